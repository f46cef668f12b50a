/*
 * Opens a project's challan list the same way the material dispatch action does, then waits until
 * both rows have loaded. Clicking the first row's left panel must queue a system download whose
 * URL is built from the stub server's base URL. Clicking the second row's right panel must queue
 * nothing and only show a refusal toast.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.gartelor.ahasolar.PaymentTestSupport;
import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** A project's challans; an issued delivery challan is downloaded from the server, one not issued shows the code's message. */
@RunWith(RobolectricTestRunner.class)
public class DownloadChallanActivityTest {

    @Test
    public void issuedChallanIsDownloadedOtherRefused() throws Exception {
        StubServer server = PaymentTestSupport.login("installer@example.com");
        // as Material dispatch's download action opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadChallanActivity.class).putExtra("project_id", "301");
        DownloadChallanActivity screen = Robolectric.buildActivity(DownloadChallanActivity.class, intent).setup().get();
        // The rows load asynchronously. Project 301 has exactly two challans on the stub server.
        waitFor(() -> screen.getBinder().recyclerView.getAdapter().getItemCount() == 2);

        PaymentTestSupport.row(screen.getBinder().recyclerView, 0).findViewById(R.id.leftPanel).performClick();
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // The screen keeps the id of the DownloadManager request it queued, which lets the test
        // read the request's URI back through Robolectric's shadows.
        String url = shadowOf(shadowOf(downloads).getRequest(screen.getDownloadId())).getUri().toString();
        assertEquals(server.baseUrl() + "challans/1/delivery_challan.pdf", url);

        PaymentTestSupport.row(screen.getBinder().recyclerView, 1).findViewById(R.id.rightPanel).performClick();
        // This challan is not issued, so the only visible effect is the toast text checked here.
        assertEquals("You can not download Gate Pass", ShadowToast.getTextOfLatestToast());
    }
}
