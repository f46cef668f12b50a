/*
 * Tests the installer's payment request list against the stub server; open() returns once all
 * three seeded requests are listed. The filter dialog tagged "bottomSheet" narrows the list to
 * pending requests; ticked rows add up into the total, and pay now starts a checkout whose params
 * carry that sum, which the test ends as failed so the request stays unpaid. A row's detail icon
 * downloads its invoice PDF into the public downloads directory and opens a viewer, and the second
 * icon cancels a request after confirmation, deleting it on the server.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.assertViewerOpened;
import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import app.bottomsheet.FilterPaymentDialog;
import server.StubServer;

/** The installer's payment requests: filtered, ticked and paid through PayU, cancelled, invoice downloaded. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("installer@example.com");
    }

    /** As the pro home's drawer item 8004 opens it. */
    private PaymentRequestActivity open() throws Exception {
        PaymentRequestActivity screen = Robolectric.buildActivity(PaymentRequestActivity.class).setup().get();
        // Waiting for three rows means the first server answer has been applied before any test
        // acts.
        waitFor(() -> screen.getBinding().recyclerView.getAdapter().getItemCount() == 3);
        return screen;
    }

    @Test
    public void pendingRequestsAreTickedAndPaidThroughPayU() throws Exception {
        PaymentRequestActivity screen = open();
        screen.getBinding().toolbarLayout.llFilter.performClick();
        // Idling the main looper lets the filter dialog attach before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        FilterPaymentDialog filter = (FilterPaymentDialog) screen.getSupportFragmentManager().findFragmentByTag("bottomSheet");
        filter.getMBinder().rbtnPending.setChecked(true);
        filter.getMBinder().btnApplyFilter.performClick();
        waitFor(() -> screen.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        // toggleView ticks a row; ticking both pending rows gives the 24780.0 total.
        PaymentTestSupport.row(screen.getBinding().recyclerView, 0).findViewById(R.id.toggleView).performClick();
        PaymentTestSupport.row(screen.getBinding().recyclerView, 1).findViewById(R.id.toggleView).performClick();
        // Forces the data-bound total text to update now instead of on the next frame.
        screen.getBinding().executePendingBindings();
        assertEquals("Total: 24780.0", screen.getBinding().textView.getText().toString());
        screen.getBinding().payNowButton.performClick();
        // payU with false ends the checkout as failed and returns the checkout activity, whose
        // "params" extra is the map sent to the gateway, amount with two decimals.
        Map<?, ?> params = (Map<?, ?>) PaymentTestSupport.payU(screen, false).getIntent().getSerializableExtra("params");
        assertEquals("24780.00", params.get("amount"));
        assertEquals("Payment cancelled or failed.", ShadowToast.getTextOfLatestToast());
        // After the failed checkout request 502 still has PAID_STATUS "0".
        assertEquals("0", server.store.find("payment_requests", "ID", "502").get(0).get("PAID_STATUS").getAsString());
    }

    @Test
    public void requestIsCancelledAndInvoiceDownloaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        PaymentRequestActivity screen = open();
        PaymentTestSupport.row(screen.getBinding().recyclerView, 1).findViewById(R.id.detailView).performClick();
        // The invoice file is named after request 502, the second row.
        File invoice = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Invoice_502.pdf");
        waitFor(invoice::exists);
        // The saved bytes carry the invoice number the server supplied.
        assertTrue(new String(Files.readAllBytes(invoice.toPath())).contains("INV-2612"));
        assertViewerOpened(screen, invoice, "application/pdf");

        // Row 0 is request 501; secondIcon asks to cancel, confirm accepts, and the list drops to
        // two.
        PaymentTestSupport.row(screen.getBinding().recyclerView, 0).findViewById(R.id.secondIcon).performClick();
        PaymentTestSupport.confirm();
        waitFor(() -> screen.getBinding().recyclerView.getAdapter().getItemCount() == 2);
        assertTrue(server.store.find("payment_requests", "ID", "501").isEmpty());
    }

    @Test
    public void payNowNeedsATickedRequest() throws Exception {
        PaymentRequestActivity screen = open();
        // With nothing ticked, pay now only shows the toast.
        screen.getBinding().payNowButton.performClick();
        assertEquals("Please select at least one item.", ShadowToast.getTextOfLatestToast());
    }
}
