/*
 * Shows and submits the inverter tab of a rooftop inspection form. onCreate reads an optional
 * "inspectionId" extra, then setupViews inflates the layout. With an id it loads the saved
 * inspection through RooftopInspectionViewModel; without one it binds a new InspectionData with
 * status 1. The manufacture month and year are kept in two int fields, filled from the loaded
 * record or from the date picker bottom sheet, and are sent with the checkbox answers and remark
 * texts when a save click is handled. The activity closes itself only after the view model reports
 * a successful submit.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import app.bottomsheet.DatePickerBottomSheet;
import app.databinding.SurveyFormBinding2;
import listener.DialogCallback;
import ids.ViewIds;
import app.model.InspectionData;
import app.util.ViewUtils;
import app.viewmodel.RooftopInspectionViewModel;

import com.suryatechsolar.app.R;

import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class InspectionInverterDetailsActivity extends BaseActivity {
    /**
     * Filled lazily by findCachedView and keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public SurveyFormBinding2 binder;
    /**
     * Both stay 0 until a loaded record or the picker sets them, so a save without either sends
     * "0" for that field.
     */
    private int month, year;
    private String inspectionId = "";
    private RooftopInspectionViewModel viewModel;
    /**
     * One listener serves both the save button and the month/year field, branching on the id of
     * the clicked view.
     */
    private final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.btnSave) {
            if(validate()) {
                try {
                    JSONObject paramsJson = new JSONObject();
                    paramsJson.put("month_manufacturing", month+"");
                    paramsJson.put("year_manufacturing", year+"");
                    paramsJson.put("inverter_protection", ViewUtils.getText(binder.edtInverterIPProtection));
                    // Each checkbox becomes "1" when ticked and "0" otherwise, so every flag is
                    // sent, including unchecked ones.
                    paramsJson.put("inverter_installation", binder.optionEighteen.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_wakeup", binder.optionSeventeen.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_anti", binder.optionEleven.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_builtin", binder.optionTwelve.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_marketing", binder.optionFourteen.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_installed", binder.optionFifteen.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_cables_ter", binder.optionTen.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_dc_dis", binder.optionThirteen.isChecked() ? "1" : "0");
                    paramsJson.put("inverter_ter_ear", binder.optionSixteen.isChecked() ? "1" : "0");
                    paramsJson.put("year_manufacturing_remark", ViewUtils.getText(binder.edtRemarksInverterYearOfManufacture));
                    paramsJson.put("inverter_protection_remark", ViewUtils.getText(binder.edtRemarksInverterIpProtection));
                    paramsJson.put("inverter_installation_remark", ViewUtils.getText(binder.edtRemarksInverterInstallation));
                    paramsJson.put("inverter_wakeup_remark", ViewUtils.getText(binder.edtRemarksInverterWakeup));
                    paramsJson.put("inverter_anti_remark", ViewUtils.getText(binder.edtRemarksInverterAntiIslandingProtection));
                    paramsJson.put("inverter_builtin_remark", ViewUtils.getText(binder.edtRemarksInverterBuiltIn));
                    paramsJson.put("inverter_marketing_remark", ViewUtils.getText(binder.edtRemarksMarking));
                    paramsJson.put("inverter_installed_remark", ViewUtils.getText(binder.edtRemarksInverterProperlyInstalled));
                    paramsJson.put("inverter_cables_ter_remark", ViewUtils.getText(binder.edtRemarksCableTerminatedProperly));
                    paramsJson.put("inverter_dc_dis_remark", ViewUtils.getText(binder.edtRemarksInverterDcDisconnect));
                    paramsJson.put("inverter_ter_ear_remark", ViewUtils.getText(binder.edtRemarksInverterTerminalEarthing));

                    // The key "inspection_id" is left out when no id came with the intent.
                    Map<String, String> params = new LinkedHashMap<>();
                    if (inspectionId.length() > 0)
                        params.put("inspection_id", inspectionId);
                    // The whole tab travels as one JSON string under a single key, and "7" in
                    // tab_id names this tab.
                    params.put("invertertab_data", paramsJson.toString());
                    params.put("tab_id", "7");
                    // The activity finishes only on a true response; on false the screen stays
                    // open with the entered values.
                    viewModel.submitInspection(params).observe(this, apiResponse -> {
                        if(apiResponse){
                            finish();
                        }
                    });
                } catch (JSONException e) {
                    // rethrow's return type only lets the compiler see that this branch ends,
                    // because the call itself throws the JSONException.
                    throw rethrow(e);
                }
            }
        } else if (view.getId() == R.id.edtManufactureMonathAndYear) {
            // The picker is seeded with the current month and year fields, and the choice comes
            // back through onSelected.
            new DatePickerBottomSheet().newInstance(InspectionInverterDetailsActivity.this, month, year, new DialogCallback() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onSelected(int month, int year, String formattedDate) {
                    Log.e("selectedDate", "Month " + month + " - Year " + year + ", " + formattedDate);
                    setMonth(month);
                    setYear(year);
                    // The label shows the picker's formatted text as given, not text rebuilt from
                    // month and year.
                    binder.answerTwo.setText(formattedDate);
                }
            }).show(getSupportFragmentManager(), "taf");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readIntent calls setupViews itself, so inspectionId is already set when setupViews
        // decides between loading and creating.
        readIntent();
    }

    private void readIntent() {
        if(getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and that null is replaced by
            // "" so the later length checks cannot fail on null.
            inspectionId = getIntent().getStringExtra("inspectionId");
            if(inspectionId == null)
                inspectionId = "";
        }
        setupViews();
    }

    private void setupViews() {
        // binder must be assigned here, before any listener or observer below touches it.
        binder = DataBindingUtil.setContentView(this, R.layout.activity_inspection_inverter_details);

        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        setupToolbar(toolbar, "Inverter", true);

        viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);
        // An existing record arrives asynchronously, so month and year are only filled once the
        // observer fires.
        if (inspectionId.length() > 0) {
            viewModel.fetchInspectionById(inspectionId).observe(this, details -> {
                binder.setSurveyModel(details);
                // Empty text, "-" and "null" all count as no month, and month is left unchanged.
                if (!TextUtils.isEmpty(details.getDetails().getMonthOfManufacture()) &&
                        !"-".equals(details.getDetails().getMonthOfManufacture())
                         && !"null".equals(details.getDetails().getMonthOfManufacture())) {

                    // StringsKt.F0 is applied to the stored text before Integer.parseInt; any text left
                    // that is not a plain integer makes parseInt throw inside the observer.
                    month = Integer.parseInt(StringsKt.trim(details.getDetails().getMonthOfManufacture()).toString());
                }
                if (!TextUtils.isEmpty(details.getDetails().getYearOfManufacture()) &&
                        !"-".equals(details.getDetails().getYearOfManufacture()) && 
                        !"null".equals(details.getDetails().getYearOfManufacture())) {

                    year = Integer.parseInt(StringsKt.trim(details.getDetails().getYearOfManufacture()).toString());
                    // Array index month-1 treats the stored month as 1-based (1 = January, giving
                    // index 0); if the month field was blank, "-" or "null", month stays 0 and
                    // only the year is shown.
                    binder.answerTwo.setText((month > 0 ? new DateFormatSymbols().getMonths()[month-1] + " " : "") + year);
                }
            });
        } else {
            // A new inspection gets an empty model whose status is set to 1.
            InspectionData surveyModel = new InspectionData();
            surveyModel.setStatus(1);
            binder.setSurveyModel(surveyModel);
        }

        binder.submitButton.setOnClickListener(clickListener);
        binder.answerTwo.setOnClickListener(clickListener);
    }

    /**
     * A miss falls back to findViewById, and only non-null results are stored, so an id with no
     * view is searched again on every call.
     */
    public View findCachedView(int viewId) {
        Map<Integer, View> map = viewCache;
        View view = map.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view == null) return null;
            map.put(viewId, view);
        }
        return view;
    }

    private boolean validate() {
        return true;
    }

    public final SurveyFormBinding2 getBinder() {
        return this.binder;
    }

    public final void setBinder(SurveyFormBinding2 binder) {
        this.binder = binder;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original exception propagates unchanged
        // even though it is checked.
        throw (T) thrown;
    }
}
