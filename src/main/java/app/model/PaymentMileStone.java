/*
 * Holds one payment milestone with id, milestone and amount strings mapped by Gson to the
 * annotated JSON keys, plus a mutable selected flag that has no JSON annotation. The object can be
 * copied through an Android Parcel. The no-argument constructor starts with "" strings and
 * selected false. Because selected takes part in equals and hashCode, calling setSelected changes
 * both results for the same instance.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PaymentMileStone implements Parcelable {
    public static final Parcelable.Creator<PaymentMileStone> CREATOR = new PaymentMileStoneCreator();
    @SerializedName("id")
    private final String paymentId;
    @SerializedName("milestone")
    private final String milestone;
    @SerializedName("amount")
    private final String amount;
    /**
     * Not annotated and not final, so setSelected can change this flag after construction; it is
     * parcelled and compared like the other fields.
     */
    private boolean selected;

    /**
     * The three strings must be non-null, and each check throws naming the parameter; a boolean
     * needs no check.
     */
    public PaymentMileStone(String id, String milestone, String amount, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(milestone, "milestone");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.paymentId = id;
        this.milestone = milestone;
        this.amount = amount;
        this.selected = selected;
    }

    public PaymentMileStone() {
        // Mask 15 is binary 1111, so the three strings become "" and selected becomes false.
        this(null, null, null, false, 15, null);
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getMilestone() {
        return this.milestone;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.paymentId);
        out.writeString(this.milestone);
        out.writeString(this.amount);
        // A Parcel has no boolean write here, so selected goes out as int 1 or 0; createFromParcel
        // turns any non-zero int back into true.
        out.writeInt(this.selected ? 1 : 0);
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static final class PaymentMileStoneCreator implements Creator<PaymentMileStone> {
        @Override
        public PaymentMileStone createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the three strings, then the int, in the same order writeToParcel wrote them.
            return new PaymentMileStone(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public PaymentMileStone[] newArray(int size) {
            return new PaymentMileStone[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMileStone)) {
            return false;
        }
        PaymentMileStone paymentMileStone = (PaymentMileStone) obj;
        // The three strings must match under a null-tolerant check and the selected flags must be
        // equal.
        if (!Intrinsics.areEqual(this.paymentId, paymentMileStone.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.milestone, paymentMileStone.milestone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, paymentMileStone.amount)) {
            return false;
        }
        if (this.selected == paymentMileStone.selected) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is paymentId*31^3 + milestone*31^2 + amount*31 + (selected ? 1 : 0), so flipping
        // selected changes the result by exactly 1.
        int result = paymentId.hashCode();
        result = (result * 31) + this.milestone.hashCode();
        result = (result * 31) + this.amount.hashCode();
        result = (31 * result) + (this.selected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentMileStone(id=" + this.paymentId + ", milestone=" + this.milestone + ", amount=" + this.amount + ", isSelected=" + this.selected + ')';
    }

    // Each bit set in mask replaces the matching argument with its default.
    public PaymentMileStone(String id, String milestone, String amount, boolean selected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 is id, 2 is milestone, 4 is amount and 8 resets selected to false; for example,
        // mask 12 clears amount and selected. The marker is never read.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : milestone, (mask & 4) != 0 ? "" : amount, (mask & 8) != 0 ? false : selected);
    }
}
