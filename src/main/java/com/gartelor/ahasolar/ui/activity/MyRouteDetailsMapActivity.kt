/*
 * Shows one route stop on a Google map, draws the driving route from the device's last known
 * location to it, and lets the user mark the stop as reached or complete. onCreate calls
 * setupViews, which reads the intent extras, binds the layout and requests the map. onMapReady
 * stores the map and starts the permission check, which leads through requestLocationSettings to
 * enableMyLocation. enableMyLocation places start and end markers and runs DirectionsTask, which
 * downloads directions JSON off the main thread and draws the polyline and distance text. The map
 * and the distance view live in companion fields that the inner task reads, so they hold whatever
 * the latest instance assigned.
 */
package com.gartelor.ahasolar.ui.activity

import android.Manifest.permission
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.suryatechsolar.app.R

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import app.databinding.ImageTextBinding3

import app.bottomsheet.AddCommentBottomSheet

import listener.DialogCallback

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse

import directions.DirectionsParser
import app.util.PermissionHelper

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import app.util.ViewUtils

import org.jetbrains.anko.uiThread

import org.json.JSONObject

import app.model2.FilterOption

import app.viewmodel.RouteViewModel

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

import org.jetbrains.anko.doAsync

import app.model3.RouteDetail.RouteDetailItem

import activity.BaseActivity

import com.google.android.gms.tasks.Task

class MyRouteDetailsMapActivity : BaseActivity(), OnMapReadyCallback {
    lateinit var viewModel: RouteViewModel
    private var locationClient: FusedLocationProviderClient? = null

    lateinit var mBinder: ImageTextBinding3
    private var routeId = ""
    private var routeName = ""
    private var routeItem = RouteDetailItem()
    private var reasonList: ArrayList<FilterOption> = ArrayList()
    private var mapFragment: SupportMapFragment? = null
    private var mapView: View? = null
    /**
     * Passed to startResolutionForResult and matched in onActivityResult; that override names its
     * parameter requestCodes so it does not shadow this field.
     */
    private val requestCode = 2

    private fun setupViews() {
        routeId = intent.getStringExtra("routeId") ?: ""
        routeName = intent.getStringExtra("routeName") ?: ""
        // Both extras are dereferenced with !!, so starting this activity without routeItem or
        // reasonList throws during onCreate.
        routeItem = intent.getParcelableExtra<RouteDetailItem>("routeItem")!!
        reasonList = intent.getParcelableArrayListExtra("reasonList")!!

        // Must run before the findViewById and binding reads below, which need the inflated
        // layout.
        mBinder = DataBindingUtil.setContentView<ImageTextBinding3>(
            this,
            R.layout.activity_my_route_details_map
        )
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, routeName, true)
        // Stored in the companion field so DirectionsTask can write the route distance into it.
        textViewDistance = mBinder.textViewTotalDistance
        viewModel = ViewModelProvider(this).get<RouteViewModel>(RouteViewModel::class.java)
        // Initialised here because onClick's updateRoute call relies on the repository being set
        // up.
        viewModel.initRepository(this)
        locationClient = LocationServices.getFusedLocationProviderClient(this)

        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment!!.view
        // Triggers onMapReady asynchronously; the whole location and route flow starts from there.
        mapFragment!!.getMapAsync(this)

        // Header text and button visibility are only applied for an item with a positive id;
        // otherwise the views keep their layout defaults.
        if (routeItem.id > 0) {
            mBinder.subtitleText.text = routeItem.name + " (" + routeItem.type + ")"
            mBinder.titleText.text = routeItem.address
            // Only the value 1 shows a button; any other value, for example 0, hides it.
            mBinder.cancelButton.visibility = when (routeItem.completeVisibility) {
                1 -> View.VISIBLE
                else -> View.GONE
            }
            mBinder.okButton.visibility = when (routeItem.reachedVisibility) {
                1 -> View.VISIBLE
                else -> View.GONE
            }
        }
        // All three views share one listener; onClick dispatches on the view id.
        mBinder.cancelButton.setOnClickListener(this.clickListener)
        mBinder.okButton.setOnClickListener(this.clickListener)
        mBinder.iconImage.setOnClickListener(this.clickListener)
    }

    /**
     * Both fine and coarse location must already be granted; otherwise both are requested and the
     * answer arrives in onRequestPermissionsResult.
     */
    private fun requestLocationPermission() {
        if (PermissionHelper.hasPermission(this, permission.ACCESS_FINE_LOCATION) && PermissionHelper.hasPermission(
                this, permission.ACCESS_COARSE_LOCATION
            )
        ) {
            requestLocationSettings()
            // If the settings check then succeeds, onLocationSettingsSuccess calls
            // enableMyLocation again.
            enableMyLocation()
        } else {
            PermissionHelper.requestPermissions(
                this, arrayListOf<String>(
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    /**
     * Property initialisers run during construction, so this listener exists before setupViews
     * attaches it.
     */
    private val clickListener = View.OnClickListener { view -> onClick(view) }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btnComplete -> {
                // Both actions need canDoRouteManagement equal to 1; any other value shows the
                // no-access message instead.
                if (loginData.canDoRouteManagement == 1) {
                    AddCommentBottomSheet().newInstance(
                        this, routeId, routeItem, reasonList, true,
                        object :
                            DialogCallback {
                            override fun onResult(list: Bundle) {

                            }

                            // Only actionType 1 closes this screen; onResult is left empty and
                            // other action types do nothing here.
                            override fun onSelected(itemPosition: Int, actionType: Int, inputText: String?) {
                                if (actionType == 1) finish()
                            }

                        }).show(supportFragmentManager, "bottomSheet")

                } else ViewUtils.showNoAccessMessage(this)
            }

            R.id.btnReached -> {
                if (loginData.canDoRouteManagement == 1) {
                    // A linked map keeps the request fields in insertion order; the start
                    // coordinates sent are the stop's stored ones, not the device's position.
                    val map = linkedMapOf<String, String>()
                    map["route_id"] = routeId
                    map["project_lead_id"] = routeItem.projectLeadId.toString()
                    map["start_latitude"] = routeItem.latitude.toString()
                    map["start_longitude"] = routeItem.longitude.toString()
                    map["status"] = "2"
                    map["remarks"] = ""
                    map["reason_id"] = ""
                    map["remark_photo"] = ""

                    // Observed with this activity as lifecycle owner. On success, a type of
                    // exactly "Project" opens the project screen, and any other type opens
                    // AddLeadActivity with the same id as leadId.
                    viewModel.updateRoute(map).observe(
                        this
                    ) { success ->
                        if (success) {
                            val o = Intent()
                            var activity: Class<*>
                            if (routeItem.type == "Project") {
                                activity = ProjectDetailsProUserActivity::class.java
                                o.putExtra(
                                    "header_title",
                                    routeItem.name
                                )
                                o.putExtra(
                                    "project_id",
                                    routeItem.projectLeadId
                                        .toString()
                                )
                            } else {
                                activity = AddLeadActivity::class.java
                                o.putExtra(
                                    "leadId",
                                    routeItem.projectLeadId
                                        .toString()
                                )
                            }
                            ViewUtils.openActivity(
                                this,
                                activity, true, o, 0
                            )
                        }
                    }
                } else ViewUtils.showNoAccessMessage(this)

            }

            R.id.imageViewMapNavigation -> {
                // Navigation opens only when both coordinates are greater than zero; for example
                // 23.0,72.5 passes, while a 0 or any negative value does nothing.
                if (routeItem.latitude > 0 && routeItem.longitude > 0)
                    this.openMap("${routeItem.latitude},${routeItem.longitude}")

            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // googleMap is set in onMapReady; calling this earlier would throw on the !! dereferences.
        googleMap!!.uiSettings.setZoomGesturesEnabled(true)
        googleMap!!.uiSettings.setZoomControlsEnabled(true)
        googleMap!!.uiSettings.setCompassEnabled(true)
        googleMap!!.uiSettings.setMyLocationButtonEnabled(true)
        googleMap!!.isMyLocationEnabled = true
        if (mapView != null) {
            // Finds the map's built-in location button through its parent view and re-anchors it
            // to the top right.
            val view = mapView!!.findViewById<View>(("1").toInt())!!
                .parent as View
            val locationButton = view.findViewById<View>(("2").toInt())!!
            val layoutParams =
                locationButton.layoutParams as RelativeLayout.LayoutParams
            // move the location button to the top
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // Passing 0 removes the bottom rule so it no longer competes with the top alignment;
            // the margins are in pixels.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            layoutParams.setMargins(0, 160, 40, 0)
        }

        // Re-checks location settings on each press; returning false leaves the map's default
        // behaviour of moving the camera to the user.
        googleMap!!.setOnMyLocationButtonClickListener {
            requestLocationSettings()
            false
        }

        // The last known location can be null, for example right after location is switched on;
        // then nothing is drawn.
        locationClient!!.lastLocation.addOnCompleteListener(this) { task: Task<Location> ->
            if (task.isSuccessful && task.result != null) {
                // Clearing first keeps repeated calls from stacking markers and polylines.
                googleMap!!.clear()

                val location = task.result as Location?
                var curLatLong: LatLng? = null
                if (location != null) {
                    val currentLatitude = location.latitude
                    val currentLongitude = location.longitude
                    curLatLong = LatLng(currentLatitude, currentLongitude)
                }
                if (curLatLong != null) {
                    googleMap!!.clear()
                    val startPlaceMarker = googleMap!!
                        .addMarker(
                            MarkerOptions()
                                .position(curLatLong)
                                .title("Current Location")
                                .snippet("You are here")
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_start_point_marker))
                        )
                    if (startPlaceMarker != null) {
                        startPlaceMarker.showInfoWindow()
                    }

                    val dropPlaceMarker = googleMap!!
                        .addMarker(
                            MarkerOptions()
                                .position(
                                    LatLng(
                                        routeItem.latitude,
                                        routeItem.longitude
                                    )
                                )
                                .title(routeItem.name)
                                .snippet(routeItem.address)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_end_point_marker))
                        )
                    if (dropPlaceMarker != null) {
                        dropPlaceMarker.showInfoWindow()
                    }

                    // The camera centres on the user at zoom 15 rather than fitting both markers.
                    val cameraPosition =
                        CameraPosition.Builder()
                            .target(curLatLong)
                            .zoom(15F)
                            .build()
                    googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

                    //DirectionUrl
                    val origin = "${curLatLong.latitude},${curLatLong.longitude}"
                    val destination =
                        "${routeItem.latitude}, ${routeItem.longitude}"
                    // Coordinates are interpolated without URL-encoding, so origin 23.0,72.5
                    // yields origin=23.0,72.5 in the query.
                    val url = buildDirectionsUrl(origin, destination)
                    // Use the returned directions data to draw polylines on the map
                    DirectionsTask(url).execute()
                }
            }
        }
    }

    /**
     * Joins origin, destination, sensor, driving mode and the API key into a Directions query
     * string, which MapsApi.url turns into the request URL.
     */
    private fun buildDirectionsUrl(origin: String, destination: String): String {
        val o = "origin=$origin"
        val d = "destination=$destination"
        val s = "sensor=true"
        val m = "mode=driving"
        val key = "key=" + getString(R.string.key_google_map)
        return app.util.MapsApi.url("maps/api/directions/json?$o&$d&$s&$m&$key")
    }

    /**
     * Companion members are shared by every instance; each onMapReady and setupViews overwrites
     * them.
     */
    companion object {
        lateinit var textViewDistance: TextView
        private var googleMap: GoogleMap? = null
    }

    /**
     * @desc
     * check the location settings of the device and show the result dialog
     * */
    private fun requestLocationSettings() {
        // The request asks for 10 s updates, fastest 5 s, at high accuracy. It is only used to
        // check device settings; no updates are requested with it.
        val mLocationRequest = LocationRequest()
        mLocationRequest.setInterval(10000)
        mLocationRequest.setFastestInterval((10000 / 2).toLong())
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().addLocationRequest(
            mLocationRequest
        )
        val client = LocationServices.getSettingsClient(this)
        // On success enableMyLocation runs; on failure the user may be shown a dialog to change
        // the settings.
        val task = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener { onLocationSettingsSuccess(it) }
        task.addOnFailureListener {
            onLocationSettingsFailure(it)
        }
    }

    /**
     * @param response returns LocationSettings Response
     * */
    private fun onLocationSettingsSuccess(response: LocationSettingsResponse?) {
        enableMyLocation()
    }

    /**
     * @param e returns Location Settings error Exception
     * */
    private fun onLocationSettingsFailure(e: Exception) {
        // Only resolvable failures show the system dialog; any other failure, and a failed
        // resolution intent, are ignored.
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(this, requestCode)
            } catch (sendEx: IntentSender.SendIntentException) {
            }
        }
    }

    override fun onActivityResult(requestCodes: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCodes, resultCode, data)
        // RESULT_OK draws the route. RESULT_CANCELED asks the user again, where Enable repeats the
        // settings check and Cancel closes the screen. Other result codes are ignored.
        if (requestCodes == requestCode) {
            when (resultCode) {
                RESULT_OK -> {
                    enableMyLocation()
                }

                RESULT_CANCELED -> {
                    Log.e("location Request", "Cancel By User")
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    val positiveText = "Please enable GPS"
                    alertDialogBuilder.setMessage(positiveText)
                    alertDialogBuilder.setPositiveButton(
                        resources.getString(
                            R.string.str_enable
                        )
                    ) { _: DialogInterface?, _: Int ->
                        requestLocationSettings()
                    }
                    alertDialogBuilder.setNegativeButton(
                        resources.getString(
                            R.string.str_cancel
                        )
                    ) { _: DialogInterface?, _: Int ->
                        finish()
                    }
                    alertDialogBuilder.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupViews()
    }

    override fun onRequestPermissionsResult(
        requestCodes: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // The request code is not checked, so every permission result is treated as the location
        // request.
        var allPermitted = true
        var deniedCount = 0

        // An empty result array, as when the request is interrupted, does nothing.
        if (grantResults.isNotEmpty()) {
            for (permited in grantResults) if (permited != PackageManager.PERMISSION_GRANTED) {
                deniedCount++; allPermitted = false
            }
            if (allPermitted) {
                // When every entry is granted, only the settings check runs, and it reaches
                // enableMyLocation on success; for example, two denials pass deniedCount 2 to the
                // denial message instead.
                requestLocationSettings()
            } else {
                val permissionList = arrayListOf<String>(
                    permission.ACCESS_COARSE_LOCATION,
                    permission.ACCESS_FINE_LOCATION
                )
                PermissionHelper.showPermissionDenied(
                    mBinder.root, // view
                    deniedCount,  // permission denied count
                    permissionList, // requested permission List<String>
                    this
                )
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored before requestLocationPermission because that path reaches enableMyLocation,
        // which reads this field.
        MyRouteDetailsMapActivity.googleMap = googleMap
        this.requestLocationPermission()
    }

    /**
     * Inner so it can reach the activity and the companion fields; the URL comes through the
     * constructor and the execute arguments go unused.
     */
    inner class DirectionsTask(private val googleDirectionURl: String) : AsyncTask<String, String, String>() {
        private var response: StringBuilder? = null
        override fun onPreExecute() {
            super.onPreExecute()
            // onPreExecute runs before doInBackground, so the buffer exists when doInBackground
            // appends to it.
            response = StringBuilder()
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                //Tranform the string into a json object
                val json = JSONObject(result)

                val status = json.getString("status")
                // Only status "OK" draws the route; any other status shows error_message as a
                // toast when present. JSON errors are caught and logged.
                if (status == "OK") {

                    val lineOptions =
                        PolylineOptions()

                    lineOptions.color(Color.RED)
                    lineOptions.width(10f)
                    lineOptions.startCap(RoundCap())
                    lineOptions.endCap(RoundCap())
                    lineOptions.jointType(2)
                    // The block moves straight back to the UI thread, so parsing and drawing
                    // happen on the main thread, as addPolyline needs.
                    doAsync {
                        uiThread {
                            val jsonParser = DirectionsParser()
                            val routes = jsonParser.getRoutes(json)
                            val distance = jsonParser.getDistance(json)
                            textViewDistance.text = distance
                            var points: ArrayList<LatLng>
                            // Points from every path go into one PolylineOptions, so two routes of
                            // 3 points each draw as one 6-point line.
                            for (path in routes) {
                                points = ArrayList()
                                for (point in path) {
                                    val lat = java.lang.Double.parseDouble(point["lat"]!!)
                                    val lng = java.lang.Double.parseDouble(point["lng"]!!)
                                    points.add(LatLng(lat, lng))
                                }
                                lineOptions.addAll(points)
                            }
                            // The line is added to whichever map the companion field holds when
                            // the block runs.
                            googleMap!!.addPolyline(lineOptions)
                        }
                    }
                } else if (json.has("error_message")) {
                    ViewUtils.showToast(
                        this@MyRouteDetailsMapActivity,
                        json.getString("error_message")
                    )
                }
            } catch (ex: Exception) {
                Log.e("Error", "" + ex)
                Log.e("Error", "" + ex.localizedMessage)
            }
        }

        /**
         * Reads the response in 1024-character chunks. On an IOException it returns whatever text
         * arrived, and JSON parsing in onPostExecute then fails and is only logged.
         */
        override fun doInBackground(vararg p0: String): String {
            Log.v("GoogleDirectionURL", this.googleDirectionURl)
            try {
                val url = URL(googleDirectionURl)
                val connection = url.openConnection() as HttpURLConnection
                val inputStream = connection.inputStream
                val inputStreamReader = InputStreamReader(inputStream)
                val buf = CharArray(1024)
                var read: Int
                while ((inputStreamReader.read(buf).also { read = it }) != -1) {
                    response!!.append(buf, 0, read)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return response.toString()
        }
    }
}
