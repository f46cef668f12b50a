/*
 * Runs the third site-survey step. The user records phase voltage readings as either three-phase
 * or single-phase rows, optional diesel gen-set and inverter rows, two MCB switches, a
 * load-percentage bucket, working days per week and electricity bill files. setupViews binds the
 * layout, seeds each row list with one blank row and hands those same list objects to their
 * adapters. Adapter callbacks (onItemAction, onMediaAction, onImagesSelected) change the lists,
 * and each then calls refreshAdapters to redraw and recompute the add-button flags. fillSurveyData
 * refills the lists from server data delivered through the ViewModel's LiveData, or from offline
 * repository data. Next either submits through the ViewModel and waits for "ok", or saves
 * everything through SurveyRepository; both paths then open step 4.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.databinding.InstallationAreaInfoBinding;
import app.databinding.SettingsFormBinding3;

import listener.ImagePickerListener;
import listener.ItemActionListener;
import listener.MediaCallback;

import app.util.AppHelper;
import app.util.DecimalInputFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model2.FilterOption;

import app.viewmodel.SurveyViewModel;

import app.model3.InverterDetailModel;
import app.model3.InverterDetailResponseModel;
import app.model3.GensetDetail;
import app.model3.GenSetDetailResponse;
import app.model3.LoginModel;
import models.ProjectDetailStep3;
import app.model3.FormState;
import app.model3.ReadingDetail;

import activity.BaseActivity;

import app.adapter.MediaAdapter;
import app.adapter.ReadingAdapter;
import app.adapter.InverterSurveyAdapter;
import adapter.OnePhaseReadingAdapter;
import app.adapter.SingleSelectTagAdapter;
import app.adapter.SiteSurveyDieselAdapter;

import repository.SurveyRepository;

import app.util.ViewUtils;

import ids.ViewIds;

public final class SiteSurveyStep3Activity extends BaseActivity implements ImagePickerListener, MediaCallback, ItemActionListener {
    /**
     * Lazily filled by findViewCached. It maps a view id to the view found for it, so each
     * successful lookup happens once.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Paths or URLs of bill files. MediaAdapter holds this same list object, so it is changed in
     * place with clear, addAll and remove and never reassigned.
     */
    private ArrayList<String> billFiles = new ArrayList();
    /**
     * This list and the ones below are shared by reference with their adapters, so they must only
     * be mutated in place for the adapters to see changes.
     */
    private ArrayList<LoginModel> onePhaseReadings = new ArrayList();
    private ArrayList<LoginModel> threePhaseReadings = new ArrayList();
    private ArrayList<GensetDetail> arrGenSetDetail = new ArrayList();
    private ArrayList<InverterDetailModel> arrInverterDetail = new ArrayList();
    private ArrayList<FilterOption> workingDays = new ArrayList();
    private int quickLinkType;
    private boolean isFromQuickLink;
    private boolean isFromOfflineEdit;

    /**
     * Caps read by refreshAdapters. The matching add button stays enabled while the list size is
     * below the cap; for example, the twelfth bill disables photograph adding.
     */
    private final int maxBills = 12;
    private final int maxThreePhaseRows = 3;
    private final int maxGensets = 9;
    private final int maxInverters = 9;
    /**
     * Sent as the phase value on both submit paths. The phase radio-group listener switches it
     * between "3ph." and "1ph.".
     */
    private String phaseType = "3ph.";
    /**
     * Defaults to 1 unless the "building_id" extra overrides it. It is sent as text in every
     * repository and ViewModel call.
     */
    private int buildingId = 1;

    /**
     * Id of the chosen working-days option, 1 to 7. It is set by onItemAction key 8000, by
     * fillSurveyData, or to 6 by selectDefaultWorkingDay.
     */
    private int selectedWorkingDays;
    private String projectId = "";
    /**
     * Read from the "isFrom" extra. The value "edit" triggers the server load in setupViews and
     * the ViewModel submit on Next.
     */
    private String mode = "";

    public SurveyViewModel siteSurveyViewModel;

    public MediaAdapter adapterPhotograph;
    public ReadingAdapter adapterThreePhase;
    public OnePhaseReadingAdapter adapterOnePhase;

    public SiteSurveyDieselAdapter adapterDieselGenSet;
    public InverterSurveyAdapter adapterInverter;
    /**
     * Holds "25", "50", "75" or "100" from the load radio listener, or the stored text from
     * fillSurveyData. It is submitted unchanged.
     */
    private String loadPercentage = "";


    public SettingsFormBinding3 mBinder;


    public SingleSelectTagAdapter adapterWorkingDays;


    /*
     * ---------- Helpers ----------
     */

    private void populateWorkingDays() {
        // Seven options with ids 1 to 7 at indices 0 to 6, so index equals id minus one.
        // selectDefaultWorkingDay relies on index 5 being id 6.
        workingDays.add(new FilterOption(1, "1", "1", false, 0));
        workingDays.add(new FilterOption(2, "2", "2", false, 0));
        workingDays.add(new FilterOption(3, "3", "3", false, 0));
        workingDays.add(new FilterOption(4, "4", "4", false, 0));
        workingDays.add(new FilterOption(5, "5", "5", false, 0));
        workingDays.add(new FilterOption(6, "6", "6", false, 0));
        workingDays.add(new FilterOption(7, "7", "7", false, 0));
    }


    // Truncates a stored flag such as "1.0" to "1"; text that is not a number gives "".
    private String mcbFlagString(String value) {
        try {
            // For example "1.0" parses to 1.0 and casts to 1, giving "1", and "0.7" gives "0". The
            // argument must not be null, because Double.parseDouble then throws
            // NullPointerException, which this catch does not handle.
            return String.valueOf((int) Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Copies a loaded FormState into the views and shared lists, replacing the seed rows. It may
     * run more than once, once per LiveData emission, so each list is cleared before it is
     * refilled.
     */
    private void fillSurveyData(FormState projectDetail) {
        if (projectDetail == null) {
            return;
        }


        // Gives the whole state to the layout binding before the explicit view and list updates
        // below.
        getMBinder().setFormState(projectDetail);

        // getMeasuredFrequency must be non-null here, and the same holds for the percentage,
        // working days and bills getters used further down.
        if (projectDetail.getMeasuredFrequency().length() > 0) {
            getMBinder().edtMeasuredFrequency.setText(projectDetail.getMeasuredFrequency());
        }

        // A null, empty or "3ph." phase selects three-phase; any other text selects single-phase.
        if (projectDetail.getPhaseType() == null || projectDetail.getPhaseType().isEmpty() || projectDetail.getPhaseType().equals("3ph.")) {
            // If the button was not already checked, this fires the radioGroupPhase listener when
            // it has been registered, and that listener also updates phaseType and the adapter.
            getMBinder().radioMedium.setChecked(true);
            // Clearing first drops the blank seed row added in setupViews and any rows from an
            // earlier emission.
            threePhaseReadings.clear();

            if (projectDetail.getReadingDetails() != null && projectDetail.getReadingDetails().getReadings().size() > 0) {
                for (ReadingDetail readings : projectDetail.getReadingDetails().getReadings()) {
                    threePhaseReadings.add(new LoginModel(
                            projectId,
                            String.valueOf(threePhaseReadings.size() + 1),
                            readings.getBPhaseRb(),
                            readings.getYPhase(),
                            readings.getBPhase(),
                            readings.getRPhaseRy(),
                            readings.getYPhaseYb(),
                            readings.getRPhase(),
                            readings.getRPhaseRn(),
                            readings.getYPhaseYn(),
                            readings.getBPhaseBn(),
                            String.valueOf(buildingId),
                            true
                    ));
                }
            }

            if (isFromOfflineEdit){
                // Offline rows are appended after any server rows. In offline edit,
                // getReadingDetails must be non-null.
                threePhaseReadings.addAll(projectDetail.getReadingDetails().getOfflineReadings());
            }

            // Points the shared list view at the three-phase adapter so it matches the checked
            // radio.
            getMBinder().fileList.setAdapter(getAdapterThreePhase());
            getAdapterThreePhase().notifyDataSetChanged();


        } else {

            getMBinder().radioLow.setChecked(true);
            onePhaseReadings.clear();

            if (projectDetail.getReadingDetails() != null && projectDetail.getReadingDetails().getReadings().size() > 0) {
                for (ReadingDetail readings : projectDetail.getReadingDetails().getReadings()) {
                    // Server readings are mapped into the single-phase list with the same field
                    // order as the three-phase branch.
                    onePhaseReadings.add(new LoginModel(
                            projectId,
                            String.valueOf(threePhaseReadings.size() + 1),
                            readings.getBPhaseRb(),
                            readings.getYPhase(),
                            readings.getBPhase(),
                            readings.getRPhaseRy(),
                            readings.getYPhaseYb(),
                            readings.getRPhase(),
                            readings.getRPhaseRn(),
                            readings.getYPhaseYn(),
                            readings.getBPhaseBn(),
                            String.valueOf(buildingId),
                            true
                    ));
                }

            }


            if (isFromOfflineEdit){
                // As in the three-phase branch, offline rows follow any server rows.
                onePhaseReadings.addAll(projectDetail.getReadingDetails().getOfflineReadings());
            }

            getMBinder().fileList.setAdapter(getAdapterOnePhase());
            getAdapterOnePhase().notifyDataSetChanged();
        }


        // Server gen sets are only taken when the first row has a kva or hours value
        if (projectDetail.getGenSetDetails() != null && projectDetail.getGenSetDetails().getGenSets().size() > 0
                && ((projectDetail.getGenSetDetails().getGenSets().get(0).getKva() != null && !projectDetail.getGenSetDetails().getGenSets().get(0).getKva().isEmpty())
                || (projectDetail.getGenSetDetails().getGenSets().get(0).getHours() != null && !projectDetail.getGenSetDetails().getGenSets().get(0).getHours().isEmpty()))) {
            // Clearing removes the blank seed row. Each server row is then renumbered from 1 by
            // list size.
            arrGenSetDetail.clear();

            for (GenSetDetailResponse item : projectDetail.getGenSetDetails().getGenSets()) {
                arrGenSetDetail.add(new GensetDetail(projectId,
                        String.valueOf(arrGenSetDetail.size() + 1),
                        item.getKva(),
                        item.getHours(),
                        String.valueOf(buildingId),
                        false));
            }

            // Toggling this switch fires checkedChangeListener, which shows or hides the gen-set
            // section and refreshes the adapters.
            getMBinder().switchEmail.setChecked(!arrGenSetDetail.isEmpty());
        }

        if (isFromOfflineEdit){
            // In offline edit, the offline gen-set rows replace whatever server or seed rows were
            // there, and the switch then follows whether any rows remain.
            arrGenSetDetail.clear();
            arrGenSetDetail.addAll(projectDetail.getGenSetDetails().getOfflineGenSets());
            getMBinder().switchEmail.setChecked(!arrGenSetDetail.isEmpty());
        }


        // Server inverters are only taken when the first row has a kva or hours value
        if (projectDetail.getInverterDetails() != null && projectDetail.getInverterDetails().getInverters().size() > 0
                && ((projectDetail.getInverterDetails().getInverters().get(0).getKva() != null && !projectDetail.getInverterDetails().getInverters().get(0).getKva().isEmpty())
                || (projectDetail.getInverterDetails().getInverters().get(0).getHours() != null && !projectDetail.getInverterDetails().getInverters().get(0).getHours().isEmpty()))) {
            arrInverterDetail.clear();

            for (InverterDetailResponseModel item : projectDetail.getInverterDetails().getInverters()) {
                arrInverterDetail.add(new InverterDetailModel(
                        projectId,
                        String.valueOf(arrInverterDetail.size() + 1),
                        item.getKva(),
                        item.getHours(),
                        String.valueOf(buildingId),
                        false));
            }
            // The loop above added at least one row, because the condition requires a non-empty
            // list, so the switch is turned on.
            getMBinder().switchSms.setChecked(true);
        }

        if (isFromOfflineEdit){
            // Offline inverter rows replace the list in the same way as the gen-set rows above.
            arrInverterDetail.clear();
            arrInverterDetail.addAll(projectDetail.getInverterDetails().getOfflineInverters());
            getMBinder().switchSms.setChecked(!arrInverterDetail.isEmpty());
        }

        // The stored value may come as "1.0", so it is parsed as a double and truncated, giving
        // "1". Any non-numeric text, including an empty string, leaves the switch unchecked.
        String phaseString = mcbFlagString(projectDetail.getMcbOnLoadSide());
        // The parsed flag is logged at error level under the field's key.
        Log.e("mcb_on_load_side", phaseString);
        getMBinder().switchPush.setChecked(phaseString.equals("1"));

        String motorString = mcbFlagString(projectDetail.getMcbOnSolarMeterSide());
        Log.e("mcb_on_solar_meter_side", motorString);
        getMBinder().switchMuted.setChecked(motorString.equals("1"));

        /* ---- Load % Radio ---- */
        loadPercentage = !projectDetail.getPercentageOfLoad().isEmpty() ? projectDetail.getPercentageOfLoad() : "";

        if (loadPercentage.length() > 0) {
            try {
                // Worked example: "40" checks radioAuto and unchecks the other three. A value such
                // as 25.005 falls between the ranges and checks none of them. If the
                // radioGroupLoad listener is already registered, checking a button rewrites
                // loadPercentage to that bucket, so "60" becomes "75".
                double loadValue = Double.parseDouble(loadPercentage);

                getMBinder().radioHigh.setChecked(loadValue >= 0.00 && loadValue <= 25.00);
                getMBinder().radioAuto.setChecked(loadValue >= 25.01 && loadValue <= 50.00);
                getMBinder().radioOff.setChecked(loadValue >= 50.01 && loadValue <= 75.00);
                getMBinder().radioOn.setChecked(loadValue >= 76.01 && loadValue <= 100.00);
            } catch (Exception ignored) {
            }
        }

        /* ---- Working Days ---- */
        if (projectDetail.getWorkingDays().length() > 0) {
            try {
                // Only whole numbers parse. "5.0" throws, and the catch below then selects the
                // default.
                selectedWorkingDays = Integer.parseInt(projectDetail.getWorkingDays());

                // findWorkingDayIndex marks the matching option. An id outside 1 to 7, for example
                // 9, returns -1 and falls back to 6.
                int index = findWorkingDayIndex();
                if (index == -1) selectDefaultWorkingDay();
            } catch (Exception e) {
                selectDefaultWorkingDay();
            }
        } else {
            selectDefaultWorkingDay();
        }

        getAdapterWorkingDays().notifyDataSetChanged();


        /* ---- Bills ---- */
        billFiles.clear();
        // The list is refilled in place so that MediaAdapter, which holds the same list, shows the
        // loaded files.
        billFiles.addAll(projectDetail.getElectricityBills());

        refreshAdapters();
    }


    /*
     * ---------- Json ----------
     */
    private String genSetJson(ArrayList<GensetDetail> gensets) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObj = new JSONObject();

            if (gensets != null && gensets.size() != 0) {
                for (int i = 0; i < gensets.size(); ++i) {

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("kva", gensets.get(i).getKva());
                    jsonObject.put("hours", gensets.get(i).getHours());
                    jsonArray.put(jsonObject);
                }

                jsonObj.put("GensetDetails", jsonArray);
                return jsonObj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Same shape as genSetJson, under the key "InverterDetails". A null or empty list returns "".
     */
    private String inverterJson(ArrayList<InverterDetailModel> inverters) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObj = new JSONObject();

            if (inverters != null && inverters.size() != 0) {
                for (int i = 0; i < inverters.size(); ++i) {

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("kva", inverters.get(i).getKva());
                    jsonObject.put("hours", inverters.get(i).getHours());
                    jsonArray.put(jsonObject);
                }

                jsonObj.put("InverterDetails", jsonArray);
                return jsonObj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";

    }


    /**
     * Writes nine phase fields per row under "ReadingDetails". A null or empty list, or a
     * JSONException, returns "".
     */
    private String readingJson(ArrayList<LoginModel> readings) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObj = new JSONObject();


            if (readings != null && readings.size() != 0) {
                for (int i = 0; i < readings.size(); ++i) {

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("r_phase", readings.get(i).getRPhase());
                    jsonObject.put("r_phase_ry", readings.get(i).getRPhaseRy());
                    jsonObject.put("r_phase_rn", readings.get(i).getRPhaseRn());
                    jsonObject.put("b_phase", readings.get(i).getBPhase());
                    jsonObject.put("b_phase_bn", readings.get(i).getBPhaseBn());
                    jsonObject.put("b_phase_rb", readings.get(i).getBPhaseRb());
                    jsonObject.put("y_phase", readings.get(i).getYPhase());
                    jsonObject.put("y_phase_yb", readings.get(i).getYPhaseYb());
                    jsonObject.put("y_phase_yn", readings.get(i).getYPhaseYn());
                    jsonArray.put(jsonObject);
                }

                jsonObj.put("ReadingDetails", jsonArray);
                return jsonObj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";

    }

    /*
     * ---------- MediaPicker ----------
     */
    private void appendItems(
            ArrayList<String> newItems,
            ArrayList<String> existingItems
    ) {
        // Appends in place to the shared list. No cap is checked here; the cap only disables the
        // add button through refreshAdapters.
        existingItems.addAll(newItems);
    }


    /*
     * ---------- UI Actions ----------
     */

    private final View.OnClickListener clickListener = view -> {
        // Dispatches on the id of the clicked view. setupViews registers this one listener on Next
        // and on the four add and info images.
        switch (view.getId()) {

            case R.id.imgInfoPhotograph:
                showInstallationAreaInfo();
                break;

            case R.id.imgAddPhotographOfInstallationArea:
                // Picked images arrive through onImagesSelected, the ImagePickerListener callback
                // registered in onCreate.
                showMediaSourceDialog(1, "", false);
                break;


            case R.id.imgAddVoltageLevelPhase:

                // The new blank row goes to whichever list the checked radio shows. The choice is
                // made by radioMedium, not by phaseType.
                if (getMBinder().radioMedium.isChecked()) {
                    threePhaseReadings.add(new LoginModel("",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            true
                    ));
                } else {
                    onePhaseReadings.add(new LoginModel("",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            true
                    ));
                }

               // Redraws the rows and recomputes canAddReading. For example, adding the third row
               // disables further reading adds.
               refreshAdapters();
                break;

            case R.id.imgAddDieselGenSet:
                // A new blank gen-set row. refreshAdapters then rechecks it against the cap of 9.
                arrGenSetDetail.add(new GensetDetail("", "", "", "", "",true));
                refreshAdapters();
                break;


            case R.id.imgAddInverter:
                // A new blank inverter row, also capped at 9 through refreshAdapters.
                arrInverterDetail.add(new InverterDetailModel("", "", "", "", "",true));
                refreshAdapters();
                break;


            case R.id.btnNext:

                String criticalLoadString = ViewUtils.getText(getMBinder().edtCriticalLoad);
                String criticalLoad = "";
                // Text containing a decimal point is normalized through ViewUtils.parseNumber and
                // String.valueOf; whole-number text is sent as typed.
                if (criticalLoadString.contains(".")) {
                    criticalLoad = String.valueOf(ViewUtils.parseNumber(ViewUtils.getText(getMBinder().edtCriticalLoad)));
                } else {
                    criticalLoad = ViewUtils.getText(getMBinder().edtCriticalLoad);
                }


                String freq = ViewUtils.getText(getMBinder().edtMeasuredFrequency);
                String notes = ViewUtils.getText(getMBinder().edtNotes);
                String averageDiselConsumption = ViewUtils.getText(getMBinder().edtAverageDieselConsumption);
                String perOfLoad = loadPercentage;
                String workingdays = String.valueOf(selectedWorkingDays);
                String phaseReadingsJson = String.valueOf(new Gson().toJson(getMBinder().radioMedium.isChecked() ? threePhaseReadings : onePhaseReadings));
                String genSetDetailsJson = String.valueOf(new Gson().toJson(arrGenSetDetail));
                String inverterDetailsJson = String.valueOf(new Gson().toJson(arrInverterDetail));

                // Each MCB switch becomes "1" or "0", the same form that mcbFlagString reads back.
                String load = getMBinder().switchPush.isChecked() ? "1" : "0";
                String mutedSwitch = getMBinder().switchMuted.isChecked() ? "1" : "0";


                // An online edit submits to the server. New entries and offline edits take the
                // local save path in setupSubmit.
                if (mode.equals("edit") && !isFromOfflineEdit) {

                    if (!getMBinder().switchEmail.isChecked()) {
                        // Clearing the shared list makes genSetJson return "" for a disabled
                        // section. It also empties the rows shown on screen at the next refresh.
                        arrGenSetDetail.clear();
                    }

                    if (!getMBinder().switchSms.isChecked()) {
                        arrInverterDetail.clear();
                    }


                    String gensetDetailsString = genSetJson(arrGenSetDetail);
                    String inverterDetailsString = inverterJson(arrInverterDetail);
                    // Here the reading list is chosen by phaseType, which the phase radio listener
                    // keeps aligned with the checked radio.
                    String readingJson = readingJson(phaseType.equals("3ph.") ? threePhaseReadings : onePhaseReadings);


                    // The outcome comes back through the getSubmitResponse observer in setupViews,
                    // which opens step 4 on "ok".
                    getSiteSurveyViewModel().submitPowerReadings(
                            projectId,
                            String.valueOf(buildingId),
                            phaseType,
                            freq,
                            averageDiselConsumption,
                            criticalLoad,
                            perOfLoad,
                            workingdays,
                            notes,
                            readingJson,
                            gensetDetailsString,
                            inverterDetailsString,
                            "0",
                            load,
                            mutedSwitch);


                } else {
                    // Arguments map by position: perOfLoad fills the parameter named load, and the
                    // two MCB flags fill the last two parameters.
                    setupSubmit( phaseType, "0",criticalLoad,notes, freq, averageDiselConsumption, perOfLoad, workingdays, load, mutedSwitch);

                }


                break;

            default:
                break;
        }
    };


    // Stores the step data offline and opens step 4
    private void setupSubmit( String phase, String switchGrid, String criticalLoad, String notes, String freq, String avgDiesel, String load, String workingDays, String mcbOnLoadSide, String mcbOnSolarMeterSide) {
        // Deleting the stored gen-set, inverter and reading rows for this building and project
        // first makes a repeated save replace them instead of adding to them.
        SurveyRepository repository = new SurveyRepository(this);
        repository.deleteGenSetDetails(String.valueOf(buildingId), projectId);
        repository.deleteInverterDetails(String.valueOf(buildingId), projectId);
        repository.deleteReadingDetails(String.valueOf(buildingId), projectId);
        repository.saveStep3Data(String.valueOf(buildingId), phase, switchGrid, criticalLoad, notes, freq, avgDiesel, load, workingDays, projectId, 1, mcbOnLoadSide, mcbOnSolarMeterSide);
        // Gen-set and inverter rows are stored only when their switch is on. Reading rows are
        // always stored, from the list for the checked phase.
        if (getMBinder().switchEmail.isChecked()) {
            repository.saveGenSetDetails(arrGenSetDetail, projectId, String.valueOf(buildingId));
        }
        if (getMBinder().switchSms.isChecked()) {
            repository.saveInverterDetails(arrInverterDetail, projectId, String.valueOf(buildingId));
        }
        repository.saveReadingDetails(getMBinder().radioMedium.isChecked() ? threePhaseReadings : onePhaseReadings, projectId, String.valueOf(buildingId));
        // Removes every stored file for the project. Each bill in billFiles, including http URLs,
        // is then saved again.
        repository.deleteProjectFiles(projectId);
        if (billFiles.size() > 0) {
            for (String file : billFiles) {
                repository.saveFile(projectId, "electricity_bill", file, String.valueOf(buildingId), projectId, "1");
            }
        }
        // Step 4 receives the same project, building and quick-link extras, with isFrom set to
        // "add".
        Intent intent = new Intent();
        intent.putExtra("projectId", projectId);
        intent.putExtra("building_id", buildingId);
        intent.putExtra("isFrom", "add");
        intent.putExtra("isFromOfflineEdit", isFromOfflineEdit);
        intent.putExtra("isFromQuickLink", isFromQuickLink);
        intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
        ViewUtils.openActivity(this, SiteSurveyStep4Activity.class, false, intent, 0);
    }


    /**
     * The gen-set switch controls the gen-set section's visibility flag and the inverter switch
     * controls the backup section's. The refresh recomputes all list flags.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = (button, isChecked) -> {
        if (button == getMBinder().switchEmail) {
            getMBinder().setShowVibration(isChecked);

        }

        else if (button == getMBinder().switchSms) {
            getMBinder().setShowBackup(isChecked);
        }
        refreshAdapters();
    };


    @Override
    public void onLastItemBound(int position) {

    }

    @Override
    public void onMediaAction(int index, int type, boolean isSelected, int isVisible) {
        // Delegates to the interface's default implementation.
        MediaCallback.super.onMediaAction(index, type, isSelected, isVisible);
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {

        // Picked images are appended to the bill list. The refresh then updates the photograph
        // list and its add cap of 12.
        appendItems(imageList, billFiles);
        refreshAdapters();

    }

    @Override
    public void onMediaAction(int position, int type, boolean isSelected) {
        // 55 identifies the photograph list
        if (type == 55)
            handleFileAction(isSelected, position, billFiles);
        // The refresh runs for every action type, not only for the photograph list.
        refreshAdapters();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
    }

    /**
     * Receives row actions from the adapters. index is a position in the list named by the key,
     * and remove throws IndexOutOfBoundsException if it is out of range.
     */
    @Override
    public void onItemAction(int index, int actionKey) {

        // 101-104 remove a row, 8000 selects the working days
        if (actionKey == 101) {
            threePhaseReadings.remove(index);
        } else if (actionKey == 102) {
            onePhaseReadings.remove(index);
        } else if (actionKey == 103) {
            arrGenSetDetail.remove(index);
        } else if (actionKey == 104) {
            arrInverterDetail.remove(index);
        } else if (actionKey == 8000) {
            // Because the options are built with ids 1 to 7 in order, index 2 stores id 3.
            selectedWorkingDays = workingDays.get(index).getId();

        }

        refreshAdapters();

    }


    /*
     * ---------- Lifecycle ----------
     */

    @Override
    public void onBackPressed() {
        // super is not called. The screen is closed through AppHelper under the same key that
        // onCreate registers it with.
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep3Activity");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImagePickerListener(this);
        AppHelper.INSTANCE.registerActivity("SiteSurveyStep3Activity", this);
        // Extras must be read before setupViews, which depends on mode, projectId, buildingId and
        // isFromOfflineEdit.
        readIntentExtras();
        setupViews();
    }


    private void setupViews() {

        // Bind layout using DataBinding
        SettingsFormBinding3 binding = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_step_3);
        // Must run before any getMBinder call, because mBinder is null until it is set here.
        setMBinder(binding);


        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        String title = getResources().getString(R.string.str_title_site_survey_step_3);
        setupToolbar(toolbar, title, true);


        // The frequency and critical-load fields accept input through DecimalInputFilter only.
        getMBinder().edtMeasuredFrequency.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getMBinder().edtCriticalLoad.setFilters(new InputFilter[]{new DecimalInputFilter()});


        // Initialize ViewModel
        setSiteSurveyViewModel(new ViewModelProvider(this).get(SurveyViewModel.class));
        // The repository is initialized before loadSiteSurveyData or submitPowerReadings can be
        // called.
        getSiteSurveyViewModel().initRepository(this);

        // Each row list starts with one blank row so its section shows an empty entry.
        // fillSurveyData clears these rows when data loads.
        threePhaseReadings.add(new LoginModel("", "", "", "", "", "", "", "", "", "", "", "", false));
        setAdapterThreePhase(new ReadingAdapter(threePhaseReadings, this));
        onePhaseReadings.add(new LoginModel("", "", "", "", "", "", "", "", "", "", "", "", false));

        /* ---- Working Days ---- */
        populateWorkingDays();
        setAdapterWorkingDays(new SingleSelectTagAdapter(workingDays, this));
        getMBinder().rvWorkingDays.setAdapter(getAdapterWorkingDays());

        setAdapterOnePhase(new OnePhaseReadingAdapter(onePhaseReadings, this));
        arrGenSetDetail.add(new GensetDetail("", "", "", "", "", false));
        setAdapterDieselGenSet(new SiteSurveyDieselAdapter(arrGenSetDetail, this));
        getMBinder().rvDieselGenSet.setAdapter(getAdapterDieselGenSet());
        arrInverterDetail.add(new InverterDetailModel("", "", "", "", "", false));
        setAdapterInverter(new InverterSurveyAdapter(arrInverterDetail, this));
        getMBinder().rvInverter.setAdapter(getAdapterInverter());
        setAdapterPhotograph(new MediaAdapter(billFiles, this, 55));
        getMBinder().rvPhotograph.setAdapter(getAdapterPhotograph());
        // The shared list view starts on the three-phase adapter.
        getMBinder().fileList.setAdapter(getAdapterThreePhase());

        // Switching phase swaps the shared list view's adapter and sets phaseType. Each list keeps
        // its own rows, so switching back shows the earlier entries.
        getMBinder().radioGroupPhase.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = (RadioButton) findViewById(checkedId);
            if (button == getMBinder().radioMedium) {
                phaseType = "3ph.";
                getMBinder().fileList.setAdapter(getAdapterThreePhase());
                getAdapterThreePhase().notifyDataSetChanged();
            } else if (button == getMBinder().radioLow) {
                phaseType = "1ph.";
                getMBinder().fileList.setAdapter(getAdapterOnePhase());
                getAdapterOnePhase().notifyDataSetChanged();
            }
            refreshAdapters();
        });
        // The first refresh sets the visibility and add flags for the seeded lists.
        refreshAdapters();
        getMBinder().switchEmail.setOnCheckedChangeListener(checkedChangeListener);
        getMBinder().switchSms.setOnCheckedChangeListener(checkedChangeListener);

        // Edit mode loads asynchronously and fills the form through the observer below. Offline
        // edit reads from the repository and fills the form at once.
        if (mode.equals("edit")) {
            getSiteSurveyViewModel().loadSiteSurveyData(projectId, "3", String.valueOf(buildingId), "GET_PROJECT_SITE_SURVEY_DATA");
        } else if (isFromOfflineEdit) {
            ProjectDetailStep3 offlineDetail = new SurveyRepository(this).getOfflineStep3Data(projectId, String.valueOf(buildingId));
            if (offlineDetail != null) {
                fillSurveyData(offlineDetail);
            }
        }

        // Each non-null emission refills the form. This is why fillSurveyData clears its lists
        // before adding.
        getSiteSurveyViewModel().getSiteSurveyData().observe(this, projectDetail -> {
            if (projectDetail != null) {
                fillSurveyData(projectDetail);
            }
        });

        // Maps the checked bucket to its upper bound. An unknown id returns without changing
        // loadPercentage.
        getMBinder().radioGroupLoad.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = (RadioButton) findViewById(checkedId);
            String percentage;
            if (button == getMBinder().radioHigh) {
                percentage = "25";
            } else if (button == getMBinder().radioAuto) {
                percentage = "50";
            } else if (button == getMBinder().radioOff) {
                percentage = "75";
            } else {
                if (button != getMBinder().radioOn) {
                    return;
                }
                percentage = "100";
            }
            loadPercentage = percentage;
        });

        getSiteSurveyViewModel().getSubmitResponse().observe(this, response -> {
            // Only an "ok" response moves on; null, empty or any other text is ignored.
            if (response != null && response.length() != 0 && response.equals("ok")) {
                SurveyRepository repository = new SurveyRepository(this);
                if (billFiles != null && billFiles.size() > 0) {
                    // Only files not yet uploaded are stored locally
                    for (String file : billFiles) {
                        // Paths that start with "http" are skipped.
                        if (!file.startsWith("http")) {
                            repository.saveFile(projectId, "electricity_bill", file, String.valueOf(buildingId), projectId, "1");
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("projectId", projectId);
                intent.putExtra("building_id", buildingId);
                // Step 4 is opened with isFrom "edit" on this path, while setupSubmit sends "add".
                intent.putExtra("isFrom", "edit");
                intent.putExtra("isFromQuickLink", isFromQuickLink);
                intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
                ViewUtils.openActivity(this, SiteSurveyStep4Activity.class, false, intent, 0);
                getSiteSurveyViewModel().clearSubmitResponse();
            }
        });

        getMBinder().btnNext.setOnClickListener(clickListener);
        getMBinder().imgAddPhotographOfInstallationArea.setOnClickListener(clickListener);
        getMBinder().imgInfoPhotograph.setOnClickListener(clickListener);
        getMBinder().imgAddVoltageLevelPhase.setOnClickListener(clickListener);
        getMBinder().imgAddDieselGenSet.setOnClickListener(clickListener);
        getMBinder().imgAddInverter.setOnClickListener(clickListener);
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // Both "isFrom" and "projectId" must be present, because requireNonNull throws
            // NullPointerException on a missing extra.
            mode = Objects.requireNonNull(getIntent().getStringExtra("isFrom"));
            projectId = Objects.requireNonNull(getIntent().getStringExtra("projectId"));
            buildingId = getIntent().getIntExtra("building_id", 1);
            isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        }
    }

    // Marks the option matching the selected working days, returns its index or -1
    private int findWorkingDayIndex() {
        // Scans the options in order and returns at the first one whose id equals
        // selectedWorkingDays.
        for (int i = 0; i < workingDays.size(); i++) {
            workingDays.get(i).setSelected(false);
            if (selectedWorkingDays == workingDays.get(i).getId()) {
                workingDays.get(i).setSelected(true);
                return i;
            }
        }
        return -1;
    }

    private void showInstallationAreaInfo() {
        // Inflates the info layout into a title-less dialog. The close image dismisses it.
        InstallationAreaInfoBinding infoBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_installation_area_info, null, false);
        Dialog dialogFilter = new Dialog(this, R.style.MaterialDialogSheetWithoutAnimation);
        dialogFilter.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogFilter.setContentView(infoBinding.getRoot());
        ViewUtils.applyDialogStyle(dialogFilter);
        Window window = dialogFilter.getWindow();
        window.setAttributes(window.getAttributes());
        infoBinding.imgClose.setOnClickListener(view -> dialogFilter.dismiss());
        dialogFilter.show();
    }

    /**
     * Delete removes the entry at position. Otherwise a path containing ".pdf" anywhere opens the
     * PDF viewer, and any other path opens the image preview at that position in the list.
     */
    private void handleFileAction(boolean isDelete, int position, ArrayList<String> myArray) {
        if (isDelete) {
            myArray.remove(position);
        } else if (myArray.get(position).contains(".pdf")) {
            openPdf(myArray.get(position));
        } else {
            showImagePreview(position, myArray);
        }
    }

    private void refreshAdapters() {
        // Both reading adapters are notified, but only the list for the checked radio decides
        // canAddReading, using the cap of 3 for either phase.
        getAdapterThreePhase().notifyDataSetChanged();
        getAdapterOnePhase().notifyDataSetChanged();
        if (getMBinder().radioMedium.isChecked()) {
            getMBinder().setCanAddReading(threePhaseReadings.size() < maxThreePhaseRows);
        } else {
            getMBinder().setCanAddReading(onePhaseReadings.size() < maxThreePhaseRows);
        }
        getAdapterDieselGenSet().notifyDataSetChanged();
        // Each section's list view shows only when its list is non-empty. Each add button stays
        // enabled while the list is under its cap, so 9 inverters disable inverter adding.
        getMBinder().setShowGenSetList(arrGenSetDetail.size() > 0);
        getMBinder().setCanAddGenSet(arrGenSetDetail.size() < maxGensets);
        getAdapterInverter().notifyDataSetChanged();
        getMBinder().setShowInverterList(arrInverterDetail.size() > 0);
        getMBinder().setCanAddInverter(arrInverterDetail.size() < maxInverters);
        getAdapterPhotograph().notifyDataSetChanged();
        getMBinder().setShowPhotographList(billFiles.size() > 0);
        getMBinder().setCanAddPhotograph(billFiles.size() < maxBills);
    }

    private void selectDefaultWorkingDay() {
        // Index 5 holds id 6 because of the order in populateWorkingDays. Other options' flags are
        // left as they are.
        selectedWorkingDays = 6;
        workingDays.get(5).setSelected(true);
    }

    public View findViewCached(int id) {
        // Only non-null views are cached. An id that is not found is looked up again on every call
        // and returns null.
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                return null;
            }
            map.put(id, view);
        }
        return view;
    }

    /**
     * siteSurveyViewModel is set once in setupViews, and the load and submit calls depend on it.
     */
    public final void setSiteSurveyViewModel(SurveyViewModel viewModel) {
        siteSurveyViewModel = viewModel;
    }

    public final SurveyViewModel getSiteSurveyViewModel() {
        return siteSurveyViewModel;
    }

    public final SiteSurveyDieselAdapter getAdapterDieselGenSet() {
        return adapterDieselGenSet;
    }

    public final InverterSurveyAdapter getAdapterInverter() {
        return adapterInverter;
    }

    public final OnePhaseReadingAdapter getAdapterOnePhase() {
        return adapterOnePhase;
    }

    public final MediaAdapter getAdapterPhotograph() {
        return adapterPhotograph;
    }

    public final ReadingAdapter getAdapterThreePhase() {
        return adapterThreePhase;
    }

    public final SingleSelectTagAdapter getAdapterWorkingDays() {
        return adapterWorkingDays;
    }

    /**
     * Returns null until setupViews has called setMBinder.
     */
    public final SettingsFormBinding3 getMBinder() {
        return mBinder;
    }

    public final void setAdapterDieselGenSet(SiteSurveyDieselAdapter adapter) {
        adapterDieselGenSet = adapter;
    }

    public final void setAdapterInverter(InverterSurveyAdapter adapter) {
        adapterInverter = adapter;
    }

    public final void setAdapterOnePhase(OnePhaseReadingAdapter adapter) {
        adapterOnePhase = adapter;
    }

    public final void setAdapterPhotograph(MediaAdapter adapter) {
        adapterPhotograph = adapter;
    }

    public final void setAdapterThreePhase(ReadingAdapter adapter) {
        adapterThreePhase = adapter;
    }

    public final void setAdapterWorkingDays(SingleSelectTagAdapter adapter) {
        adapterWorkingDays = adapter;
    }

    /**
     * setupViews calls this right after DataBindingUtil.setContentView.
     */
    public final void setMBinder(SettingsFormBinding3 binding) {
        mBinder = binding;
    }
}
