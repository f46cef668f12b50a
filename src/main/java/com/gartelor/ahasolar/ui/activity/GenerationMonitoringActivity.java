/*
 * Shows a screen that charts a solar project's generation readings by day, month or year, beside a
 * summary list for the same project. At start it reads an optional project id from the intent;
 * with none, a search card lets the user find a project, and the first result is chosen if no
 * project is set yet. The first tab row sets the graph type, which decides the date field's text
 * and which of log_date, log_month and log_year carry a value in the request. Each date pick, tab
 * change or project choice ends in loadGenerationData, whose response fills the line chart for
 * daily readings or the bar chart for monthly and yearly ones. Fields such as month, year, the
 * picked labels and status hold state between these callbacks.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.tabs.TabLayout;
import com.suryatechsolar.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import adapter.StringItemAdapter;
import activity.BaseActivity;
import app.bottomsheet.DatePickerBottomSheet;
import app.bottomsheet.YearPickerBottomSheet;
import listener.DialogCallback;
import app.databinding.ChartDashboardBinding;
import app.util.ViewUtils;
import app.model.CustomerProject;
import app.model3.CustomerLookupResponse;
import app.datalogger.DataloggerData;
import app.util.AppHelper;
import app.util.ChartMarkerView;
import app.viewmodel.ProjectViewModel2;

/**
 * Selection state is kept as plain strings, where an empty string means nothing chosen yet;
 * callbacks from tabs, pickers and LiveData observers read and write these fields in turn.
 */
public final class GenerationMonitoringActivity extends BaseActivity {
    /**
     * Gains one color per reading in setGraphData and is handed to the bar data set as its color
     * list.
     */
    private ArrayList<Integer> colors = new ArrayList();
    /**
     * barEntries, lineEntries and xLabels are cleared at the start of each setGraphData; entry
     * index i lines up with label i in xLabels.
     */
    private ArrayList<BarEntry> barEntries = new ArrayList();
    private ArrayList<Entry> lineEntries = new ArrayList();
    private ArrayList<String> xLabels = new ArrayList();
    /**
     * Latest search results; replaced whole on each response, and onProjectPicked matches tapped
     * suggestion names against it.
     */
    private ArrayList<CustomerProject> projects = new ArrayList();
    /**
     * Placeholder until the first generation response replaces it in onGenerationData; the
     * navigation and phone clicks read location and phone from it.
     */
    private CustomerLookupResponse.Data.Status status = new CustomerLookupResponse.Data.Status(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
    public Calendar calendar;
    public ChartDashboardBinding mBinder;
    /**
     * Empty means no project is chosen; it is set from the intent extra, the first search result
     * or a picked suggestion.
     */
    private String projectId = "";
    /**
     * One of "D", "M" or "Y", set by the first tab row; the default "D" matches tab 0's title,
     * Daily Generation.
     */
    private String graphType = "D";
    /**
     * Sent as log_date only when the graph type is "D"; it is set from today's date or the picked
     * day.
     */
    private String logDate = "";
    /**
     * month and year hold digit strings; at start they come from "MM" and "yyyy" formats, so month
     * is two digits, but a month picker result is String.valueOf(int), so month 7 becomes "7", not
     * "07".
     */
    private String month = "";
    private String year = "";
    /**
     * Once non-empty, updateDateInputView shows this picked day instead of today when the daily
     * tab is selected again.
     */
    private String selectedDate = "";
    /**
     * monthLabel and yearLabel hold the picker's display text; a non-empty label makes
     * updateDateInputView keep the picked value instead of resetting to the current month or year.
     */
    private String monthLabel = "";
    private String yearLabel = "";
    /**
     * pickedMonthYear and pickedYear keep the year of each picker, because year is shared by the
     * monthly and yearly types and is restored from these when switching back.
     */
    private String pickedMonthYear = "";
    private String pickedYear = "";
    public StringItemAdapter stringItemAdapter;
    public ProjectViewModel2 viewModel;
    /**
     * Shared by the date field and both panels; onViewClick routes by view id.
     */
    private final View.OnClickListener clickListener = view -> onViewClick(this, view);

    /**
     * Backs _$_findCachedViewById so each id is looked up with findViewById at most once after it
     * is found.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    public final Calendar getCalendar() {
        return this.calendar;
    }

    public final ChartDashboardBinding getBinding() {
        return this.mBinder;
    }

    public final StringItemAdapter getStringItemAdapter() {
        return this.stringItemAdapter;
    }

    public final ProjectViewModel2 getViewModel() {
        return this.viewModel;
    }

    /**
     * loadProject starts the fetch before the observer is attached; the observer follows this
     * activity's lifecycle.
     */
    private final void observeProject() {
        this.getViewModel().loadProject(this.projectId);
        this.getViewModel().getProjectLiveData().observe(this, summary -> onProjectSummary(this, summary));
    }

    /**
     * A null summary changes nothing. With an empty item list the empty view is shown and the
     * recycler keeps whatever adapter it had; title, total, state and the five divider colors are
     * updated either way. Color.parseColor throws IllegalArgumentException for a string it cannot
     * parse, so each status color must be a valid color string.
     */
    private static final void onProjectSummary(GenerationMonitoringActivity activity, DataloggerData summary) {
        if (summary != null) {
            if (!summary.getItems().isEmpty()) {
                activity.getBinding().stateView.emptyView.setVisibility(View.GONE);
                activity.setStringItemAdapter(new StringItemAdapter(activity, summary.getItems()));
                activity.getBinding().recyclerList.setAdapter(activity.getStringItemAdapter());
            } else {
                activity.getBinding().stateView.emptyView.setVisibility(View.VISIBLE);
            }

            activity.getBinding().emptyText.setText(summary.getTitle());
            activity.getBinding().totalText.setText(summary.getTotal());
            activity.getBinding().setState(summary.getStatus());
            String color1 = summary.getStatus().getColorOne();
            String color2 = summary.getStatus().getColorTwo();
            String color3 = summary.getStatus().getColorThree();
            String color4 = summary.getStatus().getColorFour();
            String color5 = summary.getStatus().getColorFive();
            activity.getBinding().dividerOne.setBackgroundColor(Color.parseColor(color1));
            activity.getBinding().dividerTwo.setBackgroundColor(Color.parseColor(color2));
            activity.getBinding().dividerThree.setBackgroundColor(Color.parseColor(color3));
            activity.getBinding().dividerFour.setBackgroundColor(Color.parseColor(color4));
            activity.getBinding().dividerFive.setBackgroundColor(Color.parseColor(color5));
        }

    }

    /**
     * Only the date field, navigation and phone ids are handled; any other id falls through the
     * switch and does nothing.
     */
    private static final void onViewClick(GenerationMonitoringActivity activity, View v) {
        switch (v.getId()) {
            case R.id.edtDate:
                String type = activity.graphType;
                DialogFragment dialog;
                // For one-character strings hashCode is the char code, so "D" gives 68, "M" 77 and
                // "Y" 89; the equals check confirms the match, as the switch compiled from a
                // string switch does.
                switch (type.hashCode()) {
                    case 68:
                        if (type.equals("D")) {
                            EditText dateInput = activity.getBinding().edtDate;
                            // The daily picker reads and writes the same dd/MM/yyyy format that
                            // updateDateInputView uses for today's date.
                            activity.showDatePicker(dateInput, "dd/MM/yyyy");
                        }
                        break;
                    case 77:
                        if (type.equals("M")) {
                            // An empty month or year is passed as 0; a non-empty value must be
                            // digits or Integer.parseInt throws NumberFormatException.
                            dialog = new DatePickerBottomSheet().create(activity,
                                    activity.month.length() > 0 ? Integer.parseInt(activity.month) : 0,
                                    activity.year.length() > 0 ? Integer.parseInt(activity.year) : 0,
                                    new DialogCallback() {
                                        @Override
                                        public void onResult(Bundle bundle) {
                                        }

                                        @Override
                                        public void onSelected(int month, int year, String date) {
                                            String message = "Month " + month + " - Year " + year + ", " + date;
                                            Log.e("selectedDate", message);
                                            // Month, year, the field text and the label are stored
                                            // before reloadData, because loadGenerationData reads
                                            // month and year to build the request.
                                            activity.setMonth(String.valueOf(month));
                                            activity.setYear(String.valueOf(year));
                                            activity.getBinding().edtDate.setText(date);
                                            activity.setMonthLabel(date);
                                            // Kept so the monthly tab can restore this year after
                                            // the yearly picker has changed year.
                                            activity.pickedMonthYear = String.valueOf(year);
                                            GenerationMonitoringActivity.reloadData(activity);
                                        }
                                    });
                            dialog.show(activity.getSupportFragmentManager(), "taf");
                        }
                        break;
                    case 89:
                        if (type.equals("Y")) {
                            dialog = new YearPickerBottomSheet().create(activity,
                                    activity.year.length() > 0 ? Integer.parseInt(activity.year) : 0,
                                    new DialogCallback() {
                                        @Override
                                        public void onResult(Bundle bundle) {
                                        }

                                        @Override
                                        public void onSelected(int month, int year, String date) {
                                            String message = "Year " + year + ", " + date;
                                            Log.e("selectedDate", message);
                                            // Only year changes here; month keeps its last value
                                            // and is not sent for the "Y" type.
                                            activity.setYear(String.valueOf(year));
                                            activity.getBinding().edtDate.setText(date);
                                            activity.setYearLabel(date);
                                            // Kept so the yearly tab can restore this year after
                                            // the monthly picker has changed year.
                                            activity.pickedYear = String.valueOf(year);
                                            GenerationMonitoringActivity.reloadData(activity);
                                        }
                                    });
                            dialog.show(activity.getSupportFragmentManager(), "taf");
                        }
                }

                return;
            case R.id.llNavigation:
                // Both latitude and longitude must be non-empty, otherwise a toast is shown
                // instead of opening the map.
                if (activity.status.getLatitude().length() > 0 && activity.status.getLongitude().length() > 0) {
                    // Joined as "latitude,longitude", for example "23.0,72.5", before being passed
                    // to openMap.
                    String s = activity.status.getLatitude() + "," + activity.status.getLongitude();
                    activity.openMap(s);
                } else {
                    ViewUtils.showToast(activity, "Location is not Available.", 0, 2, null);
                }
                break;
            case R.id.llPhoneNumber:
                activity.dialPhone(activity.status.getPhone());
        }

    }

    /**
     * Builds the request from the current graph type; the loading flag is cleared only when a
     * response with data arrives.
     */
    private final void loadGenerationData() {
        this.getBinding().setLoading(true);
        String currentMonth;
        // An empty month is filled from the calendar, so a calendar in March gives "03"; the
        // calendar must already be set.
        if (this.month.length() == 0) {
            currentMonth = (new SimpleDateFormat("MM")).format(this.getCalendar().getTime());
        } else {
            currentMonth = this.month;
        }
        this.month = currentMonth;
        String type = this.graphType;
        String log_date = "";
        String log_month = "";
        String log_year = "";
        // Only the fields for the current type get values and the rest go out as empty strings:
        // for "M" with month "7", log_month is "7", log_year is year and log_date is "".
        switch (type.hashCode()) {
            case 68:
                if (type.equals("D")) {
                    log_date = this.logDate;
                }
                break;
            case 77:
                if (type.equals("M")) {
                    log_month = this.month;
                    log_year = this.year;
                }
                break;
            case 89:
                if (type.equals("Y")) {
                    log_year = this.year;
                }
        }

        // A LinkedHashMap keeps the parameters in insertion order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("project_id", this.projectId);
        params.put("type", this.graphType);
        params.put("log_date", log_date);
        params.put("log_month", log_month);
        params.put("log_year", log_year);
        this.getViewModel().fetchProjectDetails(params).observe(this, response -> onGenerationData(this, response));
    }

    /**
     * A response without data leaves the loading flag set and the content hidden; with data,
     * status is replaced and the graph is redrawn from its readings.
     */
    private static final void onGenerationData(GenerationMonitoringActivity activity, CustomerLookupResponse lookupDate) {
        if (lookupDate.getData() != null) {
            activity.getBinding().setLoading(false);
            activity.getBinding().setVisible(true);
            activity.getBinding().setRange(lookupDate.getData().getStatus());
            activity.status = lookupDate.getData().getStatus();
            activity.setGraphData(lookupDate.getData().getStatus().getReadings());
        }

    }

    /**
     * Called with "" at start to fetch the initial list and with the typed term on later searches.
     */
    private final void fetchProjects(String term) {
        this.getBinding().setRefreshing(true);
        this.getViewModel().searchProjects(term).observe(this, list -> onProjectsFound(this, list));
    }

    /**
     * An empty result sets loading and hides the content; a non-empty one picks the first project
     * only if none is set, which triggers a load through updateDateInputView.
     */
    private static final void onProjectsFound(GenerationMonitoringActivity activity, ArrayList<CustomerProject> apiList) {
        activity.getBinding().setRefreshing(false);
        activity.projects = apiList;
        if (!activity.projects.isEmpty()) {
            if (activity.projectId.length() == 0 && activity.projects.size() > 0) {
                activity.projectId = String.valueOf(activity.projects.get(0).getId());
                activity.getBinding().edtProjectName.setText(activity.projects.get(0).getName());
                activity.updateDateInputView();
            }

            ArrayList<String> names = new ArrayList<>();
            Iterator<CustomerProject> iterator = activity.projects.iterator();

            while (iterator.hasNext()) {
                names.add(iterator.next().getName());
            }

            // Names are added in the same order as projects, and the suggestion list is rebuilt on
            // each response.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
            activity.getBinding().edtProjectName.setAdapter(adapter);
        } else {
            activity.getBinding().setLoading(true);
            activity.getBinding().setVisible(false);
        }

    }

    /**
     * Each reading adds label i and one entry at x index i. A value Float.parseFloat cannot read,
     * including a null, becomes 0, so "12.5" plots 12.5 and "abc" plots 0. The chart setter runs
     * inside the loop, so the chart set by the last pass holds all entries; with no readings
     * neither chart setter runs in this call.
     */
    private final void setGraphData(ArrayList<CustomerLookupResponse.Reading> readings) {
        Log.d("TAG", "setGraphData: " + readings);
        this.xLabels.clear();
        this.barEntries.clear();
        this.lineEntries.clear();
        int i = 0;

        for (int size = readings.size(); i < size; ++i) {
            this.xLabels.add(readings.get(i).getDate());
            switch (this.graphType.hashCode()) {
                case 68:
                    if (this.graphType.equals("D")) {
                        // Daily readings are labeled kW and drawn as a line; monthly and yearly
                        // ones are labeled kWh and drawn as bars.
                        this.getBinding().labelText.setText("kW");
                        float inlineYValue = 0.0F;

                        try {
                            inlineYValue = Float.parseFloat(readings.get(i).getValue());
                        } catch (Exception e) {
                            inlineYValue = 0.0F;
                        }

                        // In this chart API the entry takes the value first and the x index
                        // second, matching label position i.
                        this.lineEntries.add(new Entry(inlineYValue, i));
                        this.colors.add(this.getResources().getColor(R.color.colorPrimary));
                        this.setLineChartData();
                    }
                    break;
                case 77:
                    if (this.graphType.equals("M")) {
                        this.getBinding().labelText.setText("kWh");
                        float inlineYValue = 0.0F;

                        try {
                            inlineYValue = Float.parseFloat(readings.get(i).getValue());
                        } catch (Exception e) {
                            inlineYValue = 0.0F;
                        }

                        this.barEntries.add(new BarEntry(inlineYValue, i));
                        this.colors.add(this.getResources().getColor(R.color.colorPrimary));
                        this.setBarChartData();
                    }
                    break;
                case 89:
                    if (this.graphType.equals("Y")) {
                        this.getBinding().labelText.setText("kWh");
                        float inlineYValue = 0.0F;

                        try {
                            inlineYValue = Float.parseFloat(readings.get(i).getValue());
                        } catch (Exception e) {
                            inlineYValue = 0.0F;
                        }

                        this.barEntries.add(new BarEntry(inlineYValue, i));
                        this.colors.add(this.getResources().getColor(R.color.colorPrimary));
                        this.setBarChartData();
                    }
            }
        }

    }

    /**
     * Wraps barEntries, colors and xLabels into the bar chart with a marker view, no zoom
     * gestures, no right axis and no legend.
     */
    private final void setBarChartData() {
        BarDataSet dataSet = new BarDataSet(this.barEntries, "kWh");
        dataSet.setColors(this.colors);
        dataSet.setValueTextSize(8.0F);
        dataSet.setDrawValues(false);
        BarData chartData = new BarData(this.xLabels, dataSet);
        this.getBinding().barChart.setData(chartData);
        this.getBinding().barChart.setDescription("");
        this.getBinding().barChart.setTouchEnabled(true);
        ChartMarkerView mv = new ChartMarkerView(this, R.layout.custom_chart_marker_view);
        this.getBinding().barChart.setMarkerView(mv);
        this.getBinding().barChart.setDoubleTapToZoomEnabled(false);
        this.getBinding().barChart.setPinchZoom(false);
        this.getBinding().barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Above 20 labels one label is skipped between each shown label, so 31 labels show 16; 20
        // or fewer show all.
        this.getBinding().barChart.getXAxis().setLabelsToSkip(this.xLabels.size() > 20 ? 1 : 0);
        this.getBinding().barChart.getAxisRight().setEnabled(false);
        // Both axes animate over 2000 ms, and this call repeats the animation.
        this.getBinding().barChart.animateXY(2000, 2000);
        this.getBinding().barChart.getLegend().setEnabled(false);
    }

    /**
     * Draws lineEntries as a dashed cubic line with filled area, using xLabels for the x axis and
     * the same marker view as the bar chart.
     */
    private final void setLineChartData() {
        LineDataSet dataSet = new LineDataSet(this.lineEntries, "");
        dataSet.setDrawValues(false);
        dataSet.setLineWidth(1.0F);
        dataSet.setCircleRadius(3.0F);
        dataSet.setDrawCircleHole(false);
        // Dashes are 10 long with gaps of 5 and no phase offset; the highlight line uses the same
        // pattern.
        dataSet.enableDashedLine(10.0F, 5.0F, 0.0F);
        dataSet.setColor(R.color.colorPrimary);
        dataSet.setCircleColor(R.color.colorPrimary);
        dataSet.setFillColor(R.color.colorPrimary);
        dataSet.setValueTextSize(9.0F);
        dataSet.enableDashedHighlightLine(10.0F, 5.0F, 0.0F);
        dataSet.setDrawFilled(true);
        dataSet.setDrawCubic(true);
        dataSet.setCubicIntensity(0.2F);
        // The fill formatter sends the fill down to the left axis minimum, so the filled area
        // stops at the chart's bottom edge.
        dataSet.setFillFormatter((lineDataSet, dataProvider) -> getFillLinePosition(this, lineDataSet, dataProvider));
        dataSet.setFillDrawable(this.getDrawable(R.drawable.ic_linechart_data_bg));
        this.getBinding().lineChart.getXAxis().setLabelRotationAngle(0.0F);
        LineData chartData = new LineData(this.xLabels, dataSet);
        this.getBinding().lineChart.setData(chartData);
        this.getBinding().lineChart.getAxisRight().setEnabled(false);
        this.getBinding().lineChart.setTouchEnabled(true);
        this.getBinding().lineChart.setPinchZoom(true);
        this.getBinding().lineChart.setDescription("");
        this.getBinding().lineChart.getLegend().setEnabled(false);
        this.getBinding().lineChart.setNoDataText("No Data yet!");
        ChartMarkerView mv = new ChartMarkerView(this, R.layout.custom_chart_marker_view);
        this.getBinding().lineChart.setMarkerView(mv);
    }

    // The fill under the line reaches down to the left axis value.
    private static final float getFillLinePosition(GenerationMonitoringActivity activity, com.github.mikephil.charting.interfaces.datasets.ILineDataSet lineDataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
        return activity.getBinding().lineChart.getAxisLeft().getAxisMinValue();
    }

    public final void setGraphType(String graphType) {
        this.graphType = graphType;
    }

    public final void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public final void setBinding(ChartDashboardBinding binding) {
        this.mBinder = binding;
    }

    public final void setYear(String year) {
        this.year = year;
    }

    public final void setStringItemAdapter(StringItemAdapter adapter) {
        this.stringItemAdapter = adapter;
    }

    public final void setViewModel(ProjectViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only found views are cached; a null result is not stored, so a later call looks the id up
     * again.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            if (view == null) {
                view = null;
            } else {
                cache.put(viewId, view);
            }
        }

        return view;
    }

    /**
     * If the field already has text it is parsed with outputFormat so the dialog opens on the
     * shown day; otherwise it opens on today.
     */
    public final void showDatePicker(EditText editText, String outputFormat) {
        Calendar calendar = Calendar.getInstance();
        String text = ViewUtils.getText(editText);
        boolean isEmpty;
        if (text != null && text.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            long millis = ViewUtils.parseDateToMillis(text, outputFormat);
            calendar.setTimeInMillis(millis);
        }

        // MONTH is zero-based, as DatePickerDialog expects.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (picker, selectedYear, selectedMonth, selectedDay) -> onDatePicked(this, outputFormat, editText, picker, selectedYear, selectedMonth, selectedDay),
                year, month, day);
        datePickerDialog.show();
    }

    /**
     * The picked parts go through AppHelper.formatDate and are then read as dd-MM-yyyy and
     * rewritten in outputFormat. selectedDate and logDate get the same string, so the reload sends
     * the shown day as log_date.
     */
    private static final void onDatePicked(GenerationMonitoringActivity activity, String outputFormat, EditText editText, DatePicker picker, int year, int month, int dayOfMonth) {
        String filteredDate = AppHelper.INSTANCE.formatDate(year, month, dayOfMonth);
        String convertedDate = ViewUtils.convertDate(activity, filteredDate, "dd-MM-yyyy", outputFormat);
        activity.selectedDate = convertedDate;
        activity.logDate = activity.selectedDate;
        editText.setText(activity.selectedDate);
        activity.loadGenerationData();
    }

    public final void setMonth(String month) {
        this.month = month;
    }

    public final void setMonthLabel(String monthLabel) {
        this.monthLabel = monthLabel;
    }

    public final void setYearLabel(String yearLabel) {
        this.yearLabel = yearLabel;
    }

    /**
     * A missing extra becomes "", which initViews treats as no project and answers by showing the
     * search card.
     */
    private final void readProjectId() {
        this.projectId = this.getIntent().getStringExtra("project_id");
        if (this.projectId == null) {
            this.projectId = "";
        }

    }

    /**
     * Binding is set first because everything after it reads getBinding, and initRepository runs
     * before observeProject uses the view model.
     */
    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_generation_monitoring);
        this.setBinding((ChartDashboardBinding) binding);
        Toolbar toolbar = (Toolbar) this._$_findCachedViewById(R.id.toolbar);
        this.setupToolbar(toolbar, "Generation Monitoring", true);
        this.setViewModel(new ViewModelProvider(this).get(ProjectViewModel2.class));
        this.getViewModel().initRepository(this);
        this.observeProject();
        this.getBinding().setTitle("Daily Generation");
        // Each tab sets the title and graph type, then updateDateInput refreshes the date field
        // and reloads the data for that type.
        this.getBinding().firstTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        GenerationMonitoringActivity.this.getBinding().setTitle("Daily Generation");
                        GenerationMonitoringActivity.this.setGraphType("D");
                        break;
                    case 1:
                        GenerationMonitoringActivity.this.getBinding().setTitle("Monthly Generation");
                        GenerationMonitoringActivity.this.setGraphType("M");
                        break;
                    case 2:
                        GenerationMonitoringActivity.this.getBinding().setTitle("Yearly Generation");
                        GenerationMonitoringActivity.this.setGraphType("Y");
                }

                GenerationMonitoringActivity.updateDateInput(GenerationMonitoringActivity.this);
            }
        });
        // This row only toggles between the chart layout and the summary layout; no data is
        // reloaded.
        this.getBinding().secondTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // Only the layouts change here; the daily, monthly or yearly type stays
                        // for the date field and later loads.
                        GenerationMonitoringActivity.this.getBinding().chartLayout.setVisibility(View.VISIBLE);
                        GenerationMonitoringActivity.this.getBinding().summaryLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        GenerationMonitoringActivity.this.getBinding().chartLayout.setVisibility(View.GONE);
                        GenerationMonitoringActivity.this.getBinding().summaryLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        // Searches start at three characters, matching the threshold of 3; shorter or empty text
        // only clears the refreshing flag. The term is trimmed, so "abc " searches for "abc".
        this.getBinding().edtProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isEmpty;
                if (s != null && s.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (isEmpty) {
                    GenerationMonitoringActivity.this.getBinding().setRefreshing(false);
                } else if (s.length() > 2) {
                    String term = kotlin.text.StringsKt.trim(s.toString()).toString();
                    GenerationMonitoringActivity.searchProjects(GenerationMonitoringActivity.this, term);
                } else {
                    GenerationMonitoringActivity.this.getBinding().setRefreshing(false);
                }

                // Applies the refreshing flag to the views at once instead of on the next frame.
                GenerationMonitoringActivity.this.getBinding().executePendingBindings();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Typing, the keyboard action and a suggestion tap can each start work; only the tap
        // changes projectId.
        this.getBinding().edtProjectName.setOnEditorActionListener((v, action, keyEvent) -> onProjectSearchAction(this, v, action, keyEvent));
        this.getBinding().edtProjectName.setOnItemClickListener((parent, view, position, id) -> onProjectPicked(this, parent, view, position, id));
        // The calendar must be set here, before updateDateInputView or fetchProjects leads to
        // loadGenerationData, which reads it.
        Calendar instance = Calendar.getInstance();
        this.setCalendar(instance);
        String formatted = (new SimpleDateFormat("yyyy")).format(this.getCalendar().getTime());
        this.year = formatted;
        formatted = (new SimpleDateFormat("MM")).format(this.getCalendar().getTime());
        this.month = formatted;
        this.getBinding().edtDate.setOnClickListener(this.clickListener);
        // Suggestions appear after three characters, in step with the search rule in the text
        // watcher.
        this.getBinding().edtProjectName.setThreshold(3);
        this.getBinding().sidePanel.setOnClickListener(this.clickListener);
        this.getBinding().bottomPanel.setOnClickListener(this.clickListener);
        // With a project id the search card is hidden and data loads at once; without one the
        // loading state is shown and an empty-term search fills the project list.
        CharSequence id = this.projectId;
        boolean isEmpty;
        if (id != null && id.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        ChartDashboardBinding dashboardBinding = this.getBinding();
        CardView searchCard;
        if (!isEmpty) {
            searchCard = dashboardBinding.cardViewSearchProject;
            ViewUtils.hide(searchCard);
            this.updateDateInputView();
        } else {
            dashboardBinding.setLoading(true);
            searchCard = this.getBinding().cardViewSearchProject;
            ViewUtils.show(searchCard);
            this.fetchProjects("");
        }
    }

    /**
     * Sets the date field for the current type, either from a picked value or from the calendar,
     * then always reloads. Clearing the text first means the field never shows the previous type's
     * value.
     */
    private final void updateDateInputView() {
        boolean isEmpty;
        String value;
        switch (this.graphType.hashCode()) {
            case 68:
                if (!this.graphType.equals("D")) {
                    break;
                }

                this.getBinding().edtDate.setText("");
                // For the daily type a non-empty selectedDate is shown as is; logDate was already
                // set to that same value in onDatePicked.
                isEmpty = this.selectedDate.length() == 0;

                if (isEmpty) {
                    value = (new SimpleDateFormat("dd/MM/yyyy")).format(this.getCalendar().getTime());
                    this.logDate = value;
                    this.getBinding().edtDate.setText(this.logDate);
                } else {
                    this.getBinding().edtDate.setText(this.selectedDate);
                }

                this.getBinding().setSelected(true);
                this.getBinding().statusIcon.setText("Hours");
                break;
            case 77:
                if (!this.graphType.equals("M")) {
                    break;
                }

                this.getBinding().edtDate.setText("");
                isEmpty = this.monthLabel.length() == 0;

                if (isEmpty) {
                    value = (new SimpleDateFormat("MM")).format(this.getCalendar().getTime());
                    this.month = value;
                    value = (new SimpleDateFormat("yyyy")).format(this.getCalendar().getTime());
                    this.year = value;
                    String monthNumber = this.month;
                    // Drop a leading zero before looking up the month name.
                    String monthName = this.getMonthName(kotlin.text.StringsKt.startsWith(monthNumber, "0", false) ? kotlin.text.StringsKt.removeRange(monthNumber, 0, 1).toString() : monthNumber);
                    // With no month picked yet, month and year are reset to the calendar's current
                    // values, so the request matches the shown month and year.
                    this.getBinding().edtDate.setText(monthName + " " + (new SimpleDateFormat("yyyy")).format(this.getCalendar().getTime()));
                } else {
                    // year is restored from the monthly picker because the yearly picker may have
                    // changed it meanwhile.
                    this.year = this.pickedMonthYear;
                    this.getBinding().edtDate.setText(this.monthLabel);
                }

                this.getBinding().setSelected(false);
                this.getBinding().statusIcon.setText("Days");
                break;
            case 89:
                if (!this.graphType.equals("Y")) {
                    break;
                }

                this.getBinding().edtDate.setText("");
                isEmpty = this.yearLabel.length() == 0;

                if (isEmpty) {
                    value = (new SimpleDateFormat("yyyy")).format(this.getCalendar().getTime());
                    this.year = value;
                    this.getBinding().edtDate.setText(this.year);
                } else {
                    this.year = this.pickedYear;
                    this.getBinding().edtDate.setText(this.yearLabel);
                }

                this.getBinding().setSelected(false);
                this.getBinding().statusIcon.setText("Month");
        }

        this.loadGenerationData();
    }

    /**
     * updateDateInput, reloadData and searchProjects are static forwarders to the private methods,
     * called from the listeners and picker callbacks.
     */
    public static final void updateDateInput(GenerationMonitoringActivity activity) {
        activity.updateDateInputView();
    }

    public static final void reloadData(GenerationMonitoringActivity activity) {
        activity.loadGenerationData();
    }

    public static final void searchProjects(GenerationMonitoringActivity activity, String text) {
        activity.fetchProjects(text);
    }

    /**
     * Only editor action code 3 is handled; text of three or more characters starts a search,
     * anything shorter only clears the refreshing flag, and the keyboard is hidden in each case.
     * Returning false lets the view go on with its own handling of the action.
     */
    private static final boolean onProjectSearchAction(GenerationMonitoringActivity activity, TextView v, int action, KeyEvent keyEvent) {
        if (action == 3) {
            AutoCompleteTextView projectInput = activity.getBinding().edtProjectName;
            CharSequence text = ViewUtils.getText(projectInput);
            boolean isEmpty;
            if (text != null && text.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                projectInput = activity.getBinding().edtProjectName;
                if (ViewUtils.getText(projectInput).length() > 2) {
                    projectInput = activity.getBinding().edtProjectName;
                    activity.fetchProjects(ViewUtils.getText(projectInput));
                } else {
                    activity.getBinding().setRefreshing(false);
                }
            } else {
                activity.getBinding().setRefreshing(false);
            }

            activity.hideKeyboard();
        }

        return false;
    }

    /**
     * The tapped suggestion's name is matched against projects, because the suggestion adapter
     * may show a filtered subset of that list.
     */
    private static final void onProjectPicked(GenerationMonitoringActivity activity, AdapterView parent, View view, int position, long id) {
        // If no project has that name, projectId keeps its old value and the data for that project
        // is reloaded.
        String name = String.valueOf(activity.getBinding().edtProjectName.getAdapter().getItem(position));
        for (CustomerProject project : activity.projects) {
            if (name.equals(project.getName())) {
                activity.projectId = String.valueOf(project.getId());
                break;
            }
        }
        activity.updateDateInputView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readProjectId();
        this.initViews();
    }
}
