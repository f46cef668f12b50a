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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import activity.BaseActivity;
import app.databinding.DualButtonBinding;
import app.model2.FilterOption;
import app.model3.SolarRooftopInspectionResponse;

import listener.DialogCallback;

import app.util.ViewUtils;

import ids.ViewIds;

import dialog.SelectionDialog;

import com.suryatechsolar.app.R;

/**
 * The Filter Solar Inspection on Result Activity screen.
 * This Class defines the filtering of the solar rooftop inspections' list.
 *
 * The user can specify the filtering criteria (installer, user, inspection status); the selection
 * is returned to the calling activity as the result.
 */
public final class FilterSolarRooftopInspectionOnResultActivity extends BaseActivity {

    public DualButtonBinding binder;
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * -1 means not selected for installer, user and status. 0 is a real choice, for example
     * "Pending Submission" for status.
     */
    private int installerId = -1;
    private int userId = -1;
    private int statusId = -1;
    /**
     * Filled by populateFields with the fixed status options that the status picker shows.
     */
    private ArrayList<FilterOption> inspectionStatuses = new ArrayList<>();
    private SolarRooftopInspectionResponse filterResponse = new SolarRooftopInspectionResponse();

    public final int getInstallerId() {
        return this.installerId;
    }

    public final int getStatusId() {
        return this.statusId;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final void setInstallerId(int installerId) {
        this.installerId = installerId;
    }

    public final void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }


    /**
     * This method reads intent extras received by the activity.
     * It extracts the parcelable filterResponse object from the intent extras and assigns it to the filterResponse variable.
     * It also retrieves the selected installerId, userId, and statusId from the intent extras with default values of -1 and assigns them to the respective variables.
     * Finally, it calls the setupViews() method to initialize the views of the activity.
     */
    private void readIntentExtras() {
        // Without an intent the ids stay -1, but the layout is still set up below.
        if (getIntent() != null) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("filterListResponse");
            Intrinsics.checkNotNull(parcelableExtra);
            Intrinsics.checkNotNullExpressionValue(parcelableExtra, "intent.getParcelableExtra(\"filterListResponse\")!!");
            this.filterResponse = (SolarRooftopInspectionResponse) parcelableExtra;
            Intent intent = getIntent();
            Intrinsics.checkNotNull(intent);
            // The installer id is matched against list positions, because populateFields renumbers
            // the installer list from 0.
            this.installerId = intent.getIntExtra("selectedInstallerId", -1);
            Intent intent2 = getIntent();
            Intrinsics.checkNotNull(intent2);
            this.userId = intent2.getIntExtra("selectedUserId", -1);
            Intent intent3 = getIntent();
            Intrinsics.checkNotNull(intent3);
            this.statusId = intent3.getIntExtra("selectedStatusId", -1);
        }
        setupViews();
    }

    /**
     * This click listener handles the click events for various views within the activity.
     * It distinguishes the views by their IDs and performs different actions accordingly.
     *
     * When the btnApplyFilter view is clicked, it calculates the filterCount based on the selected values of installerId, userId, and statusId.
     * It then creates an Intent object, adds the selected values as extras, and sets the intent as the activity's result.
     * Finally, it finishes the activity.
     *
     * When the btnClearFilter view is clicked, it creates an Intent object, adds default extras with values of -1 for installerId, userId, and statusId,
     * sets the intent as the activity's result, and finishes the activity.
     *
     * The installer, user and inspection status fields open a SolarPickerDialog and store the picked value.
     */
    private final View.OnClickListener clickListener = (view -> {
        // Used as the empty filter count when nothing is selected.
        String str = "";
        switch (view.getId()) {
            case R.id.btnApplyFilter: {
                // One per active criterion, so the result ranges from 0 to 3. For example, an
                // installer and a status give "2".
                int filterCount = 0;
                if (this.installerId > -1)
                    filterCount++;
                if (this.userId > -1)
                    filterCount++;
                if (this.statusId > -1)
                    filterCount++;
                Intent intent = new Intent();
                intent.putExtra("selectedInstallerId", this.installerId);
                intent.putExtra("selectedUserId", this.userId);
                intent.putExtra("selectedStatusId", this.statusId);
                // Zero is sent as "", so the caller only sees a positive count as text.
                intent.putExtra("filterCount", filterCount > 0 ? String.valueOf(filterCount) : str);
                setResult(RESULT_OK, intent);
                finish();
            }
            break;

            // Clearing returns RESULT_OK with all ids set to -1 and an empty count, rather than
            // cancelling.
            case R.id.btnClearFilter: {
                Intent intent = new Intent();
                intent.putExtra("selectedInstallerId", -1);
                intent.putExtra("selectedUserId", -1);
                intent.putExtra("selectedStatusId", -1);
                intent.putExtra("filterCount", "");
                setResult(RESULT_OK, intent);
                finish();
            }
            break;

            case R.id.edtInstaller: {
               // The picker gets the current id so the existing choice is preselected. Only
               // onItemSelected changes state.
               new SelectionDialog().setup(this, filterResponse.getInstallerInsList(), getString(R.string.hint_select_installer), this.installerId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        setInstallerId(id);
                        getBinder().edtInstaller.setText(name);
                    }
                }, false).show(getSupportFragmentManager(), "dialog");
            }
            break;

            case R.id.edtUsers: {
                new SelectionDialog().setup(this, filterResponse.getCoworkerList(), getString(R.string.hint_select_user), this.userId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        setUserId(id);
                        getBinder().edtUsers.setText(name);
                    }
                }, false).show(getSupportFragmentManager(), "dialog");
            }
            break;

            case R.id.edtInspectionStatus: {
               // Uses the local fixed status list, not one from filterResponse.
               new SelectionDialog().setup(this, inspectionStatuses, getString(R.string.hint_select_inspection_status), this.statusId, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int position, int id, String name) {
                        setStatusId(id);
                        getBinder().edtInspectionStatus.setText(name);
                    }
                }, false).show(getSupportFragmentManager(), "dialog");
            }
            break;
        }
    });

    /**
     * This function adds the predefined inspection statuses and, when the filter response is present,
     * rebuilds the installer list with ids equal to the list positions.
     * It also sets the text of the corresponding input fields based on the selected values.
     */
    private final void populateFields() {
        // Added on every call, so this method must run only once per list or the statuses repeat.
        // Ids 0–3 are what the status filter returns.
        inspectionStatuses.add(new FilterOption(0, "", "Pending Submission"));
        inspectionStatuses.add(new FilterOption(1, "", "Approved"));
        inspectionStatuses.add(new FilterOption(2, "", "Rejected"));
        inspectionStatuses.add(new FilterOption(3, "", "Approval Pending"));
        if (filterResponse != null) {
            ArrayList renumberedInstallers = new ArrayList();
            // Each installer's own id is replaced by its position: the third entry gets id 2. The
            // selected and returned installer id is therefore an index into this list.
            int size = filterResponse.getInstallerInsList().size();
            for (int i = 0; i < size; i++) {
                renumberedInstallers.add(new FilterOption(i, "", filterResponse.getInstallerInsList().get(i).getName()));
            }
            // The list inside filterResponse is overwritten in place, so the picker and the lookup
            // below see the renumbered entries.
            filterResponse.getInstallerInsList().clear();
            filterResponse.getInstallerInsList().addAll(renumberedInstallers);
            if (this.installerId > -1) {
                for (FilterOption item : filterResponse.getInstallerInsList()) {
                    if (item.getId() == getInstallerId()) {
                        EditText installerField = getBinder().edtInstaller;
                        Intrinsics.checkNotNullExpressionValue(installerField, "mBinder.edtInstaller");
                        ViewUtils.setText(installerField, item.getName());
                    }
                }
            }
            // Users keep the ids from the response, unlike installers.
            if (this.userId > -1) {
                for (FilterOption item : filterResponse.getCoworkerList()) {
                    if (item.getId() == getUserId()) {
                        EditText userField = getBinder().edtUsers;
                        Intrinsics.checkNotNullExpressionValue(userField, "mBinder.edtUsers");
                        ViewUtils.setText(userField, item.getName());
                    }
                }
            }
            if (this.statusId > -1) {
                // The loop does not stop at the first match, so with repeated ids the last name is
                // shown.
                for (FilterOption item : this.inspectionStatuses) {
                    if (item.getId() == getStatusId()) {
                        EditText inspectionStatusField = getBinder().edtInspectionStatus;
                        Intrinsics.checkNotNullExpressionValue(inspectionStatusField, "mBinder.edtInspectionStatus");
                        ViewUtils.setText(inspectionStatusField, item.getName());
                    }
                }
            }
        }
    }

    /**
     * This function sets up the views and their click listeners.
     */
    private final void setupViews() {
        ViewDataBinding g = DataBindingUtil.setContentView(this, R.layout.activity_filter_solar_rooftop_inspection_on_result);
                Intrinsics.checkNotNullExpressionValue(g, "setContentView(\n        …ction_on_result\n        )");

        setBinder((DualButtonBinding) g);
        setupToolbar((Toolbar) findCachedView(ViewIds.toolbar), "Filter By", true);
        getBinder().confirmButton.setOnClickListener(this.clickListener);
        getBinder().cancelButton.setOnClickListener(this.clickListener);
        getBinder().edtInstaller.setOnClickListener(this.clickListener);
        getBinder().edtUsers.setOnClickListener(this.clickListener);
        getBinder().edtInspectionStatus.setOnClickListener(this.clickListener);
        // Runs after the binding is set, because it writes into its fields.
        populateFields();
    }

    /**
     * This method caches views to minimize the number of findViewById() calls.
     * It uses a Map to store the cached views and retrieves them based on the provided view ID.
     * If a view is not cached, it searches for the view using findViewById() and adds it to the cache before returning it.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View findViewById = map.get(Integer.valueOf(id));
        if (findViewById == null) {
            findViewById = findViewById(id);
            // Views not found are not cached and are looked up again next time.
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(id), findViewById);
        }
        return findViewById;
    }

    public final DualButtonBinding getBinder() {
        DualButtonBinding dualButtonBinding = this.binder;
        if (dualButtonBinding != null) {
            return dualButtonBinding;
        }
        // The binding exists only after setupViews. Calling this earlier reaches this branch
        // instead of returning a binding.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(DualButtonBinding dualButtonBinding) {
        Intrinsics.checkNotNullParameter(dualButtonBinding, "<set-?>");
        this.binder = dualButtonBinding;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readIntentExtras();
    }
}
