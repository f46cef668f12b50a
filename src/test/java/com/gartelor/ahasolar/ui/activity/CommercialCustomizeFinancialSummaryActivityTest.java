/*
 * Opens the financial summary for project 302's saved costing and checks its per-category rows and
 * total. It then follows the save button into the techno-commercial report and checks the chart
 * and the estimated cost there. Finally, it checks that saving the report closes both screens.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Financial summary and techno-commercial report of the saved costing. */
@RunWith(RobolectricTestRunner.class)
public class CommercialCustomizeFinancialSummaryActivityTest {
    @Before
    public void setUp() throws Exception {
        ScreenSupport.installer();
    }

    @Test
    public void summarisesCostsByCategoryThenShowsTheReport() throws Exception {
        // as step 2's Next opens it, on project 302: 90 modules of 540 Wp at 14/Wp and 20 structure sets at 4500, taxes 12% and 18%
        CommercialCustomizeFinancialSummaryActivity summary = open(CommercialCustomizeFinancialSummaryActivity.class,
                new Intent().putExtra("project_id", "302").putExtra("projectName", "Mehta Textiles Rooftop"));
        // The adapter is set only once the costing arrives, so its presence marks the load.
        until(() -> summary.getBinding().equipmentList.getAdapter() != null);
        assertEquals(2, summary.getBinding().equipmentList.getAdapter().getItemCount());
        // The total adds both rows with tax: modules 90 × 540 × 14 = 680400, plus 12% gives
        // 762048; structures 20 × 4500 = 90000, plus 18% gives 106200; together 868248.
        assertEquals("868248.0", summary.getBinding().txtTotalCost.getText().toString());
        // the modules' row: 90 modules, 14 × 540 Wp each, and 12% tax
        assertEquals("Solar PV Module\n90\n762048.0\n", Rows.texts(Rows.bind(summary.getBinding().equipmentList, 0)));

        summary.getBinding().saveButton.performClick();
        // The report is built from the intent the summary started, as the app would build it.
        TechnoCommercialActivity report = open(TechnoCommercialActivity.class, next(summary));
        until(() -> report.getBinding().barChart.getData() != null);
        // Twelve x values; the first data set's first value must be 50 × 4 × 31 = 6200, within
        // 0.5.
        assertEquals(12, report.getBinding().barChart.getData().getXValCount());
        assertEquals(50 * 4 * 31, report.getBinding().barChart.getData().getDataSets().get(0).getYVals().get(0).getVal(), 0.5);
        TextView estimatedCost = report.findViewById(R.id.txtEstimatedCost);
        // The estimated cost text fills in separately from the chart, so it is waited for on its
        // own.
        until(() -> estimatedCost.length() > 0);
        assertEquals("Estimated Cost: Rs. 868248.0", estimatedCost.getText().toString());
        report.getBinding().btnSaveAndViewReport.performClick();
        // One click on the report's save button leaves both the report and the summary it came
        // from finishing.
        assertTrue(report.isFinishing() && summary.isFinishing());
    }
}
