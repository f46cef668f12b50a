/*
 * Carries a whole inspection between the server, the tab screens and other components. Project
 * fields sit at top level, and each checklist tab is held either as a typed object or as a string
 * map. Both construction and access guard against null: the main constructor replaces every null
 * with an empty String, list or section, and most object getters rebuild and store an empty value
 * if the field is null, because Gson writes an explicit JSON null straight into a field. The tab
 * Section types are insertion-ordered string maps with named getters for a few keys. Parcelling
 * stores the object as one Gson JSON string and parses it back using the same key names.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model2.InspectionInverterModel;
import app.model2.InspectionModulePowerInfoModel;
import app.model2.InspectionPvModuleModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One rooftop inspection as Inspection/viewInspection returns it: the project details of tab 1 and
 * one object per checklist tab, under the keys the tab screens save (dcdb_data, acdb_data, ...).
 * status 1 marks a record the user may still edit and save. Parcelled as its JSON.
 */
public final class InspectionData implements Parcelable {
    @SerializedName("inspection_id") private String inspectionId;
    @SerializedName("registarion_number") private String registrationNumber;
    /**
     * status is the only primitive field here, and no constructor defaults it, so a missing key
     * reads as 0.
     */
    @SerializedName("status") private int status;
    @SerializedName("inspection_date") private String inspectionDate;
    @SerializedName("name_of_user") private String nameOfUser;
    @SerializedName("empaneled_vendor") private String empaneledVendor;
    @SerializedName("pv_capacity") private String pvCapacity;
    @SerializedName("address") private String address;
    @SerializedName("consumer_mobile") private String consumerMobile;
    @SerializedName("remarks") private String remarks;
    /**
     * Tab 1's nested object is a typed class rather than a map, and its own fields carry their own
     * initial values.
     */
    @SerializedName("projectdetail_data") private ProjectDetailData projectDetailData;
    /**
     * Rows of the module and inverter lists are parsed into the app.model2 types, and the
     * constructor guarantees a non-null list that is empty when the key is absent.
     */
    @SerializedName("modules_data") private ArrayList<InspectionPvModuleModel> modulesData;
    @SerializedName("inverter_data") private ArrayList<InspectionInverterModel> inverterData;
    /**
     * Each Section-typed field receives its tab's JSON object as a flat string map and keeps the
     * key order of the JSON.
     */
    @SerializedName("pvmodule_data") private Section pvModuleData;
    @SerializedName("mms_data") private Section mmsData;
    @SerializedName("dcdb_data") private Section dcdbData;
    @SerializedName("acdb_data") private AcdbDetails acdbDetails;
    @SerializedName("performance_data") private Section performanceData;
    @SerializedName("invertertab_data") private Detail details;
    @SerializedName("earthing_data") private EarthingDetails earthingDetails;
    @SerializedName("cables_data") private CablesData cablesData;
    @SerializedName("signature") private String signature;
    @SerializedName("pdf_url") private String pdfUrl;

    /**
     * Gson finds and runs this no-argument constructor, so a freshly parsed inspection starts with
     * every field empty, and keys missing from the JSON keep those empty values.
     */
    public InspectionData() {
        this(null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    public InspectionData(String inspectionId, String registrationNumber, int status, String inspectionDate, String nameOfUser,
                          String empaneledVendor, String pvCapacity, String address, String consumerMobile, String remarks,
                          ProjectDetailData projectDetailData, ArrayList<InspectionPvModuleModel> modulesData,
                          ArrayList<InspectionInverterModel> inverterData, Section pvModuleData, Section mmsData, Section dcdbData,
                          AcdbDetails acdbDetails, Section performanceData, Detail details, EarthingDetails earthingDetails,
                          CablesData cablesData, String signature, String pdfUrl) {
        // Each null String argument becomes "". A JSON null that Gson writes afterwards goes
        // straight into the field, and plain getters such as getInspectionId return it as it is.
        this.inspectionId = inspectionId == null ? "" : inspectionId;
        this.registrationNumber = registrationNumber == null ? "" : registrationNumber;
        this.status = status;
        this.inspectionDate = inspectionDate == null ? "" : inspectionDate;
        this.nameOfUser = nameOfUser == null ? "" : nameOfUser;
        this.empaneledVendor = empaneledVendor == null ? "" : empaneledVendor;
        this.pvCapacity = pvCapacity == null ? "" : pvCapacity;
        this.address = address == null ? "" : address;
        this.consumerMobile = consumerMobile == null ? "" : consumerMobile;
        this.remarks = remarks == null ? "" : remarks;
        // Each null object or list argument is replaced by a fresh empty instance, so two
        // inspections never share a default section or list.
        this.projectDetailData = projectDetailData == null ? new ProjectDetailData() : projectDetailData;
        this.modulesData = modulesData == null ? new ArrayList<>() : modulesData;
        this.inverterData = inverterData == null ? new ArrayList<>() : inverterData;
        this.pvModuleData = pvModuleData == null ? new Section() : pvModuleData;
        this.mmsData = mmsData == null ? new Section() : mmsData;
        this.dcdbData = dcdbData == null ? new Section() : dcdbData;
        this.acdbDetails = acdbDetails == null ? new AcdbDetails() : acdbDetails;
        this.performanceData = performanceData == null ? new Section() : performanceData;
        this.details = details == null ? new Detail() : details;
        this.earthingDetails = earthingDetails == null ? new EarthingDetails() : earthingDetails;
        this.cablesData = cablesData == null ? new CablesData() : cablesData;
        this.signature = signature == null ? "" : signature;
        this.pdfUrl = pdfUrl == null ? "" : pdfUrl;
    }

    /** Kotlin default-argument form: every argument is defaulted (empty), whatever the mask. */
    public InspectionData(String inspectionId, String registrationNumber, int status, String inspectionDate, String nameOfUser, String empaneledVendor, String pvCapacity, String address, String consumerMobile, String remarks,
                          ProjectDetailData projectDetailData, ArrayList modulesData, ArrayList inverterData, Section pvModuleData, Section mmsData, Section dcdbData, AcdbDetails acdbDetails,
                          Section performanceData, Detail details, EarthingDetails earthingDetails, CablesData cablesData, String signature, String pdfUrl, int mask, DefaultConstructorMarker marker) {
        // Passes every argument through untouched and never reads mask or marker. The main
        // constructor then turns each null into its empty value, so a non-null argument is kept
        // whatever its mask bit says.
        this(inspectionId, registrationNumber, status, inspectionDate, nameOfUser, empaneledVendor, pvCapacity, address, consumerMobile, remarks, projectDetailData, modulesData, inverterData, pvModuleData, mmsData, dcdbData, acdbDetails, performanceData, details, earthingDetails, cablesData, signature, pdfUrl);
    }

    public String getInspectionId() { return inspectionId; }
    public String getRegistrationNumber() { return registrationNumber; }
    public int getStatus() { return status; }
    /**
     * Stores any int, with no range check.
     */
    public void setStatus(int status) { this.status = status; }
    /**
     * Unlike the other String getters, this one turns a null, whether from setInspectionDate(null)
     * or a JSON null, into "" without storing it.
     */
    public String getInspectionDate() { return inspectionDate == null ? "" : inspectionDate; }
    public void setInspectionDate(String inspectionDate) { this.inspectionDate = inspectionDate; }
    public String getNameOfUser() { return nameOfUser; }
    public String getEmpaneledVendor() { return empaneledVendor; }
    public String getPvCapacity() { return pvCapacity; }
    public String getAddress() { return address; }
    public String getConsumerMobile() { return consumerMobile; }
    public String getRemarks() { return remarks; }
    /**
     * If the field is null, this getter builds an empty instance, stores it and returns it, so
     * edits made through the returned object stay in this inspection. Every getter down to
     * getCablesData follows the same pattern.
     */
    public ProjectDetailData getProjectDetailData() { return projectDetailData == null ? projectDetailData = new ProjectDetailData() : projectDetailData; }
    public ArrayList<InspectionPvModuleModel> getModulesData() { return modulesData == null ? modulesData = new ArrayList<>() : modulesData; }
    public ArrayList<InspectionInverterModel> getInverterData() { return inverterData == null ? inverterData = new ArrayList<>() : inverterData; }
    public Section getPvModuleData() { return pvModuleData == null ? pvModuleData = new Section() : pvModuleData; }
    public Section getMmsData() { return mmsData == null ? mmsData = new Section() : mmsData; }
    public Section getDcdbData() { return dcdbData == null ? dcdbData = new Section() : dcdbData; }
    public AcdbDetails getAcdbDetails() { return acdbDetails == null ? acdbDetails = new AcdbDetails() : acdbDetails; }
    public Section getPerformanceData() { return performanceData == null ? performanceData = new Section() : performanceData; }
    public Detail getDetails() { return details == null ? details = new Detail() : details; }
    public EarthingDetails getEarthingDetails() { return earthingDetails == null ? earthingDetails = new EarthingDetails() : earthingDetails; }
    public CablesData getCablesData() { return cablesData == null ? cablesData = new CablesData() : cablesData; }
    public String getSignature() { return signature; }
    public String getPdfUrl() { return pdfUrl; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    public static final Creator<InspectionData> CREATOR = new Creator<InspectionData>() {
        @Override
        public InspectionData createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), InspectionData.class); }

        @Override
        public InspectionData[] newArray(int size) { return new InspectionData[size]; }
    };

    /** A checklist tab's answers: flat key -> value ("1"/"0" answers, remarks, readings). */
    public static class Section extends LinkedHashMap<String, String> {
        /** The value under key, "" when absent. */
        public final String value(String key) {
            // get returns null both for a missing key and for a key stored with a null value, and
            // either case yields "".
            String v = get(key);
            return v == null ? "" : v;
        }

        /** Whether the answer under key is "1" (yes). */
        public final boolean isYes(String key) { return "1".equals(get(key)); }
    }

    /**
     * Adds only a named accessor for acdb_phase; every other ACDB answer is read through value or
     * isYes with its own key.
     */
    public static final class AcdbDetails extends Section {
        public String getAcdbPhase() { return value("acdb_phase"); }
    }

    /** The inverter tab (invertertab_data). */
    public static final class Detail extends Section {
        /**
         * Month and year are stored as separate strings, and each reads "" when the tab lacks it.
         */
        public String getMonthOfManufacture() { return value("month_manufacturing"); }
        public String getYearOfManufacture() { return value("year_manufacturing"); }
    }

    /** The earthing tab: body and lightning pit readings of buildings 1..3 and the tab's answers. */
    public static final class EarthingDetails extends Section {
        /**
         * The suffix _1, _2 or _3 selects building One, Two or Three. Within a building, First and
         * Second read the b_ keys and Third and Fourth read the l_ keys, so getEarthingTwoThird
         * reads builing_l_pit1_2.
         */
        public String getEarthingOneFirst() { return value("builing_b_pit1_1"); }
        public String getEarthingOneSecond() { return value("builing_b_pit2_1"); }
        public String getEarthingOneThird() { return value("builing_l_pit1_1"); }
        public String getEarthingOneFourth() { return value("builing_l_pit21_1"); }
        public String getEarthingTwoFirst() { return value("builing_b_pit1_2"); }
        public String getEarthingTwoSecond() { return value("builing_b_pit2_2"); }
        public String getEarthingTwoThird() { return value("builing_l_pit1_2"); }
        public String getEarthingTwoFourth() { return value("builing_l_pit21_2"); }
        public String getEarthingThreeFirst() { return value("builing_b_pit1_3"); }
        public String getEarthingThreeSecond() { return value("builing_b_pit2_3"); }
        public String getEarthingThreeThird() { return value("builing_l_pit1_3"); }
        public String getEarthingThreeFourth() { return value("builing_l_pit21_3"); }
        public String getLightningArrester() { return value("lightning_arrester"); }
    }

    /** The cables tab, with its two site photos. */
    public static final class CablesData extends Section {
        /**
         * Returns whatever strings the tab saved under these keys, and an absent photo reads as
         * "".
         */
        public String getSiteImg1() { return value("site_img1"); }
        public String getSiteImg2() { return value("site_img2"); }
    }

    /** Tab 1's extra details: inspection time, Indian-make flag and the module power readings. */
    public static final class ProjectDetailData {
        /**
         * Gson uses the implicit constructor, so these initializers run and absent keys stay "".
         * An explicit JSON null still clears a field, and the two String getters return that null
         * unchanged.
         */
        @SerializedName("inspection_date") private String inspectionDate = "";
        @SerializedName("module_indian_make") private String moduleIndianMake = "";
        @SerializedName("pv_module_time") private PvModuleTime pvModuleTime = new PvModuleTime();
        @SerializedName("module_power_info") private ArrayList<InspectionModulePowerInfoModel> modulePowerInfo = new ArrayList<>();

        public String getInspectionDate() { return inspectionDate; }
        public String getModuleIndianMake() { return moduleIndianMake; }
        /**
         * Unlike the String getters, these two rebuild and store an empty value when the field is
         * null, so callers can add readings to the returned list.
         */
        public PvModuleTime getPvModuleTime() { return pvModuleTime == null ? pvModuleTime = new PvModuleTime() : pvModuleTime; }
        public ArrayList<InspectionModulePowerInfoModel> getModulePowerInfo() { return modulePowerInfo == null ? modulePowerInfo = new ArrayList<>() : modulePowerInfo; }
    }

    public static final class PvModuleTime {
        @SerializedName("hour") private String hour = "";
        @SerializedName("minute") private String minute = "";

        /**
         * A null reads as "" here but is not stored, so a later toJson still leaves the field out,
         * and the setters accept null.
         */
        public String getHour() { return hour == null ? "" : hour; }
        public void setHour(String hour) { this.hour = hour; }
        public String getMinute() { return minute == null ? "" : minute; }
        public void setMinute(String minute) { this.minute = minute; }
    }
}
