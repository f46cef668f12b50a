/*
 * Shows the projects passed in the launching intent as markers on a Google map and opens a
 * follow-up screen when a marker's info window is tapped. onCreate runs setupViews, which reads
 * the intent extras into fields, binds the layout and requests the map asynchronously. onMapReady
 * then stores the map in the companion field, adds one marker per project with usable coordinates
 * and fits the camera to them. Each marker's tag is that project's index in projectList, which
 * onMarkerTapped uses to build the extras for the next screen.
 */
package com.gartelor.ahasolar.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import activity.BaseActivity
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.suryatechsolar.app.R
import app.databinding.CheckableCardBinding
import app.util.ViewUtils
import ids.ViewIds
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import app.model.ProjectModel

class ProjectListMapViewActivity : BaseActivity(),
    OnMapReadyCallback {
    private var mapFragment: SupportMapFragment? = null
    private var projectList: ArrayList<ProjectModel> = ArrayList()
    private var isFromQuickLink = false
    private var isActivityForResult = false
    private var isFromQuickMenu = false
    private var quickLinkType: Int = 0

    lateinit var mBinder: CheckableCardBinding

    /**
     * Only the list-view card is wired to this listener, and clicking it closes the map so the
     * caller's list shows again.
     */
    private val cardClickListener = View.OnClickListener { v: View ->
        onCardViewClicked(
            v
        )
    }

    private fun onCardViewClicked(v: View) {
        if (v.id == R.id.cardViewListView) {
            finish()
        }
    }

    private fun onMapTypeToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // Reads the checkbox itself rather than the isChecked argument, which carry the same value
        // here: checked gives map type 2, unchecked gives 1.
        val googleMapType =
            if (mBinder.checkBox.isChecked) 2 else 1
        googleMap!!.setMapType(googleMapType)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored in the companion so the toggle and camera helpers can reach the map; a later
        // onMapReady overwrites it.
        Companion.googleMap = googleMap
        googleMap.getUiSettings().setZoomControlsEnabled(true)
        googleMap.getUiSettings().setCompassEnabled(true)
        mBinder.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            onMapTypeToggled(
                buttonView,
                isChecked
            )
        }
        googleMap.clear()
        val builder: LatLngBounds.Builder = LatLngBounds.Builder()
        var showingCount = 0
        // Example: for three projects where the second has lat "0", markers are added for indices
        // 0 and 2 and showingCount ends at 2.
        for (i in 0 until projectList.size) {
            val item: ProjectModel = projectList[i]
            val latitude: String? = item.lat
            val longitude: String? = item.lon
            // Projects with a null, empty or "0" latitude or longitude get no marker, since they
            // have no point to plot.
            if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty() || latitude == "0" || longitude == "0") {
                continue
            }
            val latLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
            val markerBuilder = MarkerOptions()
                .position(latLng)
                .title(item.name.toString())
                .snippet("SRN " + item.id + " - " + item.city)
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        getCategoryIcon(
                            item.cusType
                        )
                    )
                )
            val marker: Marker? = googleMap.addMarker(markerBuilder)
            // The tag is the index into the full projectList, not a count of shown markers, so
            // skipped projects do not shift later lookups.
            marker?.setTag(i)
            marker?.showInfoWindow()
            if (marker != null) builder.include(marker.getPosition())
            showingCount++
        }
        Log.e("mapMarker", projectList.size.toString() + "  " + showingCount)
        // Camera fitting waits for the map to finish loading so the view has its size, and runs
        // only when some marker exists, because building empty bounds fails.
        if (showingCount > 0) googleMap.setOnMapLoadedCallback(
            { animateToBounds(builder) }
        )
        googleMap.setOnInfoWindowClickListener { marker: Marker ->
            onMarkerTapped(
                marker
            )
        }
    }

    private fun animateToBounds(boundsBuilder: LatLngBounds.Builder) {
        val defaultPadding = 50
        val padding: Int = defaultPadding
        // The 50 pixel padding keeps edge markers from sitting on the map border.
        val update: CameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
        googleMap!!.animateCamera(update)
    }

    private fun onMarkerTapped(marker: Marker) {
        // When launched for a result, taps on info windows open nothing.
        if (isActivityForResult) return

        // The cast relies on every marker having been tagged with an Int in onMapReady.
        val pos = (marker.getTag() as kotlin.Int)
        val data = Intent()
        data.putExtra("header_title", projectList[pos].name)
        data.putExtra("project_id", projectList[pos].id.toString())
        data.putExtra("isFromQuickLink", isFromQuickLink)
        data.putExtra("QUICK_LINK_TYPE", quickLinkType)


        // Launches that came from neither a quick link nor the quick menu open project details, in
        // the pro or basic screen depending on the logged-in user.
        if (!isFromQuickLink && !isFromQuickMenu) {
            if (loginData.isProUser) ViewUtils.launchActivity(
                this,
                ProjectDetailsProUserActivity::class.java, false, data, 0
            )
            else ViewUtils.launchActivity(
                this,
                ProjectDetailsBasicUserActivity::class.java, false, data, 0
            )
            return
        }

        var cls: Class<*>? = null
        // Quick link type 1 always opens the pro details screen, types 2 to 6 pick their own
        // screen, and any other value opens nothing.
        when (quickLinkType) {
            1 -> {
                ViewUtils.launchActivity(
                    this,
                    ProjectDetailsProUserActivity::class.java, false, data, 0
                )
                return
            }
            2 -> cls = WorkOrderActivity::class.java
            3 -> cls = PaymentMileStoneActivity::class.java
            4 -> cls = ScheduleVisitActivity::class.java
            5 -> {
                // Only the comment and payment history screens also get the quick menu flag.
                data.putExtra("isFromQuickMenu", isFromQuickMenu)
                cls = CommentActivity::class.java
            }
            6 -> {
                data.putExtra("isFromQuickMenu", isFromQuickMenu)
                cls = ApplicationPaymentHistoryActivity::class.java
            }
            else -> return
        }
        ViewUtils.launchActivity(this, cls, false, data, 0)
    }

    private fun setupViews() {
        mBinder = DataBindingUtil.setContentView(
            this,
            R.layout.activity_project_list_map_view
        )

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)!!
        setupToolbar(
            toolbar,
            "Project Map",
            true
        )


        // The project list extra is required; a launch without it throws here.
        projectList =
            intent.getParcelableArrayListExtra("projectList")!!
        isFromQuickLink = intent.getBooleanExtra("isFromQuickLink", false)
        isFromQuickMenu = intent.getBooleanExtra("isFromQuickMenu", false)
        isActivityForResult = intent.getBooleanExtra("isActivityForResult", false)
        quickLinkType = intent.getIntExtra("QUICK_LINK_TYPE", 0)

        // The label counts every project passed in, including those with no marker.
        mBinder.labelText.text = projectList.size.toString()

        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment!!.view
        mapFragment!!.getMapAsync(this)

        // The map type toggle is not wired here but in onMapReady, since it needs the map to
        // exist.
        mBinder.cardView.setOnClickListener(cardClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
    }

    companion object {
        /**
         * Held statically, so this reference is shared by every instance of the activity.
         */
        private var googleMap: GoogleMap? = null
    }
}
