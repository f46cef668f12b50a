/*
 * Holds a company's profile as read from JSON through Gson's SerializedName keys, and passes it
 * between Android components as a Parcelable. The outer object carries contact, address, tax and
 * listing fields plus two lists: plain integers under work_areas, and nested RegionState objects
 * that each hold a list of State entries. At every level, parcel writing and reading walk the same
 * fixed order, and each list is written as its size followed by its elements, so writeToParcel and
 * the matching CREATOR must always change together. Equality, hashing and toString cover every
 * field, including the mutable isExpand and select flags of the nested types.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * All of this class's own fields are final; the mutable state reachable from a profile is the
 * isExpand and select flags inside the RegionState and State elements of regionStates.
 */
public final class CompanyProfile implements Parcelable {
    @SerializedName("company_name")
    private final String companyName;
    @SerializedName("installer_name")
    private final String installerName;
    @SerializedName("mobile")
    private final String mobile;
    @SerializedName("active_plan_id")
    private final int activePlanId;
    @SerializedName("active_plan_name")
    private final String activePlanName;
    @SerializedName("about_company")
    private final String aboutCompany;
    @SerializedName("company_address")
    private final String companyAddress;
    @SerializedName("city")
    private final String city;
    @SerializedName("state")
    private final String state;
    @SerializedName("pincode")
    private final String pincode;
    /**
     * Longitude and latitude are kept as strings, and the defaulting constructor fills them with
     * "0.0" rather than "", so a default-built profile still holds a numeric text of zero for
     * both.
     */
    @SerializedName("longitude")
    private final String longitude;
    @SerializedName("latitude")
    private final String latitude;
    @SerializedName("pan")
    private final String pan;
    @SerializedName("GST")
    private final String gst;
    @SerializedName("contact_person")
    private final String contactPerson;
    @SerializedName("designation")
    private final String designation;
    @SerializedName("email")
    private final String email;
    @SerializedName("landline")
    private final String landline;
    @SerializedName("show_in_listing")
    private final int showInListing;
    /**
     * A flat list of integers, written to the parcel as a count followed by one int per element.
     */
    @SerializedName("work_areas")
    private final List<Integer> workAreas;
    /**
     * The JSON key installer_wise_region_states feeds this list; each element is a RegionState
     * whose own State list nests one level deeper.
     */
    @SerializedName("installer_wise_region_states")
    private final List<RegionState> regionStates;
    @SerializedName("logo")
    private final String logo;
    /**
     * Rebuilds a profile by reading values in exactly the order writeToParcel wrote them; reading
     * any field out of turn shifts every later read, giving wrong values or an exception.
     */
    public static final Parcelable.Creator<CompanyProfile> CREATOR=new Parcelable.Creator<CompanyProfile>() {
        public final CompanyProfile createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object) parcel, "parcel");
            // If readString returns null here, the constructor's null checks throw, because every
            // string parameter is required to be non-null.
            String companyName = parcel.readString();
            String installerName = parcel.readString();
            String mobile = parcel.readString();
            int activePlanId = parcel.readInt();
            String activePlanName = parcel.readString();
            String aboutCompany = parcel.readString();
            String companyAddress = parcel.readString();
            String city = parcel.readString();
            String state = parcel.readString();
            String pincode = parcel.readString();
            String longitude = parcel.readString();
            String latitude = parcel.readString();
            String pan = parcel.readString();
            String gst = parcel.readString();
            String contactPerson = parcel.readString();
            String designation = parcel.readString();
            String email = parcel.readString();
            String landline = parcel.readString();
            int showInListing = parcel.readInt();
            // The count written by writeToParcel sizes the list up front; a count of zero gives an
            // empty list, and a negative count makes the ArrayList constructor throw
            // IllegalArgumentException before the loop runs.
            int workAreaCount = parcel.readInt();
            ArrayList workAreas = new ArrayList(workAreaCount);
            for (int i = 0; i != workAreaCount; i++) {
                workAreas.add(Integer.valueOf(parcel.readInt()));
            }
            int regionStateCount = parcel.readInt();
            // Each RegionState consumes its own fields and nested States from the same parcel, so
            // after this loop the read position sits exactly at the logo string.
            ArrayList regionStates = new ArrayList(regionStateCount);
            for (int i2 = 0; i2 != regionStateCount; i2++) {
                regionStates.add(RegionState.CREATOR.createFromParcel(parcel));
            }
            // logo is read last, after both lists, matching its position at the end of
            // writeToParcel.
            return new CompanyProfile(companyName, installerName, mobile, activePlanId, activePlanName, aboutCompany, companyAddress, city, state, pincode, longitude, latitude, pan, gst, contactPerson, designation, email, landline, showInListing, workAreas, regionStates, parcel.readString());
        }

        // Lets the platform allocate a typed array of length i when a parcel holds an array of
        // profiles.
        public final CompanyProfile[] newArray(int i) {
            return new CompanyProfile[i];
        }
    };

    /**
     * Zero tells the platform that the flattened form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Mask 4194303 is 2^22 - 1, with all 22 bits set. Every argument therefore takes its default:
     * "" for strings, 0 for ints, "0.0" for longitude and latitude, and CollectionsKt.emptyList() for both lists.
     */
    public CompanyProfile() {
        // When Gson deserializes this class it calls this no-argument constructor and then sets
        // fields by reflection, so keys absent from the JSON keep these defaults.
        this((String) null, (String) null, (String) null, 0, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (List) null, (List) null, (String) null, 4194303, (DefaultConstructorMarker) null);
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getInstallerName() {
        return this.installerName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getAboutCompany() {
        return this.aboutCompany;
    }

    public final String getCompanyAddress() {
        return this.companyAddress;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getPan() {
        return this.pan;
    }

    public final String getGst() {
        return this.gst;
    }

    public final String getContactPerson() {
        return this.contactPerson;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLandline() {
        return this.landline;
    }

    public final int getShowInListing() {
        return this.showInListing;
    }

    /**
     * Returns the stored list itself, so changes made through setExpand or setSelect on its
     * elements show up in this profile and alter its equals and hashCode.
     */
    public final List<RegionState> getRegionStates() {
        return this.regionStates;
    }

    public final String getLogo() {
        return this.logo;
    }

    /**
     * Every reference argument must be non-null; the checks run before any field is assigned and
     * throw naming the first null parameter, while the two int parameters need no check.
     */
    public CompanyProfile(String companyName, String installerName, String mobile, int activePlanId, String activePlanName, String aboutCompany, String companyAddress, String city, String state, String pincode, String longitude, String latitude, String pan, String gst, String contactPerson, String designation, String email, String landline, int showInListing, List<Integer> workAreas, List<RegionState> regionStates, String logo) {
        Intrinsics.checkNotNullParameter((Object) companyName, "companyName");
        Intrinsics.checkNotNullParameter((Object) installerName, "installerName");
        Intrinsics.checkNotNullParameter((Object) mobile, "mobile");
        Intrinsics.checkNotNullParameter((Object) activePlanName, "activePlanName");
        Intrinsics.checkNotNullParameter((Object) aboutCompany, "aboutCompany");
        Intrinsics.checkNotNullParameter((Object) companyAddress, "companyAddress");
        Intrinsics.checkNotNullParameter((Object) city, "city");
        Intrinsics.checkNotNullParameter((Object) state, "state");
        Intrinsics.checkNotNullParameter((Object) pincode, "pincode");
        Intrinsics.checkNotNullParameter((Object) longitude, "longitude");
        Intrinsics.checkNotNullParameter((Object) latitude, "latitude");
        Intrinsics.checkNotNullParameter((Object) pan, "pan");
        Intrinsics.checkNotNullParameter((Object) gst, "gST");
        Intrinsics.checkNotNullParameter((Object) contactPerson, "contactPerson");
        Intrinsics.checkNotNullParameter((Object) designation, "designation");
        Intrinsics.checkNotNullParameter((Object) email, "email");
        Intrinsics.checkNotNullParameter((Object) landline, "landline");
        Intrinsics.checkNotNullParameter(workAreas, "workAreas");
        Intrinsics.checkNotNullParameter(regionStates, "regionStates");
        Intrinsics.checkNotNullParameter((Object) logo, "logo");
        this.companyName = companyName;
        this.installerName = installerName;
        this.mobile = mobile;
        this.activePlanId = activePlanId;
        this.activePlanName = activePlanName;
        this.aboutCompany = aboutCompany;
        this.companyAddress = companyAddress;
        this.city = city;
        this.state = state;
        this.pincode = pincode;
        this.longitude = longitude;
        this.latitude = latitude;
        this.pan = pan;
        this.gst = gst;
        this.contactPerson = contactPerson;
        this.designation = designation;
        this.email = email;
        this.landline = landline;
        this.showInListing = showInListing;
        // The lists are stored as given, not copied, so later changes to them by the caller are
        // seen by this profile.
        this.workAreas = workAreas;
        this.regionStates = regionStates;
        this.logo = logo;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public CompanyProfile(String companyName, String installerName, String mobile, int activePlanId, String activePlanName, String aboutCompany, String companyAddress, String city, String state, String pincode, String longitude, String latitude, String pan, String gst, String contactPerson, String designation, String email, String landline, int showInListing, List workAreas, List regionStates, String logo, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 1024 | 2048 = 3072 sets bits 10 and 11, so longitude and latitude
        // become "0.0" while every other argument passes through; those other values still go
        // through the main constructor's null checks, so a null argument whose bit is clear
        // throws.
        this((mask & 1) != 0 ? "" : companyName, (mask & 2) != 0 ? "" : installerName, (mask & 4) != 0 ? "" : mobile, (mask & 8) != 0 ? 0 : activePlanId, (mask & 16) != 0 ? "" : activePlanName, (mask & 32) != 0 ? "" : aboutCompany, (mask & 64) != 0 ? "" : companyAddress, (mask & 128) != 0 ? "" : city, (mask & 256) != 0 ? "" : state, (mask & 512) != 0 ? "" : pincode, (mask & 1024) != 0 ? "0.0" : longitude, (mask & 2048) != 0 ? "0.0" : latitude, (mask & 4096) != 0 ? "" : pan, (mask & 8192) != 0 ? "" : gst, (mask & 16384) != 0 ? "" : contactPerson, (32768 & mask) != 0 ? "" : designation, (65536 & mask) != 0 ? "" : email, (131072 & mask) != 0 ? "" : landline, (262144 & mask) != 0 ? 0 : showInListing, (524288 & mask) != 0 ? CollectionsKt.emptyList() : workAreas, (1048576 & mask) != 0 ? CollectionsKt.emptyList() : regionStates, (2097152 & mask) != 0 ? "" : logo);
    }

    /**
     * Lists all 22 fields in declaration order under the label CompanyProfileModel, with the gst
     * field shown as gST; the lists print through their own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CompanyProfileModel(companyName=");
        sb.append(this.companyName);
        sb.append(", installerName=");
        sb.append(this.installerName);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", activePlanId=");
        sb.append(this.activePlanId);
        sb.append(", activePlanName=");
        sb.append(this.activePlanName);
        sb.append(", aboutCompany=");
        sb.append(this.aboutCompany);
        sb.append(", companyAddress=");
        sb.append(this.companyAddress);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", pincode=");
        sb.append(this.pincode);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", pan=");
        sb.append(this.pan);
        sb.append(", gST=");
        sb.append(this.gst);
        sb.append(", contactPerson=");
        sb.append(this.contactPerson);
        sb.append(", designation=");
        sb.append(this.designation);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", landline=");
        sb.append(this.landline);
        sb.append(", showInListing=");
        sb.append(this.showInListing);
        sb.append(", workAreas=");
        sb.append(this.workAreas);
        sb.append(", regionStates=");
        sb.append(this.regionStates);
        sb.append(", logo=");
        sb.append(this.logo);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Folds all 22 fields in declaration order with multiplier 31, letting int overflow wrap;
        // it reads the same fields equals compares, so equal profiles hash equally. With two
        // fields only, names "a" (hash 97) and "b" (hash 98) would give 97 * 31 + 98 = 3105 before
        // the next field is folded in.
        return ((((((((((((((((((((this.companyName.hashCode() * 31 + this.installerName.hashCode()) * 31 + this.mobile.hashCode()) * 31 + this.activePlanId) * 31 + this.activePlanName.hashCode())
                * 31 + this.aboutCompany.hashCode()) * 31 + this.companyAddress.hashCode()) * 31 + this.city.hashCode()) * 31 + this.state.hashCode()) * 31 + this.pincode.hashCode())
                * 31 + this.longitude.hashCode()) * 31 + this.latitude.hashCode()) * 31 + this.pan.hashCode()) * 31 + this.gst.hashCode()) * 31 + this.contactPerson.hashCode())
                * 31 + this.designation.hashCode()) * 31 + this.email.hashCode()) * 31 + this.landline.hashCode()) * 31 + this.showInListing) * 31 + this.workAreas.hashCode()) * 31
                + this.regionStates.hashCode()) * 31 + this.logo.hashCode();
    }

    /**
     * Compares fields in declaration order and stops at the first difference; strings go through
     * Intrinsics.areEqual, and the lists compare element by element in order, so the same work
     * areas in a different order make two profiles unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyProfile)) {
            return false;
        }
        CompanyProfile companyProfile = (CompanyProfile) obj;
        if (!Intrinsics.areEqual((Object) this.companyName, (Object) companyProfile.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.installerName, (Object) companyProfile.installerName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mobile, (Object) companyProfile.mobile)) {
            return false;
        }
        if (this.activePlanId != companyProfile.activePlanId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.activePlanName, (Object) companyProfile.activePlanName)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.aboutCompany, (Object) companyProfile.aboutCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.companyAddress, (Object) companyProfile.companyAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.city, (Object) companyProfile.city)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.state, (Object) companyProfile.state)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pincode, (Object) companyProfile.pincode)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longitude, (Object) companyProfile.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.latitude, (Object) companyProfile.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pan, (Object) companyProfile.pan)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.gst, (Object) companyProfile.gst)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contactPerson, (Object) companyProfile.contactPerson)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.designation, (Object) companyProfile.designation)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.email, (Object) companyProfile.email)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.landline, (Object) companyProfile.landline)) {
            return false;
        }
        if (this.showInListing != companyProfile.showInListing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workAreas, companyProfile.workAreas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionStates, companyProfile.regionStates)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.logo, (Object) companyProfile.logo)) {
            return false;
        }
        return true;
    }

    /**
     * Writes fields in the order createFromParcel reads them, with each list written as its size
     * and then its elements so that the reader knows how many to consume; the flags value i is
     * passed unchanged to every nested RegionState.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.companyName);
        parcel.writeString(this.installerName);
        parcel.writeString(this.mobile);
        parcel.writeInt(this.activePlanId);
        parcel.writeString(this.activePlanName);
        parcel.writeString(this.aboutCompany);
        parcel.writeString(this.companyAddress);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.pincode);
        parcel.writeString(this.longitude);
        parcel.writeString(this.latitude);
        parcel.writeString(this.pan);
        parcel.writeString(this.gst);
        parcel.writeString(this.contactPerson);
        parcel.writeString(this.designation);
        parcel.writeString(this.email);
        parcel.writeString(this.landline);
        parcel.writeInt(this.showInListing);
        List<Integer> list = this.workAreas;
        parcel.writeInt(list.size());
        // Each Integer is unboxed to an int, matching the readInt calls on the reading side.
        for (Number intValue : list) {
            parcel.writeInt(intValue.intValue());
        }
        List<RegionState> list2 = this.regionStates;
        parcel.writeInt(list2.size());
        for (RegionState regionState : list2) {
            regionState.writeToParcel(parcel, i);
        }
        // logo goes last, after both variable-length lists.
        parcel.writeString(this.logo);
    }

    /**
     * Groups State entries under one region with an id; isExpand has no SerializedName and is
     * changed at runtime through setExpand, yet it still counts in equals, hashCode and the
     * parcel.
     */
    public static final class RegionState implements Parcelable {
        @SerializedName("id")
        private final int id;
        private boolean isExpand;
        @SerializedName("region")
        private final String region;
        @SerializedName("states")
        private final ArrayList<State> states;
        /**
         * Reads id, region, the state count and that many States, then isExpand, which is the
         * order writeToParcel uses.
         */
        public static final Creator<RegionState> CREATOR = new Creator<RegionState>() {
            public final RegionState createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter((Object) parcel, "parcel");
                int id = parcel.readInt();
                String region = parcel.readString();
                int stateCount = parcel.readInt();
                ArrayList states = new ArrayList(stateCount);
                for (int i = 0; i != stateCount; i++) {
                    states.add(State.CREATOR.createFromParcel(parcel));
                }
                // isExpand travels as an int, and any nonzero value means true; it is read only
                // after the whole state list because it is written last.
                return new RegionState(id, region, states, parcel.readInt() != 0);
            }

            public final RegionState[] newArray(int i) {
                return new RegionState[i];
            }
        };

        public int describeContents() {
            return 0;
        }

        /**
         * One selectable entry with an id, a name and an int selection flag read from is_select;
         * select is the only mutable field, and since it takes part in equals and hashCode,
         * calling setSelect changes both.
         */
        public static final class State implements Parcelable {
            @SerializedName("id")
            private final int id;
            @SerializedName("name")
            private final String name;
            @SerializedName("is_select")
            private int select;
            public static final Creator<State> CREATOR = new Creator<State>() {
                public final State createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter((Object) parcel, "parcel");
                    // Java evaluates arguments left to right, so the three reads happen in the
                    // order id, name, select, the same order writeToParcel writes them.
                    return new State(parcel.readInt(), parcel.readString(), parcel.readInt());
                }

                public final State[] newArray(int i) {
                    return new State[i];
                }
            };

            public int describeContents() {
                return 0;
            }

            // Each set bit in mask replaces the matching argument with its default value.
            public State(int id, String name, int select, int mask, DefaultConstructorMarker marker) {
                // Example: mask 2 keeps id and select and replaces only name with "".
                this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0 : select);
            }

            public State() {
                // Mask 7 sets all three bits, giving id 0, name "" and select 0.
                this(0, (String) null, 0, 7, (DefaultConstructorMarker) null);
            }

            public State(int id, String name, int select) {
                // Only name needs a check; the two int parameters cannot be null.
                Intrinsics.checkNotNullParameter(name, "name");
                this.id = id;
                this.name = name;
                this.select = select;
            }

            public final int getId() {
                return this.id;
            }

            public final String getName() {
                return this.name;
            }

            public final int getSelect() {
                return this.select;
            }

            public final void setSelect(int i) {
                this.select = i;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof State)) {
                    return false;
                }
                State state = (State) obj;
                if (this.id != state.id) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.name, (Object) state.name)) {
                    return false;
                }
                return this.select == state.select;
            }

            public int hashCode() {
                // For id 1, name "a" (hash 97) and select 0 the result is (1 * 31 + 97) * 31 + 0 =
                // 3968.
                return (this.id * 31 + this.name.hashCode()) * 31 + this.select;
            }

            public String toString() {
                // The select field is printed under the label isSelect.
                return "State(id=" + this.id + ", name=" + this.name + ", isSelect=" + this.select + ")";
            }

            /**
             * Writes id, name, select, the exact order the CREATOR reads them.
             */
            public void writeToParcel(Parcel parcel, int i) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeInt(this.id);
                parcel.writeString(this.name);
                parcel.writeInt(this.select);
            }
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public RegionState(int id, String region, ArrayList states, boolean isExpand, int mask, DefaultConstructorMarker marker) {
            // A defaulted states value is a fresh ArrayList for each instance, so default-built
            // regions never share one list.
            this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : region, (mask & 4) != 0 ? new ArrayList() : states, (mask & 8) != 0 ? false : isExpand);
        }

        public RegionState() {
            // Mask 15 sets all four bits: id 0, region "", a new empty list and isExpand false.
            this(0, (String) null, (ArrayList) null, false, 15, (DefaultConstructorMarker) null);
        }

        public RegionState(int id, String region, ArrayList<State> states, boolean isExpand) {
            Intrinsics.checkNotNullParameter(region, "region");
            Intrinsics.checkNotNullParameter(states, "states");
            this.id = id;
            this.region = region;
            this.states = states;
            this.isExpand = isExpand;
        }

        public final String getRegion() {
            return this.region;
        }

        /**
         * Returns the internal list itself; adding, removing or reselecting States through it
         * changes this region's equals and hashCode.
         */
        public final ArrayList<State> getStates() {
            return this.states;
        }

        public final boolean isExpand() {
            return this.isExpand;
        }

        public final void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegionState)) {
                return false;
            }
            RegionState regionState = (RegionState) obj;
            if (this.id != regionState.id) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.region, (Object) regionState.region)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.states, regionState.states)) {
                return false;
            }
            return this.isExpand == regionState.isExpand;
        }

        public int hashCode() {
            // isExpand contributes 1 or 0. For id 2, region "" (hash 0), an empty list (hash 1)
            // and isExpand true: ((2 * 31 + 0) * 31 + 1) * 31 + 1 = 59614.
            return ((this.id * 31 + this.region.hashCode()) * 31 + this.states.hashCode()) * 31 + (this.isExpand ? 1 : 0);
        }

        public String toString() {
            return "RegionState(id=" + this.id + ", region=" + this.region + ", states=" + this.states + ", isExpand=" + this.isExpand + ")";
        }

        /**
         * Writes id, region, the state count and each State, then isExpand as 1 or 0, matching
         * what the CREATOR reads.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeInt(this.id);
            parcel.writeString(this.region);
            ArrayList<State> arrayList = this.states;
            parcel.writeInt(arrayList.size());
            for (State state : arrayList) {
                state.writeToParcel(parcel, i);
            }
            parcel.writeInt(this.isExpand ? 1 : 0);
        }
    }
}
