/*
 * Holds one installer record: a numeric id plus name, email and mobile strings. Gson maps them
 * from the JSON keys id, installer_name, email and mobile, and the record is passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel use the same
 * order: id, name, email, mobile.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class InstallerList implements Parcelable {

    @SerializedName("id")
    private final int installerId;

    @SerializedName("installer_name")
    private final String installerName;

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile")
    private final String mobile;

    public InstallerList() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the id becomes 0 and the three strings become empty.
        // Gson then overwrites only the keys the JSON supplies.
        this(0, null, null, null, 15, null);
    }

    /**
     * The id is a primitive and unchecked; name, email and mobile must be non-null or construction
     * throws.
     */
    public InstallerList(int installerId, String installerName, String email, String mobile) {
        Intrinsics.checkNotNullParameter(installerName, "installerName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.installerId = installerId;
        this.installerName = installerName;
        this.email = email;
        this.mobile = mobile;
    }

    // Bits in mask select which arguments fall back to their defaults
    public InstallerList(int installerId, String installerName, String email, String mobile, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : installerId, (mask & 2) != 0 ? "" : installerName, (mask & 4) != 0 ? "" : email, (mask & 8) != 0 ? "" : mobile);
    }

    public final int getInstallerId() {
        return this.installerId;
    }

    public final String getInstallerName() {
        return this.installerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallerList)) return false;
        InstallerList installerList = (InstallerList) other;
        if (this.installerId != installerList.installerId) return false;
        if (!Intrinsics.areEqual(this.installerName, installerList.installerName)) return false;
        if (!Intrinsics.areEqual(this.email, installerList.email)) return false;
        if (!Intrinsics.areEqual(this.mobile, installerList.mobile)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 5 with three empty strings gives ((5*31+0)*31+0)*31+0 = 148955.
        return ((this.installerId * 31 + this.installerName.hashCode()) * 31 + this.email.hashCode()) * 31 + this.mobile.hashCode();
    }

    @Override
    public String toString() {
        // Labels the installer id as id, matching the JSON key rather than the field name.
        return "GUVNLInstallerList(id=" + this.installerId + ", installerName=" + this.installerName + ", email=" + this.email + ", mobile=" + this.mobile + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.installerId);
        out.writeString(this.installerName);
        out.writeString(this.email);
        out.writeString(this.mobile);
    }

    public static final Creator<InstallerList> CREATOR = new Creator<InstallerList>() {
        @Override
        public final InstallerList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the three readString calls fill name,
            // email and mobile in the order writeToParcel wrote them.
            return new InstallerList(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final InstallerList[] newArray(int size) {
            // Parcel calls this to allocate a typed array of the requested size.
            return new InstallerList[size];
        }
    };
}
