/*
 * Holds one row of a follow-up's history as Gson parses it from the listed keys, exposed through
 * getters only. The class declares no constructor, so Gson uses the implicit one, and any key
 * missing from the row leaves its String null and id 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** One entry of Followup/followupHistory. */
public class FollowUpHistoryItem {
    @SerializedName("id") private int id;
    @SerializedName("schedule_date") private String scheduleDate;
    @SerializedName("schedule_time_slot") private String timeSlot;
    @SerializedName("category") private String category;
    @SerializedName("remarks") private String remarks;
    @SerializedName("status") private String status;
    @SerializedName("created_by") private String createdBy;
    @SerializedName("created_date") private String createdDate;

    public int getId() { return id; }
    public String getScheduleDate() { return scheduleDate; }
    public String getTimeSlot() { return timeSlot; }
    public String getCategory() { return category; }
    public String getRemarks() { return remarks; }
    public String getStatus() { return status; }
    public String getCreatedBy() { return createdBy; }
    public String getCreatedDate() { return createdDate; }
}
