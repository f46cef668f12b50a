package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;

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

/**
 * Screen state for online applications. initRepository must run first, since every call goes
 * through repository.
 */
public final class ApplyOnlineViewModel extends ViewModel {
    private ApplyOnlineRepository repository;
    private final u_2<ApplicationListResponse> statusResult = new u_2<>();
    private final u_2<FinalizeApplyOnlineResponse> applyResult = new u_2<>();
    private final u_2<Boolean> submitResult = new u_2<>();

    /**
     * Saves an application and posts the returned holder's current value into applyResult. Replies
     * that arrive later are not caught by that set.
     */
    public final void postRequest(LinkedHashMap<String, String> request) {
        hf.Intrinsics.f(request, "request");
        u_2<FinalizeApplyOnlineResponse> liveData = this.applyResult;
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        liveData.m(applyOnlineRepository.saveApplication(request, liveData).f());
    }

    public final u_2<FinalizeApplyOnlineResponse> getApplyResult() {
        return this.applyResult;
    }

    /**
     * All three values are sent even when empty. Each call gets its own holder.
     */
    public final u_2<ConsumerDetailResponse> fetchConsumerData(String discomId, String consumerNo, String tNo) {
        hf.Intrinsics.f(discomId, "discomId");
        hf.Intrinsics.f(consumerNo, "consumerNo");
        hf.Intrinsics.f(tNo, "tNo");
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        u_2 liveData = new u_2();
        linkedHashMap.put("discom", discomId);
        linkedHashMap.put("consumer_no", consumerNo);
        linkedHashMap.put("tno", tNo);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchConsumerData(linkedHashMap, liveData);
    }

    /**
     * Despite the name, this fetches the installer list. The keyword and page are empty and the
     * limit is 100, so at most 100 entries come back in a single page.
     */
    public final u_2<InstallerResponse> fetchDiscoms() {
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("search_keyword", "");
        linkedHashMap.put("limit", "100");
        linkedHashMap.put("page", "");
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchInstallerList(linkedHashMap, liveData);
    }

    public final u_2<MyApplicationDetailsResponse> fetchApplication(String applicationId) {
        hf.Intrinsics.f(applicationId, "applicationId");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("application_form_id", applicationId);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchApplicationDetails(linkedHashMap, liveData);
    }

    /**
     * Despite the name, this fetches the application list filters, using only a random value.
     */
    public final u_2<ApplicationFilterResponse> fetchCaptchaToken() {
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("random", ViewUtils.randomString(5));
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchApplicationList(linkedHashMap, liveData);
    }

    /**
     * Despite the name, this fetches a page of the application list into the shared statusResult.
     * isLoadMore is passed on to the repository.
     */
    public final void submitApplication(LinkedHashMap<String, String> request, boolean isLoadMore) {
        hf.Intrinsics.f(request, "request");
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        applyOnlineRepository.fetchApplyOnlineList(request, this.statusResult, isLoadMore);
    }

    public final u_2<ApplicationListResponse> getStatusResult() {
        return this.statusResult;
    }

    /**
     * Despite the name, this calls submitPayment, keyed by "application_form_id".
     */
    public final u_2<PaymentRequest> fetchApplicationDetails(String appEncodedId) {
        hf.Intrinsics.f(appEncodedId, "appEncodedId");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("application_form_id", appEncodedId);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.submitPayment(linkedHashMap, liveData);
    }

    /**
     * capacity goes out as text, not checked or converted here.
     */
    public final u_2<PaymentFeeByCapacity> fetchCapacity(String capacity) {
        hf.Intrinsics.f(capacity, "capacity");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("capacity", capacity);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchPaymentFee(linkedHashMap, liveData);
    }

    public final u_2<ProjectDetailsResponse> fetchProject(String projId) {
        hf.Intrinsics.f(projId, "projId");
        u_2 liveData = new u_2();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("proj_id", projId);
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.fetchProjectDetail(linkedHashMap, liveData);
    }

    /**
     * Intrinsics.c rejects a null copy.
     */
    public final void initRepository(Context context) {
        hf.Intrinsics.f(context, "context");
        ApplyOnlineRepository copy = new ApplyOnlineRepository(context).copy();
        hf.Intrinsics.c(copy);
        this.repository = copy;
    }

    public final u_2<SubmitApplyOnlineResponse> fetchSubmission(LinkedHashMap<String, String> request) {
        hf.Intrinsics.f(request, "request");
        u_2<SubmitApplyOnlineResponse> liveData = new u_2<>();
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        return applyOnlineRepository.addApplication(request, liveData);
    }

    /**
     * Uploads a document and posts the returned holder's current value into the shared
     * submitResult.
     */
    public final void submitWithParams(LinkedHashMap<String, String> request, LinkedHashMap<String, String> params) {
        hf.Intrinsics.f(request, "request");
        hf.Intrinsics.f(params, "params");
        u_2<Boolean> liveData = this.submitResult;
        ApplyOnlineRepository applyOnlineRepository = this.repository;
        if (applyOnlineRepository == null) {
            hf.Intrinsics.t("applyOnlineRepository");
            applyOnlineRepository = null;
        }
        liveData.m(applyOnlineRepository.uploadDocument(request, params, liveData).f());
    }

    public final u_2<Boolean> getSubmitResult() {
        return this.submitResult;
    }
}
