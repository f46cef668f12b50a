/*
 * Holds one application answer and carries it between Android screens. Gson builds it through the
 * no-argument constructor, which calls the masked constructor with mask 15. Each part therefore
 * starts as an empty object, an empty list or an empty string before the JSON keys overwrite it.
 * The nested Application, SortOrder and OtherDocument classes are plain Gson targets with their
 * own empty-string initializers and do not implement Parcelable themselves. writeToParcel and
 * CREATOR move the whole tree as one JSON string, so any field Gson can map travels with it
 * automatically.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One online application (ApplyOnlines/view_api "result"): the saved form ("application", which the
 * step-two screen edits), the details shown on the details screen ("details"), its other documents
 * and a title. Parcelled as its JSON, so it travels whole between the screens.
 */
public final class MyApplicationDetailsResponse implements Parcelable {
    /**
     * Read side of the parcel: it expects exactly one string, the one writeToParcel writes, so the
     * two methods must always change together.
     */
    public static final Parcelable.Creator<MyApplicationDetailsResponse> CREATOR = new Parcelable.Creator<MyApplicationDetailsResponse>() {
        @Override
        public MyApplicationDetailsResponse createFromParcel(Parcel in) {
            // A fresh Gson is used per call, and it builds the result through the no-argument
            // constructor, so keys absent from the parcelled JSON keep the mask-15 defaults.
            return new Gson().fromJson(in.readString(), MyApplicationDetailsResponse.class);
        }

        @Override
        public MyApplicationDetailsResponse[] newArray(int size) {
            return new MyApplicationDetailsResponse[size];
        }
    };

    @SerializedName("application")
    private Application application;
    @SerializedName("details")
    private SortOrder details;
    /**
     * Can still be null after parsing, for example when the JSON holds an explicit null, which is
     * why its getter substitutes an empty list.
     */
    @SerializedName("other_documents")
    private ArrayList<OtherDocument> otherDocuments;
    @SerializedName("title")
    private String title;

    /** For Gson: keys missing from the answer keep the empty defaults. */
    public MyApplicationDetailsResponse() {
        // Mask 15 is binary 1111, so all four bits are set and every argument is ignored:
        // application and details become new empty objects, otherDocuments an empty list and title
        // an empty string.
        this(null, null, null, null, 15, null);
    }

    /** Mask bits 1, 2, 4, 8 give application, details, otherDocuments, title their empty defaults. */
    public MyApplicationDetailsResponse(Application application, SortOrder details, ArrayList<OtherDocument> otherDocuments, String title, int mask, Object marker) {
        // Each line tests one bit. With mask 5 (bits 1 and 4), application and otherDocuments get
        // defaults, while details and title keep the passed values, which may be null.
        this.application = (mask & 1) != 0 ? new Application() : application;
        this.details = (mask & 2) != 0 ? new SortOrder() : details;
        this.otherDocuments = (mask & 4) != 0 ? new ArrayList<>() : otherDocuments;
        this.title = (mask & 8) != 0 ? "" : title;
    }

    /**
     * Returns the stored object without the null guard that getOtherDocuments has; it is null if
     * the JSON carried an explicit null or the masked constructor got null without bit 1.
     */
    public Application getApplication() {
        return application;
    }

    public SortOrder getDetails() {
        return details;
    }

    /**
     * For a null list a new empty list is returned on each call and not stored, so adding to that
     * list does not change this object.
     */
    public ArrayList<OtherDocument> getOtherDocuments() {
        return otherDocuments == null ? new ArrayList<>() : otherDocuments;
    }

    /**
     * Gives "" after default construction, but can be null when the JSON carried title as an
     * explicit null.
     */
    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Serialises the whole tree, nested objects included, into one string. Gson omits null
        // fields by default, so a null title written here comes back as "" after createFromParcel.
        out.writeString(new Gson().toJson(this));
    }


    /** The saved application form. */
    public static final class Application {
        /**
         * Text fields start as empty strings, so keys missing from the JSON read back as "" rather
         * than null. Gson runs these initializers through the class's implicit no-argument
         * constructor.
         */
        @SerializedName("aadhaar_card")
        private String aadhaarCard = "";
        @SerializedName("aadhaar_no")
        private String aadhaarNo = "";
        @SerializedName("address_line1")
        private String addressLine1 = "";
        @SerializedName("address_line2")
        private String addressLine2 = "";
        /**
         * Numeric fields stay 0 when their key is absent, so a stored 0 cannot be told apart from
         * a missing value.
         */
        @SerializedName("application_form_id")
        private int applicationFormId;
        @SerializedName("caste_category")
        private String casteCategory = "";
        @SerializedName("caste_certificate")
        private String casteCertificate = "";
        @SerializedName("city")
        private String city = "";
        @SerializedName("communication_address")
        private String communicationAddress = "";
        @SerializedName("consumer_email")
        private String consumerEmail = "";
        @SerializedName("consumer_mobile")
        private String consumerMobile = "";
        @SerializedName("consumer_no")
        private String consumerNo = "";
        @SerializedName("declaration_accepted")
        private int declarationAccepted;
        @SerializedName("discom_id")
        private String discomId = "";
        @SerializedName("discom_name")
        private String discomName = "";
        @SerializedName("district")
        private String district = "";
        @SerializedName("electricity_bill")
        private String electricityBill = "";
        @SerializedName("first_name")
        private String firstName = "";
        @SerializedName("installer_email")
        private String installerEmail = "";
        @SerializedName("installer_mobile")
        private String installerMobile = "";
        @SerializedName("last_name")
        private String lastName = "";
        @SerializedName("meter_supplier")
        private int meterSupplier;
        @SerializedName("middle_name")
        private String middleName = "";
        @SerializedName("ownership")
        private int ownership;
        @SerializedName("pan_card")
        private String panCard = "";
        @SerializedName("pan_card_no")
        private String panCardNo = "";
        @SerializedName("phase")
        private int phase;
        @SerializedName("pincode")
        private String pincode = "";
        @SerializedName("premises_access")
        private int premisesAccess;
        @SerializedName("premises_doc_no")
        private String premisesDocNo = "";
        @SerializedName("premises_document")
        private String premisesDocument = "";
        @SerializedName("profile_photo")
        private String profilePhoto = "";
        @SerializedName("pv_capacity")
        private String pvCapacity = "";
        @SerializedName("salutation")
        private String salutation = "";
        @SerializedName("same_as_address")
        private String sameAsAddress = "";
        @SerializedName("sanction_load")
        private String sanctionLoad = "";
        @SerializedName("state")
        private String state = "";
        @SerializedName("t_no")
        private String tNo = "";

        /**
         * Getters only: the class has no setters, so its values change only through Gson parsing.
         */
        public String getAadhaarCard() { return aadhaarCard; }
        public String getAadhaarNo() { return aadhaarNo; }
        public String getAddressLine1() { return addressLine1; }
        public String getAddressLine2() { return addressLine2; }
        public int getApplicationFormId() { return applicationFormId; }
        public String getCasteCategory() { return casteCategory; }
        public String getCasteCertificate() { return casteCertificate; }
        public String getCity() { return city; }
        public String getCommunicationAddress() { return communicationAddress; }
        public String getConsumerEmail() { return consumerEmail; }
        public String getConsumerMobile() { return consumerMobile; }
        public String getConsumerNo() { return consumerNo; }
        public int getDeclarationAccepted() { return declarationAccepted; }
        public String getDiscomId() { return discomId; }
        public String getDiscomName() { return discomName; }
        public String getDistrict() { return district; }
        public String getElectricityBill() { return electricityBill; }
        public String getFirstName() { return firstName; }
        public String getInstallerEmail() { return installerEmail; }
        public String getInstallerMobile() { return installerMobile; }
        public String getLastName() { return lastName; }
        public int getMeterSupplier() { return meterSupplier; }
        public String getMiddleName() { return middleName; }
        public int getOwnership() { return ownership; }
        public String getPanCard() { return panCard; }
        public String getPanCardNo() { return panCardNo; }
        public int getPhase() { return phase; }
        public String getPincode() { return pincode; }
        public int getPremisesAccess() { return premisesAccess; }
        public String getPremisesDocNo() { return premisesDocNo; }
        public String getPremisesDocument() { return premisesDocument; }
        public String getProfilePhoto() { return profilePhoto; }
        public String getPvCapacity() { return pvCapacity; }
        public String getSalutation() { return salutation; }
        public String getSameAsAddress() { return sameAsAddress; }
        public String getSanctionLoad() { return sanctionLoad; }
        public String getState() { return state; }
        public String getTNo() { return tNo; }
    }

    /** The details shown on the details screen; installed plus extra kW make totalKw. */
    public static final class SortOrder {
        @SerializedName("project_id")
        private int projectId;
        @SerializedName("installed_kw")
        private int installedKw;
        /**
         * extraKw is the only fractional value here; installedKw and totalKw are whole numbers.
         */
        @SerializedName("extra_kw")
        private double extraKw;
        @SerializedName("total_kw")
        private int totalKw;
        @SerializedName("name")
        private String name = "";
        @SerializedName("consumer_no")
        private String consumerNo = "";
        @SerializedName("application_no")
        private String applicationNo = "";
        @SerializedName("discom_name")
        private String discomName = "";
        @SerializedName("status")
        private String status = "";
        @SerializedName("same_address")
        private String sameAddress = "";
        @SerializedName("address")
        private String address = "";
        @SerializedName("profile_image")
        private String profileImage = "";
        @SerializedName("file_board")
        private String fileBoard = "";
        @SerializedName("company_in_corporation")
        private String companyInCorporation = "";
        @SerializedName("latest_receipt")
        private String latestReceipt = "";
        @SerializedName("recent_bill")
        private String recentBill = "";
        @SerializedName("pan_card")
        private String panCard = "";
        /**
         * The key is spelled aadhar_card here but aadhaar_card in Application. Each spelling
         * follows its own JSON object, so neither should be aligned with the other.
         */
        @SerializedName("aadhar_card")
        private String aadharCard = "";
        @SerializedName("caste_certificate")
        private String casteCertificate = "";

        public int getProjectId() { return projectId; }
        public int getInstalledKw() { return installedKw; }
        public double getExtraKw() { return extraKw; }
        public int getTotalKw() { return totalKw; }
        public String getName() { return name; }
        public String getConsumerNo() { return consumerNo; }
        public String getApplicationNo() { return applicationNo; }
        public String getDiscomName() { return discomName; }
        public String getStatus() { return status; }
        public String getSameAddress() { return sameAddress; }
        public String getAddress() { return address; }
        public String getProfileImage() { return profileImage; }
        public String getFileBoard() { return fileBoard; }
        public String getCompanyInCorporation() { return companyInCorporation; }
        public String getLatestReceipt() { return latestReceipt; }
        public String getRecentBill() { return recentBill; }
        public String getPanCard() { return panCard; }
        public String getAadharCard() { return aadharCard; }
        public String getCasteCertificate() { return casteCertificate; }

        /**
         * The only mutator. Nothing in this class computes totalKw; a caller summing 3 installed
         * and 1.5 extra gets 4.5, and a plain int cast stores 4.
         */
        public void setTotalKw(int totalKw) {
            this.totalKw = totalKw;
        }
    }

    /** A further document of the application. */
    public static final class OtherDocument {
        /**
         * id stays 0 and name, title and path stay empty when their keys are absent.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name = "";
        @SerializedName("title")
        private String title = "";
        @SerializedName("path")
        private String path = "";

        public int getId() { return id; }
        public String getName() { return name; }
        public String getTitle() { return title; }
        public String getPath() { return path; }
    }
}
