package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import activity.BaseActivity;
import app.model3.CommercialStep2Response;
import app.util.AppHelper;
import app.util.ViewUtils;
import app.viewmodel.CommercialViewModel;

/**
 * Commercial costing, step 2: the financial assumptions of the project's costing
 * (commercials/getcommercialdefault), which "Restore default" resets (commercials/restoreDefaultvalue).
 * Next opens the customized financial summary; the techno-commercial report's "Save and View"
 * closes this screen with the rest of the chain.
 */
public final class CommercialStep2AssumptionActivity extends BaseActivity {
    private CommercialViewModel viewModel;
    private String projectId = "";
    private String projectName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.INSTANCE.registerActivity("CommercialStep2AssumptionActivity", this);
        setContentView(R.layout.activity_commercial_step2_assumption);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.p4_title_assumptions), true);
        if (getIntent().getStringExtra("project_id") != null) projectId = getIntent().getStringExtra("project_id");
        if (getIntent().getStringExtra("projectName") != null) projectName = getIntent().getStringExtra("projectName");
        viewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        viewModel.initRepository(this);
        viewModel.fetchProjectSummary(projectId).observe(this, this::show);
        findViewById(R.id.btnRestoreDefault).setOnClickListener(v -> viewModel.fetchProjectSettings(projectId).observe(this, this::show));
        findViewById(R.id.btnNext).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("project_id", projectId);
            intent.putExtra("projectName", projectName);
            ViewUtils.launchActivity(this, CommercialCustomizeFinancialSummaryActivity.class, false, intent, 0);
        });
    }

    private void show(CommercialStep2Response r) {
        if (r == null) return;
        ((TextView) findViewById(R.id.txtAssumptions)).setText(getString(R.string.p4_assumption_lines, r.getEscalationOm(),
                r.getDebt(), r.getInterest(), r.getLoanternure(), r.getInsuranceCost(), r.getCuf(), r.getDegredation(),
                r.getDeprecation(), r.getRoe(), r.getDiscount(), r.getSubsidy(), r.getBill(), r.getEnergy()));
    }
}
