/*
 * Bundles eight lists of FilterOption entries that together make up the choices for a follow-up
 * filter, and moves them between Android components as a Parcelable. Four lists carry JSON keys
 * (branches, Daterange, statusArr, coworkerlist). The other four have no annotation and, under
 * Gson's default naming, map to keys equal to their field names. Five lists can be replaced
 * through setters, while dateRange, followUpStatus and coworkers stay fixed once built. Parceling
 * writes each list as a count followed by its elements, in one fixed order that createFromParcel
 * repeats exactly.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUpFilterResponse implements Parcelable {

    public static final Parcelable.Creator<FollowUpFilterResponse> CREATOR = new Creator();

    /**
     * No list is copied on the way in or out: the constructor and setters store the caller's list,
     * and the getters return it. A change made through any of these references is therefore
     * visible here and alters equals and hashCode.
     */
    private ArrayList<FilterOption> allCategoryList;

    @SerializedName("branches")
    private ArrayList<FilterOption> branches;

    /**
     * Gson matches keys case-sensitively, so this field is filled only from Daterange with a
     * capital D.
     */
    @SerializedName("Daterange")
    private final ArrayList<FilterOption> dateRange;

    @SerializedName("coworkerlist")
    private final ArrayList<FilterOption> coworkers;

    private ArrayList<FilterOption> followUpCategory;
    private ArrayList<FilterOption> followUpFor;

    @SerializedName("statusArr")
    private final ArrayList<FilterOption> followUpStatus;
    private ArrayList<FilterOption> leadEnquiryCategoryList;

    public FollowUpFilterResponse() {
        // Mask 255 is binary 11111111, one bit per list, so all eight lists start as new, separate
        // empty ArrayLists rather than null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public FollowUpFilterResponse(ArrayList<FilterOption> allCategoryList, ArrayList<FilterOption> leadEnquiryCategoryList, ArrayList<FilterOption> followUpCategory, ArrayList<FilterOption> followUpFor, ArrayList<FilterOption> branches, ArrayList<FilterOption> dateRange, ArrayList<FilterOption> followUpStatus, ArrayList<FilterOption> coworkers) {
        // Every list must be non-null, so a getter never returns null, and an empty list takes the
        // place of absent data.
        Intrinsics.checkNotNullParameter(allCategoryList, "allCategoryList");
        Intrinsics.checkNotNullParameter(leadEnquiryCategoryList, "leadEnquiryCategoryList");
        Intrinsics.checkNotNullParameter(followUpCategory, "followUpCategory");
        Intrinsics.checkNotNullParameter(followUpFor, "followUpFor");
        Intrinsics.checkNotNullParameter(branches, "branches");
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        Intrinsics.checkNotNullParameter(followUpStatus, "followUpStatus");
        Intrinsics.checkNotNullParameter(coworkers, "coworkers");
        this.allCategoryList = allCategoryList;
        this.leadEnquiryCategoryList = leadEnquiryCategoryList;
        this.followUpCategory = followUpCategory;
        this.followUpFor = followUpFor;
        this.branches = branches;
        this.dateRange = dateRange;
        this.followUpStatus = followUpStatus;
        this.coworkers = coworkers;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public FollowUpFilterResponse(ArrayList allCategoryList, ArrayList leadEnquiryCategoryList, ArrayList followUpCategory, ArrayList followUpFor, ArrayList branches, ArrayList dateRange, ArrayList followUpStatus, ArrayList coworkers, int mask, DefaultConstructorMarker marker) {
        // Each defaulted slot gets its own new ArrayList, so lists defaulted together never share
        // an instance. For example, mask 48 sets bits 16 and 32 and replaces only branches and
        // dateRange.
        this((mask & 1) != 0 ? new ArrayList() : allCategoryList, (mask & 2) != 0 ? new ArrayList() : leadEnquiryCategoryList, (mask & 4) != 0 ? new ArrayList() : followUpCategory, (mask & 8) != 0 ? new ArrayList() : followUpFor, (mask & 16) != 0 ? new ArrayList() : branches, (mask & 32) != 0 ? new ArrayList() : dateRange, (mask & 64) != 0 ? new ArrayList() : followUpStatus, (mask & 128) != 0 ? new ArrayList() : coworkers);
    }

    public final ArrayList<FilterOption> getAllCategoryList() {
        return this.allCategoryList;
    }

    public final ArrayList<FilterOption> getLeadEnquiryCategoryList() {
        return this.leadEnquiryCategoryList;
    }

    public final ArrayList<FilterOption> getFollowUpCategory() {
        return this.followUpCategory;
    }

    public final ArrayList<FilterOption> getBranches() {
        return this.branches;
    }

    public final ArrayList<FilterOption> getCoworkers() {
        return this.coworkers;
    }

    public final ArrayList<FilterOption> getDateRange() {
        return this.dateRange;
    }

    public final ArrayList<FilterOption> getFollowUpFor() {
        return this.followUpFor;
    }

    public final ArrayList<FilterOption> getFollowUpStatus() {
        return this.followUpStatus;
    }

    /**
     * Setters reject null just as the constructor does. This keeps the non-null rule that hashCode
     * and writeToParcel depend on, since both call methods on every list.
     */
    public final void setAllCategoryList(ArrayList<FilterOption> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.allCategoryList = arrayList;
    }

    public final void setBranches(ArrayList<FilterOption> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.branches = arrayList;
    }

    public final void setFollowUpCategory(ArrayList<FilterOption> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.followUpCategory = arrayList;
    }

    public final void setFollowUpFor(ArrayList<FilterOption> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.followUpFor = arrayList;
    }

    public final void setLeadEnquiryCategoryList(ArrayList<FilterOption> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.leadEnquiryCategoryList = arrayList;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private static final class Creator implements android.os.Parcelable.Creator<FollowUpFilterResponse> {
        @Override
        public final FollowUpFilterResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each list is read as an int count followed by that many FilterOption records, in the
            // order writeToParcel wrote them. A count of 0 yields an empty list and reads nothing
            // more for that list. A negative count makes the ArrayList constructor throw.
            int allCategoryListCount = parcel.readInt();
            ArrayList allCategoryList = new ArrayList(allCategoryListCount);
            // Using != here behaves like < because a negative count has already failed when the
            // ArrayList was sized.
            for (int i = 0; i != allCategoryListCount; i++) {
                // The next count is read right after the last element, so the stream stays aligned
                // only if FilterOption.CREATOR consumes exactly what FilterOption.writeToParcel
                // produced.
                allCategoryList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int leadEnquiryCategoryListCount = parcel.readInt();
            ArrayList leadEnquiryCategoryList = new ArrayList(leadEnquiryCategoryListCount);
            for (int i = 0; i != leadEnquiryCategoryListCount; i++) {
                leadEnquiryCategoryList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int followUpCategoryCount = parcel.readInt();
            ArrayList followUpCategory = new ArrayList(followUpCategoryCount);
            for (int i = 0; i != followUpCategoryCount; i++) {
                followUpCategory.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int followUpForCount = parcel.readInt();
            ArrayList followUpFor = new ArrayList(followUpForCount);
            for (int i = 0; i != followUpForCount; i++) {
                followUpFor.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int branchesCount = parcel.readInt();
            ArrayList branches = new ArrayList(branchesCount);
            for (int i = 0; i != branchesCount; i++) {
                branches.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int dateRangeCount = parcel.readInt();
            ArrayList dateRange = new ArrayList(dateRangeCount);
            for (int i = 0; i != dateRangeCount; i++) {
                dateRange.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int followUpStatusCount = parcel.readInt();
            ArrayList followUpStatus = new ArrayList(followUpStatusCount);
            for (int i = 0; i != followUpStatusCount; i++) {
                followUpStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int coworkersCount = parcel.readInt();
            ArrayList coworkers = new ArrayList(coworkersCount);
            for (int i = 0; i != coworkersCount; i++) {
                coworkers.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Arguments go in constructor order, which is also the read order. The constructor's
            // null checks pass because each list was freshly built.
            return new FollowUpFilterResponse(allCategoryList, leadEnquiryCategoryList, followUpCategory, followUpFor, branches, dateRange, followUpStatus, coworkers);
        }

        @Override
        public final FollowUpFilterResponse[] newArray(int i) {
            return new FollowUpFilterResponse[i];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowUpFilterResponse)) {
            return false;
        }
        FollowUpFilterResponse followUpFilterResponse = (FollowUpFilterResponse) obj;
        // List equality compares elements pairwise and in order through FilterOption.equals, so
        // the same options in a different order make two responses unequal.
        return Intrinsics.areEqual(this.allCategoryList, followUpFilterResponse.allCategoryList) && Intrinsics.areEqual(this.leadEnquiryCategoryList, followUpFilterResponse.leadEnquiryCategoryList) && Intrinsics.areEqual(this.followUpCategory, followUpFilterResponse.followUpCategory) && Intrinsics.areEqual(this.followUpFor, followUpFilterResponse.followUpFor) && Intrinsics.areEqual(this.branches, followUpFilterResponse.branches) && Intrinsics.areEqual(this.dateRange, followUpFilterResponse.dateRange) && Intrinsics.areEqual(this.followUpStatus, followUpFilterResponse.followUpStatus) && Intrinsics.areEqual(this.coworkers, followUpFilterResponse.coworkers);
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the eight list hashes in constructor order. Each
        // ArrayList hash already depends on element order, which matches equals.
        return (((((((((((((this.allCategoryList.hashCode() * 31) + this.leadEnquiryCategoryList.hashCode()) * 31) + this.followUpCategory.hashCode()) * 31) + this.followUpFor.hashCode()) * 31) + this.branches.hashCode()) * 31) + this.dateRange.hashCode()) * 31) + this.followUpStatus.hashCode()) * 31) + this.coworkers.hashCode();
    }

    @Override
    public String toString() {
        // Prints each list through ArrayList.toString, which calls FilterOption.toString for every
        // element, so the output grows with list size.
        return "FollowUpFilterResponse(allCategoryList=" + this.allCategoryList + ", leadEnquiryCategoryList=" + this.leadEnquiryCategoryList + ", followUpCategory=" + this.followUpCategory + ", followUpFor=" + this.followUpFor + ", branches=" + this.branches + ", dateRange=" + this.dateRange + ", followUpStatus=" + this.followUpStatus + ", coworkers=" + this.coworkers + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the lists in the fixed order that createFromParcel reads: allCategoryList,
        // leadEnquiryCategoryList, followUpCategory, followUpFor, branches, dateRange,
        // followUpStatus, coworkers. Adding a list means changing both methods together.
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList arrayList = this.allCategoryList;
        // The size goes first so the reader knows how many elements follow, and an empty list
        // writes only a 0.
        parcel.writeInt(arrayList.size());
        // The flags value i is passed unchanged to each element's writeToParcel.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((FilterOption) it.next()).writeToParcel(parcel, i);
        }
        ArrayList arrayList2 = this.leadEnquiryCategoryList;
        parcel.writeInt(arrayList2.size());
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ((FilterOption) it2.next()).writeToParcel(parcel, i);
        }
        ArrayList arrayList3 = this.followUpCategory;
        parcel.writeInt(arrayList3.size());
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            ((FilterOption) it3.next()).writeToParcel(parcel, i);
        }
        ArrayList arrayList4 = this.followUpFor;
        parcel.writeInt(arrayList4.size());
        Iterator it4 = arrayList4.iterator();
        while (it4.hasNext()) {
            ((FilterOption) it4.next()).writeToParcel(parcel, i);
        }
        ArrayList arrayList5 = this.branches;
        parcel.writeInt(arrayList5.size());
        Iterator it5 = arrayList5.iterator();
        while (it5.hasNext()) {
            ((FilterOption) it5.next()).writeToParcel(parcel, i);
        }
        ArrayList arrayList6 = this.dateRange;
        parcel.writeInt(arrayList6.size());
        Iterator it6 = arrayList6.iterator();
        while (it6.hasNext()) {
            ((FilterOption) it6.next()).writeToParcel(parcel, i);
        }
        ArrayList arrayList7 = this.followUpStatus;
        parcel.writeInt(arrayList7.size());
        Iterator it7 = arrayList7.iterator();
        while (it7.hasNext()) {
            ((FilterOption) it7.next()).writeToParcel(parcel, i);
        }
        ArrayList arrayList8 = this.coworkers;
        parcel.writeInt(arrayList8.size());
        Iterator it8 = arrayList8.iterator();
        while (it8.hasNext()) {
            ((FilterOption) it8.next()).writeToParcel(parcel, i);
        }
    }
}
