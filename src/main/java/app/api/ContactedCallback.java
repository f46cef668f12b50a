/*
 * Reports whether the customer-contacted call succeeded as a Boolean and toasts any server
 * message. CustomerRepository.postCustomerContacted creates it and passes itself in, which
 * supplies the context for the toast.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;
import app.network.ServiceCallback;
import app.util.ToastHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ContactedCallback implements ServiceCallback {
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

    ContactedCallback(MutableLiveData<Boolean> apiResponse, CustomerRepository customerRepository) {
        this.apiResponse = apiResponse;
        this.repository = customerRepository;
    }
}
