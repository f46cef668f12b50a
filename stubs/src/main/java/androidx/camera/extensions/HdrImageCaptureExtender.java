// Stand-in for CameraX (served 1.5+ needs androidx.core >= 1.7, no link here): saves a blank photo / empty video.
package androidx.camera.extensions;

import androidx.camera.core.ImageCapture;

public final class HdrImageCaptureExtender extends ImageCaptureExtender {
    public static HdrImageCaptureExtender create(ImageCapture.Builder builder) { return new HdrImageCaptureExtender(); }
}
