/*
 * Holds one page of payment records from the server, with a page count and a total taken from the
 * "totalRequest" key. Gson fills it and it is carried as a Parcelable. All three fields are final,
 * and the list is never null because the mask constructor supplies an empty one. The parcel holds
 * pageCount, totalRowCount, the list size and then each PaymentModel written by itself, and
 * CREATOR reads the same sequence back.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.PaymentModel;

@SuppressLint("ParcelCreator")
public final class ReceivePaymentListResponse implements Parcelable {
    @com.google.gson.annotations.SerializedName("page_count")
    private final int pageCount;
    @com.google.gson.annotations.SerializedName("totalRequest")
    private final int totalRowCount;
    @com.google.gson.annotations.SerializedName("result")
    private final ArrayList<PaymentModel> list;

    public static final Parcelable.Creator<ReceivePaymentListResponse> CREATOR = new Parcelable.Creator<ReceivePaymentListResponse>() {

        @Override
        public final ReceivePaymentListResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            int pageCount = parcel.readInt();
            int totalRowCount = parcel.readInt();
            // This size tells the loop how many PaymentModel entries follow. Each step reads one
            // and counts the size down, so 0 gives an empty list.
            int listSize = parcel.readInt();
            ArrayList list = new ArrayList(listSize);
            while (listSize != 0) {
                list.add(PaymentModel.CREATOR.createFromParcel(parcel));
                listSize--;
            }
            return new ReceivePaymentListResponse(pageCount, totalRowCount, list);
        }

        @Override
        public final ReceivePaymentListResponse[] newArray(int size) {
            return new ReceivePaymentListResponse[size];
        }
    };

    public ReceivePaymentListResponse() {
        // Mask 7 sets all three bits: both counts become 0 and the list is a new empty ArrayList.
        this(0, 0, null, 7, null);
    }

    public ReceivePaymentListResponse(int pageCount, int totalRowCount, ArrayList<PaymentModel> list) {
        // Only the list is checked for null; the two ints can hold any value, including 0 and
        // negatives.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = pageCount;
        this.totalRowCount = totalRowCount;
        this.list = list;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public ReceivePaymentListResponse(int pageCount, int totalRowCount, ArrayList list, int i2, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(
                ((i2 & 1) != 0 ? 0 : pageCount), (i2 & 2) != 0 ? 0 : totalRowCount, (i2 & 4) != 0 ? new ArrayList<PaymentModel>() : list);

    }

    /**
     * Returns the stored list itself, so changes made through it alter this response and its hash.
     */
    public final ArrayList<PaymentModel> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceivePaymentListResponse)) {
            return false;
        }

        ReceivePaymentListResponse receivePaymentListResponse = (ReceivePaymentListResponse) other;

        if (this.pageCount != receivePaymentListResponse.pageCount) {
            return false;
        }
        if (this.totalRowCount != receivePaymentListResponse.totalRowCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.list, receivePaymentListResponse.list)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For pageCount 2, totalRowCount 5 and an empty list this gives (2*31 + 5)*31 + 1 = 2078,
        // since an empty list hashes to 1.
        int result = this.pageCount;
        result = result * 31;
        result = result + this.totalRowCount;
        return result * 31 + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "ReceivePaymentListResponse(pageCount=" + this.pageCount + ", totalRowCount=" + this.totalRowCount + ", list=" + this.list + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.pageCount);
        parcel.writeInt(this.totalRowCount);
        ArrayList<PaymentModel> arrayList = this.list;
        // Writing the size before the elements lets createFromParcel know where the list ends.
        parcel.writeInt(arrayList.size());

        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PaymentModel paymentModel = (PaymentModel) it.next();
            paymentModel.writeToParcel(parcel, i2);
        }
    }
}
