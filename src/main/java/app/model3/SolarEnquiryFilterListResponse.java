/*
 * Carries the option lists for an enquiry filter screen, plus an isAdmin value and a
 * displayPriority number, as read from JSON, and sends them through a Parcel. Eleven fields are
 * lists of FilterOption; two are ints. Every path through the constructors either checks each list
 * for null or puts a new empty list in its place, and the two setters check too, so the getters
 * never return null. writeToParcel writes isAdmin, eight lists, displayPriority and three more
 * lists, each list as its size and then each element; CREATOR reads them back in that exact order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * The Parcelable factory is the public static CREATOR field near the end of the class.
 */
@SuppressLint({"ParcelCreator"})
public final class SolarEnquiryFilterListResponse implements Parcelable {
    // Final, with a getter only; it can be set by the constructors or by Gson.
    @SerializedName(
            value = "is_admin"
    )
    private final int isAdmin;
    // No SerializedName here, so with Gson's default naming the JSON key is the field name itself.
    @NotNull
    private ArrayList<FilterOption> coWorkers;
    // Like coWorkers, it is read under its own field name and can also be replaced through its
    // setter.
    @NotNull
    private ArrayList<FilterOption> leadStatusList;
    // The key is matched exactly as written, spelling included.
    @SerializedName(
            value = "comman_meter_list"
    )
    @NotNull
    private ArrayList<FilterOption> commanMeterList;
    @SerializedName(
            value = "network_list"
    )
    @NotNull
    private ArrayList<FilterOption> networkList;
    @SerializedName(
            value = "sg_lead_list"
    )
    @NotNull
    private ArrayList<FilterOption> sgLeadList;
    @SerializedName(
            value = "branch_list"
    )
    @NotNull
    private ArrayList<FilterOption> branchList;
    // The key starts with a capital letter and is matched with its case.
    @SerializedName(
            value = "Priority"
    )
    @NotNull
    private ArrayList<FilterOption> priority;
    @SerializedName(
            value = "followup_list"
    )
    @NotNull
    private ArrayList<FilterOption> followUpList;
    // A plain int, not a list; in the parcel it sits between followUpList and categoryList.
    @SerializedName(
            value = "displaypriority"
    )
    private int displayPriority;
    @SerializedName(
            value = "category_list"
    )
    @NotNull
    private ArrayList<FilterOption> categoryList;
    @SerializedName(
            value = "status_list"
    )
    @NotNull
    private ArrayList<FilterOption> statusList;
    @SerializedName(
            value = "enquiry_assign_to"
    )
    @NotNull
    private ArrayList<FilterOption> enquiryAssignTo;

    public int describeContents() {
        return 0;
    }

    // 8191 is 2^13 - 1, setting the low 13 bits, one per argument: isAdmin and displayPriority
    // become 0 and each list becomes its own new empty ArrayList.
    public SolarEnquiryFilterListResponse() {
        this(0, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, 0, (ArrayList)null, (ArrayList)null, (ArrayList)null, 8191, (DefaultConstructorMarker)null);
    }

    public final int getIsAdmin() {
        return this.isAdmin;
    }

    // Returns the stored list itself, so changes made through it change this object, its equals
    // result and its hash code.
    @NotNull
    public final ArrayList<FilterOption> getCoWorkers() {
        return this.coWorkers;
    }

    // A null argument makes the intrinsic throw and keeps the old list in place.
    public final void setCoWorkers(@NotNull ArrayList<FilterOption> coWorkers) {
        Intrinsics.checkNotNullParameter(coWorkers, "<set-?>");
        this.coWorkers = coWorkers;
    }

    @NotNull
    public final ArrayList<FilterOption> getLeadStatusList() {
        return this.leadStatusList;
    }

    // Same null rule as setCoWorkers.
    public final void setLeadStatusList(@NotNull ArrayList<FilterOption> leadStatusList) {
        Intrinsics.checkNotNullParameter(leadStatusList, "<set-?>");
        this.leadStatusList = leadStatusList;
    }

    @NotNull
    public final ArrayList<FilterOption> getCommanMeterList() {
        return this.commanMeterList;
    }

    @NotNull
    public final ArrayList<FilterOption> getNetworkList() {
        return this.networkList;
    }

    @NotNull
    public final ArrayList<FilterOption> getSgLeadList() {
        return this.sgLeadList;
    }

    @NotNull
    public final ArrayList<FilterOption> getBranchList() {
        return this.branchList;
    }

    @NotNull
    public final ArrayList<FilterOption> getPriority() {
        return this.priority;
    }

    @NotNull
    public final ArrayList<FilterOption> getFollowUpList() {
        return this.followUpList;
    }

    @NotNull
    public final ArrayList<FilterOption> getCategoryList() {
        return this.categoryList;
    }

    @NotNull
    public final ArrayList<FilterOption> getStatusList() {
        return this.statusList;
    }

    @NotNull
    public final ArrayList<FilterOption> getEnquiryAssignTo() {
        return this.enquiryAssignTo;
    }

    // Checks the eleven lists in parameter order and throws on the first null, before any field is
    // set. Lists are stored by reference, not copied.
    public SolarEnquiryFilterListResponse(int isAdmin, @NotNull ArrayList<FilterOption> coWorkers, @NotNull ArrayList<FilterOption> leadStatusList, @NotNull ArrayList<FilterOption> commanMeterList, @NotNull ArrayList<FilterOption> networkList, @NotNull ArrayList<FilterOption> sgLeadList, @NotNull ArrayList<FilterOption> branchList, @NotNull ArrayList<FilterOption> priority, @NotNull ArrayList<FilterOption> followUpList, int displayPriority, @NotNull ArrayList<FilterOption> categoryList, @NotNull ArrayList<FilterOption> statusList, @NotNull ArrayList<FilterOption> enquiryAssignTo) {
        Intrinsics.checkNotNullParameter(coWorkers, "coWorkers");
        Intrinsics.checkNotNullParameter(leadStatusList, "leadStatusList");
        Intrinsics.checkNotNullParameter(commanMeterList, "commanMeterList");
        Intrinsics.checkNotNullParameter(networkList, "networkList");
        Intrinsics.checkNotNullParameter(sgLeadList, "sgLeadList");
        Intrinsics.checkNotNullParameter(branchList, "branchList");
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(followUpList, "followUpList");
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        Intrinsics.checkNotNullParameter(statusList, "statusList");
        Intrinsics.checkNotNullParameter(enquiryAssignTo, "enquiryAssignTo");
        this.isAdmin = isAdmin;
        this.coWorkers = coWorkers;
        this.leadStatusList = leadStatusList;
        this.commanMeterList = commanMeterList;
        this.networkList = networkList;
        this.sgLeadList = sgLeadList;
        this.branchList = branchList;
        this.priority = priority;
        this.followUpList = followUpList;
        this.displayPriority = displayPriority;
        this.categoryList = categoryList;
        this.statusList = statusList;
        this.enquiryAssignTo = enquiryAssignTo;
    }

    // Each set bit in mask replaces the matching argument with its default (0 or an empty list).
    public SolarEnquiryFilterListResponse(int isAdmin, ArrayList coWorkers, ArrayList leadStatusList, ArrayList commanMeterList, ArrayList networkList, ArrayList sgLeadList, ArrayList branchList, ArrayList priority, ArrayList followUpList, int displayPriority, ArrayList categoryList, ArrayList statusList, ArrayList enquiryAssignTo, int mask, DefaultConstructorMarker marker) {
        // Bit k (value 2^k) belongs to argument k + 1. Example: mask 512 = 2^9 sets only
        // displayPriority (10th) to 0; mask 3 = 1 + 2 sets isAdmin to 0 and coWorkers to a new
        // empty list.
        this((mask & 1) != 0 ? 0 : isAdmin,
                (mask & 2) != 0 ? new ArrayList() : coWorkers,
                (mask & 4) != 0 ? new ArrayList() : leadStatusList,
                (mask & 8) != 0 ? new ArrayList() : commanMeterList,
                (mask & 16) != 0 ? new ArrayList() : networkList,
                (mask & 32) != 0 ? new ArrayList() : sgLeadList,
                (mask & 64) != 0 ? new ArrayList() : branchList,
                (mask & 128) != 0 ? new ArrayList() : priority,
                (mask & 256) != 0 ? new ArrayList() : followUpList,
                (mask & 512) != 0 ? 0 : displayPriority,
                (mask & 1024) != 0 ? new ArrayList() : categoryList,
                (mask & 2048) != 0 ? new ArrayList() : statusList,
                (mask & 4096) != 0 ? new ArrayList() : enquiryAssignTo);
    }

    @NotNull
    public String toString() {
        // Fields appear in constructor order, which is also the parcel order apart from nothing.
        return "SolarEnquiryFilterListResponse(isAdmin=" + this.isAdmin + ", coWorkers=" + this.coWorkers + ", leadStatusList=" + this.leadStatusList + ", commanMeterList=" + this.commanMeterList + ", networkList=" + this.networkList + ", sgLeadList=" + this.sgLeadList + ", branchList=" + this.branchList + ", priority=" + this.priority + ", followUpList=" + this.followUpList + ", displaypriority=" + this.displayPriority + ", categoryList=" + this.categoryList + ", statusList=" + this.statusList + ", enquiryAssignTo=" + this.enquiryAssignTo + ")";
    }

    public int hashCode() {
        // Folds fields in constructor order as result * 31 + next, with ints wrapping on overflow.
        // Example with all defaults (empty lists hash to 1): 0 * 31 + 1 = 1, then 1 * 31 + 1 = 32,
        // then 32 * 31 + 1 = 993, and so on.
        return (((((((((((this.isAdmin * 31 + this.coWorkers.hashCode()) * 31 + this.leadStatusList.hashCode()) * 31 + this.commanMeterList.hashCode()) * 31 + this.networkList.hashCode()) * 31 + this.sgLeadList.hashCode()) * 31 + this.branchList.hashCode()) * 31 + this.priority.hashCode()) * 31 + this.followUpList.hashCode()) * 31 + this.displayPriority) * 31 + this.categoryList.hashCode()) * 31 + this.statusList.hashCode()) * 31 + this.enquiryAssignTo.hashCode();
    }

    // Equal only when both ints match and each list is equal element by element to the list in the
    // same position.
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SolarEnquiryFilterListResponse)) {
            return false;
        } else {
            SolarEnquiryFilterListResponse that = (SolarEnquiryFilterListResponse)other;
            // Checks go in constructor order and stop at the first mismatch.
            if (this.isAdmin != that.isAdmin) {
                return false;
            } else if (!Intrinsics.areEqual(this.coWorkers, that.coWorkers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.leadStatusList, that.leadStatusList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commanMeterList, that.commanMeterList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.networkList, that.networkList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sgLeadList, that.sgLeadList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.branchList, that.branchList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priority, that.priority)) {
                return false;
            } else if (!Intrinsics.areEqual(this.followUpList, that.followUpList)) {
                return false;
            } else if (this.displayPriority != that.displayPriority) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryList, that.categoryList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusList, that.statusList)) {
                return false;
            } else {
                // The last comparison gives the result directly, since every earlier one already
                // matched.
                return Intrinsics.areEqual(this.enquiryAssignTo, that.enquiryAssignTo);
            }
        }
    }

    // Each list goes out as its size followed by its elements, so the reader knows how many
    // FilterOption entries to read before the next field.
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.isAdmin);
        // list, iterator and item are reused for each of the eleven lists in turn.
        ArrayList list = this.coWorkers;
        out.writeInt(list.size());
        Iterator iterator = list.iterator();

        Object item;
        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.leadStatusList;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.commanMeterList;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.networkList;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.sgLeadList;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.branchList;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.priority;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.followUpList;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        // Written after the eighth list and before categoryList; createFromParcel reads it at the
        // same point.
        out.writeInt(this.displayPriority);
        list = this.categoryList;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.statusList;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

        list = this.enquiryAssignTo;
        out.writeInt(list.size());
        iterator = list.iterator();

        while(iterator.hasNext()) {
            item = iterator.next();
            FilterOption option = (FilterOption)item;
            option.writeToParcel(out, flags);
        }

    }

    // Each read below must match the write order in writeToParcel, or later values land in the
    // wrong fields.
    public static final Creator<SolarEnquiryFilterListResponse> CREATOR = new Creator<SolarEnquiryFilterListResponse>() {
        @NotNull
        public SolarEnquiryFilterListResponse createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int isAdmin = parcel.readInt();

            // The size written for coWorkers; with 0 the loop adds nothing and the next int is the
            // next list's size.
            int count = parcel.readInt();
            ArrayList coWorkers = new ArrayList(count);
            // Each pass lets FilterOption.CREATOR take one element's data from the parcel, so the
            // next read starts right after it.
            for (int i = 0; i != count; ++i) {
                coWorkers.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList leadStatusList = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                leadStatusList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList commanMeterList = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                commanMeterList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList networkList = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                networkList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList sgLeadList = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                sgLeadList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList branchList = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                branchList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList priority = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                priority.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList followUpList = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                followUpList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            // Read between followUpList and categoryList, the same spot where writeToParcel wrote
            // it.
            int displayPriority = parcel.readInt();

            count = parcel.readInt();
            ArrayList categoryList = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                categoryList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList statusList = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                statusList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            count = parcel.readInt();
            ArrayList enquiryAssignTo = new ArrayList(count);
            for (int i = 0; i != count; ++i) {
                enquiryAssignTo.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            // The lists built here are never null, so the constructor's null checks pass.
            return new SolarEnquiryFilterListResponse(isAdmin, coWorkers, leadStatusList, commanMeterList, networkList, sgLeadList, branchList, priority, followUpList, displayPriority, categoryList, statusList, enquiryAssignTo);
        }

        @NotNull
        public SolarEnquiryFilterListResponse[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new SolarEnquiryFilterListResponse[size];
        }
    };

}
