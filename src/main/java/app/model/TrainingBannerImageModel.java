/*
 * Holds one banner image entry, an id and an image URL, mapped by Gson to the "id" and "image_url"
 * JSON keys. The object is copied through an Android Parcel as two strings. TrainingResponseModel
 * writes and reads a list of these inline through this class's own writeToParcel and CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingBannerImageModel implements Parcelable {
    /**
     * TrainingResponseModel's reader calls this CREATOR directly for each list element, so it must
     * stay reachable as a public static field.
     */
    public static final Parcelable.Creator<TrainingBannerImageModel> CREATOR = new TrainingBannerImageModelCreator();
    @SerializedName("id")
    private final String bannerId;
    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * Both arguments must be non-null; each check throws naming the parameter.
     */
    public TrainingBannerImageModel(String id, String imageUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.bannerId = id;
        this.imageUrl = imageUrl;
    }

    public TrainingBannerImageModel() {
        // Mask 3 is binary 11, so both id and imageUrl become "".
        this(null, null, 3, null);
    }

    /**
     * Only imageUrl has a getter here; bannerId is used by the parcel, equals, hashCode and
     * toString.
     */
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes exactly two strings, bannerId and then imageUrl. TrainingResponseModel writes
        // several of these back to back, so any change in what this writes must be matched in
        // createFromParcel, or every following element would be read out of place.
        out.writeString(this.bannerId);
        out.writeString(this.imageUrl);
    }

    public static final class TrainingBannerImageModelCreator implements Creator<TrainingBannerImageModel> {
        @Override
        public TrainingBannerImageModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads bannerId and then imageUrl, left to right, matching writeToParcel.
            return new TrainingBannerImageModel(parcel.readString(), parcel.readString());
        }

        @Override
        public TrainingBannerImageModel[] newArray(int size) {
            return new TrainingBannerImageModel[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingBannerImageModel)) {
            return false;
        }
        TrainingBannerImageModel bannerImageModel = (TrainingBannerImageModel) obj;
        // Two banners are equal only when both id and image URL match under a null-tolerant check.
        if (!Intrinsics.areEqual(this.bannerId, bannerImageModel.bannerId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.imageUrl, bannerImageModel.imageUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is bannerId.hashCode()*31 + imageUrl.hashCode(), matching the two fields that
        // equals compares.
        int result = bannerId.hashCode();
        result = (result * 31) + this.imageUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TrainingBannerImageModel(id=" + this.bannerId + ", imageUrl=" + this.imageUrl + ')';
    }

    // Each bit set in mask replaces the matching argument with its default ("").
    public TrainingBannerImageModel(String id, String imageUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 clears id and bit 2 clears imageUrl; for example, mask 2 keeps the given id and
        // sets imageUrl to "". The marker is never read.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : imageUrl);
    }
}
