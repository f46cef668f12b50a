/*
 * Collects a yes/no checklist about installed PV modules, with a remark for each question and a
 * weather choice, and submits it as tab 2 of an inspection through the view model. onCreate reads
 * the inspection id from the intent before setupViews runs. setupViews inflates the binding,
 * creates the view model, and either loads the existing inspection into the binding or binds a
 * blank record. Both save buttons share one listener. A valid save packs the answers as "1"/"0"
 * strings into a JSON object, nests it as a string in a form-style map, and closes the screen only
 * when the submission's LiveData reports true.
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

import app.databinding.ActivityInspectionSolarPvModulesInstalledDetailsBinding;

import app.util.ViewUtils;

import app.model.InspectionData;

import app.viewmodel.RooftopInspectionViewModel;

public final class InspectionSolarPvModulesInstalledDetailsActivity extends BaseActivity {
    /**
     * Created in setupViews; before that it is null, so nothing may call submitInspection or
     * fetchInspectionById earlier.
     */
    private RooftopInspectionViewModel viewModel;
    /**
     * Assigned once in setupViews; every getMBinder call made before setupViews returns null.
     */
    public ActivityInspectionSolarPvModulesInstalledDetailsBinding mBinder;
    /**
     * Backs findCachedViewById; only views that were actually found are stored, keyed by resource
     * id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Empty means a new inspection: no inspection_id is sent and a blank record is bound instead
     * of a fetched one.
     */
    private String inspectionId = "";
    /**
     * One listener shared by the toolbar save and the bottom save button; clicks from either are
     * acted on.
     */
    private final View.OnClickListener clickListener;

    /**
     * The listener is built here so that setupViews can attach the same instance to both buttons.
     */
    public InspectionSolarPvModulesInstalledDetailsActivity() {
        clickListener = view -> onSaveClick(view);
    }

    private void onSaveClick(View view) {
        try {
            // A click from either the bottom button or the toolbar save button saves.
            if ((view.getId() == com.suryatechsolar.app.R.id.btnSave
                    || view == getMBinder().toolbarLayout.btnToolbarSave) && validateForm()) {
                // Each question is saved from its Yes button alone, so a checked Yes gives "1" and
                // anything else gives "0". validateForm has already required one button of each
                // pair to be checked, so "0" here means No.
                JSONObject object = new JSONObject();
                object.put("module_broken", getMBinder().rbModuleBrokenYes.isChecked() ? "1" : "0");
                object.put("module_presence_snail", getMBinder().rbPresenceOfSnailTrailYes.isChecked() ? "1" : "0");
                object.put("pv_module_iec", getMBinder().rbIecCertificateYes.isChecked() ? "1" : "0");
                object.put("module_earting_done", getMBinder().rbModuleEarthingYes.isChecked() ? "1" : "0");
                object.put("module_protection", getMBinder().rbModuleProtectionYes.isChecked() ? "1" : "0");
                object.put("module_neat", getMBinder().rbModuleNeatAndCleanYes.isChecked() ? "1" : "0");
                object.put("module_connector", getMBinder().rbCableConnectorsProtectedYes.isChecked() ? "1" : "0");
                object.put("module_ele", getMBinder().rbConnectionsTightYes.isChecked() ? "1" : "0");
                // Weather is coded by the first checked button: rbWeather1 gives "1", else
                // rbWeather2 gives "2", else rbWeather3 gives "3", else "4". For example, only
                // rbWeather3 checked yields "3". Validation guarantees one of the four is checked,
                // so "4" stands for rbWeather4.
                object.put("weather",
                        !getMBinder().rbWeather1.isChecked()
                        ? getMBinder().rbWeather2.isChecked() ? "2" : getMBinder().rbWeather3.isChecked() ? "3" : "4" : "1");
                // Remarks are taken as typed through ViewUtils.getText and sent under matching
                // *_remark keys. They are not validated, so empty remarks are sent too.
                EditText edtRemarksPvModuleBroken = getMBinder().edtRemarksPvModuleBroken;
                object.put("module_broken_remark", ViewUtils.getText(edtRemarksPvModuleBroken));
                EditText edtRemarksPresenceOfSnailTrailEtc = getMBinder().edtRemarksPresenceOfSnailTrailEtc;
                object.put("module_presence_snail_remark", ViewUtils.getText(edtRemarksPresenceOfSnailTrailEtc));
                EditText edtRemarksIECCertificate = getMBinder().edtRemarksIECCertificate;
                object.put("pv_module_iec_remark", ViewUtils.getText(edtRemarksIECCertificate));
                EditText edtRemarksIsModuleEarthingProperly = getMBinder().edtRemarksIsModuleEarthingProperly;
                object.put("module_earting_remark", ViewUtils.getText(edtRemarksIsModuleEarthingProperly));
                EditText edtRemarksModuleProtection = getMBinder().edtRemarksModuleProtection;
                object.put("module_protection_remark", ViewUtils.getText(edtRemarksModuleProtection));
                EditText edtRemarksCableProtected = getMBinder().edtRemarksModuleInterConnectionCableProtected;
                object.put("module_connector_remark", ViewUtils.getText(edtRemarksCableProtected));
                EditText edtRemarksPvModuleNeatAndClean = getMBinder().edtRemarksPvModuleNeatAndClean;
                object.put("module_neat_remark", ViewUtils.getText(edtRemarksPvModuleNeatAndClean));
                EditText edtRemarksConnectionTight = getMBinder().edtRemarksPvModuleConnectionTightAndSecure;
                object.put("module_ele_remark", ViewUtils.getText(edtRemarksConnectionTight));
                EditText edtRemarks = getMBinder().edtRemarks;
                // The free-text note uses a tab-specific key, note_tab2, unlike the shared remark
                // keys.
                object.put("note_tab2", ViewUtils.getText(edtRemarks));
                // LinkedHashMap keeps the insertion order: inspection_id when present, then
                // pvmodule_data, then tab_id.
                Map<String, String> params = new LinkedHashMap<>();
                // A new inspection leaves the inspection_id key out entirely rather than sending
                // an empty value.
                if (inspectionId.length() > 0) {
                    params.put("inspection_id", inspectionId);
                }
                // The whole checklist travels as a single JSON string value, not as separate form
                // fields.
                params.put("pvmodule_data", object.toString());
                params.put("tab_id", "2");
                // The observer is bound to this activity's lifecycle. Each valid save click
                // registers a new observer on the LiveData that submitInspection returns.
                viewModel.submitInspection(params).observe(this, apiResponse -> onSaveResponse(apiResponse));
            }
        } catch (Throwable throwable) {
            // Any failure, including the checked JSONException that put declares, is rethrown
            // unchecked through sneakyThrow and propagates out of the click.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Only a true result finishes the activity; on false the screen stays open with every entry
     * intact so the user can retry.
     */
    private void onSaveResponse(Boolean apiResponse) {
        if (apiResponse) {
            finish();
        }
    }

    /**
     * Must run before setupViews because setupViews branches on inspectionId. An absent extra
     * becomes "" and is treated as a new inspection.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            String stringExtra = intent.getStringExtra("inspectionId");
            inspectionId = stringExtra == null ? "" : stringExtra;
        }
        setupViews();
    }

    /**
     * Fetched data is pushed into the binding, and the layout's bindings fill the form from it.
     */
    private void onInspectionLoaded(InspectionData inspectionData) {
        getMBinder().setData(inspectionData);
    }

    /**
     * Checks the question pairs in a fixed order, which differs from the JSON order because IEC
     * comes first, and stops at the first pair with neither button checked. It returns true only
     * when all eight pairs and one of the four weather buttons are checked.
     */
    private boolean validateForm() {
        String s;
        if (!getMBinder().rbIecCertificateYes.isChecked() && !getMBinder().rbIecCertificateNo.isChecked()) {
            s = "Please Select PV Module complying IEC certificate";
        } else if (!getMBinder().rbModuleBrokenYes.isChecked() && !getMBinder().rbModuleBrokenNo.isChecked()) {
            s = "Please Select any Module broken?";
        } else if (!getMBinder().rbPresenceOfSnailTrailYes.isChecked() && !getMBinder().rbPresenceOfSnailTrailNo.isChecked()) {
            s = "Please Select Presence of snail, trail, micro cracks,white patch, browning";
        } else if (!getMBinder().rbModuleEarthingYes.isChecked() && !getMBinder().rbModuleEarthingNo.isChecked()) {
            s = "Please Select Module Earthing Properly done?";
        } else if (!getMBinder().rbModuleProtectionYes.isChecked() && !getMBinder().rbModuleProtectionNo.isChecked()) {
            s = "Please Select Module Protection";
        } else if (!getMBinder().rbCableConnectorsProtectedYes.isChecked() && !getMBinder().rbCableConnectorsProtectedNo.isChecked()) {
            s = "Please Select Module Interconnection cable connectors are protected";
        } else if (!getMBinder().rbModuleNeatAndCleanYes.isChecked() && !getMBinder().rbModuleNeatAndCleanNo.isChecked()) {
            s = "Please Select PV module are neat and clean";
        } else if (!getMBinder().rbConnectionsTightYes.isChecked() && !getMBinder().rbConnectionsTightNo.isChecked()) {
            s = "Please Select PV Modules electrical connections are tight and secure";
        } else {
            // The weather check runs last, so reaching it means every question pair is answered.
            if (getMBinder().rbWeather1.isChecked() || getMBinder().rbWeather2.isChecked()
                    || getMBinder().rbWeather3.isChecked() || getMBinder().rbWeather4.isChecked()) {
                return true;
            }
            s = "Please Select Weather Detail";
        }
        // Each failed save shows only one message, the one for the first missing answer.
        ViewUtils.showToast(this, s, 0, 2, null);
        return false;
    }

    /**
     * Inflates through DataBindingUtil, which also sets the content view, so the toolbar lookup
     * below can find its view. Relies on inspectionId having been set already.
     */
    private void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this,
                com.suryatechsolar.app.R.layout.activity_inspection_solar_pv_modules_installed_details);
        setMBinder((ActivityInspectionSolarPvModulesInstalledDetailsBinding) binding);
        Toolbar toolbar = (Toolbar) findCachedViewById(com.suryatechsolar.app.R.id.toolbar);
        setupToolbar(toolbar, "Pv Modules", true);
        // The view model is scoped to this activity and survives configuration changes.
        // initRepository is given the activity before any fetch or submit.
        viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);
        if (inspectionId.length() > 0) {
            // Binding happens asynchronously; until the fetch emits, the form has no bound data.
            viewModel.fetchInspectionById(inspectionId).observe(this, inspectionData -> onInspectionLoaded(inspectionData));
        } else {
            // No inspection yet: bind an empty record marked as new
            InspectionData inspectionData = new InspectionData(null, null, 0, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607, null);
            inspectionData.setStatus(1);
            getMBinder().setData(inspectionData);
        }
        // Listeners are attached last, after the binding exists, so a click cannot reach
        // onSaveClick with a null binder.
        getMBinder().toolbarLayout.btnToolbarSave.setOnClickListener(clickListener);
        getMBinder().btnSave.setOnClickListener(clickListener);
    }

    /**
     * Returns the cached view if present, else looks it up by id. A miss returns null and is not
     * cached, so the lookup is retried on the next call.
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

    public final ActivityInspectionSolarPvModulesInstalledDetailsBinding getMBinder() {
        return mBinder;
    }

    public final void setMBinder(ActivityInspectionSolarPvModulesInstalledDetailsBinding binding) {
        mBinder = binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup is deferred to readIntentExtras, which then calls setupViews.
        super.onCreate(savedInstanceState);
        readIntentExtras();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(...);
        // the method never returns.
        throw (T) thrown;
    }
}
