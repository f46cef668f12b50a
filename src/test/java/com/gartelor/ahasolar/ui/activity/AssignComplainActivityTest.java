/*
 * Opens the ticket-assignment screen for ticket 2 of project 302 with the extras the help desk row
 * sets. The screen lists two service co-workers. The tests check that ticking one and submitting
 * stores that co-worker's id on the ticket, and that submitting with nothing ticked is refused.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Assign a ticket to the installer's service co-workers. */
@RunWith(RobolectricTestRunner.class)
public class AssignComplainActivityTest {
    /** The screen as the help desk row's "Assign" opens it. */
    private static AssignComplainActivity open() throws Exception {
        // The screen reads "id" as the ticket and "projectId" as the project. The two co-workers
        // it lists come from the stub.
        AssignComplainActivity activity = Robolectric.buildActivity(AssignComplainActivity.class,
                new Intent().putExtra("id", "2").putExtra("projectId", "302")).setup().get();
        waitFor(() -> activity.getBinder().list.getAdapter().getItemCount() == 2);
        return activity;
    }

    @Test
    public void assignsTheTickedCoworker() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("installer@example.com");
        AssignComplainActivity activity = open();
        // Clicking row 1's item view ticks that co-worker. The stub gives that co-worker id 212,
        // which is the only one stored.
        FindInstallerBasicUserActivityTest.row(activity.getBinder().list, 1).itemView.performClick();
        activity.getBinder().button.performClick();
        // A finishing activity means the assignment was saved, so the store is read only after it.
        waitFor(activity::isFinishing);
        JsonArray assigned = server.store.find("complaints", "id", "2").get(0).getAsJsonArray("assigned");
        assertEquals("[212]", assigned.toString());
    }

    @Test
    public void nothingTickedIsRefused() throws Exception {
        MarketTestSupport.loggedIn("installer@example.com");
        // The session is logged in before open(), and the list must still load. Only the submit
        // check is under test here.
        open().getBinder().button.performClick();
        assertEquals("Please select atleast one item.", ShadowToast.getTextOfLatestToast());
    }
}
