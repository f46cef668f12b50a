// Stand-in for CameraX (served 1.5+ needs androidx.core >= 1.7, no link here): saves a blank photo / empty video.
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;

public abstract class ImageCaptureExtender {
    /** The stand-in camera has no vendor extensions. */
    public boolean isExtensionAvailable(CameraSelector selector) { return false; }

    public void enableExtension(CameraSelector selector) {
    }
}
