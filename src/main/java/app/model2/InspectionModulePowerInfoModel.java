/*
 * Holds one row of electrical values for a module inspection: an id, five text fields that Gson
 * maps from the strings, volts, amp, power and remarks keys, and a boolean flag. The no-argument
 * constructor starts every text field at "" and the flag at false. writeToParcel and CREATOR share
 * one fixed field order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InspectionModulePowerInfoModel implements Parcelable {

    private int id;
    @SerializedName("strings")
    private String strings;
    @SerializedName("volts")
    private String volt;
    @SerializedName("amp")
    private String amps;
    @SerializedName("power")
    private String powerWatt;
    @SerializedName("remarks")
    private String remarks;

    private boolean stringOkay;

    public InspectionModulePowerInfoModel() {
        // 127 is 2^7 - 1, one bit per parameter, so the result has id 0, five empty strings and
        // stringOkay false.
        this(0, null, null, null, null, null, false, 127, null);
    }

    public InspectionModulePowerInfoModel(
            int id,
            String strings,
            String volt,
            String amps,
            String powerWatt,
            String remarks,
            boolean stringOkay) {
        // All five strings must be non-null, and a null throws before any field is set. The int
        // and boolean need no check.
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(volt, "volt");
        Intrinsics.checkNotNullParameter(amps, "amps");
        Intrinsics.checkNotNullParameter(powerWatt, "powerWatt");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        this.id = id;
        this.strings = strings;
        this.volt = volt;
        this.amps = amps;
        this.powerWatt = powerWatt;
        this.remarks = remarks;
        this.stringOkay = stringOkay;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public InspectionModulePowerInfoModel(int id, String strings, String volt, String amps, String powerWatt, String remarks, boolean stringOkay, int mask, DefaultConstructorMarker marker) {
        // For example, mask 64 keeps every passed value except stringOkay, which becomes false.
        // Mask 6 (2 + 4) defaults strings and volt to "".
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? "" : strings,
                (mask & 4) != 0 ? "" : volt,
                (mask & 8) != 0 ? "" : amps,
                (mask & 16) != 0 ? "" : powerWatt,
                (mask & 32) != 0 ? "" : remarks,
                (mask & 64) != 0 ? false : stringOkay);
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getStrings() {
        return this.strings;
    }

    public final void setStrings(String strings) {
        Intrinsics.checkNotNullParameter(strings, "<set-?>");
        this.strings = strings;
    }

    public final String getVolt() {
        return this.volt;
    }

    public final void setVolt(String volt) {
        Intrinsics.checkNotNullParameter(volt, "<set-?>");
        this.volt = volt;
    }

    public final String getAmps() {
        return this.amps;
    }

    public final void setAmps(String amps) {
        Intrinsics.checkNotNullParameter(amps, "<set-?>");
        this.amps = amps;
    }

    public final String getPowerWatt() {
        return this.powerWatt;
    }

    public final void setPowerWatt(String powerWatt) {
        Intrinsics.checkNotNullParameter(powerWatt, "<set-?>");
        this.powerWatt = powerWatt;
    }

    public final String getRemarks() {
        return this.remarks;
    }

    public final void setRemarks(String remarks) {
        Intrinsics.checkNotNullParameter(remarks, "<set-?>");
        this.remarks = remarks;
    }

    public final void setStringOkay(boolean stringOkay) {
        this.stringOkay = stringOkay;
    }

    @Override
    public String toString() {
        return "InspectionModulePowerInfoModel(id=" + this.id + ", strings=" + this.strings + ", volt=" + this.volt + ", amps=" + this.amps + ", powerWatt=" + this.powerWatt + ", remarks=" + this.remarks + ", isStringOkay=" + this.stringOkay + ")";
    }

    @Override
    public int hashCode() {
        int result = this.id;
        result = result * 31 + this.strings.hashCode();
        result = result * 31 + this.volt.hashCode();
        result = result * 31 + this.amps.hashCode();
        result = result * 31 + this.powerWatt.hashCode();
        result = result * 31 + this.remarks.hashCode();
        // The flag adds 1 when true and 0 when false, so two models that differ only in the flag
        // hash exactly one apart.
        byte stringOkayHash;
        if (this.stringOkay) {
            stringOkayHash = 1;
        } else {
            stringOkayHash = 0;
        }

        return result * 31 + stringOkayHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InspectionModulePowerInfoModel)) {
            return false;
        } else {
            InspectionModulePowerInfoModel model = (InspectionModulePowerInfoModel) other;
            if (this.id != model.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.strings, model.strings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.volt, model.volt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amps, model.amps)) {
                return false;
            } else if (!Intrinsics.areEqual(this.powerWatt, model.powerWatt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.remarks, model.remarks)) {
                return false;
            } else {
                return this.stringOkay == model.stringOkay;
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.strings);
        out.writeString(this.volt);
        out.writeString(this.amps);
        out.writeString(this.powerWatt);
        out.writeString(this.remarks);
        // The flag goes out as int 1 or 0, and CREATOR turns any nonzero int back into true.
        out.writeInt(this.stringOkay ? 1 : 0);
    }

    public static final Creator<InspectionModulePowerInfoModel> CREATOR = new Creator<InspectionModulePowerInfoModel>() {
        @Override
        public InspectionModulePowerInfoModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the int, five string and final int reads
            // happen in exactly the writeToParcel order. A string read as null fails the
            // constructor's null check.
            return new InspectionModulePowerInfoModel(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override
        public InspectionModulePowerInfoModel[] newArray(int size) {
            return new InspectionModulePowerInfoModel[size];
        }
    };
}
