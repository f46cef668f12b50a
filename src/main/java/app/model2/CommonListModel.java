/*
 * Holds one list row with an int id, an isImage flag, and string title, value, key, text and type,
 * each mapped to a JSON key by Gson annotations. All fields are final, and getters expose all of
 * them except value and image. writeToParcel writes the seven values to a Parcel, and the nested
 * Creator reads them back in the same order into the seven-argument constructor.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns off Android lint's ParcelCreator check for this class; the CREATOR field is still declared
 * below.
 */
@SuppressLint("ParcelCreator")
public final class CommonListModel implements Parcelable {
    @SerializedName("id")
    private final int id;
    @SerializedName("title")
    @NotNull
    private final String title;
    @SerializedName("value")
    @NotNull
    private final String value;
    @SerializedName("isImage")
    private final boolean image;
    @SerializedName("key")
    @NotNull
    private final String key;
    @SerializedName("text")
    @NotNull
    private final String text;
    @SerializedName("type")
    @NotNull
    private final String type;

    /**
     * Android locates this static field by name when unparcelling.
     */
    @NotNull
    public static final Parcelable.Creator<CommonListModel> CREATOR = new CommonListModel.Creator();
    public CommonListModel() {
        // Mask 127 covers all seven bits, so the defaults are id 0, empty strings and false.
        this(0, null, null, false, null, null, null, 127, null);
    }
    /**
     * The string arguments are stored as given, with no null check in this constructor.
     */
    public CommonListModel(int id, @NotNull String title, @NotNull String value, boolean image,
                           @NotNull String key, @NotNull String text, @NotNull String type) {
        super();
        this.id = id;
        this.title = title;
        this.value = value;
        this.image = image;
        this.key = key;
        this.text = text;
        this.type = type;
    }
    public final int getId() {
        return this.id;
    }
    @NotNull
    public final String getTitle() {
        return this.title;
    }
    @NotNull
    public final String getKey() {
        return this.key;
    }
    @NotNull
    public final String getText() {
        return this.text;
    }
    @NotNull
    public final String getType() {
        return this.type;
    }
    public int describeContents() {
        return 0;
    }

    /**
     * Compares every field, including value and image, which have no getters; strings go through
     * Intrinsics.areEqual.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CommonListModel
                && (this.id == ((CommonListModel) other).id)
                && Intrinsics.areEqual(this.title, ((CommonListModel) other).title)
                && Intrinsics.areEqual(this.value, ((CommonListModel) other).value)
                && (this.image == ((CommonListModel) other).image)
                && Intrinsics.areEqual(this.key, ((CommonListModel) other).key)
                && Intrinsics.areEqual(this.text, ((CommonListModel) other).text)
                && Intrinsics.areEqual(this.type, ((CommonListModel) other).type)) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Starts from id itself and adds 1 or 0 for image. Example: id 3, all strings empty and
        // image false gives 3 * 31^6 = 2662511043, which wraps in int arithmetic to -1632456253.
        int i = this.id;
        i *= 31;
        i += this.title.hashCode();
        i *= 31;
        i += this.value.hashCode();
        i *= 31;
        i += this.image ? 1 : 0;
        i *= 31;
        i += this.key.hashCode();
        i *= 31;
        i += this.text.hashCode();
        i *= 31;
        return i + this.type.hashCode();
    }

    @NotNull
    public String toString() {
        return "CommonListModel(id=" + this.id + ", title=" + this.title + ", value=" + this.value + ", isImage=" + this.image + ", key=" + this.key + ", text=" + this.text + ", type=" + this.type + ')';
    }
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The order is id, title, value, the flag as 1 or 0, key, text, type, which is the order
        // createFromParcel reads.
        out.writeInt(this.id);
        out.writeString(this.title);
        out.writeString(this.value);
        out.writeInt(this.image ? 1 : 0);
        out.writeString(this.key);
        out.writeString(this.text);
        out.writeString(this.type);
    }


    public static final class Creator implements Parcelable.Creator<CommonListModel> {
        @Override
        @NotNull
        public CommonListModel createFromParcel(@NotNull Parcel parcel) {
            // The fourth value is read as an int, and any non-zero value becomes true for image.
            return new CommonListModel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        @NotNull
        public CommonListModel[] newArray(int size) {
            return new CommonListModel[size];
        }
    }

    // Uses the default value for every argument whose bit is set in mask.
    public CommonListModel(int id, String title, String value, boolean image, String key, String text, String type, int mask, DefaultConstructorMarker marker) {
        // With mask 8 only image is forced to false; id and the five strings pass through.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : value, (mask & 8) != 0 ? false : image, (mask & 16) != 0 ? "" : key, (mask & 32) != 0 ? "" : text, (mask & 64) != 0 ? "" : type);
    }
}
