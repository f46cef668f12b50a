/*
 * Carries one page of PaymentRequestModel results with a page count and a total record count, read
 * from JSON through Gson keys (the total under Total_Rec) and moved between Android components as
 * a Parcelable. writeToParcel writes the two counts, then the list size, then each item, and the
 * creator reads that same sequence back. The no-arg and mask constructors default to zeros and an
 * empty list.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.PaymentRequestModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class PaymentRequestListResponse implements Parcelable {
    public static final android.os.Parcelable.Creator<PaymentRequestListResponse> CREATOR;

    @SerializedName("result")
    private final ArrayList<PaymentRequestModel> list;

    @SerializedName("page_count")
    private final int pageCount;

    @SerializedName("Total_Rec")
    private final int totalRowCount;

    static {
        final class PaymentRequestListResponseCreator implements Parcelable.Creator<PaymentRequestListResponse> {
            @Override
            public final PaymentRequestListResponse createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The counts are read before the list, matching writeToParcel.
                int pageCount = parcel.readInt();
                int totalRowCount = parcel.readInt();
                // Item count. Zero gives an empty list, and a negative value makes the ArrayList
                // constructor throw before the loop.
                int size = parcel.readInt();
                ArrayList<PaymentRequestModel> list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Each element is rebuilt by PaymentRequestModel's creator from the current
                    // parcel position.
                    list.add(PaymentRequestModel.CREATOR.createFromParcel(parcel));
                }
                return new PaymentRequestListResponse(pageCount, totalRowCount, list);
            }

            @Override
            public final PaymentRequestListResponse[] newArray(int size) {
                return new PaymentRequestListResponse[size];
            }
        }
        CREATOR = new PaymentRequestListResponseCreator();
    }

    public PaymentRequestListResponse() {
        // Mask 7 sets all three low bits, giving 0, 0 and a new empty ArrayList in place of the
        // null argument.
        this(0, 0, null, 7, null);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentRequestListResponse)) {
            return false;
        }
        PaymentRequestListResponse paymentRequestListResponse = (PaymentRequestListResponse) other;
        return this.pageCount == paymentRequestListResponse.pageCount && this.totalRowCount == paymentRequestListResponse.totalRowCount && Intrinsics.areEqual(this.list, paymentRequestListResponse.list);
    }

    public final ArrayList<PaymentRequestModel> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int hashCode() {
        // Example: pageCount 1 and totalRowCount 10 give (31+10)*31 = 1271, and an empty list's
        // hash of 1 makes 1272.
        return this.list.hashCode() + (((this.pageCount * 31) + this.totalRowCount) * 31);
    }

    public final String toString() {
        return "PaymentRequestListResponse(pageCount=" + this.pageCount + ", totalRowCount=" + this.totalRowCount + ", list=" + this.list + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.pageCount);
        parcel.writeInt(this.totalRowCount);
        ArrayList<PaymentRequestModel> arrayList = this.list;
        // The size precedes the items so that the reader knows how many elements follow.
        parcel.writeInt(arrayList.size());
        for (PaymentRequestModel writeToParcel : arrayList) {
            writeToParcel.writeToParcel(parcel, flags);
        }
    }

    public PaymentRequestListResponse(int pageCount, int totalRowCount, ArrayList<PaymentRequestModel> arrayList) {
        // Only the list is null-checked; either count may be any int.
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.pageCount = pageCount;
        this.totalRowCount = totalRowCount;
        this.list = arrayList;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PaymentRequestListResponse(int pageCount, int totalRowCount, ArrayList arrayList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 1 resets only pageCount to 0 and keeps the other two arguments.
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? 0 : totalRowCount, (mask & 4) != 0 ? new ArrayList() : arrayList);
    }
}
