// Stand-in for CameraX (served 1.5+ needs androidx.core >= 1.7, no link here): saves a blank photo / empty video.
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class CameraInfo {
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new ZoomState(1f));

    public LiveData<ZoomState> getZoomState() { return zoomState; }

    public boolean hasFlashUnit() { return true; }
}
