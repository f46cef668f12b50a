/*
 * Tests the link code tab of the upgrade payment screen. An empty code gives a field error. A code
 * missing from the server's subscription links gives a toast and leaves the user unpaid, with no
 * screen started. A code added to those links makes the user a paid member and opens the
 * professional home. setUp logs in a customer, builds the screen and selects tab 1 before each
 * test.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.UpgradePlanBinding;
import server.StubServer;

/** The upgrade payment screen's Link Code tab (as UpgradeToProActivity opens it for the basic home's upgrade): a registration link's code. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeToProPaymentActivityTest {
    private StubServer server;
    private UpgradeToProPaymentActivity payment;
    private UpgradePlanBinding b;

    @Before
    public void setUp() throws Exception {
        server = PaymentTestSupport.login("customer@example.com");
        payment = Robolectric.buildActivity(UpgradeToProPaymentActivity.class).setup().get();
        b = payment.getBinding();
        // Tab index 1 is the link code tab, which holds editText2 and button2 used below.
        b.tabLayout.selectTab(b.tabLayout.getTabAt(1));
    }

    /**
     * The user is looked up in the store on each call, so the paid flag reflects whatever the
     * screen's request has changed.
     */
    private JsonObject user() {
        return server.store.find("users", "email", "customer@example.com").get(0);
    }

    @Test
    public void emptyOrUnknownLinkCodeRefused() throws Exception {
        b.button2.performClick();
        // String.valueOf turns a missing error into "null", so the assertion fails with a readable
        // mismatch instead of a NullPointerException.
        assertEquals("Please enter link code", String.valueOf(b.editText2.getError()));
        // the seed holds no link code
        b.editText2.setText("AHA-7731");
        b.button2.performClick();
        waitFor(() -> "Invalid registration link".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(user().get("paid_member").getAsBoolean());
        // Nothing was started, so a refused code keeps the user on this screen.
        assertNull(shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void linkCodeAddedMakesTheUserProfessional() throws Exception {
        JsonObject link = new JsonObject();
        link.addProperty("code", "AHA-7731");
        // Appending an object with this code to the store's subscription links makes the code
        // known to the server before it is submitted.
        server.store.data.getAsJsonObject("subscription").getAsJsonArray("links").add(link);
        b.editText2.setText("AHA-7731");
        b.button2.performClick();
        waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        assertEquals(MainProfessionalUserActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        assertTrue(user().get("paid_member").getAsBoolean());
    }
}
