/*
 * Drives the OTP screen against a stub server as a guest: open() has the server send an OTP to a
 * number, then starts OtpActivity with that number in the "mobile" extra. Typing a full code into
 * edtOtp is enough to start verification, while the verify button runs the empty and short-input
 * checks. Outcomes are read from the next started activity, the Paper keys for the login number
 * and account, and AppConfig's login data. A number with two accounts gets a chooser sheet tagged
 * "dialog" first, and the resend test moves Robolectric's clock past the one-minute timer.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.bottomsheet.SelectUserAccountBottomSheet;
import app.util.AppConfig;
import server.StubServer;

/** The mobile OTP, then the account chooser where one number has several accounts. */
@RunWith(RobolectricTestRunner.class)
public class OtpActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.guest();
    }

    /** The OTP screen as the mobile login opens it, after the server sent the OTP to that number. */
    private OtpActivity open(String mobile) {
        // The server must hold an OTP before the screen opens, because tests read it back with
        // server.otp to type it in.
        server.store.sendOtp(mobile);
        return Robolectric.buildActivity(OtpActivity.class, new Intent().putExtra("mobile", mobile)).setup().get();
    }

    /**
     * Waits until a start is queued, then takes it off the queue and returns its class name, so
     * each call consumes one started activity.
     */
    private static String next(OtpActivity otp) throws Exception {
        waitFor(() -> shadowOf(otp).peekNextStartedActivity() != null);
        return shadowOf(otp).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void serverOtpLogsInstallerInToProHome() throws Exception {
        OtpActivity otp = open("9876500002");
        // Setting the full code starts verification without a button press.
        otp.mBinder.edtOtp.setText(server.otp("9876500002"));
        assertEquals(MainProfessionalUserActivity.class.getName(), next(otp));
        assertEquals("9876500002", Paper.book().read("login_mobile_number", ""));
        // 201 is the installer's customer id in the seeded data.
        assertEquals(201, AppConfig.INSTANCE.getLoginData().getCusId());
    }

    @Test
    public void numberWithTwoAccountsAsksWhichAndLogsThatOneIn() throws Exception {
        OtpActivity otp = open("9876500001");
        otp.mBinder.edtOtp.setText(server.otp("9876500001"));
        waitFor(() -> otp.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        SelectUserAccountBottomSheet chooser = (SelectUserAccountBottomSheet) otp.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView accounts = chooser.getMBinder().recyclerView;
        assertEquals(2, accounts.getAdapter().getItemCount());
        // Measuring and laying out give the RecyclerView a size so it binds rows; without this,
        // findViewHolderForAdapterPosition finds no holder and returns null.
        accounts.measure(0, 0);
        accounts.layout(0, 0, 1000, 2000);
        // Picks the second account by its card before submitting; its id 202 becomes the logged-in
        // account.
        accounts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        chooser.getMBinder().btnSubmit.performClick();

        assertEquals(MainProfessionalUserActivity.class.getName(), next(otp));
        assertEquals(202, AppConfig.INSTANCE.getLoginData().getCusId());
        // The chosen account id is also kept in Paper, as a String.
        assertEquals("202", Paper.book().read("account_id", ""));
    }

    @Test
    public void emptyShortAndWrongOtpAreRefused() throws Exception {
        OtpActivity otp = open("9876500002");
        // An empty field is refused with error_otp, then three digits with error_valid_otp.
        otp.mBinder.btnVerifyOtp.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_otp), ShadowToast.getTextOfLatestToast());
        otp.mBinder.edtOtp.setText("123");
        otp.mBinder.btnVerifyOtp.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_valid_otp), ShadowToast.getTextOfLatestToast());
        // Chooses a six-digit code sure to differ from the server's: "000000", or "111111" when
        // the real code is "000000".
        String wrong = server.otp("9876500002").equals("000000") ? "111111" : "000000";
        otp.mBinder.edtOtp.setText(wrong);
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // No activity was started, so the wrong code did not log in.
        assertEquals(null, shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void resendOnceTheTimerRunsOutSendsANewOtp() throws Exception {
        OtpActivity otp = open("9876500002");
        String first = server.otp("9876500002");
        // A click while the countdown still runs is ignored: the server still holds the first
        // code.
        otp.mBinder.txtResendOtp.performClick();
        assertEquals(first, server.otp("9876500002"));
        // the minute passes (the last tick comes a little late, as on a device)
        ShadowSystemClock.advanceBy(Duration.ofMillis(59_500));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_resend_otp), otp.mBinder.txtResendOtp.getText().toString());
        otp.mBinder.txtResendOtp.performClick();
        // Once the timer is done the click asks for a new code; the wait passes when the stored
        // code differs from the first.
        waitFor(() -> !first.equals(server.otp("9876500002")));
    }
}
