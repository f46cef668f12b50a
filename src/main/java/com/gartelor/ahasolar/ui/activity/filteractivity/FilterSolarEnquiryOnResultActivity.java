/*
 * Shows a filter form for the solar enquiry list and returns the chosen criteria to the activity
 * that started it. onCreate calls readIntentExtras, which copies the option lists, the previously
 * selected ids and the capacity strings from the launching intent into fields, then calls
 * setupViews. setupViews inflates the layout, binds the options, attaches one shared click
 * listener and fills the form through populateFields. Tapping a selection field opens a
 * SelectionDialog whose callback stores the picked id and shows its name. Apply and Clear both
 * finish with RESULT_OK and an intent that uses the same extra keys the activity read on entry.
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

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import activity.BaseActivity;
import app.databinding.KeypadBinding;
import app.model2.FilterOption;
import app.model3.SolarEnquiryFilterListResponse;

import listener.DialogCallback;

import app.util.ViewUtils;

import ids.ViewIds;

import dialog.SelectionDialog;

import com.suryatechsolar.app.R;

/**
 * The Filter Solar Enquiry on Result Activity screen.
 * This Class defines the filtering of the solar enquiries' list.
 *
 *
 * The user can specify the filtering criteria (assign To, co-worker, category, priority, status,
 * follow-up, min-max capacity); the selection is returned to the calling activity as the result.
 */
public final class FilterSolarEnquiryOnResultActivity extends BaseActivity {

    /**
     * Holds the binding created in setupViews; read it through getBinder, which throws if
     * setupViews has not run yet.
     */
    public KeypadBinding binding;
    /**
     * Backing store for findCachedView, keyed by view id; only views that were actually found are
     * stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Each selection id uses -1 to mean "not chosen". Any value above -1 counts as an active
     * filter when Apply is pressed, and it triggers a name lookup in populateFields.
     */
    private int assignToId = -1;
    private int coWorkerId = -1;
    private int categoryId = -1;
    private int priorityId = -1;
    private int statusId = -1;
    private int followUpId = -1;
    /**
     * These are the initial capacity texts shown in the form. An empty string means no bound; the
     * Apply branch reads the edit boxes instead of these fields.
     */
    private String minCapacity = "";
    private String maxCapacity = "";
    /**
     * Placeholder response that readIntentExtras replaces with the parcel from the launching
     * intent.
     */
    private SolarEnquiryFilterListResponse filterResponse = new SolarEnquiryFilterListResponse(0, null, null, null, null, null, null, null, null, 0, null, null, null, 8191, null);

    /**
     * These accessors expose the selection ids; the dialog callbacks record picks through the
     * setters, and populateFields compares option ids against the getters.
     */
    public final int getAssignToId() {
        return this.assignToId;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getCoWorkerId() {
        return this.coWorkerId;
    }

    public final int getFollowUpId() {
        return this.followUpId;
    }

    public final int getPriorityId() {
        return this.priorityId;
    }

    public final int getStatusId() {
        return this.statusId;
    }

    public final void setAssignToId(int assignToId) {
        this.assignToId = assignToId;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCoWorkerId(int coWorkerId) {
        this.coWorkerId = coWorkerId;
    }

    public final void setFollowUpId(int followUpId) {
        this.followUpId = followUpId;
    }

    public final void setPriorityId(int priorityId) {
        this.priorityId = priorityId;
    }

    public final void setStatusId(int statusId) {
        this.statusId = statusId;
    }


    /**
     * Reads the intent extras received by this activity.
     * Retrieves the 'SolarEnquiryFilterListResponse' object from the intent extras and assigns it to the 'filterResponse' variable.
     * Retrieves other intent extras and sets them to the corresponding variables.
     * Calls the 'setupViews()' method to initialize and display the views.
     */
    private void readIntentExtras() {
        // When there is no intent, every field keeps its default and setupViews still runs.
        if (getIntent() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("filterListResponse");
            // The null check throws NullPointerException when the "filterListResponse" extra is
            // absent, so a launcher must always supply it, and it must be a
            // SolarEnquiryFilterListResponse for the cast to succeed.
            Intrinsics.checkNotNull(parcelableExtra);
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtra(\"filterListResponse\")!!");
            this.filterResponse = (SolarEnquiryFilterListResponse) parcelableExtra;
            Intent intent = getIntent();
            Intrinsics.checkNotNull(intent);
            // Each missing int extra falls back to -1, which leaves that criterion unselected.
            this.assignToId = intent.getIntExtra("selectedAssignTo", -1);
            Intent intent2 = getIntent();
            Intrinsics.checkNotNull(intent2);
            this.coWorkerId = intent2.getIntExtra("selectedCoWorkerId", -1);
            Intent intent3 = getIntent();
            Intrinsics.checkNotNull(intent3);
            this.categoryId = intent3.getIntExtra("selectedCategoryId", -1);
            Intent intent4 = getIntent();
            Intrinsics.checkNotNull(intent4);
            this.priorityId = intent4.getIntExtra("selectedPriorityId", -1);
            Intent intent5 = getIntent();
            Intrinsics.checkNotNull(intent5);
            this.statusId = intent5.getIntExtra("selectedStatusId", -1);
            Intent intent6 = getIntent();
            Intrinsics.checkNotNull(intent6);
            this.followUpId = intent6.getIntExtra("selectedFollowUpId", -1);
            Intent intent7 = getIntent();
            Intrinsics.checkNotNull(intent7);
            // The capacity extras have no default: a missing "minCapacity" or "maxCapacity" fails
            // the null check and throws, so callers pass at least an empty string.
            String stringExtra = intent7.getStringExtra("minCapacity");
            Intrinsics.checkNotNull(stringExtra);
            Intrinsics.checkNotNullExpressionValue(stringExtra, "intent!!.getStringExtra(\"minCapacity\")!!");
            this.minCapacity = stringExtra;
            Intent intent8 = getIntent();
            Intrinsics.checkNotNull(intent8);
            String stringExtra2 = intent8.getStringExtra("maxCapacity");
            Intrinsics.checkNotNull(stringExtra2);
            Intrinsics.checkNotNullExpressionValue(stringExtra2, "intent!!.getStringExtra(\"maxCapacity\")!!");
            this.maxCapacity = stringExtra2;
        }
        // setupViews must come after the reads because populateFields, which it calls, displays
        // the values just stored.
        setupViews();
    }


    /**
     * This click listener handles the click events for various views.
     * It determines the view that was clicked based on its ID and performs the corresponding action.
     * For edtAssignTo, edtCoWorker, edtCategory, edtPriority, edtStatus, and edtFollowUp views, it shows a SelectionDialog and updates the corresponding data fields.
     * For btnApplyFilter, it collects the selected filters and their count, sets them as extras in an intent, then sends them back to the previous activity.
     * For btnClearFilter, it clears all selected filters and sends empty data back to the previous activity.
     */
    private final View.OnClickListener clickListener = (view -> {
        // Dispatches on the id of the clicked view; an id without a case does nothing.
        switch (view.getId()) {
            case R.id.btnApplyFilter: {
                // Counts active criteria: one for each id above -1 and one for each non-empty
                // capacity box. For example, co-worker 5, status 2 and a min capacity of "10" give
                // 3, sent as "3"; with no criteria an empty string is sent.
                int filterCount = 0;
                if (coWorkerId > -1)
                    filterCount++;
                if (assignToId > -1)
                    filterCount++;
                if (categoryId > -1)
                    filterCount++;
                if (priorityId > -1)
                    filterCount++;
                if (statusId > -1)
                    filterCount++;
                if (followUpId > -1)
                    filterCount++;
                // The capacities come from the edit boxes at the moment Apply is pressed, so text
                // the user typed or cleared is what gets counted and returned.
                if (ViewUtils.getText(getBinder().edtMinCapacity).length() > 0)
                    filterCount++;
                if (ViewUtils.getText(getBinder().edtMaxCapacity).length() > 0)
                    filterCount++;
                // The result keys match the ones readIntentExtras reads, so the caller can pass
                // the same values back when it reopens this screen.
                Intent intent = new Intent();
                intent.putExtra("selectedAssignTo", assignToId);
                intent.putExtra("selectedCoWorkerId", coWorkerId);
                intent.putExtra("selectedCategoryId", categoryId);
                intent.putExtra("selectedPriorityId", priorityId);
                intent.putExtra("selectedStatusId", statusId);
                intent.putExtra("selectedFollowUpId", followUpId);
                intent.putExtra("minCapacity", ViewUtils.getText(getBinder().edtMinCapacity));
                intent.putExtra("maxCapacity", ViewUtils.getText(getBinder().edtMaxCapacity));
                // The count travels as a String, not an int, and is empty rather than "0" when
                // nothing is selected.
                intent.putExtra("filterCount", filterCount > 0 ? String.valueOf(filterCount) : "");
                // The result is set before finish() so that it reaches the calling activity.
                setResult(RESULT_OK, intent);
                finish();
            }
            break;

            // Clear does not reset the on-screen fields. It returns -1 for every id and empty
            // strings for the capacities and count (the same values that mean "no selection" on
            // entry), then closes.
            case R.id.btnClearFilter: {
                Intent intent = new Intent();
                intent.putExtra("selectedAssignTo", -1);
                intent.putExtra("selectedCoWorkerId", -1);
                intent.putExtra("selectedCategoryId", -1);
                intent.putExtra("selectedPriorityId", -1);
                intent.putExtra("selectedStatusId", -1);
                intent.putExtra("selectedFollowUpId", -1);
                intent.putExtra("minCapacity", "");
                intent.putExtra("maxCapacity", "");
                intent.putExtra("filterCount", "");
                setResult(RESULT_OK, intent);
                finish();
            }
            break;

            // newInstance receives the assign-to options from filterResponse, a title string, the
            // current assignToId and a callback; the dialog is shown under the tag "dialog".
            case R.id.edtAssignTo: {
               new SelectionDialog().newInstance(this, filterResponse.getEnquiryAssignTo(), getString(R.string.select_assign_to), this.assignToId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        // onResult only asserts a non-null bundle; the selection itself arrives
                        // through onSelected.
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        // The pick is kept only in this activity's field and text box; nothing
                        // goes back to the caller until Apply is pressed.
                        setAssignToId(id);
                        getBinder().edtAssignTo.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
            }
            break;

            // The co-worker, category, priority, status and follow-up cases repeat the assign-to
            // pattern, each with its own option list from filterResponse, title, current id,
            // setter and text field.
            case R.id.edtCoWorker: {
               new SelectionDialog().newInstance(this, filterResponse.getCoWorkers(), getString(R.string.hint_select_co_worker), this.coWorkerId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        setCoWorkerId(id);
                        getBinder().edtCoWorker.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
            }
            break;

            case R.id.edtCategory: {
               new SelectionDialog().newInstance(this, filterResponse.getCategoryList(), getString(R.string.hint_select_category), this.categoryId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        setCategoryId(id);
                        getBinder().edtCategory.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
            }
            break;

            case R.id.edtPriority: {
                new SelectionDialog().newInstance(this, filterResponse.getPriority(), getString(R.string.hint_select_priority), this.priorityId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        setPriorityId(id);
                        getBinder().edtPriority.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
            }
            break;

            case R.id.edtStatus: {
               new SelectionDialog().newInstance(this, filterResponse.getStatusList(), getString(R.string.hint_select_status), this.statusId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        setStatusId(id);
                        getBinder().edtStatus.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
            }
            break;

            case R.id.edtFollowUp: {
               new SelectionDialog().newInstance(this, filterResponse.getFollowUpList(), getString(R.string.hint_select_follow_up), this.followUpId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        setFollowUpId(id);
                        getBinder().edtFollowUp.setText(name);
                    }
                }).show(getSupportFragmentManager(), "dialog");
            }
            break;
        }
    });


    /**
     * Populates the input fields with the initial values, only when the filter response is not null.
     * The capacity fields get the passed minimum and maximum capacity, or an empty text when none was passed.
     * For each selected id, the matching option of the filter response is looked up and its name is shown.
     */
    private final void populateFields() {
        // The whole form fill is skipped when filterResponse is null, which leaves every field as
        // the layout and binding set it.
        if(filterResponse != null) {
            KeypadBinding mBinder = getBinder();
            EditText minCapacityField = mBinder.edtMinCapacity;
            Intrinsics.checkNotNullExpressionValue(minCapacityField, "mBinder.edtMinCapacity");
            String minText = minCapacity;
            // A null or empty stored value yields "", and anything else is shown unchanged. For
            // example, "" shows as empty and "25" shows as "25".
            ViewUtils.setText(minCapacityField, (minText == null || minText.length() == 0 ? 1 : 0) != 0 ? "" : this.minCapacity);
            KeypadBinding mBinder2 = getBinder();
            EditText maxCapacityField = mBinder2.edtMaxCapacity;
            Intrinsics.checkNotNullExpressionValue(maxCapacityField, "mBinder.edtMaxCapacity");
            String maxText = maxCapacity;
            ViewUtils.setText(maxCapacityField, (maxText == null || maxText.length() == 0 ? 1 : 0) != 0 ? "" : this.maxCapacity);
            // For a chosen id, the matching list is scanned and every option with that id writes
            // its name into the field, so duplicate ids leave the last match shown. An id with no
            // match leaves the field untouched.
            if (coWorkerId > -1) {
                for (FilterOption item : filterResponse.getCoWorkers()) {
                    if (item.getId() == getCoWorkerId()) {
                        EditText coWorkerField = getBinder().edtCoWorker;
                        Intrinsics.checkNotNullExpressionValue(coWorkerField, "mBinder.edtCoWorker");
                        ViewUtils.setText(coWorkerField, item.getName());
                    }
                }
            }
            if (assignToId > -1) {
                for (FilterOption item : filterResponse.getEnquiryAssignTo()) {
                    if (item.getId() == getAssignToId()) {
                        EditText assignToField = getBinder().edtAssignTo;
                        Intrinsics.checkNotNullExpressionValue(assignToField, "mBinder.edtAssignTo");
                        ViewUtils.setText(assignToField, item.getName());
                    }
                }
            }
            if (categoryId > -1) {
                for (FilterOption item : filterResponse.getCategoryList()) {
                    if (item.getId() == getCategoryId()) {
                        EditText categoryField = getBinder().edtCategory;
                        Intrinsics.checkNotNullExpressionValue(categoryField, "mBinder.edtCategory");
                        ViewUtils.setText(categoryField, item.getName());
                    }
                }
            }
            if (priorityId > -1) {
                for (FilterOption item : filterResponse.getPriority()) {
                    if (item.getId() == getPriorityId()) {
                        EditText priorityField = getBinder().edtPriority;
                        Intrinsics.checkNotNullExpressionValue(priorityField, "mBinder.edtPriority");
                        ViewUtils.setText(priorityField, item.getName());
                    }
                }
            }
            if (followUpId > -1) {
                for (FilterOption item : filterResponse.getFollowUpList()) {
                    if (item.getId() == getFollowUpId()) {
                        EditText followUpField = getBinder().edtFollowUp;
                        Intrinsics.checkNotNullExpressionValue(followUpField, "mBinder.edtFollowUp");
                        ViewUtils.setText(followUpField, item.getName());
                    }
                }
            }
            // The six lookups write to different fields, so their order does not affect the
            // result.
            if (statusId > -1) {
                for (FilterOption item : filterResponse.getStatusList()) {
                    if (item.getId() == getStatusId()) {
                        EditText statusField = getBinder().edtStatus;
                        Intrinsics.checkNotNullExpressionValue(statusField, "mBinder.edtStatus");
                        ViewUtils.setText(statusField, item.getName());
                    }
                }
            }
        }
    }

    /**
     * This function is responsible for setting up the views and populating them with initial values.
     * It also sets the click listener on the buttons and the selection fields.
     */
    private final void setupViews() {
        // DataBindingUtil.setContentView inflates the layout, sets it as the content view and
        // returns its binding. The cast to KeypadBinding must match the layout's generated
        // binding, or it throws ClassCastException.
        ViewDataBinding g = DataBindingUtil.setContentView(this, R.layout.activity_filter_solar_enquiry_on_result);
        Intrinsics.checkNotNullExpressionValue(g, "setContentView(this, R.l…_solar_enquiry_on_result)");
        setBinder((KeypadBinding) g);
        // The toolbar is fetched through the view cache; the null check throws if the layout has
        // no view with that id.
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Filter By", true);
        if (filterResponse != null) {
            // Hands the option lists to the binding through its filter variable.
            getBinder().setFilter(this.filterResponse);
        }
        // A single listener serves all eight views and tells them apart by id inside the lambda.
        getBinder().btnApplyFilter.setOnClickListener(this.clickListener);
        getBinder().btnClearFilter.setOnClickListener(this.clickListener);
        getBinder().edtAssignTo.setOnClickListener(this.clickListener);
        getBinder().edtCoWorker.setOnClickListener(this.clickListener);
        getBinder().edtCategory.setOnClickListener(this.clickListener);
        getBinder().edtPriority.setOnClickListener(this.clickListener);
        getBinder().edtStatus.setOnClickListener(this.clickListener);
        getBinder().edtFollowUp.setOnClickListener(this.clickListener);
        // populateFields runs last because it writes through the binder that setBinder stored
        // above.
        populateFields();
    }

    /**
     * This method caches views to minimize the number of findViewById() calls.
     * It uses a Map to store the cached views and retrieves them based on the provided view ID.
     * If a view is not cached, it searches for the view using findViewById() and adds it to the cache before returning it.
     */
    public View findCachedView(int id) {
        // Cached views are returned directly. A lookup that finds nothing returns null without
        // caching it, so a later call searches again.
        Map<Integer, View> map = this.viewCache;
        View findViewById = map.get(id);
        if (findViewById == null) {
            findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            map.put(id, findViewById);
        }
        return findViewById;
    }

    public final KeypadBinding getBinder() {
        KeypadBinding keypadBinding = this.binding;
        if (keypadBinding != null) {
            return keypadBinding;
        }
        // throwUninitializedPropertyAccessException throws, so the return after it is never
        // reached and callers never receive null.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(KeypadBinding datePickerBinding) {
        // Rejects a null binding with an exception before storing it.
        Intrinsics.checkNotNullParameter(datePickerBinding, "<set-?>");
        this.binding = datePickerBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // All setup, including reading extras, inflating the layout and filling the form, starts
        // from this call after the base class has initialised.
        readIntentExtras();
    }
}
