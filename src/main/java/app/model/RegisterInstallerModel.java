/*
 * Represents one installer row, with installer and customer ids from JSON plus two flags, isHeader
 * and isSelected, and is Parcelable. The six-argument constructor null-checks the name and stores
 * everything, and the mask constructor substitutes defaults first. Parcel order is the two flags
 * as 1/0 ints, the name, then the three ints, and createFromParcel reads them back the same way.
 * isAssigned is the only field with a setter here, and it takes part in equals and hashCode.
 */
package app.model;

import android.annotation.SuppressLint;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class RegisterInstallerModel implements android.os.Parcelable {

    private boolean isHeader;

    private boolean isSelected;

    @SerializedName("installer_name")
    private final String installerName;

    /**
     * It is stored as an int, not a boolean. getAssigned and setAssigned pass the raw number
     * through unchanged.
     */
    @SerializedName("is_assigned")
    private int isAssigned;

    @SerializedName("installer_id")
    private final int installerId;

    @SerializedName("customer_id")
    private final int customerId;

    public RegisterInstallerModel() {
        // Mask 63 sets the six low bits, so both flags are false, the name is empty and the three
        // ints are 0.
        this(false, false, null, 0, 0, 0, 63, null);
    }

    public RegisterInstallerModel(boolean isHeader, boolean isSelected, String installerName, int isAssigned, int installerId, int customerId) {
        Intrinsics.checkNotNullParameter(installerName, "installerName");
        this.isHeader = isHeader;
        this.isSelected = isSelected;
        this.installerName = installerName;
        this.isAssigned = isAssigned;
        this.installerId = installerId;
        this.customerId = customerId;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public RegisterInstallerModel(boolean isHeader, boolean isSelected, String installerName, int isAssigned, int installerId, int customerId, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 resets only isHeader and isSelected to false and keeps the name and ids
        // passed in.
        this(((mask & 1) != 0) ? false : isHeader, ((mask & 2) != 0) ? false : isSelected, ((mask & 4) != 0) ? "" : installerName, ((mask & 8) != 0) ? 0 : isAssigned, ((mask & 16) != 0) ? 0 : installerId, ((mask & 32) != 0) ? 0 : customerId);
    }

    public static final Creator<RegisterInstallerModel> CREATOR = new android.os.Parcelable.Creator<RegisterInstallerModel>() {
        @Override
        public RegisterInstallerModel createFromParcel(android.os.Parcel in) {
            // The argument order follows writeToParcel: the flag ints, where non-zero means true,
            // then the name, then isAssigned, installerId and customerId.
            return new RegisterInstallerModel(in.readInt() != 0, in.readInt() != 0, in.readString(), in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public RegisterInstallerModel[] newArray(int size) {
            return new RegisterInstallerModel[size];
        }
    };

    public final int getInstallerId() {
        return installerId;
    }

    public final String getInstallerName() {
        return installerName;
    }

    public final int getAssigned() {
        return isAssigned;
    }

    public final boolean isHeader() {
        return isHeader;
    }

    /**
     * Changing isAssigned changes equals and hashCode. Update it before the object goes into a
     * hash-based collection, not while it is there.
     */
    public final void setAssigned(int assigned) {
        this.isAssigned = assigned;
    }

    @Override
    public String toString() {
        return "AHARegisterInstallerModel(isHeader=" + isHeader + ", isSelected=" + isSelected + ", installerName=" + installerName + ", isAssigned=" + isAssigned + ", installerId=" + installerId + ", customerId=" + customerId + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the header flag as 1 or 0. For example, isHeader true and isSelected false
        // give 31 * 1 + 0 = 31 before the name is folded in.
        int result = isHeader ? 1 : 0;
        result = 31 * result + ( isSelected ? 1 : 0);
        result = 31 * result + installerName.hashCode();
        result = 31 * result + isAssigned;
        result = 31 * result + installerId;
        result = 31 * result + customerId;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof RegisterInstallerModel)) return false;
        RegisterInstallerModel rhs = (RegisterInstallerModel)other;
        if(this.isHeader != rhs.isHeader) return false;
        if(this.isSelected != rhs.isSelected) return false;
        if(!(Intrinsics.areEqual(this.installerName, rhs.installerName))) return false;
        if(this.isAssigned != rhs.isAssigned) return false;
        if(this.installerId != rhs.installerId) return false;
        if(this.customerId != rhs.customerId) return false;
        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeInt(isHeader ? 1 : 0);
        out.writeInt(isSelected ? 1 : 0);
        out.writeString(installerName);
        out.writeInt(isAssigned);
        out.writeInt(installerId);
        out.writeInt(customerId);
    }

}
