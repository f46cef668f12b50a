/*
 * Holds one page of a paged result: a page count, a list of ResultItem entries and a
 * ModulePermission, filled from the JSON keys page_count, result and permissions. It can cross
 * process or component boundaries as an Android Parcel. writeToParcel writes the count, the list
 * size, each item and then the permission. CREATOR reads them back in that same order and hands
 * each item and the permission to their own CREATORs. equals, hashCode and toString all cover the
 * same three fields.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ResultItem;
import app.model2.ModulePermission;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalProjectListResponse implements Parcelable {
    @SerializedName("page_count")
    private final int pageCount;

    @SerializedName("result")
    private final ArrayList<ResultItem> list;

    @SerializedName("permissions")
    private final ModulePermission permission;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing a read or a write on
     * one side alone shifts every later value and corrupts the rebuilt object.
     */
    public static final Creator<ExternalProjectListResponse> CREATOR = new Creator<ExternalProjectListResponse>() {
        @Override
        public ExternalProjectListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int pageCount = parcel.readInt();
            // The item count is written ahead of the items so this loop knows how many ResultItem
            // records to pull; a count of 0 yields an empty list, and a negative count makes the
            // ArrayList constructor throw.
            int size = parcel.readInt();
            ArrayList items = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                items.add(app.model.ResultItem.CREATOR.createFromParcel(parcel));
            }
            // The permission is read last because writeToParcel writes it after every list item.
            return new ExternalProjectListResponse(pageCount, items, app.model2.ModulePermission.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ExternalProjectListResponse[] newArray(int size) {
            return new ExternalProjectListResponse[size];
        }
    };

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: page count 0, a new
     * empty list and a new ModulePermission.
     */
    public ExternalProjectListResponse() {
        this(0, null, null, 7, null);
    }

    public ExternalProjectListResponse(int pageCount, ArrayList<ResultItem> list, ModulePermission permission) {
        // Both references must be non-null, since checkNotNullParameter throws otherwise; this
        // lets hashCode and writeToParcel dereference them with no guard.
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.pageCount = pageCount;
        this.list = list;
        this.permission = permission;
    }

    // Bits of mask mark the arguments that take their default value.
    public ExternalProjectListResponse(int pageCount, ArrayList list, ModulePermission permission, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? new ArrayList() : list, (mask & 4) != 0 ? new ModulePermission() : permission);
    }

    public final ArrayList<ResultItem> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final ModulePermission getPermission() {
        return this.permission;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalProjectListResponse)) {
            return false;
        }
        ExternalProjectListResponse externalProjectListResponse = (ExternalProjectListResponse) obj;
        if (this.pageCount != externalProjectListResponse.pageCount) {
            return false;
        }
        // List equality goes through ArrayList.equals: same size and pairwise equal items in the
        // same order, so it relies on ResultItem's own equals.
        if (!Intrinsics.areEqual(this.list, externalProjectListResponse.list)) {
            return false;
        }
        if (Intrinsics.areEqual(this.permission, externalProjectListResponse.permission)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the three fields with the usual multiply-by-31 scheme, using the same fields as
        // equals so that equal objects hash alike.
        return (((Integer.hashCode(this.pageCount) * 31) + this.list.hashCode()) * 31) + this.permission.hashCode();
    }

    public String toString() {
        return "ExternalProjectListResponse(pageCount=" + this.pageCount + ", list=" + this.list + ", permission=" + this.permission + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.pageCount);
        ArrayList<ResultItem> arrayList = this.list;
        parcel.writeInt(arrayList.size());
        for (ResultItem item : arrayList) {
            item.writeToParcel(parcel, i);
        }
        this.permission.writeToParcel(parcel, i);
    }
}
