package app.api;

import androidx.lifecycle.u_2;

import app.model.ServiceResponse;

import app.model3.OrderModel;

import app.network.ServiceCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the parsed OrderModel only on "ok". Failures are silent.
 */
public final class LiasoningDetailsCallback implements ServiceCallback {
    final u_2<OrderModel> apiResponse;

     LiasoningDetailsCallback(u_2<OrderModel> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.f(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            // A null data field becomes "null" and parses to null.
            this.apiResponse.m(new GsonBuilder().b().fromJson(String.valueOf(serviceResponse.getData()), OrderModel.class));
        }
    }
}
