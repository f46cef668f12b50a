/*
 * Covers costing step 1 of project 302 through costing(), which opens the screen and waits for the
 * seeded equipment lines and the default-template request. The tests drive the screen's buttons
 * and read the project's record in the stub server's commercials collection through commercial(),
 * so each saved field is checked where the server keeps it. The first test also walks on into step
 * 2 and checks that its button leads to the financial summary.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.confirm;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.pick;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Commercial costing, step 1: load, EPC switch, PV capacity, templates, confirmation and save, then step 2. */
@RunWith(RobolectricTestRunner.class)
public class CommercialStep1CostingActivityTest {
    /**
     * Replaced in setUp so each test starts from the seeded records.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    /** As the project detail hub (menu 9) opens it, on project 302 (non-residential, 50 kW, two equipment lines). */
    static CommercialStep1CostingActivity costing() throws InterruptedException {
        CommercialStep1CostingActivity costing = open(CommercialStep1CostingActivity.class, new Intent().putExtra("project_id", "302")
                .putExtra("projectName", "Mehta Textiles Rooftop").putExtra("isFromQuickLink", false).putExtra("QUICK_LINK_TYPE", 0));
        // The category adapter is built once the costing loads; its two items are the project's
        // two equipment lines.
        until(() -> costing.getBinder().rvCategory.getAdapter() != null && costing.getBinder().rvCategory.getAdapter().getItemCount() == 2);
        // the default templates it asks for once the costing shows
        UiActions.settle();
        return costing;
    }

    private JsonObject commercial() {
        // The project has a single costing record, so the first match is the one the screen saves
        // to.
        return server.store.find("commercials", "project_id", "302").get(0);
    }

    @Test
    public void loadsTheCostingSavesItAndOpensStepTwo() throws Exception {
        CommercialStep1CostingActivity costing = costing();
        assertTrue(costing.getBinder().radioNonResidentialConsumer.isChecked());
        assertEquals("50", costing.getBinder().edtPVCapacity.getText().toString());
        assertEquals("Solar PV Module", ((TextView) Rows.bind(costing.getBinder().rvCategory, 0).findViewById(R.id.txtCategory)).getText().toString());
        // The installation cost is entered before Next so its saving can be checked as inc_cost.
        costing.getBinder().edtIAndCAmount.setText("25000");
        costing.getBinder().btnNext.performClick();
        // The started intent is read after the click, and the store is checked after that for the
        // saved cost.
        Intent step2 = next(costing);
        assertEquals(CommercialStep2AssumptionActivity.class.getName(), step2.getComponent().getClassName());
        assertEquals("25000", commercial().get("inc_cost").getAsString());

        CommercialStep2AssumptionActivity assumptions = open(CommercialStep2AssumptionActivity.class, step2);
        // 9.5 in the interest field is the seeded default, so seeing it means step 2's assumptions
        // have loaded.
        until(() -> "9.5".equals(assumptions.getBinding().inputD.getText().toString()));
        assumptions.getBinding().button.performClick();
        assertEquals(CommercialCustomizeFinancialSummaryActivity.class.getName(), next(assumptions).getComponent().getClassName());
    }

    @Test
    public void discountTypeKeepsTheInstallationCostInTheTotals() throws Exception {
        CommercialStep1CostingActivity costing = costing();
        costing.getBinder().edtIAndCAmount.setText("25000");
        // Read after the installation amount is entered, so the expected totals already include
        // it.
        String total = costing.getBinder().edtGrandTotal.getText().toString();
        costing.getBinder().edtDiscountType.performClick();
        // Index 1 of the choice list is the percent type; with no discount amount the totals must
        // stay as they were.
        pick(1); // %
        assertEquals("%", costing.getBinder().edtDiscountType.getText().toString());
        assertEquals(total, costing.getBinder().edtGrandTotal.getText().toString());
        assertEquals(total, costing.getBinder().edtNetAmount.getText().toString());
    }

    @Test
    public void appliesAndSavesTemplatesUpdatesCapacityAndSwitchesEpc() throws Exception {
        CommercialStep1CostingActivity costing = costing();
        costing.getBinder().edtDefaultTemplate.performClick();
        pick(0);
        // Applying a template asks for confirmation; only after confirming does the costing
        // reload.
        confirm();
        // reloaded: the template's one module line
        until(() -> costing.getBinder().rvCategory.getAdapter().getItemCount() == 1);
        assertEquals("Commercial 50 kW", commercial().get("template_name").getAsString());

        costing.getBinder().edtTemplateName.setText("Mehta 50 kW");
        // The current adapter is kept for an identity check: a reload sets a new adapter, so a
        // change of object marks the reload even though the item count stays 1.
        Object shown = costing.getBinder().rvCategory.getAdapter();
        costing.getBinder().btnSaveDefaultTemplate.performClick();
        // the screen reloads the costing once the template is saved
        until(() -> costing.getBinder().rvCategory.getAdapter() != shown);
        assertEquals(1, server.store.find("commercial_templates", "name", "Mehta 50 kW").size());

        costing.getBinder().edtPVCapacity.setText("55");
        costing.getBinder().cardViewUpdateCapacity.performClick();
        // Capacity changes are confirmed first; settle then lets the request and the reload finish
        // before the store is read.
        confirm();
        // answered, and the costing reloaded
        UiActions.settle();
        assertEquals("55", commercial().get("pv_capacity").getAsString());

        // Switching the consumer type also asks for confirmation. Afterwards the record's epc_type
        // is 2 and the project's commercial breakups are gone.
        costing.getBinder().radioResidentialConsumer.performClick();
        confirm();
        UiActions.settle();
        assertEquals("2", commercial().get("epc_type").getAsString());
        assertTrue(server.store.find("commercial_breakups", "project_id", "302").isEmpty());
    }

    @Test
    public void refusesEmptyCapacityEmptyTemplateNameAndMissingTemplates() throws Exception {
        // Removing the template collection before opening leaves the default-template picker with
        // nothing to offer.
        server.store.data.remove("commercial_templates");
        CommercialStep1CostingActivity costing = costing();
        costing.getBinder().edtPVCapacity.setText("");
        costing.getBinder().cardViewUpdateCapacity.performClick();
        // All three refusals run on one screen: an empty capacity marks the capacity field, an
        // empty template name marks the name field, and with no templates the picker shows a toast
        // instead of a list.
        assertEquals("Please enter PV Capacity", costing.getBinder().edtPVCapacity.getError().toString());
        costing.getBinder().btnSaveDefaultTemplate.performClick();
        assertEquals("Please enter template name", costing.getBinder().edtTemplateName.getError().toString());
        costing.getBinder().edtDefaultTemplate.performClick();
        assertEquals("No Default Template Available.", ShadowToast.getTextOfLatestToast());
    }
}
