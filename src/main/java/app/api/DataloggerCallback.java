/*
 * Handles the datalogger string-data reply. For an "ok" reply, the data is re-serialized to JSON,
 * parsed as one DataloggerData and posted to the caller's holder. For any other reply, the server
 * message is shown as a toast using the owning ProjectApi's context.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.datalogger.DataloggerData;

import app.util.ToastHelper;

import app.model.ServiceResponse;

import app.network.ServiceCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DataloggerCallback implements ServiceCallback {
    final MutableLiveData<DataloggerData> apiResponse;
    final ProjectApi projectApi;

     DataloggerCallback(MutableLiveData<DataloggerData> apiResponse, ProjectApi projectApi) {
        this.apiResponse = apiResponse;
        this.projectApi = projectApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            DataloggerData dataloggerData = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getData()), DataloggerData.class);
            this.apiResponse.postValue(dataloggerData);
            return;
        }
        // An exception thrown while showing the toast is caught here, so it does not leave
        // onResponse. Non-ok replies never post to the holder.
        try {
            ToastHelper.show(this.projectApi.getContext(), serviceResponse.getMessage());
        } catch (Exception ignored) {
        }
    }
}
