/*
 * Handles the save-rating reply by posting the server's message text to the caller's holder, but
 * only when the type is "ok". Other replies post nothing and show nothing.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.network.ServiceCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SaveRatingCallback implements ServiceCallback {
    final MutableLiveData<String> apiResponse;

     SaveRatingCallback(MutableLiveData<String> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            this.apiResponse.postValue(serviceResponse.getMessage());
        }
    }
}
