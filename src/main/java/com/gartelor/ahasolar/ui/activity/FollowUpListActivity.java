/*
 * Shows a paginated, searchable and filterable list of follow-ups. setupViews binds the layout,
 * reveals the toolbar filter, observes the list LiveData and the filter metadata, wires the search
 * field, and requests page 1. Filter choices live in the selected*Id fields and custom dates; they
 * go to the filter screen under request code 1001 and come back in onActivityResult.
 * requestFollowUps turns that state into request parameters. Paging state (currentPage,
 * totalPages, isLoading) is shared between onLastItemBound, which asks for the next page, and the
 * list observer, which appends results.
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
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterFollowUpOnResultActivity;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.databinding.ListPanelBinding2;

import listener.ItemActionListener;

import app.model.FollowUp;

import app.model2.FilterOption;

import app.viewmodel.FollowUpViewModel;

import app.model3.FollowUpFilterResponse;

import activity.BaseActivity;

import app.adapter.FollowUpAdapter;

import app.util.ViewUtils;

import ids.ViewIds;

public final class FollowUpListActivity extends BaseActivity implements ItemActionListener {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private FollowUpAdapter adapter;
    /**
     * Pages are 1-based; totalPages is refreshed only from page-1 responses.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    private String searchText = "";
    /**
     * Each filter id uses -1 for "not chosen", which becomes an empty request parameter.
     */
    private int selectedStatusId = -1;
    private int selectedForId = -1;
    private int selectedCategoryId = -1;
    private int selectedCoWorkerId = -1;
    private int selectedBranchId = -1;
    private int selectedDateRangeId = -1;
    private String customDateFrom = "";
    private String customDateTo = "";
    /**
     * Replaced by the metadata observer once a non-null response arrives; requestFollowUps indexes
     * its for and category lists by the selected ids.
     */
    private FollowUpFilterResponse filterListResponse = new FollowUpFilterResponse(null, null, null, null, null, null, null, null, 255, null);
    /**
     * Starts true so onLastItemBound asks for no extra page before the first response lands.
     */
    private boolean isLoading = true;
    private ArrayList<FollowUp> followUps = new ArrayList<>();
    public ListPanelBinding2 mBinder;
    public FollowUpViewModel followUpViewModel;
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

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

    public final FollowUpViewModel getFollowUpViewModel() {
        return followUpViewModel;
    }

    public final void setFollowUpViewModel(FollowUpViewModel viewModel) {
        followUpViewModel = viewModel;
    }

    public final ListPanelBinding2 getMBinder() {
        return mBinder;
    }

    public final void setMBinder(ListPanelBinding2 binding) {
        mBinder = binding;
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        // The current selections go with the request so the filter screen can show them
        // pre-selected.
        if (id == R.id.llFilter) {
            if (filterListResponse != null) {
                Intent intent = new Intent();
                intent.putExtra("selectedFollowUpStatusId", selectedStatusId);
                intent.putExtra("selectedFollowUpForId", selectedForId);
                intent.putExtra("selectedFollowUpCategoryId", selectedCategoryId);
                intent.putExtra("selectedCoWorkerId", selectedCoWorkerId);
                intent.putExtra("selectedBranchId", selectedBranchId);
                intent.putExtra("selectedDateRangeId", selectedDateRangeId);
                intent.putExtra("customDateFrom", customDateFrom);
                intent.putExtra("customDateTo", customDateTo);
                intent.putExtra("filterListResponse", filterListResponse);
                ViewUtils.launchForResult(this, FilterFollowUpOnResultActivity.class, 1001, intent);
            }
        } else if (id == R.id.imageViewCancel) {
            mBinder.layoutSearchBar.edtSearch.setText("");
            hideKeyboard();
            searchText = "";
            currentPage = 1;
            requestFollowUps(true);
        }
    }

    /*
    * Request follow ups
     */
    private void requestFollowUps(boolean isClearList) {
        // Set before the request so scroll callbacks don't start another page while this one is in
        // flight.
        isLoading = true;
        // The for and category ids are list positions mapped to their getValue; the other ids are
        // sent as they are. Example: selectedForId 2 sends getFollowUpFor().get(2).getValue(), and
        // selectedBranchId 7 sends "7".
        followUpViewModel.loadFollowUps(
                String.valueOf(currentPage),
                searchText,
                selectedForId > -1 ? filterListResponse.getFollowUpFor().get(selectedForId).getValue() : "",
                selectedCategoryId > -1 ? filterListResponse.getAllCategoryList().get(selectedCategoryId).getValue() : "",
                selectedBranchId > -1 ? String.valueOf(selectedBranchId) : "",
                selectedCoWorkerId > -1 ? String.valueOf(selectedCoWorkerId) : "",
                selectedStatusId > -1 ? String.valueOf(selectedStatusId) : "",
                selectedDateRangeId > -1 ? String.valueOf(selectedDateRangeId) : "",
                customDateFrom,
                customDateTo,
                isClearList
        );
    }

    private void setupViews() {
        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_follow_up_list));
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        setupToolbar(toolbar, "Follow-Up", true);
        ((LinearLayout) ((Toolbar) findViewCached(ViewIds.toolbar)).findViewById(ViewIds.llFilter)).setVisibility(View.VISIBLE);
        ((LinearLayout) ((Toolbar) findViewCached(ViewIds.toolbar)).findViewById(ViewIds.llFilter)).setOnClickListener(clickListener);
        // No filters are applied at start, so the count is empty.
        mBinder.toolbar.setFilterCount("");
        setFollowUpViewModel(new ViewModelProvider(this).get(FollowUpViewModel.class));
        followUpViewModel.initRepository(this);

        adapter = new FollowUpAdapter(followUps, this);
        mBinder.list.setAdapter(adapter);

        // Observer : list loaded
        followUpViewModel.getFollowUpLiveData().observe(this, response -> {
            isLoading = false;
            mBinder.setLoading(isLoading);
            if (currentPage == 1) {
                totalPages = response.getPageCount();
                followUps.clear();
            }
            followUps.addAll(response.getList());
            adapter.notifyDataSetChanged();
            // The empty view shows only when nothing is listed after merging.
            mBinder.headerBar.emptyView.setVisibility(followUps.size() > 0 ? View.GONE : View.VISIBLE);
        });

        followUpViewModel.fetchFollowUpMeta().observe(this, response -> {
            // A null metadata response is ignored, keeping the previous filter lists.
            if (response != null) {
                filterListResponse = response;
            }
        });

        // The search action applies the typed text from page 1; returning false leaves the
        // editor's default handling in place.
        mBinder.layoutSearchBar.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = ViewUtils.string(mBinder.layoutSearchBar.edtSearch);
                currentPage = 1;
                requestFollowUps(true);
            }
            return false;
        });

        mBinder.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The binding gets whether the field currently has text.
                mBinder.setIsEmpty(ViewUtils.string(mBinder.layoutSearchBar.edtSearch).length() > 0);
                // Emptying the field after a search was applied reloads the unfiltered list; when
                // no search was applied, clearing requests nothing.
                if (s != null && searchText.length() > 0 && s.length() == 0) {
                    hideKeyboard();
                    searchText = "";
                    currentPage = 1;
                    requestFollowUps(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        mBinder.layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);

        // here fetch the follow up data
        requestFollowUps(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result with data applies, whatever its result code; absent ids fall back to -1.
        if (requestCode == 1001 && intent != null) {
            selectedStatusId = intent.getIntExtra("selectedFollowUpStatusId", -1);
            selectedForId = intent.getIntExtra("selectedFollowUpForId", -1);
            selectedCategoryId = intent.getIntExtra("selectedFollowUpCategoryId", -1);
            selectedCoWorkerId = intent.getIntExtra("selectedCoWorkerId", -1);
            selectedBranchId = intent.getIntExtra("selectedBranchId", -1);
            selectedDateRangeId = intent.getIntExtra("selectedDateRangeId", -1);
            String dateFrom = intent.getStringExtra("customDateFrom");
            // Missing dates become empty strings, matching the "no date" state.
            customDateFrom = dateFrom == null ? "" : dateFrom;
            String dateTo = intent.getStringExtra("customDateTo");
            customDateTo = dateTo != null ? dateTo : "";
            // requireNonNull throws a NullPointerException if the filter screen returned no
            // filterCount.
            mBinder.toolbar.setFilterCount(Objects.requireNonNull(intent.getStringExtra("filterCount")));
            currentPage = 1;
            requestFollowUps(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The binding guard skips the reload if setup never finished; otherwise page 1 is
        // requested again with isClearList false whenever the screen returns to the foreground.
        if (getMBinder() != null) {
            currentPage = 1;
            requestFollowUps(false);
        }
    }

    @Override
    public void onLastItemBound(int pos) {
        // The next page is requested only when idle and more pages remain; with currentPage 2 and
        // totalPages 3 page 3 is fetched, and at page 3 nothing more is requested.
        if (!isLoading && currentPage < totalPages) {
            isLoading = true;
            currentPage++;
            requestFollowUps(false);
        }
        // The binding's loading state is updated even when no page is requested.
        mBinder.setLoading(isLoading);
    }

    @Override
    public void onItemAction(int pos, int tag) {
        FollowUp model = followUps.get(pos);
        // Tag 1 dials the follow-up's number; tag 2 opens it for editing unless its status
        // contains "close" in any case, e.g. "Closed".
        if (tag == 1) {
            dialPhone(model.getPhoneNumber());
        } else if (tag == 2) {
            if (!model.getStatus().toLowerCase().contains("close")) {
                Intent intent = new Intent();
                intent.putExtra("project_id", model.getProjectId());
                // The follow-up id is sent as a string and its type as isFrom.
                intent.putExtra("followUpId", String.valueOf(model.getFollowUpId()));
                intent.putExtra("isFrom", model.getType());
                ViewUtils.launch(this, AddFollowUpActivity.class, false, intent, 0);
            }
        }
    }
}
