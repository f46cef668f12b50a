/*
 * Three project calls share one pattern: a new ApiRequest over the stored context, a callback
 * bound to the caller's holder, the request sent and the same holder returned before the reply.
 * The latest-projects and datalogger calls use sendRequest, while generation monitoring uses
 * requestMessage. The two callbacks that receive this object show failure messages through
 * getContext.
 */
package app.api;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.datalogger.DataloggerData;

import app.model.CustomerProject;

import app.model3.CustomerLookupResponse;

import app.network.ApiRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper that sends project requests through ApiRequest and delivers parsed results into the
 * caller's MutableLiveData holder.
 */
public final class ProjectApi {
    /**
     * Passed into every ApiRequest, and read back by callbacks to show toasts.
     */
    private final Context context;

    public ProjectApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ProjectApi copy() {
        return new ProjectApi(this.context);
    }

    /**
     * The request map must contain a "keyword" entry; a missing or null value throws before
     * anything is sent.
     */
    public final MutableLiveData<ArrayList<CustomerProject>> getLatestCustomerProjects(LinkedHashMap<String, String> request, MutableLiveData<ArrayList<CustomerProject>> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new LatestProjectsCallback(apiResponse));
        String str = request.get("keyword");
        Intrinsics.checkNotNull(str);
        Intrinsics.checkNotNullExpressionValue(str, "request[\"keyword\"]!!");
        // An empty keyword passes true as the first argument and any other keyword passes false;
        // for example, keyword "" gives true and "abc" gives false.
        apiRequest.sendRequest(str.length() == 0, "projects/getLatestCustomerProjects", request);
        return apiResponse;
    }

    public final MutableLiveData<CustomerLookupResponse> getGenerationMonitoring(LinkedHashMap<String, String> request, MutableLiveData<CustomerLookupResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new GenerationMonitoringCallback(apiResponse, this));
        apiRequest.requestMessage(true, "projects/getgenerationmonitoring", request);
        return apiResponse;
    }

    /**
     * The holder receives a DataloggerData on an "ok" reply; otherwise DataloggerCallback shows
     * the message as a toast.
     */
    public final MutableLiveData<DataloggerData> getDataloggerStringData(LinkedHashMap<String, String> request, MutableLiveData<DataloggerData> apiResponse, boolean z) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiRequest apiRequest = new ApiRequest(context);
        apiRequest.setResponseListener(new DataloggerCallback(apiResponse, this));
        apiRequest.sendRequest(true, "datalogger-generation-string-data", request);
        return apiResponse;
    }
}
