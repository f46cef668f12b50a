/*
 * Tests the rating screen that the find-installer flow ends on. A rating and comment are submitted
 * and confirmed through an alert dialog. The test then checks that they appear as a new row in the
 * server's installer ratings, carrying the customer id, and that the basic home opens. An empty
 * comment is refused with a field error and no dialog. setUp prepares a guest server, logs in a
 * customer and builds a fresh activity for each test.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Rating the installer after a query (as the find-installer screen opens it). */
@RunWith(RobolectricTestRunner.class)
public class ThanksYouActivityTest {
    private StubServer server;
    private ThanksYouActivity screen;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.guest();
        AppTestSupport.loginAs("customer@example.com");
        screen = Robolectric.buildActivity(ThanksYouActivity.class).setup().get();
    }

    @Test
    public void ratingIsSavedAndHomeOpens() throws Exception {
        // Existing ratings are counted first, so the new row is read at that index whatever the
        // seed already holds.
        int before = server.store.list("installer_ratings").size();
        screen.getBinding().ratingBar.setRating(4);
        screen.getBinding().commentInput.setText("Neat and quick installation");
        screen.getBinding().submitButton.performClick();
        // The confirmation dialog appears asynchronously after submit, so the test waits for it
        // before pressing its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The basic home must be started only after the positive button is pressed and the looper
        // idles.
        assertEquals(MainBasicUserActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        JsonObject rating = server.store.list("installer_ratings").get(before).getAsJsonObject();
        // The rating bar value arrives at the server as a number and is compared as 4.0 with zero
        // tolerance.
        assertEquals(4.0, rating.get("rate").getAsDouble(), 0);
        assertEquals("Neat and quick installation", rating.get("comment").getAsString());
        assertEquals(101, rating.get("cus_id").getAsInt());
    }

    @Test
    public void emptyFeedbackIsMarked() {
        screen.getBinding().submitButton.performClick();
        assertEquals("Please enter your feedback", screen.getBinding().commentInput.getError().toString());
        // No dialog at all shows the empty comment stopped the submission before any confirmation.
        assertTrue(ShadowDialog.getLatestDialog() == null);
    }
}
