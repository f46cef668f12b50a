// Stand-in for the Places SDK (served 6.x needs Compose/material 1.12: no link here; and a key): looks places up with Geocoder.
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import java.io.IOException;
import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText search = new EditText(inflater.getContext());
        search.setSingleLine(true);
        search.setHint("Search");
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setOnEditorActionListener((v, actionId, event) -> {
            select(v.getText().toString());
            return true;
        });
        return search;
    }

    /** Looks the typed text up and reports the first place found, or an error. */
    void select(String query) {
        if (listener == null) return;
        try {
            List<Address> found = new Geocoder(requireContext()).getFromLocationName(query, 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                String line = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : query;
                // The id is always null here, where the Places SDK gives each place its id.
                listener.onPlaceSelected(new Place(null, query, line, new LatLng(a.getLatitude(), a.getLongitude())));
                return;
            }
        } catch (IOException | IllegalArgumentException ignored) {
        }
        listener.onError(new Status(CommonStatusCodes.ERROR, "No place found for " + query));
    }

    /**
     * Ignored here; the Places SDK fills in only the fields listed.
     */
    public void setPlaceFields(List<Place.Field> fields) {
    }

    /**
     * Ignored here; the Places SDK limits suggestions to these countries.
     */
    public void setCountries(String... countries) {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) { this.listener = listener; }
}
