/*
 * Shows one project's details and a list of actions for a basic user. setupViews reads the project
 * id, clears the bound project and does a forced load. onResume then reloads without forcing. Each
 * details emission rebinds the project and asks the view model for the option list. That list is
 * shown in a ProjectDetailsOptionAdapter, which reports taps back through onItemAction with an
 * action type. Each type opens a screen and passes the project id and other extras. Before each
 * new LiveData is observed, the observers on the previous one are removed, so repeated loads don't
 * pile up observers.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProjectDetailsOptionAdapter;
import activity.BaseActivity;
import app.databinding.GalleryBinding;
import app.model2.ModulePermission;
import ids.ViewIds;
import listener.ItemActionListener;
import app.model.ProjectModel;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProjectDetailsBasicUserActivity extends BaseActivity implements ItemActionListener {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ProjectsViewModel projectsViewModel;
    public GalleryBinding binding;

    /**
     * Starts as an empty model so the field is not null before the first load. A later emission
     * can still set it to null, which onItemAction checks for.
     */
    private ProjectModel projectDetails = new ProjectModel();

    private String projectId = "";

    private LiveData<ProjectModel> detailsLiveData;

    private LiveData<?> optionsLiveData;

    /**
     * The edit icon reopens the solar calculator in "edit" mode for the current project id.
     */
    private final View.OnClickListener clickListener = view ->
    {
        if (view.getId() == R.id.imageViewEditProject) {
            Intent intent = new Intent();
            intent.putExtra("isFrom", "edit");
            intent.putExtra("isFromSuryaGujarat", false);
            intent.putExtra("project_id", projectId);
            ViewUtils.navigateWithIntent(this, SolarCalculatorActivity.class, true, intent, 0);
        }
    };

    private void setupViews()
    {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_project_details_basic_user));
        setupToolbar((Toolbar) findCachedViewById(ViewIds.toolbar), getString(R.string.project_details), true);

        projectId = getIntent().getStringExtra("project_id");

        // A missing extra becomes "" so that the log line and the view model calls never get a
        // null id.
        if (projectId == null) {
            projectId = "";
        }
        Log.e("ProjectDetails", "Project Id: "+projectId);

        // Clears the project and applies the binding at once, so no stale data shows while the
        // first load runs.
        getBinding().setProject(null);
        getBinding().executePendingBindings();

        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getProjectsViewModel().initRepository(this);
        getBinding().leftImage.setOnClickListener(clickListener);

        // The first load is forced. Later loads from onResume pass false.
        loadProjectDetails(true);
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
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

    public final void loadProjectDetails(boolean isForce)
    {
        // Without this, every onResume would add another observer, and old LiveData objects would
        // keep rebinding the screen.
        if (detailsLiveData != null) {
            detailsLiveData.removeObservers(this);
        }
        detailsLiveData = getProjectsViewModel().getProjectDetails(projectId, isForce);
        detailsLiveData
                .observe(this, details -> {
                    projectDetails = details;
                    getBinding().setProject(projectDetails);
                    // trackOptions drops the observers on the option list built for the previous
                    // details. Only the newest details then set the adapter, which is replaced
                    // with a new one on each emission.
                    trackOptions(getProjectsViewModel().getProjectDetailsList(projectDetails)).observe(this, optionList -> {
                        getBinding().list.setAdapter(new ProjectDetailsOptionAdapter(optionList, this));
                    });
                });
    }

    /**
     * Returns the same LiveData it is given, so the caller can chain observe right after the
     * tracking.
     */
    private <T> LiveData<T> trackOptions(LiveData<T> data) {
        if (optionsLiveData != null) {
            optionsLiveData.removeObservers(this);
        }
        optionsLiveData = data;
        return data;
    }

    public final GalleryBinding getBinding() {
        return binding;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        return projectsViewModel;
    }

    public final void setBinding(GalleryBinding binding) {
        this.binding = binding;
    }

    public final void setProjectsViewModel(ProjectsViewModel projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    // type is the action code of the selected project option
    @Override
    public void onItemAction(int index, int type) {
        // Taps are ignored while the details are null.
        if(projectDetails == null)
            return;

        Intent intent;

        // Types 1 to 15 each open one screen; any other type does nothing. Types 3 and 4 open the
        // same installer screen and differ only in the isFrom value, and type 4 also adds
        // isActivityForResult. For example, type 4 on a project with id 42 sends "42" and
        // "projectDetails_find_Installer".
        switch (type) {
            case 1:
                intent = new Intent();
                // The numeric id is sent as text; an id of 42 becomes the string "42".
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectDetails", projectDetails);
                ViewUtils.navigateWithIntent(this, ProjectInformationActivity.class,
                        false, intent, 0);
                break;

            case 2:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectDetails", projectDetails);
                intent.putExtra("isFrom", "edit");
                // All three permission flags are passed as true.
                intent.putExtra("permission", new ModulePermission(true,
                        true, true));
                ViewUtils.navigateWithIntent(this, CustomizeProjectReportActivity.class,
                        false, intent, 0);
                break;

            case 3:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("isFrom", "projectDetails_connect_with_installer");
                ViewUtils.navigateWithIntent(this, FindInstallerBasicUserActivity.class, false, intent, 0);
                break;

            case 4:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("isFrom", "projectDetails_find_Installer");
                intent.putExtra("isActivityForResult", true);
                ViewUtils.navigateWithIntent(this, FindInstallerBasicUserActivity.class, false, intent, 0);
                break;

            case 5:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectName", projectDetails.getName());
                ViewUtils.navigateWithIntent(this, ScheduleVisitActivity.class,
                        false, intent, 0);
                break;

            case 6:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectName", projectDetails.getName());
                ViewUtils.navigateWithIntent(this, RecentComplainActivity.class,
                        false, intent, 0);
                break;

            case 7:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectName", projectDetails.getName());
                ViewUtils.navigateWithIntent(this, CommentActivity.class,
                        false, intent, 0);
                break;

            case 8:
                // A project whose id is 0 or below opens nothing.
                if (projectDetails.getId() > 0) {
                    intent = new Intent();
                    intent.putExtra("project_id", String.valueOf(projectDetails
                            .getId()));
                    intent.putExtra("isFrom", "project");
                    ViewUtils.navigateWithIntent(this, ApplyOnlineStepTwoActivity.class,
                            false, intent, 0);
                }
                break;

            case 9:
                // This case uses the encoded application id instead of the project id. When that
                // id is null or empty, nothing opens.
                if (!TextUtils.isEmpty(projectDetails.getAppIdEncode())) {
                    intent = new Intent();
                    intent.putExtra("application_id",
                            projectDetails.getAppIdEncode());
                    intent.putExtra("isEdit", false);
                    ViewUtils.navigateWithIntent(this, ApplicationDetailsActivity.class,
                            false, intent, 0);
                }
                break;

            case 10:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectName", projectDetails.getName());
                ViewUtils.navigateWithIntent(this, DocumentUploadActivity.class,
                        false, intent, 0);
                break;
            case 11:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectName", projectDetails.getName());
                ViewUtils.navigateWithIntent(this, SiteSurveyPhotosActivity.class, false,
                        intent, 0);
                break;
            case 12:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectName", projectDetails.getName());
                ViewUtils.navigateWithIntent(this, DocumentReceivedActivity.class,
                        false, intent, 0);
                break;

            case 13:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                intent.putExtra("projectName", projectDetails.getName());
                ViewUtils.navigateWithIntent(this, ApplicationPaymentActivity.class,
                        false, intent, 0);
                break;

            case 14:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                ViewUtils.navigateWithIntent(this, ReceivePaymentActivity.class,
                        false, intent, 0);
                break;

            case 15:
                intent = new Intent();
                intent.putExtra("project_id", String.valueOf(projectDetails
                        .getId()));
                // The name goes under the key "project_name" here, while the earlier cases use
                // "projectName".
                intent.putExtra("project_name", projectDetails.getName());
                ViewUtils.navigateWithIntent(this, GenerationMonitoringActivity.class,
                        false, intent, 0);
                break;
        }
    }

    @Override
    public void onLastItemBound(int index) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first visit loads twice: once forced and
        // then once unforced. The guard skips the reload if no binding has been set.
        if(getBinding() != null)
        {
            loadProjectDetails(false);
        }
    }
}
