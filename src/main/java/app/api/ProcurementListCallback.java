/*
 * Handles the procurement-list reply. An "ok" type has its data turned into text and parsed as one
 * ProcurementListResponse, which is posted to the caller's holder. Any other type shows the server
 * message through ProcurementApi's context when that message is non-empty.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model3.ProcurementListResponse;

import app.network.ServiceCallback;

import app.util.ViewUtils;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ProcurementListCallback implements ServiceCallback {
    final MutableLiveData<ProcurementListResponse> apiResponse;
    final ProcurementApi procurementApi;

     ProcurementListCallback(MutableLiveData<ProcurementListResponse> apiResponse, ProcurementApi procurementApi) {
        this.apiResponse = apiResponse;
        this.procurementApi = procurementApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            this.apiResponse.postValue(new GsonBuilder().create().fromJson(String.valueOf(serviceResponse.getData()), ProcurementListResponse.class));
            return;
        }
        CharSequence message = serviceResponse.getMessage();
        // A null or empty message leaves the failure silent, and the holder is not touched on any
        // failure.
        if (message == null || message.length() == 0) {
            return;
        }
        ViewUtils.showMessage(this.procurementApi.getContext(), serviceResponse.getMessage(), 0, 2, null);
    }
}
