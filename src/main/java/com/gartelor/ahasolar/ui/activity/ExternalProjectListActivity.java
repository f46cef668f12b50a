/*
 * Pages through the assigned projects. The observer clears the list on page 1 and appends later
 * pages, and onLastItemBound asks for the next page while none is loading and pages remain. The
 * permission from the latest answer is passed on with whichever project is opened.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import activity.BaseActivity;
import app.adapter.ExternalProjectAdapter;
import app.model.ResultItem;
import app.model3.ProjectDetailResponse;
import app.model2.ModulePermission;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;
import listener.ItemActionListener;

/**
 * Projects whose execution was assigned to this installer by another company (quick menu 2014),
 * page by page from Execution/externalprojectlist. A project opens its assigned tasks.
 */
public final class ExternalProjectListActivity extends BaseActivity implements ItemActionListener {
    private final ArrayList<ResultItem> projects = new ArrayList<>();
    private ExternalProjectAdapter adapter;
    private ProjectsViewModel viewModel;
    /**
     * Each page's answer replaces it, so the last one received goes with an opened project.
     */
    private ModulePermission permission = new ModulePermission();
    private int page = 1;
    private int totalPages = 1;
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_project_list);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "External Projects", true);
        adapter = new ExternalProjectAdapter(projects, this);
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ProjectsViewModel.class);
        viewModel.initRepository(this);
        viewModel.getPagedProjectsLiveData().observe(this, response -> {
            loading = false;
            // Page 1 sets totalPages and replaces the list. With 2 pages, the second is appended
            // and no third request is made.
            if (page == 1) {
                totalPages = response.getPageCount();
                projects.clear();
            }
            permission = response.getPermission();
            projects.addAll(response.getList());
            adapter.notifyDataSetChanged();
        });
        // The first page is fetched with true; later pages pass false.
        viewModel.fetchPagedProjects(page, true);
    }

    @Override
    public void onItemAction(int position, int action) {
        // Any action on a row opens it; the action code is not checked.
        Intent intent = new Intent();
        intent.putExtra("project_id", String.valueOf(projects.get(position).getId()));
        intent.putExtra("project_name", projects.get(position).getName());
        intent.putExtra("permission", permission);
        // an external installer only works on the tasks assigned to it
        intent.putExtra("executionTab", new ProjectDetailResponse.ExecutionTab(0, 0, 0, 1));
        intent.putExtra("isFromExternalProject", true);
        ViewUtils.launchWithIntent(this, ExecutionActivity.class, false, intent, 0);
    }

    @Override
    public void onLastItemBound(int position) {
        if (!loading && page < totalPages) {
            loading = true;
            page++;
            viewModel.fetchPagedProjects(page, false);
        }
    }
}
