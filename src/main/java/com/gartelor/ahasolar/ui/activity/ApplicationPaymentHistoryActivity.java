/*
 * Shows the payment totals and the list of past payments for one project, read from the project
 * config that ProjectsViewModel supplies. setupViews sets up the binding, toolbar and adapter,
 * then fills them when the config arrives. The toolbar link to PaymentMileStoneActivity appears
 * only when both the login data and the config allow it.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.adapter.PaymentHistoryAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.ListHeaderBinding3;
import ids.ViewIds;
import app.model3.PaymentData;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;

public final class ApplicationPaymentHistoryActivity extends BaseActivity {
    public ListHeaderBinding3 binding;
    public ProjectsViewModel projectViewModel;
    private PaymentHistoryAdapter adapter;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Shared with the adapter by reference. It is refilled in place with clear and addAll, so the
     * adapter always sees the current items.
     */
    private ArrayList<PaymentData.PaymentHistoryItem> projects = new ArrayList<>();
    private String projectId = "";
    private String projectName = "";

    /**
     * Opens the milestone screen for this project with its id and name. It is attached only when
     * the permission check in setupViews passes.
     */
    private final View.OnClickListener mileStoneClickListener = v -> {
        if (v.getId() == R.id.llPaymentMileStone) {
            Intent i = new Intent();
            i.putExtra("project_id", projectId);
            i.putExtra("projectName", projectName);
            ViewUtils.navigateTo(
                    this,
                    PaymentMileStoneActivity.class,
                    false,
                    i,
                    0
            );
        }
    };

    private void setupViews() {
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_application_payment_history
        );
        setBinding((ListHeaderBinding3) viewBinding);

        setupToolbar(
                (Toolbar) findCachedView(ViewIds.toolbar),
                "Payment History",
                true
        );

        String extraProjectId = getIntent().getStringExtra("project_id");
        // Missing extras become empty strings, so projectId and projectName are never null.
        projectId = extraProjectId == null ? "" : extraProjectId;
        String extraProjectName = getIntent().getStringExtra("project_name");
        projectName = extraProjectName != null ? extraProjectName : "";

        setProjectViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getProjectViewModel().initRepository(this);

        adapter = new PaymentHistoryAdapter(projects);

        getBinding().list.setAdapter(adapter);
        // Each config emission replaces the totals and the whole item list.
        getProjectViewModel().getProjectConfig(projectId).observe(this, config -> {

            // The milestone link needs the login flag to equal 1 and the config permission. Once
            // shown, it is never hidden again by this code.
            if (getLoginData().getAccessPaymentMilestoneRequest() == 1 && config.isPermission()) {
                LinearLayout mileStoneView = getBinding().toolbar.llPaymentMileStone;
                ViewUtils.showView(mileStoneView);
                getBinding().toolbar.llPaymentMileStone.setOnClickListener(mileStoneClickListener);
            }

            getBinding().txtTotalAmount.setText(getString(R.string.currency_symbol) + " " + config.getTotal());
            getBinding().txtPaidAmount.setText(getString(R.string.currency_symbol) + " " + config.getPaid());
            getBinding().txtDueAmount.setText(getString(R.string.currency_symbol) + " " + config.getDue());

            projects.clear();
            projects.addAll(config.getItems());
            adapter.notifyDataSetChanged();

            // The empty view appears only when the config has no items.
            getBinding().header.emptyView.setVisibility(
                    projects.size() > 0 ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * Caches views by id. Views that are not found are not stored, so they are looked up again on
     * each call.
     */
    public View findCachedView(int id) {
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

    public final ListHeaderBinding3 getBinding() {
        return binding;
    }

    public final ProjectsViewModel getProjectViewModel() {
        return projectViewModel;
    }

    public final void setBinding(ListHeaderBinding3 listHeaderBinding) {
        binding = listHeaderBinding;
    }

    public final void setProjectViewModel(ProjectsViewModel viewModel) {
        projectViewModel = viewModel;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setupViews();
    }
}
