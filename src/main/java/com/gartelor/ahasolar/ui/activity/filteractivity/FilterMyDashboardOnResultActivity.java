/*
 * Collects dashboard filter choices and sends them back to the calling screen as an activity
 * result. onCreate reads the chosen IDs, two date strings and the option lists from the launching
 * intent, then builds the layout, gives every field and button one shared click listener, and
 * fills each field with the name that matches a stored ID. Tapping a field opens a selection
 * dialog or date picker, which writes the new ID into a field of this class and the chosen text
 * into the view. Apply checks the custom range and returns the IDs, both dates and a count of
 * active filters; Clear returns -1 and empty strings for all of them.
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

import activity.BaseActivity;

import com.suryatechsolar.app.R;

import app.databinding.PaymentFormBinding;

import dialog.SelectionDialog;

import app.model2.FilterOption;

import app.util.AppHelper;

import ids.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import listener.DialogCallback;

import app.model.MyDashboard;

import app.util.ViewUtils;

/**
 * Each filter is held as an int ID where -1 means nothing is chosen. The picker callbacks write
 * these IDs, restoreSelections reads them to fill the views, and applyFilterResult reads them to
 * build the result.
 */
public final class FilterMyDashboardOnResultActivity extends BaseActivity {
    public PaymentFormBinding binding;
    /**
     * Maps a view ID to its looked-up View for findCachedView, so each ID goes through
     * findViewById at most once after it is found.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Every check in the class treats a value greater than -1 as an active selection, so -1 is the
     * only "unset" value that works here.
     */
    private int projectTypeId = -1;
    private int coWorkerId = -1;
    private int branchId = -1;
    private int categoryId = -1;
    private int schemeId = -1;
    private int dateRangeId = -1;
    /**
     * Used only once, to prefill the date fields in restoreSelections. After that the EditText
     * contents are the source of truth, because applyFilterResult reads the views and not these
     * fields.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * Replaced by the parcelable from the intent in readIntentExtras. This default is kept only
     * when getIntent() returns null.
     */
    private MyDashboard.FilterArray filterResponse = new MyDashboard.FilterArray(null, null, null, null, null, null, 63, null);
    /**
     * Built in the constructor so it already exists when setupViews attaches it to the views.
     */
    private final View.OnClickListener clickListener;

    public FilterMyDashboardOnResultActivity() {
        final FilterMyDashboardOnResultActivity activity = this;
        // The lambda captures the activity and forwards to the static onViewClick, which switches
        // on the clicked view's ID.
        this.clickListener = (view) -> {
            FilterMyDashboardOnResultActivity.onViewClick(activity, view);
        };
    }

    /**
     * Counts the active filters and returns every selection to the caller. Each ID above -1 adds
     * one, and each non-empty date field adds one. Example: project type and branch chosen,
     * from-date filled and to-date blank gives 1 + 1 + 1 = 3, sent as "3". A custom range with
     * both dates counts 3 on its own: the range ID plus the two dates.
     */
    private final void applyFilterResult() {
        int filterCount = this.projectTypeId > -1 ? 1 : 0;
        if (this.coWorkerId > -1) {
            ++filterCount;
        }

        if (this.branchId > -1) {
            ++filterCount;
        }

        if (this.categoryId > -1) {
            ++filterCount;
        }

        if (this.schemeId > -1) {
            ++filterCount;
        }

        if (this.dateRangeId > -1) {
            ++filterCount;
        }

        EditText fromDateView = this.getBinding().edtFromDate;
        Intrinsics.checkNotNullExpressionValue(fromDateView, "mBinder.edtFromDate");
        if (ViewUtils.getText(fromDateView).length() > 0) {
            ++filterCount;
        }

        EditText toDateView = this.getBinding().edtToDate;
        Intrinsics.checkNotNullExpressionValue(toDateView, "mBinder.edtToDate");
        if (ViewUtils.getText(toDateView).length() > 0) {
            ++filterCount;
        }

        // These extra keys are the same ones readIntentExtras reads, so the caller can pass this
        // result back in when it opens the screen again and the fields will be restored.
        Intent intent = new Intent();
        intent.putExtra("SELECTED_PROJECT_TYPE_ID", this.projectTypeId);
        intent.putExtra("SELECTED_COWORKER_ID", this.coWorkerId);
        intent.putExtra("SELECTED_BRANCH_ID", this.branchId);
        intent.putExtra("SELECTED_CATEGORY_ID", this.categoryId);
        intent.putExtra("SELECTED_SCHEME_ID", this.schemeId);
        intent.putExtra("SELECTED_DATE_RANGE_ID", this.dateRangeId);
        EditText dateView = this.getBinding().edtFromDate;
        Intrinsics.checkNotNullExpressionValue(dateView, "mBinder.edtFromDate");
        intent.putExtra("SELECTED_FROM_DATE", ViewUtils.getText(dateView));
        dateView = this.getBinding().edtToDate;
        Intrinsics.checkNotNullExpressionValue(dateView, "mBinder.edtToDate");
        intent.putExtra("SELECTED_TO_DATE", ViewUtils.getText(dateView));
        String countText;
        // When no filter is active the count is sent as an empty string, not "0". This matches
        // what the Clear button sends.
        if (filterCount > 0) {
            countText = String.valueOf(filterCount);
        } else {
            countText = "";
        }

        intent.putExtra("filterCount", countText);
        // The caller receives the result only after finish().
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Returns false only when the date range ID is 7 and either date field is blank. In that case
     * it shows a message and returns false. Any other range ID, including -1, passes without
     * looking at the dates.
     */
    private final boolean validateCustomDateRange() {
        // Date range 7 is the custom range, which needs both dates
        if (this.dateRangeId == 7) {
            EditText dateView = this.getBinding().edtFromDate;
            Intrinsics.checkNotNullExpressionValue(dateView, "mBinder.edtFromDate");
            CharSequence dateText = ViewUtils.getText(dateView);
            boolean isFromDateEmpty;
            if (dateText != null && dateText.length() != 0) {
                isFromDateEmpty = false;
            } else {
                isFromDateEmpty = true;
            }

            // The to-date is read only after the from-date is found filled. Either blank field
            // falls through to the message: from filled and to blank skips the return true and
            // reaches the message.
            if (!isFromDateEmpty) {
                dateView = this.getBinding().edtToDate;
                Intrinsics.checkNotNullExpressionValue(dateView, "mBinder.edtToDate");
                dateText = ViewUtils.getText(dateView);
                boolean isToDateEmpty = true;
                if (dateText != null && dateText.length() != 0) {
                    isToDateEmpty = false;
                }

                if (!isToDateEmpty) {
                    return true;
                }
            }

            String message = this.getString(R.string.please_select_date_for_custom_range);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pleas\u2026ct_date_for_custom_range)");
            ViewUtils.showMessage(this, message, 0, 2, null);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Routes clicks by view ID. This activity is passed explicitly because the method is static
     * and is called from the lambda built in the constructor.
     */
    private static final void onViewClick(FilterMyDashboardOnResultActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        switch (v.getId()) {
            case R.id.btnApplyFilter:
                // When validation fails the activity stays open, so the user can fill the missing
                // dates and tap Apply again.
                if (activity.validateCustomDateRange()) {
                    activity.applyFilterResult();
                }
                break;
            // Skips validation and never reads the fields. It returns the same unset values that
            // readIntentExtras uses as defaults, with an empty count.
            case R.id.btnClearFilter: {
                Intent intent = new Intent();
                intent.putExtra("SELECTED_PROJECT_TYPE_ID", -1);
                intent.putExtra("SELECTED_COWORKER_ID", -1);
                intent.putExtra("SELECTED_BRANCH_ID", -1);
                intent.putExtra("SELECTED_CATEGORY_ID", -1);
                intent.putExtra("SELECTED_SCHEME_ID", -1);
                intent.putExtra("SELECTED_DATE_RANGE_ID", -1);
                intent.putExtra("SELECTED_FROM_DATE", "");
                intent.putExtra("SELECTED_TO_DATE", "");
                intent.putExtra("filterCount", "");
                activity.setResult(RESULT_OK, intent);
                activity.finish();
                break;
            }
            case R.id.edtBranch:
                activity.showBranchPicker();
                break;
            case R.id.edtCategory:
                activity.showCategoryPicker();
                break;
            case R.id.edtCoWorker:
                activity.showCoWorkerPicker();
                break;
            case R.id.edtDateRange:
                activity.showDateRangePicker();
                break;
            // The from-date picker allows dates from epoch millisecond 0 up to the current time in
            // dd-MM-yyyy. It is also handed the to-date view.
            case R.id.edtFromDate: {
                AppHelper helper = AppHelper.INSTANCE;
                EditText fromDateView = activity.getBinding().edtFromDate;
                Intrinsics.checkNotNullExpressionValue(fromDateView, "mBinder.edtFromDate");
                helper.showDatePicker(activity, fromDateView, 0L, System.currentTimeMillis(), "dd-MM-yyyy", activity.getBinding().edtToDate);
                break;
            }
            case R.id.edtProjectType:
                activity.showProjectTypePicker();
                break;
            case R.id.edtScheme:
                activity.showSchemePicker();
                break;
            // The to-date picker's lower bound is the parsed from-date, so the same dd-MM-yyyy
            // pattern must be used in both pickers for that bound to parse. Its upper bound is
            // also the current time.
            case R.id.edtToDate: {
                EditText fromDateView = activity.getBinding().edtFromDate;
                Intrinsics.checkNotNullExpressionValue(fromDateView, "mBinder.edtFromDate");
                long minDate = ViewUtils.parseDateMillis(ViewUtils.getText(fromDateView), "dd-MM-yyyy");
                AppHelper helper = AppHelper.INSTANCE;
                EditText toDateView = activity.getBinding().edtToDate;
                Intrinsics.checkNotNullExpressionValue(toDateView, "mBinder.edtToDate");
                helper.showDatePicker(activity, toDateView, minDate, System.currentTimeMillis(), "dd-MM-yyyy");
                break;
            }
            default:
                break;
        }

    }

    /**
     * Must run before setupViews, because restoreSelections reads the fields set here. The int
     * extras fall back to -1 when absent. FILTER_LIST_RESPONSE, SELECTED_FROM_DATE and
     * SELECTED_TO_DATE must be present: Intrinsics.checkNotNull throws a NullPointerException if
     * any is missing, so the caller has to send them, empty date strings included.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            Parcelable filterExtra = this.getIntent().getParcelableExtra("FILTER_LIST_RESPONSE");
            Intrinsics.checkNotNull(filterExtra);
            Intrinsics.checkNotNullExpressionValue(filterExtra, "intent.getParcelableExtr\u2026\"FILTER_LIST_RESPONSE\")!!");
            // The cast assumes the caller put a MyDashboard.FilterArray under this key; any other
            // Parcelable type throws ClassCastException.
            this.filterResponse = (MyDashboard.FilterArray) filterExtra;
            Intent intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.projectTypeId = intent.getIntExtra("SELECTED_PROJECT_TYPE_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.coWorkerId = intent.getIntExtra("SELECTED_COWORKER_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.branchId = intent.getIntExtra("SELECTED_BRANCH_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.categoryId = intent.getIntExtra("SELECTED_CATEGORY_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.schemeId = intent.getIntExtra("SELECTED_SCHEME_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            this.dateRangeId = intent.getIntExtra("SELECTED_DATE_RANGE_ID", -1);
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            String dateExtra = intent.getStringExtra("SELECTED_FROM_DATE");
            Intrinsics.checkNotNull(dateExtra);
            Intrinsics.checkNotNullExpressionValue(dateExtra, "intent!!.getStringExtra(\"SELECTED_FROM_DATE\")!!");
            this.fromDate = dateExtra;
            intent = this.getIntent();
            Intrinsics.checkNotNull(intent);
            dateExtra = intent.getStringExtra("SELECTED_TO_DATE");
            Intrinsics.checkNotNull(dateExtra);
            Intrinsics.checkNotNullExpressionValue(dateExtra, "intent!!.getStringExtra(\"SELECTED_TO_DATE\")!!");
            this.toDate = dateExtra;
        }

    }

    /**
     * Writes the stored dates into their fields. Then, for each ID above -1, it scans the matching
     * option list and puts the name of the option with that ID into its field. If no option
     * matches, the field stays as the layout left it. The loops do not stop at the first match, so
     * with repeated IDs the last matching name is the one shown.
     */
    private final void restoreSelections() {
        if (this.filterResponse != null) {
            EditText fromDateView = this.getBinding().edtFromDate;
            Intrinsics.checkNotNullExpressionValue(fromDateView, "mBinder.edtFromDate");
            String fromDateText = this.fromDate;
            boolean isFromDateEmpty;
            if (fromDateText != null && fromDateText.length() != 0) {
                isFromDateEmpty = false;
            } else {
                isFromDateEmpty = true;
            }

            // A null or empty stored date becomes "", so the view never receives null.
            if (isFromDateEmpty) {
                fromDateText = "";
            } else {
                fromDateText = this.fromDate;
            }

            ViewUtils.setText(fromDateView, fromDateText);
            EditText toDateView = this.getBinding().edtToDate;
            Intrinsics.checkNotNullExpressionValue(toDateView, "mBinder.edtToDate");
            CharSequence toDateSequence = this.toDate;
            boolean isToDateEmpty = true;
            String toDateText;
            if (toDateSequence != null && toDateSequence.length() != 0) {
                isToDateEmpty = false;
            }

            if (isToDateEmpty) {
                toDateText = "";
            } else {
                toDateText = this.toDate;
            }

            ViewUtils.setText(toDateView, toDateText);
            Iterator<FilterOption> iterator;
            FilterOption option;
            if (this.projectTypeId > -1) {
                iterator = this.filterResponse.getProjectTypeList().iterator();

                while (iterator.hasNext()) {
                    option = iterator.next();
                    if (option.getId() == this.getProjectTypeId()) {
                        EditText projectTypeView = this.getBinding().edtProjectType;
                        Intrinsics.checkNotNullExpressionValue(projectTypeView, "mBinder.edtProjectType");
                        ViewUtils.setText(projectTypeView, option.getName());
                    }
                }
            }

            if (this.coWorkerId > -1) {
                iterator = this.filterResponse.getCoWorkerList().iterator();

                while (iterator.hasNext()) {
                    option = iterator.next();
                    if (option.getId() == this.getCoWorkerId()) {
                        EditText coWorkerView = this.getBinding().edtCoWorker;
                        Intrinsics.checkNotNullExpressionValue(coWorkerView, "mBinder.edtCoWorker");
                        ViewUtils.setText(coWorkerView, option.getName());
                    }
                }
            }

            if (this.branchId > -1) {
                iterator = this.filterResponse.getBranchList().iterator();

                while (iterator.hasNext()) {
                    option = iterator.next();
                    if (option.getId() == this.getBranchId()) {
                        EditText branchView = this.getBinding().edtBranch;
                        Intrinsics.checkNotNullExpressionValue(branchView, "mBinder.edtBranch");
                        ViewUtils.setText(branchView, option.getName());
                    }
                }
            }

            if (this.categoryId > -1) {
                iterator = this.filterResponse.getCategoryList().iterator();

                while (iterator.hasNext()) {
                    option = iterator.next();
                    if (option.getId() == this.getCategoryId()) {
                        EditText categoryView = this.getBinding().edtCategory;
                        Intrinsics.checkNotNullExpressionValue(categoryView, "mBinder.edtCategory");
                        ViewUtils.setText(categoryView, option.getName());
                    }
                }
            }

            if (this.schemeId > -1) {
                iterator = this.filterResponse.getSchemeList().iterator();

                while (iterator.hasNext()) {
                    option = iterator.next();
                    if (option.getId() == this.getSchemeId()) {
                        EditText schemeView = this.getBinding().edtScheme;
                        Intrinsics.checkNotNullExpressionValue(schemeView, "mBinder.edtScheme");
                        ViewUtils.setText(schemeView, option.getName());
                    }
                }
            }

            // Besides the name, the date range also restores the binding's enabled flag. It is
            // true only for ID 7, the same rule showDateRangePicker applies, so reopening with a
            // custom range gives the same state as picking it.
            if (this.dateRangeId > -1) {
                iterator = this.filterResponse.getDateRangeList().iterator();

                while (iterator.hasNext()) {
                    option = iterator.next();
                    if (option.getId() == this.getDateRangeId()) {
                        EditText dateRangeView = this.getBinding().edtDateRange;
                        Intrinsics.checkNotNullExpressionValue(dateRangeView, "mBinder.edtDateRange");
                        ViewUtils.setText(dateRangeView, option.getName());
                        PaymentFormBinding currentBinding = this.getBinding();
                        boolean isCustomRange;
                        if (option.getId() == 7) {
                            isCustomRange = true;
                        } else {
                            isCustomRange = false;
                        }

                        currentBinding.setEnabled(isCustomRange);
                    }
                }
            }

        }
    }

    /**
     * The binding must be stored before anything calls getBinding. restoreSelections runs last
     * because it writes into the views that were just bound.
     */
    private final void setupViews() {
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_filter_my_dashboard_on_result);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.l\u2026r_my_dashboard_on_result)");
        // The cast assumes the generated binding for this layout is a PaymentFormBinding;
        // otherwise it throws ClassCastException.
        this.setBinding((PaymentFormBinding) contentBinding);
        // The toolbar is looked up by ID through the view cache rather than through the binding.
        Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        this.setupToolbar(toolbar, "Filter By", true);
        // Every clickable view shares one listener. onViewClick tells them apart by view ID, so a
        // view added here also needs a case there.
        this.getBinding().btnApplyFilter.setOnClickListener(this.clickListener);
        this.getBinding().btnClearFilter.setOnClickListener(this.clickListener);
        this.getBinding().edtProjectType.setOnClickListener(this.clickListener);
        this.getBinding().edtCoWorker.setOnClickListener(this.clickListener);
        this.getBinding().edtBranch.setOnClickListener(this.clickListener);
        this.getBinding().edtCategory.setOnClickListener(this.clickListener);
        this.getBinding().edtScheme.setOnClickListener(this.clickListener);
        this.getBinding().edtDateRange.setOnClickListener(this.clickListener);
        this.getBinding().edtFromDate.setOnClickListener(this.clickListener);
        this.getBinding().edtFromDate.setOnClickListener(this.clickListener);
        this.getBinding().edtToDate.setOnClickListener(this.clickListener);
        this.getBinding().edtToDate.setOnClickListener(this.clickListener);
        this.restoreSelections();
    }

    /**
     * Opens a selection dialog with the branch list, a title and the current branch ID. On a
     * selection, onSelected stores the returned ID and then shows the returned text in the branch
     * field. onResult only checks that its bundle is not null.
     */
    private final void showBranchPicker() {
        SelectionDialog dialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterResponse.getBranchList();
        String title = this.getString(R.string.hint_select_branch);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_branch)");
        dialog.setup(this, options, title, this.branchId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onSelected(int index, int id, String item) {
                FilterMyDashboardOnResultActivity.this.setBranchId(id);
                FilterMyDashboardOnResultActivity.this.getBinding().edtBranch.setText(item);
            }
        }).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same flow as the branch picker, over the category list and categoryId.
     */
    private final void showCategoryPicker() {
        SelectionDialog dialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterResponse.getCategoryList();
        String title = this.getString(R.string.hint_select_category);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_category)");
        dialog.setup(this, options, title, this.categoryId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onSelected(int index, int id, String item) {
                FilterMyDashboardOnResultActivity.this.setCategoryId(id);
                FilterMyDashboardOnResultActivity.this.getBinding().edtCategory.setText(item);
            }
        }).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same flow as the branch picker, over the co-worker list and coWorkerId.
     */
    private final void showCoWorkerPicker() {
        SelectionDialog dialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterResponse.getCoWorkerList();
        String title = this.getString(R.string.hint_select_co_worker);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_co_worker)");
        dialog.setup(this, options, title, this.coWorkerId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onSelected(int index, int id, String item) {
                FilterMyDashboardOnResultActivity.this.setCoWorkerId(id);
                FilterMyDashboardOnResultActivity.this.getBinding().edtCoWorker.setText(item);
            }
        }).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same selection flow, and it also sets the binding's enabled flag to true only when the
     * chosen ID is 7. Picking another range leaves any entered dates in their fields, so
     * applyFilterResult still sends them and counts them.
     */
    private final void showDateRangePicker() {
        SelectionDialog dialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterResponse.getDateRangeList();
        String title = this.getString(R.string.hint_select_date_range);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_date_range)");
        dialog.setup(this, options, title, this.dateRangeId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onSelected(int index, int id, String item) {
                FilterMyDashboardOnResultActivity.this.setDateRangeId(id);
                FilterMyDashboardOnResultActivity.this.getBinding().edtDateRange.setText(item);
                FilterMyDashboardOnResultActivity.this.getBinding().setEnabled(id == 7);
            }
        }).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same flow as the branch picker, over the project type list and projectTypeId.
     */
    private final void showProjectTypePicker() {
        SelectionDialog dialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterResponse.getProjectTypeList();
        String title = this.getString(R.string.hint_select_project_type);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_project_type)");
        dialog.setup(this, options, title, this.projectTypeId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onSelected(int index, int id, String item) {
                FilterMyDashboardOnResultActivity.this.setProjectTypeId(id);
                FilterMyDashboardOnResultActivity.this.getBinding().edtProjectType.setText(item);
            }
        }).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Same flow as the branch picker, over the scheme list and schemeId.
     */
    private final void showSchemePicker() {
        SelectionDialog dialog = new SelectionDialog();
        ArrayList<FilterOption> options = this.filterResponse.getSchemeList();
        String title = this.getString(R.string.hint_select_scheme);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.hint_select_scheme)");
        dialog.setup(this, options, title, this.schemeId, new DialogCallback() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onSelected(int index, int id, String item) {
                FilterMyDashboardOnResultActivity.this.setSchemeId(id);
                FilterMyDashboardOnResultActivity.this.getBinding().edtScheme.setText(item);
            }
        }).show(this.getSupportFragmentManager(), "dialog");
    }

    /**
     * Checks the cache first. On a miss it calls findViewById and caches the result only when it
     * is non-null, so an ID that is not in the layout returns null and is looked up again on the
     * next call.
     */
    public View findCachedView(int key) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(key);
        View view;
        if (cached == null) {
            View found = this.findViewById(key);
            if (found == null) {
                view = null;
            } else {
                cache.put(key, found);
                view = found;
            }
        } else {
            view = cached;
        }

        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException when called before setBinding. The helper always
     * throws, so the null return after it is never reached.
     */
    public final PaymentFormBinding getBinding() {
        PaymentFormBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }

    public final int getBranchId() {
        return this.branchId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getCoWorkerId() {
        return this.coWorkerId;
    }

    public final int getDateRangeId() {
        return this.dateRangeId;
    }

    public final int getProjectTypeId() {
        return this.projectTypeId;
    }

    public final int getSchemeId() {
        return this.schemeId;
    }

    /**
     * Rejects null through checkNotNullParameter, which keeps getBinding's non-null return valid.
     */
    public final void setBinding(PaymentFormBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    /**
     * These setters are called from the picker callbacks and store whatever ID the dialog passes,
     * with no range check.
     */
    public final void setBranchId(int id) {
        this.branchId = id;
    }

    public final void setCategoryId(int id) {
        this.categoryId = id;
    }

    public final void setCoWorkerId(int id) {
        this.coWorkerId = id;
    }

    public final void setDateRangeId(int id) {
        this.dateRangeId = id;
    }

    public final void setProjectTypeId(int id) {
        this.projectTypeId = id;
    }

    public final void setSchemeId(int id) {
        this.schemeId = id;
    }

    /**
     * The order matters: extras first, then views. setupViews ends in restoreSelections, which
     * needs both the binding and the restored IDs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readIntentExtras();
        this.setupViews();
    }
}
