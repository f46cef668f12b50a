/*
 * Tests the site survey hub, opened as the project detail screen opens it, against the stub
 * server. Each test waits with until for the server lists to fill, then acts on the screen: it
 * hands a signature back as a result, adds photos or videos by calling the screen's selection
 * callbacks directly, deletes rows, or asks for reports. Results are checked in the server store,
 * the local SurveyRepository, the dialogs shown and a PDF written to Downloads. The temporary
 * files are written to the app's files directory.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.adapter.MediaAdapter;
import app.databinding.VideoPlayerBinding;
import app.model2.ModulePermission;
import repository.SurveyRepository;
import server.StubServer;

/** The site survey hub: buildings, photos, signatures, submit, deletes and reports of a project. */
@RunWith(RobolectricTestRunner.class)
public class SiteSurveyDetailActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Gives the installer fresh Paper storage and an empty FileProvider cache for each test.
        server = ScreenSupport.installer();
        // Granting these up front keeps the camera and media actions from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** As the project detail hub (menu 8) opens it. */
    private static SiteSurveyDetailActivity hub(String projectId, ModulePermission permission) {
        // The permission flags decide what is allowed: the tests use (true,true,true) to add and
        // delete photos, and (false,false,true) to see photos refused.
        return open(SiteSurveyDetailActivity.class, new Intent().putExtra("project_id", projectId)
                .putExtra("projectName", "Mehta Textiles Rooftop").putExtra("isFromQuickLink", false)
                .putExtra("QUICK_LINK_TYPE", 0).putExtra("permission", permission));
    }

    private static int rows(RecyclerView list) {
        // Lists whose adapter is not set yet count as empty, so until can poll before the first
        // load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static File file(String name, String text) throws Exception {
        // Files.writeString overwrites, so repeating a name within a test replaces the content.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void listsBuildingsAndMediaThenSubmitsSignatureAndQueuesPhotos() throws Exception {
        SiteSurveyDetailActivity hub = hub("302", new ModulePermission(true, true, true));
        // Project 302 is seeded with one building and one uploaded photo.
        until(() -> rows(hub.getMBinder().rvBuilding) == 1 && rows(hub.getMBinder().rvPhotos) == 1);
        assertEquals("Main Shed", hub.getBuildings().get(0).getName());
        assertEquals(1, rows(hub.getMBinder().rvMoreSignature));

        hub.getMBinder().cardViewCustomerSignature.performClick();
        Intent sign = next(hub);
        assertEquals(InspectionESignatureActivity.class.getName(), sign.getComponent().getClassName());
        // The signature id is "customer" followed by the project id.
        assertEquals("customer302", sign.getStringExtra("id"));
        // the e-signature screen answers 1001 with its "ESignature" bundle
        Bundle signature = new Bundle();
        signature.putString("path", file("customer302.png", "signature").getAbsolutePath());
        signature.putString("id", "customer302");
        // The bundle points at a file that really exists, so the hub can read the signature it was
        // given.
        shadowOf(hub).receiveResult(sign, 1001, new Intent().putExtra("ESignature", signature));
        // The picker is skipped: the selected path is passed straight to the screen's callback.
        hub.onImagesSelected(new ArrayList<>(List.of(file("roof.jpg", "photo").getAbsolutePath())));
        hub.getMBinder().edtCustomerName.setText("Kiran Mehta");
        hub.getMBinder().edtCustomerDesignation.setText("Owner");
        // Submit sends the signature with the name and designation typed above.
        hub.getMBinder().btnSubmitDocument.performClick();

        until(() -> server.store.find("survey_documents", "type", "customer_signature").size() == 1);
        JsonObject saved = server.store.find("survey_documents", "type", "customer_signature").get(0);
        assertEquals("Kiran Mehta", saved.get("name").getAsString());
        // the picked photo waits in the local store for the background sync
        assertEquals(1, new SurveyRepository(hub).getPendingSummaryMedia("0", 1).size());
    }

    @Test
    public void photoTappedOpensThePreviewAtItAndCloses() throws Exception {
        SiteSurveyDetailActivity hub = hub("302", new ModulePermission(true, true, true));
        until(() -> rows(hub.getMBinder().rvPhotos) == 1);
        // The local photo is added after the server one, so it sits at position 1.
        hub.onImagesSelected(new ArrayList<>(List.of(file("roof.jpg", "photo").getAbsolutePath())));
        UiActions.rowView(hub.getMBinder().rvPhotos, 1, 0).performClick();
        until(() -> hub.getSupportFragmentManager().findFragmentByTag("imageDialog") != null
                && hub.getSupportFragmentManager().findFragmentByTag("imageDialog").getView() != null);
        View preview = hub.getSupportFragmentManager().findFragmentByTag("imageDialog").requireView();
        ViewPager pager = preview.findViewById(R.id.pager);
        // The pager holds both photos and opens at the tapped one, index 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        preview.findViewById(R.id.imgDialogClose).performClick();
        // The close button removes the dialog fragment, so the tag lookup becomes null.
        until(() -> hub.getSupportFragmentManager().findFragmentByTag("imageDialog") == null);
    }

    @Test
    public void videoTappedPlaysItsUrl() throws Exception {
        SiteSurveyDetailActivity hub = hub("301", new ModulePermission(false, false, true));
        // Project 301 already has three videos, which is also the limit tested below.
        until(() -> rows(hub.getMBinder().rvVideos) == 3);
        UiActions.rowView(hub.getMBinder().rvVideos, 0, 0).performClick();
        until(() -> hub.getSupportFragmentManager().findFragmentByTag("videoDialog") != null
                && hub.getSupportFragmentManager().findFragmentByTag("videoDialog").getView() != null);
        VideoPlayerBinding player = DataBindingUtil.getBinding(hub.getSupportFragmentManager().findFragmentByTag("videoDialog").requireView());
        VideoView video = (VideoView) player.player.getChildAt(0);
        // the row's uploaded video, as the server serves it
        assertTrue(shadowOf(video).getVideoURIString().matches("http://.*/roof-301-a\\.mp4"));
    }

    @Test
    public void deletesAnUploadedPhotoAndSignature() throws Exception {
        SiteSurveyDetailActivity hub = hub("302", new ModulePermission(true, true, true));
        // A real attached holder is needed here, and it exists only after layout, so the test
        // waits for it.
        until(() -> hub.getMBinder().rvPhotos.findViewHolderForAdapterPosition(0) != null);
        ((MediaAdapter.MediaViewHolder) hub.getMBinder().rvPhotos.findViewHolderForAdapterPosition(0)).getBinding().removeButton.performClick();
        until(() -> rows(hub.getMBinder().rvPhotos) == 0);
        until(() -> hub.getMBinder().rvMoreSignature.findViewHolderForAdapterPosition(0) != null);
        hub.getMBinder().rvMoreSignature.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete).performClick();
        until(() -> rows(hub.getMBinder().rvMoreSignature) == 0);
        // Both deletes reached the server: no survey documents are left for project 302.
        assertTrue(server.store.find("survey_documents", "project_id", "302").isEmpty());
    }

    @Test
    public void emailsReportAndSavesQuickSummaryPdf() throws Exception {
        SiteSurveyDetailActivity hub = hub("302", new ModulePermission(true, true, true));
        until(() -> rows(hub.getMBinder().rvBuilding) == 1);
        hub.getMBinder().llPdfReport.performClick();
        // The server emails the report, and the toast names the logged-in installer's email.
        until(() -> "Site survey report (PDF) sent to installer@example.com".equals(ShadowToast.getTextOfLatestToast()));
        hub.getMBinder().llQuickReport.performClick();
        // The quick report is saved to public Downloads under a name ending in the project id.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "quick_site_survey_summary_report_302.pdf");
        until(() -> pdf.length() > 0);
        // ISO_8859_1 maps every byte to one character, so reading the binary PDF as text never
        // fails.
        assertTrue(Files.readString(pdf.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).contains("Mehta Textiles Rooftop"));
        AppTestSupport.assertViewerOpened(hub, pdf, "application/pdf");
    }

    @Test
    public void refusesMoreVideosAndUsersWithoutRights() throws Exception {
        SiteSurveyDetailActivity hub = hub("301", new ModulePermission(false, false, true));
        until(() -> rows(hub.getMBinder().rvVideos) == 3);
        assertEquals("roof-301-a.mp4", UiActions.rowText(hub.getMBinder().rvVideos, 0, R.id.txtVideoName));
        hub.getMBinder().imgAddVideos.performClick();
        // Three videos already listed, so adding another is refused before any picker opens.
        assertEquals("You can upload maximum 3 video.", ShadowToast.getTextOfLatestToast());
        hub.getMBinder().imgAddPhotos.performClick();
        // The (false,false,true) permission given to this hub refuses photos.
        assertEquals("You don't have permission to access this feature.", ShadowToast.getTextOfLatestToast());
        File video = file("walk.mp4", "video");
        // The shadow reports a 45000 ms (45 s) duration for this file, and the screen refuses the
        // video as too long.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(hub, Uri.fromFile(video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "45000");
        hub.onVideosSelected(new ArrayList<>(List.of(video.getAbsolutePath())));
        assertEquals(hub.getString(R.string.error_select_video_length), ShadowToast.getTextOfLatestToast());
    }
}
