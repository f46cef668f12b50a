/*
 * Fetches and saves work orders and uploads project documents. Each method builds a fresh
 * ApiRequest on the stored context, registers a callback bound to the caller's LiveData, sends the
 * request, and returns that LiveData for observing. Fetching posts a WorkOrderResponse only on
 * success. The two save paths post a Boolean on every reply and toast any server message through
 * getContext.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model.WorkOrderResponse;
import app.network.ApiRequest;
import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderRepository {
    /**
     * Checked non-null once in the constructor and then passed straight to each ApiRequest without
     * another check.
     */
    private final Context context;

    public WorkOrderRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Builds a new repository on the same context, which is its only state.
     */
    public final WorkOrderRepository copy() {
        return new WorkOrderRepository(this.context);
    }

    /**
     * The parsed WorkOrderResponse arrives only when the type matches "ok" in any case. Otherwise
     * the returned LiveData stays as it was.
     */
    public final MutableLiveData<WorkOrderResponse> getWorkOrder(LinkedHashMap<String, String> apiRequest, MutableLiveData<WorkOrderResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiRequest apiCall = new ApiRequest(this.context);
        apiCall.setResponseListener(new WorkOrderCallback(apiResponse));
        apiCall.sendRequest(true, "workorders/getworkorder", apiRequest);
        return apiResponse;
    }

    /**
     * Posts true for an exact "ok" type and false for anything else, and toasts any non-empty
     * server message.
     */
    public final MutableLiveData<Boolean> setWorkOrder(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiRequest apiRequest = new ApiRequest(this.context);
        apiRequest.setResponseListener(new SetWorkOrderCallback(apiResponse, this));
        apiRequest.sendRequest(true, "workorders/setworkorder", request);
        return apiResponse;
    }

    /**
     * Sends the maps through uploadFiles. ProjectDocsCallback then posts a Boolean for every reply
     * and toasts any server message.
     */
    public final MutableLiveData<Boolean> setProjectDocs(LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parms, "parms");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiRequest apiRequest = new ApiRequest(this.context);
        apiRequest.setResponseListener(new ProjectDocsCallback(apiResponse, this));
        apiRequest.uploadFiles(true, "Workorders/Project_Docs", request, parms);
        return apiResponse;
    }
}
