// Stand-in for the Places SDK (served 6.x needs Compose/material 1.12: no link here; and a key): looks places up with Geocoder.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    public static void initialize(Context context, String key) { apiKey = key; }

}
