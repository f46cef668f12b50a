/*
 * Logs in as an installer on the guest stub server and follows the company setup screens: the
 * profile with a picked picture, the company details form and the default milestones. Each save is
 * checked on the installer's company_profiles record fetched in setUp. Each screen's success is
 * shown by the next screen it starts or by its finishing.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.UiActions;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;

import app.bottomsheet.ImagePickerDialog;
import app.databinding.AddressFormBinding;
import server.StubServer;

/** The installer's company profile (with a picture), then company details and default milestones. */
@RunWith(RobolectricTestRunner.class)
public class CompanyProfileActivityTest {
    private StubServer server;
    /**
     * Fetched once before the screens open; later assertions read the saved fields through this
     * reference.
     */
    private JsonObject company;

    @Before
    public void setUp() throws Exception {
        server = AccountTestSupport.guest();
        AppTestSupport.loginAs("asha.installer@example.com");
        company = server.store.find("company_profiles", "installer_id", "22").get(0);
    }

    /** The profile as the home's side menu opens it, once the server's profile came. */
    private CompanyProfileActivity open() throws Exception {
        CompanyProfileActivity screen = Robolectric.buildActivity(CompanyProfileActivity.class).setup().get();
        // The company name field fills only once the server's profile has arrived.
        waitFor(() -> screen.getBinding().firstInput.getText().length() > 0);
        return screen;
    }

    @Test
    public void editedProfileWithPictureIsSavedAndOpensDetails() throws Exception {
        CompanyProfileActivity screen = open();
        assertEquals(company.get("company_name").getAsString(), screen.getBinding().firstInput.getText().toString());
        screen.getBinding().firstInput.setText("Patel Solar Works LLP");
        // The second option is what sets show_in_listing to 1 in the store.
        screen.getBinding().secondRadio.setChecked(true);

        // the picture: frame, "Upload Profile", gallery, a picked image
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        // Permissions were granted just above, so the frame's menu leads straight to the picker.
        screen.getBinding().frame.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup menu's listener is called directly with the upload item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.actionUploadProfile));
        // The picker is a dialog fragment; idling the main looper commits it so it can be found by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        ImagePickerDialog picker = (ImagePickerDialog) screen.getSupportFragmentManager().findFragmentByTag("selectMediaDialog");
        picker.getMBinder().getRoot().findViewById(R.id.llImageGallery).performClick();
        // A temporary file with a few bytes, so the uploaded logo has content to check.
        File image = File.createTempFile("logo", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(image.toPath(), bytes);
        // The gallery click asks for content with ACTION_GET_CONTENT; the temporary file's URI is
        // returned as its result.
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        screen.getBinding().submitButton.performClick();
        // peek does not consume the intent, so the next line can still take it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(CompanyDetailsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Patel Solar Works LLP", company.get("company_name").getAsString());
        assertEquals(1, company.get("show_in_listing").getAsInt());
        // The logo is stored as an address under the server's files path, and the store holds
        // non-empty bytes for it.
        assertTrue(company.get("logo").getAsString().startsWith(server.baseUrl() + "files/"));
        assertTrue(server.store.file(company.get("logo").getAsString()).bytes().length > 0);
    }

    @Test
    public void emptyCompanyAndInstallerNamesAreMarked() throws Exception {
        CompanyProfileActivity screen = open();
        screen.getBinding().firstInput.setText("");
        // The company name is checked first; the installer name error shows only once the company
        // name is filled.
        screen.getBinding().submitButton.performClick();
        assertEquals(screen.getString(R.string.error_please_enter_company_name), screen.getBinding().firstInput.getError().toString());
        screen.getBinding().firstInput.setText("Patel Solar Works");
        screen.getBinding().thirdInput.setText("");
        screen.getBinding().submitButton.performClick();
        assertEquals(screen.getString(R.string.error_please_enter_installer_name), screen.getBinding().thirdInput.getError().toString());
        // Neither refusal starts the next screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void companyDetailsAreSavedWithAreaOfOperation() throws Exception {
        CompanyDetailsActivity details = Robolectric.buildActivity(CompanyDetailsActivity.class).setup().get();
        AddressFormBinding form = details.getBinding();
        // The mobile field fills when the profile arrives; settle then lets the rest of the form
        // fill.
        waitFor(() -> form.mobile.getText().length() > 0);
        UiActions.settle();
        // the profile as the binding shows it: contact person, city and state
        assertEquals("Asha Patel|Ahmedabad|Gujarat", form.landline.getText() + "|" + form.email.getText() + "|" + form.city.getText());
        // mobile takes the address and gst the GST number; clicking city opens the state picker.
        form.mobile.setText("7 Ring Road, Ahmedabad");
        form.gst.setText("24AAAAA0000A1Z5");
        form.city.performClick();
        UiActions.pickItem("Maharashtra");
        form.submit.performClick();
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        // Saving the details leads on to the default milestones screen.
        assertEquals(CompanyDefaultMilestoneActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertEquals("7 Ring Road, Ahmedabad", company.get("company_address").getAsString());
        assertEquals("24AAAAA0000A1Z5", company.get("GST").getAsString());
        assertEquals("Maharashtra", company.get("state").getAsString());
        // After the state pick, the stored work areas are compared as JSON text.
        assertEquals("[12]", company.get("work_areas").toString());
    }

    @Test
    public void defaultMilestonesAreSaved() throws Exception {
        CompanyDefaultMilestoneActivity milestones = Robolectric.buildActivity(CompanyDefaultMilestoneActivity.class).setup().get();
        RecyclerView rows = milestones.findViewById(R.id.rvMilestones);
        // The screen starts with one empty milestone row.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        fillRow(rows, 0, "Advance", "40");
        // The row's image adds a second row, which fillRow then fills.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        fillRow(rows, 1, "Commissioning", "60");
        milestones.findViewById(R.id.btnSave).performClick();
        // Finishing marks the save; the names are then read in order from the stored milestones.
        waitFor(milestones::isFinishing);
        assertArrayEquals(new String[]{"Advance", "Commissioning"}, new String[]{
                company.getAsJsonArray("default_milestones").get(0).getAsJsonObject().get("name").getAsString(),
                company.getAsJsonArray("default_milestones").get(1).getAsJsonObject().get("name").getAsString()});
    }

    private static void fillRow(RecyclerView rows, int position, String name, String percentage) {
        // Measuring and laying out the list at 1000 by 3000 creates view holders for its rows,
        // because findViewHolderForAdapterPosition returns null for positions without a laid-out
        // view. This runs on every call, so a newly added row is included.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        ((EditText) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.firstInput)).setText(name);
        ((EditText) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.secondInput)).setText(percentage);
    }
}
