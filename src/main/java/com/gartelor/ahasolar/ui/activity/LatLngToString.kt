/*
 * Formats a LatLng as "(latitude, longitude)", for example (12.5, 77.25), using Kotlin's default
 * text for each double.
 */
package com.gartelor.ahasolar.ui.activity

import com.google.android.gms.maps.model.LatLng

object LatLngToString : (LatLng) -> CharSequence {
    override fun invoke(latLng: LatLng): CharSequence {
        return "("+latLng.latitude+", "+latLng.longitude+")"
    }
}
