// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Takes no error code, unlike CameraX, whose exception carries an int error kind.
     */
    public ImageCaptureException(String message, Throwable cause) { super(message, cause); }
}
