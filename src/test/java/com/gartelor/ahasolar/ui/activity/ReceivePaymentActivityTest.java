/*
 * Checks the customer's payment-request list, its summary sheet and pay-now. Pay-now opens
 * checkout with the request's amount, and on an unsuccessful return the request stays unpaid in
 * the stub server.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.bottomsheet.PaymentSummaryDialog;
import server.StubServer;

/** The customer's payment requests, the request's summary sheet and pay now (PayU). */
@RunWith(RobolectricTestRunner.class)
public class ReceivePaymentActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("customer@example.com");
    }

    @Test
    public void summaryThenPayNowOpensCheckout() throws Exception {
        // as the basic home's notification 114 opens it
        ReceivePaymentActivity screen = Robolectric.buildActivity(ReceivePaymentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two payment requests are expected from the stub server; the list fills after its fetch
        // returns.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        PaymentTestSupport.row(list, 0).findViewById(R.id.details).performClick();
        // Runs the posted work so the summary sheet is added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        PaymentSummaryDialog summary = (PaymentSummaryDialog) screen.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        waitFor(() -> summary.getBinder().recycler.getAdapter() != null && summary.getBinder().recycler.getAdapter().getItemCount() == 5);
        // The first tap is refused until the proceed checkbox is ticked.
        summary.getBinder().button.performClick();
        assertEquals("Please check Proceed to payment", ShadowToast.getTextOfLatestToast());
        summary.getBinder().checkBox.setChecked(true);
        summary.getBinder().button.performClick();
        // With false, checkout reports back unsuccessful, as the toast and the unchanged is_paid
        // show; the params map is what checkout was started with.
        Map<?, ?> params = (Map<?, ?>) PaymentTestSupport.payU(screen, false).getIntent().getSerializableExtra("params");
        // The amount is sent with two decimals and no grouping, so 100,000 becomes "100000.00".
        assertEquals("100000.00", params.get("amount"));
        assertEquals("Payment cancelled or failed.", ShadowToast.getTextOfLatestToast());
        // A failed payment leaves is_paid at "0".
        assertEquals("0", server.store.find("milestone_requests", "id", "1").get(0).get("is_paid").getAsString());
    }
}
