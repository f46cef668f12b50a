/*
 * Shows the assignees for one complaint and sends the chosen ones back through
 * RecentComplainViewModel. onCreate calls setupViews, which inflates the data-bound layout, reads
 * the complaint and project ids from the launching intent, and observes the view model's list,
 * appending each emission to the list the adapter displays. The click listener reads the adapter's
 * selection and closes the screen once the view model reports success. The ids are kept in fields
 * because the click listener reuses them after setup.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AssigneeAdapter;
import activity.BaseActivity;
import app.databinding.RecyclerBarBinding;
import app.model.Assignee;
import ids.ViewIds;
import app.util.ViewUtils;
import app.viewmodel.RecentComplainViewModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AssignComplainActivity extends BaseActivity {

    /**
     * Holds views found by findCachedView, keyed by view id; only lookups that found a view are
     * stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private AssigneeAdapter adapter;

    private ArrayList<Assignee> items = new ArrayList<>();

    private String complaintId = "";
    private String projectId = "";

    public RecentComplainViewModel viewModel;
    public RecyclerBarBinding mBinder;

    private void setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_assign_complain);
        // The toolbar lookup must come after setContentView, since findViewById only searches the
        // layout already set.
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Assign Complaint", true);
        viewModel = new ViewModelProvider(this).get(RecentComplainViewModel.class);
        // init receives the activity before any load or assign call is made on the view model.
        getViewModel().init(this);

        String id = getIntent().getStringExtra("id");
        // A missing extra becomes an empty string, so later view model calls never get a null id.
        this.complaintId = id == null ? "" : id;
        String project = getIntent().getStringExtra("projectId");
        this.projectId = project == null ? "" : project;

        adapter = new AssigneeAdapter(items, false);
        getBinder().list.setAdapter(adapter);

        // Each emission is added to items rather than replacing it, and the empty view is shown
        // only while the list holds nothing.
        getViewModel().loadTicketComplains(complaintId, projectId).observe(this, data -> {
            items.addAll(data);
            adapter.notifyDataSetChanged();
            getBinder().toolbar.emptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
        });

        getBinder().button.setOnClickListener(clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnAssign) {
            // The assign request is sent only when the adapter reports a non-empty selection;
            // otherwise a toast asks the user to pick one.
            if (adapter.selectedIds().length() > 0) {
                getViewModel().assignCoworker(complaintId, projectId, adapter.selectedIds()).observe(
                        this,
                        isSuccessful -> {
                            // A false result leaves the screen open, with the selection kept, so
                            // the user can try again.
                            if (isSuccessful)
                                finish();
                        });
            } else {
                ViewUtils.showToast(this, "Please select atleast one item.", 0, 2, null);
            }
        }
    };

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

    public final RecyclerBarBinding getBinder() {
        return mBinder;
    }

    public final void setBinder(RecyclerBarBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final RecentComplainViewModel getViewModel() {
        return viewModel;
    }

    public final void setViewModel(RecentComplainViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
