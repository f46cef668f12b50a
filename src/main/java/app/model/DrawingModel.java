/*
 * Holds a drawing entry as three strings, id, url and datetime, filled by Gson from the matching
 * JSON keys and passed between Android components as a Parcelable. The three-argument constructor
 * null-checks and stores the values, and the mask constructor substitutes empty strings first.
 * writeToParcel and CREATOR keep the same three-string order, and equals and hashCode compare all
 * three fields.
 */
package app.model;

import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrawingModel implements android.os.Parcelable {

    @SerializedName("id")
    private final String id;

    @SerializedName("url")
    private String url;

    @SerializedName("datetime")
    private String datetime;

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three fields start as empty strings. JSON missing a key
     * keeps that default when Gson builds through this constructor.
     */
    public DrawingModel() {
        this(null, null, null, 7, null);
    }

    public DrawingModel(String id, String url, String datetime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(datetime, "datetime");
        this.id = id;
        this.url = url;
        this.datetime = datetime;
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public DrawingModel(String id, String url, String datetime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : url, (mask & 4) != 0 ? "" : datetime);
    }

    public final String getDatetime() {
        return this.datetime;
    }

    public static final android.os.Parcelable.Creator<DrawingModel> CREATOR = new android.os.Parcelable.Creator<DrawingModel>() {
        @Override
        public DrawingModel createFromParcel(Parcel in) {
            // Three readString calls in write order: id, url, datetime. A null string in the
            // parcel makes the constructor's null check throw.
            return new DrawingModel(in.readString(), in.readString(), in.readString());
        }

        @Override
        public DrawingModel[] newArray(int size) {
            return new DrawingModel[size];
        }
    };

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public String toString() {
        return "DrawingModel(id=" + this.id + ", url=" + this.url + ", datetime=" + this.datetime + ")";
    }

    /**
     * Combines the id, url and datetime hashes with multiplier 31, matching the fields equals
     * compares.
     */
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + datetime.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof DrawingModel)) return false;
        DrawingModel rhs = (DrawingModel)other;
        if(!(Intrinsics.areEqual(this.id, rhs.id))) return false;
        if(!(Intrinsics.areEqual(this.url, rhs.url))) return false;
        if(!(Intrinsics.areEqual(this.datetime, rhs.datetime))) return false;
        return true;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeString(id);
        out.writeString(url);
        out.writeString(datetime);
    }


}
