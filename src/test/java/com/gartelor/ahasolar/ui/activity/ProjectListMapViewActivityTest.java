/*
 * Robolectric tests of the project map screen. One test reaches it from the project list's map
 * card, and the other starts it with an empty "projectList" extra. Both capture the GoogleMap from
 * getMapAsync into an AtomicReference and read its layer list of markers. Tapping a marker's info
 * window starts the project details screen.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** The listed projects on a map (ProjectListMapViewActivity), opened from the project list's map card. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListMapViewActivityTest {

    @Before
    public void setUp() throws Exception {
        // Logs in as the installer whose projects are listed and counted as markers.
        ProjectTestSupport.loginAs("installer@example.com");
    }

    @Test
    public void marksListedProjectsAndOpensTheTappedOne() throws Exception {
        // The map card passes the listed projects along in the intent it starts.
        MyProjectProUserActivity list = MyProjectProUserActivityTest.open(new Intent());
        list.findViewById(R.id.cardViewMapView).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        ProjectListMapViewActivity map = Robolectric.buildActivity(ProjectListMapViewActivity.class, intent).setup().get();
        // The map arrives through the callback, so it is kept in this reference for the checks.
        AtomicReference<GoogleMap> shown = new AtomicReference<>();
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(shown::set);
        waitFor(() -> shown.get() != null && !shown.get().layer.isEmpty());
        // Idling the main looper runs pending main-thread work before the markers are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // one marker for each listed project with a location
        long located = com.gartelor.ahasolar.AppTestSupport.server().store.find("projects", "installer_id", "21").stream()
                .filter(p -> p.has("lat") && !p.get("lat").getAsString().isEmpty() && !"0".equals(p.get("lat").getAsString())).count();
        // Counts the projects of installer 21 whose "lat" is present, not empty and not "0"; each
        // of them must have exactly one marker.
        assertEquals(located, shown.get().layer.size());
        // Layer index 1 is the second marker, for project 302, whose info window tap then opens
        // its details.
        Marker second = (Marker) shown.get().layer.get(1);
        assertEquals("Mehta Textiles Rooftop", second.getTitle());

        shown.get().clickInfoWindow(second);
        Intent next = shadowOf(map).getNextStartedActivity();
        assertEquals(ProjectDetailsProUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("project_id"));
    }

    @Test
    public void emptyListShowsTheMapWithoutMarkers() throws Exception {
        // An empty list under "projectList" is given to the screen directly instead of coming from
        // the project list.
        Intent intent = new Intent().putParcelableArrayListExtra("projectList", new ArrayList<>());
        ProjectListMapViewActivity map = Robolectric.buildActivity(ProjectListMapViewActivity.class, intent).setup().get();
        AtomicReference<GoogleMap> shown = new AtomicReference<>();
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(shown::set);
        // Nothing waits here: idling the looper has to run the map callback, otherwise shown stays
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.get().layer.isEmpty());
    }
}
