/*
 * Records one short video with CameraX and returns it to the caller. onCreate sets up the binding
 * and a single-thread executor, then checks permissions, either at once or after
 * onRequestPermissionsResult, before initViews runs. When the preview is ready, startCamera gets
 * the camera provider; on the main thread bindCamera then binds preview, analysis and video
 * capture, and zoom and flash are set up for the chosen lens. A long press on the record button
 * starts recording into a timestamped file, and a once-per-second handler tick drives the timer
 * until release or 30 seconds stop it. VideoSaveCallback reaches handler, timerTask and recording
 * through the static accessors to end the timer and finish the activity.
 */
package com.gartelor.ahasolar.ui.activity;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.ZoomState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import activity.BaseActivity;

import com.google.common.util.concurrent.ListenableFuture;
import com.suryatechsolar.app.R;

import app.databinding.CameraBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelper;
import app.util.PermissionHelper;

import app.util.ViewUtils;

public final class VideoCameraActivity extends BaseActivity {
    /**
     * Read only by hasPermissions, which gates starting the camera on CAMERA alone.
     */
    private static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA"};

    static {
        new Companion(null);
    }

    /**
     * Created in onCreate and shut down in onDestroy; VideoCapture delivers VideoSaveCallback
     * results on this thread.
     */
    private ExecutorService cameraExecutor;
    /**
     * Set once in onCreate through setBinding; getBinding throws if it is read earlier.
     */
    public CameraBinding binding;
    /**
     * Set in initViews; startRecording throws if it runs before that.
     */
    private File outputDirectory;
    
    /**
     * Filled in bindCameraProvider; bindCamera throws IllegalStateException while it is still
     * null.
     */
    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    private Camera camera;
    /**
     * Rebuilt on each bindCamera, so after a lens switch it refers to the newly bound use case.
     */
    private VideoCapture videoCapture;
    /**
     * Posts the one-second timer ticks. tickTimer sets it to null at the 30-second stop, and
     * startRecording creates a new one when it finds it null.
     */
    private Handler handler = new Handler();
    /**
     * Seconds since recording started, reset to 0 by startRecording; it feeds the progress bar
     * (max 30) and the time label.
     */
    private int recordingSeconds;
    /**
     * True from startRecording until VideoSaveCallback clears it; onRecordTouch stops capture on
     * release only while it is true.
     */
    private boolean recording;
    /**
     * Top system window inset, updated each time onApplyInsets runs.
     */
    private int statusBarHeight;
    /**
     * Picked in bindCameraProvider, flipped by onSwitchCameraClick and read by bindCamera for the
     * selector.
     */
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    // 1 while the torch is on, 2 while it is off.
    private int flashMode = 2;

    /**
     * A no-op until startRecording swaps in tickTimer; removeCallbacks here and in
     * VideoSaveCallback only works when given this same instance.
     */
    private Runnable timerTask = () -> noopTimerTask();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this overload lets the static initializer reach the
         * private constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Runs once a second on handler and reschedules itself. Example: at 7 seconds secondsText is
     * "7", which has length 1, so the label becomes "00:07"; at 25 it becomes "00:25".
     */
    private static final void tickTimer(VideoCameraActivity videoCameraActivity) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        videoCameraActivity.recordingSeconds++;
        videoCameraActivity.getBinding().progress.setProgress(videoCameraActivity.recordingSeconds);
        String secondsText = String.valueOf(videoCameraActivity.recordingSeconds);
        int elapsed = videoCameraActivity.recordingSeconds;
        int minutes = 0;
        if (elapsed > 59) {
            minutes = elapsed / 60;
            secondsText = String.valueOf(elapsed - (minutes * 60));
        }
        String timeText = "0" + minutes + ":" + (secondsText.length() == 1 ? "0" + videoCameraActivity.recordingSeconds : secondsText);
        videoCameraActivity.getBinding().secondLabel.setText(timeText);
        // Recording stops after 30 seconds.
        if (videoCameraActivity.recordingSeconds == 30) {
            Handler handler = videoCameraActivity.handler;
            if (handler != null) {
                // Drops any tick still queued before capture is stopped.
                handler.removeCallbacks(videoCameraActivity.timerTask);
            }
            VideoCapture videoCapture = videoCameraActivity.videoCapture;
            if (videoCapture != null) {
                // Stopping makes VideoCapture call VideoSaveCallback, which finishes the activity.
                videoCapture.stopRecording();
            }
            // Once the handler is null, the repost below is skipped, so the timer stops until
            // the next recording.
            videoCameraActivity.handler = null;
        }
        Handler handler = videoCameraActivity.handler;
        if (handler != null) {
            // Each tick schedules the next, so the timer runs only as long as ticks keep
            // reposting.
            handler.postDelayed(videoCameraActivity.timerTask, 1000);
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "RestrictedApi"})
    private final void setupRecordButton() {
        getBinding().closeButton.setOnTouchListener((view, motionEvent) -> onRecordTouch(this, view, motionEvent));
        getBinding().closeButton.setOnLongClickListener(view -> onRecordLongClick(this, view));
    }

    /**
     * Animates the button on press and release and stops capture on release. It returns false so
     * the button still handles the event itself, which is what lets it detect the long click that
     * starts recording.
     */
    private static final boolean onRecordTouch(VideoCameraActivity videoCameraActivity, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ImageView imageView = videoCameraActivity.getBinding().thirdImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imageViewVideoRedBg");
            ViewUtils.hide(imageView);
            // Undoes the 1.4 scale applied on ACTION_DOWN.
            videoCameraActivity.getBinding().thirdImage.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
            videoCameraActivity.getBinding().closeButton.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            ImageView imageView = videoCameraActivity.getBinding().thirdImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imageViewVideoRedBg");
            ViewUtils.show(imageView);
            videoCameraActivity.getBinding().thirdImage.animate().scaleX(1.4f).scaleY(1.4f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
            videoCameraActivity.getBinding().closeButton.animate().scaleX(1.4f).scaleY(1.4f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        }
        // A short tap that never became a long click leaves recording false, so nothing is
        // stopped.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && videoCameraActivity.recording) {
            VideoCapture videoCapture = videoCameraActivity.videoCapture;
            if (videoCapture != null) {
                videoCapture.stopRecording();
            }
        }
        return false;
    }

    /**
     * Starts capture once the press has lasted long enough to count as a long click.
     */
    private static final boolean onRecordLongClick(VideoCameraActivity videoCameraActivity, View view) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        videoCameraActivity.startRecording(view);
        return false;
    }

    /**
     * These static accessors give VideoSaveCallback the private handler, timer task and recording
     * flag.
     */
    public static final Camera getCamera(VideoCameraActivity activity) {
        return activity.camera;
    }

    public static final Handler getHandler(VideoCameraActivity activity) {
        return activity.handler;
    }

    public static final Runnable getTimerTask(VideoCameraActivity activity) {
        return activity.timerTask;
    }

    public static final void setRecording(VideoCameraActivity activity, boolean recording) {
        activity.recording = recording;
    }

    /**
     * Only CAMERA is checked here, not the longer list that ensurePermissions asks for.
     */
    private final boolean hasPermissions() {
        String[] permissions = REQUIRED_PERMISSIONS;
        int length = permissions.length;
        int index = 0;
        while (index < length) {
            String permission = permissions[index];
            // Returns false at the first permission not granted.
            if (ContextCompat.checkSelfPermission(getBaseContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
            index++;
        }
        return true;
    }

    /**
     * Returns true only when all four permissions are already granted. Otherwise it starts a
     * request through PermissionHelper and returns false, so initViews is left to
     * onRequestPermissionsResult.
     */
    private final boolean ensurePermissions() {
        // From API 33, the media read permissions are requested; below 33, the external storage
        // read and write permissions are requested.
        if (Build.VERSION.SDK_INT >= 33) {
            String imagesPermission = "android.permission.READ_MEDIA_IMAGES";
            String videoPermission = "android.permission.READ_MEDIA_VIDEO";
            if (PermissionHelper.instance.isGranted(this, "android.permission.CAMERA") && PermissionHelper.instance.isGranted(this, videoPermission) && PermissionHelper.instance.isGranted(this, imagesPermission) && PermissionHelper.instance.isGranted(this, "android.permission.RECORD_AUDIO")) {
                return true;
            }
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.CAMERA");
            permissions.add(videoPermission);
            permissions.add(imagesPermission);
            permissions.add("android.permission.RECORD_AUDIO");
            // The user's answer arrives in onRequestPermissionsResult.
            PermissionHelper.instance.requestPermissions(this, permissions);
        } else {
            String writePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
            String readPermission = "android.permission.READ_EXTERNAL_STORAGE";
            if (PermissionHelper.instance.isGranted(this, "android.permission.CAMERA") && PermissionHelper.instance.isGranted(this, readPermission) && PermissionHelper.instance.isGranted(this, writePermission) && PermissionHelper.instance.isGranted(this, "android.permission.RECORD_AUDIO")) {
                return true;
            }
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("android.permission.CAMERA");
            permissions.add(readPermission);
            permissions.add(writePermission);
            permissions.add("android.permission.RECORD_AUDIO");
            PermissionHelper.instance.requestPermissions(this, permissions);
        }
        return false;
    }

    // Returns 0 for a 4:3 and 1 for a 16:9 aspect ratio, whichever is closer.
    private final int chooseAspectRatio(int width, int height) {
        // Example: 1080x2340 gives a ratio of about 2.167, which is 0.833 from 4:3 and 0.389 from
        // 16:9, so 1 is returned. The values match CameraX's AspectRatio 4:3 and 16:9 constants
        // passed to setTargetAspectRatio.
        double ratio = (double) Math.max(width, height) / Math.min(width, height);
        return Math.abs(ratio - (((double) 4) / ((double) 3))) <= Math.abs(ratio - (((double) 16) / ((double) 9))) ? 0 : 1;
    }

    /**
     * Needs the preview attached to a display, because its metrics and rotation are read here; the
     * callers reach it only after a post on the preview.
     */
    private final void bindCamera() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getBinding().preview.getDisplay().getRealMetrics(displayMetrics);
        int chooseAspectRatio = chooseAspectRatio(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int rotation = getBinding().preview.getDisplay().getRotation();
        ProcessCameraProvider processCameraProvider = this.cameraProvider;
        if (processCameraProvider != null) {
            CameraSelector cameraSelectorBuild = new CameraSelector.Builder().requireLensFacing(this.lensFacing).build();
            Intrinsics.checkNotNullExpressionValue(cameraSelectorBuild, "Builder().requireLensFacing(lensFacing).build()");
            this.preview = new Preview.Builder().setTargetAspectRatio(chooseAspectRatio).setTargetRotation(rotation).build();
            this.videoCapture = new VideoCapture.Builder().build();
            ImageAnalysis imageAnalysisBuild = new ImageAnalysis.Builder().build();
            Intrinsics.checkNotNullExpressionValue(imageAnalysisBuild, "Builder()\n            .build()");
            // Releases the previous lens's use cases so the new set can be bound when switching
            // cameras.
            processCameraProvider.unbindAll();
            try {
                // Binding to this activity's lifecycle opens and closes the camera with it. If
                // binding throws, the error is only logged and camera keeps its earlier value.
                this.camera = processCameraProvider.bindToLifecycle(this, cameraSelectorBuild, this.preview, imageAnalysisBuild, this.videoCapture);
                Preview preview = this.preview;
                if (preview != null) {
                    // The surface provider is attached only after a successful bind.
                    preview.setSurfaceProvider(getBinding().preview.getSurfaceProvider());
                }
            } catch (Exception e) {
                Log.e("Picker", "Use case binding failed", e);
            }
            // Runs even after a failed bind, so the record button is always wired.
            setupRecordButton();
            return;
        }
        throw new IllegalStateException("Camera initialization failed.");
    }

    /**
     * False while the provider has not been obtained yet.
     */
    private final boolean hasBackCamera() {
        ProcessCameraProvider processCameraProvider = this.cameraProvider;
        return processCameraProvider != null && processCameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
    }

    private final boolean hasFrontCamera() {
        ProcessCameraProvider processCameraProvider = this.cameraProvider;
        return processCameraProvider != null && processCameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void initViews() {
        // Deferred until the preview has been laid out so bindCamera can read its display.
        getBinding().preview.post(() -> onViewReady(this));
        this.outputDirectory = new File(AppHelper.instance.getAppDirectoryPath(this));
        getWindow().getDecorView().setOnApplyWindowInsetsListener((view, windowInsets) -> onApplyInsets(this, view, windowInsets));
        // Tapping firstImage toggles between front and back lens.
        getBinding().firstImage.setOnClickListener(view -> onSwitchCameraClick(this, view));
    }

    private static final void onViewReady(VideoCameraActivity videoCameraActivity) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        // Checks CAMERA only; if it is missing nothing starts here.
        if (videoCameraActivity.hasPermissions()) {
            // Adds a further 100 ms delay on the main thread before the provider is requested.
            new Handler().postDelayed(() -> startCameraDelayed(videoCameraActivity), 100);
        }
    }

    private static final void startCameraDelayed(VideoCameraActivity videoCameraActivity) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        videoCameraActivity.startCamera();
    }

    private static final WindowInsets onApplyInsets(VideoCameraActivity videoCameraActivity, View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        Intrinsics.checkNotNullParameter(view, "$noName_0");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        videoCameraActivity.statusBarHeight = windowInsets.getSystemWindowInsetTop();
        return windowInsets;
    }

    private static final void onSwitchCameraClick(VideoCameraActivity videoCameraActivity, View view) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        // Flips the lens and rebinds everything. Zoom and flash are set up again because both hold
        // state tied to the old camera.
        videoCameraActivity.lensFacing = videoCameraActivity.lensFacing == CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
        videoCameraActivity.bindCamera();
        videoCameraActivity.setupZoom();
        videoCameraActivity.setupFlashToggle();
    }

    public VideoCameraActivity() {
        new LinkedHashMap();
    }

    private static final void noopTimerTask() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private final void setupZoom() {
        // Multiplies the current zoom by each gesture step. Example: zoom 2.0 and scale factor 1.1
        // give setZoomRatio(2.2). Without a zoom state, 1.0 is used as the base.
        ScaleGestureDetector.SimpleOnScaleGestureListener simpleOnScaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
                Camera camera0 = VideoCameraActivity.this.camera;
                LiveData<ZoomState> zoomState = camera0 != null ? camera0.getCameraInfo().getZoomState() : null;
                float zoomRatio = 1.0f;
                if (zoomState != null) {
                    ZoomState currentZoom = zoomState.getValue();
                    if (currentZoom != null) {
                        zoomRatio = currentZoom.getZoomRatio();
                    }
                }
                float scaleFactor = zoomRatio * scaleGestureDetector.getScaleFactor();
                Camera camera1 = VideoCameraActivity.this.camera;
                if (camera1 == null) {
                    return true;
                }
                CameraControl cameraControl = camera1.getCameraControl();
                if (cameraControl == null) {
                    return true;
                }
                cameraControl.setZoomRatio(scaleFactor);
                return true;
            }
        };

        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(this, simpleOnScaleGestureListener);
        // Replaces any earlier preview touch listener, so only the detector for the current camera
        // gets events.
        getBinding().preview.setOnTouchListener((view, motionEvent) -> onZoomTouch(this, scaleGestureDetector, view, motionEvent));
    }

    private static final boolean onZoomTouch(VideoCameraActivity videoCameraActivity, ScaleGestureDetector scaleGestureDetector, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "$scaleGestureDetector");
        // The event is copied because the original may be recycled once dispatch ends, while the
        // detector reads it later in the posted runnable. Returning true keeps the gesture flowing
        // to this listener.
        MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
        videoCameraActivity.getBinding().preview.post(() -> forwardTouchEvent(scaleGestureDetector, eventCopy));
        return true;
    }

    private static final void forwardTouchEvent(ScaleGestureDetector scaleGestureDetector, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "$scaleGestureDetector");
        scaleGestureDetector.onTouchEvent(motionEvent);
        // Releases the copy made by MotionEvent.obtain in onZoomTouch.
        motionEvent.recycle();
    }

    private final void setupFlashToggle() {
        // Each rebind starts with the torch shown as off.
        this.flashMode = 2;
        getBinding().secondImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_flash_off_36, null));
        // Without a bound camera the flash unit is treated as absent and the button is hidden.
        Boolean hasFlash = this.camera == null ? null : Boolean.valueOf(this.camera.getCameraInfo().hasFlashUnit());
        if (hasFlash != null && hasFlash.booleanValue()) {
            ImageView imageView = getBinding().secondImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imageViewFlash");
            ViewUtils.show(imageView);
        } else {
            ImageView imageView = getBinding().secondImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imageViewFlash");
            ViewUtils.hide(imageView);
        }
        getBinding().secondImage.setOnClickListener(view -> onFlashClick(this, view));
    }

    private static final void onFlashClick(VideoCameraActivity videoCameraActivity, View view) {
        Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
        // Switches between 1 and 2. The torch is changed only when a camera is bound, but
        // flashMode and the icon change in both cases; any other mode value does nothing.
        int mode = videoCameraActivity.flashMode;
        if (mode == 1) {
            videoCameraActivity.getBinding().secondImage.setImageDrawable(ResourcesCompat.getDrawable(videoCameraActivity.getResources(), R.drawable.ic_baseline_flash_off_36, null));
            Camera camera = videoCameraActivity.camera;
            CameraControl cameraControl = camera == null ? null : camera.getCameraControl();
            if (cameraControl != null) {
                cameraControl.enableTorch(false);
            }
            videoCameraActivity.flashMode = 2;
        } else if (mode == 2) {
            videoCameraActivity.getBinding().secondImage.setImageDrawable(ResourcesCompat.getDrawable(videoCameraActivity.getResources(), R.drawable.ic_baseline_flash_on_36, null));
            Camera camera = videoCameraActivity.camera;
            CameraControl cameraControl = camera == null ? null : camera.getCameraControl();
            if (cameraControl != null) {
                cameraControl.enableTorch(true);
            }
            videoCameraActivity.flashMode = 1;
        }
    }

    private final void startCamera() {
        ListenableFuture<ProcessCameraProvider> processCameraProviderListenableFuture = ProcessCameraProvider.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(processCameraProviderListenableFuture, "getInstance(this)");
        // The listener runs on the main executor, so binding and view updates happen on the UI
        // thread.
        processCameraProviderListenableFuture.addListener(() -> bindCameraProvider(this, processCameraProviderListenableFuture), ContextCompat.getMainExecutor(this));
    }

    private static final void bindCameraProvider(VideoCameraActivity videoCameraActivity, ListenableFuture<ProcessCameraProvider> listenableFuture) {
        try {
            Intrinsics.checkNotNullParameter(videoCameraActivity, "this$0");
            Intrinsics.checkNotNullParameter(listenableFuture, "$cameraProviderFuture");
            // get() returns without waiting because the listener runs only after the future
            // completes.
            videoCameraActivity.cameraProvider = listenableFuture.get();
            int lensFacing;
            // Prefers the back lens, falls back to the front lens, and throws when neither exists.
            if (videoCameraActivity.hasBackCamera()) {
                lensFacing = CameraSelector.LENS_FACING_BACK;
            } else {
                if (!videoCameraActivity.hasFrontCamera()) {
                    throw new IllegalStateException("Back and front camera are unavailable");
                }
                lensFacing = CameraSelector.LENS_FACING_FRONT;
            }
            videoCameraActivity.lensFacing = lensFacing;
            videoCameraActivity.bindCamera();
            videoCameraActivity.setupZoom();
            videoCameraActivity.setupFlashToggle();
        } catch (Throwable throwable) {
            // Rethrows any failure unchanged, including checked ones from get(), without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressLint("RestrictedApi")
    private final void startRecording(View view) {
        File file = this.outputDirectory;
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
            file = null;
        }
        // Named from the current time down to milliseconds plus ".mp4", so two recordings in the
        // same second still get different names.
        File videoFile = new File(file, Intrinsics.stringPlus(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis())), ".mp4"));
        VideoCapture.OutputFileOptions outputFileOptionsBuild = new VideoCapture.OutputFileOptions.Builder(videoFile).build();
        Intrinsics.checkNotNullExpressionValue(outputFileOptionsBuild, "Builder(videoFile).build()");
        // Set before capture starts so a release during start-up still reaches stopRecording.
        this.recording = true;
        // 0 is HapticFeedbackConstants.LONG_PRESS.
        view.performHapticFeedback(0);
        ConstraintLayout constraintLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.constraintTimer");
        ViewUtils.show(constraintLayout);
        this.recordingSeconds = 0;
        getBinding().progress.setProgress(0);
        // Max 30 matches the 30-second stop in tickTimer, so the bar fills exactly when recording
        // ends.
        getBinding().progress.setMax(30);
        getBinding().progress.invalidate();
        // This new Runnable is the one VideoSaveCallback removes when the video is saved or fails.
        this.timerTask = () -> tickTimer(this);
        // tickTimer sets the handler to null at the 30-second stop, so a new one is needed for the
        // next recording.
        if (this.handler == null) {
            this.handler = new Handler();
        }
        Handler handler = this.handler;
        if (handler != null) {
            handler.postDelayed(this.timerTask, 1000);
        }
        getBinding().closeButton.animate().scaleX(1.4f).scaleY(1.4f).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        ImageView imageView = getBinding().secondImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.imageViewFlash");
        // Flash, lens switch and the hint are hidden while recording; the callbacks finish the
        // activity instead of showing them again.
        ViewUtils.hide(imageView);
        ImageView imageView2 = getBinding().firstImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "mBinding.imageViewChangeCamera");
        ViewUtils.hide(imageView2);
        TextView textView = getBinding().firstLabel;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.textViewMessageBottom");
        ViewUtils.hide(textView);
        VideoCapture videoCapture = this.videoCapture;
        if (videoCapture != null) {
            ExecutorService executor = this.cameraExecutor;
            if (executor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                executor = null;
            }
            // Result callbacks run on cameraExecutor, not the main thread.
            videoCapture.startRecording(outputFileOptionsBuild, executor, new VideoSaveCallback(videoFile, this));
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when read before onCreate has set the binding.
     */
    public final CameraBinding getBinding() {
        CameraBinding cameraBinding = this.binding;
        if (cameraBinding != null) {
            return cameraBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_video_camera);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l…ut.activity_video_camera)");
        setBinding((CameraBinding) contentView);
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor()");
        this.cameraExecutor = executorService;
        // If permissions are missing, initViews runs later from onRequestPermissionsResult.
        if (ensurePermissions()) {
            initViews();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.cameraExecutor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
        }
        ExecutorService executorService = this.cameraExecutor;
        if (executorService != null) {
            if (executorService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                executorService = null;
            }
            // shutdown lets tasks already queued finish but accepts no new ones.
            executorService.shutdown();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        // An empty result, as when the request is interrupted, does nothing.
        if (grantResults.length != 0) {
            int length = grantResults.length;
            boolean allGranted = true;
            int index = 0;
            int deniedCount = 0;
            while (index < length) {
                int result = grantResults[index];
                index++;
                // Any result other than PERMISSION_GRANTED (0) counts as a denial.
                if (result != 0) {
                    deniedCount++;
                    allGranted = false;
                }
            }
            if (!allGranted) {
                ArrayList<String> neededPermissions = new ArrayList<>();
                neededPermissions.add("android.permission.CAMERA");
                String permission;
                if (Build.VERSION.SDK_INT >= 33) {
                    neededPermissions.add("android.permission.READ_MEDIA_IMAGES");
                    neededPermissions.add("android.permission.READ_MEDIA_VIDEO");
                    permission = "android.permission.READ_MEDIA_AUDIO";
                } else {
                    neededPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
                    permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                }
                neededPermissions.add(permission);
                neededPermissions.add("android.permission.RECORD_AUDIO");
                PermissionHelper permissionHelper = PermissionHelper.instance;
                View rootView = getWindow().getDecorView().getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView, "window.decorView.rootView");
                // PermissionHelper gets the number of denials and the list built above to handle
                // the refusal.
                permissionHelper.handleDenied(rootView, deniedCount, neededPermissions, this);
                return;
            }
            // Reached only when every result was granted.
            initViews();
        }
    }

    public final void setBinding(CameraBinding cameraBinding) {
        Intrinsics.checkNotNullParameter(cameraBinding, "<set-?>");
        this.binding = cameraBinding;
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
