/*
 * Maps a successful customer-info reply onto CustomerProject2 and posts it to the LiveData from
 * CustomerRepository.getCustomerInfo.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import app.model.CustomerProject2;
import app.model.ServiceResponse;
import app.network.ServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerInfoCallback implements ServiceCallback {
    final MutableLiveData<CustomerProject2> apiResponse;

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String lowerCase = serviceResponse.getType().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(lowerCase, "ok")) {
            // Round-trip the untyped result through JSON to map it onto the model
            CustomerProject2 customerProject2 = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getResult()), CustomerProject2.class);
            this.apiResponse.postValue(customerProject2);
        }
    }

    CustomerInfoCallback(MutableLiveData<CustomerProject2> apiResponse) {
        this.apiResponse = apiResponse;
    }
}
