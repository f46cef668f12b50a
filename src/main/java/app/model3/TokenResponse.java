/*
 * Holds the token, flag and message from a JSON response, decoded by Gson through the
 * SerializedName keys, and lets them be passed between Android components as a Parcelable. The
 * three-string constructor refuses nulls, the no-arg one fills every field with an empty string,
 * and the parcel carries the three strings in the order token, flag, msg.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenResponse implements Parcelable {

    @SerializedName("token")
    private final String token;

    @SerializedName("flag")
    private final String flag;

    @SerializedName("msg")
    private final String msg;

    public TokenResponse() {
        // Mask 7 sets the three low bits, so all three fields become empty strings.
        this(null, null, null, 7, null);
    }

    public TokenResponse(String token, String flag, String msg) {
        // These null checks mean hashCode and the getters never see a null field.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(flag, "flag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.token = token;
        this.flag = flag;
        this.msg = msg;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TokenResponse(String token, String flag, String msg, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : token, (mask & 2) != 0 ? "" : flag, (mask & 4) != 0 ? "" : msg);
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getToken() {
        return this.token;
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TokenResponse> CREATOR = new Parcelable.Creator<TokenResponse>() {
        @Override
        public TokenResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads token, flag and msg in writeToParcel's order; swapping either side would
            // silently exchange values, and a null read is rejected by the constructor.
            return new TokenResponse(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public TokenResponse[] newArray(int i) {
            return new TokenResponse[i];
        }
    };

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        if (!Intrinsics.areEqual(this.token, tokenResponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flag, tokenResponse.flag)) {
            return false;
        }
        return Intrinsics.areEqual(this.msg, tokenResponse.msg);
    }

    public int hashCode() {
        // A default instance hashes to 0, since all three empty strings hash to 0; equals and
        // hashCode use the same three fields, which keeps them consistent.
        return (((this.token.hashCode() * 31) + this.flag.hashCode()) * 31) + this.msg.hashCode();
    }

    @Override
    public String toString() {
        return "TokenResponse(token=" + this.token + ", flag=" + this.flag + ", msg=" + this.msg + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.flag);
        parcel.writeString(this.msg);
    }
}
