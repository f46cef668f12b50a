/*
 * Maps a successful work-order reply onto WorkOrderResponse and posts it to the LiveData from
 * WorkOrderRepository.getWorkOrder.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import app.model.ServiceResponse;
import app.model.WorkOrderResponse;
import app.network.ServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderCallback implements ServiceCallback {
    final MutableLiveData<WorkOrderResponse> apiResponse;

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String lowerCase = serviceResponse.getType().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(lowerCase, "ok")) {
            // Round-trip the untyped result through JSON to map it onto the model
            WorkOrderResponse workOrderResponse = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getResult()), WorkOrderResponse.class);
            this.apiResponse.postValue(workOrderResponse);
        }
    }

    WorkOrderCallback(MutableLiveData<WorkOrderResponse> apiResponse) {
        this.apiResponse = apiResponse;
    }
}
