/*
 * Waits one second without blocking, then works out the area id from the active shape's tag. It
 * reports that id, selects the first inner polygon whose tag contains the id, and finally clears
 * the overlays.
 */
package com.gartelor.ahasolar.ui.activity

import kotlinx.coroutines.delay

class SelectWorkAreaAfterDelay(private val activity: SunAnalyzerActivity) {

    suspend operator fun invoke() {
        delay(1000)
        val activeShape = getActiveShape(activity)
        // With no active shape, the safe call yields the text "null", so the area id becomes
        // "null".
        var shapeName = activeShape?.tag.toString()
        // Strip the work-area prefix to get the area id
        val areaId = shapeName.replace(workAreaPrefix, "")
        onResult(activity, areaId)
        // This matches on contains, not equality, so an id of 1 also matches a tag holding 12 if
        // that polygon comes first.
        val match = getInnerPolys(activity).firstOrNull{ s -> s.tag.toString().contains(areaId) }
        if(match != null) {
            setZoomLevel(activity, 0)
            forwardPolygonClick(activity, match)
        }
        clearOverlays(activity)
    }

}
