/*
 * Exercises the installer's rooftop inspection list against the stub server's "inspections" store.
 * openList() reaches the list the way a user does, through the quick menu, and row() finds a
 * laid-out row by any text it shows; the details test reuses row(). The tests cover the status
 * filter round trip through the filter activity's result, approval through the bottom sheet tagged
 * "taf" (also across a recreation), the PDF and Excel links whose bytes fetch() downloads, and the
 * "Add" button. Tests that change a store record put the value back in a finally block.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.InspectionTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarRooftopInspectionOnResultActivity;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import server.StubServer;

/** The rooftop inspection: the list with its filter, approval, PDF, Excel export and "Add". */
@RunWith(RobolectricTestRunner.class)
public class SolarRooftopInspectionActivityTest {
    /**
     * Set in setUp; the tests read and change its store directly.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // Every test runs as the logged-in installer, whose quick menu and list the tests open.
        InspectionTestSupport.loginInstaller();
    }

    /** The list as the installer's quick menu opens it, once its first page is shown. */
    private SolarRooftopInspectionActivity openList() throws Exception {
        // setup() takes the menu through create, start and resume, so its tile list is filled.
        QuickMenuActivity menu = Robolectric.buildActivity(QuickMenuActivity.class).setup().get();
        RecyclerView tiles = menu.getBinding().rvItems;
        // Stays null while a clicked tile starts nothing.
        Intent opened = null;
        // each tile in turn, until the one that opens the inspection list
        for (int i = 0; opened == null || !String.valueOf(opened.getComponent()).contains(SolarRooftopInspectionActivity.class.getName()); i++) {
            // Each tile is bound by hand into a fresh holder of view type 0, which lets it be
            // clicked without laying out the list.
            RecyclerView.ViewHolder tile = tiles.getAdapter().createViewHolder(tiles, 0);
            tiles.getAdapter().bindViewHolder(tile, i);
            tile.itemView.performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only what that tile
            // started.
            opened = shadowOf(menu).getNextStartedActivity();
        }
        // The list is built from the menu's own intent, so any extras the menu adds are present.
        SolarRooftopInspectionActivity list = Robolectric.buildActivity(SolarRooftopInspectionActivity.class, opened).setup().get();
        // Waits for the first page of rows to load.
        waitFor(() -> list.getMBinder().itemList.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Package-private so the details test can click a row too; returns null when no laid-out row
     * shows the text.
     */
    static View row(SolarRooftopInspectionActivity list, String registration) {
        RecyclerView rows = list.getMBinder().itemList;
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create child views; only
        // the rows that fit in that height are searched.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(registration)) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * Downloads the URL's body as bytes with the JDK HTTP client, so the tests check what the link
     * really serves.
     */
    private static byte[] fetch(String url) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
    }

    @Test
    public void listFiltersByStatus() throws Exception {
        SolarRooftopInspectionActivity list = openList();
        // Unfiltered, the list shows every inspection in the store.
        assertEquals(server.store.list("inspections").size(), list.getMBinder().itemList.getAdapter().getItemCount());
        assertTrue(texts(row(list, "GJ-RT-0457")).contains("Bright Sun Energy"));

        list.findViewById(R.id.llFilter).performClick();
        // The filter screen is built from the intent the list started; its result is handed back
        // by hand further down.
        Intent toFilter = shadowOf(list).getNextStartedActivity();
        FilterSolarRooftopInspectionOnResultActivity filter =
                Robolectric.buildActivity(FilterSolarRooftopInspectionOnResultActivity.class, toFilter).setup().get();
        filter.getBinder().edtInspectionStatus.performClick();
        // Idling the main looper lets the status choice dialog appear before it is read.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        // Item 3 of the dialog is the choice that the next line expects to read "Approval
        // Pending".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("Approval Pending", filter.getBinder().edtInspectionStatus.getText().toString());
        filter.getBinder().confirmButton.performClick();

        // Delivers the filter's result intent to the list as the answer to its request, as
        // onActivityResult would.
        shadowOf(list).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> list.getMBinder().itemList.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, "301")).contains("Approval Pending"));
        // Data binding updates the footer lazily; executing pending bindings makes the filter
        // count current before it is read.
        list.getMBinder().executePendingBindings();
        assertEquals("1", list.getMBinder().footerPanel.tvFilterCount.getText().toString());
    }

    @Test
    public void approveWithRemarksShowsNewStatus() throws Exception {
        // The live record from the store, used to read the remarks that the approval writes and to
        // restore the status afterwards.
        JsonObject inspection = server.store.find("inspections", "id", "1").get(0);
        try {
            SolarRooftopInspectionActivity list = openList();
            // imageA on the row opens the status sheet.
            row(list, "301").findViewById(R.id.imageA).performClick();
            shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
            // The sheet is found by its fragment tag once the looper has run the fragment
            // transaction.
            View sheet = list.getSupportFragmentManager().findFragmentByTag("taf").getView();
            sheet.findViewById(1).performClick();
            ((EditText) ((ViewGroup) sheet).getChildAt(1)).setText("All checks passed");
            ((Button) ((ViewGroup) sheet).getChildAt(2)).performClick();

            // The row is looked up again on every poll, since it is rebound when its status
            // changes.
            waitFor(() -> texts(row(list, "301")).contains("Approved"));
            assertEquals("Inspection approved", ShadowToast.getTextOfLatestToast());
            // The remarks reached the store's own record, so the approval went through the server.
            assertEquals("All checks passed", inspection.get("approval_remarks").getAsString());
        } finally {
            // Puts the record's status back to 3 even if an assertion fails, so other tests see it
            // unchanged.
            inspection.addProperty("status", 3);
        }
    }

    @Test
    public void statusSheetSubmittedAfterTurningTheDeviceDoesNotCrash() throws Exception {
        ActivityController<SolarRooftopInspectionActivity> screen = Robolectric.buildActivity(SolarRooftopInspectionActivity.class).setup();
        waitFor(() -> screen.get().getMBinder().itemList.getAdapter().getItemCount() > 0);
        row(screen.get(), "301").findViewById(R.id.imageA).performClick();
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        // the device is turned while the sheet is open
        screen.recreate();
        // Lets the recreated activity restore the sheet fragment before it is looked up.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        // Reads the sheet from the new activity's fragment manager, since the old activity was
        // destroyed.
        View sheet = screen.get().getSupportFragmentManager().findFragmentByTag("taf").getView();
        sheet.findViewById(1).performClick();
        ((Button) ((ViewGroup) sheet).getChildAt(2)).performClick();
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        // After submitting, the sheet is gone from the recreated screen.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("taf"));
    }

    @Test
    public void pdfExcelAndAdd() throws Exception {
        SolarRooftopInspectionActivity list = openList();
        row(list, "301").findViewById(R.id.imageB).performClick();
        Intent pdf = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        // PDF files begin with the bytes "%PDF", so this checks that the link serves a real PDF.
        assertTrue(new String(fetch(pdf.getDataString())).startsWith("%PDF"));

        list.getMBinder().addButton.performClick();
        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        // The Excel export is handed to DownloadManager, so the test waits for its single request.
        waitFor(() -> shadowOf(downloads).getRequestCount() == 1);
        String excel = shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString();
        assertTrue(excel.endsWith(".xlsx"));
        // An .xlsx file is a ZIP archive, so its first two bytes are "PK".
        assertEquals("PK", new String(fetch(excel), 0, 2));

        list.getMBinder().fabButton.performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(SolarRooftopInspectionDetailsActivity.class.getName(), add.getComponent().getClassName());
        // With no inspectionId extra, the details screen opens for a new inspection.
        assertFalse(add.hasExtra("inspectionId"));
    }
}
