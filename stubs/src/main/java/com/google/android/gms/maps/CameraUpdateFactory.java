// Stand-in for Google Maps (needs the Play services app to draw): keeps camera, markers and shapes; reports moves and taps.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position.target, position.zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Ignores padding and keeps the current zoom; Google Maps zooms to fit the bounds.
        return new CameraUpdate(bounds.getCenter(), Float.NaN);
    }
}
