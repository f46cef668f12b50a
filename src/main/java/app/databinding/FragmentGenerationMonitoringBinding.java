/*
 * Declares the views of the generation monitoring screen and six bindable values: four visibility
 * switches, the plant summary and a title. The subclass turns each value into view state on the
 * next bind. The chart data, tabs, date field and search box are only exposed as fields, and
 * binding writes nothing into them.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import app.model3.CustomerLookupResponse.Data.Summary;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Generation monitoring tab of the basic home: project search, period tabs and date, the plant summary and the generation chart (line by day, bars by month or year).
 */
public abstract class FragmentGenerationMonitoringBinding extends ViewDataBinding {
    public final BarChart barChart;
    public final CardView cardViewSearchProject;
    public final EditText edtDate;
    public final AutoCompleteTextView edtProjectName;
    public final LinearLayout dataLayout;
    public final LinearLayout llNavigation;
    public final LinearLayout llPhoneNumber;
    public final LineChart lineChart;
    public final ProgressBar progressBar;
    public final ProgressBar searchProgress;
    public final TabLayout tabLayout;
    public final TextView tvAddress;
    public final TextView tvCapacity;
    public final TextView tvConsumerName;
    public final TextView tvContactNumber;
    public final TextView tvGeneration;
    public final TextView tvPeriodLabel;
    public final TextView tvProjectName;
    public final TextView tvTitle;
    /**
     * Shows dataLayout only when it is Boolean.TRUE; null or false hides it.
     */
    protected Boolean dataVisible;
    /**
     * Chooses the chart: TRUE shows lineChart and hides barChart, while false or null does the
     * reverse, so exactly one chart is visible after each bind.
     */
    protected Boolean hoursVisible;
    /**
     * Drives progressBar, while searchLoading drives the separate searchProgress.
     */
    protected Boolean loading;
    protected Boolean searchLoading;
    /**
     * When this is null the subclass leaves the summary text views as they were; when it is set,
     * the subclass fills the project, consumer, address, capacity, generation and contact views.
     */
    protected Summary summary;
    protected String title;

    /**
     * Each view parameter is stored unchanged; the subclass passes them in slot order from its
     * mapped array.
     */
    protected FragmentGenerationMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, CardView cardViewSearchProject, EditText edtDate, AutoCompleteTextView edtProjectName, LinearLayout dataLayout, LinearLayout llNavigation, LinearLayout llPhoneNumber, LineChart lineChart, ProgressBar progressBar, ProgressBar searchProgress, TabLayout tabLayout, TextView tvAddress, TextView tvCapacity, TextView tvConsumerName, TextView tvContactNumber, TextView tvGeneration, TextView tvPeriodLabel, TextView tvProjectName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.cardViewSearchProject = cardViewSearchProject;
        this.edtDate = edtDate;
        this.edtProjectName = edtProjectName;
        this.dataLayout = dataLayout;
        this.llNavigation = llNavigation;
        this.llPhoneNumber = llPhoneNumber;
        this.lineChart = lineChart;
        this.progressBar = progressBar;
        this.searchProgress = searchProgress;
        this.tabLayout = tabLayout;
        this.tvAddress = tvAddress;
        this.tvCapacity = tvCapacity;
        this.tvConsumerName = tvConsumerName;
        this.tvContactNumber = tvContactNumber;
        this.tvGeneration = tvGeneration;
        this.tvPeriodLabel = tvPeriodLabel;
        this.tvProjectName = tvProjectName;
        this.tvTitle = tvTitle;
    }

    /**
     * Each setter in the subclass stores its value and requests a rebind; the views update only
     * when that bind runs.
     */
    public abstract void setDataVisible(Boolean dataVisible);

    public abstract void setHoursVisible(Boolean hoursVisible);

    public abstract void setLoading(Boolean loading);

    public abstract void setSearchLoading(Boolean searchLoading);

    public abstract void setSummary(Summary summary);

    public abstract void setTitle(String title);
}
