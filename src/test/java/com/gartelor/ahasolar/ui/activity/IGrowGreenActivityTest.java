/*
 * Opens the training screen against a stub server with one of two logins. For one, the server
 * sends banners and a page for the user's state; for the other, whose state has none, the server
 * refuses. The banner pager is set once the answer arrives, and the button then opens the web view
 * screen with the page and title, or only shows a message.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.gartelor.ahasolar.AppTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Training (the home menu's "Training"): the state's banners and the web page the server names. */
@RunWith(RobolectricTestRunner.class)
public class IGrowGreenActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        Rows.returningInstall();
    }

    @Test
    public void showsTheBannersAndOpensTheTrainingPage() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        IGrowGreenActivity training = Robolectric.buildActivity(IGrowGreenActivity.class).setup().get();
        // The pager's adapter is set only after the server answers, so its presence marks the load
        // as done.
        waitFor(() -> training.getBinder().pager.getAdapter() != null);
        assertEquals(2, training.getBinder().pager.getAdapter().getCount());
        training.getBinder().button.performClick();
        // next and target are Rows helpers for the started intent and its target class name.
        Intent page = next(training);
        assertEquals(CommonWebViewActivity.class.getName(), target(page));
        assertEquals("https://www.vendor.example/training/gujarat", page.getStringExtra("webview_url"));
        // The title comes from the app's string resource, not from the server.
        assertEquals(training.getString(R.string.header_title_training), page.getStringExtra("webview_title"));
    }

    @Test
    public void refusedAnswerShowsItsMessageAndTheButtonSaysSomethingWentWrong() throws Exception {
        // the server has no training for this user's state
        AppTestSupport.loginAs("varanasi@example.com");
        IGrowGreenActivity training = Robolectric.buildActivity(IGrowGreenActivity.class).setup().get();
        // The refusal's message arrives as a toast once the answer comes back.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Training is not available for your state yet", ShadowToast.getTextOfLatestToast());
        training.getBinder().button.performClick();
        // With no page from the refused answer, tapping the button only shows the generic message.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
