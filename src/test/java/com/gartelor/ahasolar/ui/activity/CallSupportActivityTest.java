/*
 * Checks the support screen's contact actions by clicking its views and reading the intents
 * Robolectric records instead of launching them. The phone rows start ACTION_DIAL with a tel: URI
 * built from string resources, the contact row starts a chooser whose wrapped intent is a SENDTO
 * to a bare mailto: carrying the company address, and the terms link opens the in-app web view
 * activity with a fixed URL. A final test runs the screen to destruction and checks that no
 * receiver for finished downloads stays registered.
 */
package com.gartelor.ahasolar.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;

import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The support screen dials the company's numbers, mails its address and opens its terms page. */
@RunWith(RobolectricTestRunner.class)
public class CallSupportActivityTest {
    @Test
    public void contactsDialMailAndOpenTerms() {
        CallSupportActivity screen = Robolectric.buildActivity(CallSupportActivity.class).setup().get();
        screen.findViewById(R.id.textViewTollFreeNumber).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + screen.getString(R.string.company_toll_free_number), dial.getData().toString());
        screen.findViewById(R.id.textViewOtherPhoneNumber).performClick();
        assertEquals("tel:" + screen.getString(R.string.company_other_phone_number),
                shadowOf(screen).getNextStartedActivity().getData().toString());

        screen.findViewById(R.id.llContactUs).performClick();
        // The started intent is a chooser; the mail intent itself travels inside it as
        // EXTRA_INTENT.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getData().toString());
        // The address is passed in EXTRA_EMAIL as a one-element array, not in the mailto: URI,
        // which stays empty.
        assertArrayEquals(new String[]{screen.getString(R.string.company_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        screen.findViewById(R.id.textViewTermsAndCondition).performClick();
        Intent terms = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://www.company.example/terms", terms.getStringExtra("webview_url"));
    }

    @Test
    public void contactUsSendsToTheMailAddress() {
        CallSupportActivity screen = Robolectric.buildActivity(CallSupportActivity.class).setup().get();
        screen.findViewById(R.id.llContactUs).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    }

    @Test
    public void closedScreenNoLongerListensForDownloads() {
        // Pausing, stopping and destroying runs the full teardown; an empty receiver list for
        // ACTION_DOWNLOAD_COMPLETE shows the screen unregistered what it had registered.
        Robolectric.buildActivity(CallSupportActivity.class).setup().pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).isEmpty());
    }
}
