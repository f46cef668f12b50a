/*
 * Shows a filter screen for a route list: it reads the current co-worker, route date, route status
 * and from/to dates, plus the drop-down lists, from the launching intent, shows them in the form,
 * lets the user change them and returns them with RESULT_OK. onCreate calls readIntentExtras,
 * which fills the selection fields and then calls setupViews. setupViews inflates the layout,
 * wires one shared click listener and finally calls restoreSelections to put the incoming values
 * back into the inputs. The three integer selections use -1 for none, and both dates travel as
 * dd-MM-yyyy text. Applying first runs validateDateRange, counts active filters and sends every
 * value back; clearing sends the unset values; the dialogs and pickers only update state and never
 * close the screen.
 */
package com.gartelor.ahasolar.ui.activity.filteractivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.databinding.EditTextFormBinding;

import app.util.AppHelper;

import app.model2.FilterOption;

import app.model3.MyRouteDropDownResponse;

import activity.BaseActivity;

import dialog.SelectionDialog;

import listener.DialogCallback;

import app.util.ViewUtils;

import ids.ViewIds;

public final class FilterMyRouteOnResultActivity extends BaseActivity {
    /**
     * Set once in setupViews. getBinding throws if it is read before that, so nothing may touch
     * the form before onCreate has run readIntentExtras.
     */
    public EditTextFormBinding binding;
    /**
     * Views found by findCachedView, keyed by view id. Only successful lookups are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Selected route-date value, -1 when none. The apply handler counts it as a filter only when
     * it is above -1, so 0 is a real selection.
     */
    private int selectedRouteDate;

    private int selectedRouteStatusId;
    /**
     * Incoming dates as dd-MM-yyyy text. They are only used by restoreSelections to fill the date
     * inputs; after that the apply handler reads the inputs, not these fields.
     */
    private String selectedFromDate;
    private String selectedToDate;
    /**
     * Drop-down lists for the three selection dialogs, also bound to the layout's item variable.
     */
    private MyRouteDropDownResponse filterListResponse;
    /**
     * One listener shared by every clickable view, dispatching on view id in onViewClicked. It is
     * built in the constructor, so it exists before setupViews registers it.
     */
    private final View.OnClickListener clickListener;
    private int selectedCoWorkerId;

    /**
     * The drop-down response and both date strings are required: a missing one makes a not-null
     * check throw and onCreate fails. A missing integer falls back to -1.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            Parcelable response = this.getIntent().getParcelableExtra("filterListResponse");
            Intrinsics.checkNotNull(response);
            Intrinsics.checkNotNullExpressionValue(response, "intent.getParcelableExtra(\"filterListResponse\")!!");
            this.filterListResponse = (MyRouteDropDownResponse) response;
            Intent intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.selectedRouteDate = intent.getIntExtra("selectedRouteDate", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.selectedCoWorkerId = intent.getIntExtra("selectedCoWorkerId", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.selectedRouteStatusId = intent.getIntExtra("selectedRouteStatusId", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            String dateExtra = intent.getStringExtra("selectedFromDate");
            Intrinsics.checkNotNull(dateExtra);
            Intrinsics.checkNotNullExpressionValue(dateExtra, "intent!!.getStringExtra(\"selectedFromDate\")!!");
            this.selectedFromDate = dateExtra;
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            dateExtra = intent.getStringExtra("selectedToDate");
            Intrinsics.checkNotNull(dateExtra);
            Intrinsics.checkNotNullExpressionValue(dateExtra, "intent!!.getStringExtra(\"selectedToDate\")!!");
            this.selectedToDate = dateExtra;
        }

        // Runs after the reads so restoreSelections sees the incoming values. It also runs when
        // there is no intent, and then the constructor defaults are shown.
        this.setupViews();
    }

    private final void setupViews() {
        // Inflates the layout and returns its generated binding. The cast assumes this layout
        // produces an EditTextFormBinding.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_my_route_on_result);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l…ilter_my_route_on_result)");
        this.setBinding((EditTextFormBinding) contentBinding);
        Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        this.setupToolbar(toolbar, "Filter By", true);
        if (this.filterListResponse != null) {
            this.getBinding().setItem(this.filterListResponse);
        }

        // Every tap goes through clickListener, which switches on the view id, so a view only does
        // something if its id has a case in onViewClicked.
        this.getBinding().firstButton.setOnClickListener(this.clickListener);
        this.getBinding().secondButton.setOnClickListener(this.clickListener);
        this.getBinding().thirdInput.setOnClickListener(this.clickListener);
        this.getBinding().firstInput.setOnClickListener(this.clickListener);
        this.getBinding().fourthInput.setOnClickListener(this.clickListener);
        this.getBinding().secondInput.setOnClickListener(this.clickListener);
        this.getBinding().secondInput.setOnClickListener(this.clickListener);
        this.getBinding().fifthInput.setOnClickListener(this.clickListener);
        this.getBinding().fifthInput.setOnClickListener(this.clickListener);
        // Must follow setBinding, because it writes into the bound inputs.
        this.restoreSelections();
    }

    // A custom range needs both the from date and the to date
    private final boolean validateDateRange() {
        // Returns true when both date inputs are filled or both are empty; otherwise it shows a
        // toast and returns false. Example: from filled and to empty fails in this first block. To
        // filled and from empty skips this block, is not blank at the next check, and fails at the
        // end.
        EditText fromDate = this.getBinding().secondInput;
        Intrinsics.checkNotNullExpressionValue(fromDate, "mBinder.edtFromDate");
        if (!StringsKt.isBlank(ViewUtils.getValue(fromDate))) {
            EditText toDate = this.getBinding().fifthInput;
            Intrinsics.checkNotNullExpressionValue(toDate, "mBinder.edtToDate");
            CharSequence toValue = ViewUtils.getValue(toDate);
            if (toValue == null || toValue.length() == 0) {
                String message = this.getString(R.string.please_select_date_for_custom_range);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pleas…ct_date_for_custom_range)");
                ViewUtils.showToast(this, message, 0, 2, null);
                return false;
            }
        }

        EditText toDate = this.getBinding().fifthInput;
        Intrinsics.checkNotNullExpressionValue(toDate, "mBinder.edtToDate");
        // Reached with from empty or both filled. If the to date is also empty, the range is
        // simply unused and passes.
        if (StringsKt.isBlank(ViewUtils.getValue(toDate))) {
            return true;
        }

        fromDate = this.getBinding().secondInput;
        Intrinsics.checkNotNullExpressionValue(fromDate, "mBinder.edtFromDate");
        CharSequence fromValue = ViewUtils.getValue(fromDate);
        if (fromValue != null && fromValue.length() != 0) {
            return true;
        }

        String message = this.getString(R.string.please_select_date_for_custom_range);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pleas…ct_date_for_custom_range)");
        ViewUtils.showToast(this, message, 0, 2, null);
        return false;
    }

    /**
     * Looks a view up once and keeps it. A null result is not cached, so a missing id is searched
     * again on every call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Throws the Kotlin uninitialized-property exception when setBinding has not run yet, so it
     * never actually returns null.
     */
    public final EditTextFormBinding getBinding() {
        EditTextFormBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final int getSelectedCoWorkerId() {
        return this.selectedCoWorkerId;
    }

    public final int getSelectedRouteDate() {
        return this.selectedRouteDate;
    }

    public final int getSelectedRouteStatusId() {
        return this.selectedRouteStatusId;
    }

    /**
     * Handles every tap. The apply and clear cases set a result and leave the switch so finish()
     * runs. The dialog and picker cases return early and keep the screen open, and unknown ids do
     * nothing.
     */
    private static final void onViewClicked(FilterMyRouteOnResultActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        switch (view.getId()) {
            case R.id.btnApplyFilter: {
                // A half-filled date range stops here. The toast has already been shown and no
                // result is set.
                if (!activity.validateDateRange()) {
                    return;
                }

                // Number of filters in use
                int filterCount = 0;
                // Each unset selection holds -1. Example: co-worker 3, route date -1, status 0 and
                // both dates filled give 1 + 0 + 1 + 1 + 1 = 4.
                if (activity.selectedCoWorkerId > -1) {
                    filterCount = 1;
                }
                if (activity.selectedRouteDate > -1) {
                    filterCount++;
                }
                if (activity.selectedRouteStatusId > -1) {
                    filterCount++;
                }

                EditText fromDate = activity.getBinding().secondInput;
                Intrinsics.checkNotNullExpressionValue(fromDate, "mBinder.edtFromDate");
                if (ViewUtils.getValue(fromDate).length() > 0) {
                    filterCount++;
                }

                EditText toDate = activity.getBinding().fifthInput;
                Intrinsics.checkNotNullExpressionValue(toDate, "mBinder.edtToDate");
                if (ViewUtils.getValue(toDate).length() > 0) {
                    filterCount++;
                }

                Intent intent = new Intent();
                intent.putExtra("selectedRouteDate", activity.selectedRouteDate);
                intent.putExtra("selectedCoWorkerId", activity.selectedCoWorkerId);
                intent.putExtra("selectedRouteStatusId", activity.selectedRouteStatusId);
                EditText fromDateField = activity.getBinding().secondInput;
                Intrinsics.checkNotNullExpressionValue(fromDateField, "mBinder.edtFromDate");
                intent.putExtra("selectedFromDate", ViewUtils.getValue(fromDateField));
                EditText toDateField = activity.getBinding().fifthInput;
                Intrinsics.checkNotNullExpressionValue(toDateField, "mBinder.edtToDate");
                intent.putExtra("selectedToDate", ViewUtils.getValue(toDateField));
                String countText;
                // A count of zero is sent as an empty string rather than "0".
                if (filterCount > 0) {
                    countText = String.valueOf(filterCount);
                } else {
                    countText = "";
                }

                // filterCount is the one extra that readIntentExtras does not read back.
                intent.putExtra("filterCount", countText);
                // The same keys that came in are sent back.
                activity.setResult(RESULT_OK, intent);
                break;
            }
            // Sends -1 for each selection and empty strings for both dates and the count, matching
            // the none values set in the constructor.
            case R.id.btnClearFilter: {
                Intent intent = new Intent();
                intent.putExtra("selectedRouteDate", -1);
                intent.putExtra("selectedCoWorkerId", -1);
                intent.putExtra("selectedRouteStatusId", -1);
                intent.putExtra("selectedFromDate", "");
                intent.putExtra("selectedToDate", "");
                intent.putExtra("filterCount", "");
                activity.setResult(RESULT_OK, intent);
                break;
            }
            // Opens a selection dialog over the co-worker list, passing the current value. The
            // callback updates the field and the input text, and the screen stays open.
            case R.id.edtCoWorker: {
                SelectionDialog selectionDialog = new SelectionDialog();
                String title = activity.getString(R.string.hint_select_co_worker);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_co_worker)");
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int code, int position, String item) {
                        // Stores the position reported by the dialog as the selection value.
                        // restoreSelections later compares this value against option ids.
                        activity.setSelectedCoWorkerId(position);
                        activity.getBinding().firstInput.setText(item);
                    }
                };
                selectionDialog.configure(activity, activity.filterListResponse.getCoworker(), title, activity.selectedCoWorkerId, callback).show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            // Date picker for the from date, bounded from 0 to the current time and formatted as
            // dd-MM-yyyy. The to-date input is passed to the helper as well.
            case R.id.edtFromDate: {
                AppHelper dateHelper = AppHelper.INSTANCE;
                EditText fromDate = activity.getBinding().secondInput;
                Intrinsics.checkNotNullExpressionValue(fromDate, "mBinder.edtFromDate");
                dateHelper.showDatePicker(activity, fromDate, 0L, System.currentTimeMillis(), "dd-MM-yyyy", activity.getBinding().fifthInput);
                return;
            }
            // Same pattern as the co-worker case, over the route-date list and the thirdInput
            // field.
            case R.id.edtRouteDate: {
                SelectionDialog selectionDialog = new SelectionDialog();
                String title = activity.getString(R.string.select_route_date);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_route_date)");
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int code, int position, String item) {
                        activity.setSelectedRouteDate(position);
                        activity.getBinding().thirdInput.setText(item);
                    }
                };
                selectionDialog.configure(activity, activity.filterListResponse.getRouteDate(), title, activity.selectedRouteDate, callback).show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            // Same pattern again, over the route-status list and the fourthInput field.
            case R.id.edtRouteStatus: {
                SelectionDialog selectionDialog = new SelectionDialog();
                String title = activity.getString(R.string.select_route_status);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.select_route_status)");
                DialogCallback callback = new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int code, int position, String item) {
                        activity.setSelectedRouteStatusId(position);
                        activity.getBinding().fourthInput.setText(item);
                    }
                };
                selectionDialog.configure(activity, activity.filterListResponse.getRouteStatus(), title, activity.selectedRouteStatusId, callback).show(activity.getSupportFragmentManager(), "dialog");
                return;
            }
            // The earliest allowed to date is the from date parsed with the same dd-MM-yyyy
            // pattern, so the range cannot end before it starts. The latest allowed date is now.
            case R.id.edtToDate: {
                EditText fromDate = activity.getBinding().secondInput;
                Intrinsics.checkNotNullExpressionValue(fromDate, "mBinder.edtFromDate");
                long minDate = ViewUtils.parseDateMillis(ViewUtils.getValue(fromDate), "dd-MM-yyyy");
                AppHelper dateHelper = AppHelper.INSTANCE;
                EditText toDate = activity.getBinding().fifthInput;
                Intrinsics.checkNotNullExpressionValue(toDate, "mBinder.edtToDate");
                dateHelper.showDatePicker(activity, toDate, minDate, System.currentTimeMillis(), "dd-MM-yyyy");
                return;
            }
            default:
                return;
        }
        // Only the apply and clear cases reach here, after their result has been set.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All screen setup happens inside readIntentExtras, which ends by calling setupViews.
        this.readIntentExtras();
    }

    /**
     * Writes the saved dates into the date inputs. For each selection above -1, it scans that
     * option list for the option whose id equals the value and shows its name. The loops do not
     * stop at a match, so if ids repeat, the last match is shown. A value with no match leaves the
     * input as the layout set it.
     */
    private final void restoreSelections() {
        if (this.filterListResponse != null) {
            EditText fromDate = this.getBinding().secondInput;
            Intrinsics.checkNotNullExpressionValue(fromDate, "mBinder.edtFromDate");
            CharSequence fromValue = this.selectedFromDate;
            // A null or empty date becomes an empty input.
            ViewUtils.setText(fromDate, fromValue == null || fromValue.length() == 0 ? "" : this.selectedFromDate);
            EditText toDate = this.getBinding().fifthInput;
            Intrinsics.checkNotNullExpressionValue(toDate, "mBinder.edtToDate");
            CharSequence toValue = this.selectedToDate;
            ViewUtils.setText(toDate, toValue == null || toValue.length() == 0 ? "" : this.selectedToDate);
            if (this.selectedCoWorkerId > -1) {
                for (FilterOption option : this.filterListResponse.getCoworker()) {
                    if (option.getId() == this.getSelectedCoWorkerId()) {
                        EditText coWorker = this.getBinding().firstInput;
                        Intrinsics.checkNotNullExpressionValue(coWorker, "mBinder.edtCoWorker");
                        ViewUtils.setText(coWorker, option.getName());
                    }
                }
            }

            if (this.selectedRouteDate > -1) {
                for (FilterOption option : this.filterListResponse.getRouteDate()) {
                    if (option.getId() == this.getSelectedRouteDate()) {
                        EditText routeDate = this.getBinding().thirdInput;
                        Intrinsics.checkNotNullExpressionValue(routeDate, "mBinder.edtRouteDate");
                        ViewUtils.setText(routeDate, option.getName());
                    }
                }
            }

            if (this.selectedRouteStatusId > -1) {
                for (FilterOption option : this.filterListResponse.getRouteStatus()) {
                    if (option.getId() == this.getSelectedRouteStatusId()) {
                        EditText routeStatus = this.getBinding().fourthInput;
                        Intrinsics.checkNotNullExpressionValue(routeStatus, "mBinder.edtRouteStatus");
                        ViewUtils.setText(routeStatus, option.getName());
                    }
                }
            }
        }
    }

    public final void setBinding(EditTextFormBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setSelectedCoWorkerId(int id) {
        this.selectedCoWorkerId = id;
    }

    public final void setSelectedRouteDate(int id) {
        this.selectedRouteDate = id;
    }

    public final void setSelectedRouteStatusId(int id) {
        this.selectedRouteStatusId = id;
    }

    public FilterMyRouteOnResultActivity() {
        super();
        String empty = "";
        // -1 and empty strings are the no-filter values that the rest of the class tests against.
        this.selectedRouteDate = -1;
        this.selectedCoWorkerId = -1;
        this.selectedRouteStatusId = -1;
        this.selectedFromDate = empty;
        this.selectedToDate = empty;
        // Starts as a response built without lists, so filterListResponse is non-null before
        // readIntentExtras replaces it.
        this.filterListResponse = new MyRouteDropDownResponse(null, null, null, null, 15, null);
        // The lambda captures this activity and forwards each click to the static handler.
        this.clickListener = view -> onViewClicked(this, view);
    }
}
