package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.gartelor.ahasolar.UiActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.databinding.TabbedFormBinding;

/** P1's job 15: upgrade to pro: the terms page, then (upgrade type 1) the payment screen registers the professional version and opens PayU. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeToProActivityTest {

    @Test
    public void termsThenRegistrationOpensCheckout() throws Exception {
        PaymentTestSupport.login("customer@example.com");
        // as the basic home's upgrade action opens it
        UpgradeToProActivity upgrade = Robolectric.buildActivity(UpgradeToProActivity.class).setup().get();
        Spanned terms = (Spanned) upgrade.getBinding().termsLabel.getText();
        terms.getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(upgrade.getBinding().termsLabel);
        Intent page = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.vendor.example/terms", page.getStringExtra("webview_url"));

        upgrade.getBinding().button.performClick();
        Intent next = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(RenewSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        RenewSubscriptionActivity renew = Robolectric.buildActivity(RenewSubscriptionActivity.class, next).setup().get();
        TabbedFormBinding b = renew.getBinding();
        waitFor(() -> "3 Months".equals(b.edtDuration.getText().toString()));
        b.tabs.selectTab(b.tabs.getTabAt(1));
        assertEquals("₹ 3,000.00", b.titleText.getText().toString());
        // the number of users from the plan's range
        b.edtUsers.performClick();
        UiActions.pickItem("4");
        assertEquals("4", b.edtUsers.getText().toString());
        assertEquals("₹ 6,000.00", b.titleText.getText().toString());
        b.btnPayNow.performClick();
        Map<?, ?> params = (Map<?, ?>) PaymentTestSupport.payU(renew, false).getIntent().getSerializableExtra("params");
        assertEquals("6000.00", params.get("amount"));
        assertEquals("Payment cancelled or failed.", ShadowToast.getTextOfLatestToast());
    }
}
