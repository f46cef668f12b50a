// Stand-in for IndicatorSeekBar (not served): a platform SeekBar with float max/progress and a change listener.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    private int tickCount;

    public IndicatorSeekBar(Context context) { super(context); }

    public IndicatorSeekBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setMax(float max) { setMax(Math.round(max)); }

    public void setProgress(float progress) { setProgress(Math.round(progress)); }

    /**
     * Only stored; the library draws this many tick marks on the track.
     */
    public void setTickCount(int tickCount) { this.tickCount = tickCount; }

    public int getTickCount() { return tickCount; }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                listener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, fromUser));
            }

            @Override public void onStartTrackingTouch(SeekBar bar) { listener.onStartTrackingTouch(IndicatorSeekBar.this); }

            @Override public void onStopTrackingTouch(SeekBar bar) { listener.onStopTrackingTouch(IndicatorSeekBar.this); }
        });
    }
}
