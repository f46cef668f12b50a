/*
 * Runs an ACDB inspection form screen. onCreate reads an optional inspection id from the launching
 * intent, then initViews binds the layout, loads the saved inspection through
 * RooftopInspectionViewModel (or binds a fresh InspectionData when no id is given) and attaches
 * click, check and text listeners. Edits to phase voltages and currents flow through
 * PhaseCalculationWatcher, which writes per-phase power and the current and power totals back into
 * the same binding. The save button runs validateForm, packs the radio answers, remarks and
 * readings into a JSON string and submits it through the view model, closing the screen once the
 * response is true. The binding held in mBinder is the shared state that the activity and every
 * watcher read and write.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.databinding.RadioFormBinding4;
import ids.ViewIds;
import app.model.InspectionData;
import app.util.ViewUtils;
import app.viewmodel.RooftopInspectionViewModel;

import com.suryatechsolar.app.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class InspectionACDBDetailsActivity extends BaseActivity {
    /**
     * Maps view ids to views found once through findViewById; nothing in this class removes
     * entries.
     */
    public Map<Integer, View> viewCache;
    /**
     * Set by initViews right after setContentView and null before that, so getMBinder must not be
     * used until readIntentExtras has run.
     */
    public RadioFormBinding4 mBinder;
    /**
     * An empty string means a new inspection: initViews then binds a blank InspectionData, and the
     * submit leaves out inspection_id.
     */
    private String inspectionId;
    private RooftopInspectionViewModel viewModel;
    /**
     * Shared by the save button, the footer action button and the time field; onViewClicked tells
     * them apart by view id.
     */
    private final View.OnClickListener clickListener;

    /**
     * Looks in viewCache first and falls back to findViewById, storing any hit. A missing view
     * returns null and is not cached, so a later call searches again, for example once the layout
     * has been set.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);

        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    public InspectionACDBDetailsActivity() {
        this.viewCache = new LinkedHashMap<>();
        this.inspectionId = "";
        // The lambda defers to onViewClicked, so one listener instance serves every clickable view
        // registered in initViews.
        this.clickListener = view -> onViewClicked(view);
    }

    /**
     * Runs from onCreate and must set inspectionId before calling initViews, since initViews uses
     * the id to choose between loading a record and showing a blank form.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            Intent intent = this.getIntent();
            String extra = intent.getStringExtra("inspectionId");
            // A missing extra becomes the empty string, never null, so later length() calls need
            // no null check.
            this.inspectionId = extra == null ? "" : extra;
        }
        this.initViews();
    }

    private final void initViews() {
        // The layout must be set here before findCachedView looks up the toolbar; before this call
        // findViewById would find nothing.
        ViewDataBinding binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_inspection_acdb_details
        );
        this.setMBinder((RadioFormBinding4) binding);
        Toolbar toolbar = (Toolbar) this.findCachedView(ViewIds.toolbar);
        this.setupToolbar(toolbar, "ACDB", true);
        // ViewModelProvider returns the same view model instance for this activity across
        // configuration changes.
        this.viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);

        // The repository is set up before any fetch or submit call goes to the view model.
        this.viewModel.initRepository(this);
        if (this.inspectionId.length() > 0) {
            // Each emission rebinds the whole form, and the single-phase flag is derived from
            // acdbPhase, where "1" means single-phase, matching the value written on submit.
            this.viewModel.fetchInspectionById(this.inspectionId).observe(this, inspection -> {
                InspectionACDBDetailsActivity.this.getMBinder().setCart(inspection);
                InspectionACDBDetailsActivity.this.getMBinder().setChecked("1".equals(inspection.getAcdbDetails().getAcdbPhase()));
            });
        } else {
            InspectionData inspectionData = new InspectionData(
                    null, null, 0, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, 8388607, null
            );
            inspectionData.setStatus(1);
            this.getMBinder().setCart(inspectionData);
        }

        // Keeps the binding's checked variable in step with the single-phase radio as the user
        // toggles it, the same way the observer above sets it on load.
        this.getMBinder().rbSinglePhase.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                InspectionACDBDetailsActivity.this.getMBinder().setChecked(isChecked);
            }
        });
        // Both buttons share one listener; only a view whose id is btnSave triggers validation and
        // submit, and any other id apart from the time field is ignored.
        this.getMBinder().footer.actionButton.setOnClickListener(this.clickListener);
        this.getMBinder().submitButton.setOnClickListener(this.clickListener);
        // Tapping the time field opens a time picker instead of relying on typed input.
        this.getMBinder().edtPhaseVoltageTime.setOnClickListener(this.clickListener);

        // Each of the seven input fields gets its own watcher that carries that field, so
        // afterTextChanged can switch on the edited field's id. The power and total fields get no
        // watcher, so the watcher's own setText calls do not re-enter it.
        this.getMBinder().edtPhaseToPhaseVolatage.addTextChangedListener(new PhaseCalculationWatcher(this.getMBinder().edtPhaseToPhaseVolatage, this.getMBinder()));

        this.getMBinder().edtRIrms.addTextChangedListener(new PhaseCalculationWatcher(this.getMBinder().edtRIrms, this.getMBinder()));

        this.getMBinder().edtYIrms.addTextChangedListener(new PhaseCalculationWatcher(this.getMBinder().edtYIrms, this.getMBinder()));

        this.getMBinder().edtBIrms.addTextChangedListener(new PhaseCalculationWatcher(this.getMBinder().edtBIrms, this.getMBinder()));

        this.getMBinder().edtRN.addTextChangedListener(new PhaseCalculationWatcher(this.getMBinder().edtRN, this.getMBinder()));

        this.getMBinder().edtYN.addTextChangedListener(new PhaseCalculationWatcher(this.getMBinder().edtYN, this.getMBinder()));

        this.getMBinder().edtBN.addTextChangedListener(new PhaseCalculationWatcher(this.getMBinder().edtBN, this.getMBinder()));
    }

    private void onViewClicked(View view) {
        try {
            int id = view.getId();
            if (id != R.id.btnSave) {
                if (id == R.id.edtPhaseVoltageTime) {
                    // The picker opens at the current time of day; the last argument false
                    // requests a 12-hour picker, yet onTimeSet still receives hourOfDay in the
                    // range 0 to 23.
                    final Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    TimePickerDialog dialog = new TimePickerDialog(InspectionACDBDetailsActivity.this, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            String strMin;
                            String strHour;
                            // Both parts are zero-padded to two digits, so 9:05 in the morning
                            // becomes "09:05" and 9:05 in the evening becomes "21:05"; the submit
                            // path later splits this text at the colon.
                            if (hourOfDay < 10) {
                                strHour = "0" + hourOfDay;
                            } else {
                                strHour = String.valueOf(hourOfDay);
                            }
                            if (minute < 10) {
                                strMin = "0" + minute;
                            } else {
                                strMin = "" + minute;
                            }

                            InspectionACDBDetailsActivity.this.getMBinder().edtPhaseVoltageTime.setText(strHour + ":" + strMin);
                        }
                    }, hour, minute, false);

                    dialog.show();
                }
            } else if (this.validateForm()) {
                JSONObject object = new JSONObject();
                // Each yes/no question is sent as "1" when Yes is checked and "0" otherwise;
                // validateForm requires one of each pair to be picked, so "0" means No.
                object.put("acdb_ins", this.getMBinder().rbAcdbInstallationYes.isChecked() ? "1" : "0");
                object.put("acdb_mcb", this.getMBinder().rbMcbProtectionYes.isChecked() ? "1" : "0");
                object.put("acdb_surge", this.getMBinder().rbSurgeProtectionYes.isChecked() ? "1" : "0");
                object.put("acdb_installed", this.getMBinder().rbAcdbInstalledProperlyYes.isChecked() ? "1" : "0");
                object.put("acdb_cables", this.getMBinder().rbCablesTerminatedYes.isChecked() ? "1" : "0");
                object.put("acdb_ins_remark", ViewUtils.getText(this.getMBinder().edtRemarksACDBInstallation));
                object.put("acdb_mcb_remark", ViewUtils.getText(this.getMBinder().edtRemarksMcbMccbRccbProtection));
                object.put("acdb_surge_remark", ViewUtils.getText(this.getMBinder().edtRemarksSurgeProtectionDeviceAvailable));
                object.put("acdb_installed_remark", ViewUtils.getText(this.getMBinder().edtRemarksAcdbInstalledProperly));
                object.put("acdb_cables_remark", ViewUtils.getText(this.getMBinder().edtRemarksCableTerminatedProperly));

                // Single-phase sends acdb_phase "1" with the three phase-neutral voltages and only
                // the R current, power, frequency and power factor; three-phase sends "3" with
                // every phase plus the totals.
                if (this.getMBinder().rbSinglePhase.isChecked()) {
                    object.put("acdb_phase", "1");
                    object.put("r_n", ViewUtils.getText(this.getMBinder().edtRN));
                    object.put("y_n", ViewUtils.getText(this.getMBinder().edtYN));
                    object.put("b_n", ViewUtils.getText(this.getMBinder().edtBN));
                    object.put("r_irms", ViewUtils.getText(this.getMBinder().edtRIrms));
                    object.put("r_power", ViewUtils.getText(this.getMBinder().edtRPower));
                    object.put("r_fre", ViewUtils.getText(this.getMBinder().edtRFrequency));
                    object.put("r_pf", ViewUtils.getText(this.getMBinder().edtRPowerFactor));
                } else {
                    object.put("acdb_phase", "3");
                    object.put("r_n", ViewUtils.getText(this.getMBinder().edtRN));
                    object.put("y_n", ViewUtils.getText(this.getMBinder().edtYN));
                    object.put("b_n", ViewUtils.getText(this.getMBinder().edtBN));

                    object.put("r_irms", ViewUtils.getText(this.getMBinder().edtRIrms));
                    object.put("y_irms", ViewUtils.getText(this.getMBinder().edtYIrms));
                    object.put("b_irms", ViewUtils.getText(this.getMBinder().edtBIrms));
                    object.put("t_irms", ViewUtils.getText(this.getMBinder().edtTotalIrms));

                    object.put("r_power", ViewUtils.getText(this.getMBinder().edtRPower));
                    object.put("y_power", ViewUtils.getText(this.getMBinder().edtYPower));
                    object.put("b_power", ViewUtils.getText(this.getMBinder().edtBPower));
                    object.put("t_power", ViewUtils.getText(this.getMBinder().edtTotalPower));

                    object.put("r_fre", ViewUtils.getText(this.getMBinder().edtRFrequency));
                    object.put("y_fre", ViewUtils.getText(this.getMBinder().edtYFrequency));
                    object.put("b_fre", ViewUtils.getText(this.getMBinder().edtBFrequency));
                    object.put("t_fre", ViewUtils.getText(this.getMBinder().edtTotalFrequency));

                    object.put("r_pf", ViewUtils.getText(this.getMBinder().edtRPowerFactor));
                    object.put("y_pf", ViewUtils.getText(this.getMBinder().edtYPowerFactor));
                    object.put("b_pf", ViewUtils.getText(this.getMBinder().edtBPowerFactor));
                    object.put("t_pf", ViewUtils.getText(this.getMBinder().edtTotalPowerFactor));
                }

                // acdb_time is added only when a time was picked. The text is split at ":" into
                // hour and minute strings, so "09:05" gives hour "09" and minute "05"; this relies
                // on the colon the picker writes.
                if (ViewUtils.getText(this.getMBinder().edtPhaseVoltageTime).length() > 0) {
                    JSONObject jTime = new JSONObject();
                    jTime.put("hour", StringsKt.split(ViewUtils.getText(this.getMBinder().edtPhaseVoltageTime), new String[]{":"}, false, 0).get(0));
                    jTime.put("minute", StringsKt.split(ViewUtils.getText(this.getMBinder().edtPhaseVoltageTime), new String[]{":"}, false, 0).get(1));
                    object.put("acdb_time", jTime);
                }

                // LinkedHashMap keeps the parameters in insertion order: inspection_id when
                // present, then acdb_data, then tab_id.
                LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();

                if (this.inspectionId.length() > 0) {
                    paramsMap.put("inspection_id", this.inspectionId);
                }
                String jsonString = object.toString();
                paramsMap.put("acdb_data", jsonString);
                paramsMap.put("tab_id", "5");

                // The screen closes only on a true response; on false it stays open with the
                // entered values intact.
                this.viewModel.submitInspection(paramsMap)
                        .observe(this, apiResponse -> {
                            if (apiResponse.booleanValue()) {
                                InspectionACDBDetailsActivity.this.finish();
                            }
                        });
            }
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException; sneakyThrow rethrows it
            // unwrapped, and the throw statement lets the compiler see that this branch never
            // completes.
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time. Each of the five yes/no questions needs either answer; after that, single-phase needs
     * only the phase-to-phase voltage while three-phase needs R-N, Y-N and B-N in that order.
     * Currents are not required.
     */
    private final boolean validateForm() {
        if (!this.getMBinder().rbAcdbInstallationYes.isChecked() && !this.getMBinder().rbAcdbInstallationNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select ACDB Installation", 0, 2, null);
            return false;
        } else if (!this.getMBinder().rbMcbProtectionYes.isChecked() && !this.getMBinder().rbMcbProtectionNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select MCB/MCCB/RCCB Protection", 0, 2, null);
            return false;
        } else if (!this.getMBinder().rbSurgeProtectionYes.isChecked() && !this.getMBinder().rbSurgeProtectionNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select Surge Protection device available", 0, 2, null);
            return false;
        } else if (!this.getMBinder().rbAcdbInstalledProperlyYes.isChecked() && !this.getMBinder().rbAcdbInstalledProperlyNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select ACDB Installed Properly", 0, 2, null);
            return false;
        } else if (!this.getMBinder().rbCablesTerminatedYes.isChecked() && !this.getMBinder().rbCablesTerminatedNo.isChecked()) {
            ViewUtils.showToast(this, "Please Select Cables terminated properly through glands on gland plate", 0, 2, null);
            return false;
        } else {
            if (this.getMBinder().rbSinglePhase.isChecked()) {
                if (ViewUtils.getText(this.getMBinder().edtPhaseToPhaseVolatage).length() == 0) {
                    // Missing text is flagged on the EditText itself, while missing radio answers
                    // are reported by toast.
                    ViewUtils.showError(this.getMBinder().edtPhaseToPhaseVolatage, "Please enter PhaseVoltage");
                    return false;
                }
            } else {
                if (ViewUtils.getText(this.getMBinder().edtRN).length() == 0) {
                    ViewUtils.showError(this.getMBinder().edtRN, "Please enter R-N PhaseVoltage");
                    return false;
                }

                if (ViewUtils.getText(this.getMBinder().edtYN).length() == 0) {
                    ViewUtils.showError(this.getMBinder().edtYN, "Please enter Y-N PhaseVoltage");
                    return false;
                }

                if (ViewUtils.getText(this.getMBinder().edtBN).length() == 0) {
                    ViewUtils.showError(this.getMBinder().edtBN, "Please enter B-N PhaseVoltage");
                    return false;
                }
            }
            return true;
        }
    }

    public final RadioFormBinding4 getMBinder() {
        return this.mBinder;
    }

    public final void setMBinder(RadioFormBinding4 data) {
        this.mBinder = data;
    }

    /**
     * readIntentExtras also builds the views, so the whole screen setup happens inside this call,
     * after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.readIntentExtras();
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Recomputes the power of the edited phase and, for most fields, the totals.
    public static final class PhaseCalculationWatcher implements TextWatcher {
        /**
         * The field this watcher is attached to; its id selects the branch in afterTextChanged.
         */
        private final EditText edittext;
        /**
         * The whole form binding, so one watcher can read the other fields and write the power and
         * total fields.
         */
        private final RadioFormBinding4 binder;

        public PhaseCalculationWatcher(EditText edittext, RadioFormBinding4 binder) {
            this.edittext = edittext;
            this.binder = binder;
        }

        /**
         * Left empty; all work happens after the text has changed.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Emptying a field triggers nothing, so previously computed powers and totals stay as
            // they were. Text that BigDecimal cannot parse, such as a lone ".", makes the
            // BigDecimal constructor below throw NumberFormatException.
            if (s.length() > 0) {

                // Each branch recomputes one phase's power only when both its voltage and current
                // fields hold text. Y and B break to calculateTotal only after a successful
                // update; otherwise they return. R-N always reaches calculateTotal. The
                // phase-to-phase voltage and R current path updates the totals only in three-phase
                // mode.
                switch (this.edittext.getId()) {
                    case R.id.edtBIrms:
                    case R.id.edtBN:
                        if (ViewUtils.getText(this.binder.edtBN).length() > 0 && ViewUtils.getText(this.binder.edtBIrms).length() > 0) {
                            this.binder.edtBPower.setText(
                                    this.multiplyVoltageCurrent(new BigDecimal(ViewUtils.getText(this.binder.edtBN)), new BigDecimal(ViewUtils.getText(this.binder.edtBIrms)))
                            );
                            break;
                        }
                        return;
                    case R.id.edtPhaseToPhaseVolatage:
                    case R.id.edtRIrms:
                        // In single-phase mode R power comes from the phase-to-phase voltage
                        // instead of R-N. Editing R current therefore recomputes R power from that
                        // field in single-phase mode, and from R-N in three-phase mode.
                        EditText rVoltage = this.binder.rbSinglePhase.isChecked() ? this.binder.edtPhaseToPhaseVolatage : this.binder.edtRN;
                        // Example: 230 in the phase-to-phase field and 5.5 in R current give an R
                        // power of 1.26 in single-phase mode.
                        if (ViewUtils.getText(rVoltage).length() > 0 && ViewUtils.getText(this.binder.edtRIrms).length() > 0) {
                            this.binder.edtRPower.setText(
                                    this.multiplyVoltageCurrent(new BigDecimal(ViewUtils.getText(rVoltage)), new BigDecimal(ViewUtils.getText(this.binder.edtRIrms)))
                            );
                        }
                        if (this.binder.rbSinglePhase.isChecked()) {
                            return;
                        }
                        break;
                    // Unlike the R current branch, this one computes R power from R-N even in
                    // single-phase mode.
                    case R.id.edtRN:
                        if (ViewUtils.getText(this.binder.edtRN).length() > 0 && ViewUtils.getText(this.binder.edtRIrms).length() > 0) {
                            this.binder.edtRPower.setText(
                                    this.multiplyVoltageCurrent(new BigDecimal(ViewUtils.getText(this.binder.edtRN)), new BigDecimal(ViewUtils.getText(this.binder.edtRIrms)))
                            );
                        }
                        break;
                    case R.id.edtYIrms:
                    case R.id.edtYN:
                        if (ViewUtils.getText(this.binder.edtYN).length() > 0 && ViewUtils.getText(this.binder.edtYIrms).length() > 0) {
                            this.binder.edtYPower.setText(
                                    this.multiplyVoltageCurrent(new BigDecimal(ViewUtils.getText(this.binder.edtYN)), new BigDecimal(ViewUtils.getText(this.binder.edtYIrms)))
                            );
                            break;
                        }
                        return;
                    default:
                        return;
                }

                this.calculateTotal();
            }
        }

        // Power in kW from volts and amps, floored to two decimals.
        private String multiplyVoltageCurrent(BigDecimal voltage, BigDecimal irms) {
            BigDecimal divide = new BigDecimal("1000");
            // Example: 230 V and 5.5 A give 1265, which divided by 1000 is 1.265 and floors to
            // 1.26. FLOOR rounds toward negative infinity, so a negative product of -1.265 would
            // become -1.27.
            return voltage.multiply(irms).divide(divide, 2, RoundingMode.FLOOR).toString();
        }

        /**
         * Reads the three currents and the three phase powers from the form, then writes their
         * average current to the total current field and their sum to the total power field.
         * Frequency and power-factor totals are not changed here.
         */
        private void calculateTotal() {
            BigDecimal total = new BigDecimal("0");
            BigDecimal rCurrent = new BigDecimal("0");
            BigDecimal yCurrent = new BigDecimal("0");
            BigDecimal bCurrent = new BigDecimal("0");
            BigDecimal divide = new BigDecimal("3");

            BigDecimal rPower = new BigDecimal("0");
            BigDecimal yPower = new BigDecimal("0");
            BigDecimal bPower = new BigDecimal("0");
            // Scale 3 makes the sum print with at least three decimals: adding 1.26, 1.50 and 0.75
            // gives "3.510", since BigDecimal addition keeps the larger scale.
            BigDecimal totalPower = new BigDecimal("0").setScale(3);

            // An empty field counts as zero, yet the divisor stays 3: with only an R current of 9
            // entered, the total current is 3.00.
            if (ViewUtils.getText(this.binder.edtRIrms).length() > 0) {
                rCurrent = new BigDecimal(ViewUtils.getText(this.binder.edtRIrms));
            }
            if (ViewUtils.getText(this.binder.edtYIrms).length() > 0) {
                yCurrent = new BigDecimal(ViewUtils.getText(this.binder.edtYIrms));
            }
            if (ViewUtils.getText(this.binder.edtBIrms).length() > 0) {
                bCurrent = new BigDecimal(ViewUtils.getText(this.binder.edtBIrms));
            }

            // Powers are read back from their fields rather than recomputed, so a value left over
            // after an input was emptied still counts toward the sum.
            if (ViewUtils.getText(this.binder.edtRPower).length() > 0) {
                rPower = new BigDecimal(ViewUtils.getText(this.binder.edtRPower));
            }
            if (ViewUtils.getText(this.binder.edtYPower).length() > 0) {
                yPower = new BigDecimal(ViewUtils.getText(this.binder.edtYPower));
            }
            if (ViewUtils.getText(this.binder.edtBPower).length() > 0) {
                bPower = new BigDecimal(ViewUtils.getText(this.binder.edtBPower));
            }

            total = total.add(rCurrent);
            total = total.add(yCurrent);
            total = total.add(bCurrent);
            // The mean is floored to two decimals: currents of 10, 10 and 11 give 31 / 3 =
            // 10.333..., shown as 10.33.
            total = total.divide(divide, 2, RoundingMode.FLOOR);
            this.binder.edtTotalIrms.setText(total.toString());

            totalPower = totalPower.add(rPower);
            totalPower = totalPower.add(yPower);
            totalPower = totalPower.add(bPower);
            this.binder.edtTotalPower.setText(totalPower.toString());

        }

    }
}
