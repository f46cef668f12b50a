/*
 * Gives a screen controller typed handles to every view of the dashboard layout, two of which are
 * nested include bindings (stateView and toolbar). It also declares seven bindable variables:
 * title, four Boolean flags, a range of type Status and a ViewState. Each variable has an abstract
 * setter that a concrete subclass implements, and a protected field of the same name that the
 * subclass can reach. Nothing here runs logic; the class only sets the names and types a caller
 * works with.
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
import androidx.recyclerview.widget.RecyclerView;
import app.model3.CustomerLookupResponse.Data.Status;
import app.state.ViewState;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Generation monitoring of one project: project search, period tabs and date, the plant summary card, the generation chart (line by day, bars by month or year) and the data logger's string readings.
 */
public abstract class ChartDashboardBinding extends ViewDataBinding {
    /**
     * An MPAndroidChart BarChart. lineChart is a separate view held in its own field, and this
     * class does nothing to show one chart or hide the other.
     */
    public final BarChart barChart;
    /**
     * Five plain View dividers, named One to Five in the order the constructor receives them.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final CardView cardViewSearchProject;
    public final EditText edtDate;
    /**
     * An AutoCompleteTextView, so its drop-down suggestions come from an adapter set on it; this
     * binding sets none.
     */
    public final AutoCompleteTextView edtProjectName;
    public final LinearLayout chartLayout;
    public final LinearLayout summaryLayout;
    public final LinearLayout dataLayout;
    public final LinearLayout bottomPanel;
    public final LinearLayout sidePanel;
    public final TextView emptyText;
    public final TextView labelText;
    public final TextView totalText;
    public final TextView statusIcon;
    public final TextView tvTitle;
    public final TextView tvProjectName;
    public final TextView tvConsumerName;
    public final TextView tvAddress;
    public final TextView tvCapacity;
    public final TextView tvGeneration;
    public final TextView tvContactNumber;
    /**
     * Include binding of type HeaderIncludeBinding. Views inside that included layout are reached
     * through this object, not as fields of this class.
     */
    public final HeaderIncludeBinding stateView;
    public final LineChart lineChart;
    public final ProgressBar progressBar;
    public final ProgressBar refreshProgress;
    public final RecyclerView recyclerList;
    public final TabLayout firstTabs;
    public final TabLayout secondTabs;
    public final ToolbarSimpleBackBinding toolbar;
    protected String title;
    protected Boolean loading;
    protected Boolean refreshing;
    protected Boolean visible;
    protected Boolean selected;
    /**
     * Status resolves through the single-type import to the nested
     * CustomerLookupResponse.Data.Status, not to any other class of that name.
     */
    protected Status range;
    protected ViewState state;

    /**
     * Takes thirty-three views and include bindings after the three ViewDataBinding arguments and
     * stores each in the field of the same name. Many arguments share a type: five View dividers,
     * five LinearLayouts, eleven TextViews, two ProgressBars and two TabLayouts. Passing two of
     * them in swapped order still compiles and silently binds the wrong views.
     */
    protected ChartDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive, CardView cardViewSearchProject, EditText edtDate, AutoCompleteTextView edtProjectName, LinearLayout chartLayout, LinearLayout summaryLayout, LinearLayout dataLayout, LinearLayout bottomPanel, LinearLayout sidePanel, TextView emptyText, TextView labelText, TextView totalText, TextView statusIcon, TextView tvTitle, TextView tvProjectName, TextView tvConsumerName, TextView tvAddress, TextView tvCapacity, TextView tvGeneration, TextView tvContactNumber, HeaderIncludeBinding stateView, LineChart lineChart, ProgressBar progressBar, ProgressBar refreshProgress, RecyclerView recyclerList, TabLayout firstTabs, TabLayout secondTabs, ToolbarSimpleBackBinding toolbar) {
        // The super call has to come first in Java. It hands ViewDataBinding the root view and the
        // number of observable local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.cardViewSearchProject = cardViewSearchProject;
        this.edtDate = edtDate;
        this.edtProjectName = edtProjectName;
        this.chartLayout = chartLayout;
        this.summaryLayout = summaryLayout;
        this.dataLayout = dataLayout;
        this.bottomPanel = bottomPanel;
        this.sidePanel = sidePanel;
        this.emptyText = emptyText;
        this.labelText = labelText;
        this.totalText = totalText;
        this.statusIcon = statusIcon;
        this.tvTitle = tvTitle;
        this.tvProjectName = tvProjectName;
        this.tvConsumerName = tvConsumerName;
        this.tvAddress = tvAddress;
        this.tvCapacity = tvCapacity;
        this.tvGeneration = tvGeneration;
        this.tvContactNumber = tvContactNumber;
        this.stateView = stateView;
        this.lineChart = lineChart;
        this.progressBar = progressBar;
        this.refreshProgress = refreshProgress;
        this.recyclerList = recyclerList;
        this.firstTabs = firstTabs;
        this.secondTabs = secondTabs;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(String title);

    /**
     * Boxed Boolean, so null is a legal argument; what null does on screen is up to the
     * implementing subclass. The same holds for setRefreshing, setVisible and setSelected.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setRefreshing(Boolean refreshing);

    public abstract void setVisible(Boolean visible);

    public abstract void setSelected(Boolean selected);

    public abstract void setRange(Status range);

    public abstract void setState(ViewState state);
}
