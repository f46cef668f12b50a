/*
 * Carries a page of installer records together with paging values, a type and a message, mapped
 * from JSON keys by Gson and transferable as an Android Parcelable. The six reference fields are
 * non-null by construction: the eight-argument constructor checks them, and the no-argument
 * constructor fills every field with an empty string, zero or a new list. Parceling writes the
 * three strings and two ints, then the list as a count followed by each InstallerList in turn,
 * then the two trailing strings. InstallerResponseCreator reads back in exactly that sequence.
 * Only the result list has a getter; the other fields surface through equals, hashCode and
 * toString.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerResponse implements Parcelable {
    @SerializedName("token")
    private final String token;
    @SerializedName("limit")
    private final String limit;
    @SerializedName("CurrentPage")
    private final String currentPage;
    @SerializedName("totalInstllers")
    private final int totalInstallers;
    @SerializedName("page_count")
    private final int pageCount;
    @SerializedName("result")
    private final ArrayList<InstallerList> result;
    @SerializedName("type")
    private final String type;
    @SerializedName("msg")
    private final String message;

    public InstallerResponse() {
        // Mask 255 sets all eight low bits, so every argument falls back: strings become empty,
        // both ints become 0 and result becomes a new empty ArrayList.
        this(null, null, null, 0, 0, null, null, null, 255, null);
    }

    public InstallerResponse(String token, String limit, String currentPage, int totalInstallers, int pageCount,
                             ArrayList<InstallerList> result, String type, String message) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(limit, "limit");
        Intrinsics.checkNotNullParameter(currentPage, "currentPage");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(type, "type");
        // If this check fails, the message field is reported under the name msg, matching its JSON
        // key.
        Intrinsics.checkNotNullParameter(message, "msg");
        this.token = token;
        this.limit = limit;
        this.currentPage = currentPage;
        this.totalInstallers = totalInstallers;
        this.pageCount = pageCount;
        this.result = result;
        this.type = type;
        this.message = message;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public InstallerResponse(String token, String limit, String currentPage, int totalInstallers, int pageCount, ArrayList result, String type, String message, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : token, (defaultsMask & 2) != 0 ? "" : limit, (defaultsMask & 4) != 0 ? "" : currentPage, (defaultsMask & 8) != 0 ? 0 : totalInstallers, (defaultsMask & 16) != 0 ? 0 : pageCount, (defaultsMask & 32) != 0 ? new ArrayList() : result, (defaultsMask & 64) != 0 ? "" : type, (defaultsMask & 128) != 0 ? "" : message);
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are visible through
     * this response and affect its equals and hashCode.
     */
    public final ArrayList<InstallerList> getResult() {
        return this.result;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallerResponse)) {
            return false;
        }
        InstallerResponse installerResponse = (InstallerResponse) obj;
        if (!Intrinsics.areEqual(this.token, installerResponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, installerResponse.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPage, installerResponse.currentPage)) {
            return false;
        }
        if (this.totalInstallers != installerResponse.totalInstallers) {
            return false;
        }
        if (this.pageCount != installerResponse.pageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, installerResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, installerResponse.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, installerResponse.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold over all eight fields in declaration order, matching the fields
        // equals compares. int overflow wraps silently, which is harmless for a hash.
        return (((((((((((((this.token.hashCode() * 31) + this.limit.hashCode()) * 31) + this.currentPage.hashCode()) * 31) + this.totalInstallers) * 31) + this.pageCount) * 31) + this.result.hashCode()) * 31) + this.type.hashCode()) * 31) + this.message.hashCode();
    }

    public String toString() {
        return "GUVNlInstallerResponse(token=" + this.token + ", limit=" + this.limit + ", currentPage=" + this.currentPage + ", totalInstllers=" + this.totalInstallers + ", pageCount=" + this.pageCount + ", result=" + this.result + ", type=" + this.type + ", msg=" + this.message + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.limit);
        parcel.writeString(this.currentPage);
        parcel.writeInt(this.totalInstallers);
        parcel.writeInt(this.pageCount);
        ArrayList<InstallerList> resultList = this.result;
        // The reader uses the count written here to know how many InstallerList entries follow.
        // Without it, the two trailing strings could not be located.
        parcel.writeInt(resultList.size());
        for (InstallerList item : resultList) {
            // Each item writes its own fields inline in this parcel, so the layout holds only
            // while InstallerList's writeToParcel and its CREATOR read and write the same
            // sequence.
            item.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.type);
        parcel.writeString(this.message);
    }

    private static final class InstallerResponseCreator implements Parcelable.Creator<InstallerResponse> {
        @Override
        public InstallerResponse[] newArray(int size) {
            return new InstallerResponse[size];
        }

        @Override
        public InstallerResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            String token = in.readString();
            String limit = in.readString();
            String currentPage = in.readString();
            int totalInstallers = in.readInt();
            int pageCount = in.readInt();
            int resultCount = in.readInt();
            // Passing the count only sets the initial capacity; the list starts empty and the loop
            // fills it.
            ArrayList resultList = new ArrayList(resultCount);
            int index = 0;
            // Reads exactly resultCount items. A count of 0 skips the loop and yields an empty
            // list.
            while (index != resultCount) {
                resultList.add(InstallerList.CREATOR.createFromParcel(in));
                index++;
            }
            // Java evaluates arguments left to right, so the first readString supplies type and
            // the second supplies message, matching the write order.
            return new InstallerResponse(token, limit, currentPage, totalInstallers, pageCount, resultList, in.readString(), in.readString());
        }
    }

    public static final Parcelable.Creator<InstallerResponse> CREATOR = new InstallerResponseCreator();
}
