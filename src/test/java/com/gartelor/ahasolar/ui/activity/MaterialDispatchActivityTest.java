/*
 * Tests material dispatch for project 301. It waits for the two dispatched items, then taps the
 * footer download, which starts the challans screen with the project id. That screen is built from
 * the very intent the tap produced and waits for its two challans. Tapping the first row's left
 * panel queues a download with DownloadManager. The test reads that request's URL from the
 * Robolectric shadow and fetches it from the stub server, checking the body is a PDF naming
 * challan DC-301-01.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** Material dispatch (MaterialDispatchActivity, hub menu 20): the procured items, then the challans screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class MaterialDispatchActivityTest {

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    @Test
    public void listsMaterialAndDownloadsChallan() throws Exception {
        Intent intent = new Intent().putExtra("project_id", "301").putExtra("projectName", "Asha Patel Residence");
        MaterialDispatchActivity activity = Robolectric.buildActivity(MaterialDispatchActivity.class, intent).setup().get();
        // The item list fills from the server after launch, so it is polled until both items are
        // shown.
        waitFor(() -> activity.getBinding().itemList.getAdapter().getItemCount() == 2);

        activity.getBinding().footerPanel.llDownload.performClick();
        // The footer tap starts the challans screen directly, so the start can be read without
        // waiting.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("301", next.getStringExtra("project_id"));
        // Building from the captured intent carries over exactly the extras the dispatch screen
        // sent.
        DownloadChallanActivity challans = Robolectric.buildActivity(DownloadChallanActivity.class, next).setup().get();
        waitFor(() -> challans.getBinder().recyclerView.getAdapter().getItemCount() == 2);
        row(challans.getBinder().recyclerView, 0).findViewById(R.id.leftPanel).performClick();
        DownloadManager manager = (DownloadManager) challans.getSystemService(Context.DOWNLOAD_SERVICE);
        // getRequest(0) is the first download queued on this DownloadManager, which the row tap
        // just enqueued.
        String url = shadowOf(shadowOf(manager).getRequest(0)).getUri().toString();
        // Fetching the URL directly shows the server really serves it, not just that a request was
        // queued.
        String pdf = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body();
        // "%PDF" is the header every PDF file begins with; the challan number ties the file to
        // project 301.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Delivery challan DC-301-01"));
    }
}
