/*
 * Exposes project-related server calls to the UI layer as LiveData. Each method packs its
 * arguments into a LinkedHashMap of string parameters and hands that map, usually with a holder,
 * to the ProjectRepository stored by initRepository. One-shot calls create a fresh MutableLiveData
 * per call and return it or the repository's returned holder. Lists, reports and loan results
 * instead go into long-lived fields, so the UI observes a getter once and triggers the matching
 * fetch or submit method as often as needed. initRepository must run before any request method,
 * because every request goes through getProjectsRepository, which throws while the repository is
 * unset.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.ProjectRepository;
import app.model.CustomerProject;
import app.model.GetSolarLoanResponseModel;
import app.model.ProjectModel;
import app.model.ScheduleItem;
import app.model.SiteSurveyDocumentsModel;
import app.model2.CommonListModel;
import app.model2.MenuItem2;
import app.model2.CartItem2;
import app.model3.AddressModel;
import app.model3.DocumentReceivedResponse;
import app.model3.DocumentUploadResponse;
import app.model3.ExternalProjectListResponse;
import app.model3.PaymentData;
import app.model3.ProjectDetailResponse;
import app.model3.ProjectEstimationModel;
import app.model3.ProjectList;
import app.model3.ProjectListResponse;
import app.model.DocumentUploadModel;
import app.model.DrawingPhotoModel;
import app.model.BusinessDeveloper;
import okhttp3.ResponseBody;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ProjectsViewModel extends ViewModel {
    /**
     * Set by initRepository or setProjectsRepository; it stays null until then, and
     * getProjectsRepository refuses to return it in that state.
     */
    public ProjectRepository projectsRepository;
    /**
     * Receives installer visit lists from fetchVisits; read through getVisitList.
     */
    private final MutableLiveData<ProjectList> visitListLiveData = new MutableLiveData<>();
    /**
     * Receives each page of the project list requested by fetchProjectsList; the UI observes it
     * through getProjectStatusLiveData, so every page and filter change lands in this same holder.
     */
    private final MutableLiveData<ProjectList> projectStatusLiveData = new MutableLiveData<>();
    /**
     * Holds the AddressModel result that cancelProject copies in; exposed by
     * getCapacityResultLiveData.
     */
    private final MutableLiveData<AddressModel> capacityLiveData = new MutableLiveData<>();
    /**
     * Holds the estimation written by updateCapacity; exposed by getCapacityLiveData, not by the
     * similarly named capacityLiveData getter.
     */
    private final MutableLiveData<ProjectEstimationModel> proposalLiveData = new MutableLiveData<>();
    /**
     * Holds the report result written by exportProjectReport and returned by getSearchText.
     */
    private final MutableLiveData<String> searchKeywordLiveData = new MutableLiveData<>();
    /**
     * Target of fetchPagedProjects and source for getPagedProjectsLiveData.
     */
    private final MutableLiveData<ExternalProjectListResponse> pagedProjectsLiveData = new MutableLiveData<>();
    /**
     * Despite the name, it carries solar loan data from loadSolarLoanDetails and is read through
     * getSolarLoanDetails.
     */
    private final MutableLiveData<GetSolarLoanResponseModel> deleteResultLiveData = new MutableLiveData<>();
    /**
     * Fed by submitLoanDetails and exposed by getStatusMessage.
     */
    private final MutableLiveData<String> searchTextLiveData = new MutableLiveData<>();
    /**
     * Fed by submitLoanDetailsWithFiles and exposed by getSuccess.
     */
    private final MutableLiveData<Boolean> proposalFlagLiveData = new MutableLiveData<>();

    /**
     * Requests the project dashboard under proj_id. The extra proposal_quick_link=1 flag is sent
     * only when isQuickProposal is true. The returned holder is whatever the repository returns
     * for the fresh one passed in.
     */
    public final MutableLiveData<ProjectDetailResponse> getProjectWithQuickLink(String projectId, boolean isQuickProposal, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("proj_id", projectId);
        if (isQuickProposal) {
            requestMap.put("proposal_quick_link", "1");
        }
        return getProjectsRepository().getProjectDashboard(requestMap, liveData, forceRefresh);
    }

    /**
     * Sends the id under project_id rather than proj_id; the key spelling differs between
     * endpoints and must match what each repository call expects.
     */
    public final MutableLiveData<ProjectModel> getProjectDetails(String projectId, boolean isCache) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", projectId);
        return getProjectsRepository().getProjectDetailForBasicCustomer(requestMap, liveData, isCache);
    }

    /**
     * No request map is built here; the ProjectModel is handed straight to the repository, which
     * produces the menu list.
     */
    public final MutableLiveData<ArrayList<MenuItem2>> getProjectDetailsList(ProjectModel mProjectDetails) {
        Intrinsics.checkNotNullParameter(mProjectDetails, "mProjectDetails");
        return getProjectsRepository().getProjectMenuItems(mProjectDetails);
    }

    /**
     * Returns the local holder it created rather than anything the repository returns, so results
     * reach the caller only if the repository writes into that holder.
     */
    public final MutableLiveData<DocumentReceivedResponse> getProjectInfo(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("proj_id", projectId);
        getProjectsRepository().getReceivedDocuments(requestMap, liveData);
        // The caller receives the same holder passed to getReceivedDocuments.
        return liveData;
    }

    /**
     * Requests drawing-photo data for the project and returns the repository's holder.
     */
    public final MutableLiveData<DrawingPhotoModel> getProjectSummary(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("proj_id", projectId);
        return getProjectsRepository().getDrawingPhoto(requestMap, liveData);
    }

    /**
     * The holder is created inline and not kept here, so the only handle on the estimation result
     * is the returned value.
     */
    public final MutableLiveData<ProjectEstimationModel> getProjectLocation(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("proj_id", projectId);
        return getProjectsRepository().getProjectEstimation(requestMap, new MutableLiveData());
    }

    /**
     * Passes project_id to getProjectInformation and returns the local holder, which carries the
     * assignee list.
     */
    public final MutableLiveData<ArrayList<CommonListModel>> getProjectAssignees(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", projectId);
        getProjectsRepository().getProjectInformation(requestMap, liveData);
        return liveData;
    }

    /**
     * Observers here see every result of fetchVisits, because each call reuses the same holder.
     */
    public final MutableLiveData<ProjectList> getVisitList() {
        return this.visitListLiveData;
    }

    /**
     * The only request parameter is a generated string under random; the filter settings come back
     * in the repository's holder.
     */
    public final MutableLiveData<ArrayList<CartItem2>> getRandomProjects() {
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        // The length 5 is passed to ViewUtils.randomString.
        requestMap.put("random", ViewUtils.randomString(5));
        return getProjectsRepository().getProjectFilterSettings(requestMap, liveData);
    }

    /**
     * Shared output of fetchProjectsList.
     */
    public final MutableLiveData<ProjectList> getProjectStatusLiveData() {
        return this.projectStatusLiveData;
    }

    /**
     * Builds the project list query in a fixed order: page first, then optional search, payment,
     * stage, work order and data logger keys. The caller's filterRequest comes next, then
     * quick-filter keys, then project_filter_type last. A later put on an existing key replaces
     * the earlier value, so filterRequest can override the built-in keys, and the quick filters
     * and project type override filterRequest. For example, page 2, an empty search, stage "3" and
     * quick filter 2 yield page=2, project_status=3, workorder_quick_link=2 and
     * project_filter_type.
     */
    public final void fetchProjectsList(int pageIndex, String searchQuery, String selectedStage, String selectedWorkOrderStatus, boolean showPendingPayments, boolean quickFilterEnabled, int quickFilterType, LinkedHashMap<String, String> filterRequest, boolean isCache, String dataLogger) {
        // Starts true and is cleared only when dataLogger is empty.
        boolean hasDataLogger = true;
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(selectedStage, "selectedStage");
        Intrinsics.checkNotNullParameter(selectedWorkOrderStatus, "selectedWorkOrderStatus");
        Intrinsics.checkNotNullParameter(filterRequest, "filterRequest");
        Intrinsics.checkNotNullParameter(dataLogger, "dataLogger");
        LinkedHashMap requestMap2 = new LinkedHashMap();
        // page is always sent, converted from the int, so page 0 is sent as "0".
        requestMap2.put("page", String.valueOf(pageIndex));
        CharSequence charSequence = (CharSequence) searchQuery;
        // An empty string means no filter, so the key is left out rather than sent empty. The same
        // rule applies to stage, work order status and dataLogger below.
        if (charSequence.length() > 0) {
            requestMap2.put("proj_name", searchQuery);
        }
        if (showPendingPayments) {
            requestMap2.put("payment_milestone_pending", "1");
        }
        CharSequence charSequence2 = (CharSequence) selectedStage;
        if (charSequence2.length() > 0) {
            requestMap2.put("project_status", selectedStage);
        }
        CharSequence charSequence3 = (CharSequence) selectedWorkOrderStatus;
        if (charSequence3.length() > 0) {
            requestMap2.put("workorder_status", selectedWorkOrderStatus);
        }
        // Length is never negative, so this is true exactly when dataLogger is empty.
        if (dataLogger.length() <= 0) {
            hasDataLogger = false;
        }
        if (hasDataLogger) {
            requestMap2.put("data_logger", dataLogger);
        }
        // Whatever the caller put in filterRequest, including keys such as page, replaces the
        // values set above while keeping their original position in the map.
        requestMap2.putAll(filterRequest);
        // Quick filters apply only when quickFilterEnabled is set. Of the type values, only 1, 2
        // and 5 add a key; any other value adds nothing. Note that type 2 sends "2" while the
        // others send "1".
        if (quickFilterEnabled) {
            if (quickFilterType == 1) {
                requestMap2.put("proposal_quick_link", "1");
            }
            if (quickFilterType == 2) {
                requestMap2.put("workorder_quick_link", "2");
            }
            if (quickFilterType == 5) {
                requestMap2.put("shadow_quick_link", "1");
            }
        }
        // Reads the stored project type from the default Paper book; "1" is used when nothing has
        // been saved under projectTypeId.
        String projectType = Paper.book().read("projectTypeId", "1");
        Intrinsics.checkNotNullExpressionValue(projectType, "projectType");
        requestMap2.put("project_filter_type", projectType);
        // Results go to the shared projectStatusLiveData rather than a per-call holder.
        getProjectsRepository().getProjectList(requestMap2, this.projectStatusLiveData, isCache);
    }

    /**
     * schedular_visit and comments_flag are always sent as given, even when empty; only proj_name
     * is dropped when blank.
     */
    public final void fetchVisits(int pageIndex, String searchQuery, String isScheduleVisit, String isComments, boolean forceRefresh) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(isScheduleVisit, "isScheduleVisit");
        Intrinsics.checkNotNullParameter(isComments, "isComments");
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("page", String.valueOf(pageIndex));
        // The key is spelled schedular_visit and must stay as written to match the request.
        requestMap.put("schedular_visit", isScheduleVisit);
        requestMap.put("comments_flag", isComments);
        if (searchQuery.length() > 0) {
            requestMap.put("proj_name", searchQuery);
        }
        // Writes into visitListLiveData, so the latest fetch replaces what observers of
        // getVisitList see.
        getProjectsRepository().getInstallerProjects(requestMap, this.visitListLiveData, forceRefresh);
    }

    /**
     * Despite its name, this fetches the uploaded-documents data for proj_id and returns the
     * holder it passed in.
     */
    public final MutableLiveData<DocumentUploadResponse> getProjectStatusInfo(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData<DocumentUploadResponse> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("proj_id", projectId);
        getProjectsRepository().getUploadDocuments(requestMap, liveData);
        return liveData;
    }

    /**
     * Central gate for every request; it throws instead of returning null, so a call made before
     * initRepository fails here.
     */
    public final ProjectRepository getProjectsRepository() {
        ProjectRepository projectRepository = this.projectsRepository;
        if (projectRepository != null) {
            return projectRepository;
        }
        // This call throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("projectsRepository");
        return null;
    }

    /**
     * Returns the local holder that getScheduledVisits fills with the project's schedule items.
     */
    public final MutableLiveData<ArrayList<ScheduleItem>> getScheduledVisits(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", projectId);
        getProjectsRepository().getScheduledVisits(requestMap, liveData);
        return liveData;
    }

    /**
     * Fetches site survey documents by project_id into the returned local holder.
     */
    public final MutableLiveData<ArrayList<SiteSurveyDocumentsModel>> getProjectMaterials(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", projectId);
        getProjectsRepository().getSiteSurveyDocs(requestMap, liveData);
        return liveData;
    }

    public final void loadSolarLoanDetails(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", id);
        // The outcome goes to deleteResultLiveData rather than a returned holder. Observe
        // getSolarLoanDetails to see it.
        getProjectsRepository().getLoanData(requestMap, this.deleteResultLiveData);
    }

    /**
     * This must be called before any other method here. Intrinsics.checkNotNull throws if
     * copy() returns null, and the field is then left unset.
     */
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The value stored is the result of copy(), not the instance constructed here.
        ProjectRepository projectRepository = new ProjectRepository(context).copy();
        Intrinsics.checkNotNull(projectRepository);
        setProjectsRepository(projectRepository);
    }

    /**
     * Sends proj_id to downloadAllDocuments and returns the repository's Boolean holder.
     */
    public final MutableLiveData<Boolean> checkProjectStatus(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("proj_id", projectId);
        return getProjectsRepository().downloadAllDocuments(requestMap, liveData);
    }

    /**
     * Both ids are required and are sent together; the list comes from getConsumerProjects.
     */
    public final MutableLiveData<ArrayList<ProjectModel>> getInstallerProjects(String installerId, String projectId) {
        Intrinsics.checkNotNullParameter(installerId, "installerId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("installer_id", installerId);
        requestMap.put("project_id", projectId);
        return getProjectsRepository().getConsumerProjects(requestMap, liveData);
    }

    /**
     * All three values are sent as strings, so isDownload is passed through exactly as given, e.g.
     * "1" or "0".
     */
    public final void exportProjectReport(String projectId, String email, String isDownload) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(isDownload, "isDownload");
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("proj_id", projectId);
        requestMap.put("email", email);
        requestMap.put("is_download", isDownload);
        // Copies whatever value the repository's returned holder has at the time of the call into
        // searchKeywordLiveData. setValue notifies active observers even when the value is
        // unchanged, and setValue must run on the main thread.
        this.searchKeywordLiveData.setValue(getProjectsRepository().sendProjectReport(requestMap, this.searchKeywordLiveData).getValue());
    }

    /**
     * This returns searchKeywordLiveData, which exportProjectReport writes. It is distinct from
     * getStatusMessage.
     */
    public final MutableLiveData<String> getSearchText() {
        return this.searchKeywordLiveData;
    }

    /**
     * The search text goes under keyword; matching customer projects come back in the repository's
     * holder.
     */
    public final MutableLiveData<ArrayList<CustomerProject>> searchKeywords(String search) {
        Intrinsics.checkNotNullParameter(search, "search");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("keyword", search);
        return getProjectsRepository().getLatestCustomerProjects(requestMap, liveData);
    }

    /**
     * assigneeId is sent as one string under assign_customer_ids, so several ids must already be
     * joined by the caller if needed.
     */
    public final MutableLiveData<Boolean> assignCustomers(String projectId, String assigneeId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(assigneeId, "assigneeId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        // This endpoint uses the plural key projects_id.
        requestMap.put("projects_id", projectId);
        requestMap.put("assign_customer_ids", assigneeId);
        return getProjectsRepository().assignBd(requestMap, liveData);
    }

    /**
     * Rejects null through the parameter check, so the field cannot be cleared through this
     * setter.
     */
    public final void setProjectsRepository(ProjectRepository projectRepository) {
        Intrinsics.checkNotNullParameter(projectRepository, "<set-?>");
        this.projectsRepository = projectRepository;
    }

    /**
     * Only the action and sid are taken from the item; its date, time and purpose are not sent
     * here.
     */
    public final MutableLiveData<Boolean> submitScheduledVisit(ScheduleItem scheduledVisitModel) {
        Intrinsics.checkNotNullParameter(scheduledVisitModel, "scheduledVisitModel");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("action", scheduledVisitModel.getAction());
        // sid is converted from its numeric form to a decimal string.
        requestMap.put("sid", String.valueOf(scheduledVisitModel.getSid()));
        getProjectsRepository().changeScheduleStatus(requestMap, liveData);
        return liveData;
    }

    /**
     * Builds a schedule request from the item. The try block exists so checked exceptions from
     * JSONObject.put can pass through sneakyThrow without a throws clause.
     */
    public final MutableLiveData<ArrayList<ScheduleItem>> scheduleVisit(String projectId, ScheduleItem scheduledVisitModel) {
        try {
            Intrinsics.checkNotNullParameter(projectId, "projectId");
            Intrinsics.checkNotNullParameter(scheduledVisitModel, "scheduledVisitModel");
            MutableLiveData liveData = new MutableLiveData();
            LinkedHashMap requestMap = new LinkedHashMap();
            requestMap.put("project_id", projectId);
            requestMap.put("s_date", scheduledVisitModel.getDate());
            requestMap.put("schedule_purpose_id", String.valueOf(scheduledVisitModel.getSchedulePurposeId()));
            // sid is sent only when positive, so zero or a negative value leaves it out of the
            // request.
            if (scheduledVisitModel.getSid() > 0) {
                requestMap.put("sid", String.valueOf(scheduledVisitModel.getSid()));
            }
            CharSequence charSequence2 = (CharSequence) scheduledVisitModel.getTime();
            // The expression yields 1 for a null or empty time and 0 otherwise, so s_time is built
            // only for a non-empty time.
            if ((charSequence2 == null || charSequence2.length() == 0 ? 1 : 0) == 0) {
                // The time is split on ":" twice; for "09:30", index 0 gives "09" and index 1
                // gives "30". A time without a colon has no index 1, so the second split throws
                // IndexOutOfBoundsException, which the catch rethrows.
                String str = StringsKt.split(scheduledVisitModel.getTime(), new String[]{":"}, false, 0).get(0);
                String str2 = StringsKt.split(scheduledVisitModel.getTime(), new String[]{":"}, false, 0).get(1);
                // For "09:30" this yields the JSON text {"hours":"09","min":"30"}, which is sent
                // as the s_time string.
                JSONObject sTime = new JSONObject();
                sTime.put("hours", str);
                sTime.put("min", str2);
                String jSONObject = sTime.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject, "sTime.toString()");
                requestMap.put("s_time", jSONObject);
            }
            // The returned holder is the local one passed to scheduleVisit.
            getProjectsRepository().scheduleVisit(requestMap, liveData);
            return liveData;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The file path travels separately from the request map; proj_id is the only map entry.
     */
    public final MutableLiveData<Boolean> uploadProjectFile(String projectId, String filePath) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("proj_id", projectId);
        return getProjectsRepository().saveDrawingPhoto(requestMap, filePath, liveData);
    }

    /**
     * No holder is created or returned; callers must observe the shared field instead.
     */
    public final void submitLoanDetails(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Results reach observers of getStatusMessage. The request map is passed through
        // as given.
        getProjectsRepository().getLoanStatus(request, this.searchTextLiveData);
    }

    /**
     * Both maps come straight from the caller; the result holder is created inline and returned
     * through the repository.
     */
    public final MutableLiveData<Boolean> uploadImages(LinkedHashMap<String, String> request, LinkedHashMap<String, String> images) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(images, "images");
        return getProjectsRepository().uploadSiteSurveyImages(request, images, new MutableLiveData());
    }

    /**
     * Sends two caller-built maps unchanged. No value is returned, so callers must already observe
     * getSuccess.
     */
    public final void submitLoanDetailsWithFiles(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");
        // The outcome is delivered to proposalFlagLiveData, exposed by getSuccess.
        getProjectsRepository().submitLoan(apiRequest, params, this.proposalFlagLiveData);
    }

    /**
     * Expects at least ten entries in a fixed order; index 0 is profile_image and index 9 is
     * others3, and a shorter list throws IndexOutOfBoundsException at the first missing index. An
     * entry is added to filesMap only when its URL is non-empty and does not start with "http".
     * For example, a local path at index 3 becomes attached_pan, while a value starting "https" at
     * index 4 is skipped.
     */
    public final MutableLiveData<Boolean> uploadDocuments(String projectId, ArrayList<DocumentUploadModel> documentList) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        LinkedHashMap filesMap = new LinkedHashMap();
        // Only local files are uploaded; entries that are already remote URLs are skipped
        if (documentList.get(0).getDocumentUrl().length() > 0) {
            // The prefix test is case-sensitive, and "http" also matches values beginning with
            // "https".
            if (!StringsKt.startsWith(documentList.get(0).getDocumentUrl(), "http", false)) {
                filesMap.put("profile_image", documentList.get(0).getDocumentUrl());
            }
        }
        // Indices 1 to 9 repeat the same skip rule as index 0, each under its own field name.
        if ((documentList.get(1).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(1).getDocumentUrl(), "http", false)) {
            filesMap.put("aadhar_card", documentList.get(1).getDocumentUrl());
        }
        if ((documentList.get(2).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(2).getDocumentUrl(), "http", false)) {
            filesMap.put("aadhar_card_back", documentList.get(2).getDocumentUrl());
        }
        if ((documentList.get(3).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(3).getDocumentUrl(), "http", false)) {
            filesMap.put("attached_pan", documentList.get(3).getDocumentUrl());
        }
        if ((documentList.get(4).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(4).getDocumentUrl(), "http", false)) {
            filesMap.put("electricity_bill", documentList.get(4).getDocumentUrl());
        }
        if ((documentList.get(5).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(5).getDocumentUrl(), "http", false)) {
            filesMap.put("ownership_doc", documentList.get(5).getDocumentUrl());
        }
        if ((documentList.get(6).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(6).getDocumentUrl(), "http", false)) {
            filesMap.put("authorization_letter", documentList.get(6).getDocumentUrl());
        }
        if ((documentList.get(7).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(7).getDocumentUrl(), "http", false)) {
            filesMap.put("others1", documentList.get(7).getDocumentUrl());
        }
        if ((documentList.get(8).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(8).getDocumentUrl(), "http", false)) {
            filesMap.put("others2", documentList.get(8).getDocumentUrl());
        }
        if ((documentList.get(9).getDocumentUrl().length() > 0) && !StringsKt.startsWith(documentList.get(9).getDocumentUrl(), "http", false)) {
            filesMap.put("others3", documentList.get(9).getDocumentUrl());
        }
        // The titles of entries 7 to 9 are always sent, even when their files were skipped above.
        requestMap.put("doc_title1", documentList.get(7).getTitle());
        requestMap.put("doc_title2", documentList.get(8).getTitle());
        requestMap.put("doc_title3", documentList.get(9).getTitle());
        requestMap.put("project_id", projectId);
        // filesMap goes first and the text fields second, in the order uploadProjectDocs takes
        // them.
        getProjectsRepository().uploadProjectDocs(filesMap, requestMap, liveData);
        return liveData;
    }

    /**
     * Returns proposalLiveData, the holder updateCapacity writes, not capacityLiveData.
     */
    public final MutableLiveData<ProjectEstimationModel> getCapacityLiveData() {
        return this.proposalLiveData;
    }

    /**
     * Sends the capacity as text under user_capacity, alongside proj_id.
     */
    public final void updateCapacity(String projectId, String capacity) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(capacity, "capacity");
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("proj_id", projectId);
        requestMap.put("user_capacity", capacity);
        // Copies the current value of the repository's returned holder into proposalLiveData, in
        // the same way exportProjectReport does for its field.
        this.proposalLiveData.setValue(getProjectsRepository().getEstimationByCapacity(requestMap, this.proposalLiveData).getValue());
    }

    /**
     * fileId is sent under photo_id; the Boolean outcome comes from deleteDrawingPhoto.
     */
    public final MutableLiveData<Boolean> deletePhoto(String projectId, String fileId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("proj_id", projectId);
        requestMap.put("photo_id", fileId);
        return getProjectsRepository().deleteDrawingPhoto(requestMap, liveData);
    }

    /**
     * Fire and forget: nothing is returned, so no outcome is visible from this method.
     */
    public final void setProjectFlag(String projectId, boolean flag) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("proj_id", projectId);
        // The flag is passed as a separate argument, not as an entry in the request map.
        getProjectsRepository().deleteCustomerProject(requestMap, flag);
    }

    /**
     * The document id is sent under the bare key id.
     */
    public final MutableLiveData<Boolean> deleteDocument(String documentId) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("id", documentId);
        getProjectsRepository().deleteSiteSurveySummary(requestMap, liveData);
        return liveData;
    }

    /**
     * Looks up a project by installer and consumer number and returns findMyProject's holder.
     */
    public final MutableLiveData<ProjectListResponse> getConsumerDetails(String installerId, String consumerNo) {
        Intrinsics.checkNotNullParameter(installerId, "installerId");
        Intrinsics.checkNotNullParameter(consumerNo, "consumerNo");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("installer_id", installerId);
        requestMap.put("consumer_no", consumerNo);
        return getProjectsRepository().findMyProject(requestMap, liveData);
    }

    /**
     * Sends project_id to generateShadowAnalysisReport and returns its Boolean holder.
     */
    public final MutableLiveData<Boolean> checkProjectAvailability(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", id);
        return getProjectsRepository().generateShadowAnalysisReport(requestMap, liveData);
    }

    /**
     * Shared output of submitLoanDetails.
     */
    public final MutableLiveData<String> getStatusMessage() {
        return this.searchTextLiveData;
    }

    /**
     * Shared output of submitLoanDetailsWithFiles.
     */
    public final MutableLiveData<Boolean> getSuccess() {
        return this.proposalFlagLiveData;
    }

    /**
     * Payment data for one project, keyed by project_id.
     */
    public final MutableLiveData<PaymentData> getProjectConfig(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", projectId);
        return getProjectsRepository().getProjectPayments(requestMap, liveData);
    }

    /**
     * Requests a report download; the raw ResponseBody arrives in the repository's holder.
     */
    public final MutableLiveData<ResponseBody> getScheduleStatus(String id, int actionCode, String date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", id);
        // The int actionCode is sent under is_draft as its decimal string, e.g. 1 becomes "1".
        requestMap.put("is_draft", String.valueOf(actionCode));
        requestMap.put("date", date);
        return getProjectsRepository().downloadDprReport(requestMap, liveData);
    }

    /**
     * Receives each page requested by fetchPagedProjects.
     */
    public final MutableLiveData<ExternalProjectListResponse> getPagedProjectsLiveData() {
        return this.pagedProjectsLiveData;
    }

    /**
     * page is the only parameter; forceRefresh is passed to the repository separately.
     */
    public final void fetchPagedProjects(int page, boolean forceRefresh) {
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("page", String.valueOf(page));
        getProjectsRepository().getExternalProjectList(requestMap, this.pagedProjectsLiveData, forceRefresh);
    }

    /**
     * Observe this before calling loadSolarLoanDetails to receive its result.
     */
    public final MutableLiveData<GetSolarLoanResponseModel> getSolarLoanDetails() {
        return this.deleteResultLiveData;
    }

    /**
     * Returns the raw ResponseBody holder for the shadow analysis download.
     */
    public final MutableLiveData<ResponseBody> getShadowReport(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", id);
        return getProjectsRepository().downloadShadowAnalysisReport(requestMap, liveData);
    }

    /**
     * The request goes to downloadProjectReport; the body comes back unparsed.
     */
    public final MutableLiveData<ResponseBody> completeProject(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", id);
        return getProjectsRepository().downloadProjectReport(requestMap, liveData);
    }

    /**
     * Calls generateQuickSummary with project_id and returns its ResponseBody holder.
     */
    public final MutableLiveData<ResponseBody> archiveProject(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", id);
        return getProjectsRepository().generateQuickSummary(requestMap, liveData);
    }

    /**
     * Calls downloadPdfTab2, which is separate from getProjectHistory's downloadPdfTab1.
     */
    public final MutableLiveData<ResponseBody> reopenProject(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", id);
        return getProjectsRepository().downloadPdfTab2(requestMap, liveData);
    }

    /**
     * Fetches through downloadPdfTab1 and returns the raw body holder.
     */
    public final MutableLiveData<ResponseBody> getProjectHistory(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", id);
        return getProjectsRepository().downloadPdfTab1(requestMap, liveData);
    }

    /**
     * The values are sent under projectid and piselect, with the int converted to a decimal
     * string.
     */
    public final MutableLiveData<ResponseBody> updateSchedule(String id, int defaultPi, String date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        // This endpoint spells the key projectid, with no underscore.
        requestMap.put("projectid", id);
        requestMap.put("piselect", String.valueOf(defaultPi));
        requestMap.put("date", date);
        return getProjectsRepository().savePaymentInvoiceDate(requestMap, liveData);
    }

    /**
     * The result list holds BusinessDeveloper items from getBusinessDeveloperList.
     */
    public final MutableLiveData<ArrayList<BusinessDeveloper>> getProjectDocumentsList(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap requestMap = new LinkedHashMap();
        requestMap.put("project_id", projectId);
        return getProjectsRepository().getBusinessDeveloperList(requestMap, liveData);
    }

    /**
     * Requests the project assumption data and stores it in capacityLiveData, read back through
     * getCapacityResultLiveData.
     */
    public final void cancelProject(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap<String, String> requestMap = new LinkedHashMap<>();
        requestMap.put("proj_id", projectId);
        // Copies the value present in the returned holder at call time into capacityLiveData.
        this.capacityLiveData.setValue(getProjectsRepository().getProjectAssumption(requestMap, this.capacityLiveData).getValue());
    }

    /**
     * Observe this before calling cancelProject.
     */
    public final MutableLiveData<AddressModel> getCapacityResultLiveData() {
        return this.capacityLiveData;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable; at runtime the
        // original object is thrown.
        throw (T) thrown;
    }
}
