// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.DoneFuture;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private Camera bound;

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // A new provider on each call, where CameraX hands out one per process.
        return new DoneFuture<>(new ProcessCameraProvider());
    }

    /**
     * Always true, where CameraX checks the device's cameras.
     */
    public boolean hasCamera(CameraSelector selector) { return true; }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound = new Camera(selector);
        return bound;
    }

    public void unbindAll() { bound = null; }
}
