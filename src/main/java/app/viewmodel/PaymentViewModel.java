/*
 * Turns payment screen inputs into ordered key-value request maps and hands them to a
 * PaymentService that initRepository creates; initRepository must be called before any other
 * method. Most methods create a fresh MutableLiveData on each call, pass it with the map to one
 * repository method and return whatever that call returns, so each caller observes only its own
 * request. loadPaymentList and loadProjectPayments instead pass the two shared LiveData fields,
 * and callers read those results through getPaymentList and getProjectPaymentList. Optional fields
 * are added only when they are non-empty, and those checks call isEmpty, so a null there throws
 * NullPointerException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.PaymentService;
import app.model.CoWorker;
import app.model.CouponResultModel;
import app.model.PaymentSummaryModel;
import app.model2.FilterOption;
import app.model3.ApplicationPaymentDetailResponse;
import app.model3.PaymentMilestoneListResponse;
import app.model3.PaymentMilestoneResponse;
import app.model3.PaymentRequestListResponse;
import app.model3.PlanDetailResponse;
import app.model3.PaymentRequest;
import app.model3.ReceivePaymentListResponse;
import app.model3.UpgradeAccountResponse;
import okhttp3.ResponseBody;
import app.util.ViewUtils;

public final class PaymentViewModel extends ViewModel {
    /**
     * loadProjectPayments always writes into this one instance, and getProjectPaymentList returns
     * it, so observers attached once keep receiving every later page load.
     */
    private final MutableLiveData<ReceivePaymentListResponse> projectPaymentList = new MutableLiveData<>();
    /**
     * Null until initRepository runs, so every request method throws NullPointerException if it is
     * called first.
     */
    private PaymentService paymentRepository;
    /**
     * Shared target of loadPaymentList, returned as the same instance by getPaymentList.
     */
    private final MutableLiveData<PaymentRequestListResponse> paymentList = new MutableLiveData<>();

    /**
     * Both caller-built maps are forwarded unchanged; only the LiveData is created here.
     */
    public final MutableLiveData<Boolean> submitPayment(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
        MutableLiveData<Boolean> map = new MutableLiveData<>();
        return paymentRepository.getPaymentReminderDetail(apiRequest, params, map);
    }

    /**
     * All four keys are always sent, in this order, even when a value is empty or null, since
     * LinkedHashMap accepts null values.
     */
    public final MutableLiveData<Boolean> createPaymentRequest(String id, String requestName, String requestAmount, String milestoneId) {
        MutableLiveData<Boolean> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("project_id", id);
        result.put("request_name", requestName);
        result.put("request_amount", requestAmount);
        result.put("milestone_id", milestoneId);
        return paymentRepository.addPendingMilestoneRequest(result, map);
    }

    public final MutableLiveData<CouponResultModel> fetchPriceQuote(String duration, String numberOfUser, String coupanCode, String customerId) {
        MutableLiveData<CouponResultModel> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("duration", duration);
        result.put("num_of_user", numberOfUser);
        result.put("dis_code", coupanCode);
        // customerid is sent only for a non-empty id: with customerId "" the map holds only
        // duration, num_of_user and dis_code.
        if (!customerId.isEmpty()) {
            result.put("customerid", customerId);
        }
        return paymentRepository.fetchCouponAmount(result, map);
    }

    public final MutableLiveData<Boolean> cancelPaymentRequest(String id) {
        MutableLiveData<Boolean> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("request_id", id);
        return paymentRepository.deletePendingMilestoneRequest(result, map);
    }

    public final MutableLiveData<PaymentRequest> createPayment(String project_id, String amount, String remarks, String selectedPaymentMethod, String selectedSubPaymentMethod) {
        MutableLiveData<PaymentRequest> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("project_id", project_id);
        result.put("amount", amount);
        // The payment method is always sent, while remarks and the sub-method are optional. With
        // remarks "" and a sub-method "x", the keys are project_id, amount, enforce_paymethod and
        // subenforce_paymethod.
        result.put("enforce_paymethod", selectedPaymentMethod);
        if (!remarks.isEmpty()) {
            result.put("remarks", remarks);
        }
        if (!selectedSubPaymentMethod.isEmpty()) {
            result.put("subenforce_paymethod", selectedSubPaymentMethod);
        }
        return paymentRepository.payProjectPayment(result, map);
    }

    public final MutableLiveData<ApplicationPaymentDetailResponse> fetchPaymentSummary() {
        MutableLiveData<ApplicationPaymentDetailResponse> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        // This request carries a single field, a five-character value from
        // ViewUtils.generateRandomString; fetchPaymentOptions and fetchPaymentOverview build the
        // same one-field map.
        result.put("random", ViewUtils.generateRandomString(5));
        return paymentRepository.fetchProjectSettings(result, map);
    }

    public final MutableLiveData<ArrayList<FilterOption>> searchProjects(String query) {
        MutableLiveData<ArrayList<FilterOption>> searchResult = new MutableLiveData<>();
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The query is sent as given, including an empty string.
        map.put("query", query);
        return paymentRepository.getCompanyList(map, searchResult);
    }

    /**
     * The result type is OkHttp's raw ResponseBody rather than a parsed model, so the observer
     * reads the body content itself.
     */
    public final MutableLiveData<ResponseBody> fetchPaymentDetail(String id) {
        MutableLiveData<ResponseBody> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("payment_id", id);
        return paymentRepository.generateInvoice(result, map);
    }

    public final MutableLiveData<ArrayList<CoWorker>> fetchPaymentOptions() {
        MutableLiveData<ArrayList<CoWorker>> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("random", ViewUtils.generateRandomString(5));
        return paymentRepository.getPaidCustomerList(result, map);
    }

    public final MutableLiveData<PaymentRequest> requestInstallerPayment(
            String installerId,
            String couponCode,
            String duration,
            String numberOfUser) {
        MutableLiveData<PaymentRequest> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("installer_id", installerId);
        // Here the coupon goes under coupan_code, whereas the other quote and payment methods send
        // it as dis_code.
        result.put("coupan_code", couponCode);
        result.put("duration", duration);
        result.put("num_of_user", numberOfUser);
        return paymentRepository.upgradeInstaller(result, map);
    }

    public final MutableLiveData<PaymentRequest> requestPaymentWithCustomer(
            boolean sendById,
            String installerId,
            String couponCode,
            String duration,
            String numberOfUser,
            String customerId) {
        MutableLiveData<PaymentRequest> map = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("dis_code", couponCode);
        apiRequest.put("duration", duration);
        // sendById picks the identity fields. With true the map is dis_code, duration and
        // customerid, and installerId and numberOfUser are ignored. With false it is dis_code,
        // duration, installer_id and num_of_user, and customerId is ignored.
        if (sendById) {
            apiRequest.put("customerid", customerId);
        } else {
            apiRequest.put("installer_id", installerId);
            apiRequest.put("num_of_user", numberOfUser);
        }
        return paymentRepository.payInstaller(apiRequest, map);
    }

    public final MutableLiveData<PaymentMilestoneResponse> fetchProjectPayments(String id, boolean isRefresh) {
        MutableLiveData<PaymentMilestoneResponse> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("project_id", id);
        // isRefresh is passed straight through as the repository call's third argument.
        return paymentRepository.getPaymentReminders(result, map, isRefresh);
    }

    /**
     * Returns nothing; the page lands in the shared paymentList. Page size is fixed at "10", so
     * page "2" with an empty filter sends {page=2, length=10}.
     */
    public final void loadPaymentList(String page, String filterPaymentList, boolean showLoader) {
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("page", page);
        apiRequest.put("length", "10");

        // paid_status is added only for a non-empty filter, so passing "" requests every status.
        if (!filterPaymentList.isEmpty()) {
            apiRequest.put("paid_status", filterPaymentList);
        }
        paymentRepository.getPaymentRequests(apiRequest, paymentList, showLoader);
    }

    public final MutableLiveData<PaymentRequestListResponse> getPaymentList() {
        return paymentList;
    }

    /**
     * fetchPaymentRequest sends its id as payment_id, while fetchPaymentRequestById sends it as
     * request_id to a different repository method.
     */
    public final MutableLiveData<PaymentRequest> fetchPaymentRequest(String id) {
        MutableLiveData<PaymentRequest> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("payment_id", id);
        return paymentRepository.initiatePayment(result, map);
    }

    public final MutableLiveData<ArrayList<PaymentSummaryModel>> fetchPaymentRequests(String id) {
        MutableLiveData<ArrayList<PaymentSummaryModel>> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("request_id", id);
        return paymentRepository.getPendingMilestoneRequests(result, map);
    }

    public final MutableLiveData<PlanDetailResponse> fetchPaymentOverview() {
        MutableLiveData<PlanDetailResponse> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("random", ViewUtils.generateRandomString(5));
        return paymentRepository.getPlanDetails(result, map);
    }

    /**
     * Writes into the shared projectPaymentList instead of returning a result.
     */
    public final void loadProjectPayments(String page, String searchQuery, String isPaid, String projectId, boolean showLoader) {
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("page", page);
        // search_keyword is optional and goes between page and length. is_paid and project_id are
        // always sent, even when they are empty.
        if (!searchQuery.isEmpty()) {
            apiRequest.put("search_keyword", searchQuery);
        }
        apiRequest.put("length", "10");
        apiRequest.put("is_paid", isPaid);
        apiRequest.put("project_id", projectId);
        paymentRepository.listPendingMilestoneRequests(apiRequest, projectPaymentList, showLoader);
    }

    public final MutableLiveData<ReceivePaymentListResponse> getProjectPaymentList() {
        return projectPaymentList;
    }

    public final MutableLiveData<PaymentMilestoneListResponse> fetchProjectPaymentInfo(String id) {
        MutableLiveData<PaymentMilestoneListResponse> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("project_id", id);
        return paymentRepository.getPendingMilestone(result, map);
    }

    public final MutableLiveData<PaymentRequest> fetchPaymentRequestById(String id) {
        MutableLiveData<PaymentRequest> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("request_id", id);
        return paymentRepository.requestPayment(result, map);
    }

    /**
     * Each call replaces the repository with whatever newInstance returns on a new PaymentService
     * built from this context.
     */
    public final void initRepository(Context context) {
        paymentRepository = new PaymentService(context).newInstance();
    }

    public final MutableLiveData<UpgradeAccountResponse> fetchDiscountQuote(String customerId, String duration, String couponCode) {
        MutableLiveData<UpgradeAccountResponse> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("customerid", customerId);
        result.put("duration", duration);
        result.put("dis_code", couponCode);
        return paymentRepository.renewSubscription(result, map);
    }

    public final MutableLiveData<Boolean> submitMilestone(String id, String date, String amount) {
        MutableLiveData<Boolean> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("project_id", id);
        result.put("submbited_date", date);
        result.put("total_milestone_amount", amount);
        // submit is always the literal "1", and the date travels under the key spelled
        // submbited_date.
        result.put("submit", "1");
        return paymentRepository.registerPaymentReminders(result, map);
    }

    public final MutableLiveData<UpgradeAccountResponse> fetchCompanyDiscount(
            String companyId,
            String companyName,
            String duration,
            String numberOfUser,
            String couponCode) {
        MutableLiveData<UpgradeAccountResponse> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        // A real company id wins. When companyId is "" or "-1", company_name is sent instead, so
        // companyId "-1" with name "X" gives company_name=X, duration, num_of_user and dis_code.
        if (!companyId.isEmpty() && !companyId.equals("-1")) {
            result.put("company_id", companyId);
        } else {
            result.put("company_name", companyName);
        }
        result.put("duration", duration);
        result.put("num_of_user", numberOfUser);
        result.put("dis_code", couponCode);
        return paymentRepository.registerProfessionalVersion(result, map);
    }

    public final MutableLiveData<UpgradeAccountResponse> fetchPaymentByLink(String linkCode) {
        MutableLiveData<UpgradeAccountResponse> map = new MutableLiveData<>();
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        result.put("code", linkCode);
        // Uses the same repository method as fetchCompanyDiscount, but the request holds only the
        // code field.
        return paymentRepository.registerProfessionalVersion(result, map);
    }
}
