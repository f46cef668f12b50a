/*
 * Shows a chosen route on a Google map: start and end points plus intermediate orders come from
 * the launching intent, each becomes a marker, the camera is fitted around them, and a
 * driving-directions request supplies a path drawn as a red polyline with the total distance shown
 * in a text view. onCreate calls setupViews, which requests the map asynchronously; onMapReady
 * then places markers and starts RouteDirectionsTask, whose onPostExecute parses the JSON reply.
 * The map and the distance view sit in the companion object, so the inner task reads the same
 * instances that onMapReady and setupViews stored.
 */
package com.gartelor.ahasolar.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import activity.BaseActivity
import app.databinding.TextBinding
import directions.DirectionsParser
import app.model.OrderModel
import app.model3.RouteDetail.RouteDetailItem
import extensions.showMessage
import app.viewmodel.RouteViewModel
import ids.ViewIds
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.suryatechsolar.app.R
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import org.json.JSONObject
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.doAsync

class SelectedRouteMapActivity : BaseActivity(), com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Index 0 is the start and index 1 is the end; onMapReady reads both, so a list with fewer
     * than two entries throws IndexOutOfBoundsException.
     */
    private var startEndPoints = ArrayList<RouteDetailItem>()
    /**
     * Intermediate stops; each one becomes a plain marker and a waypoint in the directions URL.
     */
    private var routePoints = ArrayList<OrderModel>()
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Calls findViewById only on a cache miss and stores non-null results, so a missing view is
     * looked up again on every call; the cast to T is unchecked, so a wrong type fails where the
     * view is used.
     */
    fun <T : View> findViewCached(viewId: Int): T? {
        var view = viewCache[viewId]

        if (view == null) {
            view = findViewById(viewId)
            if (view != null)
                viewCache[viewId] = view
        }

        return view as T?
    }

    private lateinit var mBinder: TextBinding

    fun getBinder(): TextBinding {
        return mBinder
    }

    fun setBinder(binder: TextBinding) {
        this.mBinder = binder
    }

    private lateinit var viewModel: RouteViewModel

    fun getViewModel(): RouteViewModel {
        return viewModel
    }

    fun setViewModel(viewModel: RouteViewModel) {
        this.viewModel = viewModel
    }

    private var mapFragment: SupportMapFragment? = null

    companion object {
        /**
         * Assigned in onMapReady and read later by the directions task when it adds the polyline.
         */
        private var googleMap: com.google.android.gms.maps.GoogleMap? = null
        private lateinit var textViewDistance: TextView

        fun getDistanceView(): TextView {
            return textViewDistance
        }

        fun setDistanceView(string: TextView) {
            textViewDistance = string
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Both extras are required; the !! throws NullPointerException when the intent lacks
        // either key.
        startEndPoints =
            (intent.getParcelableArrayListExtra("startEndPointList"))!!
        routePoints =
            (intent.getParcelableArrayListExtra("routePointList"))!!
        // The binding must exist before getBinder is called below to fetch the distance view.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_selected_route_map)
        val toolbar = findViewCached<Toolbar>(ViewIds.toolbar)!!
        setupToolbar(toolbar, "Map View", true)

        setDistanceView(getBinder().textViewTotalDistance)

        setViewModel(ViewModelProvider(this).get(RouteViewModel::class.java))
        getViewModel().initRepository(this)
        mapFragment = this.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Kept for onMapReady, which moves the location button only when this view is non-null.
        mapView = mapFragment!!.view

        // onMapReady is invoked later with the ready map, so all marker work waits for that
        // callback.
        mapFragment!!.getMapAsync(this)

    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: com.google.android.gms.maps.GoogleMap) {

        Companion.googleMap = googleMap

        Companion.googleMap!!.uiSettings.setZoomGesturesEnabled(true)
        Companion.googleMap!!.uiSettings.setZoomControlsEnabled(true)
        Companion.googleMap!!.uiSettings.setCompassEnabled(true)
        Companion.googleMap!!.uiSettings.setMyLocationButtonEnabled(true)

        if (mapView != null) {
            // Reaches two nested child views by fixed ids inside the map view and assumes the
            // button's layout params are RelativeLayout.LayoutParams; a missing view or other
            // params type throws.
            val locationButton =
                (mapView!!.findViewById<View>("1".toInt())!!.parent as View).findViewById<View>("2".toInt())!!
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            // move to the top
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            // Margins are left, top, right and bottom in pixels, so the button sits 160 below the
            // top and 40 from the right.
            rlp.setMargins(0, 160, 40, 0)

        }
        // Clearing first means markers and lines from an earlier map-ready callback are not drawn
        // twice.
        Companion.googleMap!!.clear()

        // Every marker position is added so the final bounds cover the start, all stops and the
        // end.
        val builder = LatLngBounds.Builder()

        val startPointMarker = com.google.android.gms.maps.model.MarkerOptions().position(
            LatLng(
                startEndPoints[0].latitude,
                startEndPoints[0].longitude
            )
        ).title(startEndPoints[0].name).snippet(startEndPoints[0].address
        ).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_start_point_marker))
        val marker = Companion.googleMap!!.addMarker(startPointMarker)
        // The map shows one info window at a time, so each later showInfoWindow call replaces this
        // one and the end marker's window stays open.
        marker?.showInfoWindow()
        builder.include(startPointMarker.position)

        for (order in routePoints) {
            val pointMarker = com.google.android.gms.maps.model.MarkerOptions().position(
                LatLng(
                    order.latitude.toDouble(),
                    order.longitude.toDouble()
                )
            ).title(order.name).snippet(order.address)
            builder.include(pointMarker.position)
            val marker = Companion.googleMap!!.addMarker(
                pointMarker
            )
            marker?.showInfoWindow()

        }

        val endPointMarker = com.google.android.gms.maps.model.MarkerOptions().position(
            LatLng(
                startEndPoints[1].latitude,
                startEndPoints[1].longitude
            )
        ).title(startEndPoints[1].name).snippet(startEndPoints[1].address
        ).icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_end_point_marker))
        val marker1 = Companion.googleMap!!.addMarker(endPointMarker)
        marker1?.showInfoWindow()
        builder.include(endPointMarker.position)

        val boundPoints = builder.build()
        // The 50 is padding in pixels between the bounds and the map edges.
        val camUpdate1: com.google.android.gms.maps.CameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(boundPoints, 50)
        Companion.googleMap!!.animateCamera(camUpdate1)

        // For latitude 12.9 and longitude 77.6 this gives "12.9,77.6".
        val startPoint = startEndPoints[0].latitude.toString() + "," + startEndPoints[0].longitude
        val endPoint = startEndPoints[1].latitude.toString() + ", " + startEndPoints[1].longitude

        val rDaily = RouteDirectionsTask(
            getDirectionsUrl(
                startPoint,
                endPoint
            )
        )
        // onPreExecute runs first and creates the StringBuilder that doInBackground appends to.
        rDaily.execute()
    }

    inner class RouteDirectionsTask(private val googleDirectionURl: String) :
        AsyncTask<String, String, String>() {

        /**
         * Null until onPreExecute, so doInBackground depends on that call having run.
         */
        private var builder: StringBuilder? = null

        override fun doInBackground(vararg params: String): String {
            // the API key is left out of the log
            Log.v("GoogleDirectionURL", googleDirectionURl.substringBefore("&key="))
            // Reads the reply in 1024-character chunks until read returns -1; after an IOException
            // the text read so far is returned, and a partial or empty reply makes the JSONObject
            // parse fail and get logged.
            try {
                val url = URL(googleDirectionURl)
                val urlConnection = url.openConnection() as HttpURLConnection
                val reader = InputStreamReader(urlConnection.inputStream)
                val buff = CharArray(1024)
                var read:Int = 0
                read = reader.read(buff);
                while( read != -1 ){
                    builder!!.append(buff, 0, read);
                    read = reader.read(buff);
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return builder.toString()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            builder = java.lang.StringBuilder()
        }

        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                val parent =
                    JSONObject(result)

                val status = parent.getString("status")

                // Only an "OK" status draws the route; any other status shows the service's
                // error_message, when present, as a message.
                if (status == "OK") {

                    val lineOptions = com.google.android.gms.maps.model.PolylineOptions()
                    lineOptions.color(Color.RED)
                    lineOptions.width(10f)
                    lineOptions.startCap(com.google.android.gms.maps.model.RoundCap())
                    lineOptions.endCap(com.google.android.gms.maps.model.RoundCap())
                    lineOptions.jointType(2)

                    // The uiThread block runs on the main thread, so parsing and polyline drawing
                    // both happen there.
                    doAsync {
                        uiThread {
                            val parser = DirectionsParser()
                            val routes = parser.getRoutes(parent)
                            val distance = parser.getDistance(parent)
                            getDistanceView().text = distance
                            // Only the first route is drawn; each item holds "lat" and "lng"
                            // strings, and their points are appended in order so the line follows
                            // the path.
                            for (route_item in routes[0]) {
                                val points = ArrayList<LatLng>()
                                val lat = route_item["lat"]!!.toDouble()
                                val lng = route_item["lng"]!!.toDouble()
                                points.add(LatLng(lat, lng))
                                lineOptions.addAll(points)
                            }

                            // Uses the map stored in the companion object by onMapReady.
                            googleMap!!.addPolyline(lineOptions)
                        }
                    }
                }
                else if (parent.has("error_message")) {
                    this@SelectedRouteMapActivity.showMessage(parent.getString("error_message"))
                }
            } // end try block
            catch (e: Exception) {
                // Any parse or lookup failure, such as a missing status key or empty routes, ends
                // here and is only logged.
                Log.e("Error", e.toString() + "")
                Log.e("Error", e.getLocalizedMessage() + "")
            }
        } //  On post Execute close
    }

    /**
     * With origin "1,2", destination "3, 4" and one stop at 5,6 the parameters read
     * origin=1,2&destination=3, 4&sensor=true&mode=driving&waypoints=optimize:true|5,6|&key=…,
     * then MapsApi.url builds the final address from that path.
     */
    private fun getDirectionsUrl(origin: String, dest: String): String {
        // Origin of route
        val str_origin = "origin=$origin"
        // Destination of route
        val str_dest = "destination=$dest"
        // parse waypoints
        var str_waypoints = "waypoints=optimize:true|"
        for (routeModel in routePoints) {
            // Each stop adds "lat,lng|", so the waypoint list keeps a trailing separator.
            str_waypoints = str_waypoints + routeModel.latitude + "," + routeModel.longitude + "|"
        }
        // Sensor enabled
        val sensor = "sensor=true"
        // Driving Mode
        val mode = "mode=driving"
        // Building the parameters to the web service
        val parameters =
            "$str_origin&$str_dest&$sensor&$mode&$str_waypoints&key=${getString(R.string.key_google_map)}"
        // Output format
        val output = "json"
        // Building the url to the web service
        return app.util.MapsApi.url("maps/api/directions/$output?$parameters")
    }

    /**
     * Set in setupViews from the map fragment's view and read in onMapReady.
     */
    private var mapView : View? = null
}
