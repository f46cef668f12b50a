/*
 * Backs project screens by turning caller input into string-keyed request maps and handing them to
 * a ProjectRepository2, which init must obtain before any other call. Results come back in two
 * ways. Estimation and lead submission each get a fresh MutableLiveData per call. Categories and
 * project details go into LiveData fields that last as long as the view model, so observers of
 * getCategories and getProjectDetails see every later fetch.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model.LeadResponse;

import app.model3.BillCategoryResponse;
import app.model3.LoginResponse;
import app.model3.ProjectDetailOnEditResponse;
import app.model3.ProjectEstimationModel;

import app.util.AppConfig;

import app.api.ProjectRepository2;

import kotlin.jvm.internal.Intrinsics;

public final class SiteViewModel extends ViewModel {
    /**
     * Stays null until init runs; each request method passes it through Intrinsics.checkNotNull,
     * which throws while it is still null.
     */
    private ProjectRepository2 siteRepository;
    private final MutableLiveData<BillCategoryResponse> stateResult = new MutableLiveData<>();
    private final MutableLiveData<ProjectDetailOnEditResponse> projectResult = new MutableLiveData<>();

    /**
     * The result holder is created per call, so each caller observes only its own request and
     * nothing is stored in this view model.
     */
    public final MutableLiveData<ProjectEstimationModel> addProjectEstimation(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        ProjectRepository2 projectRepository2 = this.siteRepository;
        Intrinsics.checkNotNull(projectRepository2);
        return projectRepository2.fetchProjectEstimation(request, new MutableLiveData<>());
    }

    public final MutableLiveData<LeadResponse> checkMobileNumber(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<LeadResponse> result = new MutableLiveData<>();
        ProjectRepository2 projectRepository2 = this.siteRepository;
        Intrinsics.checkNotNull(projectRepository2);
        return projectRepository2.submitLead(request, result);
    }

    public final void fetchCategories() {
        // A login response must already be stored in AppConfig, since its state id is read without
        // a null check and becomes the single "state" entry.
        LoginResponse loginResponse = AppConfig.INSTANCE.getLoginResponse();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("state", loginResponse.getStateId());
        MutableLiveData<BillCategoryResponse> liveData = this.stateResult;
        ProjectRepository2 projectRepository2 = this.siteRepository;
        Intrinsics.checkNotNull(projectRepository2);
        // stateResult goes to the repository as the holder to fill, and the value held by the
        // returned LiveData right after the call is also posted; postValue delivers on the main
        // thread later, so observers may see it after this method returns.
        liveData.postValue(projectRepository2.loadStateDetails(linkedHashMap, this.stateResult).getValue());
    }

    public final MutableLiveData<BillCategoryResponse> getCategories() {
        return this.stateResult;
    }

    public final void fetchProjectDetails(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projectId);
        MutableLiveData<ProjectDetailOnEditResponse> liveData = this.projectResult;
        ProjectRepository2 projectRepository2 = this.siteRepository;
        Intrinsics.checkNotNull(projectRepository2);
        // Same two-path delivery as fetchCategories, with projectResult as both the holder given
        // to the repository and the target of the post.
        liveData.postValue(projectRepository2.loadProjectDetails(linkedHashMap, this.projectResult).getValue());
    }

    public final MutableLiveData<ProjectDetailOnEditResponse> getProjectDetails() {
        return this.projectResult;
    }

    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Replaces siteRepository with whatever getInstance returns on a new ProjectRepository2,
        // so calling init again swaps the repository used by later requests.
        this.siteRepository = new ProjectRepository2(context).getInstance();
    }
}
