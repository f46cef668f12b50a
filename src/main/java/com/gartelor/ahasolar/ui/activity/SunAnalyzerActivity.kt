package com.gartelor.ahasolar.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import activity.BaseActivity
import app.viewmodel.ProjectViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.suryatechsolar.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

/** Tag of a drawn work area; a work area named "1" is tagged workAreaPrefix + "1". */
const val workAreaTag = "work_area"
const val workAreaPrefix = "work_area_"

private var currentMap: GoogleMap? = null

/** The map of the sun analyzer on screen. */
fun getGoogleMap(): GoogleMap? = currentMap

/** The area's panel design: how many panels of which output. */
class DesignPlace {
    var panelCount = 0
    var panelWatt = 0

    fun updatePanelCount(count: Int) {
        panelCount = count
    }
}

/** The screen's root, for messages. */
class SunAnalyzerViews(private val root: View) {
    fun getRoot(): View = root
}

fun showMessage(view: View, message: String) = Toast.makeText(view.context, message, Toast.LENGTH_SHORT).show()

fun formatKwp(kwp: Double): String = String.format(Locale.US, "%.2f", kwp)

fun getActiveShape(activity: SunAnalyzerActivity) = activity.activeShape
fun getBinding(activity: SunAnalyzerActivity): SunAnalyzerViews? = activity.views
fun getShadowList(activity: SunAnalyzerActivity) = activity.shadowPolygons
fun getInnerPolygons(activity: SunAnalyzerActivity) = activity.innerPolygons
fun getInnerPolys(activity: SunAnalyzerActivity): List<Polygon> = activity.innerPolygons
fun getSelectedPlace(activity: SunAnalyzerActivity) = activity.place
fun getMarkerIndex(activity: SunAnalyzerActivity) = activity.markers.size
fun setMarkerIndex(activity: SunAnalyzerActivity, index: Int) {
    if (index == 0) activity.clearMarkers()
}
fun setPolygonPoints(activity: SunAnalyzerActivity, points: List<LatLng>) {
    activity.polygonPoints = points
}
fun collectPolygonPoints(activity: SunAnalyzerActivity): List<LatLng> = activity.innerPolygons.flatMap { it.points }
fun computeCenterLatLng(activity: SunAnalyzerActivity, points: List<LatLng>): LatLng =
    LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())
fun clearShapes(activity: SunAnalyzerActivity) = activity.innerPolygons.forEach { it.fillColor = Color.WHITE }
fun clearOverlays(activity: SunAnalyzerActivity) {
    activity.activeShape = null
}
fun setZoomLevel(activity: SunAnalyzerActivity, level: Int) {
    activity.zoomLevel = level
}
fun onResult(activity: SunAnalyzerActivity, workArea: String) = activity.showWorkArea(workArea)
fun forwardPolygonClick(activity: SunAnalyzerActivity, polygon: Polygon) = activity.selectPolygon(polygon)
fun setShadowStartTime(activity: SunAnalyzerActivity, time: String) {
    activity.shadowStartTime = time
}
fun setSelectedAzimuth(activity: SunAnalyzerActivity, azimuth: String) {
    activity.selectedAzimuth = azimuth
}

/**
 * Sun analyzer of a project: the roof areas and their shadows, as the shadow analysis saved them
 * (get-shadow-project-data), on the map. Tapping an area selects it, tapping inside the selected
 * area places a panel; Design reports the capacity of the placed panels at the given output per
 * panel. Extras: project_id, projectName.
 */
class SunAnalyzerActivity : BaseActivity() {
    val shadowPolygons = ArrayList<Polygon>()
    val innerPolygons = ArrayList<Polygon>()
    val markers = ArrayList<Marker>()
    val place = DesignPlace()
    var activeShape: Polygon? = null
    var polygonPoints: List<LatLng> = ArrayList()
    var zoomLevel = 0
    var shadowStartTime = ""
    var selectedAzimuth = ""
    var views: SunAnalyzerViews? = null
    private var projectId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sun_analyzer)
        views = SunAnalyzerViews(findViewById<View>(R.id.sunAnalyzerRoot)!!)
        projectId = intent.getStringExtra("project_id") ?: ""
        setupToolbar(findViewById<Toolbar>(R.id.toolbar), intent.getStringExtra("projectName") ?: "", true)
        val fragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mapContainer, fragment).commitNow()
        fragment.getMapAsync { map -> onMapReady(map) }
        findViewById<View>(R.id.btnDesign)!!.setOnClickListener {
            place.panelWatt = findViewById<EditText>(R.id.edtWpPerPanel)!!.text.toString().toIntOrNull() ?: 0
            GlobalScope.launch(Dispatchers.Main) { ShowDesignResultTask(this@SunAnalyzerActivity).invoke() }
        }
    }

    private fun onMapReady(map: GoogleMap) {
        currentMap = map
        map.setOnPolygonClickListener { selectPolygon(it) }
        map.setOnMapClickListener { point -> if (activeShape != null) markers.add(map.addMarker(MarkerOptions().position(point))!!) }
        val viewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)
        viewModel.initRepository(this)
        viewModel.fetchProjectDetail(projectId).observe(this) { response ->
            if (response != null) {
                ProjectDataLoadTask(response, this).invoke()
                if (polygonPoints.isNotEmpty()) {
                    val camera = CameraPosition.Builder().target(computeCenterLatLng(this, polygonPoints)).zoom(19f).build()
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(camera))
                }
            }
        }
    }

    fun selectPolygon(polygon: Polygon) {
        activeShape?.fillColor = Color.WHITE
        activeShape = polygon
        polygon.fillColor = Color.YELLOW
        showWorkArea(polygon.tag.toString())
    }

    fun showWorkArea(name: String) {
        findViewById<TextView>(R.id.txtWorkArea)!!.text = name
    }

    fun clearMarkers() {
        markers.forEach { it.remove() }
        markers.clear()
    }

    override fun onDestroy() {
        if (currentMap != null && isFinishing) currentMap = null
        super.onDestroy()
    }
}
