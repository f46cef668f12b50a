/*
 * Forwards project requests to a ShadowAnalysisApi kept in repository. Each method either wraps an
 * id as project_id or passes the caller's maps, pairs them with a new MutableLiveData and returns
 * what the repository method returns. initRepository must be called first, or every method throws
 * UninitializedPropertyAccessException. The static fetchProjectData resolves the loader flag from
 * a bit mask and then delegates to the instance method of the same name.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.api.ShadowAnalysisApi;
import okhttp3.ResponseBody;
import app.model3.SunAnalyzerResponse;
import kotlin.jvm.internal.Intrinsics;
import app.model.ProjectResponse;

// ViewModel responsible for managing and providing project-related data to the UI layer
public final class ProjectViewModel extends ViewModel {
    /**
     * Assigned only in initRepository and read by each method through the null guard.
     */
    private ShadowAnalysisApi repository;

    // Default-argument helper: when bit 2 of the mask is set, showLoader defaults to true
    public static
    MutableLiveData fetchProjectData(
        ProjectViewModel _viewModel,
        LinkedHashMap request,
        boolean showLoader,
        int overloadIndex,
        Object useAllAvailableResources
    ) {
        // For example, overloadIndex 2 or 3 gives a nonzero result for & 2, so showLoader becomes
        // true whatever was passed, while 0 or 1 gives 0 and keeps the caller's value.
        if ((overloadIndex & 2) != 0) {
            showLoader = true;
        }
        // A null _viewModel throws NullPointerException here; a null request is rejected inside
        // the instance method.
        return _viewModel.fetchProjectData(request, showLoader);
    }

    /**
     * Wraps the id as project_id and hands it to generateShadowReport, with a Boolean as the
     * result.
     */
    public final MutableLiveData<Boolean> verifyProject(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData _result = new MutableLiveData();
        LinkedHashMap<String, String> _obrRequest = new LinkedHashMap();
        _obrRequest.put("project_id", id);

        ShadowAnalysisApi _repo;
        if (repository != null) {
            _repo = repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }
        return _repo.generateShadowReport(_obrRequest, _result);
    }

    /**
     * Gives a raw ResponseBody rather than a typed model.
     */
    public final MutableLiveData<ResponseBody> fetchProjectStatus(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        final MutableLiveData _result = new MutableLiveData();
        final LinkedHashMap<String, String> _map = new LinkedHashMap<>();
        // The single project_id field is routed to downloadShadowReport.
        _map.put("project_id", id);

        ShadowAnalysisApi _repo;
        if (repository != null) {
            _repo = repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        return _repo.downloadShadowReport(_map, _result);
    }

    // Fetches project data for the provided request
    public final
    MutableLiveData<SunAnalyzerResponse> fetchProjectData(
        LinkedHashMap<String, String> apiRequest,
        boolean shouldShowLoader
    ) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");

        MutableLiveData _result = new MutableLiveData();

        ShadowAnalysisApi _repo;
        if (repository != null) {
            _repo = repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        // shouldShowLoader passes through untouched as the third argument; this method neither
        // reads nor changes it.
        return _repo.fetchSunAnalyzer(apiRequest, _result, shouldShowLoader);
    }

    // Initializes the repository
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The copy() result is stored directly; if it were null, the guard in each method would
        // throw UninitializedPropertyAccessException on first use.
        repository = new ShadowAnalysisApi(context).copy();
    }

    // Fetches project details for a given project ID
    public final MutableLiveData<ProjectResponse> fetchProjectDetail(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData _result = new MutableLiveData();

        LinkedHashMap<String, String> _obrMap = new LinkedHashMap();
        // Uses the same single project_id map as fetchProjectStatus, sent to getShadowProjectData
        // instead.
        _obrMap.put("project_id", projectId);

        ShadowAnalysisApi _repo;
        if (repository != null) {
            _repo = repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        return _repo.getShadowProjectData(_obrMap, _result);
    }

    // Submits a project request through the repository
    public final MutableLiveData<Boolean> submitProjectRequest(
        LinkedHashMap<String, String> apiRequest,
        LinkedHashMap<String, String> params
    ) {
        // Both maps are null-checked, apiRequest first, and passed together to
        // createShadowProject.
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");

        MutableLiveData _result = new MutableLiveData();

        ShadowAnalysisApi _repo;
        if (repository != null) {
            _repo = repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            _repo = null;
        }

        return _repo.createShadowProject(apiRequest, params, _result);
    }
}
