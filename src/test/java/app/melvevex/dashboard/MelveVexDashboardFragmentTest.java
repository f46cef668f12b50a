/*
 * Checks the data-logger home's dashboard fragment against the stub server, with the data-logger
 * user logged in before each test. The summary tiles are read by binding their rows straight from
 * the adapter. The generation-type and status dialogs and the year sheet then change what the bar
 * chart and the first tile show. Taps on the status tiles must open the plant list with the
 * matching string extra.
 */
package app.melvevex.dashboard;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest.drawn;
import static com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest.pickPeriod;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest;
import com.gartelor.ahasolar.ui.ecofymodule.activity.DataLoggerListActivity;
import com.gartelor.ahasolar.ui.ecofymodule.activity.MainMelveVexActivity;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import io.paperdb.Paper;

/** The plant dashboard of the data-logger home: counts and generation by status and period, and its menu. */
@RunWith(RobolectricTestRunner.class)
public class MelveVexDashboardFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        Paper.book().destroy();
        AppTestSupport.loginAs("datalogger@example.com");
    }

    /** The figure a summary tile shows, its row bound as the list shows it; a tap on it when asked. */
    @SuppressWarnings("unchecked")
    private static String tile(RecyclerView list, int position, boolean tap) {
        // Binding a fresh holder from the adapter reads a tile without laying the RecyclerView
        // out. The cast is unchecked because getAdapter returns a wildcard type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // The tap lands on this holder's own view, so it runs whatever click handling the bind
        // attached.
        if (tap) holder.itemView.performClick();
        return ((TextView) holder.itemView.findViewById(R.id.textViewValue)).getText().toString();
    }

    @Test
    public void dashboardCountsPlantsChartsGenerationByStatusAndPeriodAndOpensThePlantLists() throws Exception {
        MainMelveVexActivity home = Robolectric.buildActivity(MainMelveVexActivity.class).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MelveVexDashboardFragment);
        MelveVexDashboardFragment dashboard = (MelveVexDashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView tiles = dashboard.getBinding().secondMenuRecycler;
        // The first answers must be in before tiles 1 to 3 read "2", "1" and "1".
        waitFor(GenerationMonitoringActivityTest::answered);
        assertEquals("2", tile(tiles, 1, false));
        assertEquals("1", tile(tiles, 2, false));
        assertEquals("1", tile(tiles, 3, false));

        // yearly generation of the active plant, for the year picked
        dashboard.getBinding().generationTypeText.performClick();
        // The dialog is shown through the main looper. Idling first makes getLatestAlertDialog
        // return this dialog rather than none or an older one.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        waitFor(GenerationMonitoringActivityTest::answered);
        dashboard.getBinding().dateLabel.performClick();
        // The year sheet goes into the activity's fragment manager under "bottomSheetYearPicker",
        // not into a child manager as on the basic home's tab.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("bottomSheetYearPicker") != null);
        pickPeriod(home.getSupportFragmentManager(), "bottomSheetYearPicker", 0, 2026);
        waitFor(() -> drawn(dashboard.getBinding().barChart, 9) == 9.5f && drawn(dashboard.getBinding().barChart, 10) == 3.5f);
        // The first tile follows the chart: 9.5 + 3.5 gives 13.0 kWh.
        assertEquals("13.0 kWh", tile(tiles, 0, false));
        // the in-active plant's
        dashboard.getBinding().statusText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // For the in-active plant, entry 10 holds 30 and entry 9 is empty, so the tile below reads
        // 30.0 kWh.
        waitFor(() -> drawn(dashboard.getBinding().barChart, 10) == 30f && drawn(dashboard.getBinding().barChart, 9) == 0f);
        assertEquals("30.0 kWh", tile(tiles, 0, false));
        assertEquals(View.VISIBLE, dashboard.getBinding().barChart.getVisibility());

        // The status tiles hand their filter to the list as a string extra: "Active" is "1" from
        // tile 2, and "In-Active" is "0" from tile 3.
        tile(tiles, 2, true);
        Intent activeList = shadowOf(home).getNextStartedActivity();
        assertEquals(DataLoggerListActivity.class.getName(), activeList.getComponent().getClassName());
        assertEquals("1", activeList.getStringExtra("Active"));
        tile(tiles, 3, true);
        assertEquals("0", shadowOf(home).getNextStartedActivity().getStringExtra("In-Active"));
    }
}
