// Stand-in for Google Maps (needs the Play services app to draw): keeps camera, markers and shapes; reports moves and taps.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final SupportMapFragment fragment;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    /** What is drawn: markers, polygons and polylines. */
    public final List<Object> layer = new ArrayList<>();
    private CameraPosition position = new CameraPosition.Builder().build();
    private int mapType = MAP_TYPE_NORMAL;
    private float minZoom = 2f;
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnPolygonClickListener polygonClickListener;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    GoogleMap(SupportMapFragment fragment) { this.fragment = fragment; }

    /** A tap on the map area lands on the camera's centre. */
    void tap() {
        if (mapClickListener != null) mapClickListener.onMapClick(position.target);
    }

    /** The user taps a clickable polygon. */
    public void clickPolygon(Polygon polygon) {
        if (polygon.isClickable() && polygonClickListener != null) polygonClickListener.onPolygonClick(polygon);
    }

    /** The user taps a marker's info window. */
    public void clickInfoWindow(Marker marker) {
        if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
    }

    public Marker addMarker(MarkerOptions options) { return add(new Marker(options, layer)); }

    public Polygon addPolygon(PolygonOptions options) { return add(new Polygon(options, layer)); }

    public Polyline addPolyline(PolylineOptions options) { return add(new Polyline(options, layer)); }

    private <T> T add(T item) {
        layer.add(item);
        return item;
    }

    public void clear() { layer.clear(); }

    public CameraPosition getCameraPosition() { return position; }

    public void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? position.zoom : Math.max(minZoom, Math.min(update.zoom, getMaxZoomLevel()));
        position = new CameraPosition(update.target, zoom);
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(position);
    }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) main.post(callback::onFinish);
    }

    /**
     * Fixed at 21 here; Google Maps gives the maximum for the current camera position and map
     * type.
     */
    public float getMaxZoomLevel() { return 21f; }

    public void setMinZoomPreference(float zoom) { minZoom = zoom; }

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * No permission check here, unlike Google Maps, which throws SecurityException without
     * location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    /** Draws the map area as it is now into a bitmap. */
    public void snapshot(SnapshotReadyCallback callback) {
        // Copies the fragment's own blank views, with no map tiles; Google Maps renders the map
        // itself.
        View view = fragment.getView();
        int w = view != null && view.getWidth() > 0 ? view.getWidth() : 640;
        int h = view != null && view.getHeight() > 0 ? view.getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (view != null) view.draw(new Canvas(bitmap));
        main.post(() -> callback.onSnapshotReady(bitmap));
    }

    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListener = l; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }

    /**
     * Kept but never called in this stub; Google Maps calls it when a marker is tapped.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    /**
     * Never called here; Google Maps calls it as a draggable marker is long-pressed and dragged.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDragListener = l; }

    public void setOnPolygonClickListener(OnPolygonClickListener l) { polygonClickListener = l; }

    /**
     * Never called here; Google Maps calls it when its my-location button is tapped.
     */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener l) { myLocationButtonClickListener = l; }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) { main.post(callback::onMapLoaded); }

    public interface OnCameraChangeListener { void onCameraChange(CameraPosition position); }

    public interface OnMapClickListener { void onMapClick(com.google.android.gms.maps.model.LatLng point); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }

    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnMapLoadedCallback { void onMapLoaded(); }

    public interface SnapshotReadyCallback { void onSnapshotReady(Bitmap snapshot); }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
