// Stand-in for Google Maps (needs the Play services app to draw): keeps camera, markers and shapes; reports moves and taps.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Object> layer;
    private LatLng position;
    private final String title, snippet;
    private BitmapDescriptor icon;
    private boolean draggable, visible = true, infoWindowShown;
    private float anchorU = .5f, anchorV = 1f, rotation;
    private Object tag;

    public Marker(MarkerOptions options, List<Object> layer) {
        this.layer = layer;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        draggable = options.draggable;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public boolean isDraggable() { return draggable; }

    public void setDraggable(boolean draggable) { this.draggable = draggable; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    /**
     * Sets the flag even for a hidden marker; Google Maps shows the window only while the marker
     * is visible.
     */
    public void showInfoWindow() { infoWindowShown = true; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() { layer.remove(this); }
}
