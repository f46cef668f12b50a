// Stand-in for CameraX (served 1.5+ needs androidx.core >= 1.7, no link here): saves a blank photo / empty video.
package androidx.camera.core;

public final class ZoomState {
    private final float zoomRatio;

    ZoomState(float zoomRatio) { this.zoomRatio = zoomRatio; }

    public float getZoomRatio() { return zoomRatio; }
}
