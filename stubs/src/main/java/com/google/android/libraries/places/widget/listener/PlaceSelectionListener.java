// Stand-in for the Places SDK (served 6.x needs Compose/material 1.12: no link here; and a key): looks places up with Geocoder.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
