/*
 * A filter screen opened for a result: it reads a parcelled set of filter options plus any earlier
 * choices from the launching intent, shows them, and returns the user's new choices as result
 * extras. onCreate runs loadIntentExtras, then initViews, then populateFilters, in that order, so
 * the fields are already filled before the layout is bound. Six id fields (-1 meaning unset), two
 * calendars and the pickingFrom flag are shared between the click handler, the selection-dialog
 * callbacks and onDateSet. Both Apply and Clear set a RESULT_OK intent with the same keys and
 * finish; every other click opens a picker and leaves the screen open.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import activity.BaseActivity;
import app.databinding.FormBinding;
import listener.DialogCallback;
import dialog.SelectionDialog;
import ids.ViewIds;
import app.model2.FilterOption;
import app.model3.ApplicationFilterResponse;
import app.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The activity itself is the date listener for both pickers, so onDateSet cannot tell them apart
 * from its arguments and depends on pickingFrom instead.
 */
public final class FilterMyApplicationOnResultActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Assigned only in initViews, so getMBinder returns null until onCreate has reached that
     * point.
     */
    public FormBinding mBinder;
    /**
     * Set to true by the from-date click and to false by the to-date click, just before the dialog
     * is shown; onDateSet reads it to choose the field and calendar to update.
     */
    private boolean pickingFrom;
    /**
     * Memo for findCachedViewById, keyed by view id; filled lazily and never cleared.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * For all six ids, -1 means "no selection": the intent defaults use it, Apply counts only
     * values above it, and populateFilters skips name lookup for it.
     */
    private int statusId = -1;
    private int categoryId = -1;
    private int coWorkerId = -1;
    private int branchId = -1;
    private int projectId = -1;
    private int schemeId = -1;
    /**
     * Text in dd-MM-yyyy form, empty when unset; only loadIntentExtras assigns these, and picking
     * dates changes the text fields and calendars, not these strings.
     */
    private String customDateFrom = "";
    private String customDateTo = "";
    /**
     * Both start at the current moment; populateFilters and onDateSet move them, and they supply
     * the opening date of each picker and the bounds between the two.
     */
    private final Calendar fromCalendar = Calendar.getInstance();
    private final Calendar toCalendar = Calendar.getInstance();
    /**
     * Default with null lists and zero counts; loadIntentExtras replaces it with the parcelled
     * response before any view is bound.
     */
    private ApplicationFilterResponse filterResponse =
            new ApplicationFilterResponse(null, null, null, null, null, null, 0, 0, 0, 0, 0, 2047, null);
    /**
     * One listener is shared by all ten clickable views; the lambda passes this activity to the
     * static handler, which then dispatches on the view id.
     */
    private final View.OnClickListener onClickListener = view -> handleClick(this, view);

    /**
     * Apply and Clear leave the switch with break so they fall through to finish at the end; the
     * picker cases return, keeping the screen open while a dialog is up.
     */
    private static void handleClick(FilterMyApplicationOnResultActivity activity, View view) {
        switch (view.getId()) {
            case com.suryatechsolar.app.R.id.btnApplyFilter: {
                // number of filters that are set, shown as a badge by the caller
                int filterCount = 0;
                // Each set id adds one and each non-empty date field adds one, so at most eight;
                // for example a set status and branch plus a from-date give 3, sent as "3".
                if (activity.statusId > -1) {
                    filterCount++;
                }
                if (activity.categoryId > -1) {
                    filterCount++;
                }
                if (activity.coWorkerId > -1) {
                    filterCount++;
                }
                if (activity.branchId > -1) {
                    filterCount++;
                }
                if (activity.projectId > -1) {
                    filterCount++;
                }
                if (activity.schemeId > -1) {
                    filterCount++;
                }
                // The dates are counted from the visible text rather than from
                // customDateFrom/customDateTo, so dates picked in this session count too.
                if (ViewUtils.getText(activity.getMBinder().edtDateFrom).length() > 0) {
                    filterCount++;
                }
                if (ViewUtils.getText(activity.getMBinder().edtDateTo).length() > 0) {
                    filterCount++;
                }
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedStatusId", activity.statusId);
                resultIntent.putExtra("selectedCategoryId", activity.categoryId);
                resultIntent.putExtra("selectedCoWorkerId", activity.coWorkerId);
                resultIntent.putExtra("selectedBranchId", activity.branchId);
                resultIntent.putExtra("selectedProjectId", activity.projectId);
                resultIntent.putExtra("selectedSchemeId", activity.schemeId);
                // Read from the fields, so the strings are in the dd-MM-yyyy form that onDateSet
                // writes and populateFilters parses on the next open.
                resultIntent.putExtra("customDateFrom", ViewUtils.getText(activity.getMBinder().edtDateFrom));
                resultIntent.putExtra("customDateTo", ViewUtils.getText(activity.getMBinder().edtDateTo));
                // Sent as a String, empty when no filter is set, so a count of zero becomes ""
                // rather than "0".
                resultIntent.putExtra("filterCount", filterCount > 0 ? String.valueOf(filterCount) : "");
                // The caller reads these extras only on a successful result.
                activity.setResult(RESULT_OK, resultIntent);
                break;
            }
            case com.suryatechsolar.app.R.id.btnClearFilter: {
                // Ignores the current selection and returns the unset values under the same keys
                // as Apply, so the caller can reset from one code path; the local fields are left
                // as they are because the screen finishes next.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedStatusId", -1);
                resultIntent.putExtra("selectedCategoryId", -1);
                resultIntent.putExtra("selectedCoWorkerId", -1);
                resultIntent.putExtra("selectedBranchId", -1);
                resultIntent.putExtra("selectedProjectId", -1);
                resultIntent.putExtra("selectedSchemeId", -1);
                resultIntent.putExtra("customDateFrom", "");
                resultIntent.putExtra("customDateTo", "");
                resultIntent.putExtra("filterCount", "");
                activity.setResult(RESULT_OK, resultIntent);
                break;
            }
            case com.suryatechsolar.app.R.id.edtBranch: {
                // Branch options come from the parcelled response; the current branchId is passed
                // along with them, and the chosen value arrives later through the callback, not as
                // a return value.
                ArrayList<FilterOption> options = activity.filterResponse.getBranchList();
                String title = activity.getString(com.suryatechsolar.app.R.string.hint_select_branch);
                // Only onSelected matters here: it stores the chosen id and shows the chosen name;
                // onResult is left empty.
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setBranchId(id);
                        activity.getMBinder().edtBranch.setText(name);
                    }
                };
                new SelectionDialog().setData(activity, options, title, activity.branchId, callback)
                        .show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            // The category field is backed by the response's customer-type list, and its choice is
            // stored in categoryId.
            case com.suryatechsolar.app.R.id.edtCategory: {
                ArrayList<FilterOption> options = activity.filterResponse.getCustomerType();
                String title = activity.getString(com.suryatechsolar.app.R.string.hint_select_category);
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setCategoryId(id);
                        activity.getMBinder().edtCategory.setText(name);
                    }
                };
                new SelectionDialog().setData(activity, options, title, activity.categoryId, callback)
                        .show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            case com.suryatechsolar.app.R.id.edtCoWorker: {
                ArrayList<FilterOption> options = activity.filterResponse.getCoworkers();
                String title = activity.getString(com.suryatechsolar.app.R.string.hint_select_co_worker);
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setCoWorkerId(id);
                        activity.getMBinder().edtCoWorker.setText(name);
                    }
                };
                new SelectionDialog().setData(activity, options, title, activity.coWorkerId, callback)
                        .show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            case com.suryatechsolar.app.R.id.edtDateFrom: {
                // Must be set before show, because onDateSet fires later and relies on it to write
                // into the from-date field.
                activity.pickingFrom = true;
                // The dialog opens on fromCalendar's date: the current day on first open,
                // otherwise the incoming or last picked from-date.
                int day = activity.fromCalendar.get(Calendar.DAY_OF_MONTH);
                int month = activity.fromCalendar.get(Calendar.MONTH);
                int year = activity.fromCalendar.get(Calendar.YEAR);
                DatePickerDialog datePickerFrom = new DatePickerDialog(activity, activity, year, month, day);
                String dateTo = activity.customDateTo;
                // A maximum is set only when an incoming to-date exists; the bound itself comes
                // from toCalendar, which a to-date picked in this session may already have moved.
                if (dateTo != null && dateTo.length() != 0) {
                    datePickerFrom.getDatePicker().setMaxDate(activity.toCalendar.getTimeInMillis());
                }
                datePickerFrom.show();
                return;
            }
            case com.suryatechsolar.app.R.id.edtDateTo: {
                // A to-date requires a from-date first; on empty text it shows a toast and returns
                // without touching pickingFrom or opening a dialog.
                if (ViewUtils.getText(activity.getMBinder().edtDateFrom).length() == 0) {
                    ViewUtils.showToast(activity, "Please select from date.", 0, 2, null);
                    return;
                }
                activity.pickingFrom = false;
                int day = activity.toCalendar.get(Calendar.DAY_OF_MONTH);
                int month = activity.toCalendar.get(Calendar.MONTH);
                int year = activity.toCalendar.get(Calendar.YEAR);
                DatePickerDialog datePickerTo = new DatePickerDialog(activity, activity, year, month, day);
                // The earliest selectable day is the from-date, so the range cannot end before it
                // starts; the bound carries fromCalendar's time of day as well.
                datePickerTo.getDatePicker().setMinDate(activity.fromCalendar.getTimeInMillis());
                datePickerTo.show();
                return;
            }
            case com.suryatechsolar.app.R.id.edtProjectType: {
                ArrayList<FilterOption> options = activity.filterResponse.getProjectType();
                String title = activity.getString(com.suryatechsolar.app.R.string.hint_select_project_type);
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setProjectId(id);
                        activity.getMBinder().edtProjectType.setText(name);
                    }
                };
                new SelectionDialog().setData(activity, options, title, activity.projectId, callback)
                        .show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            case com.suryatechsolar.app.R.id.edtScheme: {
                ArrayList<FilterOption> options = activity.filterResponse.getSchemeList();
                String title = activity.getString(com.suryatechsolar.app.R.string.hint_select_scheme);
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setSchemeId(id);
                        activity.getMBinder().edtScheme.setText(name);
                    }
                };
                new SelectionDialog().setData(activity, options, title, activity.schemeId, callback)
                        .show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            case com.suryatechsolar.app.R.id.edtStatus: {
                ArrayList<FilterOption> options = activity.filterResponse.getApplicationStatus();
                String title = activity.getString(com.suryatechsolar.app.R.string.hint_select_status);
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        activity.setStatusId(id);
                        activity.getMBinder().edtStatus.setText(name);
                    }
                };
                new SelectionDialog().setData(activity, options, title, activity.statusId, callback)
                        .show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            default:
                return;
        }
        // Reached only by the Apply and Clear cases, after the result has been set.
        activity.finish();
    }

    /**
     * Requires the "filterListResponse" extra: requireNonNull throws NullPointerException if it is
     * absent, before any view is created.
     */
    private void loadIntentExtras() {
        if (getIntent() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("filterListResponse");
            Objects.requireNonNull(parcelableExtra);
            filterResponse = (ApplicationFilterResponse) parcelableExtra;
            statusId = getIntent().getIntExtra("selectedStatusId", -1);
            categoryId = getIntent().getIntExtra("selectedCategoryId", -1);
            coWorkerId = getIntent().getIntExtra("selectedCoWorkerId", -1);
            branchId = getIntent().getIntExtra("selectedBranchId", -1);
            projectId = getIntent().getIntExtra("selectedProjectId", -1);
            schemeId = getIntent().getIntExtra("selectedSchemeId", -1);
            String dateFrom = getIntent().getStringExtra("customDateFrom");
            // A missing date extra becomes "" so later checks only need to test the length.
            customDateFrom = dateFrom == null ? "" : dateFrom;
            String dateTo = getIntent().getStringExtra("customDateTo");
            customDateTo = dateTo != null ? dateTo : "";
        }
        // Runs even when there is no intent, and after the fields are loaded, because
        // populateFilters reads them.
        initViews();
    }

    /**
     * Binds the response to the layout, writes the date texts, moves both calendars to the
     * incoming dates, and then writes the option name matching each set id.
     */
    private void populateFilters() {
        // A malformed date throws ParseException, which is rethrown unchecked and so propagates
        // out of onCreate.
        try {
            if (filterResponse != null) {
                getMBinder().setForm(filterResponse);
                ViewUtils.setText(getMBinder().edtDateFrom,
                        (customDateFrom == null || customDateFrom.length() == 0) ? "" : customDateFrom);
                ViewUtils.setText(getMBinder().edtDateTo,
                        (customDateTo != null && customDateTo.length() != 0) ? customDateTo : "");
                if (customDateFrom != null && customDateFrom.length() != 0) {
                    // Parsing dd-MM-yyyy gives midnight of that day, so from here on the picker
                    // bounds use midnight instead of the current time.
                    fromCalendar.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(customDateFrom));
                    fromCalendar.set(Calendar.YEAR, fromCalendar.get(Calendar.YEAR));
                    fromCalendar.set(Calendar.MONTH, fromCalendar.get(Calendar.MONTH));
                    fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendar.get(Calendar.DAY_OF_MONTH));
                }
                if (customDateTo != null && customDateTo.length() != 0) {
                    toCalendar.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(customDateTo));
                    toCalendar.set(Calendar.YEAR, toCalendar.get(Calendar.YEAR));
                    toCalendar.set(Calendar.MONTH, toCalendar.get(Calendar.MONTH));
                    toCalendar.set(Calendar.DAY_OF_MONTH, toCalendar.get(Calendar.DAY_OF_MONTH));
                }
                // Linear scan with no break: if several options share the id, the last one's name
                // is shown; if none matches, the field keeps whatever setForm put there.
                if (statusId > -1) {
                    for (FilterOption option : filterResponse.getApplicationStatus()) {
                        if (option.getId() == getStatusId()) {
                            ViewUtils.setText(getMBinder().edtStatus, option.getName());
                        }
                    }
                }
                if (categoryId > -1) {
                    for (FilterOption option : filterResponse.getCustomerType()) {
                        if (option.getId() == getCategoryId()) {
                            ViewUtils.setText(getMBinder().edtCategory, option.getName());
                        }
                    }
                }
                if (coWorkerId > -1) {
                    for (FilterOption option : filterResponse.getCoworkers()) {
                        if (option.getId() == getCoWorkerId()) {
                            ViewUtils.setText(getMBinder().edtCoWorker, option.getName());
                        }
                    }
                }
                if (branchId > -1) {
                    for (FilterOption option : filterResponse.getBranchList()) {
                        if (option.getId() == getBranchId()) {
                            ViewUtils.setText(getMBinder().edtBranch, option.getName());
                        }
                    }
                }
                if (projectId > -1) {
                    for (FilterOption option : filterResponse.getProjectType()) {
                        if (option.getId() == getProjectId()) {
                            getMBinder().edtProjectType.setText(option.getName());
                        }
                    }
                }
                if (schemeId > -1) {
                    for (FilterOption option : filterResponse.getSchemeList()) {
                        if (option.getId() == getSchemeId()) {
                            ViewUtils.setText(getMBinder().edtScheme, option.getName());
                        }
                    }
                }
            }
        } catch (ParseException e) {
            // rethrow returns its type only so this can be written as a throw statement; the call
            // itself throws the original ParseException.
            throw rethrow(e);
        }
    }

    private void initViews() {
        // Inflates the layout, sets it as the content view, and returns its binding; the cast
        // assumes the layout generates FormBinding.
        ViewDataBinding binding = DataBindingUtil.setContentView(this,
                com.suryatechsolar.app.R.layout.activity_filter_my_application_on_result);
        setMBinder((FormBinding) binding);
        // Looked up only after setContentView, since before that findViewById has no view tree to
        // search.
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Filter By", true);
        // Listeners are attached before populateFilters runs, but the filled-in values come only
        // from the intent, not from clicks.
        getMBinder().btnApplyFilter.setOnClickListener(onClickListener);
        getMBinder().btnClearFilter.setOnClickListener(onClickListener);
        getMBinder().edtStatus.setOnClickListener(onClickListener);
        getMBinder().edtBranch.setOnClickListener(onClickListener);
        getMBinder().edtCoWorker.setOnClickListener(onClickListener);
        getMBinder().edtProjectType.setOnClickListener(onClickListener);
        getMBinder().edtCategory.setOnClickListener(onClickListener);
        getMBinder().edtScheme.setOnClickListener(onClickListener);
        getMBinder().edtDateFrom.setOnClickListener(onClickListener);
        getMBinder().edtDateTo.setOnClickListener(onClickListener);
        populateFilters();
    }

    /**
     * A cache hit returns the stored view; a miss calls findViewById and stores the result only
     * when it is non-null, so ids that are missing are searched again on every call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final FormBinding getMBinder() {
        return mBinder;
    }

    public final int getBranchId() {
        return branchId;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final int getCoWorkerId() {
        return coWorkerId;
    }

    public final int getProjectId() {
        return projectId;
    }

    public final int getSchemeId() {
        return schemeId;
    }

    public final int getStatusId() {
        return statusId;
    }

    public final void setMBinder(FormBinding binding) {
        mBinder = binding;
    }

    public final void setBranchId(int id) {
        branchId = id;
    }

    public final void setCategoryId(int id) {
        categoryId = id;
    }

    public final void setCoWorkerId(int id) {
        coWorkerId = id;
    }

    public final void setProjectId(int id) {
        projectId = id;
    }

    public final void setSchemeId(int id) {
        schemeId = id;
    }

    public final void setStatusId(int id) {
        statusId = id;
    }

    /**
     * The only setup step; everything else happens inside loadIntentExtras and the methods it
     * calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentExtras();
    }

    @Override
    public void onDateSet(DatePicker picker, int year, int month, int day) {
        EditText target;
        SimpleDateFormat format;
        Calendar calendar;
        // Only the date fields change, so the calendar keeps its earlier time of day, and that
        // time carries into the min or max bound of the other picker.
        if (pickingFrom) {
            fromCalendar.set(Calendar.YEAR, year);
            fromCalendar.set(Calendar.MONTH, month);
            fromCalendar.set(Calendar.DAY_OF_MONTH, day);
            target = getMBinder().edtDateFrom;
            format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            calendar = fromCalendar;
        } else {
            toCalendar.set(Calendar.YEAR, year);
            toCalendar.set(Calendar.MONTH, month);
            toCalendar.set(Calendar.DAY_OF_MONTH, day);
            target = getMBinder().edtDateTo;
            format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
            calendar = toCalendar;
        }
        // Uses the same dd-MM-yyyy pattern with Locale.US that populateFilters parses, so the text
        // survives a round trip through the caller and back.
        target.setText(format.format(calendar.getTime()));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original checked exception is thrown without a throws clause.
        throw (T) thrown;
    }
}
