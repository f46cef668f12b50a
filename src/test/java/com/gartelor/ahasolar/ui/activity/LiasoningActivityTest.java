/*
 * Drives the liaisoning screen for project 301 through Robolectric as a logged-in installer. It
 * enters a registration fee and a PCR number, attaches one photo as the registration document and
 * submits. It then checks the record the stub server stored. Finally it reopens the screen and
 * confirms the fee and the single document come back. Both halves go through open, so each sees a
 * freshly built activity with the same project extras.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Liaisoning (LiasoningActivity, hub menu 24): loaded, saved with a receipt photo, shown again. */
@RunWith(RobolectricTestRunner.class)
public class LiasoningActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every screen opened here talks to the stub server as this
        // installer.
        ProjectTestSupport.loginAs("installer@example.com");
    }

    private static LiasoningActivity open() throws Exception {
        Intent intent = new Intent().putExtra("project_id", "301").putExtra("projectName", "Asha Patel Residence");
        // setup() takes the activity through create, start and resume, so its binding and click
        // listeners exist before the test touches them.
        LiasoningActivity activity = Robolectric.buildActivity(LiasoningActivity.class, intent).setup().get();
        com.gartelor.ahasolar.UiActions.settle();
        return activity;
    }

    @Test
    public void savesLiaisoningWithReceiptAndShowsItAgain() throws Exception {
        LiasoningActivity activity = open();
        activity.getBinding().edtRegistrationFees.setText("1500");
        activity.getBinding().edtPCRNumber.setText("PCR-301");
        // The add tap must come before takePhoto, which answers the capture request that this tap
        // starts.
        activity.findViewById(R.id.imgAddRegistrationDocument).performClick();
        DocumentUploadActivityTest.takePhoto(activity);
        activity.findViewById(R.id.btnSubmit).performClick();
        // Submit only finishes the activity once the save returns, so waiting on isFinishing makes
        // sure the server has the record before it is read.
        waitFor(activity::isFinishing);
        // get(0) assumes the save made at least one liaisoning row for project 301, and fails with
        // an index error if none exists.
        JsonObject stored = AppTestSupport.server().store.find("liaisonings", "project_id", "301").get(0);
        assertEquals("PCR-301", stored.get("pcr_no").getAsString());
        assertTrue(stored.get("registration_receipt").getAsString().contains("/files/"));

        LiasoningActivity again = open();
        // The reopened screen fills its fields from a server response, so the test polls until the
        // fee field is no longer empty.
        waitFor(() -> again.getBinding().edtRegistrationFees.getText().length() > 0);
        assertEquals("1500", again.getBinding().edtRegistrationFees.getText().toString());
        assertEquals(1, again.getRegistrationDocAdapter().getItemCount());
    }
}
