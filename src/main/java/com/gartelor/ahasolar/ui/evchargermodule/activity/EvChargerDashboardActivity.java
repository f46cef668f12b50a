/*
 * Builds an EV charger dashboard with a bar chart of eight fixed points and a four-item menu.
 * onCreate calls setupViews, which binds the layout and initialises the view model and toolbar. It
 * then calls resetData, which empties the entry and label lists, refills them in loadChartData and
 * builds the menu. chartEntries, chartLabels and chartColors are parallel lists that loadChartData
 * fills and setupChart reads, indexed by bar position. Menu taps come back through onItemAction,
 * which opens the device screen or the payment-history screen.
 */
package com.gartelor.ahasolar.ui.evchargermodule.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MenuOptionAdapter;
import activity.BaseActivity;
import app.model3.GraphAxis;
import com.suryatechsolar.app.R;
import app.databinding.ChartBinding;
import app.util.ViewUtils;
import listener.ItemActionListener;
import app.model2.MenuItem2;
import ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import app.util.ChartMarkerView;
import viewmodel.EvChargerViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class EvChargerDashboardActivity extends BaseActivity implements ItemActionListener {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public ChartBinding binder;

    private EvChargerViewModel viewModel;
    /**
     * Entry i, label i and colour i together describe the bar at index i.
     */
    private ArrayList<com.github.mikephil.charting.data.BarEntry> chartEntries = new ArrayList<>();
    private ArrayList<String> chartLabels = new ArrayList<>();
    private ArrayList<Integer> chartColors = new ArrayList<>();

    private final void resetData() {
        // Only entries and labels are emptied before reloading; chartColors keeps whatever it
        // already holds.
        chartEntries.clear();
        chartLabels.clear();
        loadChartData();
        setupMenu();
    }

    private final void setupMenu() {
        List<MenuItem2> items = CollectionsKt.listOf(
            new MenuItem2(1, 0, "My Device"),
            new MenuItem2(2, 0, "Reports"),
            new MenuItem2(3, 0, "Settlement History"),
            new MenuItem2(4, 0, "Payment History")
        );
        // The items are copied into an ArrayList for MenuOptionAdapter, with this activity as its
        // ItemActionListener.
        getBinder().list.setAdapter(new MenuOptionAdapter(new java.util.ArrayList<>(items), this));
    }

    private final void loadChartData() {
        List<GraphAxis> axes = CollectionsKt.listOf(new GraphAxis(1L, 20L), new GraphAxis(2L, 30L), new GraphAxis(3L, 50L), new GraphAxis(4L, 10L), new GraphAxis(5L, 70L), new GraphAxis(6L, 80L), new GraphAxis(7L, 90L), new GraphAxis(8L, 100L));
        int size = axes.size();
        for (int i = 0; i < size; i++) {
            // The label is getMonthName of the x value as text; for the first axis that is
            // getMonthName("1").
            this.chartLabels.add(getMonthName(String.valueOf(axes.get(i).getAxisX())));
            float value = 10.0f;
            // Each bar is its y value plus a base of 10, so GraphAxis(5, 70) gives a bar of 80 at
            // index 4; if reading the axis throws, the bar keeps 10.
            try {
                value = 10.0f + axes.get(i).getAxisY();
            } catch (Exception e) {
                // keep the base value
            }
            this.chartEntries.add(new com.github.mikephil.charting.data.BarEntry(value, i));
            this.chartColors.add(Integer.valueOf(getResources().getColor(R.color.colorPrimary)));
            // The chart is rebuilt after every point, so the last call, made after the eighth bar
            // is added, sets the final chart data.
            setupChart();
        }
    }

    private final void setupChart() {
        // The dataset takes the current contents of chartEntries and chartColors, and BarData
        // pairs those bars with chartLabels by index.
        com.github.mikephil.charting.data.BarDataSet dataSet = new com.github.mikephil.charting.data.BarDataSet(this.chartEntries, "Rs. / Month");
        dataSet.setColors(this.chartColors);
        dataSet.setValueTextSize(10.0f);
        dataSet.setDrawValues(false);
        com.github.mikephil.charting.data.BarData chartData = new com.github.mikephil.charting.data.BarData(this.chartLabels, dataSet);
        getBinder().chart.setData(chartData);
        getBinder().chart.setDescription("");
        getBinder().chart.setTouchEnabled(true);
        // Touch stays enabled so the marker view can show a selected bar; the values are not drawn
        // on the bars themselves.
        getBinder().chart.setMarkerView(new ChartMarkerView(this, R.layout.custom_chart_marker_view));
        getBinder().chart.setDoubleTapToZoomEnabled(false);
        getBinder().chart.setPinchZoom(false);
        getBinder().chart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        // Skipping one label between each drawn label means that, with eight bars, labels appear
        // at indices 0, 2, 4 and 6.
        getBinder().chart.getXAxis().setLabelsToSkip(1);
        getBinder().chart.getAxisRight().setEnabled(false);
        // Both axes animate over 1000 ms, and because setupChart runs once per point, the
        // animation starts again on each call.
        getBinder().chart.animateXY(1000, 1000);
        getBinder().chart.getLegend().setEnabled(false);
    }

    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ev_charger_dashboard);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…ity_ev_charger_dashboard)");
        setBinder((ChartBinding) binding);
        viewModel = new ViewModelProvider(this).get(EvChargerViewModel.class);
        EvChargerViewModel evChargerViewModel = viewModel;
        if (evChargerViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("evChargerViewModel");
            evChargerViewModel = null;
        }
        evChargerViewModel.init(this);
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Ev Charge Dashboard", true);
        resetData();
    }

    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById != null) {
                map.put(Integer.valueOf(id), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    public final ChartBinding getBinder() {
        ChartBinding chartBinding = this.binder;
        if (chartBinding != null) {
            return chartBinding;
        }
        // This call always throws, so getBinder fails until setupViews has stored the binding.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(ChartBinding chartBinding) {
        Intrinsics.checkNotNullParameter(chartBinding, "<set-?>");
        this.binder = chartBinding;
    }

    @Override
    public void onLastItemBound(int position) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
    }

    @Override
    public void onItemAction(int position, int menuId) {
        Class<?> cls;
        // Only menu ids 1 and 4 open a screen; any other id, such as 2 or 3, returns without
        // navigating.
        if (menuId == 1) {
            cls = EvChargerMyDeviceActivity.class;
        } else if (menuId == 4) {
            cls = EVPaymentHistoryActivity.class;
        } else {
            return;
        }
        ViewUtils.openActivity(this, cls, false);
    }
}
