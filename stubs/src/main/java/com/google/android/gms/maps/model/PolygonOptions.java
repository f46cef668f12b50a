// Stand-in for Google Maps (needs the Play services app to draw): keeps camera, markers and shapes; reports moves and taps.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    final List<LatLng> points = new ArrayList<>();
    int strokeColor = 0xff000000, fillColor;
    float strokeWidth = 10f;
    boolean clickable, geodesic;

    public PolygonOptions add(LatLng point) { points.add(point); return this; }

    public PolygonOptions addAll(Iterable<LatLng> points) { for (LatLng p : points) this.points.add(p); return this; }

    public List<LatLng> getPoints() { return points; }

    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }

    public PolygonOptions fillColor(int color) { fillColor = color; return this; }

    public PolygonOptions strokeWidth(float width) { strokeWidth = width; return this; }

    public PolygonOptions clickable(boolean clickable) { this.clickable = clickable; return this; }

    /**
     * Stored but never read here; Google Maps draws the edges as geodesic curves.
     */
    public PolygonOptions geodesic(boolean geodesic) { this.geodesic = geodesic; return this; }
}
