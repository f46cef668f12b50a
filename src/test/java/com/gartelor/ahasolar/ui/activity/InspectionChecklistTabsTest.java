/*
 * Covers the rooftop inspection's section screens, each opened with an inspectionId extra against
 * a stub server after an installer login. On inspection 1, where every section is saved, a test
 * waits for a saved answer to appear and changes one field. It then saves, waits for the screen to
 * finish and reads the section back from the store through saved(). On inspection 2, save is
 * tapped with nothing filled in, and it must show that section's first required-field message.
 * Some tests also check fields the screens recompute as values are typed.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EarthingBuildingAdapter;
import app.databinding.OptionsBinding;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

/**
 * The rooftop inspection: tabs 2-9 as the hub opens them, each loading the answers saved for inspection 1 and
 * saving its section, and each one's first required-field check on inspection 2, which has only tab 1 saved.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionChecklistTabsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        InspectionTestSupport.loginInstaller();
        // This server's store is what saved() reads and what each tab's save changes.
        server = AppTestSupport.server();
    }

    private static <T extends Activity> T open(Class<T> tab, String inspectionId) {
        // setup() brings the screen to resumed, so its loading has started and its save button is
        // live when this returns.
        return Robolectric.buildActivity(tab, new Intent().putExtra("inspectionId", inspectionId)).setup().get();
    }

    private JsonObject saved(String section) {
        // This always reads inspection 1, the fully saved one, taking the section stored as a JSON
        // object under the given key.
        return server.store.find("inspections", "id", "1").get(0).getAsJsonObject(section);
    }

    @Test
    public void pvModulesTabLoadsAndSaves() throws Exception {
        InspectionSolarPvModulesInstalledDetailsActivity tab = open(InspectionSolarPvModulesInstalledDetailsActivity.class, "1");
        // Loading is asynchronous, so a radio known to be saved as yes is polled before the other
        // fields are read.
        waitFor(() -> tab.getMBinder().rbIecCertificateYes.isChecked());
        assertTrue(tab.getMBinder().rbModuleBrokenNo.isChecked());
        assertEquals("Clear sky", tab.getMBinder().edtRemarks.getText().toString());
        tab.getMBinder().rbModuleBrokenYes.performClick();
        tab.getMBinder().edtRemarksPvModuleBroken.setText("One cracked module");
        tab.getMBinder().btnSave.performClick();
        // The tab finishes only after its save, so the store is read after that point.
        waitFor(tab::isFinishing);
        // A yes answer is stored as the string 1 and a no as 0, as the other sections' checks
        // show.
        assertEquals("1", saved("pvmodule_data").get("module_broken").getAsString());
        assertEquals("One cracked module", saved("pvmodule_data").get("module_broken_remark").getAsString());
    }

    @Test
    public void pvModulesTabNeedsIecAnswer() {
        InspectionSolarPvModulesInstalledDetailsActivity tab = open(InspectionSolarPvModulesInstalledDetailsActivity.class, "2");
        // No wait is needed: the required-field check runs on the click itself, so its toast is
        // already the latest one.
        tab.getMBinder().btnSave.performClick();
        assertEquals("Please Select PV Module complying IEC certificate", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mountingStructureTabLoadsAndSaves() throws Exception {
        InspectionSolarPvModulesMountingStructureDetailsActivity tab = open(InspectionSolarPvModulesMountingStructureDetailsActivity.class, "1");
        waitFor(() -> tab.getMBinder().rbStructureMaterialYes.isChecked());
        assertEquals("1.2", tab.getMBinder().edtMaximumHeightOfPvModules.getText().toString());
        tab.getMBinder().rbFastenersNo.performClick();
        tab.getMBinder().btnSave.performClick();
        waitFor(tab::isFinishing);
        // The fasteners No tap is stored under the key stainless as 0.
        assertEquals("0", saved("mms_data").get("stainless").getAsString());
        // The untouched height is sent back with its loaded value.
        assertEquals("1.2", saved("mms_data").get("mms_max_height").getAsString());
    }

    @Test
    public void mountingStructureTabNeedsStructureMaterial() {
        InspectionSolarPvModulesMountingStructureDetailsActivity tab = open(InspectionSolarPvModulesMountingStructureDetailsActivity.class, "2");
        tab.getMBinder().btnSave.performClick();
        assertEquals("Please Select Structure Material", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dcdbTabLoadsAndSaves() throws Exception {
        InspectionDCDBDetailsActivity tab = open(InspectionDCDBDetailsActivity.class, "1");
        waitFor(() -> tab.getBinder().optionJButton.isChecked());
        assertEquals("Wall mounted", tab.getBinder().edtRemarksDCDBInstallation.getText().toString());
        // optionEButton sets surge protection to no, while the installation answer stays at its
        // loaded 1.
        tab.getBinder().optionEButton.performClick();
        tab.getBinder().submitButton.performClick();
        waitFor(tab::isFinishing);
        assertEquals("0", saved("dcdb_data").get("surge_protection").getAsString());
        assertEquals("1", saved("dcdb_data").get("dcdb_ins").getAsString());
    }

    @Test
    public void dcdbTabNeedsInstallationAnswer() {
        InspectionDCDBDetailsActivity tab = open(InspectionDCDBDetailsActivity.class, "2");
        tab.getBinder().submitButton.performClick();
        assertEquals("Please Select DCDB Installation", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acdbTabLoadsAndSaves() throws Exception {
        InspectionACDBDetailsActivity tab = open(InspectionACDBDetailsActivity.class, "1");
        waitFor(() -> tab.getMBinder().rbAcdbInstallationYes.isChecked());
        assertEquals("230", tab.getMBinder().edtRN.getText().toString());
        // The loaded time shows as hours and minutes, and the minute part is saved back on its own
        // as 45.
        assertEquals("11:45", tab.getMBinder().edtPhaseVoltageTime.getText().toString());
        tab.getMBinder().rbSurgeProtectionNo.performClick();
        tab.getMBinder().submitButton.performClick();
        waitFor(tab::isFinishing);
        assertEquals("0", saved("acdb_data").get("acdb_surge").getAsString());
        // The test never types into y_n, so the 231 saved here comes from the loaded answers.
        assertEquals("231", saved("acdb_data").get("y_n").getAsString());
        assertEquals("45", saved("acdb_data").get("acdb_time_minute").getAsString());
    }

    @Test
    public void acdbThreePhaseRCurrentUpdatesRPowerAndTotals() throws Exception {
        InspectionACDBDetailsActivity tab = open(InspectionACDBDetailsActivity.class, "1");
        waitFor(() -> "230".equals(tab.getMBinder().edtRN.getText().toString()));
        tab.getMBinder().edtRIrms.setText("10");
        // 2.30 matches 230 V × 10 A = 2300 W shown in kilowatts to two places, and the total is
        // shown to three; both change without pressing save.
        assertEquals("2.30", tab.getMBinder().edtRPower.getText().toString());
        assertEquals("5.540", tab.getMBinder().edtTotalPower.getText().toString());
    }

    @Test
    public void acdbTabNeedsInstallationAnswer() {
        InspectionACDBDetailsActivity tab = open(InspectionACDBDetailsActivity.class, "2");
        tab.getMBinder().submitButton.performClick();
        assertEquals("Please Select ACDB Installation", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void performanceRatioTabLoadsRecalculatesAndSaves() throws Exception {
        InspectionPerformanceRatioOfTheSystemActivity tab = open(InspectionPerformanceRatioOfTheSystemActivity.class, "1");
        // The ratio stored for inspection 1 serves as the sign that the tab has loaded.
        waitFor(() -> "79.65".equals(tab.getBinder().edtPerformanceRaioOfTheSystem.getText().toString()));
        tab.getBinder().edtAcPowerAtInverter.setText("4.5");
        // Changing the AC power recomputes the ratio at once, from 79.65 to 87.43, and that new
        // value is what gets saved.
        assertEquals("87.43", tab.getBinder().edtPerformanceRaioOfTheSystem.getText().toString());
        tab.getBinder().button.performClick();
        waitFor(tab::isFinishing);
        assertEquals("4.5", saved("performance_data").get("actual_energy_gen").getAsString());
        assertEquals("87.43", saved("performance_data").get("performance_ratio_sys").getAsString());
    }

    @Test
    public void performanceRatioTabNeedsAcPower() {
        InspectionPerformanceRatioOfTheSystemActivity tab = open(InspectionPerformanceRatioOfTheSystemActivity.class, "2");
        tab.getBinder().button.performClick();
        // On this tab a missing value is marked on the field itself, not shown as a toast.
        assertEquals("Enter Value", tab.getBinder().edtAcPowerAtInverter.getError().toString());
    }

    @Test
    public void performanceRatioOfJustAPointIsRefused() throws Exception {
        InspectionPerformanceRatioOfTheSystemActivity tab = open(InspectionPerformanceRatioOfTheSystemActivity.class, "1");
        waitFor(() -> "79.65".equals(tab.getBinder().edtPerformanceRaioOfTheSystem.getText().toString()));
        // A lone point is not a number, and the save check marks it with the same error as an
        // empty field.
        tab.getBinder().edtPerformanceRaioOfTheSystem.setText(".");
        tab.getBinder().button.performClick();
        assertEquals("Enter Value", tab.getBinder().edtPerformanceRaioOfTheSystem.getError().toString());
    }

    @Test
    public void inverterTabLoadsAndSaves() throws Exception {
        InspectionInverterDetailsActivity tab = open(InspectionInverterDetailsActivity.class, "1");
        waitFor(() -> tab.getBinder().optionEighteen.isChecked());
        // The month and year show as words, and the month is saved back as its number, 3.
        assertEquals("March 2026", tab.getBinder().answerTwo.getText().toString());
        assertEquals("IP65", tab.getBinder().edtInverterIPProtection.getText().toString());
        tab.getBinder().optionFour.performClick();
        tab.getBinder().submitButton.performClick();
        waitFor(tab::isFinishing);
        assertEquals("0", saved("invertertab_data").get("inverter_dc_dis").getAsString());
        assertEquals("3", saved("invertertab_data").get("month_manufacturing").getAsString());
    }

    @Test
    public void inverterTabWithoutMonthShowsTheYear() throws Exception {
        // saved() returns the stored section, so blanking its month before opening makes the tab
        // load no month and show the year alone.
        saved("invertertab_data").addProperty("month_manufacturing", "");
        InspectionInverterDetailsActivity tab = open(InspectionInverterDetailsActivity.class, "1");
        waitFor(() -> "2026".equals(tab.getBinder().answerTwo.getText().toString()));
        assertEquals("IP65", tab.getBinder().edtInverterIPProtection.getText().toString());
    }

    @Test
    public void earthingTabLoadsAndSaves() throws Exception {
        InspectionEarthingDetailsActivity tab = open(InspectionEarthingDetailsActivity.class, "1");
        waitFor(() -> tab.getBinder().radioYear.isChecked());
        assertEquals(3, tab.getAdapter().getItemCount());
        // This field holds the number of earthings, saved back as no_earthing.
        assertEquals("3", tab.getBinder().emailInput.getText().toString());
        tab.getBinder().emailInput.setText("4");
        tab.getBinder().saveButton.performClick();
        waitFor(tab::isFinishing);
        assertEquals("4", saved("earthing_data").get("no_earthing").getAsString());
        // The key builing_b_pit2_2 is spelled as the server stores it, and its 0 comes from the
        // loaded rows.
        assertEquals("0", saved("earthing_data").get("builing_b_pit2_2").getAsString());
    }

    @Test
    public void earthingAnswerStaysAsTappedWhenTheRowsRedraw() throws Exception {
        // Inspection 2 has no earthing answers saved, so the only answer in row 0 is the one
        // tapped.
        InspectionEarthingDetailsActivity tab = open(InspectionEarthingDetailsActivity.class, "2");
        waitFor(() -> tab.getAdapter().getItemCount() == 3);
        RecyclerView rows = tab.getBinder().summaryList;
        // The row must be laid out before its view holder can be found.
        UiActions.rowView(rows, 0, 0);
        earthingRow(rows).optionFive.performClick();
        // After another answer outside the list is tapped, row 0 is bound again, so the check
        // passes only if the adapter kept the tapped answer.
        tab.findViewById(R.id.radioButtonLANA).performClick();
        UiActions.rowView(rows, 0, 0);
        assertTrue(earthingRow(rows).optionFive.isChecked());
    }

    private static OptionsBinding earthingRow(RecyclerView rows) {
        // Only the holder at position 0 is used, cast to the adapter's holder type to reach its
        // binding.
        return ((EarthingBuildingAdapter.EarthingViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding();
    }

    @Test
    public void earthingTabNeedsConductorMaterial() {
        InspectionEarthingDetailsActivity tab = open(InspectionEarthingDetailsActivity.class, "2");
        tab.getBinder().saveButton.performClick();
        assertEquals("Please Select Earth Conductor Material", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cablesTabLoadsAndSavesWithPhoto() throws Exception {
        // The permissions are granted before the tab opens, ahead of the camera flow below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        InspectionCablesDetailsActivity tab = open(InspectionCablesDetailsActivity.class, "1");
        waitFor(() -> tab.getBinder().rbDcCableUvYes.isChecked());
        assertEquals("4", tab.getBinder().edtStringCableSize.getText().toString());

        // the photo of the plant, taken with the camera screen the media dialog opens
        tab.getBinder().imgAddDocumentPvPlant.performClick();
        // Idling lets the media dialog fragment attach so it can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) tab.getSupportFragmentManager().findFragmentByTag("selectMediaDialog")).getView()
                .findViewById(R.id.llImageCamera).performClick();
        // The camera screen's intent is kept so its result can be delivered back.
        Intent camera = shadowOf(tab).getNextStartedActivity();
        File photo = new File(tab.getCacheDir(), "plant.jpg");
        // Any non-empty file serves as the photo; only its path is handed back, and the upload is
        // later checked for bytes.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The result carries the photo's path under imagePath, and that adds one photo to the
        // tab's list.
        shadowOf(tab).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imagePath", photo.getPath()));
        assertEquals(1, tab.getPvPlantPhotoAdapter().getItemCount());

        tab.getBinder().rbInstalledNo.performClick();
        tab.getBinder().btnSave.performClick();
        waitFor(tab::isFinishing);
        assertEquals("0", saved("cables_data").get("is_installed").getAsString());
        String url = saved("cables_data").get("site_img1").getAsString();
        // The saved field holds a URL in the server's file store, so the photo was uploaded during
        // the save.
        assertTrue(url.startsWith(server.baseUrl() + "files/"));
        // The stored file is looked up by that URL and must hold bytes.
        assertTrue(server.store.file(url).bytes().length > 0);
    }

    @Test
    public void cablesTabNeedsUvProtectedAnswer() {
        InspectionCablesDetailsActivity tab = open(InspectionCablesDetailsActivity.class, "2");
        tab.getBinder().btnSave.performClick();
        assertEquals("Please Select Solar DC Cable(UV Protected)", ShadowToast.getTextOfLatestToast());
    }
}
