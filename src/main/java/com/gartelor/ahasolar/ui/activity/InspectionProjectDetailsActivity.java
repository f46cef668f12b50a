/*
 * Runs the screen where a rooftop inspection's project details are entered for a new inspection or
 * edited for a saved one, then submitted through RooftopInspectionViewModel. onCreate calls
 * readIntentExtras, which reads the inspection id and project SRN and then calls setupViews.
 * setupViews inflates the layout, binds three adapters to the row lists this class owns, and
 * fetches the project details that supply the dropdown option lists and any default data. An empty
 * inspection id selects create mode, which builds rows from the fetched details; otherwise the
 * saved inspection is fetched and its rows are loaded. One click listener handles the add-row
 * buttons, the date and time pickers, and submit, which validates the form, packs it into a string
 * map with nested JSON strings, and closes both screens when the submission succeeds.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import app.adapter.InverterAdapter;
import app.adapter.PowerInfoAdapter;
import app.adapter.PvModulesAdapter;
import activity.BaseActivity;
import kotlin.collections.CollectionsKt;
import app.model.InspectionData;
import app.databinding.RegistrationBinding;
import app.util.AppHelper;
import ids.ViewIds;
import listener.DataUpdateListener;
import app.model2.InspectionInverterModel;
import app.model2.InspectionModulePowerInfoModel;
import app.model2.InspectionPvModuleModel;
import app.model3.InspectionProjectDetailsResponse;
import kotlin.text.StringsKt;
import app.util.ViewUtils;
import app.viewmodel.RooftopInspectionViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class InspectionProjectDetailsActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, DataUpdateListener {
    /**
     * Assigned in setupViews right after setContentView, so every getBinding() caller must run
     * after that point or it reads null.
     */
    public RegistrationBinding binding;
    /**
     * Memo of view lookups used by findCachedViewById, keyed by view id; only views that were
     * actually found are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Created and given its repository in setupViews before either fetch is started.
     */
    private RooftopInspectionViewModel viewModel;
    /**
     * The three row lists are passed by reference to their adapters, so each change here must be
     * followed by a notify call on the matching adapter. The limits of 3 inverters, 4 power-info
     * rows and 3 PV modules apply only in the add methods; rows loaded in setupViews are appended
     * without a size check.
     */
    private final ArrayList<InspectionInverterModel> inverters = new ArrayList<>();
    private final ArrayList<InspectionModulePowerInfoModel> modulePowerInfos = new ArrayList<>();
    private final ArrayList<InspectionPvModuleModel> pvModules = new ArrayList<>();
    private InverterAdapter adapterInverter;
    private PowerInfoAdapter adapterModulePowerInfo;
    private PvModulesAdapter adapterPvModule;
    /**
     * Placeholder until the project-details fetch replaces it. The add methods read the first
     * entry of its type and make lists for each new row, and CollectionsKt.first throws
     * NoSuchElementException if a list is empty.
     */
    private InspectionProjectDetailsResponse inspectionDetails = new InspectionProjectDetailsResponse(null, null, null, null, null, null, 63, null);
    /**
     * Empty means create mode. A non-empty id shows layoutEditMode, loads the saved inspection,
     * and makes submit send inspection_id instead of the registration number.
     */
    private String inspectionId = "";
    private String projectSrn = "";
    /**
     * Holds the date as day-month-year with two-digit day and month, set by onDateSet or by the
     * today defaults in setupViews.
     */
    private String selectedDate = "";

    public InspectionProjectDetailsActivity() {
        new ArrayList<>();
    }

    /**
     * Appends a blank power-info row whose id is the new row count, so ids run 1..n. For example,
     * with 2 rows the new row gets id 3 and the adapter is told about position 2. At 4 rows it
     * only shows a toast.
     */
    private void addModulePowerInfo() {
        if (modulePowerInfos.size() < 4) {
            modulePowerInfos.add(
                new InspectionModulePowerInfoModel(
                    modulePowerInfos.size() + 1,
                    "",
                    null,
                    null,
                    null,
                    null,
                    false,
                    124,
                    null
                )
            );
            adapterModulePowerInfo.notifyItemInserted(modulePowerInfos.size() - 1);
            return;
        }
        ViewUtils.showToast(this, "Maximum 4 Module Power Info are allowed", 0, 2, null);
    }

    /**
     * Adds a blank PV module row (at most 3), preselecting the first type and make names and
     * attaching the full option lists the row's dropdowns need. The id follows the same size+1
     * rule as the power-info rows.
     */
    private void addPvModule() {
        if (pvModules.size() < 3) {
            InspectionPvModuleModel inspectionPvModuleModel = new InspectionPvModuleModel(
                pvModules.size() + 1,
                "",
                -1,
                "",
                "",
                CollectionsKt.first(inspectionDetails.getTypeModules()).getName(),
                CollectionsKt.first(inspectionDetails.getMakeModules()).getName(),
                "",
                -1,
                inspectionDetails.getTypeModules(),
                inspectionDetails.getMakeModules()
            );
            pvModules.add(inspectionPvModuleModel);
            adapterPvModule.notifyItemInserted(pvModules.size() - 1);
            return;
        }
        ViewUtils.showToast(this, "Maximum 3 Pv Module are allowed", 0, 2, null);
    }

    /**
     * Adds a blank inverter row (at most 3). Type, make and phase each start at the first option
     * name, and the full list for each is attached so the row can offer the others.
     */
    private void addInverter() {
        if (inverters.size() < 3) {
            inverters.add(
                new InspectionInverterModel(
                    inverters.size() + 1,
                    "",
                    "",
                    "",
                    -1,
                    "",
                    CollectionsKt.first(inspectionDetails.getTypeInverters()).getName(),
                    inspectionDetails.getTypeInverters(),
                    -1,
                    CollectionsKt.first(inspectionDetails.getMakeInverters()).getName(),
                    "",
                    inspectionDetails.getMakeInverters(),
                    -1,
                    CollectionsKt.first(inspectionDetails.getInverterPhase()).getName(),
                    inspectionDetails.getInverterPhase()
                )
            );
            adapterInverter.notifyItemInserted(inverters.size() - 1);
            return;
        }
        ViewUtils.showToast(this, "Maximum 3 Inverters are allowed", 0, 2, null);
    }

    /**
     * Dispatches by clicked view id. Any Throwable, including the JSONException thrown by the JSON
     * building and by validateForm, is rethrown unchecked through rethrow, because a lambda for
     * OnClickListener cannot declare checked exceptions.
     */
    private final View.OnClickListener clickListener = v -> {
        try {
            switch (v.getId()) {
                case R.id.btnSubmit:
                    if (validateForm()) {
                        LinkedHashMap<String, String> params = new LinkedHashMap<>();
                        String value;
                        String key;
                        // In edit mode the record is identified by inspection_id; in create mode
                        // it is identified by the registration number typed into the form.
                        if (inspectionId.length() > 0) {
                            value = inspectionId;
                            key = "inspection_id";
                        } else {
                            value = ViewUtils.textOf(getBinding().edtRegistrationNo);
                            key = "registarion_number";
                        }
                        params.put(key, value);
                        params.put("empaneled_vendor", ViewUtils.textOf(getBinding().edtInstallerName));
                        params.put("name_of_user", ViewUtils.textOf(getBinding().edtConsumerName));
                        params.put("pv_capacity", ViewUtils.textOf(getBinding().edtRegisterCapacity));
                        params.put("address", ViewUtils.textOf(getBinding().edtAddress));
                        params.put("inspection_date", ViewUtils.textOf(getBinding().edtInspectionDate));
                        params.put("tab_id", "1");
                        params.put("consumer_mobile", ViewUtils.textOf(getBinding().edtMobileNo));
                        // The PV module and inverter rows go in as the string forms produced by
                        // their adapters, not as nested JSON objects.
                        params.put("modules_data", adapterPvModule.getModulesData());
                        params.put("inverter_data", adapterInverter.getInverterData());
                        // The power-info adapter's JSON object text is the base of
                        // projectdetail_data. The date, the Indian-make flag ("1" when checked,
                        // "0" otherwise) and pv_module_time are added to it, and the whole object
                        // is then stored as a single string value.
                        value = adapterModulePowerInfo.toJson();
                        JSONObject projectDetail = new JSONObject(value);
                        projectDetail.put("inspection_date", ViewUtils.textOf(getBinding().edtInspectionDate));
                        projectDetail.put(
                            "module_indian_make",
                            getBinding().chkModuleIndianMake.isChecked() ? "1" : "0"
                        );
                        // Hour and minute are the parts of the time text on either side of ":".
                        // Picker text "9 : 5" splits into "9 " and " 5", which are stored with
                        // their spaces. Text with no ":" makes get(1) throw an
                        // IndexOutOfBoundsException.
                        JSONObject pvModuleTime = new JSONObject();
                        pvModuleTime.put(
                            "hour",
                            StringsKt.split(ViewUtils.textOf(getBinding().edtInspectionTime), new String[]{":"}, false, 0)
                                .get(0)
                        );
                        pvModuleTime.put(
                            "minute",
                            StringsKt.split(ViewUtils.textOf(getBinding().edtInspectionTime), new String[]{":"}, false, 0)
                                .get(1)
                        );
                        projectDetail.put("pv_module_time", pvModuleTime);
                        params.put("projectdetail_data", projectDetail.toString());
                        params.put("remarks", ViewUtils.textOf(getBinding().edtRemarks));
                        // Only a true response closes this screen and asks AppHelper to finish the
                        // named inspection-details activity. A false response leaves the form open
                        // with its data intact.
                        viewModel.submitInspection(params).observe(this, apiResponse -> {
                            if (apiResponse) {
                                finish();
                                AppHelper.INSTANCE.finishActivity("SolarRooftopInspectionDetailsActivity");
                            }
                        });
                    }
                    break;

                case R.id.edtInspectionDate: {
                    Calendar calendar = Calendar.getInstance();
                    // The picker opens on today, and setMinDate stops earlier days from being
                    // chosen.
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    DatePickerDialog datePickerDialog =
                        new DatePickerDialog(this, this, year, month, day);
                    datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    datePickerDialog.show();
                    break;
                }

                // Opens at the current time. The callback writes unpadded 24-hour values, so 14:05
                // becomes "14 : 5", which the submit code later splits on ":".
                case R.id.edtInspectionTime: {
                    Calendar calendar = Calendar.getInstance();
                    new TimePickerDialog(
                        this,
                        (timePicker, hourOfDay, minute) ->
                            getBinding().edtInspectionTime.setText(String.format("%d : %d", hourOfDay, minute)),
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false
                    ).show();
                    break;
                }

                // The three add buttons each append one blank row, subject to the limits in the
                // add methods.
                case R.id.imgAddMoreInverter:
                    addInverter();
                    break;
                case R.id.imgAddMorePowerInformation:
                    addModulePowerInfo();
                    break;
                case R.id.imgAddMorePvModule:
                    addPvModule();
                    break;
                default:
                    break;
            }
        } catch (Throwable throwable) {
            // rethrow always throws, and writing "throw" here lets the compiler treat this branch
            // as ending the lambda.
            throw rethrow(throwable);
        }
    };

    /**
     * A missing Intent or missing extras leave both ids as "", which means create mode. This must
     * finish before setupViews, because setupViews reads inspectionId to choose the mode and
     * projectSrn for the fetch.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            Intent intent2 = getIntent();
            String stringExtra = intent2.getStringExtra("inspectionId");
            if (stringExtra == null) {
                stringExtra = "";
            }
            inspectionId = stringExtra;
            Intent intent3 = getIntent();
            String stringExtra2 = intent3.getStringExtra("projectSrn");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            projectSrn = stringExtra2;
        }
        setupViews();
    }

    /**
     * The order matters. The binding is set before anything calls getBinding, and the adapters are
     * attached before the fetch observer adds rows and calls notify on them.
     */
    private void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(
            this,
            R.layout.activity_inspection_project_details
        );
        setBinding((RegistrationBinding) contentView);
        setupToolbar(
            (Toolbar) findCachedViewById(ViewIds.toolbar),
            "Project Details",
            true
        );
        // initRepository must run before either fetch call below.
        viewModel = new ViewModelProvider(this).get(RooftopInspectionViewModel.class);
        viewModel.initRepository(this);
        adapterPvModule = new PvModulesAdapter(this, pvModules, this);
        getBinding().rvPvModule.setAdapter(adapterPvModule);
        adapterInverter = new InverterAdapter(this, inverters, this);
        getBinding().rvInverter.setAdapter(adapterInverter);
        adapterModulePowerInfo = new PowerInfoAdapter(this, modulePowerInfos);
        getBinding().rvModulePowerInfo.setAdapter(adapterModulePowerInfo);
        getBinding().layoutEditMode.setVisibility(
            inspectionId.length() > 0 ? View.VISIBLE : View.GONE
        );
        // All row building waits for this response, because new and loaded rows both need its
        // option lists. In edit mode this response supplies only those lists, and the rows come
        // from the second fetch.
        viewModel.fetchInspectionDetails(projectSrn).observe(
            this, inspectionProjectDetailsResponse -> {
                inspectionDetails = inspectionProjectDetailsResponse;
                if (inspectionId.length() > 0) {
                    // Editing an existing inspection: load its saved data
                    viewModel.fetchInspectionById(inspectionId).observe(
                        this,
                        inspectionData -> {
                            // An empty saved date defaults to today, formatted as dd-MM-yyyy, the
                            // same shape onDateSet produces.
                            if (inspectionData.getInspectionDate().length() == 0) {
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat dateInstance = new SimpleDateFormat("dd-MM-yyyy");
                                String format = dateInstance.format(calendar.getTime());
                                inspectionData.setInspectionDate(format);
                                selectedDate = format;
                            }
                            // If either hour or minute is empty, both are replaced with the
                            // current time. The values are unpadded, so 9:05 is stored as "9" and
                            // "5".
                            if (inspectionData.getProjectDetailData().getPvModuleTime().getHour().length() == 0 || inspectionData.getProjectDetailData()
                                    .getPvModuleTime().getMinute().length() == 0
                            ) {
                                int hour;
                                int minute;
                                Calendar calendar = Calendar.getInstance();
                                hour = calendar.get(Calendar.HOUR_OF_DAY);
                                minute = calendar.get(Calendar.MINUTE);
                                inspectionData.getProjectDetailData().getPvModuleTime().setHour(String.valueOf(hour));
                                inspectionData.getProjectDetailData().getPvModuleTime().setMinute(String.valueOf(minute));
                            }
                            getBinding().setInspectionData(inspectionData);
                            // Saved PV modules are renumbered 1..n in list order, and their option
                            // lists are taken from the project details, since only the fetch holds
                            // them.
                            if (inspectionData.getModulesData().size() > 0) {
                                int size = inspectionData.getModulesData().size();
                                int i = 0;
                                while (i < size) {
                                    int serialNo = i + 1;
                                    InspectionPvModuleModel inspectionPvModuleModel =
                                        inspectionData.getModulesData().get(i);
                                    inspectionPvModuleModel.setId(serialNo);
                                    inspectionPvModuleModel.setPvModuleList(inspectionDetails.getTypeModules());
                                    inspectionPvModuleModel.setPvModuleMake(inspectionDetails.getMakeModules());
                                    pvModules.add(inspectionPvModuleModel);
                                    i = serialNo;
                                }
                                adapterPvModule.notifyDataSetChanged();
                            }
                            // Saved inverters are renumbered 1..n the same way, and they receive
                            // the make, type and phase lists.
                            if (inspectionData.getInverterData().size() > 0) {
                                int size = inspectionData.getInverterData().size();
                                int i = 0;
                                while (i < size) {
                                    int serialNo = i + 1;
                                    InspectionInverterModel inspectionInverterModel =
                                        inspectionData.getInverterData().get(i);
                                    inspectionInverterModel.setId(serialNo);
                                    inspectionInverterModel.setMakeOfInverterList(
                                        inspectionDetails.getMakeInverters()
                                    );
                                    inspectionInverterModel.setTypeOfInverterList(
                                        inspectionDetails.getTypeInverters()
                                    );
                                    inspectionInverterModel.setPhaseOfInverterList(
                                        inspectionDetails.getInverterPhase()
                                    );
                                    inverters.add(inspectionInverterModel);
                                    i = serialNo;
                                }
                                adapterInverter.notifyDataSetChanged();
                            }
                            // Power-info rows carry no option lists, so they are only renumbered.
                            if (inspectionData.getProjectDetailData().getModulePowerInfo().size() > 0) {
                                int size = inspectionData.getProjectDetailData().getModulePowerInfo().size();
                                int i = 0;
                                while (i < size) {
                                    int serialNo = i + 1;
                                    InspectionModulePowerInfoModel inspectionModulePowerInfoModel =
                                        inspectionData.getProjectDetailData().getModulePowerInfo().get(
                                            i
                                        );
                                    inspectionModulePowerInfoModel.setId(serialNo);
                                    modulePowerInfos.add(inspectionModulePowerInfoModel);
                                    i = serialNo;
                                }
                                adapterModulePowerInfo.notifyDataSetChanged();
                            }
                        });
                    // Returning here keeps the create-mode defaults below from also running in
                    // edit mode.
                    return;
                }
                // Create mode takes any rows that come with the fetched inspection data. If a list
                // is empty, one blank row is added through the add method, which also applies that
                // method's limit.
                if (inspectionDetails.getInspectionData().getModulesData().size() > 0) {
                    int size = inspectionDetails.getInspectionData().getModulesData().size();
                    int i = 0;
                    while (i < size) {
                        int serialNo = i + 1;
                        InspectionPvModuleModel inspectionPvModuleModel =
                            inspectionDetails.getInspectionData().getModulesData().get(i);
                        inspectionPvModuleModel.setId(serialNo);
                        inspectionPvModuleModel.setPvModuleList(inspectionDetails.getTypeModules());
                        inspectionPvModuleModel.setPvModuleMake(inspectionDetails.getMakeModules());
                        pvModules.add(inspectionPvModuleModel);
                        i = serialNo;
                    }
                    adapterPvModule.notifyDataSetChanged();
                } else {
                    addPvModule();
                }
                if (inspectionDetails.getInspectionData().getInverterData().size() > 0) {
                    int size = inspectionDetails.getInspectionData().getInverterData().size();
                    int i = 0;
                    while (i < size) {
                        int serialNo = i + 1;
                        InspectionInverterModel inspectionInverterModel =
                            inspectionDetails.getInspectionData().getInverterData().get(i);
                        inspectionInverterModel.setId(serialNo);
                        inspectionInverterModel.setMakeOfInverterList(
                            inspectionDetails.getMakeInverters()
                        );
                        inspectionInverterModel.setTypeOfInverterList(
                            inspectionDetails.getTypeInverters()
                        );
                        inspectionInverterModel.setPhaseOfInverterList(
                            inspectionDetails.getInverterPhase()
                        );
                        inverters.add(inspectionInverterModel);
                        i = serialNo;
                    }
                    adapterInverter.notifyDataSetChanged();
                } else {
                    addInverter();
                }
                // Create mode always starts with exactly one blank power-info row, since no
                // fetched power-info rows are read on this path.
                addModulePowerInfo();
                // Same today-date and current-time defaults as in edit mode, applied to the
                // fetched data before it is bound.
                if (inspectionDetails.getInspectionData().getInspectionDate().length() == 0) {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat dateInstance = new SimpleDateFormat("dd-MM-yyyy");
                    String format = dateInstance.format(calendar.getTime());
                    inspectionDetails.getInspectionData().setInspectionDate(format);
                    selectedDate = format;
                }
                if (inspectionDetails.getInspectionData().getProjectDetailData().getPvModuleTime().getHour().length() == 0 || inspectionDetails.getInspectionData()
                        .getProjectDetailData().getPvModuleTime().getMinute().length() == 0
                ) {
                    int hour;
                    int minute;
                    Calendar calendar = Calendar.getInstance();
                    hour = calendar.get(Calendar.HOUR_OF_DAY);
                    minute = calendar.get(Calendar.MINUTE);
                    inspectionDetails.getInspectionData().getProjectDetailData().getPvModuleTime().setHour(String.valueOf(hour));
                    inspectionDetails.getInspectionData().getProjectDetailData().getPvModuleTime().setMinute(String.valueOf(minute));
                }
                inspectionDetails.getInspectionData().setStatus(1);
                getBinding().setInspectionData(inspectionDetails.getInspectionData());
            });
        // Every clickable view shares the one listener. An id it does not match falls to the
        // default case and does nothing.
        getBinding().layoutHeader.actionButton
            .setOnClickListener(clickListener);
        getBinding().btnSubmit.setOnClickListener(clickListener);
        getBinding().edtInspectionDate.setOnClickListener(clickListener);
        getBinding().edtInspectionTime.setOnClickListener(clickListener);
        getBinding().imgAddMorePvModule.setOnClickListener(clickListener);
        getBinding().imgAddMoreInverter.setOnClickListener(clickListener);
        getBinding().imgAddMorePowerInformation.setOnClickListener(clickListener);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows an error on that
     * field or a toast. Mobile numbers pass only when empty or at least 10 characters long. For
     * example, "" passes, but "98765" fails with "Enter valid mobile number". The last three
     * checks return false without any message when an adapter returns empty text. They can throw
     * JSONException, which the caller rethrows.
     */
    private boolean validateForm() throws JSONException {
        if (ViewUtils.textOf(getBinding().edtRegistrationNo).length() == 0
        ) {
            ViewUtils.showError(getBinding().edtRegistrationNo, "Registration number is required");
            return false;
        } else if (ViewUtils.textOf(getBinding().edtConsumerName).length() == 0) {
            ViewUtils.showError(getBinding().edtConsumerName, "Name of user is required");
            return false;
        } else if (ViewUtils.textOf(getBinding().edtMobileNo).length() == 0 || ViewUtils.textOf(getBinding().edtMobileNo).length() >= 10) {
            if (ViewUtils.textOf(getBinding().edtInstallerName).length() == 0) {
                ViewUtils.showError(getBinding().edtInstallerName, "Contact Person is required");
                return false;
            } else if (ViewUtils.textOf(getBinding().edtRegisterCapacity).length() == 0) {
                ViewUtils.showError(getBinding().edtRegisterCapacity, "Registered Capacity is required");
                return false;
            } else if (ViewUtils.textOf(getBinding().edtAddress).length() == 0) {
                ViewUtils.showError(getBinding().edtAddress, "Address is required");
                return false;
            } else if (ViewUtils.textOf(getBinding().edtInspectionDate).length() == 0) {
                ViewUtils.showToast(this, "Select Inspection Date", 0, 2, null);
                return false;
            } else if (ViewUtils.textOf(getBinding().edtInspectionTime).length() == 0) {
                ViewUtils.showToast(this, "Select Inspection Time", 0, 2, null);
                return false;
            } else {
                if (adapterPvModule.getModulesData().length() == 0) {
                    return false;
                }
                if (adapterInverter.getInverterData().length() == 0) {
                    return false;
                }
                if (adapterModulePowerInfo.toJson().length() == 0) {
                    return false;
                }
                return true;
            }
        } else {
            ViewUtils.showError(getBinding().edtMobileNo, "Enter valid mobile number");
            return false;
        }
    }

    /**
     * A cache hit returns the stored view. On a miss the view is looked up, and only a non-null
     * result is cached, so an id that is absent is searched again on every call and returns null.
     */
    public View findCachedViewById(int i) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view == null) {
                view = null;
            } else {
                viewCache.put(i, view);
            }
        }
        return view;
    }

    public final RegistrationBinding getBinding() {
        return binding;
    }

    public final void setBinding(RegistrationBinding registrationBinding) {
        binding = registrationBinding;
    }

    /**
     * Receives totals from the PV module and inverter adapters, which are given this activity as
     * their listener. A value of "0" is ignored and the field keeps its previous text. Type 1 sets
     * the module total, type 2 sets the inverter total, and any other type is ignored.
     */
    @Override
    public void onDataUpdate(String value, int type) {
        if (!"0".equals(value)) {
            switch (type) {
                case 1:
                    getBinding().edtTotalModuleCapacity.setText(value);
                    break;
                case 2:
                    getBinding().edtTotalInverterCapacity.setText(value);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This call also builds the whole screen, since readIntentExtras ends by calling
        // setupViews.
        readIntentExtras();
    }

    /**
     * DatePicker months are zero-based, so one is added. Day and month are padded to two digits,
     * while the year is used as given. For example, month 0 and day 7 produce "07-01-" followed by
     * the year.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        String monthText = "" + (month + 1);
        String dayText = "" + dayOfMonth;
        if (monthText.length() == 1) {
            monthText = "0" + monthText;
        }
        selectedDate = (dayText.length() == 1 ? "0" + dayText : dayText) + "-" + monthText + "-" + year;
        getBinding().edtInspectionDate.setText(selectedDate);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type exists only so callers can write "throw rethrow(t)".
        throw (T) thrown;
    }
}
