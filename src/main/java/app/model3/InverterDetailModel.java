/*
 * Holds one inverter entry, with project, inverter and building identifiers, a kVA value, hours
 * and a visibility flag, all kept as strings except the flag. Unlike the other models here, its
 * fields are mutable through setters, and none of the strings is checked for null. Gson maps the
 * fields from the annotated JSON keys. Note that the kVA key here is spelled "Kva" with a capital
 * K. writeToParcel writes the five strings and then the flag as an int, and the creator reads them
 * back in the same order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class InverterDetailModel implements Parcelable {
    public static final Parcelable.Creator<InverterDetailModel> CREATOR = new InverterDetailModelCreator();
    @SerializedName("proj_id")
    private String projId;
    @SerializedName("inverter_id")
    private String inverterId;
    /**
     * Gson matches the JSON key "Kva" exactly as written, case included.
     */
    @SerializedName("Kva")
    private String kva;
    @SerializedName("hours")
    private String hours;
    @SerializedName("building_id")
    private String buildingId;
    /**
     * This is a flag that callers read through isVisible() and change through setVisible().
     */
    @SerializedName("isVisible")
    private boolean isVisible;

    /**
     * Any of the strings may be null, because nothing here checks them. equals, hashCode and
     * Parcel writes all handle null.
     */
    public InverterDetailModel(String projId, String inverterId, String kva, String hours, String buildingId, boolean isVisible) {
        this.projId = projId;
        this.inverterId = inverterId;
        this.kva = kva;
        this.hours = hours;
        this.buildingId = buildingId;
        this.isVisible = isVisible;
    }

    // Default constructor with default values
    public InverterDetailModel() {
        this("","","","","", false);
    }

    public final String getHours() {
        return hours;
    }

    public final void setHours(String hours) {
        this.hours = hours;
    }

    public final void setInverterId(String inverterId) {
        this.inverterId = inverterId;
    }

    public final String getKva() {
        return kva;
    }

    public final void setKva(String kva) {
        this.kva = kva;
    }

    public final void setProjId(String projId) {
        this.projId = projId;
    }

    public final void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public final boolean isVisible() {
        return isVisible;
    }
    public final void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InverterDetailModel)) {
            return false;
        } else {
            InverterDetailModel that = (InverterDetailModel)other;
            // Intrinsics.areEqual treats two nulls as equal, so nullable fields compare without
            // throwing.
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

    public int hashCode() {
        // A null field contributes 0, which matches the null tolerance of the constructor and
        // setters.
        int result = this.projId == null ? 0 : this.projId.hashCode();
        result = result * 31 + (this.inverterId == null ? 0 : this.inverterId.hashCode());
        result = result * 31 + (this.kva == null ? 0 : this.kva.hashCode());
        result = result * 31 + (this.hours == null ? 0 : this.hours.hashCode());
        result = result * 31 + (this.buildingId == null ? 0 : this.buildingId.hashCode());
        return result * 31 + (this.isVisible ? 1 : 0);
    }

    public String toString() {
        return "InverterDetailModel(projId=" + this.projId + ", inverterId=" + this.inverterId + ", kva=" + this.kva + ", hours=" + this.hours + ", buildingId=" + this.buildingId + ", isVisible=" + this.isVisible + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.projId);
        out.writeString(this.inverterId);
        out.writeString(this.kva);
        out.writeString(this.hours);
        out.writeString(this.buildingId);
        // The flag is written as 1 or 0, and the creator turns it back into a boolean by testing
        // for nonzero.
        int visible = this.isVisible ? 1 : 0;
        out.writeInt(visible);
    }


    private static final class InverterDetailModelCreator implements Parcelable.Creator<InverterDetailModel> {
        public InverterDetailModel createFromParcel(Parcel caller) {
            Intrinsics.checkNotNullParameter(caller, "parcel");
            // Java evaluates arguments left to right, so these reads consume the parcel in the
            // same order writeToParcel wrote it. Reordering the parameters would mix up the
            // fields.
            return new InverterDetailModel(
                    caller.readString(),
                    caller.readString(),
                    caller.readString(),
                    caller.readString(),
                    caller.readString(),
                    caller.readInt() != 0);
        }

        public InverterDetailModel[] newArray(int size) {
            return new InverterDetailModel[size];
        }
    }
}
