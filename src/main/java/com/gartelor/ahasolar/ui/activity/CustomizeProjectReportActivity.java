package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.suryatechsolar.app.R;

import activity.BaseActivity;
import app.model3.ProjectEstimationModel;
import app.util.ViewUtils;

/**
 * A project's solar estimate report, opened after the solar calculator saves an estimate (extra
 * reportData, the server's estimate) or from a project's details (project_id only). It lists the
 * estimate's figures; "Edit estimate" reopens the calculator on the project.
 */
public final class CustomizeProjectReportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize_project_report);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.p4_title_project_report), true);
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("project_id");
        String projectId = id == null ? "" : String.valueOf(id);
        ProjectEstimationModel report = getIntent().getParcelableExtra("reportData");
        StringBuilder text = new StringBuilder(getString(R.string.p4_project_no, projectId));
        if (report != null) {
            text.append("\n\n").append(getString(R.string.p4_report_lines, report.getCapacity(), report.getEstCost(),
                    report.getEstCostSubsidy(), report.getCostSystemAfterSubsidy(), report.getSavingMonth(),
                    report.getAvgGen(), report.getPayback(), report.getSolarRatio()));
        }
        ((TextView) findViewById(R.id.txtReport)).setText(text);
        findViewById(R.id.btnEditEstimate).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("project_id", projectId);
            intent.putExtra("isFrom", "edit");
            ViewUtils.launchActivity(this, SolarCalculatorActivity.class, true, intent, 0);
        });
    }
}
