/*
 * Pairs a photo type with a photo string parsed from the JSON keys "type" and "photo", and makes
 * the pair parcelable. writeToParcel writes type and then photo, and the creator reads them back
 * in that order. Only the photo has a getter.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class PhotoList implements Parcelable {
    public static final Parcelable.Creator<PhotoList> CREATOR = new PhotoListCreator();
    @SerializedName("type")
    private final String type;
    @SerializedName("photo")
    private final String photo;

    /**
     * Neither string is checked for null here, although hashCode below needs both to be non-null.
     */
    public PhotoList(String type, String photo) {
        this.type = type;
        this.photo = photo;
    }

    // Default constructor with default values
    public PhotoList() {
        this("","");
    }

    public final String getPhoto() {
        return photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoList)) {
            return false;
        } else {
            PhotoList that = (PhotoList)other;
            // Intrinsics.areEqual compares the strings null-safely, so equals works even with null
            // fields.
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.photo, that.photo);
            }
        }
    }


    @Override
    public int hashCode() {
        // The hash dereferences both strings directly, which makes non-null values a precondition
        // for hashing.
        int result = this.type.hashCode();
        return result * 31 + this.photo.hashCode();
    }

    @Override
    public String toString() {
        return "PhotoList(type=" + this.type + ", photo=" + this.photo + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.photo);
    }


    private static final class PhotoListCreator implements Parcelable.Creator<PhotoList> {
        public PhotoList createFromParcel(Parcel caller) {
            Intrinsics.checkNotNullParameter(caller, "parcel");
            // The first read becomes type and the second becomes photo, because Java evaluates
            // arguments left to right.
            return new PhotoList(caller.readString(), caller.readString());
        }

        public PhotoList[] newArray(int size) {
            return new PhotoList[size];
        }
    }
}
