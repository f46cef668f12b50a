/*
 * Holds one follow-up as the server's JSON gives it, with a getter per field and no setters, so
 * callers can only read a parsed instance. Gson fills the fields by their serialized names. The
 * class has no no-argument constructor, so Gson creates the object without running any
 * constructor, and a key missing from the JSON leaves its String null and its int 0. Parcelling
 * reuses that JSON: writeToParcel stores the whole object as one Gson string and CREATOR parses it
 * back, so both paths depend on the same serialized names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The follow-up that Followup/followupSettings returns under "result" (the fields Followup/addfollowup takes). */
public class FollowUpDetail implements Parcelable {
    /**
     * These key strings are the wire format both for the server and for the parcel round trip;
     * renaming one loses that value on both paths.
     */
    @SerializedName("followup_id") private String followUpId;
    @SerializedName("followup_connect_id") private String followUpConnectId;
    @SerializedName("followup_for") private String followUpFor;
    @SerializedName("category") private String category;
    @SerializedName("category_name") private String categoryName;
    @SerializedName("schedule_date") private String scheduleDate;
    /**
     * Read from schedule_time_slot, while the slot's display text arrives separately under
     * time_slot_name.
     */
    @SerializedName("schedule_time_slot") private String timeSlot;
    @SerializedName("time_slot_name") private String timeSlotName;
    @SerializedName("contact_name") private String contactName;
    @SerializedName("contact_number") private String contactNumber;
    @SerializedName("remarks") private String remarks;
    @SerializedName("project_name") private String projectName;
    @SerializedName("status") private String status;
    @SerializedName("created_date") private String createdDate;
    /**
     * Both flags keep the raw ints from the JSON, and an absent key reads as 0.
     */
    @SerializedName("is_notify") private int isNotify;
    @SerializedName("can_edit") private int canEdit;

    /**
     * Stores every argument exactly as given, nulls included, with no check or defaulting.
     */
    public FollowUpDetail(String followUpId, String followUpConnectId, String followUpFor, String category, String categoryName,
                          String scheduleDate, String timeSlot, String timeSlotName, String contactName, String contactNumber,
                          String remarks, String projectName, String status, String createdDate, int isNotify, int canEdit) {
        this.followUpId = followUpId;
        this.followUpConnectId = followUpConnectId;
        this.followUpFor = followUpFor;
        this.category = category;
        this.categoryName = categoryName;
        this.scheduleDate = scheduleDate;
        this.timeSlot = timeSlot;
        this.timeSlotName = timeSlotName;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.remarks = remarks;
        this.projectName = projectName;
        this.status = status;
        this.createdDate = createdDate;
        this.isNotify = isNotify;
        this.canEdit = canEdit;
    }

    /** Kotlin-style defaults: each set bit of mask (1 << argument index) gives that argument its default ("" or 0). */
    public FollowUpDetail(String followUpId, String followUpConnectId, String followUpFor, String category, String categoryName, String scheduleDate, String timeSlot, String timeSlotName, String contactName, String contactNumber,
                          String remarks, String projectName, String status, String createdDate, int isNotify, int canEdit, int mask, DefaultConstructorMarker marker) {
        // Each String at position i is tested against bit i, and the two ints against bits 14 and
        // 15. For example, mask 16385 (bits 0 and 14) gives followUpId "" and isNotify 0 and
        // passes everything else through, while bits above 15 and the marker are never read.
        this(defaultIfMasked(followUpId, mask, 0), defaultIfMasked(followUpConnectId, mask, 1), defaultIfMasked(followUpFor, mask, 2), defaultIfMasked(category, mask, 3), defaultIfMasked(categoryName, mask, 4), defaultIfMasked(scheduleDate, mask, 5), defaultIfMasked(timeSlot, mask, 6), defaultIfMasked(timeSlotName, mask, 7),
                defaultIfMasked(contactName, mask, 8), defaultIfMasked(contactNumber, mask, 9), defaultIfMasked(remarks, mask, 10), defaultIfMasked(projectName, mask, 11), defaultIfMasked(status, mask, 12), defaultIfMasked(createdDate, mask, 13),
                (mask & (1 << 14)) != 0 ? 0 : isNotify, (mask & (1 << 15)) != 0 ? 0 : canEdit);
    }

    /**
     * Returns "" when the bit is set in mask and otherwise returns value unchanged, even when it
     * is null. With bit 3, mask 8 gives "" and mask 4 gives value.
     */
    private static String defaultIfMasked(String value, int mask, int bit) {
        return (mask & (1 << bit)) != 0 ? "" : value;
    }

    public String getFollowUpId() { return followUpId; }
    public String getFollowUpConnectId() { return followUpConnectId; }
    public String getFollowUpFor() { return followUpFor; }
    public String getCategory() { return category; }
    public String getCategoryName() { return categoryName; }
    public String getScheduleDate() { return scheduleDate; }
    public String getTimeSlot() { return timeSlot; }
    public String getTimeSlotName() { return timeSlotName; }
    public String getContactName() { return contactName; }
    public String getContactNumber() { return contactNumber; }
    public String getRemarks() { return remarks; }
    public String getProjectName() { return projectName; }
    public String getStatus() { return status; }
    public String getCreatedDate() { return createdDate; }
    public int getIsNotify() { return isNotify; }
    public int getCanEdit() { return canEdit; }

    public static final Creator<FollowUpDetail> CREATOR = new Creator<FollowUpDetail>() {
        // Expects the single string that writeToParcel wrote, builds a new Gson on every call, and
        // creates the object without a constructor, just as a network parse does.
        public FollowUpDetail createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), FollowUpDetail.class); }
        public FollowUpDetail[] newArray(int size) { return new FollowUpDetail[size]; }
    };

    public int describeContents() { return 0; }

    /**
     * Uses Gson's default settings, which leave out null fields, so a null String comes back null
     * after the round trip.
     */
    public void writeToParcel(Parcel out, int flags) { out.writeString(new Gson().toJson(this)); }
}
