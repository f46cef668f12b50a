/*
 * Forwards each device orientation reading, in degrees, to the owning CameraActivity, which uses
 * the latest value to rotate captured photos.
 */
package com.gartelor.ahasolar.ui.activity;

import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    final CameraActivity activity;

    OrientationListener(CameraActivity cameraActivity) {
        super(cameraActivity);
        this.activity = cameraActivity;
    }

    @Override
    public void onOrientationChanged(int deviceOrientation) {
        CameraActivity.updateOrientation(activity, deviceOrientation);
    }
}
