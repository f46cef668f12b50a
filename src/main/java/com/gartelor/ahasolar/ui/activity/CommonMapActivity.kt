/*
 * Lets the user pick a point on a map and hands back its coordinates together with a
 * reverse-geocoded address breakdown. Once the map is ready, the activity checks location
 * permissions, then the device location settings, and only then enables the my-location layer,
 * centres on the last known fix and wires the camera and place-search events. Each camera change,
 * place selection or last-location fix writes the coordinates into companion-object fields and
 * starts a GeocodeTask. That task fetches geocode JSON over HTTP and fills the address fields on
 * the UI thread. The save button packs those shared fields into a bundle and either returns it to
 * the caller or forwards it to CreateMelveVexProjectActivity.
 */
package com.gartelor.ahasolar.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import activity.BaseActivity
import app.databinding.ActivityCommonMapBinding
import app.util.AppHelper
import app.util.PermissionHelper

import com.gartelor.ahasolar.ui.ecofymodule.activity.CreateMelveVexProjectActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

import com.suryatechsolar.app.R

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

import app.util.ViewUtils

import app.util.ToastHelper

import org.json.JSONArray
import org.json.JSONObject

import com.google.android.gms.tasks.Task

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Serves as the map's OnMapReadyCallback, so the location setup chain starts only after
 * getMapAsync hands the map to onMapReady.
 */
class CommonMapActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Data binding for activity_common_map, assigned in setupViews; it is lateinit, so reading it
     * before onCreate runs would throw.
     */
    lateinit var mBinder: ActivityCommonMapBinding
    private var locationClient: FusedLocationProviderClient? = null
    private var mapFragment: SupportMapFragment? = null
    private var mapView: View? = null
    /**
     * Passed to startResolutionForResult and matched again in onActivityResult; both uses read
     * this one field, so the reply from the settings dialog is recognised.
     */
    private val resolutionRequestCode: Int = 2
    /**
     * Set from the IS_CLOSE_SOLAR_CALCULATOR extra; when true, back also calls
     * AppHelper.finishActivity with "SolarCalculatorActivity".
     */
    private var isCloseSolarCalculator = false
    /**
     * Set from the IS_ECO_FY extra; it decides whether saving forwards the bundle to
     * CreateMelveVexProjectActivity or returns it as this activity's result.
     */
    private var isMelveVex = false
    /**
     * Backing map for findViewCached, keyed by view id; only non-null lookups are stored.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Stays null until onMapReady; the listeners and enableMyLocation dereference it with !!, so
     * they must only run after that callback.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var addressTextView: TextView

    /**
     * The picked location lives on the companion, so it belongs to the class rather than to one
     * screen instance, and values from an earlier visit remain until a new fix or geocode result
     * overwrites them. Zero coordinates are the unpicked state that the save button tests.
     */
    companion object {
        private var latitude: Double = 0.0
        private var longitude: Double = 0.0
        private var address: String = ""
        private var postalCode: String = ""
        private var state: String = ""
        private var stateCode: String = ""
        private var city: String = ""
        private var cityCode: String = ""
        private var country: String = ""
        private var countryCode: String = ""
        private var zip: String = ""
    }

    /**
     * Back returns result code 1002 with an empty locationBundle, so the extra is present but
     * carries none of the location keys.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("locationBundle", Bundle())
        setResult(1002, returnIntent)
        if(isCloseSolarCalculator) {
            AppHelper.finishActivity("SolarCalculatorActivity")
        }
        finish()
    }

    /**
     * Extras are read before the views are built, so both flags are set before any listener that
     * reads them can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        setupViews()
    }

    private fun setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_common_map)
        setupToolbar(
            findViewCached(R.id.toolbar) as Toolbar,
            resources.getString(R.string.str_title_pick_location),
            true
        )
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        // SupportMapFragment setup
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Kept so enableMyLocation can find and reposition the map's built-in controls; it is null
        // if the fragment has no view yet.
        mapView = mapFragment!!.view
        // The map arrives asynchronously in onMapReady, and nothing else touches googleMap until
        // then.
        mapFragment!!.getMapAsync(this)

        // Places API setup
        Places.initialize(this, getString(R.string.key_google_map))
        // Only these four fields are requested; onPlaceSelected depends on LAT_LNG being among
        // them when it unwraps place.latLng with !!.
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        val autocompleteFragment =
            (supportFragmentManager.findFragmentById(R.id.place_autocomplete) as AutocompleteSupportFragment).also {
                it.setPlaceFields(placeFields)
                // Restricts autocomplete predictions to the country code "IN".
                it.setCountries("IN")
                it.setOnPlaceSelectedListener(object : PlaceSelectionListener {
                    // Selection errors are ignored, leaving the current pick unchanged.
                    override fun onError(status: Status) {
                    }

                    override fun onPlaceSelected(place: Place) {
                        // A place picked before the map is ready is dropped entirely, including
                        // its coordinates.
                        if (googleMap != null) {
                            val latLng = place.latLng!!
                            latitude = latLng.latitude
                            longitude = latLng.longitude

                            val cameraPosition =
                                CameraPosition.Builder().target(place.latLng).zoom(15.0f).build()
                            // Animating the camera changes its position, so the camera-change
                            // listener, once enableMyLocation has registered it, starts its own
                            // geocode for the same target.
                            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

                            // Coordinates are passed as "lat,lng", for example "23.02,72.57",
                            // which is the form placed into the latlng query parameter.
                            val geocodeTask = GeocodeTask("$latitude,$longitude")
                            geocodeTask.execute()
                        }
                    }
                })
            }

        // Stored for GeocodeTask, which writes the formatted address into it on the UI thread.
        addressTextView = mBinder.textViewAddress
        mBinder.btnSaveLocation.setOnClickListener(saveClickListener)
    }

    /**
     * The permission check waits for the map because each later step, the settings check and
     * enableMyLocation, uses googleMap.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        checkLocationPermission()
    }

    private fun checkLocationPermission() {
        // Both fine and coarse location must already be granted to skip the request; if either is
        // missing, both are requested.
        if (PermissionHelper.isPermissionGranted(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && PermissionHelper.isPermissionGranted(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            checkLocationSettings()
        } else {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            // The answer comes back through onRequestPermissionsResult.
            PermissionHelper.requestPermissions(this, permissions)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array does nothing at all: no settings check and no message.
        if (grantResults.isNotEmpty()) {
            var permissionGranted = true
            // Counts denied entries: with coarse and fine both denied it ends at 2, with one
            // denied it ends at 1, and the count is passed to showPermissionSettingsMessage.
            var anyPermissionRemainingHashCode = 0

            for (r in grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false
                    anyPermissionRemainingHashCode += 1
                }
            }

            // The flow continues to the settings check only when every returned result is granted.
            if (permissionGranted) {
                checkLocationSettings()

            } else {
                val permissions = ArrayList<String>()
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                PermissionHelper.showPermissionSettingsMessage(
                    mBinder.root,
                    anyPermissionRemainingHashCode,
                    permissions,
                    this
                )
            }
        }
    }

    /**
     * Asks the settings client whether the device can satisfy a high-accuracy request with a 10000
     * ms interval and a 5000 ms fastest interval. The request only tests settings and is not used
     * here to receive updates.
     */
    private fun checkLocationSettings() {
        val mLocationRequest = LocationRequest()
        mLocationRequest.setInterval(10000)
        mLocationRequest.setFastestInterval((10000 / 2).toLong())
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val client = LocationServices.getSettingsClient(this)
        val task = client.checkLocationSettings(builder.build())
        // Success enables the my-location layer; a failure may start a system dialog whose answer
        // returns in onActivityResult.
        task.addOnSuccessListener {
            onLocationSettingsSuccess(it)
        }
        task.addOnFailureListener { ex ->
            onLocationSettingsFailure(ex)
        }

    }

    /**
     * Each path that reaches this method starts in onMapReady and passes a granted permission
     * check in checkLocationPermission or onRequestPermissionsResult, so googleMap is set and the
     * permission is held by then.
     */
    @SuppressLint("MissingPermission")
    // enable location
    private fun enableMyLocation() {
        googleMap!!.uiSettings.setZoomGesturesEnabled(true)
        googleMap!!.uiSettings.setZoomControlsEnabled(true)
        googleMap!!.uiSettings.setCompassEnabled(true)
        googleMap!!.uiSettings.setMyLocationButtonEnabled(true)
        googleMap!!.isMyLocationEnabled = true

        // Finds a control by numeric id inside the map fragment's view and re-anchors it to the
        // top; both lookups use !!, so a missing view throws here.
        if (mapView != null) {
            // Get the button view
            val locationButton =
                (mapView!!.findViewById<View>("1".toInt()))!!.parent as View

            val locationCompass =
                (locationButton.findViewById<View>("2".toInt()))!!

            val rlp = locationCompass.layoutParams as (RelativeLayout.LayoutParams)

            // position at the top, away from the right edge
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            // Clearing the bottom rule with 0 keeps it from competing with the top alignment.
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
            // Margins are raw pixels, 160 from the top and 40 from the right, with no density
            // scaling.
            rlp.setMargins(0, 160, 40, 0)
        }

        // The listener's arguments are unused and it reads the checkbox directly: checked shows
        // satellite tiles, unchecked shows the normal map.
        mBinder.selectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            // on below line we are changing map type.
            googleMap!!.setMapType(if (mBinder.selectCheckBox.isChecked) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL)
        }
        // Bound to this activity, so the callback is dropped if the activity stops before the last
        // location arrives.
        locationClient!!.lastLocation.addOnCompleteListener(this) {
            onLastLocationResult(it)
        }
        // Fires on every camera change, including the animations started by the last fix, by place
        // search and by the my-location button, and each call starts a new geocode request.
        googleMap!!.setOnCameraChangeListener {
            onCameraIdle(it)
        }
        // Tapping the button rechecks the settings first, so location that has been turned off
        // brings up the resolution dialog again.
        googleMap!!.setOnMyLocationButtonClickListener {
            onMyLocationButtonClick()
        }
    }

    /**
     * A failed task or a null location leaves both the camera and the stored coordinates
     * unchanged.
     */
    private fun onLastLocationResult(it: Task<Location>) {
        if (it.isSuccessful && it.result != null) {
            // Removes anything already drawn on the map before moving to the fix.
            googleMap!!.clear()
            // mMap only carries the LatLng out of the let block; it is non-null whenever the outer
            // check passed.
            var mMap: LatLng? = null
            it.result?.let { location ->
                val origin = location.latitude to location.longitude
                val latLng = LatLng(origin.first, origin.second)
                latitude = latLng.latitude
                longitude = latLng.longitude
                mMap = latLng
            }
            mMap?.let {
                val cameraPosition = CameraPosition.Builder().target(it).zoom(15f).build()
                googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                // The string reads the companion fields just set, so it matches the camera target.
                val geocodeTask = GeocodeTask("$latitude,$longitude")
                geocodeTask.execute()
            }
        }
    }

    /**
     * Bound to the camera-change listener, so dragging the map stores each new target as the pick
     * and reverse-geocodes it.
     */
    private fun onCameraIdle(it: CameraPosition) {
        latitude = it.target.latitude
        longitude = it.target.longitude
        val geocodeTask = GeocodeTask("$latitude,$longitude")
        geocodeTask.execute()
    }

    private fun onMyLocationButtonClick(): Boolean {
        checkLocationSettings()
        // Returning false lets the map still run its default behaviour of moving the camera to the
        // user's location.
        return false
    }

    /**
     * Both flags default to false when an extra is missing.
     */
    private fun readIntentExtras() {
        isCloseSolarCalculator = intent.getBooleanExtra("IS_CLOSE_SOLAR_CALCULATOR", false)
        isMelveVex = intent.getBooleanExtra("IS_ECO_FY", false)
    }

    private val saveClickListener: View.OnClickListener = View.OnClickListener { view ->
        onSaveLocationClick(view)
    }

    private fun onSaveLocationClick(view: View) {
        if (view.id == R.id.btnSaveLocation) {
            // A pick counts only when both coordinates are above zero. For example, 23.0 and 72.5
            // is saved, while the initial 0.0 and 0.0, or any coordinate at or below zero, shows
            // the toast.
            if (latitude > 0.0 && longitude > 0.0) {
                val intent = Intent()
                val bundle = Bundle()
                // The address fields hold the latest geocode result, which can be empty after a
                // failed lookup or still belong to earlier coordinates while a request is running.
                bundle.putString("address", address)
                bundle.putString("postalCode", postalCode)
                bundle.putString("state", state)
                bundle.putString("stateCode", stateCode)
                bundle.putString("city", city)
                bundle.putString("cityCode", cityCode)
                bundle.putString("country", country)
                bundle.putString("countryCode", countryCode)
                bundle.putString("zip", zip)
                bundle.putDouble("latitude", latitude)
                bundle.putDouble("longitude", longitude)
                intent.putExtra("locationBundle", bundle)
                // In the MelveVex flow, the bundle is forwarded straight to
                // CreateMelveVexProjectActivity. Otherwise it is returned to the caller with result
                // code 1001 and this screen closes.
                if(isMelveVex) {
                    // Reads the bundle back from the intent just built, only to log it.
                    Log.d("myMapData", intent.getBundleExtra("locationBundle").toString())
                    // The same intent carrying locationBundle goes to the launch helper, and this
                    // branch does not finish the screen.
                    ViewUtils.launchActivity(
                        this,
                        CreateMelveVexProjectActivity::class.java,
                        false,
                        intent,
                        0
                    )
                } else {
                    setResult(1001, intent)
                    finish()
                }
            } else{
                ToastHelper.showToast(this, "Please select your location")
            }
        }
    }

    /**
     * The settings response is unused; passing the check is all that enableMyLocation needs.
     */
    private fun onLocationSettingsSuccess(it: LocationSettingsResponse?) {
        enableMyLocation()
    }

    private fun onLocationSettingsFailure(ex: Exception?) {
        // Only resolvable failures get a dialog. Other failures, and a SendIntentException while
        // starting the dialog, leave the map without the my-location layer and show nothing.
        if (ex is ResolvableApiException) {
            val resolvableApiException: ResolvableApiException = ex
            try {
                resolvableApiException.startResolutionForResult(
                    this,
                    resolutionRequestCode
                ) //Callback is at onActivityResult
            } catch (ignored: IntentSender.SendIntentException) {
            }
        }
    }


    /**
     * Handles the reply to the settings dialog started in onLocationSettingsFailure; other request
     * codes and result codes pass through without any action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            resolutionRequestCode ->
                when (resultCode) {
                    // The user turned location on, so the settings check is not repeated.
                    RESULT_OK -> enableMyLocation()

                    RESULT_CANCELED -> {
                        Log.e("location Request", "Cancel By User")
                        val builder =
                            AlertDialog.Builder(this)
                        // The positive button loops back into checkLocationSettings, which can
                        // show the system dialog again, while the negative button closes the
                        // screen.
                        builder.setMessage("Please enable GPS")
                        builder.setPositiveButton(resources.getString(R.string.str_enable)) { dialog, which ->
                            onEnableGpsPositive(
                                dialog,
                                which
                            )
                        }
                        builder.setNegativeButton(resources.getString(R.string.str_cancel)) { dialog, which ->
                            onEnableGpsNegative(
                                dialog,
                                which
                            )
                        }
                        builder.show()
                    }
                }
        }
    }

    private fun onEnableGpsPositive(dialog: DialogInterface, which: Int) {
        checkLocationSettings()
    }

    private fun onEnableGpsNegative(dialog: DialogInterface, which: Int) {
        // Closes the screen without setting a result in this method.
        finish()
    }

    /**
     * An inner class so that it can read the key resource and write both addressTextView and the
     * companion address fields; each instance runs once through execute.
     */
    inner class GeocodeTask(private val coordinates: String) :
        AsyncTask<String, String, String>() {
        /**
         * Created in onPreExecute, which runs before doInBackground, then filled there and
         * returned as its result.
         */
        private var responseBuilder: StringBuilder? = null

        override fun onPreExecute() {
            super.onPreExecute()
            // Initialize the response buffer
            responseBuilder = StringBuilder()
        }

        override fun doInBackground(vararg params: String?): String {

            try {
                // Joins MapsApi.host, the geocode JSON path, the maps key and the "lat,lng"
                // coordinates into one request URL.
                val url = URL("${app.util.MapsApi.host}maps/api/geocode/json?key=${getString(R.string.key_google_map)}&latlng=$coordinates")
                val conn = url.openConnection() as HttpURLConnection
                val `in` = InputStreamReader(conn.inputStream)

                // Reads up to 1024 chars at a time and appends only the count actually read, so a
                // short final chunk adds no leftover characters from the previous read.
                val read = CharArray(1024)
                var count = -1
                while (`in`.read(read).also { count = it } != -1) {
                    responseBuilder!!.append(read, 0, count)
                }
            } catch (e: IOException) {
                // After an IOException the text read so far, possibly empty, is still returned,
                // and onPostExecute then fails to parse it.
                e.printStackTrace()
            }

            return responseBuilder.toString()
        }

        /**
         * Runs on the UI thread, so it can update addressTextView directly.
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                Log.e("google", result)

                // Any parse problem, such as empty text, a missing "results" key or an empty
                // results array, throws here or below. The catch at the end swallows it and clears
                // the address fields, so no previous address is kept for the new coordinates.
                val jsonObject = JSONObject(result)

                val jsonArray =
                    JSONArray(
                        jsonObject.getString("results")
                    )

                // Only the first result is used, and its formatted_address becomes the displayed
                // address.
                val firstResult = jsonArray.getJSONObject(0)


                val adds = firstResult.getString("formatted_address")
                address = adds
                addressTextView.text = address

                val addressComponents: JSONArray = firstResult.getJSONArray("address_components")

                // Only the first type of each component is matched. For example, a component typed
                // ["locality","political"] sets city and cityCode, while one that lists
                // "political" first is skipped.
                for (i in 0 until addressComponents.length()) {
                    val longName = addressComponents.getJSONObject(i).getString("long_name")
                    val shortName = addressComponents.getJSONObject(i).getString("short_name")
                    var typeStr = ""

                    val types = addressComponents.getJSONObject(i).getJSONArray("types")

                    if (types != null && types.length() > 0) {
                        typeStr = types.getString(0)
                    }

                    // Components with no types or an empty long_name are skipped. Fields that this
                    // response does not match keep their earlier values unless the catch clears
                    // them.
                    if (!TextUtils.isEmpty(typeStr) && !longName.isNullOrEmpty()) {
                        if (typeStr.equals("locality", ignoreCase = true)) {
                            //Locality
                            city = longName
                            cityCode = shortName
                        }
                        // The state name and the state code both come from the
                        // administrative_area_level_1 component, as its long name and short name.
                        if (typeStr.equals(
                                "administrative_area_level_1",
                                ignoreCase = true
                            )
                        ) {
                            //State
                            state = longName
                        }
                        if (typeStr.equals(
                                "administrative_area_level_1",
                                ignoreCase = true
                            )
                        ) {
                            //State Code
                            stateCode = shortName
                        }
                        if (typeStr.equals("country", ignoreCase = true)) {
                            //country
                            country = longName
                            countryCode = shortName
                        }
                        if (typeStr.equals("postal_code", ignoreCase = true)) {
                            //pinCode
                            postalCode = longName
                            // zip always mirrors postalCode.
                            zip = postalCode
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception resets every address field and the text view but leaves latitude
                // and longitude as they are, so a later save can still send coordinates with blank
                // address fields.
                Log.e("Error", "" + e)
                Log.e("Error", "" + e.localizedMessage)
                address = ""
                postalCode = ""
                state = ""
                stateCode = ""
                city = ""
                cityCode = ""
                country = ""
                countryCode = ""
                zip = ""
                addressTextView.text = address
            }
        }
    }

    /**
     * Looks a view up once and serves later calls from viewCache; a null lookup is not cached, so
     * the next call searches again.
     */
    private fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
