/*
 * Logs in as an installer and opens the pro-user project hub. That hub is a vertical list of
 * sections, each holding a grid of option tiles. The main test walks every tile in order and reads
 * its menu id from the stub server's stored dashboard menu at the same section and child position.
 * It then checks that the tile either starts the mapped screen with the right extra, saves the
 * mapped PDF in Downloads, or (menu 33) opens a URL that serves a PDF. The second test clicks one
 * tile of a project that lacks the data it needs.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.Map;

/** The installer's project hub (ProjectDetailsProUserActivity): the option grid, the screens it opens and the PDF reports. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsProUserActivityTest {
    /** Menu id -> the screen it opens. */
    private static final Map<Integer, String> SCREENS = Map.ofEntries(Map.entry(1, "CustomerDetailActivity"),
            Map.entry(2, "CustomizeProjectReportActivity"), Map.entry(3, "ApplyOnlineStepTwoActivity"), Map.entry(4, "DocumentReceivedActivity"),
            Map.entry(5, "CommentActivity"), Map.entry(7, "CustomerConfirmedActivity"), Map.entry(8, "SiteSurveyDetailActivity"),
            Map.entry(9, "CommercialStep1CostingActivity"), Map.entry(10, "TermsAndConditionActivity"), Map.entry(11, "ProposalActivity"),
            Map.entry(12, "WorkOrderActivity"), Map.entry(13, "ExecutionActivity"), Map.entry(14, "CommissioningActivity"),
            Map.entry(15, "ExpenseListActivity"), Map.entry(16, "PaymentMileStoneActivity"), Map.entry(20, "MaterialDispatchActivity"),
            Map.entry(21, "RecentComplainActivity"), Map.entry(22, "ProjectInformationActivity"), Map.entry(23, "DrawingActivity"),
            Map.entry(24, "LiasoningActivity"), Map.entry(25, "RemarksListActivity"), Map.entry(26, "ApplicationDetailsActivity"),
            Map.entry(27, "GenerationMonitoringActivity"), Map.entry(28, "TrackApplicationActivity"), Map.entry(29, "SunAnalyzerActivity"),
            Map.entry(31, "InspectionProjectDetailsActivity"), Map.entry(32, "SolarRooftopInspectionDetailsActivity"),
            Map.entry(37, "QmrActivity"), Map.entry(40, "SolarLoanActivity"));
    /** Menu id -> the PDF file it saves in Downloads. */
    private static final Map<Integer, String> REPORTS = Map.of(30, "shadow_report_", 34, "drp_survey_summary_report_",
            35, "payment_invoice_summary_report_", 36, "download_jk_report_", 38, "download_qmr_geda_", 39, "download_qmr_kusumb_",
            41, "download_project_report_");

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    /**
     * Both quick-link extras are set explicitly to false and 0 rather than left absent.
     */
    private static ProjectDetailsProUserActivity open(String projectId, String title) throws Exception {
        Intent intent = new Intent().putExtra("project_id", projectId).putExtra("header_title", title)
                .putExtra("isFromQuickLink", false).putExtra("QUICK_LINK_TYPE", 0);
        ProjectDetailsProUserActivity activity = Robolectric.buildActivity(ProjectDetailsProUserActivity.class, intent).setup().get();
        // The menu reaches the adapter asynchronously. Returning before it has items would make
        // every tile lookup fail.
        waitFor(() -> activity.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The option tile at (section, index) of the grid. */
    private static View tile(ProjectDetailsProUserActivity activity, int section, int index) {
        // The tile lives two lists deep: the section row of the outer list, then its inner
        // R.id.list grid. `row` lays out each list before asking for a view holder.
        RecyclerView grid = row(activity.getBinding().listView, section).findViewById(R.id.list);
        return row(grid, index);
    }

    @Test
    public void eachMenuOpensItsScreenOrSavesItsReport() throws Exception {
        ProjectDetailsProUserActivity activity = open("301", "Asha Patel Residence");
        // Counts every tile visited, whether or not its id is in either map or equal to 33. The
        // final 37 is therefore the hub's total tile count, not the number of tiles checked.
        int walked = 0;
        RecyclerView sections = activity.getBinding().listView;
        for (int s = 0; s < sections.getAdapter().getItemCount(); s++) {
            RecyclerView grid = row(sections, s).findViewById(R.id.list);
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                String name = ((android.widget.TextView) tile(activity, s, i).findViewById(R.id.tvTitle)).getText().toString();
                // Reads the stored menu at section s, child i. This ties the test to the grid
                // showing sections and children in exactly the stored order.
                int menuId = com.gartelor.ahasolar.AppTestSupport.server().store.list("project_dashboard_menu").get(s).getAsJsonObject()
                        .getAsJsonArray("child").get(i).getAsJsonObject().get("id").getAsInt();
                tile(activity, s, i).performClick();
                if (REPORTS.containsKey(menuId)) {
                    // Menus 34 and 35 first show a choice sheet tagged "dialog". The test picks
                    // the first option and submits before any file can appear.
                    if (menuId == 34 || menuId == 35) {
                        View dialog = sheet(activity, "dialog");
                        dialog.findViewById(R.id.radioBtn1).performClick();
                        dialog.findViewById(R.id.buttonSubmit).performClick();
                    }
                    // The file name is the report prefix plus the project id, for example menu 30
                    // gives shadow_report_301.pdf in the public Downloads directory.
                    File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), REPORTS.get(menuId) + "301.pdf");
                    // The file is written asynchronously, so the test polls for a non-empty file
                    // before reading it.
                    waitFor(() -> pdf.length() > 0);
                    // Passing the tile's title as the message names the failing tile. "%PDF" is
                    // the header every PDF file starts with.
                    assertTrue(name, new String(Files.readAllBytes(pdf.toPath())).startsWith("%PDF"));
                    com.gartelor.ahasolar.AppTestSupport.assertViewerOpened(activity, pdf, "application/pdf");
                } else if (SCREENS.containsKey(menuId)) {
                    // getNextStartedActivity removes the intent from the queue, so each tile's
                    // check sees only the intent that tile started.
                    Intent next = shadowOf(activity).getNextStartedActivity();
                    assertEquals(name, SCREENS.get(menuId), next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
                    // the inspection's screens take the project as the registration number, and the project's inspection
                    if (menuId == 31) assertEquals(name, "301", next.getStringExtra("projectSrn"));
                    else if (menuId == 32) assertEquals(name, "1", next.getStringExtra("inspectionId"));
                    else if (menuId != 26) assertEquals(name, "301", next.getStringExtra("project_id"));
                } else if (menuId == 33) {
                    // Menu 33 starts an ACTION_VIEW intent instead of writing a file. The test
                    // fetches that URL with the JDK HTTP client, so the stub server must answer
                    // real HTTP requests from the test JVM.
                    Intent report = shadowOf(activity).getNextStartedActivity();
                    assertEquals(name, Intent.ACTION_VIEW, report.getAction());
                    assertTrue(name, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(report.getDataString())).build(),
                            HttpResponse.BodyHandlers.ofString()).body().startsWith("%PDF"));
                }
                walked++;
            }
        }
        // 37 is the total number of tiles the seeded menu holds across all sections.
        assertEquals(37, walked);
    }

    @Test
    public void applicationDetailsWithoutApplicationShowsMessage() throws Exception {
        // Project 302 is opened. Tile (4, 1) is addressed by position, so it depends on the seeded
        // menu keeping the application-details tile second in the fifth section.
        ProjectDetailsProUserActivity activity = open("302", "Mehta Textiles Rooftop");
        tile(activity, 4, 1).performClick();
        // For this project the tile shows a toast instead of starting a screen.
        assertEquals("Project encode id is not available", ShadowToast.getTextOfLatestToast());
    }
}
