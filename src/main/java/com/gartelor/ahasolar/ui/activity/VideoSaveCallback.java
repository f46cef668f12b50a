/*
 * Receives the CameraX outcome of one recording started by VideoCameraActivity. Both outcomes
 * remove the pending timer tick and finish the activity. A failure clears the recording flag and
 * returns a cancelled result. A success asks the media scanner to index the file and returns its
 * absolute path under "videoUrl" with RESULT_OK.
 */
package com.gartelor.ahasolar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.camera.core.VideoCapture;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import androidx.core.net.UriKt;

public final class VideoSaveCallback implements VideoCapture.OnVideoSavedCallback {
    /**
     * The target file given to OutputFileOptions; it supplies the fallback URI and the returned
     * path.
     */
    final File file;
    final VideoCameraActivity activity;

    VideoSaveCallback(File file, VideoCameraActivity activity) {
        this.file = file;
        this.activity = activity;
    }

    /**
     * Only logs the URI the media scanner assigned.
     */
    private static final void onMediaScanned(String path, final Uri uri) {
        Log.d("Picker", Intrinsics.stringPlus("Image capture scanned into media store: ", uri));
    }

    @Override
    public void onError(int videoCaptureError, String message, Throwable cause) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.e("Picker", Intrinsics.stringPlus("Video capture failed: ", message), cause);
        Handler handler = VideoCameraActivity.getHandler(activity);
        if (handler != null) {
            // Works only because getTimerTask returns the same Runnable that was posted.
            handler.removeCallbacks(VideoCameraActivity.getTimerTask(activity));
        }
        VideoCameraActivity.setRecording(activity, false);
        // 0 is Activity.RESULT_CANCELED.
        activity.setResult(0);
        activity.finish();
    }

    @Override
    public void onVideoSaved(VideoCapture.OutputFileResults outputFileResults) {
        Intrinsics.checkNotNullParameter(outputFileResults, "output");
        Uri uri = outputFileResults.getSavedUri();
        // Falls back to a file URI built from the target file when CameraX reports none.
        if (uri == null) {
            uri = Uri.fromFile(this.file);
        }
        if (VideoCameraActivity.getHandler(activity) != null) {
            Handler handler = VideoCameraActivity.getHandler(activity);
            if (handler != null) {
                handler.removeCallbacks(VideoCameraActivity.getTimerTask(activity));
            }
        }
        Log.d("Picker", Intrinsics.stringPlus("Video capture succeeded: ", uri));
        MimeTypeMap mimeTypeMapSingleton = MimeTypeMap.getSingleton();
        Intrinsics.checkNotNullExpressionValue(uri, "savedUri");
        // UriKt.toFile accepts only file URIs. The extension, such as "mp4" for these names, picks
        // the MIME type passed to the scanner.
        String mimeTypeFromExtension = mimeTypeMapSingleton.getMimeTypeFromExtension(FilesKt.getExtension(UriKt.toFile(uri)));
        MediaScannerConnection.scanFile(this.activity, new String[]{UriKt.toFile(uri).getAbsolutePath()}, new String[]{mimeTypeFromExtension}, (path, uri1) -> onMediaScanned(path, uri1));
        Intent intent = new Intent();
        // Returns the path of the file passed in, not the saved URI.
        intent.putExtra("videoUrl", this.file.getAbsolutePath());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        VideoCameraActivity.setRecording(activity, false);
    }
}
