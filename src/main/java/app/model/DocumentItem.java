/*
 * Holds one document entry as five strings (title, doc, path, fullpath, type), each mapped by Gson
 * to the JSON key in its annotation, and copies them through an Android Parcel. The public
 * constructor rejects nulls. The no-argument constructor goes through the mask constructor, so all
 * five fields default to "". Parcel writing and reading must use the same field order.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class DocumentItem implements Parcelable {
    /**
     * Android finds the Parcel creator through this public static field named CREATOR; the creator
     * class itself is private, but Android can still reach it through this field.
     */
    public static final Parcelable.Creator<DocumentItem> CREATOR = new DocumentItemCreator();
    @SerializedName("title")
    private final String title;
    @SerializedName("doc")
    private final String doc;
    @SerializedName("path")
    private final String path;
    @SerializedName("fullpath")
    private final String fullpath;
    @SerializedName("type")
    private final String type;

    /**
     * Every argument must be non-null; each check throws, naming the parameter, so a DocumentItem
     * from here has no null field, and a null string read from a parcel fails here as well.
     */
    public DocumentItem(String title, String doc, String path, String fullpath, String type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fullpath, "fullpath");
        Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.doc = doc;
        this.path = path;
        this.fullpath = fullpath;
        this.type = type;
    }

    public DocumentItem() {
        // Mask 31 is binary 11111, setting all five bits, so every argument becomes "".
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Only doc and title have getters in this class; path, fullpath and type are still parcelled,
     * compared, hashed and printed.
     */
    public final String getDoc() {
        return this.doc;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel layout is these five strings in this order, and createFromParcel reads them
        // back by position.
        out.writeString(this.title);
        out.writeString(this.doc);
        out.writeString(this.path);
        out.writeString(this.fullpath);
        out.writeString(this.type);
    }

    private static final class DocumentItemCreator implements Creator<DocumentItem> {
        @Override
        public DocumentItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DocumentItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public DocumentItem[] newArray(int size) {
            return new DocumentItem[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentItem)) {
            return false;
        }
        DocumentItem documentItem = (DocumentItem) obj;
        // All five fields must match under a null-tolerant comparison; the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.title, documentItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doc, documentItem.doc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, documentItem.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullpath, documentItem.fullpath)) {
            return false;
        }
        if (Intrinsics.areEqual(this.type, documentItem.type)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes with multiplier 31, for example title*31^4 + doc*31^3 +
        // path*31^2 + fullpath*31 + type, so it agrees with equals.
        int result = title.hashCode();
        result = (result * 31) + this.doc.hashCode();
        result = (result * 31) + this.path.hashCode();
        result = (result * 31) + this.fullpath.hashCode();
        result = (31 * result) + this.type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DocumentItem(title=" + this.title + ", doc=" + this.doc + ", path=" + this.path + ", fullpath=" + this.fullpath + ", type=" + this.type + ')';
    }

    // Each bit set in mask replaces the matching argument with its default ("").
    public DocumentItem(String title, String doc, String path, String fullpath, String type, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map in declaration order, from 1 for title up to 16 for type; for example, mask 8
        // replaces only fullpath with "". The marker is never read.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : doc, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? "" : fullpath, (mask & 16) != 0 ? "" : type);
    }
}
