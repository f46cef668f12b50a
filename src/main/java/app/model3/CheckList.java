/*
 * Holds a checklist record that Gson reads from JSON through the SerializedName keys, together
 * with a list of nested ChecklistItem entries, and writes it to and reads it from an Android
 * Parcel. Gson calls the no-argument constructor and then fills the fields by reflection, so any
 * key missing from the JSON keeps its empty default. For parcels, writeToParcel and
 * CREATOR.createFromParcel must agree field by field. The outer record writes its scalars, then an
 * item count, and hands each item to ChecklistItem.writeToParcel; the reader takes the same
 * sequence back through ChecklistItem.CREATOR. equals and hashCode cover every field, including
 * the nested list, so two records match only when all their items match in order.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CheckList implements Parcelable {
    @SerializedName("id")
    private final int id;

    @SerializedName("text")
    private final String text;

    @SerializedName("is_checked")
    private final String isChecked;

    @SerializedName("is_external")
    private final String isExternal;

    @SerializedName("cust_id")
    private final String custId;

    @SerializedName("internal_with")
    private final String internalWith;

    @SerializedName("checklist")
    private final ArrayList<ChecklistItem> checklist;

    /**
     * Supplies a zero id, empty strings and a fresh empty list. These pass the null checks in the
     * main constructor and give Gson its starting values for keys the JSON omits.
     */
    public CheckList() {
        this(0, "", "", "", "", "", new ArrayList());
    }

    /**
     * Each reference parameter goes through Kotlin's Intrinsics null check, which throws before
     * any field is set. The list is stored as passed, so the caller and this record share the same
     * instance.
     */
    public CheckList(int id, String text, String isChecked, String isExternal, String custId, String internalWith, ArrayList<ChecklistItem> innerChecklist) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(isChecked, "isChecked");
        Intrinsics.checkNotNullParameter(isExternal, "isExternal");
        Intrinsics.checkNotNullParameter(custId, "custId");
        Intrinsics.checkNotNullParameter(internalWith, "internalWith");
        Intrinsics.checkNotNullParameter(innerChecklist, "innerChecklist");
        this.id = id;
        this.text = text;
        this.isChecked = isChecked;
        this.isExternal = isExternal;
        this.custId = custId;
        this.internalWith = internalWith;
        this.checklist = innerChecklist;
    }

    public final String getCustId() {
        return this.custId;
    }

    public final int getId() {
        return this.id;
    }

    public final ArrayList<ChecklistItem> getChecklist() {
        return this.checklist;
    }

    public final String getInternalWith() {
        return this.internalWith;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Returns zero because nothing written to the parcel is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public final String getIsExternal() {
        return this.isExternal;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckList)) {
            return false;
        }

        CheckList other = (CheckList) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isChecked, other.isChecked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isExternal, other.isExternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.custId, other.custId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalWith, other.internalWith)) {
            return false;
        }
        // ArrayList equality compares elements in order, so each ChecklistItem's equals decides
        // the result, and the same items in a different order are unequal.
        if (!Intrinsics.areEqual(this.checklist, other.checklist)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds each field into the running value with the usual multiply-by-31 step, in int
        // arithmetic that wraps on overflow. It uses the same fields that equals compares, so
        // equal records hash alike.
        int result = this.id;
        result = (31 * result) + this.text.hashCode();
        result = (31 * result) + this.isChecked.hashCode();
        result = (31 * result) + this.isExternal.hashCode();
        result = (31 * result) + this.custId.hashCode();
        result = (31 * result) + this.internalWith.hashCode();
        result = (31 * result) + this.checklist.hashCode();
        return result;
    }

    public String toString() {
        return "CheckList(id=" + this.id + ", text=" + this.text + ", isChecked=" + this.isChecked + ", isExternal=" + this.isExternal + ", custId=" + this.custId + ", internalWith=" + this.internalWith + ", innerChecklist=" + this.checklist + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.text);
        out.writeString(this.isChecked);
        out.writeString(this.isExternal);
        out.writeString(this.custId);
        out.writeString(this.internalWith);
        // The count goes in before the items because the reader needs it to know how many
        // ChecklistItem records to take from the parcel. Items are written inline, with no class
        // name or null marker, so no entry may be null.
        ArrayList<ChecklistItem> items = this.checklist;
        out.writeInt(items.size());
        for (ChecklistItem checklistItem : items) {
            checklistItem.writeToParcel(out, flags);
        }
    }

    public static final Creator<CheckList> CREATOR = new Creator<>() {
        @Override
        public CheckList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the order of writeToParcel exactly; reading one field out of turn
            // shifts every later value.
            int id = parcel.readInt();
            String text = parcel.readString();
            String isChecked = parcel.readString();
            String isExternal = parcel.readString();
            String custId = parcel.readString();
            String internalWith = parcel.readString();
            int itemCount = parcel.readInt();
            // The count is used as the capacity hint. With zero, the loop body never runs and the
            // list stays empty.
            ArrayList<ChecklistItem> items = new ArrayList<>(itemCount);
            for (int i = 0; i != itemCount; i++) {
                items.add(ChecklistItem.CREATOR.createFromParcel(parcel));
            }
            return new CheckList(id, text, isChecked, isExternal, custId, internalWith, items);
        }

        @Override
        public CheckList[] newArray(int i) {
            return new CheckList[i];
        }
    };


    /**
     * One line of a checklist, parcelled as four ints and a string. quantity is the only mutable
     * field and it takes part in equals and hashCode, so changing it changes the hash of an item
     * already held in a hash-based collection.
     */
    public final static class ChecklistItem implements Parcelable {
        @SerializedName("id")
        private final int id;

        @SerializedName("text")
        private final String text;

        @SerializedName("is_checked")
        private final int isChecked;

        @SerializedName("quantity")
        private int quantity;

        @SerializedName("is_checklist_delete")
        private final int isChecklistDelete;

        public ChecklistItem() {
            // Gives Gson zero and empty-string defaults, as the outer class does.
            this(0, "", 0, 0, 0);
        }

        public ChecklistItem(int id, String text, int isChecked, int quantity, int isChecklistDelete) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.id = id;
            this.text = text;
            this.isChecked = isChecked;
            this.quantity = quantity;
            this.isChecklistDelete = isChecklistDelete;
        }

        public final int getId() {
            return this.id;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public final String getText() {
            return this.text;
        }

        public final int getIsChecklistDelete() {
            return this.isChecklistDelete;
        }

        public final int getIsChecked() {
            return this.isChecked;
        }

        public int describeContents() {
            return 0;
        }

        public final void setQuantity(int i) {
            this.quantity = i;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChecklistItem)) {
                return false;
            }

            ChecklistItem other = (ChecklistItem) obj;
            if (this.id != other.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            }
            if (this.isChecked != other.isChecked) {
                return false;
            }
            if (this.quantity != other.quantity) {
                return false;
            }
            if (this.isChecklistDelete != other.isChecklistDelete) {
                return false;
            }
            return true;
        }

        /**
         * Example: id 1, text "a" (hash 97), isChecked 0, quantity 2, isChecklistDelete 0. The
         * value starts at 1, then 31*1+97=128, 128*31+0=3968, 3968*31+2=123010, and
         * 123010*31+0=3813310.
         */
        public int hashCode() {
            int result = this.id;
            result = (31 * result) + this.text.hashCode();
            result = (31 * result) + this.isChecked;
            result = (31 * result) + this.quantity;
            result = (31 * result) + this.isChecklistDelete;
            return result;
        }

        public String toString() {
            return "Checklist(id=" + this.id + ", text=" + this.text + ", isChecked=" + this.isChecked + ", quantity=" + this.quantity + ", isChecklistDelete=" + this.isChecklistDelete + ")";
        }

        /**
         * Writes id, text, isChecked, quantity and isChecklistDelete in that order, which is the
         * order CREATOR reads them back.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.id);
            out.writeString(this.text);
            out.writeInt(this.isChecked);
            out.writeInt(this.quantity);
            out.writeInt(this.isChecklistDelete);
        }

        public final static Creator<ChecklistItem> CREATOR = new Creator<>() {
            @Override
            public ChecklistItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates constructor arguments left to right, so these reads take values
                // from the parcel in the order writeToParcel wrote them. Reordering the arguments
                // would mix up the fields.
                return new ChecklistItem(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            public ChecklistItem[] newArray(int i) {
                return new ChecklistItem[i];
            }
        };
    }
}
