/*
 * Tests the sun analyzer screen against a stubbed map. Areas and obstruction objects are drawn by
 * panning the camera onto each corner and tapping the map view. Settings and pitch sheets are
 * filled through their tagged fragments, and results are read back from the activity's polygon,
 * panel-settings and marker state. open() builds the screen from a project-menu intent and waits
 * until the toolbar shows the project name. drawRoof() must follow open(), and setPanels() fills
 * the settings sheet of the area drawRoof selected. The tests cover shadow casting and the
 * suggested pitch, panel layout and capacity, save and reopen, the PDF report, design timing,
 * input validation, recreation and the quick-link entry point.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.row;
import static com.gartelor.ahasolar.ui.activity.ProjectTestSupport.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.ahasolar.UiActions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The sun analyzer (project hub menu 29 and the shadow quick link): work areas, object shadows, panel layout and capacity, save and report. */
@RunWith(RobolectricTestRunner.class)
public class SunAnalyzerActivityTest {
    /** A 20 m (east-west) by 15 m roof of project 302 (Surat), from its south-west corner. */
    private static final double LAT = 21.1702, LNG = 72.8311, DLAT = 15 / 111320.0, DLNG = 20 / (111320.0 * Math.cos(Math.toRadians(21.1702)));

    @Before
    public void setUp() throws Exception {
        ProjectTestSupport.loginAs("installer@example.com");
    }

    /** The analyzer as the hub's Sun Analyzer tile opens it, once the project's saved analysis is drawn. */
    private static SunAnalyzerActivity open() throws Exception {
        // The toolbar title is polled because project details arrive asynchronously; drawing
        // before they land would race the saved polygons.
        SunAnalyzerActivity analyzer = Robolectric.buildActivity(SunAnalyzerActivity.class, UiActions.fromProjectMenu("302", 1, 5)).setup().get();
        waitFor(() -> "Mehta Textiles Rooftop".equals(((TextView) analyzer.findViewById(R.id.titleToolbar)).getText().toString()));
        return analyzer;
    }

    /** The user pans the map so the point is under the centre, then taps it. */
    private static void tapAt(SunAnalyzerActivity analyzer, double latitude, double longitude) {
        // The map comes from a file-level property read through SunAnalyzerActivityKt, not from
        // the activity instance.
        GoogleMap map = SunAnalyzerActivityKt.getGoogleMap();
        // Zoom is fixed at 20 so every tap is made at the same scale; the following click on the
        // map container carries no coordinates, so the camera target is what picks the point.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(20f).build()));
        analyzer.getSupportFragmentManager().findFragmentById(R.id.mapContainer).getView().performClick();
        // Idling the main looper runs the click's posted work before the next corner is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the roof as work area 1 and selects it. */
    private static Polygon drawRoof(SunAnalyzerActivity analyzer) {
        // The first press starts drawing and the second, after the four corners, closes the
        // outline.
        analyzer.findViewById(R.id.btnDrawArea).performClick();
        // Corners go anticlockwise from the south-west: adding DLNG moves 20 m east and adding
        // DLAT moves 15 m north, since one degree of latitude is about 111320 m and longitude
        // degrees shrink by the cosine of the latitude.
        tapAt(analyzer, LAT, LNG);
        tapAt(analyzer, LAT, LNG + DLNG);
        tapAt(analyzer, LAT + DLAT, LNG + DLNG);
        tapAt(analyzer, LAT + DLAT, LNG);
        analyzer.findViewById(R.id.btnDrawArea).performClick();
        // The new area is the first inner polygon; clicking it on the map selects it, and the
        // work-area label then shows its tag.
        Polygon roof = analyzer.getInnerPolygons().get(0);
        SunAnalyzerActivityKt.getGoogleMap().clickPolygon(roof);
        assertEquals("work_area_1", ((TextView) analyzer.findViewById(R.id.txtWorkArea)).getText().toString());
        return roof;
    }

    /**
     * Sets one field of a sheet's view by id without submitting it.
     */
    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** The roof's panels: 2 m by 1 m laid horizontally, 5 across and 2 up a 20° tilt, 540 Wp, half a metre from the edges, rows 2 m apart. */
    private static void setPanels(SunAnalyzerActivity analyzer) {
        // The settings sheet, found by its workAreaSetting tag, applies to whichever area is
        // selected.
        analyzer.findViewById(R.id.btnAreaSettings).performClick();
        View form = sheet(analyzer, "workAreaSetting");
        type(form, R.id.edtPanelHeight, "2");
        type(form, R.id.edtPanelWidth, "1");
        type(form, R.id.edtNumberOfPanelX, "5");
        type(form, R.id.edtNumberOfPanelY, "2");
        type(form, R.id.edtPanelTilt, "20");
        type(form, R.id.edtWpPerPanel, "540");
        type(form, R.id.edtOffset, "0.5");
        type(form, R.id.edtPitchDistance, "2");
        form.findViewById(R.id.radioHorizontal).performClick();
        // Idling after submit lets the sheet's result reach the activity's panel settings before
        // the caller generates or designs.
        form.findViewById(R.id.buttonSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawnObjectCastsItsShadowsAndTheAreaGetsASuggestedPitch() throws Exception {
        SunAnalyzerActivity analyzer = open();
        analyzer.findViewById(R.id.edtShadowDate).performClick();
        UiActions.pickDate(2026, 11, 21);
        // the hours: 09:00 (as it starts) to noon
        analyzer.findViewById(R.id.edtEndTime).performClick();
        // The end-time sheet is found by its endTime tag; setting its hour picker to 5 is what
        // yields the 12:00 asserted after submit.
        View end = sheet(analyzer, "endTime");
        ((NumberPicker) end.findViewById(R.id.hourPicker)).setValue(5);
        end.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("12:00", ((EditText) analyzer.findViewById(R.id.edtEndTime)).getText().toString());
        Polygon roof = drawRoof(analyzer);

        // a 3 m tank of 2 m by 2 m on the roof, drawn by its corners
        analyzer.findViewById(R.id.btnAddObject).performClick();
        // Choosing the draw-point option makes the following taps outline an object rather than a
        // work area.
        sheet(analyzer, "shadowType").findViewById(R.id.llDrawPoint).performClick();
        // The object sits a third of the way up and halfway across the roof; DLNG/10 is 2 m east
        // and DLAT*2/15 is 2 m north, so its footprint is 2 m square.
        double south = LAT + DLAT / 3, west = LNG + DLNG / 2;
        tapAt(analyzer, south, west);
        tapAt(analyzer, south, west + DLNG / 10);
        tapAt(analyzer, south + DLAT * 2 / 15, west + DLNG / 10);
        tapAt(analyzer, south + DLAT * 2 / 15, west);
        // Pressing add again closes the outline and opens the height sheet.
        analyzer.findViewById(R.id.btnAddObject).performClick();
        View height = sheet(analyzer, "objectHeight");
        type(height, R.id.edtShapeHeight, "3");
        height.findViewById(R.id.buttonSubmit).performClick();
        // Shadow polygons appear only after the height submit's work completes, so the test polls
        // before counting them.
        waitFor(() -> !analyzer.getShadowPolygons().isEmpty());
        // one shadow every quarter hour from 09:00 to 12:00, all of the object, thrown north of it in December
        assertEquals(13, analyzer.getShadowPolygons().size());
        // The tank is the second inner polygon, after the roof; each shadow corner is compared
        // with the tank corner at the same index, so both must keep the drawing order.
        Polygon tank = analyzer.getInnerPolygons().get(1);
        for (Polygon shadow : analyzer.getShadowPolygons()) {
            assertEquals("object_1", shadow.getTag());
            for (int i = 0; i < 4; i++) assertTrue(shadow.getPoints().get(i).latitude > tank.getPoints().get(i).latitude);
        }

        setPanels(analyzer);
        analyzer.findViewById(R.id.btnPitchDistance).performClick();
        View pitch = sheet(analyzer, "pitchDistance");
        TextView suggestion = pitch.findViewById(R.id.suggestionText);
        // The suggestion text is filled in after the sheet opens, so the test polls for its
        // prefix.
        waitFor(() -> suggestion.getText().toString().startsWith("Suggestive Pitch Distance"));
        // Everything but digits and dots is stripped, leaving the suggested distance as a
        // parseable number.
        String suggested = suggestion.getText().toString().replaceAll("[^\\d.]", "");
        assertTrue(Double.parseDouble(suggested) > 0);
        // The set icon copies the suggestion into the sheet; submit then stores it in the panel
        // settings under the roof's tag, compared to within 0.001.
        pitch.findViewById(R.id.imgSetPitchDistance).performClick();
        pitch.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(Double.parseDouble(suggested), analyzer.getPanelSettings().get(roof.getTag()).getPitchDistance(), 0.001);
    }

    @Test
    public void panelsAreLaidAndDesignedAndTheSavedAnalysisReopensAndIsReported() throws Exception {
        SunAnalyzerActivity analyzer = open();
        Polygon roof = drawRoof(analyzer);
        setPanels(analyzer);
        analyzer.findViewById(R.id.btnGenerate).performClick();
        // Generation places one marker per panel, so the index is polled until it moves off zero.
        waitFor(() -> analyzer.getMarkerIndex() > 0);
        // 15 m holds two rows 4 m deep, 2 m apart, within half a metre of the edges: 2 x 5 x 2 panels
        assertEquals(20, analyzer.getMarkerIndex());
        assertEquals(20, analyzer.getPanels().size());
        analyzer.findViewById(R.id.btnDesign).performClick();
        // a second to select the area, then a second and a half to the report
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The design result is the latest dialog Robolectric tracked.
        AlertDialog design = (AlertDialog) ShadowDialog.getLatestDialog();
        // The expected capacity follows from the settings: 20 panels at 540 Wp is 10,800 Wp, shown
        // as 10.80 kWp.
        assertEquals("10.80 kWp has been designed!", ((TextView) design.findViewById(android.R.id.message)).getText().toString());

        analyzer.findViewById(R.id.btnSave).performClick();
        UiActions.settle();
        assertEquals("Shadow analysis saved successfully", ShadowToast.getTextOfLatestToast());
        // Reopening builds a second activity that loads the saved analysis, so the roof must come
        // back with the same tag and corners.
        SunAnalyzerActivity reopened = open();
        assertEquals(1, reopened.getInnerPolygons().size());
        assertEquals("work_area_1", reopened.getInnerPolygons().get(0).getTag());
        assertEquals(roof.getPoints(), reopened.getInnerPolygons().get(0).getPoints());
        // The camera centres on the saved area, half of DLAT and DLNG from the south-west corner
        // (7.5 m north, 10 m east), checked to 1e-9 degrees.
        LatLng centre = SunAnalyzerActivityKt.getGoogleMap().getCameraPosition().target;
        assertEquals(LAT + DLAT / 2, centre.latitude, 1e-9);
        assertEquals(LNG + DLNG / 2, centre.longitude, 1e-9);
        // saved again unchanged, the area keeps its panels
        reopened.findViewById(R.id.btnSave).performClick();
        UiActions.settle();

        reopened.findViewById(R.id.btnReport).performClick();
        // The report goes to the public Downloads directory under a name built from the project
        // id; the test polls until the file has bytes.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "shadow_report_302.pdf");
        waitFor(() -> pdf.length() > 0);
        // The bytes are decoded with the platform charset and searched for the area's summary
        // line, so that text must appear readable in the file.
        String report = new String(Files.readAllBytes(pdf.toPath()));
        assertTrue(report, report.contains("work_area_1: 20 panels of 540.0 Wp, 10.80 kWp"));
    }

    @Test
    public void designHandsTheScreenBackWhileItWaitsToSelectTheArea() throws Exception {
        SunAnalyzerActivity analyzer = open();
        Polygon roof = drawRoof(analyzer);
        analyzer.findViewById(R.id.btnDesign).performClick();
        // the main looper runs all it has at once: the area is still the one chosen, as the second's wait is pending
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(roof, analyzer.getActiveShape());
        // Advancing one second runs the delayed step, which clears the active shape.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(analyzer.getActiveShape());
    }

    @Test
    public void generatingWithoutSettingsAsksThemAndRefusesEmptyPanelCounts() throws Exception {
        SunAnalyzerActivity analyzer = open();
        drawRoof(analyzer);
        // With no settings saved for the area, generate opens the settings sheet instead of laying
        // panels.
        analyzer.findViewById(R.id.btnGenerate).performClick();
        View form = sheet(analyzer, "workAreaSetting");
        type(form, R.id.edtPanelHeight, "2");
        type(form, R.id.edtPanelWidth, "1");
        // Both counts are typed empty so validation flags each field with its own error.
        type(form, R.id.edtNumberOfPanelX, "");
        type(form, R.id.edtNumberOfPanelY, "");
        form.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Please Enter Value", String.valueOf(((EditText) form.findViewById(R.id.edtNumberOfPanelX)).getError()));
        assertEquals("Please Enter Value", String.valueOf(((EditText) form.findViewById(R.id.edtNumberOfPanelY)).getError()));
        // Refused input leaves nothing stored under the area's work_area_1 tag.
        assertNull(analyzer.getPanelSettings().get("work_area_1"));
    }

    @Test
    public void settingsSheetClosesWhenScreenRecreated() throws Exception {
        // Built through a controller rather than open() so the test can recreate the activity.
        ActivityController<SunAnalyzerActivity> screen = Robolectric.buildActivity(SunAnalyzerActivity.class, UiActions.fromProjectMenu("302", 1, 5)).setup();
        waitFor(() -> "Mehta Textiles Rooftop".equals(((TextView) screen.get().findViewById(R.id.titleToolbar)).getText().toString()));
        drawRoof(screen.get());
        screen.get().findViewById(R.id.btnAreaSettings).performClick();
        sheet(screen.get(), "workAreaSetting");
        // Recreation rebuilds the activity; idling lets the restored fragment manager settle
        // before the tag lookup.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the re-created sheet has no area or callback to hand its settings to, so it is gone
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("workAreaSetting"));
    }

    @Test
    public void shadowQuickLinkListsPreSalesProjectsAndOpensTheirAnalyzer() throws Exception {
        MainProfessionalUserActivity home = Robolectric.buildActivity(MainProfessionalUserActivity.class).setup().get();
        // The quick-link button opens a fragment tagged taf whose root view is the list of links.
        home.findViewById(R.id.fabQuickLink).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView links = (RecyclerView) home.getSupportFragmentManager().findFragmentByTag("taf").getView();
        assertEquals(5, links.getAdapter().getItemCount());
        // Rows.click returns the clicked row's view; the fifth row's text starts with the Shadow
        // Analysis label.
        assertTrue(Rows.texts(Rows.click(links, 4)).startsWith("Shadow Analysis\n"));
        Intent list = Rows.next(home);
        // The fifth link passes type 5 to the project list, which then holds a single project.
        assertEquals(5, list.getIntExtra("QUICK_LINK_TYPE", 0));
        MyProjectProUserActivity projects = MyProjectProUserActivityTest.open(list);
        assertEquals(1, projects.getAdapter().getItemCount());
        // Tapping that project from this list opens the analyzer directly, carrying its id and
        // name.
        row(projects.getMBinder().list, 0).performClick();
        Intent analyzer = Rows.next(projects);
        assertEquals(SunAnalyzerActivity.class.getName(), Rows.target(analyzer));
        assertEquals("302", analyzer.getStringExtra("project_id"));
        assertEquals("Mehta Textiles Rooftop", analyzer.getStringExtra("projectName"));
    }
}
