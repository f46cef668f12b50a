// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(List<String> xVals, LineDataSet dataSet) { super(xVals, dataSet); }
}
