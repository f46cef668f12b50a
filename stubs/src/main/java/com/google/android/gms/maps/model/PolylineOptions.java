// Stand-in for Google Maps (needs the Play services app to draw): keeps camera, markers and shapes; reports moves and taps.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    /**
     * Joint type, clickable, geodesic and the caps never reach the Polyline here; Google Maps
     * applies them all.
     */
    int color = 0xff000000, jointType;
    float width = 10f;
    boolean clickable, geodesic;
    Cap startCap, endCap;

    public PolylineOptions add(LatLng point) { points.add(point); return this; }

    public PolylineOptions addAll(Iterable<LatLng> points) { for (LatLng p : points) this.points.add(p); return this; }

    public List<LatLng> getPoints() { return points; }

    public PolylineOptions color(int color) { this.color = color; return this; }

    public PolylineOptions width(float width) { this.width = width; return this; }

    public PolylineOptions startCap(Cap cap) { startCap = cap; return this; }

    public PolylineOptions endCap(Cap cap) { endCap = cap; return this; }

    public PolylineOptions jointType(int jointType) { this.jointType = jointType; return this; }

    public PolylineOptions clickable(boolean clickable) { this.clickable = clickable; return this; }

    public PolylineOptions geodesic(boolean geodesic) { this.geodesic = geodesic; return this; }
}
