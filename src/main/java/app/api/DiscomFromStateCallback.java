/*
 * Maps a successful discom lookup onto DiscomModel and posts it to the LiveData from
 * CustomerRepository.getDiscomFromState.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;

import app.model.DiscomModel;
import app.model.ServiceResponse;
import app.network.ServiceCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DiscomFromStateCallback implements ServiceCallback {
    final MutableLiveData<DiscomModel> apiResponse;

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        String lowerCase = serviceResponse.getType().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
        if (Intrinsics.areEqual(lowerCase, "ok")) {
            // Round-trip the untyped result through JSON to map it onto the model
            DiscomModel discomModel = new GsonBuilder().create().fromJson(new GsonBuilder().create().toJson(serviceResponse.getResult()), DiscomModel.class);
            this.apiResponse.postValue(discomModel);
        }
    }

    DiscomFromStateCallback(MutableLiveData<DiscomModel> apiResponse) {
        this.apiResponse = apiResponse;
    }
}
