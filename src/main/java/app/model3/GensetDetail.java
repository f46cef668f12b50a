/*
 * Holds one generator record decoded from JSON by Gson through its SerializedName keys, and lets
 * it travel between Android components as a Parcelable. Construction always goes through the
 * six-argument constructor, which rejects nulls, while the no-arg and mask constructors feed it
 * empty strings and false. writeToParcel and CREATOR must stay in step: the same six values in the
 * same order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class GensetDetail implements Parcelable {


    @SerializedName("proj_id")
    private String projId;

    @SerializedName("genset_id")
    private String gensetId;

    @SerializedName("kva")
    private String kva;

    @SerializedName("hours")
    private String hours;

    @SerializedName("building_id")
    private String buildingId;

    @SerializedName("isVisible")
    private boolean visible;

    public GensetDetail() {
        // Mask 63 is binary 111111, so all six arguments are replaced: five empty strings and
        // visible false; the nulls passed here are never used.
        this(null, null, null, null, null, false, 63, null);
    }


    public GensetDetail(String projId, String gensetId, String kva, String hours, String buildingId, boolean visible) {
        // Any null argument stops construction here, so every object starts with non-null strings,
        // which hashCode relies on.
        Intrinsics.checkNotNullParameter(projId, "projId");
        Intrinsics.checkNotNullParameter(gensetId, "gensetId");
        Intrinsics.checkNotNullParameter(kva, "kva");
        Intrinsics.checkNotNullParameter(hours, "hours");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        this.projId = projId;
        this.gensetId = gensetId;
        this.kva = kva;
        this.hours = hours;
        this.buildingId = buildingId;
        this.visible = visible;
    }

    // Each set bit in i replaces the matching argument with its default value.
    public GensetDetail(String projId, String gensetId, String kva, String hours, String buildingId, boolean visible, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : projId, (i & 2) != 0 ? "" : gensetId, (i & 4) != 0 ? "" : kva, (i & 8) != 0 ? "" : hours, (i & 16) != 0 ? "" : buildingId, (i & 32) != 0 ? false : visible);
    }

    public final String getHours() {
        return this.hours;
    }

    // Unlike the constructor, neither setter checks for null; callers must pass a non-null value
    // because hashCode calls hashCode on kva and hours.
    public final void setKva(String kva) {
        this.kva = kva;
    }

    public final void setHour(String hours) {
        this.hours = hours;
    }

    public final String getKva() {
        return this.kva;
    }


    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GensetDetail> CREATOR = new Parcelable.Creator<GensetDetail>() {
        @Override
        public GensetDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel wrote: five strings, then an int where any
            // nonzero value means visible. A null string read here is rejected by the constructor
            // check.
            return new GensetDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public GensetDetail[] newArray(int i) {
            return new GensetDetail[i];
        }
    };

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GensetDetail)) {
            return false;
        }
        GensetDetail gensetResponseModel = (GensetDetail) obj;
        if (!Intrinsics.areEqual(this.projId, gensetResponseModel.projId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gensetId, gensetResponseModel.gensetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kva, gensetResponseModel.kva)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, gensetResponseModel.hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingId, gensetResponseModel.buildingId)) {
            return false;
        }
        return this.visible == gensetResponseModel.visible;
    }

    public int hashCode() {
        // Folds the five strings with multiplier 31, and visible adds 1 or 0 at the end; a default
        // object gives 0 because every empty string hashes to 0, and the same object with visible
        // true gives 1.
        int hashCode = ((((((((this.projId.hashCode() * 31) + this.gensetId.hashCode()) * 31) + this.kva.hashCode()) * 31) + this.hours.hashCode()) * 31) + this.buildingId.hashCode()) * 31;
        boolean z = this.visible;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "GenSetDetailResponseModel(projId="+this.projId+", gensetId="+this.gensetId+", kva="+this.kva+", hours="+this.hours+", buildingId="+this.buildingId+", isVisible="+this.visible+')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.projId);
        parcel.writeString(this.gensetId);
        parcel.writeString(this.kva);
        parcel.writeString(this.hours);
        parcel.writeString(this.buildingId);
        // The boolean goes into the parcel as int 1 or 0, which createFromParcel turns back with
        // != 0.
        parcel.writeInt(this.visible ? 1 : 0);
    }
}
