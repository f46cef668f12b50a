// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final int xIndex, dataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public int getXIndex() { return xIndex; }

    public int getDataSetIndex() { return dataSetIndex; }
}
