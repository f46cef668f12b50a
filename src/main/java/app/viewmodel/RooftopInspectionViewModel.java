/*
 * Wraps an InspectionApi for the rooftop inspection screens: each method packs string fields into
 * a LinkedHashMap, passes it with a MutableLiveData to one API call, and returns that call's
 * result. initRepository must run first, or every request throws
 * UninitializedPropertyAccessException. Only fetchInspectionList writes into shared state, the
 * inspectionResult LiveData read through getInspectionResult; all other methods pass a LiveData
 * created for that call. Methods taking a Map copy it into a new LinkedHashMap first, so the API
 * always receives a LinkedHashMap, whatever Map type the caller passes.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import app.api.InspectionApi;
import app.model.InspectionData;
import app.model.SolarRooftopInspectionExcelFile;
import app.model3.InspectionDetailsResponse;
import app.model3.InspectionProjectDetailsResponse;
import app.model3.SolarRooftopInspectionResponse;
import app.util.ViewUtils;

public final class RooftopInspectionViewModel extends ViewModel {
    /**
     * Null until initRepository runs; each request method checks it before use.
     */
    private InspectionApi repository;
    /**
     * Shared target for fetchInspectionList, so every page of results arrives in this one
     * LiveData.
     */
    private final MutableLiveData<SolarRooftopInspectionResponse> inspectionResult = new MutableLiveData<>();

    /**
     * status is passed unchanged to fetchInspectionStatus. Example: id "42" sends
     * {inspection_id=42}, while id "" sends a single entry under random instead.
     */
    public final MutableLiveData<InspectionDetailsResponse> fetchInspection(String id, boolean status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        String str = "inspection_id";
        // Without an id, a random value is sent instead
        if (id.length() == 0) {
            id = ViewUtils.randomString(5);
            str = "random";
        }
        linkedHashMap.put(str, id);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            // Guard shared by every request method: before initRepository it throws
            // UninitializedPropertyAccessException naming solarRooftopInspectionRepository.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.fetchInspectionStatus(linkedHashMap, liveData, status);
    }

    /**
     * Sends only a random value and asks downloadInspectionExcel for the file, with a LiveData
     * created for this call.
     */
    public final MutableLiveData<SolarRooftopInspectionExcelFile> fetchRandomInspection() {
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("random", ViewUtils.randomString(5));
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.downloadInspectionExcel(linkedHashMap, liveData);
    }

    /**
     * Unlike fetchInspection, an empty id is not replaced; it is sent as an empty inspection_id.
     */
    public final MutableLiveData<InspectionData> fetchInspectionById(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("inspection_id", id);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.viewInspection(linkedHashMap, liveData);
    }

    public final MutableLiveData<InspectionProjectDetailsResponse> fetchInspectionDetails(String projectSrn) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectSrn, "projectSrn");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // fetch is set before projectSrn is replaced, so an empty input gives {fetch=0,
        // registarion_number=12} and "ABC" gives {fetch=1, registarion_number=ABC}. If the
        // replacement ran first, fetch would be 1 in both cases.
        linkedHashMap.put("fetch", projectSrn.length() == 0 ? "0" : "1");
        if (projectSrn.length() == 0) {
            projectSrn = "12";
        }
        // The key is sent with the spelling registarion_number as written; changing it changes the
        // field name the request carries.
        linkedHashMap.put("registarion_number", projectSrn);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.fetchInspectionDetails(linkedHashMap, liveData);
    }

    /**
     * All five filters are sent even when empty, and searchQuery goes out under
     * geda_application_no. The reply lands in inspectionResult instead of a return value;
     * isLoadMore is passed on unchanged.
     */
    public final void fetchInspectionList(String page, String searchQuery, String createdBy, String empaneledVendor, String status, boolean isLoadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "page");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(empaneledVendor, "empaneledVendor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("page", page);
        linkedHashMap.put("geda_application_no", searchQuery);
        linkedHashMap.put("created_by", createdBy);
        linkedHashMap.put("empaneled_vendor", empaneledVendor);
        linkedHashMap.put("status", status);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        inspectionApi.listInspections(linkedHashMap, this.inspectionResult, isLoadMore);
    }

    public final MutableLiveData<SolarRooftopInspectionResponse> getInspectionResult() {
        return this.inspectionResult;
    }

    /**
     * Must run before any request method. Stores what InspectionApi.copy() returns; checkNotNull
     * throws if that is null, so the field is never set to null here.
     */
    public final void initRepository(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        InspectionApi copy = new InspectionApi(context).copy();
        kotlin.jvm.internal.Intrinsics.checkNotNull(copy);
        this.repository = copy;
    }

    /**
     * Both maps are copied, so later changes to the caller's maps do not alter what the API
     * received.
     */
    public final MutableLiveData<Boolean> uploadSignature(Map<String, String> apiRequest, Map<String, String> params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        MutableLiveData liveData = new MutableLiveData();
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.uploadSignature(new LinkedHashMap<>(apiRequest), new LinkedHashMap<>(params), liveData);
    }

    /**
     * Calls checkRegistrationNumber with the caller's map unchanged.
     */
    public final MutableLiveData<Boolean> submitInspection(Map<String, String> apiRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        MutableLiveData liveData = new MutableLiveData();
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        // The copy into a new LinkedHashMap keeps the caller's entries and their iteration order,
        // but it is a separate map from the caller's.
        return inspectionApi.checkRegistrationNumber(new LinkedHashMap<>(apiRequest), liveData);
    }

    /**
     * Overload that also sends a second map of params; it calls checkRegistrationNumberWithParams
     * with copies of both maps.
     */
    public final MutableLiveData<Boolean> submitInspection(Map<String, String> apiRequest, Map<String, String> params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        MutableLiveData liveData = new MutableLiveData();
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.checkRegistrationNumberWithParams(new LinkedHashMap<>(apiRequest), new LinkedHashMap<>(params), liveData);
    }

    /**
     * Sends inspection_id, status and remarks in that order to approveInspection; an empty remarks
     * string is sent as is, since only null is rejected.
     */
    public final MutableLiveData<Boolean> updateInspectionStatus(String id, String status, String remarks) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remarks, "remarks");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("inspection_id", id);
        linkedHashMap.put("status", status);
        linkedHashMap.put("remarks", remarks);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.approveInspection(linkedHashMap, liveData);
    }
}
