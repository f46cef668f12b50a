/*
 * Wraps a reply's type and msg strings around one ConsumerDetailModel, filled from JSON keys and
 * passable as a Parcelable. The parcel holds type, then msg, then the model's own 24-value layout
 * written inline, so the model's field order is part of this class's parcel format too.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ConsumerDetailResponse implements Parcelable {

    @SerializedName("msg")
    private final String responseMsg;

    @SerializedName("type")
    private final String responseType;

    @SerializedName("result")
    private final ConsumerDetailModel result;
    public static final Parcelable.Creator<ConsumerDetailResponse> CREATOR = new Parcelable.Creator<ConsumerDetailResponse>() {
        @Override // android.os.Parcelable.Creator
        public ConsumerDetailResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The nested model is read from the same parcel right after the two strings, with no
            // length or null marker, matching how writeToParcel calls result.writeToParcel.
            return new ConsumerDetailResponse(parcel.readString(), parcel.readString(), ConsumerDetailModel.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public ConsumerDetailResponse[] newArray(int size) {
            return new ConsumerDetailResponse[size];
        }
    };

    /**
     * Mask 7 sets bits 0, 1 and 2, so type and msg become "" and result becomes a fresh
     * all-default model, leaving no field null.
     */
    public ConsumerDetailResponse() {
        this(null, null, null, 7, null);
    }

    /**
     * The first parameter is the type and the second the message, the reverse of the field
     * declaration order, so positional callers must follow this order. A null argument makes the
     * checks throw.
     */
    public ConsumerDetailResponse(final String responseType, String responseMsg, ConsumerDetailModel result) {
        Intrinsics.checkNotNullParameter(responseType, "type");
        Intrinsics.checkNotNullParameter(responseMsg, "msg");
        Intrinsics.checkNotNullParameter(result, "result");
        this.responseType = responseType;
        this.responseMsg = responseMsg;
        this.result = result;
    }

    // Arguments whose bit is set in mask are replaced by their defaults ("" or an empty model).
    public ConsumerDetailResponse(String responseType, final String responseMsg, ConsumerDetailModel result, int mask, DefaultConstructorMarker marker) {
        // The empty model for bit 2 is built with mask 16777215, the same all-defaults call the
        // model's no-arg constructor makes.
        this((mask & 1) != 0 ? "" : responseType, (mask & 2) == 0 ? responseMsg : "", (mask & 4) != 0 ? new ConsumerDetailModel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 16777215, null) : result);
    }

    public final ConsumerDetailModel getResult() {
        return this.result;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumerDetailResponse)) {
            return false;
        }
        ConsumerDetailResponse consumerDetailResponse = (ConsumerDetailResponse) obj;
        return Intrinsics.areEqual(this.responseType, consumerDetailResponse.responseType) && Intrinsics.areEqual(this.responseMsg, consumerDetailResponse.responseMsg) && Intrinsics.areEqual(this.result, consumerDetailResponse.result);
    }

    public int hashCode() {
        // Folds type, msg and the model's hashCode with the multiplier 31. Equal responses get
        // equal hashes because the model's hash already covers all of its fields.
        return (((this.responseType.hashCode() * 31) + this.responseMsg.hashCode()) * 31) + this.result.hashCode();
    }

    public String toString() {
        return "ConsumerDetailResponse(type=" + this.responseType + ", msg=" + this.responseMsg + ", result=" + this.result + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.responseType);
        parcel.writeString(this.responseMsg);
        this.result.writeToParcel(parcel, flags);
    }
}
