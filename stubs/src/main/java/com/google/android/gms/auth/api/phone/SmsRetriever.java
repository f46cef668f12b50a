// Stand-in for the Play services SMS Retriever (needs the Play services app): starting it succeeds at once.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    /**
     * Starting the retriever succeeds, but no SMS_RETRIEVED_ACTION broadcast ever follows, where
     * Play services later broadcasts the message or a timeout.
     */
    public static SmsRetrieverClient getClient(Context context) { return new SmsRetrieverClient(); }
}
