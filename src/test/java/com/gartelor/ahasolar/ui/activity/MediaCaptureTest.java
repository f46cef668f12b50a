/*
 * Tests media capture as the upload screens use it. The first test picks from the gallery and as a
 * document on the execution screen's documentation page. A 20 KB image is refused against the 10
 * KB limit with a toast and the grid stays empty, while a 2 KB PDF is added. picked writes a
 * zero-filled file of kb*1024 bytes to the cache directory and returns an intent carrying its file
 * URI. The second test grants RECORD_AUDIO, holds and releases the video camera's record control
 * on Robolectric's paused clock, and checks the returned path names an existing .mp4 file.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.dashboard.ExecutionDocumentationFragment;

/** Media capture as the upload screens use it: gallery and PDF picks with their size limits, and the video camera. */
@RunWith(RobolectricTestRunner.class)
public class MediaCaptureTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    /** A picked file of the given size, as the gallery or document picker hands it back. */
    private static Intent picked(String name, int kb) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The size is exact: for example, kb 20 gives 20 * 1024 = 20480 bytes, twice the 10 KB
        // image limit.
        Files.write(file.toPath(), new byte[kb * 1024]);
        return new Intent().setData(Uri.fromFile(file));
    }

    @Test
    public void galleryImageOverLimitIsRefusedAndPdfIsAdded() throws Exception {
        ExecutionActivity activity = ExecutionActivityTest.open("302", 1);
        ExecutionDocumentationFragment report = ExecutionActivityTest.page(activity, ExecutionDocumentationFragment.class);
        // Lets the fragment's queued startup work run before its views are clicked.
        com.gartelor.ahasolar.UiActions.settle();

        report.requireView().findViewById(R.id.imgAddDocumentForGrid).performClick();
        sheet(activity, "selectMediaDialog").findViewById(R.id.llImageGallery).performClick();
        // Taking the for-result request lets receiveResult answer that same request below.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        // 20 KB is over the 10 KB image limit, so the screen shows the toast and adds nothing.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, picked("roof.jpg", 20));
        assertEquals("Maximum image size limit 10 KB", ShadowToast.getTextOfLatestToast());
        assertEquals(0, report.mediaAdapterGrid.getItemCount());

        report.requireView().findViewById(R.id.imgAddDocumentForGrid).performClick();
        sheet(activity, "selectMediaDialog").findViewById(R.id.llImagePDF).performClick();
        ShadowActivity.IntentForResult document = shadowOf(activity).getNextStartedActivityForResult();
        // A 2 KB PDF is accepted, and the grid count of 1 also shows the refused image left no
        // entry behind.
        shadowOf(activity).receiveResult(document.intent, Activity.RESULT_OK, picked("grid.pdf", 2));
        assertEquals(1, report.mediaAdapterGrid.getItemCount());
    }

    @Test
    public void videoCameraRecordsAndHandsBackTheVideo() throws Exception {
        // The permission is granted before the activity is built, so the camera does not stop to
        // ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        VideoCameraActivity camera = Robolectric.buildActivity(VideoCameraActivity.class, new Intent()).setup().get();
        // Robolectric's main-looper clock only moves when told, so one second of queued work runs
        // here before recording starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the user holds the record button, then lets go
        camera.getBinding().closeButton.performLongClick();
        // Two seconds pass on the paused clock while the record control is held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long t = SystemClock.uptimeMillis();
        // A single ACTION_UP at the current uptime, at point (5, 5) with no meta state, ends the
        // hold the long click began.
        camera.getBinding().closeButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(camera::isFinishing);
        // The recorded file's path comes back in the result intent under videoUrl.
        String video = shadowOf(camera).getResultIntent().getStringExtra("videoUrl");
        assertTrue(video.endsWith(".mp4") && new File(video).exists());
    }
}
