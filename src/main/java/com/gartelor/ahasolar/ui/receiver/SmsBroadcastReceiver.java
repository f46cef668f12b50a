/*
 * Pulls a one-time code out of an SMS delivered by the Play services SMS Retriever broadcast and
 * hands it to the listener set through setOtpListener. Broadcasts with another action, with no
 * extras, or arriving before a listener is set are dropped without any callback.
 */
package com.gartelor.ahasolar.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.OtpListener;

/**
 * Receives the SMS Retriever broadcast and hands the one-time password in the message (its first
 * run of 4 to 6 digits) to the listener; a timeout is reported as such.
 */
public final class SmsBroadcastReceiver extends BroadcastReceiver {
    private OtpListener otpListener;

    public void setOtpListener(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null || otpListener == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        // A missing status reads as ERROR, which neither branch below handles, so nothing is
        // called.
        int code = status == null ? CommonStatusCodes.ERROR : status.getStatusCode();
        if (code == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
            // find takes the first match and the quantifier is greedy: in "1234567" it yields
            // 123456, and in "12 and 3456" it yields 3456. With no run of four digits nothing is
            // sent.
            Matcher matcher = Pattern.compile("\\d{4,6}").matcher(message);
            if (matcher.find()) {
                otpListener.onOtpReceived(matcher.group());
            }
        } else if (code == CommonStatusCodes.TIMEOUT) {
            otpListener.onOtpTimeout();
        }
    }
}
