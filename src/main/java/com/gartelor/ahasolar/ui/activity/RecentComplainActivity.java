/*
 * Shows a paged, searchable, filterable list of complaints for an optional project, loaded through
 * RecentComplainViewModel and shown by RecentComplainAdapter. Each query goes through
 * fetchComplaints, which sends the current page, search text, status and subject filter. Results
 * arrive in onComplaintsLoaded, which replaces the list on page 1 and appends on later pages. The
 * adapter calls back through ItemActionListener: binding the last row requests the next page, and
 * row actions open detail, project, assign or add screens, dial, open a map, or delete after
 * confirmation. The view model must be created in setupViews before onResume or any fetch runs.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RecentComplainAdapter;
import activity.BaseActivity;
import app.bottomsheet.ComplainFilterDialog;
import app.databinding.ActionPanelBinding;
import app.model2.Complaint;
import app.model2.FilterOption;
import app.model2.ModulePermission;
import app.model3.RecentComplainListResponse;
import app.viewmodel.RecentComplainViewModel;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.DialogCallback;
import listener.ItemActionListener;

import app.util.ViewUtils;

/**
 * Passes itself to the adapter as its ItemActionListener, so row actions and last-row binding come
 * back to onItemAction and onLastItemBound.
 */
public final class RecentComplainActivity extends BaseActivity implements ItemActionListener {

    /**
     * Filled lazily by findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ActionPanelBinding binding;

    /**
     * One-based page number sent with each request; every new search, filter or resume resets it
     * to 1.
     */
    private int page = 1;

    /**
     * Updated only from a page-1 response, and it caps how far onLastItemBound keeps paging.
     */
    private int totalPages = 1;

    private String searchQuery = "";

    /**
     * "1" is the starting status, and the filter badge does not count it as an active filter.
     */
    private String filterStatus;

    private ArrayList<FilterOption> filterList;

    /**
     * -1 means no subject filter, and fetchComplaints then sends an empty subject id.
     */
    private int filterId = -1;

    /**
     * Starts true so onLastItemBound cannot request page 2 before the first response has arrived.
     */
    private boolean loading = true;

    private RecentComplainViewModel viewModel;

    private String projectId = "";

    private String projectName = "";

    private ArrayList<Complaint> items = new ArrayList<>();

    private RecentComplainAdapter adapter;

    private ModulePermission permissions;

    /**
     * One listener serves the filter button, the search cancel icon and the raise-complaint
     * button, and onViewClicked tells them apart by view id.
     */
    private final View.OnClickListener onClickListener = view -> onViewClicked(RecentComplainActivity.this, view);

    public RecentComplainActivity() {
        super();
        filterStatus = "1";
        filterList = new ArrayList<>();
        permissions = new ModulePermission();
    }

    public final void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are read first, so projectId and projectName are set before any request or launch
        // uses them; a missing extra becomes an empty string.
        readIntentExtras();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Throws when onCreate did not create the view model.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Each resume reloads from page 1, so changes made on screens launched from here appear
        // when the user returns.
        page = 1;
        fetchComplaints(false);
    }

    private void readIntentExtras() {
        projectId = getIntent().getStringExtra("project_id");
        if (projectId == null) projectId = "";
        projectName = getIntent().getStringExtra("projectName");
        if (projectName == null) projectName = "";
    }

    private void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_recent_complain);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026activity_recent_complain)");
        // The binding must be stored before any getBinding call below, because getBinding throws
        // while it is unset.
        setBinding((ActionPanelBinding) contentView);

        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");

        setupToolbar(toolbar, "Help Desk", true);
        ((Toolbar) findCachedView(ViewIds.toolbar)).findViewById(ViewIds.llFilter).setVisibility(View.VISIBLE);
        ((Toolbar) findCachedView(ViewIds.toolbar)).findViewById(ViewIds.llFilter).setOnClickListener(onClickListener);
        getBinding().layoutToolbar.setFilterCount("");

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        RecentComplainViewModel recentComplainViewModel = viewModelProvider.get(RecentComplainViewModel.class);
        viewModel = recentComplainViewModel;
        if (recentComplainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            recentComplainViewModel = null;
        }
        // The view model is initialised before its LiveData results are observed below.
        recentComplainViewModel.init(this);

        adapter = new RecentComplainAdapter(items, getLoginData().isProUser(), this);

        RecyclerView rv = getBinding().rvComplains;
        RecentComplainAdapter recentComplainAdapter = adapter;
        if (recentComplainAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            recentComplainAdapter = null;
        }
        rv.setAdapter(recentComplainAdapter);

        // Replaces the default permissions with the complaint permissions from login data; the
        // delete action checks these.
        permissions = getLoginData().getMobileDashboardModulePermission().getPermission().getComplaint();

        RecentComplainViewModel recentComplainViewModel2 = viewModel;
        if (recentComplainViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            recentComplainViewModel2 = null;
        }
        recentComplainViewModel2.getComplainDetailResult().observe(this, response ->
                onComplaintsLoaded(RecentComplainActivity.this, response));

        RecentComplainViewModel recentComplainViewModel3 = viewModel;
        if (recentComplainViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            recentComplainViewModel3 = null;
        }
        // When the filter options arrive, onFiltersLoaded stores them and fires a fetch.
        recentComplainViewModel3.loadRandomComplains(true).observe(this, filterOptions ->
                onFiltersLoaded(RecentComplainActivity.this, filterOptions));

        getBinding().layoutSearchBar.edtSearch.setOnEditorActionListener(
                (textView, actionId, event) -> onEditorAction(
                        RecentComplainActivity.this, textView, actionId, event));

        getBinding().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                ActionPanelBinding currentBinding = getBinding();
                AppCompatEditText edtSearch = getBinding().layoutSearchBar.editText;
                Intrinsics.checkNotNullExpressionValue(edtSearch, "mBinder.layoutSearchBar.edtSearch");
                // Keeps the binding's has-search-text flag in step with whether the field holds
                // any text.
                currentBinding.setHasSearchText(ViewUtils.textOf(edtSearch).length() > 0);
                // Clearing the field resets an active search
                if (charSequence != null
                        && searchQuery.length() > 0
                        && charSequence.length() == 0) {
                    hideKeyboard();
                    searchQuery = "";
                    page = 1;
                    fetchComplaints(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getBinding().layoutSearchBar.imageViewCancel.setOnClickListener(onClickListener);
        getBinding().floatingRaiseComplain.setOnClickListener(onClickListener);
    }

    /**
     * Merges one page of results; page 1 replaces the list and resets the page count, while any
     * later page is appended.
     */
    private static void onComplaintsLoaded(final RecentComplainActivity activity,
                                           final RecentComplainListResponse response) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loading = false;
        activity.getBinding().setIsLoading(activity.loading);
        // For example, with page 1 and a pageCount of 3, the old rows are dropped and totalPages
        // becomes 3; a page-2 response only appends.
        if (activity.page == 1) {
            activity.totalPages = response.getPageCount();
            activity.items.clear();
        }
        activity.items.addAll(response.getList());

        RecyclerView.Adapter recentComplainAdapter = activity.adapter;
        if (recentComplainAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            recentComplainAdapter = null;
        }
        recentComplainAdapter.notifyDataSetChanged();
        // The empty-state panel shows only when the list holds no items after this response is
        // merged.
        activity.getBinding().layoutNoData.noDataView.setVisibility(activity.items.size() > 0 ? View.GONE : View.VISIBLE);
        // The raise-complaint button is hidden only when the response reports raiseComplain as 0.
        activity.getBinding().floatingRaiseComplain.setVisibility(response.getRaiseComplain() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the whole filter option list, so the filter dialog always gets the latest set, then
     * fetches using the current page and filters.
     */
    private static void onFiltersLoaded(final RecentComplainActivity activity,
                                        final ArrayList filterOptions) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.filterList.clear();
        activity.filterList.addAll(filterOptions);
        activity.fetchComplaints(true);
    }

    private static boolean onEditorAction(final RecentComplainActivity activity,
                                          final TextView textView, final int actionId, final KeyEvent event) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 3 is the keyboard's search action
        if (actionId == 3) {
            AppCompatEditText edtSearch = activity.getBinding().layoutSearchBar.editText;
            Intrinsics.checkNotNullExpressionValue(edtSearch, "mBinder.layoutSearchBar.edtSearch");
            activity.searchQuery = ViewUtils.textOf(edtSearch);
            activity.page = 1;
            activity.fetchComplaints(true);
        }
        // Returning false leaves the editor action unconsumed, so the default keyboard handling
        // still runs.
        return false;
    }

    private static void onViewClicked(final RecentComplainActivity activity, final View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int id = view.getId();
        if (id == R.id.floatingRaiseComplain) {
            Intent intent = new Intent();
            intent.putExtra("project_id", activity.projectId); // pass project id
            intent.putExtra("projectName", activity.projectName); // pass project name
            // The new complaint screen gets the same project id and name this screen was opened
            // with.
            ViewUtils.launchActivity(activity, AddComplainActivity.class, false, intent, 0);
        } else if (id == R.id.imageViewCancel) {
            activity.getBinding().layoutSearchBar.edtSearch.setText("");
            activity.hideKeyboard();
            activity.searchQuery = "";
            activity.page = 1;
            activity.fetchComplaints(true);
        } else if (id == R.id.llFilter) {
            // The dialog opens with the current status, subject id and option list, so it can show
            // the active selection.
            new ComplainFilterDialog().newInstance(activity, activity.filterStatus,
                    activity.filterId, activity.filterList, new DialogCallback() {

                        @Override
                        public void onResult(final Bundle bundle) {
                            Intrinsics.checkNotNullParameter(bundle, "bundle");
                        }

                        @Override
                        public void onSelected(final int position, final int id, final String status) {
                            // The chosen id replaces the subject filter, while a null status keeps
                            // the previous status.
                            activity.setFilterId(id);
                            if (status != null) {
                                activity.filterStatus = status;
                            }
                            // The badge counts a subject filter plus any status other than "1" or
                            // empty; for example, id 4 with status "2" shows "2", and id -1 with
                            // status "1" shows nothing.
                            int filterCount = activity.getFilterId() > -1 ? 1 : 0;
                            if (!Intrinsics.areEqual(activity.filterStatus, "1") && activity.filterStatus.length() > 0) {
                                filterCount++;
                            }
                            activity.getBinding().layoutToolbar.setFilterCount(
                                    filterCount > 0 ? String.valueOf(filterCount) : "");
                            activity.page = 1;
                            activity.fetchComplaints(true);
                        }
                    }).show(activity.getSupportFragmentManager(), "bottomSheet");
        }
    }

    /**
     * Looks up a view once and caches it by id; a null lookup is not cached, so a later call
     * searches again.
     */
    public View findCachedView(int id) {
        Object view = viewCache.get(id);
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            viewCache.put(id, findViewById);
            view = findViewById;
        }
        return (View) view;
    }

    @Override
    public void onLastItemBound(int position) {
        // The next page loads only when no request is in flight and pages remain; for example,
        // page 2 of 3 moves to page 3, but page 3 of 3 does nothing.
        if (!loading && page < totalPages) {
            loading = true;
            page = page + 1;
            fetchComplaints(false);
        }
        // The loading indicator follows the flag whether or not a new page was requested.
        this.getBinding().setIsLoading(loading);
    }

    @Override
    public void onItemAction(final int position, final int action) {
        Class activityClass;

        Intent intent;

        // Cases 1, 2 and 1002 build an Intent and fall through to the launch below, while the
        // others act directly and return; an unknown action does nothing.
        switch (action) {
            case 1:
                intent = new Intent();
                intent.putExtra("ticket_id", String.valueOf(items.get(position).getId()));
                intent.putExtra("projectName", items.get(position).getProjectName());
                intent.putExtra("projectId", String.valueOf(items.get(position).getProjectId()));
                intent.putExtra("subject", items.get(position).getSubject());
                intent.putExtra("directClose", String.valueOf(items.get(position).getDirectClose()));
                intent.putExtra("ticketStatus", String.valueOf(items.get(position).getTicketStatus()));
                // The history screen gets a boolean that is true only when canCloseTicket is 1.
                intent.putExtra("canCloseTicket", (items.get(position).getCanCloseTicket() == 1) ? true : false);
                activityClass = RecentComplainHistoryActivity.class;
                break;
            case 2:
                intent = new Intent();
                intent.putExtra("header_title", items.get(position).getProjectName());
                intent.putExtra("project_id", String.valueOf(items.get(position).getProjectId()));
                // Pro and basic users get different project detail screens, chosen from the login
                // data.
                if (getLoginData().isProUser()) {
                    activityClass = ProjectDetailsProUserActivity.class;
                } else {
                    activityClass = ProjectDetailsBasicUserActivity.class;
                }
                break;
            case 1001:
                dialPhone(items.get(position).getMobile());
                return;
            case 1002:
                intent = new Intent();
                intent.putExtra("id", String.valueOf(items.get(position).getId()));
                intent.putExtra("projectId", String.valueOf(items.get(position).getProjectId()));
                activityClass = AssignComplainActivity.class;
                break;
            case 1003:
                // The map receives the coordinates as one "latitude,longitude" string.
                openMap(items.get(position).getLatitude() + "," + items.get(position).getLongitude());
                return;
            case 1004:
                // Deletion needs the complaint delete permission; without it only an access-denied
                // message appears.
                if (permissions.canDelete()) {
                    String string = getString(R.string.alert_msg_complaint_delete_complaint);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.alert\u2026mplaint_delete_complaint)");

                    showYesNoDialog(string, (dialog, which) -> onDeleteConfirmed(RecentComplainActivity.this, position, dialog, which));
                } else {
                    ViewUtils.showAccessDenied(this);
                }

                return;
            default:
                return;
        }
        ViewUtils.launchActivity(this, activityClass, false, intent, 0);
    }

    /**
     * Sets loading before the request, so onLastItemBound will not start another page until
     * onComplaintsLoaded clears it.
     */
    private void fetchComplaints(boolean isActionRequired) {
        loading = true;
        RecentComplainViewModel recentComplainViewModel = this.viewModel;
        if (recentComplainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            recentComplainViewModel = null;
        }
        String pageText = String.valueOf(page);
        String query = this.searchQuery;
        String status = this.filterStatus;
        // For example, filterId 7 is sent as "7", and -1 is sent as "".
        String subjectId = this.filterId > -1 ? String.valueOf(this.filterId) : "";

        recentComplainViewModel.searchComplains(pageText, query, status, subjectId, this.projectId, isActionRequired);
    }

    /**
     * Captures the complaint at the confirmed position before the request starts, so the row
     * removed later is the one the user confirmed.
     */
    private static void onDeleteConfirmed(final RecentComplainActivity activity, final int position, final DialogInterface dialog, final int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RecentComplainViewModel currentViewModel = activity.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            currentViewModel = null;
        }
        final Complaint complaint = activity.items.get(position);
        currentViewModel.deleteTicket(
                String.valueOf(complaint.getId())).observe(activity, isSuccessful -> {
            Intrinsics.checkNotNullParameter(activity, "this$0");
            Intrinsics.checkNotNullExpressionValue(isSuccessful, "isSuccessful");
            // A failed deletion leaves the list unchanged.
            if (isSuccessful) {
                // The confirmed complaint itself is removed, so a reload or reorder before the
                // result arrives does not remove a different row.
                activity.items.remove(complaint);
                RecyclerView.Adapter recentComplainAdapter = activity.adapter;
                if (recentComplainAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    recentComplainAdapter = null;
                }
                recentComplainAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Throws if called before setupViews has stored the binding.
     */
    public final ActionPanelBinding getBinding() {
        ActionPanelBinding actionPanelBinding = binding;
        if (actionPanelBinding != null) {
            return actionPanelBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinding(ActionPanelBinding actionPanelBinding) {
        Intrinsics.checkNotNullParameter(actionPanelBinding, "<set-?>");
        this.binding = actionPanelBinding;
    }

    public final int getFilterId() {
        return this.filterId;
    }
}
