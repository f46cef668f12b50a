/*
 * Wraps the list of expense items from the JSON "result" key together with the "permissions"
 * object, and lets the pair travel as a Parcelable. The parcel layout is the list size, then each
 * item in list order, then the permission object. CREATOR reads back exactly that sequence, so
 * both sides must change together. Both fields are non-null after construction, and equals,
 * hashCode and writeToParcel rely on that.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import model.ExpenseItemModel;
import app.model2.ModulePermission;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpenseResponse implements Parcelable {
    @SerializedName("result")
    private final ArrayList<ExpenseItemModel> expenseList;
    @SerializedName("permissions")
    private final ModulePermission modulePermissions;

    public static final Creator<ExpenseResponse> CREATOR = new Creator<ExpenseResponse>() {
        @Override
        public ExpenseResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written first tells the loop how many item records to consume before the
            // permission record begins; reading too few or too many would misalign everything
            // after it.
            int listSize = parcel.readInt();
            ArrayList<ExpenseItemModel> list = new ArrayList<>(listSize);
            for (int i = 0; i != listSize; i++) {
                list.add(ExpenseItemModel.CREATOR.createFromParcel(parcel));
            }
            ModulePermission permission = ModulePermission.CREATOR.createFromParcel(parcel);
            return new ExpenseResponse(list, permission);
        }

        @Override
        public ExpenseResponse[] newArray(int i) {
            return new ExpenseResponse[i];
        }
    };

    public ExpenseResponse() {
        // Mask 3 replaces both nulls, giving an empty list and a newly built ModulePermission.
        this(null, null, 3, null);
    }

    public ExpenseResponse(ArrayList<ExpenseItemModel> expenseList, ModulePermission modulePermissions) {
        Intrinsics.checkNotNullParameter(expenseList, "expenseList");
        Intrinsics.checkNotNullParameter(modulePermissions, "modulePermissions");
        this.expenseList = expenseList;
        this.modulePermissions = modulePermissions;
    }

    public ExpenseResponse(ArrayList expenseList, ModulePermission modulePermission, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : expenseList, (mask & 2) != 0 ? new ModulePermission() : modulePermission);
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this object and in its
     * equals and hashCode.
     */
    public final ArrayList<ExpenseItemModel> getExpenseList() {
        return this.expenseList;
    }

    public final ModulePermission getModulePermissions() {
        return this.modulePermissions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpenseResponse)) {
            return false;
        }
        ExpenseResponse expenseResponse = (ExpenseResponse) obj;
        return Intrinsics.areEqual(this.expenseList, expenseResponse.expenseList) && Intrinsics.areEqual(this.modulePermissions, expenseResponse.modulePermissions);
    }

    @Override
    public int hashCode() {
        // Computes the list hash times 31 plus the permission hash, covering the same two fields
        // that equals compares.
        return (this.expenseList.hashCode() * 31) + this.modulePermissions.hashCode();
    }

    @Override
    public String toString() {
        return "ExpenseResponse(expenseList=" + this.expenseList + ", modulePermissions=" + this.modulePermissions + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<ExpenseItemModel> list = this.expenseList;
        // The size goes first so createFromParcel knows where the list ends; each item then writes
        // itself with the same flags.
        parcel.writeInt(list.size());
        for (ExpenseItemModel expenseItem: list) {
            expenseItem.writeToParcel(parcel, flags);
        }
        this.modulePermissions.writeToParcel(parcel, flags);
    }
}
