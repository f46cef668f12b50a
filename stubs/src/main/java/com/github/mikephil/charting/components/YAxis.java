// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    /** The axis starts at zero. */
    public float getAxisMinValue() { return 0f; }
}
