/*
 * Robolectric tests of the first tab of the rooftop inspection, the project details form. One test
 * goes through the project menu. The inspection form entry is refused until an inspection exists;
 * the inspection tile opens the tab prefilled from the project. Rows are then typed, and submit
 * stores an "inspections" row on the stub server, after which the hub marks tab one done. The
 * other tests open a blank tab with an empty inspectionId. They check the computed totals when
 * numbers are typed starting with a decimal point, that rows keep working after one is removed,
 * and that the registration number is required.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The rooftop inspection: tab 1, the project details, with the registration lookup. */
@RunWith(RobolectricTestRunner.class)
public class InspectionProjectDetailsActivityTest {
    /**
     * Kept from setUp so a test can read what the tab submitted.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Logs in as an installer before each test; the stub server is then fetched for later
        // lookups.
        InspectionTestSupport.loginInstaller();
        server = AppTestSupport.server();
    }

    /**
     * A RecyclerView creates view holders only on layout. measure and layout into a 1080 x 3000
     * area make the rows exist, so findViewHolderForAdapterPosition does not return null. Calling
     * it again after rows are added or removed re-lays them out.
     */
    private static View row(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 3000);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * setText fires the field's text watchers as typing would, so computed totals update at once.
     */
    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    @Test
    public void projectLookupFillsFieldsAndSaveCompletesTabOne() throws Exception {
        // the project hub's inspection form opens once the project has an inspection
        assertNull(UiActions.fromProjectMenu("302", 2, 10));
        // While project 302 has no inspection, the form entry returns null and starts nothing; the
        // toast gives the reason.
        assertEquals("No inspection of this project yet", ShadowToast.getTextOfLatestToast());
        // its inspection tile starts one with the project's id as the registration number
        InspectionProjectDetailsActivity tab = Robolectric.buildActivity(InspectionProjectDetailsActivity.class,
                UiActions.fromProjectMenu("302", 2, 9)).setup().get();
        // The inverter list gaining its one row marks the end of the load.
        waitFor(() -> tab.getBinding().rvInverter.getAdapter().getItemCount() == 1);
        // Pushes pending data-binding values into the views so the prefilled fields can be read.
        tab.getBinding().executePendingBindings();
        // A new inspection takes the project id as its registration number.
        assertEquals("302", tab.getBinding().edtRegistrationNo.getText().toString());
        assertEquals("Kiran Mehta", tab.getBinding().edtConsumerName.getText().toString());
        assertEquals("9876500011", tab.getBinding().edtMobileNo.getText().toString());
        assertEquals("50", tab.getBinding().edtRegisterCapacity.getText().toString());
        assertEquals("Plot 7, GIDC Estate, Surat", tab.getBinding().edtAddress.getText().toString());

        View module = row(tab.getBinding().rvPvModule);
        type(module, R.id.secondField, "540");
        type(module, R.id.fourthField, "93");
        View inverter = row(tab.getBinding().rvInverter);
        type(inverter, R.id.inputF, "50");
        type(inverter, R.id.inputC, "1");
        View reading = row(tab.getBinding().rvModulePowerInfo);
        type(reading, R.id.fieldFour, "420");
        type(reading, R.id.fieldOne, "11.5");
        // 540 W x 93 modules = 50,220 W, shown divided by 1000 with three decimals: 50.220.
        assertEquals("50.220", tab.getBinding().edtTotalModuleCapacity.getText().toString());
        tab.getBinding().btnSubmit.performClick();

        // The tab finishes only after a successful save, so the stored row can be read once this
        // wait ends.
        waitFor(tab::isFinishing);
        // The row is found by the key name the tab sends.
        JsonObject saved = server.store.find("inspections", "registarion_number", "302").get(0);
        assertEquals("Kiran Mehta", saved.get("name_of_user").getAsString());
        assertEquals("93", saved.getAsJsonArray("modules_data").get(0).getAsJsonObject().get("m_modules").getAsString());
        // The reading row's power is 420 x 11.5 = 4830, stored with two decimals.
        assertEquals("4830.00", saved.getAsJsonObject("projectdetail_data").getAsJsonArray("module_power_info")
                .get(0).getAsJsonObject().get("power").getAsString());

        // Now that an inspection exists, the same menu entry returns an intent carrying the saved
        // row's id.
        Intent form = UiActions.fromProjectMenu("302", 2, 10);
        assertEquals(saved.get("id").getAsString(), form.getStringExtra("inspectionId"));
        SolarRooftopInspectionDetailsActivity hub = SolarRooftopInspectionDetailsActivityTest.openHub(form);
        // The hub marks tab 0 done and leaves tab 1 not done.
        assertTrue(SolarRooftopInspectionDetailsActivityTest.done(hub, 0));
        assertFalse(SolarRooftopInspectionDetailsActivityTest.done(hub, 1));
    }

    @Test
    public void voltageTypedFromItsDecimalPointGivesThePower() throws Exception {
        // An empty inspectionId opens a blank new inspection.
        InspectionProjectDetailsActivity tab = Robolectric.buildActivity(InspectionProjectDetailsActivity.class, new Intent()
                .putExtra("inspectionId", "")).setup().get();
        waitFor(() -> tab.getBinding().rvInverter.getAdapter().getItemCount() == 1);
        View reading = row(tab.getBinding().rvModulePowerInfo);
        type(reading, R.id.fieldOne, "8");
        // A lone "." must not break the calculation; after ".5" the power is 8 x 0.5 = 4.00.
        type(reading, R.id.fieldFour, ".");
        type(reading, R.id.fieldFour, ".5");
        assertEquals("4.00", ((EditText) reading.findViewById(R.id.fieldTwo)).getText().toString());
    }

    @Test
    public void removingFirstModuleRowKeepsLaterRowsWorking() throws Exception {
        InspectionProjectDetailsActivity tab = Robolectric.buildActivity(InspectionProjectDetailsActivity.class, new Intent()
                .putExtra("inspectionId", "")).setup().get();
        waitFor(() -> tab.getBinding().rvPvModule.getAdapter().getItemCount() == 1);
        // Two taps give three module rows.
        tab.getBinding().imgAddMorePvModule.performClick();
        tab.getBinding().imgAddMorePvModule.performClick();
        RecyclerView rows = tab.getBinding().rvPvModule;
        // row is called on each pass so newly added rows get laid out. The rows get wattages 100,
        // 200 and 300, each with count 1.
        for (int i = 0; i < 3; i++) {
            row(rows);
            View module = rows.findViewHolderForAdapterPosition(i).itemView;
            type(module, R.id.secondField, String.valueOf(100 * (i + 1)));
            type(module, R.id.fourthField, "1");
        }
        // Tapping the card of the first row removes it, and the next row call lays out what is
        // left.
        row(rows).findViewById(R.id.cardView).performClick();
        row(rows);
        assertEquals(2, rows.getChildCount());
        // The remaining rows hold 200 and 300 W. Setting the second one's count to 2 gives 200 +
        // 600 = 800 W, or 0.800, which shows its watcher now updates position 1.
        type(rows.findViewHolderForAdapterPosition(1).itemView, R.id.fourthField, "2");
        assertEquals("0.800", tab.getBinding().edtTotalModuleCapacity.getText().toString());
    }

    @Test
    public void capacityTypedFromItsDecimalPointGivesTheTotals() throws Exception {
        InspectionProjectDetailsActivity tab = Robolectric.buildActivity(InspectionProjectDetailsActivity.class, new Intent()
                .putExtra("inspectionId", "")).setup().get();
        waitFor(() -> tab.getBinding().rvInverter.getAdapter().getItemCount() == 1);
        View inverter = row(tab.getBinding().rvInverter);
        // Count 2 and capacity ".5" give 2 x 0.5 = 1.000 for the inverter total.
        type(inverter, R.id.inputC, "2");
        type(inverter, R.id.inputF, ".");
        type(inverter, R.id.inputF, ".5");
        assertEquals("1.000", tab.getBinding().edtTotalInverterCapacity.getText().toString());
        View module = row(tab.getBinding().rvPvModule);
        type(module, R.id.fourthField, "2");
        // "500." with count 2 is 1000 W, shown as 1.000.
        type(module, R.id.secondField, ".");
        type(module, R.id.secondField, "500.");
        assertEquals("1.000", tab.getBinding().edtTotalModuleCapacity.getText().toString());
    }

    @Test
    public void newInspectionNeedsRegistrationNumber() throws Exception {
        InspectionProjectDetailsActivity tab = Robolectric.buildActivity(InspectionProjectDetailsActivity.class, new Intent()
                .putExtra("inspectionId", "")).setup().get();
        waitFor(() -> tab.getBinding().rvInverter.getAdapter().getItemCount() == 1);
        // A blank new tab refuses submit with an error on the registration field.
        tab.getBinding().btnSubmit.performClick();
        assertEquals("Registration number is required", tab.getBinding().edtRegistrationNo.getError().toString());
    }
}
