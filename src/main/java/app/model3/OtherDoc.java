/*
 * Describes one document entry with a title, url, type and numeric id taken from JSON. The
 * constructor and the parcel both use the order title, url, id, type, which differs from the field
 * declaration order, so that argument order is the one to keep when creating or reading an
 * instance.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class OtherDoc implements Parcelable {

    @SerializedName("title")
    private final String title;

    @SerializedName("type")
    private final String type;

    @SerializedName("url")
    private final String url;

    /**
     * The JSON key "id" fills itemId, and toString prints it as id.
     */
    @SerializedName("id")
    private final int itemId;
    public static final Parcelable.Creator<OtherDoc> CREATOR = new Parcelable.Creator<OtherDoc>() {
        @Override // android.os.Parcelable.Creator
        public OtherDoc createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads title, url, id, type, matching writeToParcel. The readInt sits third, so
            // moving it on one side would misread the strings that follow.
            return new OtherDoc(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public OtherDoc[] newArray(int size) {
            return new OtherDoc[size];
        }
    };

    public OtherDoc() {
        // Mask 15 covers bits 0 to 3, giving "" for the three strings and 0 for id.
        this(null, null, 0, null, 15, null);
    }

    /**
     * title, url and type must be non-null or the checks throw; id may be any int, 0 included.
     */
    public OtherDoc(final String title, final String url, final int id, final String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.url = url;
        this.itemId = id;
        this.type = type;
    }

    // Arguments whose bit is set in mask are replaced by their defaults ("" or 0).
    public OtherDoc(String title, final String url, final int id, final String type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? 0 : id, (mask & 8) != 0 ? "" : type);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtherDoc)) {
            return false;
        }
        OtherDoc otherDoc = (OtherDoc) obj;
        return Intrinsics.areEqual(this.title, otherDoc.title) && Intrinsics.areEqual(this.url, otherDoc.url) && this.itemId == otherDoc.itemId && Intrinsics.areEqual(this.type, otherDoc.type);
    }

    public int hashCode() {
        // A 31-based fold in the order title, url, id, type, over the same fields equals compares.
        return (((((this.title.hashCode() * 31) + this.url.hashCode()) * 31) + this.itemId) * 31) + this.type.hashCode();
    }

    public String toString() {
        return "OtherDoc(title=" + this.title + ", url=" + this.url + ", id=" + this.itemId + ", type=" + this.type + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.url);
        parcel.writeInt(this.itemId);
        parcel.writeString(this.type);
    }
}
