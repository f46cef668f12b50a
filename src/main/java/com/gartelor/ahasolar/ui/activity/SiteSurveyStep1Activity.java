/*
 * Runs the first step of a site survey: it collects project, building, contact and address
 * details, a map location and a state, district and taluka choice. onCreate reads the intent
 * extras, then setupViews picks a path. In edit mode the survey comes either from SurveyRepository
 * (offline edit) or from the view model, and in add mode the map picker opens when the network is
 * up. On Next the inputs are validated, then either stored locally before moving to
 * SiteSurveyStep2Activity, or sent through updateBuildingSurvey, in which case an "ok" from the
 * view model triggers the move. The selected ids use -1 for "none", and choosing a parent clears
 * its children.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.suryatechsolar.app.R;

import activity.BaseActivity;
import app.databinding.DetailFormBinding5;
import dialog.SelectionDialog;
import app.model3.Account;
import app.util.AppHelper;
import listener.DialogCallback;
import app.model2.FilterOption;
import app.model2.SurveyRequest;
import repository.SurveyRepository;
import app.util.ViewUtils;
import app.viewmodel.SurveyViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the location lists and selected ids as plain mutable fields that dialogs, LiveData
 * observers and the map result all read and write; LiveData observers and click listeners both run
 * on the main thread.
 */
public final class SiteSurveyStep1Activity extends BaseActivity {
    /**
     * Assigned in setupViews; getBinder throws before that point.
     */
    public DetailFormBinding5 binder;
    /**
     * Obtained from ViewModelProvider, so the same instance survives configuration changes of this
     * activity.
     */
    public SurveyViewModel viewModel;

    /**
     * Backs findCachedView; only views that were found are stored.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * From the "isFromOfflineEdit" extra; with mode "edit" it makes setupViews read the survey
     * from SurveyRepository and makes Next save locally instead of calling updateBuildingSurvey.
     */
    private boolean isFromOfflineEdit;
    /**
     * Kept as text and set from a loaded survey or from the map result; saveSurvey sends the same
     * pair as both the survey and the site coordinates.
     */
    private String latitude = "0.0";
    private String longitude = "0.0";
    /**
     * Filled from the map result bundle; state is also matched, ignoring case, against stateList
     * names to preselect a state.
     */
    private String city = "";
    private String state = "";
    private String postalCode = "";
    private String country = "";
    /**
     * An empty projectId marks a survey that has no id yet; saveSurvey then assigns one before
     * storing.
     */
    private String projectId = "";
    /**
     * Defaults to 1, the same default readIntentExtras uses for a missing "building_id".
     */
    private int buildingId = 1;
    /**
     * True in add mode and for an offline edit whose stored survey has an id; it decides whether
     * the project name is required and what setLocked receives.
     */
    private boolean isNewSurvey;
    /**
     * Taken from the "isFrom" extra; only "edit" is tested, so any other value, including the
     * empty default, follows the add path.
     */
    private String mode = "add";
    private String projectName = "";
    /**
     * -1 means nothing chosen. Values come from the dialog's childIndex, from FilterOption.getId()
     * in the map match, or from ids parsed in onSurveyLoaded, and are sent as text such as "-1".
     */
    private int selectedState = -1;
    private int selectedDistrict = -1;
    private int selectedTaluka = -1;
    /**
     * Replaced by the loaded lists in the observers; each dialog reads the list current at click
     * time, so it stays empty until its load finishes.
     */
    private ArrayList<FilterOption> stateList = new ArrayList<FilterOption>();
    private ArrayList<FilterOption> districtList = new ArrayList<FilterOption>();
    private ArrayList<FilterOption> talukaList = new ArrayList<FilterOption>();

    /**
     * Passed on unchanged to step 2 in both navigation paths.
     */
    private boolean isFromQuickLink;
    private int quickLinkType;
    /**
     * One listener shared by every clickable view; onViewClicked dispatches on the view id.
     */
    private final View.OnClickListener clickListener;

    public SiteSurveyStep1Activity() {
        clickListener = (View v) -> SiteSurveyStep1Activity.onViewClicked(SiteSurveyStep1Activity.this, v);
    }

    /**
     * Stores the loaded districts. A non-empty list shows emailLayout; an empty list hides both
     * emailLayout and bioLayout, since no district can then be picked and no talukas loaded.
     */
    private static final void onDistrictsLoaded(SiteSurveyStep1Activity activity, ArrayList districtList) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(districtList, "districtList");
        activity.districtList = districtList;
        if (districtList.size() > 0) {
            activity.getBinder().emailLayout.setVisibility(View.VISIBLE);
        } else {
            activity.getBinder().bioLayout.setVisibility(View.GONE);
            activity.getBinder().emailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the loaded talukas and shows bioLayout only when at least one exists.
     */
    private static final void onTalukasLoaded(SiteSurveyStep1Activity activity, ArrayList talukaList) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(talukaList, "talukaList");
        activity.talukaList = talukaList;
        activity.getBinder().bioLayout.setVisibility(talukaList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the fields in a fixed order and returns at the first failure, so only one error is
     * shown per tap. Project name counts only for a new survey; phone and e-mail checks go through
     * ViewUtils, which receives this activity.
     */
    private final boolean validateInputs() {
        // For an edit (isNewSurvey false) an empty project name passes, and checking moves on to
        // the building name.
        if (ViewUtils.getInput(getBinder().edtProjectName).length() == 0 && isNewSurvey) {
            EditText field = getBinder().edtProjectName;
            Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtProjectName");
            String message = getString(R.string.error_enter_project_name);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_enter_project_name)");
            ViewUtils.showError(field, message);
            return false;
        } else if (ViewUtils.getInput(getBinder().edtBuildingName).length() == 0) {
            EditText field = getBinder().edtBuildingName;
            Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtBuildingName");
            String message = getString(R.string.error_enter_building_name);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_enter_building_name)");
            ViewUtils.showError(field, message);
            return false;
        } else if (ViewUtils.getInput(getBinder().edtContactPerson).length() == 0) {
            EditText field = getBinder().edtContactPerson;
            Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtContactPerson");
            String message = getString(R.string.error_enter_contact_person_name);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error…nter_contact_person_name)");
            ViewUtils.showError(field, message);
            return false;
        } else if (!ViewUtils.validatePhone(getBinder().edtMobileNo, this)) {
            return false;
        } else {
            // The e-mail is optional, but must be valid when entered
            if (ViewUtils.getInput(getBinder().edtEmail).length() > 0 && !ViewUtils.validateEmail(getBinder().edtEmail, this)) {
                return false;
            }
            // The address is checked last, after the optional e-mail; the map picker normally
            // fills it.
            if (ViewUtils.getInput(getBinder().edtAddress).length() == 0) {
                EditText field = getBinder().edtAddress;
                Intrinsics.checkNotNullExpressionValue(field, "mBinder.edtAddress");
                String message = getString(R.string.error_enter_address);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_enter_address)");
                ViewUtils.showError(field, message);
                return false;
            }
            return true;
        }
    }

    /**
     * Handles every click routed through clickListener by view id; ids not listed do nothing.
     */
    private static final void onViewClicked(SiteSurveyStep1Activity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        switch (v.getId()) {
            case R.id.btnNext:
                // Nothing is saved or sent unless validateInputs passes.
                if (activity.validateInputs()) {
                    // Local save covers add mode and offline edits; only an online edit reaches
                    // the view model. Example: mode "edit" with isFromOfflineEdit false calls
                    // updateBuildingSurvey, while mode "add" calls saveSurvey.
                    if (!Intrinsics.areEqual(activity.mode, "edit") || activity.isFromOfflineEdit) {
                        activity.saveSurvey();
                        return;
                    }
                    SurveyViewModel surveyViewModel = activity.getViewModel();
                    String projectId = activity.projectId;
                    // Ids go to the view model as text; an unchosen state, district or taluka is
                    // sent as "-1".
                    String buildingId = String.valueOf(activity.buildingId);
                    String surveyorName = ViewUtils.getInput(activity.getBinder().edtSurveyorName);
                    String buildingName = ViewUtils.getInput(activity.getBinder().edtBuildingName);
                    String contactPerson = ViewUtils.getInput(activity.getBinder().edtContactPerson);
                    String designation = ViewUtils.getInput(activity.getBinder().edtDesignation);
                    String mobileNo = ViewUtils.getInput(activity.getBinder().edtMobileNo);
                    String landline = ViewUtils.getInput(activity.getBinder().edtLandline);
                    String email = ViewUtils.getInput(activity.getBinder().edtEmail);
                    String address = ViewUtils.getInput(activity.getBinder().edtAddress);
                    // City, state, country and pincode are read with getLabel, unlike the other
                    // fields, which use getInput.
                    String cityLabel = ViewUtils.getLabel(activity.getBinder().edtCity);
                    String stateLabel = ViewUtils.getLabel(activity.getBinder().tvState);
                    String countryLabel = ViewUtils.getLabel(activity.getBinder().edtCountry);
                    String pincodeLabel = ViewUtils.getLabel(activity.getBinder().edtPincode);
                    TextInputEditText textInputEditText = activity.getBinder().edtNotes;
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "mBinder.edtNotes");
                    // Nothing navigates here; the reply arrives through the getBuildingDetails
                    // observer, and onSurveySaved moves on to step 2 when the status is "ok".
                    surveyViewModel.updateBuildingSurvey(projectId, buildingId, surveyorName, buildingName, contactPerson, designation, mobileNo, landline, email, address, cityLabel, stateLabel, countryLabel, pincodeLabel, ViewUtils.getInput(textInputEditText), activity.latitude, activity.longitude, String.valueOf(activity.selectedState), String.valueOf(activity.selectedDistrict), String.valueOf(activity.selectedTaluka));
                    return;
                }
                return;
            case R.id.edtDistrict:
                // Opens the district picker with the current list and selection; onResult only
                // checks its argument.
                new SelectionDialog().newInstance(activity, activity.districtList, activity.getString(R.string.hint_select_district1), activity.selectedDistrict, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int parentIndex, int childIndex, String value) {
                        // Choosing a district clears any taluka, so a taluka from the previous
                        // district cannot stay selected.
                        activity.setSelectedDistrict(childIndex);
                        activity.getBinder().edtDistrict.setText(value);
                        activity.getTalukaList().clear();
                        activity.setSelectedTaluka(-1);
                        activity.getBinder().edtTaluka.setText("");
                        activity.getBinder().bioLayout.setVisibility(View.GONE);
                        // Talukas are requested only when both a state and a district are set;
                        // otherwise their row stays hidden.
                        if (activity.getSelectedState() == -1 || activity.getSelectedDistrict() == -1) {
                            activity.getBinder().bioLayout.setVisibility(View.GONE);
                        } else {
                            activity.loadTalukas();
                        }
                    }
                }).show(activity.getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtState:
                // Opens the state picker on the cached stateList.
                new SelectionDialog().newInstance(activity, activity.stateList, activity.getString(R.string.hint_select_state), activity.selectedState, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int parentIndex, int childIndex, String value) {
                        // A new state clears districts and talukas, hides their rows and hides
                        // Next, which is shown again below only if the required fields are filled.
                        activity.setSelectedState(childIndex);
                        activity.getBinder().edtState.setText(value);
                        activity.getDistrictList().clear();
                        activity.getTalukaList().clear();
                        activity.setSelectedDistrict(-1);
                        activity.setSelectedTaluka(-1);
                        activity.getBinder().edtTaluka.setText("");
                        activity.getBinder().edtDistrict.setText("");
                        activity.getBinder().emailLayout.setVisibility(View.GONE);
                        activity.getBinder().bioLayout.setVisibility(View.GONE);
                        activity.getBinder().btnNext.setVisibility(View.GONE);
                        // With no state chosen the method returns before any district request.
                        if (activity.getSelectedState() == -1) {
                            activity.getBinder().emailLayout.setVisibility(View.GONE);
                            activity.getBinder().bioLayout.setVisibility(View.GONE);
                            activity.getBinder().btnNext.setVisibility(View.GONE);
                            return;
                        }
                        // Mirrors the required list that setupViews gives watchRequiredFields:
                        // project name only for a new survey, then building name, contact person
                        // and mobile number.
                        boolean allFilled = true;
                        if (activity.isNewSurvey()) {
                            if (ViewUtils.getInput(activity.getBinder().edtProjectName).length() <= 0 || ViewUtils.getInput(activity.getBinder().edtBuildingName).length() <= 0 || ViewUtils.getInput(activity.getBinder().edtContactPerson).length() <= 0 || ViewUtils.getInput(activity.getBinder().edtMobileNo).length() <= 0) {
                                allFilled = false;
                            }
                            if (allFilled) {
                                activity.getBinder().btnNext.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (ViewUtils.getInput(activity.getBinder().edtBuildingName).length() <= 0 || ViewUtils.getInput(activity.getBinder().edtContactPerson).length() <= 0 || ViewUtils.getInput(activity.getBinder().edtMobileNo).length() <= 0) {
                                allFilled = false;
                            }
                            if (allFilled) {
                                activity.getBinder().btnNext.setVisibility(View.VISIBLE);
                            }
                        }
                        // Districts load after the reset, so onDistrictsLoaded fills a cleared
                        // list.
                        activity.loadDistricts();
                    }
                }).show(activity.getSupportFragmentManager(), "dialog");
                return;
            case R.id.edtTaluka:
                // The taluka picker only records the choice; no further list depends on it.
                new SelectionDialog().newInstance(activity, activity.talukaList, activity.getString(R.string.hint_select_taluka1), activity.selectedTaluka, new DialogCallback() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    @Override
                    public void onSelected(int parentIndex, int childIndex, String value) {
                        activity.setSelectedTaluka(childIndex);
                        activity.getBinder().edtTaluka.setText(value);
                    }
                }).show(activity.getSupportFragmentManager(), "dialog");
                return;
            case R.id.llAdditionalInfoTitle:
                // The section title toggles the header panel and rotates its icon.
                activity.toggleAdditionalInfo();
                return;
            default:
                return;
        }
    }

    /**
     * Missing string extras become "", so the later length and equality checks never see null.
     * Example: no "isFrom" extra gives mode "", which is handled as add.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("projectId");
            String str = "";
            if (stringExtra == null) {
                stringExtra = str;
            }
            this.projectId = stringExtra;
            // A missing "building_id" falls back to 1.
            this.buildingId = getIntent().getIntExtra("building_id", 1);
            String stringExtra2 = getIntent().getStringExtra("project_name");
            if (stringExtra2 == null) {
                stringExtra2 = str;
            }
            this.projectName = stringExtra2;
            String stringExtra3 = getIntent().getStringExtra("isFrom");
            if (stringExtra3 != null) {
                str = stringExtra3;
            }
            this.mode = str;
            this.isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            this.isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            this.quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
        }
    }

    /**
     * The binding must be created before any getBinder call, and initRepository must run before
     * the view model is asked for data; observers and listeners are attached after the mode
     * branch.
     */
    private final void setupViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_site_survey_step_1);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ivity_site_survey_step_1)");
        setBinder((DetailFormBinding5) contentView);
        // findCachedView can resolve the toolbar only after setContentView has installed the
        // layout.
        Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String title = getResources().getString(R.string.str_title_site_survey_step_1);
        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.st…title_site_survey_step_1)");
        setupToolbar(toolbar, title, true);
        setViewModel(new ViewModelProvider(this).get(SurveyViewModel.class));
        getViewModel().initRepository(this);
        // Defaults to the logged-in user's name; onSurveyLoaded may replace it with the stored
        // surveyor.
        getBinder().edtSurveyorName.setText(getLoginData().getName());
        boolean isEmpty = false;
        // Starts inactive and becomes true once a location with city and address is known.
        getBinder().setActive(Boolean.valueOf(false));
        if (Intrinsics.areEqual(this.mode, "edit")) {
            getBinder().setMessage(this.projectName);
            this.isNewSurvey = false;
            if (this.isFromOfflineEdit) {
                // An offline edit reads the stored survey by projectId; a null result leaves the
                // form blank.
                Account survey = new SurveyRepository(this).getSurvey(this.projectId);
                if (survey != null) {
                    CharSequence surveyId = survey.getId();
                    // A survey whose id is null or empty counts as absent, so nothing is bound.
                    if (surveyId == null || surveyId.length() == 0) {
                        isEmpty = true;
                    }
                    if (!isEmpty) {
                        getBinder().setAccount(survey);
                        this.latitude = survey.getLatitude();
                        this.longitude = survey.getLongitude();
                        // Active only when both city and address are non-empty; a survey with a
                        // city but an empty address stays inactive.
                        boolean hasLocation = survey.getCity().length() > 0 && survey.getAddress().length() > 0;
                        getBinder().setActive(Boolean.valueOf(hasLocation));
                        // A stored offline survey is handled as new, so the project name stays
                        // required and setLocked gets true.
                        this.isNewSurvey = true;
                        getBinder().setMessage(survey.getProjectName());
                    }
                }
            } else {
                // An online edit asks the view model for the stored data; the answer comes back
                // through getSurveyStepOneResult to onSurveyLoaded.
                getViewModel().submitSurveyStepOne(this.projectId, "1", String.valueOf(this.buildingId), "GET_PROJECT_SITE_SURVEY_DATA");
            }
        } else {
            this.isNewSurvey = true;
            // Add mode opens the map picker at once, but only with a network connection.
            if (AppHelper.INSTANCE.isNetworkAvailable(this)) {
                openLocationPicker();
            }
        }
        // Set only after every branch above has settled isNewSurvey.
        getBinder().setLocked(Boolean.valueOf(this.isNewSurvey));
        // Observed after the request was issued; LiveData hands its latest value to a newly active
        // observer, so an earlier result still arrives.
        getViewModel().getSurveyStepOneResult().observe(this, result -> onSurveyLoaded(this, result));
        getViewModel().getBuildingDetails().observe(this, status -> onSurveySaved(this, status));
        // State, district and taluka selection needs the network: online, the rows are shown,
        // states are fetched and the pickers are wired; offline, the rows are hidden and get no
        // listeners.
        if (AppHelper.INSTANCE.isNetworkAvailable(this)) {
            getBinder().linkLayout.setVisibility(View.VISIBLE);
            getBinder().emailLayout.setVisibility(View.VISIBLE);
            getBinder().bioLayout.setVisibility(View.VISIBLE);
            getViewModel().fetchRandomStates().observe(this, states -> onStatesLoaded(this, states));
            getBinder().edtState.setOnClickListener(this.clickListener);
            getBinder().edtDistrict.setOnClickListener(this.clickListener);
            getBinder().edtTaluka.setOnClickListener(this.clickListener);
        } else {
            getBinder().linkLayout.setVisibility(View.GONE);
            getBinder().emailLayout.setVisibility(View.GONE);
            getBinder().bioLayout.setVisibility(View.GONE);
        }
        // Next and the section title are wired in both online and offline cases.
        getBinder().btnNext.setOnClickListener(this.clickListener);
        getBinder().llAdditionalInfoTitle.setOnClickListener(this.clickListener);
        // The end icon of notesLayout reopens the map picker, again only when online.
        getBinder().notesLayout.setEndIconOnClickListener(view -> onLocationIconClicked(this, view));
        // Same set of fields that the state selection and the map match check before showing Next.
        ArrayList<EditText> requiredFields = new ArrayList<>();
        if (this.isNewSurvey) {
            requiredFields.add(getBinder().edtProjectName);
        }
        requiredFields.add(getBinder().edtBuildingName);
        requiredFields.add(getBinder().edtContactPerson);
        requiredFields.add(getBinder().edtMobileNo);
        AppCompatButton appCompatButton = getBinder().btnNext;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinder.btnNext");
        // Attaches the watchers that check these fields against btnNext after each text change.
        watchRequiredFields(requiredFields, appCompatButton);
    }

    /**
     * Binds a survey loaded through the view model and restores its location ids. Ids are parsed
     * as floats, so "12.0" becomes 12, while empty, zero or negative ids become -1. A null result
     * changes nothing.
     */
    private static final void onSurveyLoaded(SiteSurveyStep1Activity activity, Account survey) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (survey != null) {
            activity.getBinder().setAccount(survey);
            activity.latitude = survey.getLatitude();
            activity.longitude = survey.getLongitude();
            activity.getBinder().edtSurveyorName.setText(survey.getSurveyorName());
            boolean hasLocation = survey.getCity().length() > 0 && survey.getAddress().length() > 0;
            activity.getBinder().setActive(Boolean.valueOf(hasLocation));
            // Districts load only for a positive state id; loadTalukas below reads selectedState,
            // which is set here first.
            if (!(survey.getStateId() == null || survey.getStateId().length() == 0 || Float.parseFloat(survey.getStateId()) <= 0.0f)) {
                activity.selectedState = (int) Float.parseFloat(survey.getStateId());
                activity.loadDistricts();
            } else {
                activity.selectedState = -1;
            }
            if (!(survey.getDistrictId() == null || survey.getDistrictId().length() == 0 || Float.parseFloat(survey.getDistrictId()) <= 0.0f)) {
                activity.selectedDistrict = (int) Float.parseFloat(survey.getDistrictId());
                // A stored district shows emailLayout and requests talukas for the restored state
                // and district.
                activity.getBinder().emailLayout.setVisibility(View.VISIBLE);
                activity.loadTalukas();
            } else {
                activity.selectedDistrict = -1;
                activity.getBinder().emailLayout.setVisibility(View.GONE);
            }
            if (!(survey.getTalukaId() == null || survey.getTalukaId().length() == 0 || Float.parseFloat(survey.getTalukaId()) <= 0.0f)) {
                // A stored taluka only shows bioLayout; the taluka list itself comes from
                // loadTalukas.
                activity.selectedTaluka = (int) Float.parseFloat(survey.getTalukaId());
                activity.getBinder().bioLayout.setVisibility(View.VISIBLE);
            } else {
                activity.selectedTaluka = -1;
                activity.getBinder().bioLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the exact status "ok" moves on; null, empty or any other text leaves the user on this
     * screen.
     */
    private static final void onSurveySaved(SiteSurveyStep1Activity activity, String status) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!(status == null || status.length() == 0) && Intrinsics.areEqual(status, "ok")) {
            Intent intent = new Intent();
            intent.putExtra("projectId", activity.projectId);
            intent.putExtra("building_id", activity.buildingId);
            // Step 2 is opened with "edit" so it continues the existing survey; afterwards the
            // view model is asked to clear building details.
            intent.putExtra("isFrom", "edit");
            intent.putExtra("isFromQuickLink", activity.isFromQuickLink);
            intent.putExtra("QUICK_LINK_TYPE", activity.quickLinkType);
            ViewUtils.navigateTo(activity, SiteSurveyStep2Activity.class, false, intent, 0);
            activity.getViewModel().clearBuildingDetails();
        }
    }

    /**
     * Cached for the state dialog and for matching the map's state name in onActivityResult.
     */
    private static final void onStatesLoaded(SiteSurveyStep1Activity activity, ArrayList stateList) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(stateList, "stateList");
        activity.stateList = stateList;
    }

    /**
     * Ignores the tap when there is no network.
     */
    private static final void onLocationIconClicked(SiteSurveyStep1Activity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (AppHelper.INSTANCE.isNetworkAvailable(activity)) {
            activity.openLocationPicker();
        }
    }

    private final void openLocationPicker() {
        // Starts the map picker with request code 1001; onActivityResult then looks at the result
        // code.
        ViewUtils.startActivityForResult(this, CommonMapActivity.class, 1001, new Intent());
    }

    /**
     * Builds a SurveyRequest from the current fields, stamps it with the current date and time,
     * stores it through SurveyRepository under projectId and buildingId, then opens step 2 in add
     * mode with the selected ids.
     */
    private final void saveSurvey() {
        SurveyRequest surveyRequest = new SurveyRequest();
        surveyRequest.setSurveyorName(ViewUtils.getInput(getBinder().edtSurveyorName));
        surveyRequest.setBuildingName(ViewUtils.getInput(getBinder().edtBuildingName));
        surveyRequest.setProjectName(ViewUtils.getInput(getBinder().edtProjectName));
        surveyRequest.setContactPerson(ViewUtils.getInput(getBinder().edtContactPerson));
        surveyRequest.setDesignation(ViewUtils.getInput(getBinder().edtDesignation));
        surveyRequest.setMobileNo(ViewUtils.getInput(getBinder().edtMobileNo));
        surveyRequest.setLandline(ViewUtils.getInput(getBinder().edtLandline));
        surveyRequest.setEmail(ViewUtils.getInput(getBinder().edtEmail));
        surveyRequest.setAddress(ViewUtils.getInput(getBinder().edtAddress));
        surveyRequest.setCity(ViewUtils.getLabel(getBinder().edtCity));
        surveyRequest.setState(ViewUtils.getLabel(getBinder().tvState));
        surveyRequest.setCountry(ViewUtils.getLabel(getBinder().edtCountry));
        surveyRequest.setPincode(ViewUtils.getLabel(getBinder().edtPincode));
        TextInputEditText textInputEditText = getBinder().edtNotes;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "mBinder.edtNotes");
        surveyRequest.setNotes(ViewUtils.getInput(textInputEditText));
        // Formatted with the default locale at the moment Next is tapped.
        String date = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(\"dd/MM/…endar.getInstance().time)");
        surveyRequest.setDate(date);
        String time = new SimpleDateFormat("HH:mm a").format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(time, "SimpleDateFormat(\"HH:mm …endar.getInstance().time)");
        surveyRequest.setTime(time);
        surveyRequest.setLatitude(this.latitude);
        surveyRequest.setLongitude(this.longitude);
        // The site coordinates are the same values as the survey coordinates.
        surveyRequest.setSiteLatitude(this.latitude);
        surveyRequest.setSiteLongitude(this.longitude);
        // New offline surveys get a timestamp-based id
        if (this.projectId.length() == 0) {
            this.projectId = String.valueOf(System.currentTimeMillis());
        }
        // The record is stored under projectId before step 2 starts with that same id in its
        // extras.
        new SurveyRepository(this).saveSurvey(this.projectId, surveyRequest, this.buildingId, 0);
        Intent intent = new Intent();
        intent.putExtra("projectId", this.projectId);
        intent.putExtra("building_id", this.buildingId);
        intent.putExtra("isFrom", "add");
        intent.putExtra("isFromOfflineEdit", this.isFromOfflineEdit);
        intent.putExtra("isFromQuickLink", this.isFromQuickLink);
        intent.putExtra("QUICK_LINK_TYPE", this.quickLinkType);
        // Passed as ints, so step 2 receives -1 for any level not chosen.
        intent.putExtra("selectedState", this.selectedState);
        intent.putExtra("selectedDistrict", this.selectedDistrict);
        intent.putExtra("selectedTaluka", this.selectedTaluka);
        ViewUtils.navigateTo(this, SiteSurveyStep2Activity.class, false, intent, 0);
    }

    /**
     * Flips headerPanel visibility; the icon is set to 360 degrees, which looks the same as 0,
     * when hiding and to 180 when showing.
     */
    private final void toggleAdditionalInfo() {
        ImageView imageView;
        float f;
        if (getBinder().headerPanel.getVisibility() == View.VISIBLE) {
            getBinder().headerPanel.setVisibility(View.GONE);
            imageView = getBinder().logoImage;
            f = 360.0f;
        } else {
            getBinder().headerPanel.setVisibility(View.VISIBLE);
            imageView = getBinder().logoImage;
            f = 180.0f;
        }
        imageView.setRotation(f);
    }

    /**
     * Looks the id up in viewCache first and falls back to findViewById; a null result is not
     * cached, so later calls retry the lookup.
     */
    public View findCachedView(int id) {
        View view;
        Map<Integer, View> map = this.viewCache;
        View cachedView = map.get(Integer.valueOf(id));
        if (cachedView != null) {
            return cachedView;
        }
        View findViewById = findViewById(id);
        if (findViewById == null) {
            view = null;
        } else {
            map.put(Integer.valueOf(id), findViewById);
            view = findViewById;
        }
        return view;
    }

    /**
     * Observes the districts for the current selectedState; each call attaches a new observer that
     * routes results to onDistrictsLoaded.
     */
    public final void loadDistricts() {
        getViewModel().getDistricts(String.valueOf(this.selectedState)).observe(this, list -> onDistrictsLoaded(this, list));
    }

    /**
     * Needs both selectedState and selectedDistrict set; results go to onTalukasLoaded.
     */
    public final void loadTalukas() {
        getViewModel().getDistrictsByState(String.valueOf(this.selectedState), String.valueOf(this.selectedDistrict)).observe(this, list -> onTalukasLoaded(this, list));
    }

    public final ArrayList<FilterOption> getDistrictList() {
        return this.districtList;
    }

    /**
     * Throws if called before setupViews has set the binding.
     */
    public final DetailFormBinding5 getBinder() {
        DetailFormBinding5 detailFormBinding5 = this.binder;
        if (detailFormBinding5 != null) {
            return detailFormBinding5;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final int getSelectedDistrict() {
        return this.selectedDistrict;
    }

    public final int getSelectedState() {
        return this.selectedState;
    }

    /**
     * Throws if called before setupViews has created the view model.
     */
    public final SurveyViewModel getViewModel() {
        SurveyViewModel surveyViewModel = this.viewModel;
        if (surveyViewModel != null) {
            return surveyViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteSurveyViewModel");
        return null;
    }

    /**
     * Returns the state name from the map result, not the selected state id.
     */
    public final String getState() {
        return this.state;
    }

    public final ArrayList<FilterOption> getTalukaList() {
        return this.talukaList;
    }

    public final boolean isNewSurvey() {
        return this.isNewSurvey;
    }

    /**
     * A result code of 1001 with data applies the picked location, 1002 closes this screen, and
     * any other result changes nothing. The parent is always called last.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != 1001 || data == null) {
            if (resultCode == 1002) {
                finish();
            }
        } else if (data.getBundleExtra("locationBundle") != null) {
            // Location fields are reset before the bundle is read; String.valueOf turns a missing
            // string into the text "null".
            this.latitude = "0.0";
            this.longitude = "0.0";
            this.city = "";
            this.state = "";
            this.postalCode = "";
            this.country = "";
            Bundle bundleExtra = data.getBundleExtra("locationBundle");
            getBinder().edtAddress.setText(bundleExtra.getString("address"));
            // getDouble returns 0.0 for a missing key, which becomes "0.0".
            this.latitude = String.valueOf(bundleExtra.getDouble("latitude"));
            this.longitude = String.valueOf(bundleExtra.getDouble("longitude"));
            this.city = String.valueOf(bundleExtra.getString("city"));
            this.state = String.valueOf(bundleExtra.getString("state"));
            // Matching runs only online with a non-empty state name; both names are lower-cased
            // with the default locale, so "GUJARAT" matches "Gujarat".
            if (AppHelper.INSTANCE.isNetworkAvailable(this) && this.state.length() > 0) {
                // Preselect the loaded state whose name matches the picked location
                for (FilterOption filterOption : this.stateList) {
                    String name = filterOption.getName();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String optionName = name.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(optionName, "this as java.lang.String).toLowerCase(locale)");
                    String pickedState = getState();
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                    String pickedName = pickedState.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(pickedName, "this as java.lang.String).toLowerCase(locale)");
                    if (Intrinsics.areEqual(optionName, pickedName)) {
                        // Unlike the state dialog, this stores the option's id, not its position
                        // in the list.
                        setSelectedState(filterOption.getId());
                        getBinder().edtState.setText(filterOption.getName());
                        boolean allFilled = true;
                        if (isNewSurvey()) {
                            if (ViewUtils.getInput(getBinder().edtProjectName).length() <= 0 || ViewUtils.getInput(getBinder().edtBuildingName).length() <= 0 || ViewUtils.getInput(getBinder().edtContactPerson).length() <= 0 || ViewUtils.getInput(getBinder().edtMobileNo).length() <= 0) {
                                allFilled = false;
                            }
                            if (allFilled) {
                                getBinder().btnNext.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (ViewUtils.getInput(getBinder().edtBuildingName).length() <= 0 || ViewUtils.getInput(getBinder().edtContactPerson).length() <= 0 || ViewUtils.getInput(getBinder().edtMobileNo).length() <= 0) {
                                allFilled = false;
                            }
                            if (allFilled) {
                                getBinder().btnNext.setVisibility(View.VISIBLE);
                            }
                        }
                        // Resets districts and talukas the same way a manual state choice does.
                        getDistrictList().clear();
                        getTalukaList().clear();
                        setSelectedDistrict(-1);
                        setSelectedTaluka(-1);
                        getBinder().edtTaluka.setText("");
                        getBinder().edtDistrict.setText("");
                        getBinder().emailLayout.setVisibility(View.GONE);
                        getBinder().bioLayout.setVisibility(View.GONE);
                        if (getSelectedState() == -1) {
                            getBinder().emailLayout.setVisibility(View.GONE);
                            getBinder().bioLayout.setVisibility(View.GONE);
                            return;
                        }
                        // Requests districts for the state just matched.
                        loadDistricts();
                    }
                }
            }
            bundleExtra.getString("stateCode");
            this.postalCode = String.valueOf(bundleExtra.getString("postalCode"));
            this.country = String.valueOf(bundleExtra.getString("country"));
            bundleExtra.getString("address");
            // Copies the picked place into the address fields and marks the form active.
            getBinder().edtCity.setText(this.city);
            getBinder().tvState.setText(this.state);
            getBinder().edtCountry.setText(this.country);
            getBinder().edtPincode.setText(this.postalCode);
            getBinder().setActive(Boolean.valueOf(true));
            // The surveyor name is reset to the logged-in user's name on each map pick.
            getBinder().edtSurveyorName.setText(getLoginData().getName());
            // Flips the header panel with the same toggle the section title uses.
            toggleAdditionalInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Leaves through AppHelper using the name registered in onCreate; the parent's back
        // handling is not called.
        AppHelper.INSTANCE.finishActivity("SiteSurveyStep1Activity");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under the same name that onBackPressed passes to finishActivity.
        AppHelper.INSTANCE.registerActivity("SiteSurveyStep1Activity", this);
        // Must run before setupViews, which branches on mode, projectId and isFromOfflineEdit.
        readIntentExtras();
        setupViews();
    }

    public final void setBinder(DetailFormBinding5 detailFormBinding5) {
        Intrinsics.checkNotNullParameter(detailFormBinding5, "<set-?>");
        this.binder = detailFormBinding5;
    }

    /**
     * Called by the selection dialog callbacks and by the map match.
     */
    public final void setSelectedDistrict(int selectedDistrict) {
        this.selectedDistrict = selectedDistrict;
    }

    public final void setSelectedState(int selectedState) {
        this.selectedState = selectedState;
    }

    public final void setSelectedTaluka(int selectedTaluka) {
        this.selectedTaluka = selectedTaluka;
    }

    public final void setViewModel(SurveyViewModel surveyViewModel) {
        Intrinsics.checkNotNullParameter(surveyViewModel, "<set-?>");
        this.viewModel = surveyViewModel;
    }

    /**
     * Gives each field its own SurveyRequiredFieldWatcher holding the whole list and the button,
     * so a change in any field can check all of them.
     */
    public final void watchRequiredFields(ArrayList<EditText> list, Button button) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(button, "btn");
        for (EditText editText : list) {
            editText.addTextChangedListener(new SurveyRequiredFieldWatcher(list, this, button));
        }
    }
}
