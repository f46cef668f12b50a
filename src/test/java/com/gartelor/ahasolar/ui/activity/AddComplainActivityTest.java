/*
 * Tests raising a complaint: open() reaches the raise screen from project 301's help desk, which
 * opens the subject dialog on its own, and raised finds a ticket on the stub server by its comment
 * text. The cases cover a submission with a PDF picked through the system document picker and read
 * back from the server's files, one without a file, the project picker reopened after a cancelled
 * pick, and the toast or field errors for a missing project, subject or comment. Each test logs in
 * as the seeded customer first.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.bottomsheet.ImagePickerDialog;

import server.StubServer;

/** Raise a complaint from a project's help desk, with and without a file; it is then listed. */
@RunWith(RobolectricTestRunner.class)
public class AddComplainActivityTest {
    /** The raise screen as the help desk of project 301 opens it; the subject list opens by itself. */
    private static AddComplainActivity open() throws Exception {
        Intent intent = new Intent().putExtra("project_id", "301").putExtra("projectName", "Asha Patel Residence");
        RecentComplainActivity desk = Robolectric.buildActivity(RecentComplainActivity.class, intent).setup().get();
        // The floating button is shown only once the desk has loaded, so wait before clicking it.
        waitFor(() -> desk.getBinding().floatingRaiseComplain.isShown());
        desk.getBinding().floatingRaiseComplain.performClick();
        // Built from the intent the desk started, so the raise screen carries the desk's project
        // extras.
        AddComplainActivity add = Robolectric.buildActivity(AddComplainActivity.class, shadowOf(desk).getNextStartedActivity()).setup().get();
        // The subject dialog appears only after the subjects load, so callers can click its items
        // right away.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return add;
    }

    /**
     * Returns null instead of throwing when no complaint has this comment, for example before the
     * submit is handled.
     */
    private static JsonObject raised(StubServer server, String comment) {
        List<JsonObject> found = server.store.find("complaints", "comment", comment);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void raiseWithFileIsListed() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        AddComplainActivity add = open();
        // Item 1 is the second subject; the ticket later records subject id 2 for it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        add.getBinding().edtComments.setText("Panel cracked after hailstorm");
        UiActions.grantMediaPermissions();
        add.getBinding().imgAddDocument.performClick();
        // Runs queued main thread work so the media dialog fragment exists before it is looked up
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((ImagePickerDialog) add.getSupportFragmentManager().findFragmentByTag("selectMediaDialog")).getMBinder().rightPanel.performClick();
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // PickedDocument.uri serves these bytes under the given name; the upload must carry them
        // unchanged, as the check below compares them exactly.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(PickedDocument.uri("crack.pdf", "%PDF-1.4 crack".getBytes())));
        add.getBinding().btnSubmit.performClick();
        waitFor(add::isFinishing);
        JsonObject ticket = raised(server, "Panel cracked after hailstorm");
        assertEquals(2, ticket.get("subject_id").getAsInt());
        String attachment = ticket.getAsJsonArray("messages").get(0).getAsJsonObject().get("attachment").getAsString();
        assertEquals("%PDF-1.4 crack", new String(server.store.file(attachment).bytes()));

        RecentComplainActivity desk = Robolectric.buildActivity(RecentComplainActivity.class).setup().get();
        // Desk rows join the ticket number and the subject with two spaces; subject 2 is shown as
        // Low generation.
        waitFor(() -> RecentComplainActivityTest.rows(desk.getBinding().rvComplains).contains(ticket.get("ticket_no").getAsString() + "  Low generation"));
    }

    @Test
    public void raiseWithoutFile() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        AddComplainActivity add = open();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        add.getBinding().edtComments.setText("Inverter display is blank");
        add.getBinding().btnSubmit.performClick();
        waitFor(add::isFinishing);
        JsonArray messages = raised(server, "Inverter display is blank").getAsJsonArray("messages");
        // Without a file the first message's attachment is an empty string rather than missing.
        assertEquals("", messages.get(0).getAsJsonObject().get("attachment").getAsString());
    }

    @Test
    public void projectIsRequired() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        // Opened without extras, so no project is set and submit stops at the project check.
        AddComplainActivity add = Robolectric.buildActivity(AddComplainActivity.class).setup().get();
        add.getBinding().btnSubmit.performClick();
        assertEquals("Please select project.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void projectFieldOpensThePickerAgainAfterACancelledPick() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        AddComplainActivity add = Robolectric.buildActivity(AddComplainActivity.class).setup().get();
        // Opened without a project, the screen starts the project picker at once; cancelling it
        // leaves the project empty.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        add.getBinding().tvProjectName.performClick();
        Intent picker = shadowOf(add).getNextStartedActivity();
        assertEquals(MyProjectBasicUserActivity.class.getName(), picker.getComponent().getClassName());
        // The project_id arrives as an int extra here, unlike the desk's string extra, and the
        // ticket must still record 301.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("project_id", 301).putExtra("projectName", "Asha Patel Residence"));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        add.getBinding().edtComments.setText("Meter not reading export");
        add.getBinding().btnSubmit.performClick();
        waitFor(add::isFinishing);
        assertEquals(301, raised(server, "Meter not reading export").get("project_id").getAsInt());
    }

    @Test
    public void subjectThenCommentAreRequired() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        AddComplainActivity add = open();
        // Dismissing the dialog that opened by itself leaves no subject, so submit stops at the
        // subject check.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        add.getBinding().btnSubmit.performClick();
        assertEquals("Please select subject.", ShadowToast.getTextOfLatestToast());
        // Lets the toast and dismissed dialog finish before the subject list is reopened.
        shadowOf(Looper.getMainLooper()).idle();
        add.getBinding().edtSelectSubject.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        add.getBinding().btnSubmit.performClick();
        assertEquals("Please enter your comment.", add.getBinding().edtComments.getError().toString());
        // The screen stays open because the comment check stopped the submit.
        assertTrue(!add.isFinishing());
    }
}
