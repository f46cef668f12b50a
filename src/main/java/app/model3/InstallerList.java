package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import hf.g_2;
import hf.k_2;
import nc.c_2;

public final class InstallerList implements Parcelable {

    @c_2("id")
    private final int installerId;

    @c_2("installer_name")
    private final String installerName;

    @c_2("email")
    private final String email;

    @c_2("mobile")
    private final String mobile;

    public InstallerList() {
        // Mask 15 defaults all four fields: id 0 and three empty Strings.
        this(0, null, null, null, 15, null);
    }

    /**
     * installerId is a primitive, so only the three Strings are null-checked.
     */
    public InstallerList(int installerId, String installerName, String email, String mobile) {
        k_2.f(installerName, "installerName");
        k_2.f(email, "email");
        k_2.f(mobile, "mobile");
        this.installerId = installerId;
        this.installerName = installerName;
        this.email = email;
        this.mobile = mobile;
    }

    // Bits in mask select which arguments fall back to their defaults
    public InstallerList(int installerId, String installerName, String email, String mobile, int mask, g_2 marker) {
        // Bits 1, 2, 4 and 8 reset installerId, installerName, email and mobile in that order.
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
        if (!k_2.a(this.installerName, installerList.installerName)) return false;
        if (!k_2.a(this.email, installerList.email)) return false;
        if (!k_2.a(this.mobile, installerList.mobile)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fields combine in declaration order; id 1 with three empty Strings (hash 0 each)
        // gives 1*31*31*31 = 29791.
        return ((this.installerId * 31 + this.installerName.hashCode()) * 31 + this.email.hashCode()) * 31 + this.mobile.hashCode();
    }

    @Override
    public String toString() {
        return "GUVNLInstallerList(id=" + this.installerId + ", installerName=" + this.installerName + ", email=" + this.email + ", mobile=" + this.mobile + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        k_2.f(out, "out");
        out.writeInt(this.installerId);
        out.writeString(this.installerName);
        out.writeString(this.email);
        out.writeString(this.mobile);
    }

    public static final Creator<InstallerList> CREATOR = new Creator<InstallerList>() {
        @Override
        public final InstallerList createFromParcel(Parcel parcel) {
            k_2.f(parcel, "parcel");
            // The arguments are read left to right, matching the write order: int, then name,
            // email, mobile.
            return new InstallerList(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final InstallerList[] newArray(int size) {
            return new InstallerList[size];
        }
    };
}
