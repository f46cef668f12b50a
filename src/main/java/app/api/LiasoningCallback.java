package app.api;

import androidx.lifecycle.u_2;

import app.model.ServiceResponse;

import app.network.ServiceCallback;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the success flag for every response, then shows any non-empty message.
 */
public final class LiasoningCallback implements ServiceCallback {
    final u_2<Boolean> apiResponse;
    final ExecutionApi executionApi;

     LiasoningCallback(u_2<Boolean> apiResponse, ExecutionApi executionApi) {
        this.apiResponse = apiResponse;
        this.executionApi = executionApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.f(serviceResponse, "serviceResponse");
        this.apiResponse.m(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
        CharSequence message = serviceResponse.getMessage();
        if (message == null || message.length() == 0) {
            return;
        }
        ViewUtils.showMessage(this.executionApi.getContext(), serviceResponse.getMessage(), 0, 2, null);
    }
}
