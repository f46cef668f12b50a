/*
 * Draws on the area map the way a user does, panning each point under the centre pin and tapping
 * it. It then checks the measured length and area, and the bundle the save hands to the quick site
 * survey. The map comes from getMapAsync and is settled before any tap, so every tap acts on a
 * ready map.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.gartelor.ahasolar.UiActions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.suryatechsolar.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A roof drawn on the map gives its area and a line its length; the roof is handed to the quick survey. */
@RunWith(RobolectricTestRunner.class)
public class GetAreaMapActivityTest {
    private GetAreaMapActivity area;
    private GoogleMap map;

    private void tapAt(double latitude, double longitude) {
        // This delegates to the static form, which takes the screen and map as arguments.
        tapAt(area, map, latitude, longitude);
    }

    /** The user pans the map so the point is at the centre pin, then taps it. */
    static void tapAt(GetAreaMapActivity area, GoogleMap map, double latitude, double longitude) {
        // moveCamera applies the position without animation, so the point is centred before the
        // tap.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitude, longitude)).zoom(20f).build()));
        area.getSupportFragmentManager().findFragmentById(R.id.map).getView().performClick();
        // Idling the main looper lets the tap's handling run and the label update before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private double shown() {
        // Commas are stripped first, so a grouped label such as 1,234.5 parses as 1234.5.
        return Double.parseDouble(area.getMBinder().txtArea.getText().toString().replace(",", ""));
    }

    @Test
    public void roofDrawnMeasuredAndHandedToQuickSurvey() throws Exception {
        UiActions.installer();
        UiActions.locateDevice(23.0371, 72.5601);
        area = Robolectric.buildActivity(GetAreaMapActivity.class, new Intent().putExtra("isFrom", "add")).setup().get();
        ((SupportMapFragment) area.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        // settle lets getMapAsync hand the map to the field before the first tap uses it.
        UiActions.settle();

        // a line of about 20 m
        area.getMBinder().fabDrawDistance.performClick();
        tapAt(23.0371, 72.5601);
        tapAt(23.03728, 72.5601);
        // 0.00018 degrees of latitude is about 0.00018 × 111,320 m ≈ 20.0 m, checked within 0.3 m.
        assertEquals(20.0, shown(), 0.3);
        // Clearing drops the line's points so the roof starts from none.
        area.getMBinder().toolbar.llClear.performClick();

        // a roof of about 20 m by 20 m
        area.getMBinder().fabDrawArea.performClick();
        tapAt(23.0371, 72.5601);
        tapAt(23.03728, 72.5601);
        tapAt(23.03728, 72.560295);
        tapAt(23.0371, 72.560295);
        // The longitude step of 0.000195 at latitude 23.04 is about 0.000195 × 111,320 × cos
        // 23.04° ≈ 20.0 m. The square is therefore near 20 × 20 = 400 m², allowed 6 m² either way.
        assertEquals(400.0, shown(), 6.0);

        area.getMBinder().fabSaveArea.performClick();
        waitFor(() -> shadowOf(area).peekNextStartedActivity() != null);
        Intent survey = shadowOf(area).getNextStartedActivity();
        assertEquals(QuickSiteSurveyActivity.class.getName(), survey.getComponent().getClassName());
        Bundle roof = survey.getBundleExtra("locationBundle");
        assertEquals(400.0, roof.getDouble("totalArea"), 6.0);
        // Four tapped corners arrive as four map points.
        assertEquals(4, roof.getParcelableArrayList("mapPoint").size());
        assertTrue(roof.getString("address").contains("Navrangpura"));
        assertEquals("building_1", survey.getStringExtra("buildingId"));
    }
}
