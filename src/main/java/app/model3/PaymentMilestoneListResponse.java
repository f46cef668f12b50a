/*
 * Pairs an int canEditAmount with a list of PaymentMileStone entries taken from the JSON "result"
 * key. The constructor rejects a null list, and the no-argument form defaults to 0 and an empty
 * list, so the list reference is never null. The parcel holds canEditAmount, then the list size,
 * then each milestone's own form, and the creator reads them back in that order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.PaymentMileStone;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class PaymentMilestoneListResponse implements Parcelable {

    public static final Parcelable.Creator<PaymentMilestoneListResponse> CREATOR = new PaymentMilestoneListResponseCreator();

    @SerializedName("canEditAmount")
    private final int canEditAmount;
    @SerializedName("result")
    private final ArrayList<PaymentMileStone> list;

    public PaymentMilestoneListResponse() {
        // Mask 3 sets both bits, giving canEditAmount 0 and a new empty list.
        this(0, null, 3, null);
    }

    public PaymentMilestoneListResponse(int canEditAmount, ArrayList<PaymentMileStone> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.canEditAmount = canEditAmount;
        this.list = list;
    }

    // Uses the default value for each argument whose bit is set in mask
    public PaymentMilestoneListResponse(int canEditAmount, ArrayList list, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 zeroes canEditAmount but keeps the given list; mask 2 keeps
        // canEditAmount and swaps in an empty list.
        this((mask & 1) != 0 ? 0 : canEditAmount, (mask & 2) != 0 ? new ArrayList() : list);
    }

    public final int getCanEditAmount() {
        return this.canEditAmount;
    }

    public final ArrayList<PaymentMileStone> getList() {
        return this.list;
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
        if (!(obj instanceof PaymentMilestoneListResponse)) {
            return false;
        }
        PaymentMilestoneListResponse paymentMilestoneListResponse = (PaymentMilestoneListResponse) obj;
        if (this.canEditAmount != paymentMilestoneListResponse.canEditAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, paymentMilestoneListResponse.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: canEditAmount 1 with an empty list, which hashes to 1, gives 1 + 1 * 31 = 32;
        // the "+ 0" leaves the result unchanged.
        return this.list.hashCode() + ((this.canEditAmount + 0) * 31);
    }

    @Override
    public String toString() {
        return "PaymentMilestoneListForPaymentRequestResponse(canEditAmount=" + this.canEditAmount + ", list=" + this.list + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // canEditAmount must precede the list because createFromParcel reads it first.
        parcel.writeInt(this.canEditAmount);
        ArrayList<PaymentMileStone> arrayList = this.list;
        parcel.writeInt(arrayList.size());
        Iterator<PaymentMileStone> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    private static final class PaymentMilestoneListResponseCreator implements Creator<PaymentMilestoneListResponse> {
        public PaymentMilestoneListResponseCreator() {
        }

        @Override
        public final PaymentMilestoneListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int canEditAmount = parcel.readInt();
            int count = parcel.readInt();
            // Pre-sizes to the count just read; a negative count makes the ArrayList constructor
            // throw.
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                // Each call consumes one milestone's data and relies on PaymentMileStone's creator
                // reading exactly what its writeToParcel wrote.
                arrayList.add(PaymentMileStone.CREATOR.createFromParcel(parcel));
            }
            return new PaymentMilestoneListResponse(canEditAmount, arrayList);
        }

        @Override
        public final PaymentMilestoneListResponse[] newArray(int size) {
            return new PaymentMilestoneListResponse[size];
        }
    }
}
