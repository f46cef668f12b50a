/*
 * Carries the reply that finalizes an online application. It holds an access token, a numeric
 * application id, an encoded form of that id, a message and a type, read from the JSON keys token,
 * application_id, encoded_application_id, msg and type. Every field is final, so an instance does
 * not change once built. The nested ResponseCreator rebuilds an instance from a Parcel by reading
 * the fields in the order writeToParcel writes them.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class FinalizeApplyOnlineResponse implements Parcelable {
    // The Android framework looks up this static field by name to rebuild instances from a Parcel.
    public static final Parcelable.Creator<FinalizeApplyOnlineResponse> CREATOR = new ResponseCreator();

    @SerializedName("token")
    private final String accessToken;

    @SerializedName("application_id")
    private final long applicationId;

    @SerializedName("encoded_application_id")
    private final String encodedApplicationId;

    @SerializedName("msg")
    private final String message;

    @SerializedName("type")
    private final String type;

    private static final class ResponseCreator implements Parcelable.Creator<FinalizeApplyOnlineResponse> {
        @Override
        public final FinalizeApplyOnlineResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in constructor order: token
            // string, id as a long, then the encoded id, message and type strings, matching
            // writeToParcel. A null string read here fails the constructor's non-null checks.
            return new FinalizeApplyOnlineResponse(parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final FinalizeApplyOnlineResponse[] newArray(int i) {
            return new FinalizeApplyOnlineResponse[i];
        }
    }

    // Mask 31 sets all five low bits, so every argument defaults: empty strings for the four text
    // fields and 0 for the application id.
    public FinalizeApplyOnlineResponse() {
        this((String) null, 0, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public FinalizeApplyOnlineResponse(String accessToken, long applicationId, String encodedApplicationId, String message, String type) {
        // Each string argument must be non-null, or checkNotNullParameter throws naming it;
        // because of this, hashCode can call hashCode on every string field with no guard.
        Intrinsics.checkNotNullParameter(accessToken, "token");
        Intrinsics.checkNotNullParameter(encodedApplicationId, "encodedApplicationId");
        Intrinsics.checkNotNullParameter(message, "msg");
        Intrinsics.checkNotNullParameter(type, "type");
        this.accessToken = accessToken;
        this.applicationId = applicationId;
        this.encodedApplicationId = encodedApplicationId;
        this.message = message;
        this.type = type;
    }

    // Bits of mask mark the arguments that take their default value.
    public FinalizeApplyOnlineResponse(String accessToken, long applicationId, String encodedApplicationId, String message, String type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 has bits 2 and 4 set, so the token, message and type passed in are kept,
        // while applicationId becomes 0 and encodedApplicationId becomes an empty string.
        this((mask & 1) != 0 ? "" : accessToken, (mask & 2) != 0 ? 0 : applicationId, (mask & 4) != 0 ? "" : encodedApplicationId, (mask & 8) != 0 ? "" : message, (mask & 16) != 0 ? "" : type);
    }

    public final long getApplicationId() {
        return this.applicationId;
    }

    public final String getEncodedApplicationId() {
        return this.encodedApplicationId;
    }

    public final String getType() {
        return this.type;
    }

    public int describeContents() {
        return 0;
    }

    // Two replies are equal only when all five fields match; the long id is compared with != and
    // the strings through areEqual, which accepts nulls and otherwise uses String.equals.
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinalizeApplyOnlineResponse)) {
            return false;
        }
        FinalizeApplyOnlineResponse finalizeApplyOnlineResponse = (FinalizeApplyOnlineResponse) obj;
        if (!Intrinsics.areEqual(this.accessToken, finalizeApplyOnlineResponse.accessToken)) {
            return false;
        }
        if (this.applicationId != finalizeApplyOnlineResponse.applicationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodedApplicationId, finalizeApplyOnlineResponse.encodedApplicationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, finalizeApplyOnlineResponse.message)) {
            return false;
        }
        if (Intrinsics.areEqual(this.type, finalizeApplyOnlineResponse.type)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int by XOR-ing its upper and lower halves, and
        // the running total is multiplied by 31 before each field is added.
        return (((((((this.accessToken.hashCode() * 31) + Long.hashCode(this.applicationId)) * 31) + this.encodedApplicationId.hashCode()) * 31) + this.message.hashCode()) * 31) + this.type.hashCode();
    }

    public String toString() {
        return "FinalizeApplyOnlineResponse(token=" + this.accessToken + ", applicationId=" + this.applicationId + ", encodedApplicationId=" + this.encodedApplicationId + ", msg=" + this.message + ", type=" + this.type + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.accessToken);
        // The id goes out as a long between the token and the encoded id, and ResponseCreator's
        // readLong in second position depends on that slot.
        parcel.writeLong(this.applicationId);
        parcel.writeString(this.encodedApplicationId);
        parcel.writeString(this.message);
        parcel.writeString(this.type);
    }
}
