/*
 * Models one follow-up listing row, as read by Gson. It travels between screens as a Parcelable.
 * writeToParcel writes the whole object to the parcel as a single JSON string, and CREATOR parses
 * that string back with a new Gson. Every field therefore round-trips under its @SerializedName
 * key, with no per-field parcel code. A new field is carried automatically once Gson can map it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** One row of Followup/followup_listing. type is the follow-up's origin (followup_for: L lead, E enquiry, P project). */
public class FollowUp implements Parcelable {
    @SerializedName("followup_id") private int followUpId;
    /**
     * Despite the getter name, this is the id of whichever record the follow-up is connected to,
     * as sent under "followup_connect_id". It is kept as a string.
     */
    @SerializedName("followup_connect_id") private String projectId;
    /**
     * Holds a single letter: L, E or P.
     */
    @SerializedName("followup_for") private String type;
    @SerializedName("project_name") private String projectName;
    @SerializedName("contact_name") private String contactName;
    @SerializedName("contact_number") private String phoneNumber;
    @SerializedName("category") private String category;
    @SerializedName("schedule_date") private String scheduleDate;
    @SerializedName("schedule_time_slot") private String timeSlot;
    @SerializedName("remarks") private String remarks;
    @SerializedName("status") private String status;

    public int getFollowUpId() { return followUpId; }
    public String getProjectId() { return projectId; }
    public String getType() { return type; }
    public String getProjectName() { return projectName; }
    public String getContactName() { return contactName; }
    public String getPhoneNumber() { return phoneNumber; }
    public String getCategory() { return category; }
    public String getScheduleDate() { return scheduleDate; }
    public String getTimeSlot() { return timeSlot; }
    public String getRemarks() { return remarks; }
    /**
     * Status is the only getter that turns null into "". The other String getters can return null.
     */
    public String getStatus() { return status == null ? "" : status; }

    public static final Creator<FollowUp> CREATOR = new Creator<FollowUp>() {
        // Reads exactly one string, the one writeToParcel wrote, and maps it with the same keys.
        public FollowUp createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), FollowUp.class); }
        public FollowUp[] newArray(int size) { return new FollowUp[size]; }
    };

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(new Gson().toJson(this)); }
}
