/*
 * Shows a paged list of the installer's connected customers, ten per page, with per-row email and
 * call actions. loadPage sends the current page, and every response comes back through the
 * getPrimaryResult observer. Page 1 replaces the items and sets totalPages; later pages are
 * appended. Binding the last row asks for the next page, and returning to the activity reloads
 * from page 1. isLoading keeps at most one request in flight from these paths.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ConnectedCustomerAdapter;
import activity.BaseActivity;
import app.databinding.ProgressListBinding;
import app.model.ConnectedCustomerModel;
import app.viewmodel.DashboardViewModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ItemActionListener;

/**
 * This activity is used to view the list of customer that are connected to this installer
 * and allow installer to send email to customer.
 */
public final class ConnectedCustomerActivity extends BaseActivity implements ItemActionListener
{
    public ProgressListBinding mBinder;

    public DashboardViewModel viewModel;
    private ConnectedCustomerAdapter adapter;
    public Map<Integer, View> viewCache;
    /**
     * Pages are 1-based, and totalPages is taken only from a page-1 response.
     */
    private int page;
    private int totalPages;
    /**
     * Starts true because setupViews issues the first request; this keeps onLastItemBound and
     * onResume from requesting again before it returns.
     */
    private boolean isLoading;
    private ArrayList<ConnectedCustomerModel.CustomerResult> items;

    public ConnectedCustomerActivity()
    {
        this.viewCache = new LinkedHashMap<>();
        this.page = 1;
        this.totalPages = 1;
        this.isLoading = true;
        this.items = new ArrayList<>();
    }

    /**
     * isRefresh is passed straight to the view model: true for the first load, false for later
     * pages and reloads.
     */
    private final void loadPage(boolean isRefresh) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("length", "10");
        getViewModel().loadPrimaryData(params, isRefresh);
    }

    private final void setupViews() {
        ViewDataBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_connected_customer);
        setBinding((ProgressListBinding) bind);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        String title = getString(R.string.connected_customer);
        setupToolbar(toolbar, title, true);

        this.setViewModel(new ViewModelProvider(this).get(DashboardViewModel.class));
        this.getViewModel().initRepository(this);
        this.adapter = new ConnectedCustomerAdapter(this.items, this);
        this.getBinding().list.setAdapter(this.adapter);
        this.getViewModel().getPrimaryResult().observe(this, response -> onCustomersLoaded$lambda(this, response));
        this.loadPage(true);
    }

    private static final void onCustomersLoaded$lambda(ConnectedCustomerActivity activity, ConnectedCustomerModel response) {
        activity.isLoading = false;
        activity.getBinding().setLoading(activity.isLoading);
        // For example, a page-1 response with pageCount 3 sets totalPages to 3. Two further loads
        // then append pages 2 and 3, after which page < totalPages fails and paging stops.
        if (activity.page == 1) {
            activity.totalPages = response.getPageCount();
            activity.items.clear();
        }
        activity.items.addAll(response.getResult());
        activity.adapter.notifyDataSetChanged();
        // The header is shown only while the list is empty.
        activity.getBinding().header.root.setVisibility(activity.items.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLastItemBound(int position)
    {
        // Asks for more only when no request is pending and pages remain.
        boolean isLoadEnable = (!this.isLoading) && page < this.totalPages;
        if (isLoadEnable) {
            this.isLoading = true;
            this.page++;
            this.loadPage(false);
        }
        // The loading state is pushed to the binding even when no request was made.
        this.getBinding().setLoading(this.isLoading);
    }

    public View findCachedView(int resId)
    {
        Map<Integer, View> view_map = this.viewCache;
        View view = view_map.get(resId);
        if (view == null)
        {
            view = findViewById(resId);
            if (view == null)
            {
                return null;
            }
            view_map.put(resId, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setupViews();
    }

    public final ProgressListBinding getBinding() {
        return this.mBinder;
    }

    public final DashboardViewModel getViewModel() {
        return this.viewModel;
    }

    public final void setBinding(ProgressListBinding progresslistbinding) {
        this.mBinder = progresslistbinding;
    }

    public final void setViewModel(DashboardViewModel dashboardViewModel) {
        this.viewModel = dashboardViewModel;
    }

    @Override
    public void onItemAction(int pos, final int action)
    {
        try
        {
            // Action 0 emails and action 1 calls the customer; other codes do nothing. An invalid
            // position throws here, and the exception is swallowed below.
            ConnectedCustomerModel.CustomerResult customerResult = this.items.get(pos);
            switch (action)
            {
                case 0:
                    sendEmail(customerResult.getCustomerEmail());
                    break;
                case 1:
                    dialPhone(customerResult.getCustomerMobile());
                    break;
            }
        }
        catch (Exception e)
        {
            // Errors while handling the action are ignored.
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, while its first page is still loading: only a later
        // return reloads, and no next page is asked for until that reload has come.
        if (getBinding() != null && !isLoading) {
            // Resetting to page 1 makes the response handler replace the items and refresh
            // totalPages instead of appending.
            page = 1;
            isLoading = true;
            loadPage(false);
        }
    }
}
