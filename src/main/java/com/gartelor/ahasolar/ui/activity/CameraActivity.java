/*
 * Shows a CameraX preview, takes a JPEG when the capture view is tapped, writes a rotated copy and
 * returns that copy's path to the caller as the activity result. onCreate inflates the layout and
 * starts the camera only if camera permission is granted. startCamera waits for the camera
 * provider, then bindCameraUseCases binds preview, analysis and HDR-capable capture for the lens
 * in cameraFacing. A saved capture reaches rotateSavedImage through deliverImagePath.
 * rotateSavedImage uses the orientation that OrientationListener keeps in this activity. It then
 * sets RESULT_OK with an "imagePath" extra and finishes. The flip view toggles the lens and
 * rebinds everything.
 */
package com.gartelor.ahasolar.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import activity.BaseActivity;
import app.databinding.CameraPreviewBinding;
import app.util.AppHelper;

import com.google.common.util.concurrent.ListenableFuture;
import com.suryatechsolar.app.R;

import androidx.camera.extensions.HdrImageCaptureExtender;
import androidx.camera.extensions.ImageCaptureExtender;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class CameraActivity extends BaseActivity {

    public CameraPreviewBinding binding;
    /**
     * Elapsed-realtime time of the last accepted capture tap. It starts at 0, so a first tap is
     * dropped only if the device has been up for less than 3 seconds.
     */
    private long lastCaptureTime;

    private Camera camera;
    /**
     * Single worker thread on which CameraX delivers the image-saved callback, so rotation, JPEG
     * encoding, setResult and finish all run off the main thread.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Lens used by the next bind; the flip handler toggles it between back and front.
     */
    private int cameraFacing = CameraSelector.LENS_FACING_BACK;
    /**
     * Latest orientation in degrees from OrientationListener. It stays -1 until the first reading,
     * which makes rotateSavedImage keep the photo unrotated.
     */
    private int orientation = -1;
    @SuppressLint("RestrictedApi")
    private final View.OnClickListener flipCameraClickListener = this::onFlipCameraClicked;
    /**
     * Created on first access in onCreate and disabled in onDestroy.
     */
    private final Lazy<OrientationListener> orientationListener = LazyKt.lazy(() -> new OrientationListener(this));

    /**
     * Reached from the capture callback, so it runs on the executor thread.
     */
    public static final void deliverImagePath(CameraActivity activity, String imagePath) {
        activity.rotateSavedImage(imagePath);
    }

    /**
     * Called by OrientationListener on every sensor reading; only the most recent value is kept.
     */
    public static final void updateOrientation(CameraActivity activity, int orientation) {
        activity.orientation = orientation;
    }

    private void bindCameraUseCases(ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(cameraFacing)
                .build();

        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();


        ImageCapture.Builder builder = new ImageCapture.Builder();
        // The HDR extender configures this same builder, so it has to be applied before build().
        ImageCaptureExtender extender = HdrImageCaptureExtender.create(builder);

        // HDR is enabled only when the selected lens supports it; otherwise capture keeps default
        // settings.
        if (extender.isExtensionAvailable(cameraSelector)) {
            extender.enableExtension(cameraSelector);
        }

        final ImageCapture imageCapture = builder.build();
        // Each rebind replaces this listener, so a tap always uses the ImageCapture bound to the
        // current lens.
        getBinding().imageFirst.setOnClickListener(v -> {

            // Taps within 3000 ms of the last accepted tap are dropped. For example, with taps at
            // 10000 and 12000 ms elapsed, the second is ignored, while a tap at 13000 ms is
            // accepted.
            if (SystemClock.elapsedRealtime() - lastCaptureTime < 3000) {
                return;
            }

            lastCaptureTime = SystemClock.elapsedRealtime();
            long timeStamp = System.currentTimeMillis();
            // The millisecond timestamp gives distinct names to captures that pass the 3-second
            // throttle.
            File file = new File(AppHelper.INSTANCE.getAppDirectoryPath(this), "IMG_" + timeStamp + ".jpg");
            final ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
            imageCapture.takePicture(outputFileOptions, executor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                    deliverImagePath(CameraActivity.this, file.getAbsolutePath());
                }

                @Override
                public void onError(ImageCaptureException error) {
                    // Capture failures are only printed; the activity stays open for another tap.
                    error.printStackTrace();

                }
            });
        });

        // Removes use cases from any earlier bind, so after a flip only the newly selected lens is
        // bound to this lifecycle.
        cameraProvider.unbindAll();
        try {
            // A variable number of use-cases can be passed here -
            // camera provides access to CameraInfo and CameraControl.
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis, imageCapture);
            // The surface is attached only after a successful bind; if binding throws, this step
            // is skipped and the preview stays empty.
            preview.setSurfaceProvider(getBinding().previewView.getSurfaceProvider());
        } catch (Exception exc) {
            Log.e("Camera", "Use case binding failed", exc);
        }
    }

    private void onFlipCameraClicked(View view) {
        if (view.getId() == R.id.imageviewFlipCamera) {
            // Toggles the lens, then rebinds all use cases through startCamera.
            cameraFacing = cameraFacing == CameraSelector.LENS_FACING_BACK ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
            startCamera();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetState();
        setupViews();
        getOrientationListener().enable();
    }

    /**
     * Listener that keeps the current device orientation.
     */
    private final OrientationListener getOrientationListener() {
        return orientationListener.getValue();
    }

    private void startCamera() {
        // The provider future resolves asynchronously, and the listener runs on the main executor,
        // where CameraX binding is done.
        final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindCameraUseCases(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                // Failures to obtain the camera provider are ignored.
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void setupViews() {
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_camera));

        // Without camera permission, the camera is not started here.
        if (checkCameraPermission()) {
            startCamera();
        }

        getBinding().imageSecond.setOnClickListener(flipCameraClickListener);
    }

    // Rotates the saved image according to the device orientation and lens facing, then returns its path.
    private void rotateSavedImage(String imagePath) {
        try {
            Bitmap original = BitmapFactory.decodeFile(imagePath);
            long timeStamp = System.currentTimeMillis();
            Bitmap temp = original;
            Matrix matrix;

            // Degree ranges: in [225,316) the back lens rotates 270 and the front lens 90; in
            // [45,136) the back lens rotates 90 and the front lens 270. Any other value, including
            // -1, keeps the bitmap as decoded. For example, 270 with the back lens gives a
            // 270-degree rotation.
            int rotation = orientation;
            if (rotation >= 225 && rotation < 316) {
                int width =cameraFacing == CameraSelector.LENS_FACING_BACK ? original.getWidth() : original.getWidth();
                int height =cameraFacing == CameraSelector.LENS_FACING_BACK ? original.getHeight() : original.getHeight();
                if (cameraFacing == CameraSelector.LENS_FACING_BACK) {
                     matrix = new Matrix();
                    matrix.postRotate(270);
                } else {
                     matrix = new Matrix();
                    matrix.postRotate(90);
                }
                // Builds a new filtered bitmap from the full source area, transformed by the
                // matrix.
                temp=Bitmap.createBitmap(original, 0, 0, width, height, matrix,
                        true);
            } else  if (rotation >= 45 && rotation < 136) {
                int width =cameraFacing == CameraSelector.LENS_FACING_FRONT ? original.getWidth() : original.getWidth();
                int height =cameraFacing == CameraSelector.LENS_FACING_FRONT ? original.getHeight() : original.getHeight();
                if (cameraFacing == CameraSelector.LENS_FACING_BACK) {
                     matrix = new Matrix();
                    matrix.postRotate(90);
                } else {
                     matrix = new Matrix();
                    matrix.postRotate(270);
                }
                temp=Bitmap.createBitmap(original, 0, 0, width, height, matrix,
                        true);
            } else {
                temp = original;
            }

            // Written as a separate file in the same directory; the IMG_ capture file is left in
            // place.
            File fout = new File(AppHelper.INSTANCE.getAppDirectoryPath(this), "IMG_Rotated_" + timeStamp + ".jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(fout);
            // Encoded as JPEG at quality 90.
            temp.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.close();
            Intent intent = new Intent();
            intent.putExtra("imagePath", fout.getAbsolutePath());
            // The caller receives the rotated file's absolute path, and then the activity closes.
            setResult(RESULT_OK, intent);
            finish();
        } catch (Throwable throwable) {
            // Any failure, such as an IOException from the stream, propagates unchanged on the
            // executor thread.
            throw sneakyThrow(throwable);
        }
    }

    public final CameraPreviewBinding getBinding() {
        CameraPreviewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // Throws Kotlin's UninitializedPropertyAccessException if this runs before setupViews
        // assigns the binding; the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinding(CameraPreviewBinding cameraPreviewBinding) {
        Intrinsics.checkNotNullParameter(cameraPreviewBinding, "<set-?>");
        this.binding = cameraPreviewBinding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops orientation callbacks so they no longer update this activity.
        getOrientationListener().disable();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
