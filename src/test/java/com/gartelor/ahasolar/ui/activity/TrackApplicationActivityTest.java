/*
 * Tests the application tracking search, which checks three fields in order: application number,
 * consumer number and consumer mobile. It then sends them to the server, and a match opens the
 * detail screen with the found application as a parcelable extra. The consumer number is written
 * to Paper storage and prefilled the next time the screen opens. The scan path starts the scanner
 * activity for a result, and the code it returns fills the application number and runs the same
 * search. Details that match nothing end in a toast.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.TrackApplicationDetail;
import io.paperdb.Paper;

/** Track an application by its numbers (kept for the next visit) and by its scanned code. */
@RunWith(RobolectricTestRunner.class)
public class TrackApplicationActivityTest {

    @Before
    public void setUp() throws Exception {
        // PaymentTestSupport.login prepares the server and logs in; the server it returns is not
        // needed by these tests.
        PaymentTestSupport.login("installer@example.com");
    }

    /** As the pro home's menu opens it. */
    private static TrackApplicationActivity open() {
        return Robolectric.buildActivity(TrackApplicationActivity.class).setup().get();
    }

    @Test
    public void numbersFindTheApplicationAndAreKept() throws Exception {
        TrackApplicationActivity track = open();
        track.getBinding().edtApplicationNo.setText("GJ/SR/2026/602");
        track.getBinding().edtConsumerNo.setText("GJ1000302");
        track.getBinding().edtConsumerMobileNo.setText("9876500011");
        track.getBinding().btnSearch.performClick();
        // The search answers asynchronously. Peeking waits without consuming the intent, and the
        // next line then takes it.
        waitFor(() -> shadowOf(track).peekNextStartedActivity() != null);
        Intent detail = shadowOf(track).getNextStartedActivity();
        assertEquals(TrackApplicationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Kiran Mehta", ((TrackApplicationDetail) detail.getParcelableExtra("model")).getConsumerName());
        // Paper's default book keeps the last searched consumer number under "consumer_no", and a
        // second open of the screen reads it back into the field.
        assertEquals("GJ1000302", Paper.book().read("consumer_no", ""));
        assertEquals("GJ1000302", open().getBinding().edtConsumerNo.getText().toString());
    }

    @Test
    public void scannedCodeFillsTheNumbersAndSearches() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        TrackApplicationActivity track = open();
        track.findViewById(R.id.llScan).performClick();
        // Robolectric records a for-result start in the plain started list too. Draining it on the
        // next line keeps the later peek from seeing the scanner intent instead of the detail one.
        Intent scan = shadowOf(track).getNextStartedActivityForResult().intent;
        shadowOf(track).getNextStartedActivity();
        assertEquals(CamScannerActivity.class.getName(), scan.getComponent().getClassName());
        // what the scanner hands back for the code the user read off the application
        Bundle code = new Bundle();
        code.putString("barcode", "QR-APP-601");
        // The scanner's answer is a bundle nested under "BAR_CODE", with the code string under
        // "barcode", returned with result code 1001.
        shadowOf(track).receiveResult(scan, 1001, new Intent().putExtra("BAR_CODE", code));
        waitFor(() -> shadowOf(track).peekNextStartedActivity() != null);
        // The screen resolves the scanned code to an application, whose number fills the field
        // before the detail screen is started.
        assertEquals("GJ/SR/2026/601", track.getBinding().edtApplicationNo.getText().toString());
        assertEquals("Asha Patel", ((TrackApplicationDetail) shadowOf(track).getNextStartedActivity().getParcelableExtra("model")).getConsumerName());
    }

    @Test
    public void emptyFieldsAndUnknownApplication() throws Exception {
        TrackApplicationActivity track = open();
        // Each click fills one more field. The errors show the check order: the application number
        // first, then the consumer number, then the mobile, and each missing field stops the
        // search before the next check.
        track.getBinding().btnSearch.performClick();
        assertEquals(track.getString(R.string.enter_application_no), track.getBinding().edtApplicationNo.getError().toString());
        track.getBinding().edtApplicationNo.setText("GJ/SR/2026/602");
        track.getBinding().btnSearch.performClick();
        assertEquals(track.getString(R.string.error_consumer_no), track.getBinding().edtConsumerNo.getError().toString());
        track.getBinding().edtConsumerNo.setText("GJ1000302");
        track.getBinding().btnSearch.performClick();
        assertEquals(track.getString(R.string.error_consumer_mobile), track.getBinding().edtConsumerMobileNo.getError().toString());
        // Every field is now set, but to a mobile that matches no application, so the screen shows
        // a toast instead of opening the detail screen.
        track.getBinding().edtConsumerMobileNo.setText("9876500099");
        track.getBinding().btnSearch.performClick();
        waitFor(() -> "No application found for these details".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
