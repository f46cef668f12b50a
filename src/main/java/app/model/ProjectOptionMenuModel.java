/*
 * Holds one project menu option, read from JSON by Gson and passed between Android components as a
 * Parcelable. Values come either from JSON keys through the SerializedName mappings or from the
 * full constructor, whose null checks make every reference field non-null. The no-arg constructor
 * fills all ten fields with empty defaults through the mask constructor. writeToParcel and
 * ParcelCreator must handle the same fields in the same order, with the nested ModulePermission
 * written and read inline in sixth place.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import app.model2.ModulePermission;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class ProjectOptionMenuModel implements Parcelable {
    /**
     * Android looks up this exact field name to rebuild an instance from a Parcel; the static
     * block at the end assigns it.
     */
    public static final Parcelable.Creator<ProjectOptionMenuModel> CREATOR;

    @SerializedName("id")
    private final int menuId;

    @SerializedName("status")
    private final int status;

    @SerializedName("name")
    private final String name;

    @SerializedName("executionAllowed")
    private final int executionAllowed;

    @SerializedName("executionText")
    private final String executionText;

    @SerializedName("permissions")
    private final ModulePermission permissions;

    @SerializedName("app_id_encode")
    private final String appIdEncode;

    @SerializedName("app_form_id")
    private final String appFormId;

    @SerializedName("icon_url")
    private final String iconUrl;
    /**
     * Only field with no JSON key mapping and the only one that is not final; it still takes part
     * in equals, hashCode and the parcel.
     */
    private int icon;

    private static final class ParcelCreator implements Parcelable.Creator<ProjectOptionMenuModel> {
        public ProjectOptionMenuModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are read in exactly the order writeToParcel writes them: int, int, string,
            // int, string, the permission block, three strings, int. Swapping any two would shift
            // every later value.
            return new ProjectOptionMenuModel(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), ModulePermission.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        public ProjectOptionMenuModel[] newArray(int size) {
            return new ProjectOptionMenuModel[size];
        }
    }

    public ProjectOptionMenuModel() {
        // Mask 1023 is binary 1111111111, so all ten bits are set. Every null or zero passed here
        // becomes 0, an empty string or a new ModulePermission, which keeps the full constructor's
        // null checks from failing.
        this(0, 0, null, 0, null, null, null, null, null, 0, 1023, null);
    }

    public ProjectOptionMenuModel(int menuId, int status, String name, int executionAllowed, String executionText, 
            ModulePermission permissions, String appIdEncode, String appFormId, String iconUrl, int icon) {
        // Each reference argument is checked before any field is set, so a null makes construction
        // throw and no half-filled object is returned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(executionText, "executionText");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(appIdEncode, "appIdEncode");
        Intrinsics.checkNotNullParameter(appFormId, "appFormId");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        this.menuId = menuId;
        this.status = status;
        this.name = name;
        this.executionAllowed = executionAllowed;
        this.executionText = executionText;
        this.permissions = permissions;
        this.appIdEncode = appIdEncode;
        this.appFormId = appFormId;
        this.iconUrl = iconUrl;
        this.icon = icon;
    }

    // Each bit set in the mask replaces the matching argument with its default value.
    public ProjectOptionMenuModel(int menuId, int status, String name, int executionAllowed, String executionText, 
            ModulePermission permissions, String appIdEncode, String appFormId, String iconUrl, int icon,
            int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 36 (4 + 32) replaces only name with "" and permissions with a new
        // ModulePermission, and passes the other eight arguments through unchanged.
        this((i & 1) != 0 ? 0 : menuId, (i & 2) != 0 ? 0 : status, (i & 4) != 0 ? "" : name, 
                (i & 8) != 0 ? 0 : executionAllowed, (i & 16) != 0 ? "" : executionText,
                (i & 32) != 0 ? new ModulePermission() : permissions,
                (i & 64) != 0 ? "" : appIdEncode, (i & 128) != 0 ? "" : appFormId,
                (i & 256) == 0 ? iconUrl : "", (i & 512) == 0 ? icon : 0);
    }

    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        // Fields are compared in declaration order and the first mismatch returns false. Strings
        // and permissions go through Intrinsics.areEqual, which also handles nulls, and ints are
        // compared directly.
        if (this == other) return true;
        if (!(other instanceof ProjectOptionMenuModel)) return false;
        
        ProjectOptionMenuModel that = (ProjectOptionMenuModel) other;
        if (this.menuId != that.menuId) return false;
        if (this.status != that.status) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.executionAllowed != that.executionAllowed) return false;
        if (!Intrinsics.areEqual(this.executionText, that.executionText)) return false;
        if (!Intrinsics.areEqual(this.permissions, that.permissions)) return false;
        if (!Intrinsics.areEqual(this.appIdEncode, that.appIdEncode)) return false;
        if (!Intrinsics.areEqual(this.appFormId, that.appFormId)) return false;
        if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) return false;
        return this.icon == that.icon;
    }

    public final String getAppIdEncode() {
        return this.appIdEncode;
    }

    public final int getExecutionAllowed() {
        return this.executionAllowed;
    }

    public final String getExecutionText() {
        return this.executionText;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    public final String getName() {
        return this.name;
    }

    public final ModulePermission getPermissions() {
        return this.permissions;
    }

    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step and letting
        // int overflow wrap. For menuId 1 and status 2, the first step gives 1 * 31 + 2 = 33.
        // Reference fields are called directly, which relies on them being non-null.
        return ((((((((this.menuId * 31 + this.status) * 31 + 
                this.name.hashCode()) * 31 + this.executionAllowed) * 31 + 
                this.executionText.hashCode()) * 31 + this.permissions.hashCode()) * 31 + 
                this.appIdEncode.hashCode()) * 31 + this.appFormId.hashCode()) * 31 + 
                this.iconUrl.hashCode()) * 31 + this.icon;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Because icon is part of equals and hashCode, setting it also changes how this object
     * compares and hashes.
     */
    public final void setIcon(int i) {
        this.icon = i;
    }

    public String toString() {
        return "ProjectOptionMenuModel(id=" + this.menuId + ", status=" + this.status + 
                ", name=" + this.name + ", executionAllowed=" + this.executionAllowed + 
                ", executionText=" + this.executionText + ", permissions=" + this.permissions + 
                ", appIdEncode=" + this.appIdEncode + ", appFormId=" + this.appFormId + 
                ", iconUrl=" + this.iconUrl + ", icon=" + this.icon + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.menuId);
        out.writeInt(this.status);
        out.writeString(this.name);
        out.writeInt(this.executionAllowed);
        out.writeString(this.executionText);
        // ModulePermission writes its own fields into the same parcel at this point, so the
        // creator must read them with ModulePermission.CREATOR in the same position.
        this.permissions.writeToParcel(out, flags);
        out.writeString(this.appIdEncode);
        out.writeString(this.appFormId);
        out.writeString(this.iconUrl);
        out.writeInt(this.icon);
    }

    static {
        Parcelable.Creator<ProjectOptionMenuModel> creator;
        creator = new ParcelCreator();
        CREATOR = creator;
    }
}
