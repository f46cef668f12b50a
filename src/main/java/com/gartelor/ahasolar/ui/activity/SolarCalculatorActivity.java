/*
 * Drives a three-step solar estimation form: project and customer details, then roof area with
 * consumption and bill, then backup type and hours. It submits the form through SiteViewModel.
 * onCreate first reads the intent extras into mode, projectId and fromSuryaGujarat, then
 * setupViews builds the binding, lists, observers and listeners, and these branch on those fields.
 * In add mode the location comes from a map screen via onActivityResult. In edit mode project
 * details fill the fields and then trigger the category fetch. One shared click listener routes
 * every button by view id, and submit packs the held fields into a parameter map.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import app.adapter.CategoryAdapter;
import activity.BaseActivity;
import app.model2.FilterOption;
import app.model2.ModulePermission;
import app.databinding.LargeFormBinding2;
import dialog.SelectionDialog;
import app.util.ViewUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import listener.DialogCallback;
import listener.ItemActionListener;

import app.model.ProjectModel;

import ids.ViewIds;

import app.model3.SelectableItem;

import app.util.AppHelper;
import app.util.DecimalInputFilter;
import app.util.DecimalRangeInputFilter;

import app.viewmodel.SiteViewModel;

/**
 * Implements ItemActionListener so that CategoryAdapter can report taps on category tiles through
 * onItemAction.
 */
public final class SolarCalculatorActivity extends BaseActivity implements ItemActionListener {

    public LargeFormBinding2 binding;
    public SiteViewModel viewModel;
    public CategoryAdapter adapter;
    /**
     * Holds only views that findViewCached actually found, keyed by resource id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Read from the intent extra. When true, the backup card is hidden, the source picker gets no
     * listener, tile taps are ignored, category 3001 is forced once sources arrive, and a
     * different screen follows a successful submit.
     */
    private boolean fromSuryaGujarat;
    /**
     * Filled from the categories response. It feeds the source picker, and an entry's id becomes
     * categoryId when picked.
     */
    private ArrayList<FilterOption> sourceList = new ArrayList<>();
    /**
     * Category tiles shown in the list. Their item ids are the values compared against categoryId
     * in selectCategory and set in onItemAction.
     */
    private ArrayList<SelectableItem> categoryList = new ArrayList<>();
    /**
     * Backup options with ids 0, 1 and 2. The picker's selected id is stored in backupType.
     */
    private ArrayList<FilterOption> backupList = new ArrayList<>();

    /**
     * Starts at 0, the id of the first backupList entry, whose label is shown by default. Any
     * nonzero value makes the hours field mandatory in validateHours.
     */
    private int backupType;
    /**
     * -1 means no category has been chosen, and validateProjectStep rejects that value.
     */
    private int categoryId = -1;
    private int step = 1;

    /**
     * Sent as area_type. "2001" goes with the meter toggle and "2002" with the feet toggle, so
     * feet is the default.
     */
    private String areaType = "2002";
    /**
     * Comes from the isFrom extra. "add" and "edit" are the values the code compares against.
     */
    private String mode = "add";
    /**
     * Set only in edit mode. In add mode it stays empty and is still sent by
     * fetchCustomerByMobile.
     */
    private String projectId = "";

    /**
     * Coordinates are kept as strings and parsed with Double.parseDouble at submit, so they must
     * hold numeric text. The defaults parse to 0.0.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";

    /**
     * Address parts filled either by the map result or by loaded project details, and sent
     * unchanged at submit.
     */
    private String city = "";
    private String state = "";
    private String stateShortName = "";
    private String pincode = "";
    private String country = "";
    private String landmark = "";

    /**
     * Step tabs re-run the earlier steps' validation, so a user cannot jump ahead by tapping a
     * tab. Only the next buttons and submit set the done flags.
     */
    private final View.OnClickListener onClickListener = view -> {
        int id = view.getId();
        if (id == R.id.txtStep1) {
            setStep(1);
            return;
        }
        // Next from step one marks that step done before moving to step two.
        if (id == R.id.btnNextStep1) {
            if (!validateProjectStep()) return;
            getBinding().setStepOneDone(true);
            setStep(2);
            return;
        }
        if (id == R.id.txtStep2) {
            if (!validateProjectStep()) return;
            setStep(2);
            return;
        }
        if (id == R.id.btnNextStep2) {
            if (!validateEstimationStep()) return;
            getBinding().setStepTwoDone(true);
            setStep(3);
            return;
        }
        // Reaching step three by tab requires both earlier steps to validate, checked in order.
        if (id == R.id.txtStep3) {
            if (!validateProjectStep() || !validateEstimationStep()) return;
            setStep(3);
            return;
        }
        // The meter and feet toggles keep exactly one of the two in the selected state while
        // switching areaType.
        if (id == R.id.txtAreaInMeter) {
            areaType = "2001";
            ViewUtils.setSelectedState(getBinding().txtAreaInMeter, true);
            ViewUtils.setSelectedState(getBinding().txtAreaInFeet, false);
            return;
        }
        if (id == R.id.txtAreaInFeet) {
            areaType = "2002";
            ViewUtils.setSelectedState(getBinding().txtAreaInMeter, false);
            ViewUtils.setSelectedState(getBinding().txtAreaInFeet, true);
            return;
        }
        // The backup picker opens only when sourceList is non-empty; otherwise it shows the same
        // toast as the source picker.
        if (id == R.id.edtBackupType) {
            if (sourceList.size() > 0) {
                // The current backupType is passed so the dialog can mark it. On selection the
                // hours text is cleared, so a value typed for an earlier backup type is not sent,
                // and count follows the new type.
                DialogFragment dialog = new SelectionDialog().create(SolarCalculatorActivity.this, backupList, getString(R.string.hint_select_backup_type), backupType,
                        new DialogCallback() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onSelected(int position, int id, String value) {
                                setBackupType(id);
                                getBinding().edtBackupType.setText(value);
                                getBinding().edtHours.setText("");
                                getBinding().setCount(getBackupType());
                            }
                        }, false);
                dialog.show(getSupportFragmentManager(), "dialog");
            } else {
                ViewUtils.showToast(SolarCalculatorActivity.this, getString(R.string.error_select_source), 0, 2, null);
            }
            return;
        }
        if (id == R.id.edtSource) {
            if (sourceList.size() > 0) {
                // The picked entry's id becomes categoryId, which validateProjectStep requires to
                // be something other than -1.
                DialogFragment dialog = new SelectionDialog().create(SolarCalculatorActivity.this, sourceList, getString(R.string.hint_select_category), categoryId,
                        new DialogCallback() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onSelected(int position, int id, String value) {
                                setCategoryId(id);
                                getBinding().edtSource.setText(value);
                            }
                        });
                dialog.show(getSupportFragmentManager(), "dialog");
            } else {
                ViewUtils.showToast(SolarCalculatorActivity.this, getString(R.string.error_select_source), 0, 2, null);
            }
            return;
        }
        // Any id not matched above, other than btnSubmit, falls through to this return. Submit
        // itself proceeds only when validateHours passes.
        if (id != R.id.btnSubmit || !validateHours()) return;
        getBinding().setStepThreeDone(true);
        // LinkedHashMap keeps the keys in insertion order. A repeated put overwrites the value
        // without moving the key.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("proj_name", ViewUtils.getText(getBinding().edtProjectName));
        params.put("lat", latitude);
        params.put("lon", longitude);
        params.put("c_type", String.valueOf(categoryId));
        params.put("roof_area", ViewUtils.getText(getBinding().edtRoofTopArea));
        params.put("area_type", areaType);
        params.put("bill", ViewUtils.getText(getBinding().edtMonthlyBill));
        params.put("energy_con", ViewUtils.getText(getBinding().edtMonthlyConsumed));
        params.put("backup_type", String.valueOf(backupType));
        params.put("hours", ViewUtils.getText(getBinding().edtHours));
        params.put("customer_name", ViewUtils.getText(getBinding().edtName));
        params.put("customer_mobile", ViewUtils.getText(getBinding().edtMobileNo));
        params.put("address", ViewUtils.getText(getBinding().edtAddress));
        params.put("city", city);
        params.put("state", state);
        params.put("state_short_name", stateShortName);
        params.put("pincode", pincode);
        params.put("country", country);
        params.put("landmark", landmark);
        params.put("userlat", latitude);
        params.put("userlong", longitude);
        // Only add mode sends location_flag and the address keys again. Edit mode instead
        // identifies the project with proj_id.
        if (Intrinsics.areEqual(mode, "add")) {
            // Compares the location last stored under Paper keys lat and lon, defaulting to 0.0,
            // with the chosen point. One degree of latitude apart gives 69.09 miles, so "manual"
            // starts at about 0.0072 degrees. If acos returns NaN, the comparison is false and the
            // flag is "auto".
            double distance = distanceMiles(
                    Double.parseDouble(Paper.book().read("lat", "0.0")),
                    Double.parseDouble(Paper.book().read("lon", "0.0")),
                    Double.parseDouble(latitude),
                    Double.parseDouble(longitude));
            // A point more than half a mile from the stored location counts as picked by hand
            params.put("location_flag", distance > 0.5D ? "manual" : "auto");
            params.put("address", ViewUtils.getText(getBinding().edtAddress));
            params.put("city", city);
            params.put("state", state);
            params.put("state_short_name", stateShortName);
            params.put("pincode", pincode);
            params.put("country", country);
            params.put("landmark", landmark);
            params.put("userlat", latitude);
            params.put("userlong", longitude);
        } else {
            params.put("proj_id", projectId);
        }
        // A null report is ignored and the screen stays open.
        getViewModel().addProjectEstimation(params).observe(SolarCalculatorActivity.this, report -> {
            if (report != null) {
                // For fromSuryaGujarat, add mode opens ApplyOnlineStepTwoActivity with the new
                // project id and keeps this screen, while edit mode just finishes.
                if (fromSuryaGujarat) {
                    Log.d("addProjectEstimation", "executed if ");
                    if (!Intrinsics.areEqual(mode, "add")) {
                        Log.d("addProjectEstimation", "executed inner else ");
                        finish();
                    } else {
                        Log.d("addProjectEstimation", "executed inner if ");
                        Intent intent = new Intent();
                        intent.putExtra("project_id", report.getProjectId());
                        intent.putExtra("isFrom", "add");
                        ViewUtils.launchActivity(
                                SolarCalculatorActivity.this,
                                ApplyOnlineStepTwoActivity.class,
                                false,
                                intent,
                                0);
                    }
                } else {
                    // Otherwise the screen finishes and opens CustomizeProjectReportActivity with
                    // the report, a ProjectModel built from zeros and nulls, and a permission
                    // object with all three flags true.
                    Log.d("addProjectEstimation", "executed else ");
                    finish();
                    Intent intent = new Intent();
                    intent.putExtra("project_id", report.getProjectId());
                    intent.putExtra("projectDetails", new ProjectModel(0, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, 0.0d, 0.0d, 0.0d, null, null, null, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, null, false, -1, 31, null));
                    intent.putExtra("reportData", report);
                    intent.putExtra("isFrom", "add");
                    intent.putExtra("permission", new ModulePermission(true, true, true));
                    ViewUtils.launchActivity(
                            SolarCalculatorActivity.this,
                            CustomizeProjectReportActivity.class,
                            false,
                            intent,
                            0);
                }
            }
        });
    };

    /**
     * Hides and clears the message before the request, so a previous result never shows while a
     * new one is pending. The observer then shows whatever message the response carries.
     */
    private final void fetchCustomerByMobile(String mobile) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);
        params.put("project_id", projectId);
        getBinding().layoutMobileMessage.setVisibility(View.GONE);
        getBinding().txtMobileMessage.setText("");
        getViewModel().checkMobileNumber(params).observe(SolarCalculatorActivity.this, response -> {
            getBinding().layoutMobileMessage.setVisibility(View.VISIBLE);
            getBinding().txtMobileMessage.setText(response.getMessage());
        });
    }

    /**
     * Checks fields in order and stops at the first failure. The project name is needed only when
     * the name field is shown. Customer name and mobile are needed only when customer details are
     * enabled. A category must be chosen in every case.
     */
    private final boolean validateProjectStep() {
        if (TextUtils.isEmpty(ViewUtils.getText(getBinding().edtProjectName)) && !getAppSettings().isProjectNameHidden()) {
            ViewUtils.showError(getBinding().edtProjectName, getString(R.string.error_project_name));
            return false;
        }
        if (TextUtils.isEmpty(ViewUtils.getText(getBinding().edtName)) && getAppSettings().isCustomerDetailsEnabled()) {
            ViewUtils.showError(getBinding().edtName, getString(R.string.error_please_enter_customer_name));
            return false;
        }
        if (getAppSettings().isCustomerDetailsEnabled()) {
            if (!ViewUtils.validateMobile(getBinding().edtMobileNo, SolarCalculatorActivity.this)) {
                return false;
            }
        }
        // A failed category check shows a toast rather than a field error, because it has no text
        // field.
        if (categoryId != -1) {
            return true;
        }
        ViewUtils.showToast(SolarCalculatorActivity.this, getString(R.string.error_category), 0, 2, null);
        return false;
    }

    /**
     * Roof area, monthly units and monthly bill must each be non-empty, checked in that order.
     * Their values are not range-checked here.
     */
    private final boolean validateEstimationStep() {
        if (TextUtils.isEmpty(ViewUtils.getText(getBinding().edtRoofTopArea))) {
            ViewUtils.showError(getBinding().edtRoofTopArea, getString(R.string.error_enter_rooftop_area));
            return false;
        }
        if (TextUtils.isEmpty(ViewUtils.getText(getBinding().edtMonthlyConsumed))) {
            ViewUtils.showError(getBinding().edtMonthlyConsumed, getString(R.string.error_enter_unit));
            return false;
        }
        if (TextUtils.isEmpty(ViewUtils.getText(getBinding().edtMonthlyBill))) {
            ViewUtils.showError(getBinding().edtMonthlyBill, getString(R.string.error_enter_monthly_bill));
            return false;
        }
        return true;
    }

    /**
     * Hours are required only when a backup type other than 0 is chosen. With the default 0, an
     * empty field passes.
     */
    private final boolean validateHours() {
        if (backupType != 0 && TextUtils.isEmpty(ViewUtils.getText(getBinding().edtHours))) {
            ViewUtils.showError(getBinding().edtHours, getString(R.string.error_enter_hours));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Degrees to radians: 180 gives pi, 90 gives pi/2.
     */
    private final double toRadians(double deg) {
        return deg * Math.PI / 180.0;
    }

    /**
     * Must run after readIntentExtras, since it branches on mode, projectId and fromSuryaGujarat.
     * It creates the binding first, because every getBinding call before setBinding throws.
     */
    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_solar_calculator);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l…ctivity_solar_calculator)");
        setBinding((LargeFormBinding2) binding);
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String titleEstimation = getResources().getString(R.string.str_title_estimation_detail);
        Intrinsics.checkNotNullExpressionValue(titleEstimation, "resources.getString(R.st…_title_estimation_detail)");
        setupToolbar(toolbar, titleEstimation, true);
        // Each numeric field gets a single input filter. The hours field's filter is built with
        // the bounds 0.1 and 24.0.
        InputFilter areaFilter = new DecimalInputFilter(5);
        getBinding().edtRoofTopArea.setFilters(new InputFilter[]{areaFilter});
        InputFilter unitFilter = new DecimalInputFilter();
        getBinding().edtMonthlyConsumed.setFilters(new InputFilter[]{unitFilter});
        InputFilter billFilter = new DecimalInputFilter();
        getBinding().edtMonthlyBill.setFilters(new InputFilter[]{billFilter});
        InputFilter hourFilter = new DecimalRangeInputFilter(0.1, 24.0);
        getBinding().edtHours.setFilters(new InputFilter[]{hourFilter});
        // Hiding the project name layout goes with validateProjectStep skipping that field under
        // the same setting.
        getBinding().layoutProjectName.setVisibility(getAppSettings().isProjectNameHidden() ? View.GONE : View.VISIBLE);
        getBinding().setCount(backupType);
        setStep(1);
        // The view model is created and initialised before any fetch or observe call below uses
        // it.
        setViewModel(new ViewModelProvider(this).get(SiteViewModel.class));
        getViewModel().init(this);
        // Backup options are built with ids matching the values that validateHours and
        // selectBackupType compare.
        backupList.add(new FilterOption(0, getString(R.string.str_none), getString(R.string.str_none), false, 0));
        backupList.add(new FilterOption(1, getString(R.string.str_diesel), getString(R.string.str_diesel), false, 0));
        backupList.add(new FilterOption(2, getString(R.string.str_inverter), getString(R.string.str_inverter), false, 0));
        // Tile ids 3001 to 3005 are what selectCategory matches against categoryId. 3001 is the
        // Residential tile that fromSuryaGujarat forces.
        categoryList.add(new SelectableItem(3001, "Residential", R.drawable.ic_cat_residential, false));
        categoryList.add(new SelectableItem(3002, "Industrial", R.drawable.ic_cat_industrial, false));
        categoryList.add(new SelectableItem(3003, "Commercial", R.drawable.ic_cat_commercial, false));
        categoryList.add(new SelectableItem(3004, "Government", R.drawable.ic_cat_goverment, false));
        categoryList.add(new SelectableItem(3005, "Agriculture", R.drawable.ic_cat_agriculture, false));
        setAdapter(new CategoryAdapter(categoryList, this));
        getBinding().list.setHasFixedSize(true);
        getBinding().list.setAdapter(getAdapter());
        EditText editText = getBinding().edtBackupType;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtBackupType");
        // Shows the first backup option's label so the field matches the initial backupType of 0.
        ViewUtils.setText(editText, backupList.get(0).getDisplayName());
        // Add mode fetches categories at once and opens the map for result with request code 1001.
        // Edit mode loads the project first, and its observer fetches categories afterwards.
        if (Intrinsics.areEqual(mode, "add")) {
            getViewModel().fetchCategories();
            Intent intent = new Intent();
            intent.putExtra("IS_CLOSE_SOLAR_CALCULATOR", true);
            ViewUtils.startActivityForResult(this, CommonMapActivity.class, 1001, intent);
        } else {
            getViewModel().fetchProjectDetails(projectId);
        }
        // An empty or null response leaves sourceList and the fields untouched.
        getViewModel().getCategories().observe(this, response -> {
            if (response != null && response.getBillCategory().size() > 0) {
                ViewUtils.replaceList(sourceList, response.getBillCategory());
                Collection collection = sourceList;
                if (!(collection == null || collection.isEmpty())) {
                    // In add mode a single source is chosen automatically and shown, so the user
                    // does not need to open the picker.
                    if (sourceList.size() == 1 && Intrinsics.areEqual(mode, "add")) {
                        categoryId = (sourceList.get(0)).getId();
                        EditText sourceField = getBinding().edtSource;
                        Intrinsics.checkNotNullExpressionValue(sourceField, "mBinder.edtSource");
                        ViewUtils.setText(sourceField, (sourceList.get(0)).getName());
                    } else if (Intrinsics.areEqual(mode, "edit")) {
                        selectCategory(categoryId, sourceList);
                    }
                }
                boolean source = sourceList.isEmpty();
                // Applies after the mode branches whenever sources exist, so for fromSuryaGujarat
                // it overrides any choice made above with 3001.
                if ((source ^ true) && fromSuryaGujarat) {
                    categoryId = 3001;
                    selectCategory(categoryId, sourceList);
                }
            }
        });
        // Fills the form from a loaded project and copies the coordinates and address parts into
        // the fields that submit sends.
        getViewModel().getProjectDetails().observe(SolarCalculatorActivity.this, projectDetails -> {
            if (projectDetails != null) {
                getBinding().setModel(projectDetails);
                latitude = String.valueOf(projectDetails.getLatitude());
                longitude = String.valueOf(projectDetails.getLongitude());
                city = projectDetails.getCity();
                state = projectDetails.getState();
                stateShortName = projectDetails.getStateShortName();
                pincode = projectDetails.getPincode();
                country = projectDetails.getCountry();
                landmark = projectDetails.getLandmark();
                // The categories observer reads categoryId in edit mode, which this block assigns,
                // so the project's category must be known when the categories arrive.
                getViewModel().fetchCategories();
                // areaType is overwritten only when the project's area type has a non-empty string
                // form; otherwise it keeps its default.
                if ((String.valueOf(projectDetails.getAreaType()).length() == 0 ? 1 : 0) == 0) {
                    areaType = String.valueOf(projectDetails.getAreaType());
                }
                // Syncs the meter and feet toggles to the loaded areaType, treating any value
                // other than "2001" as feet.
                if (Intrinsics.areEqual(areaType, "2001")) {
                    ViewUtils.setSelectedState(getBinding().txtAreaInMeter, true);
                    ViewUtils.setSelectedState(getBinding().txtAreaInFeet, false);
                } else {
                    ViewUtils.setSelectedState(getBinding().txtAreaInMeter, false);
                    ViewUtils.setSelectedState(getBinding().txtAreaInFeet, true);
                }
                projectDetails.getCategoryType();
                // Restores the saved category and backup type, then shows the backup label via
                // selectBackupType.
                categoryId = projectDetails.getCategoryType();
                projectDetails.getBackupType();
                backupType = projectDetails.getBackupType();
                selectBackupType(backupType, backupList);
                // Marks all three steps done, since a loaded project already holds data for each
                // step.
                getBinding().setStepOneDone(true);
                getBinding().setStepTwoDone(true);
                getBinding().setStepThreeDone(true);
                getBinding().setCount(backupType);
            }
        });
        // For fromSuryaGujarat the card is hidden and the source picker gets no click listener.
        // Otherwise edtSource opens the picker.
        if (fromSuryaGujarat) {
            CardView cardView = getBinding().card;
            Intrinsics.checkNotNullExpressionValue(cardView, "mBinder.cardBackupType");
            ViewUtils.hideView(cardView);
        } else {
            getBinding().edtSource.setOnClickListener(onClickListener);
        }
        // The enabled flag on the binding follows the same setting that decides whether
        // validateProjectStep checks customer name and mobile.
        getBinding().setEnabled(getAppSettings().isCustomerDetailsEnabled());
        getBinding().btnSubmit.setOnClickListener(onClickListener);
        getBinding().txtAreaInMeter.setOnClickListener(onClickListener);
        getBinding().txtAreaInFeet.setOnClickListener(onClickListener);
        getBinding().edtBackupType.setOnClickListener(onClickListener);
        getBinding().btnSubmit.setOnClickListener(onClickListener);
        getBinding().btnNextStep1.setOnClickListener(onClickListener);
        getBinding().btnNextStep2.setOnClickListener(onClickListener);
        getBinding().txtStep1.setOnClickListener(onClickListener);
        getBinding().txtStep2.setOnClickListener(onClickListener);
        getBinding().txtStep3.setOnClickListener(onClickListener);
        // The address field's end icon reopens the map with request code 1001, which lets the user
        // replace the location later.
        getBinding().layoutAddress.setEndIconOnClickListener(view -> {
            ViewUtils.startActivityForResult(
                    SolarCalculatorActivity.this,
                    CommonMapActivity.class,
                    1001,
                    new Intent());
        });
        // Looks up the mobile number only when focus leaves the field and the text is exactly 10
        // characters long.
        getBinding().edtMobileNo.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && ViewUtils.getText(getBinding().edtMobileNo).length() == 10) {
                fetchCustomerByMobile(ViewUtils.getText(getBinding().edtMobileNo));
            }
        });
    }

    // Great-circle distance in miles (69.09 miles per degree of arc)
    private final double distanceMiles(double lat1, double lon1, double lat2, double lon2) {
        // Uses the spherical law of cosines. The longitude difference enters only through its
        // cosine, so its sign does not matter.
        double angle = lon1 - lon2;
        // Example: two points on the same meridian one degree apart give acos(cos 1°), which is
        // one degree of arc.
        double dist = Math.acos(Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2)) + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(angle)));
        // Converts the arc back to degrees and scales it. One degree gives 69.09 miles.
        return toDegrees(dist) * 69.09D;
    }

    /**
     * isFrom must be present, or Intrinsics.checkNotNull throws before the screen is built. In
     * edit mode project_id must be present too. A missing isFromSuryaGujarat extra counts as
     * false.
     */
    private final void readIntentExtras() {
        if (this.getIntent() != null) {
            String isFrom = this.getIntent().getStringExtra("isFrom");
            Intrinsics.checkNotNull(isFrom);
            Intrinsics.checkNotNullExpressionValue(isFrom, "intent.getStringExtra(AppConstant.IS_FROM)!!");
            this.mode = isFrom;
            this.fromSuryaGujarat = this.getIntent().getBooleanExtra("isFromSuryaGujarat", false);
            if (Intrinsics.areEqual(this.mode, "edit")) {
                String projectId = this.getIntent().getStringExtra("project_id");
                Intrinsics.checkNotNull(projectId);
                Intrinsics.checkNotNullExpressionValue(projectId, "intent.getStringExtra(AppConstant.PROJECT_ID)!!");
                this.projectId = projectId;
            }

        }
    }

    /**
     * Radians to degrees, the inverse of toRadians: pi gives 180.
     */
    private final double toDegrees(double radians) {
        return 180.0 * radians / Math.PI;
    }

    /**
     * Sets the backup field to the name of each entry whose id matches. With no match, the text
     * already shown stays unchanged.
     */
    private final void selectBackupType(int type, ArrayList<FilterOption> list) {
        for (FilterOption item : list) {
            if (item.getId() == type) {
                getBinding().edtBackupType.setText(item.getName());
            }
        }
    }

    /**
     * Shows the matching source name, then marks only the tile whose item id equals the category.
     * notifyDataSetChanged redraws every tile.
     */
    private final void selectCategory(int category, ArrayList<FilterOption> list) {
        for (FilterOption item : list) {
            if (item.getId() == category) {
                getBinding().edtSource.setText(item.getName());
            }
        }
        int n = categoryList.size();

        for (int i = 0; i < n; i++) {
            (categoryList.get(i)).setSelected((categoryList.get(i)).getItemId() == category);
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Storing the index on the binding is what switches the visible step.
     */
    private final void setStep(int step) {
        this.step = step;
        getBinding().setIndex(this.step);
    }

    /**
     * Only successful lookups are cached. A missing view returns null and is looked up again on
     * the next call.
     */
    public View findViewCached(int resId) {
        View view = viewCache.get(resId);
        if (view == null) {
            View findViewById = findViewById(resId);
            if (findViewById == null) {
                view = null;
            } else {
                viewCache.put(resId, findViewById);
                view = findViewById;
            }
        }
        return view;
    }

    @Override
    public void onLastItemBound(int index) {
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setAdapter in setupViews.
     */
    public final CategoryAdapter getAdapter() {
        CategoryAdapter currentAdapter = adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        return currentAdapter;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setBinding. This is why
     * setupViews sets the binding before anything else.
     */
    public final LargeFormBinding2 getBinding() {
        LargeFormBinding2 currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        }

        return currentBinding;
    }

    public final int getBackupType() {
        return backupType;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setViewModel in setupViews.
     */
    public final SiteViewModel getViewModel() {
        SiteViewModel currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryViewModel");
        }

        return currentViewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts on the result code 1001 together with a present locationBundle, whatever the
        // request code.
        if (resultCode == 1001 && data != null && data.getBundleExtra("locationBundle") != null) {
            Bundle it = data.getBundleExtra("locationBundle");
            getBinding().edtAddress.setText(it.getString("address"));
            latitude = String.valueOf(it.getDouble("latitude"));
            longitude = String.valueOf(it.getDouble("longitude"));
            // String.valueOf turns an absent string into "null", so these fields become the text
            // "null" rather than Java null.
            city = String.valueOf(it.getString("city"));
            state = String.valueOf(it.getString("state"));
            stateShortName = String.valueOf(it.getString("stateCode"));
            pincode = String.valueOf(it.getString("postalCode"));
            country = String.valueOf(it.getString("country"));
            // landmark receives the same address text shown in the address field.
            landmark = String.valueOf(it.getString("address"));
        }

        // super runs after the location is applied, including when the result was ignored.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to AppHelper under the name used at registration, and super is not
        // called.
        AppHelper.INSTANCE.finishActivity("SolarCalculatorActivity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity under the name that onBackPressed later passes to AppHelper.
        AppHelper.INSTANCE.registerActivity("SolarCalculatorActivity", this);
        // Extras must be read before setupViews, which branches on mode, projectId and
        // fromSuryaGujarat.
        this.readIntentExtras();
        this.setupViews();
    }

    public final void setAdapter(CategoryAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setBinding(LargeFormBinding2 binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final void setBackupType(int backupType) {
        this.backupType = backupType;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setViewModel(SiteViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
    }

    @Override
    public void onItemAction(int position, int requestCode) {
        // Only request code 101 is handled, and never when fromSuryaGujarat, which keeps the
        // forced category in place.
        if (requestCode == 101 && !fromSuryaGujarat) {
            int n = categoryList.size();

            for (int i = 0; i < n; i++) {
                (categoryList.get(i)).setSelected(false);
            }

            // Clears every tile, then selects the tapped one, so exactly one tile is selected and
            // its id becomes categoryId.
            this.categoryId = categoryList.get(position).getItemId();
            (categoryList.get(position)).setSelected(true);
            getAdapter().notifyDataSetChanged();
        }
    }
}
