/*
 * Lists the information rows of one project, using the id taken from the launching intent. Each
 * list the view model emits is copied into infoItems and shown in a new ProjectInfoAdapter, which
 * reports taps back through onItemAction. Tapping a "geo" row strips markup tags from its text and
 * opens the map with it. Tapping an "image" row shows a one-image preview, or a toast when there
 * is no image.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProjectInfoAdapter;
import activity.BaseActivity;
import app.databinding.RecyclerBinding5;
import app.model2.CommonListModel;
import ids.ViewIds;
import listener.ItemActionListener;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;

import com.suryatechsolar.app.R;

import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProjectInformationActivity extends BaseActivity implements ItemActionListener {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public RecyclerBinding5 binding;
    private String projectId = "";
    /**
     * Holds the latest emitted list so that onItemAction can look rows up by the adapter's index;
     * the index has to fall within this list.
     */
    private ArrayList<CommonListModel> infoItems = new ArrayList<>();
    public ProjectsViewModel projectsViewModel;

    private void setupViews()
    {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_project_information));

        projectId = getIntent().getStringExtra("project_id");
        // A missing extra becomes "" so the view model never gets a null id.
        if(projectId == null)
            projectId = "";

        setupToolbar((Toolbar) findCachedViewById(ViewIds.toolbar), "Project Information", true);
        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getProjectsViewModel().initRepository(this);

        getProjectsViewModel().getProjectAssignees(projectId)
                .observe(this, infoList -> {
                    // Clearing first makes each emission replace the rows instead of adding to
                    // them.
                    infoItems.clear();
                    infoItems.addAll(infoList);
                    getBinding().list.setAdapter(new ProjectInfoAdapter(infoList, this));
                });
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

    public final RecyclerBinding5 getBinding() {
        return binding;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        return projectsViewModel;
    }

    public final void setBinding(RecyclerBinding5 binding) {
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

    @Override
    public void onLastItemBound(int index) {
    }

    @Override
    public void onItemAction(int index, int type) {
        // Taps that come before the first list arrives, or on an empty list, are ignored.
        if (infoItems == null || infoItems.isEmpty())
            return;

        if ("geo".equals(infoItems.get(index).getType())) {
            String latLng = infoItems.get(index).getText();
            // The lazy pattern removes each tag on its own. For example, "<b>23.0,72.5</b>"
            // becomes "23.0,72.5".
            latLng = new Regex("<.+?>").replace(latLng, "");
            openMap(latLng);
            return;
        }

        if ("image".equals(infoItems.get(index).getType())) {
            String url = infoItems.get(index).getText();
            // A "-" text counts as no image, the same as an empty one.
            if (url.equals("-") || url.isEmpty()) {
                ViewUtils.showToast(this, "No image available.", 0, 2, null);
                return;
            }
            ArrayList<String> images = new ArrayList<>();
            images.add(url);
            // The preview opens at position 0 of a list that holds only this one image.
            showImagePreview(0, images);
        }
    }
}
