// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the real one needs a configured
// FirebaseApp (google-services) and throws without it. This one writes logs, keys and exceptions to logcat.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public void log(String message) { Log.i("Crashlytics", String.valueOf(message)); }

    public void recordException(Throwable throwable) { Log.w("Crashlytics", "non-fatal", throwable); }

    public void setCustomKey(String key, String value) { log(key + "=" + value); }
}
