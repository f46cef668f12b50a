/*
 * Parses the liasoning-details reply: for an "ok" type, the data is turned into text with
 * String.valueOf, read by Gson as one OrderModel and posted to the caller's holder. Other types
 * are ignored without a message.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.model3.OrderModel;

import app.network.ServiceCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class LiasoningDetailsCallback implements ServiceCallback {
    final MutableLiveData<OrderModel> apiResponse;

     LiasoningDetailsCallback(MutableLiveData<OrderModel> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            this.apiResponse.postValue(new GsonBuilder().create().fromJson(String.valueOf(serviceResponse.getData()), OrderModel.class));
        }
    }
}
