// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
