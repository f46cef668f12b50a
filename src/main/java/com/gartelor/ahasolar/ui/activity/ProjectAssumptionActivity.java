/*
 * Shows a project's assumption data. onCreate reads the project id from the launching intent
 * first, then setupViews builds the data-bound layout and toolbar, gets the ProjectsViewModel,
 * passes it the id and binds each model that its capacity-result LiveData emits. Pro users see the
 * data container. Other users see a button that opens UpgradeToProActivity instead. The id must be
 * read before setupViews, because that is where the view model first receives it.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.model3.AddressModel;
import app.databinding.AddressSelectorBinding;
import ids.ViewIds;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProjectAssumptionActivity extends BaseActivity {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Stays "" when the intent is null or has no "project_id" extra.
     */
    private String projectId = "";

    public AddressSelectorBinding binding;

    public ProjectsViewModel projectsViewModel;
    private AddressModel projectAssumptionResponse;

    /**
     * Only clicks on the btnUpgrade id navigate; clicks on any other id do nothing.
     */
    private final View.OnClickListener clickListener = view ->
    {
        if (view.getId() == R.id.btnUpgrade) {
            ViewUtils.navigate(this, UpgradeToProActivity.class, false);
        }
    };

    private void readProjectIdFromIntent()
    {
        if (getIntent() != null)
        {
            String getProjectId = getIntent().getStringExtra("project_id");

            if(getProjectId != null)
            {
                setProjectId(getProjectId);
            }
        }
    }

    private void setupViews()
    {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_project_assumption));
        // This has to come after setContentView. Before that, findViewById finds nothing and the
        // toolbar lookup returns null.
        setupToolbar((Toolbar) findCachedViewById(ViewIds.toolbar), getString(R.string.str_project_assumption), true);
        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        // The repository is set up before any other view model call, since the next two calls go
        // through it.
        getProjectsViewModel().initRepository(this);
        getProjectsViewModel().cancelProject(projectId);
        getProjectsViewModel().getCapacityResultLiveData().observe(this, response ->
        {
            // Null emissions are skipped, so the last bound model stays on screen.
            if(response != null)
            {
                projectAssumptionResponse = response;
                getBinding().setAddress(projectAssumptionResponse);
            }
        });
        getBinding().button.setOnClickListener(clickListener);
        // Hidden for basic users and shown for pro users, the reverse of the button below.
        getBinding().container.setVisibility(!getLoginData().isProUser() ? View.GONE : View.VISIBLE);
        // The upgrade offer is shown instead, to basic users only.
        getBinding().button.setVisibility(getLoginData().isProUser() ? View.GONE : View.VISIBLE);
    }

    // Looks a view up by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // A missing view is not cached, so a later call looks it up again.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final AddressSelectorBinding getBinding() {
        return binding;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        return projectsViewModel;
    }

    public final void setBinding(AddressSelectorBinding binding) {
        this.binding = binding;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setProjectsViewModel(ProjectsViewModel projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readProjectIdFromIntent();
        setupViews();
    }
}
