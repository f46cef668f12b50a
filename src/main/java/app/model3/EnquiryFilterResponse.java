/*
 * Carries the filter choices for an enquiry screen: four lists of FilterOption for users,
 * category, status and date range, plus three flags that say which filters apply. Gson maps each
 * field from the JSON key in its annotation, for example the key "isUser" goes to userFilter. For
 * Parcel transfer, each list is written as a size followed by its options, in the order users,
 * category, status, dateRange, and then the three flags as ints. createFromParcel reads back in
 * exactly that order, so the two methods must change together.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.model2.FilterOption;

public final class EnquiryFilterResponse extends Object implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<EnquiryFilterResponse> CREATOR = new EnquiryFilterResponseCreator();
    @SerializedName("users")
    private final ArrayList<FilterOption> users;
    @SerializedName("category")
    private final ArrayList<FilterOption> category;
    @SerializedName("status")
    private final ArrayList<FilterOption> status;
    @SerializedName("dateRange")
    private final ArrayList<FilterOption> dateRange;
    /**
     * The three JSON flags decide which filter groups are active. They are part of equality,
     * hashing and parcelling, but the shown code has no getters for them.
     */
    @SerializedName("isStatus")
    private final boolean statusFilter;
    @SerializedName("isUser")
    private final boolean userFilter;
    @SerializedName("isCategory")
    private final boolean categoryFilter;

    /**
     * All four lists must be non-null, and the Kotlin intrinsic checks throw otherwise. The
     * booleans need no check.
     */
    public EnquiryFilterResponse(ArrayList<FilterOption> users, ArrayList<FilterOption> category, ArrayList<FilterOption> status, ArrayList<FilterOption> dateRange, boolean isStatus, boolean isUser, boolean isCategory) {
        Intrinsics.checkNotNullParameter(users, "users");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        this.users = users;
        this.category = category;
        this.status = status;
        this.dateRange = dateRange;
        this.statusFilter = isStatus;
        this.userFilter = isUser;
        this.categoryFilter = isCategory;
    }

    // Default constructor with default values; the user filter is on by default
    public EnquiryFilterResponse() {
        // Four empty lists with only the user flag set, so a default instance reports users as the
        // one active filter.
        this(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false, true, false);
    }

    public final ArrayList<FilterOption> getCategory() {
        return category;
    }

    public final ArrayList<FilterOption> getDateRange() {
        return dateRange;
    }

    public final ArrayList<FilterOption> getStatus() {
        return status;
    }

    public final ArrayList<FilterOption> getUsers() {
        return users;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Lists are compared element by element through their equals, and the flags are compared last.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EnquiryFilterResponse)) {
            return false;
        } else {
            EnquiryFilterResponse that = (EnquiryFilterResponse)other;
            if (!Intrinsics.areEqual(this.users, that.users)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateRange, that.dateRange)) {
                return false;
            } else if (this.statusFilter != that.statusFilter) {
                return false;
            } else if (this.userFilter != that.userFilter) {
                return false;
            } else {
                return this.categoryFilter == that.categoryFilter;
            }
        }
    }

    public int hashCode() {
        int result = this.users.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.dateRange.hashCode();
        // Each boolean contributes 1 or 0. For example, flags false/true/false add 0, then 1, then
        // 0 after each multiplication by 31.
        result = result * 31 + (this.statusFilter ? 1 : 0);
        result = result * 31 + (this.userFilter ? 1 : 0);
        return result * 31 + (this.categoryFilter ? 1 : 0);
    }

    public String toString() {
        return "EnquiryFilterResponse(users=" + this.users + ", category=" + this.category + ", status=" + this.status + ", dateRange=" + this.dateRange + ", isStatus=" + this.statusFilter + ", isUser=" + this.userFilter + ", isCategory=" + this.categoryFilter + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<FilterOption> options = this.users;
        // Writing the size before the elements lets the reader pre-size its list and know where
        // the next list begins.
        out.writeInt(options.size());

        FilterOption option;
        Iterator<FilterOption> iterator;
        // The update clause runs after the body. Each pass therefore fetches an option with next()
        // and then writes it, so every element is written once, in iteration order.
        for(iterator = options.iterator(); iterator.hasNext(); option.writeToParcel(out, flags)) {
            option = iterator.next();
        }

        // The same variables are reused for each list, and the write order here fixes the read
        // order in createFromParcel.
        options = this.category;
        out.writeInt(options.size());

        for(iterator = options.iterator(); iterator.hasNext(); option.writeToParcel(out, flags)) {
            option = iterator.next();
        }

        options = this.status;
        out.writeInt(options.size());

        for(iterator = options.iterator(); iterator.hasNext(); option.writeToParcel(out, flags)) {
            option = iterator.next();
        }

        options = this.dateRange;
        out.writeInt(options.size());

        for(iterator = options.iterator(); iterator.hasNext(); option.writeToParcel(out, flags)) {
            option = iterator.next();
        }

        // Booleans are encoded as 1 or 0 ints, in the order statusFilter, userFilter,
        // categoryFilter, which must match the three reads in the creator.
        out.writeInt(this.statusFilter ? 1 : 0);
        out.writeInt(this.userFilter ? 1 : 0);
        out.writeInt(this.categoryFilter ? 1 : 0);
    }

    private static final class EnquiryFilterResponseCreator implements Parcelable.Creator<EnquiryFilterResponse> {
        public EnquiryFilterResponse createFromParcel(Parcel caller) {
            Intrinsics.checkNotNullParameter(caller, "parcel");
            // A negative size would make the ArrayList constructor below throw
            // IllegalArgumentException before any element is read.
            int size = caller.readInt();
            ArrayList<FilterOption> list = new ArrayList<>(size);
            int index = 0;
            for(; index != size; ++index) {
                list.add(FilterOption.CREATOR.createFromParcel(caller));
            }

            // The size variable is reused for each of the three later lists. Each count is read
            // only after the previous list's elements have all been consumed.
            size = caller.readInt();
            ArrayList<FilterOption> category = new ArrayList<>(size);

            for(int index1 = 0; index1 != size; ++index1) {
                category.add(FilterOption.CREATOR.createFromParcel(caller));
            }

            size = caller.readInt();
            ArrayList<FilterOption> status = new ArrayList<>(size);

            for(int index2 = 0; index2 != size; ++index2) {
                status.add(FilterOption.CREATOR.createFromParcel(caller));
            }

            size = caller.readInt();
            ArrayList<FilterOption> dateRange = new ArrayList<>(size);

            for(int index3 = 0; index3 != size; ++index3) {
                dateRange.add(FilterOption.CREATOR.createFromParcel(caller));
            }

            // Any nonzero int decodes as true, so the 1 written for true round-trips correctly.
            boolean checkStatus = caller.readInt() != 0;
            boolean checkUser = caller.readInt() != 0;
            boolean checkCategory = caller.readInt() != 0;
            EnquiryFilterResponse enquiryFilterResponse = new EnquiryFilterResponse(list, category, status, dateRange,
                    checkStatus, checkUser, checkCategory);

            return enquiryFilterResponse;
        }

        public EnquiryFilterResponse[] newArray(int size) {
            return new EnquiryFilterResponse[size];
        }
    }
}
