/*
 * Exercises the screen for equipment lines in step 1 of a commercial costing for project 302,
 * against the stub server's commercial_breakups list. addMore reaches the screen through step 1's
 * popup menu, find walks a view tree for the first view of a type, and pickCategory opens the
 * category dialog and clicks the card whose caption matches. Each add, edit and delete passes
 * through one or two confirm dialogs and ends with the screen finishing, after which the server
 * list is checked.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.confirm;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.pick;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import dialog.ListCallback;
import server.StubServer;

/** Equipment lines of a costing: added from step 1's menu with an item code, edited and deleted from its row, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AddCommercialProductActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    /**
     * Lines the stub server holds for project 302; the counts in the tests assume two lines exist
     * before anything is added.
     */
    private List<JsonObject> lines() {
        return server.store.find("commercial_breakups", "project_id", "302");
    }

    /** Step 1's "+" menu, "Add more". */
    private static AddCommercialProductActivity addMore(CommercialStep1CostingActivity costing) throws InterruptedException {
        costing.getBinder().toolbar.llAdd.performClick();
        // The popup is shown asynchronously, so wait for it before searching its content.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        ListView items = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // The menu's second row is clicked by position, which starts the add screen; next(costing)
        // then takes that started intent.
        items.performItemClick(null, 1, 1);
        return open(AddCommercialProductActivity.class, next(costing));
    }

    /** The first view of a type in a window (the popup menu's list, the category picker's cards). */
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first and pre-order: the view itself wins before its children, the first match in
        // child order is returned, and null means nothing in the tree matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a category's card in the category picker the category field opens. */
    private static void pickCategory(AddCommercialProductActivity add, String name) throws InterruptedException {
        add.getBinder().edtCategory.performClick();
        // The picker fragment is added asynchronously, so wait until the tag dialog holds a
        // ListCallback.
        until(() -> add.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ListCallback);
        RecyclerView cards = find(((ListCallback) add.getSupportFragmentManager().findFragmentByTag("dialog")).requireDialog().getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            // Every card whose caption equals the name is clicked, not only the first; with unique
            // captions that is a single click.
            if (name.equals(UiActions.rowText(cards, i, R.id.caption))) UiActions.rowView(cards, i, R.id.container).performClick();
        }
    }

    @Test
    public void addsALineByItemCodeThenEditsAndDeletesIt() throws Exception {
        CommercialStep1CostingActivity costing = CommercialStep1CostingActivityTest.costing();
        AddCommercialProductActivity add = addMore(costing);
        // Lets the screen's pending work finish before the category picker is opened.
        com.gartelor.ahasolar.UiActions.settle();
        pickCategory(add, "Solar PV Module");
        assertEquals("Solar PV Module", add.getBinder().edtCategory.getText().toString());
        add.getBinder().edtItemCode.performClick();
        pick(0);
        // The rating may be shown with a trailing .0, so it is stripped before comparing; 540.0
        // becomes 540.
        until(() -> "540".equals(add.getBinder().edtRating.getText().toString().replace(".0", "")));
        // the item code's details: its rate and name
        until(() -> add.getBinder().edtUnitPrice.length() > 0);
        assertEquals("14.5", add.getBinder().edtUnitPrice.getText().toString());
        assertEquals("Mono PERC module 540 Wp", add.getBinder().edtEquipmentName.getText().toString());
        add.getBinder().edtQuantity.setText("10");
        add.getBinder().edtTax.setText("12");
        add.getBinder().btnAdd.performClick();
        // This first dialog confirms the add itself.
        confirm();
        // 10 more modules of 540 Wp go past the 50 kW: the server asks first
        confirm();
        until(add::isFinishing);
        // Two lines existed before, so the new one is the third, at index 2.
        assertEquals(3, lines().size());
        JsonObject added = lines().get(2);
        assertEquals("MOD-540", added.get("item_code").getAsString());
        assertEquals("10", added.get("units").getAsString());

        // the first equipment row (90 modules at 14) opens its line for editing, and again for its delete
        costing.onItemAction(0, 0, 0);
        AddCommercialProductActivity edit = open(AddCommercialProductActivity.class, next(costing));
        // Wait for the stored price of 14 to load before replacing it, or the load could overwrite
        // the new value.
        until(() -> "14".equals(edit.getBinder().edtUnitPrice.getText().toString()));
        edit.getBinder().edtUnitPrice.setText("15");
        edit.getBinder().btnAdd.performClick();
        confirm();
        confirm();
        until(edit::isFinishing);
        // Breakup 1 is that first row, so its price now reads 15.
        assertEquals("15", server.store.find("commercial_breakups", "breakup_id", "1").get(0).get("price").getAsString());
        costing.onItemAction(0, 0, 0);
        AddCommercialProductActivity delete = open(AddCommercialProductActivity.class, next(costing));
        delete.getBinder().btnDelete.performClick();
        confirm();
        until(delete::isFinishing);
        assertTrue(server.store.find("commercial_breakups", "breakup_id", "1").isEmpty());
        // Deleting breakup 1 leaves two lines: the one added above and the other original.
        assertEquals(2, lines().size());
    }

    @Test
    public void needsACategoryThenAnItemCode() throws Exception {
        AddCommercialProductActivity add = addMore(CommercialStep1CostingActivityTest.costing());
        add.getBinder().btnAdd.performClick();
        // Checks run in order: with nothing picked the category field gets the error, and only
        // once a category is chosen does the item code field get its own.
        assertEquals(add.getString(R.string.error_select_category_first), add.getBinder().edtCategory.getError().toString());
        com.gartelor.ahasolar.UiActions.settle();
        pickCategory(add, "Solar PV Module");
        add.getBinder().btnAdd.performClick();
        assertEquals(add.getString(R.string.please_select_item_code), add.getBinder().edtItemCode.getError().toString());
    }
}
