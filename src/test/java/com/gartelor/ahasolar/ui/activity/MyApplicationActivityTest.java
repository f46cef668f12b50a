/*
 * Drives the installer's application list under Robolectric. The list first loads two records. A
 * consumer-number search narrows it to one, and the cancel icon brings both back. The filter
 * screen is then opened for result, a status is picked from its dialog, and its result intent is
 * handed back so that the list and the toolbar's filter count update. Every count check goes
 * through waitFor because the adapter fills after setup returns, so asserting at once could see a
 * stale count.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyApplicationOnResultActivity;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding.ListBinding;

/** The installer's applications: listed, searched by consumer number, filtered by status. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationActivityTest {

    /**
     * The login must happen before the screen is built, because the list loads the logged-in
     * account's applications during setup.
     */
    @Before
    public void setUp() throws Exception {
        PaymentTestSupport.login("installer@example.com");
    }

    @Test
    public void listedSearchedAndFiltered() throws Exception {
        // as the pro home's drawer item 1009 opens it
        MyApplicationActivity screen = Robolectric.buildActivity(MyApplicationActivity.class).setup().get();
        ListBinding list = screen.getBinder();
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 2);

        list.layoutSearchBar.edtSearch.setText("GJ1000302");
        // The search fires on the keyboard's search action, so setting the text alone would leave
        // the list at two rows.
        list.layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 1);
        list.layoutSearchBar.imageViewCancel.performClick();
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 2);

        list.toolbar.llFilter.performClick();
        // The filter screen is started for result, so its intent comes from the started-for-result
        // queue, and the same intent is later passed back with receiveResult.
        Intent filterIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(FilterMyApplicationOnResultActivity.class.getName(), filterIntent.getComponent().getClassName());
        FilterMyApplicationOnResultActivity filter = Robolectric.buildActivity(FilterMyApplicationOnResultActivity.class, filterIntent).setup().get();
        filter.findViewById(R.id.edtStatus).performClick();
        // Idling the main looper lets the status dialog show before the latest alert dialog is
        // read; without it the dialog lookup could find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // Document Verified
        filter.findViewById(R.id.btnApplyFilter).performClick();
        // Robolectric does not carry results between built activities, so the filter's result
        // intent is delivered to the list by hand.
        shadowOf(screen).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 1);
        // Pending data bindings are run so the filter count text is current before it is read.
        list.executePendingBindings();
        assertEquals("1", list.toolbar.tvFilterCount.getText().toString());
    }
}
