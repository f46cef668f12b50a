/*
 * Tests the application-tracking detail screen, reached the way a user reaches it.
 * searchedApplication() fills the track screen's application, consumer and mobile fields,
 * searches, and returns the intent that screen starts. Each test builds the detail activity from
 * that intent. The first test checks that the model's stages begin at stage 1, the status and
 * response list counts, the all-comments sheet, and that opening the last-comment sheet adds a
 * second fragment. The second test checks that the last-comment sheet is restored after recreation
 * and still holds its message.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.gartelor.ahasolar.UiActions;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.bottomsheet.LastCommentSheet;
import app.model.StageList;
import app.model.TrackApplicationDetail;

/** The tracked application's stages in stage order, its responses and its comment sheets. */
@RunWith(RobolectricTestRunner.class)
public class TrackApplicationDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        PaymentTestSupport.login("installer@example.com");
    }

    /** Searches the seeded application on the track screen and returns the intent that opens its detail screen. */
    private static Intent searchedApplication() throws Exception {
        TrackApplicationActivity track = Robolectric.buildActivity(TrackApplicationActivity.class).setup().get();
        track.getBinding().edtApplicationNo.setText("GJ/SR/2026/602");
        track.getBinding().edtConsumerNo.setText("GJ1000302");
        track.getBinding().edtConsumerMobileNo.setText("9876500011");
        track.getBinding().btnSearch.performClick();
        // The search is asynchronous; peek leaves the started intent queued, so polling does not
        // consume the one get returns next.
        waitFor(() -> shadowOf(track).peekNextStartedActivity() != null);
        return shadowOf(track).getNextStartedActivity();
    }

    @Test
    public void stagesSortedAndCommentsShown() throws Exception {
        TrackApplicationDetailActivity detail = Robolectric.buildActivity(TrackApplicationDetailActivity.class, searchedApplication()).setup().get();
        // The first stage in the model is stage 1, which is how the test sees the stages put in
        // stage order.
        StageList first = detail.getModel().getStages().get(0);
        assertEquals(1, first.getStageNo());
        // The seeded application has nine stages and five responses.
        assertEquals(9, detail.getBinding().rvStatus.getAdapter().getItemCount());
        assertEquals(5, detail.getBinding().rvResponses.getAdapter().getItemCount());

        detail.getBinding().btnViewAll.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the sheet lists every comment, who and when above the message
        RecyclerView comments = detail.getSupportFragmentManager().findFragmentByTag("bottomSheet").requireView().findViewById(R.id.rvTrackApplicationMessage);
        // The comments sheet is opened under the bottomSheet tag and lists two comments.
        assertEquals(2, comments.getAdapter().getItemCount());
        // rowTexts joins a row's texts with | separators; row 1 is the second comment, its author
        // and date heading the message.
        assertEquals("DGVCL (2026-11-20)|Please upload the latest electricity bill|", UiActions.rowTexts(comments, 1));
        detail.getBinding().btnViewLastComment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The last-comment sheet is added while the all-comments sheet is still attached, giving
        // two fragments.
        assertEquals(2, detail.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void lastCommentShownAgainAfterRecreate() throws Exception {
        ActivityController<TrackApplicationDetailActivity> detail = Robolectric.buildActivity(TrackApplicationDetailActivity.class,
                searchedApplication()).setup();
        detail.get().getBinding().btnViewLastComment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        detail.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet comes back under the same bottomSheet tag and still carries its model after
        // recreate.
        LastCommentSheet sheet = (LastCommentSheet) detail.get().getSupportFragmentManager().findFragmentByTag("bottomSheet");
        assertEquals("Please upload the latest electricity bill", sheet.getModel().getMessage());
    }
}
