/*
 * Reports the result of connecting or disconnecting an installer. It posts true for an "ok" type
 * and false otherwise, then shows any non-empty server message as a short toast through
 * InstallerApi2's context.
 */
package app.api;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.model.ServiceResponse;

import app.network.ServiceCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InstallerConnectionCallback implements ServiceCallback {
    final MutableLiveData<Boolean> installerResponse;
    final InstallerApi2 installerApi;

     InstallerConnectionCallback(MutableLiveData<Boolean> installerResponse, InstallerApi2 installerApi) {
        this.installerResponse = installerResponse;
        this.installerApi = installerApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        // The Boolean is posted before the message check, so the holder updates even when no toast
        // appears.
        this.installerResponse.postValue(Intrinsics.areEqual(serviceResponse.getType(), "ok"));
        CharSequence message = serviceResponse.getMessage();
        if (message == null || message.length() == 0) {
            return;
        }
        Toast.makeText(this.installerApi.getContext(), Intrinsics.stringPlus("", serviceResponse.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
