/*
 * Shows and submits the performance-ratio tab of a rooftop inspection. After reading an optional
 * "inspectionId" extra, setupViews binds either the stored inspection or a new InspectionData with
 * status 1. It also attaches a PerformanceRatioWatcher to five inputs, so any edit recomputes the
 * ratio field and the binding's checked flag. Ticking the seventh checkbox reveals a text box for
 * another reason. On save, validate requires text in every field and a ratio that parses and is
 * not above 100. The values are then sent as one JSON string under tab_id "6", and the screen
 * closes when the view model reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.CheckboxOptionsBinding;
import ids.ViewIds;
import app.model.InspectionData;
import app.util.ViewUtils;
import app.viewmodel.RooftopInspectionViewModel;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class InspectionPerformanceRatioOfTheSystemActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public CheckboxOptionsBinding binder;
    private String inspectionId = "";
    private RooftopInspectionViewModel viewModel;
    /**
     * Only a click on the btnSave id does anything, and nothing else is handled here.
     */
    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnSave)
            if (validate()) {
                try {
                    JSONObject paramsJson = new JSONObject();
                    paramsJson.put("actual_energy_gen", ViewUtils.getText(binder.edtAcPowerAtInverter));
                    paramsJson.put("irradiance", ViewUtils.getText(binder.edtIrradianceKw));
                    paramsJson.put("module_area", ViewUtils.getText(binder.edtModuleArea));
                    paramsJson.put("module_efficiency", ViewUtils.getText(binder.edtModuleEfficiency));
                    paramsJson.put("total_pv_modules", ViewUtils.getText(binder.edtTotalNUmberOfModule));
                    paramsJson.put("performance_ratio_sys", ViewUtils.getText(binder.edtPerformanceRaioOfTheSystem));

                    // A ticked box sends its reason number, as a JSON number for 1 to 6 and as the
                    // string "7" for the last one; an unticked box sends "". For example, with A
                    // and C ticked the first three keys hold 1, "" and 3.
                    paramsJson.put("technical_reason_1", binder.checkBoxA.isChecked() ? 1 : "");
                    paramsJson.put("technical_reason_2", binder.checkBoxB.isChecked() ? 2 : "");
                    paramsJson.put("technical_reason_3", binder.checkBoxC.isChecked() ? 3 : "");
                    paramsJson.put("technical_reason_4", binder.checkBoxD.isChecked() ? 4 : "");
                    paramsJson.put("technical_reason_5", binder.checkBoxE.isChecked() ? 5 : "");
                    paramsJson.put("technical_reason_6", binder.checkBoxF.isChecked() ? 6 : "");
                    paramsJson.put("technical_reason_7", binder.checkBoxG.isChecked() ? "7" : "");

                    // other_text is absent from the JSON unless the seventh box is ticked.
                    if(binder.checkBoxG.isChecked()) {
                        paramsJson.put("other_text", ViewUtils.getText(binder.edtOtherReason));
                    }

                    Map<String, String> params = new LinkedHashMap<>();
                    // The key "inspection_id" is omitted when the intent carried no id.
                    if (inspectionId.length() > 0)
                        params.put("inspection_id", inspectionId);
                    params.put("performance_data", paramsJson.toString());
                    params.put("tab_id", "6");

                    // The activity finishes only on a true response, otherwise the form stays
                    // open.
                    viewModel.submitInspection(params).observe(this, apiResponse -> {
                        if (apiResponse) {
                            finish();
                        }
                    });
                } catch (JSONException e) {
                    // The throw keeps the compiler satisfied; rethrow itself raises the
                    // JSONException.
                    throw rethrow(e);
                }
            }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent();
    }

    private void readIntent() {
        if (getIntent() != null) {
            // A missing extra gives null, which is replaced by "" so the length checks in
            // setupViews and the click handler stay valid.
            inspectionId = getIntent().getStringExtra("inspectionId");
            if (inspectionId == null)
                inspectionId = "";
        }
        setupViews();
    }

    private void setupViews() {
        binder = DataBindingUtil.setContentView(this, R.layout.activity_inspection_performance_raio_of_the_system);

        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Performance Ratio of the System", true);

        viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);
        if (inspectionId.length() > 0) {
            // The stored record is bound asynchronously whenever the observer fires.
            viewModel.fetchInspectionById(inspectionId).observe(this, details -> {
                binder.setModel(details);
            });
        } else {
            InspectionData surveyModel = new InspectionData();
            surveyModel.setStatus(1);
            binder.setModel(surveyModel);
        }

        // The other-reason box is visible only while the seventh checkbox is ticked.
        binder.checkBoxG.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binder.layout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        // Each input gets its own watcher. The ratio field gets none, so writing the result into
        // it does not start another recalculation.
        binder.edtAcPowerAtInverter.addTextChangedListener(new PerformanceRatioWatcher(binder));
        binder.edtIrradianceKw.addTextChangedListener(new PerformanceRatioWatcher(binder));
        binder.edtModuleArea.addTextChangedListener(new PerformanceRatioWatcher(binder));
        binder.edtModuleEfficiency.addTextChangedListener(new PerformanceRatioWatcher(binder));
        binder.edtTotalNUmberOfModule.addTextChangedListener(new PerformanceRatioWatcher(binder));

        binder.button.setOnClickListener(clickListener);
    }

    /**
     * On a miss it falls back to findViewById and caches only non-null views.
     */
    public View findCachedView(int viewId) {
        Map<Integer, View> map = this.viewCache;
        View
                view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            if (view == null) return null;
            map.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    private boolean validate() {
        // Fields are checked in order, and the first empty one gets the error and stops
        // validation.
        if (ViewUtils.getText(binder.edtAcPowerAtInverter).length() == 0) {
            ViewUtils.showError(binder.edtAcPowerAtInverter, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(binder.edtIrradianceKw).length() == 0) {
            ViewUtils.showError(binder.edtIrradianceKw, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(binder.edtModuleArea).length() == 0) {
            ViewUtils.showError(binder.edtModuleArea, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(binder.edtModuleEfficiency).length() == 0) {
            ViewUtils.showError(binder.edtModuleEfficiency, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(binder.edtTotalNUmberOfModule).length() == 0) {
            ViewUtils.showError(binder.edtTotalNUmberOfModule, "Enter Value");
            return false;
        }
        if (ViewUtils.getText(binder.edtPerformanceRaioOfTheSystem).length() == 0) {
            ViewUtils.showError(binder.edtPerformanceRaioOfTheSystem, "Enter Value");
            return false;
        }
        // The ratio is user-editable, so this range check runs on whatever text is there; text
        // that Double.parseDouble cannot read fails validation.
        double ratio;
        try {
            ratio = Double.parseDouble(ViewUtils.getText(binder.edtPerformanceRaioOfTheSystem));
        } catch (NumberFormatException e) {
            ViewUtils.showError(binder.edtPerformanceRaioOfTheSystem, "Enter Value");
            return false;
        }
        // Exactly 100 still passes, and anything above is rejected with a toast instead of a field
        // error.
        if (ratio > 100) {
            ViewUtils.showToast(this, "The value can't be above 100%. Recheck the data entered", 0, 2, null);
            return false;
        }
        return true;
    }

    public final CheckboxOptionsBinding getBinder() {
        return this.binder;
    }

    public final void setBinder(CheckboxOptionsBinding binder) {
        this.binder = binder;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Recomputes the ratio from the current text of all inputs, whichever field was edited, and
     * writes the result back into the same binding.
     */
    public static final class PerformanceRatioWatcher implements TextWatcher {
        private final CheckboxOptionsBinding binder;

        public PerformanceRatioWatcher(CheckboxOptionsBinding binder) {
            this.binder = binder;
        }

        /**
         * Worked example: power 3, irradiance 1, area 2, modules 10 and efficiency 20 give a
         * denominator of 1*2*10*(20/100) = 4. Then 3 / 4 * 100 = 75, shown as "75.00", and 75 > 70
         * sets checked.
         */
        private void recalculate() {
            double inputADouble = readValue(binder.edtAcPowerAtInverter);
            double inputBDouble = readValue(binder.edtIrradianceKw);
            double inputCDouble = readValue(binder.edtModuleArea);
            double inputGDouble = readValue(binder.edtTotalNUmberOfModule);
            double result;
            if (ViewUtils.getText(binder.edtModuleEfficiency).length() > 0) {
                double inputDDouble = readValue(binder.edtModuleEfficiency);
                // Efficiency is entered as a percent, so it is divided by 100 before use.
                result = inputADouble / ((inputBDouble * inputCDouble * inputGDouble) * (inputDDouble / 100)) * 100;
            } else {
                // With no efficiency text the efficiency factor is dropped entirely instead of
                // defaulting through readValue.
                result = inputADouble / ((inputBDouble * inputCDouble * inputGDouble)) * 100;
            }
            // Locale.US keeps "." as the decimal separator, so validate can read the text back
            // with Double.parseDouble.
            binder.edtPerformanceRaioOfTheSystem.setText(String.format(Locale.US, "%.2f", result));
            // The cast truncates, so 70.99 becomes 70, which fails the > 70 test.
            int res = (int) result;
            binder.setChecked(res > 70);
        }

        // Falls back to 1 for empty input or input the check on "." rejects
        private double readValue(EditText editText) {
            // For example ".5" yields 1 rather than 0.5. Text that is neither empty nor starts
            // with ".", but is still not a number such as "-", reaches parseDouble and throws
            // NumberFormatException inside the watcher.
            return ViewUtils.getText(editText).length() > 0
                    && !StringsKt.startsWith(ViewUtils.getText(editText), ".", false) ? Double.parseDouble(ViewUtils.getText(editText)) : 1;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit to the field this watcher is attached to.
            recalculate();
        }
    }
}
