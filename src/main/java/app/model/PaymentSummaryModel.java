/*
 * Pairs a key with a text, both filled from the JSON fields of the same names, and carries the
 * pair between Android components as a Parcelable that writes key and then text. Both values must
 * be non-null, and the no-argument constructor makes both of them empty through the bitmask
 * constructor.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PaymentSummaryModel implements Parcelable {

    @SerializedName("key")
    private final String key;

    @SerializedName("text")
    private final String text;

    public static final Parcelable.Creator<PaymentSummaryModel> CREATOR = new Parcelable.Creator<PaymentSummaryModel>() {

        @Override
        public final PaymentSummaryModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString gives the key and
            // the second gives the text, matching the write order.
            return new PaymentSummaryModel(parcel.readString(), parcel.readString());
        }

        @Override
        public final PaymentSummaryModel[] newArray(int size) {
            return new PaymentSummaryModel[size];
        }
    };

    /**
     * Both arguments are checked for null before being stored.
     */
    public PaymentSummaryModel(String key, String text) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(text, "text");
        this.key = key;
        this.text = text;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public PaymentSummaryModel(String key, String text, int mask, DefaultConstructorMarker marker) {
        // Bit 1 empties the key and bit 2 empties the text. For example, mask 2 keeps the given
        // key and replaces the text with an empty string.
        this((mask & 1) != 0 ? "" : key, (mask & 2) != 0 ? "" : text);
    }

    public PaymentSummaryModel() {
        // Mask 3 sets both bits, so the nulls passed here become empty strings.
        this(null, null, 3, null);
    }

    public final String getKey() {
        return key;
    }

    public final String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PaymentSummaryModel))
            return false;
        PaymentSummaryModel paymentsummarymodel = (PaymentSummaryModel)obj;
        return Intrinsics.areEqual(key, paymentsummarymodel.key) && Intrinsics.areEqual(text, paymentsummarymodel.text);
    }

    @Override
    public int hashCode() {
        // For example, a key of "a" hashes to 97 and a text of "b" hashes to 98, giving 97*31+98 =
        // 3105.
        return key.hashCode() * 31 + text.hashCode();
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("PaymentSummaryModel(key=").append(key).append(", text=").append(text).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The key must stay first and the text second, because CREATOR reads them positionally.
        out.writeString(key);
        out.writeString(text);
    }
}
