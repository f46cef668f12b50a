/*
 * Robolectric tests drive the site survey photos screen of project 302 against a stub server.
 * picked() writes files that onImagesSelected takes as if a picker had returned them. images()
 * counts the project's stored image documents, so each assertion reads the server's state rather
 * than the screen's. Every count starts from the one photo the server already holds.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.adapter.MediaAdapter;
import server.StubServer;

/** Site survey photos: a project's photos listed, new ones uploaded (five at most), one deleted. */
@RunWith(RobolectricTestRunner.class)
public class SiteSurveyPhotosActivityTest {
    /**
     * Replaced before every test, so uploads from one test never show up in another's counts.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
    }

    /** As the project list's row action opens it. */
    private static SiteSurveyPhotosActivity photos() {
        return open(SiteSurveyPhotosActivity.class, new Intent().putExtra("project_id", "302"));
    }

    private static ArrayList<String> picked(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The files land in the app's files directory as site0.jpg, site1.jpg and so on; their
            // absolute paths are what onImagesSelected receives.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "site" + i + ".jpg");
            Files.writeString(file.toPath(), "photo " + i);
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private int images() {
        // Only rows typed image count, so the other_signature document checked later never changes
        // the number.
        return (int) server.store.find("survey_documents", "project_id", "302").stream()
                .filter(d -> d.get("type").getAsString().equals("image")).count();
    }

    @Test
    public void uploadsPickedPhotosAndDeletesOne() throws Exception {
        SiteSurveyPhotosActivity screen = photos();
        // Waiting for the stored photo first makes the expected total exact: one stored plus two
        // picked gives 3.
        until(() -> screen.getAdapter().getItemCount() == 1);
        screen.onImagesSelected(picked(2));
        screen.getMBinder().actionButton.performClick();
        // The screen finishes once the upload is done, so the store is read only after that point.
        until(screen::isFinishing);
        assertEquals(3, images());

        SiteSurveyPhotosActivity again = photos();
        // findViewHolderForAdapterPosition returns null until row 2 is bound, so both conditions
        // must hold before the cast below.
        until(() -> again.getAdapter().getItemCount() == 3 && again.getMBinder().actionList.findViewHolderForAdapterPosition(2) != null);
        ((MediaAdapter.MediaViewHolder) again.getMBinder().actionList.findViewHolderForAdapterPosition(2)).getBinding().removeButton.performClick();
        until(() -> again.getAdapter().getItemCount() == 2);
        // Removing the third row deletes it on the server too, so 3 less 1 leaves 2.
        assertEquals(2, images());
        assertTrue(server.store.find("survey_documents", "type", "other_signature").size() > 0);
    }

    @Test
    public void refusesASixthPhotoAndASubmitWithoutNewOnes() throws Exception {
        SiteSurveyPhotosActivity screen = photos();
        until(() -> screen.getAdapter().getItemCount() == 1);
        // With only the stored photo and nothing newly picked, submitting is refused with a toast.
        screen.getMBinder().actionButton.performClick();
        assertEquals("You have not selected media to upload.", ShadowToast.getTextOfLatestToast());
        // One stored plus four picked is five, the limit, so the add icon then refuses a sixth.
        screen.onImagesSelected(picked(4));
        screen.getMBinder().actionIcon.performClick();
        assertEquals("You can upload maximum five site survey photos.", ShadowToast.getTextOfLatestToast());
    }
}
