/*
 * Collects the fourth site-survey step for one project building: meter type, accuracy class,
 * customer type, kW or kVA unit, net metering, bill cycle and a table of monthly bills. onCreate
 * reads the intent extras, inflates the binding, builds fixed option lists and twelve default bill
 * rows, and attaches two adapters to those same lists. It then loads saved data from the view
 * model in edit mode, or from the local SurveyRepository in offline edit, and applies it through
 * bindSurveyData. Dialog and adapter callbacks write the chosen ids into int fields that the
 * submit handler copies into a MeterModel. In edit mode submit sends the meter details and bills
 * as JSON through the view model and acts only on an "ok" result; otherwise it saves locally and
 * closes the earlier step screens.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import ids.ViewIds;

import app.databinding.SiteSurveyStep4Binding;

import listener.DialogCallback;
import listener.ItemActionListener;

import repository.SurveyRepository;

import app.util.AppHelper;
import app.util.DecimalInputFilter;

import app.util.ViewUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model2.FilterOption;
import app.model2.MeterModel;

import app.viewmodel.SurveyViewModel;

import app.model3.BillDetail;
import app.model3.BillDetailDto;
import app.model3.SurveyDataResponse;

import activity.BaseActivity;

import app.adapter.SingleSelectTagAdapter;
import app.adapter.MonthlyBillAdapter;

import dialog.SelectionDialog;

/**
 * Implements ItemActionListener so the bill-row and bill-cycle adapters report taps back through
 * onItemAction. The activity registers under a string key with AppHelper so this and later screens
 * can close it by name.
 */
public final class SiteSurveyStep4Activity extends BaseActivity implements ItemActionListener {

    /**
     * Memo for findViewCachedById. Only views that findViewById actually found are stored, so an
     * id that was not found is looked up again on the next call.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Assigned in setupViews; getBinding throws if it is read before then.
     */
    public SiteSurveyStep4Binding mBinder;
    public SurveyViewModel siteSurveyViewModel;

    /**
     * These hold option ids, not list positions. meterType and accuracyClass take ids 1 to 4,
     * customerType takes 3001 to 3005 and monthlyBillType a billCycles id. A value of 0 means
     * nothing is chosen, which validateInputs rejects for customerType.
     */
    private int meterType, accuracyClass, customerType, monthlyBillType;
    /**
     * The same list instance is handed to adapterMonthlyBill. bindSurveyData clears and refills it
     * in place, so the adapter keeps showing it after a reload.
     */
    private ArrayList<BillDetail> monthlyBills = new ArrayList<>();

    private ArrayList<FilterOption> meterTypes = new ArrayList<>();
    private ArrayList<FilterOption> accuracyClasses = new ArrayList<>();
    private ArrayList<FilterOption> customerTypes = new ArrayList<>();
    private ArrayList<FilterOption> billCycles = new ArrayList<>();
    /**
     * Holds three year options built from the device clock at creation. In year Y they are Y, Y-1
     * and Y-2, with ids 1, 2 and 3.
     */
    private ArrayList<FilterOption> billingYears = new ArrayList<>();
    /**
     * Falls back to 1 when the intent has no building_id. It is passed on as a string to the
     * repository, the view model and every BillDetail row.
     */
    private int buildingId = 1;
    private String projectId = "";

    // 1 = kVA, 0 = kW
    private int unitType = 1;
    /**
     * Compared with "edit" to choose whether loading and submitting go through the view model or
     * through the local repository.
     */
    private String isFrom = "";
    public MonthlyBillAdapter adapterMonthlyBill;

    /**
     * isFromOfflineEdit makes setupViews load saved data locally, and makes bindSurveyData take
     * its bills from the offline list. isFromQuickLink changes where a successful online submit
     * navigates.
     */
    private boolean isFromOfflineEdit, isFromQuickLink;
    public SingleSelectTagAdapter adapterMonthlyCycle;

    /**
     * Back closes this screen through AppHelper by its registered name instead of using the
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep4Activity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to come before any finishActivity call that uses this name, such as the
        // ones in onBackPressed and finishPreviousSteps.
        AppHelper.INSTANCE.registerActivity("SiteSurveyStep4Activity", this);
        // Extras are read before setupViews because populateBillDetails copies projectId and
        // buildingId into each default bill row.
        readIntentExtras();
        setupViews();
    }

    @Override
    public void onItemAction(int position, int actionType) {

        // For 201, position is a bill row; for 8000 it is a billCycles entry. Any other action
        // type only redraws the bill list.
        switch (actionType) {
            // pick the billing year of a bill row
            case 201:
                // Stays -1 when the row has no year, so the dialog opens with nothing preselected.
                int selectedIndex = -1;
                String year = monthlyBills.get(position).getYear();
                if (year != null && year.length() != 0)
                    selectedIndex = findBillingYearIndex(monthlyBills.get(position).getYear());
                new SelectionDialog().setup(this, billingYears, getString(R.string.hint_select_billing_cycle), selectedIndex, new DialogCallback() {
                    @Override
                    public void onSelected(int index, int itemId, String label) {
                        // a billing cycle is picked, not cleared
                        if (index < 0) return;
                        // The row is looked up again by the captured position when the user picks.
                        // The picked option's value, a year string, is stored as that row's
                        // billing cycle.
                        BillDetail billDetail = getBillDetails().get(position);


                        billDetail.setBillingCycle(getBillingYears().get(index).getValue());

                        refreshBillList();
                    }

                    @Override
                    public void onResult(Bundle resultBundle) {

                    }
                }, false).show(getSupportFragmentManager(), "dialog");
                break;
            // a monthly bill cycle was chosen
            case 8000:
                // Stores the cycle id (1 for Monthly, 2 for Bi-monthly), which submit copies into
                // MeterModel, and reveals the monthly bill section.
                monthlyBillType = billCycles.get(position).getId();
                ViewUtils.show(getBinding().llMonthlyBill);
                break;
        }
        // Runs after every action type, so the bill rows are always redrawn.
        refreshBillList();
    }

    @Override
    public void onLastItemBound(int index) {

    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            // requireNonNull throws NullPointerException when isFrom or projectId is missing from
            // the intent, which stops onCreate.
            isFrom = Objects.requireNonNull(getIntent().getStringExtra("isFrom"));
            projectId = Objects.requireNonNull(getIntent().getStringExtra("projectId"));
            buildingId = getIntent().getIntExtra("building_id", 1);
            isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        }
    }

    private void setupViews() {
        // DataBindingUtil.setContentView both inflates the layout and returns the binding.
        // getBinding and every view reference below depend on this running first.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_step_4);

        Toolbar toolbar = (Toolbar) findViewCachedById(ViewIds.toolbar);
        String title = getResources().getString(R.string.str_title_site_survey_step_4);
        setupToolbar(toolbar, title, true);

        // DecimalInputFilter limits both load fields to decimal input. A lone "." can still get
        // through, and submit maps that case in the PV field to "0.0".
        getBinding().edtSactionLoad.setFilters(new InputFilter[]{new DecimalInputFilter()});
        getBinding().edtPVCapacity.setFilters(new InputFilter[]{new DecimalInputFilter()});

        // The view model is scoped to this activity. initRepository is called before the load and
        // submit calls that use it.
        siteSurveyViewModel = new ViewModelProvider(this).get(SurveyViewModel.class);
        getViewModel().initRepository(this);

        // The option lists and default rows must exist before the adapters below are built over
        // them.
        populateSelectionLists();
        populateBillDetails();

        // The adapter receives billCycles itself, so selection flags set later by
        // selectMonthlyBill or selectDefaultMonthlyBill appear after notifyDataSetChanged.
        adapterMonthlyCycle = new SingleSelectTagAdapter(billCycles, this);
        getBinding().monthlyBillcycle.setAdapter(getAdapterMonthlyCycle());

        adapterMonthlyBill = new MonthlyBillAdapter(monthlyBills, this);
        getBinding().rvMonthlyBill.setAdapter(getAdapterMonthlyBill());

        refreshBillList();

        // In edit mode this requests the stored step-4 data for this building, and the result
        // arrives later through getSurveyStepFourResult. Offline edit instead reads the stored
        // survey at once and binds it only if one exists.
        if (Objects.equals(isFrom, "edit")) {
            getViewModel().submitSurveyStepFour(projectId, "4", String.valueOf(buildingId), "GET_PROJECT_SITE_SURVEY_DATA");
        } else if (isFromOfflineEdit) {
            SurveyDataResponse surveyData = new SurveyRepository(this).getSurveyData(projectId, String.valueOf(buildingId));
            if (surveyData != null) {
                bindSurveyData(surveyData);
            }
        }

        // onSurveyDataChanged fills the form from a loaded survey, while processAPIResult reacts
        // to the string returned after an online submit.
        getViewModel().getSurveyStepFourResult().observe(this, SiteSurveyStep4Activity.this::onSurveyDataChanged);

        getViewModel().getMeterDetails().observe(this, SiteSurveyStep4Activity.this::processAPIResult);

        // One listener serves all six views by switching on the view id.
        getBinding().btnSubmit.setOnClickListener(clickListener);
        getBinding().edtMeterType.setOnClickListener(clickListener);
        getBinding().edtMeterAccuracy.setOnClickListener(clickListener);
        getBinding().edtTypeOfCustomer.setOnClickListener(clickListener);
        getBinding().txtKW.setOnClickListener(clickListener);
        getBinding().txtKVA.setOnClickListener(clickListener);
    }

    private void populateSelectionLists() {
        // meterType stores these ids 1 to 4, and bindSurveyData matches them. Id 4 is the
        // free-text choice that reveals llOtherMeterType.
        meterTypes.add(new FilterOption(1, "3-, 4-wire, CT-operated", "3-, 4-wire, CT-operated", false, 0));
        meterTypes.add(new FilterOption(2, "3-, 4-wire, Direct-connected", "3-, 4-wire, Direct-connected", false, 0));
        meterTypes.add(new FilterOption(3, "1-, 2-wire", "1-, 2-wire", false, 0));
        meterTypes.add(new FilterOption(4, "Other (Please Specify)", "Other (Please Specify)", false, 0));

        // Accuracy ids follow the same scheme: 4 is the free-text choice that reveals
        // llOtherMeterAccuracy.
        accuracyClasses.add(new FilterOption(1, "1s", "1s", false, 0));
        accuracyClasses.add(new FilterOption(2, "0.5s", "0.5s", false, 0));
        accuracyClasses.add(new FilterOption(3, "0.2s", "0.2s", false, 0));
        accuracyClasses.add(new FilterOption(4, "Other (Please Specify)", "Other (Please Specify)", false, 0));

        // The ids do not follow list order (Commercial 3003 comes before Industrial 3002), so
        // findCustomerTypeIndex looks them up by id, never by position.
        customerTypes.add(new FilterOption(3001, "Residential", "Residential", false, 0));
        customerTypes.add(new FilterOption(3003, "Commercial", "Commercial", false, 0));
        customerTypes.add(new FilterOption(3002, "Industrial", "Industrial", false, 0));
        customerTypes.add(new FilterOption(3004, "Government", "Government", false, 0));
        customerTypes.add(new FilterOption(3005, "Agriculture", "Agriculture", false, 0));


        // Monthly must stay at position 0 with id 1, because selectDefaultMonthlyBill sets id 1
        // and flags index 0.
        billCycles.add(new FilterOption(1, "Monthly", "Monthly", false, 0));
        billCycles.add(new FilterOption(2, "Bi-monthly", "Bi-monthly", false, 0));

        // Cleared before the three year entries are rebuilt from the clock.
        billingYears.clear();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        billingYears.add(new FilterOption(1, String.valueOf(year), String.valueOf(year), false, 0));
        billingYears.add(new FilterOption(2, String.valueOf(year - 1), String.valueOf(year - 1), false, 0));
        billingYears.add(new FilterOption(3, String.valueOf((year - 2)), String.valueOf((year - 2)), false, 0));
    }

    // one empty bill row per month of the current year
    private void populateBillDetails() {
        // Every row starts with empty power-consumption and bill-amount strings. validateInputs
        // counts a row only when both have been filled in.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.january), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.february), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.march), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.april), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.may), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.june), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.july), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.august), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.september), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.october), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.november), year, "", "", String.valueOf(buildingId)));
        monthlyBills.add(new BillDetail(projectId, getString(R.string.december), year, "", "", String.valueOf(buildingId)));
    }

    /**
     * Closes this screen and steps 1 to 3 by their registered names after a local save, so the
     * user leaves the whole survey flow.
     */
    private void finishPreviousSteps() {
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep4Activity");
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep3Activity");
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep2Activity");
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep1Activity");
    }

    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // When validation fails nothing is built or saved; validateInputs has already
                // shown the error or a toast.
                if (validateInputs()) {
                    // Sends "1" only when the Yes button is checked. Any other state, including
                    // neither button checked, sends "0".
                    String ExportNetMetering = getBinding().rbNetMeteringYes.isChecked() ? "1" : "0";
                    MeterModel meterModel = new MeterModel();
                    meterModel.setMonthlyBillType(monthlyBillType);
                    meterModel.setCustomerType(customerType);
                    meterModel.setAccuracyClass(accuracyClass);
                    meterModel.setMeterType(meterType);
                    meterModel.setOtherMeterType(ViewUtils.getText(getBinding().edtOtherMeterType));
                    meterModel.setOtherMeterAccuracy(ViewUtils.getText(getBinding().edtOtherMeterAccuracyClass));
                    // A lone decimal point becomes "0.0" so that a number is stored instead of a
                    // bare dot.
                    if (Objects.equals(ViewUtils.getText(getBinding().edtPVCapacity), ".")) {
                        meterModel.setPvCapacity("0.0");
                    } else {
                        meterModel.setPvCapacity(ViewUtils.getText(getBinding().edtPVCapacity));
                    }
                    meterModel.setNetMetering(ExportNetMetering);
                    meterModel.setDistributionCompany(ViewUtils.getTextValue(getBinding().edtDistrubutionCompany));
                    // This screen always sends a discom type of 0.
                    meterModel.setDiscomType(0);
                    meterModel.setKvaUnit(unitType);
                    meterModel.setServiceNumber(ViewUtils.getTextValue(getBinding().edtServiceNo));
                    meterModel.setSanctionLoad(ViewUtils.getText(getBinding().edtSactionLoad));
                    meterModel.setNotes(ViewUtils.getText(getBinding().edtNotes));

                    if (Objects.equals(isFrom, "edit")) {  //Edit Mode Online
                        // All rows are serialised, including ones left empty; validation only
                        // requires at least one filled row. Navigation happens later in
                        // processAPIResult.
                        final String billDetailsJson = toBillDetailsJson(monthlyBills);
                        getViewModel().submitMeterDetails(projectId, String.valueOf(buildingId), billDetailsJson, meterModel);

                    } else {
                        // The local path writes in this order: prepareSurvey, then meter details,
                        // sync source and bills for this project and building. It then shows a
                        // toast and closes the flow without waiting for any network result.
                        SurveyRepository repository = new SurveyRepository(this);
                        repository.prepareSurvey(String.valueOf(buildingId), projectId);
                        repository.saveMeterDetails(String.valueOf(buildingId), projectId, meterModel);
                        repository.setSyncSource(projectId, "sitesurvey_offline");
                        repository.saveBillDetails(projectId, String.valueOf(buildingId), monthlyBills);

                        String message = getString(R.string.str_survey_add_sucessfully);
                        ViewUtils.showToast(this, message, 0, 2, null);
                        finishPreviousSteps();
                    }

                }
                break;
            case R.id.edtMeterType:
                // When an option is picked, its id is stored, its label shown and any earlier free
                // text cleared. Id 4 reveals the other-type field and any other id hides it.
                displaySelectionDialog(meterTypes, getString(R.string.hint_enter_meter_type), meterType, new DialogCallback() {
                    @Override
                    public void onSelected(int index, int itemId, String label) {
                        meterType = itemId;
                        getBinding().edtMeterType.setText(label);
                        getBinding().edtOtherMeterType.setText("");
                        if (meterType == 4) {
                            ViewUtils.show(getBinding().llOtherMeterType);
                        } else {
                            ViewUtils.hide(getBinding().llOtherMeterType);
                        }
                    }

                    @Override
                    public void onResult(Bundle resultBundle) {

                    }
                });

                break;
            case R.id.edtMeterAccuracy:
                // Works like the meter picker: the id is stored, the label shown and the free text
                // cleared. Id 4 reveals the other-accuracy field and any other id hides it.
                displaySelectionDialog(accuracyClasses, getString(R.string.hint_enter_meter_accuracy_class), accuracyClass, new DialogCallback() {
                    @Override
                    public void onSelected(int index, int itemId, String label) {
                        accuracyClass = itemId;
                        getBinding().edtMeterAccuracy.setText(label);
                        getBinding().edtOtherMeterAccuracyClass.setText("");

                        if (accuracyClass == 4) {
                            ViewUtils.show(getBinding().llOtherMeterAccuracy);
                        } else {
                            ViewUtils.hide(getBinding().llOtherMeterAccuracy);
                        }
                    }

                    @Override
                    public void onResult(Bundle resultBundle) {

                    }
                });

                break;
            case R.id.edtTypeOfCustomer:


                // Picking a type also clears the error that validateInputs may have set on this
                // field.
                displaySelectionDialog(customerTypes, getString(R.string.hint_select_type_of_customer), customerType, new DialogCallback() {
                    @Override
                    public void onSelected(int index, int itemId, String label) {
                        customerType = itemId;
                        getBinding().edtTypeOfCustomer.setText(label);
                        getBinding().edtTypeOfCustomer.setError(null);
                    }

                    @Override
                    public void onResult(Bundle resultBundle) {

                    }
                });

                break;
            // Tapping kW sets unitType to 0 and leaves only txtKW visible. Tapping kVA sets 1 and
            // leaves only txtKVA visible.
            case R.id.txtKW:
                unitType = 0;
                toggleUnitViews(getBinding().txtKVA, getBinding().txtKW, false);
                break;
            case R.id.txtKVA:
                unitType = 1;
                toggleUnitViews(getBinding().txtKVA, getBinding().txtKW, true);
                break;
        }
    };

    /**
     * The customer type is checked first and returns at once, so the bill check and its toast run
     * only once a type is chosen. A bill row counts only if both its amount and consumption
     * strings are non-empty. For example, one fully filled row passes, while twelve rows with only
     * amounts fail.
     */
    private boolean validateInputs() {
        boolean isFormErrorFree = true;

        if (customerType == 0) {
            showFieldError(getBinding().edtTypeOfCustomer, getString(R.string.error_select_customer_type));
            return false;
        }

        final List<BillDetail> monthlyBillsFiltered = monthlyBills.stream().filter(monthlybill -> monthlybill.getBillAmount().length() > 0 && monthlybill.getPowerConsume().length() > 0).collect(Collectors.toList());

        if (monthlyBillsFiltered.isEmpty()) {
            isFormErrorFree = false;
            ViewUtils.showToast(this, getString(R.string.error_please_select_monthly_bill_cycle), 0, 2, null);
        }

        return isFormErrorFree;
    }

    /**
     * Returns the list position of the customerType id. It falls back to 0 (Residential) when no
     * id matches, so bindSurveyData always has a label to show.
     */
    private int findCustomerTypeIndex() {
        for (int i = 0; i < customerTypes.size(); i++) {
            if (customerType == customerTypes.get(i).getId())
                return i;
        }
        return 0;
    }

    /**
     * Returns the position of the accuracyClass id, or 0 when none matches.
     */
    private int findAccuracyIndex() {
        for (int i = 0; i < accuracyClasses.size(); i++) {
            if (accuracyClass == accuracyClasses.get(i).getId())
                return i;
        }
        return 0;
    }

    /**
     * Returns the position of the meterType id, or 0 when none matches.
     */
    private int findMeterTypeIndex() {
        for (int i = 0; i < meterTypes.size(); i++) {
            if (meterType == meterTypes.get(i).getId())
                return i;
        }
        return 0;
    }

    /**
     * Checks all three year options and returns the id of the last one whose value equals year,
     * not its position. It returns -1 when none matches.
     */
    private int findBillingYearIndex(String year) {
        int id = -1;
        for (int i = 0; i < billingYears.size(); i++) {
            if (Objects.equals(year, billingYears.get(i).getValue()))
                id = billingYears.get(i).getId();
        }

        return id;
    }


    /**
     * Clears each cycle's flag until it reaches the one whose id equals monthlyBillType. It then
     * flags that cycle, shows the bill section and returns its position. With monthlyBillType 2 it
     * returns 1; with 3 it returns -1, which bindSurveyData turns into the Monthly default.
     */
    private int selectMonthlyBill() {
        for (int i = 0; i < billCycles.size(); i++) {
            billCycles.get(i).setSelected(false);
            if (monthlyBillType == billCycles.get(i).getId()) {
                billCycles.get(i).setSelected(true);
                ViewUtils.show(getBinding().llMonthlyBill);
                return i;
            }
        }
        return -1;
    }

    /**
     * Sets id 1 and flags position 0, relying on Monthly being first in billCycles.
     */
    private void selectDefaultMonthlyBill() {
        monthlyBillType = 1;
        billCycles.get(0).setSelected(true);
        ViewUtils.show(getBinding().llMonthlyBill);
    }

    /**
     * Sets the error on the field and focuses it, then scrolls the form to the top.
     */
    private void showFieldError(EditText txtInputLayout, String errorString) {
        txtInputLayout.setError(errorString);
        txtInputLayout.requestFocus();
        getBinding().scrollView.fullScroll(View.FOCUS_UP);
    }

    /**
     * Binds only responses that carry a non-empty survey id. A null response leaves the form
     * unchanged.
     */
    private void onSurveyDataChanged(SurveyDataResponse surveyDataResponse) {
        if (surveyDataResponse != null && !surveyDataResponse.getSurveyId().isEmpty()) {
            bindSurveyData(surveyDataResponse);
        }
    }

    /**
     * Acts only on the exact string "ok". The quick-link flow closes the detail screen and steps 1
     * to 3, then opens CommercialStep1CostingActivity with the project id. Otherwise the stored
     * meter result is cleared and CustomizeSurveySummaryActivity opens with the project and
     * building ids.
     */
    private void processAPIResult(String result) {

        if (result != null && result.length() != 0 && Objects.equals(result, "ok")) {
            if (isFromQuickLink) {
                AppHelper.INSTANCE.finishActivity("SiteSurveyDetailActivity");
                AppHelper.INSTANCE.finishActivity("SiteSurveyStep1Activity");
                AppHelper.INSTANCE.finishActivity("SiteSurveyStep2Activity");
                AppHelper.INSTANCE.finishActivity("SiteSurveyStep3Activity");

                Intent intent = new Intent();
                intent.putExtra("project_id", projectId);
                intent.putExtra("projectName", "");
                intent.putExtra("isFromQuickLink", isFromQuickLink);
                ViewUtils.navigate(this, CommercialStep1CostingActivity.class, true, intent, 0);
            } else {
                getViewModel().clearMeterDetails();
                Intent intent = new Intent();
                intent.putExtra("project_id", projectId);
                intent.putExtra("buildingId", String.valueOf((buildingId)));
                ViewUtils.navigate(this, CustomizeSurveySummaryActivity.class, false, intent, 0);
            }
        }
    }

    /**
     * Shows exactly one of the two unit labels: kVA when isKVUnit is true, kW otherwise.
     */
    private void toggleUnitViews(TextView kvaView, TextView kwView, boolean isKVUnit) {
        ViewUtils.setVisible(kvaView, isKVUnit);
        ViewUtils.setVisible(kwView, !isKVUnit);
    }

    /**
     * Redraws the whole bill list. Call it after any change to monthlyBills or to a row's fields.
     */
    private void refreshBillList() {
        getAdapterMonthlyBill().notifyDataSetChanged();
    }

    /**
     * Builds {"ElectricityBillDetails":[{"month","year","power_consume","bill_amount"},...]} with
     * one element per row, in list order. A null or empty list, or a JSONException, returns an
     * empty string instead of JSON.
     */
    private static String toBillDetailsJson(ArrayList<BillDetail> billDetails) {

        JSONObject jsonObj = null;
        try {
            JSONArray jArray = new JSONArray();
            jsonObj = new JSONObject();
            JSONObject element;
            if (billDetails != null && billDetails.size() != 0) {
                for (int index = 0; index < billDetails.size(); index++) {
                    element = new JSONObject();
                    element.put("month", billDetails.get(index).getMonth());
                    element.put("year", billDetails.get(index).getYear());
                    element.put("power_consume", billDetails.get(index).getPowerConsume());
                    element.put("bill_amount", billDetails.get(index).getBillAmount());
                    jArray.put(element);
                }
                jsonObj.put("ElectricityBillDetails", jArray);
                return jsonObj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens a SelectionDialog over items under the fragment tag "dialog". The callers pass their
     * current id field as the preselection argument.
     */
    private void displaySelectionDialog(ArrayList<FilterOption> items, String title, int selectedIndex, DialogCallback callback) {
        new SelectionDialog().setup(this, items, title, selectedIndex, callback, false).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Setting the binding variable lets the layout fill its bound fields. The steps below restore
     * the id fields, labels, visibility and bill rows.
     */
    private void bindSurveyData(SurveyDataResponse surveyData) {
        getBinding().setSurveyData(surveyData);

        // The meter type arrives as a numeric string and is truncated, so "2.0" becomes id 2.
        // Null, empty or non-positive values keep the current selection.
        if (surveyData.getMeterType() != null && !surveyData.getMeterType().isEmpty() && (int) Double.parseDouble(surveyData.getMeterType()) > 0) {
            meterType = (int) Double.parseDouble(surveyData.getMeterType());
            int index = findMeterTypeIndex();
            // An id missing from the list maps to position 0, so the first label is shown.
            getBinding().edtMeterType.setText(meterTypes.get(index).getLabel());

            getBinding().edtOtherMeterType.setText("");

            if (meterType == 4) {
                ViewUtils.show(getBinding().llOtherMeterType);
            } else {
                ViewUtils.hide(getBinding().llOtherMeterType);
            }
        }

        if (surveyData.getAccuracyClass() != null && !surveyData.getAccuracyClass().isEmpty() && (int) Double.parseDouble(surveyData.getAccuracyClass()) > 0) {
            accuracyClass = (int) Double.parseDouble(surveyData.getAccuracyClass());
            int index = findAccuracyIndex();
            getBinding().edtMeterAccuracy.setText(accuracyClasses.get(index).getLabel());

            if (accuracyClass == 4) {
                ViewUtils.show(getBinding().llOtherMeterAccuracy);
            } else {
                ViewUtils.hide(getBinding().llOtherMeterAccuracy);
            }
        }

        // Customer type is already an int, and only positive values are applied.
        if (surveyData.getCustomerType() > 0) {
            customerType = surveyData.getCustomerType();
            int index = findCustomerTypeIndex();
            getBinding().edtTypeOfCustomer.setText(customerTypes.get(index).getLabel());

            getBinding().edtTypeOfCustomer.setError(null);
        }

        // "1" selects kVA. Any other parsed value, such as "0", shows the kW label. An empty
        // string keeps the default of 1.
        if (surveyData.getUnitType() != null && !surveyData.getUnitType().isEmpty()) {
            unitType = (int) Double.parseDouble(surveyData.getUnitType());
            toggleUnitViews(getBinding().txtKVA, getBinding().txtKW, unitType == 1);
        }

        // Only a value whose string form is exactly "0" checks No. Any other value checks Yes.
        if (String.valueOf(surveyData.getNetMetering()).equals("0")) {
            getBinding().rbNetMeteringNo.setChecked(true);
            getBinding().rbNetMeteringYes.setChecked(false);
        } else {
            getBinding().rbNetMeteringNo.setChecked(false);
            getBinding().rbNetMeteringYes.setChecked(true);
        }

        // Falls back to Monthly in three cases: an empty string, an id that matches no cycle (for
        // example "3"), or a parse failure. "2.0" gives id 2 and selects Bi-monthly.
        if (!surveyData.getMonthlyBill().isEmpty()) {
            try {
                monthlyBillType = (int) Double.parseDouble(surveyData.getMonthlyBill());
                final int position = selectMonthlyBill();

                if (position == -1) {
                    selectDefaultMonthlyBill();
                }
            } catch (Exception ignored) {
                selectDefaultMonthlyBill();
            }
        } else {
            selectDefaultMonthlyBill();
        }

        // Redraws the cycle chips so the flags set above become visible.
        getAdapterMonthlyCycle().notifyDataSetChanged();

        // Server bills replace the default rows only when at least one is present. Each DTO
        // becomes a BillDetail carrying this screen's project and building ids.
        if (surveyData.getBillData() != null && surveyData.getBillData().getElectricityBillDetails() != null && surveyData.getBillData().getElectricityBillDetails().size() > 0) {

            monthlyBills.clear();
            for (BillDetailDto billDetailDto : surveyData.getBillData().getElectricityBillDetails()) {
                monthlyBills.add(new BillDetail(projectId, billDetailDto.getMonth(), billDetailDto.getYear(), billDetailDto.getPowerConsume(), billDetailDto.getBillAmount(), String.valueOf(buildingId)));
            }
        }

        // In offline edit the offline bill list replaces whatever was copied above, so it takes
        // precedence.
        if (isFromOfflineEdit) {
            monthlyBills.clear();
            monthlyBills.addAll(surveyData.getBillData().getElectricityBillDetailsOffline());
        }
        refreshBillList();
    }

    /**
     * Returns the cached view when there is one. Otherwise it calls findViewById and caches the
     * result only if it is non-null.
     */
    public View findViewCachedById(int id) {
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View viewFindViewById = findViewById(id);
        if (viewFindViewById == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(id), viewFindViewById);
        return viewFindViewById;
    }

    /**
     * Before setupViews assigns mBinder, this throws the Kotlin runtime's uninitialized-property
     * exception. The return null is never reached because that call always throws.
     */
    public SiteSurveyStep4Binding getBinding() {
        SiteSurveyStep4Binding siteSurveyStep4Binding = this.mBinder;
        if (siteSurveyStep4Binding != null) {
            return siteSurveyStep4Binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }


    /**
     * Kotlin's parameter check rejects null before the binding is assigned.
     */
    public void setBinding(SiteSurveyStep4Binding siteSurveyStep4Binding) {
        Intrinsics.checkNotNullParameter(siteSurveyStep4Binding, "<set-?>");
        this.mBinder = siteSurveyStep4Binding;
    }


    /**
     * Throws the same uninitialized-property exception if the view model has not been created in
     * setupViews yet.
     */
    public SurveyViewModel getViewModel() {
        SurveyViewModel surveyViewModel = this.siteSurveyViewModel;
        if (surveyViewModel != null) {
            return surveyViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteSurveyViewModel");
        return null;
    }


    public void setSiteSurveyViewModel(SurveyViewModel surveyViewModel) {
        Intrinsics.checkNotNullParameter(surveyViewModel, "<set-?>");
        this.siteSurveyViewModel = surveyViewModel;
    }


    /**
     * Returns the live list the adapter shows, which the year dialog callback edits row by row.
     */
    public ArrayList<BillDetail> getBillDetails() {
        return this.monthlyBills;
    }


    public int getMeterTypeId() {
        return this.meterType;
    }


    public void setMeterTypeId(int meterType) {
        this.meterType = meterType;
    }


    /**
     * Returns the accuracy id, not a list position.
     */
    public int getAccuracyIndex() {
        return this.accuracyClass;
    }


    public void setAccuracyIndex(int accuracyClass) {
        this.accuracyClass = accuracyClass;
    }


    /**
     * Stores a customer type id, 3001 to 3005 in the list built here.
     */
    public void setCustomerTypeIndex(int customerType) {
        this.customerType = customerType;
    }


    public void setAdapterMonthlyBill(MonthlyBillAdapter monthlyBillAdapter) {
        Intrinsics.checkNotNullParameter(monthlyBillAdapter, "<set-?>");
        this.adapterMonthlyBill = monthlyBillAdapter;
    }


    /**
     * Throws if read before setupViews creates the bill adapter; refreshBillList relies on this
     * getter.
     */
    public MonthlyBillAdapter getAdapterMonthlyBill() {
        MonthlyBillAdapter monthlyBillAdapter = this.adapterMonthlyBill;
        if (monthlyBillAdapter != null) {
            return monthlyBillAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterMonthlyBill");
        return null;
    }


    public void setAdapterMonthlyCycle(SingleSelectTagAdapter singleSelectTagAdapter) {
        Intrinsics.checkNotNullParameter(singleSelectTagAdapter, "<set-?>");
        this.adapterMonthlyCycle = singleSelectTagAdapter;
    }


    /**
     * Throws if read before setupViews creates the cycle adapter; bindSurveyData uses it to redraw
     * the chips.
     */
    public SingleSelectTagAdapter getAdapterMonthlyCycle() {
        SingleSelectTagAdapter singleSelectTagAdapter = this.adapterMonthlyCycle;
        if (singleSelectTagAdapter != null) {
            return singleSelectTagAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterMonthlyCycle");
        return null;
    }


    /**
     * Returns the live year options, which the year dialog callback uses to turn a picked index
     * into a year string.
     */
    public ArrayList<FilterOption> getBillingYears() {
        return this.billingYears;
    }
}
