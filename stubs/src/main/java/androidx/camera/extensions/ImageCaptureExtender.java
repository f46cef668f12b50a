// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;

public abstract class ImageCaptureExtender {
    /** The stand-in camera has no vendor extensions. */
    public boolean isExtensionAvailable(CameraSelector selector) { return false; }

    /**
     * Empty here, where CameraX would set the vendor mode on the builder.
     */
    public void enableExtension(CameraSelector selector) {
    }
}
