// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * These settings are only kept and never drawn: lines come out thin and straight with no
     * circles, dashes, fill or cubic curves, all of which MPAndroidChart renders from them.
     */
    public float lineWidth = 1f, circleRadius = 8f, cubicIntensity = .2f;
    public int circleColor, fillColor;
    public boolean drawCircles = true, drawCircleHole = true, drawFilled, drawCubic;
    public float[] dashedLine, dashedHighlightLine;
    public FillFormatter fillFormatter;
    public Drawable fillDrawable;

    public LineDataSet(List<Entry> yVals, String label) { super(yVals, label); }

    public void setLineWidth(float width) { lineWidth = width; }

    public void setCircleRadius(float radius) { circleRadius = radius; }

    public void setCircleColor(int color) { circleColor = color; }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashedLine = new float[] {lineLength, spaceLength, phase};
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        dashedHighlightLine = new float[] {lineLength, spaceLength, phase};
    }

    public void setFillColor(int color) { fillColor = color; }

    public void setDrawFilled(boolean filled) { drawFilled = filled; }

    public void setDrawCubic(boolean enabled) { drawCubic = enabled; }

    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }

    public void setFillFormatter(FillFormatter formatter) { fillFormatter = formatter; }

    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
}
