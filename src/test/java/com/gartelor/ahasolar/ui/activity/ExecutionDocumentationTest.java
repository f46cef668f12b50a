/*
 * Robolectric tests that drive the installation report page of the execution screen. Each test
 * logs in as an installer in setUp, opens the page for a project through open, then fills or
 * clears the form and taps Save. The result is checked on the stub server's stored "installations"
 * rows, the pending-upload queue, a toast or a field error. open must run before pickDate or any
 * field access, because it sets the report and root fields that both of them read.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.dashboard.ExecutionDocumentationFragment;
import repository.SurveyRepository;

/** The installation report (Documentation tab): dates, location, saved; a module photo queued for the background upload. */
@RunWith(RobolectricTestRunner.class)
public class ExecutionDocumentationTest {
    /**
     * Set by open; the page fragment whose binding the tests read and write.
     */
    private ExecutionDocumentationFragment report;
    /**
     * The page's view root; findViewById on it reaches the date fields, the add-photo icon and the
     * Save button.
     */
    private View root;

    @Before
    public void setUp() throws Exception {
        // Each test starts with this login in place, so the execution screen opens under an
        // installer session.
        ProjectTestSupport.loginAs("installer@example.com");
    }

    private void open(String projectId) throws Exception {
        // Opens the execution screen for the project; page then returns its Documentation
        // fragment.
        ExecutionActivity activity = ExecutionActivityTest.open(projectId, 1);
        report = ExecutionActivityTest.page(activity, ExecutionDocumentationFragment.class);
        root = report.requireView();
        // An empty street field means the loaded report has not reached the form yet, so editing
        // before this wait could be overwritten.
        waitFor(() -> report.mBinder.streetEdit.getText().length() > 0);
        // the loaded report is bound into the form on the next frame
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Picks tomorrow in the date picker the field opens. */
    private void pickDate(int field) {
        root.findViewById(field).performClick();
        // The click opens a DatePickerDialog; getLatestDialog returns the newest dialog, so the
        // cast fails if another dialog opened after it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Adding one day rolls over month and year, e.g. Dec 31 becomes Jan 1 of the next year;
        // Calendar.MONTH is zero-based, as updateDate expects.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted main-thread work so the field shows the picked date before the next
        // step.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    @Test
    public void savesReportAndQueuesModulePhoto() throws Exception {
        open("301");
        // Both dates are picked first, because Save refuses a missing start date (see
        // saveChecksStartDateAndLocation).
        pickDate(R.id.edtStartDate);
        pickDate(R.id.edtEndDate);
        // houseEdit holds the latitude and zipEdit the longitude: the save stores houseEdit as
        // "latitude", and the errors below name these fields.
        report.mBinder.houseEdit.setText("23.0371");
        report.mBinder.zipEdit.setText("72.5601");
        report.mBinder.nameEdit.setText("MTR-77");
        root.findViewById(R.id.imgAddDocumentForPvModules).performClick();
        // The module photo is queued for the background upload, not sent with the save.
        DocumentUploadActivityTest.takePhoto(report.requireActivity());
        root.findViewById(R.id.btnSave).performClick();
        waitFor(() -> "Data save successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // find returns every matching row; get(0) takes the first row for project 301.
        JsonObject saved = AppTestSupport.server().store.find("installations", "project_id", "301").get(0);
        assertEquals("MTR-77", saved.get("meter_serial_no").getAsString());
        assertEquals("23.0371", saved.get("latitude").getAsString());
        // Reads the upload queue with the argument "0"; exactly one file is expected, tagged
        // "modules".
        var queued = new SurveyRepository(RuntimeEnvironment.getApplication()).getPendingFiles("0");
        assertEquals(1, queued.size());
        assertEquals("modules", queued.get(0).getImageType());
    }

    @Test
    public void loadedReportShowsOtherInverterTypeAndCapacity() throws Exception {
        JsonObject saved = new JsonObject();
        saved.addProperty("id", 1);
        saved.addProperty("project_id", 301);
        saved.addProperty("i_type_other", "Solar pump drive");
        // A saved report is placed in the stub store before opening, so open loads it instead of a
        // blank form.
        AppTestSupport.server().store.list("installations").add(saved);
        open("301");
        assertEquals("Solar pump drive", report.mBinder.noteEdit.getText().toString());
        // countryLabel is expected to show "5.0" even though the inserted row sets no capacity
        // field.
        assertEquals("5.0", report.mBinder.countryLabel.getText().toString());
    }

    @Test
    public void saveChecksStartDateAndLocation() throws Exception {
        open("302");
        // With nothing picked, Save stops at the start-date check with a toast, before any
        // location check.
        root.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select Start Date", ShadowToast.getTextOfLatestToast());
        pickDate(R.id.edtStartDate);
        pickDate(R.id.edtEndDate);
        // the form shows "-" for a location not given yet; the user clears it
        report.mBinder.houseEdit.setText("");
        report.mBinder.zipEdit.setText("");
        root.findViewById(R.id.btnSave).performClick();
        // With both fields empty, only the latitude error is reported; the longitude error appears
        // once latitude is filled.
        assertEquals("Please Enter Latitude", report.mBinder.houseEdit.getError().toString());
        report.mBinder.houseEdit.setText("23.0371");
        root.findViewById(R.id.btnSave).performClick();
        assertEquals("Please Enter Longitude", report.mBinder.zipEdit.getError().toString());
    }
}
