/*
 * Sends customer and project requests to the server, one method per endpoint. Each method builds a
 * fresh ApiRequest on the stored context, attaches a callback that writes into the LiveData the
 * caller supplies, sends the map, and returns that same LiveData for observing. Replies reach the
 * caller only through that LiveData. The Boolean callbacks also get this repository so their
 * toasts can use its context. The lookup methods post only on success, so a failed lookup leaves
 * the LiveData unchanged.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model.AccountModel;
import app.model.CustomerProject2;
import app.model.DiscomModel;
import app.model3.BillCategoryResponse;
import app.network.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRepository {
    /**
     * Set once and never null, because the constructor checks it. Every ApiRequest is built with
     * it, and callbacks read it through getContext to show messages.
     */
    private final Context context;

    public CustomerRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns a new repository on the same context; there is no other state to carry over.
     */
    public final CustomerRepository copy() {
        return new CustomerRepository(this.context);
    }

    /**
     * The AccountModel is built from the reply's result field, and the type check ignores case.
     * Because the caller's LiveData is returned, repeated calls with one LiveData all deliver into
     * it.
     */
    public final MutableLiveData<AccountModel> getCustomerContactDetail(LinkedHashMap<String, String> apiRequest, MutableLiveData<AccountModel> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiCall = new ApiRequest(ctx);
        apiCall.setResponseListener(new CustomerContactDetailCallback(apiResponse));
        apiCall.sendRequest(true, "installers/customercontactedetail", apiRequest);
        return apiResponse;
    }

    /**
     * Fetches customer info into a CustomerProject2; a reply whose type is not "ok" posts nothing.
     */
    public final MutableLiveData<CustomerProject2> getCustomerInfo(LinkedHashMap<String, String> apiRequest, MutableLiveData<CustomerProject2> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiCall = new ApiRequest(ctx);
        apiCall.setResponseListener(new CustomerInfoCallback(apiResponse));
        apiCall.sendRequest(true, "projects/getcustomerinfo", apiRequest);
        return apiResponse;
    }

    /**
     * Looks up a DiscomModel with the keys in apiRequest. If the type is not "ok" in any case,
     * nothing is posted.
     */
    public final MutableLiveData<DiscomModel> getDiscomFromState(LinkedHashMap<String, String> apiRequest, MutableLiveData<DiscomModel> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiCall = new ApiRequest(ctx);
        apiCall.setResponseListener(new DiscomFromStateCallback(apiResponse));
        apiCall.sendRequest(true, "projects/getdiscomfromstate", apiRequest);
        return apiResponse;
    }

    /**
     * Unlike the other lookups here, BillCategoryCallback reads the reply's data field and needs
     * an exact "ok". The name billCategoryResponse refers to the LiveData, not to a parsed model.
     */
    public final MutableLiveData<BillCategoryResponse> getBillCategory(LinkedHashMap<String, String> request, MutableLiveData<BillCategoryResponse> billCategoryResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(billCategoryResponse, "billCategoryResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiRequest = new ApiRequest(ctx);
        apiRequest.setResponseListener(new BillCategoryCallback(billCategoryResponse));
        apiRequest.sendRequest(true, "ApplyOnlines/getBillCategory", request);
        return billCategoryResponse;
    }

    /**
     * Sends the map as a plain request. The Boolean is posted on every reply, false unless the
     * type is exactly "ok".
     */
    public final MutableLiveData<Boolean> saveCustomerInfo(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiRequest = new ApiRequest(ctx);
        apiRequest.setResponseListener(new SaveCustomerCallback(apiResponse, this));
        apiRequest.sendRequest(true, "projects/savecustomerinfo", request);
        return apiResponse;
    }

    /**
     * Hits the same endpoint as saveCustomerInfo but goes through uploadFiles, passing param
     * before request. Its callback behaves the same way: a Boolean on every reply, plus a toast
     * when a message is present.
     */
    public final MutableLiveData<Boolean> saveCustomerInfoWithParams(LinkedHashMap<String, String> request, LinkedHashMap<String, String> param, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiRequest = new ApiRequest(ctx);
        apiRequest.setResponseListener(new SaveCustomerParamCallback(apiResponse, this));
        apiRequest.uploadFiles(true, "projects/savecustomerinfo", param, request);
        return apiResponse;
    }

    /**
     * Asks the server to send the project report. Success is posted as true, and any server
     * message is toasted through this repository's context.
     */
    public final MutableLiveData<Boolean> sendProjectReport(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiRequest = new ApiRequest(ctx);
        apiRequest.setResponseListener(new SendReportCallback(apiResponse, this));
        apiRequest.sendRequest(true, "projects/sendProjectReportToCustomer", request);
        return apiResponse;
    }

    /**
     * Records that the customer was contacted. A false is posted for any type other than exactly
     * "ok".
     */
    public final MutableLiveData<Boolean> postCustomerContacted(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiRequest = new ApiRequest(ctx);
        apiRequest.setResponseListener(new ContactedCallback(apiResponse, this));
        apiRequest.sendRequest(true, "installers/customercontacted", request);
        return apiResponse;
    }

    /**
     * Saves address details. As with the other save calls, the caller must observe the returned
     * LiveData to learn the outcome.
     */
    public final MutableLiveData<Boolean> saveAddressInfo(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context ctx = this.context;
        Intrinsics.checkNotNull(ctx);
        ApiRequest apiRequest = new ApiRequest(ctx);
        apiRequest.setResponseListener(new SaveAddressCallback(apiResponse, this));
        apiRequest.sendRequest(true, "projects/saveaddressinfo", request);
        return apiResponse;
    }
}
