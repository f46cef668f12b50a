/*
 * Checks the survey summary for one surveyed building: the capacity its roof holds, generation for
 * a chosen capacity, and emailing the PDF report. january reads the first bar of the monthly
 * chart. It gives -1 while the chart has no data, so until keeps polling instead of failing on a
 * null chart.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.mikephil.charting.data.BarData;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Customize survey summary: capacity and generation of a surveyed building, and the report by email. */
@RunWith(RobolectricTestRunner.class)
public class CustomizeSurveySummaryActivityTest {
    @Before
    public void setUp() throws Exception {
        ScreenSupport.installer();
    }

    private static float january(CustomizeSurveySummaryActivity summary) {
        BarData monthly = summary.getBinder().chartA.getData();
        return monthly == null ? -1 : monthly.getDataSets().get(0).getYVals().get(0).getVal();
    }

    @Test
    public void showsCapacityTheRoofHoldsAndGenerationOfTheChosenCapacity() throws Exception {
        // as step 4 opens it for building 1 of project 302 (600 m² shadow free)
        CustomizeSurveySummaryActivity summary = open(CustomizeSurveySummaryActivity.class,
                new Intent().putExtra("project_id", "302").putExtra("buildingId", "1"));
        // labelH reads 60 for the 600 m² roof, ten square metres a kilowatt, and January is then
        // 60 × 4 × 31 = 7440.
        until(() -> "60".equals(summary.getBinder().labelH.getText().toString()));
        assertEquals("Sheet Metal", summary.getBinder().labelG.getText().toString());
        assertEquals(60 * 4 * 31, january(summary), 0.5);

        summary.getBinder().slider.setProgress(20);
        // setProgress from code fires no stop-tracking event, so the test calls the callback as a
        // finished drag would. January then becomes 20 × 4 × 31 = 2480.
        shadowOf(summary.getBinder().slider).getOnSeekBarChangeListener().onStopTrackingTouch(summary.getBinder().slider);
        until(() -> january(summary) == 20 * 4 * 31);

        summary.getBinder().header.llEmail.performClick();
        // The email action opens a dialog, and its PDF choice is what sends the report.
        ShadowDialog.getLatestDialog().findViewById(R.id.llPDF).performClick();
        until(() -> "Site survey report (PDF) sent to installer@example.com".equals(ShadowToast.getTextOfLatestToast()));
    }
}
