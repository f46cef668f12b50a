/*
 * Drives the add and edit milestone screen as a user reaches it from project 301's milestone list,
 * logged in as an installer against a stub server. openFromList builds the list, waits for its
 * three seeded rows, taps the add button or a row's edit icon, and builds the add screen from the
 * intent the list actually started, so every test gets the extras the list really passes. Dates
 * are entered through the real DatePickerDialog by pickToday. Results are checked on the form's
 * fields and in the stub store's milestones records, and the list controller is kept in a field so
 * a test can pause and resume it to make the list reload.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.CheckboxFormBinding;
import server.StubServer;

/** Add and edit a payment milestone from the project's milestone list. */
@RunWith(RobolectricTestRunner.class)
public class AddPaymentMilestoneActivityTest {
    private StubServer server;
    private ActivityController<PaymentMileStoneActivity> listScreen;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("installer@example.com");
    }

    /** The milestone list of project 301 and the add screen its fab (or a row's edit icon, row >= 0) opens. */
    private AddPaymentMilestoneActivity openFromList(int row) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMileStoneActivity.class).putExtra("project_id", "301");
        listScreen = Robolectric.buildActivity(PaymentMileStoneActivity.class, intent).setup();
        PaymentMileStoneActivity list = listScreen.get();
        // Waiting for three rows makes sure the tap lands on a loaded list; the row indexes used
        // by the tests refer to this seeded order.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        if (row < 0) list.getBinder().addButton.performClick();
        else PaymentTestSupport.row(list.getBinder().itemList, row).findViewById(R.id.imageViewEdit).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the launch
        // caused by its own tap.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddPaymentMilestoneActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddPaymentMilestoneActivity.class, next).setup().get();
    }

    /**
     * Opens the field's date picker and accepts its default date; the looper is idled after the
     * click so the dialog exists before it is read as the latest dialog, and again after OK so the
     * field's text is set before the caller goes on.
     */
    private static void pickToday(android.widget.EditText field) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void percentageComputesAmountAndNewMilestoneIsSaved() throws Exception {
        AddPaymentMilestoneActivity add = openFromList(-1);
        CheckboxFormBinding form = add.binding;
        assertEquals("30000.0", form.tagInput.getText().toString());
        // The percentage field is focused before typing, as a user would; with it focused, typing
        // 10 fills edtAmount with a value starting 30000, the amount the save later stores.
        form.edtPercentage.requestFocus();
        form.edtPercentage.setText("10");
        assertTrue(form.edtAmount.getText().toString().startsWith("30000"));
        form.edtReceivedAmount.setText("5000");
        pickToday(form.edtDueDate);
        pickToday(form.edtActualReceiptDate);
        // The attached PDF becomes the receipt's file, whose stored file_name is expected under
        // the stub server's files/ path.
        PaymentTestSupport.attach(add, form.photoImage, R.id.llImagePDF, "receipt.pdf");
        form.saveButton.performClick();
        waitFor(add::isFinishing);
        assertEquals("Milestone added successfully", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the list makes it fetch again, so the saved milestone appears as a
        // fourth row.
        listScreen.pause().resume();
        waitFor(() -> listScreen.get().getAdapter().getItemCount() == 4);
        // The new milestone is stored with id 4, after the three seeded ones.
        JsonObject saved = server.store.find("milestones", "id", "4").get(0);
        assertEquals(30000.0, saved.get("amount").getAsDouble(), 0.01);
        JsonObject receipt = saved.getAsJsonArray("receipts").get(0).getAsJsonObject();
        assertEquals(5000.0, receipt.get("receive_amount").getAsDouble(), 0.01);
        assertTrue(receipt.get("file_name").getAsString().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void editedMilestoneKeepsItsIdAndAddsTheReceipt() throws Exception {
        // Row 1 is the seeded "Material Delivery" milestone, opened for editing.
        AddPaymentMilestoneActivity edit = openFromList(1);
        CheckboxFormBinding form = edit.binding;
        assertEquals("Material Delivery", form.edtSelectMilestone.getText().toString());
        form.edtReceivedAmount.requestFocus();
        form.edtReceivedAmount.setText("40000");
        // With 40000 typed into the focused received-amount field, postcodeInput shows 60000; the
        // regex drops a trailing ".0" so both "60000" and "60000.0" pass.
        assertEquals("60000", form.postcodeInput.getText().toString().replaceAll("\\.0+$", ""));
        pickToday(form.edtActualReceiptDate);
        form.saveButton.performClick();
        waitFor(edit::isFinishing);
        // Editing keeps id 2 and adds a second receipt beside the existing one instead of
        // replacing it.
        assertEquals(2, server.store.find("milestones", "id", "2").get(0).getAsJsonArray("receipts").size());
    }

    @Test
    public void customMilestoneIsSavedUnderItsTypedName() throws Exception {
        AddPaymentMilestoneActivity add = openFromList(-1);
        CheckboxFormBinding form = add.binding;
        form.edtSelectMilestone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Option 5 of the milestone dialog is the choice that makes the typed name in
        // edtMilestoneName the saved milestone name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        form.edtMilestoneName.setText("Net metering");
        form.edtPercentage.setText("10");
        form.edtAmount.setText("30000");
        // A received amount of 0 passes; only an empty field is refused, as
        // fieldsAreCheckedInOrder shows.
        form.edtReceivedAmount.setText("0");
        pickToday(form.edtDueDate);
        pickToday(form.edtActualReceiptDate);
        form.saveButton.performClick();
        waitFor(add::isFinishing);
        assertEquals("Net metering", server.store.find("milestones", "id", "4").get(0).get("milestone").getAsString());
    }

    @Test
    public void fieldsAreCheckedInOrder() throws Exception {
        AddPaymentMilestoneActivity add = openFromList(-1);
        CheckboxFormBinding form = add.binding;
        form.saveButton.performClick();
        assertEquals("Please Enter Percentage", form.edtPercentage.getError().toString());
        form.edtPercentage.setText("10");
        // The amount is cleared so its own check is reached whatever the percentage entry may have
        // filled in.
        form.edtAmount.setText("");
        form.saveButton.performClick();
        assertEquals("Please Enter Amount", form.edtAmount.getError().toString());
        form.edtAmount.setText("30000");
        form.edtSelectMilestone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        form.saveButton.performClick();
        assertEquals("Please Enter Milestone name", form.edtMilestoneName.getError().toString());
        form.edtMilestoneName.setText("Net metering");
        form.saveButton.performClick();
        assertEquals("Please Enter Received Amount", form.edtReceivedAmount.getError().toString());
        form.edtReceivedAmount.setText("0");
        form.saveButton.performClick();
        assertEquals("Please Select Due Date", ShadowToast.getTextOfLatestToast());
        pickToday(form.edtDueDate);
        form.saveButton.performClick();
        assertEquals("Please Select Receipt Date", ShadowToast.getTextOfLatestToast());
    }
}
