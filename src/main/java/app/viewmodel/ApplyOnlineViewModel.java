/*
 * Wraps an ApplyOnlineRepository so screens can request application data: each request method
 * builds a LinkedHashMap of string fields, hands it with a MutableLiveData to one repository call,
 * and returns or exposes that LiveData for observing. initRepository must run first; every other
 * request method reads the repository field and throws UninitializedPropertyAccessException while
 * it is still null. Most methods create a LiveData for that call, but postRequest,
 * loadApplications and submitWithParams write into the shared applyResult, statusResult and
 * submitResult fields, which the matching getters expose so one observer sees every reply.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.api.ApplyOnlineRepository;
import app.model3.ApplicationFilterResponse;
import app.model3.ApplicationListResponse;
import app.model3.ConsumerDetailResponse;
import app.model3.FinalizeApplyOnlineResponse;
import app.model3.InstallerResponse;
import app.model3.MyApplicationDetailsResponse;
import app.model3.PaymentFeeByCapacity;
import app.model3.PaymentRequest;
import app.model3.ProjectDetailsResponse;
import app.model3.SubmitApplyOnlineResponse;
import app.util.ViewUtils;

public final class ApplyOnlineViewModel extends ViewModel {
    /**
     * Null until initRepository stores a repository; no request method can run before that.
     */
    private ApplyOnlineRepository repository;
    /**
     * Shared target for loadApplications: every page, first or load-more, is written into this one
     * LiveData and read through getStatusResult.
     */
    private final MutableLiveData<ApplicationListResponse> statusResult = new MutableLiveData<>();
    /**
     * Shared between postRequest and getApplyResult, so an observer attached once sees the result
     * of each save.
     */
    private final MutableLiveData<FinalizeApplyOnlineResponse> applyResult = new MutableLiveData<>();
    /**
     * Shared between submitWithParams and getSubmitResult, so one observer sees the outcome of
     * each upload.
     */
    private final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    /**
     * Hands applyResult itself to saveApplication, then posts whatever value the LiveData returned
     * by that call holds at the moment it returns. postValue delivers on the main thread later, so
     * observers see that value after this method has returned.
     */
    public final void postRequest(LinkedHashMap<String, String> request) {
        // Fails fast with an exception naming the parameter when a Java caller passes null, before
        // any repository call is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<FinalizeApplyOnlineResponse> liveData = this.applyResult;
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        // Same guard as in every request method here: calling before initRepository throws
        // UninitializedPropertyAccessException naming applyOnlineRepository.
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        liveData.postValue(applyOnlineRepository.saveApplication(request, liveData).getValue());
    }

    public final MutableLiveData<FinalizeApplyOnlineResponse> getApplyResult() {
        return this.applyResult;
    }

    /**
     * Sends the three lookup values under discom, consumer_no and tno in that insertion order,
     * which the LinkedHashMap keeps. A new LiveData is made per call, so each caller observes only
     * its own lookup.
     */
    public final MutableLiveData<ConsumerDetailResponse> fetchConsumerData(String discomId, String consumerNo, String tNo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discomId, "discomId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumerNo, "consumerNo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tNo, "tNo");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        MutableLiveData liveData = new MutableLiveData();
        linkedHashMap.put("discom", discomId);
        linkedHashMap.put("consumer_no", consumerNo);
        linkedHashMap.put("tno", tNo);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchConsumerData(linkedHashMap, liveData);
    }

    /**
     * The keyword and page are empty and the limit is 100, so at most 100 entries come back in a
     * single page.
     */
    public final MutableLiveData<InstallerResponse> fetchInstallers() {
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("search_keyword", "");
        linkedHashMap.put("limit", "100");
        linkedHashMap.put("page", "");
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchInstallerList(linkedHashMap, liveData);
    }

    /**
     * Looks up one application under the key application_form_id; the id is sent unchanged, and an
     * empty id is not replaced or rejected here.
     */
    public final MutableLiveData<MyApplicationDetailsResponse> fetchApplication(String applicationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("application_form_id", applicationId);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchApplicationDetails(linkedHashMap, liveData);
    }

    /**
     * Sends only a random value.
     */
    public final MutableLiveData<ApplicationFilterResponse> fetchApplicationFilters() {
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("random", ViewUtils.randomString(5));
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        // Calls the repository's fetchApplicationList and returns its result typed as
        // ApplicationFilterResponse, with a LiveData created for this call.
        return applyOnlineRepository.fetchApplicationList(linkedHashMap, liveData);
    }

    /**
     * Fetches a page of the application list into the shared statusResult. isLoadMore is passed
     * on to the repository.
     */
    public final void loadApplications(LinkedHashMap<String, String> request, boolean isLoadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        // Nothing is returned; callers must observe getStatusResult, since each call writes into
        // that one shared LiveData.
        applyOnlineRepository.fetchApplyOnlineList(request, this.statusResult, isLoadMore);
    }

    public final MutableLiveData<ApplicationListResponse> getStatusResult() {
        return this.statusResult;
    }

    /**
     * Keyed by "application_form_id".
     */
    public final MutableLiveData<PaymentRequest> submitPayment(String appEncodedId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appEncodedId, "appEncodedId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("application_form_id", appEncodedId);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        // The id is sent exactly as passed, with no encoding or checking in this method; a new
        // LiveData per call keeps each payment reply separate.
        return applyOnlineRepository.submitPayment(linkedHashMap, liveData);
    }

    /**
     * Sends the capacity string unchanged under capacity; there is no parsing or range check here,
     * so an empty string is sent as is.
     */
    public final MutableLiveData<PaymentFeeByCapacity> fetchCapacity(String capacity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capacity, "capacity");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("capacity", capacity);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchPaymentFee(linkedHashMap, liveData);
    }

    /**
     * Sends the project id under proj_id and returns the LiveData from fetchProjectDetail, new for
     * each call.
     */
    public final MutableLiveData<ProjectDetailsResponse> fetchProject(String projId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projId, "projId");
        MutableLiveData liveData = new MutableLiveData();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projId);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchProjectDetail(linkedHashMap, liveData);
    }

    /**
     * Must be called before any request method. Builds an ApplyOnlineRepository from the context
     * and stores what its getInstance returns; checkNotNull throws if that is null, so this method
     * never stores null. Calling it again replaces the stored repository.
     */
    public final void initRepository(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ApplyOnlineRepository copy = new ApplyOnlineRepository(context).getInstance();
        kotlin.jvm.internal.Intrinsics.checkNotNull(copy);
        this.repository = copy;
    }

    /**
     * Passes the caller's map straight to addApplication with a LiveData made for this call,
     * unlike postRequest, which routes through the shared applyResult.
     */
    public final MutableLiveData<SubmitApplyOnlineResponse> fetchSubmission(LinkedHashMap<String, String> request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        MutableLiveData<SubmitApplyOnlineResponse> liveData = new MutableLiveData<>();
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.addApplication(request, liveData);
    }

    /**
     * Works like postRequest but for uploadDocument: submitResult is handed to the repository,
     * then given the value the returned LiveData holds when the call returns. request and params
     * are passed as two separate maps.
     */
    public final void submitWithParams(LinkedHashMap<String, String> request, LinkedHashMap<String, String> params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        MutableLiveData<Boolean> liveData = this.submitResult;
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        liveData.postValue(applyOnlineRepository.uploadDocument(request, params, liveData).getValue());
    }

    public final MutableLiveData<Boolean> getSubmitResult() {
        return this.submitResult;
    }
}
