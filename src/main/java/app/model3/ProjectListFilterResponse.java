/*
 * Carries six int values and fourteen lists of FilterOption, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. An instance comes
 * from one of three places: the 20-argument constructor, the no-argument constructor (every int 0,
 * every list a new empty list), or CREATOR rebuilding one from a Parcel. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order, since the Parcel holds only
 * values and no names. equals, hashCode and toString each cover all twenty fields.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * Turns off Android lint's ParcelCreator check for this class; CREATOR is still declared below and
 * assigned in the static block.
 */
@SuppressLint("ParcelCreator")
public final class ProjectListFilterResponse implements Parcelable {

    /**
     * Android finds this field by name when it unparcels the class; it is assigned once, in the
     * static initializer below, before any instance can be read back.
     */
    public static final Parcelable.Creator<ProjectListFilterResponse> CREATOR;
    /**
     * Gson matches JSON keys against the SerializedName value, not the Java field name; this int
     * is the first value written to and read from a Parcel.
     */
    @SerializedName("superadmin")
    private final int superAdmin;
    /**
     * This int and the four other non-final ints after it have getters below; in the Parcel, each
     * int is written just before the list that follows it in the field order.
     */
    @SerializedName("displayprojecttypes")
    private int displayProjectTypes;
    @SerializedName("projecttypes")
    private final ArrayList<FilterOption> projectTypes;
    @SerializedName("displaybranch")
    private int displayBranch;
    /**
     * The JSON key here is "branchArrayList", so a response that uses "branchList" would leave
     * this field at the value the constructor set.
     */
    @SerializedName("branchArrayList")
    private ArrayList<FilterOption> branchList;
    @SerializedName("projectsource")
    private final ArrayList<FilterOption> projectSource;
    @SerializedName("displayProjectStatus")
    private int displayProjectStatus;
    @SerializedName("project_status")
    private final ArrayList<FilterOption> projectStatus;
    @SerializedName("project_assign_display")
    private int projectAssignDisplay;
    @SerializedName("project_assign")
    private final ArrayList<FilterOption> projectAssign;
    @SerializedName("displayCoworker")
    private int displayCoworker;
    @SerializedName("coworkerlist")
    private final ArrayList<FilterOption> coworkerArrayList;
    @SerializedName("coworkerDealerArrayList")
    private final ArrayList<FilterOption> coworkerDealerArrayList;
    @SerializedName("workorder_status")
    private final ArrayList<FilterOption> workOrderStatus;
    @SerializedName("proj_commissioning_status")
    private final ArrayList<FilterOption> projCommissioningStatus;
    @SerializedName("shadow_status")
    private final ArrayList<FilterOption> shadowStatus;
    @SerializedName("amount_status")
    private final ArrayList<FilterOption> amountStatus;
    @SerializedName("ppa_uploaded")
    private final ArrayList<FilterOption> ppaUploaded;
    /**
     * With no SerializedName, Gson derives the JSON key from its field naming policy, which by
     * default is the field name "financialYear".
     */
    private ArrayList<FilterOption> financialYear;
    @SerializedName("scheme")
    private final ArrayList<FilterOption> scheme;

    /**
     * Passes mask 1048575, which is 2^20 - 1 with all twenty low bits set, to the masked
     * constructor, so every argument is swapped for its default: 0 for each int and a separate new
     * empty ArrayList for each list. The nulls given here are replaced before the null checks in
     * the full constructor run, so nothing throws. When Gson builds an object through this
     * constructor, any list key missing from the JSON keeps its empty list.
     */
    public ProjectListFilterResponse() {
        this(0, 0, null, 0, null,
                null, 0, null, 0,
                null, 0, null, null,
                null, null, null, null, null, null,
                null, 1048575, null);
    }

    /**
     * Stores the caller's list objects by reference without copying them, so changes the caller
     * makes to a list later also show up in this object. Parameters follow field declaration
     * order, and createFromParcel relies on that order when it calls this constructor.
     */
    public ProjectListFilterResponse(int superAdmin, int displayProjectTypes, ArrayList<FilterOption> projectTypes, int displayBranch,
                                     ArrayList<FilterOption> branchList, ArrayList<FilterOption> projectSource, int displayProjectStatus,
                                     ArrayList<FilterOption> projectStatus, int projectAssignDisplay, ArrayList<FilterOption> projectAssign,
                                     int displayCoworker, ArrayList<FilterOption> coworkerArrayList, ArrayList<FilterOption> coworkerDealerArrayList,
                                     ArrayList<FilterOption> workOrderStatus, ArrayList<FilterOption> projCommissioningStatus,
                                     ArrayList<FilterOption> shadowStatus, ArrayList<FilterOption> amountStatus, ArrayList<FilterOption> ppaUploaded,
                                     ArrayList<FilterOption> finacialYear, ArrayList<FilterOption> scheme) {
        // Each of the fourteen list parameters is checked in parameter order and the call throws
        // on the first null. The six int parameters have no range checks.
        Intrinsics.checkNotNullParameter(projectTypes, "projectTypes");
        Intrinsics.checkNotNullParameter(branchList, "branchList");
        Intrinsics.checkNotNullParameter(projectSource, "projectSource");
        Intrinsics.checkNotNullParameter(projectStatus, "projectStatus");
        Intrinsics.checkNotNullParameter(projectAssign, "projectAssign");
        Intrinsics.checkNotNullParameter(coworkerArrayList, "coworkerArrayList");
        Intrinsics.checkNotNullParameter(coworkerDealerArrayList, "coworkerDealerArrayList");
        Intrinsics.checkNotNullParameter(workOrderStatus, "workOrderStatus");
        Intrinsics.checkNotNullParameter(projCommissioningStatus, "projCommissioningStatus");
        Intrinsics.checkNotNullParameter(shadowStatus, "shadowStatus");
        Intrinsics.checkNotNullParameter(amountStatus, "amountStatus");
        Intrinsics.checkNotNullParameter(ppaUploaded, "ppaUploaded");
        Intrinsics.checkNotNullParameter(finacialYear, "finacialYear");
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        // Assignment happens only after every null check has passed.
        this.superAdmin = superAdmin;
        this.displayProjectTypes = displayProjectTypes;
        this.projectTypes = projectTypes;
        this.displayBranch = displayBranch;
        this.branchList = branchList;
        this.projectSource = projectSource;
        this.displayProjectStatus = displayProjectStatus;
        this.projectStatus = projectStatus;
        this.projectAssignDisplay = projectAssignDisplay;
        this.projectAssign = projectAssign;
        this.displayCoworker = displayCoworker;
        this.coworkerArrayList = coworkerArrayList;
        this.coworkerDealerArrayList = coworkerDealerArrayList;
        this.workOrderStatus = workOrderStatus;
        this.projCommissioningStatus = projCommissioningStatus;
        this.shadowStatus = shadowStatus;
        this.amountStatus = amountStatus;
        this.ppaUploaded = ppaUploaded;
        // The parameter spelled finacialYear is stored in the field financialYear.
        this.financialYear = finacialYear;
        this.scheme = scheme;
    }

    static {
        // A local class inside the static initializer; its only instance is stored in CREATOR
        // below.
        final class CreatorComputeStream2 implements Creator<ProjectListFilterResponse> {

            public final ProjectListFilterResponse createFromParcel(Parcel parcel) {
                // Throws at once if given a null Parcel instead of failing partway through
                // reading.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int superAdmin = parcel.readInt();
                int displayProjectTypes = parcel.readInt();
                // Each list is stored as an int count followed by that many FilterOption records.
                // If the count is negative, the ArrayList constructor throws
                // IllegalArgumentException before the loop starts. Example: a count of 3 makes
                // three FilterOption.CREATOR calls, each consuming one record.
                int projectTypesCount = parcel.readInt();
                ArrayList projectTypes = new ArrayList(projectTypesCount);
                // The loop tests with != rather than <; it runs exactly count times for a count of
                // 0 or more, and a count of 0 gives an empty list.
                for (int i = 0; i != projectTypesCount; i++) {
                    projectTypes.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                // displayBranch is read here, between the projectTypes records and the branchList
                // count, because writeToParcel writes it at that same point; reading the values in
                // any other order would misalign every later read.
                int displayBranch = parcel.readInt();
                int branchListCount = parcel.readInt();
                ArrayList branchList = new ArrayList(branchListCount);
                for (int i = 0; i != branchListCount; i++) {
                    branchList.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                // projectSource has no int of its own, so its count comes directly after the last
                // branchList record.
                int projectSourceCount = parcel.readInt();
                ArrayList projectSource = new ArrayList(projectSourceCount);
                for (int i = 0; i != projectSourceCount; i++) {
                    projectSource.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int displayProjectStatus = parcel.readInt();
                int projectStatusCount = parcel.readInt();
                ArrayList projectStatus = new ArrayList(projectStatusCount);
                for (int i = 0; i != projectStatusCount; i++) {
                    projectStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int projectAssignDisplay = parcel.readInt();
                int projectAssignCount = parcel.readInt();
                ArrayList projectAssign = new ArrayList(projectAssignCount);
                for (int i = 0; i != projectAssignCount; i++) {
                    projectAssign.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int displayCoworker = parcel.readInt();
                // coworkerArrayList and the next seven lists are read back to back, each as a
                // count followed by its records, with no ints in between.
                int coworkerArrayListCount = parcel.readInt();
                ArrayList coworkerArrayList = new ArrayList(coworkerArrayListCount);
                for (int i = 0; i != coworkerArrayListCount; i++) {
                    coworkerArrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int coworkerDealerArrayListCount = parcel.readInt();
                ArrayList coworkerDealerArrayList = new ArrayList(coworkerDealerArrayListCount);
                for (int i = 0; i != coworkerDealerArrayListCount; i++) {
                    coworkerDealerArrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int workOrderStatusCount = parcel.readInt();
                ArrayList workOrderStatus = new ArrayList(workOrderStatusCount);
                for (int i = 0; i != workOrderStatusCount; i++) {
                    workOrderStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int projCommissioningStatusCount = parcel.readInt();
                ArrayList projCommissioningStatus = new ArrayList(projCommissioningStatusCount);
                for (int i = 0; i != projCommissioningStatusCount; i++) {
                    projCommissioningStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int shadowStatusCount = parcel.readInt();
                ArrayList shadowStatus = new ArrayList(shadowStatusCount);
                for (int i = 0; i != shadowStatusCount; i++) {
                    shadowStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int amountStatusCount = parcel.readInt();
                ArrayList amountStatus = new ArrayList(amountStatusCount);
                for (int i = 0; i != amountStatusCount; i++) {
                    amountStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int ppaUploadedCount = parcel.readInt();
                ArrayList ppaUploaded = new ArrayList(ppaUploadedCount);
                for (int i = 0; i != ppaUploadedCount; i++) {
                    ppaUploaded.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                // The financial-year list is read second to last, matching its position in
                // writeToParcel.
                int finacialYearCount = parcel.readInt();
                ArrayList finacialYear = new ArrayList(finacialYearCount);
                for (int i = 0; i != finacialYearCount; i++) {
                    finacialYear.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                int schemeCount = parcel.readInt();
                ArrayList scheme = new ArrayList(schemeCount);
                for (int i = 0; i != schemeCount; i++) {
                    scheme.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                // Arguments are passed in the full constructor's parameter order. None of the
                // lists can be null here, so the null checks in that constructor always pass.
                return new ProjectListFilterResponse(superAdmin, displayProjectTypes, projectTypes, displayBranch, branchList,
                        projectSource, displayProjectStatus, projectStatus, projectAssignDisplay, projectAssign,
                        displayCoworker, coworkerArrayList, coworkerDealerArrayList, workOrderStatus,
                        projCommissioningStatus, shadowStatus, amountStatus, ppaUploaded,
                        finacialYear, scheme);
            }

            /**
             * Returns an array of i null slots; Parcel uses this when it reads an array of this
             * type.
             */
            public final ProjectListFilterResponse[] newArray(int i) {
                return new ProjectListFilterResponse[i];
            }
        }
        // Runs once, when the class is initialized, so CREATOR is set before any unparcelling.
        CREATOR = new CreatorComputeStream2();
    }


    /**
     * The five getters return only the int values; superAdmin and the fourteen lists have no
     * accessor in this class.
     */
    public final int getDisplayProjectTypes() {
        return this.displayProjectTypes;
    }

    public final int getDisplayBranch() {
        return this.displayBranch;
    }

    public final int getDisplayProjectStatus() {
        return this.displayProjectStatus;
    }

    public final int getProjectAssignDisplay() {
        return this.projectAssignDisplay;
    }

    public final int getDisplayCoworker() {
        return this.displayCoworker;
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written to the Parcel.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all twenty fields in declaration order and returns false at the first difference,
     * so fields compared earlier short-circuit the rest.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof ProjectListFilterResponse)) {
            return false;
        }
        ProjectListFilterResponse projectListFilterResponse = (ProjectListFilterResponse) obj;
        if (this.superAdmin != projectListFilterResponse.superAdmin) {
            return false;
        }
        if (this.displayProjectTypes != projectListFilterResponse.displayProjectTypes) {
            return false;
        }
        // Intrinsics.areEqual compares with equals and handles null safely. ArrayList equality
        // checks size and then each element in order, so it relies on FilterOption's equals; the
        // same options in a different order make the two objects unequal.
        if (!Intrinsics.areEqual(this.projectTypes, projectListFilterResponse.projectTypes)) {
            return false;
        }
        if (this.displayBranch != projectListFilterResponse.displayBranch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchList, projectListFilterResponse.branchList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectSource, projectListFilterResponse.projectSource)) {
            return false;
        }
        if (this.displayProjectStatus != projectListFilterResponse.displayProjectStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectStatus, projectListFilterResponse.projectStatus)) {
            return false;
        }
        if (this.projectAssignDisplay != projectListFilterResponse.projectAssignDisplay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectAssign, projectListFilterResponse.projectAssign)) {
            return false;
        }
        if (this.displayCoworker != projectListFilterResponse.displayCoworker) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coworkerArrayList, projectListFilterResponse.coworkerArrayList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coworkerDealerArrayList, projectListFilterResponse.coworkerDealerArrayList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workOrderStatus, projectListFilterResponse.workOrderStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projCommissioningStatus, projectListFilterResponse.projCommissioningStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shadowStatus, projectListFilterResponse.shadowStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountStatus, projectListFilterResponse.amountStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ppaUploaded, projectListFilterResponse.ppaUploaded)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.financialYear, projectListFilterResponse.financialYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheme, projectListFilterResponse.scheme)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual multiply-by-31 chain over the same twenty fields that equals compares, so
     * equal objects hash alike. Example: with superAdmin 1 and displayProjectTypes 2, the first
     * step gives 1*31+2 = 33, which is then multiplied by 31 and added to projectTypes.hashCode().
     * int overflow just wraps. A list's hash comes from its elements, so changing a list's
     * contents changes this value.
     */
    public int hashCode() {
        return ((((((((((((((((((superAdmin * 31 + this.displayProjectTypes) * 31 +
                this.projectTypes.hashCode()) * 31 + this.displayBranch) * 31 +
                this.branchList.hashCode()) * 31 + this.projectSource.hashCode()) * 31 +
                this.displayProjectStatus) * 31 + this.projectStatus.hashCode()) * 31 +
                this.projectAssignDisplay) * 31 + this.projectAssign.hashCode()) * 31 +
                this.displayCoworker) * 31 + this.coworkerArrayList.hashCode()) * 31 +
                this.coworkerDealerArrayList.hashCode()) * 31 + this.workOrderStatus.hashCode()) * 31 +
                this.projCommissioningStatus.hashCode()) * 31 + this.shadowStatus.hashCode()) * 31 +
                this.amountStatus.hashCode()) * 31 + this.ppaUploaded.hashCode()) * 31 +
                this.financialYear.hashCode()) * 31 + this.scheme.hashCode();
    }

    /**
     * Lists print through ArrayList.toString, which prints each FilterOption through its own
     * toString. The labels "superadmin=" and "finacialYear=" are fixed strings and do not follow
     * the field names.
     */
    public String toString() {
        return "ProjectListFilterResponse(superadmin=" + this.superAdmin + ", displayProjectTypes=" + this.displayProjectTypes +
                ", projectTypes=" + this.projectTypes + ", displayBranch=" + this.displayBranch + ", branchList=" + this.branchList +
                ", projectSource=" + this.projectSource + ", displayProjectStatus=" + this.displayProjectStatus +
                ", projectStatus=" + this.projectStatus + ", projectAssignDisplay=" + this.projectAssignDisplay +
                ", projectAssign=" + this.projectAssign + ", displayCoworker=" + this.displayCoworker +
                ", coworkerArrayList=" + this.coworkerArrayList + ", coworkerDealerArrayList=" + this.coworkerDealerArrayList +
                ", workOrderStatus=" + this.workOrderStatus + ", projCommissioningStatus=" + this.projCommissioningStatus +
                ", shadowStatus=" + this.shadowStatus + ", amountStatus=" + this.amountStatus + ", ppaUploaded=" + this.ppaUploaded +
                ", finacialYear=" + this.financialYear + ", scheme=" + this.scheme + ')';
    }

    /**
     * Writes the fields in exactly the order that createFromParcel reads them: each int as it
     * comes, and each list as its size followed by each element's own writeToParcel. Adding,
     * removing or reordering any step here requires the same change in createFromParcel.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        // The name "out" appears only in the exception message thrown when parcel is null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.superAdmin);
        parcel.writeInt(this.displayProjectTypes);
        // Example: if projectTypes holds two options, the Parcel gets the int 2 and then the two
        // option records, and the reader builds an ArrayList of capacity 2 and calls
        // FilterOption.CREATOR twice.
        ArrayList<FilterOption> arrayList = this.projectTypes;
        parcel.writeInt(arrayList.size());
        // The flags value i is passed to each element unchanged. An empty list writes only the
        // count 0.
        for (FilterOption elementAt : arrayList) {
            elementAt.writeToParcel(parcel, i);
        }
        // displayBranch goes between the projectTypes records and the branchList size, where the
        // reader expects it.
        parcel.writeInt(this.displayBranch);
        ArrayList<FilterOption> arrayList2 = this.branchList;
        parcel.writeInt(arrayList2.size());
        for (FilterOption elementAt2 : arrayList2) {
            elementAt2.writeToParcel(parcel, i);
        }
        // projectSource is written right after branchList with no int before it, so its size
        // follows the last branch record.
        ArrayList<FilterOption> arrayList3 = this.projectSource;
        parcel.writeInt(arrayList3.size());
        for (FilterOption elementAt3 : arrayList3) {
            elementAt3.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.displayProjectStatus);
        ArrayList<FilterOption> arrayList4 = this.projectStatus;
        parcel.writeInt(arrayList4.size());
        for (FilterOption elementAt4 : arrayList4) {
            elementAt4.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.projectAssignDisplay);
        ArrayList<FilterOption> arrayList5 = this.projectAssign;
        parcel.writeInt(arrayList5.size());
        for (FilterOption elementAt5 : arrayList5) {
            elementAt5.writeToParcel(parcel, i);
        }
        // displayCoworker comes before both coworker lists; the dealer list that follows has no
        // int of its own.
        parcel.writeInt(this.displayCoworker);
        ArrayList<FilterOption> arrayList6 = this.coworkerArrayList;
        parcel.writeInt(arrayList6.size());
        for (FilterOption elementAt6 : arrayList6) {
            elementAt6.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList7 = this.coworkerDealerArrayList;
        parcel.writeInt(arrayList7.size());
        for (FilterOption elementAt7 : arrayList7) {
            elementAt7.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList8 = this.workOrderStatus;
        parcel.writeInt(arrayList8.size());
        for (FilterOption elementAt8 : arrayList8) {
            elementAt8.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList9 = this.projCommissioningStatus;
        parcel.writeInt(arrayList9.size());
        for (FilterOption elementAt9 : arrayList9) {
            elementAt9.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList10 = this.shadowStatus;
        parcel.writeInt(arrayList10.size());
        for (FilterOption elementAt10 : arrayList10) {
            elementAt10.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList11 = this.amountStatus;
        parcel.writeInt(arrayList11.size());
        for (FilterOption elementAt11 : arrayList11) {
            elementAt11.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList12 = this.ppaUploaded;
        parcel.writeInt(arrayList12.size());
        for (FilterOption elementAt12 : arrayList12) {
            elementAt12.writeToParcel(parcel, i);
        }
        // financialYear is written second to last, matching the reader's order.
        ArrayList<FilterOption> arrayList13 = this.financialYear;
        parcel.writeInt(arrayList13.size());
        for (FilterOption elementAt13 : arrayList13) {
            elementAt13.writeToParcel(parcel, i);
        }
        // scheme is written last; after its final record, nothing more is written for this object.
        ArrayList<FilterOption> arrayList14 = this.scheme;
        parcel.writeInt(arrayList14.size());
        for (FilterOption elementAt14 : arrayList14) {
            elementAt14.writeToParcel(parcel, i);
        }
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ProjectListFilterResponse(int superAdmin, int displayProjectTypes, ArrayList projectTypes, int displayBranch, ArrayList branchList,
                                     ArrayList projectSource, int displayProjectStatus, ArrayList projectStatus,
                                     int projectAssignDisplay, ArrayList projectAssign, int displayCoworker,
                                     ArrayList coworkerArrayList, ArrayList coworkerDealerArrayList,
                                     ArrayList workOrderStatus, ArrayList projCommissioningStatus, ArrayList shadowStatus,
                                     ArrayList amountStatus, ArrayList ppaUploaded, ArrayList finacialYear,
                                     ArrayList scheme, int mask,
                                     DefaultConstructorMarker marker) {
        // Bit n of mask stands for argument n, counting from 0. A set bit replaces that argument
        // with 0 for an int or a new empty ArrayList for a list. For example, mask = 4 (bit 2)
        // replaces only projectTypes. Bit 1024 is tested with == 0 and the branches are swapped,
        // so it behaves the same as every other bit.
        this((mask & 1) != 0 ? 0 : superAdmin, (mask & 2) != 0 ? 0 : displayProjectTypes,
                (mask & 4) != 0 ? new ArrayList() : projectTypes, (mask & 8) != 0 ? 0 : displayBranch,
                (mask & 16) != 0 ? new ArrayList() : branchList, (mask & 32) != 0 ? new ArrayList() : projectSource,
                (mask & 64) != 0 ? 0 : displayProjectStatus, (mask & 128) != 0 ? new ArrayList() : projectStatus,
                (mask & 256) != 0 ? 0 : projectAssignDisplay, (mask & 512) != 0 ? new ArrayList() : projectAssign,
                (mask & 1024) == 0 ? displayCoworker : 0, (mask & 2048) != 0 ? new ArrayList() : coworkerArrayList,
                (mask & 4096) != 0 ? new ArrayList() : coworkerDealerArrayList, (mask & 8192) != 0 ? new ArrayList() : workOrderStatus,
                (mask & 16384) != 0 ? new ArrayList() : projCommissioningStatus, (mask & 32768) != 0 ? new ArrayList() : shadowStatus,
                (mask & 65536) != 0 ? new ArrayList() : amountStatus, (mask & 131072) != 0 ? new ArrayList() : ppaUploaded,
                (mask & 262144) != 0 ? new ArrayList() : finacialYear, (mask & 524288) != 0 ? new ArrayList() : scheme);
    }
}
