/*
 * Tests follow-ups: the list and its status filter, adding one from a lead row, the time slots
 * offered for today, and an existing follow-up's history, reschedule and close. The filter screen
 * is reached through `openFilter`, which keeps the started intent so its result can be handed back
 * with receiveResult. Assertions read the follow_ups records in the stub store, where a time slot
 * is stored as its start and end hours in 24-hour form ("04:00 PM - 06:00 PM" becomes "16-18").
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowText;
import static com.gartelor.ahasolar.UiActions.rowTexts;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.UiActions;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterFollowUpOnResultActivity;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.StubServer;

/** Follow-ups listed and filtered, one added from a lead, one's history shown, rescheduled and closed. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = UiActions.installer();
    }

    /**
     * Waits for the two seeded follow-ups, then settles any further pending loads before the test
     * taps anything.
     */
    private static FollowUpListActivity open() throws Exception {
        FollowUpListActivity list = Robolectric.buildActivity(FollowUpListActivity.class).setup().get();
        waitFor(() -> rows(list.getMBinder().list) == 2);
        UiActions.settle();
        return list;
    }

    /**
     * Set by `openFilter` and read when the filter's result is passed back, so it always refers to
     * the most recently opened filter.
     */
    private static Intent filterIntent;

    private static FilterFollowUpOnResultActivity openFilter(FollowUpListActivity list) {
        list.findViewById(R.id.llFilter).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        filterIntent = intent;
        assertEquals(FilterFollowUpOnResultActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FilterFollowUpOnResultActivity.class, intent).setup().get();
    }

    @Test
    public void followUpsFilteredByStatus() throws Exception {
        FollowUpListActivity list = open();
        FilterFollowUpOnResultActivity filter = openFilter(list);
        filter.getBinding().edtFollowUpStatus.performClick();
        UiActions.pickItem("Closed");
        filter.getBinding().btnApplyFilter.performClick();
        // The filter screen is built by hand, so its result is delivered to the list through
        // receiveResult.
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> rows(list.getMBinder().list) == 1);
        assertEquals("Green Valley School", rowText(list.getMBinder().list, 0, R.id.tvProjectName));
    }

    @Test
    public void toDateNeedsFromDate() throws Exception {
        FilterFollowUpOnResultActivity filter = openFilter(open());
        filter.getBinding().edtDateTo.performClick();
        // Picking a To date before a From date only shows a toast.
        assertEquals("Please select from date.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followUpAddedFromLeadRow() throws Exception {
        LeadListActivity leads = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        waitFor(() -> rows(leads.getBinder().recyclerView) == 2);
        // Row 1's menu button opens a popup menu whose follow-up action starts the add screen for
        // that lead.
        rowView(leads.getBinder().recyclerView, 1, R.id.menuButton).performClick();
        UiActions.pickMenuItem(leads, R.id.actionFollowUp);
        Intent intent = shadowOf(leads).getNextStartedActivity();
        assertEquals(AddFollowUpActivity.class.getName(), intent.getComponent().getClassName());
        AddFollowUpActivity add = Robolectric.buildActivity(AddFollowUpActivity.class, intent).setup().get();
        UiActions.settle();
        add.getBinding().firstEdit.performClick();
        // The category is picked as "Meeting" and stored lowercase, as "meeting".
        UiActions.pickItem("Meeting");
        add.getBinding().sixthEdit.performClick();
        // The time-slot field needs a date first, because the slots offered depend on the date.
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast());
        add.getBinding().fourthEdit.performClick();
        // Month 11 is zero-based, so the stored schedule_date shows month 12.
        UiActions.pickDate(2026, 11, 28);
        add.getBinding().sixthEdit.performClick();
        UiActions.pickItem("12:00 PM - 02:00 PM");
        add.getBinding().fifthEdit.setText("Discuss the loan papers");
        add.getBinding().thirdButton.performClick();
        waitFor(add::isFinishing);

        JsonObject followUp = server.store.find("follow_ups", "connect_id", "502").get(0);
        assertEquals("meeting", followUp.get("category").getAsString());
        assertEquals("28-12-2026", followUp.get("schedule_date").getAsString());
        // Opening from a lead stores followup_for as "L", against the lead's connect_id 502.
        assertEquals("L", followUp.get("followup_for").getAsString());
        assertEquals("12-14", followUp.get("time_slot").getAsString());
    }

    /** A slot for today is one of today's slots still to come, as the settings list them. */
    @Test
    public void todaysSlotsAreTheOnesStillToCome() throws Exception {
        // The same extras the lead route passes, with today's date picked so the slot list is
        // filtered.
        AddFollowUpActivity add = Robolectric.buildActivity(AddFollowUpActivity.class,
                new Intent().putExtra("project_id", 502).putExtra("isFrom", "L")).setup().get();
        UiActions.settle();
        Calendar today = Calendar.getInstance();
        add.getBinding().fourthEdit.performClick();
        UiActions.pickDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        add.getBinding().sixthEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView offered = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // These are the start hours of the three slots. A slot counts only if its start hour is
        // later than the current hour: at 11:30, 12 and 16 remain, giving 2; at 10:05, 10 is not
        // later than 10, so it is dropped as well.
        int[] starts = {10, 12, 16};
        int toCome = 0;
        for (int start : starts) if (start > today.get(Calendar.HOUR_OF_DAY)) toCome++;
        assertEquals(toCome, offered.getAdapter().getCount());
    }

    @Test
    public void followUpHistoryShownThenRescheduledAndClosed() throws Exception {
        FollowUpListActivity list = open();
        rowView(list.getMBinder().list, 0, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Tapping the first row starts the edit screen for follow-up 701.
        assertEquals("701", intent.getStringExtra("followUpId"));
        AddFollowUpActivity edit = Robolectric.buildActivity(AddFollowUpActivity.class, intent).setup().get();
        RecyclerView history = edit.getBinding().recycler;
        // Both the history row and the filled date field are awaited, since the form and its
        // history may bind at different times.
        waitFor(() -> rows(history) == 1 && edit.getBinding().secondEdit.getText().length() > 0);
        assertEquals("20-12-2026  10:00 AM - 12:00 PM|Call|Share the quotation|Open|Ravi Shah, 2026-12-10|", rowTexts(history, 0));
        assertEquals("10:00 AM - 12:00 PM", edit.getBinding().sixthEdit.getText().toString());

        // secondButton opens the reschedule bottom sheet, found by its fragment tag.
        edit.getBinding().secondButton.performClick();
        UiActions.settle();
        app.bottomsheet.RescheduleFollowUpSheet sheet =
                (app.bottomsheet.RescheduleFollowUpSheet) edit.getSupportFragmentManager().findFragmentByTag("reschedule");
        sheet.getBinding().edtTimeSlot.performClick();
        // In the sheet too, the slot field asks for a date before it offers any slots.
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast());
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        sheet.getBinding().edtDate.performClick();
        UiActions.pickDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        sheet.getBinding().buttonSubmit.performClick();
        assertEquals("Please select time slot.", ShadowToast.getTextOfLatestToast());
        sheet.getBinding().edtTimeSlot.performClick();
        UiActions.pickItem("04:00 PM - 06:00 PM");
        sheet.getBinding().buttonSubmit.performClick();
        waitFor(edit::isFinishing);
        JsonObject followUp = server.store.find("follow_ups", "id", "701").get(0);
        assertEquals("16-18", followUp.get("time_slot").getAsString());
        // Rescheduling saves the new slot and adds an entry to the follow-up's history, which now
        // holds two.
        assertEquals(2, followUp.getAsJsonArray("history").size());

        // Building again from the same intent gives a fresh screen that loads the updated history.
        AddFollowUpActivity again = Robolectric.buildActivity(AddFollowUpActivity.class, intent).setup().get();
        waitFor(() -> rows(again.getBinding().recycler) == 2);
        again.getBinding().fifthEdit.setText("Quotation accepted");
        // firstButton closes the follow-up with the typed remarks. The record fetched earlier is
        // checked, so the server's changes must show in that same object.
        again.getBinding().firstButton.performClick();
        waitFor(again::isFinishing);
        assertEquals("closed", followUp.get("status").getAsString());
        assertTrue(followUp.get("remarks").getAsString().contains("accepted"));
    }
}
