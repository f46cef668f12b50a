/*
 * Exercises the project drawings screen against a stub server on which project 302 starts with one
 * stored drawing. Picked files are written into the app's files directory and passed straight to
 * the screen's selection callback, so no system picker runs. The tests then upload a file, delete
 * the original, upload again after a delete, and check the two refusals: nothing picked, and more
 * than five files. Each step waits on both the server store and the screen's item list, because
 * the upload and the delete complete asynchronously.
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
import java.util.List;

import app.adapter.DrawingAdapter;
import server.StubServer;

/** Drawings and documents of a project: listed, a picked one uploaded, one deleted; the upload checks. */
@RunWith(RobolectricTestRunner.class)
public class DrawingActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh stub server logged in as an installer for each test. It is kept in a field so
        // the tests can read the stored drawings directly.
        server = ScreenSupport.installer();
    }

    /** As the project detail hub (menu 23) opens it. */
    private static DrawingActivity drawings() throws InterruptedException {
        DrawingActivity screen = open(DrawingActivity.class, new Intent().putExtra("project_id", "302").putExtra("projectName", "Mehta Textiles Rooftop"));
        // Waits for the single stored drawing of project 302 to appear, so every test starts from
        // one listed item.
        until(() -> screen.getItems().size() == 1);
        return screen;
    }

    private static ArrayList<String> picked(String name) throws Exception {
        // Writes a small file beginning with a PDF header and named after the argument. The return
        // is a mutable one-element list holding the file's absolute path, the form the selection
        // callback takes.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.writeString(file.toPath(), "%PDF-1.4 " + name);
        return new ArrayList<>(List.of(file.getAbsolutePath()));
    }

    @Test
    public void uploadsAPickedDrawingAndDeletesOne() throws Exception {
        DrawingActivity screen = drawings();
        // The label is filled only after the list loads, so an empty label means the load has not
        // finished yet.
        until(() -> screen.getBinder().label.length() > 0);
        // Reads as one stored file out of a maximum of five.
        assertEquals("Drawings/Documents Uploaded: 1/5", screen.getBinder().label.getText().toString());
        assertEquals("2026-11-21 10:30:00\n", Rows.texts(Rows.bind(screen.getBinder().list, 0)));
        // Feeds the picked path straight into the screen, as a finished file pick would.
        screen.onDocumentsSelected(picked("sld-302.pdf"));
        screen.getBinder().button.performClick();
        // The upload counts as done only when the server holds two drawings, the screen lists two,
        // and the second item has an http URL. The URL check separates a served file from the
        // local path it was picked from.
        until(() -> server.store.find("drawings", "project_id", "302").size() == 2 && screen.getItems().size() == 2
                && screen.getItems().get(1).getUrl().startsWith("http"));
        // A view holder exists only once the list has laid out row 0. Clicking that row's first
        // bound view deletes the original drawing.
        until(() -> screen.getBinder().list.findViewHolderForAdapterPosition(0) != null);
        ((DrawingAdapter.DrawingViewHolder) screen.getBinder().list.findViewHolderForAdapterPosition(0)).getBinding().first.performClick();
        // The screen is back to one item after the delete.
        until(() -> screen.getItems().size() == 1);
        assertEquals(1, server.store.find("drawings", "project_id", "302").size());
        // The drawing left on the server is the uploaded file, which proves row 0 held the
        // original drawing.
        assertTrue(server.store.find("drawings", "project_id", "302").get(0).get("url").getAsString().endsWith("sld-302.pdf"));
    }

    @Test
    public void uploadsAgainAfterADelete() throws Exception {
        DrawingActivity screen = drawings();
        screen.onDocumentsSelected(picked("sld-302.pdf"));
        screen.getBinder().button.performClick();
        until(() -> screen.getItems().size() == 2 && screen.getItems().get(1).getUrl().startsWith("http"));
        until(() -> screen.getBinder().list.findViewHolderForAdapterPosition(0) != null);
        ((DrawingAdapter.DrawingViewHolder) screen.getBinder().list.findViewHolderForAdapterPosition(0)).getBinding().first.performClick();
        until(() -> screen.getItems().size() == 1);
        // After the delete the count is back to one, so a new pick has to be accepted again.
        screen.onDocumentsSelected(picked("layout-302.pdf"));
        screen.getBinder().button.performClick();
        until(() -> server.store.find("drawings", "project_id", "302").size() == 2 && screen.getItems().get(1).getUrl().startsWith("http"));
        // The second stored entry is the newly picked file, not the one deleted earlier.
        assertTrue(server.store.find("drawings", "project_id", "302").get(1).get("url").getAsString().endsWith("layout-302.pdf"));
    }

    @Test
    public void needsAPickedFileAndRefusesASixth() throws Exception {
        DrawingActivity screen = drawings();
        // Pressing upload with nothing picked stops at this toast.
        screen.getBinder().button.performClick();
        assertEquals("Please select Drawing or Document to upload.", ShadowToast.getTextOfLatestToast());
        // Four picks on top of the one stored drawing bring the total to the limit of five.
        for (int i = 0; i < 4; i++) screen.onDocumentsSelected(picked("sheet" + i + ".pdf"));
        // Asking to add a sixth file while five are held is refused with the toast checked below.
        screen.getBinder().fab.performClick();
        assertEquals("You can upload 5 maximum document", ShadowToast.getTextOfLatestToast());
    }
}
