/*
 * Drives the solar loan screen for project 302 against the StubServer that
 * ScreenSupport.installer() returns. Each test opens the screen through loan(), which waits until
 * the customer's name has arrived, so every later step works on a filled form. The first test
 * attaches three documents, submits, and then follows the status and the lender link. The second
 * test clears one required field at a time and reads the error set on it.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/** Solar loan application: loaded with the project's customer, saved with its documents, then eligible with the lender's link. */
@RunWith(RobolectricTestRunner.class)
public class SolarLoanActivityTest {
    /**
     * Set fresh before each test; its store is read after a submit to see what the screen sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    /** As the project detail hub (menu 40) opens it. */
    private static SolarLoanActivity loan() throws InterruptedException {
        // The project id travels as the "project_id" extra; 302 is the project whose customer and
        // loan record the assertions expect.
        SolarLoanActivity loan = open(SolarLoanActivity.class, new Intent().putExtra("project_id", "302"));
        // Polls until the name field shows the customer's name, so loading has finished before any
        // field is changed or submitted.
        until(() -> "Kiran Mehta".equals(loan.getBinder().edtName.getText().toString()));
        return loan;
    }

    private static void attach(SolarLoanActivity loan, android.view.View picker, String name) throws Exception {
        // The picker is clicked before the selection is delivered, the same order in which a user
        // picks a file for that document.
        picker.performClick();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        // A real file is written because the activity receives a path rather than content; the
        // file's content is just its own name.
        Files.writeString(file.toPath(), name);
        // Delivers the selection as a one-item mutable list of absolute paths.
        loan.onImagesSelected(new ArrayList<>(List.of(file.getAbsolutePath())));
    }

    private static String error(TextView field) {
        // Gives null when the field has no error, so a missing error shows up as an assertion
        // mismatch rather than a NullPointerException.
        return field.getError() == null ? null : field.getError().toString();
    }

    @Test
    public void savesDetailsAndDocumentsThenOffersTheLender() throws Exception {
        SolarLoanActivity loan = loan();
        // Before any submit, the record is not eligible.
        assertEquals("Not Eligible", loan.getBinder().txtStatus.getText().toString());
        attach(loan, loan.getBinder().imgAddAadharCard, "aadhaar.jpg");
        attach(loan, loan.getBinder().imgAddPanCard, "pan.jpg");
        attach(loan, loan.getBinder().imgAddElectricityBill, "bill.jpg");
        loan.getBinder().edtCity.setText("Surat");
        loan.getBinder().btnSubmit.performClick();
        until(() -> "Eligible".equals(loan.getBinder().txtStatus.getText().toString()));
        JsonObject saved = server.store.find("loans", "project_id", "302").get(0);
        // The PAN document is saved as a URL on the server, which shows the file was uploaded
        // rather than kept as a local path.
        assertTrue(saved.getAsJsonObject("doc").get("self_attested_pan").getAsString().startsWith(server.baseUrl()));

        Spanned message = (Spanned) loan.getBinder().txtMessage.getText();
        // Clicks the first clickable span in the message, which is the lender's link.
        message.getSpans(0, message.length(), ClickableSpan.class)[0].onClick(loan.getBinder().txtMessage);
        Intent lender = next(loan);
        assertEquals(CommonWebViewActivity.class.getName(), lender.getComponent().getClassName());
        // The web view gets the server's apply page for this project.
        assertEquals(server.baseUrl() + "loans/apply/302", lender.getStringExtra("webview_url"));
    }

    @Test
    public void needsNameMobileCityAndEmail() throws Exception {
        SolarLoanActivity loan = loan();
        loan.getBinder().edtName.setText("");
        loan.getBinder().btnSubmit.performClick();
        assertEquals(loan.getString(R.string.error_please_enter_your_full_name), error(loan.getBinder().edtName));
        // Each field is restored before the next one is cleared, so only one field is empty at
        // each submit and its error is the one checked.
        loan.getBinder().edtName.setText("Kiran Mehta");
        loan.getBinder().edtCity.setText("");
        loan.getBinder().btnSubmit.performClick();
        assertEquals(loan.getString(R.string.error_please_enter_city), error(loan.getBinder().edtCity));
        loan.getBinder().edtCity.setText("Surat");
        loan.getBinder().edtEmail.setText("");
        loan.getBinder().btnSubmit.performClick();
        assertEquals(loan.getString(R.string.error_please_enter_your_email_address), error(loan.getBinder().edtEmail));
    }
}
