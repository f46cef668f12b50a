/*
 * Tests the payment milestone screen for an installer against the stub server. open() builds the
 * activity with project id and name extras. Project 301 has a submitted plan whose milestones and
 * receipts are listed, while project 302's plan is unsubmitted, so opening it shows a
 * SubmitApplicationDialog tagged "bottomSheet". The dialog refuses a missing date and a zero net
 * amount with toasts and sends a valid date to the plan's submitted_date. Tapping a milestone
 * opens a fragment tagged "paymentMilestone" listing that milestone's receipts.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.bottomsheet.SubmitApplicationDialog;
import server.StubServer;

/** A project's payment milestones, the submit dialog and the milestone detail sheet. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMileStoneActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("installer@example.com");
    }

    /** As ProjectDetailsProUserActivity opens it (menu id 16). */
    private PaymentMileStoneActivity open(String projectId) {
        // The project id goes in as a String and the name is built from it.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PaymentMileStoneActivity.class)
                .putExtra("project_id", projectId).putExtra("projectName", "Project " + projectId);
        return Robolectric.buildActivity(PaymentMileStoneActivity.class, intent).setup().get();
    }

    @Test
    public void listsMilestonesWithAmountsAndOpensDetailSheet() throws Exception {
        PaymentMileStoneActivity activity = open("301");
        // Three milestones for project 301.
        waitFor(() -> activity.getAdapter().getItemCount() == 3);
        // Only a contains check, so other text around the 30000.0 figure may change freely.
        assertTrue(activity.getBinder().countText.getText().toString().contains("30000.0"));
        // The summary is reached through countText's parent: child 0 is the title and child 2 is a
        // group whose second child shows 110000.0, so reordering that layout breaks these casts.
        android.view.ViewGroup summary = (android.view.ViewGroup) activity.getBinder().countText.getParent();
        assertEquals("Material Delivery", ((TextView) summary.getChildAt(0)).getText().toString());
        assertEquals("110000.0", ((TextView) ((android.view.ViewGroup) summary.getChildAt(2)).getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, activity.getBinder().addButton.getVisibility());
        // The second milestone has one receipt, cash, 50000.0.
        PaymentTestSupport.row(activity.getBinder().itemList, 1).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("paymentMilestone") != null);
        // The fragment's root view is the RecyclerView itself, hence the cast.
        RecyclerView receipts = (RecyclerView) activity.getSupportFragmentManager().findFragmentByTag("paymentMilestone").getView();
        assertEquals(1, receipts.getAdapter().getItemCount());
        View receipt = PaymentTestSupport.row(receipts, 0);
        assertEquals("Received: 50000.0", ((TextView) receipt.findViewById(R.id.textViewAmount)).getText().toString());
        assertEquals("Cash", ((TextView) receipt.findViewById(R.id.textViewPaymentMethod)).getText().toString());
    }

    @Test
    public void unsubmittedPlanAsksDateThenSubmits() throws Exception {
        PaymentMileStoneActivity activity = open("302");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("bottomSheet") != null);
        SubmitApplicationDialog dialog = (SubmitApplicationDialog) activity.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        // Saving with no date only toasts; the plan is not submitted.
        dialog.getBinder().saveButton.performClick();
        assertEquals("Please select date.", ShadowToast.getTextOfLatestToast());
        // The date typed in is the exact string the server then stores.
        dialog.getBinder().noteEdit.setText("2026-12-01");
        dialog.getBinder().saveButton.performClick();
        waitFor(() -> "2026-12-01".equals(server.store.find("payment_plans", "project_id", "302").get(0).get("submitted_date").getAsString()));
        assertNotNull(activity);
    }

    @Test
    public void zeroAmountIsRefused() throws Exception {
        // Zeroes net_amount in the store before the screen opens, so the screen loads the zero and
        // saving is refused even with a date.
        server.store.find("payment_plans", "project_id", "302").get(0).addProperty("net_amount", 0);
        PaymentMileStoneActivity activity = open("302");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("bottomSheet") != null);
        SubmitApplicationDialog dialog = (SubmitApplicationDialog) activity.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        dialog.getBinder().noteEdit.setText("2026-12-01");
        dialog.getBinder().saveButton.performClick();
        assertEquals("Amount should not be 0", ShadowToast.getTextOfLatestToast());
    }
}
