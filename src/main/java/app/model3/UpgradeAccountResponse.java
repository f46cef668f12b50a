/*
 * Holds the details of an account upgrade: a payment flag, an id and its encoded form, amount
 * paid, user count, duration and coupon code. Gson fills it and it is carried as a Parcelable. Six
 * fields are final; isPayment alone can change, through setIsPayment. The parcel stores the flag
 * as an int (1 or 0) and then the other fields in declaration order. CREATOR reads them back the
 * same way and turns any nonzero int into true. equals and hashCode use all seven fields.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class UpgradeAccountResponse implements Parcelable {

    /**
     * Has no SerializedName, so Gson uses the field name as its JSON key.
     */
    private boolean isPayment;
    @com.google.gson.annotations.SerializedName("ins_id")
    private final int insId;
    @com.google.gson.annotations.SerializedName("ins_Encode_id")
    private final String insEncodeId;
    @com.google.gson.annotations.SerializedName("amount_paid")
    private final int amountPaid;
    @com.google.gson.annotations.SerializedName("no_of_users")
    private final int noOfUsers;
    @com.google.gson.annotations.SerializedName("duration")
    private final String duration;
    @com.google.gson.annotations.SerializedName("coupan_code")
    private final String coupanCode;

    public static final Parcelable.Creator<UpgradeAccountResponse> CREATOR = new Parcelable.Creator<UpgradeAccountResponse>() {
        @Override
        public final UpgradeAccountResponse createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads arguments in exactly the order writeToParcel writes them; the first int
            // becomes the flag, and any nonzero value gives true.
            return new UpgradeAccountResponse(in.readInt() != 0, in.readInt(), in.readString(), in.readInt(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public final UpgradeAccountResponse[] newArray(int size) {
            return new UpgradeAccountResponse[size];
        }
    };

    public UpgradeAccountResponse() {
        // Mask 127 has all seven low bits set, so every argument takes its default: false, zeros
        // for the numbers and empty strings for the three texts.
        this(false, 0, null, 0, 0, null, null, 127, null);
    }

    public UpgradeAccountResponse(boolean isPayment, int insId, String insEncodeId, int amountPaid, int noOfUsers, String duration, String coupanCode) {
        // Only the three strings are checked; a null in any of them throws before fields are set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insEncodeId, "insEncodeId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupanCode, "coupanCode");
        this.isPayment = isPayment;
        this.insId = insId;
        this.insEncodeId = insEncodeId;
        this.amountPaid = amountPaid;
        this.noOfUsers = noOfUsers;
        this.duration = duration;
        this.coupanCode = coupanCode;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UpgradeAccountResponse(boolean z, int i, String str, int i2, int i3, String str2, String str3, int i4, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to parameters in order, from 1 for the flag up to 64 for the coupon code. For
        // example, mask 36 (4 + 32) replaces only the encoded id and the duration.
        this(
                ((i4 & 1) != 0 ? false : z), ((i4 & 2) != 0 ? 0 : i), ((i4 & 4) != 0 ? "" : str), ((i4 & 8) != 0 ? 0 : i2), ((i4 & 16) != 0 ? 0 : i3), ((i4 & 32) != 0 ? "" : str2), ((i4 & 64) != 0 ? "" : str3));
    }

    public final String getCoupanCode() {
        return this.coupanCode;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getInsEncodeId() {
        return this.insEncodeId;
    }

    public final int getNoOfUsers() {
        return this.noOfUsers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final boolean isPayment() {
        return this.isPayment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradeAccountResponse)) {
            return false;
        }

        UpgradeAccountResponse upgradeAccountResponse = (UpgradeAccountResponse) other;

        if (this.isPayment != upgradeAccountResponse.isPayment) {
            return false;
        }
        if (this.insId != upgradeAccountResponse.insId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.insEncodeId, upgradeAccountResponse.insEncodeId)) {
            return false;
        }
        if (this.amountPaid != upgradeAccountResponse.amountPaid) {
            return false;
        }
        if (this.noOfUsers != upgradeAccountResponse.noOfUsers) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.duration, upgradeAccountResponse.duration)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coupanCode, upgradeAccountResponse.coupanCode)) {
            return false;
        }

        return true;
    }


    /**
     * Changing the flag changes the results of equals and hashCode, so an instance used as a key
     * in a hash-based collection must not be changed while it is stored there.
     */
    public final void setIsPayment(boolean isPayment) {
        this.isPayment = isPayment;
    }

    @Override
    public int hashCode() {
        boolean z = this.isPayment;
        if (z) {
            z = true;
        }
        // The flag counts as 1 or 0, and each later field is added after multiplying by 31. With
        // the flag true and insId 4, the running value is 31 + 4 = 35 before the next multiply.
        int result = (z ? 1 : 0) * 31;
        result = result + this.insId;
        result = result * 31;
        result = result + this.insEncodeId.hashCode();
        result = result * 31;
        result = result + this.amountPaid;
        result = result * 31;
        result = result + this.noOfUsers;
        result = result * 31;
        result = result + this.duration.hashCode();
        result = result * 31;
        return result + this.coupanCode.hashCode();
    }

    @Override
    public String toString() {
        return "UpgradeAccountResponse(isPayment=" + this.isPayment + ", insId=" + this.insId + ", insEncodeId=" + this.insEncodeId + ", amountPaid=" + this.amountPaid + ", noOfUsers=" + this.noOfUsers + ", duration=" + this.duration + ", coupanCode=" + this.coupanCode + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // The flag travels as an int, 1 for true and 0 for false, which matches the != 0 test in
        // createFromParcel.
        out.writeInt(this.isPayment ? 1 : 0);
        out.writeInt(this.insId);
        out.writeString(this.insEncodeId);
        out.writeInt(this.amountPaid);
        out.writeInt(this.noOfUsers);
        out.writeString(this.duration);
        out.writeString(this.coupanCode);
    }
}
