/*
 * Declares the plant dashboard's views as final fields plus a single greeting variable. The
 * subclass binds only greeting, into greetingText. The menus, filter labels and both charts are
 * exposed as fields, and the binding never writes to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

/**
 * The plant dashboard (layout fragment_eco_fy_dashboard): greeting, profile button, the two menu
 * grids, the status / period / date filters with the chart's unit and axis labels, and the line
 * (daily) and bar (other periods) charts.
 */
public abstract class FragmentMelveVexDashboardBinding extends ViewDataBinding {
    public final TextView greetingText;
    public final ImageView profileButton;
    public final RecyclerView mainMenuRecycler;
    public final RecyclerView secondMenuRecycler;
    public final TextView statusText;
    public final TextView generationTypeText;
    public final TextView dateLabel;
    public final TextView unitLabel;
    public final TextView periodLabel;
    public final LineChart lineChart;
    public final BarChart barChart;

    /**
     * Null until setGreeting runs; the binding then writes it unchanged into greetingText.
     */
    protected String greeting;

    /**
     * Views arrive in slot order from the subclass's mapped array and are stored as given.
     */
    protected FragmentMelveVexDashboardBinding(Object bindingComponent, View root, int localFieldCount,
            TextView greetingText, ImageView profileButton, RecyclerView mainMenuRecycler,
            RecyclerView secondMenuRecycler, TextView statusText, TextView generationTypeText,
            TextView dateLabel, TextView unitLabel, TextView periodLabel, LineChart lineChart,
            BarChart barChart) {
        super(bindingComponent, root, localFieldCount);
        this.greetingText = greetingText;
        this.profileButton = profileButton;
        this.mainMenuRecycler = mainMenuRecycler;
        this.secondMenuRecycler = secondMenuRecycler;
        this.statusText = statusText;
        this.generationTypeText = generationTypeText;
        this.dateLabel = dateLabel;
        this.unitLabel = unitLabel;
        this.periodLabel = periodLabel;
        this.lineChart = lineChart;
        this.barChart = barChart;
    }

    /**
     * In the subclass this stores the value and schedules a rebind, so greetingText changes on the
     * next bind.
     */
    public abstract void setGreeting(String greeting);
}
