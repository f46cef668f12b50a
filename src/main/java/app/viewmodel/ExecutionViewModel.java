/*
 * Builds request maps for execution and checklist screens and hands each one, with a LiveData
 * result holder, to an ApiRepository, returning the holder the repository call gives back.
 * initRepository must run before anything else, because every request method reads the
 * executionRepository field, which stays null until then, and throws
 * UninitializedPropertyAccessException when it is unset. Each request method except
 * submitExecution creates a new MutableLiveData per call, so a caller observes only its own
 * request. submitExecution instead writes into the single resultLiveData field, which callers
 * reach through getResultLiveData. Callers either pass a ready map or pass ids that the method
 * puts under fixed keys such as project_id.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.ApiRepository;
import kotlin.jvm.internal.Intrinsics;
import app.model.BarcodeItem;
import app.model.CheckListItem;
import app.model.InspectionStatus;
import app.model.Milestone;
import app.model2.FilterOption;
import app.model3.ExecutionDocumentationResponse;
import app.model3.ExecutionResponse;

public final class ExecutionViewModel extends ViewModel {
    /**
     * Null until initRepository assigns it; every method checks it before use.
     */
    private ApiRepository executionRepository;

    /**
     * One holder reused for every submitExecution call for the ViewModel's lifetime. Observers
     * attached via getResultLiveData therefore stay attached to whatever later submissions write,
     * not just the first.
     */
    private final MutableLiveData<BarcodeItem> resultLiveData = new MutableLiveData<>();

    /**
     * Passes the caller's map unchanged to assignChecklist. A null map throws NullPointerException
     * from checkNotNullParameter before the repository is touched.
     */
    public final MutableLiveData<Boolean> checkExecutionStatus(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        ApiRepository repository = this.executionRepository;
        // throwUninitializedPropertyAccessException always throws, so the null assignment below is
        // never reached. This guard, repeated in every method, turns a missing initRepository call
        // into a named exception instead of a bare NullPointerException.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.assignChecklist(request, result);
    }

    /**
     * Sends projectchecklistId then project_id, in that order since LinkedHashMap keeps insertion
     * order, to deleteExecutionImage. The ids must be non-null, but empty strings pass through as
     * they are.
     */
    public final MutableLiveData<Boolean> fetchProjectCheckList(String projectId, String projectCheckListId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(projectCheckListId, "projectCheckListId");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("projectchecklistId", projectCheckListId);
        map.put("project_id", projectId);
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.deleteExecutionImage(map, result);
    }

    /**
     * Puts project_id before checklist_id and hands the map to deleteChecklist with a fresh
     * Boolean holder.
     */
    public final MutableLiveData<Boolean> fetchChecklistDetails(String projectId, String checklistId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(checklistId, "checklistId");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        map.put("checklist_id", checklistId);
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.deleteChecklist(map, result);
    }

    public final MutableLiveData<ArrayList<CheckListItem>> fetchExecutionList(String projectId, boolean isExternal) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<ArrayList<CheckListItem>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        // is_external is added only as "1" when the flag is true. With false the key is left out
        // rather than sent as "0", so projectId "42" with false gives a map holding just
        // project_id=42.
        if (isExternal) {
            map.put("is_external", "1");
        }
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.getAssignedChecklists(map, result);
    }

    /**
     * Uses the same single-key project_id map as fetchExecutionSummary and fetchTemplates. Only
     * the repository method (getChecklistDetails) and the holder's type differ.
     */
    public final MutableLiveData<ArrayList<CheckListItem>> fetchExecutions(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<ArrayList<CheckListItem>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.getChecklistDetails(map, result);
    }

    /**
     * The project_id map goes to getInstallation, and the result is typed
     * ExecutionDocumentationResponse.
     */
    public final MutableLiveData<ExecutionDocumentationResponse> fetchExecutionSummary(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<ExecutionDocumentationResponse> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.getInstallation(map, result);
    }

    /**
     * Sends project_id then template_id to getExecutionSetting and returns an ExecutionResponse
     * holder.
     */
    public final MutableLiveData<ExecutionResponse> fetchTemplateDetails(String projectId, String templateId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        MutableLiveData<ExecutionResponse> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        map.put("template_id", templateId);
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.getExecutionSetting(map, result);
    }

    /**
     * The single project_id key goes to getExecutionTemplateMasterData, which fills a list of
     * FilterOption.
     */
    public final MutableLiveData<ArrayList<FilterOption>> fetchTemplates(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.getExecutionTemplateMasterData(map, result);
    }

    /**
     * The caller builds the whole request. The map goes unchanged to checkInspected, and the
     * answer arrives as an InspectionStatus.
     */
    public final MutableLiveData<InspectionStatus> fetchExecutionDetails(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<InspectionStatus> result = new MutableLiveData<>();
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.checkInspected(request, result);
    }

    /**
     * Returns nothing. The outcome of getBarcodeList lands in the shared resultLiveData, so
     * callers must observe getResultLiveData to see it.
     */
    public final void submitExecution(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        repository.getBarcodeList(request, this.resultLiveData);
    }

    /**
     * Exposes the same instance that submitExecution passes to the repository.
     */
    public final MutableLiveData<BarcodeItem> getResultLiveData() {
        return this.resultLiveData;
    }

    public final MutableLiveData<ArrayList<Milestone>> fetchMilestoneExecutions(String projectId, String mileStoneId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(mileStoneId, "mileStoneId");
        MutableLiveData<ArrayList<Milestone>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        // "-1" means no milestone filter
        if (!Intrinsics.areEqual(mileStoneId, "-1")) {
            map.put("milestone_id", mileStoneId);
        }
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.getSerialNumberList(map, result);
    }

    /**
     * Stores the result of createCopy rather than the freshly constructed ApiRepository. Calling
     * this again swaps the repository for all later requests but leaves resultLiveData and its
     * observers as they were.
     */
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ApiRepository api = new ApiRepository(context).createCopy();
        this.executionRepository = api;
    }

    /**
     * Both maps are forwarded unchanged to addBarcodeData, request first and parms second.
     */
    public final MutableLiveData<Boolean> updateExecution(LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parms, "parms");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.addBarcodeData(request, parms, result);
    }

    /**
     * Forwards the caller's map to assignDatesAndStatus with a fresh Boolean holder.
     */
    public final MutableLiveData<Boolean> removeExecution(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.assignDatesAndStatus(request, result);
    }

    /**
     * Forwards the caller's map to getInstallationStatus with a fresh Boolean holder.
     */
    public final MutableLiveData<Boolean> approveExecution(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.getInstallationStatus(request, result);
    }

    /**
     * Only the two ids go into the map, in the same key order as fetchProjectCheckList. filePath
     * travels as a separate argument to uploadTaskImages.
     */
    public final MutableLiveData<Boolean> uploadExecutionFile(String projectId, String projectCheckListId, String filePath) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(projectCheckListId, "projectCheckListId");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("projectchecklistId", projectCheckListId);
        map.put("project_id", projectId);
        ApiRepository repository = this.executionRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("executionRepository");
            repository = null;
        }
        return repository.uploadTaskImages(map, filePath, result);
    }
}
