/*
 * Tests the email login screen against a stub server set up as a guest install. Each test types
 * credentials through login, which first asserts the login button is enabled and then clicks it.
 * The test then inspects what followed: the next started activity, a toast, the email field's
 * error, or the flags written to Paper. next polls until an activity start has been recorded, then
 * takes it, so a test reads starts one at a time in order.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Login with email and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginWithEmailAddressActivityTest {
    /**
     * Kept so a test can add accounts to the same server the screen logs in against.
     */
    private StubServer server;
    private LoginWithEmailAddressActivity screen;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.guest();
        screen = Robolectric.buildActivity(LoginWithEmailAddressActivity.class).setup().get();
    }

    private void login(String email, String password) {
        screen.getBinding().editTextEmail.setText(email);
        screen.getBinding().edittextPassword.setText(password);
        // If input validation left the button disabled, the test fails here instead of clicking a
        // dead button and timing out later.
        assertTrue(screen.getBinding().btnLogin.isEnabled());
        screen.getBinding().btnLogin.performClick();
    }

    private Intent next() throws Exception {
        // peekNextStartedActivity leaves the start in place while polling, and
        // getNextStartedActivity then removes it, so a later call sees the following start.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void passwordLoginOpensHomeOfUserType() throws Exception {
        login("installer@example.com", "Installer@123");
        assertEquals(MainProfessionalUserActivity.class.getName(), next().getComponent().getClassName());
        // A successful login records both that email login was used and the address itself; the
        // defaults false and "" would fail these checks if nothing were written.
        assertTrue(Paper.book().read("is_login_with_email", false));
        assertEquals("installer@example.com", Paper.book().read("login_email", ""));
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        // The stub server rejects this password, and the toast text shown is the message it
        // returns.
        login("installer@example.com", "Wrong@123");
        waitFor(() -> "Invalid password".equals(ShadowToast.getTextOfLatestToast()));
        // No activity starts after a rejected password, so the shadow returns null.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void inactiveAccountGoesToEmailActivation() throws Exception {
        JsonObject user = AccountTestSupport.newCustomer(server, "inactive@example.com");
        // The account is made inactive before logging in, so the server's login answer routes to
        // activation rather than home.
        user.addProperty("active_status", 0);
        login("inactive@example.com", "Customer@123");
        Intent next = next();
        assertEquals(ActiveAccountUsingOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("inactive@example.com", next.getStringExtra("email"));
        // The activation screen gets both the email and the "login" origin as extras.
        assertEquals("login", next.getStringExtra("isFrom"));
    }

    @Test
    public void invalidEmailIsMarked() {
        // The address has no @, so the screen flags the field on click without any server call,
        // which is why the error is checked at once with no wait.
        login("installer.example.com", "Installer@123");
        assertEquals("Please enter valid email address.", screen.getBinding().editTextEmail.getError().toString());
    }
}
