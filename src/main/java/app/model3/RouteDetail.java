/*
 * Gson parses the route detail reply into the route's stops, its start and end points, a status
 * and the total distance and duration strings. Only the nested RouteDetailItem crosses a Parcel.
 * It does so by turning the whole item into one JSON string with Gson and parsing it back, so the
 * parcel form always follows the Gson field mapping. Screens read the lists through the getters
 * and may change an item's title, address, coordinates and position.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** route/routedetail: the route's stops and its start/end points (index 0 start, 1 end). */
public class RouteDetail {
    /**
     * Both lists start empty, so a reply without the key yields an empty list rather than null.
     * getStartEndPoints().get(1) needs at least two entries, and on an empty list it throws
     * IndexOutOfBoundsException.
     */
    @SerializedName("route_details") private ArrayList<RouteDetailItem> routeItems = new ArrayList<>();
    @SerializedName("start_end_points") private ArrayList<RouteDetailItem> startEndPoints = new ArrayList<>();

    /**
     * Stays 0 when the reply has no "status" key.
     */
    @SerializedName("status") private int status;
    @SerializedName("total_distance") private String totalDistance = "";
    @SerializedName("total_duration") private String totalDuration = "";

    public ArrayList<RouteDetailItem> getRouteItems() { return routeItems; }
    public int getStatus() { return status; }
    public String getTotalDistance() { return totalDistance; }
    public String getTotalDuration() { return totalDuration; }
    public ArrayList<RouteDetailItem> getStartEndPoints() { return startEndPoints; }

    /** A stop of a route (a project or lead; type "Project" or "Lead"), or a start/end point. */
    public static class RouteDetailItem implements Parcelable {
        @SerializedName("id") private int id;
        @SerializedName("project_lead_id") private int projectLeadId;
        @SerializedName("name") private String name = "";
        @SerializedName("title") private String title = "";
        @SerializedName("type") private String type = "";
        @SerializedName("address") private String address = "";
        @SerializedName("phone") private String phone = "";
        /**
         * The stop's coordinates are parsed as numbers and have setters; the start pair below
         * stays as the strings sent and has no setters.
         */
        @SerializedName("latitude") private double latitude;
        @SerializedName("longitude") private double longitude;
        @SerializedName("start_latitude") private String startLatitude = "";
        @SerializedName("start_longitude") private String startLongitude = "";
        @SerializedName("waypoint_order") private int waypointOrder;
        @SerializedName("distance") private int distance;
        /**
         * getDuration returns the value sent under "ideal_duration"; the field name differs from
         * the key.
         */
        @SerializedName("ideal_duration") private int duration;
        @SerializedName("status") private String status = "";
        @SerializedName("complete_visibility") private int completeVisibility;
        @SerializedName("reached_visibility") private int reachedVisibility;
        @SerializedName("reason_id") private String reasonId = "";
        @SerializedName("reason_name") private String reasonName = "";
        @SerializedName("remarks") private String remarks = "";
        @SerializedName("remark_photo") private String remarkPhoto = "";
        /**
         * Has no annotation, so Gson reads and writes it under the key "position", and a reply
         * without that key leaves "". Screens set it through setPosition. Because writeToParcel
         * serializes every field, a value set here survives a Parcel round trip.
         */
        private String position = "";

        public int getId() { return id; }
        public int getProjectLeadId() { return projectLeadId; }
        public String getName() { return name; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getType() { return type; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getPhone() { return phone; }
        public double getLatitude() { return latitude; }
        public void setLatitude(double latitude) { this.latitude = latitude; }
        public double getLongitude() { return longitude; }
        public void setLongitude(double longitude) { this.longitude = longitude; }
        public String getStartLatitude() { return startLatitude; }
        public String getStartLongitude() { return startLongitude; }
        public int getWaypointOrder() { return waypointOrder; }
        public int getDistance() { return distance; }
        public int getDuration() { return duration; }
        public String getStatus() { return status; }
        public int getCompleteVisibility() { return completeVisibility; }
        public int getReachedVisibility() { return reachedVisibility; }
        public String getReasonId() { return reasonId; }
        public String getReasonName() { return reasonName; }
        public String getRemarks() { return remarks; }
        public String getRemarkPhoto() { return remarkPhoto; }
        public String getPosition() { return position; }
        public void setPosition(String position) { this.position = position; }

        public static final Creator<RouteDetailItem> CREATOR = new Creator<RouteDetailItem>() {
            // Reads back the single string writeToParcel wrote and lets Gson rebuild the item.
            // Gson starts from the no-arg constructor, so a key missing from the string keeps its
            // field initializer.
            public RouteDetailItem createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), RouteDetailItem.class); }
            public RouteDetailItem[] newArray(int size) { return new RouteDetailItem[size]; }
        };

        public int describeContents() { return 0; }

        /**
         * Writes the item as one JSON string using the annotated keys, the same keys
         * createFromParcel parses; flags are not used.
         */
        public void writeToParcel(Parcel out, int flags) { out.writeString(new Gson().toJson(this)); }
    }
}
