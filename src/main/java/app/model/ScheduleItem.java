/*
 * Holds one scheduled visit as Gson reads it, with local flags the screens set when the user
 * acknowledges or completes it, and moves it between components as a Parcelable. The mask
 * constructor substitutes defaults and delegates to the full constructor, which is the only place
 * fields are first set. In the parcel, the ints and both flags go in one int array and all strings
 * in one string array. The CREATOR then rebuilds through the full constructor, mapping array
 * indices back to its argument order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A scheduled visit of a project (projects/schedulerlisting, projects/schedulevisit). A visit the
 * user acknowledges (cancelled flag) or completes is sent to projects/schedulestatuschange with its
 * status as the action.
 */
public final class ScheduleItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("s_date")
    private String date;
    @SerializedName("s_time")
    private String time;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("sid")
    private int sid;
    @SerializedName("schedule_purpose_id")
    private int schedulePurposeId;
    @SerializedName("visit_type")
    private int visitType;
    @SerializedName("state")
    private int state;
    @SerializedName("reschedule_state")
    private int rescheduleState;
    @SerializedName("current_state")
    private int currentState;
    @SerializedName("email")
    private String email;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("purpose")
    private String purpose;
    /**
     * cancelled also serves as the acknowledged mark: setCancelled and setAcknowledged write this
     * same field.
     */
    private boolean cancelled;
    private boolean completed;
    @SerializedName("status")
    private String status;

    /**
     * With no no-argument constructor, Gson creates instances without running either constructor,
     * so fields absent from the JSON stay 0, null or false rather than the "" defaults chosen by
     * the mask constructor.
     */
    public ScheduleItem(int id, String date, String time, String mobile, int sid, int schedulePurposeId, int visitType, int state,
                        int rescheduleState, int currentState, String email, String latitude, String longitude, String purpose,
                        boolean cancelled, boolean completed, String status) {
        this.id = id; this.date = date; this.time = time; this.mobile = mobile; this.sid = sid;
        this.schedulePurposeId = schedulePurposeId; this.visitType = visitType; this.state = state;
        this.rescheduleState = rescheduleState; this.currentState = currentState; this.email = email;
        this.latitude = latitude; this.longitude = longitude; this.purpose = purpose;
        this.cancelled = cancelled; this.completed = completed; this.status = status;
    }

    /** Kotlin's default-argument constructor: a set bit (one per position) gives that field its default (0, "", false). */
    public ScheduleItem(int id, String date, String time, String mobile, int sid, int schedulePurposeId, int visitType, int state,
                        int rescheduleState, int currentState, String email, String latitude, String longitude, String purpose,
                        boolean cancelled, boolean completed, String status, int mask, DefaultConstructorMarker marker) {
        // Bit n stands for argument n, counting from 0; for example mask = 16386 (bits 1 and 14)
        // gives date "" and cancelled false, and the rest keep the passed values.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : date, (mask & 4) != 0 ? "" : time, (mask & 8) != 0 ? "" : mobile,
                (mask & 16) != 0 ? 0 : sid, (mask & 32) != 0 ? 0 : schedulePurposeId, (mask & 64) != 0 ? 0 : visitType,
                (mask & 128) != 0 ? 0 : state, (mask & 256) != 0 ? 0 : rescheduleState, (mask & 512) != 0 ? 0 : currentState,
                (mask & 1024) != 0 ? "" : email, (mask & 2048) != 0 ? "" : latitude, (mask & 4096) != 0 ? "" : longitude,
                (mask & 8192) != 0 ? "" : purpose, (mask & 16384) != 0 ? false : cancelled, (mask & 32768) != 0 ? false : completed,
                (mask & 65536) != 0 ? "" : status);
    }

    public int getId() { return id; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getMobile() { return mobile; }
    public int getSid() { return sid; }
    public int getSchedulePurposeId() { return schedulePurposeId; }
    public int getVisitType() { return visitType; }
    /**
     * Also copies the value into schedulePurposeId, so after this call the two getters agree.
     */
    public void setVisitType(int visitType) { this.visitType = visitType; this.schedulePurposeId = visitType; }
    public int getState() { return state; }
    public int getRescheduleState() { return rescheduleState; }
    public int getCurrentState() { return currentState; }
    public String getEmail() { return email; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public String getPurpose() { return purpose; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
    public void setAcknowledged(boolean acknowledged) { this.cancelled = acknowledged; }
    public boolean isCompleted() { return completed; }
    public void setCompleted(boolean completed) { this.completed = completed; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    /** The status change sent to projects/schedulestatuschange ("acknowledge", "completion"). */
    public String getAction() { return status; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Nine ints: id, sid, purpose, visit type, the three state values, then cancelled and
        // completed as 1 or 0.
        out.writeIntArray(new int[]{id, sid, schedulePurposeId, visitType, state, rescheduleState, currentState, cancelled ? 1 : 0, completed ? 1 : 0});
        // Eight strings, with date and time first and status last at index 7.
        out.writeStringArray(new String[]{date, time, mobile, email, latitude, longitude, purpose, status});
    }

    public static final Creator<ScheduleItem> CREATOR = new Creator<ScheduleItem>() {
        public ScheduleItem createFromParcel(Parcel in) {
            // The int array is read before the string array, as written; the two arrays' indices
            // are then interleaved into the constructor's argument order.
            int[] i = in.createIntArray();
            String[] s = in.createStringArray();
            // For example, s[3] is email and lands right after currentState i[6]; i[7] == 1
            // restores cancelled and i[8] == 1 completed.
            return new ScheduleItem(i[0], s[0], s[1], s[2], i[1], i[2], i[3], i[4], i[5], i[6], s[3], s[4], s[5], s[6], i[7] == 1, i[8] == 1, s[7]);
        }

        public ScheduleItem[] newArray(int size) {
            return new ScheduleItem[size];
        }
    };
}
