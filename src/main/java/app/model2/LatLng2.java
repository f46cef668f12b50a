package app.model2;

import com.google.gson.annotations.SerializedName;

/**
 * A map point of a building outline, as the app keeps and sends it (lat_long_detail).
 */
public class LatLng2 {
    @SerializedName("latitude") private double latitude = 0.0;
    @SerializedName("longitude") private double longitude = 0.0;

    public LatLng2() {
    }

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
}
