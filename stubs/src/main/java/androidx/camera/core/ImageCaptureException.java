// Stand-in for CameraX (served 1.5+ needs androidx.core >= 1.7, no link here): saves a blank photo / empty video.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) { super(message, cause); }
}
