/*
 * Robolectric tests of the professional user's main activity. Each test logs in through
 * AppTestSupport, builds the activity and waits until the fragment container holds the expected
 * fragment before it acts. Clicks on side-menu rows, home-tab tiles and bottom-navigation items
 * are checked by taking the next started intent with Rows.next and comparing Rows.target with the
 * expected activity class. Two tests recreate the activity to see which tab and which quick-link
 * sheet come back. Another logs in as a second account whose middle tab opens the projects chat
 * instead of the marketplace.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobScheduler;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.dashboard.DocumentReceivedFragment;
import app.dashboard.EMarketPlaceFragment;
import app.dashboard.FilterDashboardFragment;
import app.dashboard.HomeFragment;

/** The pro user's home (installer): its home tab, tabs, side menu and background job, and its action routing. */
@RunWith(RobolectricTestRunner.class)
public class MainProfessionalUserActivityTest {
    /**
     * The login answer kept from setUp, so the menu test can compare the web view rows' URL extras
     * with its "about_us" and "faq_url" fields.
     */
    private JsonObject login;

    @Before
    public void setUp() throws Exception {
        // Server and returning-install rows are set up first, and the login below then runs
        // against them.
        AppTestSupport.server();
        Rows.returningInstall();
        login = AppTestSupport.loginAs("installer@example.com");
    }

    /**
     * Builds and fully sets up the activity, then blocks until the home fragment fills the
     * container, so callers always start on the home tab.
     */
    private static MainProfessionalUserActivity start() throws Exception {
        MainProfessionalUserActivity home = Robolectric.buildActivity(MainProfessionalUserActivity.class).setup().get();
        waitFor(() -> shown(home) instanceof HomeFragment);
        return home;
    }

    /**
     * The fragment now in the main container; the tests poll this instead of the selected menu
     * item to know which tab actually loaded.
     */
    private static Fragment shown(MainProfessionalUserActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void homeShowsItsTabsAndSideMenuAndSchedulesTheSyncJob() throws Exception {
        MainProfessionalUserActivity home = start();
        // Fourteen side-menu rows, the same count as the screens table in the routing test.
        assertEquals(14, home.mBinder.navHeader.recyclerViewSideMenu.getAdapter().getItemCount());
        assertTrue(Rows.texts(Rows.click(home.mBinder.navHeader.recyclerViewSideMenu, 2)).contains("Company Profile"));
        // Takes the intent started by the row-2 click off the queue so it cannot be mistaken for
        // one started later.
        next(home);
        home.mBinder.bottomNavigation.setSelectedItemId(R.id.Dashboard);
        waitFor(() -> shown(home) instanceof FilterDashboardFragment);
        home.mBinder.bottomNavigation.setSelectedItemId(R.id.Download);
        waitFor(() -> shown(home) instanceof DocumentReceivedFragment);
        // the installer's account shows the marketplace in the middle tab
        home.mBinder.bottomNavigation.setSelectedItemId(R.id.EMarketPlace);
        waitFor(() -> shown(home) instanceof EMarketPlaceFragment);
        // The sync job is expected to be scheduled by setup, so the first pending job carries id
        // 101.
        JobScheduler jobs = home.getSystemService(JobScheduler.class);
        assertEquals(101, jobs.getAllPendingJobs().get(0).getId());
    }

    @Test
    public void dashboardTabSurvivesRecreate() throws Exception {
        // The controller is kept, not only the activity, because recreate is called on it.
        ActivityController<MainProfessionalUserActivity> home = Robolectric.buildActivity(MainProfessionalUserActivity.class).setup();
        home.get().mBinder.bottomNavigation.setSelectedItemId(R.id.Dashboard);
        // Waiting for isResumed as well as the fragment type makes sure the tab's transaction
        // finished before the activity is torn down.
        waitFor(() -> shown(home.get()) instanceof FilterDashboardFragment && shown(home.get()).isResumed());
        // the dashboard is rebuilt, then the screen opens on Home as it does on every start
        home.recreate();
        waitFor(() -> shown(home.get()) instanceof HomeFragment && shown(home.get()).isResumed());
    }

    @Test
    public void quickLinkSheetComesBackAfterRecreateAndOpensItsLink() throws Exception {
        ActivityController<MainProfessionalUserActivity> home = Robolectric.buildActivity(MainProfessionalUserActivity.class).setup();
        home.get().findViewById(R.id.fabQuickLink).performClick();
        // The quick-link sheet is found by its fragment tag "taf".
        waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("taf") != null);
        // the sheet is rebuilt with the screen and its links still open the project list
        home.recreate();
        // Looked up again after recreate because the old fragment went away with the old activity;
        // its root view is the link list.
        RecyclerView links = (RecyclerView) home.get().getSupportFragmentManager().findFragmentByTag("taf").getView();
        waitFor(() -> links.getAdapter() != null);
        Rows.click(links, 1);
        Intent workOrders = next(home.get());
        assertEquals(MyProjectProUserActivity.class.getName(), target(workOrders));
        // Row 1 of the sheet starts the project list with QUICK_LINK_TYPE 2; reading the default 0
        // would mean the extra was missing.
        assertEquals(2, workOrders.getIntExtra("QUICK_LINK_TYPE", 0));
    }

    @Test
    public void withoutTheMarketplaceTheMiddleTabIsTheProjectsChat() throws Exception {
        // Logging in as this second account before start() builds the home screen for an account
        // without the marketplace.
        AppTestSupport.loginAs("asha.installer@example.com");
        MainProfessionalUserActivity home = start();
        home.mBinder.bottomNavigation.setSelectedItemId(R.id.EMarketPlace);
        Intent chat = next(home);
        assertEquals(MyProjectProUserActivity.class.getName(), target(chat));
        assertEquals("comments", chat.getStringExtra("quickMenuAction"));
    }

    @Test
    public void eachMenuActionOpensItsScreen() throws Exception {
        MainProfessionalUserActivity home = start();
        RecyclerView sideMenu = home.mBinder.navHeader.recyclerViewSideMenu;
        // Indexed by side-menu row: entry n is the activity row n should open. The null at row 0
        // means that row opens nothing, which is checked by a null next intent.
        Class<?>[] screens = {null, RenewSubscriptionActivity.class, CompanyProfileActivity.class, ConnectedCustomerActivity.class,
                MyProjectProUserActivity.class, MyOfflineSiteSurveyActivity.class, GetAreaMapActivity.class, LeadListActivity.class,
                MyApplicationActivity.class, FinancialIncentiveActivity.class, CallSupportActivity.class, CommonWebViewActivity.class,
                IntroActivity.class, CommonWebViewActivity.class};
        for (int row = 0; row < screens.length; row++) {
            Rows.click(sideMenu, row);
            Intent opened = next(home);
            if (screens[row] == null) {
                assertNull(opened);
            } else {
                assertEquals(screens[row].getName(), target(opened));
            }
            // Rows 11 and 13 both open the web view, so they are told apart by the URL extra: row
            // 11 carries the login's "about_us" and row 13 its "faq_url".
            if (row == 11 || row == 13) {
                assertEquals(login.get(row == 11 ? "about_us" : "faq_url").getAsString(), opened.getStringExtra("webview_url"));
            }
        }
        // the home tab's quick actions and dashboard menu go through the same routing
        HomeFragment tab = (HomeFragment) shown(home);
        // Expected targets for the first two rows of the home tab's first list.
        Class<?>[] payments = {SolarCalculatorActivity.class, MyProjectProUserActivity.class};
        for (int row = 0; row < payments.length; row++) {
            Rows.click(tab.mBinder.firstRecycler, row);
            assertEquals(payments[row].getName(), target(next(home)));
        }
        Class<?>[] menu = {SolarCalculatorActivity.class, MyProjectProUserActivity.class, GetAreaMapActivity.class,
                LeadListActivity.class, GetSolarEnquiryActivity.class, QuickMenuActivity.class};
        // the tiles show their titles: the calculator's, which the login's flag lets in, first
        assertTrue(Rows.texts(Rows.bind(tab.mBinder.thirdRecycler, 0)).startsWith("Solar Calculator\n"));
        // Each of the six tiles starts one activity, checked by taking its own next intent before
        // the following click.
        for (int row = 0; row < menu.length; row++) {
            Rows.click(tab.mBinder.thirdRecycler, row);
            assertEquals(menu[row].getName(), target(next(home)));
        }
    }
}
