/*
 * Checks renewing the installer's paid users. Picking a user row or a user count sets the price, a
 * promo code is priced by the server, and pay-now opens checkout with that amount. A failed
 * payment leaves the subscription as stored. setUp opens the screen and waits for the plans and
 * default duration, which every test relies on.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.gartelor.ahasolar.UiActions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.databinding.TabbedFormBinding;
import server.StubServer;

/** Renew the installer's paid users: promo priced by the server, pay now opens PayU with the server's request, unpaid outcome. */
@RunWith(RobolectricTestRunner.class)
public class RenewSubscriptionActivityTest {
    private StubServer server;
    private RenewSubscriptionActivity renew;
    private TabbedFormBinding b;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("installer@example.com");
        // as the pro home's drawer item 1002 opens it
        renew = Robolectric.buildActivity(RenewSubscriptionActivity.class).setup().get();
        b = renew.getBinding();
        // Two paid users and the "3 Months" default must be in place before any price is read.
        waitFor(() -> b.list.getAdapter().getItemCount() == 2 && "3 Months".equals(b.edtDuration.getText().toString()));
    }

    @Test
    public void promoPricedThenPayNowOpensCheckout() throws Exception {
        // Picking row 1 prices one user at 1,500.00.
        PaymentTestSupport.row(b.list, 1).performClick();
        assertEquals("₹ 1,500.00", b.titleText.getText().toString());
        b.edtPromoCode.setText("solar10");
        b.btnApply.performClick();
        // "solar10" is accepted in lower case and takes 150 off, a tenth of 1,500, leaving
        // 1,350.00.
        waitFor(() -> "₹ 1,350.00".equals(b.footerText.getText().toString()));
        b.btnPayNow.performClick();
        Map<?, ?> params = (Map<?, ?>) PaymentTestSupport.payU(renew, false).getIntent().getSerializableExtra("params");
        // Checkout gets the discounted amount with two decimals and no currency sign or grouping.
        assertEquals("1350.00", params.get("amount"));
        assertEquals("Payment cancelled or failed.", ShadowToast.getTextOfLatestToast());
        // The failed payment leaves this user's subscription end at its stored value.
        assertEquals("2027-01-15", server.store.find("paid_users", "id", "203").get(0).get("subscription_end").getAsString());
    }

    @Test
    public void numberOfUsersTabPricesThePickedCount() throws Exception {
        b.tabs.selectTab(b.tabs.getTabAt(1));
        // On the number-of-users tab, picking 4 gives 6,000.00, or 1,500 per user.
        assertEquals("₹ 3,000.00", b.titleText.getText().toString());
        // the number of users from the plan's range
        b.edtUsers.performClick();
        UiActions.pickItem("4");
        assertEquals("4", b.edtUsers.getText().toString());
        assertEquals("₹ 6,000.00", b.titleText.getText().toString());
        b.btnPayNow.performClick();
        Map<?, ?> params = (Map<?, ?>) PaymentTestSupport.payU(renew, false).getIntent().getSerializableExtra("params");
        assertEquals("6000.00", params.get("amount"));
    }

    @Test
    public void usersNeededAndUnknownPromoRefused() throws Exception {
        // With no user picked, pay-now is refused before any checkout.
        b.btnPayNow.performClick();
        assertEquals("Please select users.", ShadowToast.getTextOfLatestToast());
        PaymentTestSupport.row(b.list, 0).performClick();
        // no code takes the whole price off, so no renewal passes by the PayU step
        b.edtPromoCode.setText("FREEYEAR");
        b.btnApply.performClick();
        waitFor(() -> "Invalid promo code".equals(ShadowToast.getTextOfLatestToast()));
        // The button keeps its "Apply" text, so the unknown code left no discount applied.
        assertEquals("Apply", b.btnApply.getText().toString());
    }
}
