/*
 * Builds map polygons from two JSON arrays in a project response, shadowJson and then innerJson.
 * Gson turns each element into a PanelDataModel, and its posArray becomes a clickable polygon on
 * the map from getGoogleMap, tagged with the panel id. Shadow polygons go into the activity's
 * shadow list and inner ones into its inner-polygon list. After both arrays are read, the shapes
 * are cleared and the polygon points are recomputed. The Google Maps SDK requires these map calls
 * to run on the main thread.
 */
package com.gartelor.ahasolar.ui.activity

import android.graphics.Color
import app.model.PanelDataModel
import app.model.ProjectResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.GsonBuilder
import org.json.JSONArray

class ProjectPolygonLoader(
    private val response: ProjectResponse,
    private val activity: SunAnalyzerActivity
) {

    operator fun invoke() {
        val shadowJsonData = response.shadowJson
        // An empty string adds no shadow polygons; processing moves straight on to the inner
        // array.
        if (shadowJsonData.isNotEmpty()) {
            val jsonArray = JSONArray(shadowJsonData)
            for (a1 in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(a1)
                val gson = GsonBuilder().create()
                val panelDataModel = gson.fromJson(jsonObject.toString(), PanelDataModel::class.java)
                // If getGoogleMap returns null, map!! throws, and the polygons added so far stay
                // on the map and in their lists.
                val map = getGoogleMap()
                val latLngs = panelDataModel.posArray.map {
                    // A point missing lat or lng throws here and ends the whole load.
                    LatLng(it.lat!!, it.lng!!)
                }
                val polygoneOption = PolygonOptions().addAll(latLngs)
                val polyGonObject = map!!.addPolygon(polygoneOption)
                polyGonObject.isClickable = true
                polyGonObject.strokeWidth = 2.0f
                // The panel id is the tag that PolygonNameFilter and the work-area lookups compare
                // against.
                polyGonObject.tag = panelDataModel.panelId
                polyGonObject.fillColor = Color.parseColor("#ffffff")
                polyGonObject.strokeColor = Color.parseColor("#00000000")
                // A higher zIndex draws on top, so the inner polygons (17) appear above the shadow
                // polygons (16).
                polyGonObject.zIndex = 16f
                val taggedPolygon = polyGonObject
                getShadowList(activity).add(taggedPolygon)
            }
        }

        val innerPolyJsonData = response.innerJson
        if (innerPolyJsonData.isNotEmpty()) {
            val jsonArray2 = JSONArray(innerPolyJsonData)
            for (a1 in 0 until jsonArray2.length()) {
                val jsonObject = jsonArray2.getJSONObject(a1)
                val gson = GsonBuilder().create()
                val panelDataModel = gson.fromJson(jsonObject.toString(), PanelDataModel::class.java)
                val map = getGoogleMap()
                val latLngs2 = panelDataModel.posArray.map {
                    LatLng(it.lat!!, it.lng!!)
                }
                val polygoneOption2 = PolygonOptions().addAll(latLngs2)
                val polygone2 = map!!.addPolygon(polygoneOption2)
                polygone2.isClickable = true
                polygone2.strokeWidth = 2.0f
                polygone2.tag = panelDataModel.panelId
                polygone2.fillColor = Color.parseColor("#FFFFFF")
                polygone2.strokeColor = Color.parseColor("#2B2C3C")
                polygone2.zIndex = 17f
                val taggedPolygon2 = polygone2
                getInnerPolygons(activity).add(taggedPolygon2)
            }
        }
        // Runs once after both loops, even when both JSON strings are empty.
        clearShapes(activity)
        setPolygonPoints(activity, collectPolygonPoints(activity))
    }
}
