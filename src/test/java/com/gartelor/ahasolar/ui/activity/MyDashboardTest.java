/*
 * Checks the dashboard tiles built from the records set up before login, in two hosts: the
 * professional home's dashboard tab and the standalone dashboard activity. The first test waits
 * for the first counts and applies a category filter through the filter screen's result. It then
 * checks the narrowed counts and the toolbar's filter label, and finally clicks four tiles to
 * check each started intent's target screen and status extra. The second test picks a date-range
 * item and applies without dates, expecting the custom-range toast. Tile text is flattened to one
 * line so a tile's labels and values compare as a single string.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyDashboardOnResultActivity;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.dashboard.FilterDashboardFragment;
import app.databinding.DashboardBinding3;

/** My dashboard (the pro home's dashboard tab): counts from the stored records, the filter screen, the drill-downs. */
@RunWith(RobolectricTestRunner.class)
public class MyDashboardTest {

    @Before
    public void setUp() throws Exception {
        // The server and the Rows setup run before the login, so the records are in place when the
        // screens make their first requests.
        AppTestSupport.server();
        Rows.returningInstall();
        AppTestSupport.loginAs("installer@example.com");
    }

    /**
     * Rows.texts gathers the tile's texts. Newlines become spaces and the ends are trimmed, so a
     * two-line tile reads as, for example, "Total 2".
     */
    private static String shown(android.view.View tile) {
        return Rows.texts(tile).replace("\n", " ").trim();
    }

    @Test
    public void countsNarrowByTheFilterAndEachTileOpensItsList() throws Exception {
        MainProfessionalUserActivity home = Robolectric.buildActivity(MainProfessionalUserActivity.class).setup().get();
        // Selecting the bottom navigation item swaps the fragment in the container asynchronously.
        // The test waits until the container holds a FilterDashboardFragment before taking its
        // binding.
        home.mBinder.bottomNavigation.setSelectedItemId(R.id.Dashboard);
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FilterDashboardFragment);
        DashboardBinding3 tiles = ((FilterDashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getBinding();
        // endsWith is used because the tile starts with label text and only its last two values
        // are compared; the wait also ensures the first counts have arrived before the filter is
        // applied.
        waitFor(() -> shown(tiles.llMyProject).endsWith("2 55"));
        assertEquals("Total 2", shown(tiles.llEnqTotal));

        home.mBinder.toolbar.llFilter.performClick();
        Intent toFilter = shadowOf(home).getNextStartedActivityForResult().intent;
        FilterMyDashboardOnResultActivity filter = Robolectric.buildActivity(FilterMyDashboardOnResultActivity.class, toFilter).setup().get();
        filter.getBinding().edtCategory.performClick();
        // The category dialog may not exist right after the click, so the test waits for it before
        // picking the item at index 1.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        filter.getBinding().btnApplyFilter.performClick();
        // The filter's result is delivered by hand, which makes the dashboard reload its tiles
        // with the chosen category.
        shadowOf(home).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // only the commercial project and application are left (the enquiries are residential and government)
        waitFor(() -> shown(tiles.llMyProject).endsWith("1 50"));
        assertEquals("Total 0", shown(tiles.llEnqTotal));
        // The toolbar filter button's text carries the number of active filters once one is
        // applied.
        assertEquals("Filter 1", shown(home.mBinder.toolbar.llFilter));

        tiles.llSiteSurvey.performClick();
        // Rows.next takes the intent started by the latest tile click, so each tile's intent is
        // checked on its own before the next click.
        Intent projects = next(home);
        assertEquals(MyProjectProUserActivity.class.getName(), target(projects));
        // The default passed to getIntExtra differs from the expected value, so a missing extra
        // fails the assertion. For the enquiry tile the default is -2 because 0 is the expected
        // value.
        assertEquals(1, projects.getIntExtra("PROJECT_STATUS", 0));
        tiles.llEnqNotAssign.performClick();
        Intent enquiries = next(home);
        assertEquals(GetSolarEnquiryActivity.class.getName(), target(enquiries));
        assertEquals(0, enquiries.getIntExtra("ASSIGN_NOT_ASSIGN_ENQ_ID", -2));
        tiles.llApplicationSubmitted.performClick();
        Intent applications = next(home);
        assertEquals(MyApplicationActivity.class.getName(), target(applications));
        assertEquals(1, applications.getIntExtra("APPLICATION_STATUS", 0));
        tiles.llLeadConverted1.performClick();
        Intent leads = next(home);
        assertEquals(LeadListActivity.class.getName(), target(leads));
        assertEquals(2, leads.getIntExtra("AHA_LEAD_STATUS", 0));
    }

    @Test
    public void customRangeWithoutDatesShowsItsMessage() throws Exception {
        // The standalone dashboard hosts the same fragment. Waiting for any fragment in the
        // container is enough before casting it.
        MyDashboardActivity dashboard = Robolectric.buildActivity(MyDashboardActivity.class).setup().get();
        waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null);
        FilterDashboardFragment tiles = (FilterDashboardFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        waitFor(() -> shown(tiles.getBinding().llMyProject).endsWith("2 55"));
        dashboard.getBinder().toolbar.llFilter.performClick();
        Intent toFilter = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        FilterMyDashboardOnResultActivity filter = Robolectric.buildActivity(FilterMyDashboardOnResultActivity.class, toFilter).setup().get();
        filter.getBinding().edtDateRange.performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Applying straight after this date-range choice, with no dates entered, must give the
        // custom-range message, and the test checks exactly that.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(6);
        filter.getBinding().btnApplyFilter.performClick();
        assertEquals(filter.getString(R.string.please_select_date_for_custom_range), ShadowToast.getTextOfLatestToast());
    }
}
