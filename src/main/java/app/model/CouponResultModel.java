/*
 * Holds three amounts from a coupon response (total, paid and discount) as doubles read from JSON
 * by Gson names. It passes between Android components as a Parcelable. writeToParcel writes the
 * three doubles in declaration order, and the private Creator reads them back in that same order.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class CouponResultModel implements Parcelable {
    public static final Parcelable.Creator<CouponResultModel> CREATOR = new Creator();

    @SerializedName("total_Amount")
    private final double totalAmount;

    @SerializedName("paid_amount")
    private final double paidAmount;

    @SerializedName("discount")
    private final double discount;

    public CouponResultModel() {
        // Mask 7 sets all three bits, so every amount starts at 0.0.
        this(0.0d, 0.0d, 0.0d, 7, null);
    }

    // No checks are needed, because primitive doubles cannot be null.
    public CouponResultModel(double totalAmount, double paidAmount, double discount) {
        this.totalAmount = totalAmount;
        this.paidAmount = paidAmount;
        this.discount = discount;
    }

    // Each set bit in mask replaces the matching argument with zero.
    public CouponResultModel(double totalAmount, double paidAmount, double discount, int mask,
                             DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0d : totalAmount, (mask & 2) != 0 ? 0.0d : paidAmount, (mask & 4) != 0 ? 0.0d : discount);
    }

    public double getDiscount() {
        return this.discount;
    }

    public double getPaidAmount() {
        return this.paidAmount;
    }

    public double getTotalAmount() {
        return this.totalAmount;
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
        if (!(other instanceof CouponResultModel)) {
            return false;
        }
        CouponResultModel coupanResultModel = (CouponResultModel) other;
        // The cast to Object makes Intrinsics.areEqual box both values and compare them with
        // Double.equals. Unlike ==, this treats NaN as equal to NaN and treats 0.0 and -0.0 as
        // different.
        if (!Intrinsics.areEqual((Object) this.totalAmount, coupanResultModel.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paidAmount, coupanResultModel.paidAmount)) {
            return false;
        }
        if (Intrinsics.areEqual((Object) this.discount, coupanResultModel.discount)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Double.hashCode uses the same bit-level view as Double.equals, which keeps hashCode
        // consistent with the equality above.
        return (((Double.hashCode(this.totalAmount) * 31) + Double.hashCode(this.paidAmount)) * 31) + Double.hashCode(this.discount);
    }

    @Override
    public String toString() {
        return "CoupanResultModel(totalAmount=" + this.totalAmount + ", paidAmount=" + this.paidAmount + ", discount=" + this.discount + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order is what createFromParcel assumes; swapping two lines here would
        // silently swap the amounts on the other side.
        out.writeDouble(this.totalAmount);
        out.writeDouble(this.paidAmount);
        out.writeDouble(this.discount);
    }

    private static final class Creator implements Parcelable.Creator<CouponResultModel> {
        @Override
        public CouponResultModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads come back as total, paid and
            // discount, matching the write order.
            return new CouponResultModel(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public CouponResultModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array support
            // expects.
            return new CouponResultModel[size];
        }
    }
}
