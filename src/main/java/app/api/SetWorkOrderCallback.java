/*
 * Reports whether saving a work order succeeded as a Boolean and toasts any server message.
 * WorkOrderRepository.setWorkOrder creates it and passes itself in for the toast context.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ServiceCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SetWorkOrderCallback implements ServiceCallback {
    final MutableLiveData<Boolean> apiResponse;
    final WorkOrderRepository repository;

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.apiResponse.postValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
        boolean hasMessage;
        if (serviceResponse.getMessage().length() > 0) {
            hasMessage = true;
        } else {
            hasMessage = false;
        }
        if (hasMessage) {
            ToastHelper.show(this.repository.getContext(), serviceResponse.getMessage());
        }
    }

    SetWorkOrderCallback(MutableLiveData<Boolean> apiResponse, WorkOrderRepository workOrderRepository) {
        this.apiResponse = apiResponse;
        this.repository = workOrderRepository;
    }
}
