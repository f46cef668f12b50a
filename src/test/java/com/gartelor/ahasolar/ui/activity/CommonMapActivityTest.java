package com.gartelor.ahasolar.ui.activity;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.gartelor.ahasolar.UiActions;
import com.suryatechsolar.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Job 18: the map picker hands back the location bundle of the current location and of a searched place. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommonMapActivityTest.DeviceGeocoder.class)
public class CommonMapActivityTest {

    /** The device's geocoder: finds the GIDC estate in Surat by name. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> found = new ArrayList<>();
            if (name.contains("GIDC")) {
                Address a = new Address(Locale.US);
                a.setLatitude(21.1702);
                a.setLongitude(72.8311);
                a.setAddressLine(0, "GIDC Estate, Surat");
                found.add(a);
            }
            return found;
        }
    }

    @Before
    public void setUp() throws Exception {
        UiActions.installer();
        UiActions.locateDevice(23.0371, 72.5601);
    }

    @After
    public void tearDown() throws Exception {
        UiActions.restoreStore();
    }

    private static Bundle saved(CommonMapActivity map) {
        map.mBinder.btnSaveLocation.performClick();
        assertEquals(1001, shadowOf(map).getResultCode());
        return shadowOf(map).getResultIntent().getBundleExtra("locationBundle");
    }

    @Test
    public void currentLocationIsHandedBack() throws Exception {
        CommonMapActivity map = Robolectric.buildActivity(CommonMapActivity.class).setup().get();
        waitFor(() -> map.mBinder.textViewAddress.getText().toString().contains("Navrangpura"));
        Bundle location = saved(map);
        assertEquals("Ahmedabad", location.getString("city"));
        assertEquals("Gujarat", location.getString("state"));
        assertEquals("380009", location.getString("postalCode"));
        assertEquals(23.0371, location.getDouble("latitude"), 1e-6);
    }

    @Test
    public void searchedPlaceIsHandedBack() throws Exception {
        CommonMapActivity map = Robolectric.buildActivity(CommonMapActivity.class).setup().get();
        waitFor(() -> map.mBinder.textViewAddress.getText().length() > 0);
        EditText search = (EditText) map.getSupportFragmentManager().findFragmentById(R.id.place_autocomplete).getView();
        search.setText("GIDC Surat");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> map.mBinder.textViewAddress.getText().toString().contains("GIDC Estate, Surat"));
        Bundle location = saved(map);
        assertEquals("Surat", location.getString("city"));
        assertEquals("394221", location.getString("postalCode"));
        assertEquals(72.8311, location.getDouble("longitude"), 1e-6);
    }
}
