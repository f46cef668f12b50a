/*
 * Holds a server reply made of a type, a message and a list of error strings. Gson fills it from
 * the JSON keys on each field, and it is passed between components as a Parcelable. The
 * three-argument constructor stores the values after rejecting nulls, while the other two
 * constructors only choose defaults for it. The parcel layout is two strings followed by a string
 * list, and CREATOR reads them back in that order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

@SuppressLint("ParcelCreator")
public final class SubmitApplyOnlineResponse implements Parcelable {
    @SerializedName("type")
    private final String type;
    @SerializedName("msg")
    private final String msg;
    @SerializedName("error_data")
    private final ArrayList<String> errorData;

    public static final Creator<SubmitApplyOnlineResponse> CREATOR = new Creator<SubmitApplyOnlineResponse>() {
        public SubmitApplyOnlineResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the two readString calls take type and
            // then msg, matching writeToParcel. createStringArrayList then reads the list that
            // writeStringList wrote.
            return new SubmitApplyOnlineResponse(in.readString(),
                    in.readString(), in.createStringArrayList());
        }

        public SubmitApplyOnlineResponse[] newArray(int size) {
            return new SubmitApplyOnlineResponse[size];
        }
    };

    public SubmitApplyOnlineResponse() {
        // Mask 7 sets all three bits, giving an empty type and msg and a new empty error list.
        // Gson uses this constructor, so absent keys keep these values.
        this(null, null, null, 7, null);
    }

    public SubmitApplyOnlineResponse(String type, String msg, ArrayList<String> errorData) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(errorData, "errorData");
        this.type = type;
        this.msg = msg;
        this.errorData = errorData;
    }

    public SubmitApplyOnlineResponse(String type, String msg, ArrayList errorData,
                                     int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 select defaults for type, msg and errorData. For example, i = 4 keeps
        // the passed strings and only supplies an empty list.
        this((i & 1) != 0 ? "" : type, (i & 2) != 0 ? "" : msg, (i & 4) != 0 ? new ArrayList() : errorData);
    }

    public final String getType() {
        return this.type;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final ArrayList<String> getErrorData() {
        return this.errorData;
    }

    public String toString() {
        return "SubmitApplyOnlineResponse(type=" + this.type + ", msg=" + this.msg + ", errorData=" + this.errorData + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.type);
        parcel.writeString(this.msg);
        // writeStringList records the size before the strings, and createStringArrayList uses it
        // to rebuild an ArrayList.
        parcel.writeStringList(this.errorData);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitApplyOnlineResponse)) {
            return false;
        }
        SubmitApplyOnlineResponse submitApplyOnlineResponse = (SubmitApplyOnlineResponse) other;
        if (!Intrinsics.areEqual(this.type, submitApplyOnlineResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, submitApplyOnlineResponse.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorData, submitApplyOnlineResponse.errorData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For the default instance the empty strings hash to 0 and the empty list to 1, so the
        // result is (0*31+0)*31+1 = 1.
        return (((this.type.hashCode() * 31) + this.msg.hashCode()) * 31) + this.errorData.hashCode();
    }
}
