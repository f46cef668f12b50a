/*
 * The host is read from the system property on every access, and an empty value counts as unset.
 * url joins host and path without a separator, so the host must end with "/". It encodes only
 * spaces and bars: "latlng=1.5, 2.5" becomes "latlng=1.5,%202.5", and "a|b" becomes "a%7Cb".
 */
package app.util

/**
 * The host of the maps web API (directions, geocode) the route and map screens call. The system property
 * ahasolar.maps_url points it elsewhere (the tests' server replacement), as ahasolar.base_url does for the
 * app's server; else it is the maps API's own host.
 */
object MapsApi {
    @JvmStatic
    val host: String
        get() = System.getProperty("ahasolar.maps_url")?.takeIf { it.isNotEmpty() } ?: "https://maps.googleapis.com/"

    /**
     * A URL of the API for a path and query the screens build unencoded ("lat, lng", "a|b"): its spaces and bars
     * percent-encoded, as the device's HTTP stack sends them.
     */
    @JvmStatic
    fun url(pathAndQuery: String): String = host + pathAndQuery.replace(" ", "%20").replace("|", "%7C")
}
