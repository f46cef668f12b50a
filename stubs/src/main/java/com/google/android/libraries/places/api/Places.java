// Stand-in for the Places SDK (6.x needs newer AndroidX, a key and network): looks places up with the platform Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    public static void initialize(Context context, String key) { apiKey = key; }

}
