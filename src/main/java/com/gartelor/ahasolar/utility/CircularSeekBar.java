/*
 * Draws a grey ring, a progress arc from twelve o'clock and a thumb dot at the arc's end, and
 * turns a touch into a value by its angle round the centre. Touch and the public setProgress both
 * go through the private setProgress, which clamps, skips unchanged values, redraws and then
 * notifies the listener with a fromUser flag.
 */
package com.gartelor.ahasolar.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A round slider from 0 to 100 (a percentage): the arc from the top clockwise shows the progress,
 * dragging round the circle sets it and tells the listener.
 */
public class CircularSeekBar extends View {

    /** Told when the user starts and stops dragging and whenever the progress changes. */
    public interface SeekListener {
        void onStartTracking(CircularSeekBar seekBar);

        void onStopTracking(CircularSeekBar seekBar);

        void onProgressChanged(CircularSeekBar seekBar, long value, boolean fromUser);
    }

    private static final long MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long progress;
    private SeekListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(12f);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(12f);
        progressPaint.setColor(Color.GRAY);
        thumbPaint.setColor(Color.GRAY);
    }

    public void setSeekListener(SeekListener listener) {
        this.listener = listener;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        setProgress(value, false);
    }

    private void setProgress(long value, boolean fromUser) {
        // Clamps to 0..100, so setProgress(150) stores 100 and setProgress(-5) stores 0. The early
        // return below means listeners hear only of real changes, and repeated MOVE events at one
        // angle send nothing.
        long clamped = Math.max(0, Math.min(MAX, value));
        if (clamped == progress) return;
        progress = clamped;
        invalidate();
        if (listener != null) listener.onProgressChanged(this, progress, fromUser);
    }

    /** Colours the progress arc and, unless progressOnly, the thumb with the colour resource. */
    public void applyColor(int colorRes, boolean progressOnly) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        progressPaint.setColor(color);
        if (!progressOnly) thumbPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 16f;
        float size = Math.min(getWidth(), getHeight());
        // The oval fills the top-left square of side min(width, height), inset by 16 px. That
        // inset leaves room for the 6 px outer half of the 12 px stroke and for the 14 px thumb.
        oval.set(pad, pad, size - pad, size - pad);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Canvas angles run clockwise from three o'clock, so starting at -90 puts zero at the top.
        // Progress 25 sweeps 90 degrees and ends at three o'clock, where the thumb angle 90-90 = 0
        // places the dot at (centerX + r, centerY).
        float sweep = 360f * progress / MAX;
        canvas.drawArc(oval, -90, sweep, false, progressPaint);
        double angle = Math.toRadians(sweep - 90);
        float r = (size - 2 * pad) / 2;
        canvas.drawCircle((float) (oval.centerX() + r * Math.cos(angle)), (float) (oval.centerY() + r * Math.sin(angle)), 14f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float size = Math.min(getWidth(), getHeight());
        // atan2 measures from three o'clock, so adding 90 makes twelve o'clock zero: a touch to
        // the right gives 90 (progress 25) and one to the left gives 270 (75). The upper-left
        // quarter comes out negative, and the next line lifts it to 270..360.
        double angle = Math.toDegrees(Math.atan2(event.getY() - size / 2, event.getX() - size / 2)) + 90;
        if (angle < 0) angle += 360;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) listener.onStartTracking(this);
                // Rounding maps 359 degrees to 100 and 1 degree to 0; onStartTracking has already
                // fired before this first change.
                setProgress(Math.round(angle / 360 * MAX), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(Math.round(angle / 360 * MAX), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling only ends tracking; the last DOWN or MOVE already set the
                // value.
                if (listener != null) listener.onStopTracking(this);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
