/*
 * Holds the full set of details for a project being edited: its name and coordinates, type codes,
 * roof area, bill and energy figures, capacity, backup settings, customer contact data, postal
 * address parts, savings and solar ratio. Gson fills the fields from snake_case or lowercase JSON
 * keys through SerializedName. All fields are final, so an instance does not change once built.
 * writeToParcel and the nested ResponseCreator share one fixed field sequence of strings, doubles
 * and ints, and the two must be edited together. equals, hashCode and toString each cover all 26
 * fields.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class ProjectDetailOnEditResponse implements Parcelable {
    // The Android framework finds this static field by name when it rebuilds an instance from a
    // Parcel.
    public static final Parcelable.Creator<ProjectDetailOnEditResponse> CREATOR = new ResponseCreator();

    @SerializedName("address")
    private final String address;

    @SerializedName("area_type")
    private final int areaType;

    @SerializedName("backup_type")
    private final int backupType;

    @SerializedName("bill")
    private final double bill;

    // Read by callers through getCategoryType rather than a getter named after the field.
    @SerializedName("c_type")
    private final int cType;

    @SerializedName("city")
    private final String city;

    @SerializedName("country")
    private final String country;

    @SerializedName("energy_con")
    private final double energyCon;

    // The JSON key is the all-lowercase highcapacity, while the field is highCapacity; the
    // annotation, not the field name, decides which key Gson reads, so the field can be renamed
    // while the annotation stays.
    @SerializedName("highcapacity")
    private final double highCapacity;

    @SerializedName("hours")
    private final double hours;

    // Stored as text rather than a boolean, so whatever string the JSON carries is kept unchanged;
    // it also crosses the Parcel as a string.
    @SerializedName("is_residential")
    private final String isResidential;

    @SerializedName("landmark")
    private final String landmark;

    @SerializedName("customer_email")
    private final String customerEmail;

    // A plain double whose default is 0.0, so an instance built with defaults holds the coordinate
    // pair 0,0.
    @SerializedName("lat")
    private final double lat;

    @SerializedName("lon")
    private final double lon;

    @SerializedName("avg_gen")
    private final double avgGen;

    // Kept as a string, while highCapacity below is a double; the two are written to the Parcel
    // with different calls and must stay that way.
    @SerializedName("capacity")
    private final String capacity;

    @SerializedName("customer_mobile")
    private final String customerMobile;

    @SerializedName("customer_name")
    private final String customerName;

    @SerializedName("pincode")
    private final String pincode;

    @SerializedName("proj_name")
    private final String projName;

    @SerializedName("roof_area")
    private final double roofArea;

    // A string, not a number, so it is compared and hashed as text in equals and hashCode.
    @SerializedName("saving_month")
    private final String savingMonth;

    @SerializedName("solar_ratio")
    private final double solarRatio;

    @SerializedName("state")
    private final String state;

    @SerializedName("state_short_name")
    private final String stateShortName;

    private static final class ResponseCreator implements Parcelable.Creator<ProjectDetailOnEditResponse> {
        @Override
        public final ProjectDetailOnEditResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must match writeToParcel one for one: a string, two doubles, an int, a
            // double, an int, three doubles, a string, a double, an int, a double, eleven strings
            // (address through savingMonth), a double and a final string. Java evaluates arguments
            // left to right, so this sequence is also the constructor's parameter order. A single
            // misplaced readInt or readDouble shifts every later value.
            return new ProjectDetailOnEditResponse(parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readDouble(), parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString(), parcel.readDouble(), parcel.readInt(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString());
        }

        @Override
        public final ProjectDetailOnEditResponse[] newArray(int i) {
            return new ProjectDetailOnEditResponse[i];
        }
    }

    public ProjectDetailOnEditResponse() {
        // Mask 67108863 is 2 to the 26th minus 1, so all 26 low bits are set and every argument
        // defaults: empty strings, 0.0 for doubles and 0 for ints.
        this((String) null, 0.0d, 0.0d, 0, 0.0d, 0, 0.0d, 0.0d, 0.0d, (String) null, 0.0d, 0, 0.0d, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0.0d, (String) null, 67108863, (DefaultConstructorMarker) null);
    }

    public ProjectDetailOnEditResponse(String projName, double lat, double lon, int cType, double roofArea, int areaType, double bill, double energyCon, double avgGen, String capacity, double highCapacity, int backupType, double hours, String address, String customerName, String customerMobile, String customerEmail, String city, String state, String stateShortName, String country, String pincode, String landmark, String savingMonth, double solarRatio, String isResidential) {
        // All 14 string parameters are checked and throw if null, while the doubles and ints are
        // primitives and need no check; this lets hashCode call hashCode on each string field.
        Intrinsics.checkNotNullParameter(projName, "projName");
        Intrinsics.checkNotNullParameter(capacity, "capacity");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(customerMobile, "customerMobile");
        Intrinsics.checkNotNullParameter(customerEmail, "customerEmail");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(stateShortName, "stateShortName");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        Intrinsics.checkNotNullParameter(landmark, "landmark");
        Intrinsics.checkNotNullParameter(savingMonth, "savingMonth");
        Intrinsics.checkNotNullParameter(isResidential, "isResidential");
        this.projName = projName;
        this.lat = lat;
        this.lon = lon;
        this.cType = cType;
        this.roofArea = roofArea;
        this.areaType = areaType;
        this.bill = bill;
        this.energyCon = energyCon;
        this.avgGen = avgGen;
        this.capacity = capacity;
        this.highCapacity = highCapacity;
        this.backupType = backupType;
        this.hours = hours;
        this.address = address;
        this.customerName = customerName;
        this.customerMobile = customerMobile;
        this.customerEmail = customerEmail;
        this.city = city;
        this.state = state;
        this.stateShortName = stateShortName;
        this.country = country;
        this.pincode = pincode;
        this.landmark = landmark;
        this.savingMonth = savingMonth;
        this.solarRatio = solarRatio;
        this.isResidential = isResidential;
    }

    // Bits of mask mark the arguments that take their default value.
    public ProjectDetailOnEditResponse(String projName, double lat, double lon, int cType, double roofArea, int areaType, double bill, double energyCon, double avgGen, String capacity, double highCapacity, int backupType, double hours, String address, String customerName, String customerMobile, String customerEmail, String city, String state, String stateShortName, String country, String pincode, String landmark, String savingMonth, double solarRatio, String isResidential, int mask, DefaultConstructorMarker marker) {
        // Argument k, counting from 0, defaults when bit 2 to the k is set in mask. Example: mask
        // 8192 is 2 to the 13th, the fourteenth argument, so only address becomes an empty string
        // while the other values pass through. The last bit, 33554432, covers isResidential.
        this((mask & 1) != 0 ? "" : projName, (mask & 2) != 0 ? 0.0d : lat, (mask & 4) != 0 ? 0.0d : lon, (mask & 8) != 0 ? 0 : cType, (mask & 16) != 0 ? 0.0d : roofArea, (mask & 32) != 0 ? 0 : areaType, (mask & 64) != 0 ? 0.0d : bill, (mask & 128) != 0 ? 0.0d : energyCon, (mask & 256) != 0 ? 0.0d : avgGen, (mask & 512) != 0 ? "" : capacity, (mask & 1024) != 0 ? 0.0d : highCapacity, (mask & 2048) != 0 ? 0 : backupType, (mask & 4096) != 0 ? 0.0d : hours, (mask & 8192) != 0 ? "" : address, (mask & 16384) != 0 ? "" : customerName, (mask & 32768) != 0 ? "" : customerMobile, (mask & 65536) != 0 ? "" : customerEmail, (mask & 131072) != 0 ? "" : city, (mask & 262144) != 0 ? "" : state, (mask & 524288) != 0 ? "" : stateShortName, (mask & 1048576) != 0 ? "" : country, (mask & 2097152) != 0 ? "" : pincode, (mask & 4194304) != 0 ? "" : landmark, (mask & 8388608) != 0 ? "" : savingMonth, (mask & 16777216) != 0 ? 0.0d : solarRatio, (mask & 33554432) != 0 ? "" : isResidential);
    }

    public final String getAddress() {
        return this.address;
    }

    public final int getAreaType() {
        return this.areaType;
    }

    public final int getBackupType() {
        return this.backupType;
    }

    public final double getBill() {
        return this.bill;
    }

    // Returns the value from the JSON key c_type.
    public final int getCategoryType() {
        return this.cType;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final double getEnergyCon() {
        return this.energyCon;
    }

    public final String getLandmark() {
        return this.landmark;
    }

    public final double getHours() {
        return this.hours;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getProjName() {
        return this.projName;
    }

    public final double getRoofArea() {
        return this.roofArea;
    }

    // Returns the value from the JSON key lon; getLatitude below returns lat.
    public final double getLongitude() {
        return this.lon;
    }

    public final double getLatitude() {
        return this.lat;
    }

    public final String getState() {
        return this.state;
    }

    // Returns the value from the JSON key state_short_name, which is stored apart from the full
    // state name.
    public final String getStateShortName() {
        return this.stateShortName;
    }

    public int describeContents() {
        return 0;
    }

    // Compares all 26 fields in declaration order and stops at the first one that differs.
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectDetailOnEditResponse)) {
            return false;
        }
        ProjectDetailOnEditResponse projectDetailOnEditResponse = (ProjectDetailOnEditResponse) obj;
        if (!Intrinsics.areEqual(this.projName, projectDetailOnEditResponse.projName)) {
            return false;
        }
        // Doubles are boxed and compared with Double.equals, which compares bit patterns. Because
        // of this, NaN equals NaN, and 0.0 differs from -0.0, unlike ==. It also keeps equals
        // consistent with the Double.hashCode used in hashCode.
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.lat), (Object) Double.valueOf(projectDetailOnEditResponse.lat))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.lon), (Object) Double.valueOf(projectDetailOnEditResponse.lon))) {
            return false;
        }
        // The int type codes cType, areaType and backupType are compared with != directly.
        if (this.cType != projectDetailOnEditResponse.cType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.roofArea), (Object) Double.valueOf(projectDetailOnEditResponse.roofArea))) {
            return false;
        }
        if (this.areaType != projectDetailOnEditResponse.areaType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.bill), (Object) Double.valueOf(projectDetailOnEditResponse.bill))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.energyCon), (Object) Double.valueOf(projectDetailOnEditResponse.energyCon))) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.avgGen), (Object) Double.valueOf(projectDetailOnEditResponse.avgGen))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacity, projectDetailOnEditResponse.capacity)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.highCapacity), (Object) Double.valueOf(projectDetailOnEditResponse.highCapacity))) {
            return false;
        }
        if (this.backupType != projectDetailOnEditResponse.backupType) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.hours), (Object) Double.valueOf(projectDetailOnEditResponse.hours))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, projectDetailOnEditResponse.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, projectDetailOnEditResponse.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerMobile, projectDetailOnEditResponse.customerMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerEmail, projectDetailOnEditResponse.customerEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, projectDetailOnEditResponse.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, projectDetailOnEditResponse.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateShortName, projectDetailOnEditResponse.stateShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, projectDetailOnEditResponse.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pincode, projectDetailOnEditResponse.pincode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landmark, projectDetailOnEditResponse.landmark)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.savingMonth, projectDetailOnEditResponse.savingMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) Double.valueOf(this.solarRatio), (Object) Double.valueOf(projectDetailOnEditResponse.solarRatio))) {
            return false;
        }
        if (Intrinsics.areEqual(this.isResidential, projectDetailOnEditResponse.isResidential)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the 26 fields together in declaration order, multiplying by 31 before each
        // addition. The int fields are added as their own values and the doubles through
        // Double.hashCode. Overflow simply wraps around, which is harmless for a hash.
        return (((((((((((((((((((((((((((((((((((((((((((((((((this.projName.hashCode() * 31) + Double.hashCode(this.lat)) * 31) + Double.hashCode(this.lon)) * 31) + this.cType) * 31) + Double.hashCode(this.roofArea)) * 31) + this.areaType) * 31) + Double.hashCode(this.bill)) * 31) + Double.hashCode(this.energyCon)) * 31) + Double.hashCode(this.avgGen)) * 31) + this.capacity.hashCode()) * 31) + Double.hashCode(this.highCapacity)) * 31) + this.backupType) * 31) + Double.hashCode(this.hours)) * 31) + this.address.hashCode()) * 31) + this.customerName.hashCode()) * 31) + this.customerMobile.hashCode()) * 31) + this.customerEmail.hashCode()) * 31) + this.city.hashCode()) * 31) + this.state.hashCode()) * 31) + this.stateShortName.hashCode()) * 31) + this.country.hashCode()) * 31) + this.pincode.hashCode()) * 31) + this.landmark.hashCode()) * 31) + this.savingMonth.hashCode()) * 31) + Double.hashCode(this.solarRatio)) * 31) + this.isResidential.hashCode();
    }

    public String toString() {
        // The label for highCapacity is printed as highcapacity, matching its JSON key rather than
        // the field name.
        return "ProjectDetailOnEditResponse(projName=" + this.projName + ", lat=" + this.lat + ", lon=" + this.lon + ", cType=" + this.cType + ", roofArea=" + this.roofArea + ", areaType=" + this.areaType + ", bill=" + this.bill + ", energyCon=" + this.energyCon + ", avgGen=" + this.avgGen + ", capacity=" + this.capacity + ", highcapacity=" + this.highCapacity + ", backupType=" + this.backupType + ", hours=" + this.hours + ", address=" + this.address + ", customerName=" + this.customerName + ", customerMobile=" + this.customerMobile + ", customerEmail=" + this.customerEmail + ", city=" + this.city + ", state=" + this.state + ", stateShortName=" + this.stateShortName + ", country=" + this.country + ", pincode=" + this.pincode + ", landmark=" + this.landmark + ", savingMonth=" + this.savingMonth + ", solarRatio=" + this.solarRatio + ", isResidential=" + this.isResidential + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        // Field order here is the Parcel format; ResponseCreator reads the same positions with the
        // matching readString, readDouble or readInt calls.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.projName);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
        parcel.writeInt(this.cType);
        parcel.writeDouble(this.roofArea);
        parcel.writeInt(this.areaType);
        parcel.writeDouble(this.bill);
        parcel.writeDouble(this.energyCon);
        parcel.writeDouble(this.avgGen);
        parcel.writeString(this.capacity);
        parcel.writeDouble(this.highCapacity);
        parcel.writeInt(this.backupType);
        parcel.writeDouble(this.hours);
        // The eleven strings from address through savingMonth are written back to back, and
        // createFromParcel reads them as one run of readString calls.
        parcel.writeString(this.address);
        parcel.writeString(this.customerName);
        parcel.writeString(this.customerMobile);
        parcel.writeString(this.customerEmail);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.stateShortName);
        parcel.writeString(this.country);
        parcel.writeString(this.pincode);
        parcel.writeString(this.landmark);
        parcel.writeString(this.savingMonth);
        // solarRatio sits between the last string run and isResidential, so the reader needs a
        // readDouble here before its final readString.
        parcel.writeDouble(this.solarRatio);
        parcel.writeString(this.isResidential);
    }
}
