/*
 * Maps a successful contact-detail reply onto AccountModel and posts it to the LiveData from
 * CustomerRepository.getCustomerContactDetail.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import app.model.AccountModel;
import app.model.ServiceResponse;
import app.network.ServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerContactDetailCallback implements ServiceCallback {
    final MutableLiveData<AccountModel> apiResponse;

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String lowerCase = serviceResponse.getType().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(lowerCase, "ok")) {
            // Round-trip the untyped result through JSON to map it onto the model
            AccountModel accountModel = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getResult()), AccountModel.class);
            this.apiResponse.postValue(accountModel);
        }
    }

    CustomerContactDetailCallback(MutableLiveData<AccountModel> apiResponse) {
        this.apiResponse = apiResponse;
    }
}
