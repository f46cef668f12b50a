/*
 * Holds an integer building id and a name, which Gson fills from the building_id and building_name
 * JSON keys and which travels between Android components as a Parcelable. writeToParcel writes the
 * int and then the string, and CREATOR must read them in that same order; equals and hashCode both
 * use both fields.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class BuildingList implements Parcelable {
    @SerializedName("building_id")
    private final int buildingId;
    @SerializedName("building_name")
    private final String buildingName;

    /**
     * Rebuilds an instance by reading the int before the string, mirroring writeToParcel; a null
     * string read here fails the constructor's null check.
     */
    public static final Creator<BuildingList> CREATOR = new Creator<BuildingList>() {
        @Override
        public BuildingList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BuildingList(parcel.readInt(), parcel.readString());
        }

        @Override
        public BuildingList[] newArray(int i) {
            return new BuildingList[i];
        }
    };

    public BuildingList() {
        // Mask 3 sets both bits, so the instance gets id 0 and name "" instead of the null that is
        // passed.
        this(0, null, 3, null);
    }

    public BuildingList(int buildingId, String buildingName) {
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        this.buildingId = buildingId;
        this.buildingName = buildingName;
    }

    public BuildingList(int buildingId, String buildingName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : buildingId, (mask & 2) != 0 ? "" : buildingName);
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
        if (!(obj instanceof BuildingList)) {
            return false;
        }
        BuildingList buildingList = (BuildingList) obj;
        return this.buildingId == buildingList.buildingId && Intrinsics.areEqual(this.buildingName, buildingList.buildingName);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination; buildingId 2 with a name hashing to 5 gives
        // 2*31+5 = 67.
        return (this.buildingId * 31) + this.buildingName.hashCode();
    }

    @Override
    public String toString() {
        return "BuildingList(buildingId=" + this.buildingId + ", buildingName=" + this.buildingName + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.buildingId);
        parcel.writeString(this.buildingName);
    }
}
