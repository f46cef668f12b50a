/*
 * Shows a paged, searchable and filterable list of rooftop inspections, and lets the user open,
 * add, re-status or download them. loadItems builds each request from currentPage, searchText and
 * the three filter selections. Results arrive through the view model's inspection LiveData in
 * onInspectionListLoaded, which replaces the list on page 1 and appends on later pages. A search,
 * a cleared search, a filter result or a status update resets currentPage to 1 before reloading,
 * while onLastItemBound moves on to the next page. isLoading keeps a second page request from
 * starting while one is pending.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RooftopInspectionAdapter;
import activity.BaseActivity;
import app.databinding.FabSwitchBinding;
import app.databinding.ToolbarSimpleBackBinding;
import dialog.ActionBottomSheet;
import app.model2.FilterOption;
import ids.ViewIds;
import listener.DialogCallback;
import listener.ItemActionListener;
import app.model.SolarRooftopInspectionExcelFile;
import app.model.SolarRooftopInspectionModel;
import app.model3.SolarRooftopInspectionResponse;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;
import app.viewmodel.RooftopInspectionViewModel;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarRooftopInspectionOnResultActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SolarRooftopInspectionActivity extends BaseActivity implements ItemActionListener {
    public FabSwitchBinding mBinder;
    public RooftopInspectionViewModel solarInspectionViewModel;
    private RooftopInspectionAdapter adapter;
    public Map<Integer, View> findViewCache = new LinkedHashMap<>();
    /**
     * Replaced by every list response. It is handed to the filter screen, and installer names are
     * read from its installer list by the selected index.
     */
    private SolarRooftopInspectionResponse filterListResponse = new SolarRooftopInspectionResponse();
    /**
     * A value of -1 means no filter. The installer value is an index into filterListResponse's
     * installer list; the user and status values are sent as numbers.
     */
    private int selectedInstallerId = -1;
    private int selectedUserId = -1;
    private int selectedStatusId = -1;
    /**
     * The page numbering starts at 1, and totalPages is taken only from a page-1 response.
     */
    private int currentPage = 1;
    private String searchText = "";
    private int totalPages = 1;
    /**
     * Starts true so that onLastItemBound requests no page before the first response arrives.
     */
    private boolean isLoading = true;
    private ArrayList<SolarRooftopInspectionModel> items = new ArrayList<>();
    private final View.OnClickListener clickListener;

    public SolarRooftopInspectionActivity() {
        SolarRooftopInspectionActivity activity = this;
        clickListener = view -> handleClick(activity, view);
    }

    private static void handleClick(SolarRooftopInspectionActivity activity, View view) {
        switch (view.getId()) {
            case com.suryatechsolar.app.R.id.btnDownload:
                // The returned file's path is handed to downloadFile.
                activity.getSolarInspectionViewModel().fetchRandomInspection()
                        .observe(activity, excelFile -> onExcelFileLoaded(activity, excelFile));
                break;
            case com.suryatechsolar.app.R.id.fabAddSolarRooftopInspection:
                ViewUtils.launchActivity(activity, SolarRooftopInspectionDetailsActivity.class, false, new Intent(), 0);
                break;
            case com.suryatechsolar.app.R.id.imageViewCancel:
                activity.getMBinder().statusPanel.edtSearch.setText("");
                activity.hideKeyboard();
                activity.searchText = "";
                activity.currentPage = 1;
                activity.loadItems(true);
                break;
            case com.suryatechsolar.app.R.id.llFilter:
                // Sends the current selections and the last response to the filter screen; its
                // result comes back to onActivityResult under request code 1001.
                if (activity.filterListResponse != null) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedInstallerId", activity.selectedInstallerId);
                    intent.putExtra("selectedUserId", activity.selectedUserId);
                    intent.putExtra("selectedStatusId", activity.selectedStatusId);
                    intent.putExtra("filterListResponse", activity.filterListResponse);
                    ViewUtils.launchActivityForResult(activity, FilterSolarRooftopInspectionOnResultActivity.class, 1001, intent);
                }
                break;
            default:
                break;
        }
    }

    private static void onExcelFileLoaded(SolarRooftopInspectionActivity activity, SolarRooftopInspectionExcelFile excelFile) {
        activity.downloadFile(excelFile.getFilePath());
    }

    // requests the current page with the active search text and filters
    private void loadItems(boolean showProgress) {
        // Set before the request so onLastItemBound starts no other page; onInspectionListLoaded
        // clears it.
        isLoading = true;
        RooftopInspectionViewModel viewModel = getSolarInspectionViewModel();
        String page = String.valueOf(currentPage);
        String search = searchText;
        int userId = selectedUserId;
        // -1 becomes an empty string, meaning no user filter; e.g. a selectedUserId of 7 sends
        // "7".
        String user = userId > -1 ? String.valueOf(userId) : "";
        // The installer is sent by name, looked up by index in the last response; e.g. index 2
        // sends the third installer's name.
        String installer = selectedInstallerId > -1
                ? filterListResponse.getInstallerInsList().get(selectedInstallerId).getName() : "";
        int statusId = selectedStatusId;
        viewModel.fetchInspectionList(page, search, user, installer, statusId > -1 ? String.valueOf(statusId) : "", showProgress);
    }

    /**
     * Each response becomes the new filter data. Page 1 clears the items and sets totalPages,
     * while later pages append. The empty view is shown only when no items remain.
     */
    private static void onInspectionListLoaded(SolarRooftopInspectionActivity activity, SolarRooftopInspectionResponse apiResponse) {
        activity.filterListResponse = apiResponse;
        int visible = View.VISIBLE;
        activity.isLoading = false;
        activity.getMBinder().setIsLoading(activity.isLoading);
        if (activity.currentPage == 1) {
            activity.totalPages = apiResponse.getPageCount();
            activity.items.clear();
        }
        activity.items.addAll(apiResponse.getResult());
        RecyclerView.Adapter listAdapter = activity.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            listAdapter = null;
        }
        listAdapter.notifyDataSetChanged();
        activity.getMBinder().headerPanel.emptyView.setVisibility(activity.items.size() > 0 ? View.GONE : visible);
    }

    /**
     * Reads the field only when the search action fires and restarts at page 1; returning false
     * lets the editor's default handling go on.
     */
    private static boolean onSearchAction(SolarRooftopInspectionActivity activity, TextView view, int actionId, KeyEvent event) {
        // 3 is the keyboard's search action
        if (actionId == 3) {
            AppCompatEditText edtSearch = (AppCompatEditText) activity.getMBinder().statusPanel.edtSearch;
            activity.searchText = ViewUtils.getText(edtSearch);
            activity.currentPage = 1;
            activity.loadItems(true);
        }
        return false;
    }

    /**
     * The binding is set before any getMBinder call and the repository is initialized before the
     * first loadItems at the end. The scroll listener's shared flag starts true, so the first
     * downward scroll shows the add button.
     */
    private void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this,
                com.suryatechsolar.app.R.layout.activity_solar_rooftop_inspection);
        setMBinder((FabSwitchBinding) contentView);
        int toolbarId = ViewIds.toolbar;
        Toolbar toolbar = (Toolbar) findViewCached(toolbarId);
        setupToolbar(toolbar, "Solar Rooftop Inspection", true);
        ViewGroup group = (Toolbar) findViewCached(toolbarId);
        int filterId = ViewIds.llFilter;
        ((LinearLayout) group.findViewById(filterId)).setVisibility(View.VISIBLE);
        ((LinearLayout) ((Toolbar) findViewCached(toolbarId)).findViewById(filterId)).setOnClickListener(clickListener);
        // An empty count means no filter is active until the filter screen returns one.
        getMBinder().footerPanel.setFilterCount("");
        setSolarInspectionViewModel(new ViewModelProvider(this).get(RooftopInspectionViewModel.class));
        getSolarInspectionViewModel().initRepository(this);
        adapter = new RooftopInspectionAdapter(items, this);
        RecyclerView itemList = getMBinder().itemList;
        itemList.setAdapter(adapter);
        BooleanRef booleanRef = new BooleanRef();
        booleanRef.element = true;
        getMBinder().itemList.addOnScrollListener(new ScrollListener(booleanRef, this));
        SolarRooftopInspectionActivity activity = this;
        getSolarInspectionViewModel().getInspectionResult().observe(this, apiResponse -> onInspectionListLoaded(activity, apiResponse));
        getMBinder().statusPanel.edtSearch.setOnEditorActionListener((view, actionId, event) -> onSearchAction(activity, view, actionId, event));
        getMBinder().statusPanel.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                FabSwitchBinding binding = getMBinder();
                AppCompatEditText edtSearch = (AppCompatEditText) getMBinder().statusPanel.edtSearch;
                // Updates the search-text flag on every edit; typing alone never starts a search.
                binding.setHasSearchText(ViewUtils.getText(edtSearch).length() > 0);
                // the search field was cleared after a search: reload the unfiltered list
                if (sequence != null && searchText.length() > 0 && sequence.length() == 0) {
                    hideKeyboard();
                    searchText = "";
                    currentPage = 1;
                    loadItems(true);
                }
            }
        });
        getMBinder().addButton.setOnClickListener(clickListener);
        getMBinder().statusPanel.imageViewCancel.setOnClickListener(clickListener);
        getMBinder().fabButton.setOnClickListener(clickListener);
        loadItems(true);
    }

    public View findViewCached(int id) {
        Map<Integer, View> map = findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final FabSwitchBinding getMBinder() {
        FabSwitchBinding binding = mBinder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final RooftopInspectionViewModel getSolarInspectionViewModel() {
        RooftopInspectionViewModel viewModel = solarInspectionViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("solarInspectionViewModel");
        return null;
    }

    // loads the next page when the list reaches its end
    @Override
    public void onLastItemBound(int position) {
        if (!isLoading) {
            int page = currentPage;
            if (page < totalPages) {
                isLoading = true;
                currentPage = page + 1;
                loadItems(false);
            }
        }
        getMBinder().setIsLoading(isLoading);
    }

    public final void setMBinder(FabSwitchBinding fabSwitchBinding) {
        mBinder = fabSwitchBinding;
    }

    public final void setSolarInspectionViewModel(RooftopInspectionViewModel rooftopInspectionViewModel) {
        solarInspectionViewModel = rooftopInspectionViewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1001 is the request code used when opening the filter screen.
        if (resultCode == RESULT_OK && requestCode == 1001 && intent != null) {
            selectedInstallerId = intent.getIntExtra("selectedInstallerId", -1);
            selectedUserId = intent.getIntExtra("selectedUserId", -1);
            selectedStatusId = intent.getIntExtra("selectedStatusId", -1);
            ToolbarSimpleBackBinding footerPanel = getMBinder().footerPanel;
            String stringExtra = intent.getStringExtra("filterCount");
            footerPanel.setFilterCount(stringExtra == null ? "" : stringExtra);
            currentPage = 1;
            loadItems(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    public void onItemAction(int pos, int action) {
        SolarRooftopInspectionModel item = items.get(pos);
        if (action != 0 && action != 1) {
            if (action != 2) {
                if (action == 3) {
                    openPdf(item.getDownloadUrl());
                }
            } else {
                new ActionBottomSheet().init(this, new DialogCallback() {
                    // On success it reloads from page 1 without the progress indicator so that the
                    // changed status is shown.
                    private void onStatusUpdated(SolarRooftopInspectionActivity activity, Boolean isUpdated) {
                        if (isUpdated) {
                            activity.currentPage = 1;
                            activity.loadItems(false);
                        }
                    }

                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int statusId, String remark) {
                        RooftopInspectionViewModel viewModel = SolarRooftopInspectionActivity.this.getSolarInspectionViewModel();
                        String inspectionId = String.valueOf(item.getId());
                        String status = String.valueOf(statusId);
                        // Throws if the sheet passes a null remark.
                        Intrinsics.checkNotNull(remark);
                        LiveData<Boolean> data = viewModel.updateInspectionStatus(inspectionId, status, remark);
                        SolarRooftopInspectionActivity activity = SolarRooftopInspectionActivity.this;
                        data.observe(activity, isUpdated -> onStatusUpdated(activity, isUpdated));
                    }
                }).show(getSupportFragmentManager(), "taf");
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("inspectionId", String.valueOf(item.getId()));
            ViewUtils.launchActivity(this, SolarRooftopInspectionDetailsActivity.class, false, intent, 0);
        }
    }
}
