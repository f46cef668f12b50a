// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {

    /** Saves a 640x480 frame as JPEG to the asked file, then reports it on the executor. */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        // Encoding and writing the JPEG run on the caller's executor here, whereas CameraX saves
        // on its own thread and only delivers the callback there.
        executor.execute(() -> {
            Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Cannot save capture", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) { this.file = file; }

        public static final class Builder {
            private final File file;

            public Builder(File file) { this.file = file; }

            public OutputFileOptions build() { return new OutputFileOptions(file); }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) { this.savedUri = savedUri; }

        public Uri getSavedUri() { return savedUri; }
    }

    public static final class Builder {
        public ImageCapture build() { return new ImageCapture(); }
    }
}
