// Stand-in for CameraX (served 1.5+ needs androidx.core >= 1.7, no link here): saves a blank photo / empty video.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo info = new CameraInfo();
    private final CameraControl control = new CameraControl(info);
    public final CameraSelector selector;

    public Camera(CameraSelector selector) { this.selector = selector; }

    public CameraInfo getCameraInfo() { return info; }

    public CameraControl getCameraControl() { return control; }
}
