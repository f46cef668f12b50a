/*
 * Collects the module mounting structure checklist, with two height fields, per-item remarks and a
 * note, and submits it as tab 3 of an inspection through the view model. onCreate reads the
 * inspection id from the intent and then setupViews binds the layout, creates the view model, and
 * either loads the existing inspection or binds a blank record. A save that passes validateForm
 * packs the answers as "1"/"0" strings and text into a JSON object. That object is sent as the
 * mms_data string, and the screen closes only when the submission's LiveData reports true.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import activity.BaseActivity;

import app.databinding.ActivityInspectionSolarPvModulesMountingStructureDetailsBinding;

import app.util.ViewUtils;

import app.model.InspectionData;

import app.viewmodel.RooftopInspectionViewModel;

public final class InspectionSolarPvModulesMountingStructureDetailsActivity extends BaseActivity {
    /**
     * Created in setupViews and used by both the fetch and the submit; it is null before
     * setupViews.
     */
    private RooftopInspectionViewModel viewModel;
    public ActivityInspectionSolarPvModulesMountingStructureDetailsBinding mBinder;
    /**
     * Cache for findCachedViewById; only views that were found are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Empty marks a new inspection: no inspection_id is sent and a blank record is bound.
     */
    private String inspectionId = "";
    /**
     * One instance is attached to both the toolbar save button and the bottom save button in
     * setupViews.
     */
    private final View.OnClickListener clickListener;

    public InspectionSolarPvModulesMountingStructureDetailsActivity() {
        clickListener = view -> onSaveClick(view);
    }

    private void onSaveClick(View view) {
        try {
            // A save is attempted only for a view whose id is btnSave, and only once validateForm
            // passes.
            if (view.getId() == com.suryatechsolar.app.R.id.btnSave && validateForm()) {
                JSONObject object = new JSONObject();
                // Each Yes button alone decides its value: checked gives "1", otherwise "0".
                // Validation has already required one of each pair, so "0" means No.
                object.put("structure_material", getMBinder().rbStructureMaterialYes.isChecked() ? "1" : "0");
                object.put("stainless", getMBinder().rbFastenersYes.isChecked() ? "1" : "0");
                object.put("thickness", getMBinder().rbSteelThicknessYes.isChecked() ? "1" : "0");
                object.put("structure_ins", getMBinder().rbProperlyInstalledYes.isChecked() ? "1" : "0");
                // The operands are reversed compared with the lines above, but the result is the
                // same: Yes checked gives "1".
                object.put("structure_found", !getMBinder().rbFoundationGroutingYes.isChecked() ? "0" : "1");
                // Heights are sent as typed. validateForm does not check them, so they can be
                // empty or non-numeric.
                EditText edtMinimumHeightOfPvModules = getMBinder().edtMinimumHeightOfPvModules;
                object.put("mms_min_height", ViewUtils.getText(edtMinimumHeightOfPvModules));
                EditText edtMaximumHeightOfPvModules = getMBinder().edtMaximumHeightOfPvModules;
                object.put("mms_max_height", ViewUtils.getText(edtMaximumHeightOfPvModules));
                EditText edtRemarksStructureMaterial = getMBinder().edtRemarksStructureMaterial;
                object.put("structure_material_remark", ViewUtils.getText(edtRemarksStructureMaterial));
                EditText edtRemarksFastners = getMBinder().edtRemarksFastners;
                object.put("stainless_remark", ViewUtils.getText(edtRemarksFastners));
                EditText edtRemarksStructureSteelThikness = getMBinder().edtRemarksStructureSteelThikness;
                object.put("thickness_remark", ViewUtils.getText(edtRemarksStructureSteelThikness));
                EditText edtRemarksStructureProperlyInstalled = getMBinder().edtRemarksStructureProperlyInstalled;
                object.put("structure_ins_remark", ViewUtils.getText(edtRemarksStructureProperlyInstalled));
                EditText edtRemarksStructureGrountingFoundation = getMBinder().edtRemarksStructureGrountingFoundation;
                object.put("structure_found_remark", ViewUtils.getText(edtRemarksStructureGrountingFoundation));
                EditText edtRemarksMinimumHeightOfPvModules = getMBinder().edtRemarksMinimumHeightOfPvModules;
                object.put("mms_min_height_remark", ViewUtils.getText(edtRemarksMinimumHeightOfPvModules));
                EditText edtRemarksMaximumHeightOfPvModules = getMBinder().edtRemarksMaximumHeightOfPvModules;
                object.put("mms_max_height_remark", ViewUtils.getText(edtRemarksMaximumHeightOfPvModules));
                EditText edtNotes = getMBinder().edtNotes;
                // The note goes under note_tab3, the key for this tab.
                object.put("note_tab3", ViewUtils.getText(edtNotes));
                // Insertion order is kept: inspection_id when present, then mms_data, then tab_id.
                Map<String, String> params = new LinkedHashMap<>();
                if (inspectionId.length() > 0) {
                    params.put("inspection_id", inspectionId);
                }
                params.put("mms_data", object.toString());
                params.put("tab_id", "3");
                // Each valid save registers a new lifecycle-bound observer on the returned
                // LiveData.
                viewModel.submitInspection(params).observe(this, apiResponse -> onSaveResponse(apiResponse));
            }
        } catch (Throwable throwable) {
            // Checked exceptions from JSONObject.put are rethrown unchecked and propagate out of
            // the click.
            throw sneakyThrow(throwable);
        }
    }

    private void onSaveResponse(Boolean apiResponse) {
        // A false result leaves the form open with its entries intact.
        if (apiResponse) {
            finish();
        }
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            String stringExtra = intent.getStringExtra("inspectionId");
            // An absent extra becomes "", which setupViews treats as a new inspection; it must be
            // set before setupViews runs.
            inspectionId = stringExtra == null ? "" : stringExtra;
        }
        setupViews();
    }

    private void onInspectionLoaded(InspectionData inspectionData) {
        getMBinder().setData(inspectionData);
    }

    /**
     * Checks five yes/no pairs in order and stops at the first with neither button checked. The
     * heights, remarks and notes are not checked.
     */
    private boolean validateForm() {
        String s;
        if (!getMBinder().rbStructureMaterialYes.isChecked() && !getMBinder().rbStructureMaterialNo.isChecked()) {
            s = "Please Select Structure Material";
        } else if (!getMBinder().rbFastenersYes.isChecked() && !getMBinder().rbFastenersNo.isChecked()) {
            s = "Please Select Fasteners";
        } else if (!getMBinder().rbSteelThicknessYes.isChecked() && !getMBinder().rbSteelThicknessNo.isChecked()) {
            s = "Please Select Structure Steel Thickness";
        } else if (!getMBinder().rbProperlyInstalledYes.isChecked() && !getMBinder().rbProperlyInstalledNo.isChecked()) {
            s = "Please Select Structure Properly Installed";
        } else {
            // Foundation grouting is checked last, so reaching it means the first four pairs are
            // answered.
            if (getMBinder().rbFoundationGroutingYes.isChecked() || getMBinder().rbFoundationGroutingNo.isChecked()) {
                return true;
            }
            s = "Please Select Structure Foundation grouting";
        }
        // Only the message for the first missing answer is shown.
        ViewUtils.showToast(this, s, 0, 2, null);
        return false;
    }

    private void setupViews() {
        // setContentView through DataBindingUtil inflates the layout and returns the binding that
        // is cast below.
        ViewDataBinding binding = DataBindingUtil.setContentView(this,
                com.suryatechsolar.app.R.layout.activity_inspection_solar_pv_modules_mounting_structure_details);
        setMBinder((ActivityInspectionSolarPvModulesMountingStructureDetailsBinding) binding);
        Toolbar toolbar = (Toolbar) findCachedViewById(com.suryatechsolar.app.R.id.toolbar);
        setupToolbar(toolbar, "Module Mounting Structure (MMS)", true);
        viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);
        // An existing inspection is fetched and bound asynchronously; until then the form is
        // unbound.
        if (inspectionId.length() > 0) {
            viewModel.fetchInspectionById(inspectionId).observe(this, inspectionData -> onInspectionLoaded(inspectionData));
        } else {
            // No inspection yet: bind an empty record marked as new
            InspectionData inspectionData = new InspectionData(null, null, 0, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
            inspectionData.setStatus(1);
            getMBinder().setData(inspectionData);
        }
        // Listeners are attached only after the binding is set.
        getMBinder().toolbarLayout.btnToolbarSave.setOnClickListener(clickListener);
        getMBinder().btnSave.setOnClickListener(clickListener);
    }

    /**
     * Misses return null and are not cached, so they are looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                map.put(id, view);
            }
        }
        return view;
    }

    public final ActivityInspectionSolarPvModulesMountingStructureDetailsBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(ActivityInspectionSolarPvModulesMountingStructureDetailsBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup runs through readIntentExtras so that inspectionId is known before setupViews.
        super.onCreate(savedInstanceState);
        readIntentExtras();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased unchecked cast lets any Throwable escape without a throws clause; the method
        // never returns.
        throw (T) thrown;
    }
}
