/*
 * Exercises the activation screen reached after an email login of an inactive account, against a
 * stub server. Each test starts from a new customer marked inactive, a stored login password and
 * an OTP the stub store has issued for that email, then opens the screen with the email and a
 * "login" origin. Setting a full OTP in the field is enough to submit it, so the tests wait for
 * the next started activity or a toast and then read the user record back to see whether
 * activation took effect.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Activating an account by the email OTP after an email login of an inactive account. */
@RunWith(RobolectricTestRunner.class)
public class ActiveAccountUsingOtpActivityTest {
    private StubServer server;
    private JsonObject user;
    private ActiveAccountUsingOtpActivity screen;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.guest();
        // The nanoTime suffix gives each test its own address, so customers created by earlier
        // tests in the same store do not clash.
        user = AccountTestSupport.newCustomer(server, "activate" + System.nanoTime() + "@example.com");
        // Setting active_status to 0 here makes the account inactive; the later asserts read this
        // same object, so it is the record the stub server updates on activation.
        user.addProperty("active_status", 0);
        String email = user.get("email").getAsString();
        // what the email login left: the password typed and the OTP the server sent for the inactive account
        Paper.book().write("login_password", "Customer@123");
        server.store.sendOtp(email);
        screen = Robolectric.buildActivity(ActiveAccountUsingOtpActivity.class,
                new Intent().putExtra("email", email).putExtra("isFrom", "login")).setup().get();
    }

    @Test
    public void emailOtpActivatesAndLogsIn() throws Exception {
        // No save click follows: the complete OTP alone triggers verification, and the test only
        // waits for the resulting launch.
        screen.mBinder.edtOtp.setText(server.otp(user.get("email").getAsString()));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainBasicUserActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, user.get("active_status").getAsInt());
    }

    @Test
    public void otpLoginKeepsTheStoredPasswordForAutoLogin() throws Exception {
        screen.mBinder.edtOtp.setText(server.otp(user.get("email").getAsString()));
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("Customer@123", Paper.book().read("login_password", ""));
    }

    @Test
    public void shortAndWrongOtpAreRefused() throws Exception {
        // A two-digit code does not submit by itself, so save is clicked to reach the length
        // check, which answers with the error_valid_otp toast.
        screen.mBinder.edtOtp.setText("12");
        screen.mBinder.saveButton.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_valid_otp), ShadowToast.getTextOfLatestToast());
        String otp = server.otp(user.get("email").getAsString());
        // Picks a six-digit code sure to differ from the issued one: if the issued OTP is 000000,
        // 111111 is typed instead.
        screen.mBinder.edtOtp.setText(otp.equals("000000") ? "111111" : "000000");
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // Both refused attempts must leave the account inactive.
        assertEquals(0, user.get("active_status").getAsInt());
    }
}
