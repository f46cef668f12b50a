/*
 * Links an id to a list of image strings, read from JSON keys id and image, and parcels both for
 * passing between Android components. The list is parceled with Parcel's built-in string-list
 * methods, so no per-element loop is needed.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StateLogo implements Parcelable {

    public static final Parcelable.Creator<StateLogo> CREATOR = new StateLogoCreator();

    @SerializedName("id")
    private final String id;

    @SerializedName("image")
    private final List<String> image;

    public StateLogo() {
        // Mask 3 sets both bits, so id becomes an empty string and image becomes Kotlin's shared
        // empty list, which cannot be modified.
        this(null, null, 3, null);
    }

    public StateLogo(String id, List<String> image) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(image, "image");
        this.id = id;
        this.image = image;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public StateLogo(String id, List image, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? CollectionsKt.emptyList() : image);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private static final class StateLogoCreator implements Creator<StateLogo> {
        @Override
        public final StateLogo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList returns null when a null list was written, and the constructor
            // would reject that. writeToParcel writes a non-null list here because image is never
            // null.
            return new StateLogo(parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public final StateLogo[] newArray(int i) {
            return new StateLogo[i];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateLogo)) {
            return false;
        }
        StateLogo stateLogo = (StateLogo) obj;
        // List equality compares elements in order, so an unparcelled ArrayList equals the default
        // empty list when both have no entries.
        return Intrinsics.areEqual(this.id, stateLogo.id) && Intrinsics.areEqual(this.image, stateLogo.image);
    }

    @Override
    public int hashCode() {
        return (this.id.hashCode() * 31) + this.image.hashCode();
    }

    @Override
    public String toString() {
        return "StateLogoArr(id=" + this.id + ", image=" + this.image + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeStringList(this.image);
    }
}
