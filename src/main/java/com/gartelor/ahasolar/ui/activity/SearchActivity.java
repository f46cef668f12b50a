/*
 * Runs a search screen whose query comes from the search field's IME search action or from a
 * picked history entry; each query is saved to the Paper "searchHistory" list and then sent to
 * HomeViewModel. The login data picks the path once in setupViews: for isMelveVexUser it uses
 * loadSearchResults, getSearchResults and the DataLoggerListAdapter, and otherwise
 * loadProjectsByName, getProjectDetails and either the ProjectListAdapter (isProUser) or the
 * BasicUserAdapter. Each observer replaces its list on page 1 and appends on later pages, and
 * onLastItemBound asks for the next page. The fields page, totalPages, loading and searchQuery are
 * shared by performSearch, both observers and onLastItemBound.
 */
package com.gartelor.ahasolar.ui.activity;

import adapter.DataLoggerListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import java.util.ArrayList;

import app.databinding.DetailBinding2;

import listener.ItemActionListener;

import app.model.ProjectModel;

import app.viewmodel.HomeViewModel;

import activity.BaseActivity;

import app.adapter.ProjectListAdapter;
import app.adapter.SearchHistoryAdapter;
import app.adapter.BasicUserAdapter;

import datalogger.DataLoggerItem;

import app.util.ViewUtils;

public final class SearchActivity extends BaseActivity implements ItemActionListener {
    public HomeViewModel homeViewModel;
    public DetailBinding2 mBinder;
    public SearchHistoryAdapter adapterSearchHistory;
    public BasicUserAdapter adapterSearchResult;
    public ProjectListAdapter
     adapterSearchResultPro;
    public DataLoggerListAdapter plantListAdapter;
    /**
     * True from the moment a request is issued until an observer receives its response, so
     * onLastItemBound never requests a second page while one is still pending.
     */
    private boolean loading;
    /**
     * Both start at 1, so no further page is requested until a page-1 response sets totalPages
     * higher.
     */
    private int page = 1;
    private int totalPages = 1;
    /**
     * While this is empty, performSearch issues no request and writes no history.
     */
    private String searchQuery = "";
    private ArrayList<String> searchHistory = new ArrayList<>();
    private ArrayList<ProjectModel> projectResults = new ArrayList<>();
    private ArrayList<DataLoggerItem> dataLoggerItems = new ArrayList<>();
    /**
     * For imageViewCancel, setText("") runs the TextWatcher first; this branch then clears the
     * query and sets flag one false, so the next search starts from an empty state.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.imageViewBack:
                finish();
                break;
            case R.id.imageViewCancel:
                mBinder.edtSearch.setText("");
                hideKeyboard();
                searchQuery = "";
                ViewUtils.showLayout(mBinder.layoutSearchBarLanding);
                mBinder.layoutNoData.noDataView.setVisibility(View.GONE);
                mBinder.setFlagOne(false);
                break;
            case R.id.layoutSearchBarLanding:
                mBinder.setFlagTwo(false);
                break;

        }
    };

    /**
     * Passing true restarts paging at page 1, while false keeps the page already advanced by
     * onLastItemBound; in both cases the query is recorded in history before the request is
     * issued.
     */
    private void performSearch(boolean searchByStart) {
        if (searchQuery.length() > 0) {
            // A new search starts again from the first page
            if (searchByStart)
                page = 1;
            loading = true;
            // The stored list is read again, with an empty list when the key is absent, so the
            // history adapter's own copy is never what gets saved. A query already present is not
            // added twice: with history [a, b] and query "b" the list stays [a, b] and is written
            // back unchanged.
            searchHistory = (ArrayList<String>) Paper.book().read("searchHistory", new ArrayList());
            if (!searchHistory.contains(searchQuery)) {
                searchHistory.add(searchQuery);
            }
            Paper.book().write("searchHistory", searchHistory);
            // This branch must match the one taken in setupViews, because only the observer
            // attached there receives the response.
            if (getLoginData().isMelveVexUser())
                homeViewModel.loadSearchResults(page, searchQuery, searchByStart);
            else
                homeViewModel.loadProjectsByName(page, searchQuery, getLoginData().isProUser(), searchByStart);
        }
    }

    /**
     * The binding has to exist before any adapter or listener is attached to its views, and
     * initRepository runs before any load so the view model has its repository.
     */
    private void setupViews() {
        mBinder = DataBindingUtil
                .setContentView(this, R.layout.activity_search);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.initRepository(this);
        searchHistory = (ArrayList<String>) Paper.book().read("searchHistory", new ArrayList());
        adapterSearchHistory = new SearchHistoryAdapter(searchHistory, this);
        mBinder.recyclerViewSearchHistory.setAdapter(adapterSearchHistory);
        if (getLoginData().isMelveVexUser()) {
            mBinder.edtSearch.setHint("Search for Plant");
            plantListAdapter = new DataLoggerListAdapter(this, dataLoggerItems, this);
            mBinder.recyclerViewSearchResult.setAdapter(plantListAdapter);
            homeViewModel.getSearchResults().observe(this, response -> {
                // A null response is skipped and leaves loading, the page counters and the list
                // unchanged.
                if (response != null) {
                    loading = false;
                    mBinder.setFlagThree(loading);
                    // A page-1 response sets totalPages and replaces the list, while later pages
                    // append. For example, with totalPages 3 and 20 rows shown, the page-2
                    // response adds its rows after those 20.
                    if (page == 1) {
                        totalPages = response.getPageCount();
                        dataLoggerItems.clear();
                    }
                    dataLoggerItems.addAll(response.getList());
                    plantListAdapter.notifyDataSetChanged();
                    ViewUtils.showView(mBinder.recyclerViewSearchHistory);
                    ViewUtils.showView(mBinder.layoutSearchBarLanding);
                    // The empty view appears only when the merged list has no rows, and flag one
                    // is true only when it has rows.
                    mBinder.layoutNoData.noDataView.setVisibility(dataLoggerItems.size() > 0 ? View.GONE : View.VISIBLE);
                    mBinder.setFlagOne(dataLoggerItems.size() > 0);
                }
            });

        } else {
            if (getLoginData().isProUser()) {
                mBinder.edtSearch.setHint("Search with SRN No./Mobile No.");
                adapterSearchResultPro = new ProjectListAdapter(projectResults, this, false, false, false, 0, true);
                mBinder.recyclerViewSearchResult.setAdapter(adapterSearchResultPro);
            } else {
                mBinder.edtSearch.setHint("Search Project");
                adapterSearchResult = new BasicUserAdapter(projectResults, this, false, false, false);
                mBinder.recyclerViewSearchResult.setAdapter(adapterSearchResult);
            }
            homeViewModel.getProjectDetails().observe(this, projectList -> {
                loading = false;
                mBinder.setFlagThree(loading);
                if (page == 1) {
                    totalPages = projectList.getTotalPages();
                    projectResults.clear();
                }
                projectResults.addAll(projectList.getProjects());
                // Only the adapter created for this user type exists; the other adapter field
                // stays null.
                if (getLoginData().isProUser())
                    adapterSearchResultPro.notifyDataSetChanged();
                else
                    adapterSearchResult.notifyDataSetChanged();
                ViewUtils.showView(mBinder.recyclerViewSearchHistory);
                ViewUtils.showView(mBinder.layoutSearchBarLanding);
                mBinder.layoutNoData.noDataView.setVisibility(projectResults.size() > 0 ? View.GONE : View.VISIBLE);
                mBinder.setFlagOne(projectResults.size() > 0);
            });
        }

        // Only the IME search action starts a search. Returning false leaves the action
        // unconsumed, so the system still applies its default handling.
        mBinder.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchQuery = ViewUtils.getText(mBinder.edtSearch);
                performSearch(true);
            }
            return false;
        });

        mBinder.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                mBinder.layoutNoData.noDataView.setVisibility(View.GONE);
                mBinder.setFlagFour(ViewUtils.getText(mBinder.edtSearch).length() > 0);
                mBinder.setFlagTwo(adapterSearchHistory.getItemCount() > 0);
                mBinder.setFlagOne(false);
                adapterSearchHistory.getFilter().filter(String.valueOf(charSequence));
                ViewUtils.showLayout(mBinder.layoutSearchBarLanding);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinder.edtSearch.setOnClickListener(clickListener);
        mBinder.imageViewBack.setOnClickListener(clickListener);
        mBinder.imageViewCancel.setOnClickListener(clickListener);
        mBinder.layoutSearchBarLanding.setOnClickListener(clickListener);
    }

    public final SearchHistoryAdapter getAdapterSearchHistory() {
        return adapterSearchHistory;
    }

    public final BasicUserAdapter getAdapterSearchResult() {
        return adapterSearchResult;
    }

    public final ProjectListAdapter getAdapterSearchResultPro() {
        return adapterSearchResultPro;
    }

    public final HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public final DetailBinding2 getMBinder() {
        return mBinder;
    }

    public final DataLoggerListAdapter getPlantListAdapter() {
        return plantListAdapter;
    }

    /**
     * The setters only replace the field; any adapter already attached to a RecyclerView stays
     * attached.
     */
    public final void setAdapterSearchHistory(SearchHistoryAdapter adapter) {
        adapterSearchHistory = adapter;
    }

    public final void setAdapterSearchResult(BasicUserAdapter adapter) {
        adapterSearchResult = adapter;
    }

    public final void setAdapterSearchResultPro(ProjectListAdapter adapter) {
        adapterSearchResultPro = adapter;
    }

    public final void setHomeViewModel(HomeViewModel viewModel) {
        homeViewModel = viewModel;
    }

    public final void setMBinder(DetailBinding2 binding) {
        mBinder = binding;
    }

    public final void setPlantListAdapter(DataLoggerListAdapter adapter) {
        plantListAdapter = adapter;
    }


    @Override
    public void onBackPressed() {
        // While the result list is visible, back sets flag two false instead of leaving; otherwise
        // the default back handling runs.
        if (mBinder.recyclerViewSearchResult.getVisibility() == View.VISIBLE)
            mBinder.setFlagTwo(false);
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before content is set, and setupViews sets the
        // content view, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    public void onItemAction(int pos, int action) {
        // Action 9: an entry of the search history was picked
        if (action == 9) {
            mBinder.setFlagTwo(false);
            hideKeyboard();
            searchQuery = adapterSearchHistory.getSelectedItem();
            // setText fires the TextWatcher, which re-filters the history and sets flag one false
            // before the new request is made. setSelection then puts the cursor at the end of the
            // query.
            mBinder.edtSearch.setText(searchQuery);
            mBinder.edtSearch.setSelection(searchQuery.length());
            performSearch(true);
        } else if (!getLoginData().isMelveVexUser()) {
            // A plant row (data-logger user) opens nothing, as on My Plants; this branch reads
            // projectResults, so pos indexes the project list.
            Intent go = getLoginData().isProUser() ? new Intent() : new Intent();
            Class dst;
            // For pro users the project's online status chooses the screen: 1 opens
            // GenerationMonitoringActivity and any other value opens
            // ProjectDetailsProUserActivity. Basic users always open
            // ProjectDetailsBasicUserActivity, and both routes pass the name and the id as a
            // String.
            if (getLoginData().isProUser()) {
                go.putExtra("header_title", projectResults.get(pos).getName());
                go.putExtra("project_id", String.valueOf(projectResults.get(pos).getId()));
                if (projectResults.get(pos).getInverterInfo().getProjectInfo().getOnlineStatus() == 1)
                    dst = GenerationMonitoringActivity.class;
                else
                    dst = ProjectDetailsProUserActivity.class;
            } else {
                go.putExtra("header_title", projectResults.get(pos).getName());
                go.putExtra("project_id", String.valueOf(projectResults.get(pos).getId()));
                dst = ProjectDetailsBasicUserActivity.class;
            }
            ViewUtils.navigateTo(this, dst, false, go, 0);
        }
    }

    // Loads the next page of results while more pages remain
    @Override
    public void onLastItemBound(int index) {
        // With page 2 of 3 and no request pending, page becomes 3 and is fetched; on page 3 of 3
        // nothing more is requested.
        if (!loading && page < totalPages) {
            loading = true;
            page = page + 1;
            performSearch(false);
        }
        // Flag three follows loading, so it stays true while a page request is pending.
        mBinder.setFlagThree(loading);
    }
}
