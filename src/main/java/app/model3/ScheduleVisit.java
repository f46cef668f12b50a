/*
 * Holds a visit purpose as a numeric id and its text, read by Gson from
 * "schedule_visit_purpose_id" and "schedule_visit_purpose". The text is never null after
 * construction, and the no-argument form yields id 0 with the empty string. It parcels as an int
 * then a string, and the creator reads in that order.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ScheduleVisit implements Parcelable {

    public static final Parcelable.Creator<ScheduleVisit> CREATOR = new ScheduleVisitCreator();

    @SerializedName("schedule_visit_purpose")
    private final String scheduleVisitPurpose;
    @SerializedName("schedule_visit_purpose_id")
    private final int scheduleVisitPurposeId;

    public ScheduleVisit() {
        // Mask 3 covers both bits, so the id becomes 0 and the purpose the empty string.
        this(0, null, 3, null);
    }

    public ScheduleVisit(int scheduleVisitPurposeId, String scheduleVisitPurpose) {
        Intrinsics.checkNotNullParameter(scheduleVisitPurpose, "scheduleVisitPurpose");
        this.scheduleVisitPurposeId = scheduleVisitPurposeId;
        this.scheduleVisitPurpose = scheduleVisitPurpose;
    }

    // Uses the default value for each argument whose bit is set in mask
    public ScheduleVisit(int scheduleVisitPurposeId, String scheduleVisitPurpose, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the given id but replaces the purpose with the empty string.
        this((mask & 1) != 0 ? 0 : scheduleVisitPurposeId, (mask & 2) != 0 ? "" : scheduleVisitPurpose);
    }

    public final String getScheduleVisitPurpose() {
        return this.scheduleVisitPurpose;
    }

    public final int getScheduleVisitPurposeId() {
        return this.scheduleVisitPurposeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduleVisit)) {
            return false;
        }
        ScheduleVisit scheduleVisit = (ScheduleVisit) obj;
        if (this.scheduleVisitPurposeId != scheduleVisit.scheduleVisitPurposeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleVisitPurpose, scheduleVisit.scheduleVisitPurpose)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 2 and purpose "A" give 65 + 2 * 31 = 127, since "A".hashCode() is 65.
        return this.scheduleVisitPurpose.hashCode() + (this.scheduleVisitPurposeId * 31);
    }

    @Override
    public String toString() {
        return "ScheduleVisit(scheduleVisitPurposeId=" + this.scheduleVisitPurposeId + ", scheduleVisitPurpose=" + this.scheduleVisitPurpose + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.scheduleVisitPurposeId);
        parcel.writeString(this.scheduleVisitPurpose);
    }

    private static final class ScheduleVisitCreator implements Creator<ScheduleVisit> {
        public ScheduleVisitCreator() {
        }

        @Override
        public final ScheduleVisit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so readInt consumes the id before readString
            // takes the purpose, mirroring writeToParcel.
            return new ScheduleVisit(parcel.readInt(), parcel.readString());
        }

        @Override
        public final ScheduleVisit[] newArray(int size) {
            return new ScheduleVisit[size];
        }
    }
}
