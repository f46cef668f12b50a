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
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.StubServer;

/** Job 6: follow-ups listed and filtered, one added from a lead, one's history shown, rescheduled and closed. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpListActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = UiActions.installer();
    }

    private static FollowUpListActivity open() throws Exception {
        FollowUpListActivity list = Robolectric.buildActivity(FollowUpListActivity.class).setup().get();
        waitFor(() -> rows(list.getMBinder().list) == 2);
        UiActions.settle();
        return list;
    }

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
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> rows(list.getMBinder().list) == 1);
        assertEquals("Green Valley School", rowText(list.getMBinder().list, 0, R.id.tvProjectName));
    }

    @Test
    public void toDateNeedsFromDate() throws Exception {
        FilterFollowUpOnResultActivity filter = openFilter(open());
        filter.getBinding().edtDateTo.performClick();
        assertEquals("Please select from date.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followUpAddedFromLeadRow() throws Exception {
        LeadListActivity leads = Robolectric.buildActivity(LeadListActivity.class).setup().get();
        waitFor(() -> rows(leads.getBinder().recyclerView) == 2);
        rowView(leads.getBinder().recyclerView, 1, R.id.menuButton).performClick();
        UiActions.pickMenuItem(leads, R.id.actionFollowUp);
        Intent intent = shadowOf(leads).getNextStartedActivity();
        assertEquals(AddFollowUpActivity.class.getName(), intent.getComponent().getClassName());
        AddFollowUpActivity add = Robolectric.buildActivity(AddFollowUpActivity.class, intent).setup().get();
        UiActions.settle();
        add.findViewById(R.id.edtCategory).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 0); // Meeting
        add.findViewById(R.id.edtDate).performClick();
        UiActions.pickDate(2026, 11, 28);
        ((EditText) add.findViewById(R.id.edtTimeSlot)).setText("12-14");
        ((EditText) add.findViewById(R.id.edtRemarks)).setText("Discuss the loan papers");
        add.findViewById(R.id.btnSave).performClick();
        waitFor(add::isFinishing);

        JsonObject followUp = server.store.find("follow_ups", "connect_id", "502").get(0);
        assertEquals("meeting", followUp.get("category").getAsString());
        assertEquals("28-12-2026", followUp.get("schedule_date").getAsString());
        assertEquals("L", followUp.get("followup_for").getAsString());
    }

    @Test
    public void followUpHistoryShownThenRescheduledAndClosed() throws Exception {
        FollowUpListActivity list = open();
        rowView(list.getMBinder().list, 0, 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("701", intent.getStringExtra("followUpId"));
        AddFollowUpActivity edit = Robolectric.buildActivity(AddFollowUpActivity.class, intent).setup().get();
        RecyclerView history = edit.findViewById(R.id.rvHistory);
        waitFor(() -> rows(history) == 1 && ((EditText) edit.findViewById(R.id.edtContactName)).getText().length() > 0);
        assertEquals("20-12-2026  10:00 AM - 12:00 PM|Call|Share the quotation|Open|Ravi Shah, 2026-12-10|", rowTexts(history, 0));

        edit.findViewById(R.id.btnReschedule).performClick();
        UiActions.settle();
        app.bottomsheet.RescheduleFollowUpSheet sheet =
                (app.bottomsheet.RescheduleFollowUpSheet) edit.getSupportFragmentManager().findFragmentByTag("reschedule");
        sheet.getBinding().edtTimeSlot.performClick();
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
        assertEquals(2, followUp.getAsJsonArray("history").size());

        AddFollowUpActivity again = Robolectric.buildActivity(AddFollowUpActivity.class, intent).setup().get();
        waitFor(() -> rows((RecyclerView) again.findViewById(R.id.rvHistory)) == 2);
        ((EditText) again.findViewById(R.id.edtRemarks)).setText("Quotation accepted");
        again.findViewById(R.id.btnClose).performClick();
        waitFor(again::isFinishing);
        assertEquals("closed", followUp.get("status").getAsString());
        assertTrue(followUp.get("remarks").getAsString().contains("accepted"));
    }
}
