// Stand-in for CameraX 1.0 (served 1.5.3/1.6.1 lack core.VideoCapture and need a device camera): blank photo / empty video.
package androidx.camera.core;

import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    private File file;
    private Executor executor;
    private OnVideoSavedCallback callback;

    /** Starts a recording into the asked file; stopRecording reports it saved. */
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        try {
            // Only an empty file is made and nothing is ever recorded into it, where CameraX
            // writes the encoded video there; an existing file keeps its old content.
            options.file.createNewFile();
        } catch (IOException e) {
            executor.execute(() -> callback.onError(1, "Cannot create " + options.file, e));
            return;
        }
        this.file = options.file;
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        if (file == null) return;
        OutputFileResults results = new OutputFileResults(Uri.fromFile(file));
        OnVideoSavedCallback saved = callback;
        file = null;
        executor.execute(() -> saved.onVideoSaved(results));
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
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
        public VideoCapture build() { return new VideoCapture(); }
    }
}
