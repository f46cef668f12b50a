/*
 * Holds one page of follow-up records together with a page count and a total row count. Gson fills
 * it from the JSON keys on each field, and it travels between components as a Parcelable. The
 * three-argument constructor stores the values after rejecting a null list; the other constructors
 * only supply defaults to it. The parcel layout is two ints, an element count, then each FollowUp,
 * and createFromParcel reads it back in that same order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.FollowUp;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class FollowUpListResponse implements Parcelable {
    @SerializedName("page_count")
    private final int pageCount;
    @SerializedName("Total_Rec")
    private final int totalRowCount;
    @SerializedName("result")
    private final ArrayList<FollowUp> list;

    public static final Creator<FollowUpListResponse> CREATOR = new Creator<FollowUpListResponse>() {
        public FollowUpListResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int pageCount = in.readInt();
            int totalRowCount = in.readInt();
            // The list size is read after both counters, matching writeToParcel. FollowUp.CREATOR
            // then rebuilds each element from the current position.
            int size = in.readInt();
            ArrayList list = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                list.add(FollowUp.CREATOR.createFromParcel(in));
            }
            return new FollowUpListResponse(pageCount, totalRowCount, list);
        }

        public FollowUpListResponse[] newArray(int size) {
            return new FollowUpListResponse[size];
        }
    };

    public FollowUpListResponse() {
        // Mask 7 covers all three arguments, so both counters start at 0 and the list is a new
        // empty one. Gson creates instances through this constructor, so absent keys keep these
        // values.
        this(0, 0, null, 7, null);
    }

    public FollowUpListResponse(int pageCount, int totalRowCount, ArrayList<FollowUp> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = pageCount;
        this.totalRowCount = totalRowCount;
        this.list = list;
    }

    public FollowUpListResponse(int pageCount, int totalRowCount, ArrayList list, int i,
                                DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 defaults pageCount, bit 2 totalRowCount and bit 4 the list. The second test is
        // written the other way round, but it still keeps the passed value only when bit 2 is
        // clear.
        this((i & 1) != 0 ? 0 : pageCount, (i & 2) == 0 ? totalRowCount : 0, (i & 4) != 0 ? new ArrayList() : list);
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final ArrayList<FollowUp> getList() {
        return this.list;
    }

    public String toString() {
        return "FollowUpListResponse(pageCount=" + this.pageCount + ", totalRowCount=" + this.totalRowCount + ", list=" + this.list + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.pageCount);
        parcel.writeInt(this.totalRowCount);
        ArrayList list = this.list;
        parcel.writeInt(list.size());
        Iterator loop_1_iterator = list.iterator();
        while (loop_1_iterator.hasNext()) {
            ((FollowUp) loop_1_iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowUpListResponse)) {
            return false;
        }
        FollowUpListResponse followUpListResponse = (FollowUpListResponse) other;
        if (this.pageCount != followUpListResponse.pageCount) {
            return false;
        }
        if (this.totalRowCount != followUpListResponse.totalRowCount) {
            return false;
        }
        // ArrayList.equals compares element by element, so the result rests on how FollowUp
        // compares its instances.
        if (!Intrinsics.areEqual(this.list, followUpListResponse.list)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: pageCount 2, totalRowCount 5 and an empty list (hash 1) give (2*31+5)*31+1 =
        // 2078.
        return ((((this.pageCount * 31) + this.totalRowCount) * 31) + this.list.hashCode());
    }
}
