/*
 * Lets the user pick a start and an end location, asks the Directions web service for a driving
 * route through the listed points, stores each point's leg distance, duration and optimized
 * position, and sends the finished route to the view model. setupViews fills routePoints and
 * coworkerList from intent extras. Picking locations in onActivityResult starts
 * FetchDirectionsTask once both ends are set, and its onPostExecute reorders routePoints and
 * rebuilds the adapter. Edit mode turns on drag reordering, and leaving it fetches directions
 * again. The create button validates input and calls saveRoute, straight away when reorganizing or
 * after a coworker is chosen in a bottom sheet.
 */
package com.gartelor.ahasolar.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SelectedRouteAdapter
import activity.BaseActivity
import app.bottomsheet.AddRouteDialog
import listener.DialogCallback
import listener.ItemActionListener
import app.databinding.ActivityAddRouteBinding
import app.util.AppHelper
import app.model.OrderModel
import app.model2.FilterOption
import app.model3.RouteDetail
import app.util.ViewUtils
import extensions.hide
import extensions.show
import extensions.text
import app.viewmodel.RouteViewModel
import com.suryatechsolar.app.R
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

/**
 * Acts as the adapter's ItemActionListener, so removals made in the list come back through
 * onItemAction.
 */
class AddRouteActivity : BaseActivity(), ItemActionListener {

    lateinit var mBinder: ActivityAddRouteBinding
    lateinit var viewModel: RouteViewModel
    private lateinit var adapter: SelectedRouteAdapter
    private var isReOrganize: Boolean = false
    /**
     * Read by DragCallback on every move, so toggling it is what turns reordering on and off.
     */
    var isEditMode: Boolean = false
    /**
     * Sent as "optimize:<value>" in the waypoints parameter, which lets the service choose the
     * waypoint order itself.
     */
    private var optimizeWaypoints: Boolean = true
    private var routeId: String = ""
    private var routeName: String = ""
    /**
     * Tells onActivityResult which end a picked location belongs to, so it is set just before the
     * map screen opens.
     */
    private var isStartPointSelected: Boolean = true
    /**
     * Coordinates are kept as strings and stay empty until a location is picked or reorganize
     * extras supply them; they go into the URL and the saved JSON unchanged.
     */
    private var startLatitude: String = ""
    private var startLongitude: String = ""
    private var endLatitude: String = ""
    private var endLongitude: String = ""
    /**
     * Stays -1 unless the reorganize extras or the coworker dialog give a value; saveRoute sends
     * it as a string either way.
     */
    var coworkerId: Int = -1
    /**
     * Holds the first leg's distance (origin to first stop), not a sum. saveRoute writes this and
     * totalDuration into the start point object, while the totals it sends are summed separately.
     */
    var totalDistance: Int = -1
    var totalDuration: Int = -1
    /**
     * The same list instance is handed to the adapter, so the display, the directions request and
     * the saved payload all follow its current order.
     */
    var routePoints: ArrayList<OrderModel> = arrayListOf()
    private var coworkerList: ArrayList<FilterOption> = arrayListOf()
    private val onClickListener = View.OnClickListener { onViewClicked(it) }
    /**
     * Created lazily on the first setupRecyclerView and reused each time the adapter is rebuilt.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(DragCallback(this, ItemTouchHelper.UP or ItemTouchHelper.DOWN)) }

    /**
     * Allows vertical drags only; the swipe flags are 0, so onSwiped is never reached.
     */
    private class DragCallback(private val activity: AddRouteActivity, dirs: Int) : ItemTouchHelper.SimpleCallback(dirs, 0) {
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Outside edit mode nothing is moved and false is returned, which tells
            // ItemTouchHelper the move was refused.
            if (activity.isEditMode) {
                val adapter = recyclerView.adapter as SelectedRouteAdapter
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                adapter.moveItem(from, to)
                adapter.notifyItemMoved(from, to)
            }
            return activity.isEditMode
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Dims the item while it is being dragged
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.itemView?.alpha = 0.7f
            }
        }

        // Restores the opacity when the drag ends
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView?.alpha = 1.0f // Restore alpha to 1.0 when dragging ends
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.registerActivity("AddRouteActivity", this)
        setupViews()
    }

    private fun setupViews() {
        // Has to run first, since every later step reads views through mBinder.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_add_route)
        viewModel = ViewModelProvider(this)[RouteViewModel::class.java]
        // The repository must be set up before saveRoute calls createRoute.
        viewModel.initRepository(this)
        // This flag selects the whole setup path: reorganize builds points from
        // RouteDetail items, otherwise an OrderModel list is taken as is.
        isReOrganize = intent.getBooleanExtra("isFromReOrganize", false)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        this.setupToolbar(toolbar, if (isReOrganize) "Organize Route" else "Add Route", true)

        if (isReOrganize) {
            routeId = intent.getStringExtra("routeId") ?: ""
            routeName = intent.getStringExtra("routeName") ?: ""
            val cId = intent.getStringExtra("coworkerId") ?: ""
            // The coworker id arrives as a string; an empty extra leaves coworkerId at -1.
            if (cId.isNotEmpty()) coworkerId = cId.toInt()
            // The non-null assertion makes the "items" extra required in reorganize mode; without
            // it the activity throws during onCreate.
            val list = intent.getParcelableArrayListExtra<RouteDetail.RouteDetailItem>("items")!!
            for (item in list) {
                val routePoint = OrderModel()
                routePoint.id = item.id.toString()
                routePoint.title = item.title
                routePoint.address = item.address
                routePoint.latitude = item.latitude.toString()
                routePoint.longitude = item.longitude.toString()
                // The match is case-sensitive, so only exactly "Project" maps to 1 and every other
                // value, including "project", maps to 2.
                routePoint.type = if (item.type.isNotEmpty() && item.type == "Project") 1 else 2
                routePoint.waypointOrder = item.waypointOrder
                routePoint.distance = item.distance
                routePoint.duration = item.duration
                routePoints.add(routePoint)
            }
            // Index 0 is the start point and also carries the stored route totals; index 1, if
            // present, is the end point.
            val startEndList = intent.getParcelableArrayListExtra<RouteDetail.RouteDetailItem>("startEndPoint")!!
            if (startEndList.size > 0) {
                mBinder.edtStartPointName.setText(startEndList[0].title)
                mBinder.edtStartPointAddress.setText(startEndList[0].address)
                startLatitude = startEndList[0].latitude.toString()
                startLongitude = startEndList[0].longitude.toString()
                totalDuration = startEndList[0].duration
                totalDistance = startEndList[0].distance
            }
            if (startEndList.size > 1) {
                mBinder.edtEndPointName.setText(startEndList[1].title)
                mBinder.edtEndPointAddress.setText(startEndList[1].address)
                endLatitude = startEndList[1].latitude.toString()
                endLongitude = startEndList[1].longitude.toString()
            }
            mBinder.btnCreateRoute.text = "Update Route"
            mBinder.toolbar.llEditApplication.show()
            mBinder.toolbar.llMapView.show()
            // In reorganize mode the list shows at once; in add mode it first appears after a
            // directions result or on entering edit mode.
            setupRecyclerView()

        } else {
            // The caller's list is used directly, so no directions data exists on its points until
            // the first fetch.
            routePoints = intent.getParcelableArrayListExtra<OrderModel>("selectedList")!!
        }
        // Required in both modes; a missing extra throws here.
        coworkerList = intent.getParcelableArrayListExtra<FilterOption>("coworkerList")!!

        mBinder.btnCreateRoute.setOnClickListener(onClickListener)
        mBinder.edtStartPointAddress.setOnClickListener(onClickListener)
        mBinder.edtEndPointAddress.setOnClickListener(onClickListener)
        mBinder.toolbar.llEditApplication.setOnClickListener(onClickListener)
        mBinder.toolbar.llUpdate.setOnClickListener(onClickListener)
        mBinder.toolbar.llMapView.setOnClickListener(onClickListener)
    }

    override fun onLastItemBound(position: Int) {}

    /**
     * Only position is used. Removing from routePoints also drops the point from the next
     * directions request and from the save.
     */
    override fun onItemAction(position: Int, targetPosition: Int) {
        routePoints.removeAt(position)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode is checked; both map launches use 1001. The bundle is expected to carry
        // "address", "latitude" and "longitude".
        if (resultCode == 1001 && data != null && data.getBundleExtra("locationBundle") != null) {
            val bundle = data.getBundleExtra("locationBundle")
            if (isStartPointSelected) {
                mBinder.edtStartPointAddress.setText(bundle!!.getString("address"))
                startLatitude = bundle.getDouble("latitude").toString()
                startLongitude = bundle.getDouble("longitude").toString()
            } else {

                mBinder.edtEndPointAddress.setText(bundle!!.getString("address"))
                endLatitude = bundle.getDouble("latitude").toString()
                endLongitude = bundle.getDouble("longitude").toString()
            }
            // Directions are fetched only when both addresses are filled: picking the start alone
            // does nothing, and picking the end afterwards triggers the request.
            if (text(mBinder.edtStartPointAddress).isNotEmpty() && text(mBinder.edtEndPointAddress).isNotEmpty()) {
                mBinder.toolbar.llEditApplication.show()
                mBinder.toolbar.llMapView.show()
                val au = "$startLatitude,$startLongitude"
                val bu = "$endLatitude, $endLongitude"
                FetchDirectionsTask(buildDirectionsUrl(au, bu)).execute()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.edtStartPointAddress -> {
                isStartPointSelected = true
                ViewUtils.startActivityForResult(this@AddRouteActivity, CommonMapActivity::class.java, 1001, Intent())
            }

            R.id.edtEndPointAddress -> {
                isStartPointSelected = false
                ViewUtils.startActivityForResult(this@AddRouteActivity, CommonMapActivity::class.java, 1001, Intent())
            }

            // Reorganizing keeps the existing route name and coworkerId. In add mode the bottom
            // sheet sets coworkerId, and the chosen coworker's title becomes the route name.
            R.id.btnCreateRoute -> {
                if (validateInputs()) {
                    if (isReOrganize) {
                        saveRoute(routeName)
                    } else {
                        AddRouteDialog().newInstance(this@AddRouteActivity, coworkerList, object : DialogCallback {
                            override fun onSelected(position: Int, coworkerId: Int, coworkerTitle: String?) {
                                this@AddRouteActivity.coworkerId = coworkerId
                                saveRoute(coworkerTitle!!)
                            }

                            override fun onResult(bundle: Bundle) {}
                        }).show(this@AddRouteActivity.supportFragmentManager, "bottomSheet")
                    }
                }
            }

            // Builds the adapter if no directions result has created it yet. Saving stays disabled
            // until llUpdate refetches directions for the new order.
            R.id.llEditApplication -> {
                mBinder.toolbar.llEditApplication.hide()
                mBinder.toolbar.llUpdate.show()
                isEditMode = true
                if (!::adapter.isInitialized) setupRecyclerView()
                adapter.setDragEnabled(isEditMode)
                mBinder.btnCreateRoute.isEnabled = false
            }

            // Sends the dragged order back to the service; because optimization is on, the service
            // may reorder the points again.
            R.id.llUpdate -> {
                mBinder.toolbar.llUpdate.hide()
                mBinder.toolbar.llEditApplication.show()
                isEditMode = false
                adapter.setDragEnabled(isEditMode)
                mBinder.btnCreateRoute.isEnabled = true
                FetchDirectionsTask(buildDirectionsUrl("$startLatitude,$startLongitude", "$endLatitude, $endLongitude")).execute()
            }

            // Packs the start and end points into RouteDetailItem form, falling back to default
            // titles, and passes them with routePoints to the map screen.
            R.id.llMapView -> {
                val points = arrayListOf<RouteDetail.RouteDetailItem>()
                val startPoint = RouteDetail.RouteDetailItem()
                val endPoint = RouteDetail.RouteDetailItem()

                startPoint.latitude = startLatitude.toDouble()
                startPoint.longitude = startLongitude.toDouble()
                startPoint.address = text(mBinder.edtStartPointAddress)
                startPoint.title = text(mBinder.edtStartPointName).let { if (it.isEmpty()) "Start Point" else it }

                endPoint.latitude = endLatitude.toDouble()
                endPoint.longitude = endLongitude.toDouble()
                endPoint.address = text(mBinder.edtEndPointAddress)
                endPoint.title = text(mBinder.edtEndPointName).let { if (it.isEmpty()) "End Point" else it }

                points.add(startPoint)
                points.add(endPoint)

                val intent = Intent().apply {
                    putExtra("startEndPointList", points)
                    putExtra("routePointList", routePoints)
                }
                ViewUtils.startActivity(this@AddRouteActivity, SelectedRouteMapActivity::class.java, false, intent, 0)
            }
        }
    }

    /**
     * The waypoints parameter ends every point with a pipe. Two points (12.1, 77.2) and (12.3,
     * 77.4) give "waypoints=optimize:true|12.1,77.2|12.3,77.4|".
     */
    private fun buildDirectionsUrl(au: String, bu: String): String {
        val str_origin = "origin=$au"
        val str_dest = "destination=$bu"
        val key = "key=${getString(R.string.key_google_map)}"
        val str_optimize_waypoints = "waypoints=optimize:$optimizeWaypoints"
        val wayPoints = StringBuilder(str_optimize_waypoints)
        wayPoints.append("|")
        for (p in routePoints) {
            wayPoints.append(p.latitude).append(",").append(p.longitude).append("|")
        }
        return app.util.MapsApi.url("maps/api/directions/json?$str_origin&$str_dest&sensor=true&mode=driving&$wayPoints&$key")
    }

    @SuppressLint("StaticFieldLeak")
    inner class FetchDirectionsTask(private val googleDirectionURl: String) : AsyncTask<String, String, String>() {

        /**
         * Created in onPreExecute, which runs on the main thread before doInBackground uses it.
         */
        private var responseBuilder: StringBuilder? = null

        override fun onPreExecute() {
            super.onPreExecute()
            responseBuilder = StringBuilder()
        }

        /**
         * Reads the whole response body in 1024-char chunks. On IOException it returns whatever
         * was read, possibly nothing; parsing that in onPostExecute then throws and is logged by
         * its catch.
         */
        override fun doInBackground(vararg params: String?): String {
            // The API key is left out of the logged URL
            Log.v("GoogleDirectionURL", googleDirectionURl.substringBefore("&key="))
            try {
                val url = URL(googleDirectionURl)
                val urlConnection = url.openConnection() as HttpURLConnection
                //set the in stream reader
                val reader =
                    InputStreamReader(urlConnection.inputStream)
                //set buffer
                val buff = CharArray(1024)
                //the read number of character as text length
                var len: Int
                //reading the response into the StringBuilder object
                while (reader.read(buff).also { len = it } != -1) {
                    responseBuilder!!.append(buff, 0, len)
                }
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
            return responseBuilder.toString()
        }

        /**
         * Runs on the main thread, so it can change routePoints and replace the adapter without
         * extra synchronization.
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            try {
                val mJsonObject = JSONObject(result)
                if (mJsonObject.getString("status") == "OK") {
                    if (mJsonObject.has("routes")) {
                        val aRoutes = mJsonObject.getJSONArray("routes")
                        if (aRoutes.length() > 0) {
                            val aLegs = aRoutes.getJSONObject(0).getJSONArray("legs")
                            // The service reports "value" in meters for distance and seconds for
                            // duration, and these raw numbers are stored.
                            totalDistance = aLegs.getJSONObject(0).getJSONObject("distance").getInt("value")
                            totalDuration = aLegs.getJSONObject(0).getJSONObject("duration").getInt("value")

                            // Leg i (i >= 1) is written to the point at optimized slot i - 1,
                            // found through waypoint_order. With 3 waypoints the API returns 4
                            // legs: leg 0 is stored above, legs 1..3 go to slots 0..2, and the
                            // last leg ends at the destination. A legs array longer than
                            // routePoints + 1 would throw, which the outer catch absorbs.
                            for (index in 1 until aLegs.length()) {
                                val point = routePoints[aRoutes.getJSONObject(0).getJSONArray("waypoint_order").getInt(index - 1)]
                                point.distance = aLegs.getJSONObject(index).getJSONObject("distance").getInt("value")
                                point.duration = aLegs.getJSONObject(index).getJSONObject("duration").getInt("value")
                            }

                            // waypoint_order gives, for each slot in the optimized route, the
                            // request index of the waypoint placed there. Each point stores its
                            // slot before sorting, so routePoints must still be in request order
                            // at this point.
                            val aWaypointOrder = aRoutes.getJSONObject(0).getJSONArray("waypoint_order")
                            for (index in 0 until aWaypointOrder.length()) {
                                routePoints[aWaypointOrder.getInt(index)].waypointOrder = index
                            }

                            // After each point holds its slot, sorting puts the list into the
                            // optimized order shown on screen and saved.
                            routePoints.sortBy { it.waypointOrder }
                            // A new adapter is built on the reordered list instead of notifying
                            // the old one.
                            setupRecyclerView()
                        }
                    }
                } else {
                    // ZERO_RESULTS gets a fixed message and other statuses show the service's
                    // error_message. A status without error_message returns with no toast, for
                    // example "INVALID_REQUEST" without a message.
                    val errorMessage = (if (mJsonObject.getString("status") == "ZERO_RESULTS") "Route not found." else if (mJsonObject.has("error_message")) mJsonObject.getString("error_message") else return)
                    ViewUtils.showToast(this@AddRouteActivity, errorMessage)
                }
            } catch (e: Exception) {
                Log.e("Error", "" + e)
                Log.e("Error", e.localizedMessage + "")
            }

        }
    }

    /**
     * Checks the start address first, so only one message is shown even when both addresses are
     * empty.
     */
    private fun validateInputs(): Boolean {
        val errorMessage = if (text(mBinder.edtStartPointAddress).isEmpty()) {
            "Please select your start point Address."
        } else if (text(mBinder.edtEndPointAddress).isEmpty()) {
            "Please select your end point Address."
        } else null
        errorMessage?.let {
            ViewUtils.showToast(this@AddRouteActivity, it)
            return false
        }
        return true
    }

    /**
     * Runs after every directions result and from setupViews or edit mode, each time replacing the
     * adapter on the same list and reattaching the shared helper.
     */
    private fun setupRecyclerView() {
        adapter = SelectedRouteAdapter(this@AddRouteActivity, routePoints, this)
        mBinder.rvSelected.adapter = adapter
        itemTouchHelper.attachToRecyclerView(mBinder.rvSelected)
    }

    /**
     * Starts a drag from code instead of a long press; onMove still refuses the move unless edit
     * mode is on.
     */
    fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * The local totalDuration and totalDistance shadow the fields and sum the per-point legs.
     * Points of 1200 m and 800 m give a total_distance of "2000", while the start point object
     * takes the field values.
     */
    private fun saveRoute(routeName: String) {

        val selectedPointArray = JSONArray()
        val startEndPointArray = JSONArray()

        var totalDuration = 0
        var totalDistance = 0

        for (point in routePoints) {
            val oPoint = JSONObject()
            oPoint.put("distance", point.distance)
            oPoint.put("ideal_duration", point.duration)
            oPoint.put("projectID", point.id)
            oPoint.put("type", point.type)
            selectedPointArray.put(oPoint)
            totalDuration += point.duration
            totalDistance += point.distance
        }

        // The start point is tagged type "1" and carries the first leg's figures as strings.
        val oStartPoint = JSONObject().apply {
            val title = text(mBinder.edtStartPointName)
            put("title", if (title.isEmpty()) "Start Point" else title)
            put("address", text(mBinder.edtStartPointAddress))
            put("latitude", startLatitude)
            put("longitude", startLongitude)
            put("distance", this@AddRouteActivity.totalDistance.toString())
            put("ideal_duration", this@AddRouteActivity.totalDuration.toString())
            put("type", "1")
        }

        // The end point is tagged type "2" with zero distance and duration.
        val oEndPoint = JSONObject().apply {
            val title = text(mBinder.edtEndPointName)
            put("title", if (title.isEmpty()) "End Point" else title)
            put("address", text(mBinder.edtEndPointAddress))
            put("latitude", endLatitude)
            put("longitude", endLongitude)
            put("distance", "0")
            put("ideal_duration", "0")
            put("type", "2")
        }

        startEndPointArray.put(oStartPoint)
        startEndPointArray.put(oEndPoint)

        // Every value is sent as a string; the point arrays are serialized to JSON text.
        val map = linkedMapOf(
            "route_name" to routeName,
            "coworker_id" to coworkerId.toString(),
            "total_distance" to totalDistance.toString(),
            "total_duration" to totalDuration.toString(),
            "selected_points" to selectedPointArray.toString(),
            "start_end_points" to startEndPointArray.toString()
        )
        // route_id is added only when one came from the reorganize extras, so its absence marks a
        // new route.
        if (routeId.isNotEmpty()) map["route_id"] = routeId
        // The screen closes only on success; on failure it stays open with its state unchanged.
        viewModel.createRoute(map).observe(this@AddRouteActivity) { isSuccessful ->
            if (isSuccessful) finish()
        }
    }
}
