/*
 * Runs the map picker with a shadowed Geocoder that resolves typed place names, starting from a
 * device fix placed in setUp. Each test reads the bundle the picker hands back through saved(),
 * which presses save and checks the result code. Searches go through the autocomplete fragment's
 * text field. Address lookups run on AsyncTask's serial executor, which lookedUp() drains before
 * the assertions.
 */
package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.gartelor.ahasolar.UiActions;
import com.suryatechsolar.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

/** The map picker hands back the location bundle of the current location and of a searched place, and no address where none is found. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommonMapActivityTest.DeviceGeocoder.class)
public class CommonMapActivityTest {

    /** The device's geocoder: finds the GIDC estate in Surat and Hinjewadi in Pune by name. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Matches by substring, so one name can match both places and any other name gets an empty
         * list; max is not applied.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            if (name.contains("GIDC")) found.add(address(21.1702, 72.8311, "GIDC Estate, Surat"));
            if (name.contains("Hinjewadi")) found.add(address(18.5913, 73.7389, "Hinjewadi, Pune"));
            return found;
        }

        private static Address address(double latitude, double longitude, String line) {
            Address a = new Address(Locale.US);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setAddressLine(0, line);
            return a;
        }
    }

    @Before
    public void setUp() throws Exception {
        UiActions.installer();
        // The device's last fix, which the picker uses as its starting point and which the
        // current-location test hands back.
        UiActions.locateDevice(23.0371, 72.5601);
    }

    private static Bundle saved(CommonMapActivity map) {
        map.mBinder.btnSaveLocation.performClick();
        // 1001 is the result code the caller receives; it is checked before the bundle is read.
        assertEquals(1001, shadowOf(map).getResultCode());
        return shadowOf(map).getResultIntent().getBundleExtra("locationBundle");
    }

    /** The user types a place in the search box and searches. */
    private static void search(CommonMapActivity map, String place) {
        // The autocomplete fragment's view is the text field itself, so the cast holds.
        EditText search = (EditText) map.getSupportFragmentManager().findFragmentById(R.id.place_autocomplete).getView();
        search.setText(place);
        // Fires the search editor action, as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Lets the address lookups started so far answer: they run one after another. */
    private static void lookedUp() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The serial executor runs tasks in submission order, so when this one counts down every
        // lookup queued before it has run.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        waitFor(() -> done.getCount() == 0);
        // The lookups post their results to the main thread; idling the looper delivers them so
        // the view shows the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void currentLocationIsHandedBack() throws Exception {
        CommonMapActivity map = Robolectric.buildActivity(CommonMapActivity.class).setup().get();
        // Waits for the reverse lookup of the seeded fix to fill the address text.
        waitFor(() -> map.mBinder.textViewAddress.getText().toString().contains("Navrangpura"));
        Bundle location = saved(map);
        assertEquals("Ahmedabad", location.getString("city"));
        assertEquals("Gujarat", location.getString("state"));
        assertEquals("380009", location.getString("postalCode"));
        // Coordinates are compared as doubles within 1e-6.
        assertEquals(23.0371, location.getDouble("latitude"), 1e-6);
    }

    @Test
    public void searchedPlaceIsHandedBack() throws Exception {
        CommonMapActivity map = Robolectric.buildActivity(CommonMapActivity.class).setup().get();
        // Waits for the first address so the search result replaces it rather than racing it.
        waitFor(() -> map.mBinder.textViewAddress.getText().length() > 0);
        search(map, "GIDC Surat");
        // The geocoder's address line shows once the search resolves.
        waitFor(() -> map.mBinder.textViewAddress.getText().toString().contains("GIDC Estate, Surat"));
        Bundle location = saved(map);
        assertEquals("Surat", location.getString("city"));
        assertEquals("394221", location.getString("postalCode"));
        assertEquals(72.8311, location.getDouble("longitude"), 1e-6);
    }

    @Test
    public void searchedPlaceNoSeededPlaceIsNearShowsNoAddress() throws Exception {
        // no fix yet: no address shows until a place is searched
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        CommonMapActivity map = Robolectric.buildActivity(CommonMapActivity.class).setup().get();
        search(map, "Hinjewadi, Pune");
        // There is no address text to wait for here, so the lookup queue is drained directly.
        lookedUp();
        // the maps API answers no results so far from every seeded place: the picker shows no address, and hands back the point
        assertEquals("", map.mBinder.textViewAddress.getText().toString());
        Bundle location = saved(map);
        // These are the coordinates the geocoder gave for the searched name.
        assertEquals(18.5913, location.getDouble("latitude"), 1e-6);
        assertEquals(73.7389, location.getDouble("longitude"), 1e-6);
    }
}
