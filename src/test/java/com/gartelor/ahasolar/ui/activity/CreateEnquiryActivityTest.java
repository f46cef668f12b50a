/*
 * Exercises enquiry creation as reached from the enquiry list's add button, with a stub server
 * behind both screens. open checks that the add button starts the form and builds the form from
 * that exact intent. It then waits for the form's choices to load and fills the required fields
 * every test shares, and each test adds its own steps. One enquiry is saved plain and appears as a
 * third list row once the list resumes. Another keeps an attached visiting card as a server file
 * path, and a third is refused for an empty name.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** An enquiry created without and with a document, then listed. */
@RunWith(RobolectricTestRunner.class)
public class CreateEnquiryActivityTest {
    /**
     * Set fresh before each test; the tests read the saved enquiries back from its store.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = UiActions.installer();
        // Granted before every test, ahead of the file attach that the visiting-card test
        // performs.
        UiActions.grantMediaPermissions();
    }

    /** The form as the enquiry list's "+" opens it, its choices loaded and its required fields filled. */
    private static CreateEnquiryActivity open(GetSolarEnquiryActivity list, String name) throws Exception {
        list.getBinder().fabAddEnquiry.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateEnquiryActivity.class.getName(), intent.getComponent().getClassName());
        CreateEnquiryActivity form = Robolectric.buildActivity(CreateEnquiryActivity.class, intent).setup().get();
        // Waiting for the project type text means the form's choices have loaded before any field
        // is written.
        waitFor(() -> form.getBinding().edtProjectType.getText().length() > 0);
        form.getBinding().edtName.setText(name);
        form.getBinding().edtPVCapacity.setText("5");
        form.getBinding().edtCity.setText("Vadodara");
        return form;
    }

    @Test
    public void enquiryWithoutDocumentsIsListed() throws Exception {
        ActivityController<GetSolarEnquiryActivity> controller = Robolectric.buildActivity(GetSolarEnquiryActivity.class).setup();
        GetSolarEnquiryActivity list = controller.get();
        waitFor(() -> rows(list.getBinder().recyclerView) == 2);
        CreateEnquiryActivity form = open(list, "Harsh Vyas");
        // Focus moves onto the mobile field and then away again, which is what makes the form look
        // up the number. The existing customer's name is then shown in errorText.
        form.getBinding().edtMobileNo.requestFocus();
        form.getBinding().edtMobileNo.setText("9876500001");
        form.getBinding().edtName.requestFocus();
        waitFor(() -> form.getBinding().llCustomerDetails.getVisibility() == View.VISIBLE);
        assertEquals("Asha Patel", form.getBinding().errorText.getText().toString());
        form.getBinding().btnCreate.performClick();
        // isFinishing turns true only after the create succeeds, so the store is read after the
        // request has been handled.
        waitFor(form::isFinishing);

        JsonObject enquiry = server.store.find("enquiries", "s_name", "Harsh Vyas").get(0);
        assertEquals("Vadodara", enquiry.get("city").getAsString());
        // Priority is never set in this test, so the "2" is what the form sends on its own.
        assertEquals("2", enquiry.get("priority").getAsString());
        // Pausing and resuming the list makes it load again, and the new enquiry brings it from
        // two rows to three.
        controller.pause().resume();
        waitFor(() -> rows(list.getBinder().recyclerView) == 3);
    }

    @Test
    public void enquiryWithVisitingCardKeepsIt() throws Exception {
        GetSolarEnquiryActivity list = Robolectric.buildActivity(GetSolarEnquiryActivity.class).setup().get();
        CreateEnquiryActivity form = open(list, "Nisha Parmar");
        form.getBinding().edtMobileNo.setText("9876500061");
        form.getBinding().imgAddVisitingCard.performClick();
        // The stored visiting card must come back as a path under /files/, meaning the attached
        // image was uploaded.
        UiActions.attach(form, "card.jpg", false);
        form.getBinding().btnCreate.performClick();
        waitFor(form::isFinishing);
        JsonObject enquiry = server.store.find("enquiries", "s_name", "Nisha Parmar").get(0);
        assertTrue(enquiry.getAsJsonObject("docs").get("visiting_card").getAsString().contains("/files/"));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        GetSolarEnquiryActivity list = Robolectric.buildActivity(GetSolarEnquiryActivity.class).setup().get();
        CreateEnquiryActivity form = open(list, "");
        form.getBinding().btnCreate.performClick();
        // The empty name is caught before any request is sent, so the field error is there
        // straight after the click without waiting.
        assertEquals(form.getString(R.string.error_please_enter_your_full_name), String.valueOf(form.getBinding().edtName.getError()));
    }
}
