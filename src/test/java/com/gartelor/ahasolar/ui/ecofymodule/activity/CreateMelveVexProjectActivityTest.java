/*
 * Tests the plant form through its three entry paths: opened from the map picker with a place
 * bundle, opened for editing with IS_EDIT and a project id, and opened bare as the list's add
 * button opens it. Each test fills fields, chooses picker options through pick() and presses
 * submit. It then checks either the next screen and the record in the server's store, or the error
 * on the first field that fails. setUp clears the Paper book, logs in the data-logger user and
 * grants the camera and media permissions the scan and photo steps use.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.ui.activity.CamScannerActivity;
import com.gartelor.ahasolar.ui.activity.GenerationMonitoringActivityTest;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import io.paperdb.Paper;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import server.StubServer;

/** Creating and editing a plant: lookups, the scanned data logger id, the saved plant and the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class CreateMelveVexProjectActivityTest {
    /**
     * Kept from setUp so tests can read the saved plants from its store after submit.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.server();
        // Clearing the book before login keeps data saved there by an earlier test from showing up
        // in this one.
        Paper.book().destroy();
        AppTestSupport.loginAs("datalogger@example.com");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The form as the map picker opens it: the picked place in "locationBundle". */
    static CreateMelveVexProjectActivity openFromMap() {
        Bundle place = new Bundle();
        place.putString("address", "4 Lake Road, Vadodara");
        place.putString("city", "Vadodara");
        place.putString("state", "Gujarat");
        place.putString("stateCode", "GJ");
        place.putString("postalCode", "390001");
        place.putString("country", "India");
        place.putDouble("latitude", 22.3);
        place.putDouble("longitude", 73.18);
        // setup() runs the lifecycle through resume, so the form has already read the bundle when
        // the caller gets it.
        return Robolectric.buildActivity(CreateMelveVexProjectActivity.class, new Intent().putExtra("locationBundle", place)).setup().get();
    }

    /** Taps the picker field and, once its list has arrived from the server, the option at the position. */
    static void pick(EditText field, int position) throws InterruptedException {
        // Each attempt opens the dialog, drains the main looper so it is shown, and keeps it only
        // if it already lists more than position items; otherwise it is dismissed and the next
        // poll opens a fresh one. For example, pick(field, 1) retries until the list has at least
        // two entries, because the options load from the server and an early dialog can be empty.
        waitFor(() -> {
            field.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog.getListView().getCount() > position) return true;
            dialog.dismiss();
            return false;
        });
        // Clicks the item in the dialog left open by the last, successful attempt.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
    }

    @Test
    public void newPlantWithScannedLoggerIsSavedAndListed() throws Exception {
        CreateMelveVexProjectActivity form = openFromMap();
        form.getMBinder().edtNameOfTheClient.setText("Nikhil Rao");
        form.getMBinder().edtClientMobileNo.setText("9876592001");
        form.getMBinder().edtClientEmail.setText("nikhil.p9@example.com");
        form.getMBinder().edtProjectCap.setText("7.5");
        form.getMBinder().edtConsumerNo.setText("GJ9000901");
        // the data logger's code, read with the scanner screen
        form.getMBinder().tilDataLogger.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        // The end icon starts the scanner for a result; the test builds that scanner itself from
        // the same intent and hands its result back by hand.
        Intent scan = shadowOf(form).getNextStartedActivity();
        assertEquals(CamScannerActivity.class.getName(), scan.getComponent().getClassName());
        CamScannerActivity scanner = Robolectric.buildActivity(CamScannerActivity.class, scan).setup().get();
        ViewGroup content = scanner.findViewById(android.R.id.content);
        // The scanner view's first child is an EditText here; typing a code and sending the done
        // action makes the scanner set the result read below.
        EditText code = (EditText) ((ZXingScannerView) content.getChildAt(0)).getChildAt(0);
        code.setText("DL-P9-0001");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Delivers the scanner's result code and data to the form as if it had returned, which is
        // what fills the data logger field.
        shadowOf(form).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("DL-P9-0001", form.getMBinder().edtDataLogger.getText().toString());

        // Position 1 of the model list must read SP-10K, and the record saved below must carry
        // inverter_model_id 12 for that choice.
        pick(form.getMBinder().edtInternal, 0);
        pick(form.getMBinder().edtInverterMake, 0);
        pick(form.getMBinder().edtModelNo, 1);
        assertEquals("SP-10K", form.getMBinder().edtModelNo.getText().toString());
        form.getMBinder().btnSubmit.performClick();
        // The next screen is started only after submit completes asynchronously, so the test waits
        // for a started activity instead of checking at once.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(MainMelveVexActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The new plant is found by the scanned logger id; its city was never typed and must come
        // from the map bundle.
        JsonObject saved = server.store.find("plants", "datalogger_id", "DL-P9-0001").get(0);
        assertEquals("Nikhil Rao", saved.get("name").getAsString());
        assertEquals(12, saved.get("inverter_model_id").getAsInt());
        assertEquals("Vadodara", saved.get("city").getAsString());

        // A fresh plant list is searched by the client's first name, so the saved plant must come
        // back as exactly one row showing name, status and capacity in that order.
        DataLoggerListActivity plants = Robolectric.buildActivity(DataLoggerListActivity.class).setup().get();
        waitFor(GenerationMonitoringActivityTest::answered);
        plants.getBinder().layoutSearchBar.edtSearch.setText("Nikhil");
        plants.getBinder().layoutSearchBar.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> plants.getAdapter().getItemCount() == 1);
        assertTrue(DataLoggerListActivityTest.row(plants.getBinder().recyclerView, 0).startsWith("Nikhil Rao\nActive\n7.5 kW\n"));
    }

    @Test
    public void editedPlantIsSavedWithItsNewPhoto() throws Exception {
        // the plant list's edit icon
        CreateMelveVexProjectActivity form = Robolectric.buildActivity(CreateMelveVexProjectActivity.class,
                new Intent().putExtra("IS_EDIT", "1").putExtra("project_id", "301")).setup().get();
        // The edit form is filled from the server after setup, so the test waits until the model
        // field shows SP-5K before reading the other loaded fields.
        waitFor(() -> form.getMBinder().edtModelNo.getText().toString().equals("SP-5K"));
        assertEquals("Asha Patel", form.getMBinder().edtNameOfTheClient.getText().toString());
        assertEquals("SunPower", form.getMBinder().edtInverterMake.getText().toString());
        assertEquals("Sunrise Solar Installers", form.getMBinder().edtInternal.getText().toString());
        form.getMBinder().edtClientEmail.setText("customer@example.com");
        form.getMBinder().edtConsumerNo.setText("GJ1000301");
        form.getMBinder().edtDataLogger.setText("DL301A");

        form.getMBinder().btnUploadImage.performClick();
        // Draining the main looper lets the media dialog fragment be added, so it can then be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("selectMediaDialog")).getView()
                .findViewById(R.id.llImageCamera).performClick();
        // The camera intent is answered with the path of a small file of a few fixed bytes written
        // to the cache dir, which the form uploads on submit.
        Intent camera = shadowOf(form).getNextStartedActivity();
        File photo = new File(form.getCacheDir(), "plant301.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()));
        form.getMBinder().btnSubmit.performClick();
        // The edit path finishes the form instead of starting another screen, so the test waits
        // for it to be finishing.
        waitFor(form::isFinishing);
        JsonObject saved = server.store.find("plants", "id", "301").get(0);
        assertEquals("GJ1000301", saved.get("consumer_no").getAsString());
        // The photo must have been uploaded, because the stored image now points under the
        // server's files path.
        assertTrue(saved.get("project_image").getAsString().startsWith(server.baseUrl() + "files/"));
        assertEquals("Plant updated successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plantWithoutAddressOrPlaceIsRefused() throws Exception {
        // as the plant list's add button opens it: no place picked on the map
        CreateMelveVexProjectActivity form = Robolectric.buildActivity(CreateMelveVexProjectActivity.class).setup().get();
        form.getMBinder().edtNameOfTheClient.setText("Ishaan Mehra");
        form.getMBinder().edtClientMobileNo.setText("9876592002");
        form.getMBinder().edtClientEmail.setText("ishaan.p9@example.com");
        form.getMBinder().btnSubmit.performClick();
        // Without a place bundle the form stops at the address check, and that error is set
        // synchronously by the click.
        assertEquals("Please enter address", String.valueOf(form.getMBinder().edtAddress.getError()));
        waitFor(GenerationMonitoringActivityTest::answered);
    }

    @Test
    public void formChecksEachFieldInTurn() throws Exception {
        CreateMelveVexProjectActivity form = openFromMap();
        EditText[] fields = {form.getMBinder().edtNameOfTheClient, form.getMBinder().edtClientMobileNo, form.getMBinder().edtClientEmail,
                form.getMBinder().edtProjectCap, form.getMBinder().edtConsumerNo, form.getMBinder().edtDataLogger};
        String[] errors = {"Please enter name", "Please enter mobile number.", "Please enter email address.", "Please enter project capacity",
                "Please enter consumer no", "Please enter data logger id"};
        String[] values = {"Ishaan Mehra", "9876592002", "ishaan.p9@example.com", "4", "GJ9000902", "DL-P9-0002"};
        // Each pass presses submit with one more field filled, so the check must stop at field i,
        // the first one still empty, before that field gets a valid value. For example, on the
        // fourth pass name, mobile and email are set and the error lands on capacity.
        for (int i = 0; i < fields.length; i++) {
            form.getMBinder().btnSubmit.performClick();
            assertEquals(errors[i], String.valueOf(fields[i].getError()));
            fields[i].setText(values[i]);
        }
        // With all text fields set, the checks move on to the pickers and report through toasts
        // instead of field errors, in the order installer, inverter make, model.
        form.getMBinder().btnSubmit.performClick();
        assertEquals("Please select installer", ShadowToast.getTextOfLatestToast());
        pick(form.getMBinder().edtInternal, 0);
        form.getMBinder().btnSubmit.performClick();
        assertEquals("Please select inverter make id", ShadowToast.getTextOfLatestToast());
        pick(form.getMBinder().edtInverterMake, 1);
        form.getMBinder().btnSubmit.performClick();
        assertEquals("Please select module no id", ShadowToast.getTextOfLatestToast());
        waitFor(GenerationMonitoringActivityTest::answered);
    }
}
