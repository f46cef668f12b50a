/*
 * Opens costing step 2 for project 302 with a given ModulePermission and waits until the seeded
 * interest of 9.5 shows. The tests then edit, save and read back the assumptions stored under the
 * project's commercials record. They vary the three permission flags: all set to edit and save,
 * the first cleared for the refusal and restore test, and only the third set to see the inputs and
 * restore locked.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.model2.ModulePermission;
import server.StubServer;

/** Commercial costing, step 2: the financial assumptions edited, saved and read back; refused values, restore, view-only. */
@RunWith(RobolectricTestRunner.class)
public class CommercialStep2AssumptionActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    /** As costing step 1's Next opens it on project 302, with the costing's permissions; once the assumptions show. */
    private static CommercialStep2AssumptionActivity assumptions(ModulePermission permissions) throws InterruptedException {
        CommercialStep2AssumptionActivity screen = open(CommercialStep2AssumptionActivity.class, new Intent().putExtra("project_id", "302")
                .putExtra("projectName", "Mehta Textiles Rooftop").putExtra("permissions", permissions));
        // The seeded interest value serves as the load signal for every test.
        until(() -> "9.5".equals(screen.getBinding().inputD.getText().toString()));
        return screen;
    }

    private JsonObject saved() {
        // The assumptions are a nested object inside the project's costing record.
        return server.store.find("commercials", "project_id", "302").get(0).getAsJsonObject("assumptions");
    }

    @Test
    public void editedAssumptionsAreSavedAndReadBack() throws Exception {
        CommercialStep2AssumptionActivity screen = assumptions(new ModulePermission(true, true, true));
        assertEquals("16", screen.getBinding().inputM.getText().toString());
        // inputD holds the interest and inputM the ROE: 8.75 is checked on the read-back screen
        // and 14 as the saved roe.
        screen.getBinding().inputD.setText("8.75");
        screen.getBinding().inputM.setText("14");
        screen.getBinding().button.performClick();
        Intent summary = next(screen);
        assertEquals(CommercialCustomizeFinancialSummaryActivity.class.getName(), summary.getComponent().getClassName());
        // The summary is opened for the same project, carried in the project_id extra.
        assertEquals("302", summary.getStringExtra("project_id"));
        assertEquals("14", saved().get("roe").getAsString());

        // the project's assumptions, as the customized report's assumption icon opens them
        ProjectAssumptionActivity read = open(ProjectAssumptionActivity.class, new Intent().putExtra("project_id", "302"));
        // The value shows as a line of its own in the read-back screen's text, hence the newlines
        // around it.
        until(() -> Rows.texts(read.getBinding().container).contains("\n8.75\n"));
    }

    @Test
    public void aValueThatIsNoNumberIsRefusedAndRestoreRefillsTheDefaults() throws Exception {
        CommercialStep2AssumptionActivity screen = assumptions(new ModulePermission(false, true, true));
        // An empty interest is not a number, so saving is refused with a toast.
        screen.getBinding().inputD.setText("");
        screen.getBinding().button.performClick();
        until(() -> "Please enter valid interest".equals(ShadowToast.getTextOfLatestToast()));
        // No screen started and the stored interest still 9.5: the refused value never reached the
        // store.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("9.5", saved().get("interest").getAsString());
        // Waits until the save button is enabled again before using restore.
        until(() -> screen.getBinding().button.isEnabled());

        // Restore fills the emptied interest back with 9.5.
        screen.getBinding().header.llReset.performClick();
        until(() -> "9.5".equals(screen.getBinding().inputD.getText().toString()));
    }

    @Test
    public void viewOnlyLocksTheInputsAndTheRestore() throws Exception {
        CommercialStep2AssumptionActivity screen = assumptions(new ModulePermission(false, false, true));
        // Settled so the permission-driven locking has run before it is checked.
        UiActions.settle();
        assertFalse(screen.getBinding().inputA.isEnabled());
        // Restore is hidden, not merely disabled.
        assertEquals(View.GONE, screen.getBinding().header.llReset.getVisibility());
    }
}
