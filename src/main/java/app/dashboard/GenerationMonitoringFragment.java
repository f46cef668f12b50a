/*
 * Shows a selected project's generation figures, as a daily line chart or a monthly or yearly bar
 * chart, with project search, a date or period picker, and phone and map shortcuts. A tab or
 * picker choice sets type and the period fields, then resetDateFields or the picker calls
 * fetchGeneration, which builds a request map and observes the view model's LiveData. Each
 * response's summary is bound to the layout, kept for the phone and navigation clicks, and turned
 * into chart entries by loadEntries. setupViews must set the view model and calendar before any
 * fetch, since both are read on every request.
 */
package app.dashboard;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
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

import app.bottomsheet.DatePickerBottomSheet;
import app.bottomsheet.YearPickerBottomSheet;
import listener.DialogCallback;
import app.databinding.FragmentGenerationMonitoringBinding;
import app.util.ViewUtils;
import app.model.CustomerProject;
import app.model3.CustomerLookupResponse;
import app.util.AppHelper;
import app.util.ChartMarkerView;
import app.viewmodel.ProjectViewModel2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

/**
 * Calls getMonthName, hideKeyboard, dialPhoneNumber and openLocation, which come from
 * MediaPickerFragment, and overrides its clearViewCache.
 */
public final class GenerationMonitoringFragment extends MediaPickerFragment {

    /**
     * Emptied through clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Set once in setupViews to the time the view was built; every default day, month and year
     * shown or sent is formatted from it, so it must be set before resetDateFields or
     * fetchGeneration run.
     */
    public Calendar calendar;
    public FragmentGenerationMonitoringBinding binding;
    public ProjectViewModel2 viewModel;
    private String projectId;
    /**
     * One colour is appended per plotted bar or point; the whole list is handed to the bar data
     * set.
     */
    private ArrayList<Integer> colors;
    /**
     * Entries and labels share indexes: the entry with x index i plots the value whose label sits
     * at position i of labels.
     */
    private ArrayList<BarEntry> barEntries;
    private ArrayList<Entry> lineEntries;
    private ArrayList<String> labels;
    /**
     * Latest search result; a tapped suggestion name is matched against it to recover the project
     * id.
     */
    private ArrayList<CustomerProject> projects;
    /**
     * Starts as an all-empty placeholder and is replaced by each response's summary; the phone and
     * navigation clicks read it.
     */
    private CustomerLookupResponse.Data.Summary summary;
    /**
     * "D", "M" or "Y"; it picks the request fields, the chart kind, the picker and the period
     * label.
     */
    private String type;
    /**
     * Day sent as log_date, in dd/MM/yyyy form, set from the calendar or the day picker.
     */
    private String dayDate;
    private String monthValue;
    private String yearValue;
    /**
     * dayText, monthText and yearText hold the last picked text per tab; when one is empty
     * resetDateFields falls back to the current period.
     */
    private String dayText;
    private String monthText;
    private String yearText;
    /**
     * Each tab keeps its own picked year, because monthly and yearly views share yearValue;
     * resetDateFields copies the matching one back when the tab is reselected.
     */
    private String pickedMonthYear = "";
    private String pickedYear = "";

    public GenerationMonitoringFragment() {
        this.colors = new ArrayList();
        this.barEntries = new ArrayList();
        this.lineEntries = new ArrayList();
        this.labels = new ArrayList();
        this.projects = new ArrayList();
        this.summary = new CustomerLookupResponse.Data.Summary(null, null, null, null, null, null, null, null, null,
                null, null, 2047, null);
        this.type = "D";
        this.dayDate = "";
        this.monthValue = "";
        this.yearValue = "";
        this.dayText = "";
        this.monthText = "";
        this.yearText = "";
    }

    /**
     * The id goes into the argument bundle, read back in onCreateView, so it survives the fragment
     * being re-created from its arguments.
     */
    public GenerationMonitoringFragment(String projectId) {
        this();
        Bundle args = new Bundle();
        args.putString("projectId", projectId);
        setArguments(args);
    }

    /**
     * Rebuilds labels and entries from the response items; an empty list leaves both charts
     * untouched.
     */
    private void loadEntries(ArrayList<CustomerLookupResponse.Item> items) {
        this.labels.clear();
        this.barEntries.clear();
        this.lineEntries.clear();
        int size = items.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            this.labels.add(items.get(i).getLabel());
            String type = this.type;
            int typeHash = type.hashCode();
            float value = 0.0f;
            // "D", "M" and "Y" hash to 68, 77 and 89; the hash picks the branch and equals
            // confirms it. Month and year data go to the bar chart, day data to the line chart,
            // and any other type adds only labels.
            if (typeHash != 68) {
                if (typeHash != 77 ? typeHash == 89 && type.equals("Y") : type.equals("M")) {
                    try {
                        // A value that cannot be parsed keeps the 0.0 set above, so its label
                        // still gets a zero bar.
                        value = Float.parseFloat(items.get(i).getValue());
                    } catch (Exception unused) {
                        // unparsable values are plotted as zero
                    }
                    // The second argument is the x index, which ties this value to labels[i].
                    this.barEntries.add(new BarEntry(value, i));
                    this.colors.add(Integer.valueOf(getResources().getColor(R.color.colorPrimary)));
                    // The chart is rebuilt after every item, so after the last one it holds all
                    // entries.
                    setupBarChart();
                }
            } else if (type.equals("D")) {
                try {
                    value = Float.parseFloat(items.get(i).getValue());
                } catch (Exception unused) {
                    // unparsable values are plotted as zero
                }
                this.lineEntries.add(new Entry(value, i));
                this.colors.add(Integer.valueOf(getResources().getColor(R.color.colorPrimary)));
                setupLineChart();
            }
            i = next;
        }
    }

    /**
     * Builds a fresh data set from the shared lists each call and replaces the chart data; zoom
     * gestures are off, taps still show the marker view.
     */
    private void setupBarChart() {
        BarDataSet barDataSet = new BarDataSet(this.barEntries, "kWh");
        barDataSet.setColors(this.colors);
        barDataSet.setValueTextSize(8.0f);
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(this.labels, barDataSet);
        getBinding().barChart.setData(barData);
        getBinding().barChart.setDescription("");
        getBinding().barChart.setTouchEnabled(true);
        FragmentActivity activity = getActivity();
        getBinding().barChart
                .setMarkerView(new ChartMarkerView(activity, R.layout.custom_chart_marker_view));
        getBinding().barChart.setDoubleTapToZoomEnabled(false);
        getBinding().barChart.setPinchZoom(false);
        getBinding().barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Past 20 labels every other label is skipped; for 31 daily bars, 16 labels show.
        getBinding().barChart.getXAxis().setLabelsToSkip(this.labels.size() > 20 ? 1 : 0);
        getBinding().barChart.getAxisRight().setEnabled(false);
        getBinding().barChart.animateXY(2000, 2000);
        getBinding().barChart.getLegend().setEnabled(false);
    }

    /**
     * Dashed cubic line with filled area and pinch zoom, replacing the chart data with the current
     * lineEntries and labels.
     */
    private void setupLineChart() {
        LineDataSet lineDataSet = new LineDataSet(this.lineEntries, "");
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
        // The fill is drawn down to the left axis minimum rather than to zero, so it reaches the
        // bottom of the visible axis.
        lineDataSet.setFillFormatter((dataSet, dataProvider) -> GenerationMonitoringFragment.this.getBinding().lineChart
                .getAxisLeft().getAxisMinValue());
        Activity activity = getActivity();
        lineDataSet.setFillDrawable(activity.getDrawable(R.drawable.ic_linechart_data_bg));
        getBinding().lineChart.getXAxis().setLabelRotationAngle(0.0f);
        LineData lineData = new LineData(this.labels, lineDataSet);
        getBinding().lineChart.setData(lineData);
        getBinding().lineChart.getAxisRight().setEnabled(false);
        getBinding().lineChart.setTouchEnabled(true);
        getBinding().lineChart.setPinchZoom(true);
        getBinding().lineChart.setDescription("");
        getBinding().lineChart.getLegend().setEnabled(false);
        getBinding().lineChart.setNoDataText("No Data yet!");
        FragmentActivity activity2 = getActivity();
        getBinding().lineChart.setMarkerView(new ChartMarkerView(activity2, R.layout.custom_chart_marker_view));
    }

    /**
     * Sends one request for the current project, type and period and binds the answer; each call
     * adds a new observer.
     */
    private void fetchGeneration() {
        getBinding().setLoading(true);
        // Fallback so a monthly request never goes out with an empty month; it takes the
        // calendar's month as two digits, such as "07".
        if (this.monthValue.length() == 0) {
            String format = new SimpleDateFormat("MM").format(getCalendar().getTime());
            this.monthValue = format;
        }
        String type = this.type;
        int typeHash = type.hashCode();
        String logDate = "";
        String logMonth;
        String logYear;
        // Only the fields for the current type are filled, others stay empty: "D" sends log_date
        // only, "M" sends log_month and log_year, "Y" sends log_year only.
        if (typeHash != 68) {
            if (typeHash != 77) {
                if (typeHash == 89 && type.equals("Y")) {
                    logYear = this.yearValue;
                    logMonth = "";
                } else {
                    logMonth = "";
                    logYear = "";
                }
            } else if (type.equals("M")) {
                logMonth = this.monthValue;
                logYear = this.yearValue;
            } else {
                logMonth = "";
                logYear = "";
            }
        } else if (type.equals("D")) {
            logDate = this.dayDate;
            logMonth = "";
            logYear = "";
        } else {
            logMonth = "";
            logYear = "";
        }
        // A LinkedHashMap keeps the insertion order of the keys, e.g. for a monthly request:
        // project_id, type "M", log_date "", log_month "07", log_year the year value.
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("project_id", this.projectId);
        hashMap.put("type", this.type);
        hashMap.put("log_date", logDate);
        hashMap.put("log_month", logMonth);
        hashMap.put("log_year", logYear);
        LiveData<CustomerLookupResponse> fetchProjectDetails = getViewModel().fetchProjectDetails(hashMap);
        FragmentActivity activity = getActivity();
        // The observer is tied to the fragment view's lifecycle, so an answer that comes after the
        // tab was left is dropped. The loading flag clears only when the response has data, so a
        // response without data leaves the spinner showing.
        fetchProjectDetails.observe(getViewLifecycleOwner(), customerLookupResponse -> {
            if (customerLookupResponse.getData() != null) {
                getBinding().setLoading(false);
                getBinding().setDataVisible(true);
                getBinding().setSummary(customerLookupResponse.getData().getSummary());
                this.summary = customerLookupResponse.getData().getSummary();
                loadEntries(customerLookupResponse.getData().getSummary().getItems());
            }
        });
    }

    /**
     * Fills the date box for the current tab, sets the hours flag and period label, then always
     * fetches, so it is the common path after a tab change, project pick or first load.
     */
    private void resetDateFields() {
        String type = this.type;
        switch (type.hashCode()) {
            case 68:
                if (type.equals("D")) {
                    getBinding().edtDate.setText("");
                    // With no day picked yet, both the box and dayDate take today from the
                    // calendar; after a pick, dayDate already holds that day from showDatePicker.
                    if (this.dayText.length() == 0) {
                        String format = new SimpleDateFormat("dd/MM/yyyy").format(getCalendar().getTime());
                        this.dayDate = format;
                        getBinding().edtDate.setText(this.dayDate);
                    } else {
                        getBinding().edtDate.setText(this.dayText);
                    }
                    getBinding().setHoursVisible(true);
                    getBinding().tvPeriodLabel.setText("Hours");
                    break;
                }
                break;
            case 77:
                if (type.equals("M")) {
                    getBinding().edtDate.setText("");
                    if (this.monthText.length() == 0) {
                        // Nothing picked yet: month and year reset to the calendar's, so a month
                        // picked on another visit is not reused here.
                        String currentMonth = new SimpleDateFormat("MM").format(getCalendar().getTime());
                        this.monthValue = currentMonth;
                        String currentYear = new SimpleDateFormat("yyyy").format(getCalendar().getTime());
                        this.yearValue = currentYear;
                        String monthNumber = this.monthValue;
                        // drop the leading zero before looking up the month name
                        if (StringsKt.startsWith(monthNumber, "0", false))
                            monthNumber = StringsKt.removeRange(monthNumber, 0, 1).toString();
                        TextView textView = getBinding().edtDate;
                        textView.setText(getMonthName(monthNumber) + " " + new SimpleDateFormat("yyyy").format(getCalendar().getTime()));
                    } else {
                        // Restores the year picked on this tab, since the yearly tab may have
                        // overwritten yearValue; monthValue keeps its last picked value.
                        this.yearValue = this.pickedMonthYear;
                        getBinding().edtDate.setText(this.monthText);
                    }
                    getBinding().setHoursVisible(false);
                    getBinding().tvPeriodLabel.setText("Days");
                    break;
                }
                break;
            case 89:
                if (type.equals("Y")) {
                    getBinding().edtDate.setText("");
                    if (this.yearText.length() == 0) {
                        String currentYear = new SimpleDateFormat("yyyy").format(getCalendar().getTime());
                        this.yearValue = currentYear;
                        getBinding().edtDate.setText(this.yearValue);
                    } else {
                        // Same restore for the yearly tab, undoing a year left by the monthly
                        // picker.
                        this.yearValue = this.pickedYear;
                        getBinding().edtDate.setText(this.yearText);
                    }
                    getBinding().setHoursVisible(false);
                    getBinding().tvPeriodLabel.setText("Month");
                    break;
                }
                break;
        }
        // Runs even for an unmatched type, so a fetch always follows.
        fetchGeneration();
    }

    private void setupViews() {
        // The view model must exist and have its repository set before any fetch or search below.
        setViewModel(new ViewModelProvider(this).get(ProjectViewModel2.class));
        ProjectViewModel2 viewModel = getViewModel();
        FragmentActivity activity = getActivity();
        viewModel.initRepository(activity);
        getBinding().setTitle("Daily Generation");
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab positions 0, 1 and 2 map to "D", "M" and "Y"; another position keeps the old
                // type but still refreshes.
                if (position == 0) {
                    getBinding().setTitle("Daily Generation");
                    GenerationMonitoringFragment.this.setType("D");
                } else if (position != 1) {
                    if (position == 2) {
                        getBinding().setTitle("Yearly Generation");
                        GenerationMonitoringFragment.this.setType("Y");
                    }
                } else {
                    getBinding().setTitle("Monthly Generation");
                    GenerationMonitoringFragment.this.setType("M");
                }
                resetDateFields();
            }
        });
        getBinding().edtProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                boolean shouldSearch = false;
                boolean isEmpty = charSequence == null || charSequence.length() == 0;
                // Searches from three characters, matching the threshold set on the field below;
                // shorter text only clears the search spinner.
                if (!isEmpty && charSequence.length() > 2) {
                    shouldSearch = true;
                }
                if (shouldSearch) {
                    // The length check counts spaces, the query is trimmed afterwards, so "  a"
                    // searches for "a".
                    GenerationMonitoringFragment.this.loadProjects(StringsKt.trim(charSequence.toString()).toString());
                } else {
                    getBinding().setSearchLoading(false);
                }
                getBinding().executePendingBindings();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        getBinding().edtProjectName.setOnEditorActionListener((textView, i, keyEvent) -> {
            // 3 is the IME search action
            if (i == 3) {
                AutoCompleteTextView autoCompleteTextView = getBinding().edtProjectName;
                CharSequence text = ViewUtils.getText(autoCompleteTextView);
                if (!(text == null || text.length() == 0)) {
                    AutoCompleteTextView autoCompleteTextView2 = getBinding().edtProjectName;
                    if (ViewUtils.getText(autoCompleteTextView2).length() > 2) {
                        AutoCompleteTextView autoCompleteTextView3 = getBinding().edtProjectName;
                        loadProjects(ViewUtils.getText(autoCompleteTextView3));
                    } else {
                        getBinding().setSearchLoading(false);
                    }
                } else {
                    getBinding().setSearchLoading(false);
                }
                hideKeyboard();
            }
            // Returning false lets the system finish its own handling of the action.
            return false;
        });
        getBinding().edtProjectName.setOnItemClickListener((adapterView, view, i, j) -> {
            // The tapped suggestion's name is matched against projects, because the suggestion
            // adapter may show a filtered subset of that list.
            String name = String.valueOf(getBinding().edtProjectName.getAdapter().getItem(i));
            // First project with that exact name wins; if none matches, projectId keeps its old
            // value and the old project is fetched again.
            for (CustomerProject project : projects) {
                if (name.equals(project.getName())) {
                    projectId = String.valueOf(project.getId());
                    break;
                }
            }
            resetDateFields();
        });
        // The calendar and default year and month are set here, before either branch below can
        // reach resetDateFields.
        Calendar calendar = Calendar.getInstance();
        setCalendar(calendar);
        String format = new SimpleDateFormat("yyyy").format(getCalendar().getTime());
        this.yearValue = format;
        String currentMonth = new SimpleDateFormat("MM").format(getCalendar().getTime());
        this.monthValue = currentMonth;
        getBinding().edtDate.setOnClickListener(this.clickListener);
        getBinding().edtProjectName.setThreshold(3);
        getBinding().llPhoneNumber.setOnClickListener(this.clickListener);
        getBinding().llNavigation.setOnClickListener(this.clickListener);
        // With an id passed in, the search card is hidden and data loads at once; without one, the
        // search card shows and an empty-query search picks the first project.
        boolean isEmpty = this.projectId == null || this.projectId.length() == 0;
        if (!isEmpty) {
            CardView cardView = getBinding().cardViewSearchProject;
            ViewUtils.hideView(cardView);
            resetDateFields();
            return;
        }
        getBinding().setLoading(true);
        CardView cardView2 = getBinding().cardViewSearchProject;
        ViewUtils.showView(cardView2);
        loadProjects("");
    }

    /**
     * Runs a project search and observes it; a non-null result replaces projects and refreshes the
     * suggestion adapter.
     */
    private void loadProjects(String query) {
        getBinding().setSearchLoading(true);
        LiveData<ArrayList<CustomerProject>> searchProjects = getViewModel().searchProjects(query);
        FragmentActivity activity = getActivity();
        searchProjects.observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                getBinding().setSearchLoading(false);
                this.projects = result;
                boolean isEmpty = result.isEmpty();
                boolean noProjectSelected = true;
                // No projects: the data area is hidden with the loading flag still on, and the
                // suggestion adapter is not replaced.
                if (isEmpty) {
                    getBinding().setLoading(true);
                    getBinding().setDataVisible(false);
                    return;
                }
                if (this.projectId.length() != 0) {
                    noProjectSelected = false;
                }
                // Auto-selects the first project only when none is chosen, so later searches from
                // typing do not switch projects.
                if (noProjectSelected && this.projects.size() > 0) {
                    CustomerProject customerProject = this.projects.get(0);
                    this.projectId = String.valueOf(customerProject.getId());
                    AutoCompleteTextView autoCompleteTextView = getBinding().edtProjectName;
                    CustomerProject customerProject2 = this.projects.get(0);
                    // This setText also fires the text watcher, which searches for the name when
                    // it is longer than two characters; projectId is set by then, so that search
                    // does not pick again.
                    autoCompleteTextView.setText(customerProject2.getName());
                    resetDateFields();
                }
                ArrayList names = new ArrayList();
                Iterator<CustomerProject> it = this.projects.iterator();
                while (it.hasNext()) {
                    names.add(it.next().getName());
                }
                FragmentActivity activity2 = getActivity();
                getBinding().edtProjectName
                        .setAdapter(new ArrayAdapter(activity2, android.R.layout.simple_list_item_1, names));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // projectId must be read before setupViews, which decides between direct load and search
        // from it.
        projectId = requireArguments().getString("projectId");
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_generation_monitoring, viewGroup, false);
        setBinding((FragmentGenerationMonitoringBinding) inflated);
        setupViews();
        return getBinding().getRoot();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * The superclass teardown runs first, then the cached views are dropped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public final Calendar getCalendar() {
        return this.calendar;
    }

    public final FragmentGenerationMonitoringBinding getBinding() {
        return this.binding;
    }

    public final ProjectViewModel2 getViewModel() {
        return this.viewModel;
    }

    public final void setCalendar(Calendar calendar2) {
        this.calendar = calendar2;
    }

    public final void setBinding(FragmentGenerationMonitoringBinding fragmentGenerationMonitoringBinding) {
        this.binding = fragmentGenerationMonitoringBinding;
    }

    public final void setMonthText(String str) {
        this.monthText = str;
    }

    public final void setYearText(String str) {
        this.yearText = str;
    }

    public final void setMonthValue(String str) {
        this.monthValue = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setYearValue(String str) {
        this.yearValue = str;
    }

    public final void setViewModel(ProjectViewModel2 projectViewModel2) {
        this.viewModel = projectViewModel2;
    }

    /**
     * Opens the platform date dialog seeded from the field's current text, parsed with
     * outputFormat, or today when the field is empty.
     */
    public final void showDatePicker(EditText editText, String outputFormat) {
        FragmentActivity activity = getActivity();
        Calendar instance = Calendar.getInstance();
        String text = ViewUtils.getText(editText);
        if (!(text == null || text.length() == 0)) {
            instance.setTimeInMillis(ViewUtils.parseToMillis(text, outputFormat));
        }
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            // The dialog's month is zero-based as given by the platform; the formatted result is
            // read as dd-MM-yyyy and rewritten to outputFormat.
            String formatDate = AppHelper.INSTANCE.formatDate(year, month, dayOfMonth);
            FragmentActivity activity2 = getActivity();
            String reformatDate = ViewUtils.reformatDate(activity2, formatDate, "dd-MM-yyyy", outputFormat);
            // Setting both makes resetDateFields show this day and fetchGeneration send it.
            this.dayText = reformatDate;
            this.dayDate = reformatDate;
            editText.setText(reformatDate);
            fetchGeneration();
        }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Initialised in the constructor with the other field initialisers, so it is ready when
     * setupViews attaches it to the three views.
     */
    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id != R.id.edtDate) {
            if (id != R.id.llNavigation) {
                if (id == R.id.llPhoneNumber) {
                    dialPhoneNumber(summary.getPhone());
                }
            } else if (summary.getLatitude().length() <= 0 || summary.getLongitude().length() <= 0) {
                FragmentActivity activity = getActivity();
                ViewUtils.showMessage(activity, "Location is not Available.");
            } else {
                openLocation(summary.getLatitude() + "," + summary.getLongitude());
            }
        } else {
            String type = this.type;
            int typeHash = type.hashCode();
            if (typeHash != 68) {
                if (typeHash != 77) {
                    if (typeHash == 89 && type.equals("Y")) {
                        YearPickerBottomSheet yearPickerBottomSheet = new YearPickerBottomSheet();
                        FragmentActivity activity = getActivity();
                        yearPickerBottomSheet
                                .create(activity, this.yearValue.length() > 0 ? Integer.parseInt(this.yearValue) : 0,
                                        new DialogCallback() {

                                            @Override
                                            public void onResult(Bundle bundle) {
                                            }

                                            @Override
                                            public void onSelected(int position, int id, String value) {
                                                Log.e("selectedDate", "Year " + id + ", " + value);
                                                // The picker's id is stored as the year and also
                                                // kept in pickedYear for later tab switches.
                                                setYearValue(String.valueOf(id));
                                                getBinding().edtDate.setText(value);
                                                setYearText(value);
                                                pickedYear = String.valueOf(id);
                                                fetchGeneration();
                                            }
                                        })
                                .show(getChildFragmentManager(), "taf");
                    }
                } else if (type.equals("M")) {
                    DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet();
                    FragmentActivity activity = getActivity();
                    datePickerBottomSheet.create(activity,
                            this.monthValue.length() > 0 ? Integer.parseInt(this.monthValue) : 0,
                            this.yearValue.length() > 0 ? Integer.parseInt(this.yearValue) : 0, new DialogCallback() {

                                @Override
                                public void onResult(Bundle bundle) {
                                }

                                @Override
                                public void onSelected(int position, int id, String value) {
                                    Log.e("selectedDate", "Month " + position + " - Year " + id + ", " + value);
                                    // The month picker returns the month as position and the year
                                    // as id; monthValue takes the position as plain digits with no
                                    // zero padding added.
                                    setMonthValue(String.valueOf(position));
                                    setYearValue(String.valueOf(id));
                                    getBinding().edtDate.setText(value);
                                    setMonthText(value);
                                    // Kept so the monthly tab gets this year back after the yearly
                                    // tab changes yearValue.
                                    pickedMonthYear = String.valueOf(id);
                                    fetchGeneration();
                                }
                            }).show(getChildFragmentManager(), "taf");
                }
            } else if (type.equals("D")) {
                EditText editText = getBinding().edtDate;
                // The daily picker reads and writes the field in dd/MM/yyyy, the same form
                // fetchGeneration sends as log_date.
                showDatePicker(editText, "dd/MM/yyyy");
            }
        }
    };
}
