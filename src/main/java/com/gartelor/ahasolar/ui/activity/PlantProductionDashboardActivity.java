/*
 * Shows a monthly bar chart of fixed production values and a row of panels that open the plant
 * list. onCreate calls setupViews, which binds the layout and calls resetData; that clears and
 * refills entries and labels through populateData, which then calls setupChart to build the data
 * set, configure the chart and register the shared click listener. handleClick routes clicks by
 * view id, opening PlantListingActivity for the four plant panels and setting the progress value
 * for the progress bar.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.ChartBinding2;
import app.util.ViewUtils;
import app.util.ChartMarkerView;

import com.github.mikephil.charting.components.XAxis;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public final class PlantProductionDashboardActivity extends BaseActivity {
    /**
     * Holds bar values paired with zero-based x indices that point into labels for their axis
     * text.
     */
    private ArrayList<BarEntry> entries;
    private ArrayList<String> labels;
    private ArrayList<Integer> colors;
    public ChartBinding2 binding;
    /**
     * The progress view and all five panels share this listener, and handleClick tells them apart
     * by id.
     */
    private final View.OnClickListener clickListener = view -> handleClick(this, view);

    public PlantProductionDashboardActivity() {
        new LinkedHashMap<>();
        entries = new ArrayList<>();
        labels = new ArrayList<>();
        colors = new ArrayList<>();
    }

    private final void handleClick(PlantProductionDashboardActivity activity, View view) {
        int i = view.getId();
        // The four plant panel ids open the plant list; of the remaining ids only progressBar has
        // an effect, setting the progress to 75.
        if (!(i == R.id.llTotalPlant || i == R.id.llPartiallyOfflinePlant || i == R.id.llOfflinePlant || i == R.id.llIncompletePlant)) {
            if (i == R.id.progressBar) {
                activity.getBinding().progress.setProgress(75);
            }
        } else {
            ViewUtils.startActivity(activity, PlantListingActivity.class, false, new Intent(), 0);
        }
    }

    /**
     * colors is not cleared here, so each call adds one more color entry on top of the earlier
     * ones.
     */
    private final void resetData() {
        entries.clear();
        labels.clear();
        populateData();
    }

    private final void populateData() {
        labels.add("1");
        labels.add("2");
        labels.add("3");
        labels.add("4");
        labels.add("5");
        labels.add("6");
        labels.add("7");
        labels.add("8");
        labels.add("9");
        labels.add("10");
        labels.add("11");
        labels.add("12");

        // Ten entries cover x indices 0 to 9, so the labels "11" and "12" are left without a bar.
        entries.add(new BarEntry(11.1f, 0));
        entries.add(new BarEntry(12f, 1));
        entries.add(new BarEntry(5.4f, 2));
        entries.add(new BarEntry(16.2f, 3));
        entries.add(new BarEntry(22f, 4));
        entries.add(new BarEntry(5.5f, 5));
        entries.add(new BarEntry(10.1f, 6));
        entries.add(new BarEntry(12.4f, 7));
        entries.add(new BarEntry(13.1f, 8));
        entries.add(new BarEntry(19.1f, 9));
        // A single color is given, so every bar is drawn in colorPrimary.
        colors.add(getResources().getColor(R.color.colorPrimary));
        setupChart();
    }

    private final void setupChart() {
        // The data set's label is not shown, because the legend is turned off below.
        BarDataSet bds = new BarDataSet(entries, "kWh / Month");
        bds.setColors(colors);
        bds.setValueTextSize(10.0f);
        bds.setDrawValues(false);
        // BarData takes the label strings as x values, matched to each entry's x index.
        BarData d = new BarData(labels, bds);
        getBinding().chart.setData(d);
        getBinding().chart.setDescription("");
        getBinding().chart.setTouchEnabled(true);
        // setting custom view for marker
        ChartMarkerView mv = new ChartMarkerView(this, R.layout.custom_chart_marker_view);

        // linking marker to the chart
        getBinding().chart.setMarkerView(mv);
        // no double tap to zoom
        getBinding().chart.setDoubleTapToZoomEnabled(false);
        // no pinch zoom
        getBinding().chart.setPinchZoom(false);
        getBinding().chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        getBinding().chart.getAxisRight().setEnabled(false);
        // Both axes animate over 3000 ms when the chart first appears.
        getBinding().chart.animateXY(3000, 3000);
        getBinding().chart.getLegend().setEnabled(false);
        // Click listeners are attached only after the chart has its data, as the final step of
        // setupChart.
        getBinding().progress.setOnClickListener(clickListener);
        getBinding().fifthPanel.setOnClickListener(clickListener);
        getBinding().secondPanel.setOnClickListener(clickListener);
        getBinding().thirdPanel.setOnClickListener(clickListener);
        getBinding().fourthPanel.setOnClickListener(clickListener);
        getBinding().firstPanel.setOnClickListener(clickListener);
    }

    private final void setupViews() {
        ViewDataBinding binder = DataBindingUtil.setContentView(this, R.layout.activity_plant_production_dashboard);
        setBinding((ChartBinding2) binder);

        resetData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    public final ChartBinding2 getBinding() {
        return binding;
    }

    public final void setBinding(ChartBinding2 chartBinding2) {
        this.binding = chartBinding2;
    }
}
