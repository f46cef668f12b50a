/*
 * Shows the user's routes as a paged, searchable and filterable list. setupViews observes
 * getRouteList once, and every fetchRoutes call delivers its page to that observer, which replaces
 * the list for page 1 and appends later pages. The dropdown data from fetchRandomRoutes has to
 * arrive before filtering, adding a route or opening a route does anything, and its arrival
 * triggers a fetch. Search, cancel, delete, resume and a filter result all reset to page 1.
 * onLastItemBound uses the isIdle flag to request the next page.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.RouteAdapter;
import activity.BaseActivity;
import app.databinding.RefreshListBinding2;
import app.util.AppHelper;
import ids.ViewIds;
import listener.ItemActionListener;
import app.model2.ImageItem;
import app.model3.MyRouteDropDownResponse;
import app.util.ViewUtils;
import app.viewmodel.RouteViewModel;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyRouteOnResultActivity;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class MyRouteListActivity extends BaseActivity implements ItemActionListener {
    /**
     * Stays null until fetchRandomRoutes delivers a non-null response.
     */
    public MyRouteDropDownResponse filterListResponse;
    public RefreshListBinding2 binding;
    public RouteViewModel viewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private RouteAdapter adapter;
    /**
     * pageNumber counts from 1; totalPages is taken only from a page-1 response.
     */
    private int pageNumber = 1;
    private int totalPages = 1;
    private String searchText = "";

    /**
     * Matched in onActivityResult so that only results from the filter screen are applied.
     */
    private final int filterRequestCode = 1001;

    /**
     * A value of -1 means nothing is selected, and fetchRoutes sends an empty string in its place.
     */
    private int selectedRouteDate = -1;
    private int selectedCoWorkerId = -1;
    private int selectedRouteStatusId = -1;
    private String selectedFromDate = "";
    private String toDate = "";

    /**
     * isIdle is set to false when a page arrives, and every fetch sets it back to true while a page
     * is loading, so a scroll can't request another page before that one lands.
     */
    private boolean isIdle = true;
    /**
     * Shared with the adapter by reference and changed only in place by the route-list observer.
     */
    private ArrayList<ImageItem> items = new ArrayList<>();

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.llFilter && getFilterListResponse() != null) {
            Intent intent = new Intent();
            // The current selections are sent so the filter screen can open with them already
            // chosen.
            intent.putExtra("selectedRouteDate", selectedRouteDate);
            intent.putExtra("selectedCoWorkerId", selectedCoWorkerId);
            intent.putExtra("selectedRouteStatusId", selectedRouteStatusId);
            intent.putExtra("selectedFromDate", selectedFromDate);
            intent.putExtra("selectedToDate", toDate);

            intent.putExtra("filterListResponse", getFilterListResponse());
            ViewUtils.openActivityForResult(this, FilterMyRouteOnResultActivity.class, filterRequestCode, intent);
        } else if (id == R.id.fabAddRoute && getFilterListResponse() != null) {
            Intent intent = new Intent();
            // This tap and a row tap both need the filter response, so they do nothing until
            // fetchRandomRoutes has answered.
            intent.putExtra("coworkerList", getFilterListResponse().getCoworker());
            ViewUtils.openActivity(this, SelectProjectOrLeadForRouteListActivity.class, false, intent, 0);
        } else if (id == R.id.imageViewCancel) {
            getBinding().layoutSearchBar.edtSearch.setText("");
            hideKeyboard();
            searchText = "";
            pageNumber = 1;
            fetchRoutes(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppHelper.INSTANCE.registerActivity("MyRouteListActivity", this);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so changes made in the detail or add screens appear on
        // return.
        pageNumber = 1;
        fetchRoutes(true);
    }

    @Override
    public void onLastItemBound(int startIndex) {
        // Trace: page 1 has arrived (isIdle false) and totalPages is 3, so isIdle becomes true,
        // pageNumber becomes 2 and an unforced fetch starts; once pageNumber reaches 3 no further
        // request is made. The loading flag follows isIdle either way.
        if (!isIdle && pageNumber < totalPages) {
            isIdle = true;
            pageNumber++;
            fetchRoutes(false);
        }
        getBinding().setLoading(isIdle);
    }

    @Override
    public void onItemAction(int position, int type) {
        if (type == 1 && getFilterListResponse() != null) {
            Intent intent = new Intent();
            // MyRouteDetailsActivity reads these keys and requires both lists, which is why this
            // branch waits for the filter response.
            intent.putExtra("routeId", String.valueOf(items.get(position).getId()));
            intent.putExtra("routeName", items.get(position).getName());
            intent.putExtra("reasonList", getFilterListResponse().getReasons());
            intent.putExtra("coworkerList", getFilterListResponse().getCoworker());
            intent.putExtra("coworkerId", String.valueOf(items.get(position).getCoworkerId()));
            ViewUtils.openActivity(this, MyRouteDetailsActivity.class, false, intent, 0);
        } else if (type == 2) {
            String message = getString(R.string.alert_msg_route_delete);
            // The delete is issued from the dialog's listener using the position captured when the
            // row was tapped; only a successful delete reloads from page 1.
            showYesNoDialog(message, (dialogInterface, which) ->
                    getViewModel().deleteRoute(String.valueOf(items.get(position).getId()))
                            .observe(this, isSuccessful -> {
                                if (isSuccessful) {
                                    pageNumber = 1;
                                    fetchRoutes(true);
                                }
                            }));
        }
    }

    /**
     * Trace: selectedCoWorkerId 12 is sent as "12", and -1 as "". Empty date strings pass through
     * unchanged. isIdle is set first so a scroll cannot trigger a second page while this one is
     * pending.
     */
    private void fetchRoutes(boolean isForce) {
        isIdle = true;
        getViewModel().fetchRouteList(
                String.valueOf(pageNumber),
                searchText,
                selectedCoWorkerId != -1 ? String.valueOf(selectedCoWorkerId) : "",
                selectedRouteDate != -1 ? String.valueOf(selectedRouteDate) : "",
                selectedRouteStatusId != -1 ? String.valueOf(selectedRouteStatusId) : "",
                selectedFromDate,
                toDate,
                isForce);
    }

    private void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_route_list);
        setBinding((RefreshListBinding2) binding);
        setupToolbar((Toolbar) findViewCached(ViewIds.toolbar), "My Routes", true);
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        ((LinearLayout) toolbar.findViewById(ViewIds.llFilter)).setVisibility(View.VISIBLE);
        ((LinearLayout) toolbar.findViewById(ViewIds.llFilter)).setOnClickListener(clickListener);
        // The filter badge starts empty and is set only by a returned filter result.
        getBinding().layoutToolbar.setFilterCount("");
        setViewModel(new ViewModelProvider(this).get(RouteViewModel.class));
        getViewModel().initRepository(this);
        adapter = new RouteAdapter(items, this);
        getBinding().recyclerView.setAdapter(adapter);
        getViewModel().getRouteList().observe(this, apiResponse -> {
            isIdle = false;
            getBinding().setLoading(isIdle);
            // Page 1 resets totalPages and clears the list; later pages are appended to what is
            // already shown.
            if (pageNumber == 1) {
                totalPages = apiResponse.getTotalPages();
                items.clear();
            }
            items.addAll(apiResponse.getItems());
            adapter.notifyDataSetChanged();
            getBinding().layoutNoData.noDataView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        });

        getViewModel().fetchRandomRoutes().observe(this, response -> {
            // A null response is ignored, so the filter, add and row-open actions stay inactive.
            if (response != null) {
                setFilterListResponse(response);
                fetchRoutes(true);
            }
        });
        getBinding().layoutSearchBar.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = ViewUtils.getText(getBinding().layoutSearchBar.edtSearch);
                pageNumber = 1;
                fetchRoutes(true);
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
        getBinding().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Sets the binding's refreshing flag to whether the search field currently has
                // text.
                getBinding().setRefreshing(ViewUtils.getText(getBinding().layoutSearchBar.edtSearch).length() > 0);
                // reload the unfiltered list once an active search text has been cleared
                if (charSequence != null && searchText.length() > 0 && charSequence.length() == 0) {
                    hideKeyboard();
                    searchText = "";
                    pageNumber = 1;
                    fetchRoutes(true);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        getBinding().layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        getBinding().fabAddRoute.setOnClickListener(clickListener);
    }

    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public final MyRouteDropDownResponse getFilterListResponse() {
        return filterListResponse;
    }

    public final RouteViewModel getViewModel() {
        return viewModel;
    }

    public final RefreshListBinding2 getBinding() {
        return binding;
    }

    public final void setFilterListResponse(MyRouteDropDownResponse myRouteDropDownResponse) {
        filterListResponse = myRouteDropDownResponse;
    }

    public final void setBinding(RefreshListBinding2 binding) {
        this.binding = binding;
    }

    public final void setViewModel(RouteViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Applied only for an OK result with matching code and data. Missing integer extras fall
        // back to -1 (not selected), while the three string extras must be present or
        // requireNonNull throws.
        if (resultCode == RESULT_OK && requestCode == filterRequestCode && data != null) {
            selectedRouteDate = data.getIntExtra("selectedRouteDate", -1);
            selectedCoWorkerId = data.getIntExtra("selectedCoWorkerId", -1);
            selectedRouteStatusId = data.getIntExtra("selectedRouteStatusId", -1);
            selectedFromDate = Objects.requireNonNull(data.getStringExtra("selectedFromDate"));
            toDate = Objects.requireNonNull(data.getStringExtra("selectedToDate"));
            getBinding().layoutToolbar.setFilterCount(Objects.requireNonNull(data.getStringExtra("filterCount")));
            pageNumber = 1;
            fetchRoutes(true);
        }
    }
}
