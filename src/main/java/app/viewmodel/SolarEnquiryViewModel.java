package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.LeadApiService;
import app.model.Assignee;
import app.model3.CustomerLookupResponse;
import app.model2.FilterOption;
import app.model3.LeadDropDownResponse;
import app.model3.SolarEnquiryFilterListResponse;
import app.model3.SolarEnquiryListResponse;
import app.util.ViewUtils;

import xf.f0_2;

/**
 * Screen state for solar enquiries. Each call builds a request map of form fields and hands it to
 * the repository set by initRepository, so initRepository must run before any other method.
 */
public final class SolarEnquiryViewModel extends ViewModel {
    /**
     * Stays null until initRepository runs. Every method checks it and reports a missing
     * "solarEnquiryRepository" through Intrinsics.t before going on.
     */
    private LeadApiService repository;
    /**
     * Shared by fetchEnquiryList and getDetails. Every page, first or loaded-more, lands in this
     * one holder, so observers see each page as it arrives.
     */
    private final u_2<SolarEnquiryListResponse> detailsResult = new u_2<>();
    private final u_2<String> messageResult = new u_2<>();
    private final u_2<Boolean> successResult = new u_2<>();

    /**
     * Sends a quote and posts the value of the returned holder into messageResult. That value is
     * read right away, so only one already held at return time gets through here.
     */
    public final void postRequest(LinkedHashMap<String, String> request) {
        hf.Intrinsics.f(request, "request");
        u_2<String> liveData = this.messageResult;
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        // The same messageResult is passed in as the target and also set from the returned
        // holder's current value.
        liveData.m(leadApiService.addQuote(request, liveData).f());
    }

    public final u_2<String> getMessage() {
        return this.messageResult;
    }

    /**
     * Replies go to the shared successResult, so every caller of getSuccess sees the outcome of
     * each upload. apiRequest and params are passed through as given.
     */
    public final u_2<Boolean> checkApiResult(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
        hf.Intrinsics.f(apiRequest, "apiRequest");
        hf.Intrinsics.f(params, "params");
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.addQuoteWithParams(apiRequest, params, this.successResult);
    }

    public final u_2<Boolean> getSuccess() {
        return this.successResult;
    }

    /**
     * Each call gets its own fresh holder, so replies from overlapping lookups stay apart.
     */
    public final u_2<CustomerLookupResponse> fetchDetails(LinkedHashMap<String, String> request) {
        hf.Intrinsics.f(request, "request");
        u_2 liveData = new u_2();
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.checkMobile(request, liveData);
    }

    /**
     * Despite the name, this calls deleteInquiry with the key "inquiry_id". The log and assign
     * calls use "inquery_id" instead, so keep each spelling as it is.
     */
    public final u_2<Boolean> fetchInquiry(String id) {
        hf.Intrinsics.f(id, "id");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("inquiry_id", id);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.deleteInquiry(linkedHashMap, liveData);
    }

    /**
     * stateID goes out unchanged, so an empty id is sent as an empty "state_id".
     */
    public final u_2<ArrayList<FilterOption>> fetchDistricts(String stateID) {
        hf.Intrinsics.f(stateID, "stateID");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("state_id", stateID);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchDistricts(linkedHashMap, liveData);
    }

    /**
     * Uses the same filter keys as fetchEnquiryList but leaves out "page" and sets
     * "is_excel_download" to "1". The reply is taken as f0_2, not as a parsed list. Keep the
     * filter keys in step with fetchEnquiryList.
     */
    public final u_2<f0_2> exportExcel(String searchQuery, String selectedCoWorkerId, String selectedCategoryId, String selectedPriorityId, String selectedStatusId, String selectedFollowUpId, String selectedAssignId, String minCapacity, String maxCapacity) {
        hf.Intrinsics.f(searchQuery, "searchQuery");
        hf.Intrinsics.f(selectedCoWorkerId, "selectedCoWorkerId");
        hf.Intrinsics.f(selectedCategoryId, "selectedCategoryId");
        hf.Intrinsics.f(selectedPriorityId, "selectedPriorityId");
        hf.Intrinsics.f(selectedStatusId, "selectedStatusId");
        hf.Intrinsics.f(selectedFollowUpId, "selectedFollowUpId");
        hf.Intrinsics.f(selectedAssignId, "selectedAssignId");
        hf.Intrinsics.f(minCapacity, "minCapacity");
        hf.Intrinsics.f(maxCapacity, "maxCapacity");
        u_2<f0_2> liveData = new u_2<>();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("search_keyword", searchQuery);
        linkedHashMap.put("assigned_to", selectedCoWorkerId);
        linkedHashMap.put("min_capacity_kw", minCapacity);
        linkedHashMap.put("max_capacity_kw", maxCapacity);
        linkedHashMap.put("status", selectedStatusId);
        linkedHashMap.put("follow_up", selectedFollowUpId);
        linkedHashMap.put("category_id", selectedCategoryId);
        linkedHashMap.put("priority", selectedPriorityId);
        linkedHashMap.put("assignOrNot", selectedAssignId);
        linkedHashMap.put("is_excel_download", "1");
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.listSolarQuotes(linkedHashMap, liveData);
    }

    /**
     * Sends only a five-character random value, so each request differs from the last. The reply
     * is the lead filter dropdown data.
     */
    public final u_2<LeadDropDownResponse> fetchCaptcha() {
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("random", ViewUtils.randomString(5));
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchLeadFilters(linkedHashMap, liveData);
    }

    /**
     * page is passed as text and not checked. isLoadMore is passed on to the repository with the
     * shared detailsResult, so new pages reach the same observers.
     */
    public final void fetchEnquiryList(String page, String searchQuery, String selectedCoWorkerId, String selectedCategoryId, String selectedPriorityId, String selectedStatusId, String selectedFollowUpId, String selectedAssignId, String minCapacity, String maxCapacity, boolean isLoadMore) {
        hf.Intrinsics.f(page, "page");
        hf.Intrinsics.f(searchQuery, "searchQuery");
        hf.Intrinsics.f(selectedCoWorkerId, "selectedCoWorkerId");
        hf.Intrinsics.f(selectedCategoryId, "selectedCategoryId");
        hf.Intrinsics.f(selectedPriorityId, "selectedPriorityId");
        hf.Intrinsics.f(selectedStatusId, "selectedStatusId");
        hf.Intrinsics.f(selectedFollowUpId, "selectedFollowUpId");
        hf.Intrinsics.f(selectedAssignId, "selectedAssignId");
        hf.Intrinsics.f(minCapacity, "minCapacity");
        hf.Intrinsics.f(maxCapacity, "maxCapacity");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("page", page);
        linkedHashMap.put("search_keyword", searchQuery);
        linkedHashMap.put("assigned_to", selectedCoWorkerId);
        linkedHashMap.put("min_capacity_kw", minCapacity);
        linkedHashMap.put("max_capacity_kw", maxCapacity);
        linkedHashMap.put("status", selectedStatusId);
        linkedHashMap.put("follow_up", selectedFollowUpId);
        linkedHashMap.put("category_id", selectedCategoryId);
        linkedHashMap.put("priority", selectedPriorityId);
        linkedHashMap.put("assignOrNot", selectedAssignId);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        leadApiService.fetchRecentSolarQuotes(linkedHashMap, this.detailsResult, isLoadMore);
    }

    /**
     * Despite the name, this calls fetchCoworkers. It uses the key spelled "inquery_id", which is
     * not the same as the "inquiry_id" in fetchInquiry.
     */
    public final u_2<ArrayList<Assignee>> fetchInquiryLogs(String id) {
        hf.Intrinsics.f(id, "id");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("inquery_id", id);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchCoworkers(linkedHashMap, liveData);
    }

    /**
     * The true flag is passed to fetchSolarQuoteDropdown as given. The random value makes each
     * request differ.
     */
    public final u_2<SolarEnquiryFilterListResponse> fetchSessionToken() {
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("random", ViewUtils.randomString(5));
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchSolarQuoteDropdown(linkedHashMap, liveData, true);
    }

    public final u_2<SolarEnquiryListResponse> getDetails() {
        return this.detailsResult;
    }

    /**
     * Sends no filter, only a random value, so each request differs.
     */
    public final u_2<ArrayList<FilterOption>> fetchStates() {
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("random", ViewUtils.randomString(5));
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchStates(linkedHashMap, liveData);
    }

    /**
     * Both ids are sent together, so the district has to match its state.
     */
    public final u_2<ArrayList<FilterOption>> fetchTalukas(String stateID, String districtID) {
        hf.Intrinsics.f(stateID, "stateID");
        hf.Intrinsics.f(districtID, "districtID");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("state_id", stateID);
        linkedHashMap.put("district_id", districtID);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchTalukas(linkedHashMap, liveData);
    }

    /**
     * Stores the copy, not the service built here. Intrinsics.c rejects a null copy.
     */
    public final void initRepository(Context context) {
        hf.Intrinsics.f(context, "context");
        LeadApiService copy = new LeadApiService(context).copy();
        hf.Intrinsics.c(copy);
        this.repository = copy;
    }

    /**
     * Ties the enquiry id, sent as "inquery_id", to memberId, sent as "cust_id", through
     * assignInquiry.
     */
    public final u_2<Boolean> verifyCustomer(String id, String memberId) {
        hf.Intrinsics.f(id, "id");
        hf.Intrinsics.f(memberId, "memberId");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("inquery_id", id);
        linkedHashMap.put("cust_id", memberId);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            hf.Intrinsics.t("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.assignInquiry(linkedHashMap, liveData);
    }
}
