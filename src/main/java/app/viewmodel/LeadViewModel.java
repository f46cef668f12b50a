/*
 * Builds request parameter maps for lead, project, document and location calls and hands each one
 * to an ApiService that initRepository creates; every request method dereferences that field, so
 * initRepository must run first. Most methods create a fresh MutableLiveData per call, pass it to
 * the service with the map, and return whatever the service call returns. Three results instead
 * land in long-lived holders kept on the ViewModel: searchLeads fills leadsLiveData, loadLeadsPage
 * fills leadDetailsLiveData and loadModuleInventory fills leadStatusLiveData. Callers observe
 * those three through the matching getters, and repeated calls reuse the same holder.
 */
package app.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.ApiService;
import app.util.ViewUtils;
import app.app.model.LeadModel;
import app.model.LeadResponse;
import app.model2.FilterOption;
import app.model3.AhaLeadListResponse;
import app.model3.LeadDropDownResponse;
import app.model3.LeadProposalResponse;
import app.model3.LeadListResponse;
import app.model3.ModuleOrInverterModel;
import app.model3.ProceedToLeadResponse;
import app.model3.SolarEnquiryFilterListResponse;
import okhttp3.ResponseBody;

/**
 * ViewModel for leads.
 */
public final class LeadViewModel extends ViewModel {
    /**
     * Set only by initRepository and null until then, so a request method called earlier throws
     * NullPointerException.
     */
    private ApiService leadRepository;

    // LiveData for lead list data
    private final MutableLiveData<LeadListResponse> leadsLiveData = new MutableLiveData<>();
    /**
     * Shared target of loadLeadsPage, exposed through getLeadDetailsLiveData; every page load
     * writes into this same holder rather than a new one.
     */
    private final MutableLiveData<AhaLeadListResponse> leadDetailsLiveData = new MutableLiveData<>();
    /**
     * Shared target of loadModuleInventory, read through getLeadStatusLiveData.
     */
    private final MutableLiveData<ModuleOrInverterModel> leadStatusLiveData = new MutableLiveData<>();


    /**
     * Sends the project id with a status code chosen by the flag: true sends "4002" and false
     * sends "4003". The map goes to changeInstallerProjectStatus, and the holder that call returns
     * is handed back.
     */
    public MutableLiveData<Boolean> updateProjectStatus(String id,
                                                        boolean isCompleted) {
        MutableLiveData<Boolean> responseData = new MutableLiveData<>();
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("proj_id", id);
        fields.put("status", isCompleted ? "4002" : "4003");

        return leadRepository.changeInstallerProjectStatus(fields, responseData);
    }

    /**
     * Passes the caller's map unchanged to checkMobile, so the caller decides every key.
     */
    public MutableLiveData<LeadResponse> fetchLeadsByRequest(
            LinkedHashMap<String, String> request
    ) {
        MutableLiveData<LeadResponse> response = new MutableLiveData<>();

        return leadRepository.checkMobile(request, response);
    }

    /**
     * The id is sent under "proj_id" to deleteProjects, and the Boolean holder that call returns
     * is handed back.
     */
    public MutableLiveData<Boolean> loadProjectFlag(String id) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("proj_id", id);

        return leadRepository.deleteProjects(params, result);
    }

    /**
     * Same shape as loadProjectFlag, but the id is sent as "leads_id" to deleteLeads.
     */
    public MutableLiveData<Boolean> loadLeadFlag(String id) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("leads_id", id);

        return leadRepository.deleteLeads(params, result);
    }

    /**
     * Sends the id as "lead_doc_id" to removeLeadsImages.
     */
    public MutableLiveData<Boolean> loadLeadDocumentFlag(String id) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("lead_doc_id", id);

        return leadRepository.removeLeadsImages(params, result);
    }

    /**
     * Both maps are forwarded in this order to addLead and no keys are added here, so the caller
     * supplies all of them.
     */
    public MutableLiveData<Boolean> submitLeadUpdate(
            LinkedHashMap<String, String> request,
            LinkedHashMap<String, String> parms
    ) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        return leadRepository
                .addLead(request, parms, result);
    }

    public MutableLiveData<AhaLeadListResponse> getLeadDetailsLiveData() {
        return leadDetailsLiveData;
    }

    /**
     * The page number is turned into its decimal string, so page 2 becomes "2", and customerType
     * is stored as given, even when null. showLoader passes straight through to the service.
     * Nothing is returned: the result arrives through getLeadDetailsLiveData.
     */
    public void loadLeadsPage(
            int page,
            String customerType,
            boolean showLoader
    ) {
        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("page", String.valueOf(page));
        requestParams.put("customer_type", customerType);

        leadRepository.getInstallerProjectLead(
                requestParams,
                leadDetailsLiveData,
                showLoader
        );
    }

    /**
     * Each call makes its own holder, so district lists requested for different states do not
     * overwrite each other.
     */
    public MutableLiveData<ArrayList<FilterOption>> loadDistrictsByState(String stateID) {
        MutableLiveData<ArrayList<FilterOption>> districtLiveData =
                new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("state_id", stateID);

        return leadRepository.getDistrictList(
                requestParams,
                districtLiveData
        );
    }

    /**
     * The id travels under "leadid" with no underscore, unlike the "lead_id" key used by
     * loadLeadDetail and loadLeadFiles.
     */
    public MutableLiveData<LeadModel> loadLeadById(String id) {
        MutableLiveData<LeadModel> liveData = new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("leadid", id);

        return leadRepository.getLeadDetail(requestParams, liveData);
    }

    /**
     * The only parameter is a five-character value from ViewUtils.randomString, regenerated on
     * every call.
     */
    public MutableLiveData<LeadDropDownResponse> fetchRandomLeadInfo() {
        MutableLiveData<LeadDropDownResponse> liveData = new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("random", ViewUtils.randomString(5));

        return leadRepository.getLeadsDropdown(requestParams, liveData);
    }

    public MutableLiveData<SolarEnquiryFilterListResponse> fetchRandomSummary() {
        MutableLiveData<SolarEnquiryFilterListResponse> liveData = new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("random", ViewUtils.randomString(5));

        // The third argument is fixed to true here, while the page and search loaders let the
        // caller choose it.
        return leadRepository.getSolarQuoteDropDown(
                requestParams,
                liveData,
                true
        );
    }

    public MutableLiveData<LeadListResponse> getLeadsLiveData() {
        return leadsLiveData;
    }

    /**
     * Collects the filter values into one map and sends it to getAllLeads; the result arrives in
     * the shared leadsLiveData, which getLeadsLiveData exposes.
     */
    public void searchLeads(
            int page,
            String searchQuery,
            String createdBy,
            String commonMeter,
            String network,
            String statusLead,
            String branchId,
            String categoryId,
            String sgLead,
            String followUp,
            String minCapacity,
            String maxCapacity,
            boolean showLoader
    ) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));

        // An empty query leaves search_keyword out entirely, while a null query throws here
        // because length() is called on it. Every filter below is put unconditionally, so null or
        // empty values are still sent as keys.
        if (searchQuery.length() > 0)
            params.put("search_keyword", searchQuery);

        params.put("createdBy", createdBy);
        params.put("comman_meter", commonMeter);
        params.put("network", network);
        params.put("status_lead", statusLead);
        params.put("branch_id", branchId);
        params.put("category_id", categoryId);
        params.put("sg_lead", sgLead);
        params.put("followup", followUp);
        params.put("min_capacity_kw", minCapacity);
        params.put("max_capacity_kw", maxCapacity);

        leadRepository.getAllLeads(params, leadsLiveData, showLoader);
    }

    /**
     * Sends the id as "lead_id" to getLeadProposalData and returns that call's holder.
     */
    public MutableLiveData<LeadProposalResponse> loadLeadDetail(String leadId) {
        MutableLiveData<LeadProposalResponse> result = new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("lead_id", leadId);

        return leadRepository.getLeadProposalData(requestParams, result);
    }

    public void loadModuleInventory(
            String leadId,
            boolean page
    ) {
        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("lead_id", leadId);
        // "0" when the flag is set, "1" otherwise
        requestParams.put("get_module_inv", page ? "0" : "1");

        // The result is written into the shared leadStatusLiveData, so callers observe it through
        // getLeadStatusLiveData rather than through a return value.
        leadRepository.getLeadModuleMake(
                requestParams,
                leadStatusLiveData
        );
    }


    public MutableLiveData<ModuleOrInverterModel> getLeadStatusLiveData() {
        return leadStatusLiveData;
    }

    public MutableLiveData<ProceedToLeadResponse> loadProceedToLead(String id) {
        MutableLiveData<ProceedToLeadResponse> result =
                new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("inquiry_id", id);

        // Logged before proceedToLead is called, so the value shown is that of the holder just
        // created on the line above.
        Log.d("TAG", "getProceedToLead: " + result.getValue());

        return leadRepository.proceedToLead(
                requestParams,
                result
        );
    }

    /**
     * Hands back a holder of the raw ResponseBody from downloadLeadProposal, so reading or saving
     * the bytes is left to the caller.
     */
    public MutableLiveData<ResponseBody> loadLeadFiles(String id) {
        MutableLiveData<ResponseBody> result = new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("lead_id", id);

        return leadRepository.downloadLeadProposal(requestParams, result);
    }

    public MutableLiveData<ArrayList<FilterOption>> fetchStates() {
        MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("random", ViewUtils.randomString(5));

        return leadRepository.getStateList(requestParams, result);
    }

    /**
     * Both ids are sent together, state first, to getTalukaList.
     */
    public MutableLiveData<ArrayList<FilterOption>> loadAreas(
            String stateID, String districtID
    ) {
        MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("state_id", stateID);
        requestParams.put("district_id", districtID);

        return leadRepository.getTalukaList(requestParams, result);
    }

    /**
     * The working service is the object returned by newInstance() on a freshly built ApiService,
     * not the built object itself.
     */
    public void initRepository(Context context) {
        leadRepository = new ApiService(context).newInstance();
    }

    /**
     * Forwards the caller's map to saveLeadProposal with no keys added.
     */
    public MutableLiveData<Boolean> updateLead(LinkedHashMap<String, String> request) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        return leadRepository.saveLeadProposal(request, result);
    }
}
