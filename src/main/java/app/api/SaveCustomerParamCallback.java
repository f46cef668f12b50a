/*
 * Reports whether the upload form of the customer-info save succeeded and toasts any server
 * message. CustomerRepository.saveCustomerInfoWithParams creates it and passes itself in for the
 * toast context.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ServiceCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCustomerParamCallback implements ServiceCallback {
    final MutableLiveData<Boolean> apiResponse;
    final CustomerRepository repository;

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

    SaveCustomerParamCallback(MutableLiveData<Boolean> apiResponse, CustomerRepository customerRepository) {
        this.apiResponse = apiResponse;
        this.repository = customerRepository;
    }
}
