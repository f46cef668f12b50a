/*
 * Drives the basic customer's installer-connection screen under Robolectric against a StubServer
 * that holds the logged-in customer's records. The main test looks up an installer by refer code,
 * connects, and then opens a fresh screen. That fresh screen shows the connection is remembered,
 * and the test disconnects from it. Each step is checked both in the app's login data and in the
 * customer row in the server store. Two short tests check the toasts shown for an empty code and
 * for connecting before any installer has been found.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfig;
import server.StubServer;

/** Connect with an installer by refer code, see the connection on the next visit, disconnect. */
@RunWith(RobolectricTestRunner.class)
public class ConnectWithInstallerBasicUserActivityTest {
    /**
     * Runs the full create-start-resume setup, so each call gives a new screen that loads its
     * state from scratch.
     */
    private static ConnectWithInstallerBasicUserActivity open() {
        return Robolectric.buildActivity(ConnectWithInstallerBasicUserActivity.class).setup().get();
    }

    @Test
    public void findConnectReopenAndDisconnect() throws Exception {
        StubServer server = MarketTestSupport.loggedIn("customer@example.com");
        // The same JsonObject is read after connect and after disconnect, so the server's changes
        // show in it without another lookup.
        JsonObject customer = server.store.find("users", "cus_id", "101").get(0);
        ConnectWithInstallerBasicUserActivity activity = open();
        activity.getBinding().thirdInput.setText("grid22");
        activity.getBinding().findInstallerButton.performClick();
        // The search answers asynchronously, and both the connect button and the adapter must be
        // in place before row 0 can be bound.
        waitFor(() -> activity.getBinding().connectButton.getVisibility() == View.VISIBLE
                && activity.getBinding().installerList.getAdapter() != null);
        assertEquals("GreenGrid Energy\nGreenGrid Energy\n9876500021  hello@greengrid.example\n18 Ring Road, Surat, Gujarat\nRating: 4.2\n",
                Rows.texts(Rows.bind(activity.getBinding().installerList, 0)));
        activity.getBinding().connectButton.performClick();
        // The connection is confirmed on both sides: the app's login data turns to 1, and then the
        // server row must name installer 22.
        waitFor(() -> AppConfig.INSTANCE.getLoginData().getIsConnected() == 1);
        assertEquals(22, customer.get("connected_installer_id").getAsInt());

        // This second instance shows that the connection outlives the first screen, because its
        // disconnect button is visible once the list loads.
        ConnectWithInstallerBasicUserActivity again = open();
        waitFor(() -> again.getBinding().installerList.getAdapter() != null);
        assertEquals(View.VISIBLE, again.getBinding().disconnectButton.getVisibility());
        again.getBinding().disconnectButton.performClick();
        waitFor(() -> AppConfig.INSTANCE.getLoginData().getIsConnected() == 0);
        assertEquals(0, customer.get("is_connected").getAsInt());
    }

    @Test
    public void emptyReferCodeIsRefused() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        open().getBinding().findInstallerButton.performClick();
        assertEquals("Please enter Installer Refer code.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectWithoutFoundInstallerIsRefused() throws Exception {
        MarketTestSupport.loggedIn("customer@example.com");
        open().getBinding().connectButton.performClick();
        assertEquals("Please select Installer.", ShadowToast.getTextOfLatestToast());
    }
}
