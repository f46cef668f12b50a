/*
 * Lets the user pick people to assign to one project and submits the choice through
 * ProjectsViewModel. onCreate calls readIntent, which stores the integer project id and only then
 * calls setupViews, because setupViews uses that id to request the list. Fetched entries are
 * appended to the list shared with ProjectAssignAdapter. The submit listener turns the adapter's
 * selection into JSON for assignCustomers and finishes the activity when the call reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProjectAssignAdapter;
import activity.BaseActivity;
import app.databinding.ButtonListBinding;
import listener.ItemActionListener;
import app.model.BusinessDeveloper;
import ids.ViewIds;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssignProjectActivity extends BaseActivity implements ItemActionListener {

    /**
     * Set from the "project_id" extra; stays -1 when the extra is absent, and is then sent to the
     * view model as the string "-1".
     */
    private int projectId;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ProjectAssignAdapter adapter;
    /**
     * Backing list handed to the adapter; observer results are added to it in place, so
     * notifyDataSetChanged is enough for the adapter to show them.
     */
    private ArrayList<BusinessDeveloper> items = new ArrayList<>();

    public ButtonListBinding mBinder;

    public ProjectsViewModel projectsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntent also builds the views, so the id is always read before the list request
        // starts.
        readIntent();
    }

    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_assign_project);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, getString(R.string.header_assign_project), true);

        adapter = new ProjectAssignAdapter(items, this);
        mBinder.recycler.setAdapter(adapter);

        projectsViewModel = new ViewModelProvider(this).get(ProjectsViewModel.class);
        // initRepository must run before getProjectDocumentsList, which is called right after it.
        projectsViewModel.initRepository(this);

        projectsViewModel.getProjectDocumentsList(String.valueOf(projectId)).observe(this, data -> {
            // A null result adds nothing but still updates the empty view, so the placeholder
            // appears when loading yields no data.
            if (data != null) {
                items.addAll(data);
                getAdapter().notifyDataSetChanged();
            }
            mBinder.header.emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        });
        mBinder.button.setOnClickListener(clickListener);
    }

    private void readIntent() {
        if (getIntent() != null) {
            projectId = getIntent().getIntExtra("project_id", -1);
        }
        setupViews();
    }

    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (getAdapter() != null) {
                    // buildSelectedIdsJson is called once to test for an empty selection and again
                    // to build the request, so both calls see the same adapter state.
                    if (getAdapter().buildSelectedIdsJson().length() > 0) {
                        getProjectsViewModel().assignCustomers(
                                String.valueOf(projectId),
                                getAdapter().buildSelectedIdsJson()
                        ).observe(this, apiResponse -> {
                            // Only a true response closes the screen; false keeps the selection
                            // for another attempt.
                            if (apiResponse)
                                finish();

                        });
                    } else {
                        ViewUtils.showToast(this, "Please select atleast one item", 0, 2, null);
                    }

                }
                break;
        }
    };

    @Override
    public void onItemAction(int position, int type) {

    }

    @Override
    public void onLastItemBound(int position) {

    }

    /**
     * Returns a view by id, storing it on first find; ids that are not found are looked up again
     * on every call.
     */
    public View findCachedView(int id) {
        View cachedView = viewCache.get(id);
        if (cachedView != null) {
            return cachedView;
        }

        View view = findViewById(id);
        if (view != null) {
            viewCache.put(id, view);
            return view;
        }

        return null;
    }

    public ProjectAssignAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ProjectAssignAdapter adapter) {
        this.adapter = adapter;
    }

    public ButtonListBinding getBinder() {
        return mBinder;
    }

    public void setBinder(ButtonListBinding mBinder) {
        this.mBinder = mBinder;
    }

    public ProjectsViewModel getProjectsViewModel() {
        return projectsViewModel;
    }

    public void setProjectsViewModel(ProjectsViewModel projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }
}
