/*
 * Shows a paged, searchable list of enquiries with four filter chips: category, status, user and
 * date range. When the filter options arrive from loadRandomOffers, the chips are built and the
 * first page is requested. Each search, clear or filter change resets page to 1 and calls
 * loadEnquiries, which sends only the non-empty criteria to the view model. The result observer
 * replaces the rows for page 1 and appends them for later pages, while onLastItemBound asks for
 * the next page until totalPages is reached. The loading flag, shared by these paths, keeps
 * onLastItemBound from asking for another page while one is in flight.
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

import app.adapter.FilterOptionAdapter;
import app.adapter.ProductEnquiryAdapter;
import activity.BaseActivity;
import app.bottomsheet.DateRangeBottomSheet;
import app.databinding.TwoListBinding;
import dialog.SelectionDialog;
import app.util.ViewUtils;
import ids.ViewIds;
import listener.DialogCallback;
import listener.ItemActionListener;
import app.model.PagedResult;
import app.model2.FilterOption;
import app.util.AppHelper;
import app.viewmodel.ShopViewModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both adapters receive this activity as their listener, so onItemAction tells taps apart by the
 * from code, and the list adapter calls onLastItemBound.
 */
public final class EMarketEnquiryListActivity extends BaseActivity implements ItemActionListener {
    public TwoListBinding binding;
    public ProductEnquiryAdapter adapter;
    public FilterOptionAdapter adapterFilter;

    /**
     * Holds views found by findCachedView. Only non-null lookups are stored, so a view that is not
     * found is searched for again on each call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private ShopViewModel viewModel;
    /**
     * Set when a request is sent and cleared when the result observer runs.
     */
    private boolean loading;
    private ArrayList<PagedResult.ContactModel> enquiries = new ArrayList<>();
    private ArrayList<FilterOption> filters = new ArrayList<>();
    /**
     * Filter criteria. An empty string means the criterion is not sent. Ids are held as strings of
     * the chosen option's id.
     */
    private String startDate = "";
    private String endDate = "";
    private String dateRangeId = "";
    private String categoryId = "";
    private String status = "";
    private String createdBy = "";
    /**
     * page is 1-based. totalPages changes only on a page 1 result, and since it starts at 1,
     * paging stays off until that first result arrives.
     */
    private int page = 1;
    private int totalPages = 1;
    private String searchKeyword = "";

    // Lets the date range listener apply a selection from outside this class.
    public static void applyFilterSelection(EMarketEnquiryListActivity activity, int filterIndex, int optionIndex, boolean isSelected) {
        // The private method also resets paging and reloads the list.
        activity.updateFilterSelection(filterIndex, optionIndex, isSelected);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.INSTANCE.registerActivity("ProductEnquiryListActivity", this);
        setupViews();
    }

    private void setupViews() {
        // The layout must be set before findCachedView runs, or the toolbar lookup finds nothing.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_product_enquiry));
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, getString(R.string.enquiry_history), true);
        // enquiries and filters are later changed in place and the adapters are notified; the
        // adapters are never replaced.
        setAdapter(new ProductEnquiryAdapter(enquiries, this));
        getBinding().recyclerView.setAdapter(getAdapter());

        setAdapterFilter(new FilterOptionAdapter(filters, this));
        getBinding().recyclerViewFilter.setAdapter(getAdapterFilter());

        // The repository is set up before any observer is attached or any fetch is made.
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.initRepository(this);

        getBinding().layoutSearchBar.edtSearch.setHint("Search by Name, PI No., Mobile, EID, Remarks, Email");
        // The keyboard search action starts a fresh query from page 1. Returning false leaves the
        // default IME handling in place.
        getBinding().layoutSearchBar.edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = ViewUtils.getText(getBinding().layoutSearchBar.edtSearch);
                page = 1;
                loadEnquiries(true);
            }
            return false;
        });
        getBinding().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // flagTwo is true while the box holds any text.
                getBinding().setFlagTwo(ViewUtils.getText(getBinding().layoutSearchBar.edtSearch).length() > 0);
                // Emptying the box after a search has been applied drops the keyword and reloads
                // page 1. Emptying it when no keyword was applied sends no request.
                if (s != null && !searchKeyword.isEmpty() && s.length() == 0) {
                    hideKeyboard();
                    searchKeyword = "";
                    page = 1;
                    loadEnquiries(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getBinding().layoutSearchBar.imageViewCancel.setOnClickListener(this::onCancelClicked);

        // Each result ends loading. A page 1 result also refreshes totalPages and drops the old
        // rows, and later pages are appended, so after page 2 arrives, enquiries holds the items
        // of pages 1 and 2.
        viewModel.getRequestResult().observe(this, result -> {
            loading = false;
            getBinding().setFlagOne(loading);
            if (page == 1) {
                totalPages = result.getTotalPages();
                enquiries.clear();
            }
            enquiries.addAll(result.getItems());
            getAdapter().notifyDataSetChanged();
            // The empty-state view shows only when no rows remain after the merge.
            getBinding().layoutNoData.noDataView.setVisibility(enquiries.size() > 0 ? View.GONE :View.VISIBLE);
        });

        viewModel.loadRandomOffers().observe(this, response -> {
            // The isEmpty check builds the chips only once, even if the source emits again. The
            // first enquiry load waits until the filters exist.
            if (response != null && filters.isEmpty()) {
                // The first argument is the filter id, 1 to 4, that the switches in
                // getFilterValueId, onItemAction and updateFilterSelection act on. The sixth
                // argument is the option list that the selection dialog shows.
                filters.add(new FilterOption(1, "", "Category", false, 0, response.getCategory(),null,null,null,false,null,null));
                filters.add(new FilterOption(2, "", "Status", false, 0, response.getStatus(),null,null,null,false,null,null));
                filters.add(new FilterOption(3, "", "User", false, 0, response.getUsers(),null,null,null,false,null,null));
                filters.add(new FilterOption(4, "", "Date Range", false, 0, response.getDateRange(),null,null,null,false,null,null));
                getAdapterFilter().notifyDataSetChanged();
                loadEnquiries(true);
            }
        });
    }

    /**
     * refresh is passed on to fetchRequestData. Callers pass true for a new query and false when
     * appending the next page.
     */
    private void loadEnquiries(boolean refresh) {
        loading = true;
        // Parameters keep their insertion order, with page first. For example, a keyword of abc
        // and a status of 2 on page 1 give page=1, search_keyword=abc, status=2.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));

        if (!searchKeyword.isEmpty())
            params.put("search_keyword", searchKeyword);
        if (!dateRangeId.isEmpty())
            params.put("date_range_id", dateRangeId);
        if (!startDate.isEmpty())
            params.put("start_date", startDate);
        if (!endDate.isEmpty())
            params.put("end_date", endDate);
        if (!categoryId.isEmpty())
            params.put("category_id", categoryId);
        if (!status.isEmpty())
            params.put("status", status);
        if (!createdBy.isEmpty())
            params.put("created_by", createdBy);
        viewModel.fetchRequestData(params, refresh);
    }

    /**
     * Returns the chosen option id for filter type 1 to 4, parsed with toIntOrZero. Any other type
     * returns 0 without parsing. The dialog receives this value.
     */
    private int getFilterValueId(int type) {
        String value;
        switch (type) {
            case 1 -> value = categoryId;
            case 2 -> value = status;
            case 3 -> value = createdBy;
            case 4 -> value = dateRangeId;
            default -> {
                return 0;
            }
        }
        return ViewUtils.toIntOrZero(value);
    }

    /**
     * Bound only to imageViewCancel, and the id check limits the reset to that view.
     */
    private void onCancelClicked(View view) {
        if (view.getId() == R.id.imageViewCancel) {
            getBinding().layoutSearchBar.edtSearch.setText("");
            hideKeyboard();
            searchKeyword = "";
            page = 1;
            loadEnquiries(true);
        }
    }

    @Override
    public void onItemAction(int request, int from) {
        // from picks the action for position request. With 2, the row's attachment opens if its
        // URL is non-empty. With 1, the history screen opens with the enquiry id. With 8000, the
        // selection dialog opens for the filter chip at that position.
        switch (from) {
            case 2 -> {
                if (!enquiries.get(request).getAttachmentUrl().isEmpty()) {
                    openPdf(enquiries.get(request).getAttachmentUrl());
                }
            }
            case 1 -> {
                Intent intent = new Intent();
                intent.putExtra("encodeEnquiryId", enquiries.get(request).getId());
                ViewUtils.openActivity(this, EMarketPlaceEnquiryHistoryActivity.class, false, intent, 0);
            }
            case 8000 -> {
                SelectionDialog dialog = new SelectionDialog();
                // The dialog title follows the filter id, and the filter's current value from
                // getFilterValueId is passed along.
                dialog.newInstance(this, filters.get(request).getOptions(), switch (filters.get(request).getId()) {
                    case 1 -> "Category";
                    case 2 -> "Status";
                    case 3 -> "User";
                    case 4 -> "Date Range";
                    default -> "";
                }, getFilterValueId(filters.get(request).getId()), new DialogCallback() {
                    @Override
                    public void onResult(Bundle result) {
                    }

                    @Override
                    public void onSelected(int type, int id, String from) {
                        // A negative position clears the filter. Otherwise the chosen option's id
                        // is stored in the field that matches the filter id.
                        if (type > -1) {
                            switch (filters.get(request).getId()) {
                                case 1 -> categoryId = String.valueOf(filters.get(request).getOptions().get(type).getId());
                                case 2 -> status = String.valueOf(filters.get(request).getOptions().get(type).getId());
                                case 3 -> createdBy = String.valueOf(filters.get(request).getOptions().get(type).getId());
                                case 4 -> {
                                    // option 7 asks for a custom range; the selection is applied once it is picked
                                    if (filters.get(request).getOptions().get(type).getId() == 7) {
                                        new DateRangeBottomSheet().newInstance(EMarketEnquiryListActivity.this,
                                                new DateRangeSelectionListener(EMarketEnquiryListActivity.this, request, type))
                                                .show(getSupportFragmentManager(), "taf");
                                        return;
                                    }
                                    // Other date options store only the range id and are applied
                                    // at once.
                                    dateRangeId = String.valueOf(filters.get(request).getOptions().get(type).getId());
                                }
                                default -> {
                                    // Unknown filter ids return without marking the chip or
                                    // reloading.
                                    return;
                                }
                            }
                            updateFilterSelection(request, type, true);
                        } else {
                            updateFilterSelection(request, type, false);
                        }
                    }
                }, false).show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * Final step for every filter change. It sets the chip label to the chosen option's name, or,
     * on clear, empties that filter's fields and restores its default title. It then refreshes the
     * chip and reloads from page 1. type is read only when isSelected is true, so a clear may pass
     * a negative position.
     */
    private void updateFilterSelection(int request, int type, boolean isSelected) {
        if (isSelected) {
            filters.get(request).setSelectedName(filters.get(request).getOptions().get(type).getName());
        } else {
            switch (filters.get(request).getId()) {
                case 1 -> {
                    categoryId = "";
                    filters.get(request).setSelectedName("Category");
                }

                case 2 -> {
                    status = "";
                    filters.get(request).setSelectedName("Status");
                }

                case 3 -> {
                    createdBy = "";
                    filters.get(request).setSelectedName("User");
                }

                // Clearing the date range also wipes the custom dates set by
                // DateRangeSelectionListener.
                case 4 -> {
                    startDate = "";
                    endDate = "";
                    dateRangeId = "";
                    filters.get(request).setSelectedName("Date Range");
                }
            }
        }
        filters.get(request).setSelected(isSelected);
        getAdapterFilter().notifyItemChanged(request);

        page = 1;
        loadEnquiries(true);
    }

    @Override
    public void onLastItemBound(int position) {
        // Asks for the next page only if no request is pending and more pages exist. For example,
        // with totalPages 3, reaching the end loads page 2, then page 3, then stops.
        if (!loading && page < totalPages) {
            loading = true;
            page++;
            loadEnquiries(false);
        }
        // flagOne is set from loading on every call.
        getBinding().setFlagOne(loading);
    }

    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public TwoListBinding getBinding() {
        return binding;
    }

    public void setBinding(TwoListBinding binding) {
        this.binding = binding;
    }

    public ProductEnquiryAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ProductEnquiryAdapter adapter) {
        this.adapter = adapter;
    }

    public FilterOptionAdapter getAdapterFilter() {
        return adapterFilter;
    }

    public void setAdapterFilter(FilterOptionAdapter adapterFilter) {
        this.adapterFilter = adapterFilter;
    }

    /**
     * Returns the live list that DateRangeSelectionListener reads its options from.
     */
    public ArrayList<FilterOption> getFilters() {
        return filters;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDateRangeId(String dateRangeId) {
        this.dateRangeId = dateRangeId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
