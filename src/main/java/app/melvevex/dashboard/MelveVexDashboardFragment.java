/*
 * Shows a solar-generation dashboard with a greeting, two icon menus, a status filter, a period
 * filter with a date selector, and a chart of energy points. Status and period choices live in
 * fields: generationType, statusIndex, apiStatus and the selectedType, selectedDay, selectedMonth
 * and selectedYear strings. The dialogs and pickers update these fields and then call the view
 * model's loadGeneration. Dashboard results come back through the LiveData observed in
 * observeData, which passes the point list to setGraphData. setGraphData rebuilds the label and
 * entry lists and calls renderChart, which shows a line chart for daily data and a bar chart
 * otherwise. onCreateView must store the binding before initializeViews and bindClickListeners
 * run, because nearly every method reaches views through getBinding.
 */
package app.melvevex.dashboard;

import app.adapter.TopMenuAdapter;
import adapter.SecondMenuAdapter;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dashboard.MediaPickerFragment;

import listener.DialogCallback;
import listener.ItemActionListener;

import app.util.ChartMarkerView;

import com.gartelor.ahasolar.ui.activity.CommonMapActivity;
import com.gartelor.ahasolar.ui.activity.UserProfileActivity;
import com.gartelor.ahasolar.ui.ecofymodule.activity.DataLoggerListActivity;
import com.suryatechsolar.app.R;

import app.databinding.FragmentMelveVexDashboardBinding;

import app.model2.FilterOption;
import app.model2.MenuItem2;

import app.bottomsheet.DatePickerBottomSheet;
import app.bottomsheet.YearPickerBottomSheet;

import app.model4.DashboardData;
import app.model4.EnergyPoint;

import dialog.SelectionDialog;

import app.util.ViewUtils;

import viewmodel.EcoFyDashboardViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the ItemActionListener for both menu adapters, so taps in either menu arrive at
 * onItemAction.
 */
public final class MelveVexDashboardFragment extends MediaPickerFragment implements ItemActionListener {

    /**
     * Set in setupSecondMenu. Until then, getSecondMenuAdapter throws, so it must exist before the
     * dashboard observer delivers data.
     */
    public SecondMenuAdapter secondMenuAdapter;

    /**
     * Date shown by the date label and used to seed the pickers. It is null until initializeViews
     * sets it to now.
     */
    private Date selectedDate;

    /**
     * Stored by onCreateView and read through getBinding.
     */
    public FragmentMelveVexDashboardBinding binding;

    public EcoFyDashboardViewModel dashboardViewModel;

    /**
     * Emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Period parts sent with each load. "D" uses selectedDay as yyyy-MM-dd. "M" uses selectedMonth
     * as two-digit MM plus selectedYear. "Y" uses selectedYear only. "W" sends all three empty.
     * The pickers treat an empty string as no previous choice.
     */
    private String selectedDay = "";
    private String selectedMonth = "";
    private String selectedYear = "";
    /**
     * statusIndex holds a status option id (1 Active, 2 Inactive, 3 Both) and is -1 until
     * initializeViews sets 1. generationType holds a period option id (1 Daily, 2 Weekly, 3
     * Monthly, 4 Yearly) and also starts at -1.
     */
    private int statusIndex = -1;
    private int generationType = -1;

    /**
     * Status code passed to loadGeneration. fetchDataByStatus derives it from statusIndex, and the
     * date pickers reuse it unchanged.
     */
    private String apiStatus = "1";

    /**
     * Chart buffers filled by setGraphData. The entry at x index i belongs to the label at
     * position i of xLabels, which both charts share.
     */
    private ArrayList<String> xLabels = new ArrayList<>();
    private ArrayList<com.github.mikephil.charting.data.BarEntry> barEntries = new ArrayList<>();
    private ArrayList<com.github.mikephil.charting.data.Entry> lineEntries = new ArrayList<>();
    private ArrayList<Integer> barColors = new ArrayList<>();

    // 255 marks every constructor argument as defaulted
    private DashboardData dashboardData = new DashboardData(0, 0, 0, null, 0.0, 0.0, null, null, 255, null);

    /**
     * generationTypeItems is filled in initializeViews. currentGenerationItems is assigned the
     * same list object, and that list is what the period dialog shows.
     */
    private ArrayList<FilterOption> generationTypeItems = new ArrayList<>();
    private ArrayList<FilterOption> currentGenerationItems = new ArrayList<>();

    /**
     * Same arrangement as the period options: currentStatusItems points at the list built in
     * initializeViews and feeds the status dialog.
     */
    private ArrayList<FilterOption> statusItems = new ArrayList<>();
    private ArrayList<FilterOption> currentStatusItems = new ArrayList<>();

    // { D, W, M, Y }
    // D -> day
    // W -> weekly
    // M -> month
    // Y -> year
    private String selectedType = "D";

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. All
     * setup happens in onCreateView.
     */
    public MelveVexDashboardFragment() {
    }

    /**
     * Builds chart data from the buffers that setGraphData just filled. generationType 1 selects
     * the line chart and hides the bar chart. Any other value shows the bar chart.
     */
    private final void renderChart() {
        if (generationType == 1) {
            getBinding().barChart.setVisibility(View.GONE);
            getBinding().lineChart.setVisibility(View.VISIBLE);
            com.github.mikephil.charting.data.LineDataSet lineDataSet = new com.github.mikephil.charting.data.LineDataSet(lineEntries, "");
            lineDataSet.setDrawValues(false);
            lineDataSet.setLineWidth(1.0f);
            lineDataSet.setCircleRadius(3.0f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.enableDashedLine(10.0f, 5.0f, 0.0f);
            lineDataSet.setColor(R.color.colorPrimary);
            lineDataSet.setCircleColor(R.color.colorPrimary);
            lineDataSet.setFillColor(R.color.colorPrimary);
            lineDataSet.setValueTextSize(9.0f);
            lineDataSet.enableDashedHighlightLine(10.0f, 5.0f, 0.0f);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setDrawCubic(true);
            lineDataSet.setCubicIntensity(0.2f);
            // The fill is drawn down to the left axis's minimum value, so the shaded area under
            // the curve reaches the bottom of the visible axis.
            lineDataSet.setFillFormatter((dataSet, dataProvider) -> getBinding().lineChart.getAxisLeft().getAxisMinValue());
            lineDataSet.setFillDrawable(requireActivity().getDrawable(R.drawable.ic_linechart_data_bg));
            getBinding().lineChart.getXAxis().setLabelRotationAngle(0.0f);
            // The x values are taken from xLabels, so lineEntries and xLabels must have the same
            // length and order.
            com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(xLabels, lineDataSet);
            getBinding().lineChart.setData(lineData);
            getBinding().lineChart.getAxisRight().setEnabled(false);
            getBinding().lineChart.setTouchEnabled(true);
            getBinding().lineChart.setPinchZoom(true);
            getBinding().lineChart.setDescription("");
            getBinding().lineChart.getLegend().setEnabled(false);
            getBinding().lineChart.setNoDataText("No Data yet!");
            // Uses the same marker layout as the bar chart, so the popup looks the same in both
            // modes.
            ChartMarkerView chartMarkerView = new ChartMarkerView(requireContext(), R.layout.custom_chart_marker_view);
            getBinding().lineChart.setMarkerView(chartMarkerView);
        } else {
            getBinding().barChart.setVisibility(View.VISIBLE);
            getBinding().lineChart.setVisibility(View.GONE);
            // The "kWh" label never shows, because the legend is disabled below.
            com.github.mikephil.charting.data.BarDataSet barDataSet = new com.github.mikephil.charting.data.BarDataSet(barEntries, "kWh");
            // Holds one color per bar, added point by point in setGraphData.
            barDataSet.setColors(barColors);
            barDataSet.setValueTextSize(8.0f);
            barDataSet.setDrawValues(false);
            com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(xLabels, barDataSet);
            getBinding().barChart.setData(barData);
            getBinding().barChart.setDescription("");
            getBinding().barChart.setTouchEnabled(true);
            ChartMarkerView chartMarkerView = new ChartMarkerView(requireContext(), R.layout.custom_chart_marker_view);

            // set the marker to the chart
            getBinding().barChart.setMarkerView(chartMarkerView);

            getBinding().barChart.setDoubleTapToZoomEnabled(false);
            getBinding().barChart.setPinchZoom(false);
            getBinding().barChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
            // With 20 or fewer labels, every label is drawn (skip 0). With more, every other one
            // is drawn (skip 1). Example: 31 daily points give labels at indexes 0, 2, 4 and so
            // on; 12 monthly points show all 12.
            getBinding().barChart.getXAxis().setLabelsToSkip(20 >= xLabels.size() ? 0 : 1);
            getBinding().barChart.getAxisRight().setEnabled(false);
            // Runs a 2000 ms animation on both axes each time new bar data is set.
            getBinding().barChart.animateXY(2000, 2000);
            getBinding().barChart.getLegend().setEnabled(false);
        }
    }

    /**
     * Called from the dashboard observer with the graph list. Clears the label and entry buffers,
     * then adds one label and one entry per point, using the loop index as the x value. It then
     * shows the matching chart and calls renderChart.
     */
    private final void setGraphData(ArrayList<EnergyPoint> pointArrayList) {
        ArrayList<com.github.mikephil.charting.data.BarEntry> entries;
        com.github.mikephil.charting.data.BarEntry barEntry;
        Log.d("TAG", "setGraphData: " + pointArrayList);
        xLabels.clear();
        barEntries.clear();
        lineEntries.clear();
        // With an empty list the loop does not run, so the chart receives empty data and the
        // period label keeps its old text.
        int size = pointArrayList.size();
        for (int i = 0; i < size; i++) {
            xLabels.add(pointArrayList.get(i).getLabel());
            if (generationType == 1) {
                // The period label is set inside the loop. It changes only when at least one point
                // exists.
                getBinding().periodLabel.setText("Hour");
                // If reading a point's value throws, an entry of 0 is added at the same index, so
                // labels and entries stay aligned. Example: if point 5 fails, Entry(0, 5) is
                // added.
                try {
                    lineEntries.add(new com.github.mikephil.charting.data.Entry((float) pointArrayList.get(i).getValue(), i));
                } catch (Exception e) {
                    lineEntries.add(new com.github.mikephil.charting.data.Entry(0.0f, i));
                }
            } else {
                // Weekly (2) and Monthly (3) both label the x axis "Day". Yearly (4) uses "Month".
                if (generationType == 2) {
                    getBinding().periodLabel.setText("Day");
                }
                if (generationType == 3) {
                    getBinding().periodLabel.setText("Day");
                }
                if (generationType == 4) {
                    getBinding().periodLabel.setText("Month");
                }
                try {
                    entries = barEntries;
                    barEntry = new com.github.mikephil.charting.data.BarEntry((float) pointArrayList.get(i).getValue(), i);
                } catch (Exception e) {
                    entries = barEntries;
                    barEntry = new com.github.mikephil.charting.data.BarEntry((float) 0, i);
                }
                entries.add(barEntry);
            }
            // A color is added for every point, including in line mode, where only the bar chart
            // would use it.
            barColors.add(requireActivity().getResources().getColor(R.color.colorPrimary));
        }
        // Sets the same visibility that renderChart sets again right after.
        if (generationType == 1) {
            getBinding().lineChart.setVisibility(View.VISIBLE);
            getBinding().barChart.setVisibility(View.GONE);
        } else {
            getBinding().lineChart.setVisibility(View.GONE);
            getBinding().barChart.setVisibility(View.VISIBLE);
        }
        renderChart();
    }

    /**
     * Runs from onCreateView. It creates the view model, sets the defaults (Active status, Daily
     * period, kW unit, today's date), builds the filter option lists, and then builds the menus
     * and starts observing. ViewModelProvider scoped to this fragment returns the same view model
     * while the fragment lives.
     */
    private final void initializeViews() {
        setDashboardViewModel(new ViewModelProvider(this).get(EcoFyDashboardViewModel.class));
        getDashboardViewModel().initialize(requireActivity());
        statusIndex = 1;
        getBinding().statusText.setText("Active");
        generationType = 1;
        getBinding().generationTypeText.setText("Daily");
        getBinding().unitLabel.setText("kW");
        selectedDate = Calendar.getInstance().getTime();
        Log.d("TAG", "initializeViews: " + selectedDate);
        // generationType is already 1 at this point, so the label uses the dd-MM-yyyy form.
        updateDateLabel();
        // Option ids become statusIndex or generationType when chosen, so they must match the
        // numbers checked in fetchDataByStatus, updateDateForGenerationType, updateDateLabel and
        // onDateButtonClick.
        FilterOption activeOption = new FilterOption(1, "Active", "Active");
        FilterOption inactiveOption = new FilterOption(2, "Inactive", "Inactive");
        FilterOption bothOption = new FilterOption(3, "Both", "Both");
        FilterOption dailyOption = new FilterOption(1, "Daily", "Daily");
        FilterOption weeklyOption = new FilterOption(2, "Weekly", "Weekly");
        FilterOption monthlyOption = new FilterOption(3, "Monthly", "Monthly");
        FilterOption yearlyOption = new FilterOption(4, "Yearly", "Yearly");
        // Instance fields outlive the view. Clearing first keeps the options from doubling when
        // onCreateView runs again for the same fragment.
        statusItems.clear();
        generationTypeItems.clear();
        statusItems.add(activeOption);
        statusItems.add(inactiveOption);
        statusItems.add(bothOption);
        generationTypeItems.add(dailyOption);
        generationTypeItems.add(weeklyOption);
        generationTypeItems.add(monthlyOption);
        generationTypeItems.add(yearlyOption);
        currentStatusItems = statusItems;
        currentGenerationItems = generationTypeItems;
        // observeData comes after setupSecondMenu because the observer calls getSecondMenuAdapter,
        // which throws if the adapter is not set.
        updateGreeting();
        setupMainMenu();
        setupSecondMenu();
        observeData();
    }

    /**
     * Does nothing when there is no login data. Calendar.HOUR_OF_DAY runs 0–23. Hours
     * 0–11 give morning, 12–16 give afternoon, and 17–23 give evening. For example, 16:59 gives
     * "Good Afternoon".
     */
    private final void updateGreeting() {
        if (getLoginData() != null) {
            String greeting = "";
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (hour >= 0 && hour < 12) {
                greeting = "" + "Good Morning, " + getLoginData().getName();
            } else if (hour >= 12 && hour < 17) {
                greeting = "" + "Good Afternoon, " + getLoginData().getName();
            } else if (hour >= 17 && hour < 24) {
                greeting = "" + "Good Evening, " + getLoginData().getName();
            }
            // The greeting goes to a data-binding variable, not straight to a view. Every hour
            // from 0 to 23 matches one branch.
            getBinding().setGreeting(greeting);
        }
    }

    /**
     * Formats selectedDate for the current period. Daily uses dd-MM-yyyy, Monthly uses full month
     * name and year (for example "March" plus the year), and Yearly uses the year alone. Weekly
     * and unknown types set empty text. A null date leaves the label unchanged.
     */
    private final void updateDateLabel() {
        if (selectedDate != null) {
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
            String text;
            if (generationType == 1) {
                text = dayFormat.format(selectedDate);
            } else if (generationType == 3) {
                text = monthFormat.format(selectedDate);
            } else if (generationType == 4) {
                text = yearFormat.format(selectedDate);
            } else {
                text = "";
            }
            Log.d("TAG", "updateTvDateText: " + text);
            getBinding().dateLabel.setText(text);
        }
    }

    private final void setupMainMenu() {
        // Ids 1 and 2 are the action values that onItemAction checks.
        List<MenuItem2> mList = kotlin.collections.CollectionsKt.listOf(new MenuItem2[]{
                new MenuItem2(1, R.drawable.ic_create_plants_with_add_icon, "Create"),
                new MenuItem2(2, R.drawable.ic_my_plants, "My Plants")
        });

        // Passing this makes taps on these items reach onItemAction.
        TopMenuAdapter homeMainMenuAdapter = new TopMenuAdapter(mList, true, this);
        getBinding().mainMenuRecycler.setAdapter(homeMainMenuAdapter);
    }

    private final void setupSecondMenu() {
        List<MenuItem2> menuItems = kotlin.collections.CollectionsKt.listOf(new MenuItem2[]{
                new MenuItem2(3, R.drawable.ic_total_generation, "Total Generation"),
                new MenuItem2(4, R.drawable.ic_data_logger, "Data Logger"),
                new MenuItem2(5, R.drawable.ic_active, "Active"),
                new MenuItem2(6, R.drawable.ic_inactive, "In-Active")
        });

        // Starts with the current dashboardData, which is the default object on first run or the
        // last received data after the view is recreated. The observer later pushes fresh data
        // through updateData.
        setSecondMenuAdapter(new SecondMenuAdapter(menuItems, true, this, dashboardData));
        getBinding().secondMenuRecycler.setAdapter(getSecondMenuAdapter());
    }

    /**
     * The dialog preselects the current generationType. On a choice, it stores the id, hides the
     * date label for Weekly (which has no date to pick), shows the chosen text, and calls
     * updateDateForGenerationType. That call resets the period fields and reloads.
     */
    private final void showGenerationTypeDialog() {
        // mask 32: the flag argument falls back to its default
        new SelectionDialog().setup(requireContext(), currentGenerationItems, getString(R.string.hint_select_generation), generationType, new DialogCallback() {

            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int position, int id, String value) {
                // The setter only stores the id. The labels and the reload come from
                // updateDateForGenerationType below.
                MelveVexDashboardFragment.this.setGenerationType(id);

                if (MelveVexDashboardFragment.this.getGenerationType() == 2) {
                    MelveVexDashboardFragment.this.getBinding().dateLabel.setVisibility(View.GONE);
                } else {
                    MelveVexDashboardFragment.this.getBinding().dateLabel.setVisibility(View.VISIBLE);
                }

                MelveVexDashboardFragment.this.getBinding().generationTypeText.setText(value);
                MelveVexDashboardFragment.this.updateDateForGenerationType();
            }
        }).show(requireActivity().getSupportFragmentManager(), "dialog");
    }

    /**
     * The dialog's selected id becomes statusIndex, and a reload follows right away with the
     * current period fields.
     */
    private final void showStatusDialog() {

        new SelectionDialog().setup(requireContext(), currentStatusItems, getString(R.string.hint_select_status), getStatusIndex(), new DialogCallback() {

            @Override
            public void onResult(Bundle bundle) {

            }

            @Override
            public void onSelected(int position, int id, String value) {
                MelveVexDashboardFragment.this.setStatusIndex(id);

                Log.d("TAG", "dialogClick: " + MelveVexDashboardFragment.this.getStatusIndex());

                MelveVexDashboardFragment.this.getBinding().statusText.setText(value);

                // fetchDataByStatus turns the new statusIndex into apiStatus before loading.
                MelveVexDashboardFragment.this.fetchDataByStatus();
            }
        }).show(requireActivity().getSupportFragmentManager(), "dialog");
    }

    private final void onProfileClick() {
        // Opens the profile screen with an empty intent.
        ViewUtils.launchActivityWithIntent(requireActivity(), UserProfileActivity.class, false, new Intent(), 0);
    }

    /**
     * Chooses the picker by period: 1 opens the day picker, 3 the month picker and 4 the year
     * picker. Weekly (2) and any other value do nothing.
     */
    private final void onDateButtonClick() {
        int generationType = this.generationType;
        if (generationType != 1) {
            if (generationType != 3) {
                if (generationType == 4) {
                    showYearPicker();
                    return;
                }
                return;
            }

            showMonthPicker();
            return;
        }

        showDatePicker();
    }

    /**
     * Maps statusIndex to apiStatus: 1 gives "1", 2 gives "3" and 3 gives "4". Then it loads with
     * the current period fields. Any other index returns without loading and leaves apiStatus as
     * it was.
     */
    private final void fetchDataByStatus() {
        int index = this.statusIndex;
        if (index != 1) {
            // "3" is the default that index 2 keeps, because only index 3 replaces it. Example:
            // index 3 passes the index != 2 check, fails index != 3, and sets "4".
            String status = "3";

            if (index != 2) {
                if (index != 3) {
                    return;
                } else {
                    status = "4";
                }
            }
            this.apiStatus = status;
            getDashboardViewModel().loadGeneration(this.apiStatus, this.selectedType, this.selectedDay, this.selectedMonth, this.selectedYear);
            return;
        }

        this.apiStatus = "1";
        StringBuilder sb = new StringBuilder();
        sb.append("callApiBasedOnStatus: - selectedType: ");
        sb.append(this.selectedType);
        sb.append(", selectedDay: ");
        sb.append(this.selectedDay);
        sb.append(", selectedMonth: ");
        sb.append(this.selectedMonth);
        sb.append(", selectedYear: ");
        sb.append(this.selectedYear);
        Log.d("TAG", sb.toString());
        getDashboardViewModel().loadGeneration(this.apiStatus, this.selectedType, this.selectedDay, this.selectedMonth, this.selectedYear);
    }

    /**
     * Resets the period fields to the current date for the chosen generationType, sets the unit
     * and axis labels, and loads. Weekly returns early, and unknown types return without loading,
     * so neither updates the date label.
     */
    private final void updateDateForGenerationType() {
        int type = this.generationType;
        if (type == 1) {
            getBinding().unitLabel.setText("kW");
            getBinding().periodLabel.setText("Hour");

            this.selectedType = "D";
            this.selectedMonth = "";
            this.selectedYear = "";
            // A day picked earlier is dropped. Switching to Daily always starts from today.
            this.selectedDate = Calendar.getInstance().getTime();

            // The request uses yyyy-MM-dd, while the visible label uses dd-MM-yyyy.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this.selectedDate);
            this.selectedDay = day;

            Log.d("TAG", "handleDateSelectionForGenerationType: " + this.selectedDay);

            getDashboardViewModel().loadGeneration(this.apiStatus, this.selectedType, this.selectedDay, this.selectedMonth, this.selectedYear);

        } else if (type == 2) {
            getBinding().unitLabel.setText("kWh");
            getBinding().periodLabel.setText("Day");

            this.selectedType = "W";
            this.selectedDay = "";
            this.selectedMonth = "";
            this.selectedYear = "";

            getDashboardViewModel().loadGeneration(this.apiStatus, this.selectedType, this.selectedDay, this.selectedMonth, this.selectedYear);
            // Skips updateDateLabel. The period dialog already hid the date label for Weekly.
            return;

        } else if (type == 3) {
            getBinding().unitLabel.setText("kWh");
            getBinding().periodLabel.setText("Day");

            this.selectedType = "M";
            this.selectedDay = "";

            Calendar instance = Calendar.getInstance();
            // Moving to the 1st keeps the month and year while sending no day.
            instance.set(Calendar.DAY_OF_MONTH, 1);

            this.selectedDate = instance.getTime();

            // MM gives two digits, for example "03" for March. showMonthPicker parses it back to
            // 3.
            String month = new SimpleDateFormat("MM", Locale.getDefault()).format(this.selectedDate);

            this.selectedMonth = month;
            String year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(this.selectedDate);
            this.selectedYear = year;
            getDashboardViewModel().loadGeneration(this.apiStatus, this.selectedType, this.selectedDay, this.selectedMonth, this.selectedYear);

        } else if (type == 4) {
            getBinding().unitLabel.setText("kWh");
            getBinding().periodLabel.setText("Month");

            this.selectedType = "Y";
            this.selectedDay = "";
            this.selectedMonth = "";
            this.selectedDate = Calendar.getInstance().getTime();

            // Only the year is sent for Yearly. Day and month stay empty.
            String year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(this.selectedDate);
            this.selectedYear = year;
            getDashboardViewModel().loadGeneration(this.apiStatus, this.selectedType, this.selectedDay, this.selectedMonth, this.selectedYear);
        } else {
            return;
        }
        updateDateLabel();
    }

    /**
     * Seeds the year picker with selectedYear, or with the current year when selectedYear is
     * empty. After a choice, it switches to "Y" parameters, reloads and refreshes the label.
     */
    private final void showYearPicker() {
        Integer year = null;
        String yearText = this.selectedYear;
        if (!(yearText.length() > 0)) {
            yearText = null;
        }
        if (yearText != null) {
            // selectedYear is only filled from a yyyy format or from String.valueOf of a calendar
            // year in this class, so it parses as a number.
            year = Integer.parseInt(yearText);
        }
        int initialYear = year == null ? Calendar.getInstance().get(Calendar.YEAR) : year;
        YearPickerBottomSheet yearPickerBottomSheet = new YearPickerBottomSheet();

        yearPickerBottomSheet.setup(requireContext(), initialYear, new DialogCallback() {

            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int position, int id, String value) {

                MelveVexDashboardFragment.this.setSelectedType("Y");
                MelveVexDashboardFragment.this.setSelectedDay("");
                MelveVexDashboardFragment.this.setSelectedMonth("");

                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, id);

                MelveVexDashboardFragment.this.setSelectedDate(instance.getTime());

                Log.d("TAG", "dialogClick: " + MelveVexDashboardFragment.this.getSelectedDate());

                // The year string is read back from the calendar after setting it, not taken from
                // the dialog's value text.
                MelveVexDashboardFragment.this.setSelectedYear(String.valueOf(instance.get(Calendar.YEAR)));

                Log.d("TAG", "dialogClick: " + MelveVexDashboardFragment.this.getSelectedYear());

                MelveVexDashboardFragment.this.getDashboardViewModel().loadGeneration(MelveVexDashboardFragment.this.getApiStatus(), MelveVexDashboardFragment.this.getSelectedType(), MelveVexDashboardFragment.this.getSelectedDay(), MelveVexDashboardFragment.this.getSelectedMonth(), MelveVexDashboardFragment.this.getSelectedYear());
                updateDateLabel();
            }
        }).show(requireActivity().getSupportFragmentManager(), "bottomSheetYearPicker");
    }

    /**
     * Seeds the month picker with a 1-based month and a year. The stored selectedMonth is used
     * when present, otherwise the current month. The same applies to the year. After a choice, it
     * switches to "M" parameters, reloads and refreshes the label.
     */
    private final void showMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        String monthText = this.selectedMonth;
        if (!(monthText.length() > 0)) {
            monthText = null;
        }
        Integer month;
        if (monthText == null) {
            month = null;
        } else {
            month = Integer.parseInt(monthText);
        }
        // Calendar.MONTH is 0-based, so 1 is added. Example: January gives 0, which becomes 1. A
        // stored "03" parses to 3 and needs no change.
        int selectedMonthNumber = month == null ? currentMonth + 1 : month;
        String yearText = null;
        if (this.selectedYear.length() > 0) {
            yearText = this.selectedYear;
        }
        int selectedYearNumber = yearText != null ? Integer.parseInt(yearText) : currentYear;
        DatePickerBottomSheet bottomSheet = new DatePickerBottomSheet();

        bottomSheet.setup(requireContext(), selectedMonthNumber, selectedYearNumber, new DialogCallback() {

            @Override
            public void onResult(Bundle bundle) {
            }

            @Override
            public void onSelected(int position, int id, String value) {
                MelveVexDashboardFragment.this.setSelectedType("M");
                MelveVexDashboardFragment.this.setSelectedDay("");

                Calendar instance = Calendar.getInstance();
                // Setting the day to 1 before changing the month stops the lenient calendar from
                // rolling over. Example: on the 31st, choosing position 4 would give April 31,
                // which becomes May 1, so MM would read "05" instead of "04".
                instance.set(Calendar.DAY_OF_MONTH, 1);
                instance.set(Calendar.YEAR, id);
                instance.set(Calendar.MONTH, position - 1);

                MelveVexDashboardFragment.this.setSelectedDate(instance.getTime());

                String monthValue = new SimpleDateFormat("MM", Locale.getDefault()).format(MelveVexDashboardFragment.this.getSelectedDate());
                MelveVexDashboardFragment.this.setSelectedMonth(monthValue);

                String yearValue = new SimpleDateFormat("yyyy", Locale.getDefault()).format(MelveVexDashboardFragment.this.getSelectedDate());
                MelveVexDashboardFragment.this.setSelectedYear(yearValue);

                Log.d("TAG", "Month Number: " + MelveVexDashboardFragment.this.getSelectedMonth() + ", Year: " + MelveVexDashboardFragment.this.getSelectedYear());

                MelveVexDashboardFragment.this.getDashboardViewModel().loadGeneration(MelveVexDashboardFragment.this.getApiStatus(), MelveVexDashboardFragment.this.getSelectedType(), MelveVexDashboardFragment.this.getSelectedDay(), MelveVexDashboardFragment.this.getSelectedMonth(), MelveVexDashboardFragment.this.getSelectedYear());
                updateDateLabel();
            }
        }).show(requireActivity().getSupportFragmentManager(), "bottomSheet");
    }

    /**
     * Opens the system date picker at selectedDate, or at today when it is null. Both branches
     * read the same fields from the calendar. Calendar.MONTH and DatePickerDialog both count
     * months from 0, so no conversion is needed.
     */
    private final void showDatePicker() {
        kotlin.Triple<Integer, Integer, Integer> triple;
        Calendar instance = Calendar.getInstance();
        Date date = this.selectedDate;
        if (date != null) {
            instance.setTime(date);

            triple = new kotlin.Triple<>(Integer.valueOf(instance.get(Calendar.YEAR)), Integer.valueOf(instance.get(Calendar.MONTH)),
                    Integer.valueOf(instance.get(Calendar.DAY_OF_MONTH)));
        } else {
            triple = new kotlin.Triple<>(Integer.valueOf(instance.get(Calendar.YEAR)), Integer.valueOf(instance.get(Calendar.MONTH)),
                    Integer.valueOf(instance.get(Calendar.DAY_OF_MONTH)));
        }

        // The callback's month m is 0-based, which is what Calendar.set expects, so it is passed
        // straight through.
        new DatePickerDialog(requireContext(), (view, y, m, d) -> {
            selectedType = "D";
            selectedMonth = "";
            selectedYear = "";

            Calendar cal = Calendar.getInstance();
            // Only year, month and day are set, so the time of day stays at the moment of the
            // pick.
            cal.set(y, m, d);

            selectedDate = cal.getTime();

            String day = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault()).format(selectedDate);

            selectedDay = day;

            Log.d("TAG", "dialogClick: " + day);

            // apiStatus is left unchanged, so the status filter carries over to the new day.
            getDashboardViewModel().loadGeneration(apiStatus, selectedType, selectedDay, selectedMonth, selectedYear);

            updateDateLabel();
        }, ((Number) triple.getFirst()).intValue(), ((Number) triple.getSecond()).intValue(), ((Number) triple.getThird()).intValue()).show();
    }

    /**
     * Starts the summary load before observing. The observer lives as long as the fragment's
     * view. A response with no data is ignored. A missing graph list leaves the chart
     * unchanged but still updates the summary menu.
     */
    private final void observeData() {
        getDashboardViewModel().loadDashboard();

        getDashboardViewModel().getDashboardLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data != null && data.getData() != null) {
                if (data.getData().getGraphList() != null) {
                    // The chart is rebuilt only when a graph list is present.
                    setGraphData(data.getData().getGraphList());
                }

                // Kept so that a recreated view's setupSecondMenu starts its adapter with the
                // latest data.
                this.dashboardData = data.getData();
                getSecondMenuAdapter().updateData(data.getData());
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // No extra work. Setup happens in onCreateView.
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated binding must be of the generated type FragmentMelveVexDashboardBinding for
        // this layout. Otherwise the cast below throws a ClassCastException.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_eco_fy_dashboard, container, false);

        setBinding((FragmentMelveVexDashboardBinding) dataBinding);
        // The binding must be stored before initializeViews, because initializeViews and
        // everything it calls go through getBinding.
        initializeViews();
        bindClickListeners();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view cache is cleared. The binding and filter fields stay in place until the
        // next onCreateView.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current filters each time the fragment resumes, including the first
        // time it is shown. On that first load, selectedType is "D", apiStatus is "1" and
        // selectedDay is still empty.
        getDashboardViewModel().loadGeneration(apiStatus, selectedType, selectedDay, selectedMonth, selectedYear);
    }

    /**
     * action is checked against the main menu ids: 1 opens the map screen and 2 opens the data logger
     * list. position is then checked on its own: 2 opens the list with an "Active" extra and 3 with an
     * "In-Active" extra.
     */
    @Override
    public void onItemAction(int position, int action) {
        if (action != 1) {
            if (action == 2) {
                ViewUtils.launchActivity(requireActivity(), DataLoggerListActivity.class, false);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("IS_CLOSE_SOLAR_CALCULATOR", true);
            intent.putExtra("IS_ECO_FY", true);
            ViewUtils.launchActivityWithIntent(requireActivity(), CommonMapActivity.class, false, intent, 0);
        }

        if (position == 2) {
            Intent intent = new Intent();
            // The extra value is the string "1", not a boolean or int.
            intent.putExtra("Active", "1");
            ViewUtils.launchActivityWithIntent(requireActivity(), DataLoggerListActivity.class, false, intent, 0);

        } else if (position == 3) {
            Intent intent = new Intent();
            // Uses a different key from the Active case, with the string "0".
            intent.putExtra("In-Active", "0");
            ViewUtils.launchActivityWithIntent(requireActivity(), DataLoggerListActivity.class, false, intent, 0);

        }
    }

    @Override
    public void onLastItemBound(int position) {

    }

    /**
     * Returns the binding stored by onCreateView, or throws IllegalStateException if none is
     * stored yet. Any view access before onCreateView fails here.
     */
    public final FragmentMelveVexDashboardBinding getBinding() {
        FragmentMelveVexDashboardBinding fragmentMelveVexDashboardBinding = this.binding;
        if (fragmentMelveVexDashboardBinding != null) {
            return fragmentMelveVexDashboardBinding;
        }
        throw new IllegalStateException("lateinit property mBinder has not been initialized");
    }

    public final void setBinding(FragmentMelveVexDashboardBinding fragmentMelveVexDashboardBinding) {
        this.binding = fragmentMelveVexDashboardBinding;
    }

    /**
     * Throws IllegalStateException until initializeViews has set the view model.
     */
    public final EcoFyDashboardViewModel getDashboardViewModel() {
        EcoFyDashboardViewModel melveVexDashboardViewModel = this.dashboardViewModel;
        if (melveVexDashboardViewModel != null) {
            return melveVexDashboardViewModel;
        }
        throw new IllegalStateException("lateinit property melveVexDashboardViewModel has not been initialized");
    }

    public final void setDashboardViewModel(EcoFyDashboardViewModel melveVexDashboardViewModel) {
        this.dashboardViewModel = melveVexDashboardViewModel;
    }

    /**
     * Throws IllegalStateException until setupSecondMenu has run.
     */
    public final SecondMenuAdapter getSecondMenuAdapter() {
        SecondMenuAdapter secondMenuAdapter2 = this.secondMenuAdapter;
        if (secondMenuAdapter2 != null) {
            return secondMenuAdapter2;
        }
        throw new IllegalStateException("lateinit property melveVexHomeSecondMenuAdapter has not been initialized");
    }

    public final void setSecondMenuAdapter(SecondMenuAdapter secondMenuAdapter2) {
        this.secondMenuAdapter = secondMenuAdapter2;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Must run after the binding is stored. It connects the four tappable views to the dialogs,
     * the date pickers and the profile screen.
     */
    public final void bindClickListeners() {
        getBinding().generationTypeText.setOnClickListener(view -> showGenerationTypeDialog());
        getBinding().dateLabel.setOnClickListener(view ->  onDateButtonClick());
        getBinding().statusText.setOnClickListener(view ->  showStatusDialog());
        getBinding().profileButton.setOnClickListener(view ->  onProfileClick());
    }

    /**
     * The dialog callbacks read and write the filter state through these accessors by way of
     * MelveVexDashboardFragment.this. None of them validates its value.
     */
    public final String getApiStatus() {
        return this.apiStatus;
    }

    public final int getStatusIndex() {
        return this.statusIndex;
    }

    public final void setStatusIndex(int i) {
        this.statusIndex = i;
    }

    public final Date getSelectedDate() {
        return this.selectedDate;
    }

    public final void setSelectedDate(Date date) {
        this.selectedDate = date;
    }

    public final int getGenerationType() {
        return this.generationType;
    }

    /**
     * Storing a new generationType does not change labels or reload. updateDateForGenerationType
     * does that.
     */
    public final void setGenerationType(int i) {
        this.generationType = i;
    }

    public final String getSelectedType() {
        return this.selectedType;
    }

    /**
     * No check limits the value to "D", "W", "M" or "Y". The string is passed to loadGeneration as
     * given.
     */
    public final void setSelectedType(String str) {
        this.selectedType = str;
    }

    public final String getSelectedDay() {
        return this.selectedDay;
    }

    public final void setSelectedDay(String str) {
        this.selectedDay = str;
    }

    public final String getSelectedMonth() {
        return this.selectedMonth;
    }

    public final void setSelectedMonth(String str) {
        this.selectedMonth = str;
    }

    public final String getSelectedYear() {
        return this.selectedYear;
    }

    public final void setSelectedYear(String str) {
        this.selectedYear = str;
    }
}
