/*
 * Logs in as an installer and opens the QMR form for project 301 on a chosen tab, then finds that
 * tab's fragment once it is attached. The GEDA test checks a derived reading and saves with a
 * signature and a stamp photo. A second test checks that a lone decimal point leaves derived
 * fields empty. The PM-KUSUM test picks a make from a list dialog and saves with a signature. Each
 * save is confirmed by waiting for the activity to finish and reading the stub store.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.dashboard.QmrGedakFragment;
import app.dashboard.QmrPmFragment;

/** The QMR forms (QmrActivity, hub menu 37): GEDA with consumer signature and rubber stamp; PM-KUSUM with make and signature. */
@RunWith(RobolectricTestRunner.class)
public class QmrActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    private static QmrActivity open(int tab) {
        QmrActivity activity = Robolectric.buildActivity(QmrActivity.class, new Intent().putExtra("project_id", "301")).setup().get();
        // Selecting the tab and idling the looper attaches the matching fragment before `page`
        // looks for it.
        activity.getBinding().tabs.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Fragment> T page(QmrActivity activity, Class<T> type) throws Exception {
        // The fragment may attach after data loads, so the test polls the fragment manager for an
        // instance of the type.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Signs on the signature screen the card opens and hands the signature back. */
    private static void sign(QmrActivity activity) {
        // The card starts the signature screen for a result, and Robolectric does not run it on
        // its own. The test builds it from the same intent, draws a stroke, saves, then hands its
        // result code and intent back to QmrActivity.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        InspectionESignatureActivity pad = Robolectric.buildActivity(InspectionESignatureActivity.class, started.intent).setup().get();
        View surface = pad.findViewById(R.id.signaturePad);
        // All three events share down time t, with event times 20 ms apart. The stroke runs from
        // (10,10) through (60,40) to (90,80), so the pad has something to save.
        long t = SystemClock.uptimeMillis();
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 80, 0));
        pad.findViewById(R.id.btnSave).performClick();
        shadowOf(activity).receiveResult(started.intent, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    @Test
    public void gedaFormSavedWithSignatureAndStamp() throws Exception {
        QmrActivity activity = open(0);
        QmrGedakFragment geda = page(activity, QmrGedakFragment.class);
        // A prefilled field signals the form has loaded; its value comes from the seeded project.
        waitFor(() -> geda.mBinder.extraSevenInput.getText().length() > 0);
        assertEquals("5", geda.mBinder.extraSevenInput.getText().toString());
        geda.mBinder.remarkInput.setText("1000");
        geda.mBinder.timeInput.setText("1650");
        // The form fills landmarkInput itself with the present reading minus the previous one:
        // 1650 − 1000 = 650.0.
        assertEquals("650.0", geda.mBinder.landmarkInput.getText().toString());
        geda.mBinder.emailInput.setText("Asha Patel");
        geda.mBinder.cardOne.performClick();
        sign(activity);
        // The stamp is taken through the camera flow that DocumentUploadActivityTest.takePhoto
        // completes.
        geda.mBinder.photoThree.performClick();
        DocumentUploadActivityTest.takePhoto(activity);
        geda.mBinder.saveButton.performClick();
        // The activity finishes only after saving, so waiting on isFinishing means the store has
        // been written.
        waitFor(activity::isFinishing);
        JsonObject stored = AppTestSupport.server().store.find("qmr_geda", "project_id", "301").get(0);
        assertEquals("1650", stored.get("meter_present_quarter").getAsString());
        // Both images are stored as uploaded-file paths containing "/files/", not as local paths.
        assertTrue(stored.get("consumer_signature").getAsString().contains("/files/"));
        assertTrue(stored.get("rubber_stamp").getAsString().contains("/files/"));
    }

    @Test
    public void readingOrCapacityBegunWithItsPointLeavesTheFormOpen() throws Exception {
        QmrActivity activity = open(0);
        QmrGedakFragment geda = page(activity, QmrGedakFragment.class);
        waitFor(() -> geda.mBinder.extraSevenInput.getText().length() > 0);
        geda.mBinder.remarkInput.setText("1000");
        // A lone "." leaves the derived field empty rather than producing a number.
        geda.mBinder.timeInput.setText(".");
        assertEquals("", geda.mBinder.landmarkInput.getText().toString());
        geda.mBinder.timeInput.setText("1650");
        // The same holds for the capacity field and its derived cityInput.
        geda.mBinder.stateInput.setText(".");
        assertEquals("", geda.mBinder.cityInput.getText().toString());
        // Once ".5" parses, cityInput is computed. The earlier difference 650.0 is still shown.
        geda.mBinder.stateInput.setText(".5");
        assertEquals("650.0", geda.mBinder.landmarkInput.getText().toString());
        assertEquals("60.19", geda.mBinder.cityInput.getText().toString());
    }

    @Test
    public void pmKusumFormSavedWithMakeAndSignature() throws Exception {
        QmrActivity activity = open(1);
        QmrPmFragment pm = page(activity, QmrPmFragment.class);
        // Waits until the form's prefilled name shows that the project data has loaded.
        waitFor(() -> pm.getBinder().nameInput.getText().length() > 0);
        pm.getBinder().labelInput.setText("WAR-PUMP-01");
        pm.getBinder().tagInput.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog makes = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // Item 1 is "Adani Solar". It is stored as module_make "2", so what is saved is the make's
        // id, not its list position.
        shadowOf(makes).clickOnItem(1);
        assertEquals("Adani Solar", pm.getBinder().tagInput.getText().toString());
        // The header card starts the beneficiary signature flow that `sign` completes.
        pm.getBinder().headerCard.performClick();
        sign(activity);
        pm.getBinder().saveButton.performClick();
        waitFor(activity::isFinishing);
        JsonObject stored = AppTestSupport.server().store.find("qmr_kusum", "project_id", "301").get(0);
        assertEquals("2", stored.get("module_make").getAsString());
        assertEquals("WAR-PUMP-01", stored.get("module_serial_number").getAsString());
        assertTrue(stored.get("beneficiary_signature").getAsString().contains("/files/"));
    }
}
