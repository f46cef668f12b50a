// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private final CameraInfo info;
    boolean torch;

    CameraControl(CameraInfo info) { this.info = info; }

    public ListenableFuture<Void> setZoomRatio(float ratio) {
        // Clamps the ratio to 1 to 10 and always succeeds, where CameraX fails the future for a
        // ratio outside the camera's range.
        info.zoomState.postValue(new ZoomState(Math.max(1f, Math.min(ratio, 10f))));
        return new DoneFuture<>(null);
    }

    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return new DoneFuture<>(null);
    }
}
