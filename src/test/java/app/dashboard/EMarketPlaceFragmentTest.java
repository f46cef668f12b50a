/*
 * Drives the professional home through its marketplace tab against stub data. Selecting the bottom
 * navigation item swaps in the marketplace fragment. The test then reads its products and
 * categories, taps the enquiry link, and opens the second category's product list and its filter
 * screen. Finally it runs a name search from the toolbar. Each screen after the home is built from
 * the intent the previous one started, so the extras checked on the way are the ones the app sent.
 */
package app.dashboard;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.UiActions;
import com.gartelor.ahasolar.ui.activity.EMarketEnquiryListActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductListActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceSearchActivity;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.MarketTestSupport;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterEMarketPlaceProductListOnResultActivity;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The e-Marketplace tab's categories and best sellers, a category's products, search by name. */
@RunWith(RobolectricTestRunner.class)
public class EMarketPlaceFragmentTest {
    @Test
    public void browseFromTheHomeTabThenOpenCategoryAndSearch() throws Exception {
        // the installer's account shows the marketplace
        MarketTestSupport.loggedIn("installer@example.com");
        MainProfessionalUserActivity home = Robolectric.buildActivity(MainProfessionalUserActivity.class).setup().get();
        home.mBinder.bottomNavigation.setSelectedItemId(R.id.EMarketPlace);
        // The fragment swap after selecting the tab is committed asynchronously, so the container
        // is polled until it holds the marketplace fragment.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof EMarketPlaceFragment);
        EMarketPlaceFragment fragment = (EMarketPlaceFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Products arrive over the network, so their count is waited for before the category count
        // and the first product's name are read.
        waitFor(() -> fragment.getProducts().size() == 2);
        RecyclerView categories = fragment.getBinding().rvCategories;
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals("Mono PERC 540 W Panel", fragment.getProducts().get(0).getProductName());

        fragment.getBinding().llMarketEnquiry.performClick();
        // getNextStartedActivity pops the enquiry launch, so the next pop below sees the category
        // launch.
        assertEquals(EMarketEnquiryListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A RecyclerView creates view holders only on layout. Measuring it and laying it out at
        // 1000 by 1000 makes row 1 exist so it can be tapped.
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 1000);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The category at position 1 carries id "2", passed as a string extra.
        assertEquals("2", next.getStringExtra("categoryId"));
        EMarketPlaceProductListActivity list = Robolectric.buildActivity(EMarketPlaceProductListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerViewProduct);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // the category's filter: its brands to pick from, and no field to type in
        UiActions.settle();
        // The settle above waits until every pending request is answered, since the list screen
        // asks more than once as it opens, before the filter is tapped.
        list.findViewById(R.id.llFilter).performClick();
        // The filter screen is built from the intent the list started, so it gets the category
        // exactly as the list passed it.
        FilterEMarketPlaceProductListOnResultActivity filter = Robolectric.buildActivity(FilterEMarketPlaceProductListOnResultActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> filter.getBinder().inputA.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, filter.getBinder().listB.getVisibility());
        // rowTexts joins every text of a row with "|", so a row whose only text is the brand reads
        // "InvoTech|".
        assertEquals("InvoTech|", UiActions.rowTexts(filter.getBinder().listB, 0));

        home.mBinder.toolbar.llSearch.performClick();
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(EMarketPlaceSearchActivity.class.getName(), search.getComponent().getClassName());
        EMarketPlaceSearchActivity searching = Robolectric.buildActivity(EMarketPlaceSearchActivity.class, search).setup().get();
        RecyclerView found = searching.findViewById(R.id.recyclerViewProduct);
        // With an empty box the search lists three products. Typing "panel" and sending the
        // keyboard's search action narrows the list to two.
        waitFor(() -> found.getAdapter().getItemCount() == 3);
        EditText box = searching.findViewById(R.id.edtSearch);
        box.setText("panel");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
    }
}
