/*
 * Holds one inspection entry read from JSON by Gson names. It has editable, approve and
 * downloadable values, a download URL, a numeric id, an application number, a vendor, a status and
 * a customer name. The flag-like values are stored as strings, and isEditable and isDownloadable
 * return them exactly as received. The checking constructor rejects nulls among the eight strings,
 * which hashCode relies on. writeToParcel and the private Creator share one layout by position
 * (four strings, the id as an int, then four strings), so both must change together.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SolarRooftopInspectionModel implements Parcelable {

    public static final Parcelable.Creator<SolarRooftopInspectionModel> CREATOR = new Creator();

    @SerializedName("is_editable")
    private final String isEditable;

    @SerializedName("can_approve_inspection")
    private final String canApproveInspection;

    @SerializedName("is_downloadable")
    private final String isDownloadable;

    @SerializedName("download_url")
    private final String downloadUrl;

    @SerializedName("id")
    private final int id;

    @SerializedName("geda_application_no")
    private final String gedaApplicationNo;

    @SerializedName("empaneled_vendor")
    private final String empaneledVendor;

    @SerializedName("status")
    private final String status;

    @SerializedName("customername")
    private final String customername;

    public SolarRooftopInspectionModel() {
        // Mask 511 sets all nine bits (1 through 256), so every string is empty and id is 0.
        this(null, null, null, null, 0, null, null, null, null, 511, null);
    }

    public SolarRooftopInspectionModel(String isEditable, String canApproveInspection,
                                       String isDownloadable, String downloadUrl, int id,
                                       String gedaApplicationNo, String empaneledVendor, String status,
                                       String customername) {

        // Each string check throws on null; the int id needs no check.
        Intrinsics.checkNotNullParameter(isEditable, "isEditable");
        Intrinsics.checkNotNullParameter(canApproveInspection, "canApproveInspection");
        Intrinsics.checkNotNullParameter(isDownloadable, "isDownloadable");
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(gedaApplicationNo, "gedaApplicationNo");
        Intrinsics.checkNotNullParameter(empaneledVendor, "empaneledVendor");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(customername, "customername");

        this.isEditable = isEditable;
        this.canApproveInspection = canApproveInspection;
        this.isDownloadable = isDownloadable;
        this.downloadUrl = downloadUrl;
        this.id = id;
        this.gedaApplicationNo = gedaApplicationNo;
        this.empaneledVendor = empaneledVendor;
        this.status = status;
        this.customername = customername;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SolarRooftopInspectionModel(String isEditable, String canApproveInspection, String isDownloadable,
                                       String downloadUrl, int id, String gedaApplicationNo,
                                       String empaneledVendor, String status, String customername,
                                       int mask, DefaultConstructorMarker marker) {
        // The id is the fifth argument, under bit 16. The last test is inverted but still empties
        // customername when bit 256 is set. For example, mask 17 (1 + 16) empties isEditable and
        // sets id to 0.
        this((mask & 1) != 0 ? "" : isEditable, (mask & 2) != 0 ? "" : canApproveInspection,
                (mask & 4) != 0 ? "" : isDownloadable, (mask & 8) != 0 ? "" : downloadUrl,
                (mask & 16) != 0 ? 0 : id, (mask & 32) != 0 ? "" : gedaApplicationNo,
                (mask & 64) != 0 ? "" : empaneledVendor, (mask & 128) != 0 ? "" : status,
                (mask & 256) == 0 ? customername : "");
    }

    public String getCanApproveInspection() {
        return this.canApproveInspection;
    }

    public String getCustomername() {
        return this.customername;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getEmpaneledVendor() {
        return this.empaneledVendor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getGedaApplicationNo() {
        return this.gedaApplicationNo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolarRooftopInspectionModel)) {
            return false;
        }
        SolarRooftopInspectionModel tabListModel = (SolarRooftopInspectionModel) other;
        // Compares the fields in declaration order, id by value and the strings by equals, and
        // returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.isEditable, tabListModel.isEditable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canApproveInspection, tabListModel.canApproveInspection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDownloadable, tabListModel.isDownloadable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, tabListModel.downloadUrl)) {
            return false;
        }
        if (this.id != tabListModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gedaApplicationNo, tabListModel.gedaApplicationNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.empaneledVendor, tabListModel.empaneledVendor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, tabListModel.status)) {
            return false;
        }
        if (Intrinsics.areEqual(this.customername, tabListModel.customername)) {
            return true;
        }
        return false;
    }

    public int getId() {
        return this.id;
    }

    public String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Combines all nine fields with the 31 multiplier in the same order as equals, so equal
        // entries hash alike; int overflow wraps.
        return (((((((((((((((this.isEditable.hashCode() * 31) + this.canApproveInspection.hashCode()) * 31) + this.isDownloadable.hashCode()) * 31) + this.downloadUrl.hashCode()) * 31) + this.id) * 31) + this.gedaApplicationNo.hashCode()) * 31) + this.empaneledVendor.hashCode()) * 31) + this.status.hashCode()) * 31) + this.customername.hashCode();
    }

    /**
     * Returns the raw string, so deciding which value means yes is left to the caller.
     */
    public String isDownloadable() {
        return this.isDownloadable;
    }

    public String isEditable() {
        return this.isEditable;
    }

    @Override
    public String toString() {
        return "SolarRooftopInspectionModel(isEditable=" + this.isEditable + ", " +
                "canApproveInspection=" + this.canApproveInspection + ", isDownloadable=" + this.isDownloadable + ", " +
                "downloadUrl=" + this.downloadUrl + ", id=" + this.id + ", " +
                "gedaApplicationNo=" + this.gedaApplicationNo + ", empaneledVendor=" + this.empaneledVendor + ", " +
                "status=" + this.status + ", customername=" + this.customername + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.isEditable);
        out.writeString(this.canApproveInspection);
        out.writeString(this.isDownloadable);
        out.writeString(this.downloadUrl);
        // id is the only int. Its place between downloadUrl and gedaApplicationNo must match the
        // readInt position in createFromParcel.
        out.writeInt(this.id);
        out.writeString(this.gedaApplicationNo);
        out.writeString(this.empaneledVendor);
        out.writeString(this.status);
        out.writeString(this.customername);
    }

    private static final class Creator implements Parcelable.Creator<SolarRooftopInspectionModel> {
        @Override
        public SolarRooftopInspectionModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation makes the reads follow the write order, with readInt fifth
            // for id; a null string fails the constructor's checks.
            return new SolarRooftopInspectionModel(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public SolarRooftopInspectionModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array support
            // expects.
            return new SolarRooftopInspectionModel[size];
        }
    }
}
