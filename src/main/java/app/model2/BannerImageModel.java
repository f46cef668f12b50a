/*
 * Holds one banner entry, a type string and an image URL, with Gson annotations naming the JSON
 * key of each field, and passes it between Android components as a Parcelable. writeToParcel and
 * the nested Creator must agree on field order. equals, hashCode and toString all use both fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerImageModel implements Parcelable {
    /**
     * Android finds this static CREATOR by name to rebuild instances that writeToParcel wrote.
     */
    @NotNull
    public static final Parcelable.Creator<BannerImageModel> CREATOR = new Creator();
    @SerializedName("type")
    private final String type;
    @SerializedName("imageUrl")
    private final String imageUrl;

    public static final class Creator implements Parcelable.Creator<BannerImageModel> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public BannerImageModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads type first and imageUrl second, the same order writeToParcel writes them.
            return new BannerImageModel(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public BannerImageModel[] newArray(int size) {
            return new BannerImageModel[size];
        }
    }

    public BannerImageModel() {
        // Mask 3 has bits 1 and 2 set, so both fields become empty strings.
        this(null, null, 3, null);
    }

    public BannerImageModel(@NotNull String type, @NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.type = type;
        this.imageUrl = imageUrl;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BannerImageModel) {
            BannerImageModel bannerImageModel = (BannerImageModel) obj;
            if (Intrinsics.areEqual(this.type, bannerImageModel.type) && Intrinsics.areEqual(this.imageUrl, bannerImageModel.imageUrl)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Both fields are non-null after construction, so their hashCode is called directly; two
        // empty strings give 0 * 31 + 0 = 0.
        return (this.type.hashCode() * 31) + this.imageUrl.hashCode();
    }

    @NotNull
    public String toString() {
        return "BannerImageModel(type=" + this.type + ", imageUrl=" + this.imageUrl + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.imageUrl);
    }

    // Uses "" for every argument whose bit is set in mask.
    public BannerImageModel(String type, String imageUrl, int mask, DefaultConstructorMarker marker) {
        // With mask 2 only imageUrl becomes "" and the given type is kept; the marker argument is
        // not read.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : imageUrl);
    }
}
