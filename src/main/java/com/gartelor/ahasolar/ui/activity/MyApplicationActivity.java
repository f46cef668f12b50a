/*
 * Shows a paged, searchable and filterable list of applications fetched through
 * ApplyOnlineViewModel. onCreate reads an optional starting status from the launching intent, then
 * setupViews wires the binding, adapter, observers and listeners. The first page is requested only
 * once the filter options arrive, and every later request rebuilds the full query from the shared
 * filter fields and the page counter. A page-1 response replaces the list and fixes totalPages;
 * later pages are appended as the last row is bound. The filter screen is opened with request code
 * 1001, and its result overwrites the filter fields and reloads from page 1.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyApplicationOnResultActivity;
import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.databinding.ListBinding;
import ids.ViewIds;

import app.model.ApplicationItem;

import app.model3.ApplicationFilterResponse;
import app.model3.ApplicationListResponse;

import activity.BaseActivity;

import app.adapter.MyApplicationAdapter;

import app.viewmodel.ApplyOnlineViewModel;

import listener.ItemActionListener;

import app.util.ViewUtils;

public final class MyApplicationActivity extends BaseActivity
        implements ItemActionListener {

    /**
     * Lazy cache of views keyed by id, filled by findCachedView.
     */
    public Map<Integer, View> views =
            new LinkedHashMap<>();

    /**
     * 1-based page of the next or current request; totalPages is taken only from a page-1
     * response.
     */
    private int page = 1;
    private int totalPages = 1;
    /**
     * Empty means no search; consumer_no is sent only when this is non-empty.
     */
    private String consumerNo = "";

    /**
     * -1 means "not selected" for each id filter and is sent as an empty string; statusId may be
     * preset from the launching intent.
     */
    private int statusId = -1;
    private int categoryId = -1;
    private int coWorkerId = -1;
    private int branchId = -1;
    private int projectId = -1;
    private int schemeId = -1;
    /**
     * Empty dates mean no date range; onActivityResult turns missing extras into empty strings.
     */
    private String fromDate = "";
    private String toDate = "";

    /**
     * Starts true so onLastItemBound cannot request page 2 before the first response has arrived.
     */
    private boolean isLoading = true;

    /**
     * The list handed to the adapter; it is only cleared and appended in place, then
     * notifyDataSetChanged is called, so the reference is never replaced.
     */
    private ArrayList<ApplicationItem> items =
            new ArrayList<>();

    private MyApplicationAdapter adapter;

    public ListBinding binding;

    private ApplyOnlineViewModel applyOnlineViewModel;

    /**
     * Filter options passed to the filter screen; replaced only by non-null responses from
     * fetchApplicationFilters.
     */
    private ApplicationFilterResponse filterResponse =
            new ApplicationFilterResponse();
    /**
     * Shared by the search bar's cancel icon and the toolbar's filter button.
     */
    private final View.OnClickListener onClickListener = view -> {
        int id = view.getId();
        if (id == com.suryatechsolar.app.R.id.imageViewCancel) {
           
            getBinder().layoutSearchBar.edtSearch.setText("");
            
            hideKeyboard();
            consumerNo = "";
            // Resetting to page 1 makes the response clear the list instead of appending to it.
            page = 1;
            loadApplications(true);
        } else if (id == com.suryatechsolar.app.R.id.llFilter) {
            if (this.filterResponse != null) {
                // The current selections are passed with the same keys that onActivityResult reads
                // back, so the filter screen can start from them.
                Intent intent = new Intent();
                intent.putExtra(
                        "selectedStatusId",
                        this.statusId
                );
                intent.putExtra(
                        "selectedCategoryId",
                        this.categoryId
                );
                intent.putExtra(
                        "selectedCoWorkerId",
                        this.coWorkerId
                );
                intent.putExtra(
                        "selectedBranchId",
                        this.branchId
                );
                intent.putExtra(
                        "selectedProjectId",
                        this.projectId
                );
                intent.putExtra(
                        "selectedSchemeId",
                        this.schemeId
                );
                intent.putExtra("customDateFrom", this.fromDate);
                intent.putExtra("customDateTo", this.toDate);
                intent.putExtra(
                        "filterListResponse",
                        this.filterResponse
                );
                // 1001 is the request code that onActivityResult checks for.
                ViewUtils.openActivityForResult(
                        this,
                        FilterMyApplicationOnResultActivity.class,
                        1001,
                        intent
                );
            }
        }
    };
    /**
     * Without the extra, the status filter stays unset at -1.
     */
    private void readStatusExtra() {
        statusId = getIntent().getIntExtra(
                "APPLICATION_STATUS", -1
        );
    }
    /**
     * Every filter key is always present and empty when unset, while consumer_no appears only
     * during a search. For example, page 2 with statusId 3 and nothing else set gives page=2,
     * status=3 and empty strings for the other keys.
     */
    private void loadApplications(boolean isFilter) {
        // Set before the request so that binding the last row while the request is pending does
        // not start a second page load.
        isLoading = true;
        final LinkedHashMap<String, String> q = new LinkedHashMap<>();
        q.put("page", String.valueOf(page));
        if (!consumerNo.isEmpty())
            q.put("consumer_no", consumerNo);

        q.put("status", statusId > -1 ? String.valueOf(statusId) : "");
        q.put("customer_type", categoryId > -1 ? String.valueOf(categoryId) : "");
        q.put("created_by", coWorkerId > -1 ? String.valueOf(coWorkerId) : "");
        q.put("branch_id", branchId > -1 ? String.valueOf(branchId) : "");
        q.put("para_project_type_id", projectId > -1 ? String.valueOf(projectId) : "");
        q.put("scheme_id", schemeId > -1 ? String.valueOf(schemeId) : "");
        q.put("from_date", !fromDate.isEmpty() ? fromDate : "");
        q.put("to_date", !toDate.isEmpty() ? toDate : "");

        applyOnlineViewModel.loadApplications(q, isFilter);
    }
    /**
     * Handles every emission of the status result, whether it is the first page or a later one.
     */
    private void onApplicationsLoaded(ApplicationListResponse r) {
        isLoading = false;
        getBinder().setFlagOne(isLoading);
        // Only page 1 resets the total and the list. With pageCount 3, pages 2 and 3 are then
        // appended as the user scrolls, and paging stops.
        if (page == 1) {
            totalPages = r.getPageCount();
            items.clear();
        }
        items.addAll(r.getList());
        adapter.notifyDataSetChanged();
        // The empty-state view is shown only when there are no applications.
        getBinder().layoutNoData.noDataView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
    }
    private void setupViews() {

        // The binding is assigned first because getBinder and every later step read it.
        binding = DataBindingUtil.setContentView(
                this, R.layout.activity_my_application);

        setupToolbar(
                (Toolbar) findCachedView(ViewIds.toolbar),
                "My Applications",
                true
        );
        applyOnlineViewModel =
                new ViewModelProvider(this)
                        .get(ApplyOnlineViewModel.class);

        // The repository is set up before any load or filter fetch is issued.
        applyOnlineViewModel.initRepository(this);
        ViewUtils.show(binding.toolbar.llFilter);
        binding.toolbar.llFilter.setOnClickListener(onClickListener);

        getBinder().toolbar.setFilterCount("");
        adapter = new MyApplicationAdapter(items, this);
        binding.recyclerView.setAdapter(adapter);

        // Observers are tied to this activity's lifecycle, so results arrive only while it is
        // active.
        applyOnlineViewModel
                .getStatusResult()
                .observe(this, this::onApplicationsLoaded);
        applyOnlineViewModel
                .fetchApplicationFilters()
                .observe(this, response -> {
                    if (response != null) {
                        filterResponse = response;
                        loadApplications(true);
                    }
                });

        binding.layoutSearchBar.edtSearch.setOnEditorActionListener((
                view,
                actionId, event) -> {
            // A search takes the typed text as the consumer number and restarts from page 1;
            // returning false leaves the action unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                consumerNo = ViewUtils.getText(
                        binding.layoutSearchBar.edtSearch
                );
                page = 1;
                loadApplications(true);
            }
            return false;
        });

        binding.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(
                    CharSequence s,
                    int start, int count, int after) {}

            @Override
            public void onTextChanged(
                    CharSequence s,
                    int start, int before, int count) {

                // flagTwo tracks whether the search box has any text.
                binding.setFlagTwo(
                        ViewUtils.getText(
                                binding.layoutSearchBar.edtSearch
                        ).length() > 0
                );

                // Clearing the search box resets the list to all applications.
                if (s != null &&
                        !consumerNo.isEmpty() &&
                        s.length() == 0) {

                    hideKeyboard();
                    consumerNo = "";
                    page = 1;
                    loadApplications(true);
                }
            }

            @Override public void afterTextChanged(Editable editable) {}
        });

        getBinder().layoutSearchBar.imageViewCancel.setOnClickListener(onClickListener);
    }

    /**
     * A cache miss falls back to findViewById; a null result is not cached, so later calls look it
     * up again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = views;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final ListBinding getBinder() {
        return binding;
    }

    /**
     * Paging trigger from the adapter. For example, page 2 of 3 with no load pending moves to page
     * 3 and loads it, while page 3 of 3 does nothing.
     */
    @Override
    public void onLastItemBound(int pos) {
        if (!isLoading && page < totalPages) {
            isLoading = true;
            page++;
            loadApplications(false);
        }
        getBinder().setFlagOne(isLoading);
    }

    /**
     * Throws if passed null, through the Kotlin intrinsic.
     */
    public final void setBinder(ListBinding v) {
        Intrinsics.checkNotNullParameter(v, "<set-?>");
        binding = v;
    }

    @Override
    protected void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1001 with non-null data is applied.
        if (requestCode == 1001 && data != null) {
            // A missing extra falls back to -1, which clears that filter.
            statusId = data.getIntExtra("selectedStatusId", -1);
            categoryId = data.getIntExtra("selectedCategoryId", -1);
            coWorkerId = data.getIntExtra("selectedCoWorkerId", -1);
            branchId = data.getIntExtra("selectedBranchId", -1);
            projectId = data.getIntExtra("selectedProjectId", -1);
            schemeId = data.getIntExtra("selectedSchemeId", -1);

            String sr = data.getStringExtra("customDateFrom");
            fromDate = sr == null ? "" : sr;
            String er = data.getStringExtra("customDateTo");
            toDate = er == null ? "" : er;

            // Throws if the result carries no filterCount string.
            getBinder()
                    .toolbar
                    .setFilterCount(Objects.requireNonNull(
                            data.getStringExtra("filterCount")
                    ));
            page = 1;
            loadApplications(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status is read before setupViews so that the first load already includes it.
        readStatusExtra();
        setupViews();
    }

    @Override
    public void onItemAction(int pos, int type) {
        // pos must be a valid index into items.
        ApplicationItem item =
                items.get(pos);
        // Only action type 1 is handled, opening the details screen with the application's id and
        // edit flag.
        if (type == 1) {
            Intent i = new Intent();
            i.putExtra("application_id", item.getApplicationId());
            i.putExtra("isEdit", item.getIsEdit());
            ViewUtils.openActivity(
                    this,
                    ApplicationDetailsActivity.class,
                    false,
                    i,
                    0
            );
        }
    }
}
