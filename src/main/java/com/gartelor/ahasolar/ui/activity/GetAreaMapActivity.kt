/*
 * Lets the user find a site on a satellite map and trace either a closed area or an open distance
 * by tapping points. It then hands a snapshot and the measurements to the survey screen. onCreate
 * reads the launch extras and builds the views, and the map arrives later in onMapReady. From
 * there a permission check and then a location-settings check lead to setupMap, which installs the
 * map listeners and draws the stored buildings. Each change to the corner list redraws the shape,
 * and recalculateMeasurements rebuilds the midpoints, labels, mapPoints and totalArea. Site
 * coordinates and address parts live in companion fields that the callbacks and GeocodeTask share.
 */
package com.gartelor.ahasolar.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.maps.android.SphericalUtil

import io.paperdb.Paper

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.json.JSONObject

import com.suryatechsolar.app.R

import app.databinding.FabMenuBinding
import app.model.Building
import app.model2.FilterOption
import app.model2.LatLng2
import app.model3.SurveyDetail
import app.util.AppHelper
import app.util.PermissionHelper
import activity.BaseActivity
import app.adapter.MediaAdapter
import adapter.MapOptionAdapter
import app.viewmodel.SurveyViewModel

import listener.ItemActionListener
import listener.MediaCallback

import extensions.formatDecimal
import extensions.hide
import extensions.launchActivity
import extensions.setSelectedState
import extensions.showSnackBar
import extensions.showToast

/**
 * Acts as its own map-ready callback, as the media adapter's callback (onMediaAction) and as the
 * options adapter's listener (onItemAction).
 */
class GetAreaMapActivity : BaseActivity(), OnMapReadyCallback, MediaCallback, ItemActionListener {

    /**
     * The one shape for the drawing in progress in area mode; each redraw removes it and creates a
     * new one. Stored-building polygons are not kept here.
     */
    private var polygon: Polygon? = null
    /**
     * The drawing in progress in distance mode, replaced on every redraw the same way as polygon.
     */
    private var polyline: Polyline? = null
    lateinit var mBinder: FabMenuBinding
    lateinit var siteSurveyViewModel: SurveyViewModel
    /**
     * Used once per setupMap call, to read the last known device location.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * The map fragment's root view; setupMap searches it for the built-in location and zoom
     * controls.
     */
    private var mapView: View? = null
    /**
     * True from drag start to drag end; redraws read it to choose dark gray instead of yellow.
     */
    private var isDragging = false
    /**
     * Edit and add flags from the launching intent; they choose which ViewModel load runs and
     * suppress geocoding on camera and place changes.
     */
    private var isFromEdit = false
    private var isFromAdd = false
    lateinit var adapterMapOption: MapOptionAdapter
    lateinit var adapterPhotos: MediaAdapter

    /**
     * Companion properties are static, so these values are shared by every instance and keep a
     * previous visit's values until something overwrites them.
     */
    companion object {
        /**
         * Holds square units in area mode and a length in distance mode, in the currently selected
         * unit.
         */
        private var totalArea: Double = 0.0
        /**
         * Null until onMapReady; most map code dereferences it with !!, so it may only run after
         * the map callback.
         */
        private var mMap: GoogleMap? = null
        /**
         * The chosen site, updated from the camera centre, the last location, a selected place or
         * a building centroid. Saving requires both values to be above 0.
         */
        private var latitude = 0.0
        private var longitude = 0.0
        /**
         * Address parts written by GeocodeTask.onPostExecute and forwarded unchanged in the save
         * bundle.
         */
        private var address = ""
        private var postalCode = ""
        private var state = ""
        private var stateCode = ""
        private var city = ""
        private var cityCode = ""
        private var country = ""
        private var countryCode = ""
        private var zip = ""

    }

    /**
     * Request code for the location-settings resolution dialog; onActivityResult only reacts to
     * this code.
     */
    private val gpsRequestCode = 2
    private var areaUnitCode = "2001" // 2001 = Meter, 2002 = Feet
    /**
     * Unit suffix for segment labels, kept in step with areaUnitCode by updateUnitLabel.
     */
    private var unitLabel = ""

    /**
     * Corner markers of the current drawing, in vertex order. Each marker's tag is the list size
     * at the moment it was added.
     */
    private val outerMarker = ArrayList<Marker>()
    /**
     * One marker per labelled segment, rebuilt on every recalculation. Because they are added in
     * segment order, a midpoint's tag equals the index of its segment's first corner.
     */
    private val midpointMarkers = ArrayList<Marker>()
    /**
     * Distance labels of the current drawing, removed and recreated on every recalculation.
     */
    private val labelMarkers = ArrayList<Marker>()
    /**
     * Name labels of stored and nearby buildings; clearMap leaves them, and marker taps on them
     * are ignored.
     */
    private val savedLabelMarkers = ArrayList<Marker>()

    /**
     * The corners as LatLng2, rebuilt by recalculateMeasurements and sent as mapPoint when saving.
     */
    private val mapPoints = ArrayList<LatLng2>()
    /**
     * Restored from Paper key "arrBuilding"; the edit flow replaces it with the single building
     * being edited.
     */
    var buildings = ArrayList<Building>()
        private set
    /**
     * The backing list of adapterPhotos; setPhotoPaths changes it in place, so the adapter keeps
     * seeing the same instance.
     */
    private var arrPhotos = ArrayList<String>()
    /**
     * Three toggles (Drawing, Distance, Current Location) shown by adapterMapOption.
     */
    var mapOptions = ArrayList<FilterOption>()
        private set

    /**
     * Every point the save camera must fit: corners of stored or nearby buildings plus the current
     * drawing.
     */
    private var boundaryPoints = ArrayList<LatLng>()
    /**
     * The current drawing's share of boundaryPoints, kept so it can be taken out before the new
     * corners are added.
     */
    private val drawnShapePoints = ArrayList<LatLng>()
    /**
     * setupMap can run more than once (settings success, the settings dialog result, the
     * my-location button), so this stops drawSavedPolygons, which clears the map, from running
     * again.
     */
    private var savedPolygonsDrawn = false
    /**
     * Empty until a fab picks a mode; while empty, map taps only show a hint and camera changes
     * move the site.
     */
    private var drawMode = ""          // "1" = Area, "2" = Distance
    /**
     * Gates both adding corners on tap and selecting markers for dragging; toggled by option 101
     * and set back to true by resetDrawMode.
     */
    private var drawAreaEnabled = true
    private var mapCameraZoom = 19f
    /**
     * While true, camera changes and the last location update the site, and current-location
     * markers are added. It becomes false once stored buildings exist.
     */
    private var trackingCenter = true
    /**
     * Visibility applied to each new label marker and current-location marker at creation.
     */
    private var distanceVisible = true
    private var currentLocationVisible = true
    /**
     * Stay empty when the extras are missing, and both must be non-empty for either load flow to
     * start.
     */
    private var projectId = ""
    private var buildingId = ""

    /**
     * Every marker added by addCurrentLocationMarker; clearMap does not remove them, so they build
     * up across fab taps.
     */
    private var currentLocationMarkers = ArrayList<Marker>()


    // ── Lifecycle ───────────────────────────────────────────────────────
    override fun onCreate(savedInstanceState: Bundle?) {
        // The map loads asynchronously, so nothing here may touch mMap.
        super.onCreate(savedInstanceState)
        AppHelper.registerActivity("GetAreaMapActivity", this)

        // Must run before setupViews, which uses the flags and IDs to choose a load flow and to
        // hide views.
        readIntentExtras()
        setupViews()
    }

    /**
     * Reads the flags & IDs delivered by the launching Activity.
     */
    private fun readIntentExtras() {
        // Missing extras fall back to false and "".
        isFromEdit = intent.getBooleanExtra("isFromEdit", false)
        isFromAdd = intent.getBooleanExtra("isFromAdd", false)
        projectId = intent.getStringExtra("project_id") ?: ""
        buildingId = intent.getStringExtra("buildingId") ?: ""
    }

    /**
     * One-stop initialisation for the whole screen:
     *  • UI wiring (toolbar, fragments, buttons, etc.)
     *  • Paper storage restore (`buildings`)
     *  • Adapters & click-listeners
     *  • Map-option list
     *  • ViewModel observers (edit / add flows)
     */
    private fun setupViews() {
        // ── View binding ────────────────────────────────────────────────────────
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_get_area_map)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(
            toolbar,
            resources.getString(R.string.str_title_get_area),
            true
        )

        // ── ViewModel & helpers ─────────────────────────────────────────────────
        siteSurveyViewModel =
            ViewModelProvider(this).get(SurveyViewModel::class.java)
        // The repository must be set before loadSurveyDetail or loadBuildings is called below.
        siteSurveyViewModel.initRepository(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment!!.view      // used to reposition the default map controls
        // onMapReady fires later; the permission and map setup chain starts from there.
        mapFragment!!.getMapAsync(this)

        // ── Google Places auto-complete ─────────────────────────────────────────
        Places.initialize(this, getString(R.string.key_google_map))
        val placeFragment = supportFragmentManager
            .findFragmentById(R.id.place_autocomplete) as AutocompleteSupportFragment
        placeFragment.setPlaceFields(
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
        )
        // Autocomplete suggestions are limited to a single country code.
        placeFragment.setCountries("IN")
        placeFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(p: Place) {
                // A selection made before the map is ready is dropped entirely, coordinates
                // included.
                if (mMap != null) {
                    val latLng = p.latLng
                    latitude = latLng!!.latitude
                    longitude = latLng.longitude

                    // In the edit and add flows a selected place only changes the coordinates; the
                    // camera and the address fields stay as they are.
                    if (!isFromEdit && !isFromAdd) {
                        moveCamera(p.latLng!!)
                        // Runs asynchronously; the address fields change only when the response
                        // has been parsed.
                        GeocodeTask("$latitude,$longitude").execute()
                    }
                }
            }

            override fun onError(status: Status) { /* silently ignore */ }
        })

        // ── Paper DB restore ────────────────────────────────────────────────────
        buildings = Paper.book().read("arrBuilding", ArrayList<Building>())!!

        // ── Adapters & RecyclerViews ────────────────────────────────────────────
        adapterPhotos = MediaAdapter(arrPhotos, this, 1)
        mBinder.recyclePhotos.adapter = adapterPhotos

        // ── Observers & flow-specific loading ───────────────────────────────────
        if (isFromEdit && projectId.isNotEmpty() && buildingId.isNotEmpty()) {
            siteSurveyViewModel
                .loadSurveyDetail(projectId, buildingId)
                .observe(this, ::onBuildingsLoaded)
        }
        // The add flow hides place search and draws the project's buildings through
        // onNearbyBuildingsLoaded.
        if (isFromAdd && projectId.isNotEmpty() && buildingId.isNotEmpty()) {
            mBinder.cardViewSearchPlaces.hide()
            siteSurveyViewModel
                .loadBuildings(projectId, buildingId)
                .observe(this, ::onNearbyBuildingsLoaded)
        }

        // ── Map options list ────────────────────────────────────────────────────
        setupMapOptions()
        // areaUnitCode starts as "2001", so the label starts as "m".
        updateUnitLabel()

        // ── Click-handlers ──────────────────────────────────────────────────────
        mBinder.txtAreaInFeet.setOnClickListener(clickListener)     // “Feet” unit chip
        mBinder.txtAreaInMeter.setOnClickListener(clickListener)     // “Meter” unit chip
        mBinder.fabSaveArea.setOnClickListener(clickListener)     // save polygon
        mBinder.fabDrawArea.setOnClickListener(clickListener)     // draw area
        mBinder.fabDrawDistance.setOnClickListener(clickListener)   // draw distance
        mBinder.toolbar.llClear.setOnClickListener(clickListener)   // clear
        mBinder.toolbar.llUndo.setOnClickListener(clickListener)   // undo
    }

    // ── Actions used by the fab menu ─────────────────────────────────────
    // Click Listener (Fab menu)
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            // Area mode starts only with a network connection; without one the menu just closes
            // and the mode stays as it was.
            R.id.fabDrawArea -> {
                if (AppHelper.isNetworkAvailable(this)) {
                    // Hides the centre crosshair, because corners now come from taps instead of
                    // the camera centre.
                    findViewById<ImageView>(R.id.imgCenterPoint)!!.hide()

                    addCurrentLocationMarker(LatLng(latitude, longitude))

                    drawMode = "1"
                    mBinder.txtDrawType.text = "Area"

                    mBinder.root.showSnackBar(
                        "Tap on the map point to Draw Area"
                    )

                    // Starting a mode re-enables drawing and reselects the Drawing option, even if
                    // the user had turned it off.
                    resetDrawMode()
                }
                mBinder.fabMenu.close(true)
            }

            // Unlike area mode, distance mode starts without a network check.
            R.id.fabDrawDistance -> {
                findViewById<ImageView>(R.id.imgCenterPoint)!!.hide()
                addCurrentLocationMarker(LatLng(latitude, longitude))

                drawMode = "2"
                mBinder.txtDrawType.text = "Distance"
                mBinder.fabMenu.close(true)

                mBinder.root.showSnackBar(
                    "Tap on the map point to Measure Distance"
                )

                resetDrawMode()
            }

            R.id.fabSaveArea -> {
                // Both coordinates must be above 0; for example the untouched default 0.0 shows
                // the toast instead of saving.
                if (latitude > 0 && longitude > 0) {
                    // With no boundary points the tap does nothing and shows no message.
                    if (boundaryPoints.isNotEmpty()) {

                        // The bounds cover stored buildings as well as the drawing, so the
                        // snapshot shows all of them.
                        val boundsBuilder = LatLngBounds.Builder()
                        for (point in boundaryPoints) {
                            boundsBuilder.include(point)
                        }

                        val bounds = boundsBuilder.build()
                        val cameraUpdate =
                            CameraUpdateFactory.newLatLngBounds(bounds, 20)
                        // The snapshot is taken only after the camera has finished fitting the
                        // bounds; a cancelled animation produces no save.
                        mMap!!.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                            override fun onCancel() {}
                            override fun onFinish() {
                                mMap!!.snapshot { bitmap ->
                                    val timestamp = System.currentTimeMillis()
                                    // The millisecond timestamp gives each save its own file name.
                                    val fileName = "image_site_survey$timestamp"

                                    val imagePath = saveBitmapAsPng(bitmap!!, fileName)
                                    val intent = Intent()

                                    val bundle = Bundle()
                                    bundle.putString("address", address)
                                    bundle.putString("postalCode", postalCode)
                                    bundle.putString("state", state)
                                    bundle.putString("stateCode", stateCode)
                                    bundle.putString("city", city)
                                    bundle.putString("cityCode", cityCode)
                                    bundle.putString("country", country)
                                    bundle.putString("countryCode", countryCode)
                                    bundle.putString("zip", zip)
                                    bundle.putString("measurementUnit", areaUnitCode)
                                    bundle.putString("mapImage", imagePath)
                                    bundle.putDouble("latitude", latitude)
                                    bundle.putDouble("longitude", longitude)
                                    bundle.putDouble("totalArea", totalArea)
                                    // Sends the corners exactly as the last
                                    // recalculateMeasurements left them.
                                    bundle.putParcelableArrayList("mapPoint", mapPoints)
                                    intent.putExtra("locationBundle", bundle)

                                    // The original edit and add IDs travel under the Edit-suffixed
                                    // keys, separate from the new building ID below.
                                    intent.putExtra("isFromEdit", isFromEdit)
                                    intent.putExtra("isFromAdd", isFromAdd)
                                    intent.putExtra("buildingIdEdit", buildingId)
                                    intent.putExtra("projectIdEdit", projectId)

                                    // The new ID counts the stored buildings; for example, with 2
                                    // stored the ID is "building_3". The name is "building 3", or
                                    // "building " plus the passed buildingId in the add flow.
                                    intent.putExtra("buildingId", "building_" + (buildings.size + 1))
                                    intent.putExtra(
                                        "buildingName",
                                        "building " + if (isFromAdd) buildingId else (buildings.size + 1).toString()
                                    )
                                    this@GetAreaMapActivity.launchActivity(
                                        QuickSiteSurveyActivity::class.java,
                                        false,
                                        intent,
                                        0
                                    )
                                }
                            }
                        })
                    }
                } else {
                    showToast(
                        "Please select your location"
                    )
                }
            }

            R.id.llClear -> {
                // Also hides the options list that recalculateMeasurements shows while corners
                // exist.
                clearMap()
                mBinder.recycleExtraOption.hide()
            }

            R.id.llUndo -> undoLastPoint()

            R.id.txtAreaInFeet -> {
                // updateAreaUnitViews relabels the chips and redraws any existing drawing in the
                // new unit.
                areaUnitCode = "2002"

                updateAreaUnitViews(
                    mBinder.txtAreaInMeter,
                    mBinder.txtAreaInFeet, false
                )
            }

            R.id.txtAreaInMeter -> {
                areaUnitCode = "2001"

                updateAreaUnitViews(
                    mBinder.txtAreaInMeter,
                    mBinder.txtAreaInFeet, true
                )
            }
        }
    }


    // ── Callbacks ───────────────────────────────────────────────────────────

    /** • Google-Map callback ------------------------------------------------ */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored in the companion, then the permission, settings and setupMap chain begins.
        mMap = googleMap
        checkLocationPermission()
    }

    override fun onLastItemBound(position: Int) {}

    /**
     * position indexes arrPhotos; paths ending in ".pdf" go to sendEmail and everything else goes
     * to the image preview.
     */
    override fun onMediaAction(position: Int, type: Int, isSelected: Boolean) {
        if (arrPhotos[position].endsWith(".pdf")) sendEmail(arrPhotos[position])
        else showImagePreview(position, arrPhotos)
    }

    override fun onItemAction(position: Int, optionId: Int) {
        // The option's selection is flipped first, and the new state is then applied. 101 gates
        // tapping, 102 shows or hides distance labels and sets the default for future ones, and
        // 103 does the same for current-location markers.
        mapOptions[position].isSelected = !mapOptions[position].isSelected
        when (optionId) {
            101 -> drawAreaEnabled = mapOptions[position].isSelected

            102 -> {
                labelMarkers.forEach { it.isVisible = mapOptions[position].isSelected }
                distanceVisible = mapOptions[position].isSelected
            }

            103 -> {
                currentLocationMarkers.forEach { it.isVisible = mapOptions[position].isSelected }
                currentLocationVisible = mapOptions[position].isSelected
            }
        }
        adapterMapOption.notifyDataSetChanged()
    }

    // ── Map interaction / polygon logic ─────────────────────────────────────
    private fun resetDrawMode() {
        // Forces Drawing back on in both the flag and the option list, and refreshes the chips.
        drawAreaEnabled = true
        for (i in mapOptions.indices) {
            if (mapOptions[i].id == 101) {
                mapOptions[i].isSelected = true
            }
        }
        adapterMapOption.notifyDataSetChanged()
    }

    private fun moveCamera(place: LatLng) {
        // Centres on the point at the fixed mapCameraZoom level.
        val cp = CameraPosition.Builder()
            .target(place)
            .zoom(mapCameraZoom)
            .build()

        mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cp))
    }

    /**
     * Returns the plain mean of the vertices, not the area centroid. For example (10,20) and
     * (12,24) give (11,22).
     */
    private fun getCentroid(coords: List<LatLng>): LatLng {
        var lat = 0.0
        var lng = 0.0
        for (i in coords.indices) {
            lat += coords[i].latitude
            lng += coords[i].longitude
        }
        return LatLng(lat / coords.size, lng / coords.size)
    }

    private fun setupMapOptions() {
        // IDs 101 to 103 are what onItemAction switches on, and every option starts selected.
        mapOptions.add(FilterOption(101, "", "Drawing", true))
        mapOptions.add(FilterOption(102, "", "Distance", true))
        mapOptions.add(FilterOption(103, "", "Current Location", true))
        adapterMapOption = MapOptionAdapter(mapOptions, this)
        mBinder.recycleExtraOption.adapter = adapterMapOption
    }

    private fun updateUnitLabel() {
        // Any code other than "2001" is labelled as feet.
        unitLabel = if (areaUnitCode == "2001") "m" else "ft"
    }

    /** Metres as metres, or as feet when not [isMeter]. */
    private fun convertLength(meters: Double, isMeter: Boolean): Double = if (isMeter) meters else meters * 3.28084

    /** Square metres as such, or as square feet when not [isMeter]. */
    private fun convertArea(squareMeters: Double, isMeter: Boolean): Double = if (isMeter) squareMeters else squareMeters * 10.7639

    /**
     * Edit flow. The edited building replaces the stored list, nearby buildings are drawn as
     * locked red shapes with name labels, and the edited building's corners become the editable
     * drawing.
     */
    private fun onBuildingsLoaded(
        surveyDetail: SurveyDetail
    ) {
        val buildingData = surveyDetail.building

        buildings.clear()
        buildings.add(buildingData)
        // Persists the one-building list, so later reads of "arrBuilding" see only the edited
        // building.
        Paper.book().write("arrBuilding", buildings)

        mBinder.imgCenterPoint.hide()
        mBinder.cardViewSearchPlaces.hide()

        // The stored unit decides the chips; "2001" selects meters.
        areaUnitCode = buildingData.measurementUnit
        updateAreaUnitViews(
            mBinder.txtAreaInMeter,
            mBinder.txtAreaInFeet, areaUnitCode == "2001"
        )

        // Nearby shapes are not clickable, so onPolygonClick never fires for them.
        var nearbyBuildingDataList = surveyDetail.buildings
        for (building in nearbyBuildingDataList) {
            if (building.mapPoint != null && building.mapPoint.isNotEmpty()) {
                // Create the polygon
                val polygon: Polygon =
                    mMap!!.addPolygon(
                        PolygonOptions()
                            .clickable(false)
                            .addAll(
                                building.mapPoint.map { point ->
                                    LatLng(point.latitude, point.longitude)
                                }
                            )
                    )
                polygon.setClickable(false)
                polygon.tag = building.buildingId // building id as tag
                polygon.setStrokeWidth(5f)
                polygon.strokeColor = Color.RED
                // Added so the save camera also fits the nearby buildings.
                boundaryPoints.addAll(polygon.points)
                polygon.fillColor = Color.argb(50, 255, 0, 0)
                val centroid = getCentroid(polygon.points)
                val txtMarker: Marker? = addLabelMarker(
                    centroid,
                    building.buildingName.toString()
                )
                txtMarker?.let { savedLabelMarkers.add(it) }
            }
        }

        // With no stored corners the camera, site and drawing stay unchanged.
        if (!buildingData.mapPoint.isNullOrEmpty()) {
            val buildingPoints = buildingData.mapPoint.map { point ->
                LatLng(point.latitude, point.longitude)
            }

            val centroid = getCentroid(buildingPoints)
            // The site becomes the mean of the edited building's corners.
            latitude = centroid.latitude
            longitude = centroid.longitude

            // move camera
            addCurrentLocationMarker(centroid)
            moveCamera(LatLng(latitude, longitude))

            // draw polygon if more than 1 point
            if (buildingData.mapPoint.size > 1) {
                drawMode = "1"
                mBinder.txtDrawType.text = "Area"

                for (point in buildingData.mapPoint) {
                    val lng = LatLng(point.latitude, point.longitude)
                    // Passing the current size as the tag gives the corners tags 0, 1, 2… in
                    // order.
                    val marker = addPointMarker(
                        lng,
                        outerMarker.size,
                        R.drawable.ic_marker_big
                    )
                    marker?.let { outerMarker.add(it) }
                }

                // Fits the camera to the edited shape with 20 px padding.
                val boundsBuilder = LatLngBounds.Builder()
                for (point in buildingData.mapPoint) {
                    boundsBuilder.include(
                        LatLng(point.latitude, point.longitude)
                    )
                }
                val bounds = boundsBuilder.build()
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 20)
                mMap!!.animateCamera(cameraUpdate, object : GoogleMap.CancelableCallback {
                    override fun onCancel() {}
                    override fun onFinish() {}
                })

                // Styling marks the last corner. The redraw registers the corners in
                // boundaryPoints and computes the labels and total.
                styleOuterMarkers()
                redrawPolygonFor(true)
            }
        }
    }

    /**
     * Add flow. Each building with corners is drawn as a locked red shape with a name label, and a
     * building without corners adds only its own coordinate to the camera points.
     */
    private fun onNearbyBuildingsLoaded(
        nearbyBuildings: ArrayList<Building>
    ) {
        val cameraPoints = mutableListOf<LatLng>()
        for (building in nearbyBuildings) {
            if (building.mapPoint != null && building.mapPoint.isNotEmpty()) {
                val polygon = mMap!!.addPolygon(
                    PolygonOptions()
                        .clickable(false)
                        .addAll(building.mapPoint.map { point ->
                            LatLng(point.latitude, point.longitude)
                        })
                )
                cameraPoints.addAll(
                    building.mapPoint.map { point ->
                        LatLng(point.latitude, point.longitude)
                    }
                )
                polygon.setClickable(false)
                polygon.tag = building.buildingId // building id as tag
                polygon.setStrokeWidth(5f)
                polygon.strokeColor = Color.RED
                boundaryPoints.addAll(polygon.points)
                polygon.fillColor = Color.argb(50, 255, 0, 0)

                val centroid = getCentroid(polygon.points)
                val txtMarker = addLabelMarker(centroid, building.buildingName.toString())
                txtMarker?.let { savedLabelMarkers.add(it) }

            } else {
                cameraPoints.add(LatLng(building.latitude, building.longitude))
            }
        }

        // move camera if points exist
        if (cameraPoints.isNotEmpty()) {
            val centroid = getCentroid(cameraPoints)
            // The site becomes the mean of every collected point, corners and single coordinates
            // alike.
            latitude = centroid.latitude
            longitude = centroid.longitude

            moveCamera(LatLng(latitude, longitude))
        }
    }

    /**
     * The Enable button repeats the settings check, which can show the system dialog again.
     */
    private fun onEnableGpsClick(activity: GetAreaMapActivity, dialog: DialogInterface, which: Int) {
        activity.requestLocationUpdates()
    }

    /**
     * Cancel closes the screen without a map setup.
     */
    private fun onGpsCancelClick(activity: GetAreaMapActivity, dialog: DialogInterface, which: Int) {
        activity.finish()
    }

    /**
     * Removes only the current drawing: its markers, shape and boundary points. Stored polygons,
     * their labels and current-location markers stay.
     */
    private fun clearMap() {
        midpointMarkers.forEach { it.remove() }
        outerMarker.forEach { it.remove() }
        labelMarkers.forEach { it.remove() }
        midpointMarkers.clear()
        outerMarker.clear()
        labelMarkers.clear()
        // Takes out just the drawing's points, so the save camera still fits the stored buildings.
        boundaryPoints.removeAll(drawnShapePoints)
        drawnShapePoints.clear()

        polygon?.remove()
        polyline?.remove()
        resetDrawMode()

        mBinder.txtArea.text = ""
        mBinder.toolbar.llClear.hide()
        mBinder.toolbar.llUndo.hide()
        mBinder.fabSaveArea.hide()
        // Brings the fab menu back, which recalculateMeasurements hides while drawing.
        mBinder.fabMenu.showMenuButton(true)
    }

    private fun updateAreaUnitViews(
        txtAreaInMeter: TextView, txtAreaInFeet: TextView, isMeter: Boolean
    ) {
        // The chips are exclusive: exactly one of the two is marked selected.
        txtAreaInMeter.setSelectedState(isMeter)
        txtAreaInFeet.setSelectedState(!isMeter)
        updateUnitLabel()
        // Redraws only when corners exist, so the labels and total switch unit immediately.
        if (outerMarker.isNotEmpty()) {
            if (drawMode == "2") redrawPolylineFor()
            else redrawPolygonFor(true)
        }
    }

    /**
     * Once stored buildings exist, search and the crosshair are hidden and tracking stops, so
     * camera moves no longer change the site or start geocoding.
     */
    private fun hideSearchForSavedBuildings() {
        if (buildings.isNotEmpty()) {
            mBinder.imgCenterPoint.hide()
            mBinder.cardViewSearchPlaces.hide()
            trackingCenter = false
        }
    }

    private fun styleOuterMarkers() {
        // Returns every corner to the plain, centred, non-draggable style, which also drops any
        // corner selected for dragging.
        outerMarker.forEach {
            it.setAnchor(.5f, .5f)
            it.isDraggable = false
            it.setIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_big)
            )
        }
        // The last corner gets a distinct icon, showing where the next tap will connect.
        if (outerMarker.isNotEmpty()) outerMarker.last()
            .setIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_big_last)
            )
    }

    // ── Google map setup ────────────────────────────────────────────────────
    @SuppressLint("MissingPermission")
    private fun setupMap() {
        // Pinch zoom is off, and the zoom buttons only appear outside the edit flow.
        mMap!!.uiSettings.setZoomGesturesEnabled(false)
        mMap!!.uiSettings.setZoomControlsEnabled(!isFromEdit)
        mMap!!.uiSettings.setMyLocationButtonEnabled(true)
        mMap!!.uiSettings.setCompassEnabled(true)
        mMap!!.uiSettings.setRotateGesturesEnabled(true)
        // Reached only after the permission check, which is why the MissingPermission lint is
        // suppressed.
        mMap!!.isMyLocationEnabled = true

        // Move the default map controls to the top of the map
        mapView?.let { map ->
            val locBtn = (map.findViewById<View>(1)!!.parent as View)
                .findViewById<View>(2)!!
            (locBtn.layoutParams as RelativeLayout.LayoutParams).apply {
                // The location button (view 2 under the parent of view 1) is pinned to the top
                // with a 180 px top margin and a 40 px end margin.
                addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                setMargins(0, 180, 40, 0)
            }

            val zoomParent = (map.findViewById<View>(1)!!.parent as ViewGroup)
            // The child at index 4 of the same parent is moved to the top start corner with a 180
            // px top margin.
            val zoom = zoomParent.getChildAt(4)
            (zoom.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END, 0)
                addRule(RelativeLayout.ALIGN_PARENT_TOP)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                setMargins(0, 180, 0, 0)
                zoom.layoutParams = this
            }
        }
        mMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
        // The last known location, if any, feeds onLocationSettingsSuccessTask.
        fusedLocationClient!!.lastLocation.addOnCompleteListener(this) { task ->
            onLocationSettingsSuccessTask(this, task)
        }

        // Runs a new settings check, which leads to setupMap again on success; returning false
        // keeps the default recentring.
        mMap!!.setOnMyLocationButtonClickListener { onMyLocationButtonClick(this) }

        // Every camera change is routed to onCameraIdle.
        mMap!!.setOnCameraChangeListener { onCameraIdle(this, it) }

        mMap!!.setOnMapClickListener { onMapClick(this, it) }

        mMap!!.setOnMarkerClickListener { onMarkerClick(this, it) }

        mMap!!.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
                // Dims the shape while a marker moves, so the user can tell a drag is in progress.
                isDragging = true
                if (drawMode == "2") {
                    polyline?.color = Color.DKGRAY
                } else {
                    polygon?.strokeColor = Color.DKGRAY
                    polygon?.fillColor = Color.argb(80, 0, 0, 0)
                }
            }

            override fun onMarkerDragEnd(marker: Marker) {
                // A dragged midpoint becomes a new corner after its segment start
                if (midpointMarkers.contains(marker)) {
                    // The tag is the segment's first corner index. For example, a midpoint tagged
                    // 2 is inserted at index 3, and the old corner 3 shifts to 4.
                    val pos = marker.tag as Int
                    midpointMarkers.remove(marker)
                    outerMarker.add(pos + 1, marker)
                }
                // Restyling also makes the dropped marker non-draggable, so another move needs
                // another tap.
                styleOuterMarkers()

                // Cleared before the redraw so the final shape goes back to yellow.
                isDragging = false
                if (drawMode == "2") redrawPolylineFor()
                else redrawPolygonFor(true)
            }

            override fun onMarkerDrag(marker: Marker) {
                // The midpoint is promoted during the drag and leaves midpointMarkers before the
                // redraw, so recalculateMeasurements does not remove the marker being dragged.
                if (midpointMarkers.contains(marker)) {
                    val pos = marker.tag as Int
                    midpointMarkers.remove(marker)
                    outerMarker.add(pos + 1, marker)
                }
                if (drawMode == "2") redrawPolylineFor()
                else redrawPolygonFor(true)
            }
        })

        mMap!!.setOnPolygonClickListener { onPolygonClick(this, it) }

        // Stored buildings are drawn once, and never in the edit flow, which draws its own.
        if (!isFromEdit && !savedPolygonsDrawn) {
            savedPolygonsDrawn = true
            // drawSavedPolygons clears the whole map first, so it must come before anything else
            // this setup adds.
            drawSavedPolygons()
            hideSearchForSavedBuildings()
        }
    }

    private fun onLocationSettingsSuccessTask(activity: GetAreaMapActivity, task: Task<Location>) {
        // A missing location, or tracking being off, leaves the site unchanged.
        if (task.isSuccessful && task.result != null && activity.trackingCenter) {
            val location = task.result
            val lng = location?.let { LatLng(it.latitude, it.longitude) }
            latitude = lng!!.latitude
            longitude = lng.longitude

            // In the edit and add flows the location updates the coordinates only.
            if (!activity.isFromEdit && !activity.isFromAdd) {
                activity.moveCamera(lng)
                GeocodeTask("$latitude,$longitude").execute()
            }
        }
    }

    private fun onMyLocationButtonClick(activity: GetAreaMapActivity): Boolean {
        activity.requestLocationUpdates()
        // false lets the map run its default my-location behaviour as well.
        return false
    }

    private fun onCameraIdle(activity: GetAreaMapActivity, cameraPos: CameraPosition) {
        // Only with no draw mode and tracking on does the camera centre become the site.
        if (drawMode.isEmpty() && activity.trackingCenter) {
            val target = cameraPos.target

            latitude = target.latitude
            longitude = target.longitude

            // Each qualifying camera change starts its own geocode request.
            if (!activity.isFromEdit && !activity.isFromAdd) {
                GeocodeTask("$latitude,$longitude").execute()
            }
        }
    }

    private fun onMapClick(activity: GetAreaMapActivity, lntlng: LatLng) {
        // Taps add nothing unless a mode is chosen and drawing is enabled.
        if (drawMode.isNotEmpty() && drawAreaEnabled) {
            val lastDragable = activity.outerMarker.firstOrNull { it.isDraggable }
            val midDragable = activity.midpointMarkers.firstOrNull { it.isDraggable }

            // A tap adds a corner only when no corner or midpoint is selected for dragging;
            // otherwise the tap just clears the selection through the restyle and redraw below.
            if ((lastDragable == null || !lastDragable.isDraggable) &&
                (midDragable == null || !midDragable.isDraggable)
            ) {
                // The current size becomes the tag, which is the new corner's index.
                addPointMarker(lntlng, activity.outerMarker.size, R.drawable.ic_marker_big)?.let {
                    activity.outerMarker.add(it)
                }
            }

            // The redraw rebuilds the midpoints as non-draggable, which clears a midpoint
            // selection.
            activity.styleOuterMarkers()
            if (activity.drawMode == "2") activity.redrawPolylineFor()
            else activity.redrawPolygonFor(true)
        }

        if (drawMode.isEmpty()) {
            activity.mBinder.root.showSnackBar(
                "Please select draw type by tap on plus button."
            )
        }
    }

    private fun onMarkerClick(activity: GetAreaMapActivity, marker: Marker): Boolean {
        // Labels and location markers are never selectable, and nothing is selectable while
        // drawing is off.
        if (!activity.labelMarkers.contains(marker) &&
            !activity.savedLabelMarkers.contains(marker) &&
            !activity.currentLocationMarkers.contains(marker) &&
            activity.drawAreaEnabled
        ) {

            // Only one marker may be draggable at a time, so all midpoints and corners are reset
            // first.
            activity.midpointMarkers.forEach { mp ->
                mp.setAnchor(0.5f, 0.5f)
                mp.isDraggable = false
                mp.setIcon(
                    BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_small)
                )
            }

            activity.styleOuterMarkers()

            marker.isDraggable = true
            marker.setIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_dragable)
            )
            // Anchoring at the bottom makes the drag icon point at the position.
            marker.setAnchor(0.5f, 1.0f)
        }
        // false lets the map also apply its default marker-click handling.
        return false
    }

    private fun onPolygonClick(activity: GetAreaMapActivity, polygon: Polygon) {
        // Only stored-building polygons carry a building ID tag; the drawing's polygon has none
        // and matches nothing.
        val building = activity.buildings.find { it.buildingId == polygon.tag }
        building?.let {
            // Shows the building's photos, stored area text and unit.
            val photos = it.photos.map { photo -> photo.path }
            activity.setPhotoPaths(ArrayList(photos))
            activity.mBinder.txtArea.text = it.totalArea
            activity.mBinder.txtDrawType.text = "Area"

            activity.areaUnitCode = it.measurementUnit
            activity.updateAreaUnitViews(
                activity.mBinder.txtAreaInMeter,
                activity.mBinder.txtAreaInFeet,
                activity.areaUnitCode == "2001"
            )
        }
    }

    private fun setPhotoPaths(paths: ArrayList<String>) {
        // Replaces the contents in place and refreshes, so the adapter's list reference stays
        // valid.
        arrPhotos.clear(); arrPhotos += paths; adapterPhotos.notifyDataSetChanged()
    }

    private fun undoLastPoint() {
        // With one corner or none, undo clears the whole drawing instead.
        if (outerMarker.size > 1) {
            val last = outerMarker.lastIndex
            // The marker leaves the map before the list, and the redraw then recomputes without
            // it.
            outerMarker[last].remove(); outerMarker.removeAt(last)
            if (drawMode == "2") redrawPolylineFor()
            else redrawPolygonFor(true)
            styleOuterMarkers()
        } else clearMap()
    }

    private fun redrawPolylineFor() {
        // Replaces the line through the corners in order; distance mode never closes it.
        polyline?.remove()
        polyline =
            mMap!!.addPolyline(
                PolylineOptions()
                    .clickable(true)
                    .width(4f)
                    .color(
                        if (isDragging) Color.DKGRAY else getColor(
                            R.color.yellow
                        )
                    )
                    .addAll(outerMarker.map { it.position })
            )
        recalculateMeasurements()
    }

    private fun redrawPolygonFor(recalc: Boolean) {
        // The fill colour depends on recalc, but the measurements below are recalculated either
        // way.
        polygon?.remove()
        polygon =
            mMap!!.addPolygon(
                PolygonOptions()
                    .clickable(true)
                    .addAll(outerMarker.map { it.position })
            )
        // Swaps the previous corners in boundaryPoints for the current ones, so saving fits the
        // latest shape.
        boundaryPoints.removeAll(drawnShapePoints)
        drawnShapePoints.clear()
        drawnShapePoints.addAll(outerMarker.map { it.position })
        boundaryPoints.addAll(drawnShapePoints)
        polygon!!.setStrokeWidth(4f)
        polygon!!.strokeColor = if (isDragging) Color.DKGRAY else getColor(R.color.yellow)
        if (recalc) polygon!!.fillColor =
            if (isDragging) Color.argb(80, 0, 0, 0) else Color.argb(
                50,
                249,
                177,
                32
            )
        recalculateMeasurements()
    }

    private fun drawSavedPolygons() {
        // Removes every shape and marker already on the map before drawing the stored buildings.
        mMap!!.clear()
        if (buildings.isNotEmpty()) {
            buildings.forEach { building ->
                if (building.mapPoint != null && building.mapPoint.isNotEmpty()) {

                    // Draw polygon shape
                    val polygon: Polygon =
                        mMap!!.addPolygon(
                            PolygonOptions()
                                .clickable(true)
                                .addAll(
                                    building.mapPoint.map { point -> LatLng(point.latitude, point.longitude) }
                                )
                        )
                    polygon.setClickable(true)
                    // The building ID tag lets onPolygonClick find the building again.
                    polygon.tag = building.buildingId
                    polygon.setStrokeWidth(5f)
                    polygon.strokeColor = Color.RED      // stroke color
                    boundaryPoints.addAll(polygon.points)
                    polygon.fillColor = Color.argb(50, 255, 0, 0) // fill color

                    // Add label marker at centroid
                    val centroid = getCentroid(polygon.points)
                    val txtMarker = addLabelMarker(centroid, building.buildingName.toString())
                    txtMarker?.let { savedLabelMarkers.add(it) }
                }
            }

            // Center the camera on the first building
            val allPoints = buildings.first()
                .mapPoint.orEmpty()
                .map { point -> LatLng(point.latitude, point.longitude) }

            val centroid = getCentroid(allPoints)
            // getCentroid never returns null. An empty first building would give NaN
            // coordinates, so the camera only moves when there are points.
            if (allPoints.isNotEmpty()) {
                val cameraPosition = CameraPosition.Builder()
                    .target(centroid)
                    .zoom(mapCameraZoom)
                    .build()

                mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                addCurrentLocationMarker(centroid)
            }

            // A stored location bundle, if present and non-empty, overrides the site with its
            // saved coordinates.
            val locationBundle = Paper.book().read("locationBundle", Bundle())
            if (locationBundle != null && !locationBundle.isEmpty) {
                latitude = locationBundle.getDouble("latitude")
                longitude = locationBundle.getDouble("longitude")
            }
        }
    }

    private fun recalculateMeasurements() {
        // Midpoints and labels are rebuilt from scratch each time, so their tags always match the
        // current corner order.
        midpointMarkers.forEach { it.remove() }; midpointMarkers.clear()
        labelMarkers.forEach { it.remove() }; labelMarkers.clear()
        mapPoints.clear();
        val points = ArrayList<LatLng>()
        totalArea = 0.0
        // With one corner there are no segments and points stays empty, so the total is computed
        // over no points.
        if (outerMarker.size > 1) {
            for (i in outerMarker.indices) {
                // The last corner pairs with corner 0. For example, with 3 corners the segments
                // are 0-1, 1-2 and 2-0.
                val next = if (i == outerMarker.size - 1) 0 else i + 1
                val p1 = outerMarker[i].position
                val p2 = outerMarker[next].position
                // The midpoint is the centre of the two points' bounding box.
                val mid = LatLngBounds.builder().include(p1).include(p2).build().center
                // For example, 100 m reads as 100 in meters, or as 328.084 passed to formatDecimal
                // in feet.
                val dist =
                    convertLength(SphericalUtil.computeDistanceBetween(p1, p2), areaUnitCode == "2001").toDouble()

                points.add(outerMarker[i].position)
                mapPoints.add(
                    LatLng2(
                        outerMarker[i].position.latitude,
                        outerMarker[i].position.longitude
                    )
                )

                // The closing segment is only labelled for areas
                if (next != 0 || drawMode == "1") {
                    addPointMarker(mid, midpointMarkers.size, R.drawable.ic_marker_small)?.let {
                        midpointMarkers.add(it)
                    }
                    addLabelMarker(mid, formatDecimal(dist) + " $unitLabel")?.let {
                        labelMarkers.add(it)
                    }
                }
            }
        }
        // Area mode converts square meters (for example a 10 m square gives 100 m² or 1076.39
        // ft²). Distance mode measures the open path without the closing segment.
        totalArea = if (drawMode == "1")
            convertArea(SphericalUtil.computeArea(points), areaUnitCode == "2001").toDouble()
        else convertLength(
            SphericalUtil.computeLength(points), areaUnitCode == "2001"
        ).toDouble()

        mBinder.toolbar.llClear.visibility = if (outerMarker.size > 0) View.VISIBLE else View.GONE
        // Saving is offered only for areas with at least 3 corners.
        mBinder.fabSaveArea.visibility =
            if (outerMarker.size > 2 && drawMode == "1") View.VISIBLE else View.GONE
        // The fab menu stays hidden until clearMap shows it again.
        mBinder.fabMenu.hideMenuButton(true)
        mBinder.toolbar.llUndo.visibility = if (outerMarker.size > 0) View.VISIBLE else View.GONE
        mBinder.recycleExtraOption.visibility = if (outerMarker.size > 0) View.VISIBLE else View.GONE

        mBinder.txtArea.text = formatDecimal(totalArea)
        // Clears any photos a polygon tap was showing, once the drawing changes.
        setPhotoPaths(ArrayList())
    }

    // ── Marker helpers ------------------------------------------------------
    private fun addPointMarker(pos: LatLng, size: Int, res: Int): Marker? {
        // The size argument becomes the tag that later code uses as an index; the icon is centred
        // and rotated 180 degrees.
        return mMap!!.addMarker(
            MarkerOptions()
                .position(pos)
                .draggable(false)
        )?.apply {
            tag = size
            setAnchor(.5f, .5f)
            setRotation(180f)
            setIcon(
                BitmapDescriptorFactory.fromResource(res)
            )
        }
    }


    private fun addLabelMarker(pos: LatLng, text: String): Marker? {
        // New labels follow the current Distance toggle; onItemAction updates the ones already
        // shown.
        return mMap!!.addMarker(
            MarkerOptions()
                .position(pos)
                .draggable(false)
        )?.apply {
            setIcon(createLabelBitmap(text)?.let { BitmapDescriptorFactory.fromBitmap(it) })
            isVisible = distanceVisible
        }
    }

    private fun addCurrentLocationMarker(pos: LatLng) {
        // Adds nothing once tracking has stopped, for example when stored buildings exist.
        if (trackingCenter) {
            mMap!!.addMarker(
                MarkerOptions()
                    .position(pos)
                    .draggable(false)
            )?.apply {
                setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_solar_location))
                setAnchor(0.5f, 1.0f)
                isVisible = currentLocationVisible
                currentLocationMarkers.add(this)
            }
        }
    }


    private fun createLabelBitmap(text: String): Bitmap? {
        // Draws white 23 px monospace text on a translucent black box.
        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            textSize = 23f
            isAntiAlias = true
            typeface = Typeface.MONOSPACE
        }
        // Adds 5 px padding on each side; for example, text measuring 80 px gives a 90 px-wide
        // bitmap.
        val width = (paint.measureText(text) + 10).toInt()
        // Height is the text's ascent plus descent plus 6 px, and the baseline sits 3 px below the
        // ascent line.
        val height = (-paint.ascent() + paint.descent() + 6).toInt()
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        canvas.drawColor(Color.argb(150, 0, 0, 0))
        canvas.drawText(text, 5f, (-paint.ascent()) + 3, paint)
        return bmp
    }

    // ── Runtime location / GPS ----------------------------------------------
    private fun checkLocationPermission() {
        // Both fine and coarse location are required; the request's outcome comes back in
        // onRequestPermissionsResult.
        if (PermissionHelper.isGranted(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) && PermissionHelper.isGranted(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
            requestLocationUpdates()
        else
            PermissionHelper.requestPermissions(
                this,
                ArrayList<String>().apply {
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                }
            )
    }

    private fun requestLocationUpdates() {
        // The request is only used to check device settings; no location updates are subscribed
        // here.
        val locReq = LocationRequest()
        locReq.setInterval(10_000L)
        locReq.setFastestInterval(5000L)
        locReq.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val locRequest = LocationSettingsRequest.Builder().addLocationRequest(locReq)
        val task = LocationServices.getSettingsClient(this)
            .checkLocationSettings(locRequest.build())
        // Success leads to setupMap, and failure may show the system's enable-location dialog.
        task.addOnSuccessListener { onLocationSettingsSuccess(this, it) }
        task.addOnFailureListener { onLocationSettingsFailure(this, it) }
    }

    private fun onLocationSettingsSuccess(activity: GetAreaMapActivity, locationSettingsResponse: LocationSettingsResponse) {
        // Every successful check runs setupMap again, which re-registers all map listeners.
        activity.setupMap()
    }

    private fun onLocationSettingsFailure(activity: GetAreaMapActivity, exception: Exception) {
        // Only resolvable failures show the system dialog, whose result comes back in
        // onActivityResult. Other failures, and a failed dialog launch, leave the map without
        // setup.
        val statusCode = exception
        when (statusCode) {
            is ResolvableApiException -> try {
                statusCode.startResolutionForResult(activity, activity.gpsRequestCode)
            } catch (e: IntentSender.SendIntentException) {
            }
        }
    }


    /**
     * Only the settings request is handled. OK sets up the map; cancel asks again, and then either
     * retries or closes the screen.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == gpsRequestCode) {
            when (resultCode) {
                RESULT_OK -> setupMap()
                RESULT_CANCELED -> {
                    Log.e("location Request", "Cancel By User")
                    val alertDialogBuilder = AlertDialog.Builder(this).apply {
                        setMessage("Please enable GPS")
                        setPositiveButton(resources.getString(R.string.str_enable)) { dialog, which ->
                            onEnableGpsClick(this@GetAreaMapActivity, dialog, which)
                        }
                        setNegativeButton(resources.getString(R.string.str_cancel)) { dialog, which ->
                            onGpsCancelClick(this@GetAreaMapActivity, dialog, which)
                        }
                    }
                    alertDialogBuilder.show()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // An empty result, as when the request is interrupted, does nothing.
        if (grantResults.isNotEmpty()) {
            var denitedCount = 0
            var grantedCount = 0
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) denitedCount += 1
                else grantedCount += 1
            }

            // Any denial hands the denied count and both permissions to PermissionHelper instead
            // of starting location.
            if (grantedCount == grantResults.size) requestLocationUpdates()
            else PermissionHelper.showPermissionDenied(
                mBinder.root,
                denitedCount,
                ArrayList<String>().apply {
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                },
                this
            )
        }
    }

    override fun onBackPressed() {
        // Deletes the survey flow's stored form and location keys, so the next visit starts empty.
        Paper.book().delete("arrBuilding")
        Paper.book().delete("locationBundle")
        Paper.book().delete("edtCustomerName")
        Paper.book().delete("edtMobileNo")
        Paper.book().delete("edtEmail")
        Paper.book().delete("edtSurveyorName")
        Paper.book().delete("edtConsumerNo")

        Paper.book().delete("selectedCategoryName")
        Paper.book().delete("selectedCategory")
        Paper.book().delete("stateId")
        Paper.book().delete("districtId")
        Paper.book().delete("talukaId")
        super.onBackPressed()
    }

    /**
     * Reverse-geocodes "lat,lng" and stores the address parts in the companion fields.
     */
    inner class GeocodeTask(private val mapCoordinatesTxt: String) : AsyncTask<String, String, String>() {
        /**
         * GeocodeTask is an inner class so it can use getString; onPostExecute applies the parsed
         * address on the main thread. The builder is created in onPreExecute, which runs before
         * doInBackground.
         */
        private var stringBuilder: StringBuilder? = null

        override fun onPreExecute() {
            super.onPreExecute()
            stringBuilder = StringBuilder()
        }

        /**
         * Reads the whole response in 1024-character chunks. On an IOException it returns whatever
         * was read, possibly nothing, and parsing then fails and only logs.
         */
        override fun doInBackground(vararg params: String): String {
            try {
                // The URL combines the configured host, the Maps key resource and the "lat,lng"
                // text given to the constructor.
                val connection = URL(
                    "${app.util.MapsApi.host}maps/api/geocode/json?key="
                            + getString(R.string.key_google_map) + "&latlng=" + mapCoordinatesTxt
                ).openConnection() as HttpURLConnection
                val reader = InputStreamReader(connection.inputStream)
                val buffer = CharArray(1024)
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    stringBuilder!!.append(buffer, 0, read)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                Log.e("google", result)
                val jsonObject = JSONObject(result)
                // Only the first result is used; an empty results array throws here and leaves
                // every address field unchanged.
                val firstResult = JSONArray(jsonObject.getString("results")).getJSONObject(0)
                address = firstResult.getString("formatted_address")
                val addressComponents = firstResult.getJSONArray("address_components")
                for (i in 0 until addressComponents.length()) {
                    val component = addressComponents.getJSONObject(i)
                    val longName = component.getString("long_name")
                    val shortName = component.getString("short_name")
                    val types = component.getJSONArray("types")
                    // Only the first type of each component counts; for example, types
                    // ["locality","political"] set the city.
                    val type = if (types != null && types.length() > 0) {
                        types.getString(0)
                    } else {
                        ""
                    }
                    if (!TextUtils.isEmpty(type) && !longName.isNullOrEmpty()) {
                        if (type.equals("locality", true)) {
                            city = longName
                            cityCode = shortName
                        }
                        // The same level-1 component gives the state's long name and its short
                        // code.
                        if (type.equals("administrative_area_level_1", true)) {
                            state = longName
                        }
                        if (type.equals("administrative_area_level_1", true)) {
                            stateCode = shortName
                        }
                        if (type.equals("country", true)) {
                            country = longName
                            countryCode = shortName
                        }
                        if (type.equals("postal_code", true)) {
                            // zip always receives the same value as postalCode.
                            postalCode = longName
                            zip = postalCode
                        }
                    }
                }
            } catch (e: Exception) {
                // Any parse error is only logged, so fields from an earlier lookup stay in place.
                Log.e("Error", "" + e)
                Log.e("Error", e.localizedMessage + "")
            }
        }
    }
}
