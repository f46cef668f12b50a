/*
 * Shows a paged, searchable and filterable list of solar enquiries and sends each row action to
 * another screen. Filter state lives in the id fields, where -1 means unset, and in the capacity
 * strings. loadEnquiries passes that state to the view model, and the getDetails observer either
 * replaces the list (page 1) or appends to it. A search, a cleared search, a filter result and a
 * resume all reset page to 1 before reloading. Scrolling to the last bound row requests the next
 * page only while no load is running and more pages remain.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.SolarEnquiryAdapter;
import activity.BaseActivity;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarEnquiryOnResultActivity;
import com.suryatechsolar.app.R;
import app.databinding.ListFabBinding;
import app.model2.EnquiryItem;
import app.util.ViewUtils;
import listener.ItemActionListener;
import ids.ViewIds;
import app.model3.SolarEnquiryFilterListResponse;
import app.util.AppHelper;
import app.viewmodel.SolarEnquiryViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class GetSolarEnquiryActivity extends BaseActivity implements ItemActionListener {

    /**
     * Tags the filter screen launch, so onActivityResult only applies extras that come back with
     * this same code.
     */
    private final int requestCode = 1001;
    /**
     * -1 means no filter. loadEnquiries and exportExcel send an empty string for it instead of the
     * number.
     */
    private int assignToId = -1, coWorkerId = -1, categoryId = -1, priorityId = -1, statusId = -1, followUpId = -1;
    /**
     * An empty string means no capacity bound and is sent to the view model as is.
     */
    private String minCapacity = "", maxCapacity = "";
    /**
     * Holds views already found by getViewById, so repeat lookups skip findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ListFabBinding mBinder;
    public SolarEnquiryFilterListResponse filterListResponse;
    /**
     * True while a page request is running. Only the getDetails observer sets it back to false,
     * and onLastItemBound will not page while it is true.
     */
    private boolean loading = true;
    /**
     * totalPages changes only when a page-1 response arrives. Later pages reuse the count from
     * that response.
     */
    private int page = 1, totalPages = 1;
    private String searchQuery = "";
    /**
     * The adapter is given this same list, so changes here take effect only after
     * notifyDataSetChanged.
     */
    private ArrayList<EnquiryItem> items = new ArrayList();
    private SolarEnquiryAdapter adapter;
    public SolarEnquiryViewModel solarEnquiryViewModel;

    /**
     * Shared by the add button, the toolbar filter item and the search cancel icon, and picks the
     * branch from the clicked view's id.
     */
    private final View.OnClickListener clickListener = (view) -> {
        int id = view.getId();
        if (id != R.id.fabAddEnquiry) {
            if (id != R.id.llFilter) {
                // Clearing the search drops the query and reloads from the first page with the
                // other filters unchanged.
                if (id == R.id.imageViewCancel) {
                    getBinder().layoutSearchBar.edtSearch.setText("");
                    hideKeyboard();
                    this.searchQuery = "";
                    this.page = 1;
                    loadEnquiries(true);
                }
            } else if (this.filterListResponse != null) {
                Intent intent = new Intent();

                // Sends the current selections so the filter screen can show them. The keys match
                // the ones onActivityResult reads back.
                intent.putExtra("selectedAssignTo", this.assignToId);
                intent.putExtra("selectedCoWorkerId", this.coWorkerId);
                intent.putExtra("selectedCategoryId", this.categoryId);
                intent.putExtra("selectedPriorityId", this.priorityId);
                intent.putExtra("selectedStatusId", this.statusId);
                intent.putExtra("selectedFollowUpId", this.followUpId);

                intent.putExtra("minCapacity", this.minCapacity);
                intent.putExtra("maxCapacity", this.maxCapacity);
                intent.putExtra("filterListResponse", getFilterListResponse());
                ViewUtils.launchActivityForResult(this, FilterSolarEnquiryOnResultActivity.class, this.requestCode, intent);
            }
        } else {
            ViewUtils.launchActivity(this, CreateEnquiryActivity.class, false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.INSTANCE.registerActivity("GetSolarEnquiryActivity", this);
        this.setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1, so changes made in the create, assign,
        // lead or follow-up screens appear in the list.
        this.page = 1;
        this.loadEnquiries(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the current filters unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                if (data != null) {
                    // An extra that is missing falls back to -1, which clears that filter.
                    this.assignToId = data.getIntExtra("selectedAssignTo", -1);
                    this.coWorkerId = data.getIntExtra("selectedCoWorkerId", -1);
                    this.categoryId = data.getIntExtra("selectedCategoryId", -1);
                    this.priorityId = data.getIntExtra("selectedPriorityId", -1);
                    this.statusId = data.getIntExtra("selectedStatusId", -1);
                    this.followUpId = data.getIntExtra("selectedFollowUpId", -1);

                    String capacityExtra = data.getStringExtra("minCapacity");
                    // Intrinsics.checkNotNull throws NullPointerException if the filter screen
                    // leaves out the capacity or count extras.
                    Intrinsics.checkNotNull(capacityExtra);
                    this.minCapacity = capacityExtra;
                    capacityExtra = data.getStringExtra("maxCapacity");
                    Intrinsics.checkNotNull(capacityExtra);
                    this.maxCapacity = capacityExtra;
                    String filterCount = data.getStringExtra("filterCount");
                    Intrinsics.checkNotNull(filterCount);
                    // Shows the returned count in the toolbar filter badge. It starts as an empty
                    // string in setupViews.
                    this.getBinder().toolbarBinding.setFilterCount(filterCount);
                    this.page = 1;
                    this.loadEnquiries(true);
                }
            }
        }
    }

    /**
     * Returns the cached view, or looks it up and caches it. A lookup that finds nothing returns
     * null and is not cached, so a later call tries again.
     */
    public View getViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    /**
     * The result does not come back from this method. It arrives through the getDetails observer,
     * which appends or replaces rows based on page. isShowProgress is false only for scroll
     * paging.
     */
    private final void loadEnquiries(boolean isShowProgress) {
        this.loading = true;
        this.getViewModel().fetchEnquiryList(String.valueOf(this.page), this.searchQuery, this.coWorkerId != -1 ? String.valueOf(this.coWorkerId) : "", this.categoryId != -1 ? String.valueOf(this.categoryId) : "", this.priorityId != -1 ? String.valueOf(this.priorityId) : "", this.statusId != -1 ? String.valueOf(this.statusId) : "", this.followUpId != -1 ? String.valueOf(this.followUpId) : "", this.assignToId != -1 ? String.valueOf(this.assignToId) : "", this.minCapacity, this.maxCapacity, isShowProgress);
    }

    /**
     * Sends the same filters and search as the list, but no page number, and hands a non-null
     * result to saveExcelData. The name is "enquiries_report_" plus a yyyyMMdd_HHmmss timestamp in
     * the default locale, with no extension.
     */
    private final void exportExcel() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String excelFileName = "enquiries_report_" + sdf.format(new Date());
        this.getViewModel().exportExcel(this.searchQuery, this.coWorkerId != -1 ? String.valueOf(this.coWorkerId) : "", this.categoryId != -1 ? String.valueOf(this.categoryId) : "", this.priorityId != -1 ? String.valueOf(this.priorityId) : "", this.statusId != -1 ? String.valueOf(this.statusId) : "", this.followUpId != -1 ? String.valueOf(this.followUpId) : "", this.assignToId != -1 ? String.valueOf(this.assignToId) : "", this.minCapacity, this.maxCapacity).observe(this, (it) -> {
            if (it != null) {
                Log.d("TAG", "getDataForExcel: " + it);
                saveExcelData(it, excelFileName);
            }
        });
    }

    /**
     * The order matters: the binding must exist before any getBinder call, and the view model and
     * adapter must exist before the observers that use them are registered.
     */
    private final void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_get_solar_enquiry);
        this.setBinder((ListFabBinding) contentView);
        this.getBinder().toolbarBinding.llDownload.setVisibility(View.VISIBLE);
        // The launching screen can preset the assignee filter. Without that extra it stays -1.
        this.assignToId = this.getIntent().getIntExtra("ASSIGN_NOT_ASSIGN_ENQ_ID", -1);
        Toolbar toolbar = (Toolbar) this.getViewById(ViewIds.toolbar);
        this.setupToolbar(toolbar, "Enquiry", true);
        ((LinearLayout) ((Toolbar) this.getViewById(ViewIds.toolbar)).findViewById(ViewIds.llFilter)).setVisibility(View.VISIBLE);
        ((LinearLayout) ((Toolbar) this.getViewById(ViewIds.toolbar)).findViewById(ViewIds.llFilter)).setOnClickListener(this.clickListener);
        this.getBinder().toolbarBinding.setFilterCount("");
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes.
        this.setViewModel(new ViewModelProvider(this).get(SolarEnquiryViewModel.class));
        this.getViewModel().initRepository(this);
        this.adapter = new SolarEnquiryAdapter(this.items, this);
        this.getBinder().recyclerView.setAdapter(this.adapter);
        // Example: a page-1 response with a page count of 3 clears items and sets totalPages to 3.
        // Each later response adds its rows to the end.
        this.getViewModel().getDetails().observe(this, (it) -> {
            this.loading = false;
            // The binding's enabled flag follows loading, which is now false.
            this.getBinder().setEnabled(this.loading);
            // The first page resets the list and the known page count
            if (this.page == 1) {
                this.totalPages = it.getPageCount();
                this.items.clear();
            }

            this.items.addAll(it.getList());
            SolarEnquiryAdapter currentAdapter = this.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                currentAdapter = null;
            }

            currentAdapter.notifyDataSetChanged();
            // The empty view shows only when no rows remain after this update.
            this.getBinder().emptyLayout.root.setVisibility(this.items.size() > 0 ? View.GONE : View.VISIBLE);
        });
        // Storing the filter lists allows the filter screen to open. The reload that follows uses
        // the current page and does not reset it.
        this.getViewModel().fetchSessionToken().observe(this, (it) -> {
            if (it != null) {
                this.setFilterListResponse(it);
                this.loadEnquiries(true);
            }

        });
        // The toolbar download item triggers an Excel export, while the llFilter item
        // opens the filter screen.
        this.getBinder().toolbarBinding.llDownload.setOnClickListener((view) -> this.exportExcel());
        // Only the search IME action starts a search, and it resets to the first page. Returning
        // false lets the keyboard also handle the action the usual way.
        this.getBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // 3 is EditorInfo.IME_ACTION_SEARCH
            if (actionId == 3) {
                AppCompatEditText searchField = this.getBinder().layoutSearchBar.editText;
                this.searchQuery = ViewUtils.getText(searchField);
                this.page = 1;
                this.loadEnquiries(true);
            }

            return false;
        });
        this.getBinder().layoutSearchBar.edtSearch.addTextChangedListener((TextWatcher)(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel icon's visibility flag follows whether the search field has any text.
                ListFabBinding binder = GetSolarEnquiryActivity.this.getBinder();
                AppCompatEditText searchField = GetSolarEnquiryActivity.this.getBinder().layoutSearchBar.editText;
                boolean hasText;
                if (ViewUtils.getText(searchField).length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }

                binder.setVisible(hasText);
                // Clearing the field after a search reloads the unfiltered list
                if (s != null) {
                    // Reloads only if a search was active. Emptying a field that was never
                    // submitted does nothing.
                    if (GetSolarEnquiryActivity.this.searchQuery.length() > 0 && s.length() == 0) {
                        GetSolarEnquiryActivity.this.hideKeyboard();
                        GetSolarEnquiryActivity.this.searchQuery = "";
                        GetSolarEnquiryActivity.this.page = 1;
                        GetSolarEnquiryActivity.this.loadEnquiries(true);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }));
        this.getBinder().layoutSearchBar.imageViewCancel.setOnClickListener(this.clickListener);
        this.getBinder().fabAddEnquiry.setOnClickListener(this.clickListener);
    }


    /**
     * Example: with page 2 of 3 and no load running, page 3 is requested without a progress
     * dialog. At page 3 of 3 nothing is requested.
     */
    @Override
    public void onLastItemBound(int lastVisibleItemPosition) {
        if (!this.loading && this.page < this.totalPages) {
            this.loading = true;
            ++this.page;
            this.loadEnquiries(false);
        }

        // Reflects the loading state in the binding whether or not a new page was requested.
        this.getBinder().setEnabled(this.loading);
    }

    /**
     * pos indexes items directly. Action ids 1 and 2 dial the number and preview the single image.
     * 1001 to 1004 assign, convert to a lead, add a follow-up and delete. 2004 opens the follow-up
     * list. Any other id is ignored.
     */
    @Override
    public void onItemAction(int pos, int actionId) {
        Intent intent;
        EnquiryItem enquiryItem = this.items.get(pos);
        switch(actionId) {
            case 1:
                this.dialPhone(enquiryItem.getMobileNumber());
                break;
            case 2:
                ArrayList<String> listImages = new ArrayList();
                listImages.add(enquiryItem.getImageUrl());
                this.showImagePreview(0, listImages);
                break;
            case 1001:
                intent = new Intent();
                intent.putExtra("enquiryId", String.valueOf(this.items.get(pos).getId()));
                ViewUtils.launchActivityWithIntent(this, AssignSolarEnquiryActivity.class, false, intent, 0);
                break;
            case 1002:
                intent = new Intent();
                intent.putExtra("enquiryId", String.valueOf(this.items.get(pos).getId()));
                intent.putExtra("enquiryItem", this.items.get(pos));
                intent.putExtra("isFromSolarEnquiry", true);
                ViewUtils.launchActivityWithIntent(this, AddLeadActivity.class, false, intent, 0);
                break;
            case 1003:
                intent = new Intent();
                // Passes the numeric id as is, while the other actions pass it as a string. "E" is
                // the origin tag read by the follow-up screen.
                intent.putExtra("project_id", enquiryItem.getId());
                intent.putExtra("isFrom", "E");
                ViewUtils.launchActivityWithIntent(this, AddFollowUpActivity.class, false, intent, 0);
                break;
            case 1004:
                String message = this.getString(R.string.alert_msg_enquiry_delete);
                // Deletes only after the user confirms. On success it removes the row at the pos
                // captured when the action started and redraws the list.
                this.showYesNoDialog(message, (dialog, which) -> {
                    this.getViewModel().deleteInquiry(String.valueOf(this.items.get(pos).getId())).observe(this, (isSuccessful) -> {
                        if (isSuccessful) {
                            this.items.remove(pos);
                            SolarEnquiryAdapter currentAdapter = this.adapter;
                            if (currentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                currentAdapter = null;
                            }

                            currentAdapter.notifyDataSetChanged();
                        }
                    });
                });
                break;
            case 2004:
                ViewUtils.launchActivity(this, FollowUpListActivity.class, false);
        }

    }


    /**
     * Like the other getters below, throws UninitializedPropertyAccessException when the field is
     * unset, so the return null is never reached.
     */
    public final SolarEnquiryFilterListResponse getFilterListResponse() {
        SolarEnquiryFilterListResponse response = this.filterListResponse;
        if (response != null) {
            return response;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterListResponse");
            return null;
        }
    }

    public final void setFilterListResponse(SolarEnquiryFilterListResponse response) {
        this.filterListResponse = response;
    }


    public final ListFabBinding getBinder() {
        ListFabBinding binder = this.mBinder;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    public final void setBinder(ListFabBinding binder) {
        this.mBinder = binder;
    }

    public final SolarEnquiryViewModel getViewModel() {
        SolarEnquiryViewModel viewModel = this.solarEnquiryViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryViewModel");
            return null;
        }
    }

    public final void setViewModel(SolarEnquiryViewModel viewModel) {
        this.solarEnquiryViewModel = viewModel;
    }

}
