/*
 * Drives the project document screen end to end under Robolectric. Before each test an installer
 * logs in, and the screen opens with a project id. One row's upload goes through the media sheet
 * and the camera screen, and submitting stores the document on the stub server. A second screen
 * opened afterwards must show a view button only on the uploaded row. The photo helper is
 * package-visible so other screens' tests can reuse the same camera flow.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.sheet;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


/** Project and KYC documents (DocumentUploadActivity): a photo taken with the camera is uploaded and listed back. */
@RunWith(RobolectricTestRunner.class)
public class DocumentUploadActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen opened below finds a logged-in installer session.
        ProjectTestSupport.loginAs("installer@example.com");
    }

    private static DocumentUploadActivity open() throws Exception {
        // The screen reads its project from these extras, and project 302 is the one whose stored
        // documents are checked after the upload.
        Intent intent = new Intent().putExtra("project_id", "302").putExtra("projectName", "Mehta Textiles Rooftop");
        DocumentUploadActivity activity = Robolectric.buildActivity(DocumentUploadActivity.class, intent).setup().get();
        // Drains the main looper so work posted during creation, such as loading the document
        // rows, has run before the caller inspects the list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    /** Takes a photo with the camera screen that the media dialog opens, and hands it back to the caller. */
    static void takePhoto(Activity caller) throws Exception {
        // The caller must already show the media sheet under the tag "selectMediaDialog". Clicking
        // its camera entry starts the camera screen for a result, which the next line picks up.
        sheet((androidx.fragment.app.FragmentActivity) caller, "selectMediaDialog").findViewById(R.id.llImageCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(caller).getNextStartedActivityForResult();
        // The camera screen is built from the exact intent the caller started, so it sees the same
        // extras a real launch would pass.
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        // a shot is taken at most every 3 seconds of the device's uptime
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        shot.findViewById(R.id.imageviewCapture).performClick();
        // The camera screen sets its result intent before it finishes, so waiting for it to finish
        // makes that intent available to the next line.
        waitFor(shot::isFinishing);
        // Hands the camera's result back to the caller as the system would, keyed by the original
        // request intent so the caller can match it.
        shadowOf(caller).receiveResult(camera.intent, Activity.RESULT_OK, shadowOf(shot).getResultIntent());
    }

    @Test
    public void uploadsCameraPhotoAndListsItBack() throws Exception {
        DocumentUploadActivity activity = open();
        RecyclerView list = activity.getBinder().recyclerView;
        // Row 3 is the row whose upload is stored under the "attached_pan" field checked below.
        row(list, 3).findViewById(R.id.btnUpload).performClick();
        takePhoto(activity);
        activity.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes only after the submit completes, so the server store is already
        // updated when the assertion runs.
        waitFor(activity::isFinishing);
        assertEquals("attached_pan", AppTestSupport.server().store.find("project_documents", "project_id", "302").get(0).get("field").getAsString());

        // A fresh screen reloads its rows from the server, so the view buttons reflect stored data
        // and not state left over in the first screen.
        DocumentUploadActivity again = open();
        RecyclerView listed = again.getBinder().recyclerView;
        waitFor(() -> row(listed, 3).findViewById(R.id.btnView).getVisibility() == View.VISIBLE);
        // Row 2 was never uploaded, so its view button must stay hidden. This catches a list that
        // marks every row as viewable.
        assertEquals(View.GONE, row(listed, 2).findViewById(R.id.btnView).getVisibility());
    }
}
