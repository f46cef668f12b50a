/*
 * Describes one selectable category entry with display text, a numeric id, an icon value and a
 * selection flag. Only icon and selected can change after construction, through setIcon and
 * setSelected. Both take part in equals and hashCode, so changing them changes how the object
 * compares and hashes. The Creator rebuilds instances from a Parcel in the order writeToParcel
 * uses.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommonCategoryTypeModel implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CommonCategoryTypeModel> CREATOR = new Creator();
    @SerializedName("text")
    @NotNull
    private final String text;
    @SerializedName("id")
    private final int id;
    /**
     * icon has no SerializedName, so Gson maps it by its field name; it is parcelled between id
     * and selected.
     */
    private int icon;
    @SerializedName("isSelected")
    private boolean selected;

    public static final class Creator implements Parcelable.Creator<CommonCategoryTypeModel> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public CommonCategoryTypeModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads text, id and icon, then an int where any non-zero value means selected.
            return new CommonCategoryTypeModel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public CommonCategoryTypeModel[] newArray(int size) {
            return new CommonCategoryTypeModel[size];
        }
    }

    public CommonCategoryTypeModel() {
        // Mask 15 sets bits 1, 2, 4 and 8, so text becomes "", id and icon become 0, and selected
        // becomes false.
        this(null, 0, 0, false, 15, null);
    }

    public CommonCategoryTypeModel(@NotNull String text, int id, int icon, boolean selected) {
        // Only text is a reference, so it is the one argument checked; a null text throws here.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.id = id;
        this.icon = icon;
        this.selected = selected;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommonCategoryTypeModel) {
            CommonCategoryTypeModel commonCategoryTypeModel = (CommonCategoryTypeModel) obj;
            if (Intrinsics.areEqual(this.text, commonCategoryTypeModel.text) && this.id == commonCategoryTypeModel.id && this.icon == commonCategoryTypeModel.icon && this.selected == commonCategoryTypeModel.selected) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * selected feeds equals and hashCode, so changing it on an object held as a key in a
     * hash-based set or map can leave that object unfindable.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int hashCode() {
        // Example: text "" with id 2, icon 5 and selected true gives ((0*31+2)*31+5)*31 = 2077,
        // plus 1 = 2078.
        int hashCode = ((((this.text.hashCode() * 31) + this.id) * 31) + this.icon) * 31;
        boolean selected = this.selected;
        int flag = selected ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        return hashCode + flag;
    }

    @NotNull
    public String toString() {
        return "CommonCategoryTypeModel(text=" + this.text + ", id=" + this.id + ", icon=" + this.icon + ", isSelected=" + this.selected + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.text);
        out.writeInt(this.id);
        out.writeInt(this.icon);
        out.writeInt(this.selected ? 1 : 0);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public CommonCategoryTypeModel(String text, int id, int icon, boolean selected, int mask, DefaultConstructorMarker marker) {
        // With mask 4 only icon is replaced by 0; the other three arguments pass through.
        this((mask & 1) != 0 ? "" : text, (mask & 2) != 0 ? 0 : id, (mask & 4) != 0 ? 0 : icon, (mask & 8) != 0 ? false : selected);
    }
}
