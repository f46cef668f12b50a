/*
 * Tests the customer's make-payment screen for project 301. The screen computes the convenience
 * fee and the total from the amount and the chosen mode or bank. It then hands a parameter map to
 * PayU checkout and reports an unpaid outcome. Payment modes and banks are picked from a bottom
 * sheet found by its "dialog" tag. The open() helper is shared with the payment history test.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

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

import java.util.Map;

import server.StubServer;

/** The customer pays for a project (fees as the screen computes them, the server's PayU request, the unpaid outcome). */
@RunWith(RobolectricTestRunner.class)
public class ApplicationPaymentActivityTest {
    /**
     * Stub backend. The number of stored payments for the project is checked after a failed
     * checkout.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("customer@example.com");
    }

    /** As ProjectDetailsBasicUserActivity opens it (menu 13). */
    static ApplicationPaymentActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationPaymentActivity.class)
                .putExtra("project_id", "301").putExtra("projectName", "Asha Patel Residence");
        ApplicationPaymentActivity pay = Robolectric.buildActivity(ApplicationPaymentActivity.class, intent).setup().get();
        waitFor(() -> "Credit Card".equals(pay.getBinding().edtPaymentMode.getText().toString()));
        return pay;
    }

    @Test
    public void feesAreAddedAndUnpaidCheckoutShowsCancelled() throws Exception {
        ApplicationPaymentActivity pay = open();
        pay.getBinding().edtAmount.setText("10000");
        // The first mode charges 2%, so 10000 gives a fee of 200. The total is 10236, which is 36
        // more than amount plus fee.
        assertEquals("₹ 200.00", pay.getBinding().txtConvenienceFee.getText().toString());
        assertEquals("₹ 10,236.00", pay.getBinding().txtTotalAmount.getText().toString());
        pay.getBinding().chkConfirm.setChecked(true);
        pay.getBinding().btnPayNow.performClick();
        PaymentTestSupport.confirm();
        // The "false" argument ends checkout unpaid. The params map the screen sent carries the
        // same total as the screen shows, 10236.00, with two decimals and no grouping.
        Map<?, ?> params = (Map<?, ?>) PaymentTestSupport.payU(pay, false).getIntent().getSerializableExtra("params");
        assertEquals("10236.00", params.get("amount"));
        assertEquals("Payment cancelled or failed.", ShadowToast.getTextOfLatestToast());
        // Two payments are recorded for project 301 even though this checkout was not paid.
        assertEquals(2, server.store.find("payments", "project_id", "301").size());
    }

    /** The list of the payment mode or bank sheet the screen shows. */
    private static RecyclerView sheetList(ApplicationPaymentActivity pay) {
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's list is taken as the second child of the fragment's root view. Idling first
        // makes sure the fragment has been added and its view created.
        return (RecyclerView) ((ViewGroup) pay.getSupportFragmentManager().findFragmentByTag("dialog").getView()).getChildAt(1);
    }

    @Test
    public void bankPickedInTheSheetsSetsItsFee() throws Exception {
        ApplicationPaymentActivity pay = open();
        pay.getBinding().edtPaymentMode.performClick();
        RecyclerView modes = sheetList(pay);
        assertEquals("Convenience fee: 2%", ProjectTestSupport.text(PaymentTestSupport.row(modes, 0), R.id.textViewFee));
        assertEquals("Net Banking", ProjectTestSupport.text(PaymentTestSupport.row(modes, 1), R.id.title));
        PaymentTestSupport.row(modes, 1).findViewById(R.id.card).performClick();
        // Choosing Net Banking fills a default bank at once, before any bank is chosen.
        assertEquals("State Bank of India", pay.getBinding().edtSelectBank.getText().toString());
        pay.getBinding().edtSelectBank.performClick();
        RecyclerView banks = sheetList(pay);
        assertEquals("HDFC Bank", ProjectTestSupport.text(PaymentTestSupport.row(banks, 1), R.id.title));
        assertEquals("Convenience fee: 10", ProjectTestSupport.text(PaymentTestSupport.row(banks, 1), R.id.textViewFee));
        PaymentTestSupport.row(banks, 1).findViewById(R.id.card).performClick();
        pay.getBinding().edtAmount.setText("1000");
        // The chosen bank's fee replaces the mode's 2%. An amount of 1000 now gives 10.00, not
        // 20.00.
        assertEquals("₹ 10.00", pay.getBinding().txtConvenienceFee.getText().toString());
    }

    @Test
    public void amountAndConfirmationAreRequired() throws Exception {
        ApplicationPaymentActivity pay = open();
        pay.getBinding().btnPayNow.performClick();
        // The amount is checked first, as a field error. The confirmation checkbox is checked only
        // after that, as a toast.
        assertEquals("Please enter Amount.", pay.getBinding().edtAmount.getError().toString());
        pay.getBinding().edtAmount.setText("500");
        pay.getBinding().btnPayNow.performClick();
        assertEquals(pay.getString(R.string.please_check_proceed_to_payment), ShadowToast.getTextOfLatestToast());
    }
}
