/*
 * Sign-up for a mobile number the login did not know. The form is filled, a state is picked from
 * the server's list, and the server stores the user as inactive. Entering the OTP the server
 * issued then activates the user and opens the basic home. The other tests check field errors,
 * which appear one at a time starting with the name, and the server's refusal of an email that is
 * already registered.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Sign-up: the new user is registered, verifies the email OTP and is logged in (isFrom=signUp). */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    private StubServer server;
    private SignUpActivity screen;

    @Before
    public void setUp() throws Exception {
        // Nobody is logged in, as for a new user.
        server = AccountTestSupport.guest();
        // as the mobile login opens it for an unknown number
        screen = Robolectric.buildActivity(SignUpActivity.class, new Intent().putExtra("mobile", "9876500077")).setup().get();
    }

    /**
     * The password is always the same; calling fill again overwrites all three fields.
     */
    private void fill(String name, String email) {
        ((EditText) screen.findViewById(R.id.edtFullName)).setText(name);
        ((EditText) screen.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.edtPassword)).setText("Meera@123");
    }

    /** Taps the state field (once the server's states came) and picks the first. */
    private void pickFirstState() throws Exception {
        // The states arrive asynchronously, so the field is tapped again on every poll and the
        // newest dialog is checked until it lists both states.
        waitFor(() -> {
            screen.findViewById(R.id.edtState).performClick();
            return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 2;
        });
        // The first state fills the field with "Gujarat".
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
    }

    @Test
    public void newUserIsRegisteredVerifiedAndLoggedIn() throws Exception {
        fill("Meera Joshi", "meera@example.com");
        pickFirstState();
        assertEquals("Gujarat", ((TextView) screen.findViewById(R.id.edtState)).getText().toString());
        screen.findViewById(R.id.btnSignUp).performClick();

        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent verify = shadowOf(screen).getNextStartedActivity();
        // The OTP screen is told it was reached from sign-up.
        assertEquals("signUp", verify.getStringExtra("isFrom"));
        JsonObject user = server.store.find("users", "email", "meera@example.com").get(0);
        assertEquals("9876500077", user.get("mobile").getAsString());
        // The user is stored inactive until the OTP is verified.
        assertEquals(0, user.get("active_status").getAsInt());

        ActiveAccountUsingOtpActivity otp = Robolectric.buildActivity(ActiveAccountUsingOtpActivity.class, verify).setup().get();
        // Entering the code alone is enough: no button is pressed before the screen verifies it
        // and moves on.
        otp.mBinder.edtOtp.setText(server.otp("meera@example.com"));
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        assertEquals(MainBasicUserActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        // The object read before verifying now shows 1, so the store changes its users in place.
        assertEquals(1, user.get("active_status").getAsInt());
    }

    @Test
    public void emptyNameAndMissingStateAreMarked() {
        fill("", "neel@example.com");
        screen.findViewById(R.id.btnSignUp).performClick();
        assertEquals("Please enter your full name", ((EditText) screen.findViewById(R.id.edtFullName)).getError().toString());
        fill("Neel Shah", "neel@example.com");
        screen.findViewById(R.id.btnSignUp).performClick();
        // The state's error appears only after the name is valid, as the checks stop at the first
        // failure.
        assertEquals("Please select state", ((TextView) screen.findViewById(R.id.edtState)).getError().toString());
        // Null means no screen was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void registeredEmailIsRefusedWithServerMessage() throws Exception {
        fill("Asha Patel", "customer@example.com");
        pickFirstState();
        screen.findViewById(R.id.btnSignUp).performClick();
        // The refusal text comes from the server's answer, so the test waits for the toast.
        waitFor(() -> "This email is already registered, please login".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
