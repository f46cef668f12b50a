/*
 * Turns a Directions API JSON answer into plain values. getRoutes flattens each route's encoded
 * step polylines into one ordered list of coordinates as text. getDistance adds up the first
 * route's leg lengths. Both read keys with JSONObject's get methods, so a missing key or an empty
 * routes array throws JSONException.
 */
package directions

import com.google.maps.android.PolyUtil
import org.json.JSONObject
import java.util.Locale

/** Reads a Google Directions answer: each route as its points ("lat"/"lng" as text) and the total distance of the first route. */
class DirectionsParser {

    /** One point list per route, decoded from every step's polyline in leg order. */
    fun getRoutes(json: JSONObject): List<List<HashMap<String, String>>> {
        val routes = ArrayList<List<HashMap<String, String>>>()
        val jRoutes = json.getJSONArray("routes")
        for (i in 0 until jRoutes.length()) {
            val path = ArrayList<HashMap<String, String>>()
            val legs = jRoutes.getJSONObject(i).getJSONArray("legs")
            for (j in 0 until legs.length()) {
                val steps = legs.getJSONObject(j).getJSONArray("steps")
                for (k in 0 until steps.length()) {
                    val points = steps.getJSONObject(k).getJSONObject("polyline").getString("points")
                    // PolyUtil.decode unpacks the encoded polyline string. Points from consecutive
                    // steps and legs are appended with no break, so each route is one continuous
                    // list.
                    for (p in PolyUtil.decode(points)) {
                        path.add(hashMapOf("lat" to p.latitude.toString(), "lng" to p.longitude.toString()))
                    }
                }
            }
            routes.add(path)
        }
        return routes
    }

    /** Sum of the first route's leg distances, in km. */
    fun getDistance(json: JSONObject): String {
        val legs = json.getJSONArray("routes").getJSONObject(0).getJSONArray("legs")
        var meters = 0
        for (j in 0 until legs.length()) meters += legs.getJSONObject(j).getJSONObject("distance").getInt("value")
        // Legs of 1200 m and 2340 m sum to 3540, printed as "3.5 km". Locale.US keeps the decimal
        // separator a dot whatever the device's language.
        return String.format(Locale.US, "%.1f km", meters / 1000.0)
    }
}
