/*
 * Opens row 1 of My applications and follows its recorded intent into the application details
 * screen. It checks the documents list and the address subtitle there. It then pays the fee
 * through the action button and checks that the stub server stored application 602 as paid.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gartelor.ahasolar.PaymentTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** An application's details and documents, opened from My applications, and its fee paid through PayU. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationDetailsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test logs in as the installer against a fresh stub server, whose store is read at
        // the end.
        server = PaymentTestSupport.login("installer@example.com");
    }

    @Test
    public void detailsAndDocumentsThenFeePaid() throws Exception {
        MyApplicationActivity list = Robolectric.buildActivity(MyApplicationActivity.class).setup().get();
        // Row 1 of the two listed applications is the one stored as 602, which the final lookup
        // uses.
        waitFor(() -> list.getBinder().recyclerView.getAdapter().getItemCount() == 2);
        PaymentTestSupport.row(list.getBinder().recyclerView, 1).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ApplicationDetailsActivity.class.getName(), next.getComponent().getClassName());

        ApplicationDetailsActivity details = Robolectric.buildActivity(ApplicationDetailsActivity.class, next).setup().get();
        // The documents adapter is attached only once the details have loaded, so its presence is
        // waited for before counting.
        waitFor(() -> details.getBinder().itemList.getAdapter() != null);
        assertEquals(2, details.getBinder().itemList.getAdapter().getItemCount());
        assertEquals("Same as Address", details.getBinder().subtitleText.getText().toString());

        details.getBinder().actionButton.performClick();
        // The "true" argument takes the successful checkout path. The toast and the stored
        // payment_status of 1 follow from it.
        PaymentTestSupport.payU(details, true);
        assertEquals("Payment Successful.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.find("applications", "id", "602").get(0).get("payment_status").getAsInt());
    }
}
