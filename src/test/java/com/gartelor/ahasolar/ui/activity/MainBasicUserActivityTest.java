/*
 * Robolectric tests of the basic user's home screen, which shows one page at a time in
 * fragmentContainer and swaps it from the bottom navigation. start builds the activity and waits
 * until a page is attached; shown reads the current page. Rows.next and Rows.target read the next
 * started intent and its target class. The tests cover tab swaps and toolbar taps, recreation on
 * each tab, the lifecycle observer count, the guest prompt, a stored notification, the unread
 * badge, and a cart stored in Paper being sent. Each test logs in or writes the login data itself
 * before start.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.dashboard.DocumentReceivedFragment;
import app.dashboard.EMarketPlaceFragment;
import app.dashboard.GenerationMonitoringFragment;
import app.dashboard.MainBasicUserFragment;
import app.model2.CartItem;
import app.util.AppConfig;
import io.paperdb.Paper;
import server.StubServer;

/** The basic user's home (customer): tabs, menu, recent activity, toolbar, guest prompt, deep link, badge, cart sync. */
@RunWith(RobolectricTestRunner.class)
public class MainBasicUserActivityTest {
    /**
     * Read only by the cart test, to find the stored cart.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the stub server and calls Rows.returningInstall before every test; the login is
        // left to each test.
        server = AppTestSupport.server();
        Rows.returningInstall();
    }

    private static MainBasicUserActivity start() throws Exception {
        // The page is attached after setup returns, so start waits until the container holds a
        // fragment.
        MainBasicUserActivity home = Robolectric.buildActivity(MainBasicUserActivity.class).setup().get();
        waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null);
        return home;
    }

    private static Fragment shown(MainBasicUserActivity home) {
        // Returns the current page, or null while none is attached.
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void homeSwapsTabsListsMenuAndRecentActivityAndOpensToolbarScreens() throws Exception {
        // loginAs returns the login JSON, whose name must appear in the greeting.
        JsonObject login = AppTestSupport.loginAs("customer@example.com");
        MainBasicUserActivity home = start();
        // the greeting under the toolbar names the user the server logged in
        TextView greeting = home.findViewById(R.id.textViewGreetingMessage);
        // The pattern accepts any of the three greetings, so the check does not depend on which
        // one the screen picks.
        assertTrue(greeting.getText().toString().matches("Good (Morning|Afternoon|Evening), " + login.get("name").getAsString()));
        MainBasicUserFragment fragment = (MainBasicUserFragment) shown(home);
        // the menu grid: the first five entries and "View All"
        assertEquals(6, fragment.mBinder.thirdRecycler.getAdapter().getItemCount());
        // the recent activity of the customer's project, from the server; a tap opens its activity list
        waitFor(() -> fragment.mBinder.secondRecycler.getAdapter().getItemCount() == 1);
        // Rows.click taps the first recent-activity row and Rows.texts collects its text: the
        // project name and "Installation" on separate lines.
        assertTrue(Rows.texts(Rows.click(fragment.mBinder.secondRecycler, 0)).contains("Asha Patel Residence\nInstallation"));
        // next takes the intent started by that tap, so each later next sees only the intent from
        // its own action.
        Intent recent = next(home);
        assertEquals(UserRecentActivityListActivity.class.getName(), target(recent));
        assertEquals("301", recent.getStringExtra("project_id"));

        home.mBinder.bottomNav.setSelectedItemId(R.id.Dashboard);
        // Fragment swaps are not immediate, so each tab change is awaited before the next one.
        waitFor(() -> shown(home) instanceof GenerationMonitoringFragment);
        home.mBinder.bottomNav.setSelectedItemId(R.id.Download);
        waitFor(() -> shown(home) instanceof DocumentReceivedFragment);
        home.mBinder.bottomNav.setSelectedItemId(R.id.Home);
        waitFor(() -> shown(home) instanceof MainBasicUserFragment);

        // Each toolbar tap starts exactly one screen, and next consumes its intent before the
        // following tap.
        home.mBinder.toolbar.cardViewSearch.performClick();
        assertEquals(SearchActivity.class.getName(), target(next(home)));
        home.mBinder.navigationHeader.imageViewUserProfile.performClick();
        assertEquals(UserProfileActivity.class.getName(), target(next(home)));
        home.mBinder.toolbar.frameLayoutNotification.performClick();
        assertEquals(NotificationListActivity.class.getName(), target(next(home)));
        home.mBinder.toolbar.llCart.performClick();
        assertEquals(EMarketPlaceCartActivity.class.getName(), target(next(home)));
    }

    @Test
    public void homeComesBackAfterRecreate() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        // The controller is kept so recreate can be called; after recreate, home.get() returns the
        // new instance.
        ActivityController<MainBasicUserActivity> home = Robolectric.buildActivity(MainBasicUserActivity.class).setup();
        waitFor(() -> shown(home.get()) instanceof MainBasicUserFragment);
        home.recreate();
        // isResumed makes sure the rebuilt page has fully come back, not just been attached.
        waitFor(() -> shown(home.get()) instanceof MainBasicUserFragment && shown(home.get()).isResumed());
        MainBasicUserFragment fragment = (MainBasicUserFragment) shown(home.get());
        // the customer's project's recent activity is listed again
        waitFor(() -> fragment.mBinder.secondRecycler.getAdapter().getItemCount() == 1);
    }

    @Test
    public void tabsSwappedBackToHomeLeaveNoObserverOnTheScreen() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        MainBasicUserActivity home = start();
        waitFor(() -> ((MainBasicUserFragment) shown(home)).mBinder.secondRecycler.getAdapter().getItemCount() == 1);
        // Observers on the activity lifecycle are counted once the Home page has loaded.
        int observers = ((LifecycleRegistry) home.getLifecycle()).getObserverCount();
        home.mBinder.bottomNav.setSelectedItemId(R.id.Download);
        // The Download page is awaited until its project field is filled, meaning its load has
        // run.
        waitFor(() -> shown(home) instanceof DocumentReceivedFragment && ((DocumentReceivedFragment) shown(home)).getBinding().edtProjectName.length() > 0);
        com.gartelor.ahasolar.UiActions.settle();
        home.mBinder.bottomNav.setSelectedItemId(R.id.Home);
        waitFor(() -> shown(home) instanceof MainBasicUserFragment && ((MainBasicUserFragment) shown(home)).mBinder.secondRecycler.getAdapter().getItemCount() == 1);
        // the pages' observers went with their views, not the screen
        assertEquals(observers, ((LifecycleRegistry) home.getLifecycle()).getObserverCount());
    }

    @Test
    public void eachTabSurvivesRecreate() throws Exception {
        // an installer's account, so the e-Marketplace tab shows its page in place
        AppTestSupport.loginAs("installer@example.com");
        ActivityController<MainBasicUserActivity> home = Robolectric.buildActivity(MainBasicUserActivity.class).setup();
        // Parallel arrays: tab i is expected to show pages[i].
        int[] tabs = {R.id.Dashboard, R.id.Download, R.id.EMarketPlace};
        Class<?>[] pages = {GenerationMonitoringFragment.class, DocumentReceivedFragment.class, EMarketPlaceFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Copied into a local so the lambda can capture it, since i is not effectively final.
            Class<?> page = pages[i];
            home.get().mBinder.bottomNav.setSelectedItemId(tabs[i]);
            waitFor(() -> page.isInstance(shown(home.get())) && shown(home.get()).isResumed());
            // the shown page is rebuilt, then the screen opens on Home as it does on every start
            home.recreate();
            // Every recreate lands on Home, so each pass starts from the same page.
            waitFor(() -> shown(home.get()) instanceof MainBasicUserFragment && shown(home.get()).isResumed());
        }
    }

    @Test
    public void guestTappingAFeatureIsAskedToLoginAndReachesMobileLogin() throws Exception {
        // what "skip login" leaves: a guest login
        AppConfig.INSTANCE.saveUserLoginData("{\"isWithOutLogin\":true}");
        MainBasicUserActivity home = start();
        MainBasicUserFragment fragment = (MainBasicUserFragment) shown(home);
        // As a guest, tapping the first menu entry shows an AlertDialog instead of opening the
        // feature.
        Rows.click(fragment.mBinder.thirdRecycler, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // android.R.id.message is the standard message view of an AlertDialog.
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.alert_msg_access_this_feature_you_have_to_login), message.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The login screen may be started from posted work, so the test waits until an intent is
        // recorded.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginWithMobileNumberActivity.class.getName(), target(next(home)));
    }

    @Test
    public void storedNotificationOpensItsScreenAndIsCleared() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        // what a tapped push leaves behind
        Paper.book().write("notificationTypeId", 4);
        Paper.book().write("projectId", "301");
        // start reads notificationTypeId 4 and projectId from Paper and opens
        // ScheduleVisitActivity for project 301.
        MainBasicUserActivity home = start();
        Intent visit = next(home);
        assertEquals(ScheduleVisitActivity.class.getName(), target(visit));
        assertEquals("301", visit.getStringExtra("project_id"));
        // The reads use the defaults -1 and "x", so these asserts prove the keys were reset to 0
        // and "" rather than deleted.
        assertEquals(0, (int) Paper.book().read("notificationTypeId", -1));
        assertEquals("", Paper.book().read("projectId", "x"));
    }

    @Test
    public void unreadBadgeShowsTheServersCount() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        MainBasicUserActivity home = start();
        TextView badge = home.mBinder.toolbar.textViewNotificationCount;
        // The badge stays empty until the server's count arrives.
        waitFor(() -> badge.getText().length() > 0);
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void offlineCartIsSentAndItsCountKept() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        // A one-product cart is written under localCart, the key start looks for when sending a
        // cart.
        CartItem item = new CartItem();
        item.setProductId(12);
        item.setCategoryId(1);
        item.setQuantity("2");
        ArrayList<CartItem> cart = new ArrayList<>();
        cart.add(item);
        Paper.book().write("localCart", cart);
        start();
        // The key is removed once the cart has been sent.
        waitFor(() -> !Paper.book().contains("localCart"));
        // Reads the cart the stub server stored for user "101".
        JsonArray stored = server.store.find("carts", "user_id", "101").get(0).getAsJsonArray("items");
        // cartItemCount is kept as a string equal to the number of stored items.
        assertEquals(String.valueOf(stored.size()), Paper.book().read("cartItemCount", ""));
        assertTrue(stored.toString().contains("\"product_id\":12"));
    }
}
