/*
 * Shows a paged, searchable list of leads in two tabs. The first tab uses searchLeads with the
 * chosen filters and LeadAdapter; the second uses loadLeadsPage and AhaLeadAdapter. setupViews
 * wires the binding, both adapters and the LiveData observers, and fetchLeads is the single place
 * that reads the shared state (pageNumber, searchText, filter choices, isMyLeadsSelected) to
 * request a page. Each observer clears its list on page 1 and appends on later pages. Search, tab
 * switches, the filter screen result, onResume and end-of-list scrolling all set pageNumber before
 * calling fetchLeads, and row actions arrive through onItemAction.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterLeadOnResultActivity;
import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.AhaLeadAdapter;
import app.adapter.LeadAdapter;
import activity.BaseActivity;
import app.databinding.TabLayoutBinding;
import app.model.AhaLead;
import app.app.model.LeadModel;
import app.model3.SolarEnquiryFilterListResponse;
import app.viewmodel.LeadViewModel;

import listener.ItemActionListener;

import ids.ViewIds;
import app.util.ViewUtils;

public final class LeadListActivity extends BaseActivity implements ItemActionListener {

    /**
     * Views found by getCachedView, keyed by id; a lookup that finds nothing is not stored, so it
     * is searched again on the next call.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    private LeadViewModel leadViewModel;
    /**
     * Filled in place by the leads observer, which clears it on page 1 and appends on later pages;
     * positions passed to onItemAction for first-tab rows index into it.
     */
    private ArrayList<LeadModel> leads = new ArrayList();
    /**
     * Second-tab rows, filled the same way by the lead-details observer; the accept, reject and
     * delete actions index into it by position.
     */
    private ArrayList<AhaLead> ahaLeads = new ArrayList();

    /**
     * Filter choices returned by FilterLeadOnResultActivity; -1 means none chosen and fetchLeads
     * sends an empty string for it. selectedStatusId is a position in the filter response's status
     * list, not the value that is sent.
     */
    private int selectedCommonMeterId = -1, selectedNetworkId = -1, selectedBranchId = -1, selectedStatusId = -1, selectedCoWorkerId = -1, selectedCategoryId = -1, selectedSgLeadId = -1, selectedFollowUpId = -1;

    /**
     * Capacity bounds as text from the filter screen, passed to searchLeads unchanged; both are
     * empty until a filter result arrives.
     */
    private String minCapacity = "", maxCapacity = "";

    /**
     * Like the other Intrinsics-checked setters here, this throws on null instead of storing it.
     */
    public final void setAdapter(LeadAdapter leadAdapter) {
        Intrinsics.checkNotNullParameter(leadAdapter, "<set-?>");
        this.adapter = leadAdapter;
    }

    /**
     * Read through getAdapter, which throws until setupViews has set it.
     */
    public LeadAdapter adapter;

    public final void setAdapterAha(AhaLeadAdapter ahaLeadAdapter) {
        Intrinsics.checkNotNullParameter(ahaLeadAdapter, "<set-?>");
        this.adapterAha = ahaLeadAdapter;
    }

    public AhaLeadAdapter adapterAha;

    public final void setFilterListResponse(SolarEnquiryFilterListResponse solarEnquiryFilterListResponse) {
        Intrinsics.checkNotNullParameter(solarEnquiryFilterListResponse, "<set-?>");
        this.filterListResponse = solarEnquiryFilterListResponse;
    }

    /**
     * Set only when the view model's filter summary arrives; the filter button and any status
     * filter depend on it.
     */
    public SolarEnquiryFilterListResponse filterListResponse;
    public final void setBinder(TabLayoutBinding tabLayoutBinding) {
        Intrinsics.checkNotNullParameter(tabLayoutBinding, "<set-?>");
        this.binding = tabLayoutBinding;
    }

    public TabLayoutBinding binding;

    /**
     * pageNumber is 1-based; totalPages is taken from the page-1 response of whichever list is
     * showing and limits onLastItemBound.
     */
    private int pageNumber = 1, totalPages = 1;
    /**
     * True from a request until its observer runs; onLastItemBound checks it so only one next-page
     * request is pending at a time.
     */
    private boolean loading;
    /**
     * The last submitted search, not the live field text; it changes only on the search IME
     * action, the clear button, or the field being emptied.
     */
    private String searchText = "";
    public final void setMyLeadsSelected(boolean isMyLeadsSelected) {
        this.isMyLeadsSelected = isMyLeadsSelected;
    }

    /**
     * Chooses the tab, and with it the adapter, the view model call and which controls are
     * visible; true is the first tab.
     */
    private boolean isMyLeadsSelected = true;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.fabAddLead) {
                // Opening AddLeadActivity with an empty leadId needs write access to leads;
                // without it an access-denied message is shown.
                if (getLoginData().getAccess().getModules().getLeads().hasWriteAccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("leadId", "");
                    ViewUtils.launchWithIntent(LeadListActivity.this, AddLeadActivity.class, false, intent, 0);
                } else {
                    ViewUtils.showAccessDenied(LeadListActivity.this);
                }
            } else if (id == R.id.llFilter) {
                // The filter screen opens only once the summary has loaded; checking the field
                // first keeps getFilterListResponse from throwing. The current choices go along so
                // the screen can show them, and its result comes back to onActivityResult under
                // request code 1001.
                if (filterListResponse != null && getFilterListResponse() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedCommonMeterId", selectedCommonMeterId);
                    intent.putExtra("selectedNetworkId", selectedNetworkId);
                    intent.putExtra("selectedBranchId", selectedBranchId);
                    intent.putExtra("selectedStatusId", selectedStatusId);
                    intent.putExtra("selectedCoWorkerId", selectedCoWorkerId);
                    intent.putExtra("selectedCategoryId", selectedCategoryId);
                    intent.putExtra("selectedSGLeadId", selectedSgLeadId);
                    intent.putExtra("selectedFollowUpId", selectedFollowUpId);
                    intent.putExtra("minCapacity", minCapacity);
                    intent.putExtra("maxCapacity", maxCapacity);
                    intent.putExtra("filterListResponse", getFilterListResponse());
                    ViewUtils.launchForResult(LeadListActivity.this, FilterLeadOnResultActivity.class, 1001, intent);
                }
            } else if (id == R.id.imageViewCancel) {
                // Setting the text runs the TextWatcher before the following lines; when a search
                // was active, that watcher also resets searchText and fetches page 1.
                getBinder().layoutSearchBar.edtSearch.setText("");
                hideKeyboard();
                searchText = "";
                pageNumber = 1;
                fetchLeads(true);
            }
        }
    };

    /**
     * Runs once from onCreate and must finish before anything calls getBinder, which throws while
     * the binding is unset.
     */
    private void setupViews() {
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_lead_list);
        Intrinsics.checkNotNullExpressionValue(binder, "setContentView(this, R.layout.activity_lead_list)");
        setBinder((TabLayoutBinding) binder);
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Leads", true);

        // The IS_MY_LEADS_SELECTED extra is read only when AHA_LEAD_STATUS is absent or empty;
        // otherwise the field keeps its default of true.
        if (TextUtils.isEmpty(getIntent().getStringExtra("AHA_LEAD_STATUS"))) {
            isMyLeadsSelected = getIntent().getBooleanExtra("IS_MY_LEADS_SELECTED", true);
        }

        ((LinearLayout) getCachedView(ViewIds.toolbar).findViewById(ViewIds.llFilter)).setVisibility(View.VISIBLE);
        ((LinearLayout) getCachedView(ViewIds.toolbar).findViewById(ViewIds.llFilter)).setOnClickListener(clickListener);

        // Both adapters are built over the two backing lists now, but only the first tab's adapter
        // is attached; the tab listener swaps between them.
        setAdapter(new LeadAdapter(leads, this));
        // The third argument is whether the logged-in user's type equals 1.
        setAdapterAha(new AhaLeadAdapter(ahaLeads, this, getLoginData().getUserType() == 1));
        getBinder().recyclerView.setAdapter(getAdapter());

        // Scoped to this activity through ViewModelProvider, so it lasts across configuration
        // changes; the repository must be set up before any call below.
        leadViewModel = new ViewModelProvider(this).get(LeadViewModel.class);
        leadViewModel.initRepository(this);
        getBinder().toolbarLayout.setFilterCount("");
        // On page 1, totalPages is reset from this response and the list is cleared; later pages
        // append. Example: pageCount 3 lets onLastItemBound fetch pages 2 and 3, and then
        // pageNumber < totalPages stops it.
        leadViewModel.getLeadsLiveData().observe(this, leadListResponse -> {
            loading = false;
            getBinder().setIsLoading(loading);
            if (pageNumber == 1) {
                totalPages = leadListResponse.getPageCount();
                leads.clear();
            }
            getBinder().tvCount.setText(leadListResponse.getTotalLeadAndCapacity());
            leads.addAll(leadListResponse.getList());
            getAdapter().notifyDataSetChanged();
            // The empty view depends on the whole accumulated list, so a later empty page does not
            // show it once rows exist.
            getBinder().layoutNoData.noDataView.setVisibility(leads.size() > 0 ? View.GONE : View.VISIBLE);
        });

        // Same paging rules for the second tab, using ahaLeads and the second adapter.
        leadViewModel.getLeadDetailsLiveData().observe(this, ahaLeadListResponse -> {
            loading = false;
            getBinder().setIsLoading(loading);
            if (pageNumber == 1) {
                totalPages = ahaLeadListResponse.getPageCount();
                ahaLeads.clear();
            }
            getBinder().tvCount.setText(ahaLeadListResponse.getTotalLeadAndCapacity());
            ahaLeads.addAll(ahaLeadListResponse.getList());
            getAdapterAha().notifyDataSetChanged();
            getBinder().layoutNoData.noDataView.setVisibility(ahaLeads.size() > 0 ? View.GONE : View.VISIBLE);
        });

        // Each non-null summary is stored before the clean fetch it starts, since fetchLeads may
        // need it to resolve a status position.
        leadViewModel.fetchRandomSummary().observe(this, filterResponse -> {
            if (filterResponse != null) {
                setFilterListResponse(filterResponse);
                fetchLeads(true);
            }
        });

        // Only the search IME action submits and restarts at page 1; returning false leaves the
        // event to the default handling.
        getBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = ViewUtils.getText(getBinder().layoutSearchBar.edtSearch);
                pageNumber = 1;
                fetchLeads(true);
            }
            return false;
        });

        getBinder().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Throws if the tab is null.
                Intrinsics.checkNotNull(tab);
                setMyLeadsSelected(tab.getPosition() == 0);
                ((LinearLayout) getCachedView(ViewIds.toolbar).findViewById(ViewIds.llFilter)).setVisibility(isMyLeadsSelected() ? View.VISIBLE : View.GONE);
                getBinder().fabAddLead.setVisibility(isMyLeadsSelected() ? View.VISIBLE : View.GONE);
                getBinder().layoutSearchBar.getRoot().setVisibility(isMyLeadsSelected() ? View.VISIBLE : View.GONE);
                // The adapter is detached, then the adapter for the chosen tab is attached.
                getBinder().recyclerView.setAdapter(null);
                getBinder().recyclerView.setAdapter(isMyLeadsSelected() ? getAdapter() : getAdapterAha());
                // A tab switch restarts at page 1 with a clean fetch.
                setPageNumber(1);
                fetchLeads(true);
            }
        });

        getBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear icon shows whenever the field has text.
                getBinder().setShowClear(ViewUtils.getText(getBinder().layoutSearchBar.edtSearch).length() > 0);
                // Emptying the field by hand after a submitted search drops the search and reloads
                // page 1; typing alone never fetches.
                if (charSequence != null && searchText.length() > 0 && charSequence.length() == 0) {
                    hideKeyboard();
                    setSearchText("");
                    setPageNumber(1);
                    fetchLeads(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Selecting the second tab here fires onTabSelected, which swaps the adapter, hides the
        // first-tab controls and fetches; it comes after the listener is added so that this
        // happens.
        if (!isMyLeadsSelected) {
            getBinder().tabLayout.selectTab(getBinder().tabLayout.getTabAt(1));
        }

        getBinder().layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        getBinder().fabAddLead.setOnClickListener(clickListener);
    }

    /**
     * Marks a request as pending and asks the view model for pageNumber; results arrive through
     * the observers set in setupViews. On the first tab, each -1 choice becomes an empty string
     * and the others are sent as decimal text. Status is the exception: it is looked up as a
     * position in the summary's status list. Example: selectedBranchId 7 sends "7", while
     * selectedStatusId 2 sends getStatusList().get(2).getValue(). The second tab always sends an
     * empty search string. clean is passed through unchanged.
     */
    private void fetchLeads(boolean clean) {
        loading = true;
        if (isMyLeadsSelected) {
            leadViewModel.searchLeads(pageNumber, searchText,
                    selectedCoWorkerId != -1 ? String.valueOf(selectedCoWorkerId) : "",
                    selectedCommonMeterId != -1 ? String.valueOf(selectedCommonMeterId) : "",
                    selectedNetworkId != -1 ? String.valueOf(selectedNetworkId) : "",
                    selectedStatusId != -1 ? getFilterListResponse().getStatusList().get(selectedStatusId).getValue() : "",
                    selectedBranchId != -1 ? String.valueOf(selectedBranchId) : "",
                    selectedCategoryId != -1 ? String.valueOf(selectedCategoryId) : "",
                    selectedSgLeadId != -1 ? String.valueOf(selectedSgLeadId) : "",
                    selectedFollowUpId != -1 ? String.valueOf(selectedFollowUpId) : "",
                    minCapacity, maxCapacity, clean);
        } else {
            leadViewModel.loadLeadsPage(pageNumber, "", clean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result for request code 1001 that carries data changes the filters.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && intent != null) {
            // Int extras that are missing fall back to -1, meaning not chosen.
            selectedCommonMeterId = intent.getIntExtra("selectedCommonMeterId", -1);
            selectedNetworkId = intent.getIntExtra("selectedNetworkId", -1);
            selectedBranchId = intent.getIntExtra("selectedBranchId", -1);
            selectedStatusId = intent.getIntExtra("selectedStatusId", -1);
            selectedCoWorkerId = intent.getIntExtra("selectedCoWorkerId", -1);
            selectedCategoryId = intent.getIntExtra("selectedCategoryId", -1);
            selectedSgLeadId = intent.getIntExtra("selectedSGLeadId", -1);
            selectedFollowUpId = intent.getIntExtra("selectedFollowUpId", -1);
            String stringExtra = intent.getStringExtra("minCapacity");
            // These string extras are required: a missing one throws here instead of leaving the
            // old value.
            Intrinsics.checkNotNull(stringExtra);
            minCapacity = stringExtra;
            String stringExtra2 = intent.getStringExtra("maxCapacity");
            Intrinsics.checkNotNull(stringExtra2);
            maxCapacity = stringExtra2;
            String stringExtra3 = intent.getStringExtra("filterCount");
            Intrinsics.checkNotNull(stringExtra3);
            // Shows the count the filter screen computed; this activity does not count the choices
            // itself.
            getBinder().toolbarLayout.setFilterCount(stringExtra3);
            // New filters always restart at page 1 with a clean fetch.
            pageNumber = 1;
            fetchLeads(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so every return to this screen, including from the add,
        // edit and filter screens, reloads page 1 of the current tab with clean false.
        if (getBinder() != null) {
            pageNumber = 1;
            fetchLeads(false);
        }
    }

    // Loads the next page while more pages are available.
    @Override // ItemActionListener
    public void onLastItemBound(int position) {
        // Runs when the adapter binds its last row. The next page is requested only if none is
        // pending and more remain. Example: with totalPages 3 and pageNumber 2, page 3 is fetched;
        // at page 3 nothing happens.
        if (!loading && pageNumber < totalPages) {
            loading = true;
            pageNumber++;
            fetchLeads(false);
        }
        // Keeps the loading indicator in line with the flag, even when no new page was requested.
        getBinder().setIsLoading(loading);
    }

    /**
     * Dispatches a row action by code after the permission check. Positions index ahaLeads for
     * codes 2001, 2002 and 2004, and leads for 1001, 1002, 1003 and 2005.
     */
    @Override // ItemActionListener
    public void onItemAction(int position, int action) {
        // Needs full access and a yes answer to the accept message; on success the row's id goes
        // to AssignProjectActivity as project_id.
        if (action == 2001) {
            if (getLoginData().getAccess().getModules().getLeads().hasFullAccess()) {
                showYesNoDialog(getString(R.string.alert_msg_lead_accept), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The row is read again by position when the result arrives, so the list
                        // must not shift between the dialog and the reply.
                        leadViewModel.updateProjectStatus(String.valueOf(ahaLeads.get(position).getId()), true).observe(LeadListActivity.this, isSuccessful -> {
                            if (isSuccessful) {
                                Intent intent = new Intent();
                                intent.putExtra("project_id", ahaLeads.get(position).getId());
                                ViewUtils.launchWithIntent(LeadListActivity.this, AssignProjectActivity.class, false, intent, 0);
                            }
                        });
                    }
                });
            } else {
                ViewUtils.showAccessDenied(LeadListActivity.this);
            }
        } else if (action == 2002) {
            if (getLoginData().getAccess().getModules().getLeads().hasFullAccess()) {
                showYesNoDialog(getString(R.string.alert_msg_lead_reject), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        leadViewModel.updateProjectStatus(String.valueOf(ahaLeads.get(position).getId()), false).observe(LeadListActivity.this, isSuccessful -> {
                            if (isSuccessful) {
                                // The row is removed only after the view model reports success; a
                                // failure leaves the list as it was.
                                ahaLeads.remove(position);
                                getAdapterAha().notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else {
                ViewUtils.showAccessDenied(LeadListActivity.this);
            }
        } else if (action == 2003) {
            if (getLoginData().getAccess().getModules().getLeads().hasFullAccess()) {
                showYesNoDialog(getString(R.string.alert_msg_lead_forward), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                });
            } else {
                ViewUtils.showAccessDenied(LeadListActivity.this);
            }
        } else if (action == 2004) {
            if (getLoginData().getAccess().getModules().getLeads().hasFullAccess()) {
                showYesNoDialog(getString(R.string.alert_msg_lead_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Same confirm-then-remove flow as reject, but through loadProjectFlag.
                        leadViewModel.loadProjectFlag(String.valueOf(ahaLeads.get(position).getId())).observe(LeadListActivity.this, isSuccessful -> {
                            if (isSuccessful) {
                                ahaLeads.remove(position);
                                getAdapterAha().notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else {
                ViewUtils.showAccessDenied(LeadListActivity.this);
            }
        } else if (action == 1002) {
            if (getLoginData().getAccess().getModules().getLeads().hasFullAccess()) {
                showYesNoDialog(getString(R.string.alert_msg_lead_delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // First-tab delete goes through loadLeadFlag and removes the row from
                        // leads.
                        leadViewModel.loadLeadFlag(String.valueOf(leads.get(position).getId())).observe(LeadListActivity.this, isSuccessful -> {
                            if (isSuccessful) {
                                leads.remove(position);
                                getAdapter().notifyDataSetChanged();
                            }
                        });
                    }
                });
            } else {
                ViewUtils.showAccessDenied(LeadListActivity.this);
            }
        } else if (action == 1003) {
            // Editing reuses AddLeadActivity, passing the row's id as text instead of the empty id
            // used for a new lead.
            if (getLoginData().getAccess().getModules().getLeads().hasWriteAccess()) {
                Intent intent = new Intent();
                intent.putExtra("leadId", String.valueOf(leads.get(position).getId()));
                ViewUtils.launchWithIntent(LeadListActivity.this, AddLeadActivity.class, false, intent, 0);
            } else {
                ViewUtils.showAccessDenied(LeadListActivity.this);
            }
        } else if (action == 1004) {
            // Opens the follow-up list with no row data and no access check.
            ViewUtils.launch(LeadListActivity.this, FollowUpListActivity.class, false);
        } else if (action == 1001) {
            // Adding a follow-up needs write access; the lead id is sent as project_id with isFrom
            // "L".
            if (getLoginData().getAccess().getModules().getLeads().hasWriteAccess()) {
                Intent intent = new Intent();
                intent.putExtra("project_id", leads.get(position).getId());
                intent.putExtra("isFrom", "L");
                ViewUtils.launchWithIntent(LeadListActivity.this, AddFollowUpActivity.class, false, intent, 0);
            } else {
                ViewUtils.showAccessDenied(LeadListActivity.this);
            }
        } else if (action == 2005) {
            // Opens proposals for the row's lead, with no access check.
            Intent intent = new Intent();
            intent.putExtra("leadId", String.valueOf(leads.get(position).getId()));
            ViewUtils.launchWithIntent(LeadListActivity.this, LeadProposalActivity.class, false, intent, 0);
        }
    }

    /**
     * Checks the map before findViewById; returns null when the id is not in the current layout.
     */
    public View getCachedView(int id) {
        View view = this.cachedViews.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            this.cachedViews.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * This and the three getters below throw UninitializedPropertyAccessException while their
     * field is unset, so the trailing return null is never reached.
     */
    public final LeadAdapter getAdapter() {
        LeadAdapter leadAdapter = this.adapter;
        if (leadAdapter != null) {
            return leadAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final AhaLeadAdapter getAdapterAha() {
        AhaLeadAdapter ahaLeadAdapter = this.adapterAha;
        if (ahaLeadAdapter != null) {
            return ahaLeadAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterAha");
        return null;
    }

    public final SolarEnquiryFilterListResponse getFilterListResponse() {
        SolarEnquiryFilterListResponse solarEnquiryFilterListResponse = this.filterListResponse;
        if (solarEnquiryFilterListResponse != null) {
            return solarEnquiryFilterListResponse;
        }
        Intrinsics.throwUninitializedPropertyAccessException("filterListResponse");
        return null;
    }

    public final TabLayoutBinding getBinder() {
        TabLayoutBinding tabLayoutBinding = this.binding;
        if (tabLayoutBinding != null) {
            return tabLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final boolean isMyLeadsSelected() {
        return this.isMyLeadsSelected;
    }

    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final void setSearchText(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "<set-?>");
        this.searchText = searchText;
    }
}
