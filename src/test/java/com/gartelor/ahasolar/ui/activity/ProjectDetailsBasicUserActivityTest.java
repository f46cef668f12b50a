/*
 * Logs in as a customer, opens the basic-user project detail screen for project 301, and checks
 * its title, its twelve menu rows and the screen each row starts. Rows are clicked in order. Each
 * started intent is taken from the shadow's queue right after its click. A row that started
 * nothing, or started two screens, would shift every later comparison by one.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The customer's project detail (ProjectDetailsBasicUserActivity) and the menu it builds. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsBasicUserActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("customer@example.com");
    }

    @Test
    public void showsProjectAndOpensMenuScreens() throws Exception {
        // "header_title" is the text the screen shows as its title (checked just below);
        // "project_id" selects the seeded project 301.
        Intent intent = new Intent().putExtra("header_title", "Asha Patel Residence").putExtra("project_id", "301");
        ProjectDetailsBasicUserActivity activity = Robolectric.buildActivity(ProjectDetailsBasicUserActivity.class, intent).setup().get();
        // The adapter is attached only after the project loads, so the test polls until it is
        // present; reading the list earlier would find a null adapter.
        waitFor(() -> activity.getBinding().list.getAdapter() != null);
        assertEquals("Asha Patel Residence", text(activity.getBinding().getRoot(), R.id.tvTitle));
        RecyclerView menu = activity.getBinding().list;
        // Project Information, Customized Report, Installers Connected, Schedule Visit, Help Desk, Comment, Apply Online,
        // Application Details, Application Documents, Site Survey Photos, Document Received, Make Payment
        assertEquals(12, menu.getAdapter().getItemCount());
        assertEquals("Project Information", text(row(menu, 0), R.id.tvTitle));
        String[] screens = {"ProjectInformationActivity", "CustomizeProjectReportActivity", "FindInstallerBasicUserActivity", "ScheduleVisitActivity",
                "RecentComplainActivity", "CommentActivity", "ApplyOnlineStepTwoActivity", "ApplicationDetailsActivity", "DocumentUploadActivity",
                "SiteSurveyPhotosActivity", "DocumentReceivedActivity", "ApplicationPaymentActivity"};
        for (int i = 0; i < screens.length; i++) {
            row(menu, i).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The short class name may still carry a package prefix, for example
            // ".ui.activity.ProjectInformationActivity". The regex drops everything up to the last
            // dot, so it is compared as "ProjectInformationActivity".
            assertEquals(screens[i], next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
    }
}
