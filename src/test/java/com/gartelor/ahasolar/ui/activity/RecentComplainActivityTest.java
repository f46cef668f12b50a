/*
 * Covers the installer's help-desk list: a ticket deleted through its row menu and a confirmation,
 * then the list filtered to closed tickets. The stub server's complaints list is both what the
 * screen fetches and what the test checks after a delete.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import app.bottomsheet.ComplainFilterDialog;
import server.StubServer;

/** The help desk's tickets, filtered by status, a ticket deleted. */
@RunWith(RobolectricTestRunner.class)
public class RecentComplainActivityTest {
    /** The first line of each row (ticket number and subject), as laid out. */
    static List<String> rows(RecyclerView list) {
        // Runs pending main-thread work first so adapter changes are applied before reading.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        // A large frame gives every row a view holder; otherwise findViewHolderForAdapterPosition
        // returns null for rows outside the laid-out area.
        list.layout(0, 0, 1000, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.nameText)).getText().toString());
        }
        return texts;
    }

    @Test
    public void installerDeletesATicketAndFiltersClosed() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("installer@example.com");
        // A copy of ticket 2 under id 90 is deleted instead of a seeded ticket, so the seeded ones
        // stay intact.
        JsonObject extra = server.store.find("complaints", "id", "2").get(0).deepCopy();
        extra.addProperty("id", 90);
        extra.addProperty("ticket_no", "TKT0090");
        server.store.list("complaints").add(extra);
        RecentComplainActivity activity = Robolectric.buildActivity(RecentComplainActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.getBinding().rvComplains;
        // A row's first line is the ticket number, two spaces, then the subject.
        waitFor(() -> rows(list).contains("TKT0090  Low generation"));
        // the list is asked for again once the filters come (with a loading dialog)
        UiActions.settle();
        assertTrue(rows(list).contains("TKT0001  Inverter fault"));

        // The row is found by its text, since the list order is not fixed here.
        int row = rows(list).indexOf("TKT0090  Low generation");
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imageViewOption).performClick();
        ShadowPopupMenu popup = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // Calls the popup's listener with the delete item, as a tap on that item would.
        popup.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.actionDelete));
        MarketTestSupport.confirm();
        waitFor(() -> !rows(list).contains("TKT0090  Low generation"));
        // The row leaving the list is backed by the record leaving the store.
        assertTrue(server.store.find("complaints", "id", "90").isEmpty());

        activity.findViewById(R.id.llFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ComplainFilterDialog filter = (ComplainFilterDialog) activity.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        filter.getMBinder().rbtnClosed.setChecked(true);
        filter.getMBinder().btnApplyFilter.performClick();
        // After the filter, only the closed ticket remains.
        waitFor(() -> rows(list).equals(List.of("TKT0003  Billing")));
    }
}
