/*
 * Checks a project's customer detail screen, and the contact confirmation screen reached from the
 * same project menu. open waits until the discom and all three bill categories have loaded, then
 * settles so the separate contact answer has arrived. The save and email tests rely on that
 * contact answer. The save test walks through a refused bank number, a category choice and a
 * located address, ending in the stored customer info and project address. The other tests check
 * that an unchanged save keeps network at "0", and that the report goes to the email on file. The
 * last test checks that the contact code is refused when empty or wrong and accepted when right.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** A project's customer details (categories, discoms, bank check, address, save, report) and the contact code. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = UiActions.installer();
    }

    private static CustomerDetailActivity open() throws Exception {
        // With 0, 0 this intent opens the detail screen; the contact test passes 0, 5 and opens
        // CustomerConfirmedActivity with the result.
        Intent intent = UiActions.fromProjectMenu("301", 0, 0);
        CustomerDetailActivity detail = Robolectric.buildActivity(CustomerDetailActivity.class, intent).setup().get();
        // Waiting on both the discom name and all three category rows means the form is filled
        // before anything is asserted or clicked.
        waitFor(() -> "Torrent Power".equals(detail.getMBinder().edtDiscom.getText().toString()) && rows(detail.getMBinder().rvCategory) == 3);
        // the customer's contact (whether an email is on file) comes in its own answer
        UiActions.settle();
        return detail;
    }

    @Test
    public void detailsCheckedAndSavedWithNewAddress() throws Exception {
        CustomerDetailActivity detail = open();
        assertEquals("GJ1000301", detail.getMBinder().edtConsumerNo.getText().toString());
        assertEquals("Gujarat", detail.getMBinder().edtCustomerState.getText().toString());

        // A five-digit account number fails the bank check, so submit only sets the field error
        // and the screen stays open.
        detail.getMBinder().edtBankAccountNo.setText("12345");
        detail.getMBinder().btnSubmit.performClick();
        assertEquals(detail.getString(R.string.error_valid_bank_ac_no), String.valueOf(detail.getMBinder().edtBankAccountNo.getError()));

        detail.getMBinder().edtBankAccountNo.setText("556677889900");
        // Row 1 is the category that is stored as bill_category_id 3003 in the assertion below.
        rowView(detail.getMBinder().rvCategory, 1, 0).performClick(); // Commercial
        // The device location is set before the address icon is tapped, so picking the current
        // location yields an address that contains GIDC.
        UiActions.locateDevice(21.1703, 72.8312);
        detail.getMBinder().tilAddress.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        UiActions.pickCurrentLocation(detail, "GIDC");
        detail.getMBinder().btnSubmit.performClick();
        waitFor(detail::isFinishing);

        // The bank number, category and address all arrive only through the one submit, so they
        // are checked together after the screen finishes.
        JsonObject info = server.store.find("customer_infos", "project_id", "301").get(0);
        assertEquals("556677889900", info.get("bank_ac_no").getAsString());
        assertEquals(3003, info.get("bill_category_id").getAsInt());
        assertTrue(server.store.find("projects", "id", "301").get(0).get("address").getAsString().contains("GIDC"));
    }

    @Test
    public void savedUnchangedKeepsTheNetwork() throws Exception {
        CustomerDetailActivity detail = open();
        detail.getMBinder().btnSubmit.performClick();
        waitFor(detail::isFinishing);
        // Nothing on the form was changed, so the saved network value is still "0".
        assertEquals("0", server.store.find("customer_infos", "project_id", "301").get(0).get("network").getAsString());
    }

    @Test
    public void reportSentToCustomersEmail() throws Exception {
        CustomerDetailActivity detail = open();
        detail.getMBinder().toolbar.llEmail.performClick();
        waitFor(() -> "Project report sent to customer@example.com".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void contactConfirmedWithTheCustomersCode() throws Exception {
        Intent intent = UiActions.fromProjectMenu("301", 0, 5);
        CustomerConfirmedActivity confirm = Robolectric.buildActivity(CustomerConfirmedActivity.class, intent).setup().get();
        // The status must read not contacted before saving. The empty-code check needs no server
        // answer, so it is asserted at once.
        waitFor(() -> confirm.getBinder().statusText.getText().toString().endsWith("(Not Contacted)"));
        confirm.getBinder().saveButton.performClick();
        assertEquals(confirm.getString(R.string.error_please_enter_code_to_confirm), String.valueOf(confirm.getBinder().edtCode.getError()));
        confirm.getBinder().edtCode.setText("111111");
        confirm.getBinder().saveButton.performClick();
        // The wrong code needs the server's answer, so the test waits for its toast.
        waitFor(() -> "Invalid code, please check with the customer".equals(ShadowToast.getTextOfLatestToast()));
        confirm.getBinder().edtCode.setText("482915");
        confirm.getBinder().saveButton.performClick();
        // Only after the accepted code does the status text end in contacted.
        waitFor(() -> confirm.getBinder().statusText.getText().toString().endsWith("(Contacted)"));
    }
}
