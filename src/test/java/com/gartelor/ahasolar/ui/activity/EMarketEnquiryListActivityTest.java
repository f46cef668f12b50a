/*
 * Tests the customer's marketplace screens against the stub server. On the enquiry list, picking a
 * status in a filter chip's dialog narrows the rows, and tapping a row opens the enquiry detail
 * with its id. The detail screen fills its summary text and its price, file and contact lists once
 * loading ends. The orders list asks for the next page when laid out to its end. That last test
 * temporarily adds enquiries to the store and removes them again in a finally block.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StubServer;

/** The customer's marketplace enquiries (chips, rows), an enquiry's detail, the orders list (paged). */
@RunWith(RobolectricTestRunner.class)
public class EMarketEnquiryListActivityTest {
    /**
     * Idles the main looper, then forces a measure and a layout with a 20000 px tall frame, so
     * every row gets a view holder. Before layout, findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    @Test
    public void statusChipNarrowsAndRowOpensDetail() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        EMarketEnquiryListActivity activity = Robolectric.buildActivity(EMarketEnquiryListActivity.class, new Intent()).setup().get();
        RecyclerView rows = activity.getBinding().recyclerView;
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The filter chip list holds four filters.
        assertEquals(4, activity.getFilters().size());

        // Tapping the second chip opens a choice dialog, which the idle below lets appear.
        laidOut(activity.getBinding().recyclerViewFilter).findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing option 1 narrows the list from two enquiries to one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The chip's name changes to the status that was picked.
        assertEquals("Proforma Invoice", activity.getFilters().get(1).getName());

        laidOut(rows).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EMarketPlaceEnquiryHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The row passes its enquiry id to the detail screen as a string extra.
        assertEquals("1", next.getStringExtra("encodeEnquiryId"));
    }

    @Test
    public void enquiryDetailShowsStagesFilesAndContacts() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        EMarketPlaceEnquiryHistoryActivity detail = Robolectric.buildActivity(EMarketPlaceEnquiryHistoryActivity.class,
                new Intent().putExtra("encodeEnquiryId", "1")).setup().get();
        // The main layout becomes visible only after the enquiry has loaded, so the text checks
        // below see filled views.
        waitFor(() -> detail.getMBinder().llMain.getVisibility() == View.VISIBLE);
        String info = ((TextView) detail.findViewById(R.id.textViewEnquiryInfo)).getText().toString();
        assertTrue(info.startsWith("MPE0001  Proforma Invoice"));
        // The summary ends with the contact line and the total, each on its own line.
        assertTrue(info.endsWith("Nisha Rao  9876500050\nTotal: 145000"));
        assertEquals(1, detail.getMBinder().recyclerViewPriceDetail.getAdapter().getItemCount());
        assertEquals(1, detail.getMBinder().recyclerViewProformaInvoiceFiles.getAdapter().getItemCount());
        assertEquals(1, detail.getMBinder().recyclerViewContacts.getAdapter().getItemCount());
    }

    @Test
    public void ordersListLoadsTheNextPageAtTheEnd() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        // This is the store's live array, so copies added to it are visible to the stub server at
        // once.
        JsonArray enquiries = server.store.list("marketplace_enquiries");
        JsonObject first = server.store.find("marketplace_enquiries", "id", "1").get(0);
        // Nine copies with new ids make the list longer than a first page of ten. Reaching the end
        // of the list then requests the next page.
        for (int i = 0; i < 9; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty("id", 100 + i);
            enquiries.add(copy);
        }
        try {
            EMarketPlaceOrderListActivity orders = Robolectric.buildActivity(EMarketPlaceOrderListActivity.class).setup().get();
            RecyclerView rows = orders.getMBinder().itemList;
            waitFor(() -> rows.getAdapter().getItemCount() == 10);
            // Laying out the whole list reaches its last row, which starts the next page load.
            // That load adds the eleventh row.
            laidOut(rows);
            waitFor(() -> rows.getAdapter().getItemCount() == 11);
        } finally {
            // Removes the nine copies from the end of the array even when a wait fails, putting
            // the store back as it was.
            for (int i = 0; i < 9; i++) enquiries.remove(enquiries.size() - 1);
        }
    }
}
