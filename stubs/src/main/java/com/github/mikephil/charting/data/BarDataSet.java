// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> yVals, String label) { super(yVals, label); }
}
