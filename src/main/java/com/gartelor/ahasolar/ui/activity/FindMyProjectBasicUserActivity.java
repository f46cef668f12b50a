/*
 * Lets the user choose an installer on a separate screen, then find projects by consumer number or
 * connect checked projects, and list them on the right. setupViews binds the layout, creates the
 * view model, wraps selectedInstallers in the left adapter and at once opens installer selection
 * with request code 1001. onActivityResult adds each returned installer and switches the left
 * panel and buttons between the empty and selected states. The find and connect branches of
 * onViewClicked both send the first selected installer's id and refill the shared projects list.
 * onItemAction opens a project from that same list.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.databinding.ButtonListBinding3;

import listener.ItemActionListener;

import app.model.ProjectModel;

import app.model2.DetailModel;

import app.viewmodel.ProjectsViewModel;

import activity.BaseActivity;

import app.adapter.InstallerUserAdapter;
import app.adapter.BasicUserAdapter;

import app.util.ViewUtils;

import app.util.AppHelper;

import ids.ViewIds;

public final class FindMyProjectBasicUserActivity extends BaseActivity implements ItemActionListener {
    /**
     * Caches findViewById results by view id so repeated toolbar lookups skip the hierarchy
     * search.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Backing list shared by every right-list adapter built here and read by onItemAction, so
     * adapter positions index straight into it.
     */
    private ArrayList<ProjectModel> projects = new ArrayList<>();
    /**
     * Grows by one for each OK result from installer selection; the left adapter wraps this same
     * list, so notifyDataSetChanged is enough to show additions.
     */
    private ArrayList<DetailModel> selectedInstallers = new ArrayList<>();
    public ButtonListBinding3 mBinder;
    private InstallerUserAdapter adapter;
    private BasicUserAdapter adapterProject;
    public ProjectsViewModel projectViewModel;

    /**
     * One listener for every registered view; onViewClicked picks the action by view id.
     */
    private final View.OnClickListener clickListener = view -> onViewClicked(view);

    /**
     * Only non-null views are cached, so an id not found now is searched again on the next call.
     */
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

    public final ButtonListBinding3 getMBinder() {
        return mBinder;
    }

    public final void setMBinder(ButtonListBinding3 binding) {
        mBinder = binding;
    }

    public final ProjectsViewModel getProjectViewModel() {
        return projectViewModel;
    }

    public final void setProjectViewModel(ProjectsViewModel viewModel) {
        projectViewModel = viewModel;
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btnSelectInstaller) {
            Intent intent = new Intent();
            // These extras and request code 1001 must match what onActivityResult checks, or the
            // returned installer is ignored.
            intent.putExtra("isActivityForResult", true);
            intent.putExtra("isFrom", "find_my_project");
            ViewUtils.launchForResult(this, FindInstallerBasicUserActivity.class, 1001, intent);
        } else if (id == R.id.btnConnect) {
            // The selected ids come from adapterProject, the selectable adapter created in the
            // consumer-number branch below.
            if (adapterProject.getSelectedIds().isEmpty()) {
                ViewUtils.showToast(this, "Please select your project.", 0, 2, null);
                return;
            }
            // The result replaces the project list and is shown through a new adapter with all
            // three flags false, unlike the selectable preview adapter.
            projectViewModel.getInstallerProjects(String.valueOf(selectedInstallers.get(0).getId()), adapterProject.getSelectedIds()).observe(this, items -> {
                // here show the projects
                mBinder.rightLayout.setVisibility(View.VISIBLE);
                mBinder.buttonTwo.setVisibility(View.GONE);
                mBinder.buttonOne.setVisibility(View.GONE);
                // Clearing before addAll replaces the list rather than appending to an earlier
                // search.
                projects.clear();
                projects.addAll(items);
                mBinder.rightList.setAdapter(new BasicUserAdapter(projects, this, false, false, false));
            });
        } else if (id == R.id.btnFindMyProject) {
            // A blank consumer number shows a field error and stops before any request.
            if (ViewUtils.string(mBinder.edtConsumerNo).isEmpty()) {
                ViewUtils.showError(mBinder.edtConsumerNo, "Please enter consumer No.");
                return;
            }
            projectViewModel.getConsumerDetails(String.valueOf(selectedInstallers.get(0).getId()), ViewUtils.string(mBinder.edtConsumerNo)).observe(this, response -> {
                // With flag 0 and a non-empty list, e.g. [A, B], projects are fetched at once for
                // A's id; with any other flag and a non-empty list the items are shown as a
                // selectable preview; an empty list changes nothing.
                if (response.getFlagShowProjectListing() == 0 && response.getList().size() > 0) {
                    projectViewModel.getInstallerProjects(String.valueOf(selectedInstallers.get(0).getId()), String.valueOf(response.getList().get(0).getId())).observe(this, items -> {
                        // here show the projects
                        mBinder.rightLayout.setVisibility(View.VISIBLE);
                        mBinder.buttonTwo.setVisibility(View.GONE);
                        mBinder.buttonOne.setVisibility(View.GONE);
                        projects.clear();
                        projects.addAll(items);
                        mBinder.rightList.setAdapter(new BasicUserAdapter(projects, this, false, false, false));
                    });
                } else if (response.getList().size() > 0) {
                    // here show the preview ,project
                    mBinder.rightLayout.setVisibility(View.VISIBLE);
                    // Binds the first consumer item as the layout model for the preview.
                    mBinder.setModel(response.getList().get(0));
                    mBinder.buttonTwo.setVisibility(View.GONE);
                    mBinder.buttonOne.setVisibility(View.VISIBLE);
                    projects.clear();
                    projects.addAll(response.getList());
                    // Kept in adapterProject so a later connect click can read which preview items
                    // were checked.
                    adapterProject = new BasicUserAdapter(projects, this, true, true, false);
                    mBinder.rightList.setAdapter(adapterProject);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // here when coming back from the installer selection
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            // here get the detail object from result and add to view for preview in left.
            DetailModel installer = Objects.requireNonNull(data.getParcelableExtra("installer_item"));
            selectedInstallers.add(installer);
            adapter.notifyDataSetChanged();
            mBinder.titleLabel.setVisibility(View.VISIBLE);
        }
        // Recomputed on every result; with zero installers the empty view and buttonThree show
        // while buttonTwo and the left panel hide, and one or more installers reverses all four.
        mBinder.headerInclude.emptyView.setVisibility(selectedInstallers.size() > 0 ? View.GONE : View.VISIBLE);
        mBinder.buttonThree.setVisibility(selectedInstallers.size() > 0 ? View.GONE : View.VISIBLE);
        mBinder.buttonTwo.setVisibility(selectedInstallers.size() > 0 ? View.VISIBLE : View.GONE);
        mBinder.leftLayout.setVisibility(selectedInstallers.size() > 0 ? View.VISIBLE : View.GONE);
        mBinder.titleLabel.setText(selectedInstallers.size() > 0 ? "You have selected below installer" : "You have not selected any installer or connected with installer. Please select installer by tapping on select installer button.");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.INSTANCE.registerActivity("FindMyProjectBasicUserActivity", this);
        setupViews();
    }

    private void setupViews() {
        // The binding must be set before findViewCached and any mBinder use that follows.
        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_find_my_project_basic_user));
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        setupToolbar(toolbar, "Find My Project", true);
        setProjectViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        // The repository is set up before any request is made through this view model.
        projectViewModel.initRepository(this);
        adapter = new InstallerUserAdapter(selectedInstallers, this, true, false);
        mBinder.leftList.setAdapter(adapter);
        mBinder.headerInclude.emptyView.setVisibility(selectedInstallers.size() > 0 ? View.GONE : View.VISIBLE);
        mBinder.buttonThree.setOnClickListener(clickListener);
        mBinder.buttonTwo.setOnClickListener(clickListener);
        mBinder.rightLayout.setOnClickListener(clickListener);
        mBinder.buttonOne.setOnClickListener(clickListener);
        // open the installer selection right away
        Intent intent = new Intent();
        intent.putExtra("isActivityForResult", true);
        intent.putExtra("isFrom", "find_my_project");
        ViewUtils.launchForResult(this, FindInstallerBasicUserActivity.class, 1001, intent);
    }

    /**
     * here for option selection
     * **/
    @Override
    public void onItemAction(int pos, int tag) {
        // Tag 1 opens details for the project at pos, passing its name as the title and its id as
        // a string; other tags are ignored.
        if (tag == 1) {
            Intent intent = new Intent();
            intent.putExtra("header_title", projects.get(pos).getName());
            intent.putExtra("project_id", String.valueOf(projects.get(pos).getId()));
            ViewUtils.launch(this, ProjectDetailsBasicUserActivity.class, false, intent, 0);
        }
    }

    @Override
    public void onLastItemBound(int position) {}
}
