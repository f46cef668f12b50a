/*
 * Timer task that, when it fires, sends the form screen home and then dismisses the given dialog.
 * It does both only if the dialog is still showing, so it does nothing once the dialog is gone.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Dialog;

import java.util.TimerTask;

public final class DialogCloseTask extends TimerTask {
    private final Dialog dialog;
    private final EMarketPlaceEnquiryFormActivity activity;

    public DialogCloseTask(Dialog dialog, EMarketPlaceEnquiryFormActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            activity.navigateToHome();
            dialog.dismiss();
        }
    }
}
