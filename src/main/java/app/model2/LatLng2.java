/*
 * Holds one latitude and longitude pair that Gson reads and writes under those keys and that
 * screens pass as a Parcelable. The parcel is just the two doubles, latitude first; CREATOR reads
 * them in that same order through the no-arg constructor.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A map point of a building outline, as the app keeps and sends it (lat_long_detail).
 */
public class LatLng2 implements Parcelable {
    @SerializedName("latitude") private double latitude = 0.0;
    @SerializedName("longitude") private double longitude = 0.0;

    /**
     * Leaves both coordinates at 0.0; CREATOR then sets the fields directly.
     */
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

    @Override public int describeContents() { return 0; }

    /**
     * Swapping these two writes without swapping the reads below would exchange latitude and
     * longitude on every restored point.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }

    public static final Creator<LatLng2> CREATOR = new Creator<LatLng2>() {
        @Override public LatLng2 createFromParcel(Parcel in) {
            LatLng2 m = new LatLng2();
            m.latitude = in.readDouble();
            m.longitude = in.readDouble();
            return m;
        }

        @Override public LatLng2[] newArray(int size) { return new LatLng2[size]; }
    };
}
