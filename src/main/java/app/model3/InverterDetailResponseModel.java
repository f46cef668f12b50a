/*
 * Holds an inverter record as returned by the server: project, inverter and building identifiers,
 * kVA, hours and a visibility flag. The fields match InverterDetailModel, but the kVA JSON key is
 * lowercase "kva" and the constructor rejects null strings. Gson fills the fields from the
 * annotated keys. The class exposes only hours and kVA getters. For Parcel transfer, the five
 * strings are written first and the flag as an int last, and the nested creator reads them in the
 * same order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class InverterDetailResponseModel implements Parcelable {
    public static final Parcelable.Creator<InverterDetailResponseModel> CREATOR = new InverterDetailResponseModelCreator();
    @SerializedName("proj_id")
    private String projId;
    @SerializedName("inverter_id")
    private String inverterId;
    /**
     * The JSON key here is lowercase "kva", so this class and InverterDetailModel cannot read each
     * other's key.
     */
    @SerializedName("kva")
    private String kva;
    @SerializedName("hours")
    private String hours;
    @SerializedName("building_id")
    private String buildingId;
    @SerializedName("isVisible")
    private boolean isVisible;

    /**
     * Each string must be non-null, and the Kotlin intrinsic checks throw otherwise. That includes
     * a null coming from readString during unparcelling.
     */
    public InverterDetailResponseModel(String projId, String inverterId, String kva, String hours, String buildingId, boolean isVisible) {
        Intrinsics.checkNotNullParameter(projId, "projId");
        Intrinsics.checkNotNullParameter(inverterId, "inverterId");
        Intrinsics.checkNotNullParameter(kva, "kva");
        Intrinsics.checkNotNullParameter(hours, "hours");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        this.projId = projId;
        this.inverterId = inverterId;
        this.kva = kva;
        this.hours = hours;
        this.buildingId = buildingId;
        this.isVisible = isVisible;
    }

    // Default constructor with default values
    public  InverterDetailResponseModel() {
        // Empty strings pass the non-null checks of the main constructor.
        this("", "", "", "", "", false);
    }

    public final String getHours() {
        return hours;
    }

    public final String getKva() {
        return kva;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InverterDetailResponseModel)) {
            return false;
        } else {
            InverterDetailResponseModel that = (InverterDetailResponseModel)other;
            if (!Intrinsics.areEqual(this.projId, that.projId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inverterId, that.inverterId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.kva, that.kva)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hours, that.hours)) {
                return false;
            } else if (!Intrinsics.areEqual(this.buildingId, that.buildingId)) {
                return false;
            } else {
                return this.isVisible == that.isVisible;
            }
        }
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on each string. This relies on the constructor having
        // rejected nulls.
        int result = this.projId.hashCode();
        result = result * 31 + this.inverterId.hashCode();
        result = result * 31 + this.kva.hashCode();
        result = result * 31 + this.hours.hashCode();
        result = result * 31 + this.buildingId.hashCode();
        return result * 31 + (this.isVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        return "InverterDetailResponseModel(projId=" + this.projId + ", inverterId=" + this.inverterId + ", kva=" + this.kva + ", hours=" + this.hours + ", buildingId=" + this.buildingId + ", isVisible=" + this.isVisible + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.projId);
        out.writeString(this.inverterId);
        out.writeString(this.kva);
        out.writeString(this.hours);
        out.writeString(this.buildingId);
        // The flag becomes 1 or 0 so that it can be read back with readInt.
        int visible = this.isVisible ? 1 : 0;
        out.writeInt(visible);
    }

    private static final class InverterDetailResponseModelCreator implements Parcelable.Creator<InverterDetailResponseModel> {
        public InverterDetailResponseModel createFromParcel(Parcel caller) {
            Intrinsics.checkNotNullParameter(caller, "parcel");
            // The arguments are evaluated left to right, so the five readString calls and the
            // readInt match the write order of writeToParcel.
            return new InverterDetailResponseModel(caller.readString(),caller.readString(),caller.readString(),caller.readString(),caller.readString(),caller.readInt() != 0);
        }

        public InverterDetailResponseModel[] newArray(int size) {
            return new InverterDetailResponseModel[size];
        }
    }
}
