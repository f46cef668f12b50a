/*
 * Checks serial numbers through the scan screen by feeding a code into CamScannerActivity's
 * scanner view and handing that screen's result back to ScanBarCodeActivity. Saved codes are then
 * read from the stub server's project_barcodes table and from the lists in ScannedBarcodeActivity.
 * The tests share the stub server from AppTestSupport, and each one starts logged in as the
 * installer.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.bottomsheet.SerialNumberListFragment;
import app.dashboard.ExecutionDocumentationFragment;

/** Serial numbers (from the installation report): scanned by the scanner stand-in or captured by a photo, listed, checked. */
@RunWith(RobolectricTestRunner.class)
public class ScanBarCodeActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each screen opens with the installer's session and project
        // 301's seed data.
        ProjectTestSupport.loginAs("installer@example.com");
    }

    /** The scan screen the app opens, with the scanner it opens at once; the user reads the code off the item. */
    private static ScanBarCodeActivity scan(Intent intent, String code) throws Exception {
        // setup() runs create, start and resume, and the scanner request is made during these,
        // which is why the next line can take it; if none was started it returns null and the next
        // step throws.
        ScanBarCodeActivity screen = Robolectric.buildActivity(ScanBarCodeActivity.class, intent).setup().get();
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        CamScannerActivity camera = Robolectric.buildActivity(CamScannerActivity.class, scanner.intent).setup().get();
        // The scanner view's first child is the text field that takes the code; typing it and
        // sending IME_ACTION_DONE makes the camera screen set its result.
        EditText read = (EditText) ((ViewGroup) camera.getScannerView()).getChildAt(0);
        read.setText(code);
        read.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The camera's result code and intent go back under the original request intent, as
        // onActivityResult would receive them; an empty code still returns, which the photo path
        // relies on.
        shadowOf(screen).receiveResult(scanner.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        return screen;
    }

    @Test
    public void scansOtherItemListsItAndShowsScannedSerials() throws Exception {
        ExecutionActivity execution = ExecutionActivityTest.open("301", 1);
        ExecutionDocumentationFragment report = ExecutionActivityTest.page(execution, ExecutionDocumentationFragment.class);
        report.requireView().findViewById(R.id.llOtherBarcode).performClick();
        // Running the main looper commits the pending fragment transaction, so the sheet can be
        // found by its "bottomSheet" tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SerialNumberListFragment sheet = (SerialNumberListFragment) report.getChildFragmentManager().findFragmentByTag("bottomSheet");
        sheet.mBinder.layoutA.performClick();
        // The sheet's host is the execution screen, so the scan screen's intent is queued on that
        // activity.
        Intent intent = shadowOf(execution).getNextStartedActivity();

        ScanBarCodeActivity screen = scan(intent, "GRW-INV-0001");
        // The returned code is shown in the search field before anything is saved.
        assertEquals("GRW-INV-0001", screen.mBinder.searchInput.getText().toString());
        screen.findViewById(R.id.btnSave).performClick();
        waitFor(screen::isFinishing);
        // A code saved from the sheet's path is stored with milestone 0, while the milestone scan
        // in the next test stores 1.
        JsonObject stored = AppTestSupport.server().store.find("project_barcodes", "barcode_number", "GRW-INV-0001").get(0);
        assertEquals(0, stored.get("milestone_id").getAsInt());
        // The execution screen is never paused and resumed here, so onResume is called directly to
        // make the sheet load its list again.
        sheet.onResume();
        RecyclerView listed = sheet.mBinder.list;
        waitFor(() -> listed.getAdapter().getItemCount() == 1);

        screen.findViewById(R.id.btnScannedBarcode).performClick();
        ScannedBarcodeActivity scanned = Robolectric.buildActivity(ScannedBarcodeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The adapter is null until the server answers, so the null check has to come before the
        // count.
        waitFor(() -> scanned.getBinding().rvOther.getAdapter() != null && scanned.getBinding().rvOther.getAdapter().getItemCount() == 1);
        // The expected count is taken from the store itself, so it stays right however many
        // milestone-1 codes the seed holds.
        assertEquals(AppTestSupport.server().store.find("project_barcodes", "milestone_id", "1").size(),
                scanned.getBinding().rvModule.getAdapter().getItemCount());
        scanned.getBinding().layoutThree.performClick();
        scanned.getBinding().layoutOne.performClick();
        assertEquals("1", ProjectTestSupport.text(row(scanned.getBinding().rvOther, 0), R.id.title));
        assertEquals("GRW-INV-0001", ProjectTestSupport.text(row(scanned.getBinding().rvOther, 0), R.id.subtitle));
        assertEquals("WAR540-0001", ProjectTestSupport.text(row(scanned.getBinding().rvModule, 0), R.id.subtitle));
    }

    @Test
    public void milestoneScanShowsInspectionStatusAndSerialPhotoIsSaved() throws Exception {
        // The same intent opens both scan screens below: milestone "1" in serial-number mode.
        Intent intent = new Intent().putExtra("project_id", "301").putExtra("mileStoneIs", "1").putExtra("isFromSerialNumber", true);
        ScanBarCodeActivity screen = scan(intent, "WAR540-0001");
        // The status text fills only after a server check, so the test waits for any text before
        // comparing.
        waitFor(() -> screen.mBinder.countText.getText().length() > 0);
        // WAR540-0001 is already stored for project 301, which is the module row the first test
        // reads.
        assertEquals("Barcode already scanned for SRN 301", screen.mBinder.countText.getText().toString());

        // An empty code leaves the screen with only the photo route to a saved serial.
        ScanBarCodeActivity photo = scan(intent, "");
        photo.findViewById(R.id.llSelectImage).performClick();
        DocumentUploadActivityTest.takePhoto(photo);
        photo.findViewById(R.id.btnSave).performClick();
        waitFor(photo::isFinishing);
        var codes = AppTestSupport.server().store.list("project_barcodes");
        // The last row in the list is taken as the new one, which assumes the store lists rows in
        // insert order.
        JsonObject saved = codes.get(codes.size() - 1).getAsJsonObject();
        assertEquals(1, saved.get("milestone_id").getAsInt());
        // The photo was uploaded first and its stored path contains "/files/".
        assertTrue(saved.get("serial_photo").getAsString().contains("/files/"));

        // the scanned serials: the photo's row previews the photo
        screen.findViewById(R.id.btnScannedBarcode).performClick();
        ScannedBarcodeActivity scanned = Robolectric.buildActivity(ScannedBarcodeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Two rows: the seeded WAR540-0001 and the photo-only serial just saved.
        waitFor(() -> scanned.getBinding().rvModule.getAdapter().getItemCount() == 2);
        scanned.getBinding().layoutOne.performClick();
        // Row 1 is the new photo serial; its icon adds a dialog fragment, and idling the looper
        // commits it.
        row(scanned.getBinding().rvModule, 1).findViewById(R.id.icon).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment preview = scanned.getSupportFragmentManager().findFragmentByTag("imageDialog");
        // The preview gets just the one stored photo path as its image list.
        assertEquals(List.of(saved.get("serial_photo").getAsString()), preview.requireArguments().getStringArrayList("imageArrayList"));
    }

    @Test
    public void saveWithoutCodeOrImageShowsMessage() throws Exception {
        // An empty milestone plus an empty code reaches the screen's own check.
        ScanBarCodeActivity screen = scan(new Intent().putExtra("project_id", "301").putExtra("mileStoneIs", ""), "");
        screen.findViewById(R.id.btnSave).performClick();
        // The check fails before any request is sent, so the toast is read right after the click
        // without waiting.
        assertEquals("First scan bar code or upload image", ShadowToast.getTextOfLatestToast());
    }
}
