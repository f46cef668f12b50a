/*
 * Robolectric tests of the inspection e-signature screen: each builds the activity from an intent,
 * lays its pad out, draws one stroke with synthetic touch events and taps clearButton, which is
 * the button that acts on the drawn signature here. With only an "id" extra, the signature goes to
 * that inspection in the stub server's store and the inspection moves on. With "isFrom" set to
 * "onActivityResult", it is saved as a file and returned as the activity result instead. An empty
 * pad only shows a prompt.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.gartelor.ahasolar.AppTestSupport;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.StubServer;

/** The rooftop inspection: the e-signature, uploaded to the inspection or handed back to the screen that asked. */
@RunWith(RobolectricTestRunner.class)
public class InspectionESignatureActivityTest {
    /**
     * Stub backend from AppTestSupport; the upload test edits the seeded inspection in its store
     * and then reads it back.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Login comes first; Robolectric then grants camera and media-read permissions to the
        // application before any activity is built.
        InspectionTestSupport.loginInstaller();
        server = AppTestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * setup() runs the activity through create, start and resume; the pad is then laid out at 800
     * by 400 pixels so the touch points in sign fall inside a sized view.
     */
    private static InspectionESignatureActivity open(Intent intent) {
        InspectionESignatureActivity pad = Robolectric.buildActivity(InspectionESignatureActivity.class, intent).setup().get();
        pad.getBinder().signaturePad.layout(0, 0, 800, 400);
        return pad;
    }

    /**
     * One stroke: down at (100,100), moves at 40 and 80 ms, up at (400,200) after 120 ms, all
     * sharing one down time so the pad reads a single gesture.
     */
    private static void sign(SignaturePad pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200, 160, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_MOVE, 320, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 400, 200, 0));
    }

    @Test
    public void signatureOfTheLastTabIsUploadedAndSubmitsTheInspection() throws Exception {
        // inspection 1, all its tabs saved, as the approver leaves it rejected and unsigned
        JsonObject inspection = server.store.find("inspections", "id", "1").get(0);
        // Status 2 and no signature are set before opening, so the later status 3 and the
        // signature file can only come from this run.
        inspection.addProperty("status", 2);
        inspection.remove("signature");
        // the hub's last tab hands the inspection id under "id"
        InspectionESignatureActivity pad = open(new Intent().putExtra("id", "1"));
        sign(pad.getBinder().signaturePad);
        pad.getBinder().clearButton.performClick();

        // The submit is awaited by polling until the activity finishes; only then are the toast
        // and the store read.
        waitFor(pad::isFinishing);
        assertEquals("Inspection submitted for approval", ShadowToast.getTextOfLatestToast());
        assertEquals(3, inspection.get("status").getAsInt());
        // The inspection's "signature" property is a key into the stub's file store, and the
        // stored file must hold bytes.
        assertTrue(server.store.file(inspection.get("signature").getAsString()).bytes().length > 0);
    }

    @Test
    public void signatureIsHandedBackToTheScreenThatAsked() {
        // surveys and QMR ask for a signature for a result
        InspectionESignatureActivity pad = open(new Intent().putExtra("id", "77").putExtra("isFrom", "onActivityResult"));
        sign(pad.getBinder().signaturePad);
        pad.getBinder().clearButton.performClick();

        // No polling here: the hand-back path has already finished the activity when the click
        // returns.
        assertTrue(pad.isFinishing());
        assertEquals(1001, shadowOf(pad).getResultCode());
        Bundle signature = shadowOf(pad).getResultIntent().getBundleExtra("ESignature");
        assertEquals("77", signature.getString("id"));
        // The file name carries the id from the intent, 77, and the file on disk is non-empty.
        assertTrue(signature.getString("path").endsWith("E_Signature_77.png"));
        assertTrue(new File(signature.getString("path")).length() > 0);
    }

    @Test
    public void emptyPadAsksForTheSignature() {
        InspectionESignatureActivity pad = open(new Intent().putExtra("id", "1"));
        // No stroke was drawn, so the click only raises this toast.
        pad.getBinder().clearButton.performClick();
        assertEquals("Please add your signature.", ShadowToast.getTextOfLatestToast());
    }
}
