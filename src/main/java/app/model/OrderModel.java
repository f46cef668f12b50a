/*
 * Holds one stop of a route: the server fields that Gson reads, plus the order, leg distance, leg
 * duration and selection the app sets afterwards. Every field has a plain getter and setter with
 * no checks. Parcelling sends the object as one Gson JSON string. Gson includes the four
 * unannotated fields under their own field names, so that route state survives the trip.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A project or lead that a route visits (Route/getProjectLeadList), with the leg distance (m) and
 * duration (s) the directions give it. type: 1 project, 2 lead.
 */
public class OrderModel implements Parcelable {
    @SerializedName("id") private String id = "";
    @SerializedName("title") private String title = "";
    @SerializedName("name") private String name = "";
    @SerializedName("address") private String address = "";
    /**
     * Coordinates stay strings and default to "0", so an absent key still gives a value that
     * parses as a number.
     */
    @SerializedName("latitude") private String latitude = "0";
    @SerializedName("longitude") private String longitude = "0";
    @SerializedName("type") private int type;
    /**
     * These fields are not annotated, so Gson uses each field name as its key. They start at 0 and
     * false, and a server reply fills them only if it sends keys with those exact names.
     */
    private int waypointOrder;
    private int distance;
    private int duration;
    private boolean selected;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getWaypointOrder() { return waypointOrder; }
    public void setWaypointOrder(int waypointOrder) { this.waypointOrder = waypointOrder; }
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        // Builds a new Gson on each call, and the implicit constructor runs first, so keys left
        // out of the JSON keep their initial values.
        public OrderModel createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), OrderModel.class); }
        public OrderModel[] newArray(int size) { return new OrderModel[size]; }
    };

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(new Gson().toJson(this)); }
}
