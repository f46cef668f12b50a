// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    private String description = "", noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private MarkerView markerView;
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() { return data; }

    public void setDescription(String description) { this.description = description; }

    public String getDescription() { return description; }

    public void setNoDataText(String text) { noDataText = text; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setMarkerView(MarkerView view) { markerView = view; }

    public MarkerView getMarkerView() { return markerView; }

    public XAxis getXAxis() { return xAxis; }

    public Legend getLegend() { return legend; }

    /**
     * Redraws at once with no animation, and both durations are ignored.
     */
    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    /** Bars (BarChart) or lines (LineChart) scaled to the largest value; the no-data text without data. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            paint.setTextSize(30f);
            canvas.drawText(noDataText, 10, getHeight() / 2f, paint);
            return;
        }
        // The y scale always runs from zero up to the largest value and ignores axis settings,
        // where MPAndroidChart fits its axes to the data range.
        float max = Math.max(data.getYMax(), 1e-6f), step = getWidth() / (float) Math.max(1, data.getXValCount());
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            float px = -1, py = 0;
            for (Entry e : set.getYVals()) {
                float x = (e.getXIndex() + .5f) * step, y = getHeight() * (1 - e.getVal() / max);
                paint.setColor(set.getColor(e.getXIndex()));
                // Only bars or bare line segments are drawn, with no axes, labels, legend,
                // description, circles or value texts, all of which MPAndroidChart draws.
                if (this instanceof BarChart) canvas.drawRect(x - step / 3, y, x + step / 3, getHeight(), paint);
                else if (px >= 0) canvas.drawLine(px, py, x, y, paint);
                px = x;
                py = y;
            }
        }
    }
}
