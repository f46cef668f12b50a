/*
 * Exercises the notification list against a stub server: each test logs in, builds the activity
 * through Robolectric and polls with waitFor until asynchronous server answers have arrived before
 * asserting. setUp fixes the server and an installer login before every test. start() returns only
 * once the fragment tagged "taf" is attached, so tests can cast and use the sheet it holds. The
 * tests cover the type filter saved in Paper under "notificationType", marking a notification read
 * on tap, routing each notification type to its screen, the custom date-range sheet's validation
 * toasts, and a type chosen while the list is paging.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.Rows.next;
import static com.gartelor.ahasolar.ui.activity.Rows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bottomsheet.DateRangeBottomSheet;
import app.bottomsheet.NotificationFilterBottomSheet;
import io.paperdb.Paper;
import server.StubServer;

/** The notifications list (the home's bell) of the installer: type filter, date range, tap to read and open. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {
    /**
     * Assigned anew in setUp; tests seed its store and read it back to check what the screen sent.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        Rows.returningInstall();
        AppTestSupport.loginAs("installer@example.com");
    }

    /**
     * Returns only after the "taf" fragment exists, which on first show is the type-filter sheet
     * (no type chosen yet), so callers never race its display when they look it up by tag.
     */
    private static NotificationListActivity start() throws Exception {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("taf") != null);
        return list;
    }

    @Test
    public void typeFilterNarrowsTheListAndATapMarksReadAndOpensItsScreen() throws Exception {
        NotificationListActivity list = start();
        // Three notifications for the installer before any type is chosen; picking "Leads" below
        // leaves one.
        assertEquals(3, list.getAdapter().getItemCount());
        // with no type chosen yet, the type sheet opens; "Leads" narrows the list
        NotificationFilterBottomSheet types = (NotificationFilterBottomSheet) list.getSupportFragmentManager().findFragmentByTag("taf");
        // Row 2 of the type sheet is "Leads"; the screen saves its type code "3" in Paper and
        // reloads, which the next two lines check.
        Rows.click(types.getBinder().itemList, 2);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("3", Paper.book().read("notificationType", ""));
        // Rows.click hands back the tapped row, so its texts confirm which notification was opened
        // before the started activity is checked.
        assertTrue(Rows.texts(Rows.click(list.getBinder().listOne, 0)).contains("New lead assigned"));
        assertEquals(LeadListActivity.class.getName(), target(next(list)));
        // The tap also marks notification 1 read on the server; the wait polls the store until its
        // is_read becomes 1.
        waitFor(() -> server.store.find("notifications", "id", "1").get(0).get("is_read").getAsInt() == 1);
        // the home's badge now counts one unread notification
        MainProfessionalUserActivity home = Robolectric.buildActivity(MainProfessionalUserActivity.class).setup().get();
        waitFor(() -> home.mBinder.toolbar.textViewNotificationCount.getText().toString().equals("1"));
    }

    @Test
    public void customRangeAsksForTheFromDateThenTheToDate() throws Exception {
        NotificationListActivity list = start();
        ((NotificationFilterBottomSheet) list.getSupportFragmentManager().findFragmentByTag("taf")).dismiss();
        // Four range choices; row 3 is the custom range, the one that opens DateRangeBottomSheet.
        assertEquals(4, list.getAdapterRange().getItemCount());
        Rows.click(list.getBinder().listTwo, 3);
        waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("taf") instanceof DateRangeBottomSheet);
        DateRangeBottomSheet range = (DateRangeBottomSheet) list.getSupportFragmentManager().findFragmentByTag("taf");
        // codeInput is the to-date field: tapping it before a from date is set only shows a toast.
        range.getBinder().codeInput.performClick();
        assertEquals("Please select from date first.", ShadowToast.getTextOfLatestToast());
        range.getBinder().actionButton.performClick();
        assertEquals("Please select from date.", ShadowToast.getTextOfLatestToast());
        // nameInput holds the from date; with only it filled, validation moves on to the missing
        // to date.
        range.getBinder().nameInput.setText("01-11-2026");
        range.getBinder().actionButton.performClick();
        assertEquals("Please select to date.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customersProjectNotificationOpensThatProject() throws Exception {
        // This login replaces setUp's installer login, so the list is fetched for the customer and
        // holds two notifications.
        AppTestSupport.loginAs("customer@example.com");
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The test does not rely on the order of the two rows; it finds the project row by its
        // text, then clicks that index.
        int row = Rows.texts(Rows.bind(list.getBinder().listOne, 0)).contains("Installation started") ? 0 : 1;
        Rows.click(list.getBinder().listOne, row);
        Intent details = next(list);
        assertEquals(ProjectDetailsBasicUserActivity.class.getName(), target(details));
        // The project id travels as a String extra.
        assertEquals("301", details.getStringExtra("project_id"));
    }

    @Test
    public void projectPaymentNotificationOpensThatProjectsPayments() throws Exception {
        AppTestSupport.loginAs("customer@example.com");
        // Adds a type-115 payment notification for the customer's project, growing the list from
        // two to three; the click on row 0 shows it is listed first.
        server.store.list("notifications").add(JsonParser.parseString("{\"id\": 6, \"user_id\": 101, \"title\": \"Payment requested\", \"body\": \"Asha Patel Residence\","
                + " \"type\": 115, \"notification_type\": 1, \"project_id\": 301, \"is_read\": 0, \"created\": \"2026-12-01 10:00:00\"}"));
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(Rows.texts(Rows.click(list.getBinder().listOne, 0)).contains("Payment requested"));
        Intent payments = next(list);
        // Type 115 routes to the payment screen with the same String project_id extra as the
        // project route.
        assertEquals(ReceivePaymentActivity.class.getName(), target(payments));
        assertEquals("301", payments.getStringExtra("project_id"));
    }

    @Test
    public void typeChosenWhileTheLastRowShowsListsOnlyThatType() throws Exception {
        // ten more project notifications: two pages
        for (int id = 11; id <= 20; id++) {
            // Ids 11 to 20 are read project notifications (type 102) whose created day is id + 10,
            // so id 11 gives day 21; with the seeded ones they fill more than one page of ten.
            server.store.list("notifications").add(JsonParser.parseString("{\"id\": " + id + ", \"user_id\": 201, \"title\": \"Visit done\", \"body\": \"Asha Patel Residence\","
                    + " \"type\": 102, \"notification_type\": 1, \"project_id\": 301, \"is_read\": 1, \"created\": \"2026-10-" + (id + 10) + " 12:00:00\"}"));
        }
        NotificationListActivity list = start();
        // Only the first page of ten rows loads at first.
        assertEquals(10, list.getAdapter().getItemCount());
        NotificationFilterBottomSheet types = (NotificationFilterBottomSheet) list.getSupportFragmentManager().findFragmentByTag("taf");
        Rows.click(types.getBinder().itemList, 2);
        // the user is at the last row when "Leads" is chosen
        Rows.bind(list.getBinder().listOne, 9);
        AppTestSupport.waitForAnswers();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
