/*
 * Lists one category's products page by page. load sends the current page, keyword, category and
 * filterRequest, and onProductsLoaded, observing results(), resets the list on page 1 and appends
 * later pages. Searching, clearing the search and new filters all restart at page 1, while the
 * adapter's last-item callback advances the page until totalPages. load, results and setupFilters
 * are protected so a subclass can swap the request, the answer stream and the filter bar while
 * keeping this paging.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterEMarketPlaceProductListOnResultActivity;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.adapter.MarketProductAdapter;
import app.databinding.ProductListBinding;
import app.model2.CartItem;
import app.model2.CartItem2;
import app.model2.FilterOption;
import app.model3.EMarketPlaceListResponse;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.ShopViewModel;
import listener.ItemActionListener;

/**
 * Products of one marketplace category (extras categoryId, categoryName), a page at a time, with a
 * search box and the category's filters (Marketplace/productFilterSetting). A product opens its
 * details.
 */
public class EMarketPlaceProductListActivity extends BaseActivity implements ItemActionListener {
    protected ShopViewModel viewModel;
    protected ProductListBinding binding;
    /**
     * The list shared with the adapter; it is changed in place and then notified, never replaced.
     */
    protected final ArrayList<CartItem> products = new ArrayList<>();
    protected MarketProductAdapter adapter;
    protected String categoryId = "";
    protected String searchKeyword = "";
    /**
     * The page of the last request, starting at 1; page 1 means a fresh list.
     */
    protected int page = 1;
    /**
     * Only the page 1 answer updates it.
     */
    private int totalPages = 1;
    /**
     * True while a request is out, so the last-item callback does not ask for the same page twice.
     */
    private boolean loading;
    private ArrayList<CartItem2> filters = new ArrayList<>();
    /**
     * Maps each filter key to its request value, keeping insertion order; it is rebuilt whenever
     * the filter screen returns.
     */
    private final LinkedHashMap<String, String> filterRequest = new LinkedHashMap<>();
    private View noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.INSTANCE.registerActivity(getClass().getSimpleName(), this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_market_place_product_list);
        String category = getIntent().getStringExtra("categoryId");
        categoryId = category == null ? "" : category;
        String title = getIntent().getStringExtra("categoryName");
        setupToolbar(binding.toolbarBinding.toolbar, title == null ? "e-Marketplace" : title, true);
        noData = binding.headerBinding.noDataView;
        adapter = new MarketProductAdapter(products, this);
        binding.sortList.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.initRepository(this);
        // Every answer goes through onProductsLoaded, whether it is the first page, a search or a
        // further page.
        results().observe(this, this::onProductsLoaded);
        EditText search = binding.footerBinding.edtSearch;
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action reloads; typing alone changes only the cancel icon. Returning
            // false leaves the default action handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = ViewUtils.getText(search);
                hideKeyboard();
                page = 1;
                loading = true;
                load(true);
            }
            return false;
        });
        // the search bar's cancel icon shows while there is text to clear
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.setSortTwo(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.footerBinding.imageViewCancel.setOnClickListener(v -> {
            // The keyword is cleared as well as the text, since load reads searchKeyword rather
            // than the field.
            search.setText("");
            searchKeyword = "";
            page = 1;
            loading = true;
            load(true);
        });
        // setupFilters runs before the first load; in this class it only wires the filter bar.
        setupFilters();
        load(true);
    }

    /** The category's filter settings; the toolbar's filter opens them once they have arrived. */
    protected void setupFilters() {
        View filter = findViewById(R.id.llFilter);
        // The filter icon stays hidden while the settings list is empty.
        viewModel.loadSubCategories(categoryId).observe(this, list -> {
            filters = list;
            ViewUtils.setVisible(filter, !filters.isEmpty());
        });
        // Until the settings arrive, this sends the empty initial list.
        filter.setOnClickListener(v -> ViewUtils.launchForResult(this, FilterEMarketPlaceProductListOnResultActivity.class, 1001,
                new Intent().putExtra("filterListResponse", filters)));
    }

    protected void load(boolean showLoader) {
        viewModel.fetchProductsByCategory(page, searchKeyword, categoryId, filterRequest, showLoader);
    }

    protected LiveData<EMarketPlaceListResponse> results() {
        return viewModel.getProductList();
    }

    private void onProductsLoaded(EMarketPlaceListResponse response) {
        // loading is cleared before the page check, so the next last-item callback may ask for
        // more.
        loading = false;
        binding.setSortOne(false);
        // Page 1 replaces the list and refreshes totalPages; later pages only append. With 3
        // pages, pages 2 and 3 are appended, and then onLastItemBound stops because page equals
        // totalPages.
        if (page == 1) {
            totalPages = response.getPageCount();
            products.clear();
        }
        products.addAll(response.getList());
        adapter.notifyDataSetChanged();
        // The no-data view shows only when the whole list is empty, not just this page.
        ViewUtils.setVisible(noData, products.isEmpty());
    }

    /** The picked filters become request fields: an option filter sends its ticked ids joined by ",", others their value. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            ArrayList<CartItem2> list = data.getParcelableArrayListExtra("filterListResponse");
            // A missing list keeps the previous filters, which are still turned into request
            // fields below.
            if (list != null) filters = list;
            filterRequest.clear();
            for (CartItem2 filter : filters) {
                String value = filter.getValue();
                // A type-1 filter with options 4 and 9 ticked sends "4,9". With none ticked its
                // value is "", and any filter whose value is empty is left out of the request.
                if (filter.getType() == 1) {
                    StringBuilder ids = new StringBuilder();
                    for (FilterOption option : filter.getOptions()) {
                        if (option.isSelected()) ids.append(ids.length() == 0 ? "" : ",").append(option.getId());
                    }
                    value = ids.toString();
                }
                if (!value.isEmpty()) filterRequest.put(filter.getKey(), value);
            }
            // New filters restart from page 1, so the list is replaced rather than appended to.
            page = 1;
            loading = true;
            load(true);
        }
    }

    @Override
    public void onItemAction(int position, int action) {
        // Only action 1003 opens the details; the ids are sent as text.
        if (action == 1003) {
            Intent intent = new Intent();
            intent.putExtra("productId", String.valueOf(products.get(position).getProductId()));
            intent.putExtra("categoryId", String.valueOf(products.get(position).getCategoryId()));
            intent.putExtra("productName", products.get(position).getProductName());
            ViewUtils.startActivity(this, EMarketPlaceProductDetailsActivity.class, false, intent, 0);
        }
    }

    @Override
    public void onLastItemBound(int position) {
        // Skips while a request is out, and once the last page has been asked for.
        if (!loading && page < totalPages) {
            loading = true;
            // the load-more bar shows until the next page's answer
            binding.setSortOne(true);
            page++;
            // Later pages load with showLoader false.
            load(false);
        }
    }
}
