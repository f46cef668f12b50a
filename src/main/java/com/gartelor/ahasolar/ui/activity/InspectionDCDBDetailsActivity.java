/*
 * Presents five DCDB yes/no questions, each a pair of radio options with a remarks field, and
 * submits the answers as inspection tab 4. onCreate calls loadIntentData, which reads the optional
 * inspection id and then calls setupViews. setupViews inflates the binding, creates the view
 * model, and binds either the fetched saved row or a blank record with status 1. A click on the
 * save id runs validateForm, then packs the checked states and remarks into one JSON string. That
 * string is posted through the view model, and the screen finishes once the observed result is
 * true.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.OrderRadioBinding;
import ids.ViewIds;
import app.model.InspectionData;
import app.util.ViewUtils;
import app.viewmodel.RooftopInspectionViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * DCDB checklist screen: captures yes/no answers with remarks and saves them as inspection tab 4.
 */
public final class InspectionDCDBDetailsActivity extends BaseActivity {
    private RooftopInspectionViewModel viewModel;

    /**
     * Set in setupViews from the inflated layout; getBinder returns null before that, and the
     * listeners are attached only after it is set.
     */
    public OrderRadioBinding binder;

    /**
     * Cache of views already looked up by id.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    private final View.OnClickListener clickListener = this::handleClick;
    /**
     * Empty means a new inspection: no saved row is fetched and no inspection_id is sent. It is
     * never null, because a missing extra becomes an empty string.
     */
    private @org.jetbrains.annotations.NotNull
    String inspectionId = "";


    /**
     * Save click listener.
     */
    private final void handleClick(View view) {
        // JSONObject.put declares JSONException; the catch rethrows whatever is thrown unchanged
        // via sneakyThrow, so the listener needs no throws clause.
        try {
            // The id test comes first, so validateForm and its toasts run only for the save id.
            if (view.getId() == com.suryatechsolar.app.R.id.btnSave && this.validateForm()) {
                JSONObject paramsJson = new JSONObject();
                // Each answer is "1" when the first option of its pair is checked and "0"
                // otherwise. Since validateForm demanded one of the pair, "0" means the second
                // option. Example: optionA checked and optionJ unchecked gives dcdb_ins "0".
                paramsJson.put("dcdb_ins", this.getBinder().optionJButton.isChecked() ? "1" : "0");
                paramsJson.put("mccb_pro", this.getBinder().optionHButton.isChecked() ? "1" : "0");
                paramsJson.put("surge_protection", this.getBinder().optionIButton.isChecked() ? "1" : "0");
                paramsJson.put("dcdb_mounted", this.getBinder().optionGButton.isChecked() ? "1" : "0");
                paramsJson.put("cables_terminated", this.getBinder().optionFButton.isChecked() ? "1" : "0");
                paramsJson.put(
                    "dcdb_ins_remark",
                    ViewUtils.getText(this.getBinder().edtRemarksDCDBInstallation)
                );
                paramsJson.put(
                    "mccb_pro_remark",
                    ViewUtils.getText(this.getBinder().edtRemarksFuseMcbMccbProtection)
                );
                paramsJson.put(
                    "surge_protection_remark",
                    ViewUtils.getText(this.getBinder().edtRemarksSurgeProtectionDeviceAvailable)
                );
                paramsJson.put(
                    "dcdb_mounted_remark",
                    ViewUtils.getText(this.getBinder().edtRemarksDcdbInstalledAndMountedProperly)
                );
                paramsJson.put(
                    "cables_terminated_remark",
                    ViewUtils.getText(this.getBinder().edtRemarksCableTerminatedProperly)
                );
                // Insertion order is kept: inspection_id first when present, then dcdb_data and
                // tab_id.
                Map<String, String> params = new LinkedHashMap<>();
                if (this.inspectionId.length() > 0) {
                    params.put("inspection_id", this.inspectionId);
                }

                String paramsJsonString = paramsJson.toString();
                params.put("dcdb_data", paramsJsonString);
                params.put("tab_id", "4");
                viewModel.submitInspection(params).observe(this, responseData -> this.handleSaveResponse(responseData));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Save response callback.
     */
    private final void handleSaveResponse(Boolean data) {
        // False keeps the screen open with the entered answers; a null value would throw on
        // unboxing.
        if (data.booleanValue()) {
            this.finish();
        }

    }


    /**
     * Reads the inspection id from the intent, then builds the screen.
     */
    private final void loadIntentData() {
        if (this.getIntent() != null) {
            Intent intent = this.getIntent();
            String extra = intent.getStringExtra("inspectionId");
            if (extra == null) {
                extra = "";
            }

            this.inspectionId = extra;
        }

        // Runs after the id is read, because setupViews chooses between fetching and a blank
        // record from it.
        this.setupViews();
    }

    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, com.suryatechsolar.app.R.layout.activity_inspection_dcdb_details);
        this.setBinder((OrderRadioBinding) binding);
        Toolbar toolbar = (Toolbar) this.findView(ViewIds.toolbar);
        this.setupToolbar(toolbar, "DCDB", true);

        this.viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);

        // With an id, the saved row is bound when the fetch delivers it; without one, a blank
        // record with status 1 is bound at once.
        if (this.inspectionId.length() > 0) {
            viewModel.fetchInspectionById(this.inspectionId).observe(this, details -> bindDetails(this, details));
        } else {
            InspectionData data = new InspectionData(null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
            data.setStatus(1);
            this.getBinder().setOrder(data);
        }

        // Both views share one listener; handleClick acts only when the clicked id is the save id.
        this.getBinder().toolbarInclude.toolbarAction.setOnClickListener(this.clickListener);
        this.getBinder().submitButton.setOnClickListener(this.clickListener);
    }


    /**
     * Checks that every DCDB question has an answer; shows a message for the first one missing.
     */
    private final boolean validateForm() {
        // Pairs are checked in the order J/A, H/D, I/E, G/C, F/B. The first pair with neither
        // option checked gets its toast and false is returned. Example: a form answered except for
        // surge protection shows the third message.
        if (!this.getBinder().optionJButton.isChecked() && !this.getBinder().optionAButton.isChecked()) {
            ViewUtils.showToast(this, "Please Select DCDB Installation", 0, 2, null);
        } else if (!this.getBinder().optionHButton.isChecked() && !this.getBinder().optionDButton.isChecked()) {
            ViewUtils.showToast(this, "Please Select Fuse/MCB/ MCCB Protection", 0, 2, null);
        } else if (!this.getBinder().optionIButton.isChecked() && !this.getBinder().optionEButton.isChecked()) {
            ViewUtils.showToast(this, "Please Select Surge Protection device available", 0, 2, null);
        } else if (!this.getBinder().optionGButton.isChecked() && !this.getBinder().optionCButton.isChecked()) {
            ViewUtils.showToast(this, "Please Select DCDB Installed and mounted Properly", 0, 2, null);
        } else {
            // True is reached only here, so all five pairs must be answered.
            if (this.getBinder().optionFButton.isChecked() || this.getBinder().optionBButton.isChecked()) {
                return true;
            }
            ViewUtils.showToast(this, "Please Select Cables terminated properly through glands on gland plate", 0, 2, null);
        }
        return false;
    }


    /**
     * Populates the form using the saved inspection row.
     */
    private static final void bindDetails(InspectionDCDBDetailsActivity activity, InspectionData data) {
        activity.getBinder().setOrder(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentData();
    }

    public InspectionDCDBDetailsActivity() {
        super();
    }

    /**
     * A hit comes from the cache; an id with no view returns null and is not cached, so it is
     * looked up again on the next call.
     */
    public View findView(int id) {
        View view = this.views.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                this.views.put(id, view);
            }
        }

        return view;
    }

    public OrderRadioBinding getBinder() {
        return binder;
    }

    public void setBinder(@org.jetbrains.annotations.NotNull OrderRadioBinding binder) {
        this.binder = binder;
    }

    /**
     * The unchecked cast to the inferred T lets a checked exception leave without wrapping; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
