/*
 * Drives the add-lead form through Robolectric, starting from the lead list, and checks the
 * results in the stub server's store instead of in the form's own state. Each test opens the form
 * the way the app does: it clicks the list's "+" or a row, takes the intent the list recorded and
 * builds the activity from it with open. The add test crosses the address map picker, the
 * dependent state, district and taluka fields, and a document attachment. It then expects the list
 * to gain a row. The other tests cover loading an edit, clearing the status and refusing a missing
 * state.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** A lead added (address from the map picker, district and taluka picked, a document attached) and edited. */
@RunWith(RobolectricTestRunner.class)
public class AddLeadActivityTest {
    /**
     * Stub backend returned by UiActions.installer(). Saved leads are read from its store, so each
     * assertion checks what the form actually submitted.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test gets its own server and the installer session.
        server = UiActions.installer();
        // Granted before any screen opens, because the attach and location steps come later in the
        // same test.
        UiActions.grantMediaPermissions();
    }

    /** The form as the lead list's "+" or a row opens it, once its drop-downs and states have arrived. */
    private static AddLeadActivity open(LeadListActivity list) throws Exception {
        // The form is never started directly. Building it from the intent the list recorded gives
        // it exactly the extras that the "+" button or the clicked row put in.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddLeadActivity.class.getName(), intent.getComponent().getClassName());
        AddLeadActivity add = Robolectric.buildActivity(AddLeadActivity.class, intent).setup().get();
        // A non-empty branch field is the sign that the form's drop-down data has arrived. Callers
        // fill fields only after this point.
        waitFor(() -> add.getBinding().edtBranch.getText().length() > 0);
        return add;
    }

    @Test
    public void newLeadIsSavedAndListed() throws Exception {
        ActivityController<LeadListActivity> controller = Robolectric.buildActivity(LeadListActivity.class).setup();
        LeadListActivity list = controller.get();
        // The stub holds two leads, so a successful save must bring the count to 3 at the end of
        // the test.
        waitFor(() -> rows(list.getBinder().recyclerView) == 2);
        list.getBinder().fabAddLead.performClick();
        AddLeadActivity add = open(list);

        add.getBinding().edtNameOfTheClient.setText("Kavya Rao");
        // Focus moves onto the mobile field, the number is typed, then focus moves away again. Any
        // work the form runs on that focus change therefore sees the new number.
        add.getBinding().edtClientMobileNo.requestFocus();
        add.getBinding().edtClientMobileNo.setText("9876500001");
        add.getBinding().edtNameOfTheClient.requestFocus();
        waitFor(() -> add.getBinding().llExistingCustomer.getVisibility() == View.VISIBLE);
        // The typed number belongs to a customer already on the stub server, so the
        // existing-customer panel shows that customer's name.
        assertEquals("Existing customer: Asha Patel", add.getBinding().txtCustomerName.getText().toString());

        // the address from the map picker, at the current location
        UiActions.locateDevice(21.1703, 72.8312);
        // The address field's end icon opens the map picker. The device location is set just
        // before, so the picker's current location is the one given.
        add.getBinding().tilAddress.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        UiActions.pickCurrentLocation(add, "GIDC");
        // Picking the location fills the state. District and taluka are only chosen after it, and
        // the order matters: the district row appears only once a state is set, and the taluka row
        // only once a district is picked.
        assertEquals("Gujarat", add.getBinding().edtState.getText().toString());
        waitFor(() -> add.getBinding().llDistrict.getVisibility() == View.VISIBLE);
        add.getBinding().edtDistrict.performClick();
        UiActions.pickItem("Surat");
        waitFor(() -> add.getBinding().llTaluka.getVisibility() == View.VISIBLE);
        add.getBinding().edtTaluka.performClick();
        UiActions.pickItem("Olpad");

        add.getBinding().edtRoofTopArea.setText("800");
        add.getBinding().edtAvarageMonthlyBill.setText("4500");
        add.getBinding().edtAvarageEnergyConsumption.setText("500");
        add.getBinding().edtContractLoad.setText("7");
        add.getBinding().edtPVCapacity.setText("8");
        add.getBinding().llAddDocument.performClick();
        UiActions.attach(add, "site-photo.pdf", true);
        add.getBinding().btnSubmit.performClick();
        // The activity finishing is the signal that the save finished, and only then is the store
        // read.
        waitFor(add::isFinishing);

        JsonObject lead = server.store.find("leads", "project_name", "Kavya Rao").get(0);
        assertEquals("9876500001", lead.get("contact_no").getAsString());
        // 5022 is the stub's id for the taluka picked above. It confirms that the id, not the
        // shown name, was sent.
        assertEquals("5022", lead.get("taluka_id").getAsString());
        // No status was picked on this form, so this is the value the saved lead carries without
        // one.
        assertEquals("still_a_lead", lead.get("status").getAsString());
        assertTrue(lead.get("location").getAsString().contains("GIDC Estate"));
        assertEquals(1, lead.getAsJsonArray("docs").size());
        // Pausing and resuming the list makes it fetch again. Three rows means the new lead is now
        // listed next to the two stubs.
        controller.pause().resume();
        waitFor(() -> rows(list.getBinder().recyclerView) == 3);
    }

    @Test
    public void leadEditLoadsAndSavesChanges() throws Exception {
        LeadListActivity list = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        waitFor(() -> rows(list.getBinder().recyclerView) == 2);
        // Row 0 is stub lead 501, which is the id the store lookup below uses.
        rowView(list.getBinder().recyclerView, 0, 0).performClick();
        AddLeadActivity edit = open(list);
        // The lead's own values arrive after the drop-downs that open() waited for, so the name is
        // waited on separately before the district is checked.
        waitFor(() -> "Nirav Desai".equals(edit.getBinding().edtNameOfTheClient.getText().toString()));
        assertEquals("Surat", edit.getBinding().edtDistrict.getText().toString());

        edit.getBinding().edtClientEmail.setText("nirav@desai.example.com");
        edit.getBinding().edtLeadNote.setText("Site visit fixed for Monday");
        edit.getBinding().btnSubmit.performClick();
        waitFor(edit::isFinishing);
        JsonObject lead = server.store.find("leads", "id", "501").get(0);
        assertEquals("nirav@desai.example.com", lead.get("email").getAsString());
        // The stub lead already has one note, so entering a note and saving makes the count 2.
        assertEquals(2, lead.getAsJsonArray("notes").size());
    }

    @Test
    public void clearedStatusEmptiesItAndHidesTheReason() throws Exception {
        LeadListActivity list = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        list.getBinder().fabAddLead.performClick();
        AddLeadActivity add = open(list);
        // The lead details section is clicked first, before the status field is used.
        add.getBinding().llLeadDetails.performClick();
        add.getBinding().edtStatus.performClick();
        UiActions.pickItem("Archived");
        // Choosing this status is what makes the reason field show. The test waits for it to
        // appear before clearing.
        ScreenSupport.until(() -> add.getBinding().edtReason.isShown());

        add.getBinding().edtStatus.performClick();
        // Idling the main looper lets the status dialog be shown before it is fetched as the
        // latest alert dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's negative button clears the status. The reason field must hide again and the
        // status text must become empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ScreenSupport.until(() -> !add.getBinding().edtReason.isShown());
        assertEquals("", add.getBinding().edtStatus.getText().toString());
    }

    @Test
    public void missingStateIsRefused() throws Exception {
        LeadListActivity list = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        list.getBinder().fabAddLead.performClick();
        AddLeadActivity add = open(list);
        add.getBinding().edtNameOfTheClient.setText("Kavya Rao");
        add.getBinding().edtClientMobileNo.setText("9876500041");
        add.getBinding().edtAddress.setText("3 Station Road");
        add.getBinding().btnSubmit.performClick();
        // Name, mobile and address are all filled, but no state was picked. Submit is refused with
        // this toast and the screen stays open.
        assertEquals("Please select State.", ShadowToast.getTextOfLatestToast());
    }
}
