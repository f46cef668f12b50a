/*
 * Reports whether an installer query was accepted. The holder receives true for an "ok" type and
 * false for any other, then a non-empty server message is shown through InstallerApi2's context.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.network.ServiceCallback;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SendQueryCallback implements ServiceCallback {
    final MutableLiveData<Boolean> apiResponse;
    final InstallerApi2 installerApi;

     SendQueryCallback(MutableLiveData<Boolean> apiResponse, InstallerApi2 installerApi) {
        this.apiResponse = apiResponse;
        this.installerApi = installerApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        this.apiResponse.postValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
        CharSequence message = serviceResponse.getMessage();
        // A null or empty message only skips the display; the result has already been posted.
        if (message == null || message.length() == 0) {
            return;
        }
        ViewUtils.showMessage(this.installerApi.getContext(), serviceResponse.getMessage(), 0, 2, null);
    }
}
