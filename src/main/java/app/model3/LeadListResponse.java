/*
 * Carries one page of lead records with paging figures, a ModulePermission block and a
 * total_lead_and_capacity string, as Gson reads them from JSON and as a Parcelable passed between
 * Android components. Some JSON keys differ from the field names; for example, "totalLead" fills
 * totalRowCount. writeToParcel and CREATOR share one fixed layout: page count, total row count,
 * permission, list size, each lead, then the string. Only the list, the page count and the string
 * have getters.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.app.model.LeadModel;
import app.model2.ModulePermission;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class LeadListResponse implements Parcelable {
    @SerializedName("page_count")
    private final int pageCount;
    @SerializedName("totalLead")
    private final int totalRowCount;
    @SerializedName("ModulePermissions")
    private final ModulePermission modulePermission;
    @SerializedName("result")
    private final ArrayList<LeadModel> list;
    @SerializedName("total_lead_and_capacity")
    private final String totalLeadAndCapacity;

    public static final Creator<LeadListResponse> CREATOR = new Creator<LeadListResponse>() {
        @Override
        public LeadListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in the exact order writeToParcel wrote them; the permission record
            // sits between the two counts and the list, so moving either write breaks this read.
            int pageCount = parcel.readInt();
            int totalRow = parcel.readInt();
            ModulePermission modulePermission = ModulePermission.CREATOR.createFromParcel(parcel);
            // The size prefix bounds the loop; after that many LeadModel records, the next value
            // is the trailing string.
            int size = parcel.readInt();
            ArrayList<LeadModel> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                list.add(LeadModel.CREATOR.createFromParcel(parcel));
            }
            // The constructor's null check rejects a null read here; values written by
            // writeToParcel are never null because the constructor rejects null as well.
            String leadAndCapacity = parcel.readString();
            return new LeadListResponse(pageCount, totalRow, modulePermission, list, leadAndCapacity);
        }

        @Override
        public LeadListResponse[] newArray(int i) {
            return new LeadListResponse[i];
        }
    };

    public LeadListResponse() {
        // Mask 31 sets all five bits, so both counts become 0, the permission and the list become
        // new empty objects, and the string becomes "".
        this(0, 0, null, null, null, 31, null);
    }

    public LeadListResponse(int pageCount, int totalRowCount, ModulePermission modulePermission,
                            ArrayList<LeadModel> list, String totalLeadAndCapacity) {
        // The three object parameters must be non-null; the two ints need no check.
        Intrinsics.checkNotNullParameter(modulePermission, "modulePermission");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(totalLeadAndCapacity, "totalLeadAndCapacity");
        this.pageCount = pageCount;
        this.totalRowCount = totalRowCount;
        this.modulePermission = modulePermission;
        this.list = list;
        this.totalLeadAndCapacity = totalLeadAndCapacity;
    }

    public LeadListResponse(int pageCount, int totalRowCount, ModulePermission modulePermission, ArrayList list,
                                           String totalLeadAndCapacity, int mask, DefaultConstructorMarker marker) {
        // The second operand tests (mask & 2) == 0 instead of != 0. It still yields totalRowCount
        // only when bit 2 is clear, like the other operands.
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) == 0 ? totalRowCount : 0,
                (mask & 4) != 0 ? new ModulePermission() : modulePermission,
                (mask & 8) != 0 ? new ArrayList() : list, (mask & 16) != 0 ? "" : totalLeadAndCapacity);
    }

    public final ArrayList<LeadModel> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final String getTotalLeadAndCapacity() {
        return this.totalLeadAndCapacity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeadListResponse)) {
            return false;
        }
        LeadListResponse leadListResponse = (LeadListResponse) obj;
        return this.pageCount == leadListResponse.pageCount && this.totalRowCount == leadListResponse.totalRowCount && Intrinsics.areEqual(this.modulePermission, leadListResponse.modulePermission) && Intrinsics.areEqual(this.list, leadListResponse.list) && Intrinsics.areEqual(this.totalLeadAndCapacity, leadListResponse.totalLeadAndCapacity);
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31; pageCount 1,
        // totalRowCount 2 and zero for the rest gives (1*31+2)*31^3 = 33*29791 = 983103.
        return (((((((this.pageCount * 31) + this.totalRowCount) * 31) + this.modulePermission.hashCode()) * 31) + this.list.hashCode()) * 31) + this.totalLeadAndCapacity.hashCode();
    }

    @Override
    public String toString() {
        return "LeadListResponse(pageCount=" + this.pageCount + ", totalRowCount=" + this.totalRowCount + ", modulePermission=" + this.modulePermission + ", list=" + this.list + ", totalLeadAndCapacity=" + this.totalLeadAndCapacity + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.pageCount);
        parcel.writeInt(this.totalRowCount);
        this.modulePermission.writeToParcel(parcel, flags);
        ArrayList<LeadModel> list = this.list;
        // Writes the size before the items so the reader can stop at the right record.
        parcel.writeInt(list.size());
        for (LeadModel leadModel: list) {
            leadModel.writeToParcel(parcel, flags);
        }
        // The string goes last, matching the final read in createFromParcel.
        parcel.writeString(this.totalLeadAndCapacity);
    }
}
