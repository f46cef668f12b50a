/*
 * Walks the basic user's upgrade flow end to end. The terms link opens a web view on the terms
 * page, and the upgrade button starts the payment screen. There the company is picked from
 * suggestions, the user count and duration are chosen, a promo code is applied and Pay Now is
 * pressed. The payment activity then answers unpaid, so the test checks the amount sent, the
 * failure toast, the company stored on the user with paid_member still false, and that the screen
 * does not finish.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.google.gson.JsonObject;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.gartelor.ahasolar.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.databinding.UpgradePlanBinding;
import server.StubServer;

/** Upgrade to pro from the basic home: the terms page, then (upgrade type 1) the upgrade payment screen: a company, users, duration and promo code; Pay Now registers it and opens PayU, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeToProActivityTest {

    @Test
    public void termsThenNewUpgradePaysUnpaidAndStaysBasic() throws Exception {
        StubServer server = PaymentTestSupport.login("customer@example.com");
        // as the basic home's upgrade action opens it
        UpgradeToProActivity upgrade = Robolectric.buildActivity(UpgradeToProActivity.class).setup().get();
        // The terms label's text is a Spanned, and calling its first ClickableSpan's onClick does
        // what tapping the link does.
        Spanned terms = (Spanned) upgrade.getBinding().termsLabel.getText();
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(upgrade.getBinding().termsLabel);
        Intent page = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.vendor.example/terms", page.getStringExtra("webview_url"));

        upgrade.getBinding().button.performClick();
        Intent next = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(UpgradeToProPaymentActivity.class.getName(), next.getComponent().getClassName());
        UpgradeToProPaymentActivity payment = Robolectric.buildActivity(UpgradeToProPaymentActivity.class, next).setup().get();
        UpgradePlanBinding b = payment.getBinding();
        // The payment screen fills its defaults asynchronously, and "3 Months" in the duration
        // field marks that as done before any field is touched.
        waitFor(() -> "3 Months".equals(b.editText1.getText().toString()));
        // the company as typed and picked from the suggestions
        b.autoCompleteText.setText("sunrise");
        // Suggestions appear after typing. Selecting row 0 and completing replaces the lowercase
        // text with the full company name.
        waitFor(() -> b.autoCompleteText.isPopupShowing());
        b.autoCompleteText.setListSelection(0);
        b.autoCompleteText.performCompletion();
        assertEquals("Sunrise Solar Installers", b.autoCompleteText.getText().toString());
        b.editText4.performClick();
        // pickItem chooses the list entry with the given text from the dialog the field's click
        // opened.
        UiActions.pickItem("4");
        b.editText1.performClick();
        UiActions.pickItem("12 Months");
        // With 4 users and 12 months the total reads ₹ 24,000.00; the promo below is checked
        // against this figure.
        assertEquals("₹ 24,000.00", b.textView1.getText().toString());
        b.editText3.setText("SOLAR10");
        b.button1.performClick();
        // The promo code is applied by the server, so the test waits on the payable total. The
        // discount of ₹ 2,400.00 is 24,000.00 less 21,600.00, one tenth of the total.
        waitFor(() -> "₹ 21,600.00".equals(b.textView3.getText().toString()));
        assertEquals("₹ 2,400.00", b.textView2.getText().toString());

        b.button3.performClick();
        // The params map the payment activity was started with carries amount "21600.00": the
        // discounted total, without the currency sign or digit grouping.
        Map<?, ?> params = (Map<?, ?>) PaymentTestSupport.payU(payment, false).getIntent().getSerializableExtra("params");
        assertEquals("21600.00", params.get("amount"));
        assertEquals("Payment cancelled or failed.", ShadowToast.getTextOfLatestToast());
        // The company is on the user even though the payment failed, so Pay Now registered the
        // details before paying, while paid_member stayed false.
        JsonObject user = server.store.find("users", "email", "customer@example.com").get(0);
        assertEquals("Sunrise Solar Installers", user.get("company_name").getAsString());
        assertFalse(user.get("paid_member").getAsBoolean());
        // no professional home: the screen stays
        assertFalse(payment.isFinishing());
    }
}
