/*
 * Holds a server reply made of an integer flag and a message string. Gson fills it from JSON
 * through the field annotations, and it moves between Android components as a Parcelable. Both
 * fields are final, so an instance never changes after it is built. getStatus and getMessage
 * return the same two fields as getConfirmationBox and getConfirmationMsg. In the parcel the int
 * comes first and the string second, and CREATOR reads them back in that order.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfirmationMsgForCommercialResponse implements Parcelable {

    @com.google.gson.annotations.SerializedName(value = "confirmationBox")
    private final int confirmationBox;
    @com.google.gson.annotations.SerializedName(value = "confirmationMsg")
    private final String confirmationMsg;

    /**
     * Reads the int before the string, the same order writeToParcel writes them; swapping either
     * side misreads the parcel.
     */
    public static final Parcelable.Creator<ConfirmationMsgForCommercialResponse> CREATOR = new Parcelable.Creator<ConfirmationMsgForCommercialResponse>() {
        @Override
        public final ConfirmationMsgForCommercialResponse createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            return new ConfirmationMsgForCommercialResponse(in.readInt(), in.readString());
        }

        @Override
        public final ConfirmationMsgForCommercialResponse[] newArray(int size) {
            return new ConfirmationMsgForCommercialResponse[size];
        }
    };

    /**
     * Mask 3 sets both bits, so this gives box 0 and an empty message. When Gson builds the object
     * through this constructor, any key missing from the JSON keeps these values.
     */
    public ConfirmationMsgForCommercialResponse() {
        this(0, null, 3, null);
    }

    public ConfirmationMsgForCommercialResponse(int confirmationBox, String confirmationMsg) {
        // The message must not be null; the check throws before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmationMsg, "confirmationMsg");
        this.confirmationBox = confirmationBox;
        this.confirmationMsg = confirmationMsg;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public ConfirmationMsgForCommercialResponse(int confirmationBox, String confirmationMsg, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : confirmationBox, (mask & 2) != 0 ? "" : confirmationMsg);
    }

    public final int getConfirmationBox() {
        return this.confirmationBox;
    }

    public final String getConfirmationMsg() {
        return this.confirmationMsg;
    }

    /** The costing screen reads the box flag (1: ask before saving) and its text under these names. */
    public final int getStatus() {
        return this.confirmationBox;
    }

    public final String getMessage() {
        return this.confirmationMsg;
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
        if (!(other instanceof ConfirmationMsgForCommercialResponse)) {
            return false;
        }

        ConfirmationMsgForCommercialResponse confirmationMsgForCommercialResponse = (ConfirmationMsgForCommercialResponse) other;

        if (this.confirmationBox != confirmationMsgForCommercialResponse.confirmationBox) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.confirmationMsg, confirmationMsgForCommercialResponse.confirmationMsg)) {
            return false;
        }

        return true;
    }

    /**
     * Returns 31 times the box plus the message hash, so box 2 gives 62 plus the message hash. It
     * stays consistent with equals, which compares the same two fields.
     */
    @Override
    public int hashCode() {
        int result = this.confirmationBox;
        result = result * 31;
        return result + this.confirmationMsg.hashCode();
    }

    @Override
    public String toString() {
        return "ConfirmationMsgForCommercialResponse(confirmationBox=" + this.confirmationBox + ", confirmationMsg=" + this.confirmationMsg + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.confirmationBox);
        out.writeString(this.confirmationMsg);
    }
}
