package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

import java.util.LinkedHashMap;

import app.api.InspectionApi;
import app.model.InspectionData;
import app.model.SolarRooftopInspectionExcelFile;
import app.model3.InspectionDetailsResponse;
import app.model3.InspectionProjectDetailsResponse;
import app.model3.SolarRooftopInspectionResponse;
import app.util.ViewUtils;

/**
 * Screen state for rooftop inspections. initRepository must run before any other call.
 */
public final class RooftopInspectionViewModel extends ViewModel {
    private InspectionApi repository;
    /**
     * Every page of listInspections arrives here, read through getInspectionResult.
     */
    private final u_2<SolarRooftopInspectionResponse> inspectionResult = new u_2<>();

    /**
     * status is passed on to fetchInspectionStatus as given.
     */
    public final u_2<InspectionDetailsResponse> fetchInspection(String id, boolean status) {
        hf.Intrinsics.f(id, "id");
        u_2 liveData = new u_2();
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
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.fetchInspectionStatus(linkedHashMap, liveData, status);
    }

    /**
     * Only a random value is sent. The reply is read as an Excel file result.
     */
    public final u_2<SolarRooftopInspectionExcelFile> fetchRandomInspection() {
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("random", ViewUtils.randomString(5));
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.downloadInspectionExcel(linkedHashMap, liveData);
    }

    public final u_2<InspectionData> fetchInspectionById(String id) {
        hf.Intrinsics.f(id, "id");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("inspection_id", id);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.viewInspection(linkedHashMap, liveData);
    }

    /**
     * An empty projectSrn sends "fetch" as "0" with the fixed "registarion_number" of "12".
     * Anything else sends "fetch" as "1". The flag is worked out before the value is replaced, so
     * move these steps together or not at all.
     */
    public final u_2<InspectionProjectDetailsResponse> fetchInspectionDetails(String projectSrn) {
        hf.Intrinsics.f(projectSrn, "projectSrn");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("fetch", projectSrn.length() == 0 ? "0" : "1");
        if (projectSrn.length() == 0) {
            projectSrn = "12";
        }
        linkedHashMap.put("registarion_number", projectSrn);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.fetchInspectionDetails(linkedHashMap, liveData);
    }

    /**
     * searchQuery is sent under "geda_application_no". Pages all go to the shared
     * inspectionResult.
     */
    public final void fetchInspectionList(String page, String searchQuery, String createdBy, String empaneledVendor, String status, boolean isLoadMore) {
        hf.Intrinsics.f(page, "page");
        hf.Intrinsics.f(searchQuery, "searchQuery");
        hf.Intrinsics.f(createdBy, "createdBy");
        hf.Intrinsics.f(empaneledVendor, "empaneledVendor");
        hf.Intrinsics.f(status, "status");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("page", page);
        linkedHashMap.put("geda_application_no", searchQuery);
        linkedHashMap.put("created_by", createdBy);
        linkedHashMap.put("empaneled_vendor", empaneledVendor);
        linkedHashMap.put("status", status);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        inspectionApi.listInspections(linkedHashMap, this.inspectionResult, isLoadMore);
    }

    public final u_2<SolarRooftopInspectionResponse> getInspectionResult() {
        return this.inspectionResult;
    }

    public final void initRepository(Context context) {
        hf.Intrinsics.f(context, "context");
        InspectionApi copy = new InspectionApi(context).copy();
        hf.Intrinsics.c(copy);
        this.repository = copy;
    }

    /**
     * Despite the name, this calls uploadSignature.
     */
    public final u_2<Boolean> checkInspection(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
        hf.Intrinsics.f(apiRequest, "apiRequest");
        hf.Intrinsics.f(params, "params");
        u_2 liveData = new u_2();
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.uploadSignature(apiRequest, params, liveData);
    }

    /**
     * Despite the name, this calls checkRegistrationNumber with the caller's map unchanged.
     */
    public final u_2<Boolean> fetchInspectionStatus(LinkedHashMap<String, String> apiRequest) {
        hf.Intrinsics.f(apiRequest, "apiRequest");
        u_2 liveData = new u_2();
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.checkRegistrationNumber(apiRequest, liveData);
    }

    public final u_2<Boolean> submitInspection(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
        hf.Intrinsics.f(apiRequest, "apiRequest");
        hf.Intrinsics.f(params, "params");
        u_2 liveData = new u_2();
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.checkRegistrationNumberWithParams(apiRequest, params, liveData);
    }

    /**
     * Sends id, status and remarks to approveInspection. Empty remarks are sent as they are.
     */
    public final u_2<Boolean> updateInspectionStatus(String id, String status, String remarks) {
        hf.Intrinsics.f(id, "id");
        hf.Intrinsics.f(status, "status");
        hf.Intrinsics.f(remarks, "remarks");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("inspection_id", id);
        linkedHashMap.put("status", status);
        linkedHashMap.put("remarks", remarks);
        InspectionApi inspectionApi = this.repository;
        if (inspectionApi == null) {
            hf.Intrinsics.t("solarRooftopInspectionRepository");
            inspectionApi = null;
        }
        return inspectionApi.approveInspection(linkedHashMap, liveData);
    }
}
