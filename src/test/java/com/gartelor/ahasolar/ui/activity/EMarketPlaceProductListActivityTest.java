/*
 * Tests a product list that loads ten products a page, using category 2 with ten extra copies so
 * that a second page exists. Reaching the last row shows the load-more bar until the next page
 * arrives. A search with no match empties the list and shows the no-data view. The cancel icon
 * clears the search and reloads the first page. Data binding updates visibility lazily, so the
 * test runs executePendingBindings before every visibility check.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ProductListBinding;
import server.StubServer;

/** A category's products ten a page: the load-more bar while the next page loads, the no-data view when a search finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class EMarketPlaceProductListActivityTest {
    @Test
    public void nextPageShowsLoadMoreAndEmptySearchShowsNoData() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("installer@example.com");
        // ten more products of category 2, so its list fills two pages
        for (int i = 0; i < 10; i++) {
            // Each copy reuses the first category 2 product with a new id and name, and adds it to
            // the store's live list.
            JsonObject product = server.store.find("products", "category_id", "2").get(0).deepCopy();
            product.addProperty("product_id", 900 + i);
            product.addProperty("product_name", "Inverter " + i);
            server.store.list("products").add(product);
        }
        // as the marketplace tab's category tap opens it
        EMarketPlaceProductListActivity list = Robolectric.buildActivity(EMarketPlaceProductListActivity.class,
                new Intent().putExtra("categoryId", "2").putExtra("categoryName", "Inverters")).setup().get();
        ProductListBinding binding = list.binding;
        // The first page holds ten rows.
        waitFor(() -> rows(binding.sortList) == 10);
        binding.executePendingBindings();
        // The load-more bar stays hidden while no page is loading.
        assertEquals(View.GONE, binding.contentBinding.getRoot().getVisibility());

        // Reaching row 9, the last of the page, starts loading the next page, and the bar shows
        // during the load.
        rowView(binding.sortList, 9, 0);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.contentBinding.getRoot().getVisibility());
        UiActions.settle();
        // The next page adds one row, so category 2 has eleven products in all.
        assertEquals(11, rows(binding.sortList));
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.contentBinding.getRoot().getVisibility());
        // With rows present, the no-data view stays hidden.
        assertEquals(View.GONE, binding.headerBinding.noDataView.getVisibility());

        binding.footerBinding.edtSearch.setText("no such product");
        // The search runs from the keyboard's search action and not as the text is typed.
        binding.footerBinding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(binding.sortList) == 0);
        assertEquals(View.VISIBLE, binding.headerBinding.noDataView.getVisibility());
        // the search bar's cancel icon shows while there is text, and clears the search
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.footerBinding.imageViewCancel.getVisibility());
        // Clearing the search reloads the unfiltered first page of ten.
        binding.footerBinding.imageViewCancel.performClick();
        waitFor(() -> rows(binding.sortList) == 10);
        assertEquals(View.GONE, binding.headerBinding.noDataView.getVisibility());
    }
}
