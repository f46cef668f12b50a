/*
 * Works the commissioning screen of two projects as a logged-in installer with full permissions.
 * The first test sends the distribution company request, uploads a document and a site photo,
 * completes the project, and then downloads the warranty card on a second open. The stub server's
 * commissionings record is read for each saved field. The second test checks the messages for a
 * completion without a date and for a seventh photo.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.model2.ModulePermission;

/** Commissioning (CommissioningActivity, hub menu 14): authority requests, documents and photos, completion, warranty card. */
@RunWith(RobolectricTestRunner.class)
public class CommissioningActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    private static CommissioningActivity open(String projectId) throws Exception {
        // All three permission flags are set, so every action on the screen is available.
        Intent intent = new Intent().putExtra("project_id", projectId).putExtra("project_name", "Project " + projectId)
                .putExtra("permission", new ModulePermission(true, true, true));
        CommissioningActivity activity = Robolectric.buildActivity(CommissioningActivity.class, intent).setup().get();
        // Settled so the commissioning data has loaded before any click.
        com.gartelor.ahasolar.UiActions.settle();
        return activity;
    }

    @Test
    public void requestsSavesCompletesAndDownloadsWarrantyCard() throws Exception {
        CommissioningActivity activity = open("301");
        activity.findViewById(R.id.cvDistributionCompanyRequest).performClick();
        // The toast is the sign the request finished; only then is the stored date checked.
        waitFor(() -> "Request sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = AppTestSupport.server().store.find("commissionings", "project_id", "301").get(0);
        // The request records a non-empty date for the distribution company.
        assertFalse(stored.get("distribution_company_date").getAsString().isEmpty());

        // Row 1 of the document list gets the upload; the picture is taken through the shared
        // camera helper.
        row(activity.getBinding().recyclerOne, 1).findViewById(R.id.btnUpload).performClick();
        DocumentUploadActivityTest.takePhoto(activity);
        activity.findViewById(R.id.llCommissioningImage).performClick();
        DocumentUploadActivityTest.takePhoto(activity);
        activity.getBinding().editOne.setText("COM-301");
        // Both the certificate number and a date are filled, since completion without a date is
        // refused.
        activity.getBinding().editTwo.setText("10-12-2026");
        activity.findViewById(R.id.btnProjectComplete).performClick();
        waitFor(activity::isFinishing);
        // Exactly one attachment, because only the single document row was uploaded; the site
        // photo is saved apart as site_photo.
        waitFor(() -> stored.getAsJsonArray("attachments").size() == 1);
        assertEquals(1, stored.get("project_status").getAsInt());
        assertEquals("COM-301", stored.get("certificate_no").getAsString());
        assertTrue(stored.get("site_photo").getAsString().contains("/files/"));

        // A fresh screen on the same, now completed, project offers the warranty card.
        CommissioningActivity again = open("301");
        again.findViewById(R.id.ivWarrantyCardDownload).performClick();
        File card = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "WarrantyCard_301.pdf");
        // The file lands in the public Downloads folder under a name built from the project id; a
        // non-zero length means the download finished.
        waitFor(() -> card.length() > 0);
        AppTestSupport.assertViewerOpened(again, card, "application/pdf");
    }

    @Test
    public void completionWithoutDateAndSeventhPhotoShowMessages() throws Exception {
        CommissioningActivity activity = open("302");
        activity.findViewById(R.id.btnProjectComplete).performClick();
        // Checked first, with nothing filled, so the missing date is the message shown.
        assertEquals(activity.getString(R.string.please_select_project_complete_date), ShadowToast.getTextOfLatestToast());
        // Six photos are accepted; the seventh click alone shows the limit message.
        for (int i = 0; i < 6; i++) {
            activity.findViewById(R.id.llCommissioningImage).performClick();
            DocumentUploadActivityTest.takePhoto(activity);
        }
        activity.findViewById(R.id.llCommissioningImage).performClick();
        assertEquals(activity.getString(R.string.maximum_six_documents_are_allowed), ShadowToast.getTextOfLatestToast());
    }
}
