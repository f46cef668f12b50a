/*
 * Raises a payment request from project 301's milestones. open() starts the request list, taps its
 * add action, and builds the milestone screen from the intent that was started for result. The
 * first test hands that screen's result back to the list by hand and waits for the list to grow.
 * The second test walks the form's checks in the order they fire: item, name, amount.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.databinding.EditListBinding;
import server.StubServer;

/** The installer raises a payment request from a project's milestones; the request list then shows it. */
@RunWith(RobolectricTestRunner.class)
public class SelectMileStoneForPaymentRequestActivityTest {
    /**
     * Returned by PaymentTestSupport.login and used to read the saved requests.
     */
    private StubServer server;
    /**
     * Set by open() and reused by the first test to deliver the milestone screen's result.
     */
    private ReceivePaymentActivity requests;
    /**
     * The for-result intent, kept so the answer can be routed back under the same request.
     */
    private Intent selectIntent;

    @Before
    public void setUp() throws Exception {
        // Logs the installer in and returns the stub server.
        server = PaymentTestSupport.login("installer@example.com");
    }

    /** The project's request list (as the basic home's notification 115 opens it) and its add action. */
    private SelectMileStoneForPaymentRequestActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceivePaymentActivity.class).putExtra("project_id", "301");
        requests = Robolectric.buildActivity(ReceivePaymentActivity.class, intent).setup().get();
        // Project 301 starts with two requests; a count of 2 shows the first load is finished.
        waitFor(() -> ((RecyclerView) requests.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        requests.findViewById(R.id.llAdd).performClick();
        selectIntent = shadowOf(requests).getNextStartedActivityForResult().intent;
        SelectMileStoneForPaymentRequestActivity select = Robolectric.buildActivity(SelectMileStoneForPaymentRequestActivity.class, selectIntent).setup().get();
        // Two milestones are listed for the project.
        waitFor(() -> select.getMBinder().itemList.getAdapter().getItemCount() == 2);
        return select;
    }

    @Test
    public void tickedMilestonesBecomeARequest() throws Exception {
        SelectMileStoneForPaymentRequestActivity select = open();
        EditListBinding form = select.getMBinder();
        // Each row's second child is the TextView that shows the milestone's name.
        assertEquals("Material Delivery", ((TextView) ((ViewGroup) PaymentTestSupport.row(form.itemList, 0)).getChildAt(1)).getText().toString());
        PaymentTestSupport.row(form.itemList, 0).performClick();
        PaymentTestSupport.row(form.itemList, 1).performClick();
        // Ticking rows fills the amount with the sum of their milestones, shown as a double
        // string.
        assertEquals("160000.0", form.edtRequestAmount.getText().toString());
        form.edtRequestName.setText("Delivery and installation");
        form.addButton.performClick();
        waitFor(select::isFinishing);
        // The new request gets id 3, after the two already there, and stores the ticked
        // milestones' ids joined by "#".
        assertEquals("2#3", server.store.find("milestone_requests", "id", "3").get(0).get("milestone_ids").getAsString());
        // The list reloads once it gets RESULT_OK, which moves its count from 2 to 3.
        shadowOf(requests).receiveResult(selectIntent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        waitFor(() -> ((RecyclerView) requests.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
    }

    @Test
    public void milestoneNameAndAmountAreRequired() throws Exception {
        SelectMileStoneForPaymentRequestActivity select = open();
        EditListBinding form = select.getMBinder();
        form.addButton.performClick();
        // With nothing ticked, a toast is shown and the name is not checked yet.
        assertEquals("Please select atleast one item.", ShadowToast.getTextOfLatestToast());
        PaymentTestSupport.row(form.itemList, 0).performClick();
        form.addButton.performClick();
        // One ticked row fills the amount but not the name, so the name field gets the error.
        assertEquals("Please enter Request Name.", form.edtRequestName.getError().toString());
        form.edtRequestName.setText("Delivery");
        // The amount is cleared by hand so that its check, the last one, is reached.
        form.edtRequestAmount.setText("");
        form.addButton.performClick();
        assertEquals("Please enter Request Amount.", form.edtRequestAmount.getError().toString());
    }
}
