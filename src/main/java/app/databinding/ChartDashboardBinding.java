package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import app.model3.ChartDashboardResponse;
import app.state.ViewState;

/**
 * Field names differ from the constructor parameter names, so an argument reaches a field only by
 * its position in the assignments below.
 */
public abstract class ChartDashboardBinding extends ViewDataBinding {

    protected ChartDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, BarChart barChart, View dividerTop, View dividerBottom, View dividerLeft, View dividerRight, View dividerMain, CardView cardTitle, TextView cardTitleTvw, EditText startDateEdit, EditText endDateEdit, AutoCompleteTextView statusSpinner, TextView keyTextView, ImageView keyImageView, HeaderIncludeBinding headerContent, LineChart lineChart, LinearLayout linearTopBar, LinearLayout linearBottomBar, LinearLayout linearLayout, LinearLayout linearRightControls, ProgressBar progressBar, RecyclerView recyclerList, TextView searchEdit, TabLayout tabLayout, TabLayout tabLayout1, ToolbarBinding toolbarBinding, TextView valueTvw, TextView valueTitleTxw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.dividerOne = dividerTop;
        this.dividerTwo = dividerBottom;
        this.dividerThree = dividerLeft;
        this.dividerFour = dividerRight;
        this.dividerFive = dividerMain;
        this.summaryCard = cardTitle;
        this.summaryText = cardTitleTvw;
        // The start and end date edits are stored as searchEdit and filterEdit, and the status
        // spinner is stored as categoryInput.
        this.searchEdit = startDateEdit;
        this.filterEdit = endDateEdit;
        this.categoryInput = statusSpinner;
        this.totalText = keyTextView;
        this.statusIcon = keyImageView;
        // The header include is stored as stateView and the toolbar include as stateBinding, which
        // are not the names of their types.
        this.stateView = headerContent;
        this.lineChart = lineChart;
        this.topPanel = linearTopBar;
        this.midPanel = linearBottomBar;
        this.bottomPanel = linearLayout;
        this.sidePanel = linearRightControls;
        this.progressBar = progressBar;
        this.recyclerList = recyclerList;
        // The parameter named searchEdit is a TextView and is stored as emptyText; it is a
        // different view from the searchEdit field, which holds the start date edit.
        this.emptyText = searchEdit;
        // tabLayout goes to firstTabs and tabLayout1 to secondTabs, so the order of these two
        // arguments decides which tab strip each field holds.
        this.firstTabs = tabLayout;
        this.secondTabs = tabLayout1;
        this.stateBinding = toolbarBinding;
        this.valueText = valueTvw;
        this.labelText = valueTitleTxw;
    }

    public abstract void setTitle(String title);

    public abstract void setLoading(Boolean loading);

    public abstract void setRefreshing(Boolean refreshing);

    public abstract void setVisible(Boolean visible);

    public abstract void setSelected(Boolean selected);

    public abstract void setRange(ChartDashboardResponse.ChartData.ChartRange range);

    /**
     * The state has no matching field here and is passed to the subclass only, while the other
     * setters have protected fields below.
     */
    public abstract void setState(ViewState state);

    public final BarChart barChart;

    public final View dividerOne;

    public final View dividerTwo;

    public final View dividerThree;

    public final View dividerFour;

    public final View dividerFive;

    public final CardView summaryCard;

    public final TextView summaryText;

    public final EditText searchEdit;

    public final EditText filterEdit;

    public final AutoCompleteTextView categoryInput;

    public final TextView totalText;

    public final ImageView statusIcon;

    public final HeaderIncludeBinding stateView;

    public final LineChart lineChart;

    public final LinearLayout topPanel;

    public final LinearLayout midPanel;

    public final LinearLayout bottomPanel;

    public final LinearLayout sidePanel;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerList;

    public final TextView emptyText;

    public final TabLayout firstTabs;

    public final TabLayout secondTabs;

    public final ToolbarBinding stateBinding;

    public final TextView valueText;

    public final TextView labelText;

    protected Boolean loading;

    protected Boolean refreshing;

    protected Boolean visible;

    protected Boolean selected;

    protected String title;

    protected ChartDashboardResponse.ChartData.ChartRange range;
}
