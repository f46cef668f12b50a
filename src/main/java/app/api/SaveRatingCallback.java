package app.api;

import androidx.lifecycle.u_2;

import app.model.ServiceResponse;

import app.network.ServiceCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the server message on "ok" only. Failures post nothing and show nothing.
 */
public final class SaveRatingCallback implements ServiceCallback {
    final u_2<String> apiResponse;

     SaveRatingCallback(u_2<String> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.f(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getType(), "ok")) {
            this.apiResponse.m(serviceResponse.getMessage());
        }
    }
}
