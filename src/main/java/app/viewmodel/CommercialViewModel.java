/*
 * Wraps a CommercialApi repository for the commercial screens. Each public method except
 * initRepository either builds a LinkedHashMap of string request fields or forwards the caller's
 * map. It pairs that map with a MutableLiveData, hands both to one repository method and returns
 * whatever that method returns. initRepository must run first, because every other method reads
 * commercialRepository and throws UninitializedPropertyAccessException while it is still null.
 * Most methods create a new MutableLiveData per call; fetchItemDetail alone passes the shared
 * itemResult field instead.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.CommercialApi;
import app.model2.FilterOption;
import app.model3.CommercialCategoryItemDetail;
import app.model3.CommercialProductCategory;
import app.model3.CommercialStep2Response;
import app.model3.ConfirmationMsgForCommercialResponse;
import app.model3.FinalizeReport;
import app.model3.ProjectInfo;
import app.model3.TechnoCommercialResponse;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class CommercialViewModel extends ViewModel {

    /**
     * Stays null until initRepository assigns it, and each request method checks it before use.
     */
    private CommercialApi commercialRepository;

    /**
     * Handed to the repository on every fetchItemDetail call, so all item lookups share this one
     * LiveData rather than getting one per item code.
     */
    private final MutableLiveData<CommercialCategoryItemDetail> itemResult =
        new MutableLiveData();

    /**
     * Forwards the caller's map unchanged, so the caller decides every key; a null map throws
     * NullPointerException at the parameter check, before the repository is touched.
     */
    public final MutableLiveData<Boolean> saveCommercial(LinkedHashMap<String, String> apiRequest) {
        MutableLiveData _result;
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        _result = new MutableLiveData();

        CommercialApi _repo;
        // The else branch throws UninitializedPropertyAccessException naming commercialRepository,
        // so the null assignment after it is never reached; the same guard repeats in every
        // request method below.
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.saveCommercial(apiRequest, _result);
    }

    /**
     * Builds a two-entry request with proj_id first, then breakup_id; for projectId "P1" and
     * breakupId "B2" the map sent is {proj_id=P1, breakup_id=B2}.
     */
    public final MutableLiveData<Boolean> checkBreakup(String projectId, String breakupId) {
        MutableLiveData _result;
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(breakupId, "breakupId");

        _result = new MutableLiveData();
        LinkedHashMap<String, String> obrMap = new LinkedHashMap();

        obrMap.put("proj_id", projectId);
        obrMap.put("breakup_id", breakupId);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.checkBreakup(obrMap, _result);
    }

    /**
     * Sends a single item_code field; a null itemCode throws before any map is built.
     */
    public final MutableLiveData<CommercialCategoryItemDetail> fetchItemDetail(String itemCode) {
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap();
        apiRequest.put("item_code", itemCode);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        // Passes itemResult rather than a new LiveData, so repeated calls hand back the same
        // observable object.
        return _repo.fetchItemDetail(apiRequest, itemResult);
    }

    /**
     * The request carries no caller input; its only field is random, filled from
     * ViewUtils.randomString(5), and the result type is a list of CommercialProductCategory.
     */
    public final MutableLiveData<ArrayList<CommercialProductCategory>> fetchRandomList() {
        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> obrMap = new LinkedHashMap<>();

        String rnd = ViewUtils.randomString(5);
        obrMap.put("random", rnd);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchProductCategories(obrMap, _result);
    }

    /**
     * Sends random first and epc_type second, with consumerType under epc_type, and asks
     * fetchConsumerTypes for a list of FilterOption.
     */
    public final MutableLiveData<ArrayList<FilterOption>> getDefaultTemplates(String consumerType) {
        Intrinsics.checkNotNullParameter(consumerType, "consumerType");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> obrMap = new LinkedHashMap();

        String random = ViewUtils.randomString(5);
        obrMap.put("random", random);
        obrMap.put("epc_type", consumerType);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchConsumerTypes(obrMap, _result);
    }

    /**
     * Keys the id as project_id, whereas fetchProjectSummary, fetchFinalizeReport,
     * fetchProjectSettings and fetchProjectConfig key it as proj_id; each key must match what its
     * repository call reads.
     */
    public final MutableLiveData<ProjectInfo> getCommercialStep1Detail(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap();
        apiRequest.put("project_id", projectId);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchProjectInfo(apiRequest, _result);
    }

    /**
     * Wraps projectId under proj_id and returns a CommercialStep2Response from
     * fetchProjectSummary.
     */
    public final MutableLiveData<CommercialStep2Response> fetchProjectSummary(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> request = new LinkedHashMap();
        request.put("proj_id", projectId);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchProjectSummary(request, _result);
    }

    /**
     * Same single proj_id request shape as fetchProjectSummary, but it is routed to
     * fetchFinalizeReport and typed as FinalizeReport.
     */
    public final MutableLiveData<FinalizeReport> fetchFinalizeReport(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> obrMap = new LinkedHashMap();
        obrMap.put("proj_id", projectId);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchFinalizeReport(obrMap, _result);
    }

    /**
     * Forwards the caller's map to fetchCommercialDetail; fetchCommercialOverview takes the same
     * input and result type but calls a different repository method.
     */
    public final MutableLiveData<ConfirmationMsgForCommercialResponse> fetchCommercialDetail(LinkedHashMap<String, String> apiRequest) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");

        MutableLiveData _result = new MutableLiveData();

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchCommercialDetail(apiRequest, _result);
    }

    /**
     * Builds the same proj_id map and expects the same CommercialStep2Response type as
     * fetchProjectSummary; only the repository method, fetchProjectSettings, differs.
     */
    public final MutableLiveData<CommercialStep2Response> fetchProjectSettings(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> obrMap = new LinkedHashMap();
        obrMap.put("proj_id", projectId);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchProjectSettings(obrMap, _result);
    }

    /**
     * Sends proj_id to fetchTechnoCommercial and types the result as TechnoCommercialResponse.
     */
    public final MutableLiveData<TechnoCommercialResponse> fetchProjectConfig(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> request = new LinkedHashMap();
        request.put("proj_id", projectId);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchTechnoCommercial(request, _result);
    }

    /**
     * Creates a CommercialApi from the context and stores the value its copy() returns. If copy()
     * returns null, checkNotNull throws NullPointerException and the field keeps its old value. A
     * second call replaces the repository for all later requests.
     */
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        CommercialApi _repo = new CommercialApi(context).copy();
        Intrinsics.checkNotNull(_repo);

        commercialRepository = _repo;
    }

    /**
     * Forwards the caller's map to updateCommercialRecord and reports the outcome as a Boolean.
     */
    public final MutableLiveData<Boolean> saveCommercialStep1(LinkedHashMap<String, String> apiRequest) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");

        MutableLiveData _result = new MutableLiveData();

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.updateCommercialRecord(apiRequest, _result);
    }

    /**
     * Forwards the caller's map unchanged to submitCommercialRequest.
     */
    public final MutableLiveData<Boolean> submitCommercialRequest(LinkedHashMap<String, String> apiRequest) {
        MutableLiveData _result;
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");

        _result = new MutableLiveData();

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.submitCommercialRequest(apiRequest, _result);
    }

    /**
     * Both arguments are null-checked, projectId first, then put in order as project_id and
     * template_name.
     */
    public final MutableLiveData<Boolean> saveDefaultTemplate(String projectId, String templateName) {
        MutableLiveData _result;
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        Intrinsics.checkNotNullParameter(templateName, "templateName");

        _result = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap();

        request.put("project_id", projectId);
        request.put("template_name", templateName);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.saveTemplate(request, _result);
    }

    /**
     * capacity is sent as the caller's string under lumpsum_capacity; nothing here parses or
     * validates it as a number.
     */
    public final MutableLiveData<Boolean> updatePvCapacity(String projectId, String capacity) {
        MutableLiveData _result;
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        Intrinsics.checkNotNullParameter(capacity, "capacity");

        _result = new MutableLiveData();
        LinkedHashMap<String, String> request = new LinkedHashMap();

        request.put("project_id", projectId);
        request.put("lumpsum_capacity", capacity);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.updateLumpsumCapacity(request, _result);
    }

    /**
     * Keys are proj_id, commercialid and epctype, the last two without underscores;
     * applyDefaultTemplate spells its type key epc_type, so the two request shapes differ.
     */
    public final MutableLiveData<Boolean> changeEpcType(String projectId, String commercialId, String epcType) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        Intrinsics.checkNotNullParameter(commercialId, "commercialId");

        Intrinsics.checkNotNullParameter(epcType, "epcType");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> request = new LinkedHashMap();
        request.put("proj_id", projectId);
        request.put("commercialid", commercialId);
        request.put("epctype", epcType);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.linkCommercialEpc(request, _result);
    }

    /**
     * Sends project_id, template_id and epc_type in that order to updateTemplateEpcType.
     */
    public final MutableLiveData<Boolean> applyDefaultTemplate(String projectId, String templateId, String epcType) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        Intrinsics.checkNotNullParameter(templateId, "templateId");

        Intrinsics.checkNotNullParameter(epcType, "epcType");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> obrMap = new LinkedHashMap();
        obrMap.put("project_id", projectId);
        obrMap.put("template_id", templateId);
        obrMap.put("epc_type", epcType);

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.updateTemplateEpcType(obrMap, _result);
    }

    /**
     * Same input and result type as fetchCommercialDetail, routed to fetchCommercialOverview
     * instead.
     */
    public final MutableLiveData<ConfirmationMsgForCommercialResponse> fetchCommercialOverview(LinkedHashMap<String, String> apiRequest) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");

        MutableLiveData _result = new MutableLiveData();

        CommercialApi _repo;
        if (commercialRepository != null) {
            _repo = commercialRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
            _repo = null;
        }

        return _repo.fetchCommercialOverview(apiRequest, _result);
    }

}
