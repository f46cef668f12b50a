/*
 * Wraps a LeadApiService for the solar enquiry screens: methods build LinkedHashMap request
 * fields, pass them with a MutableLiveData to one service call, and return or expose that
 * LiveData. initRepository must run first; otherwise each request throws
 * UninitializedPropertyAccessException naming solarEnquiryRepository. Three LiveData fields are
 * shared across calls: postRequest writes into messageResult, checkApiResult into successResult,
 * and fetchEnquiryList into detailsResult, read through getMessage, getSuccess and getDetails. The
 * location lookups narrow step by step: fetchStates needs no id, fetchDistricts takes a state id,
 * and fetchTalukas takes both a state and a district id.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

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

import okhttp3.ResponseBody;

public final class SolarEnquiryViewModel extends ViewModel {
    /**
     * Null until initRepository stores a service; every request method checks it first.
     */
    private LeadApiService repository;
    /**
     * Shared target for fetchEnquiryList pages, read through getDetails, so observers see each
     * page the list requests bring back.
     */
    private final MutableLiveData<SolarEnquiryListResponse> detailsResult = new MutableLiveData<>();
    /**
     * Shared target for postRequest replies, read through getMessage; it keeps only the latest
     * message.
     */
    private final MutableLiveData<String> messageResult = new MutableLiveData<>();
    /**
     * Shared target for checkApiResult, read through getSuccess.
     */
    private final MutableLiveData<Boolean> successResult = new MutableLiveData<>();

    /**
     * Sends a quote. The repository posts the reply into messageResult when it arrives.
     */
    public final void postRequest(LinkedHashMap<String, String> request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<String> liveData = this.messageResult;
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        // messageResult is passed in as the target for the reply.
        leadApiService.addQuote(request, liveData);
    }

    public final MutableLiveData<String> getMessage() {
        return this.messageResult;
    }

    /**
     * Passes the shared successResult to addQuoteWithParams and returns that call's result.
     * getSuccess exposes the same successResult, so an observer on it sees the outcome of every
     * call, not only the latest caller's.
     */
    public final MutableLiveData<Boolean> checkApiResult(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.addQuoteWithParams(apiRequest, params, this.successResult);
    }

    public final MutableLiveData<Boolean> getSuccess() {
        return this.successResult;
    }

    /**
     * The caller's map goes to checkMobile unchanged, so the keys sent are whatever the caller
     * supplied; a new LiveData is made for each lookup.
     */
    public final MutableLiveData<CustomerLookupResponse> fetchDetails(LinkedHashMap<String, String> request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData liveData = new MutableLiveData();
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.checkMobile(request, liveData);
    }

    /**
     * Uses the key "inquiry_id". The log and assign calls use "inquery_id" instead, so keep each
     * spelling as it is.
     */
    public final MutableLiveData<Boolean> deleteInquiry(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("inquiry_id", id);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        // Each delete gets its own LiveData, so separate deletes report separately.
        return leadApiService.deleteInquiry(request, liveData);
    }

    /**
     * Sends the chosen state under state_id; the id is passed unchanged, and an empty string is
     * not rejected here.
     */
    public final MutableLiveData<ArrayList<FilterOption>> fetchDistricts(String stateID) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateID, "stateID");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("state_id", stateID);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchDistricts(request, liveData);
    }

    /**
     * Uses the same filter keys as fetchEnquiryList but leaves out "page" and sets
     * "is_excel_download" to "1". The reply is taken as ResponseBody, not as a parsed list. Keep the
     * filter keys in step with fetchEnquiryList.
     */
    public final MutableLiveData<ResponseBody> exportExcel(String searchQuery, String selectedCoWorkerId, String selectedCategoryId, String selectedPriorityId, String selectedStatusId, String selectedFollowUpId, String selectedAssignId, String minCapacity, String maxCapacity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedCoWorkerId, "selectedCoWorkerId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedCategoryId, "selectedCategoryId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPriorityId, "selectedPriorityId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedStatusId, "selectedStatusId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedFollowUpId, "selectedFollowUpId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedAssignId, "selectedAssignId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minCapacity, "minCapacity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxCapacity, "maxCapacity");
        MutableLiveData<ResponseBody> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // Key order matches fetchEnquiryList after its page entry: search_keyword, assigned_to,
        // min_capacity_kw, max_capacity_kw, status, follow_up, category_id, priority, assignOrNot.
        // The LinkedHashMap keeps this order, and is_excel_download is added last, giving ten
        // entries.
        request.put("search_keyword", searchQuery);
        request.put("assigned_to", selectedCoWorkerId);
        request.put("min_capacity_kw", minCapacity);
        request.put("max_capacity_kw", maxCapacity);
        request.put("status", selectedStatusId);
        request.put("follow_up", selectedFollowUpId);
        request.put("category_id", selectedCategoryId);
        request.put("priority", selectedPriorityId);
        request.put("assignOrNot", selectedAssignId);
        request.put("is_excel_download", "1");
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        // Calls listSolarQuotes with a LiveData made for this export, so the file reply never
        // passes through the shared detailsResult.
        return leadApiService.listSolarQuotes(request, liveData);
    }

    /**
     * Sends only a random value to fetchLeadFilters; the reply type is LeadDropDownResponse, and a
     * new LiveData is made for each call.
     */
    public final MutableLiveData<LeadDropDownResponse> fetchCaptcha() {
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchLeadFilters(request, liveData);
    }

    /**
     * Writes each page into detailsResult instead of returning it; isLoadMore is passed on
     * unchanged. Example: page "1" with every filter "" sends ten entries, page first, then the
     * nine filters in the order shared with exportExcel.
     */
    public final void fetchEnquiryList(String page, String searchQuery, String selectedCoWorkerId, String selectedCategoryId, String selectedPriorityId, String selectedStatusId, String selectedFollowUpId, String selectedAssignId, String minCapacity, String maxCapacity, boolean isLoadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "page");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedCoWorkerId, "selectedCoWorkerId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedCategoryId, "selectedCategoryId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedPriorityId, "selectedPriorityId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedStatusId, "selectedStatusId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedFollowUpId, "selectedFollowUpId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedAssignId, "selectedAssignId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minCapacity, "minCapacity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxCapacity, "maxCapacity");
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // Every filter is put in the map, so a caller leaves a filter unset by passing an empty
        // string; a null would already have failed the checks above.
        request.put("page", page);
        request.put("search_keyword", searchQuery);
        request.put("assigned_to", selectedCoWorkerId);
        request.put("min_capacity_kw", minCapacity);
        request.put("max_capacity_kw", maxCapacity);
        request.put("status", selectedStatusId);
        request.put("follow_up", selectedFollowUpId);
        request.put("category_id", selectedCategoryId);
        request.put("priority", selectedPriorityId);
        request.put("assignOrNot", selectedAssignId);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        leadApiService.fetchRecentSolarQuotes(request, this.detailsResult, isLoadMore);
    }

    /**
     * Uses the key spelled "inquery_id", which is not the same as the "inquiry_id" in
     * deleteInquiry.
     */
    public final MutableLiveData<ArrayList<Assignee>> fetchCoworkers(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("inquery_id", id);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchCoworkers(request, liveData);
    }

    /**
     * Sends a random value to fetchSolarQuoteDropdown with the third argument fixed to true; the
     * reply type is SolarEnquiryFilterListResponse.
     */
    public final MutableLiveData<SolarEnquiryFilterListResponse> fetchSessionToken() {
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchSolarQuoteDropdown(request, liveData, true);
    }

    public final MutableLiveData<SolarEnquiryListResponse> getDetails() {
        return this.detailsResult;
    }

    /**
     * The top level of the location lookups; it takes no parent id and sends only a random value.
     */
    public final MutableLiveData<ArrayList<FilterOption>> fetchStates() {
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchStates(request, liveData);
    }

    /**
     * Sends both state_id and district_id, so the taluka lookup depends on the state as well as
     * the district.
     */
    public final MutableLiveData<ArrayList<FilterOption>> fetchTalukas(String stateID, String districtID) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateID, "stateID");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(districtID, "districtID");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("state_id", stateID);
        request.put("district_id", districtID);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.fetchTalukas(request, liveData);
    }

    /**
     * Must run before any request method. Stores what LeadApiService.newInstance() returns;
     * checkNotNull throws if that is null, and calling it again replaces the stored service.
     */
    public final void initRepository(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        LeadApiService copy = new LeadApiService(context).newInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNull(copy);
        this.repository = copy;
    }

    /**
     * Sends inquery_id and cust_id to assignInquiry, with memberId going out as cust_id. It uses
     * the inquery_id spelling, as fetchCoworkers does, not the inquiry_id used by deleteInquiry.
     */
    public final MutableLiveData<Boolean> verifyCustomer(String id, String memberId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(memberId, "memberId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("inquery_id", id);
        request.put("cust_id", memberId);
        LeadApiService leadApiService = this.repository;
        if (leadApiService == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarEnquiryRepository");
            leadApiService = null;
        }
        return leadApiService.assignInquiry(request, liveData);
    }
}
