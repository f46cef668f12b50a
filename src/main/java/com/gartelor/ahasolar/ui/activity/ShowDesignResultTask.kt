/*
 * Finishes a design step. If the active shape is a work area, it locks the camera at maximum zoom
 * over the shape's centre and waits for SelectWorkAreaAfterDelay; otherwise it shows a message. In
 * both cases it then refreshes the shapes, applies any pending marker count, and shows the
 * designed capacity when that capacity is above zero.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.DialogInterface
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import kotlinx.coroutines.delay

class ShowDesignResultTask(private val activity: SunAnalyzerActivity) {

    suspend operator fun invoke() {
        val activeShape = getActiveShape(activity)
        // The cast throws if the tag is not a String.
        if (activeShape != null && (activeShape.tag as String).startsWith(workAreaTag)) {
            val map = getGoogleMap()
            // Setting the minimum zoom to the maximum pins the zoom, so the user cannot zoom out
            // afterwards.
            map!!.setMinZoomPreference(map.maxZoomLevel)
            val polygonPoints = activeShape.points
            val centerLat = computeCenterLatLng(activity, polygonPoints)
            val zoom = map.maxZoomLevel
            val builder = CameraPosition.Builder()
            val builder2 = builder.target(centerLat).zoom(zoom)
            val newCameraPosition = builder2.build()
            val update = CameraUpdateFactory.newCameraPosition(newCameraPosition as CameraPosition)
            map.moveCamera(update)
            // Suspends, leaving the main thread free, until the matching inner area has been selected
            val awaiter = SelectWorkAreaAfterDelay(activity)
            awaiter.invoke()

        } else {
            val binding = getBinding(activity)!!
            val view = binding.getRoot()
            val template = "No Work Area Found"
            showMessage(view, template)
        }
        // These steps run in both branches, after any work-area selection has completed.
        clearShapes(activity)
        setPolygonPoints(activity, collectPolygonPoints(activity))
        val mi = getMarkerIndex(activity)
        // Applies the marker count once and then resets it to 0, so a later call does not add it
        // again.
        if (mi > 0) {
            getSelectedPlace(activity).updatePanelCount(mi)
            setMarkerIndex(activity, 0)
        }
        val sp = getSelectedPlace(activity)
        // For example, 10 panels at 330 W give 3300 / 1000.0 = 3.3 kWp.
        val kwp = sp.panelCount * sp.panelWatt / 1000.0
        // Nothing is shown when no panel is designed.
        if (kwp > 0) {
            delay(1500)

            activity.showInfoDialog(
                "${formatKwp(kwp)} kWp has been designed!",
                { di: DialogInterface, i: Int ->
                    onDialogConfirm(
                        di,
                        i
                    )
                }
            )

        }
    }


    private fun onDialogConfirm(di: DialogInterface, i: Int) {
    }
}
