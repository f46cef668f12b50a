/*
 * Shows a follow-up filter form that is opened for a result. The user picks a status, a
 * follow-up-for value, a category, a co-worker, a branch, a date range and custom from/to dates,
 * and the form returns those choices to the caller. onCreate reads the option lists and any
 * earlier selections from the launching intent, inflates the bound layout, wires one shared click
 * listener and puts the matching labels back into the fields. Each selection field opens a
 * SelectionDialog whose callback stores the chosen id and shows its label, while the two date
 * fields open a DatePickerDialog and onDateSet updates whichever calendar pickingFromDate names.
 * Both Apply and Clear finish with RESULT_OK and the same set of extras.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import ids.ViewIds;

import app.databinding.PinFormBinding;

import listener.DialogCallback;

import app.util.ViewUtils;

import app.model2.FilterOption;

import app.model3.FollowUpFilterResponse;

import activity.BaseActivity;

import dialog.SelectionDialog;

/**
 * The activity is the OnDateSetListener for both date pickers it creates, so a single onDateSet
 * serves the from and to fields and depends on pickingFromDate to tell them apart.
 */
public final class FilterFollowUpOnResultActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Filled lazily by findCachedView, and only views that were actually found are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Assigned once in setupViews and read through getBinding, which throws while it is still
     * unset.
     */
    public PinFormBinding binding;

    /**
     * An empty placeholder that readIntentExtras replaces with the parcelable passed in the
     * intent.
     */
    private FollowUpFilterResponse filterData = new FollowUpFilterResponse(null, null, null, null, null, null, null, null, 255, null);

    // Selected filter values
    private int followUpStatusId = -1;
    /**
     * Every selection id uses -1 for no choice. Apply counts only values above -1, and restore
     * looks up labels only for those values.
     */
    private int followUpForId = -1;
    private int followUpCategoryId = -1;
    private int coWorkerId = -1;
    private int branchId = -1;
    /**
     * A date range id of 5 is the only value that sets the binding's pinEnabled flag to true, both
     * when it is picked and when it is restored.
     */
    private int dateRangeId = -1;
    /**
     * Holds a dd-MM-yyyy string or is empty. Only readIntentExtras assigns it, and
     * restoreFilterValues and the from-date picker's max-date check read it.
     */
    private String customDateFrom = "";
    private String customDateTo = "";

    /**
     * Set just before a date picker is shown, so the shared onDateSet knows which calendar and
     * which field to update.
     */
    private boolean pickingFromDate;

    // Dates
    private final Calendar fromCalendar = Calendar.getInstance();
    /**
     * Both calendars start at the current time and are moved by restoreFilterValues and onDateSet.
     * They supply each picker's initial date and its limit.
     */
    private final Calendar toCalendar = Calendar.getInstance();

    /**
     * A single listener for every clickable view on the form, which branches on the clicked view's
     * id.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnClearFilter:
                Intent intent = new Intent();
                intent.putExtra("selectedFollowUpStatusId", -1);
                intent.putExtra("selectedFollowUpForId", -1);
                intent.putExtra("selectedFollowUpCategoryId", -1);
                intent.putExtra( "selectedCoWorkerId",-1);
                intent.putExtra("selectedBranchId",-1);
                intent.putExtra("selectedDateRangeId", -1);
                intent.putExtra("customDateFrom", "");
                intent.putExtra("customDateTo" ,"");
                intent.putExtra("filterCount", "");
                // Clearing is still reported as a successful result, so the caller resets its
                // filters instead of treating the screen as cancelled.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btnApplyFilter:
                // Counts the active selection ids, not the custom dates. For example, status 3 and
                // branch 7 with all other ids at -1 gives a count of 2 and the extra "2", while no
                // selection at all gives "" rather than "0".
                int count = 0;
                if (followUpStatusId > -1) count++;
                if (followUpForId > -1) count++;
                if (followUpCategoryId > -1) count++;
                if (coWorkerId > -1) count++;
                if (branchId > -1) count++;
                if (dateRangeId > -1) count++;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("selectedFollowUpStatusId", followUpStatusId);
                resultIntent.putExtra("selectedFollowUpForId", followUpForId);
                resultIntent.putExtra("selectedFollowUpCategoryId", followUpCategoryId);
                resultIntent.putExtra( "selectedCoWorkerId" ,coWorkerId);
                resultIntent.putExtra( "selectedBranchId" ,branchId);
                resultIntent.putExtra("selectedDateRangeId", dateRangeId);
                // The dates are taken from the edit texts rather than from customDateFrom and
                // customDateTo, so dates picked on this screen are included in the result.
                resultIntent.putExtra("customDateFrom", ViewUtils.getText(getBinding().edtDateFrom));
                resultIntent.putExtra("customDateTo", ViewUtils.getText(getBinding().edtDateTo));
                resultIntent.putExtra("filterCount", count > 0 ? String.valueOf(count) : "");
                setResult(RESULT_OK, resultIntent);
                finish();
                break;
            case R.id.edtFollowUpStatus:
                // The option list, hint and current id are handed to the dialog. The choice comes
                // back only through onSelected, which stores the id and copies the label into the
                // field.
                new SelectionDialog().setup(FilterFollowUpOnResultActivity.this,
                        filterData.getFollowUpStatus(),
                        getString(R.string.hint_select_follow_up_status),
                        followUpStatusId,
                        new DialogCallback() {
                            @Override
                            public void onSelected(int action, int value, String text) {
                                setFollowUpStatusId(value);
                                getBinding().edtFollowUpStatus.setText(text);
                            }

                            @Override
                            public void onResult(Bundle bundle) {
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtFollowUpFor:
                new SelectionDialog().setup(FilterFollowUpOnResultActivity.this,
                           filterData.getFollowUpFor(),
                        getString(R.string.hint_select_follow_up_for),
                        followUpForId,
                        new DialogCallback() {
                            @Override
                            public void onSelected(int action, int value, String text) {
                                setFollowUpForId(value);
                                getBinding().edtFollowUpFor.setText(text);
                            }

                            @Override
                            public void onResult(Bundle bundle) {
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtFollowUpCategory:
                new SelectionDialog().setup(FilterFollowUpOnResultActivity.this,
                        filterData.getAllCategoryList(),
                        getString(R.string.hint_select_follow_up_category),
                        followUpCategoryId,
                        new DialogCallback() {
                            @Override
                            public void onSelected(int action, int value, String text) {
                                setFollowUpCategoryId(value);
                                getBinding().edtFollowUpCategory.setText(text);
                            }

                            @Override
                            public void onResult(Bundle bundle) {
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtCoWorker:
                new SelectionDialog().setup(FilterFollowUpOnResultActivity.this,
                        filterData.getCoworkers(),
                        getString(R.string.hint_select_co_worker),
                        coWorkerId,
                        new DialogCallback() {
                            @Override
                            public void onSelected(int action, int value, String text) {
                                setCoWorkerId(value);
                                getBinding().edtCoWorker.setText(text);
                            }

                            @Override
                            public void onResult(Bundle bundle) {
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtBranch:
                new SelectionDialog().setup(FilterFollowUpOnResultActivity.this,
                        filterData.getBranches(),
                        getString(R.string.hint_select_branch),
                        branchId,
                        new DialogCallback() {
                            @Override
                            public void onSelected(int action, int value, String text) {
                                setBranchId(value);
                                getBinding().edtBranch.setText(text);
                            }

                            @Override
                            public void onResult(Bundle bundle) {
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtDateRange:
                new SelectionDialog().setup(FilterFollowUpOnResultActivity.this,
                        filterData.getDateRange(),
                        getString(R.string.hint_select_date_range),
                        dateRangeId,
                        new DialogCallback() {
                            @Override
                            public void onSelected(int action, int value, String text) {
                                setDateRangeId(value);
                                getBinding().edtDateRange.setText(text);
                                // Choosing id 5 turns pinEnabled on, and any other choice turns it
                                // off again.
                                getBinding().setPinEnabled(value == 5);
                            }

                            @Override
                            public void onResult(Bundle bundle) {
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.edtDateFrom:
                // The flag must be set before the dialog is shown, because onDateSet reads it when
                // the user confirms.
                pickingFromDate = true;
                int cDay = fromCalendar.get(Calendar.DAY_OF_MONTH);
                int cMonth = fromCalendar.get(Calendar.MONTH);
                int cYear = fromCalendar.get(Calendar.YEAR);
                DatePickerDialog dp = new DatePickerDialog(FilterFollowUpOnResultActivity.this, FilterFollowUpOnResultActivity.this, cYear, cMonth, cDay);
                // The cap checks customDateTo, which only readIntentExtras sets, so it applies
                // when the caller passed in a to-date. In that case toCalendar holds that parsed
                // date.
                if (customDateTo != null && customDateTo.length() != 0)
                    dp.getDatePicker().setMaxDate(toCalendar.getTimeInMillis());
                dp.show();
                break;
            case R.id.edtDateTo:
                // A to-date needs a from-date first, because the picker's minimum comes from
                // fromCalendar. With an empty from field the toast is shown and no picker opens.
                if (ViewUtils.getText(getBinding().edtDateFrom).length() == 0) {
                    ViewUtils.showToast(FilterFollowUpOnResultActivity.this, "Please select from date.", 0, 2, null);
                    break;
                }
                pickingFromDate = false;
                cDay = toCalendar.get(Calendar.DAY_OF_MONTH);
                cMonth = toCalendar.get(Calendar.MONTH);
                cYear = toCalendar.get(Calendar.YEAR);
                dp = new DatePickerDialog(FilterFollowUpOnResultActivity.this, FilterFollowUpOnResultActivity.this, cYear, cMonth, cDay);
                // Keeps the to-date from being earlier than the from-date.
                dp.getDatePicker().setMinDate(fromCalendar.getTimeInMillis());
                dp.show();
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntentExtras loads filterData and the ids and then calls setupViews, which ends with
        // restoreFilterValues. Restoring therefore always runs after those values are read.
        readIntentExtras();
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // If the "filterListResponse" extra is missing, checkNotNull throws and the screen
            // fails at start. The other extras fall back to -1 or to an empty string.
            filterData = getIntent().getParcelableExtra("filterListResponse");
            Intrinsics.checkNotNull(filterData);
            followUpStatusId = getIntent().getIntExtra("selectedFollowUpStatusId", -1);
            followUpForId = getIntent().getIntExtra("selectedFollowUpForId", -1);
            followUpCategoryId = getIntent().getIntExtra("selectedFollowUpCategoryId", -1);
            coWorkerId = getIntent().getIntExtra("selectedCoWorkerId", -1);
            branchId = getIntent().getIntExtra("selectedBranchId", -1);
            dateRangeId = getIntent().getIntExtra("selectedDateRangeId",-1);
            // getStringExtra can return null, so a missing date becomes "" and the later length
            // checks never see null.
            customDateFrom = getIntent().getStringExtra("customDateFrom") != null ? getIntent().getStringExtra("customDateFrom") : "";
            customDateTo = getIntent().getStringExtra("customDateTo") != null ? getIntent().getStringExtra("customDateTo") : "";
        }
        setupViews();
    }

    private void setupViews() {
        // Inflates the layout here, so the binding must be set before any getBinding call that
        // follows.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_follow_up_on_result);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.l\u2026lter_follow_up_on_result)");
        setBinding((PinFormBinding) dataBinding);
        // Looks the toolbar up through the view cache, and checkNotNullExpressionValue throws if
        // the layout has no such view.
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Filter By", true);
        getBinding().btnApplyFilter.setOnClickListener(clickListener);
        getBinding().btnClearFilter.setOnClickListener(clickListener);
        getBinding().edtFollowUpStatus.setOnClickListener(clickListener);
        getBinding().edtFollowUpFor.setOnClickListener(clickListener);
        getBinding().edtFollowUpCategory.setOnClickListener(clickListener);
        getBinding().edtCoWorker.setOnClickListener(clickListener);
        getBinding().edtBranch.setOnClickListener(clickListener);
        getBinding().edtDateRange.setOnClickListener(clickListener);

        getBinding().edtDateFrom.setOnClickListener(clickListener);
        getBinding().edtDateTo.setOnClickListener(clickListener);
        // Runs last because it writes into the binding's views, which exist only after the steps
        // above.
        restoreFilterValues();
    }

    private void restoreFilterValues() {
        try {
            if (filterData != null) {
                // The incoming date strings are shown as they were received, whether or not they
                // parse.
                ViewUtils.setText(getBinding().edtDateFrom, customDateFrom == null || customDateFrom.length() == 0 ? "" : customDateFrom);
                ViewUtils.setText(getBinding().edtDateTo, customDateTo == null || customDateTo.length() == 0 ? "" : customDateTo);

                if (customDateFrom != null && customDateFrom.length() != 0) {
                    // Parses with the dd-MM-yyyy pattern in the US locale, and a malformed string
                    // raises a ParseException that is rethrown below. The next set call writes
                    // back the same year, month and day, so the calendar keeps the parsed date at
                    // the start of that day.
                    fromCalendar.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(customDateFrom));
                    fromCalendar.set(fromCalendar.get(Calendar.YEAR), fromCalendar.get(Calendar.MONTH), fromCalendar.get(Calendar.DAY_OF_MONTH));
                }
                if (customDateTo != null && customDateTo.length() != 0) {
                    toCalendar.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(customDateTo));
                    toCalendar.set(toCalendar.get(Calendar.YEAR), toCalendar.get(Calendar.MONTH), toCalendar.get(Calendar.DAY_OF_MONTH));
                }

                // The loop has no break, so if several options share the id the last one's name is
                // shown. If none match, the field stays empty while the id is still kept and sent
                // on Apply.
                if (followUpStatusId > -1)
                    for (FilterOption data : filterData.getFollowUpStatus()) {
                        if (data.getId() == getFollowUpStatusId()) {
                            ViewUtils.setText(getBinding().edtFollowUpStatus, data.getName());
                        }
                    }
                if (followUpForId > -1)
                    for (FilterOption data : filterData.getFollowUpFor()) {
                        if (data.getId() == getFollowUpForId()) {
                            ViewUtils.setText(getBinding().edtFollowUpFor, data.getName());
                        }
                    }
                if (followUpCategoryId > -1)
                    for (FilterOption data : filterData.getAllCategoryList()) {
                        if (data.getId() == getFollowUpCategoryId()) {
                            ViewUtils.setText(getBinding().edtFollowUpCategory, data.getName());
                        }
                    }
                if (coWorkerId > -1)
                    for (FilterOption data : filterData.getCoworkers()) {
                        if (data.getId() == getCoWorkerId()) {
                            ViewUtils.setText(getBinding().edtCoWorker, data.getName());
                        }
                    }
                if (branchId > -1)
                    for (FilterOption data : filterData.getBranches()) {
                        if (data.getId() == getBranchId()) {
                            ViewUtils.setText(getBinding().edtBranch, data.getName());
                        }
                    }
                if (dateRangeId > -1) {
                    for (FilterOption data : filterData.getDateRange()) {
                        if (data.getId() == getDateRangeId()) {
                            ViewUtils.setText(getBinding().edtDateRange, data.getName());
                            // Restores the pinEnabled state along with the label, using the same
                            // id 5 rule as the dialog callback.
                            getBinding().setPinEnabled(getDateRangeId() == 5);
                        }
                    }
                }
            }
        } catch (ParseException e) {
            // Passes the parse failure on unchanged without declaring it
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are 0-based, just like Calendar.MONTH, so the picker values are copied
        // in directly.
        if (pickingFromDate) {
            fromCalendar.set(Calendar.YEAR, year);
            fromCalendar.set(Calendar.MONTH, monthOfYear);
            fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            // Formats with the same dd-MM-yyyy pattern that restoreFilterValues parses, so a date
            // returned in the result extras can be parsed again when it is passed back in.
            getBinding().edtDateFrom.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(fromCalendar.getTime()));
        } else {
            toCalendar.set(Calendar.YEAR, year);
            toCalendar.set(Calendar.MONTH, monthOfYear);
            toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            getBinding().edtDateTo.setText(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(toCalendar.getTime()));
        }
    }


    /**
     * Returns the cached view when there is one and otherwise calls findViewById. A null result is
     * not cached, so a missing id is looked up again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            } else {
                map.put(id, view);
            }
        }
        return view;
    }


    /**
     * Throws Kotlin's UninitializedPropertyAccessException, naming "mBinder", when the binding is
     * unset. The return of null after that call is never reached.
     */
    public final PinFormBinding getBinding() {
        PinFormBinding pinFormBinding = binding;
        if (pinFormBinding != null) {
            return pinFormBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final int getBranchId() {
        return branchId;
    }


    public final int getCoWorkerId() {
        return coWorkerId;
    }


    public final int getDateRangeId() {
        return dateRangeId;
    }


    public final int getFollowUpCategoryId() {
        return followUpCategoryId;
    }


    public final int getFollowUpForId() {
        return followUpForId;
    }


    public final int getFollowUpStatusId() {
        return followUpStatusId;
    }


    public final void setBinding(PinFormBinding pinFormBinding) {
        // Rejects a null binding with an exception before assigning it.
        Intrinsics.checkNotNullParameter(pinFormBinding, "<set-?>");
        binding = pinFormBinding;
    }


    /**
     * The dialog callbacks call these setters. They only store the id, and the callback updates
     * the field's text itself.
     */
    public final void setBranchId(int branchId) {
        this.branchId = branchId;
    }


    public final void setCoWorkerId(int coWorkerId) {
        this.coWorkerId = coWorkerId;
    }


    public final void setDateRangeId(int dateRangeId) {
        this.dateRangeId = dateRangeId;
    }


    public final void setFollowUpCategoryId(int followUpCategoryId) {
        this.followUpCategoryId = followUpCategoryId;
    }


    public final void setFollowUpForId(int followUpForId) {
        this.followUpForId = followUpForId;
    }


    public final void setFollowUpStatusId(int followUpStatusId) {
        this.followUpStatusId = followUpStatusId;
    }

    /**
     * Because T is erased, the cast is unchecked and the checked exception is thrown without being
     * declared. The RuntimeException return type lets callers write "throw" before the call so the
     * compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
