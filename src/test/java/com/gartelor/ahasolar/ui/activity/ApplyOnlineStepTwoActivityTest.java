/*
 * Tests the apply-online form for project 302, opened as the project details screen opens it. The
 * form is filled field by field. The consumer search fills the name and source, and documents are
 * attached through each image's picker. Submitting starts step 3, and step 3 sends the application
 * and opens its details. The stored fee and the upload URL are checked in the stub server, and My
 * applications must list one more. A second test walks the validation messages in the order the
 * form checks them.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import app.databinding.FormLayoutBinding;
import server.StubServer;

/** Apply online for a project: the form (consumer search, fee by capacity, checks), then step 3 submits it with its documents. */
@RunWith(RobolectricTestRunner.class)
public class ApplyOnlineStepTwoActivityTest {
    /**
     * The form and its binding are built once per test in setUp and shared with the pick and
     * fillForm helpers.
     */
    private StubServer server;
    private ApplyOnlineStepTwoActivity form;
    private FormLayoutBinding b;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("installer@example.com");
        // as Project details (pro) opens it, option 3
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyOnlineStepTwoActivity.class)
                .putExtra("project_id", "302").putExtra("isFrom", "project");
        form = Robolectric.buildActivity(ApplyOnlineStepTwoActivity.class, intent).setup().get();
        b = form.getBinding();
        // The consumer mobile number is prefilled from project 302. Its arrival is the sign that
        // the form has loaded, so tests act only after it.
        waitFor(() -> "9876500011".equals(b.edtConsumerMobileNo.getText().toString()));
    }

    /**
     * Clicks a choice field, idles so its list dialog is shown, then picks the item by its
     * position in that list.
     */
    private void pick(View field, int item) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** The whole form filled as the user does: discom, consumer found by number, details, documents, terms. */
    private void fillForm() throws Exception {
        pick(b.edtDiscom, 1); // DGVCL
        b.edtConsumerNo.setText("GJ2000401");
        b.btnSearch.performClick();
        // The search fills the consumer's first name, and the source becomes "Residential". The
        // wait is on the name because the search result comes back later.
        waitFor(() -> "Nirav".equals(b.edtFirstName.getText().toString()));
        assertEquals("Residential", b.edtSource.getText().toString());
        b.radioGeneral.setChecked(true);
        // The fee asserted after saving, 2950.00, is the one the form sets for this capacity.
        b.edtPVCapacity.setText("5");
        b.edtTaluka.setText("Surat City");
        pick(b.edtDistrict, 1); // Surat
        b.checkbxSame.setChecked(true);
        b.edtPanCardNo.setText("ABCDE1234F");
        b.edtPremisesDocNo.setText("TAX-4411");
        PaymentTestSupport.attach(form, b.imgAddProfilePhoto, R.id.llImageGallery, "photo.jpg");
        // A 0 here, unlike the gallery id above, is passed for the three documents. It is the menu
        // choice these attachments use.
        PaymentTestSupport.attach(form, b.imgAddElectricityBill, 0, "bill.pdf");
        PaymentTestSupport.attach(form, b.imgAddPanCard, 0, "pan.pdf");
        PaymentTestSupport.attach(form, b.imgAddPremisesOwnership, 0, "tax-receipt.pdf");
        b.checkbxTerms.setChecked(true);
    }

    @Test
    public void applicationIsSubmittedWithItsDocumentsAndListed() throws Exception {
        fillForm();
        b.btnSubmit.performClick();
        // Submit starts step 3 only after its own work is done, so the started intent is peeked at
        // until one exists.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(ApplyOnlineStepThreeActivity.class.getName(), next.getComponent().getClassName());

        // Step 3 gets everything through the intent. It shows the consumer name it received, and
        // its declaration must be ticked before it submits.
        ApplyOnlineStepThreeActivity step3 = Robolectric.buildActivity(ApplyOnlineStepThreeActivity.class, next).setup().get();
        assertTrue(((TextView) step3.findViewById(R.id.edtName)).getText().toString().contains("Nirav"));
        ((CheckBox) step3.findViewById(R.id.chkDeclaration)).setChecked(true);
        step3.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> shadowOf(step3).peekNextStartedActivity() != null);
        assertEquals(ApplicationDetailsActivity.class.getName(), shadowOf(step3).getNextStartedActivity().getComponent().getClassName());

        JsonObject saved = server.store.find("applications", "consumer_no", "GJ2000401").get(0);
        assertEquals("2950.00", saved.get("fee").getAsString());
        // The PAN document is stored as a URL under the stub server's files/ path, so the upload
        // finished before the application was saved.
        assertTrue(saved.get("pan_card").getAsString().startsWith(server.baseUrl() + "files/"));
        MyApplicationActivity list = Robolectric.buildActivity(MyApplicationActivity.class).setup().get();
        // The stub has two applications, and the new one makes three.
        waitFor(() -> list.getBinder().recyclerView.getAdapter().getItemCount() == 3);
    }

    @Test
    public void fieldsAreChecked() throws Exception {
        // Searching without a discom is refused with a toast. Submitting without one shows the
        // same text as a field error on the discom.
        b.btnSearch.performClick();
        assertEquals(form.getString(R.string.error_select_discom), ShadowToast.getTextOfLatestToast());
        b.btnSubmit.performClick();
        assertEquals(form.getString(R.string.error_select_discom), b.edtDiscom.getError().toString());
        // This discom requires the T-No field. The search with a consumer number therefore stops
        // on the T-No error instead of searching.
        pick(b.edtDiscom, 5); // Torrent Power Surat: needs the T-No
        b.btnSubmit.performClick();
        assertEquals(form.getString(R.string.error_consumer_no), b.edtConsumerNo.getError().toString());
        b.edtConsumerNo.setText("TP3000502");
        b.btnSearch.performClick();
        assertEquals(form.getString(R.string.error_t_no), b.edtTNo.getError().toString());

        fillForm();
        // After a full, valid fill, each bad value is set and then put right in turn: email,
        // mobile, lowercase PAN, then terms. This shows each check is reached once the ones before
        // it pass.
        b.edtConsumerEmail.setText("nirav@");
        b.btnSubmit.performClick();
        assertEquals(form.getString(R.string.error_valid_consumer_email), b.edtConsumerEmail.getError().toString());
        b.edtConsumerEmail.setText("");
        b.edtConsumerMobileNo.setText("98765");
        b.btnSubmit.performClick();
        assertEquals(form.getString(R.string.error_valid_consumer_mobile), b.edtConsumerMobileNo.getError().toString());
        b.edtConsumerMobileNo.setText("9876500401");
        b.edtPanCardNo.setText("abcde1234f");
        b.btnSubmit.performClick();
        assertEquals(form.getString(R.string.error_valid_pan_no), b.edtPanCardNo.getError().toString());
        b.edtPanCardNo.setText("ABCDE1234F");
        b.checkbxTerms.setChecked(false);
        b.btnSubmit.performClick();
        assertEquals(form.getString(R.string.error_check_apply_online_2), ShadowToast.getTextOfLatestToast());
    }
}
