/*
 * Handles the generation-monitoring reply. A non-ok type shows the server message as a toast when
 * it is non-empty. An "ok" type parses the data as one CustomerLookupResponse and posts it to the
 * caller's holder.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.util.ToastHelper;

import app.model.ServiceResponse;

import app.model3.CustomerLookupResponse;

import app.network.ServiceCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class GenerationMonitoringCallback implements ServiceCallback {
    final MutableLiveData<CustomerLookupResponse> apiResponse;
    final ProjectApi projectApi;

     GenerationMonitoringCallback(MutableLiveData<CustomerLookupResponse> apiResponse, ProjectApi projectApi) {
        this.apiResponse = apiResponse;
        this.projectApi = projectApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (!Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            CharSequence message = serviceResponse.getMessage();
            if (!(message == null || message.length() == 0)) {
                ToastHelper.show(this.projectApi.getContext(), serviceResponse.getMessage());
                return;
            }
            return;
        }
        // The data is turned into text with String.valueOf and parsed directly, unlike the list
        // callbacks that re-serialize through Gson first.
        this.apiResponse.postValue(new GsonBuilder().create().fromJson(String.valueOf(serviceResponse.getData()), CustomerLookupResponse.class));
    }
}
