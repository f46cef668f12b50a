/*
 * Shows a project's terms and conditions as a form, loads the saved values, and sends the edited
 * values back. onCreateView reads projectId and permission from the arguments and sets the
 * binding, then initView creates the view model, wires one shared click listener and the number
 * filters, and starts the fetch. When a detail arrives, bindTermsData fills the binding, the ten
 * option lists, the dropdown texts and the ten id fields. A dropdown tap opens a selection dialog
 * whose callback writes back both the text and the matching id. Saving turns the ids and text
 * fields into one request map and closes the activity when the result is true.
 */
package app.dashboard;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.FragmentTermsAndConditionDetailBinding;
import dialog.SelectionDialog;
import app.util.ViewUtils;
import listener.DialogCallback;
import app.model.TermsAndConditionDetail;
import app.model2.FilterOption;
import app.model2.ModulePermission;
import app.util.DecimalInputFilter;
import app.viewmodel.TermsAndConditionViewModel;
import kotlin.UninitializedPropertyAccessException;

/**
 * Must be built with the two-argument constructor or given an equivalent arguments bundle, since
 * onCreateView calls requireArguments and reads both projectId and permission from it.
 */
public final class TermsAndConditionDetailFragment extends Fragment {

    /**
     * Emptied through clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Read from the arguments in onCreateView and sent as the project key in both the fetch and
     * the save requests.
     */
    private String projectId;
    /**
     * Read from the arguments in onCreateView and used only at the end of bindTermsData to decide
     * whether saving is offered.
     */
    private ModulePermission permission;

    /**
     * Created in initView through a ViewModelProvider scoped to this fragment;
     * getTermsAndConditionViewModel throws if it is read before that.
     */
    public TermsAndConditionViewModel termsAndConditionViewModel;

    /**
     * Set in onCreateView before initView runs; getBinding throws until then.
     */
    public FragmentTermsAndConditionDetailBinding binding;

    /**
     * The ten option lists are filled in place from the fetched dropdown values and passed by
     * reference to the selection dialog, so they stay empty until a fetch result has been bound.
     */
    private final ArrayList<FilterOption> installationOfSolarPlantOptions = new ArrayList<>();
    private final ArrayList<FilterOption> transportChargesOptions = new ArrayList<>();
    private final ArrayList<FilterOption> insuranceChargesOptions = new ArrayList<>();
    private final ArrayList<FilterOption> governmentFeesOptions = new ArrayList<>();
    private final ArrayList<FilterOption> taxesOptions = new ArrayList<>();
    private final ArrayList<FilterOption> unforeseenTaxesOptions = new ArrayList<>();
    private final ArrayList<FilterOption> geoTechnicalSurveyOptions = new ArrayList<>();
    private final ArrayList<FilterOption> soilTestOptions = new ArrayList<>();
    private final ArrayList<FilterOption> structuralAuditOptions = new ArrayList<>();
    private final ArrayList<FilterOption> projectStartDateOptions = new ArrayList<>();

    // -1 marks a dropdown with no selected option
    private int solarPlantId = -1;
    private int feesDepositsId = -1;
    private int taxesDutiesId = -1;
    private int taxesSafeguardId = -1;
    private int projectStartDateId = -1;
    private int transportChargesId = -1;
    private int insuranceChargesId = -1;
    private int geoTechnicalSurveyId = -1;
    private int soilTestId = -1;
    private int structuralAuditId = -1;

    /**
     * Needed when the framework recreates the fragment; the arguments bundle is restored, so
     * onCreateView can still read it.
     */
    public TermsAndConditionDetailFragment() {
    }

    /**
     * Keeps projectId and permission in the arguments bundle instead of fields, so they are still
     * there when the framework recreates the fragment through the no-argument constructor.
     */
    public TermsAndConditionDetailFragment(String projectId, ModulePermission permission) {
        Bundle args = new Bundle();
        args.putString("projectId", projectId);
        args.putParcelable("permission", permission);
        setArguments(args);
    }

    /**
     * One handler for every view wired in initView. The dropdown cases fall out of the switch into
     * a single showSelectionDialog call with their own field, list, title, current id and a
     * selectionType code. Section headers toggle their child layout and return, and btnSave saves
     * and returns. The codes set here must match the cases in the dialog callback: tapping
     * edtSoilTest passes 9, so the callback stores the pick in soilTestId.
     */
    private final View.OnClickListener onClickListener = view -> {
        EditText editText;
        LinearLayout linearLayout;
        ImageView imageView;
        ArrayList<FilterOption> options;
        String title;
        int selectedId;
        int selectionType;
        switch (view.getId()){
            case R.id.btnSave:
                saveTerms();
                return;
            case R.id.edtGeoTechnicalSurvey:
                editText = getBinding().edtGeoTechnicalSurvey;
                options = geoTechnicalSurveyOptions;
                title = getString(R.string.select_geo_technical_survey);
                // Current ids are read at tap time, so the dialog gets the latest pick, or -1 when
                // nothing is chosen.
                selectedId = geoTechnicalSurveyId;
                selectionType = 8;
                break;
            case R.id.edtGovernmentFeesAndDeposit:
                editText = getBinding().edtGovernmentFeesAndDeposit;
                options = governmentFeesOptions;
                title = getString(R.string.select_government_fees_and_deposits);
                selectedId = feesDepositsId;
                selectionType = 2;
                break;
            case R.id.edtInstallationOfSolarPlant:
                editText = getBinding().edtInstallationOfSolarPlant;
                options = installationOfSolarPlantOptions;
                title = getString(R.string.select_installation_of_solar_plant);
                selectedId = solarPlantId;
                selectionType = 1;
                break;
            case R.id.edtInsuranceCharges:
                editText = getBinding().edtInsuranceCharges;
                options = insuranceChargesOptions;
                title = getString(R.string.select_insurance_charges);
                selectedId = insuranceChargesId;
                selectionType = 7;
                break;
            case R.id.edtProjectStartDate:
                editText = getBinding().edtProjectStartDate;
                options = projectStartDateOptions;
                title = getString(R.string.select_project_start_date);
                selectedId = projectStartDateId;
                selectionType = 5;
                break;
            case R.id.edtSoilTest:
                editText = getBinding().edtSoilTest;
                options = soilTestOptions;
                title = getString(R.string.select_soil_test);
                selectedId = soilTestId;
                selectionType = 9;
                break;
            case R.id.edtStructuralAudit:
                editText = getBinding().edtStructuralAudit;
                options = structuralAuditOptions;
                title = getString(R.string.select_structural_audit);
                selectedId = structuralAuditId;
                selectionType = 10;
                break;
            case R.id.edtTaxesAndDuties:
                editText = getBinding().edtTaxesAndDuties;
                options = taxesOptions;
                title = getString(R.string.select_taxes_and_duties);
                selectedId = taxesDutiesId;
                selectionType = 3;
                break;
            case R.id.edtTransportCharges:
                editText = getBinding().edtTransportCharges;
                options = transportChargesOptions;
                title = getString(R.string.select_transport_charges);
                selectedId = transportChargesId;
                selectionType = 6;
                break;
            case R.id.edtUnforseenTaxes:
                editText = getBinding().edtUnforseenTaxes;
                options = unforeseenTaxesOptions;
                title = getString(R.string.select_unforseen_taxes_and_safeguard_duty);
                selectedId = taxesSafeguardId;
                selectionType = 4;
                break;
            // Header rows only expand or collapse their matching child layout; they never open a
            // dialog.
            case R.id.llAdditionalDetailParent:
                linearLayout = getBinding().llAdditionalDetailChild;
                imageView = getBinding().ivAdditionalDetailDownArrow;
                toggleSection(linearLayout, imageView);
                return;
            case R.id.llAmcParent:
                linearLayout = getBinding().llAmcChild;
                imageView = getBinding().ivAmcDownArrow;
                toggleSection(linearLayout, imageView);
                return;
            case R.id.llGeneralParent:
                linearLayout = getBinding().llGeneralChild;
                imageView = getBinding().ivGeneralDownArrow;
                toggleSection(linearLayout, imageView);
                return;
            case R.id.llOMChargesParent:
                linearLayout = getBinding().llOMChargesChild;
                imageView = getBinding().ivOMChargesDownArrow;
                toggleSection(linearLayout, imageView);
                return;
            case R.id.llSimDataParent:
                linearLayout = getBinding().llSimDataChild;
                imageView = getBinding().ivSimDataDownArrow;
                toggleSection(linearLayout, imageView);
                return;
            case R.id.llWarrantyParent:
                linearLayout = getBinding().llWarrantyChild;
                imageView = getBinding().ivWarrantyDownArrow;
                toggleSection(linearLayout, imageView);
                return;
            // No other view is wired to this private listener, so this branch does nothing in
            // practice.
            default:
                return;
        }
        // Reached only by the dropdown cases, each of which assigns every local used here; all
        // other cases return first.
        showSelectionDialog(editText, options, title, selectedId, selectionType);
    };

    /**
     * Asks the view model for the project's terms with a one-entry map keyed project_id, observing
     * with the hosting activity as lifecycle owner, and passes each non-null result to
     * bindTermsData.
     */
    private void fetchTermsDetail() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        getTermsAndConditionViewModel().fetchTermsDetail(map).observe(requireActivity(), termsAndConditionDetail -> {
            // A null result is ignored, so the form, option lists and ids keep whatever they held.
            if(termsAndConditionDetail != null){
                bindTermsData(termsAndConditionDetail);
            }
        });
    }

    /**
     * Flips a section between VISIBLE and GONE and turns its arrow to match. Opening sets 180
     * degrees and closing sets 2 * 180 = 360, which looks the same as 0, so a collapsed section
     * shows the image in its original orientation.
     */
    private void toggleSection(LinearLayout linearLayout, ImageView imageView) {
        float rotation;
        // Only VISIBLE counts as open; a section that is INVISIBLE or GONE becomes VISIBLE.
        if(linearLayout.getVisibility() == View.VISIBLE){
            linearLayout.setVisibility(View.GONE);
            rotation = (float)(2 * 180);
        }else{
            linearLayout.setVisibility(View.VISIBLE);
            rotation = 180f;
        }
        imageView.setRotation(rotation);
    }

    /**
     * Opens a SelectionDialog over the given list, passing the title and current id, under the
     * child fragment manager with tag dialog. On a pick, the callback shows the chosen name in the
     * field and uses selectionType to choose which id field receives the chosen id.
     */
    private void showSelectionDialog(EditText editText, ArrayList<FilterOption> options, String title, int selectedId, int selectionType) {
        new SelectionDialog().newInstance(requireActivity(), options, title, selectedId, new DialogCallback() {
            @Override
            public void onSelected(int position, int id, String name) {
                // The text changes for any selectionType, but only codes 1 to 10 also store the
                // id.
                editText.setText(name);
                // selectionType tells which dropdown the dialog was opened for
                switch (selectionType){
                    case 1:
                        setSolarPlantId(id);
                        break;
                    case 7:
                        setInsuranceChargesId(id);
                        break;
                    case 9:
                        setSoilTestId(id);
                        break;
                    case 10:
                        setStructuralAuditId(id);
                        break;
                    case 8:
                        setGeoTechnicalSurveyId(id);
                        break;
                    case 2:
                        setFeesDepositsId(id);
                        break;
                    case 6:
                        setTransportChargesId(id);
                        break;
                    case 3:
                        setTaxesDutiesId(id);
                        break;
                    case 4:
                        setTaxesSafeguardId(id);
                        break;
                    case 5:
                        setProjectStartDateId(id);
                        break;
                }
            }

            @Override
            public void onResult(Bundle bundle) {

            }
        }).show(getChildFragmentManager(), "dialog");
    }

    /**
     * Runs from onCreateView after the binding is set. The view model must exist before
     * fetchTermsDetail reads it, and the listeners and filters are in place before any data
     * arrives.
     */
    private void initView() {
        // Scoped to this fragment, so the same instance comes back across configuration changes
        // while the fragment lives; initRepository receives the activity.
        setTermsAndConditionViewModel(new ViewModelProvider(this).get(TermsAndConditionViewModel.class));
        getTermsAndConditionViewModel().initRepository(requireActivity());
        getBinding().edtInstallationOfSolarPlant.setOnClickListener(onClickListener);
        getBinding().edtGovernmentFeesAndDeposit.setOnClickListener(onClickListener);
        getBinding().edtTaxesAndDuties.setOnClickListener(onClickListener);
        getBinding().edtUnforseenTaxes.setOnClickListener(onClickListener);
        getBinding().edtProjectStartDate.setOnClickListener(onClickListener);
        getBinding().edtTransportCharges.setOnClickListener(onClickListener);
        getBinding().edtInsuranceCharges.setOnClickListener(onClickListener);
        getBinding().edtGeoTechnicalSurvey.setOnClickListener(onClickListener);
        getBinding().edtSoilTest.setOnClickListener(onClickListener);
        getBinding().edtStructuralAudit.setOnClickListener(onClickListener);
        getBinding().llGeneralParent.setOnClickListener(onClickListener);
        getBinding().llWarrantyParent.setOnClickListener(onClickListener);
        getBinding().llAmcParent.setOnClickListener(onClickListener);
        getBinding().llOMChargesParent.setOnClickListener(onClickListener);
        getBinding().llSimDataParent.setOnClickListener(onClickListener);
        getBinding().llAdditionalDetailParent.setOnClickListener(onClickListener);
        getBinding().btnSave.setOnClickListener(onClickListener);
        // Every numeric field gets the same DecimalInputFilter arguments. 9999999999.99 has ten
        // digits before the point and two after, the same counts passed as the first two
        // arguments.
        getBinding().edtValidityOfOfferInWeek.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtProjectCompletionReportInWeek.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtSystemWorkmanshipWarrantyInYears.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtModuleOutputWarrantyInYears.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtInverterWarrantyInYears.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtAmcDurationInYears.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtVisitsDuringAmcNos.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtCleaningContractRs.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtOmEscalation.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtApproxGenerationKwhPerAnnum.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtExtraVisitChargesInRs.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().ediCableLossInPercent.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtDataLoggerInRs.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtSimCardChargesInRs.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtWindVelocityInKmph.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtDelayOfProjectPenaltyCharges.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        getBinding().edtLessGenerationPenaltyCharges.setFilters(new InputFilter[]{new DecimalInputFilter(10, 2, 9999999999.99d)});
        // The fetch starts last, after every listener and filter has been set.
        fetchTermsDetail();
    }

    /**
     * Builds the save request from the current form. Each dropdown sends its id as text, or an
     * empty string while the id is -1, and each text field sends ViewUtils.getTextValue of its
     * EditText. Entries go into a LinkedHashMap, so the request keeps this insertion order. For
     * example, solarPlantId 3 sends solar_plant=3, while a dropdown that was never set sends
     * solar_plant with an empty value.
     */
    private void saveTerms() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("porj_id", projectId);
        int solarPlant = solarPlantId;
        String structuralAuditValue = "";
        map.put("solar_plant", solarPlant != -1 ? String.valueOf(solarPlant) : "");
        int feesDeposits = feesDepositsId;
        map.put("fees_deposits", feesDeposits != -1 ? String.valueOf(feesDeposits) : "");
        int taxesDuties = taxesDutiesId;
        map.put("taxes_duties", taxesDuties != -1 ? String.valueOf(taxesDuties) : "");
        int taxesSafeguard = taxesSafeguardId;
        map.put("taxes_safeguard_duties", taxesSafeguard != -1 ? String.valueOf(taxesSafeguard) : "");
        EditText edtValidityOfOfferInWeek = getBinding().edtValidityOfOfferInWeek;
        map.put("offer_validity", ViewUtils.getTextValue(edtValidityOfOfferInWeek));
        EditText edtProjectCompletionReportInWeek = getBinding().edtProjectCompletionReportInWeek;
        map.put("project_completion_period", ViewUtils.getTextValue(edtProjectCompletionReportInWeek));
        int projectStartDate = projectStartDateId;
        map.put("project_start_date", projectStartDate != -1 ? String.valueOf(projectStartDate) : "");
        int transportCharges = transportChargesId;
        map.put("transport_charges", transportCharges != -1 ? String.valueOf(transportCharges) : "");
        int insuranceCharges = insuranceChargesId;
        map.put("insurance_charges", insuranceCharges != -1 ? String.valueOf(insuranceCharges) : "");
        EditText edtSystemWorkmanshipWarrantyInYears = getBinding().edtSystemWorkmanshipWarrantyInYears;
        map.put("system_workship_warranty", ViewUtils.getTextValue(edtSystemWorkmanshipWarrantyInYears));
        EditText edtModuleOutputWarrantyInYears = getBinding().edtModuleOutputWarrantyInYears;
        map.put("module_output_warranty", ViewUtils.getTextValue(edtModuleOutputWarrantyInYears));
        EditText edtInverterWarrantyInYears = getBinding().edtInverterWarrantyInYears;
        map.put("inverter_warranty", ViewUtils.getTextValue(edtInverterWarrantyInYears));
        EditText edtAmcDurationInYears = getBinding().edtAmcDurationInYears;
        map.put("amc_duration", ViewUtils.getTextValue(edtAmcDurationInYears));
        EditText edtVisitsDuringAmcNos = getBinding().edtVisitsDuringAmcNos;
        map.put("visit_during_amc", ViewUtils.getTextValue(edtVisitsDuringAmcNos));
        EditText edtCleaningContractRs = getBinding().edtCleaningContractRs;
        map.put("cleaning_contract", ViewUtils.getTextValue(edtCleaningContractRs));
        EditText edtOmEscalation = getBinding().edtOmEscalation;
        map.put("o_n_m_escalation", ViewUtils.getTextValue(edtOmEscalation));
        EditText edtApproxGenerationKwhPerAnnum = getBinding().edtApproxGenerationKwhPerAnnum;
        map.put("approx_generation", ViewUtils.getTextValue(edtApproxGenerationKwhPerAnnum));
        EditText edtExtraVisitChargesInRs = getBinding().edtExtraVisitChargesInRs;
        map.put("extra_visit_charges", ViewUtils.getTextValue(edtExtraVisitChargesInRs));
        EditText edtCableLossInPercent = getBinding().ediCableLossInPercent;
        map.put("cable_loss", ViewUtils.getTextValue(edtCableLossInPercent));
        EditText edtSimCardChargesInRs = getBinding().edtSimCardChargesInRs;
        map.put("sim_card_charges", ViewUtils.getTextValue(edtSimCardChargesInRs));
        EditText edtDataLoggerInRs = getBinding().edtDataLoggerInRs;
        map.put("data_logger_charges", ViewUtils.getTextValue(edtDataLoggerInRs));
        EditText edtWindVelocityInKmph = getBinding().edtWindVelocityInKmph;
        map.put("wind_velocity", ViewUtils.getTextValue(edtWindVelocityInKmph));
        EditText edtJurisdiction = getBinding().edtJurisdiction;
        map.put("jurisdiction", ViewUtils.getTextValue(edtJurisdiction));
        int geoTechnicalSurvey = geoTechnicalSurveyId;
        map.put("geo_technical_survey", geoTechnicalSurvey != -1 ? String.valueOf(geoTechnicalSurvey) : "");
        int soilTest = soilTestId;
        map.put("soil_test", soilTest != -1 ? String.valueOf(soilTest) : "");
        int structuralAudit = structuralAuditId;
        // map2 is the same map object, so entries put before and after this line end up in one
        // request.
        LinkedHashMap<String, String> map2 = map;
        // Structural audit follows the same rule as the other dropdowns: -1 leaves the empty
        // string set above.
        if(structuralAudit != -1) {
            structuralAuditValue = String.valueOf(structuralAudit);
        }
        map2.put("structural_audit", structuralAuditValue);
        EditText edtDelayOfProjectPenaltyCharges = getBinding().edtDelayOfProjectPenaltyCharges;
        map2.put("proj_penalty_charges", ViewUtils.getTextValue(edtDelayOfProjectPenaltyCharges));
        EditText edtLessGenerationPenaltyCharges = getBinding().edtLessGenerationPenaltyCharges;
        map2.put("less_gen_penalty_charges", ViewUtils.getTextValue(edtLessGenerationPenaltyCharges));
        // Only a true result finishes the hosting activity; false keeps the form open with its
        // entries.
        getTermsAndConditionViewModel().acceptTerms(map2).observe(requireActivity(), aBoolean -> {
            if(aBoolean){
                requireActivity().finish();
            }
        });
    }

    /**
     * Copies a fetched detail into the screen. The whole TermsDetails goes to the data binding,
     * each option list receives its dropdown values, each dropdown field shows its saved name, and
     * each id field takes the saved id, so saving without changes resends those ids.
     */
    private void bindTermsData(TermsAndConditionDetail termsAndConditionDetail) {
        getBinding().setTermsDetails(termsAndConditionDetail.getTermsDetails());
        TermsAndConditionDetail.TermsDetails details = termsAndConditionDetail.getTermsDetails();
        // The final lists are filled in place instead of being replaced, since the fields cannot
        // be reassigned and the click listener passes these same list objects to the dialog.
        ViewUtils.addAll(installationOfSolarPlantOptions, termsAndConditionDetail.getDropdownvalues().getInstallationSolarPlant());
        ViewUtils.addAll(transportChargesOptions, termsAndConditionDetail.getDropdownvalues().getTransportCharges());
        ViewUtils.addAll(insuranceChargesOptions, termsAndConditionDetail.getDropdownvalues().getInsuranceCharges());
        ViewUtils.addAll(governmentFeesOptions, termsAndConditionDetail.getDropdownvalues().getGovermentFeesDuties());
        ViewUtils.addAll(taxesOptions, termsAndConditionDetail.getDropdownvalues().getTaxesDuties());
        ViewUtils.addAll(unforeseenTaxesOptions, termsAndConditionDetail.getDropdownvalues().getTaxesSafeguardDuties());
        ViewUtils.addAll(geoTechnicalSurveyOptions, termsAndConditionDetail.getDropdownvalues().getGeoTechnicalSurvey());
        ViewUtils.addAll(soilTestOptions, termsAndConditionDetail.getDropdownvalues().getSoilTest());
        ViewUtils.addAll(structuralAuditOptions, termsAndConditionDetail.getDropdownvalues().getStructureAudit());
        ViewUtils.addAll(projectStartDateOptions, termsAndConditionDetail.getDropdownvalues().getProjectStartDate());
        // The hint for offer validity comes from the server instead of a fixed string.
        getBinding().tilValidityOfOfferInWeek.setHint(termsAndConditionDetail.getTermsDetails().getOfferValidityLabelText());
        // A flag of 1 allows whole numbers only. Any other value adds the decimal flag: flag 0
        // gives TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL.
        getBinding().edtValidityOfOfferInWeek.setInputType(termsAndConditionDetail.getTermsDetails().getOfferValidityFlag() == 1 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditText edtInstallationOfSolarPlant = getBinding().edtInstallationOfSolarPlant;
        // An empty saved name leaves the field's current text as it is, instead of clearing it.
        setTextIfNotEmpty(edtInstallationOfSolarPlant, details.getSolarPlantValue());
        EditText edtGovernmentFeesAndDeposit = getBinding().edtGovernmentFeesAndDeposit;
        setTextIfNotEmpty(edtGovernmentFeesAndDeposit, details.getFeesDepositsValue());
        EditText edtTaxesAndDuties = getBinding().edtTaxesAndDuties;
        setTextIfNotEmpty(edtTaxesAndDuties, details.getTaxesDutiesValue());
        EditText edtUnforseenTaxes = getBinding().edtUnforseenTaxes;
        setTextIfNotEmpty(edtUnforseenTaxes, details.getTaxesSafeguardDutiesValue());
        EditText edtProjectStartDate = getBinding().edtProjectStartDate;
        setTextIfNotEmpty(edtProjectStartDate, details.getProjectStartDateValue());
        EditText edtTransportCharges = getBinding().edtTransportCharges;
        setTextIfNotEmpty(edtTransportCharges, details.getTransportChargesValue());
        EditText edtInsuranceCharges = getBinding().edtInsuranceCharges;
        setTextIfNotEmpty(edtInsuranceCharges, details.getInsuranceChargesValue());
        EditText edtGeoTechnicalSurvey = getBinding().edtGeoTechnicalSurvey;
        setTextIfNotEmpty(edtGeoTechnicalSurvey, details.getGeoTechnicalSurveyValue());
        EditText edtSoilTest = getBinding().edtSoilTest;
        setTextIfNotEmpty(edtSoilTest, details.getSoilTestValue());
        EditText edtStructuralAudit = getBinding().edtStructuralAudit;
        setTextIfNotEmpty(edtStructuralAudit, details.getStructuralAuditValue());
        // The ids overwrite any earlier pick, so each bound result resets the dropdown selections
        // to the saved ones, and saveTerms then sends those.
        solarPlantId = details.getSolarPlantId();
        feesDepositsId = details.getFeesDepositsId();
        taxesDutiesId = details.getTaxesDutiesId();
        taxesSafeguardId = details.getTaxesSafeguardDutiesId();
        projectStartDateId = details.getProjectStartDateId();
        transportChargesId = details.getTransportChargesId();
        insuranceChargesId = details.getInsuranceChargesId();
        geoTechnicalSurveyId = details.getGeoTechnicalSurveyId();
        soilTestId = details.getSoilTestId();
        structuralAuditId = details.getStructuralAuditId();
        // Save is shown when either canAdd or canEdit is true, so a permission with neither hides
        // it; permission must be non-null here because its methods are called directly.
        getBinding().btnSave.setVisibility(permission.canAdd() || permission.canEdit() ? View.VISIBLE : View.GONE);
    }

    /**
     * value must not be null, since length() is called on it directly.
     */
    private void setTextIfNotEmpty(EditText editText, String value) {
        if(value.length() > 0){
            editText.setText(value);
        }
    }

    /**
     * Called from onDestroyView.
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    @NonNull
    public final FragmentTermsAndConditionDetailBinding getBinding() {
        FragmentTermsAndConditionDetailBinding fragmentTermsAndConditionDetailBinding = binding;
        if (fragmentTermsAndConditionDetailBinding != null) {
            return fragmentTermsAndConditionDetailBinding;
        }
        throw new UninitializedPropertyAccessException("lateinit property mBinder has not been initialized");
    }

    @NonNull
    public final TermsAndConditionViewModel getTermsAndConditionViewModel() {
        TermsAndConditionViewModel termsAndConditionViewModel2 = termsAndConditionViewModel;
        if (termsAndConditionViewModel2 != null) {
            return termsAndConditionViewModel2;
        }
        throw new UninitializedPropertyAccessException("lateinit property termsAndConditionViewModel has not been initialized");
    }

    /**
     * The ten id setters are called from the selection callback with the dialog's chosen id. They
     * do no range check, so any int is stored, including -1, which saveTerms then sends as an
     * empty value.
     */
    public final void setGeoTechnicalSurveyId(int i) {
        geoTechnicalSurveyId = i;
    }

    public final void setFeesDepositsId(int i) {
        feesDepositsId = i;
    }

    public final void setSolarPlantId(int i) {
        solarPlantId = i;
    }

    public final void setInsuranceChargesId(int i) {
        insuranceChargesId = i;
    }

    /**
     * Must run before any getBinding call; onCreateView calls it right after inflating.
     */
    public final void setBinding(@NonNull FragmentTermsAndConditionDetailBinding fragmentTermsAndConditionDetailBinding2) {
        binding = fragmentTermsAndConditionDetailBinding2;
    }

    /**
     * Set from the callback for selectionType 5.
     */
    public final void setProjectStartDateId(int i) {
        projectStartDateId = i;
    }

    /**
     * Set from the callback for selectionType 9.
     */
    public final void setSoilTestId(int i) {
        soilTestId = i;
    }

    /**
     * Set from the callback for selectionType 10.
     */
    public final void setStructuralAuditId(int i) {
        structuralAuditId = i;
    }

    /**
     * Set from the callback for selectionType 3.
     */
    public final void setTaxesDutiesId(int i) {
        taxesDutiesId = i;
    }

    /**
     * Called once per view creation in initView, replacing any earlier reference.
     */
    public final void setTermsAndConditionViewModel(@NonNull TermsAndConditionViewModel termsAndConditionViewModel2) {
        termsAndConditionViewModel = termsAndConditionViewModel2;
    }

    /**
     * Set from the callback for selectionType 6.
     */
    public final void setTransportChargesId(int i) {
        transportChargesId = i;
    }

    /**
     * Set from the callback for selectionType 4.
     */
    public final void setTaxesSafeguardId(int i) {
        taxesSafeguardId = i;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        projectId = requireArguments().getString("projectId");
        permission = requireArguments().getParcelable("permission");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_terms_and_condition_detail, viewGroup, false);
        setBinding((FragmentTermsAndConditionDetailBinding) viewDataBinding);
        initView();
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
