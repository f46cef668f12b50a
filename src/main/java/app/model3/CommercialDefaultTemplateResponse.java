/*
 * Holds a server reply made of a token, a type, a message and a list of DefaultTemplateResult
 * entries. Gson fills it from the JSON keys on each field, and it is passed between Android
 * components as a Parcelable. Only the four-argument constructor stores fields, and it rejects
 * nulls first; the no-argument and bitmask constructors just choose defaults and delegate to it.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, so that a round trip
 * rebuilds an equal object.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class CommercialDefaultTemplateResponse implements Parcelable {
    @SerializedName("token")
    private final String token;
    @SerializedName("type")
    private final String type;
    @SerializedName("msg")
    private final String msg;
    @SerializedName("result")
    private final ArrayList<DefaultTemplateResult> result;

    /**
     * Reads fields in the order writeToParcel wrote them: three strings, an element count, then
     * that many DefaultTemplateResult records. Each record is read by its own CREATOR from the
     * current parcel position.
     */
    public static final Creator<CommercialDefaultTemplateResponse> CREATOR = new Creator<CommercialDefaultTemplateResponse>() {
        public CommercialDefaultTemplateResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            String token = in.readString();
            String type = in.readString();
            String msg = in.readString();
            int size = in.readInt();
            ArrayList result = new ArrayList(size);
            // The count written before the elements sets the loop bound; a count of 0 gives an
            // empty list and skips the loop.
            for (int i = 0; i != size; i++) {
                result.add(DefaultTemplateResult.CREATOR.createFromParcel(in));
            }
            // A null string read from the parcel reaches the checked constructor and makes it
            // throw.
            return new CommercialDefaultTemplateResponse(token, type, msg, result);
        }

        public CommercialDefaultTemplateResponse[] newArray(int size) {
            return new CommercialDefaultTemplateResponse[size];
        }
    };

    public CommercialDefaultTemplateResponse() {
        // Mask 15 is binary 1111, so every field takes its default: three empty strings and a new
        // empty list. Gson builds instances through this no-argument constructor, so keys absent
        // from the JSON keep these defaults.
        this(null, null, null, null, 15, null);
    }

    public CommercialDefaultTemplateResponse(String token, String type, String msg, ArrayList<DefaultTemplateResult> result) {
        // Every argument is checked before any field is set, so a built instance never holds a
        // null field; hashCode depends on this.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(result, "result");
        this.token = token;
        this.type = type;
        this.msg = msg;
        this.result = result;
    }

    public CommercialDefaultTemplateResponse(String token, String type, String msg,
                                             ArrayList result, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit values in i mark omitted arguments: 1 token, 2 type, 4 msg, 8 result. With i = 5,
        // token and msg become empty strings, while type and result keep the passed values.
        this((i & 1) != 0 ? "" : token, (i & 2) != 0 ? "" : type, (i & 4) != 0 ? "" : msg,
                (i & 8) != 0 ? new ArrayList() : result);
    }

    public final ArrayList<DefaultTemplateResult> getResult() {
        return this.result;
    }

    public String toString() {
        return "CommercialDefaultTemplateResponse(token=" + this.token + ", type=" + this.type + ", msg=" + this.msg + ", result=" + this.result + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.type);
        parcel.writeString(this.msg);
        ArrayList result = this.result;
        // The size goes first so that createFromParcel knows how many elements follow.
        parcel.writeInt(result.size());
        Iterator loop_1_iterator = result.iterator();
        while (loop_1_iterator.hasNext()) {
            ((DefaultTemplateResult) loop_1_iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommercialDefaultTemplateResponse)) {
            return false;
        }
        CommercialDefaultTemplateResponse commercialDefaultTemplateResponse = (CommercialDefaultTemplateResponse) other;
        if (!Intrinsics.areEqual(this.token, commercialDefaultTemplateResponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, commercialDefaultTemplateResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, commercialDefaultTemplateResponse.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, commercialDefaultTemplateResponse.result)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the four field hashes with multiplier 31. For the default instance the empty
        // strings hash to 0 and the empty list to 1, giving 1.
        return (((((this.token.hashCode() * 31) + this.type.hashCode()) * 31) + this.msg.hashCode()) * 31) + this.result.hashCode();
    }
}
