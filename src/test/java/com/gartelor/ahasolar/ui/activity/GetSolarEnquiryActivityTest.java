/*
 * Works the enquiry list against a stub server, logged in as an installer with media permissions
 * granted. The tests filter through the filter screen's result, export the filtered list as an
 * Excel workbook, delete an enquiry from the row menu and turn one into a lead. Each test opens
 * the list through open(), which waits for the server's two enquiries to show. The server store is
 * then checked for what the screens sent.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.assertViewerOpened;
import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.UiActions.rowView;
import static com.gartelor.ahasolar.UiActions.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import app.adapter.SolarEnquiryAdapter;
import com.gartelor.ahasolar.UiActions;
import com.gartelor.ahasolar.ui.activity.filteractivity.FilterSolarEnquiryOnResultActivity;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import server.StubServer;

/** The enquiry list filtered, exported to Excel and an enquiry deleted; an enquiry made a lead. */
@RunWith(RobolectricTestRunner.class)
public class GetSolarEnquiryActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = UiActions.installer();
        UiActions.grantMediaPermissions();
    }

    private static GetSolarEnquiryActivity open() throws Exception {
        GetSolarEnquiryActivity list = Robolectric.buildActivity(GetSolarEnquiryActivity.class).setup().get();
        // The list fills only when the server answers, so the test polls for both rows.
        waitFor(() -> rows(list.getBinder().recyclerView) == 2);
        // Settling drains the rest of the opening work, so later waits see only the test's own
        // actions.
        UiActions.settle();
        return list;
    }

    private static android.view.View menuOf(GetSolarEnquiryActivity list, int row) {
        // rowView lays the row out first, so its view holder exists for the lookup below.
        rowView(list.getBinder().recyclerView, row, 0);
        // The returned view is the one the menu tests click to open the row's menu.
        return ((SolarEnquiryAdapter.EnquiryViewHolder) list.getBinder().recyclerView.findViewHolderForAdapterPosition(row)).getBinding().imageThree;
    }

    @Test
    public void enquiriesFilteredAndExported() throws Exception {
        GetSolarEnquiryActivity list = open();
        list.findViewById(R.id.llFilter).performClick();
        // The intent is kept so the filter's result can be delivered against it.
        Intent filterIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(FilterSolarEnquiryOnResultActivity.class.getName(), filterIntent.getComponent().getClassName());
        FilterSolarEnquiryOnResultActivity filter = Robolectric.buildActivity(FilterSolarEnquiryOnResultActivity.class, filterIntent).setup().get();
        filter.getBinder().edtPriority.performClick();
        UiActions.pickItem("High");
        filter.getBinder().btnApplyFilter.performClick();
        // The filter's result intent is handed back to the list, as the system would on returning
        // from the filter screen.
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        waitFor(() -> rows(list.getBinder().recyclerView) == 1);
        assertTrue(UiActions.rowTexts(list.getBinder().recyclerView, 0).contains("Green Valley School"));

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        list.getBinder().toolbarBinding.llDownload.performClick();
        // Matches the report by name prefix and extension, and a zero-length file does not count.
        java.io.FileFilter report = f -> f.getName().startsWith("enquiries_report_") && f.getName().endsWith(".xlsx") && f.length() > 0;
        // Exactly one match is required, so any other matching report already in the folder would
        // keep this wait from passing.
        waitFor(() -> downloads.listFiles(report).length == 1);
        File excel = downloads.listFiles(report)[0];
        assertViewerOpened(list, excel, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        // An xlsx file is a zip archive, and the first worksheet's XML holds the cell text
        // searched here.
        try (ZipFile zip = new ZipFile(excel)) {
            String sheet = new String(zip.getInputStream(zip.getEntry("xl/worksheets/sheet1.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(sheet.contains("Green Valley School"));
            // The enquiry that the filter left out must be absent, showing that the export follows
            // the filter.
            assertTrue(!sheet.contains("Pooja Trivedi"));
        }
    }

    @Test
    public void enquiryDeletedAfterConfirm() throws Exception {
        GetSolarEnquiryActivity list = open();
        menuOf(list, 0).performClick();
        UiActions.pickMenuItem(list, R.id.actionDeleteEnquiry);
        // The delete goes through only after the confirmation dialog is accepted.
        UiActions.confirm();
        waitFor(() -> rows(list.getBinder().recyclerView) == 1);
        // Enquiry 601, the first row, is expected to be gone from the server store.
        assertTrue(server.store.find("enquiries", "id", "601").isEmpty());
    }

    @Test
    public void enquiryProceedsToALead() throws Exception {
        GetSolarEnquiryActivity list = open();
        menuOf(list, 0).performClick();
        UiActions.pickMenuItem(list, R.id.actionProceed);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddLeadActivity.class.getName(), intent.getComponent().getClassName());
        AddLeadActivity add = Robolectric.buildActivity(AddLeadActivity.class, intent).setup().get();
        // The branch is filled by a request, so its text shows the screen has loaded before the
        // prefilled fields are read.
        waitFor(() -> add.getBinding().edtBranch.getText().length() > 0);
        assertEquals("Pooja Trivedi", add.getBinding().edtNameOfTheClient.getText().toString());
        assertEquals("Ahmedabad", add.getBinding().edtDistrict.getText().toString());

        add.getBinding().edtAvarageEnergyConsumption.setText("260");
        add.getBinding().edtContractLoad.setText("4");
        add.getBinding().edtStatus.performClick();
        UiActions.pickItem("Converted Enquiry");
        add.getBinding().btnSubmit.performClick();
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        // A successful submit moves on to the lead list.
        assertEquals(LeadListActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        JsonObject lead = server.store.find("leads", "project_name", "Pooja Trivedi").get(0);
        // The new lead keeps the id of the enquiry it came from, and that enquiry's status is
        // changed to converted.
        assertEquals("601", lead.get("inquiry_id").getAsString());
        assertEquals("convert_enquiry", server.store.find("enquiries", "id", "601").get(0).get("status").getAsString());
    }
}
