/*
 * Runs SplashActivity against the stub server to check where it sends the user at start. setUp
 * signs the package and empties the Paper book, so each test begins as a fresh install unless it
 * writes stored state itself. The returning-installer test writes that state before building the
 * activity. The other tests cut the network or raise the server's minimum app version, then check
 * what the splash shows instead of moving on.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util.AppConfig;
import server.StubServer;

/** The start jobs: SplashActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        AppTestSupport.signPackage();
        // Clears every stored value, so no token or login carries over from another test.
        Paper.book().destroy();
    }

    private static Intent nextStarted(SplashActivity activity) {
        // peek leaves the intent in place, so the tests can poll with it and then read the same
        // intent again.
        return shadowOf(activity).peekNextStartedActivity();
    }

    @Test
    public void freshInstallStoresTokenAndOpensIntro() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> nextStarted(splash) != null);
        assertEquals(IntroActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // The token obtained at start is written to Paper under "token".
        assertFalse(Paper.book().read("token", "").isEmpty());
    }

    @Test
    public void returningInstallerLogsInByMobileAndOpensProHome() throws Exception {
        // what the app stored at the installer's last login: the server's answer for that user
        JsonObject stored = server.store.find("users", "mobile", "9876500002").get(0).deepCopy();
        // The copy made with deepCopy lets this removal leave the server's own user record intact.
        stored.remove("pass");
        // a returning install: the app wipes Paper only on its first launch
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit()
                .putInt("destroyPaperDb", 1).commit();
        // These values are written after setUp cleared the book and before the splash is built, so
        // they are present when it starts.
        Paper.book().write("isFirstTime", false);
        Paper.book().write("login_mobile_number", "9876500002");
        AppConfig.INSTANCE.saveUserLoginData(stored.toString());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> nextStarted(splash) != null);
        assertEquals(MainProfessionalUserActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // the login answer (the server's stored installer) replaced the stored login data
        assertTrue(AppConfig.INSTANCE.getLoginData().isInstallerRewamp());
    }

    @Test
    public void noNetworkShowsRetryCard() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, the splash finds no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checked right after setup with no polling, so the card must already be shown once the
        // activity has started.
        assertEquals(View.VISIBLE, splash.getBinding().cardViewNoInternetConnection.getVisibility());
        assertTrue(splash.getBinding().btnRetry.isShown());
    }

    @Test
    public void tokenRefusedShowsServerMessage() throws Exception {
        // Raises the store's minimum app version to 9.0.0, which the test expects the app to fall
        // below, so the start request is refused.
        server.store.data.getAsJsonObject("settings").addProperty("min_app_version", "9.0.0");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits for the refusal to be shown as a dialog.
            waitFor(() -> ShadowAlertDialog.getLatestDialog() != null);
            TextView message = ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message);
            // The dialog shows the store's update_msg text unchanged.
            assertEquals(server.store.data.getAsJsonObject("settings").get("update_msg").getAsString(),
                    message.getText().toString());
            // Only checks that the activity was built.
            assertNotNull(splash);
        } finally {
            // Put back in finally, so the raised minimum does not reach other tests.
            server.store.data.getAsJsonObject("settings").addProperty("min_app_version", "1.0.0");
        }
    }
}
