/*
 * Connects project screens to a ProjectApi. fetchProjectDetails and searchProjects return a fresh
 * LiveData per call, while loadProject fills the shared projectLiveData, which callers read
 * through getProjectLiveData. initRepository must be called first; before that, every request
 * method throws UninitializedPropertyAccessException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.ProjectApi;
import kotlin.jvm.internal.Intrinsics;
import app.model.CustomerProject;

import app.model3.CustomerLookupResponse;

import app.datalogger.DataloggerData;

public final class ProjectViewModel2 extends ViewModel {
    /**
     * Null until initRepository sets it; each request method checks it before use.
     */
    private ProjectApi repository;

    /**
     * Reused by every loadProject call, so observers keep one holder across project switches.
     */
    private final MutableLiveData<DataloggerData> projectLiveData = new MutableLiveData<>();

    /**
     * The caller's map goes unchanged to getGenerationMonitoring, and the holder is typed
     * CustomerLookupResponse.
     */
    public final MutableLiveData<CustomerLookupResponse> fetchProjectDetails(LinkedHashMap<String, String> apiRequest) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        MutableLiveData<CustomerLookupResponse> result = new MutableLiveData<>();
        ProjectApi repository = this.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            repository = null;
        }
        return repository.getGenerationMonitoring(apiRequest, result);
    }

    /**
     * Always passes true as the third argument to getDataloggerStringData; callers cannot change
     * it.
     */
    public final void loadProject(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        ProjectApi repository = this.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            repository = null;
        }
        repository.getDataloggerStringData(map, this.projectLiveData, true);
    }

    public final MutableLiveData<DataloggerData> getProjectLiveData() {
        return this.projectLiveData;
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ProjectApi repo = new ProjectApi(context).copy();
        // Throws NullPointerException if copy() returns null, so the field is never assigned null
        // here.
        Intrinsics.checkNotNull(repo);
        this.repository = repo;
    }

    /**
     * search is sent under keyword even when empty; no length check is made before the request.
     */
    public final MutableLiveData<ArrayList<CustomerProject>> searchProjects(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        MutableLiveData<ArrayList<CustomerProject>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("keyword", search);
        ProjectApi repository = this.repository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            repository = null;
        }
        return repository.getLatestCustomerProjects(map, result);
    }
}
