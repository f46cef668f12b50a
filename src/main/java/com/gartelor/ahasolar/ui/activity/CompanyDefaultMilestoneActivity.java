/*
 * Loads the milestones through the view model's secondary data and shows them through
 * MilestoneAdapter, which reports row actions back here. The list is saved as JSON once every name
 * is filled and the percentages add up to 100.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import activity.BaseActivity;
import app.adapter.MilestoneAdapter;
import app.model.DefaultMilestone;
import app.util.ViewUtils;
import listener.ItemActionListener;
import app.viewmodel.DashboardViewModel;

/**
 * Last step of the company setup: the default payment milestones of the company's projects
 * (name, percentage of the project amount, days). The "+" of a row adds a row after it; the
 * percentages must add up to 100 before they are saved.
 */
public final class CompanyDefaultMilestoneActivity extends BaseActivity implements ItemActionListener {
    /**
     * Shared with the adapter, which edits the rows in place; after loading it is never empty,
     * because an empty answer gets one blank row.
     */
    private final ArrayList<DefaultMilestone.FormModel> milestones = new ArrayList<>();
    private DashboardViewModel viewModel;
    private MilestoneAdapter adapter;
    private TextView txtTotalError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_default_milestone);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), "Default Milestones", true);
        txtTotalError = findViewById(R.id.txtTotalError);
        adapter = new MilestoneAdapter(milestones, this);
        ((RecyclerView) findViewById(R.id.rvMilestones)).setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        viewModel.initRepository(this);
        // Observed before the load starts, so the result reaches showMilestones.
        viewModel.getSecondaryResult().observe(this, this::showMilestones);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // A five-character random value is the request's only parameter.
        params.put("random", ViewUtils.randomString(5));
        viewModel.loadSecondaryData(params);
        findViewById(R.id.btnSave).setOnClickListener(view -> save());
    }

    private void showMilestones(DefaultMilestone defaultMilestone) {
        milestones.clear();
        if (defaultMilestone != null && defaultMilestone.getMilestones() != null) {
            milestones.addAll(defaultMilestone.getMilestones());
        }
        if (milestones.isEmpty()) {
            // Adds one blank row so the user always has a row to fill.
            milestones.add(new DefaultMilestone.FormModel());
        }
        adapter.notifyDataSetChanged();
    }

    private void save() {
        double total = 0;
        for (DefaultMilestone.FormModel milestone : milestones) {
            // Every row needs a name; the first empty name stops the save.
            if (milestone.getName() == null || milestone.getName().isEmpty()) {
                ViewUtils.showToast(this, "Please enter milestone name.");
                return;
            }
            total += milestone.getPercentage();
        }
        // The 0.001 tolerance allows for floating-point rounding, since 33.33 + 33.33 + 33.34 may
        // not add up to exactly 100 as doubles.
        if (Math.abs(total - 100) > 0.001) {
            ViewUtils.showToast(this, "Total of milestone percentage must be 100.");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The whole list is sent as one JSON string under "milestones".
        params.put("milestones", new Gson().toJson(milestones));
        viewModel.fetchSummary(params).observe(this, saved -> {
            // The screen finishes only on a true result.
            if (saved) {
                finish();
            }
        });
    }

    /** Action 1: the row's "+" (a new row after it); action 2: the total report (1 = below 100). */
    @Override
    public void onItemAction(int position, int action) {
        if (action == 1) {
            // Inserting at position + 1 puts the new row right after the tapped one: tapping row 0
            // of [A, B] gives [A, new, B].
            milestones.add(position + 1, new DefaultMilestone.FormModel());
            adapter.notifyDataSetChanged();
        } else if (action == 2) {
            // For this action, position carries the flag rather than a row index.
            txtTotalError.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
