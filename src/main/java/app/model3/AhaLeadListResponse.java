/*
 * Holds one page of a paged lead list as parsed by Gson, and lets it travel between Android
 * components as a Parcel. Gson fills the four fields from the JSON keys named in the annotations.
 * writeToParcel and the nested creator must handle the fields in the same order: page count, total
 * row count, the lead count followed by each lead, and finally the capacity text. The object is
 * immutable after construction, but getList hands out the live list rather than a copy.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.model.AhaLead;

/**
 * The lint check is suppressed because the creator is assigned from a private nested class instead
 * of being declared inline.
 */
@SuppressLint("ParcelCreator")
public final class AhaLeadListResponse implements Parcelable {
    /**
     * Android finds this creator by reflection when it unparcels the class, so both the field name
     * and its static modifier are required.
     */
    public static final Parcelable.Creator<AhaLeadListResponse> CREATOR = new AhaLeadListResponseCreator();
    @SerializedName("page_count")
    private final int pageCount;
    /**
     * The JSON key "totalLead" is stored under a different field name, and the shown code has no
     * getter for it.
     */
    @SerializedName("totalLead")
    private final int totalRowCount;
    @SerializedName("result")
    private final ArrayList<AhaLead> list;
    @SerializedName("total_lead_and_capacity")
    private final String totalLeadAndCapacity;

    /**
     * A null list or a null capacity string is rejected by the Kotlin intrinsic checks, which
     * throw. This matters when unparcelling, because readString can yield null.
     */
    public AhaLeadListResponse(int pageCount, int totalRowCount, ArrayList<AhaLead> list, String totalLeadAndCapacity) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(totalLeadAndCapacity, "totalLeadAndCapacity");
        this.pageCount = pageCount;
        this.totalRowCount = totalRowCount;
        this.list = list;
        this.totalLeadAndCapacity = totalLeadAndCapacity;
    }


    // Default constructor with default values
    public AhaLeadListResponse() {
        // Zero counts, an empty list and an empty string satisfy the non-null checks in the main
        // constructor.
        this(0,0,new ArrayList<>(), "");
    }

    public final ArrayList<AhaLead> getList() {
        return list;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final String getTotalLeadAndCapacity() {
        return totalLeadAndCapacity;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AhaLeadListResponse)) {
            return false;
        } else {
            AhaLeadListResponse that = (AhaLeadListResponse)other;
            if (this.pageCount != that.pageCount) {
                return false;
            } else if (this.totalRowCount != that.totalRowCount) {
                return false;
            } else if (!Intrinsics.areEqual(this.list, that.list)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.totalLeadAndCapacity, that.totalLeadAndCapacity);
            }
        }
    }


    public int hashCode() {
        int result = Integer.hashCode(this.pageCount);
        // Integer.hashCode of an int is the int itself, so adding totalRowCount directly is
        // equivalent. For example, pageCount 2 and totalRowCount 5 give 2*31+5 = 67 before the
        // list hash is mixed in.
        result = result * 31 + this.totalRowCount;
        result = result * 31 + this.list.hashCode();
        return result * 31 + this.totalLeadAndCapacity.hashCode();
    }

    public String toString() {
        return "AhaLeadListResponse(pageCount=" + this.pageCount + ", totalRowCount=" + this.totalRowCount + ", list=" + this.list + ", totalLeadAndCapacity=" + this.totalLeadAndCapacity + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pageCount);
        out.writeInt(this.totalRowCount);
        ArrayList<AhaLead> leads = this.list;
        // The element count is written first so the reader knows how many leads to read back.
        out.writeInt(leads.size());

        for(AhaLead lead : leads) {
            lead.writeToParcel(out, flags);
        }
        // The string is written last, so it must also be read last in createFromParcel.
        out.writeString(this.totalLeadAndCapacity);
    }


    private static final class AhaLeadListResponseCreator implements Parcelable.Creator<AhaLeadListResponse> {
        public AhaLeadListResponse createFromParcel(Parcel caller) {
            Intrinsics.checkNotNullParameter(caller, "parcel");
            // The reads mirror the write order in writeToParcel exactly. Swapping any two reads
            // would shift every later value.
            int pageCount = caller.readInt();
            int totalRowCount = caller.readInt();
            int size = caller.readInt();
            ArrayList<AhaLead> list = new ArrayList<>(size);
            int index = 0;
            // The loop tests for inequality rather than less-than. A negative size never gets this
            // far, because the ArrayList constructor above already throws IllegalArgumentException
            // for it.
            while(index != size) {
                list.add(AhaLead.CREATOR.createFromParcel(caller));
                ++index;
            }
            // The final readString runs only after all the leads have been consumed, which matches
            // the writer.
            return new AhaLeadListResponse(pageCount, totalRowCount, list, caller.readString());
        }

        public AhaLeadListResponse[] newArray(int size) {
            return new AhaLeadListResponse[size];
        }
    }
}
