/*
 * Reuses the product list's paging and answer handling, swapping only the request and the observed
 * answer for a search across all categories, and hides the filter bar.
 */
package com.gartelor.ahasolar.ui.activity;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.suryatechsolar.app.R;

import app.model3.EMarketPlaceListResponse;

/** Search over all marketplace products (Marketplace/globalSearchProductData), a page at a time. */
public class EMarketPlaceSearchActivity extends EMarketPlaceProductListActivity {
    @Override
    protected void setupFilters() {
        findViewById(R.id.llFilter).setVisibility(View.GONE);
    }

    @Override
    protected void load(boolean showLoader) {
        // Only the page and keyword are sent; the category and filterRequest are not used.
        viewModel.fetchPagedSearchResults(page, searchKeyword, showLoader);
    }

    @Override
    protected LiveData<EMarketPlaceListResponse> results() {
        return viewModel.getSearchProductList();
    }
}
