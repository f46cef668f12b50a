/*
 * Checks the project chat screen against the stub server. The list counts date headers as rows
 * alongside messages, so each send shows as the row count growing by two when a new day's header
 * appears and by one when it does not. The server store is then read to confirm what each message
 * saved, including whether an uploaded file's address was recorded.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

/** A project's chat from its detail hub: messages listed, one sent plain and one with a file. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Test
    public void messagesListedAndSentWithAndWithoutFile() throws Exception {
        StubServer server = UiActions.installer();
        // Granted before the attach click so the picker opens without a permission request.
        UiActions.grantMediaPermissions();
        CommentActivity chat = Robolectric.buildActivity(CommentActivity.class, UiActions.fromProjectMenu("301", 0, 3)).setup().get();
        waitFor(() -> rows(chat.getBinding().recyclerViewMessages) == 3); // a day's header and its two messages

        chat.getBinding().editTextMessageInput.setText("Please share the invoice");
        chat.getBinding().addButton.performClick(); // send
        // From 3 to 5: the seeded messages belong to an earlier day, so today's header is added
        // with the first new message.
        waitFor(() -> rows(chat.getBinding().recyclerViewMessages) == 5); // today's header and the message

        chat.getBinding().emptyIcon.performClick(); // attach
        UiActions.attach(chat, "invoice.pdf", true);
        chat.getBinding().editTextMessageInput.setText("Signed copy attached");
        chat.getBinding().addButton.performClick(); // send
        // Only one more row, because today's header already exists.
        waitFor(() -> rows(chat.getBinding().recyclerViewMessages) == 6);

        // Store order is send order: indices 0 and 1 are the seeded messages, 2 is the plain one
        // and 3 is the one with the file.
        List<JsonObject> messages = server.store.find("project_messages", "project_id", "301");
        assertEquals("Please share the invoice", messages.get(2).get("message").getAsString());
        // A plain message is saved with an empty attachment string, not a missing field.
        assertEquals("", messages.get(2).get("attachment").getAsString());
        assertTrue(messages.get(3).get("attachment").getAsString().contains("/files/"));
    }

    @Test
    public void emptyChatOpensAndTakesTheFirstMessage() throws Exception {
        StubServer server = UiActions.installer();
        // Opened with only the project id, unlike the first test's menu intent.
        CommentActivity chat = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("project_id", "302")).setup().get();
        // An empty chat gives nothing to wait for, so queued work is let to run before zero rows
        // are counted.
        UiActions.settle();
        assertEquals(0, rows(chat.getBinding().recyclerViewMessages));
        chat.getBinding().editTextMessageInput.setText("Site visit on Monday");
        chat.getBinding().addButton.performClick(); // send
        waitFor(() -> rows(chat.getBinding().recyclerViewMessages) == 2); // today's header and the message
        assertEquals("Site visit on Monday", server.store.find("project_messages", "project_id", "302").get(0).get("message").getAsString());
    }
}
