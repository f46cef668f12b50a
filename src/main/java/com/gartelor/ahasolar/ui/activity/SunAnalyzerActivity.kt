/*
 * Shadow-analysis map screen, plus top-level accessors that expose its state to code outside the
 * class. The map is held in a file-level variable once getMapAsync delivers it, and every drawing
 * step goes through getGoogleMap, so nothing can draw before onMapReady. While a drawing mode is
 * set, map taps add markers; finishing turns them into a tagged inner polygon, and an object then
 * asks its height and gets shadow polygons from the view model. Work-area tags key panelSettings,
 * which the sheets fill, layPanels reads, and save sends as JSON with the shadows, the inner
 * shapes and a map snapshot.
 */
package com.gartelor.ahasolar.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import activity.BaseActivity
import app.bottomsheet.ObjectHeightSheet
import app.bottomsheet.PitchDistanceSheet
import app.bottomsheet.ShadowTypeDialog
import app.bottomsheet.TimePickerSheet
import app.bottomsheet.WorkAreaSettingSheet
import app.model.PanelData
import app.model.PanelDataModel
import app.model3.SunAnalyzerResponse
import app.util.AppHelper
import app.viewmodel.ProjectViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.suryatechsolar.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import listener.DialogCallback
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Locale
import kotlin.math.cos
import kotlin.math.hypot

/** Tag of a drawn work area; a work area named "1" is tagged workAreaPrefix + "1". */
const val workAreaTag = "work_area"
/**
 * Work areas are told apart from objects by the workAreaTag prefix that this begins with. For
 * example, with two areas already drawn the next one is tagged "work_area_3"; objects start with
 * "object_" and are not counted.
 */
const val workAreaPrefix = "work_area_"
/**
 * Objects are numbered on their own: one plus the inner polygons whose tag starts with this
 * prefix.
 */
private const val objectPrefix = "object_"
/**
 * Metres in one degree of latitude. A degree of longitude is this times cos(latitude), so at
 * latitude 60 it is about 55660 m.
 */
private const val metresPerDegree = 111320.0

/**
 * Null until onMapReady runs. The getGoogleMap()!! calls therefore throw if anything draws
 * earlier.
 */
private var currentMap: GoogleMap? = null

/** The map of the sun analyzer on screen. */
fun getGoogleMap(): GoogleMap? = currentMap

/** The area's panel design: how many panels of which output. */
class DesignPlace {
    var panelCount = 0
    /**
     * Set by the Design button from the selected area's wpPerPanel, truncated to Int, or to 0 when
     * that area has no settings.
     */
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

/**
 * Always two decimals with a dot, whatever the device locale; for example 6.484 gives "6.48".
 */
fun formatKwp(kwp: Double): String = String.format(Locale.US, "%.2f", kwp)

fun getActiveShape(activity: SunAnalyzerActivity) = activity.activeShape
fun getBinding(activity: SunAnalyzerActivity): SunAnalyzerViews? = activity.views
fun getShadowList(activity: SunAnalyzerActivity) = activity.shadowPolygons
fun getInnerPolygons(activity: SunAnalyzerActivity) = activity.innerPolygons
/**
 * The same list as getInnerPolygons, typed as a read-only List.
 */
fun getInnerPolys(activity: SunAnalyzerActivity): List<Polygon> = activity.innerPolygons
fun getSelectedPlace(activity: SunAnalyzerActivity) = activity.place
/** The panels generated since the last design. */
fun getMarkerIndex(activity: SunAnalyzerActivity) = activity.markerIndex
/**
 * layPanels stores its laid count here, and generatePanels then reports it.
 */
fun setMarkerIndex(activity: SunAnalyzerActivity, index: Int) {
    activity.markerIndex = index
}
fun setPolygonPoints(activity: SunAnalyzerActivity, points: List<LatLng>) {
    activity.polygonPoints = points
}
/**
 * Every corner of every inner polygon, in the order the shapes were added.
 */
fun collectPolygonPoints(activity: SunAnalyzerActivity): List<LatLng> = activity.innerPolygons.flatMap { it.points }
/**
 * The plain mean of the latitudes and longitudes, not an area centroid: (10,20) and (12,24) give
 * (11,22). An empty list averages to NaN.
 */
fun computeCenterLatLng(activity: SunAnalyzerActivity, points: List<LatLng>): LatLng =
    LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())
/**
 * Only repaints fills; the polygons stay on the map and in the list.
 */
fun clearShapes(activity: SunAnalyzerActivity) = activity.innerPolygons.forEach { it.fillColor = Color.WHITE }
/**
 * Drops the selection without repainting it, so the shape keeps its yellow fill until another
 * selection or clearShapes.
 */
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
 * Sun analyzer (shadow analysis) of a project. It loads the saved work areas, objects and shadows
 * with the areas' panel settings (get-shadow-project-data) and centres the map on them. The user
 * draws work areas and shadow objects by tapping their corners; an object's height gives its
 * shadows over the chosen date and hours (Sunanalyzer). A selected area takes its panel settings
 * and pitch distance from the sheets, Generate lays its panels out, Design reports their kWp; Save
 * keeps everything with a map image (create-shadow-analysis-project) and Report saves the PDF.
 * Extras: project_id, projectName.
 */
class SunAnalyzerActivity : BaseActivity() {
    /**
     * Each shadow carries its object's tag so castShadow can replace it; zIndex 16 keeps shadows
     * under the inner shapes (17) and panels (18).
     */
    val shadowPolygons = ArrayList<Polygon>()
    /**
     * Work areas and objects together, told apart only by tag prefix; the number of each new shape
     * is counted from this list.
     */
    val innerPolygons = ArrayList<Polygon>()
    /** The corners of the shape being drawn. */
    val markers = ArrayList<Marker>()
    /** The generated panels, tagged with their work area's tag. */
    val panels = ArrayList<Polygon>()
    /** Each work area's panel settings, by its tag. */
    val panelSettings = HashMap<String, PanelData>()
    val place = DesignPlace()
    /**
     * The last tapped inner polygon, painted yellow; it can be an object, which is why
     * withWorkArea checks the tag.
     */
    var activeShape: Polygon? = null
    /**
     * When not empty after loading, the camera is centred on the mean of these points.
     */
    var polygonPoints: List<LatLng> = ArrayList()
    var zoomLevel = 0
    var markerIndex = 0
    /** Minutes since midnight, as TimePickedListener stores them; the end time is kept as the "azimuth". */
    var shadowStartTime = "540"
    /**
     * 540 and 900 minutes are 09:00 and 15:00, matching the default texts set in onCreate.
     */
    var selectedAzimuth = "900"
    /**
     * Set first thing in onCreate; every message goes through views!!.
     */
    var views: SunAnalyzerViews? = null
    /** What the map taps draw: "area", "circle", "point", or nothing. */
    private var drawing = ""
    /**
     * Empty when the extra is missing; it is sent in every request and used in the snapshot's file
     * name.
     */
    private var projectId = ""
    private lateinit var viewModel: ProjectViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sun_analyzer)
        views = SunAnalyzerViews(findViewById<View>(R.id.sunAnalyzerRoot)!!)
        projectId = intent.getStringExtra("project_id") ?: ""
        setupToolbar(findViewById<Toolbar>(R.id.toolbar), intent.getStringExtra("projectName") ?: "", true)
        viewModel = ViewModelProvider(this).get(ProjectViewModel::class.java)
        viewModel.initRepository(this)
        val fragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().replace(R.id.mapContainer, fragment).commitNow()
        // The map arrives asynchronously; the map listeners and the project load start only in
        // onMapReady.
        fragment.getMapAsync { map -> onMapReady(map) }

        val date = findViewById<EditText>(R.id.edtShadowDate)!!
        val today = Calendar.getInstance()
        // Today is the default shadow date; shadowDate sends the field's text exactly as shown.
        date.setText(AppHelper.formatDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)))
        date.setOnClickListener { AppHelper.showDatePicker(this, date, 0, 0, "dd-MM-yyyy") }
        val start = findViewById<EditText>(R.id.edtStartTime)!!
        val end = findViewById<EditText>(R.id.edtEndTime)!!
        start.setText("09:00")
        end.setText("15:00")
        start.setOnClickListener {
            TimePickerSheet().newInstance(this, "Start Time", "", start.text.toString(), TimePickedListener(start, this))
                .show(supportFragmentManager, "startTime")
        }
        end.setOnClickListener {
            TimePickerSheet().newInstance(this, "End Time", start.text.toString(), end.text.toString(), TimePickedListener(end, this))
                .show(supportFragmentManager, "endTime")
        }
        // The same button enters area mode and, on the next tap, closes the area.
        findViewById<View>(R.id.btnDrawArea)!!.setOnClickListener { if (drawing == "area") finishArea() else startDrawing("area") }
        // A circle closes itself on its second tap in addCorner, so this button only closes
        // point-by-point shapes.
        findViewById<View>(R.id.btnAddObject)!!.setOnClickListener {
            if (drawing == "point") {
                finishObject()
            } else {
                ShadowTypeDialog().newInstance(this, object : Callback() {
                    override fun onSelected(position: Int, id: Int, value: String) {
                        // A "skip" answer starts no drawing.
                        if (value != "skip") startDrawing(value)
                    }
                }).show(supportFragmentManager, "shadowType")
            }
        }
        findViewById<View>(R.id.btnAreaSettings)!!.setOnClickListener { withWorkArea { openSettings(it) } }
        findViewById<View>(R.id.btnPitchDistance)!!.setOnClickListener {
            withWorkArea { area ->
                PitchDistanceSheet().newInstance(this, panelData(area), keepSettings(area)).show(supportFragmentManager, "pitchDistance")
            }
        }
        findViewById<View>(R.id.btnGenerate)!!.setOnClickListener {
            withWorkArea { area ->
                // panels need a size and rows, which only the settings sheet gives
                val data = panelSettings[area.tag.toString()]
                // The product is zero when any of the three is; for example height 2.0, width 1.0
                // and 0 rows reopens the sheet instead of generating.
                if (data == null || data.panelHeight * data.panelWidth * data.numberOfPanelY == 0.0) openSettings(area) else generatePanels(area)
            }
        }
        findViewById<View>(R.id.btnDesign)!!.setOnClickListener {
            // With nothing selected the tag string is "null", no settings match, and panelWatt
            // becomes 0.
            place.panelWatt = panelSettings[activeShape?.tag.toString()]?.wpPerPanel?.toInt() ?: 0
            GlobalScope.launch(Dispatchers.Main) { ShowDesignResultTask(this@SunAnalyzerActivity).invoke() }
        }
        findViewById<View>(R.id.btnSave)!!.setOnClickListener { save() }
        findViewById<View>(R.id.btnReport)!!.setOnClickListener {
            // Only a true verification fetches the status, which is then passed to savePdfData
            // under the name shadow_report_ plus the project id.
            viewModel.verifyProject(projectId).observe(this) { ready ->
                if (ready) viewModel.fetchProjectStatus(projectId).observe(this) { savePdfData(it, "shadow_report_$projectId") }
            }
        }
    }

    private fun onMapReady(map: GoogleMap) {
        currentMap = map
        map.setOnPolygonClickListener { selectPolygon(it) }
        // Taps outside a drawing mode do nothing.
        map.setOnMapClickListener { point -> if (drawing.isNotEmpty()) addCorner(point) }
        viewModel.fetchProjectDetail(projectId).observe(this) { response ->
            if (response != null) {
                // the settings are kept by the area tags the loader gives the areas back
                if (response.panelJson.isNotEmpty()) panelSettings.putAll(Gson().fromJson(response.panelJson, object : TypeToken<HashMap<String, PanelData>>() {}.type))
                GlobalScope.launch(Dispatchers.Main) {
                    // The load task posts the polygons to the main thread; the waiter resumes after they are drawn,
                    // or rethrows a failed load, which is shown and leaves the screen usable.
                    try {
                        ProjectDataWaiter(GlobalScope.async(Dispatchers.Main) { ProjectDataLoadTask(response, this@SunAnalyzerActivity).invoke() }).invoke()
                    } catch (e: Exception) {
                        showMessage(views!!.getRoot(), "Saved shapes could not be loaded")
                    }
                    // The loaded project name titles the toolbar only when no projectName extra
                    // was given.
                    if (intent.getStringExtra("projectName").isNullOrEmpty()) {
                        setupToolbar(findViewById<Toolbar>(R.id.toolbar), response.projectName, true)
                    }
                    if (polygonPoints.isNotEmpty()) {
                        // Zoom 19 is fixed, whatever the spread of the points.
                        val camera = CameraPosition.Builder().target(computeCenterLatLng(this@SunAnalyzerActivity, polygonPoints)).zoom(19f).build()
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(camera))
                    }
                }
            }
        }
    }

    fun selectPolygon(polygon: Polygon) {
        // Repainting the previous shape first means only one shape is yellow; tapping the same
        // shape again keeps it yellow. Panels and shadows are never made clickable, so they never
        // reach here.
        activeShape?.fillColor = Color.WHITE
        activeShape = polygon
        polygon.fillColor = Color.YELLOW
        showWorkArea(polygon.tag.toString())
    }

    fun showWorkArea(name: String) {
        findViewById<TextView>(R.id.txtWorkArea)!!.text = name
    }

    private fun startDrawing(shape: String) {
        // Clearing first means a new shape never takes the corners of an abandoned one; an empty
        // shape ends drawing and restores both labels.
        clearMarkers()
        drawing = shape
        findViewById<Button>(R.id.btnDrawArea)!!.text = if (shape == "area") "Finish Area" else "Draw Area"
        findViewById<Button>(R.id.btnAddObject)!!.text = if (shape == "point") "Finish Object" else "Add Object"
    }

    private fun addCorner(point: LatLng) {
        // Called only from the map-click listener set in onMapReady, so the map exists here.
        markers.add(getGoogleMap()!!.addMarker(MarkerOptions().position(point))!!)
        // a circle is its centre and a point on its edge
        if (drawing == "circle" && markers.size == 2) finishObject()
    }

    private fun finishArea() {
        // With fewer than 3 corners area mode stays on, so more taps can be added.
        if (markers.size < 3) return showMessage(views!!.getRoot(), "Tap at least 3 corners")
        addInnerPolygon(markers.map { it.position }, workAreaPrefix + (innerPolygons.count { it.tag.toString().startsWith(workAreaTag) } + 1))
        startDrawing("")
    }

    /** Closes the object being drawn and asks its height, which gives its shadows. */
    private fun finishObject() {
        val corners = markers.map { it.position }
        // A circle always reaches here with exactly two markers, since addCorner closes it on the
        // second tap.
        val outline = if (drawing == "circle") circle(corners[0], corners[1]) else corners
        // A point-by-point object with fewer than 3 corners keeps drawing mode on; an empty one
        // gets the same message.
        if (outline.size < 3) return showMessage(views!!.getRoot(), "Tap at least 3 corners")
        val shape = addInnerPolygon(outline, objectPrefix + (innerPolygons.count { it.tag.toString().startsWith(objectPrefix) } + 1))
        startDrawing("")
        ObjectHeightSheet().newInstance(this, object : Callback() {
            override fun onSelected(position: Int, id: Int, value: String) = castShadow(shape, value)
        }).show(supportFragmentManager, "objectHeight")
    }

    /** Sixteen points around the centre, as far as the edge point is. */
    private fun circle(centre: LatLng, edge: LatLng): List<LatLng> {
        // The radius is in degrees of latitude; the longitude difference is scaled by
        // cos(latitude) into the same units.
        val radius = hypot(edge.latitude - centre.latitude, (edge.longitude - centre.longitude) * cos(Math.toRadians(centre.latitude)))
        return (0 until 16).map {
            // Steps of π/8 (22.5°) give 16 points around a full turn.
            val angle = Math.PI * it / 8
            // Dividing the longitude offset by cos(latitude) turns it back into degrees. At
            // latitude 60 a radius of 0.001 reaches 0.002 degrees east and west.
            LatLng(centre.latitude + radius * Math.sin(angle), centre.longitude + radius * Math.cos(angle) / cos(Math.toRadians(centre.latitude)))
        }
    }

    /** A work area or object as the loader draws inner shapes: white, outlined, above the shadows, tapped to select. */
    private fun addInnerPolygon(points: List<LatLng>, tag: String): Polygon {
        val polygon = getGoogleMap()!!.addPolygon(PolygonOptions().addAll(points))
        polygon.isClickable = true
        polygon.strokeWidth = 2.0f
        polygon.tag = tag
        polygon.fillColor = Color.WHITE
        polygon.strokeColor = Color.parseColor("#2B2C3C")
        // zIndex 17 draws the shape over its shadows (16) and under panels (18).
        polygon.zIndex = 17f
        innerPolygons.add(polygon)
        return polygon
    }

    /** Asks the shadows the shape casts over the chosen date and hours, and draws them in place of its earlier ones. */
    private fun castShadow(shape: Polygon, height: String) {
        // The outline is joined with joinToString's default ", " separator; the end time goes as
        // ShadowEndTime.
        val query = linkedMapOf("ID" to "", "Name" to shape.tag.toString(), "ShadowDate" to shadowDate(),
            "ShadowStartTime" to shadowStartTime, "ShadowEndTime" to selectedAzimuth, "GetHigestLenth" to "false",
            "ShapeLatLong" to shape.points.joinToString(transform = LatLngToString), "Height" to height)
        // the loader argument left at its default (shown)
        @Suppress("UNCHECKED_CAST")
        val answer = ProjectViewModel.fetchProjectData(viewModel, query, false, 2, null) as MutableLiveData<SunAnalyzerResponse>
        answer.observe(this) { response ->
            val earlier = PolygonNameFilter(shape)
            // The same filter removes shadows from the map and from the list, keeping the two in
            // step.
            shadowPolygons.filter(earlier).forEach { it.remove() }
            shadowPolygons.removeAll(earlier)
            for (group in response.allShapes) {
                val shadow = getGoogleMap()!!.addPolygon(PolygonOptions().addAll(group.map { LatLng(it.latitude, it.longitude) }))
                shadow.strokeWidth = 2.0f
                // Shadows take the object's tag, which is also what save writes for them.
                shadow.tag = shape.tag
                shadow.fillColor = Color.parseColor("#ffffff")
                shadow.strokeColor = Color.parseColor("#00000000")
                shadow.zIndex = 16f
                shadowPolygons.add(shadow)
            }
        }
    }

    private fun shadowDate() = findViewById<EditText>(R.id.edtShadowDate)!!.text.toString()

    /** Runs the action on the selected work area, or says there is none. */
    private fun withWorkArea(action: (Polygon) -> Unit) {
        val area = activeShape
        // A selected object, tagged object_…, fails the prefix test just as no selection does.
        if (area != null && area.tag.toString().startsWith(workAreaTag)) action(area) else showMessage(views!!.getRoot(), "No Work Area Found")
    }

    /** The area's panel settings with the shadow query (date, hours, outline) the sheets send. */
    private fun panelData(area: Polygon): PanelData {
        // When settings exist, the stored instance itself is returned, so date, hours and outline
        // are written onto the kept settings. A new PanelData is kept only once a sheet hands it
        // back.
        val data = panelSettings[area.tag.toString()] ?: PanelData()
        data.shadowDate = shadowDate()
        data.shadowStartTime = shadowStartTime
        data.shadowEndTime = selectedAzimuth
        data.shapeLatLong = area.points.joinToString(transform = LatLngToString)
        return data
    }

    private fun openSettings(area: Polygon) {
        WorkAreaSettingSheet().newInstance(this, panelData(area), keepSettings(area)).show(supportFragmentManager, "workAreaSetting")
    }

    /** Keeps the settings a sheet hands back for the area. */
    private fun keepSettings(area: Polygon) = object : Callback() {
        override fun onResult(bundle: Bundle) {
            // The sheet's result replaces the area's entry, so Generate, Design and Save use it
            // from then on.
            panelSettings[area.tag.toString()] = bundle.getParcelable("workAreaConfigurationModel")!!
        }
    }

    private fun generatePanels(area: Polygon) {
        val layout = GlobalScope.async(Dispatchers.Main) { GlobalScope.async(Dispatchers.Main) { layPanels(area, panelSettings[area.tag.toString()]!!) } }
        GlobalScope.launch(Dispatchers.Main) {
            GeneratePanelAwaiter(layout).invoke().await()
            // markerIndex holds the count that layPanels has just set.
            showMessage(views!!.getRoot(), "$markerIndex panels generated")
        }
    }

    /**
     * Lays the area's panels out in rows facing south: each row up to X panels across and Y up the
     * tilt (the panel's height up the tilt when laid horizontally), rows a pitch distance apart,
     * every panel inside the area and at least the offset from its edges, at most the total count
     * when one is set. The area's panel count and capacity become what was laid.
     */
    private fun layPanels(area: Polygon, data: PanelData) {
        val filter = PolygonNameFilter(area)
        // The area's earlier panels are removed first, so generating again replaces the layout.
        panels.filter(filter).forEach { it.remove() }
        panels.removeAll(filter)
        val centre = computeCenterLatLng(this, area.points)
        val east = metresPerDegree * cos(Math.toRadians(centre.latitude))
        // Local metres with the outline's mean point as origin: x east, y north.
        val outline = area.points.map { doubleArrayOf((it.longitude - centre.longitude) * east, (it.latitude - centre.latitude) * metresPerDegree) }
        val across = if (data.isHorizontal) data.panelWidth else data.panelHeight
        // Horizontal panels lie width across and height up the tilt; otherwise the two swap, so a
        // 1×2 m panel takes 2 m across and 1 m up.
        val up = if (data.isHorizontal) data.panelHeight else data.panelWidth
        var count = 0
        // Rows start the offset north of the southmost corner.
        var y = outline.minOf { it[1] } + data.offset
        // A block of rows is laid only if all Y rows fit below the northmost corner. For example,
        // y from -10 to 10, offset 1, up 2, Y 3 and pitch 2 place blocks at -9 and -1; the next,
        // at 7, would end at 13 and is skipped.
        while (y + up * data.numberOfPanelY <= outline.maxOf { it[1] }) {
            for (column in 0 until data.numberOfPanelX) {
                // Columns start at the westmost corner plus the offset, whatever the area's shape;
                // positions outside are dropped by the test below.
                val x = outline.minOf { it[0] } + data.offset + column * across
                for (row in 0 until data.numberOfPanelY) {
                    val corners = listOf(doubleArrayOf(x, y + row * up), doubleArrayOf(x + across, y + row * up),
                        doubleArrayOf(x + across, y + (row + 1) * up), doubleArrayOf(x, y + (row + 1) * up))
                    // A totalPanelCount of 0 means no limit. Each corner must be inside and at
                    // least the offset from every edge, with 1e-6 allowed for rounding.
                    if ((data.totalPanelCount == 0 || count < data.totalPanelCount) && corners.all { inside(it, outline) && edgeDistance(it, outline) >= data.offset - 1e-6 }) {
                        // Back to degrees: latitude adds y/metresPerDegree and longitude adds
                        // x/east.
                        val panel = getGoogleMap()!!.addPolygon(PolygonOptions().addAll(corners.map { LatLng(centre.latitude + it[1] / metresPerDegree, centre.longitude + it[0] / east) }))
                        panel.tag = area.tag
                        panel.fillColor = Color.parseColor("#1A237E")
                        panel.strokeColor = Color.WHITE
                        panel.zIndex = 18f
                        panels.add(panel)
                        count++
                    }
                }
            }
            y += up * data.numberOfPanelY + data.pitchDistance
        }
        // This overwrites the stored setting, so a later Generate with the same settings lays at
        // most this many panels.
        data.totalPanelCount = count
        // For example, 12 panels of 540 Wp give 12 × 540 / 1000 = 6.48 kWp, shown as "6.48".
        data.totalCapacityKw = formatKwp(count * data.wpPerPanel / 1000)
        setMarkerIndex(this, count)
    }

    private fun inside(p: DoubleArray, outline: List<DoubleArray>): Boolean {
        var inside = false
        for (i in outline.indices) {
            val a = outline[i]
            val b = outline[(i + 1) % outline.size]
            // Even-odd rule: each edge crossing a rightward ray from the point flips the result.
            // An edge passes the first test only when its ends lie on opposite sides of p's y, so
            // the division never has a zero denominator.
            if ((a[1] > p[1]) != (b[1] > p[1]) && p[0] < a[0] + (p[1] - a[1]) * (b[0] - a[0]) / (b[1] - a[1])) inside = !inside
        }
        return inside
    }

    private fun edgeDistance(p: DoubleArray, outline: List<DoubleArray>) = outline.indices.minOf { i ->
        val a = outline[i]
        val b = outline[(i + 1) % outline.size]
        val length = (b[0] - a[0]) * (b[0] - a[0]) + (b[1] - a[1]) * (b[1] - a[1])
        // t is the point's projection onto the edge, clamped to the segment; a zero-length edge
        // measures to its start. For example, (1,1) against (0,0)-(4,0) gives t 0.25 and a
        // distance of 1.
        val t = if (length == 0.0) 0.0 else (((p[0] - a[0]) * (b[0] - a[0]) + (p[1] - a[1]) * (b[1] - a[1])) / length).coerceIn(0.0, 1.0)
        hypot(p[0] - a[0] - t * (b[0] - a[0]), p[1] - a[1] - t * (b[1] - a[1]))
    }

    /** Sends the shadows, work areas and objects, the areas' settings and an image of the map. */
    private fun save() {
        // The snapshot arrives asynchronously, so the request is built and sent inside the
        // callback.
        getGoogleMap()!!.snapshot { bitmap ->
            val image = File(cacheDir, "shadow_analysis_$projectId.png")
            // PNG is lossless, so the quality of 100 has no effect on the output.
            FileOutputStream(image).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val fields = linkedMapOf("project_id" to projectId, "shadow_json" to toJson(shadowPolygons),
                "inner_json" to toJson(innerPolygons), "panel_json" to Gson().toJson(panelSettings))
            viewModel.submitProjectRequest(fields, linkedMapOf("map_image" to image.path))
        }
    }

    private fun toJson(polygons: List<Polygon>) = Gson().toJson(polygons.mapIndexed { index, polygon ->
        PanelDataModel(polygon.tag.toString(), index.toString(), ArrayList(polygon.points.map { PanelDataModel.PosArray(it.latitude, it.longitude) }))
    })

    fun clearMarkers() {
        markers.forEach { it.remove() }
        markers.clear()
    }

    override fun onDestroy() {
        // Cleared only when finishing, not on a configuration-change restart.
        if (currentMap != null && isFinishing) currentMap = null
        super.onDestroy()
    }

    /** A sheet's answer; each use handles the one it gets. */
    private abstract class Callback : DialogCallback {
        /**
         * Empty defaults let each anonymous use override only the answer it needs.
         */
        override fun onSelected(position: Int, id: Int, value: String) {}
        override fun onResult(bundle: Bundle) {}
    }
}
