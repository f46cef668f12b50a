// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.core;

public final class Camera {
    private final CameraInfo info = new CameraInfo();
    private final CameraControl control = new CameraControl(info);
    public final CameraSelector selector;

    public Camera(CameraSelector selector) { this.selector = selector; }

    public CameraInfo getCameraInfo() { return info; }

    public CameraControl getCameraControl() { return control; }
}
