/*
 * Wraps a single Permission object, read from the JSON key Permission, and parcels it by
 * delegating entirely to Permission's own parceling. Every other method forwards to the wrapped
 * object, so equality, hashing and text form are those of the Permission it holds.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MobileDashboardModulePermission implements Parcelable {

    public static final Parcelable.Creator<MobileDashboardModulePermission> CREATOR = new MobileDashboardModulePermissionCreator();

    @SerializedName("Permission")
    private final Permission permission;

    public MobileDashboardModulePermission() {
        // Mask 1 sets the only bit, so the null argument is replaced by a Permission built from
        // null arguments and mask 15.
        this(null, 1, null);
    }

    public MobileDashboardModulePermission(Permission permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.permission = permission;
    }

    // Each set bit in i replaces the matching argument with its default.
    public MobileDashboardModulePermission(Permission permission, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The default is a new Permission on each call, so two default instances never share one.
        this((i & 1) != 0 ? new Permission(null, null, null, null, 15, null) : permission);
    }

    public final Permission getPermission() {
        return this.permission;
    }

    /**
     * Returns the same object as getPermission, since both names read one field.
     */
    public final Permission getModules() {
        return this.permission;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private static final class MobileDashboardModulePermissionCreator implements Creator<MobileDashboardModulePermission> {
        @Override
        public final MobileDashboardModulePermission createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The parcel holds nothing but the Permission's own bytes, which Permission.CREATOR
            // reads in place.
            return new MobileDashboardModulePermission(Permission.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final MobileDashboardModulePermission[] newArray(int i) {
            return new MobileDashboardModulePermission[i];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDashboardModulePermission)) {
            return false;
        }
        return Intrinsics.areEqual(this.permission, ((MobileDashboardModulePermission) obj).permission);
    }

    @Override
    public int hashCode() {
        return this.permission.hashCode();
    }

    @Override
    public String toString() {
        return "MobileDashboardModulePermission(permission=" + this.permission + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // No header or length is written before the nested object, so the reader must call
        // Permission.CREATOR at this same position.
        this.permission.writeToParcel(parcel, i);
    }
}
