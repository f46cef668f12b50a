// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.core;

public final class ZoomState {
    private final float zoomRatio;

    ZoomState(float zoomRatio) { this.zoomRatio = zoomRatio; }

    public float getZoomRatio() { return zoomRatio; }
}
