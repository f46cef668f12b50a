/*
 * Models a selectable entry keyed by an item code, read from JSON through Gson key names and
 * passed between Android components as a Parcelable. The item code is fixed at construction, while
 * the selected flag can be changed in place through its setter. writeToParcel and the nested
 * creator must agree on field order: the code string first, then the flag as an int.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommercialProductCategoryItem implements Parcelable {
    @SerializedName("item_code")
    private final String itemCode;
    @SerializedName("isSelected")
    private boolean selected;

    public CommercialProductCategoryItem() {
        // Mask 3 replaces both arguments, giving an empty item code and selected false. When Gson
        // builds an instance through this constructor, any key absent from the JSON keeps these
        // defaults.
        this(null, false, 3, null);
    }

    public CommercialProductCategoryItem(String itemCode, boolean selected) {
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        this.itemCode = itemCode;
        this.selected = selected;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public CommercialProductCategoryItem(String itemCode, boolean selected, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : itemCode, (defaultsMask & 2) != 0 ? false : selected);
    }

    public final String getItemCode() {
        return this.itemCode;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    /**
     * selected takes part in equals and hashCode, so changing it alters the hash of an instance
     * already stored in a hash-based set or map.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialProductCategoryItem)) {
            return false;
        }
        CommercialProductCategoryItem commercialProductCategoryItem = (CommercialProductCategoryItem) obj;
        if (!Intrinsics.areEqual(this.itemCode, commercialProductCategoryItem.itemCode)) {
            return false;
        }
        if (this.selected != commercialProductCategoryItem.selected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The boolean adds 1 for true and 0 for false. For example, code "A" (hash 65) with
        // selected true gives 65*31+1 = 2016.
        return (this.itemCode.hashCode() * 31) + ((this.selected) ? 1 : 0);
    }

    public String toString() {
        return "CommercialProductCategoryItemList(itemCode=" + this.itemCode + ", isSelected=" + this.selected + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.itemCode);
        // The flag travels as int 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(this.selected ? 1 : 0);
    }

    private static final class CommercialProductCategoryItemCreator implements Parcelable.Creator<CommercialProductCategoryItem> {
        @Override
        public CommercialProductCategoryItem[] newArray(int size) {
            return new CommercialProductCategoryItem[size];
        }

        @Override
        public CommercialProductCategoryItem createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads in the same order writeToParcel wrote, string then int. A null string read
            // here would be rejected by the constructor's null check.
            return new CommercialProductCategoryItem(in.readString(), in.readInt() != 0);
        }
    }

    public static final Parcelable.Creator<CommercialProductCategoryItem> CREATOR = new CommercialProductCategoryItemCreator();
}
