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
 * The lint check is suppressed because CREATOR is assigned inside the static block rather than
 * where it is declared.
 */
@SuppressLint("ParcelCreator")
public final class ProjectListFilterResponse implements Parcelable {

    /**
     * CREATOR is assigned once in the static initializer below. A Parcel reader finds it through
     * this public static field.
     */
    public static final Parcelable.Creator<ProjectListFilterResponse> CREATOR;
    @SerializedName("superadmin")
    private final int superAdmin;
    @SerializedName("displayprojecttypes")
    private int displayProjectTypes;
    @SerializedName("projecttypes")
    private final ArrayList<FilterOption> projectTypes;
    @SerializedName("displaybranch")
    private int displayBranch;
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
    private ArrayList<FilterOption> financialYear;
    @SerializedName("scheme")
    private final ArrayList<FilterOption> scheme;

    public ProjectListFilterResponse() {
        // 1048575 is 2^20 - 1, which sets all twenty bits. Every argument is therefore replaced by
        // its default, so the nulls passed here never reach the checking constructor and every
        // list starts empty.
        this(0, 0, null, 0, null,
                null, 0, null, 0,
                null, 0, null, null,
                null, null, null, null, null, null,
                null, 1048575, null);
    }

    /**
     * The ints are taken as they are. The fourteen lists are stored by reference, not copied, so
     * later changes made by a caller through its own reference are visible here. The non-final
     * fields can also be changed by code inside this class.
     */
    public ProjectListFilterResponse(int superAdmin, int displayProjectTypes, ArrayList<FilterOption> projectTypes, int displayBranch,
                                     ArrayList<FilterOption> branchList, ArrayList<FilterOption> projectSource, int displayProjectStatus,
                                     ArrayList<FilterOption> projectStatus, int projectAssignDisplay, ArrayList<FilterOption> projectAssign,
                                     int displayCoworker, ArrayList<FilterOption> coworkerArrayList, ArrayList<FilterOption> coworkerDealerArrayList,
                                     ArrayList<FilterOption> workOrderStatus, ArrayList<FilterOption> projCommissioningStatus,
                                     ArrayList<FilterOption> shadowStatus, ArrayList<FilterOption> amountStatus, ArrayList<FilterOption> ppaUploaded,
                                     ArrayList<FilterOption> finacialYear, ArrayList<FilterOption> scheme) {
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
        // The fields are assigned only after every list argument has been passed to Intrinsics.f.
        // The display ints and superAdmin accept any value, including 0.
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
        // The parameter is spelled finacialYear and is stored into financialYear. The toString
        // label keeps the parameter's spelling.
        this.financialYear = finacialYear;
        this.scheme = scheme;
    }

    static {
        // This creator is the only way instances come back from a Parcel. It relies on the field
        // layout produced by writeToParcel.
        final class CreatorComputeStream2 implements Creator<ProjectListFilterResponse> {

            /**
             * Fields must be read in exactly the order writeToParcel writes them. Each int is read
             * directly, and each list is read as a count followed by that many FilterOption
             * records. Reordering either side, or adding a field to only one side, shifts every
             * later read.
             */
            public final ProjectListFilterResponse createFromParcel(Parcel p1) {
                Intrinsics.checkNotNullParameter(p1, "parcel");
                int i = p1.readInt();
                int i2 = p1.readInt();
                int i3 = p1.readInt();
                // The count read just before is used both as the initial capacity and as the loop
                // bound. A count of 0 gives an empty list. A negative count makes the ArrayList
                // constructor throw before any element is read.
                ArrayList arrayList = new ArrayList(i3);
                for (int i4 = 0; i4 != i3; i4++) {
                    arrayList.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i5 = p1.readInt();
                int i6 = p1.readInt();
                ArrayList arrayList2 = new ArrayList(i6);
                for (int i7 = 0; i7 != i6; i7++) {
                    arrayList2.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i8 = p1.readInt();
                ArrayList arrayList3 = new ArrayList(i8);
                for (int i9 = 0; i9 != i8; i9++) {
                    arrayList3.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i10 = p1.readInt();
                int i11 = p1.readInt();
                ArrayList arrayList4 = new ArrayList(i11);
                for (int i12 = 0; i12 != i11; i12++) {
                    arrayList4.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i13 = p1.readInt();
                int i14 = p1.readInt();
                ArrayList arrayList5 = new ArrayList(i14);
                for (int i15 = 0; i15 != i14; i15++) {
                    arrayList5.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i16 = p1.readInt();
                int i17 = p1.readInt();
                ArrayList arrayList6 = new ArrayList(i17);
                for (int i18 = 0; i18 != i17; i18++) {
                    arrayList6.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                // From here to the end, no int precedes the lists. coworkerDealerArrayList through
                // scheme are written back to back, each only as a size plus its elements.
                int i20 = p1.readInt();
                ArrayList arrayList7 = new ArrayList(i20);
                for (int i21 = 0; i21 != i20; i21++) {
                    arrayList7.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i22 = p1.readInt();
                ArrayList arrayList8 = new ArrayList(i22);
                for (int i23 = 0; i23 != i22; i23++) {
                    arrayList8.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i24 = p1.readInt();
                ArrayList arrayList9 = new ArrayList(i24);
                for (int i25 = 0; i25 != i24; i25++) {
                    arrayList9.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i26 = p1.readInt();
                ArrayList arrayList10 = new ArrayList(i26);
                for (int i27 = 0; i27 != i26; i27++) {
                    arrayList10.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i28 = p1.readInt();
                ArrayList arrayList11 = new ArrayList(i28);
                for (int i29 = 0; i29 != i28; i29++) {
                    arrayList11.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i30 = p1.readInt();
                ArrayList arrayList12 = new ArrayList(i30);
                for (int i31 = 0; i31 != i30; i31++) {
                    arrayList12.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i32 = p1.readInt();
                ArrayList arrayList13 = new ArrayList(i32);
                for (int i33 = 0; i33 != i32; i33++) {
                    arrayList13.add(FilterOption.CREATOR.createFromParcel(p1));
                }
                int i34 = p1.readInt();
                ArrayList arrayList14 = new ArrayList(i34);
                for (int i35 = 0; i35 != i34; i35++) {
                    arrayList14.add(FilterOption.CREATOR.createFromParcel(p1));
                }

                // Arguments are passed positionally, in the constructor's declared order. This
                // order matches the read order above except that each display int sits just before
                // its own list.
                return new ProjectListFilterResponse(i, i2, arrayList, i5, arrayList2,
                        arrayList3, i10, arrayList4, i13, arrayList5,
                        i16, arrayList6, arrayList7, arrayList8,
                        arrayList9, arrayList10, arrayList11, arrayList12,
                        arrayList13, arrayList14);
            }

            /**
             * Returns an array of the requested length with every slot null. Callers fill it
             * themselves.
             */
            public final ProjectListFilterResponse[] newArray(int i) {
                return new ProjectListFilterResponse[i];
            }
        }
        CREATOR = new CreatorComputeStream2();
    }


    /**
     * The display flags have getters, and some of them can be reassigned inside the class because
     * those fields are not final.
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
     * Returns 0 because no field of this class holds a file descriptor.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns false as soon as one field differs. superAdmin and every list are compared, even
     * though superAdmin has no getter here. Lists are compared through Intrinsics.a, in field
     * order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
     * This combines the same twenty fields that equals compares, each step multiplying the running
     * value by 31. Overflow simply wraps around. Any field added to equals must be added here too,
     * or objects that compare equal could hash differently. The list hashCode calls assume no list
     * field is null.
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
     * The labels "superadmin" and "finacialYear" differ from the field names superAdmin and
     * financialYear. Log or test output matched on field names will not find those two.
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
     * Writes superAdmin, then each display int immediately before its paired list. Every list is
     * written as its size followed by each element's own writeToParcel, using the same flags i.
     * Each list field is dereferenced without a null guard, so all of them must be non-null when
     * this is called.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.superAdmin);
        parcel.writeInt(this.displayProjectTypes);
        ArrayList<FilterOption> arrayList = this.projectTypes;
        // The reader sizes its ArrayList from this count and reads exactly that many elements. The
        // count and the loop below must always cover the same list.
        parcel.writeInt(arrayList.size());
        for (FilterOption elementAt : arrayList) {
            elementAt.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.displayBranch);
        ArrayList<FilterOption> arrayList2 = this.branchList;
        parcel.writeInt(arrayList2.size());
        for (FilterOption elementAt2 : arrayList2) {
            elementAt2.writeToParcel(parcel, i);
        }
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
        ArrayList<FilterOption> arrayList13 = this.financialYear;
        parcel.writeInt(arrayList13.size());
        for (FilterOption elementAt13 : arrayList13) {
            elementAt13.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList14 = this.scheme;
        parcel.writeInt(arrayList14.size());
        for (FilterOption elementAt14 : arrayList14) {
            elementAt14.writeToParcel(parcel, i);
        }
    }

    // Each set bit in i7 replaces the matching argument with its default value.
    public ProjectListFilterResponse(int i, int i2, ArrayList arrayList, int i3, ArrayList arrayList2,
                                     ArrayList arrayList3, int i4, ArrayList arrayList4,
                                     int i5, ArrayList arrayList5, int i6,
                                     ArrayList arrayList6, ArrayList arrayList7,
                                     ArrayList arrayList8, ArrayList arrayList9, ArrayList arrayList10,
                                     ArrayList arrayList11, ArrayList arrayList12, ArrayList arrayList13,
                                     ArrayList arrayList14, int i7,
                                     DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of i7 stands for argument n, counting from 0. A set bit replaces that argument
        // with 0 for an int or a new empty ArrayList for a list. For example, i7 = 4 (bit 2)
        // replaces only projectTypes. Bit 1024 is tested with == 0 and the branches are swapped,
        // so it behaves the same as every other bit.
        this((i7 & 1) != 0 ? 0 : i, (i7 & 2) != 0 ? 0 : i2,
                (i7 & 4) != 0 ? new ArrayList() : arrayList, (i7 & 8) != 0 ? 0 : i3,
                (i7 & 16) != 0 ? new ArrayList() : arrayList2, (i7 & 32) != 0 ? new ArrayList() : arrayList3,
                (i7 & 64) != 0 ? 0 : i4, (i7 & 128) != 0 ? new ArrayList() : arrayList4,
                (i7 & 256) != 0 ? 0 : i5, (i7 & 512) != 0 ? new ArrayList() : arrayList5,
                (i7 & 1024) == 0 ? i6 : 0, (i7 & 2048) != 0 ? new ArrayList() : arrayList6,
                (i7 & 4096) != 0 ? new ArrayList() : arrayList7, (i7 & 8192) != 0 ? new ArrayList() : arrayList8,
                (i7 & 16384) != 0 ? new ArrayList() : arrayList9, (i7 & 32768) != 0 ? new ArrayList() : arrayList10,
                (i7 & 65536) != 0 ? new ArrayList() : arrayList11, (i7 & 131072) != 0 ? new ArrayList() : arrayList12,
                (i7 & 262144) != 0 ? new ArrayList() : arrayList13, (i7 & 524288) != 0 ? new ArrayList() : arrayList14);
    }
}
