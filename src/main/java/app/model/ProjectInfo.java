/*
 * Carries status and generation values for one device, keyed by JSON names such as Device_SRNo and
 * is_online_status, and is Parcelable so it can travel between Android components. Generation
 * values are kept as strings exactly as received. onlineStatus is the only int field and the only
 * one with a getter here. The seven-argument constructor validates and stores, the mask
 * constructor supplies defaults first, and writeToParcel and CREATOR must agree on the order of
 * six strings then the int.
 */
package app.model;

import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectInfo implements android.os.Parcelable {

    /**
     * Every field is final and no setter exists, so equal instances stay equal and keep one hash.
     */
    @SerializedName("Device_SRNo")
    private final String deviceSrNo;

    @SerializedName("Plant_Status")
    private final String plantStatus;

    @SerializedName("Plant_Status_Info")
    private final String plantStatusInfo;

    @SerializedName("Current_Generation")
    private final String currentGeneration;

    @SerializedName("Total_Generation")
    private final String totalGeneration;

    @SerializedName("Peak_Generation")
    private final String peakGeneration;

    /**
     * It is an int, not a boolean. The code here only stores, compares and parcels the number.
     */
    @SerializedName("is_online_status")
    private final int onlineStatus;

    /**
     * Mask 127 covers all seven bits, so every string becomes empty and onlineStatus 0.
     */
    public ProjectInfo() {
        this(null, null, null, null, null, null, 0, 127, null);
    }

    /**
     * The null-check labels are the JSON keys, not the parameter names, so the exception for a
     * null value names the key, e.g. Plant_Status.
     */
    public ProjectInfo(String deviceSrNo, String plantStatus, String plantStatusInfo, String currentGeneration, String totalGeneration, String peakGeneration, int onlineStatus) {
        Intrinsics.checkNotNullParameter(deviceSrNo, "Device_SRNo");
        Intrinsics.checkNotNullParameter(plantStatus, "Plant_Status");
        Intrinsics.checkNotNullParameter(plantStatusInfo, "Plant_Status_Info");
        Intrinsics.checkNotNullParameter(currentGeneration, "Current_Generation");
        Intrinsics.checkNotNullParameter(totalGeneration, "Total_Generation");
        Intrinsics.checkNotNullParameter(peakGeneration, "Peak_Generation");
        this.deviceSrNo = deviceSrNo;
        this.plantStatus = plantStatus;
        this.plantStatusInfo = plantStatusInfo;
        this.currentGeneration = currentGeneration;
        this.totalGeneration = totalGeneration;
        this.peakGeneration = peakGeneration;
        this.onlineStatus = onlineStatus;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ProjectInfo(String deviceSrNo, String plantStatus, String plantStatusInfo, String currentGeneration, String totalGeneration, String peakGeneration, int onlineStatus, int mask, DefaultConstructorMarker marker) {
        // Example: mask 64 keeps all six strings but sets onlineStatus to 0.
        this((mask & 1) != 0 ? "" : deviceSrNo, (mask & 2) != 0 ? "" : plantStatus, (mask & 4) != 0 ? "" : plantStatusInfo, (mask & 8) != 0 ? "" : currentGeneration, (mask & 16) != 0 ? "" : totalGeneration, (mask & 32) != 0 ? "" : peakGeneration, (mask & 64) != 0 ? 0 : onlineStatus);
    }

    public final int getOnlineStatus() {
        return this.onlineStatus;
    }

    public static final android.os.Parcelable.Creator<ProjectInfo> CREATOR = new android.os.Parcelable.Creator<ProjectInfo>() {
        @Override
        public ProjectInfo createFromParcel(Parcel in) {
            // Six readString calls then one readInt, matching writeToParcel. A null string from
            // the parcel fails the constructor's null checks.
            return new ProjectInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public ProjectInfo[] newArray(int size) {
            return new ProjectInfo[size];
        }
    };

    public String toString() {
        return "ProjectInfo(Device_SRNo=" + this.deviceSrNo + ", Plant_Status=" + this.plantStatus + ", Plant_Status_Info=" + this.plantStatusInfo + ", Current_Generation=" + this.currentGeneration + ", Total_Generation=" + this.totalGeneration + ", Peak_Generation=" + this.peakGeneration + ", is_online_status=" + this.onlineStatus + ")";
    }

    public int hashCode() {
        int result = deviceSrNo.hashCode();
        result = 31 * result + plantStatus.hashCode();
        result = 31 * result + plantStatusInfo.hashCode();
        result = 31 * result + currentGeneration.hashCode();
        result = 31 * result + totalGeneration.hashCode();
        result = 31 * result + peakGeneration.hashCode();
        // onlineStatus is added as is in the last step, so two models that differ only by status 0
        // versus 1 differ by exactly 1 in hash.
        result = 31 * result + onlineStatus;
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof ProjectInfo)) return false;
        ProjectInfo rhs = (ProjectInfo)other;
        if(!(Intrinsics.areEqual(this.deviceSrNo, rhs.deviceSrNo))) return false;
        if(!(Intrinsics.areEqual(this.plantStatus, rhs.plantStatus))) return false;
        if(!(Intrinsics.areEqual(this.plantStatusInfo, rhs.plantStatusInfo))) return false;
        if(!(Intrinsics.areEqual(this.currentGeneration, rhs.currentGeneration))) return false;
        if(!(Intrinsics.areEqual(this.totalGeneration, rhs.totalGeneration))) return false;
        if(!(Intrinsics.areEqual(this.peakGeneration, rhs.peakGeneration))) return false;
        if(this.onlineStatus != rhs.onlineStatus) return false;
        return true;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Strings go first in declaration order and the int goes last. Reordering here without
     * changing createFromParcel swaps fields on read.
     */
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(deviceSrNo);
        out.writeString(plantStatus);
        out.writeString(plantStatusInfo);
        out.writeString(currentGeneration);
        out.writeString(totalGeneration);
        out.writeString(peakGeneration);
        out.writeInt(onlineStatus);
    }
}
