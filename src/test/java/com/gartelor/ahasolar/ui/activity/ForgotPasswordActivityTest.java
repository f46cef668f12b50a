/*
 * Drives the password reset across two screens against a stub server. The forgot screen sends the
 * email, and the OTP screen it starts takes the code, shows the new-password fields and logs in.
 * Each test begins as a guest from setUp and adds any customer through the test helpers. The
 * server's stored OTP and user are then read back to check what the screens sent.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Forgot password (email OTP, new password, then logged in with it). */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.guest();
    }

    /** The screen as the email login's "forgot password" opens it, with the email typed there. */
    private ForgotPasswordActivity open(String email) {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist when this returns.
        return Robolectric.buildActivity(ForgotPasswordActivity.class, new Intent().putExtra("email", email)).setup().get();
    }

    @Test
    public void emailOtpThenNewPasswordLogsIn() throws Exception {
        JsonObject user = AccountTestSupport.newCustomer(server, "forgot@example.com");
        ForgotPasswordActivity forgot = open("forgot@example.com");
        forgot.mBinder.btnContinue.performClick();
        // The request finishes off the main thread, so the test polls until the screen has started
        // its next activity.
        waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        Intent next = shadowOf(forgot).getNextStartedActivity();
        assertEquals("forgotPassword", next.getStringExtra("isFrom"));

        // The OTP screen is built from the very intent the forgot screen started, so it carries
        // the same extras, including the isFrom marker checked above.
        ActiveAccountUsingOtpActivity otp = Robolectric.buildActivity(ActiveAccountUsingOtpActivity.class, next).setup().get();
        otp.mBinder.edtOtp.setText(server.otp("forgot@example.com"));
        // The password fields appear only once the typed code is accepted, so waiting keeps the
        // typing below from going into hidden fields.
        waitFor(() -> otp.mBinder.edtNewPassword.isShown());
        otp.mBinder.edtNewPassword.setText("Fresh@456");
        otp.mBinder.edtConfirmNewPassword.setText("Fresh@456");
        otp.mBinder.btnUpdatePassword.performClick();

        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(MainBasicUserActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // Read after the login, the server's user object is expected to hold the new password.
        assertEquals("Fresh@456", user.get("pass").getAsString());
    }

    @Test
    public void mismatchedPasswordsAreMarked() throws Exception {
        AccountTestSupport.newCustomer(server, "mismatch@example.com");
        // The code is sent through the store directly, skipping the forgot screen, and the intent
        // below supplies the extras that screen would pass.
        server.store.sendOtp("mismatch@example.com");
        ActiveAccountUsingOtpActivity otp = Robolectric.buildActivity(ActiveAccountUsingOtpActivity.class, new Intent()
                .putExtra("email", "mismatch@example.com").putExtra("isFrom", "forgotPassword")).setup().get();
        otp.mBinder.edtOtp.setText(server.otp("mismatch@example.com"));
        waitFor(() -> otp.mBinder.edtNewPassword.isShown());
        otp.mBinder.edtNewPassword.setText("Fresh@456");
        otp.mBinder.edtConfirmNewPassword.setText("Fresh@457");
        otp.mBinder.btnUpdatePassword.performClick();
        // No wait follows the click: the mismatch is caught on the screen itself, so the error is
        // already on the confirm field.
        assertEquals("Password does not match !", otp.mBinder.edtConfirmNewPassword.getError().toString());
    }

    @Test
    public void unknownEmailShowsServerMessage() throws Exception {
        // No customer is added first, so the server has no account for this email.
        ForgotPasswordActivity forgot = open("nobody@example.com");
        forgot.mBinder.btnContinue.performClick();
        waitFor(() -> "No account found with this email".equals(ShadowToast.getTextOfLatestToast()));
        // Null here means the refusal left the user on the forgot screen.
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }
}
