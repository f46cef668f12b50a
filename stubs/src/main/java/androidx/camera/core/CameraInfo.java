// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f));

    public LiveData<ZoomState> getZoomState() { return zoomState; }

    /**
     * Always true here, where CameraX reports whether the device has a flash.
     */
    public boolean hasFlashUnit() { return true; }
}
