/*
 * Holds one payment request line with nine strings (id, module, order number, invoice number,
 * payment mode, reference number, invoice date, paid status and amount), each mapped by Gson to
 * the upper-case JSON key in its annotation. It also holds a mutable selected flag outside the
 * JSON. The object is copied through an Android Parcel as nine strings followed by an int. The
 * no-argument constructor sets every string to "" and selected to false. Since equals and hashCode
 * include selected, setSelected changes how an instance compares and hashes.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PaymentRequestModel implements Parcelable {
    /**
     * Android locates the Parcel creator through this static field, which must be named CREATOR.
     */
    public static final Parcelable.Creator<PaymentRequestModel> CREATOR = new PaymentRequestModelCreator();
    @SerializedName("ID")
    private final String paymentId;
    @SerializedName("MODULE_NAME")
    private final String moduleName;
    @SerializedName("P_O_NUMBER")
    private final String poNumber;
    @SerializedName("INVOICE_NO")
    private final String invoiceNo;
    @SerializedName("PAYMENT_MODE")
    private final String paymentMode;
    @SerializedName("PAYMENT_REF_NO")
    private final String paymentRefNo;
    @SerializedName("INVOICE_DATE")
    private final String invoiceDate;
    @SerializedName("PAID_STATUS")
    private final String paidStatus;
    @SerializedName("AMOUNT")
    private final String amount;
    private boolean selected;

    /**
     * Each of the nine string arguments must be non-null; a check throws naming the parameter,
     * including when createFromParcel reads a null string.
     */
    public PaymentRequestModel(String id, String moduleName, String poNumber, String invoiceNo, String paymentMode, String paymentRefNo, String invoiceDate, String paidStatus, String amount, boolean isSelected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        Intrinsics.checkNotNullParameter(poNumber, "poNumber");
        Intrinsics.checkNotNullParameter(invoiceNo, "invoiceNo");
        Intrinsics.checkNotNullParameter(paymentMode, "paymentMode");
        Intrinsics.checkNotNullParameter(paymentRefNo, "paymentRefNo");
        Intrinsics.checkNotNullParameter(invoiceDate, "invoiceDate");
        Intrinsics.checkNotNullParameter(paidStatus, "paidStatus");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.paymentId = id;
        this.moduleName = moduleName;
        this.poNumber = poNumber;
        this.invoiceNo = invoiceNo;
        this.paymentMode = paymentMode;
        this.paymentRefNo = paymentRefNo;
        this.invoiceDate = invoiceDate;
        this.paidStatus = paidStatus;
        this.amount = amount;
        this.selected = isSelected;
    }

    public PaymentRequestModel() {
        // Mask 1023 is binary 11_1111_1111, setting all ten bits, so the nine strings become ""
        // and isSelected becomes false.
        this(null, null, null, null, null, null, null, null, null, false, 1023, null);
    }

    public final String getAmount() {
        return this.amount;
    }

    /**
     * paymentRefNo and invoiceDate have no getter in this class; they are reachable here through
     * the parcel, equals, hashCode and toString.
     */
    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getInvoiceNo() {
        return this.invoiceNo;
    }

    public final String getModuleName() {
        return this.moduleName;
    }

    public final String getPaidStatus() {
        return this.paidStatus;
    }

    public final String getPaymentMode() {
        return this.paymentMode;
    }

    public final String getPoNumber() {
        return this.poNumber;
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
        // The layout is nine strings in field order and then selected as int 1 or 0;
        // createFromParcel depends on this exact sequence.
        out.writeString(this.paymentId);
        out.writeString(this.moduleName);
        out.writeString(this.poNumber);
        out.writeString(this.invoiceNo);
        out.writeString(this.paymentMode);
        out.writeString(this.paymentRefNo);
        out.writeString(this.invoiceDate);
        out.writeString(this.paidStatus);
        out.writeString(this.amount);
        out.writeInt(this.selected ? 1 : 0);
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static final class PaymentRequestModelCreator implements Creator<PaymentRequestModel> {
        @Override
        public PaymentRequestModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the nine readString calls and then readInt
            // mirror writeToParcel; any non-zero int becomes true.
            return new PaymentRequestModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public PaymentRequestModel[] newArray(int size) {
            return new PaymentRequestModel[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequestModel)) {
            return false;
        }
        PaymentRequestModel paymentRequestModel = (PaymentRequestModel) obj;
        // Every string field must match under a null-tolerant comparison, and the selected flags
        // must be equal; the first difference returns false.
        if (!Intrinsics.areEqual(this.paymentId, paymentRequestModel.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleName, paymentRequestModel.moduleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poNumber, paymentRequestModel.poNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceNo, paymentRequestModel.invoiceNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMode, paymentRequestModel.paymentMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentRefNo, paymentRequestModel.paymentRefNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceDate, paymentRequestModel.invoiceDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidStatus, paymentRequestModel.paidStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, paymentRequestModel.amount)) {
            return false;
        }
        if (this.selected == paymentRequestModel.selected) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the nine string hashes with multiplier 31 and adds 1 or 0 for selected last, so
        // two instances differing only in selected hash exactly 1 apart.
        int result = paymentId.hashCode();
        result = (result * 31) + this.moduleName.hashCode();
        result = (result * 31) + this.poNumber.hashCode();
        result = (result * 31) + this.invoiceNo.hashCode();
        result = (result * 31) + this.paymentMode.hashCode();
        result = (result * 31) + this.paymentRefNo.hashCode();
        result = (result * 31) + this.invoiceDate.hashCode();
        result = (result * 31) + this.paidStatus.hashCode();
        result = (result * 31) + this.amount.hashCode();
        result = (31 * result) + (this.selected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentRequestModel(id=" + this.paymentId + ", moduleName=" + this.moduleName + ", poNumber=" + this.poNumber + ", invoiceNo=" + this.invoiceNo + ", paymentMode=" + this.paymentMode + ", paymentRefNo=" + this.paymentRefNo + ", invoiceDate=" + this.invoiceDate + ", paidStatus=" + this.paidStatus + ", amount=" + this.amount + ", isSelected=" + this.selected + ')';
    }

    // Each bit set in mask replaces the matching argument with its default.
    public PaymentRequestModel(String id, String moduleName, String poNumber, String invoiceNo, String paymentMode, String paymentRefNo, String invoiceDate, String paidStatus, String amount, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits follow declaration order, from 1 for id to 256 for amount, and 512 resets
        // isSelected to false; for example, mask 640 (512|128) clears paidStatus and the flag. The
        // marker is never read.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : moduleName, (mask & 4) != 0 ? "" : poNumber, (mask & 8) != 0 ? "" : invoiceNo, (mask & 16) != 0 ? "" : paymentMode, (mask & 32) != 0 ? "" : paymentRefNo, (mask & 64) != 0 ? "" : invoiceDate, (mask & 128) != 0 ? "" : paidStatus, (mask & 256) != 0 ? "" : amount, (mask & 512) != 0 ? false : isSelected);
    }
}
