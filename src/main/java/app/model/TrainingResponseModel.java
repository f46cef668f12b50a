/*
 * Holds a training response with a web URL, a description and a list of banner images, each mapped
 * by Gson to the annotated JSON keys. The object is copied through an Android Parcel.
 * writeToParcel writes the two strings, then the list size, then each banner through its own
 * writeToParcel. createFromParcel reverses that order using TrainingBannerImageModel.CREATOR. The
 * no-argument constructor starts with "" strings and a new empty list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingResponseModel implements Parcelable {
    public static final Parcelable.Creator<TrainingResponseModel> CREATOR = new TrainingResponseModelCreator();
    @SerializedName("web_url")
    private final String webUrl;
    @SerializedName("description")
    private final String description;
    @SerializedName("banner_images")
    private final ArrayList<TrainingBannerImageModel> bannerImages;

    public TrainingResponseModel() {
        // Mask 7 sets all three bits, giving "" for both strings and a fresh empty ArrayList
        // rather than null.
        this(null, null, null, 7, null);
    }

    public TrainingResponseModel(String webUrl, String description, ArrayList<TrainingBannerImageModel> list) {
        Intrinsics.checkNotNullParameter(webUrl, "webUrl");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(list, "list");
        this.webUrl = webUrl;
        this.description = description;
        // Stores the list reference as given, without copying, so later changes made through the
        // caller's list show up in this model.
        this.bannerImages = list;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the stored list itself, so adding or removing banners through it changes this
     * model's equals, hashCode and parcel output.
     */
    public final ArrayList<TrainingBannerImageModel> getBannerImages() {
        return this.bannerImages;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.webUrl);
        out.writeString(this.description);
        ArrayList<TrainingBannerImageModel> images = this.bannerImages;
        int count = images.size();
        // The size is written before the elements so the reader knows how many banners to read.
        // For example, two banners give: webUrl, description, 2, id1, url1, id2, url2.
        out.writeInt(count);
        Iterator<TrainingBannerImageModel> it = images.iterator();
        while (it.hasNext()) {
            TrainingBannerImageModel image = it.next();
            // Each banner is written inline without a class name, which is why the reader must
            // call TrainingBannerImageModel.CREATOR directly rather than a generic parcelable
            // read.
            image.writeToParcel(out, flags);
        }
    }

    public static final class TrainingResponseModelCreator implements Creator<TrainingResponseModel> {
        @Override
        public TrainingResponseModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String webUrl = parcel.readString();
            String description = parcel.readString();
            int size = parcel.readInt();
            // The size read back is used both as the initial capacity and as the loop bound; a
            // size of 0 skips the loop and yields an empty list.
            ArrayList<TrainingBannerImageModel> list = new ArrayList<>(size);
            int index = 0;
            // Reads exactly size banners in the order they were written; each call consumes two
            // strings from the parcel.
            while (index != size) {
                list.add(TrainingBannerImageModel.CREATOR.createFromParcel(parcel));
                index = index + 1;
            }
            return new TrainingResponseModel(webUrl, description, list);
        }

        @Override
        public TrainingResponseModel[] newArray(int size) {
            return new TrainingResponseModel[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingResponseModel)) {
            return false;
        }
        TrainingResponseModel trainingResponseModel = (TrainingResponseModel) obj;
        if (!Intrinsics.areEqual(this.webUrl, trainingResponseModel.webUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, trainingResponseModel.description)) {
            return false;
        }
        // List equality is element by element in order, so two responses with the same banners in
        // a different order are not equal.
        if (Intrinsics.areEqual(this.bannerImages, trainingResponseModel.bannerImages)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // ArrayList.hashCode combines the element hashes in order, so the result depends on each
        // banner's hashCode as well as on webUrl and description.
        int result = webUrl.hashCode();
        result = (result * 31) + this.description.hashCode();
        result = (31 * result) + this.bannerImages.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TrainingResponseModel(webUrl=" + this.webUrl + ", description=" + this.description + ", list=" + this.bannerImages + ')';
    }

    // Each bit set in mask replaces the matching argument with its default.
    public TrainingResponseModel(String webUrl, String description, ArrayList list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears webUrl, bit 2 clears description and bit 4 substitutes a new empty
        // ArrayList for the list; for example, mask 4 keeps both strings and starts with no
        // banners. The marker is never read.
        this((mask & 1) != 0 ? "" : webUrl, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? new ArrayList() : list);
    }
}
