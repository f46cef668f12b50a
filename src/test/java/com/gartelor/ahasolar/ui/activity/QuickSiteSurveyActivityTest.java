/*
 * Drives the quick site survey under Robolectric against a stub server. Each test opens the
 * roof-area map or the survey screen with a chosen intent, sets the screen's views through its
 * binding, clicks its buttons, and opens the next screen from the intent the current one started.
 * Two kinds of state are checked. The stub server's store holds the projects, site_surveys and
 * survey_documents rows that the saves wrote. Paper's "arrBuilding" entry holds the draft
 * buildings between screens and must be gone after a finished or abandoned survey. The helpers run
 * in order: drawRoof needs a map that has loaded, and saved only makes sense once the four corners
 * are tapped.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.ui.activity.ScreenSupport.next;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.open;
import static com.gartelor.ahasolar.ui.activity.ScreenSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gartelor.ahasolar.AppTestSupport;
import com.gartelor.ahasolar.UiActions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonObject;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.model.Building;
import io.paperdb.Paper;
import repository.SurveyRepository;
import server.StubServer;

/** Quick site survey: a building drawn on the map, its fields, the customer, signatures, the save and the summary PDF. */
@RunWith(RobolectricTestRunner.class)
public class QuickSiteSurveyActivityTest {
    /**
     * Set before every test; tests read its store for the rows the app wrote and its baseUrl for
     * uploaded image links.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
        // location too: the area map otherwise asks for it once the map is ready, a started intent of its own
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Writes the file's own name as its content into the app's files directory, so the file exists
     * and is not empty; for example, file("7.png") yields the absolute path of files/7.png, which
     * holds the text "7.png".
     */
    private static String file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.writeString(file.toPath(), name);
        return file.getAbsolutePath();
    }

    /** What the e-signature screen hands back. */
    private static Intent signed(String id) throws Exception {
        // The bundle goes under "ESignature" with a real file path and the id the summary put on
        // its request, so the result answers that same request.
        Bundle signature = new Bundle();
        signature.putString("path", file(id + ".png"));
        signature.putString("id", id);
        return new Intent().putExtra("ESignature", signature);
    }

    private static void fillBuilding(QuickSiteSurveyActivity quick) throws InterruptedException {
        // The roof-type list binds its rows after layout, so position 0 has no view holder at
        // first; its first row is the roof type the summary later shows as "Flat RCC".
        until(() -> quick.getBinding().rvTypeOfRoof.findViewHolderForAdapterPosition(0) != null);
        quick.getBinding().rvTypeOfRoof.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Energy consumption and monthly bill are the remaining checks after the roof type, as
        // buildingChecksStopAtTheFirstMissingValue shows, so btnNext can pass once these are set.
        quick.getBinding().edtEnergyConsumption.setText("300");
        quick.getBinding().edtMonthlyBill.setText("2500");
    }

    /** A roof of about 20 m by 20 m drawn on the area map from its corner at the place: the user pans each corner under the pin and taps. */
    private static void drawRoof(GetAreaMapActivity area, double latitude, double longitude) throws InterruptedException {
        // getMapAsync hands the map to a callback, so a one-element array carries it out of the
        // lambda; it stays null until settle lets the callback run.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) area.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        UiActions.settle();
        area.getMBinder().fabDrawArea.performClick();
        // Corners go in order around a rectangle. 0.00018° of latitude is about 0.00018 × 111,000
        // ≈ 20 m. At latitude 23°, 0.000195° of longitude is about 0.000195 × 111,000 × cos 23° ≈
        // 19.9 m, so the drawn area is about 400 m².
        for (double[] step : new double[][]{{0, 0}, {0.00018, 0}, {0.00018, 0.000195}, {0, 0.000195}}) {
            GetAreaMapActivityTest.tapAt(area, map[0], latitude + step[0], longitude + step[1]);
        }
    }

    /** The area map's save: the intent it starts the quick survey with. */
    private static Intent saved(GetAreaMapActivity area) throws InterruptedException {
        // next returns the intent the map started on save; the caller opens the quick survey with
        // it, and that intent carries the place.
        area.getMBinder().fabSaveArea.performClick();
        return next(area);
    }

    /** The area map as the hub's "Edit Building by" > Quick Site Survey opens it, once it has loaded the building. */
    private static GetAreaMapActivity editMap() throws InterruptedException {
        // These extras open the map in edit mode for stub project 302 and building 1. Drawing
        // before the fetched building is stored as the single "Main Shed" draft would act on an
        // empty draft list.
        GetAreaMapActivity map = open(GetAreaMapActivity.class, new Intent().putExtra("isFromEdit", true)
                .putExtra("project_id", "302").putExtra("buildingId", "1"));
        until(() -> {
            // The empty default makes a missing key read as no drafts rather than null.
            List<Building> drafts = Paper.book().read("arrBuilding", new ArrayList<>());
            return drafts.size() == 1 && "Main Shed".equals(drafts.get(0).getBuildingName());
        });
        return map;
    }

    /**
     * Follows a new survey from the map through building, customer and summary screens to the
     * server rows, the cleared drafts and the downloaded PDF.
     */
    @Test
    public void newSurveyBuildingCustomerSignaturesSavedAndSummaryPdf() throws Exception {
        // the side menu's roof-area map: a roof drawn and saved
        UiActions.locateDevice(23.0371, 72.5601);
        // "isFrom" = "add" starts a new survey, and the device is placed at the same point
        // drawRoof uses as its first corner.
        GetAreaMapActivity area = open(GetAreaMapActivity.class, new Intent().putExtra("isFrom", "add"));
        drawRoof(area, 23.0371, 72.5601);
        Intent fromMap = saved(area);
        QuickSiteSurveyActivity quick = open(QuickSiteSurveyActivity.class, fromMap);
        // 400 m² is the drawRoof rectangle; the 6 m² tolerance covers the rounding in
        // degree-to-metre conversion.
        assertEquals(400.0, quick.getTotalArea(), 6.0);
        fillBuilding(quick);
        quick.getBinding().btnNext.performClick();

        QuickSiteSurveyCustomerDetailsActivity customer = open(QuickSiteSurveyCustomerDetailsActivity.class, next(quick));
        ((EditText) customer.findViewById(R.id.edtCustomerName)).setText("Nita Joshi");
        ((EditText) customer.findViewById(R.id.edtMobileNo)).setText("9876500021");
        // Commercial, picked over the preselected Residential; the state, Maharashtra, picked as well
        customer.findViewById(R.id.edtCategory).performClick();
        // These are positions in the shown choice lists, so reordering a list changes what gets
        // picked.
        ScreenSupport.pick(2);
        customer.findViewById(R.id.edtState).performClick();
        ScreenSupport.pick(1);
        customer.findViewById(R.id.btnNext).performClick();

        QuickSiteSurveySummaryReportActivity summary = open(QuickSiteSurveySummaryReportActivity.class, next(customer));
        assertEquals("Nita Joshi", summary.getMBinder().txtCustomerName.getText().toString());
        assertEquals("Commercial", summary.getMBinder().thirdLabel.getText().toString());
        // the map's place, kept by the quick survey and read back here
        String address = fromMap.getBundleExtra("locationBundle").getString("address");
        assertEquals(address, summary.getMBinder().txtAddress.getText().toString());
        String building = UiActions.rowTexts(summary.getMBinder().firstList, 0);
        // The row text joins the card's fields, as the expected string shows; the check pins the
        // first roof type and the bill entered earlier.
        assertTrue(building, building.startsWith("building 1|Roof type: Flat RCC\n") && building.contains("\nAverage monthly bill: 2500|"));
        summary.getMBinder().firstCard.performClick();
        Intent sign = next(summary);
        assertEquals(InspectionESignatureActivity.class.getName(), sign.getComponent().getClassName());
        // Answers the signature request with code 1001 and a bundle holding a real file, as the
        // signature screen would.
        shadowOf(summary).receiveResult(sign, 1001, signed(sign.getStringExtra("id")));
        summary.getMBinder().btnSave.performClick();

        // the survey saved, then its signature sent; the survey's pages closed
        UiActions.settle();
        assertTrue(customer.isFinishing() && quick.isFinishing());
        // Exactly one project with this name proves the save ran once.
        assertEquals(1, server.store.find("projects", "name", "Nita Joshi").size());
        JsonObject project = server.store.find("projects", "name", "Nita Joshi").get(0);
        String id = project.get("id").getAsString();
        assertEquals("2500", server.store.find("site_surveys", "project_id", id).get(0).get("avg_monthly_bill").getAsString());
        assertEquals(address, project.get("address").getAsString());
        assertEquals(23.0371, project.get("lat").getAsDouble(), 0.001);
        assertEquals("Commercial", project.get("category").getAsString());
        assertEquals("Maharashtra", project.get("state_name").getAsString());
        // the map's picture and the customer's signature
        List<String> kept = new ArrayList<>();
        server.store.find("survey_documents", "project_id", id).forEach(d -> kept.add(d.get("type").getAsString()));
        // The map image comes before the customer's signature, in the order the save sends them.
        assertEquals(List.of("image", "customer_signature"), kept);
        // After a successful save, the draft buildings are removed rather than emptied.
        assertTrue(!Paper.book().contains("arrBuilding"));

        // The download button is shown only after the save, so the test waits for it before
        // tapping.
        until(() -> summary.getMBinder().toolbar.llDownload.getVisibility() == View.VISIBLE);
        summary.getMBinder().toolbar.llDownload.performClick();
        // The PDF's name includes the new project's id, and the file is written to the public
        // Downloads folder.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "quick_site_survey_summary_report_" + id + ".pdf");
        until(() -> pdf.length() > 0);
        // ISO-8859-1 maps every byte to one character, so binary PDF bytes never fail to decode
        // while the plain-text customer name can still be found.
        assertTrue(Files.readString(pdf.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).contains("Nita Joshi"));
        AppTestSupport.assertViewerOpened(summary, pdf, "application/pdf");
    }

    /**
     * Edits a stored building online twice; each save must keep what the last one sent and go to
     * the customise summary.
     */
    @Test
    public void editsABuildingOnlineFromTheAreaMap() throws Exception {
        // the hub's "Edit Building by" > Quick Site Survey: the area map loads the building, its roof is drawn and saved
        GetAreaMapActivity map = editMap();
        drawRoof(map, 21.17, 72.83);
        QuickSiteSurveyActivity quick = open(QuickSiteSurveyActivity.class, saved(map));
        // The name comes from the draft that the edit map loaded, not from the screen's input.
        assertEquals("Main Shed", quick.getBinding().edtBuildingName.getText().toString());
        quick.getBinding().edtMonthlyBill.setText("48000");
        // In edit mode the test saves with btnSave instead of going through the customer screen.
        quick.getBinding().btnSave.performClick();

        Intent summary = next(quick);
        assertEquals(CustomizeSurveySummaryActivity.class.getName(), summary.getComponent().getClassName());
        JsonObject saved = server.store.find("site_surveys", "project_id", "302").get(0);
        assertEquals("48000", saved.get("avg_monthly_bill").getAsString());
        // The map image is uploaded, so the stored value is a link on the stub server rather than
        // a local path.
        assertTrue(saved.get("map_image").getAsString().startsWith(server.baseUrl()));
        // Finished so that the second round opens its own map screen.
        map.finish();

        // edited again as the quick survey saved it: its roof and ladder come back picked
        map = editMap();
        // The map is saved without redrawing, so the survey builds on what the first save stored.
        quick = open(QuickSiteSurveyActivity.class, saved(map));
        quick.getBinding().edtMonthlyBill.setText("46000");
        quick.getBinding().btnSave.performClick();
        assertEquals(CustomizeSurveySummaryActivity.class.getName(), next(quick).getComponent().getClassName());
        saved = server.store.find("site_surveys", "project_id", "302").get(0);
        assertEquals("46000", saved.get("avg_monthly_bill").getAsString());
        // The first round picked neither of these, so they must come back from the stored survey
        // and be sent unchanged.
        assertEquals("3", saved.get("roof_type").getAsString());
        assertEquals("1", saved.get("ladder_to_roof").getAsString());
        map.finish();
    }

    @Test
    public void unitSheetLeftWithoutAnAreaAsksThenDropsTheDrafts() throws Exception {
        // An empty list is written first, so the final check proves the key is removed, not merely
        // never written.
        Paper.book().write("arrBuilding", new ArrayList<>());
        QuickSiteSurveyActivity quick = open(QuickSiteSurveyActivity.class, new Intent().putExtra("isFrom", "add"));
        // The sheet's dialog exists only after its view is created, so both are awaited before it
        // is cancelled.
        until(() -> quick.getSupportFragmentManager().findFragmentByTag("bottomSheet") != null
                && quick.getSupportFragmentManager().findFragmentByTag("bottomSheet").getView() != null);
        // dismissed (back, or a tap outside) without Submit
        ((DialogFragment) quick.getSupportFragmentManager().findFragmentByTag("bottomSheet")).requireDialog().cancel();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) question.findViewById(android.R.id.message)).getText().toString().startsWith("You have to add overall area first"));
        // The negative answer leaves the survey: the screen finishes and the drafts are removed.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        until(quick::isFinishing);
        assertFalse(Paper.book().contains("arrBuilding"));
    }

    /**
     * Each btnNext reports only the first failing check. The order is roof type (a toast),
     * other-rooftop text, building name, energy consumption, then monthly bill.
     */
    @Test
    public void buildingChecksStopAtTheFirstMissingValue() throws Exception {
        // offline start from the quick menu: no map, so the measurement sheet asks for the area
        QuickSiteSurveyActivity quick = open(QuickSiteSurveyActivity.class, new Intent().putExtra("isFrom", "add"));
        until(() -> quick.getSupportFragmentManager().findFragmentByTag("bottomSheet") != null
                && quick.getSupportFragmentManager().findFragmentByTag("bottomSheet").getView() != null);
        View sheet = quick.getSupportFragmentManager().findFragmentByTag("bottomSheet").getView();
        ((EditText) sheet.findViewById(R.id.edtSheetOverallArea)).setText("120");
        sheet.findViewById(R.id.radioSheetMeter).performClick();
        sheet.findViewById(R.id.btnSheetSubmit).performClick();
        assertEquals(120.0, quick.getTotalArea(), 0);
        quick.getBinding().btnNext.performClick();
        assertEquals("Please select type of roof", ShadowToast.getTextOfLatestToast());
        // The row at position 6 brings up the other-rooftop field, as the next check shows.
        until(() -> quick.getBinding().rvTypeOfRoof.findViewHolderForAdapterPosition(6) != null);
        quick.getBinding().rvTypeOfRoof.findViewHolderForAdapterPosition(6).itemView.performClick();
        quick.getBinding().btnNext.performClick();
        assertEquals("Please enter other rooftop", quick.getBinding().edtOtherRoofType.getError().toString());
        quick.getBinding().edtOtherRoofType.setText("Tin shed");
        // Emptied so the name check is reached whatever name the screen supplies.
        quick.getBinding().edtBuildingName.setText("");
        quick.getBinding().btnNext.performClick();
        assertEquals(quick.getString(R.string.error_enter_building_name), quick.getBinding().edtBuildingName.getError().toString());
        quick.getBinding().edtBuildingName.setText("Shed");
        quick.getBinding().btnNext.performClick();
        assertEquals("Please enter monthly energy consumption", quick.getBinding().edtEnergyConsumption.getError().toString());
        quick.getBinding().edtEnergyConsumption.setText("300");
        quick.getBinding().btnNext.performClick();
        assertEquals(quick.getString(R.string.error_enter_monthly_bill), quick.getBinding().edtMonthlyBill.getError().toString());
    }

    @Test
    public void editedBuildingKeepsItsAge() throws Exception {
        // Changes the stored survey in place before the map fetches it, so the building loads with
        // this age.
        server.store.find("site_surveys", "project_id", "302").get(0).addProperty("age_of_building", "11-20");
        GetAreaMapActivity map = editMap();
        drawRoof(map, 21.17, 72.83);
        QuickSiteSurveyActivity quick = open(QuickSiteSurveyActivity.class, saved(map));
        // The age field is never touched, so the save must send back the loaded value unchanged.
        quick.getBinding().btnSave.performClick();
        assertEquals(CustomizeSurveySummaryActivity.class.getName(), next(quick).getComponent().getClassName());
        assertEquals("11-20", server.store.find("site_surveys", "project_id", "302").get(0).get("age_of_building").getAsString());
    }
}
