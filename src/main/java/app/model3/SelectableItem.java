/*
 * Models a list entry that can be toggled on or off. It holds an id, a label, an icon value and a
 * selection flag, read from the JSON keys id, name, icon and isSelected. The id, label and icon
 * are fixed when the item is built, and the flag is the one field that changes afterwards, through
 * setSelected. It crosses a Parcel as id, label and icon, followed by the flag stored as an int.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class SelectableItem implements Parcelable {
    public static final Parcelable.Creator<SelectableItem> CREATOR = new ItemCreator();

    @SerializedName("icon")
    private final int iconRes;

    @SerializedName("id")
    private final int itemId;

    @SerializedName("name")
    private final String label;

    // Not final, unlike the other fields, so setSelected changes this same instance in place, and
    // every holder of the reference sees the new state.
    @SerializedName("isSelected")
    private boolean selected;

    private static final class ItemCreator implements Parcelable.Creator<SelectableItem> {
        @Override
        public final SelectableItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow constructor order: id, label, icon, then an int that becomes the flag,
            // where any nonzero value means true; writeToParcel writes 1 for true and 0 for false.
            return new SelectableItem(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final SelectableItem[] newArray(int i) {
            return new SelectableItem[i];
        }
    }

    public SelectableItem() {
        // Mask 15 sets all four bits: id 0, empty label, icon 0, not selected.
        this(0, (String) null, 0, false, 15, (DefaultConstructorMarker) null);
    }

    public SelectableItem(int itemId, String label, int iconRes, boolean selected) {
        // The label must be non-null, or checkNotNullParameter throws and reports it as name.
        Intrinsics.checkNotNullParameter(label, "name");
        this.itemId = itemId;
        this.label = label;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    // Bits of mask mark the arguments that take their default value.
    public SelectableItem(int itemId, String label, int iconRes, boolean selected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : itemId, (mask & 2) != 0 ? "" : label, (mask & 4) != 0 ? 0 : iconRes, (mask & 8) != 0 ? false : selected);
    }

    public final int getIcon() {
        return this.iconRes;
    }

    public final int getItemId() {
        return this.itemId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public int describeContents() {
        return 0;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.itemId);
        parcel.writeString(this.label);
        parcel.writeInt(this.iconRes);
        // The boolean goes out as an int because the flag's read in ItemCreator expects an int in
        // the final slot.
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
