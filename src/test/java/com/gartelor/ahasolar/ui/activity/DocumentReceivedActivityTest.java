/*
 * Tests the documents-received screen, which hosts DocumentReceivedFragment in its
 * fragmentContainer, with an installer logged in against a stub server. One test walks the zip
 * flow: the make-zip action appears once the project's documents load, clicking it reveals a
 * download action, and the download is queued with DownloadManager; the test then fetches the
 * queued URL itself and counts the zip entries against the store's documents for the project. The
 * other tests check that a recreated screen loads its list again and that, with no project given,
 * the latest project is preselected and another can be found by search.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.zip.ZipInputStream;

import app.dashboard.DocumentReceivedFragment;

/** Documents received (DocumentReceivedActivity): the project's documents, their zip made and downloaded; project search. */
@RunWith(RobolectricTestRunner.class)
public class DocumentReceivedActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    private static DocumentReceivedFragment open(Intent intent) {
        // The fragment is fetched from the container the activity filled itself, so tests act on
        // what the screen built from the intent.
        DocumentReceivedActivity activity = Robolectric.buildActivity(DocumentReceivedActivity.class, intent).setup().get();
        return (DocumentReceivedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void makesAndDownloadsTheDocumentsZip() throws Exception {
        DocumentReceivedFragment fragment = open(new Intent().putExtra("project_id", "301").putExtra("projectName", "Asha Patel Residence"));
        DocumentReceivedActivity activity = (DocumentReceivedActivity) fragment.requireActivity();
        View makeZip = activity.getBinder().fragmentContainer.llMakeZip;
        // Make-zip only turns visible after the document list has loaded, so waiting on it also
        // waits for the fetch.
        waitFor(() -> makeZip.getVisibility() == View.VISIBLE);
        assertEquals(1, fragment.getAdapter().getItemCount());

        makeZip.performClick();
        View download = activity.getBinder().fragmentContainer.llDownload;
        waitFor(() -> download.getVisibility() == View.VISIBLE);
        download.performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Robolectric's shadow DownloadManager only records requests, so the test downloads the
        // recorded URL itself with java.net.http.
        assertEquals(1, shadowOf(manager).getRequestCount());
        String url = shadowOf(shadowOf(manager).getRequest(0)).getUri().toString();
        byte[] zip = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
        int entries = 0;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            while (in.getNextEntry() != null) entries++;
        }
        // One zip entry is expected per document row the stub store holds for project 301.
        assertEquals(com.gartelor.ahasolar.AppTestSupport.server().store.find("project_documents", "project_id", "301").size(), entries);
    }

    @Test
    public void documentsComeBackAfterRecreate() throws Exception {
        ActivityController<DocumentReceivedActivity> screen = Robolectric.buildActivity(DocumentReceivedActivity.class,
                new Intent().putExtra("project_id", "301")).setup();
        // recreate rebuilds the activity from the same intent, so the fragment is looked up again
        // on the new instance rather than reused.
        screen.recreate();
        DocumentReceivedFragment fragment = (DocumentReceivedFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // the recreated screen's own zip action shows again, with the project's document listed
        waitFor(() -> screen.get().getBinder().fragmentContainer.llMakeZip.getVisibility() == View.VISIBLE);
        assertEquals(1, fragment.getAdapter().getItemCount());
    }

    @Test
    public void withoutProjectShowsTheLatestAndSearchesOthers() throws Exception {
        // With no project_id extra the screen has to choose a project by itself.
        DocumentReceivedFragment fragment = open(new Intent());
        // The name field filling in marks that a project was chosen and loaded.
        waitFor(() -> fragment.getBinding().edtProjectName.getText().length() > 0);
        // the latest project's name put in the field searches for it
        com.gartelor.ahasolar.UiActions.settle();
        // the installer's latest project
        var projects = com.gartelor.ahasolar.AppTestSupport.server().store.find("projects", "installer_id", "21");
        // The last project stored for installer 21 counts as the latest and must be the one
        // preselected.
        assertEquals(projects.get(projects.size() - 1).get("name").getAsString(), fragment.getBinding().edtProjectName.getText().toString());
        // the user types part of another project's name and picks the suggestion
        android.widget.AutoCompleteTextView search = fragment.getBinding().edtProjectName;
        // searchFor types the partial text and waits for the given suggestion; calling the item
        // listener with position 0 then picks that first suggestion.
        GenerationMonitoringActivityTest.searchFor(search, "asha", "Asha Patel Residence");
        search.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Picking the suggestion loads that project's documents, one row here.
        waitFor(() -> fragment.getAdapter().getItemCount() == 1);
    }
}
