// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.extensions;

import androidx.camera.core.ImageCapture;

public final class HdrImageCaptureExtender extends ImageCaptureExtender {
    /**
     * The builder is ignored, where the CameraX extender applies the HDR mode to it.
     */
    public static HdrImageCaptureExtender create(ImageCapture.Builder builder) { return new HdrImageCaptureExtender(); }
}
