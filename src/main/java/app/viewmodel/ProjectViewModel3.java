/*
 * Fetches challan items and a paged procurement list for a project through a ProcurementApi, which
 * initRepository must create before either call. Challan lookups get a new holder each time. The
 * procurement list is always written through the single projectDetailsLiveData, which
 * getProjectDetailsLiveData also exposes, so repeated page loads replace what observers see.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.ProcurementApi;
import app.model.ChallanModel;
import app.model3.ProcurementListResponse;

/**
 * Project View Model class
 */
public final class ProjectViewModel3 extends ViewModel {
    // MutableLiveData for Project details
    private final MutableLiveData<ProcurementListResponse> projectDetailsLiveData = new MutableLiveData<>();
    /**
     * Null until initRepository runs; it then holds the copy() of a new ProcurementApi.
     */
    private ProcurementApi repository;

    /**
     * The id is sent as "projectid", the same key loadProjectDetails uses.
     */
    public MutableLiveData<ArrayList<ChallanModel>> loadProjectItems(String projectId) {
        MutableLiveData<ArrayList<ChallanModel>> result = new MutableLiveData<>();

        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("projectid", projectId);

        return repository.getChallanDetails(requestParams, result);
    }

    /**
     * Loads the project details
     * <p>
     *
     * @param page      - page number
     * @param projectId - Id of the project
     */
    public MutableLiveData<ProcurementListResponse> loadProjectDetails(String page, String projectId) {
        // The page string is sent unchanged, with no conversion or check.
        LinkedHashMap<String, String> requestParams = new LinkedHashMap<>();
        requestParams.put("page", page);
        requestParams.put("projectid", projectId);

        return repository.getProcurementList(
                requestParams,
                projectDetailsLiveData
        );
    }

    /**
     * LiveData to get Project details
     */
    public MutableLiveData<ProcurementListResponse> getProjectDetailsLiveData() {
        return projectDetailsLiveData;
    }

    public void initRepository(Context context) {
        repository = new ProcurementApi(context).copy();
    }
}
