/*
 * Covers the customized report screen built from a stored solar estimate. estimate writes the
 * estimation row, and report opens the screen for that project in edit mode with full permissions.
 * texts flattens the whole view tree into one string, so figures can be found as substrings. The
 * tests check the figures and charts at 50 kW and again after the slider steps down. They also
 * check that the side buttons start the assumption and state screens, and that the report is
 * emailed to the address on file or to one typed into a sheet. The rest cover sharing a PDF link
 * and a project without an estimate hiding the report.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import app.databinding.SolarReportBinding;
import app.model2.ModulePermission;
import server.StubServer;

/** Customized report of a project's estimate: figures and charts, capacity changed, the report emailed or shared. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeProjectReportActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    /** The estimate the solar calculator stores for a project: 6000 kWh and 50,000 a month, roof for 50 kW. */
    private void estimate(String projectId, String category, double capacity) {
        JsonObject estimate = new JsonObject();
        estimate.addProperty("project_id", projectId);
        estimate.addProperty("c_type", category);
        estimate.addProperty("energy_con", "6000");
        estimate.addProperty("bill", "50000");
        // capacity is the chosen size, while highcapacity 50.0 becomes the seek bar's maximum of
        // 50 checked below.
        estimate.addProperty("capacity", capacity);
        estimate.addProperty("highcapacity", 50.0);
        server.store.list("estimations").add(estimate);
    }

    /** As the project hub's "Customized Report" opens it. */
    private static CustomizeProjectReportActivity report(String projectId) {
        return open(CustomizeProjectReportActivity.class, new Intent().putExtra("project_id", projectId).putExtra("isFrom", "edit")
                .putExtra("permission", new ModulePermission(true, true, true)));
    }

    private static String texts(CustomizeProjectReportActivity screen) {
        // Joins every text under the root with newlines, which is why the expected strings carry
        // newline separators around each figure.
        return Rows.texts(screen.getBinding().getRoot());
    }

    @Test
    public void projectsReportUpdatedOpenedAndEmailed() throws Exception {
        estimate("302", "3003", 50);
        CustomizeProjectReportActivity screen = report("302");
        SolarReportBinding binding = screen.getBinding();
        // The headline capacity shows only once the estimate has loaded, so every figure is read
        // after it.
        until(() -> texts(screen).contains("50.0 kW Solar PV\n"));
        String text = texts(screen);
        // At 50 kW the cost is 50 × 50,000 = 2,500,000, and 6000 kWh a month comes straight from
        // the estimate. 4.2 years is 2,500,000 over twelve bills of 50,000 (4.17), rounded to one
        // place.
        assertTrue(text, text.contains("\u20B9 2500000\n") && text.contains("\n6000 kWh/M\n") && text.contains("\n4.2 Years\n")
                && text.contains("\n \u20B9 50000 /Month\n") && text.contains("\n 100% \n"));
        // There are 12 monthly points in the primary chart and 25 in the secondary one.
        assertEquals(12, binding.chartPrimary.getData().getXValCount());
        assertEquals(25, binding.chartSecondary.getData().getXValCount());
        assertEquals(50, binding.seekBar.getMax());

        // the slider moved a step down by the user, then the update asked for
        binding.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // The key press moves the seek bar by its own step size, so the test reads the new
        // progress instead of assuming a value.
        int capacity = binding.seekBar.getProgress();
        assertTrue(capacity < 50);
        assertEquals(String.valueOf(capacity), binding.inputSearch.getText().toString());
        binding.buttonRight.performClick();
        until(() -> texts(screen).contains(capacity + ".0 kW Solar PV\n"));
        // Figures scale with the capacity: 49 kW, for instance, would show 2,450,000 and 5880 kWh
        // a month.
        assertTrue(texts(screen).contains("\u20B9 " + capacity * 50000 + "\n") && texts(screen).contains("\n" + capacity * 120 + " kWh/M\n"));
        // January's bar is capacity × 4 × 31, so 49 kW gives 6076; the 0.5 allowance absorbs float
        // error.
        assertEquals(capacity * 4 * 31, binding.chartPrimary.getData().getDataSets().get(0).getYVals().get(0).getVal(), 0.5);

        binding.imageThree.performClick();
        // next returns the intent the last click started, so each click is checked before the next
        // one is made.
        Intent assumption = next(screen);
        assertEquals(ProjectAssumptionActivity.class.getName(), assumption.getComponent().getClassName());
        assertEquals("302", assumption.getStringExtra("project_id"));
        binding.imageTwo.performClick();
        assertEquals("Gujarat", next(screen).getStringExtra("projectState"));

        // the customer's email is on file: sent there without asking
        binding.imageOne.performClick();
        until(() -> "Project report sent to kiran.mehta@example.com".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, the server records the address in the project's report_emails list.
        JsonObject info = server.store.find("customer_infos", "project_id", "302").get(0);
        assertTrue(info.getAsJsonArray("report_emails").toString().contains("kiran.mehta@example.com"));
    }

    @Test
    public void withoutAnEmailOnFileItIsAskedFor() throws Exception {
        estimate("301", "3001", 5);
        // Blanking project 301's email makes the screen ask for an address instead of sending at
        // once.
        server.store.find("projects", "id", "301").get(0).addProperty("customer_email", "");
        CustomizeProjectReportActivity screen = report("301");
        // At 5 kW the cost is 5 × 50,000 = 250,000. The subsidy is 3 kW × 18,000 = 54,000, leaving
        // 196,000 after subsidy.
        until(() -> texts(screen).contains("5.0 kW Solar PV\n"));
        // residential: 18,000 a kW on the first 3 kW
        assertTrue(texts(screen).contains("Subsidy\n\u20B9 54000\nCost after subsidy\n\u20B9 196000\n"));
        screen.getBinding().imageOne.performClick();
        // The sheet is looked up under the name bottomSheet; the address typed into it is what
        // submit sends to.
        View sheet = ProjectTestSupport.sheet(screen, "bottomSheet");
        ((EditText) sheet.findViewById(R.id.emailInput)).setText("asha.patel@example.com");
        sheet.findViewById(R.id.buttonSubmit).performClick();
        until(() -> "Project report sent to asha.patel@example.com".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharedAsTheReportsLink() throws Exception {
        estimate("302", "3003", 50);
        CustomizeProjectReportActivity screen = report("302");
        until(() -> texts(screen).contains("50.0 kW Solar PV\n"));
        screen.getBinding().imageFour.performClick();
        Intent chooser = next(screen);
        // The chooser wraps the share intent, and that intent's text is the report link, which is
        // also shown as a toast.
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(link, ShadowToast.getTextOfLatestToast());
        // The link is resolved in the stub's file store. ISO-8859-1 maps each byte to exactly one
        // char, so the binary PDF can be searched as text without loss.
        String pdf = new String(server.store.file(link).bytes(), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Mehta Textiles Rooftop"));
    }

    @Test
    public void aProjectWithoutEstimateShowsNoData() throws Exception {
        // Project 303 has no estimate added in this test.
        CustomizeProjectReportActivity screen = report("303");
        UiActions.settle();
        // Waiting for pending bindings to run means the visibility checks see the screen's final
        // state, not its first layout.
        until(() -> !screen.getBinding().hasPendingBindings());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.root).getVisibility());
        // the report's scroll view
        assertEquals(View.GONE, ((View) screen.getBinding().cardContainer.getParent().getParent()).getVisibility());
    }
}
