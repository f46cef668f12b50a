/*
 * Tests the mobile-number login screen against a stub server set up as a guest install. The tests
 * cover when the continue button is enabled, the OTP screen and the server-side OTP for a
 * registered number, sign-up for an unknown number, and skipping login. continueWith types a
 * number, clicks cancelButton, waits for the resulting activity start and removes it. Each test
 * therefore sees exactly the one screen its number leads to.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Login with a mobile number (OTP sent, unknown number to sign-up, skip as a guest). */
@RunWith(RobolectricTestRunner.class)
public class LoginWithMobileNumberActivityTest {
    private StubServer server;
    private LoginWithMobileNumberActivity screen;

    @Before
    public void setUp() throws Exception {
        // The server is kept so a test can ask it afterwards which OTP it issued.
        server = AccountTestSupport.guest();
        screen = Robolectric.buildActivity(LoginWithMobileNumberActivity.class).setup().get();
    }

    private Intent continueWith(String mobile) throws Exception {
        screen.getBinding().edtPhoneNumber.setText(mobile);
        screen.getBinding().cancelButton.performClick();
        // The number is checked with the server before any screen opens, so the start is polled
        // for rather than read right away.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void registeredNumberGetsOtpAndOpensOtpScreen() throws Exception {
        // Nine digits ("987650000") leave the button disabled, and the tenth digit enables it, so
        // the check runs on each text change.
        screen.getBinding().edtPhoneNumber.setText("987650000");
        assertFalse(screen.getBinding().cancelButton.isEnabled());
        screen.getBinding().edtPhoneNumber.setText("9876500002");
        assertTrue(screen.getBinding().cancelButton.isEnabled());

        Intent next = continueWith("9876500002");
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876500002", next.getStringExtra("mobile"));
        // A non-null OTP shows the server was actually asked to send one for this number, not only
        // that the screen moved on.
        assertNotNull(server.otp("9876500002"));
    }

    @Test
    public void unknownNumberOpensSignUp() throws Exception {
        // The server does not know this number, so the flow goes to sign-up and carries the typed
        // number along.
        Intent next = continueWith("9876500099");
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876500099", next.getStringExtra("mobile"));
    }

    @Test
    public void skipOpensBasicHomeAsGuest() {
        screen.findViewById(R.id.tvSkipLogin).performClick();
        // Skipping starts the next screen directly on click with no server round trip, so no wait
        // is needed.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainBasicUserActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_WITHOUT_LOGIN", false));
    }
}
