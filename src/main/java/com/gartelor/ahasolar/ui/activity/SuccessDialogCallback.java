/*
 * Callback given to the name/email sheet. When the sheet reports code 1, it shows the saved
 * registration message on the form screen. Its onResult does nothing.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;

import app.model.ServiceResponse;

import listener.DialogCallback;

public final class SuccessDialogCallback implements DialogCallback {
    private final EMarketPlaceEnquiryFormActivity activity;
    private final ServiceResponse response;

    SuccessDialogCallback(EMarketPlaceEnquiryFormActivity activity, ServiceResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onResult(Bundle bundle) {
    }

    @Override
    public void onSelected(int what, int code, String data) {
        // Any code other than 1 does nothing, so no message appears and no navigation starts.
        if (code == 1) {
            activity.showDialogMessage(response.getMessage());
        }
    }
}
