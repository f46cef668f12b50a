package app.api;

import android.content.Context;

import androidx.lifecycle.u_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ChallanModel;

import app.model3.ProcurementListResponse;

import app.network.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Procurement endpoints; each method returns the holder it was given.
 */
public final class ProcurementApi {
    private final Context context;

    public ProcurementApi(Context context) {
        Intrinsics.f(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ProcurementApi copy() {
        return new ProcurementApi(this.context);
    }

    /**
     * Uses requestMessage; errors are shown by the callback.
     */
    public final u_2<ProcurementListResponse> getProcurementList(LinkedHashMap<String, String> request, u_2<ProcurementListResponse> apiResponse) {
        Intrinsics.f(request, "request");
        Intrinsics.f(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new ProcurementListCallback(apiResponse, this));
        apiRequest.requestMessage(true, "procurement/procurementlist", request);
        return apiResponse;
    }

    /**
     * Uses sendRequest; the callback posts only on "ok".
     */
    public final u_2<ArrayList<ChallanModel>> getChallanDetails(LinkedHashMap<String, String> request, u_2<ArrayList<ChallanModel>> apiResponse) {
        Intrinsics.f(request, "request");
        Intrinsics.f(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new ChallanDetailsCallback(apiResponse));
        apiRequest.sendRequest(true, "procurement/challandetails", request);
        return apiResponse;
    }
}
