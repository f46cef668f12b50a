/*
 * Checks a ticket's conversation screen: replies are added to the chat and stored, and a ticket is
 * closed either with the customer's OTP or directly. The close sheet must still work after the
 * screen is recreated, and a closed ticket refuses replies. Tests that close a ticket first copy a
 * seeded one under a new id, so closing it leaves the seeded tickets as they were. The returned
 * JsonObject is the stored record, so its status can be read once the close is sent.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.bottomsheet.CloseTicketDialog;
import server.StubServer;

/** A ticket's conversation; replies; closing with the customer's OTP or directly; a closed ticket. */
@RunWith(RobolectricTestRunner.class)
public class RecentComplainHistoryActivityTest {
    /** The conversation as a help-desk row opens it. */
    private static RecentComplainHistoryActivity open(String ticketId, String projectId, String directClose, String status) {
        // From the tests: directClose "1" closes without an OTP, "0" asks for one, and
        // ticketStatus "0" is a closed ticket.
        Intent intent = new Intent().putExtra("ticket_id", ticketId).putExtra("projectId", projectId).putExtra("subject", "Complaint")
                .putExtra("directClose", directClose).putExtra("ticketStatus", status).putExtra("canCloseTicket", false);
        return Robolectric.buildActivity(RecentComplainHistoryActivity.class, intent).setup().get();
    }

    /** A copy of a seeded ticket under a new id, for a test that closes it. */
    private static JsonObject copy(StubServer server, String seeded, int id) {
        // deepCopy keeps the seeded ticket apart; the copy itself is added to the store, so
        // changes to it are visible through the returned object.
        JsonObject ticket = server.store.find("complaints", "id", seeded).get(0).deepCopy();
        ticket.addProperty("id", id);
        server.store.list("complaints").add(ticket);
        return ticket;
    }

    /** Taps the toolbar's close, confirms, and answers the close sheet. */
    private static CloseTicketDialog closeSheet(RecentComplainHistoryActivity activity) {
        activity.getBinder().toolbar.llCloseTicket.performClick();
        MarketTestSupport.confirm();
        CloseTicketDialog sheet = (CloseTicketDialog) activity.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // Runs the pending work so the sheet's view and binder exist before the caller uses them.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void replyIsListed() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        RecentComplainHistoryActivity activity = open("1", "301", "0", "1");
        // The count is taken once the seeded messages show, so the reply is detected by growth
        // rather than by an exact number.
        waitFor(() -> activity.getChatAdapter().getItemCount() >= 3);
        int shown = activity.getChatAdapter().getItemCount();
        activity.getBinder().editTextMessageInput.setText("Technician has not come yet");
        activity.getBinder().sendMessage.performClick();
        waitFor(() -> activity.getChatAdapter().getItemCount() > shown);
        JsonArray messages = server.store.find("complaints", "id", "1").get(0).getAsJsonArray("messages");
        assertEquals("Technician has not come yet", messages.get(messages.size() - 1).getAsJsonObject().get("message").getAsString());
    }

    @Test
    public void installerClosesCustomersTicketWithOtp() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("installer@example.com");
        JsonObject ticket = copy(server, "1", 91);
        RecentComplainHistoryActivity activity = open("91", "301", "0", "1");
        CloseTicketDialog sheet = closeSheet(activity);
        sheet.getMBinder().btnSendOTP.performClick();
        // The stub server records the OTP sent to the customer's number; the test enters it as the
        // customer would.
        waitFor(() -> server.otp("9876500001") != null);
        sheet.getMBinder().edtOTP.setText(server.otp("9876500001"));
        sheet.getMBinder().btnClose.performClick();
        // A correct OTP alone is refused; a message is also required.
        assertEquals("Please enter your message.", sheet.getMBinder().edtMessage.getError().toString());

        sheet.getMBinder().edtMessage.setText("Inverter replaced");
        sheet.getMBinder().btnClose.performClick();
        waitFor(activity::isFinishing);
        // Closing sets the stored ticket's status to 0.
        assertEquals(0, ticket.get("status").getAsInt());
    }

    @Test
    public void installerClosesOwnTicketDirectly() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("installer@example.com");
        JsonObject ticket = copy(server, "2", 92);
        RecentComplainHistoryActivity activity = open("92", "302", "1", "1");
        CloseTicketDialog sheet = closeSheet(activity);
        sheet.getMBinder().edtMessage.setText("Cleaned the panels");
        sheet.getMBinder().btnClose.performClick();
        waitFor(activity::isFinishing);
        assertEquals(0, ticket.get("status").getAsInt());
    }

    @Test
    public void closeSheetStillClosesItsTicketAfterTheScreenIsRecreated() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("installer@example.com");
        JsonObject ticket = copy(server, "2", 93);
        Intent intent = new Intent().putExtra("ticket_id", "93").putExtra("projectId", "302").putExtra("subject", "Complaint")
                .putExtra("directClose", "1").putExtra("ticketStatus", "1").putExtra("canCloseTicket", false);
        ActivityController<RecentComplainHistoryActivity> screen = Robolectric.buildActivity(RecentComplainHistoryActivity.class, intent).setup();
        closeSheet(screen.get());
        // the screen is turned while the sheet is open
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up again, since the recreated screen holds a new sheet instance.
        CloseTicketDialog sheet = (CloseTicketDialog) screen.get().getSupportFragmentManager().findFragmentByTag("bottomSheet");
        sheet.getMBinder().edtMessage.setText("Cleaned the panels");
        sheet.getMBinder().btnClose.performClick();
        // Only the stored status is awaited, since the recreated screen's finishing is not
        // checked.
        waitFor(() -> ticket.get("status").getAsInt() == 0);
    }

    @Test
    public void closedTicketRefusesReplies() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        RecentComplainHistoryActivity activity = open("3", "301", "0", "0");
        activity.getBinder().editTextMessageInput.setText("Any update?");
        activity.getBinder().sendMessage.performClick();
        // The reply is refused with a toast, without sending.
        assertEquals("Ticket is closed.", ShadowToast.getTextOfLatestToast());
    }
}
