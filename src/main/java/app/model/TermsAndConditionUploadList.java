/*
 * Holds a list of terms-and-conditions upload entries as a typed ArrayList, and its nested item
 * type is mapped from JSON by SerializedName keys and made Parcelable. The list class narrows the
 * Object-typed contains, indexOf, lastIndexOf and remove to items only. It routes matching calls
 * to public typed overloads that call straight into ArrayList, and size reports through getCount.
 * The list itself does not implement Parcelable; only its items do.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public final class TermsAndConditionUploadList extends ArrayList<TermsAndConditionUploadList.TermsAndConditionUploadItem> {

    // The Object-based list methods only accept items and delegate to the typed overloads.
    @Override
    public final boolean contains(Object element) {
        // Any argument that is not an item, including null, returns false here without searching,
        // so contains(null) is false even when the list holds a null element.
        if (!(element instanceof TermsAndConditionUploadItem)) {
            return false;
        }
        return contains((TermsAndConditionUploadItem) element);
    }

    /**
     * The compiler picks this overload when the argument's static type is the item type, so a null
     * passed this way does reach ArrayList and can match a stored null.
     */
    public boolean contains(TermsAndConditionUploadItem element) {
        return super.contains(element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof TermsAndConditionUploadItem)) {
            return -1;
        }
        return indexOf((TermsAndConditionUploadItem) element);
    }

    /**
     * Calls super.size() directly, because calling size() here would recurse: size delegates back
     * to this method.
     */
    public int getCount() {
        return super.size();
    }

    public int indexOf(TermsAndConditionUploadItem element) {
        return super.indexOf(element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Arguments that are not items yield -1, the same value ArrayList returns for a missing
        // element.
        if (!(element instanceof TermsAndConditionUploadItem)) {
            return -1;
        }
        return lastIndexOf((TermsAndConditionUploadItem) element);
    }

    public int lastIndexOf(TermsAndConditionUploadItem element) {
        return super.lastIndexOf(element);
    }

    /**
     * Removes only the first element equal to the argument, as decided by the item's equals.
     */
    public boolean remove(TermsAndConditionUploadItem element) {
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof TermsAndConditionUploadItem)) {
            return false;
        }
        return remove((TermsAndConditionUploadItem) element);
    }

    @Override
    public final int size() {
        return getCount();
    }

    /**
     * Represents one entry made of id, termspath, isDefault and positionOrder, none of which can
     * change after construction.
     */
    public static final class TermsAndConditionUploadItem implements Parcelable {
        public static final Parcelable.Creator<TermsAndConditionUploadItem> CREATOR = new Parcelable.Creator<TermsAndConditionUploadItem>() {
            @Override
            public TermsAndConditionUploadItem createFromParcel(Parcel parcel) {
                // The reads follow the write order: int, string, int, int.
                return new TermsAndConditionUploadItem(parcel.readInt(), parcel.readString(), parcel.readInt(),
                        parcel.readInt());
            }

            @Override
            public TermsAndConditionUploadItem[] newArray(int size) {
                return new TermsAndConditionUploadItem[size];
            }
        };
        @SerializedName("id")
        private final int id;
        @SerializedName("termspath")
        private final String termspath;
        @SerializedName("is_default")
        private final int isDefault;
        @SerializedName("position_order")
        private final int positionOrder;

        public TermsAndConditionUploadItem() {
            this(0, "", 0, 0);
        }

        public TermsAndConditionUploadItem(int id, String termspath, int isDefault, int positionOrder) {
            this.id = id;
            this.termspath = termspath;
            this.isDefault = isDefault;
            this.positionOrder = positionOrder;
        }

        public final int getId() {
            return id;
        }

        public final int getPositionOrder() {
            return positionOrder;
        }

        public final String getTermsPath() {
            return termspath;
        }

        public final int isDefault() {
            return isDefault;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TermsAndConditionUploadItem)) {
                return false;
            }
            TermsAndConditionUploadItem item = (TermsAndConditionUploadItem) other;
            if (id != item.id) {
                return false;
            }
            if (!Objects.equals(termspath, item.termspath)) {
                return false;
            }
            if (isDefault != item.isDefault) {
                return false;
            }
            return positionOrder == item.positionOrder;
        }

        @Override
        public int hashCode() {
            // With id 2, an empty termspath, isDefault 1 and positionOrder 3, this gives
            // ((2*31+0)*31+1)*31+3 = 59616. termspath must be non-null here.
            return ((id * 31 + termspath.hashCode()) * 31 + isDefault) * 31 + positionOrder;
        }

        @Override
        public String toString() {
            return "TermsAndConditionUploadItem(id=" + id + ", termspath=" + termspath + ", isDefault=" + isDefault
                    + ", positionOrder=" + positionOrder + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(id);
            out.writeString(termspath);
            out.writeInt(isDefault);
            out.writeInt(positionOrder);
        }
    }
}
