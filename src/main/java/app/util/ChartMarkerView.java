/*
 * Draws a marker for a selected chart entry; the chart calls refreshContent with the entry and
 * asks the two offset methods where to place the view. The text is the entry's value. The offsets
 * shift the view left by half its width and up by its full height, so a 120-pixel-wide view moves
 * 60 pixels left.
 */
package app.util;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.suryatechsolar.app.R;

/** Marker over a selected chart value: shows the value in the layout's tvContent, centred above it. */
public class ChartMarkerView extends MarkerView {
    private final TextView tvContent;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // If the layout has no tvContent, findViewById returned null and the marker shows without
        // text.
        if (tvContent != null) {
            tvContent.setText(String.valueOf(e.getVal()));
        }
    }

    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }
}
