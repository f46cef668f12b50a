/*
 * Sends procurement requests. Each method builds a new ApiRequest over the stored context,
 * attaches a callback bound to the caller's holder, sends the request map and returns the same
 * holder before any reply, so data arrives later through it. The list call goes through
 * requestMessage and shows server messages via this object, while challan details go through
 * sendRequest and stay silent on failure.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ChallanModel;

import app.model3.ProcurementListResponse;

import app.network.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ProcurementApi {
    /**
     * Read by ProcurementListCallback through getContext to show server messages.
     */
    private final Context context;

    public ProcurementApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ProcurementApi copy() {
        return new ProcurementApi(this.context);
    }

    public final MutableLiveData<ProcurementListResponse> getProcurementList(LinkedHashMap<String, String> request, MutableLiveData<ProcurementListResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new ProcurementListCallback(apiResponse, this));
        apiRequest.requestMessage(true, "procurement/procurementlist", request);
        return apiResponse;
    }

    /**
     * The holder receives a list of challans only for an "ok" reply.
     */
    public final MutableLiveData<ArrayList<ChallanModel>> getChallanDetails(LinkedHashMap<String, String> request, MutableLiveData<ArrayList<ChallanModel>> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new ChallanDetailsCallback(apiResponse));
        apiRequest.sendRequest(true, "procurement/challandetails", request);
        return apiResponse;
    }
}
