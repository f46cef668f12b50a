/*
 * Drives the visit-scheduling screen under Robolectric against a stub server. The first test opens
 * the add dialog from the floating button and checks that save is refused with a toast until both
 * a purpose and a time are picked. It then waits for the new row and reads the stored record back
 * from the server's store. The second test checks that an open dialog does not survive activity
 * recreation. UiActions.settle follows each step that posts work, so list and fragment state are
 * read only after pending tasks have run.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import app.schedule.ScheduleVisitDialog;
import server.StubServer;

/** A site visit scheduled for a project from its visits screen, then listed for the day. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleVisitActivityTest {

    @Test
    public void visitScheduledAndListed() throws Exception {
        StubServer server = UiActions.installer();
        ScheduleVisitActivity visits = Robolectric.buildActivity(ScheduleVisitActivity.class,
                new Intent().putExtra("project_id", "301")).setup().get();
        UiActions.settle();
        // The project starts with no visits, so the later count of one can come only from this
        // save.
        assertEquals(0, rows(visits.getBinding().list));

        visits.getBinding().fab.performClick();
        UiActions.settle();
        // The dialog is found by its "dialog" tag; the settle above is what lets the fragment
        // transaction commit before this lookup.
        ScheduleVisitDialog dialog = (ScheduleVisitDialog) visits.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getBinder().btnSave.performClick();
        // Purpose is checked before time, so a save with both empty reports the purpose message
        // first.
        assertEquals("Please select schedule visit purpose type.", ShadowToast.getTextOfLatestToast());
        dialog.getBinder().edtVisitType.performClick();
        UiActions.pickItem("Installation");
        dialog.getBinder().btnSave.performClick();
        assertEquals("Please select schedule time.", ShadowToast.getTextOfLatestToast());
        dialog.getBinder().edtSelectTime.performClick();
        UiActions.pickTime(16, 30);
        dialog.getBinder().btnSave.performClick();

        // Saving is asynchronous, so the test polls until the list shows the one new row instead
        // of asserting at once.
        waitFor(() -> rows(visits.getBinding().list) == 1);
        // The visit is filed under today's date in LocalDate's ISO form, and the picked 16:30
        // comes back as a zero-padded string.
        List<JsonObject> today = server.store.find("site_visits", "s_date", LocalDate.now().toString());
        assertEquals("16:30", today.get(0).get("s_time").getAsString());
        // Picking the Installation item stores purpose_id 2 on the record.
        assertEquals(2, today.get(0).get("purpose_id").getAsInt());
    }

    @Test
    public void openDialogClosesWhenScreenRecreated() throws Exception {
        UiActions.installer();
        ActivityController<ScheduleVisitActivity> screen = Robolectric.buildActivity(ScheduleVisitActivity.class,
                new Intent().putExtra("project_id", "301")).setup();
        UiActions.settle();
        screen.get().getBinding().fab.performClick();
        UiActions.settle();
        screen.recreate();
        UiActions.settle();
        // the re-created dialog has no callback to hand a visit to, so it is gone
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
