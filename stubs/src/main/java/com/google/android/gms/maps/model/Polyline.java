// Stand-in for Google Maps (needs the Play services app to draw): keeps camera, markers and shapes; reports moves and taps.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Object> layer;
    private final List<LatLng> points;
    private int color;
    private float width;

    public Polyline(PolylineOptions options, List<Object> layer) {
        this.layer = layer;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
    }

    /**
     * The stored list itself; Google Maps returns a copy, detached from the line.
     */
    public List<LatLng> getPoints() { return points; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }

    public float getWidth() { return width; }

    public void setWidth(float width) { this.width = width; }

    public void remove() { layer.remove(this); }
}
