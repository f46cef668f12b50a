/*
 * Tests the installer form as the plant form's installer picker reaches it. The picker's positive
 * button starts the form; the test builds it from that intent, fills it, submits, and then checks
 * that the plant form's picker now offers the new installer. The second test presses submit on an
 * empty form and checks that the company name error comes before the installer name error.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.gartelor.ahasolar.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding.LoginFormBinding;
import io.paperdb.Paper;

/** Adding an installer from the plant form's installer picker, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class MelveVexAddInternalActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        Paper.book().destroy();
        AppTestSupport.loginAs("datalogger@example.com");
    }

    @Test
    public void installerAddedFromThePickerIsOfferedByIt() throws Exception {
        ActivityController<CreateMelveVexProjectActivity> controller = Robolectric.buildActivity(CreateMelveVexProjectActivity.class).setup();
        CreateMelveVexProjectActivity form = controller.get();
        form.getMBinder().edtInternal.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is drained once so the picker dialog is shown, and again after its positive
        // button so the started screen is queued.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent add = shadowOf(form).getNextStartedActivity();
        assertEquals(MelveVexAddInternalActivity.class.getName(), add.getComponent().getClassName());

        MelveVexAddInternalActivity screen = Robolectric.buildActivity(MelveVexAddInternalActivity.class, add).setup().get();
        // The form uses LoginFormBinding, so email and phone hold company and installer name, as
        // the errors in the next test show, and password and username receive the mobile number
        // and email typed here.
        LoginFormBinding fields = screen.getBinder();
        fields.email.setText("Kiran Solar Services p9");
        fields.phone.setText("Kiran Desai");
        fields.password.setText("9876591001");
        fields.username.setText("kiran.p9@example.com");
        fields.button.performClick();
        // The screen finishes itself once the submission is done, so the test waits for that
        // before going back to the plant form.
        waitFor(screen::isFinishing);

        // Pausing and resuming the plant form plays out returning to it; after that, the list
        // pick() reads must include the new installer at position 2.
        controller.pause().resume();
        CreateMelveVexProjectActivityTest.pick(form.getMBinder().edtInternal, 2);
        assertEquals("Kiran Solar Services p9", form.getMBinder().edtInternal.getText().toString());
    }

    @Test
    public void companyAndInstallerNameAreRequired() {
        MelveVexAddInternalActivity screen = Robolectric.buildActivity(MelveVexAddInternalActivity.class).setup().get();
        LoginFormBinding fields = screen.getBinder();
        // With every field empty, the company name is reported first; once it is filled, the error
        // moves to the installer name.
        fields.button.performClick();
        assertEquals("Please enter company name", String.valueOf(fields.email.getError()));
        fields.email.setText("Only Company p9");
        fields.button.performClick();
        assertEquals("Please enter installer name", String.valueOf(fields.phone.getError()));
    }
}
