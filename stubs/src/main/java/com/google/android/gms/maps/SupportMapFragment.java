// Stand-in for Google Maps (needs the Play services app to draw): keeps camera, markers and shapes; reports moves and taps.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    /** The map area with its control views: the app moves the one with id 2 (my location) and child 4 (zoom). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(inflater.getContext());
        for (int id = 1; id <= 5; id++) {
            View control = new View(inflater.getContext());
            control.setId(id);
            root.addView(control, new RelativeLayout.LayoutParams(48, 48));
        }
        root.setOnClickListener(v -> getMap().tap());
        return root;
    }

    GoogleMap getMap() {
        if (map == null) map = new GoogleMap(this);
        return map;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(getMap()));
    }
}
