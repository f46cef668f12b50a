/*
 * Shows the checklist assigned for one project and opens a preview of an item's image when that
 * item is tapped. During onCreate the layout is set, the project id is read from the "projectId"
 * extra, and the view model is fetched and its repository initialised. An adapter is then built
 * over a list owned by this activity, and the view model's checklist stream is observed for that
 * project. Each update replaces the list contents, refreshes the adapter and toggles the empty
 * view. Item taps arrive through the selection listener as two indices into the checklist and its
 * sub-items.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.ListHeaderBinding;

import ids.ViewIds;

import app.listener.AreaSelectionListener;

import app.model.CheckListItem;

import app.viewmodel.ExecutionViewModel;

import activity.BaseActivity;

import app.adapter.ExecutionCheckListAdapter;

public final class ExecutionAssignedChecklistActivity extends BaseActivity implements AreaSelectionListener {
    public ExecutionCheckListAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place (clear and addAll) and never replaced,
     * which would leave the adapter holding the old list.
     */
    private ArrayList<CheckListItem> checklistItems = new ArrayList<>();
    public ListHeaderBinding binder;
    private String projectId = "";
    public ExecutionViewModel viewModel;
    public java.util.Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final void observeChecklist() {
        // Observing with the activity as lifecycle owner delivers updates only while the activity
        // is active and stops them when it is destroyed.
        getViewModel().fetchExecutions(this.projectId).observe(this, list -> onChecklistLoaded(this, list));
    }

    private static final void onChecklistLoaded(ExecutionAssignedChecklistActivity executionAssignedChecklistActivity, ArrayList checklist) {
        Intrinsics.checkNotNullParameter(executionAssignedChecklistActivity, "this$0");
        // A null update is ignored, keeping the previous rows and empty-view state.
        if (checklist != null) {
            executionAssignedChecklistActivity.checklistItems.clear();
            executionAssignedChecklistActivity.checklistItems.addAll(checklist);
            executionAssignedChecklistActivity.getAdapter().notifyDataSetChanged();
            // The empty text shows only when the list has no items.
            executionAssignedChecklistActivity.getBinder().header.emptyView.setVisibility(executionAssignedChecklistActivity.checklistItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    private final void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_execution_assigned_checklist);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026ution_assigned_checklist)");
        setBinder((ListHeaderBinding) contentView);
        String stringExtra = getIntent().getStringExtra("projectId");
        // A missing extra becomes the empty string, which is then what fetchExecutions receives.
        this.projectId = stringExtra == null ? "" : stringExtra;
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Assigned CheckList", true);
        // ViewModelProvider returns the same view model across configuration changes for this
        // activity.
        setViewModel(new ViewModelProvider(this).get(ExecutionViewModel.class));
        // Must run before observeChecklist, which asks this view model for data.
        getViewModel().initRepository(this);
        // Created before observeChecklist, because the first delivered list calls getAdapter,
        // which throws if the adapter is still unset.
        setAdapter(new ExecutionCheckListAdapter(this.checklistItems, this));
        getBinder().list.setAdapter(getAdapter());
        observeChecklist();
    }

    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    public final ExecutionCheckListAdapter getAdapter() {
        ExecutionCheckListAdapter executionCheckListAdapter = this.adapter;
        if (executionCheckListAdapter != null) {
            return executionCheckListAdapter;
        }
        // This always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final ListHeaderBinding getBinder() {
        ListHeaderBinding listHeaderBinding = this.binder;
        if (listHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
        return listHeaderBinding;
    }

    public final ExecutionViewModel getViewModel() {
        ExecutionViewModel executionViewModel = this.viewModel;
        if (executionViewModel != null) {
            return executionViewModel;
        }
        // Throws when called before setupViews has stored the view model.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    public void onItemAction(int moduleId, int parentId, int customerId) {
        // The two ids are used as indices; for example, with 3 checklist entries and entry 2
        // holding 1 sub-item, (2, 0) passes both checks while (3, 0) or (2, 1) does nothing.
        if (this.checklistItems.size() > moduleId && this.checklistItems.get(moduleId).getSubItems().size() > parentId) {
            CharSequence imageUrl = this.checklistItems.get(moduleId).getSubItems().get(parentId).getImageUrl();
            // Items without an image URL are skipped, so no preview opens for an empty URL.
            if (imageUrl.length() > 0) {
                ArrayList arrayListOf = new ArrayList<>();
                arrayListOf.add(imageUrl);
                // The preview gets a one-image list and starts at its only index, 0.
                showImagePreview(0, arrayListOf);
            }
        }
    }

    public final void setAdapter(ExecutionCheckListAdapter executionCheckListAdapter) {
        Intrinsics.checkNotNullParameter(executionCheckListAdapter, "<set-?>");
        this.adapter = executionCheckListAdapter;
    }

    public final void setBinder(ListHeaderBinding listHeaderBinding) {
        Intrinsics.checkNotNullParameter(listHeaderBinding, "<set-?>");
        this.binder = listHeaderBinding;
    }

    public final void setViewModel(ExecutionViewModel executionViewModel) {
        Intrinsics.checkNotNullParameter(executionViewModel, "<set-?>");
        this.viewModel = executionViewModel;
    }

}
