/*
 * Lists marketplace orders page by page, with a search box in the toolbar. onCreate wires an
 * OrderItemAdapter over orderList, observes the view model's paged-result LiveData once and
 * requests page 1. Every later request goes through loadOrders with the current page and
 * searchText. onOrdersLoaded replaces the list when page is 1 and appends otherwise, while
 * onLastItemBound asks for the next page when the adapter binds the last row. isLoading is set
 * before each request and cleared on each result, so scrolling cannot start a second request while
 * one is pending.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import app.databinding.RecyclerPairBinding;

import listener.ItemActionListener;

import app.util.AppHelper;

import app.model.PagedResult;

import app.util.ViewUtils;

import app.viewmodel.ShopViewModel;

import activity.BaseActivity;

import app.adapter.OrderItemAdapter;

public final class EMarketPlaceOrderListActivity extends BaseActivity implements ItemActionListener {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public RecyclerPairBinding mBinder;
    private ShopViewModel viewModel;
    public OrderItemAdapter adapter;
    /**
     * The adapter holds this same list object, so it is changed in place and never reassigned;
     * notifyDataSetChanged then redraws it.
     */
    private ArrayList<PagedResult.ContactModel> orderList = new ArrayList<>();
    /**
     * page is the 1-based page last requested; totalPages comes from a page-1 response and bounds
     * paging in onLastItemBound.
     */
    private int page = 1;
    private int totalPages = 1;
    private boolean isLoading;
    private String searchText = "";
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        public final void onClick(View view) {
            EMarketPlaceOrderListActivity.onViewClicked(EMarketPlaceOrderListActivity.this, view);
        }
    };

    /**
     * Cancel empties the search box, hides the keyboard, clears the query and reloads page 1 with
     * the loader shown.
     */
    private static final void onViewClicked(EMarketPlaceOrderListActivity eMarketPlaceOrderListActivity, View view) {
        if (view.getId() == R.id.imageViewCancel) {
            eMarketPlaceOrderListActivity.getMBinder().toolbarInclude.editText.setText("");
            eMarketPlaceOrderListActivity.hideKeyboard();
            eMarketPlaceOrderListActivity.searchText = "";
            eMarketPlaceOrderListActivity.page = 1;
            eMarketPlaceOrderListActivity.loadOrders(true);
        }
    }

    /**
     * Static bridge that lets the anonymous TextWatcher call the private loadOrders.
     */
    public static final void access$loadOrders(EMarketPlaceOrderListActivity eMarketPlaceOrderListActivity, boolean showLoader) {
        eMarketPlaceOrderListActivity.loadOrders(showLoader);
    }

    /**
     * Marks a request as in flight before asking the view model. The result arrives through the
     * pagedResult LiveData observed in onCreate, not as a return value. showLoader is true for
     * loads the user starts and false for scroll paging.
     */
    private final void loadOrders(boolean showLoader) {
        this.isLoading = true;
        this.viewModel.fetchPagedResults(this.page, this.searchText, showLoader);
    }

    // actionId 3 is the keyboard's search action
    private static final boolean onSearchAction(EMarketPlaceOrderListActivity eMarketPlaceOrderListActivity, TextView view, int actionId, KeyEvent event) {
        // Reads the query from the box and restarts at page 1; returning false leaves the event
        // unconsumed, so the default editor handling still runs.
        if (actionId == 3) {
            AppCompatEditText edtSearch = eMarketPlaceOrderListActivity.getMBinder().toolbarInclude.editText;
            eMarketPlaceOrderListActivity.searchText = ViewUtils.getValue(edtSearch);
            eMarketPlaceOrderListActivity.page = 1;
            eMarketPlaceOrderListActivity.loadOrders(true);
        }
        return false;
    }

    /**
     * Runs for each emission. For example, with totalPages 3 after page 1, rows from pages 2 and 3
     * are appended as the user scrolls. A new search sets page back to 1, so its result clears the
     * list and refreshes totalPages first. The loading indicator is hidden because isLoading is
     * now false.
     */
    private static final void onOrdersLoaded(EMarketPlaceOrderListActivity eMarketPlaceOrderListActivity, PagedResult pagedResult) {
        eMarketPlaceOrderListActivity.isLoading = false;
        eMarketPlaceOrderListActivity.getMBinder().setVisible(eMarketPlaceOrderListActivity.isLoading);
        if (eMarketPlaceOrderListActivity.page == 1) {
            eMarketPlaceOrderListActivity.totalPages = pagedResult.getTotalPages();
            eMarketPlaceOrderListActivity.orderList.clear();
        }
        eMarketPlaceOrderListActivity.orderList.addAll(pagedResult.getList());
        eMarketPlaceOrderListActivity.getAdapter().notifyDataSetChanged();
        // Uses the merged list, so the no-data view appears only when nothing has accumulated.
        eMarketPlaceOrderListActivity.getMBinder().headerInclude.noDataView.setVisibility(eMarketPlaceOrderListActivity.orderList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Example: with page 2 of 3 loaded and nothing pending, page becomes 3 and loads without the
     * loader. At page 3, the check 3 < 3 fails, so no further request is made. The indicator then
     * follows isLoading, so it stays shown while a request is pending.
     */
    @Override
    public void onLastItemBound(int position) {
        if (!this.isLoading) {
            int currentPage = this.page;
            if (currentPage < this.totalPages) {
                this.isLoading = true;
                this.page = currentPage + 1;
                loadOrders(false);
            }
        }
        getMBinder().setVisible(this.isLoading);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registers this activity with AppHelper under its class name as key.
        AppHelper.INSTANCE.registerActivity("EMarketPlaceOrderListActivity", this);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_e_market_place_order_list);
        setMBinder((RecyclerPairBinding) binding);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Orders", true);
        setAdapter(new OrderItemAdapter(this.orderList, this));
        getMBinder().itemList.setAdapter(getAdapter());
        ShopViewModel shopViewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        this.viewModel = shopViewModel;
        shopViewModel.initRepository(this);
        getMBinder().toolbarInclude.editText.setHint("Search by Name, Order No., Mobile, Remarks, Email");
        getMBinder().toolbarInclude.editText.setOnEditorActionListener((view, actionId, event) -> onSearchAction(this, view, actionId, event));
        getMBinder().toolbarInclude.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                RecyclerPairBinding recyclerPairBinding = EMarketPlaceOrderListActivity.this.getMBinder();
                AppCompatEditText edtSearch = EMarketPlaceOrderListActivity.this.getMBinder().toolbarInclude.editText;
                // The binding's enabled flag follows whether the box currently holds text.
                recyclerPairBinding.setEnabled(ViewUtils.getValue(edtSearch).length() > 0);
                // reload the full list once a previous search text has been erased
                if (sequence != null && EMarketPlaceOrderListActivity.this.getSearchText().length() > 0
                        && sequence.length() == 0) {
                    EMarketPlaceOrderListActivity.this.hideKeyboard();
                    EMarketPlaceOrderListActivity.this.setSearchText("");
                    EMarketPlaceOrderListActivity.this.setPage(1);
                    EMarketPlaceOrderListActivity.access$loadOrders(EMarketPlaceOrderListActivity.this, true);
                }
            }
        });
        getMBinder().toolbarInclude.imageViewCancel.setOnClickListener(this.clickListener);
        // Registered once; every page, whether it comes from a search, a cancel or scrolling,
        // arrives through this one observer.
        this.viewModel.getPagedResult().observe(this, pagedResult -> onOrdersLoaded(this, pagedResult));
        loadOrders(true);
    }

    @Override
    public void onItemAction(int position, int type) {
    }

    /**
     * Caches only non-null results, so an absent view is searched again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                map.put(id, view);
            }
        }
        return view;
    }

    public final OrderItemAdapter getAdapter() {
        return this.adapter;
    }

    public final RecyclerPairBinding getMBinder() {
        return this.mBinder;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final void setAdapter(OrderItemAdapter orderItemAdapter) {
        this.adapter = orderItemAdapter;
    }

    public final void setMBinder(RecyclerPairBinding recyclerPairBinding) {
        this.mBinder = recyclerPairBinding;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
