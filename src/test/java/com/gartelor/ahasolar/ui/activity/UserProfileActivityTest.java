/*
 * Tests the profile screen for a newly created customer. It covers profile edits that are saved
 * and reloaded, a changed mobile confirmed through the OTP screen, the empty-name error and a
 * password change. It also covers account deletion through a warning dialog, a reasons sheet and
 * the OTP screen. setUp creates a unique user on a guest server and marks the session as an email
 * login with a known password. The helpers open the screen only once its state field is filled,
 * and they pick items from single-choice dialogs.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.bottomsheet.DeleteAccountBottomSheet;
import app.util.AppConfig;
import server.StubServer;

/** Edit profile (and confirm a new mobile), change password, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    private StubServer server;
    /**
     * This user's server record; tests read its name, email, mobile and password fields to compare
     * with what the screens send.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.guest();
        // System.nanoTime makes the email unique, so each test edits or deletes its own user
        // without affecting the others.
        user = AccountTestSupport.newCustomer(server, "profile" + System.nanoTime() + "@example.com");
        AppTestSupport.loginAs(user.get("email").getAsString());
        // as an email login leaves it
        Paper.book().write("is_login_with_email", true);
        // The current password typed in changedPasswordIsStored must equal this stored value.
        Paper.book().write("login_password", "Customer@123");
    }

    /** The profile as the home's avatar opens it, once the server's profile and states came. */
    private UserProfileActivity open() throws Exception {
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // The state field fills only after both the profile and the states arrive from the server,
        // so waiting on it keeps tests from editing a half-loaded form.
        waitFor(() -> profile.getBinding().edtState.getText().length() > 0);
        return profile;
    }

    /** Picks an option of the single-choice list the screen just opened. */
    private static void pick(int index) throws Exception {
        // The helper waits for a showing dialog and clicks the item. It then resets Robolectric's
        // dialog record, so a later wait cannot match this old dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        ShadowAlertDialog.reset();
    }

    @Test
    public void editedProfileIsSavedAndShowsOnNextLoad() throws Exception {
        UserProfileActivity profile = open();
        assertEquals(user.get("name").getAsString(), profile.getBinding().edtFullName.getText().toString());
        profile.getBinding().edtFullName.setText("Asha R. Patel");
        profile.getBinding().edtDesignation.setText("Manager");
        // The states may still be loading, so the field is tapped again until its dialog lists
        // exactly two. Index 1 is then picked, which the reload later shows as "Maharashtra".
        waitFor(() -> {
            profile.getBinding().edtState.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 2;
        });
        pick(1);
        profile.getBinding().btnUpdate.performClick();
        waitFor(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The new name also reaches AppConfig's login data, not only the server.
        assertEquals("Asha R. Patel", AppConfig.INSTANCE.getLoginData().getName());

        UserProfileActivity reloaded = open();
        waitFor(() -> "Asha R. Patel".equals(reloaded.getBinding().edtFullName.getText().toString()));
        assertEquals("Manager", reloaded.getBinding().edtDesignation.getText().toString());
        assertEquals("Maharashtra", reloaded.getBinding().edtState.getText().toString());
    }

    @Test
    public void newMobileIsConfirmedByOtp() throws Exception {
        UserProfileActivity profile = open();
        profile.getBinding().edtMobileNo.setText("9811122233");
        profile.getBinding().btnUpdate.performClick();
        // A new mobile is not saved by update alone: the screen starts the OTP screen, marked with
        // isFrom "profile".
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals("profile", next.getStringExtra("isFrom"));

        ActiveAccountUsingOtpActivity otp = Robolectric.buildActivity(ActiveAccountUsingOtpActivity.class, next).setup().get();
        // The OTP the server issued for the new number is typed in. The OTP screen finishes once
        // it is entered, and only then does the user's mobile read the new number.
        otp.mBinder.edtOtp.setText(server.otp("9811122233"));
        waitFor(otp::isFinishing);
        assertEquals("9811122233", user.get("mobile").getAsString());
    }

    @Test
    public void emptyNameIsMarked() throws Exception {
        UserProfileActivity profile = open();
        profile.getBinding().edtFullName.setText("");
        profile.getBinding().btnUpdate.performClick();
        assertEquals("Please enter your full name", profile.getBinding().edtFullName.getError().toString());
    }

    @Test
    public void changedPasswordIsStored() throws Exception {
        UserProfileActivity profile = open();
        // The change-password box is visible because setUp marked the session as an email login.
        assertEquals(View.VISIBLE, profile.getBinding().checkboxChangePassword.getVisibility());
        profile.getBinding().checkboxChangePassword.performClick();
        profile.getBinding().edtCurrentPassword.setText("Customer@123");
        profile.getBinding().edtNewPassword.setText("Changed@789");
        profile.getBinding().edtConfirmNewPassword.setText("Changed@789");
        profile.getBinding().btnUpdatePassword.performClick();
        // The wait ends when Paper's stored password changes, and at that point the server's pass
        // must match as well.
        waitFor(() -> "Changed@789".equals(Paper.book().read("login_password", "")));
        assertEquals("Changed@789", user.get("pass").getAsString());
    }

    @Test
    public void deletedAccountIsGoneAndAppReturnsToGuest() throws Exception {
        UserProfileActivity profile = open();
        DeleteAccountBottomSheet sheet = openDeleteSheet(profile);
        // The reasons may still be loading, so the field is tapped until three are listed. Picking
        // index 1 is then expected to go out as selectReasonId "2".
        waitFor(() -> {
            sheet.getBinder().nameEdit.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 3;
        });
        pick(1);
        sheet.getBinder().getRoot().findViewById(R.id.btnDeleteAccount).performClick();
        waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("selectReasonId"));

        DeleteAccountOtpVerifyActivity verify = Robolectric.buildActivity(DeleteAccountOtpVerifyActivity.class, next).setup().get();
        verify.mBinder.edtOtp.setText(server.otp(user.get("mobile").getAsString()));
        // After the OTP, the app must open the basic home, the user must be gone from the store,
        // the login data must be without login, and the profile screen must be finishing.
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals(MainBasicUserActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.store.find("users", "email", user.get("email").getAsString()).isEmpty());
        assertTrue(AppConfig.INSTANCE.getLoginData().isWithoutLogin());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void deleteWithoutReasonIsRefused() throws Exception {
        UserProfileActivity profile = open();
        DeleteAccountBottomSheet sheet = openDeleteSheet(profile);
        // With no reason picked, the delete button only shows a toast and the user stays in the
        // store.
        sheet.getBinder().getRoot().findViewById(R.id.btnDeleteAccount).performClick();
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        assertFalse(server.store.find("users", "email", user.get("email").getAsString()).isEmpty());
    }

    /** Delete account, then "Yes" on the warning: the reasons sheet. */
    private static DeleteAccountBottomSheet openDeleteSheet(UserProfileActivity profile) throws Exception {
        profile.getBinding().btnDeleteAccount.performClick();
        // The warning must be an appcompat AlertDialog. Its positive button opens the reasons
        // sheet, which is committed by idling the looper before it is looked up by tag.
        androidx.appcompat.app.AlertDialog warning = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DeleteAccountBottomSheet) profile.getSupportFragmentManager().findFragmentByTag("bottomSheet");
    }
}
