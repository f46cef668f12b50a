/*
 * Tests a project's expense list, opened from the hub for project 301. The list is built once per
 * test in `setUp` and kept in `controller`, so a test can pause and resume it to force a reload.
 * `openRow` waits for the two seeded expenses, taps either the add button or a row's icon, and
 * builds AddExpenseActivity from the started intent. Each test then checks the stub server's
 * expenses records.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowTexts;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.adapter.MediaAdapter;

import server.StubServer;

/** A project's expenses from its detail hub: listed, one added with a document, one edited, one deleted. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseListActivityTest {
    private StubServer server;
    private ActivityController<ExpenseListActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Media permissions are granted before the list is built, because the add screen attaches
        // a document.
        server = UiActions.installer();
        UiActions.grantMediaPermissions();
        controller = Robolectric.buildActivity(ExpenseListActivity.class, UiActions.fromProjectMenu("301", 3, 2)).setup();
    }

    /**
     * A negative row means a new expense; otherwise that row's icon opens it for editing. The wait
     * for exactly two rows means this must run while the list still shows only the two seeded
     * expenses.
     */
    private AddExpenseActivity openRow(int row) throws Exception {
        ExpenseListActivity list = controller.get();
        waitFor(() -> rows(list.findViewById(R.id.recyclerViewExpenseList)) == 2);
        if (row < 0) list.findViewById(R.id.fabAddExpense).performClick();
        else rowView(list.findViewById(R.id.recyclerViewExpenseList), row, R.id.iconView).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(AddExpenseActivity.class, intent).setup().get();
    }

    @Test
    public void expenseAddedWithDocumentAndListed() throws Exception {
        AddExpenseActivity add = openRow(-1);
        add.getBinder().thirdInput.setText("Labour");
        add.getBinder().fourthInput.setText("Mounting crew");
        add.getBinder().firstInput.setText("4800");
        // Saving before a date is picked stops at the date toast and sends nothing.
        add.getBinder().secondButton.performClick();
        assertEquals("Please select Date", ShadowToast.getTextOfLatestToast());
        add.getBinder().secondInput.performClick();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar's zero-based month is handed straight to the picker helper.
        UiActions.pickDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        add.getBinder().image.performClick();
        UiActions.attach(add, "crew-bill.pdf", true);
        add.getBinder().secondButton.performClick();
        // The add screen finishes only after the save, so the store holds the new expense, with
        // its amount stored as a number and one media entry.
        waitFor(add::isFinishing);

        JsonObject expense = server.store.find("expenses", "name", "Mounting crew").get(0);
        assertEquals(4800, expense.get("amount").getAsInt());
        assertEquals(1, expense.getAsJsonArray("media").size());
        // Resuming the list makes it reload, and the reload shows the new third expense.
        controller.pause().resume();
        waitFor(() -> rows(controller.get().findViewById(R.id.recyclerViewExpenseList)) == 3);
    }

    @Test
    public void expenseEditedThenDeleted() throws Exception {
        AddExpenseActivity edit = openRow(0);
        // Row texts are joined with "|", including a trailing one. The amount is shown with
        // grouping and two decimals, so 3500 appears as 3,500.00.
        assertEquals("Transport - Panel delivery|05-12-2026|3,500.00|Tempo from the warehouse|Approved|Ravi Shah|",
                rowTexts(controller.get().findViewById(R.id.recyclerViewExpenseList), 0));
        assertEquals("Panel delivery", edit.getBinder().fourthInput.getText().toString());
        edit.getBinder().firstInput.setText("3900");
        // thirdButton saves the edit; on the second opened row, firstButton deletes the expense.
        edit.getBinder().thirdButton.performClick();
        waitFor(edit::isFinishing);
        assertEquals(3900, server.store.find("expenses", "id", "1").get(0).get("amount").getAsInt());

        AddExpenseActivity delete = openRow(1);
        delete.getBinder().firstButton.performClick();
        waitFor(delete::isFinishing);
        assertTrue(server.store.find("expenses", "id", "2").isEmpty());
    }

    @Test
    public void removedDocumentsAreTheOnesTapped() throws Exception {
        // Three documents, ids 11 to 13, are added to expense 1's stored media array. The final
        // assertions read this same array, so the server's removals must show in it.
        JsonArray media = server.store.find("expenses", "id", "1").get(0).getAsJsonArray("media");
        for (int i = 1; i <= 3; i++) {
            JsonObject document = new JsonObject();
            document.addProperty("id", 10 + i);
            document.addProperty("url", "http://127.0.0.1/files/bill" + i + ".pdf");
            media.add(document);
        }
        // The list is reloaded so the edit screen receives expense 1 with its three documents.
        controller.pause().resume(); // the list again, with the documents
        UiActions.settle();
        AddExpenseActivity edit = openRow(0);
        waitFor(() -> rows(edit.getBinder().recycler) == 3);
        removeDocument(edit, 0); // bill1
        waitFor(() -> rows(edit.getBinder().recycler) == 2);
        // After the first removal, bill3 (id 13) has moved up to position 1, so the remaining
        // document is id 12.
        removeDocument(edit, 1); // bill3
        waitFor(() -> rows(edit.getBinder().recycler) == 1);
        assertEquals(1, media.size());
        assertEquals(12, media.get(0).getAsJsonObject().get("id").getAsInt());
    }

    /**
     * Waits until a view holder is laid out at the position, then taps that holder's remove
     * button.
     */
    private static void removeDocument(AddExpenseActivity edit, int position) throws Exception {
        waitFor(() -> edit.getBinder().recycler.findViewHolderForAdapterPosition(position) != null);
        ((MediaAdapter.MediaViewHolder) edit.getBinder().recycler.findViewHolderForAdapterPosition(position)).getBinding().removeButton.performClick();
    }
}
