/*
 * Holds one route row as Gson fills it. There are no setters, so every value comes from parsing,
 * and a missing key leaves an int at 0 and a string at null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

/** One route of route/routelisting. */
public class ImageItem {
    @SerializedName("id") private int id;
    @SerializedName("route_name") private String name;
    @SerializedName("coworker_id") private int coworkerId;
    @SerializedName("coworker_name") private String coworkerName;
    @SerializedName("route_date") private String routeDate;
    @SerializedName("status") private String status;
    /**
     * Distance and duration stay the strings the server sends; no number is parsed here.
     */
    @SerializedName("total_distance") private String totalDistance;
    @SerializedName("total_duration") private String totalDuration;
    @SerializedName("created_by") private String createdBy;

    public int getId() { return id; }
    public String getName() { return name; }
    public int getCoworkerId() { return coworkerId; }
    public String getCoworkerName() { return coworkerName; }
    public String getRouteDate() { return routeDate; }
    public String getStatus() { return status; }
    public String getTotalDistance() { return totalDistance; }
    public String getTotalDuration() { return totalDuration; }
    public String getCreatedBy() { return createdBy; }
}
