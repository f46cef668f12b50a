/*
 * Holds one consumer record. Values come in through the @SerializedName JSON keys, and the record
 * can be passed between Android components as a Parcelable. The 24-argument constructor requires
 * every string field to be non-null. The no-arg constructor fills all strings with "" and both
 * ints with 0 by going through the mask constructor. writeToParcel and CREATOR.createFromParcel
 * share one fixed layout of 22 strings followed by two ints, and ConsumerDetailResponse writes and
 * reads that same layout inline inside its own parcel.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ConsumerDetailModel implements Parcelable {
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("middle_name")
    private final String middleName;
    @SerializedName("last_name")
    private final String lastName;
    @SerializedName("address1")
    private final String address1;
    @SerializedName("sanction_load")
    private final String sanctionLoad;
    @SerializedName("category")
    private final String category;
    @SerializedName("transmission_line")
    private final String transmissionLine;
    @SerializedName("taluka")
    private final String taluka;
    @SerializedName("state")
    private final String state;
    @SerializedName("city")
    private final String city;
    @SerializedName("pincode")
    private final String pincode;
    @SerializedName("circle_api")
    private final String circleApi;
    @SerializedName("division_api")
    private final String divisionApi;
    @SerializedName("sub_division_api")
    private final String subDivisionApi;
    @SerializedName("success")
    private final String success;
    @SerializedName("api_consumer_no")
    private final String apiConsumerNo;
    @SerializedName("response_msg")
    private final String responseMsg;
    @SerializedName("api_response")
    private final String apiResponse;
    @SerializedName("district")
    private final String district;
    @SerializedName("installed_capacity")
    private final String installedCapacity;
    @SerializedName("consumer_connection")
    private final String consumerConnection;
    @SerializedName("solar_flag")
    private final String solarFlag;
    /**
     * seldivision and seldiscom are the only non-string fields. They default to 0 and travel in
     * the parcel as ints after all 22 strings.
     */
    @SerializedName("seldivision")
    private final int seldivision;
    @SerializedName("seldiscom")
    private final int seldiscom;

    /**
     * 16777215 is 2^24 - 1, so bits 0 through 23 are all set and each of the 24 arguments is
     * replaced by its default: the 22 strings become "" and both ints become 0. The nulls passed
     * here therefore never reach the null checks.
     */
    public ConsumerDetailModel() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 16777215, null);
    }

    /**
     * Every constructor and CREATOR end in this one, so the non-null rule for the strings is
     * enforced in one place.
     */
    public ConsumerDetailModel(String firstName, String middleName, String lastName, String address1, String sanctionLoad, String category, String transmissionLine, String taluka, String state, String city, String pincode, String circleApi, String divisionApi, String subDivisionApi, String success, String apiConsumerNo, String responseMsg, String apiResponse, String district, String installedCapacity, String consumerConnection, String solarFlag, int seldivision, int seldiscom) {
        // checkNotNullParameter throws on null for each string argument, so a null from any
        // source, such as a parcel that held a null string, fails here before any field is set.
        // The two ints need no check.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(sanctionLoad, "sanctionLoad");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(transmissionLine, "transmissionLine");
        Intrinsics.checkNotNullParameter(taluka, "taluka");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        Intrinsics.checkNotNullParameter(circleApi, "circleApi");
        Intrinsics.checkNotNullParameter(divisionApi, "divisionApi");
        Intrinsics.checkNotNullParameter(subDivisionApi, "subDivisionApi");
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(apiConsumerNo, "apiConsumerNo");
        Intrinsics.checkNotNullParameter(responseMsg, "responseMsg");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(installedCapacity, "installedCapacity");
        Intrinsics.checkNotNullParameter(consumerConnection, "consumerConnection");
        Intrinsics.checkNotNullParameter(solarFlag, "solarFlag");
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.address1 = address1;
        this.sanctionLoad = sanctionLoad;
        this.category = category;
        this.transmissionLine = transmissionLine;
        this.taluka = taluka;
        this.state = state;
        this.city = city;
        this.pincode = pincode;
        this.circleApi = circleApi;
        this.divisionApi = divisionApi;
        this.subDivisionApi = subDivisionApi;
        this.success = success;
        this.apiConsumerNo = apiConsumerNo;
        this.responseMsg = responseMsg;
        this.apiResponse = apiResponse;
        this.district = district;
        this.installedCapacity = installedCapacity;
        this.consumerConnection = consumerConnection;
        this.solarFlag = solarFlag;
        this.seldivision = seldivision;
        this.seldiscom = seldiscom;
    }

    // Arguments whose bit is set in mask are replaced by their defaults ("" or 0).
    public ConsumerDetailModel(String firstName, String middleName, String lastName, String address1, String sanctionLoad, String category, String transmissionLine, String taluka, String state, String city, String pincode, String circleApi, String divisionApi, String subDivisionApi, String success, String apiConsumerNo, String responseMsg, String apiResponse, String district, String installedCapacity, String consumerConnection, String solarFlag, int seldivision, int seldiscom, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 0 and 2) gives firstName = "" and lastName = "", and the other 22
        // arguments pass through unchanged. Bits 21 (2097152) and 23 (8388608) are tested with ==
        // 0 and swapped operands, which selects exactly as the other terms do.
        this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? "" : middleName, (mask & 4) != 0 ? "" : lastName, (mask & 8) != 0 ? "" : address1, (mask & 16) != 0 ? "" : sanctionLoad, (mask & 32) != 0 ? "" : category, (mask & 64) != 0 ? "" : transmissionLine, (mask & 128) != 0 ? "" : taluka, (mask & 256) != 0 ? "" : state, (mask & 512) != 0 ? "" : city, (mask & 1024) != 0 ? "" : pincode, (mask & 2048) != 0 ? "" : circleApi, (mask & 4096) != 0 ? "" : divisionApi, (mask & 8192) != 0 ? "" : subDivisionApi, (mask & 16384) != 0 ? "" : success, (mask & 32768) != 0 ? "" : apiConsumerNo, (mask & 65536) != 0 ? "" : responseMsg, (mask & 131072) != 0 ? "" : apiResponse, (mask & 262144) != 0 ? "" : district, (mask & 524288) != 0 ? "" : installedCapacity, (mask & 1048576) != 0 ? "" : consumerConnection, (mask & 2097152) == 0 ? solarFlag : "", (mask & 4194304) != 0 ? 0 : seldivision, (mask & 8388608) == 0 ? seldiscom : 0);
    }

    /**
     * Reads 22 strings in field declaration order, then seldivision and seldiscom as ints, the
     * exact order writeToParcel writes them. Adding, removing or reordering a value on one side
     * only shifts every later value into the wrong argument, and a string slot read as an int or
     * the reverse garbles the rest of the parcel.
     */
    public static final Parcelable.Creator<ConsumerDetailModel> CREATOR = new Parcelable.Creator<ConsumerDetailModel>() {
        @Override // android.os.Parcelable.Creator
        public ConsumerDetailModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ConsumerDetailModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override // android.os.Parcelable.Creator
        public ConsumerDetailModel[] newArray(int size) {
            return new ConsumerDetailModel[size];
        }
    };

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final String getSanctionLoad() {
        return this.sanctionLoad;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getResponseMsg() {
        return this.responseMsg;
    }

    /**
     * 0 means the parcel carries no file descriptors; every field is a plain string or int.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Instances are equal only when all 22 strings match by content and both ints match. The
     * strings are compared first, so a mismatch there returns false before the ints are looked at.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumerDetailModel)) {
            return false;
        }
        ConsumerDetailModel consumerDetailModel = (ConsumerDetailModel) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, although the
        // constructor keeps these fields non-null.
        if (!Intrinsics.areEqual(this.firstName, consumerDetailModel.firstName) || !Intrinsics.areEqual(this.middleName, consumerDetailModel.middleName) || !Intrinsics.areEqual(this.lastName, consumerDetailModel.lastName) || !Intrinsics.areEqual(this.address1, consumerDetailModel.address1) || !Intrinsics.areEqual(this.sanctionLoad, consumerDetailModel.sanctionLoad) || !Intrinsics.areEqual(this.category, consumerDetailModel.category) || !Intrinsics.areEqual(this.transmissionLine, consumerDetailModel.transmissionLine) || !Intrinsics.areEqual(this.taluka, consumerDetailModel.taluka) || !Intrinsics.areEqual(this.state, consumerDetailModel.state) || !Intrinsics.areEqual(this.city, consumerDetailModel.city) || !Intrinsics.areEqual(this.pincode, consumerDetailModel.pincode) || !Intrinsics.areEqual(this.circleApi, consumerDetailModel.circleApi) || !Intrinsics.areEqual(this.divisionApi, consumerDetailModel.divisionApi) || !Intrinsics.areEqual(this.subDivisionApi, consumerDetailModel.subDivisionApi) || !Intrinsics.areEqual(this.success, consumerDetailModel.success) || !Intrinsics.areEqual(this.apiConsumerNo, consumerDetailModel.apiConsumerNo) || !Intrinsics.areEqual(this.responseMsg, consumerDetailModel.responseMsg) || !Intrinsics.areEqual(this.apiResponse, consumerDetailModel.apiResponse) || !Intrinsics.areEqual(this.district, consumerDetailModel.district) || !Intrinsics.areEqual(this.installedCapacity, consumerDetailModel.installedCapacity) || !Intrinsics.areEqual(this.consumerConnection, consumerDetailModel.consumerConnection) || !Intrinsics.areEqual(this.solarFlag, consumerDetailModel.solarFlag)) {
            return false;
        }
        if (this.seldivision == consumerDetailModel.seldivision) {
            return this.seldiscom == consumerDetailModel.seldiscom;
        }
        return false;
    }

    /**
     * A 31-based fold over all 24 fields in declaration order: start with firstName's hash, then
     * for each next field multiply by 31 and add its hash, letting int overflow wrap. For the
     * tail, if the string part comes to h, the result is (h * 31 + seldivision) * 31 + seldiscom.
     * hashCode is called on each string without a null check, relying on the constructor's
     * non-null rule. The result agrees with equals because both use the same fields.
     */
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((((((((((((this.firstName.hashCode() * 31) + this.middleName.hashCode()) * 31) + this.lastName.hashCode()) * 31) + this.address1.hashCode()) * 31) + this.sanctionLoad.hashCode()) * 31) + this.category.hashCode()) * 31) + this.transmissionLine.hashCode()) * 31) + this.taluka.hashCode()) * 31) + this.state.hashCode()) * 31) + this.city.hashCode()) * 31) + this.pincode.hashCode()) * 31) + this.circleApi.hashCode()) * 31) + this.divisionApi.hashCode()) * 31) + this.subDivisionApi.hashCode()) * 31) + this.success.hashCode()) * 31) + this.apiConsumerNo.hashCode()) * 31) + this.responseMsg.hashCode()) * 31) + this.apiResponse.hashCode()) * 31) + this.district.hashCode()) * 31) + this.installedCapacity.hashCode()) * 31) + this.consumerConnection.hashCode()) * 31) + this.solarFlag.hashCode()) * 31) + this.seldivision) * 31) + this.seldiscom;
    }

    /**
     * Prints every field, name and address values included, labelled with the Java field names
     * rather than the JSON keys.
     */
    public String toString() {
        return "ConsumerDetailModel(firstName=" + this.firstName + ", middleName=" + this.middleName + ", lastName=" + this.lastName + ", address1=" + this.address1 + ", sanctionLoad=" + this.sanctionLoad + ", category=" + this.category + ", transmissionLine=" + this.transmissionLine + ", taluka=" + this.taluka + ", state=" + this.state + ", city=" + this.city + ", pincode=" + this.pincode + ", circleApi=" + this.circleApi + ", divisionApi=" + this.divisionApi + ", subDivisionApi=" + this.subDivisionApi + ", success=" + this.success + ", apiConsumerNo=" + this.apiConsumerNo + ", responseMsg=" + this.responseMsg + ", apiResponse=" + this.apiResponse + ", district=" + this.district + ", installedCapacity=" + this.installedCapacity + ", consumerConnection=" + this.consumerConnection + ", solarFlag=" + this.solarFlag + ", seldivision=" + this.seldivision + ", seldiscom=" + this.seldiscom + ")";
    }

    /**
     * Writes the 22 strings in declaration order, then the two ints. CREATOR and
     * ConsumerDetailResponse both depend on this order. flags goes unused because no field is
     * itself Parcelable.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.firstName);
        parcel.writeString(this.middleName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.address1);
        parcel.writeString(this.sanctionLoad);
        parcel.writeString(this.category);
        parcel.writeString(this.transmissionLine);
        parcel.writeString(this.taluka);
        parcel.writeString(this.state);
        parcel.writeString(this.city);
        parcel.writeString(this.pincode);
        parcel.writeString(this.circleApi);
        parcel.writeString(this.divisionApi);
        parcel.writeString(this.subDivisionApi);
        parcel.writeString(this.success);
        parcel.writeString(this.apiConsumerNo);
        parcel.writeString(this.responseMsg);
        parcel.writeString(this.apiResponse);
        parcel.writeString(this.district);
        parcel.writeString(this.installedCapacity);
        parcel.writeString(this.consumerConnection);
        parcel.writeString(this.solarFlag);
        parcel.writeInt(this.seldivision);
        parcel.writeInt(this.seldiscom);
    }
}
