// Stand-in for MPAndroidChart 2.x (not served): charts that keep their data and draw plain bars or lines.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** The view shown over a selected value: the given layout, refreshed with the entry. */
public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void refreshContent(Entry e, Highlight highlight) {
    }

    public int getXOffset(float xpos) { return -getWidth() / 2; }

    public int getYOffset(float ypos) { return -getHeight(); }
}
