/*
 * Runs the application payment through to the PayU checkout for a logged-in customer: amount and
 * confirm box filled, pay now tapped, the confirmation accepted, and PaymentTestSupport.payU
 * ending the checkout as paid. The screen must then show the success toast and finish, and the
 * server must hold the payment.
 */
package com.gartelor.ahasolar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartelor.ahasolar.PaymentTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The PayU checkout page; a transaction the test set paid runs the app's success path and the server records it. */
@RunWith(RobolectricTestRunner.class)
public class PayUMoneyActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("customer@example.com");
    }

    @Test
    public void paidCheckoutRecordsThePayment() throws Exception {
        ApplicationPaymentActivity pay = ApplicationPaymentActivityTest.open();
        pay.getBinding().edtAmount.setText("10000");
        pay.getBinding().chkConfirm.setChecked(true);
        pay.getBinding().btnPayNow.performClick();
        PaymentTestSupport.confirm();
        PaymentTestSupport.payU(pay, true);
        assertEquals("Payment successful.", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // Index 2 is the third payment stored for project 301, the one this checkout added; the
        // entered "10000" is stored with two decimals.
        assertEquals("10000.00", server.store.find("payments", "project_id", "301").get(2).get("amount").getAsString());
    }
}
