/*
 * Shows a project list screen with a button for creating projects. setupViews binds the layout,
 * initializes the shared dashboard view model, titles the toolbar and attaches a
 * ProjectListAdapter built over the items list to the recycler view. setupListeners then makes the
 * floating action button open CreateMelveVexProjectActivity. Both ItemActionListener callbacks are
 * empty, so binding or acting on rows does nothing here.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import app.adapter.ProjectListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.FabRecyclerBinding;
import app.model.ProjectModel;

import com.suryatechsolar.app.R;

import viewmodel.EcoFyDashboardViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import listener.ItemActionListener;

import ids.ViewIds;

import app.util.ViewUtils;

public final class MelveVexProjectListActivity extends BaseActivity implements ItemActionListener {

    public FabRecyclerBinding binding;
    private final ArrayList<ProjectModel> items = new ArrayList<>();
    public ProjectListAdapter adapter;
    public Map<Integer, View> viewCache;
    private EcoFyDashboardViewModel dashboardViewModel;

    public MelveVexProjectListActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    private void setupListeners() {
        getBinding().fab.setOnClickListener(((view) -> onAddProjectClick(MelveVexProjectListActivity.this, view)));
    }

    /**
     * Launches the project creation screen with false as the flag argument, leaving this list on
     * the back stack beneath it.
     */
    private static void onAddProjectClick(MelveVexProjectListActivity melveVexProjectListBasicUserActivity, View view) {
        ViewUtils.launchActivity(melveVexProjectListBasicUserActivity, CreateMelveVexProjectActivity.class, false);
    }

    /**
     * Must run before setupListeners, because getBinding throws until setBinding has stored the
     * binding here.
     */
    private void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_eco_fy_project_list);
        setBinding((FabRecyclerBinding) contentView);
        dashboardViewModel = new ViewModelProvider(this).get(EcoFyDashboardViewModel.class);
        EcoFyDashboardViewModel viewModel = dashboardViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            viewModel = null;
        }
        viewModel.initialize(this);
        View findViewById = findCachedView(ViewIds.toolbar);
        setupToolbar((Toolbar) findViewById, "My Project", true);
        // The activity itself is passed as the adapter's listener, so row callbacks reach the
        // empty onLastItemBound and onItemAction below.
        setAdapter(new ProjectListAdapter(items, this, false, false, false, 0, false));
        getBinding().recyclerView.setAdapter(getAdapter());
    }

    /**
     * Returns a cached view when there is one; otherwise it calls findViewById and caches only a
     * non-null result, so missing ids are searched for again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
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
     * Throws if read before setupViews has stored the binding.
     */
    public final FabRecyclerBinding getBinding() {
        FabRecyclerBinding FabRecyclerBinding = binding;
        if (FabRecyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
        return FabRecyclerBinding;
    }

    /**
     * Throws if read before setupViews has created the adapter.
     */
    public final ProjectListAdapter getAdapter() {
        ProjectListAdapter ProjectListAdapter = adapter;
        if (ProjectListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myMelveVexProjectListBasicUserAdapter");
            return null;
        }
        return ProjectListAdapter;
    }

    public final void setBinding(FabRecyclerBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setAdapter(ProjectListAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    @Override
    public void onLastItemBound(int position) {
        // nothing to do
    }

    @Override
    public void onItemAction(int position, int total) {
        // nothing to do
    }

    /**
     * Views must be set up before listeners, because setupListeners reaches the button through
     * getBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        setupListeners();
    }
}
