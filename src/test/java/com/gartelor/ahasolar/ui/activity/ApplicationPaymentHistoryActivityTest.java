/*
 * Opens the make-payment screen with ApplicationPaymentActivityTest.open and follows the intent
 * that its payment history entry records. It then checks the history screen's two payments and its
 * three totals.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A project's payment history, opened from the make-payment screen's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationPaymentHistoryActivityTest {

    @Before
    public void setUp() throws Exception {
        // No server handle is kept, because this test only reads what the screen shows.
        PaymentTestSupport.login("customer@example.com");
    }

    @Test
    public void totalsAndPaymentsOfTheProject() throws Exception {
        // The history screen is reached the same way the app reaches it, so it gets the project
        // extras that the payment screen passes on.
        ApplicationPaymentActivity pay = ApplicationPaymentActivityTest.open();
        pay.findViewById(R.id.llPaymentHistory).performClick();
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(ApplicationPaymentHistoryActivity.class.getName(), next.getComponent().getClassName());
        ApplicationPaymentHistoryActivity history = Robolectric.buildActivity(ApplicationPaymentHistoryActivity.class, next).setup().get();
        waitFor(() -> history.getBinding().list.getAdapter().getItemCount() == 2);
        // The stub project costs 300000 in total and has 110000 paid. Due is the difference:
        // 300000 - 110000 = 190000.
        assertEquals("₹ 300000.00", history.getBinding().txtTotalAmount.getText().toString());
        assertEquals("₹ 110000.00", history.getBinding().txtPaidAmount.getText().toString());
        assertEquals("₹ 190000.00", history.getBinding().txtDueAmount.getText().toString());
    }
}
