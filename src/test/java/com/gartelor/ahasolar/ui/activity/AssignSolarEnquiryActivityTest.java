/*
 * Drives the enquiry list against the stub server to reach the assign screen through the first
 * row's menu, then checks both outcomes of its button. With a co-worker ticked, the screen
 * finishes and the server's enquiry record holds that choice. With nothing ticked, a toast appears
 * instead. Both tests reach the screen by the same path in open().
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gartelor.ahasolar.UiActions;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.adapter.SolarEnquiryAdapter;
import server.StubServer;

/** An enquiry assigned to a co-worker from its row menu; none chosen shows the screen's message. */
@RunWith(RobolectricTestRunner.class)
public class AssignSolarEnquiryActivityTest {
    /**
     * Set fresh before each test; the first test reads the saved enquiry back from this server's
     * store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = UiActions.installer();
    }

    /** The assign screen as the first enquiry's row menu opens it, with its co-workers listed. */
    private static AssignSolarEnquiryActivity open() throws Exception {
        GetSolarEnquiryActivity list = Robolectric.buildActivity(GetSolarEnquiryActivity.class).setup().get();
        // The list loads asynchronously; the two seeded enquiries make two rows, so waiting for
        // exactly two means the load has finished.
        waitFor(() -> rows(list.getBinder().recyclerView) == 2);
        // Row 0's view is fetched before the cast below, which assumes position 0 already has a
        // view holder.
        rowView(list.getBinder().recyclerView, 0, 0);
        ((SolarEnquiryAdapter.EnquiryViewHolder) list.getBinder().recyclerView.findViewHolderForAdapterPosition(0))
                .getBinding().imageThree.performClick();
        UiActions.pickMenuItem(list, R.id.actionAssignEnquiry);
        // The menu item's intent is taken from Robolectric's record and fed to a new activity, so
        // the enquiry id it carries is what the assign screen gets.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("601", intent.getStringExtra("enquiryId"));
        AssignSolarEnquiryActivity assign = Robolectric.buildActivity(AssignSolarEnquiryActivity.class, intent).setup().get();
        // More than one row, not a fixed count, so the wait ends once the co-worker list has
        // arrived.
        waitFor(() -> rows(assign.getBinder().list) > 1);
        return assign;
    }

    @Test
    public void enquiryAssignedToCoworker() throws Exception {
        AssignSolarEnquiryActivity assign = open();
        // Searches rows in order rather than assuming a position, since the co-worker's place in
        // the list comes from the server's data.
        int meena = 0;
        while (!UiActions.rowTexts(assign.getBinder().list, meena).contains("Meena Joshi")) meena++;
        rowView(assign.getBinder().list, meena, 0).performClick();
        assign.getBinder().button.performClick();
        // Finishing is the sign the assign call returned; the store is read only after it.
        waitFor(assign::isFinishing);
        // Compared as JSON text: a one-element array, so exactly the one ticked co-worker was
        // saved.
        assertEquals("[202]", server.store.find("enquiries", "id", "601").get(0).get("assigned_to").toString());
    }

    @Test
    public void noneChosenShowsMessage() throws Exception {
        AssignSolarEnquiryActivity assign = open();
        // Clicked with no row ticked; only the toast shows the refusal.
        assign.getBinder().button.performClick();
        assertEquals("Please select atleast one item.", ShadowToast.getTextOfLatestToast());
    }
}
