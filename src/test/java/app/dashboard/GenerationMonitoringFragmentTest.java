/*
 * Checks the basic user's generation monitoring tab against the stub server, with the customer
 * logged in before each test. It switches to the tab and picks a project through the search
 * suggestions. It then selects the third tab, picks a year in the picker sheet and reads the bar
 * chart's entries. The search, period-pick and drawn-value helpers come from
 * GenerationMonitoringActivityTest, so this tab and that activity are checked the same way.
 */
package app.dashboard;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest.drawn;
import static com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest.pickPeriod;
import static com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest.searchFor;
import static org.junit.Assert.assertEquals;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest;
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.paperdb.Paper;

/** The basic home's generation monitoring tab: the customer's projects searched, one's yearly generation from the server's logs. */
@RunWith(RobolectricTestRunner.class)
public class GenerationMonitoringFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        Paper.book().destroy();
        AppTestSupport.loginAs("customer@example.com");
    }

    @Test
    public void tabShowsTheCustomersProjectAndItsYearlyGeneration() throws Exception {
        MainBasicUserActivity home = Robolectric.buildActivity(MainBasicUserActivity.class).setup().get();
        home.mBinder.bottomNav.setSelectedItemId(R.id.Dashboard);
        // The tab swap is committed asynchronously, so the container is polled until it holds this
        // fragment.
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof GenerationMonitoringFragment);
        GenerationMonitoringFragment tab = (GenerationMonitoringFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // the latest project shows first; the search finds the other
        waitFor(() -> tab.getBinding().tvProjectName.length() > 0);
        searchFor(tab.getBinding().edtProjectName, "Residence", "Asha Patel Residence");
        // Calls the suggestion listener for position 0, as a tap on the first dropdown row would,
        // without a drawn dropdown.
        tab.getBinding().edtProjectName.getOnItemClickListener().onItemClick(null, null, 0, 0);
        waitFor(() -> tab.getBinding().tvProjectName.getText().toString().equals("Asha Patel Residence"));
        // 13.0 kWh matches 9.5 + 3.5, the two entries the chart shows below for the picked year.
        assertEquals("13.0 kWh", tab.getBinding().tvGeneration.getText().toString());

        tab.getBinding().tabLayout.getTabAt(2).select();
        waitFor(GenerationMonitoringActivityTest::answered);
        tab.getBinding().edtDate.performClick();
        // The date field opens its sheet under the tag "taf" in the tab's child fragment manager,
        // not the activity's. The sheet is shown asynchronously, hence the wait.
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("taf") != null);
        pickPeriod(tab.getChildFragmentManager(), "taf", 0, 2026);
        // Polling both entries together waits for the redraw with the picked year's data, rather
        // than accepting the chart as it was first drawn.
        waitFor(() -> drawn(tab.getBinding().barChart, 9) == 9.5f && drawn(tab.getBinding().barChart, 10) == 3.5f);
    }
}
