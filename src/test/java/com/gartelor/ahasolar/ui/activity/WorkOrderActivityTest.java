/*
 * Exercises the work order screen as the quick link opens it. open() builds it with the quick-link
 * extras and waits until the applicant name has been filled from the server. The first test types
 * a number and a date, attaches a photo to one document row, saves, waits for the costing screen,
 * checks what the server stored, and reopens the screen to see the number loaded back. The second
 * saves a blank form and waits for the refusal message.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.nextScreen;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The work order (WorkOrderActivity) opened from the work-order quick link: load, save with a document, then costing. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    private static WorkOrderActivity open(String projectId) throws Exception {
        Intent intent = new Intent().putExtra("project_id", projectId).putExtra("project_name", "Asha Patel Residence")
                .putExtra("isFromWorkOrderQuickLink", true).putExtra("isFromQuickLink", true).putExtra("QUICK_LINK_TYPE", 2);
        WorkOrderActivity activity = Robolectric.buildActivity(WorkOrderActivity.class, intent).setup().get();
        // An empty applicant name means the project has not loaded yet; every test relies on this
        // wait before touching the form.
        waitFor(() -> activity.getBinding().edtApplicantName.getText().length() > 0);
        return activity;
    }

    @Test
    public void savesWorkOrderWithDocumentAndOpensCosting() throws Exception {
        WorkOrderActivity activity = open("301");
        assertEquals("Asha Patel", activity.getBinding().edtApplicantName.getText().toString());
        activity.getBinding().edtWorkOrderNo.setText("WO-301");
        activity.getBinding().edtDate.setText("20-12-2026");
        // Row 5's upload is stored under the ownership_doc field, as checked below; takePhoto
        // completes that upload before save is pressed.
        row(activity.getBinding().rvDocuments, 5).findViewById(R.id.btnUpload).performClick();
        DocumentUploadActivityTest.takePhoto(activity);
        activity.getBinding().btnSave.performClick();
        waitFor(() -> CommercialStep1CostingActivity.class.getName().equals(nextScreen(activity)));
        // The saved order is looked up by project id in the server's store; get(0) fails the test
        // if nothing was written.
        JsonObject stored = AppTestSupport.server().store.find("work_orders", "project_id", "301").get(0);
        assertEquals("WO-301", stored.get("wo_number").getAsString());
        var docs = AppTestSupport.server().store.list("project_documents");
        // The newest document is the last entry in the store's list, so this reads the upload this
        // test made rather than any earlier one.
        JsonObject uploaded = docs.get(docs.size() - 1).getAsJsonObject();
        assertEquals("ownership_doc", uploaded.get("field").getAsString());
        assertEquals(301, uploaded.get("project_id").getAsInt());

        // A second screen for the same project must show the stored number, so the load path is
        // checked against what save wrote.
        WorkOrderActivity again = open("301");
        assertEquals("WO-301", again.getBinding().edtWorkOrderNo.getText().toString());
    }

    @Test
    public void saveWithoutNumberShowsServerMessage() throws Exception {
        WorkOrderActivity activity = open("302");
        activity.getBinding().btnSave.performClick();
        // The test polls for the toast instead of reading it right after the click, so a message
        // shown after an asynchronous reply is still caught.
        waitFor(() -> "Please enter work order number".equals(ShadowToast.getTextOfLatestToast()));
    }
}
