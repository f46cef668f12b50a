/*
 * Shows a techno-commercial summary for one project. The project id from the launching intent goes
 * to CommercialViewModel.fetchProjectConfig, and the observed response is bound to the layout and
 * drawn as a monthly bar chart. onCreate registers the screen with AppHelper, reads the extras,
 * and then builds the views, so the id is set before the fetch starts. Chart state lives in three
 * parallel lists of labels, entries and colours: populateChart fills them and configureChart hands
 * them to the chart. The save button closes this screen and three other registered screens by name
 * through AppHelper.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.TechnoCommercialBinding;

import app.util.AppHelper;
import app.util.ChartMarkerView;

import app.viewmodel.CommercialViewModel;

import app.model3.TechnoCommercialResponse;
import app.model3.GraphAxis;

import activity.BaseActivity;

import ids.ViewIds;

public final class TechnoCommercialActivity extends BaseActivity {
    public TechnoCommercialBinding binding;

    private CommercialViewModel commercialViewModel;

    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Labels, entries and colours are parallel lists. The bar at x index i takes label i and
     * colour i, so the three lists must grow together.
     */
    private ArrayList<String> monthLabels = new ArrayList();

    private ArrayList<Integer> barColors = new ArrayList();

    private ArrayList<BarEntry> chartEntries = new ArrayList();

    private String projectId = "";

    private final View.OnClickListener clickListener = view -> onViewClick(view);

    private final void readIntentExtras() {
        if (getIntent() != null) {
            this.projectId = getIntent().getStringExtra("project_id");
            // A missing project_id extra leaves an empty id instead of null, so fetchProjectConfig
            // is handed a string here.
            if (this.projectId == null) {
                this.projectId = "";
            }
            getIntent().getStringExtra("projectName");
        }
    }

    /**
     * A null response is ignored. Otherwise the response is bound as the layout's model, the
     * loaded flag is set for the layout, and the response's axis list is charted.
     */
    private static final void onProjectConfig(TechnoCommercialActivity activity, TechnoCommercialResponse it) {
        if (it != null) {
            activity.getBinding().setModel(it);
            activity.getBinding().setIsDataLoaded(true);
            ArrayList<GraphAxis> axisList = it.getChartData().getAxisList();
            activity.populateChart(axisList);
        }
    }

    private final void populateChart(ArrayList<GraphAxis> graphData) {
        // Points are appended in list order. For two points with y values 120.5 and 98, the lists
        // gain two labels from getMonthName on the string form of each x value, plus entries
        // (120.5, 0) and (98, 1). A bar's x index is its position in the list, not its x value.
        int size = graphData.size();
        for (int index = 0; index < size; index++) {
            this.monthLabels.add(getMonthName(String.valueOf(graphData.get(index).getAxisX())));
            float yVal = 0.0f;
            // If reading y throws, the bar is still added with height 0, which keeps labels and
            // entries the same length.
            try {
                yVal = graphData.get(index).getAxisY();
            } catch (Exception e) {
                // an unreadable value is shown as 0
            }
            this.chartEntries.add(new BarEntry(yVal, index));
            this.barColors.add(Integer.valueOf(getResources().getColor(R.color.colorPrimary)));
            // The chart data is rebuilt from the whole lists after each point, so the last call
            // sees every point.
            configureChart();
        }
    }

    private final void configureChart() {
        BarDataSet barDataSet = new BarDataSet(this.chartEntries, "kWh / Month");
        barDataSet.setColors(this.barColors);
        barDataSet.setValueTextSize(10.0f);
        barDataSet.setDrawValues(false);
        // This BarData constructor pairs the label list with the data set by x index, so every
        // index used by an entry needs a label.
        BarData barData = new BarData(this.monthLabels, barDataSet);
        getBinding().barChart.setData(barData);
        getBinding().barChart.setDescription("");
        getBinding().barChart.setTouchEnabled(true);
        ChartMarkerView customMarkerView = new ChartMarkerView(this, R.layout.custom_chart_marker_view);
        getBinding().barChart.setMarkerView(customMarkerView);
        getBinding().barChart.setDoubleTapToZoomEnabled(false);
        getBinding().barChart.setPinchZoom(false);
        getBinding().barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Skipping one label between drawn ones shows every second month under the bars.
        getBinding().barChart.getXAxis().setLabelsToSkip(1);
        getBinding().barChart.getAxisRight().setEnabled(false);
        // Both axes animate over 2000 ms when the data is set.
        getBinding().barChart.animateXY(2000, 2000);
        getBinding().barChart.getLegend().setEnabled(false);
    }

    private final void setupViews() {
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_techno_commercial);
        setBinding((TechnoCommercialBinding) viewDataBinding);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Techno Commercial Summary", true);
        CommercialViewModel viewModel = new ViewModelProvider(this).get(CommercialViewModel.class);
        this.commercialViewModel = viewModel;
        viewModel.initRepository(this);
        this.commercialViewModel.fetchProjectConfig(this.projectId).observe(this, it -> onProjectConfig(this, it));
        getBinding().btnSaveAndViewReport.setOnClickListener(this.clickListener);
    }

    private static final void onViewClick(View v) {
        if (v.getId() == R.id.btnSaveAndViewReport) {
            // Each name must match one passed to AppHelper.registerActivity. This screen registers
            // itself in onCreate, so it is closed together with the other three.
            AppHelper.instance.finishActivity("TechnoCommercialActivity");
            AppHelper.instance.finishActivity("CommercialCustomizeFinancialSummaryActivity");
            AppHelper.instance.finishActivity("CommercialStep2AssumptionActivity");
            AppHelper.instance.finishActivity("CommercialStep1Activity");
        }
    }

    /**
     * A view found once is kept in viewCache. An id with no view returns null and is not cached,
     * so later calls search again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(id);
        if (viewFindViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(id), viewFindViewById);
        return viewFindViewById;
    }

    public final TechnoCommercialBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(TechnoCommercialBinding technoCommercialBinding) {
        this.binding = technoCommercialBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering under this name is what lets the save button close the screen through
        // AppHelper.
        AppHelper.instance.registerActivity("TechnoCommercialActivity", this);
        // Extras must be read before setupViews, because setupViews starts the fetch with
        // projectId.
        readIntentExtras();
        setupViews();
    }
}
