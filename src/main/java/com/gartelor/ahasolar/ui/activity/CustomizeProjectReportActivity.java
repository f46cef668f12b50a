/*
 * Shows one estimate, taken from the intent or fetched, and lets the user resize it. The slider
 * and the capacity field feed updateCapacity, whose answer arrives on getCapacityLiveData and goes
 * through the same show path as the first estimate, replacing report and redrawing both charts.
 * Exports go through export, which sets pendingExport so that the getSearchText observer only
 * handles messages for an export this screen started. report stays null until show first runs, and
 * the email and incentive buttons read it.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.suryatechsolar.app.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;

import activity.BaseActivity;
import app.bottomsheet.EmailFreeReportDialog;
import app.databinding.SolarReportBinding;
import app.model3.ChartEntry;
import app.model3.ProjectEstimationModel;
import app.util.ViewUtils;
import app.viewmodel.ProjectsViewModel;
import listener.DialogCallback;

/**
 * A project's solar estimate report, opened after the solar calculator saves an estimate (extra
 * reportData, the server's estimate) or from a project's menus (project_id, isFrom=edit: the
 * estimate is loaded). The capacity can be changed up to the estimate's highest and the figures and
 * charts are recomputed; the report is emailed or shared as a link.
 */
public final class CustomizeProjectReportActivity extends BaseActivity {
    private SolarReportBinding binding;
    private ProjectsViewModel viewModel;
    /**
     * Empty when the intent has no project_id; it is still sent with every request.
     */
    private String projectId = "";
    /**
     * The estimate last shown; only show sets it.
     */
    private ProjectEstimationModel report;
    /** The is_download value of the export waiting for its answer ("1": share the link), null when none. */
    private String pendingExport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customize_project_report);
        // the no-data include's own first bind hides it: run it before the report's state is set (no estimate yet)
        binding.executePendingBindings();
        // Starts inactive so the views that depend on active stay in their no-estimate state until
        // show sets it true.
        binding.setActive(false);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.p4_title_project_report), true);
        // project_id is read as any object and turned into text, so both a numeric and a string
        // extra work.
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("project_id");
        projectId = id == null ? "" : String.valueOf(id);
        viewModel = new ViewModelProvider(this).get(ProjectsViewModel.class);
        viewModel.initRepository(this);
        // A passed estimate is shown at once with no request; otherwise the estimate is fetched by
        // project id.
        ProjectEstimationModel reportData = getIntent().getParcelableExtra("reportData");
        if (reportData != null) show(reportData);
        else viewModel.getProjectLocation(projectId).observe(this, this::show);
        // Every capacity update answer replaces the shown estimate the same way the first one was
        // shown.
        viewModel.getCapacityLiveData().observe(this, this::show);
        viewModel.getSearchText().observe(this, message -> {
            // A message that arrives while no export is pending is dropped, so an older answer is
            // not shown again.
            if (message == null || pendingExport == null) return;
            ViewUtils.showToast(this, message);
            // Only a link request ("1") opens the share chooser with the message as its text; an
            // email export only shows the toast.
            if (pendingExport.equals("1")) {
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
                startActivity(Intent.createChooser(share, "Send to"));
            }
            // Clearing it means repeats of the same message are ignored until the next export.
            pendingExport = null;
        });
        binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Only drags by the user write the field. The progress set in show is not
                // fromUser, so it does not overwrite the text set there.
                if (seekParams.fromUser) binding.inputSearch.setText(String.valueOf(seekParams.progress));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
        binding.buttonRight.setOnClickListener(v -> {
            // An empty field is refused with an inline error. Any other text is sent as typed, and
            // the new estimate comes back through getCapacityLiveData.
            if (ViewUtils.getText(binding.inputSearch).isEmpty()) {
                ViewUtils.showError(binding.inputSearch, getString(R.string.error_please_enter_capacity));
            } else {
                viewModel.updateCapacity(projectId, ViewUtils.getText(binding.inputSearch));
            }
        });
        binding.imageOne.setOnClickListener(v -> {
            // When getSendEmail is 1, the report is exported with an empty address. Otherwise the
            // bottom sheet asks for an address, and the value it returns becomes the address.
            if (report.getSendEmail() == 1) export("", "0");
            else new EmailFreeReportDialog().newInstance(this, new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onSelected(int position, int id, String value) {
                    export(value, "0");
                }
            }).show(getSupportFragmentManager(), "bottomSheet");
        });
        // The share button only asks for the link; the getSearchText observer opens the chooser
        // when the answer comes.
        binding.imageFour.setOnClickListener(v -> export("", "1"));
        binding.imageTwo.setOnClickListener(v -> ViewUtils.launchActivity(this, FinancialIncentiveActivity.class, false,
                new Intent().putExtra("projectState", report.getProjectState()), 0));
        binding.imageThree.setOnClickListener(v -> ViewUtils.launchActivity(this, ProjectAssumptionActivity.class, false,
                new Intent().putExtra("project_id", projectId), 0));
        // as the project details' "Find installer" opens it, to ask installers for a quote
        binding.buttonLeft.setOnClickListener(v -> ViewUtils.launchActivity(this, FindInstallerBasicUserActivity.class, false,
                new Intent().putExtra("project_id", projectId).putExtra("isFrom", "projectDetails_find_Installer")
                        .putExtra("isActivityForResult", true), 0));
    }

    /** Shows an estimate: its figures, the capacity slider up to its highest, and its charts. */
    private void show(ProjectEstimationModel estimate) {
        // A null answer keeps the previous estimate on screen.
        if (estimate == null) return;
        report = estimate;
        binding.setDataModel(estimate);
        binding.setActive(true);
        // setMax runs before setProgress, so the progress is placed against this estimate's range
        // rather than the previous one.
        binding.seekBar.setMax((float) estimate.getHighCapacity());
        binding.seekBar.setProgress((float) estimate.getCapacity());
        binding.inputSearch.setText(String.valueOf(estimate.getCapacity()));
        // The month and year series share drawChart; only the label differs, and the legend that
        // would show it is disabled.
        drawChart(binding.chartPrimary, estimate.getMonthArrFE(), "kWh / Month");
        drawChart(binding.chartSecondary, estimate.getYearArrFE(), "kWh / Year");
    }

    /**
     * Rebuilds a bar chart from scratch. Each point's x becomes an axis label, and its y becomes a
     * bar at the same index i, so labels and bars stay aligned; an empty list gives an empty
     * chart. For points ("Jan", 120.5) and ("Feb", 98), the entries are (120.5, 0) and (98, 1)
     * under the labels Jan and Feb.
     */
    private void drawChart(BarChart chart, ArrayList<ChartEntry> points, String label) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            labels.add(points.get(i).getX());
            values.add(new BarEntry((float) points.get(i).getY(), i));
        }
        BarDataSet dataSet = new BarDataSet(values, label);
        dataSet.setColor(getResources().getColor(R.color.colorPrimary));
        dataSet.setDrawValues(false);
        chart.setData(new BarData(labels, dataSet));
        chart.setDescription("");
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // The two-second animation replays on every redraw, including after each capacity update.
        chart.animateXY(2000, 2000);
    }

    /** Emails the report (isDownload "0") or asks for its link to share ("1"); the answer comes through getSearchText. */
    private void export(String email, String isDownload) {
        // exportProjectReport hands the previous answer to the observer at once: it is not this export's answer
        pendingExport = null;
        viewModel.exportProjectReport(projectId, email, isDownload);
        pendingExport = isDownload;
    }

    public SolarReportBinding getBinding() {
        return binding;
    }
}
