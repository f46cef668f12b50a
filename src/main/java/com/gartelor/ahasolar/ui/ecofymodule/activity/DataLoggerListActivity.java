/*
 * Lists data loggers page by page, filtered by search text and by a status of "" (all), "1"
 * (active) or "0" (inactive). onCreate reads the status from intent extras, builds the binding,
 * view model and adapter, issues the first fetch and then wires the search box, clear button, add
 * button and status radio group. Every reload sets page to 1 and loadingMore to true before
 * calling fetchDataLoggerList. Responses arrive through the LiveData observed in loadData and
 * reach onDataLoaded, which replaces the list for page 1 and appends later pages. onLastItemBound
 * asks for the next page while more remain.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import adapter.DataLoggerListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.FilterBinding3;

import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.suryatechsolar.app.R;

import datalogger.DataLoggerItem;
import app.model4.DataLoggerListResponse;

import viewmodel.EcoFyDashboardViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import listener.ItemActionListener;

import ids.ViewIds;

import app.util.ViewUtils;

public final class DataLoggerListActivity extends BaseActivity implements ItemActionListener {

    private EcoFyDashboardViewModel dashboardViewModel;
    /**
     * Set to true when a fetch is issued and back to false only when a non-null response arrives;
     * while it is true, onLastItemBound asks for no further page.
     */
    private boolean loadingMore;
    public FilterBinding3 binder;
    public DataLoggerListAdapter adapter;
    public Map<Integer, View> viewCache;
    private ArrayList<DataLoggerItem> items;
    /**
     * Page to fetch next, starting at 1; totalPages stays 1 until the first page-1 response
     * supplies the real count.
     */
    private int page;
    private int totalPages;
    /**
     * The search text last submitted, not the live contents of the edit text; page fetches reuse
     * it.
     */
    private String searchText;
    /**
     * Filter sent with every fetch: "1" selects the Active radio, "0" selects Inactive, and
     * anything else, including "", selects All.
     */
    private String status;

    public DataLoggerListActivity() {
        super();
        viewCache = new LinkedHashMap<>();
        items = new ArrayList<>();
        page = 1;
        totalPages = 1;
        searchText = "";
        status = "";
    }

    /**
     * Static accessor for the anonymous TextWatcher in setupListeners, which reads the view model
     * through it.
     */
    public static EcoFyDashboardViewModel getDashboardViewModel(DataLoggerListActivity activity) {
        return activity.dashboardViewModel;
    }

    /**
     * Applies one fetch result to the list, the result count text and the no-data view.
     */
    private static void onDataLoaded(DataLoggerListActivity activity, DataLoggerListResponse response) {
        boolean empty;
        if (response != null) {
            activity.getBinder().txtResult.setText(response.getTotalProjectAndCapacity());
            // Clearing the flag here lets onLastItemBound request the next page, and setFilterOne
            // passes the new value to the binding.
            activity.loadingMore = false;
            activity.getBinder().setFilterOne(activity.loadingMore);
            // Only a page-1 response resets totalPages and clears the list, so every fresh reload
            // must set page to 1 first. For example, with pageCount 3, page 1 replaces the items
            // and pages 2 and 3 append to them.
            if (activity.page == 1) {
                activity.totalPages = response.getPageCount();
                activity.items.clear();
            }
            activity.items.addAll(response.getList());
            activity.getAdapter().notifyDataSetChanged();
            if (response.getList().size() > 0) {
                empty = false;
            } else {
                empty = true;
            }
            // the no-data view is only shown when the page brought no items
            activity.getBinder().layoutNoData.noDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
            return;
        }
        // A null response shows the no-data view but leaves loadingMore unchanged, so paging stays
        // blocked until a later reload gets a non-null result.
        activity.getBinder().layoutNoData.noDataView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after readIntentStatus, so the first fetch in loadData already carries the status taken
     * from the intent.
     */
    private void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_data_logger_list);
        setBinder((FilterBinding3) contentView);
        dashboardViewModel = new ViewModelProvider(this).get(EcoFyDashboardViewModel.class);
        EcoFyDashboardViewModel viewModel = dashboardViewModel;
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached; the same guard comes before every use of the view model below.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            viewModel = null;
        }
        viewModel.initialize(this);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "My Plants", true);
        setAdapter(new DataLoggerListAdapter(this, items, this));
        getBinder().recyclerView.setAdapter(getAdapter());
        // Must follow setAdapter, because the observer that loadData registers calls getAdapter
        // when data arrives.
        loadData();
    }

    private void setupListeners() {
        getBinder().layoutSearchBar.imageViewCancel.setOnClickListener(view -> onClearSearch(DataLoggerListActivity.this, view));

        getBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(DataLoggerListActivity.this, view, actionId, event));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // setFilterTwo receives true whenever the search box holds any text, and false
                // once it is emptied.
                getBinder().setFilterTwo(ViewUtils.getText(getBinder().layoutSearchBar.edtSearch).length() > 0);
                // reload the full list once an active search text has been cleared
                if (charSequence != null && searchText.length() > 0 && charSequence.length() == 0) {
                    hideKeyboard();
                    setSearchText("");
                    setPage(1);
                    loadingMore = true;
                    EcoFyDashboardViewModel viewModel = getDashboardViewModel(DataLoggerListActivity.this);
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                        viewModel = null;
                    }
                    viewModel.fetchDataLoggerList(getPage(), getSearchText(), true, getStatus());
                }
            }
        };
        getBinder().layoutSearchBar.edtSearch.addTextChangedListener(textWatcher);

        getBinder().btnAdd.setOnClickListener(view -> onAddClick(DataLoggerListActivity.this, view));

        // The radio group is pre-checked from status before its listener is attached on the last
        // line, so this programmatic check triggers no extra fetch through onStatusChanged.
        RadioButton checkedRadioButton;
        if (Intrinsics.areEqual(status, "1")) {
            checkedRadioButton = getBinder().radioButtonActive;
        } else if (Intrinsics.areEqual(status, "0")) {
            checkedRadioButton = getBinder().radioButtonInactive;
        } else {
            checkedRadioButton = getBinder().radioButtonAll;
        }

        checkedRadioButton.setChecked(true);

        getBinder().radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> onStatusChanged(DataLoggerListActivity.this, radioGroup, checkedId));
    }


    /**
     * Empties the box, drops the submitted search and reloads page 1 with the current status.
     */
    private static void onClearSearch(DataLoggerListActivity activity, View view) {
        activity.getBinder().layoutSearchBar.edtSearch.setText("");
        activity.hideKeyboard();
        activity.searchText = "";
        activity.page = 1;
        activity.loadingMore = true;
        EcoFyDashboardViewModel melveVexDashboardViewModel = activity.dashboardViewModel;
        if (melveVexDashboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            melveVexDashboardViewModel = null;
        }
        melveVexDashboardViewModel.fetchDataLoggerList(activity.page, activity.searchText, true, activity.status);
    }

    /**
     * Only action id 3 starts a search. The text is copied into searchText here, so later page
     * fetches keep using it even if the box is edited afterwards. The method returns false in
     * every case, so the editor's default handling still runs.
     */
    private static boolean onSearchAction(DataLoggerListActivity activity, TextView textView, int actionId, KeyEvent event) {
        if (actionId == 3) {
            activity.searchText = ViewUtils.getText(activity.getBinder().layoutSearchBar.edtSearch);
            activity.page = 1;
            activity.loadingMore = true;
            EcoFyDashboardViewModel melveVexDashboardViewModel = activity.dashboardViewModel;
            if (melveVexDashboardViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                melveVexDashboardViewModel = null;
            }
            melveVexDashboardViewModel.fetchDataLoggerList(activity.page, activity.searchText, true, activity.status);
            return false;
        }
        return false;
    }

    /**
     * Opens CommonMapActivity with the IS_CLOSE_SOLAR_CALCULATOR and IS_ECO_FY extras both set to
     * true.
     */
    private static void onAddClick(DataLoggerListActivity activity, View view) {
        Intent intent = new Intent();
        intent.putExtra("IS_CLOSE_SOLAR_CALCULATOR", true);
        intent.putExtra("IS_ECO_FY", true);
        ViewUtils.launchActivityWithIntent(activity, CommonMapActivity.class, false, intent, 0);
    }

    /**
     * Each radio sets its status and reloads page 1. The search text is read live from the box
     * here, so typed but unsubmitted text also filters. For example, typing "abc" and then tapping
     * Active fetches page 1 with "abc" and "1". Other ids do nothing.
     */
    private static void onStatusChanged(DataLoggerListActivity activity, RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.radioButtonActive:
                activity.status = "1";
                activity.searchText = String.valueOf(activity.getBinder().layoutSearchBar.edtSearch.getText());
                activity.page = 1;
                activity.loadingMore = true;
                EcoFyDashboardViewModel melveVexDashboardViewModel = activity.dashboardViewModel;
                if (melveVexDashboardViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                    melveVexDashboardViewModel = null;
                }
                melveVexDashboardViewModel.fetchDataLoggerList(activity.page, activity.searchText, true, activity.status);
                return;
            case R.id.radioButtonAll:
                activity.status = "";
                activity.searchText = String.valueOf(activity.getBinder().layoutSearchBar.edtSearch.getText());
                activity.page = 1;
                activity.loadingMore = true;
                EcoFyDashboardViewModel melveVexDashboardViewModel2 = activity.dashboardViewModel;
                if (melveVexDashboardViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                    melveVexDashboardViewModel2 = null;
                }
                melveVexDashboardViewModel2.fetchDataLoggerList(activity.page, activity.searchText, true, activity.status);
                return;
            case R.id.radioButtonInactive:
                activity.status = "0";
                activity.searchText = String.valueOf(activity.getBinder().layoutSearchBar.edtSearch.getText());
                activity.page = 1;
                activity.loadingMore = true;
                EcoFyDashboardViewModel melveVexDashboardViewModel3 = activity.dashboardViewModel;
                if (melveVexDashboardViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                    melveVexDashboardViewModel3 = null;
                }
                melveVexDashboardViewModel3.fetchDataLoggerList(activity.page, activity.searchText, true, activity.status);
                return;
            default:
                return;
        }
    }

    /**
     * Looks the id up in viewCache first and falls back to findViewById. Only views that are found
     * are stored, so an id with no view is searched for again on every call.
     */
    public View findCachedView(int id) {
        View view;
        Map<Integer, View> viewCache = this.viewCache;
        view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * All three status branches resolve the same view model; the status only matters as the fetch
     * argument. Called once from setupViews, and each call registers one more observer.
     */
    public final void loadData() {
        EcoFyDashboardViewModel activeProjectListByMobile;
        if (Intrinsics.areEqual(status, "1")) {
            EcoFyDashboardViewModel currentViewModel = dashboardViewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                activeProjectListByMobile = null;
            } else {
                activeProjectListByMobile = currentViewModel;
            }
        } else if (Intrinsics.areEqual(status, "0")) {
            EcoFyDashboardViewModel currentViewModel = dashboardViewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                activeProjectListByMobile = null;
            } else {
                activeProjectListByMobile = currentViewModel;
            }
        } else {
            EcoFyDashboardViewModel currentViewModel = dashboardViewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                activeProjectListByMobile = null;
            } else {
                activeProjectListByMobile = currentViewModel;
            }
        }

        activeProjectListByMobile.fetchDataLoggerList(page, searchText, true, status);

        EcoFyDashboardViewModel currentViewModel = dashboardViewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            activeProjectListByMobile = null;
        } else {
            activeProjectListByMobile = currentViewModel;
        }

        // Each value the LiveData delivers to this lifecycle owner is passed to onDataLoaded.
        activeProjectListByMobile.getDataLoggerListData().observe(this, (t) -> {
            onDataLoaded(DataLoggerListActivity.this, t);
        });
    }

    /**
     * Copies the "Active" extra into status and then the "In-Active" extra. If both are present,
     * "In-Active" wins because it is read second, and a null extra value becomes "".
     */
    public final void readIntentStatus() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("Active")) {
                String stringExtra = getIntent().getStringExtra("Active");
                status = stringExtra == null ? "" : stringExtra;
                getIntent().getStringExtra("Active");
            }
            if (getIntent().hasExtra("In-Active")) {
                String stringExtra = getIntent().getStringExtra("In-Active");
                status = stringExtra == null ? "" : stringExtra;
                getIntent().getStringExtra("In-Active");
            }
        }
    }

    /**
     * Throws if used before setupViews calls setBinder, so no listener may be attached before
     * that.
     */
    public final FilterBinding3 getBinder() {
        FilterBinding3 FilterBinding3 = binder;
        if (FilterBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
        return FilterBinding3;
    }

    /**
     * Throws until setupViews has created the adapter.
     */
    public final DataLoggerListAdapter getAdapter() {
        DataLoggerListAdapter DataLoggerListAdapter = adapter;
        if (DataLoggerListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myMelveVexProjectListBasicUserAdapter");
            return null;
        }
        return DataLoggerListAdapter;
    }

    public final int getPage() {
        return page;
    }

    public final String getSearchText() {
        return searchText;
    }

    @Override
    public void onItemAction(int position, int action) {

    }

    /**
     * Requests the next page only when no fetch is pending and page < totalPages. The third
     * argument is false here, while reloads pass true. For example, at page 2 of 3 this fetches
     * page 3; at page 3 of 3 it does nothing. setFilterOne always gets the current flag, so the
     * binding shows whether a fetch is pending.
     */
    @Override
    public void onLastItemBound(int position) {
        if (!loadingMore) {
            int currentPage = page;
            if (currentPage < totalPages) {
                loadingMore = true;
                page = currentPage + 1;
                EcoFyDashboardViewModel melveVexDashboardViewModel = dashboardViewModel;
                if (melveVexDashboardViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
                    melveVexDashboardViewModel = null;
                }
                melveVexDashboardViewModel.fetchDataLoggerList(page, searchText, false, status);
            }
        }
        getBinder().setFilterOne(loadingMore);
    }

    public final String getStatus() {
        return status;
    }

    public final void setBinder(FilterBinding3 filterBinding) {
        Intrinsics.checkNotNullParameter(filterBinding, "<set-?>");
        binder = filterBinding;
    }

    public final void setAdapter(DataLoggerListAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setSearchText(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "<set-?>");
        this.searchText = searchText;
    }

    /**
     * The order matters: status must be set before the views and the first fetch, and the
     * listeners need the binder that setupViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentStatus();
        setupViews();
        setupListeners();
    }

    /**
     * Refetches from page 1 on every resume, including the first one right after onCreate has
     * fetched it already.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        // Blocks scroll paging until this page-1 response clears the flag in onDataLoaded.
        loadingMore = true;
        EcoFyDashboardViewModel melveVexDashboardViewModel = dashboardViewModel;
        if (melveVexDashboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            melveVexDashboardViewModel = null;
        }
        melveVexDashboardViewModel.fetchDataLoggerList(page, searchText, true, status);
    }
}
