/*
 * Reports the outcome of the liasoning upload. The holder gets true for an "ok" type and false for
 * any other, and a non-empty server message is then shown through the ExecutionApi's context.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.network.ServiceCallback;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LiasoningCallback implements ServiceCallback {
    final MutableLiveData<Boolean> apiResponse;
    final ExecutionApi executionApi;

     LiasoningCallback(MutableLiveData<Boolean> apiResponse, ExecutionApi executionApi) {
        this.apiResponse = apiResponse;
        this.executionApi = executionApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.apiResponse.postValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
        CharSequence message = serviceResponse.getMessage();
        // A null or empty message only skips the display; the Boolean has already been posted.
        if (message == null || message.length() == 0) {
            return;
        }
        ViewUtils.showMessage(this.executionApi.getContext(), serviceResponse.getMessage(), 0, 2, null);
    }
}
