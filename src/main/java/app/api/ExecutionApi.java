/*
 * Sends execution liasoning requests. Each method builds a fresh ApiRequest on the stored context,
 * attaches a callback bound to the caller's holder, fires the request and returns that same holder
 * at once, so results arrive later through it. getLiasoningDetails parses an order from the reply,
 * while getLiasoning uploads files and reports success as a Boolean.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model3.OrderModel;

import app.network.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutionApi {
    /**
     * Passed to every ApiRequest this object creates, and read by LiasoningCallback to show server
     * messages.
     */
    private final Context context;

    public ExecutionApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ExecutionApi copy() {
        return new ExecutionApi(this.context);
    }

    public final MutableLiveData<OrderModel> getLiasoningDetails(LinkedHashMap<String, String> apiRequest, MutableLiveData<OrderModel> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest2 = new ApiRequest(context);
        apiRequest2.setResponseListener(new LiasoningDetailsCallback(apiResponse));
        apiRequest2.requestMessage(true, "Execution/liasoningdetails", apiRequest);
        return apiResponse;
    }

    public final MutableLiveData<Boolean> getLiasoning(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest2 = new ApiRequest(context);
        apiRequest2.setResponseListener(new LiasoningCallback(apiResponse, this));
        // The returned holder is still unchanged at this point; LiasoningCallback fills it when
        // the upload reply arrives.
        apiRequest2.uploadFiles(true, "Execution/liasoning", params, apiRequest);
        return apiResponse;
    }
}
