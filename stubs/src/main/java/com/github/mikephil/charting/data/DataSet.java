// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> yVals;
    private final String label;
    private List<Integer> colors = new ArrayList<>(List.of(0xff8cebff));
    private float valueTextSize = 17f;
    private boolean drawValues = true;

    protected DataSet(List<T> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
    }

    public List<T> getYVals() { return yVals; }

    public int getEntryCount() { return yVals.size(); }

    public String getLabel() { return label; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public void setColor(int color) { colors = new ArrayList<>(List.of(color)); }

    /**
     * An empty colour list gives opaque black here, where MPAndroidChart's modulo over an empty
     * list would throw.
     */
    public int getColor(int index) { return colors.isEmpty() ? 0xff000000 : colors.get(index % colors.size()); }

    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getValueTextSize() { return valueTextSize; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public boolean isDrawValuesEnabled() { return drawValues; }
}
