/*
 * Holds the details of one project as returned by the server: a ProjectData site record, a list of
 * installers, a CustomerData record, three lists of FilterOption choices (bill category, discoms
 * and district) and three integer values. Gson fills it from the JSON keys on each field. The main
 * constructor stores the values only after rejecting null for every object field. As a Parcelable,
 * the outer class writes its lists as a count plus elements and its ints directly, while each
 * nested record writes itself as a single JSON string. createFromParcel must read all of this in
 * exactly the written order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class ProjectDetailsResponse implements Parcelable {
    @SerializedName("projectData")
    private final ProjectData projectData;
    @SerializedName("installerData")
    private final ArrayList<InstallerList2> installerData;
    @SerializedName("customerData")
    private final CustomerData customerData;
    @SerializedName("bill_category")
    private final ArrayList<FilterOption> billCategory;
    @SerializedName("discoms")
    private final ArrayList<FilterOption> discoms;
    @SerializedName("district")
    private final ArrayList<FilterOption> district;
    /**
     * The three int fields are primitives, so they default to 0 and need no null check.
     */
    @SerializedName("fetchButtonDisp")
    private final int fetchButtonDisp;
    @SerializedName("installerDropdown")
    private final int installerDropdown;
    @SerializedName("displayApplyOnline")
    private final int displayApplyOnline;

    /**
     * Mirrors writeToParcel step by step: ProjectData, installer count and items, CustomerData,
     * the three FilterOption lists each as count and items, then the three ints.
     */
    public static final Creator<ProjectDetailsResponse> CREATOR = new Creator<ProjectDetailsResponse>() {
        public ProjectDetailsResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Consumes exactly one string from the parcel: the JSON written by
            // ProjectData.writeToParcel.
            ProjectData projectData = ProjectData.CREATOR.createFromParcel(in);
            int size = in.readInt();
            ArrayList installerData = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                installerData.add(InstallerList2.CREATOR.createFromParcel(in));
            }
            CustomerData customerData = CustomerData.CREATOR.createFromParcel(in);
            // The same size variable is reused for every list; each list reads its own count
            // immediately before its elements.
            size = in.readInt();
            ArrayList billCategory = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                billCategory.add(FilterOption.CREATOR.createFromParcel(in));
            }
            size = in.readInt();
            ArrayList discoms = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                discoms.add(FilterOption.CREATOR.createFromParcel(in));
            }
            size = in.readInt();
            ArrayList district = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                district.add(FilterOption.CREATOR.createFromParcel(in));
            }
            // These three ints come last and in field order; reading them at any other point would
            // misalign every later value.
            int fetchButtonDisp = in.readInt();
            int installerDropdown = in.readInt();
            int displayApplyOnline = in.readInt();
            return new ProjectDetailsResponse(projectData, installerData, customerData,
                    billCategory, discoms, district, fetchButtonDisp, installerDropdown, displayApplyOnline);
        }

        public ProjectDetailsResponse[] newArray(int size) {
            return new ProjectDetailsResponse[size];
        }
    };

    public ProjectDetailsResponse() {
        // 511 is 2^9 - 1, nine low bits set, one per argument, so every argument takes its
        // default. That gives a new ProjectData and CustomerData with empty strings and form type
        // 0, four empty lists and three zero ints.
        this(null, null, null, null, null, null, 0, 0, 0, 511, null);
    }

    public ProjectDetailsResponse(ProjectData projectData, ArrayList<InstallerList2> installerData,
                                  CustomerData customerData, ArrayList<FilterOption> billCategory, ArrayList<FilterOption> discoms,
                                  ArrayList<FilterOption> district, int fetchButtonDisp, int installerDropdown, int displayApplyOnline) {
        // Six reference arguments are checked; the three ints need no check. A failed check throws
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(projectData, "projectData");
        Intrinsics.checkNotNullParameter(installerData, "installerData");
        Intrinsics.checkNotNullParameter(customerData, "customerData");
        Intrinsics.checkNotNullParameter(billCategory, "billCategory");
        Intrinsics.checkNotNullParameter(discoms, "discoms");
        Intrinsics.checkNotNullParameter(district, "district");
        this.projectData = projectData;
        this.installerData = installerData;
        this.customerData = customerData;
        this.billCategory = billCategory;
        this.discoms = discoms;
        this.district = district;
        this.fetchButtonDisp = fetchButtonDisp;
        this.installerDropdown = installerDropdown;
        this.displayApplyOnline = displayApplyOnline;
    }

    public ProjectDetailsResponse(ProjectData projectData, ArrayList installerData, CustomerData customerData,
                                  ArrayList billCategory, ArrayList discoms, ArrayList district, int fetchButtonDisp, int installerDropdown,
                                  int displayApplyOnline, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to arguments in order: 1 projectData, 2 installerData, 4 customerData, 8
        // billCategory, 16 discoms, 32 district, and 64, 128 and 256 the three ints. For example,
        // i = 40 (32 + 8) replaces only billCategory and district with empty lists.
        this((i & 1) != 0 ? new ProjectData() : projectData, (i & 2) != 0 ? new ArrayList() : installerData,
                (i & 4) != 0 ? new CustomerData() : customerData, (i & 8) != 0 ? new ArrayList() : billCategory,
                (i & 16) != 0 ? new ArrayList() : discoms, (i & 32) != 0 ? new ArrayList() : district,
                (i & 64) != 0 ? 0 : fetchButtonDisp, (i & 128) != 0 ? 0 : installerDropdown,
                (i & 256) != 0 ? 0 : displayApplyOnline);
    }

    public final ProjectData getProjectData() {
        return this.projectData;
    }

    public final ArrayList<InstallerList2> getInstallerData() {
        return this.installerData;
    }

    public final CustomerData getCustomerData() {
        return this.customerData;
    }

    public final ArrayList<FilterOption> getBillCategory() {
        return this.billCategory;
    }

    public final ArrayList<FilterOption> getDiscoms() {
        return this.discoms;
    }

    public final ArrayList<FilterOption> getDistrict() {
        return this.district;
    }

    public final int getInstallerDropdown() {
        return this.installerDropdown;
    }

    public final int getDisplayApplyOnline() {
        return this.displayApplyOnline;
    }

    public String toString() {
        return "ProjectDetailsResponse(projectData=" + this.projectData + ", installerData=" + this.installerData + ", customerData=" + this.customerData + ", billCategory=" + this.billCategory + ", discoms=" + this.discoms + ", district=" + this.district + ", fetchButtonDisp=" + this.fetchButtonDisp + ", installerDropdown=" + this.installerDropdown + ", displayApplyOnline=" + this.displayApplyOnline + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The nested record writes itself as one JSON string, so the installer count comes right
        // after it in the parcel.
        this.projectData.writeToParcel(parcel, flags);
        ArrayList installerData = this.installerData;
        parcel.writeInt(installerData.size());
        Iterator loop_1_iterator = installerData.iterator();
        while (loop_1_iterator.hasNext()) {
            ((InstallerList2) loop_1_iterator.next()).writeToParcel(parcel, flags);
        }
        // CustomerData is written between the installer list and the FilterOption lists, matching
        // the read in CREATOR.
        this.customerData.writeToParcel(parcel, flags);
        ArrayList billCategory = this.billCategory;
        parcel.writeInt(billCategory.size());
        Iterator loop_2_iterator = billCategory.iterator();
        while (loop_2_iterator.hasNext()) {
            ((FilterOption) loop_2_iterator.next()).writeToParcel(parcel, flags);
        }
        ArrayList discoms = this.discoms;
        parcel.writeInt(discoms.size());
        Iterator loop_3_iterator = discoms.iterator();
        while (loop_3_iterator.hasNext()) {
            ((FilterOption) loop_3_iterator.next()).writeToParcel(parcel, flags);
        }
        ArrayList district = this.district;
        parcel.writeInt(district.size());
        Iterator loop_4_iterator = district.iterator();
        while (loop_4_iterator.hasNext()) {
            ((FilterOption) loop_4_iterator.next()).writeToParcel(parcel, flags);
        }
        // The ints are written after all the lists, in the same order CREATOR reads them.
        parcel.writeInt(this.fetchButtonDisp);
        parcel.writeInt(this.installerDropdown);
        parcel.writeInt(this.displayApplyOnline);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProjectDetailsResponse)) {
            return false;
        }
        ProjectDetailsResponse projectDetailsResponse = (ProjectDetailsResponse) other;
        // Neither ProjectData nor CustomerData overrides equals, so this check and the
        // customerData check compare by reference. Two responses holding equal but separate nested
        // records are therefore unequal.
        if (!Intrinsics.areEqual(this.projectData, projectDetailsResponse.projectData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerData, projectDetailsResponse.installerData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerData, projectDetailsResponse.customerData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.billCategory, projectDetailsResponse.billCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discoms, projectDetailsResponse.discoms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.district, projectDetailsResponse.district)) {
            return false;
        }
        if (this.fetchButtonDisp != projectDetailsResponse.fetchButtonDisp) {
            return false;
        }
        if (this.installerDropdown != projectDetailsResponse.installerDropdown) {
            return false;
        }
        return this.displayApplyOnline == projectDetailsResponse.displayApplyOnline;
    }

    public int hashCode() {
        // Folds the nine fields with multiplier 31. The nested records add their identity hash,
        // since they do not override hashCode.
        return (((((((((((((((this.projectData.hashCode() * 31) + this.installerData.hashCode()) * 31) + this.customerData.hashCode()) * 31) + this.billCategory.hashCode()) * 31) + this.discoms.hashCode()) * 31) + this.district.hashCode()) * 31) + this.fetchButtonDisp) * 31) + this.installerDropdown) * 31) + this.displayApplyOnline;
    }

    /** The project's site: form type (3001 asks for Aadhaar instead of PAN), address and locality codes. Parcelled as its JSON. */
    public static final class ProjectData implements Parcelable {
        /**
         * Reads one string and lets Gson rebuild the record from it. A new Gson is made on each
         * call, so nothing is kept between parcels.
         */
        public static final Creator<ProjectData> CREATOR = new Creator<ProjectData>() {
            public ProjectData createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), ProjectData.class);
            }

            public ProjectData[] newArray(int size) {
                return new ProjectData[size];
            }
        };
        /**
         * Gson builds this class through its implicit no-argument constructor, so any field absent
         * from the JSON keeps its initializer: strings stay empty and formType stays 0.
         */
        @SerializedName("form_type")
        private int formType;
        @SerializedName("address")
        private String address = "";
        @SerializedName("state")
        private String state = "";
        @SerializedName("pincode")
        private String pincode = "";
        @SerializedName("locality_code")
        private String localityCode = "";
        @SerializedName("sub_locality_code")
        private String subLocalityCode = "";

        public int getFormType() { return formType; }

        public String getAddress() { return address; }

        public String getState() { return state; }

        public String getPincode() { return pincode; }

        public String getLocalityCode() { return localityCode; }

        public String getSubLocalityCode() { return subLocalityCode; }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Serializes every field through Gson into one string. flags is not used, and the
            // CREATOR above reads exactly one string back.
            out.writeString(new Gson().toJson(this));
        }
    }

    /** The project's customer. Parcelled as its JSON. */
    public static final class CustomerData implements Parcelable {
        public static final Creator<CustomerData> CREATOR = new Creator<CustomerData>() {
            // Same scheme as ProjectData: a single JSON string, read and parsed by a new Gson.
            public CustomerData createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), CustomerData.class);
            }

            public CustomerData[] newArray(int size) {
                return new CustomerData[size];
            }
        };
        /**
         * These empty-string initializers survive when the JSON lacks a key, because Gson builds
         * the object through its implicit no-argument constructor.
         */
        @SerializedName("name")
        private String name = "";
        @SerializedName("email")
        private String email = "";
        @SerializedName("mobile")
        private String mobile = "";

        public String getName() { return name; }

        public String getEmail() { return email; }

        public String getMobile() { return mobile; }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            // Writes the whole record as one JSON string, the only value CREATOR reads for it.
            out.writeString(new Gson().toJson(this));
        }
    }
}
