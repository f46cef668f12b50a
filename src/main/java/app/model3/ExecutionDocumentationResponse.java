/*
 * Immutable value types that bind JSON keys to fields through Gson and can be sent through Android
 * Parcels. The outer response pairs a data record with an ExecutionDoc. The data record holds
 * scalar fields, two lists of module and inverter detail records, and four FilterOption lists.
 * Writing to a parcel goes from the outer object down through each list to its elements, and every
 * CREATOR reads back in exactly that order, so any change to a writer must be matched in its
 * reader. The constructors that take masks fill defaults for the no-arg constructors, and equals,
 * hashCode and toString use every field.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable pair of the "result" record and the "ExecutionDocList" record. The constructor
 * rejects null for both, and equals, hashCode, toString and writeToParcel all rely on them being
 * present.
 */
public final class ExecutionDocumentationResponse implements Parcelable {

    /**
     * Filled from the JSON key "result". It is also the first thing written to a parcel, so the
     * CREATOR must read it first.
     */
    @SerializedName("result")
    private final ExecutionDocumentationResponse.ExecutionDocumentationData executionDocumentationData;
    /**
     * Filled from the JSON key "ExecutionDocList". In the parcel it comes right after the data
     * record's bytes.
     */
    @SerializedName("ExecutionDocList")
    private final ExecutionDoc executionDoc;
    /**
     * Rebuilds a response from a parcel written by writeToParcel. Each nested CREATOR reads
     * exactly the bytes its own writeToParcel wrote, which leaves the parcel positioned at the
     * start of the next record.
     */
    public static final Parcelable.Creator<ExecutionDocumentationResponse> CREATOR = new Parcelable.Creator<ExecutionDocumentationResponse>() {
        public ExecutionDocumentationResponse createFromParcel(Parcel in) {
            // A null parcel fails here with an exception before anything is read.
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so the data record is read in full before
            // ExecutionDoc starts reading. Swapping the two arguments would read the bytes in the
            // wrong order.
            return new ExecutionDocumentationResponse(ExecutionDocumentationResponse.ExecutionDocumentationData.CREATOR.createFromParcel(in), ExecutionDoc.CREATOR.createFromParcel(in));
        }

        // Returns an array of the requested size with every slot null. Parcel uses it when reading
        // typed arrays of this class.
        public ExecutionDocumentationResponse[] newArray(int size) {
            return new ExecutionDocumentationResponse[size];
        }
    };

    /**
     * Returns the stored record itself, not a copy.
     */
    public final ExecutionDocumentationData getExecutionDocumentationData() {
        return this.executionDocumentationData;
    }

    /**
     * Returns the stored ExecutionDoc itself, not a copy.
     */
    public final ExecutionDoc getExecutionDoc() {
        return this.executionDoc;
    }

    /**
     * Both arguments are checked for null before they are assigned. The first null throws an
     * exception that names the rejected argument.
     */
    public ExecutionDocumentationResponse(ExecutionDocumentationData executionDocumentationData, ExecutionDoc executionDoc) {
        super();
        Intrinsics.checkNotNullParameter(executionDocumentationData, "executionDocumentationData");
        Intrinsics.checkNotNullParameter(executionDoc, "ExecutionDoc");
        this.executionDocumentationData = executionDocumentationData;
        this.executionDoc = executionDoc;
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true at once when o is this same object. Otherwise o must be this class and both
     * fields must match under Intrinsics.areEqual, which is a null-tolerant equals. Any other
     * type, including null, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ExecutionDocumentationResponse) {
                ExecutionDocumentationResponse other = (ExecutionDocumentationResponse)o;
                if (Intrinsics.areEqual(this.executionDocumentationData, other.executionDocumentationData) && Intrinsics.areEqual(this.executionDoc, other.executionDoc)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the two hashes as data * 31 + doc, matching the fields equals compares. For
     * example, data hash 2 and doc hash 5 give 2 * 31 + 5 = 67. Overflow wraps around silently in
     * int arithmetic.
     */
    public int hashCode() {
        return this.executionDocumentationData.hashCode() * 31 + this.executionDoc.hashCode();
    }

    /**
     * Built from the two nested toString results, so its length grows with the size of the data
     * record.
     */
    public String toString() {
        return "ExecutionDocumentationResponse(executionDocumentationData=" + this.executionDocumentationData + ", ExecutionDoc=" + this.executionDoc + ")";
    }

    /**
     * Writes the data record first and then the ExecutionDoc, passing flags through unchanged.
     * This order is the contract the CREATOR reads against.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // A null target parcel fails here before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.executionDocumentationData.writeToParcel(parcel, flags);
        this.executionDoc.writeToParcel(parcel, flags);
    }

    /**
     * Flat record for the "result" object, holding lists of module and inverter details, four
     * option lists and many scalar fields. Every reference field is non-null once constructed. Its
     * parcel layout is fixed by writeToParcel and mirrored field by field in CREATOR.
     */
    public static final class ExecutionDocumentationData implements Parcelable {
        /**
         * List of per-module records. In the parcel it is written as a count followed by each
         * element.
         */
        @SerializedName("module_details")
        private final ArrayList<ModuleDetail> moduleDetails;
        /**
         * List of per-inverter records, laid out in the parcel like moduleDetails.
         */
        @SerializedName("inverter_details")
        private final ArrayList<InverterDetail> inverterDetails;
        @SerializedName("m_type_modules")
        private final String mTypeModules;
        @SerializedName("m_type_other")
        private final String mTypeOther;
        @SerializedName("i_type_modules")
        private final String iTypeModules;
        @SerializedName("i_type_other")
        private final String iTypeOther;
        @SerializedName("i_phase")
        private final String iPhase;
        @SerializedName("id")
        private final String id;
        /**
         * Stored as an int and written with writeInt, so JSON must supply a whole number for Gson
         * to bind it.
         */
        @SerializedName("m_modules")
        private final int mModules;
        @SerializedName("i_modules")
        private final int iModules;
        @SerializedName("project_id")
        private final String projectId;
        @SerializedName("project_name")
        private final String projectName;
        @SerializedName("address")
        private final String address;
        /**
         * The only double field. It is written with writeDouble and compared in equals through
         * boxed Double equality.
         */
        @SerializedName("capacity")
        private final double capacity;
        @SerializedName("contact")
        private final String contact;
        @SerializedName("installer_id")
        private final int installerId;
        /**
         * Kept as a raw string, so no date parsing happens in this class.
         */
        @SerializedName("is_startdate")
        private final String isStartdate;
        @SerializedName("is_enddate")
        private final String isEnddate;
        @SerializedName("bi_date")
        private final String biDate;
        /**
         * The first of four FilterOption lists. Each one goes into the parcel as a count followed
         * by that many FilterOption records.
         */
        @SerializedName("type_modules")
        private final ArrayList<FilterOption> typeModules;
        @SerializedName("type_inverters")
        private final ArrayList<FilterOption> typeInverters;
        @SerializedName("make_inverters")
        private final ArrayList<FilterOption> makeInverters;
        @SerializedName("type_phase_inverter")
        private final ArrayList<FilterOption> typePhaseInverter;
        @SerializedName("connectivity_level")
        private final String connectivityLevel;
        @SerializedName("connectivity_level_phase")
        private final String connectivityLevelPhase;
        @SerializedName("connectivity_level_voltage")
        private final String connectivityLevelVoltage;
        @SerializedName("latitude")
        private final String latitude;
        @SerializedName("longitude")
        private final String longitude;
        @SerializedName("meter_manufacture")
        private final String meterManufacture;
        @SerializedName("meter_serial_no")
        private final String meterSerialNo;
        @SerializedName("solar_meter_manufacture")
        private final String solarMeterManufacture;
        @SerializedName("solar_meter_serial_no")
        private final String solarMeterSerialNo;
        @SerializedName("name_of_applicant")
        private final String nameOfApplicant;
        @SerializedName("consumerno")
        private final String consumerno;
        @SerializedName("total_cost_installation")
        private final String totalCostInstallation;
        @SerializedName("amount_of_state_subsidy")
        private final String amountOfStateSubsidy;
        @SerializedName("amount_of_mnre_subsidy")
        private final String amountOfMnreSubsidy;
        /**
         * Stored in the parcel as the int 1 or 0 because it is the last value written.
         */
        @SerializedName("edit_mode")
        private final boolean editMode;
        /**
         * Reads the layout that writeToParcel produces: the module list, the inverter list, 17
         * scalars, four FilterOption lists, 14 strings and the flag. A reader that reads one field
         * more or less, or a different type, shifts every later read onto the wrong bytes.
         */
        public static final Parcelable.Creator<ExecutionDocumentationData> CREATOR = new Parcelable.Creator<ExecutionDocumentationData>() {
            public ExecutionDocumentationData createFromParcel(Parcel in) {
                // A null parcel fails here before any read.
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Count prefix written by writeToParcel. The variable is reused for each of the
                // six lists.
                int itemsCount = in.readInt();
                // Sized to the count up front. A negative count makes the ArrayList constructor
                // throw IllegalArgumentException.
                ArrayList<ModuleDetail> moduleDetails = new ArrayList<>(itemsCount);

                // Reads exactly itemsCount elements. A count of zero skips the loop and leaves the
                // list empty.
                for(int index = 0; index != itemsCount; ++index) {
                    moduleDetails.add(ExecutionDocumentationResponse.ExecutionDocumentationData.ModuleDetail.CREATOR.createFromParcel(in));
                }

                // The inverter count sits right after the last module element's bytes, so the
                // module loop must have read all of its elements.
                itemsCount = in.readInt();
                ArrayList<InverterDetail> inverterDetails = new ArrayList<>(itemsCount);

                for(int index = 0; index != itemsCount; ++index) {
                    inverterDetails.add(ExecutionDocumentationResponse.ExecutionDocumentationData.InverterDetail.CREATOR.createFromParcel(in));
                }

                // These 17 reads follow the writes at writeToParcel one for one, mixing
                // readString, readInt and readDouble exactly as the writer mixed them.
                String mTypeModules = in.readString();
                String mTypeOther = in.readString();
                String iTypeModules = in.readString();
                String iTypeOther = in.readString();
                String iPhase = in.readString();
                String id = in.readString();
                int mModules = in.readInt();
                int iModules = in.readInt();
                String projectId = in.readString();
                String projectName = in.readString();
                String address = in.readString();
                // The single double in the stream. Reading it as an int would leave every later
                // field misaligned.
                double capacity = in.readDouble();
                String contact = in.readString();
                int installerId = in.readInt();
                String isStartdate = in.readString();
                String isEnddate = in.readString();
                String biDate = in.readString();

                // Four FilterOption lists follow in the order typeModules, typeInverters,
                // makeInverters, typePhaseInverter. Each is read through the same
                // count-then-elements pattern.
                itemsCount = in.readInt();
                ArrayList<FilterOption> typeModules = new ArrayList<>(itemsCount);

                for(int index = 0; index != itemsCount; ++index) {
                    typeModules.add(FilterOption.CREATOR.createFromParcel(in));
                }

                itemsCount = in.readInt();
                ArrayList<FilterOption> typeInverters = new ArrayList<>(itemsCount);

                for(int index = 0; index != itemsCount; ++index) {
                    typeInverters.add(FilterOption.CREATOR.createFromParcel(in));
                }

                itemsCount = in.readInt();
                ArrayList<FilterOption> makeInverters = new ArrayList<>(itemsCount);

                for(int index = 0; index != itemsCount; ++index) {
                    makeInverters.add(FilterOption.CREATOR.createFromParcel(in));
                }

                itemsCount = in.readInt();
                ArrayList<FilterOption> typePhaseInverter = new ArrayList<>(itemsCount);

                for(int index = 0; index != itemsCount; ++index) {
                    typePhaseInverter.add(FilterOption.CREATOR.createFromParcel(in));
                }

                // The trailing 14 strings, in the same order the writer emits them.
                String connectivityLevel = in.readString();
                String connectivityLevelPhase = in.readString();
                String connectivityLevelVoltage = in.readString();
                String latitude = in.readString();
                String longitude = in.readString();
                String meterManufacture = in.readString();
                String meterSerialNo = in.readString();
                String solarMeterManufacture = in.readString();
                String solarMeterSerialNo = in.readString();
                String nameOfApplicant = in.readString();
                String consumerno = in.readString();
                String totalCostInstallation = in.readString();
                String amountOfStateSubsidy = in.readString();
                String amountOfMnreSubsidy = in.readString();
                // The writer stores 1 or 0. Any non-zero int read back counts as true.
                boolean editMode = in.readInt() != 0;
                // The constructor rejects null strings and lists, so a string that was written as
                // null makes construction throw here, because readString then returns null.
                return new ExecutionDocumentationResponse.ExecutionDocumentationData(moduleDetails, inverterDetails, mTypeModules, mTypeOther, iTypeModules, iTypeOther, iPhase, id, mModules, iModules, projectId, projectName, address, capacity, contact, installerId, isStartdate, isEnddate, biDate, typeModules, typeInverters, makeInverters, typePhaseInverter, connectivityLevel, connectivityLevelPhase, connectivityLevelVoltage, latitude, longitude, meterManufacture, meterSerialNo, solarMeterManufacture, solarMeterSerialNo, nameOfApplicant, consumerno, totalCostInstallation, amountOfStateSubsidy, amountOfMnreSubsidy, editMode);
            }

            // Returns an array of the requested size with every slot null.
            public ExecutionDocumentationData[] newArray(int size) {
                return new ExecutionDocumentationData[size];
            }
        };

        /**
         * Returns the live list. Changes made through it alter this record, including its equals
         * and hashCode results.
         */
        public final ArrayList<ModuleDetail> getModuleDetails() {
            return this.moduleDetails;
        }

        /**
         * Returns the live list, shared with this record as getModuleDetails' list is.
         */
        public final ArrayList<InverterDetail> getInverterDetails() {
            return this.inverterDetails;
        }

        public final String getMTypeModules() {
            return this.mTypeModules;
        }

        public final String getMTypeOther() {
            return this.mTypeOther;
        }

        public final String getITypeModules() {
            return this.iTypeModules;
        }

        public final String getITypeOther() {
            return this.iTypeOther;
        }

        public final String getIPhase() {
            return this.iPhase;
        }

        public final String getProjectName() {
            return this.projectName;
        }

        public final String getAddress() {
            return this.address;
        }

        public final double getCapacity() {
            return this.capacity;
        }

        public final String getContact() {
            return this.contact;
        }

        public final int getInstallerId() {
            return this.installerId;
        }

        public final String isStartdate() {
            return this.isStartdate;
        }

        public final String getBiDate() {
            return this.biDate;
        }

        /**
         * Returns the live list. Adding to or removing from it changes what a later writeToParcel
         * writes.
         */
        public final ArrayList<FilterOption> getTypeModules() {
            return this.typeModules;
        }

        /**
         * Returns the live list, not a copy.
         */
        public final ArrayList<FilterOption> getTypeInverters() {
            return this.typeInverters;
        }

        /**
         * Returns the live list, not a copy.
         */
        public final ArrayList<FilterOption> getTypePhaseInverter() {
            return this.typePhaseInverter;
        }

        public final String getConnectivityLevel() {
            return this.connectivityLevel;
        }

        public final String getConnectivityLevelPhase() {
            return this.connectivityLevelPhase;
        }

        public final String getLatitude() {
            return this.latitude;
        }

        public final String getLongitude() {
            return this.longitude;
        }

        public final String getMeterManufacture() {
            return this.meterManufacture;
        }

        public final String getMeterSerialNo() {
            return this.meterSerialNo;
        }

        public final String getSolarMeterManufacture() {
            return this.solarMeterManufacture;
        }

        public final String getSolarMeterSerialNo() {
            return this.solarMeterSerialNo;
        }

        public final String getNameOfApplicant() {
            return this.nameOfApplicant;
        }

        public final String getConsumerno() {
            return this.consumerno;
        }

        public final String getTotalCostInstallation() {
            return this.totalCostInstallation;
        }

        public final String getAmountOfStateSubsidy() {
            return this.amountOfStateSubsidy;
        }

        public final String getAmountOfMnreSubsidy() {
            return this.amountOfMnreSubsidy;
        }

        /**
         * Checks every reference argument for null in parameter order, and the first null throws
         * an exception naming that parameter. The int, double and boolean arguments need no check.
         * Lists are stored as given, so the caller and this record share them.
         */
        public ExecutionDocumentationData(ArrayList<ModuleDetail> moduleDetails, ArrayList<InverterDetail> inverterDetails, String mTypeModules, String mTypeOther, String iTypeModules, String iTypeOther, String iPhase, String id, int mModules, int iModules, String projectId, String projectName, String address, double capacity, String contact, int installerId, String isStartdate, String isEnddate, String biDate, ArrayList<FilterOption> typeModules, ArrayList<FilterOption> typeInverters, ArrayList<FilterOption> makeInverters, ArrayList<FilterOption> typePhaseInverter, String connectivityLevel, String connectivityLevelPhase, String connectivityLevelVoltage, String latitude, String longitude, String meterManufacture, String meterSerialNo, String solarMeterManufacture, String solarMeterSerialNo, String nameOfApplicant, String consumerno, String totalCostInstallation, String amountOfStateSubsidy, String amountOfMnreSubsidy, boolean editMode) {
            super();
            Intrinsics.checkNotNullParameter(moduleDetails, "moduleDetails");
            Intrinsics.checkNotNullParameter(inverterDetails, "inverterDetails");
            Intrinsics.checkNotNullParameter(mTypeModules, "mTypeModules");
            Intrinsics.checkNotNullParameter(mTypeOther, "mTypeOther");
            Intrinsics.checkNotNullParameter(iTypeModules, "iTypeModules");
            Intrinsics.checkNotNullParameter(iTypeOther, "iTypeOther");
            Intrinsics.checkNotNullParameter(iPhase, "iPhase");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(projectId, "projectId");
            Intrinsics.checkNotNullParameter(projectName, "projectName");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(contact, "contact");
            Intrinsics.checkNotNullParameter(isStartdate, "isStartdate");
            Intrinsics.checkNotNullParameter(isEnddate, "isEnddate");
            Intrinsics.checkNotNullParameter(biDate, "biDate");
            Intrinsics.checkNotNullParameter(typeModules, "typeModules");
            Intrinsics.checkNotNullParameter(typeInverters, "typeInverters");
            Intrinsics.checkNotNullParameter(makeInverters, "makeInverters");
            Intrinsics.checkNotNullParameter(typePhaseInverter, "typePhaseInverter");
            Intrinsics.checkNotNullParameter(connectivityLevel, "connectivityLevel");
            Intrinsics.checkNotNullParameter(connectivityLevelPhase, "connectivityLevelPhase");
            Intrinsics.checkNotNullParameter(connectivityLevelVoltage, "connectivityLevelVoltage");
            Intrinsics.checkNotNullParameter(latitude, "latitude");
            Intrinsics.checkNotNullParameter(longitude, "longitude");
            Intrinsics.checkNotNullParameter(meterManufacture, "meterManufacture");
            Intrinsics.checkNotNullParameter(meterSerialNo, "meterSerialNo");
            Intrinsics.checkNotNullParameter(solarMeterManufacture, "solarMeterManufacture");
            Intrinsics.checkNotNullParameter(solarMeterSerialNo, "solarMeterSerialNo");
            Intrinsics.checkNotNullParameter(nameOfApplicant, "nameOfApplicant");
            Intrinsics.checkNotNullParameter(consumerno, "consumerno");
            Intrinsics.checkNotNullParameter(totalCostInstallation, "totalCostInstallation");
            Intrinsics.checkNotNullParameter(amountOfStateSubsidy, "amountOfStateSubsidy");
            Intrinsics.checkNotNullParameter(amountOfMnreSubsidy, "amountOfMnreSubsidy");
            // Assignments happen only after every check has passed, so a failed check never leaves
            // a partly built object.
            this.moduleDetails = moduleDetails;
            this.inverterDetails = inverterDetails;
            this.mTypeModules = mTypeModules;
            this.mTypeOther = mTypeOther;
            this.iTypeModules = iTypeModules;
            this.iTypeOther = iTypeOther;
            this.iPhase = iPhase;
            this.id = id;
            this.mModules = mModules;
            this.iModules = iModules;
            this.projectId = projectId;
            this.projectName = projectName;
            this.address = address;
            this.capacity = capacity;
            this.contact = contact;
            this.installerId = installerId;
            this.isStartdate = isStartdate;
            this.isEnddate = isEnddate;
            this.biDate = biDate;
            this.typeModules = typeModules;
            this.typeInverters = typeInverters;
            this.makeInverters = makeInverters;
            this.typePhaseInverter = typePhaseInverter;
            this.connectivityLevel = connectivityLevel;
            this.connectivityLevelPhase = connectivityLevelPhase;
            this.connectivityLevelVoltage = connectivityLevelVoltage;
            this.latitude = latitude;
            this.longitude = longitude;
            this.meterManufacture = meterManufacture;
            this.meterSerialNo = meterSerialNo;
            this.solarMeterManufacture = solarMeterManufacture;
            this.solarMeterSerialNo = solarMeterSerialNo;
            this.nameOfApplicant = nameOfApplicant;
            this.consumerno = consumerno;
            this.totalCostInstallation = totalCostInstallation;
            this.amountOfStateSubsidy = amountOfStateSubsidy;
            this.amountOfMnreSubsidy = amountOfMnreSubsidy;
            this.editMode = editMode;
        }

        // Arguments whose bit is set in mask / mask2 are replaced by their default value.
        public ExecutionDocumentationData(ArrayList moduleDetails, ArrayList inverterDetails, String mTypeModules, String mTypeOther, String iTypeModules, String iTypeOther, String iPhase, String id, int mModules, int iModules, String projectId, String projectName, String address, double capacity, String contact, int installerId, String isStartdate, String isEnddate, String biDate, ArrayList typeModules, ArrayList typeInverters, ArrayList makeInverters, ArrayList typePhaseInverter, String connectivityLevel, String connectivityLevelPhase, String connectivityLevelVoltage, String latitude, String longitude, String meterManufacture, String meterSerialNo, String solarMeterManufacture, String solarMeterSerialNo, String nameOfApplicant, String consumerno, String totalCostInstallation, String amountOfStateSubsidy, String amountOfMnreSubsidy, boolean editMode, int mask, int mask2, DefaultConstructorMarker marker) {
            // Each argument whose bit is set gets its default instead: a new empty list, "", 0,
            // 0.0 or false. Bits 0 to 31 of mask cover the first 32 parameters, with
            // Integer.MIN_VALUE as bit 31, and bits 0 to 5 of mask2 cover the last six. For
            // example, mask 4096 with mask2 0 replaces only address with "", and mask2 32 replaces
            // only editMode with false.
            this((mask & 1) != 0 ? new ArrayList() : moduleDetails,
                    (mask & 2) != 0 ? new ArrayList() : inverterDetails,
                    (mask & 4) != 0 ? "" : mTypeModules,
                    (mask & 8) != 0 ? "" : mTypeOther,
                    (mask & 16) != 0 ? "" : iTypeModules,
                    (mask & 32) != 0 ? "" : iTypeOther,
                    (mask & 64) != 0 ? "" : iPhase,
                    (mask & 128) != 0 ? "" : id,
                    (mask & 256) != 0 ? 0 : mModules,
                    (mask & 512) != 0 ? 0 : iModules,
                    (mask & 1024) != 0 ? "" : projectId,
                    (mask & 2048) != 0 ? "" : projectName,
                    (mask & 4096) != 0 ? "" : address,
                    (mask & 8192) != 0 ? 0.0D : capacity,
                    (mask & 16384) != 0 ? "" : contact,
                    (mask & 32768) != 0 ? 0 : installerId,
                    (mask & 65536) != 0 ? "" : isStartdate,
                    (mask & 131072) != 0 ? "" : isEnddate,
                    (mask & 262144) != 0 ? "" : biDate,
                    (mask & 524288) != 0 ? new ArrayList() : typeModules,
                    (mask & 1048576) != 0 ? new ArrayList() : typeInverters,
                    (mask & 2097152) != 0 ? new ArrayList() : makeInverters,
                    (mask & 4194304) != 0 ? new ArrayList() : typePhaseInverter,
                    (mask & 8388608) != 0 ? "" : connectivityLevel,
                    (mask & 16777216) != 0 ? "" : connectivityLevelPhase,
                    (mask & 33554432) != 0 ? "" : connectivityLevelVoltage,
                    (mask & 67108864) != 0 ? "" : latitude,
                    (mask & 134217728) != 0 ? "" : longitude,
                    (mask & 268435456) != 0 ? "" : meterManufacture,
                    (mask & 536870912) != 0 ? "" : meterSerialNo,
                    (mask & 1073741824) != 0 ? "" : solarMeterManufacture,
                    (mask & Integer.MIN_VALUE) != 0 ? "" : solarMeterSerialNo,
                    (mask2 & 1) != 0 ? "" : nameOfApplicant,
                    (mask2 & 2) != 0 ? "" : consumerno,
                    (mask2 & 4) != 0 ? "" : totalCostInstallation,
                    (mask2 & 8) != 0 ? "" : amountOfStateSubsidy,
                    (mask2 & 16) != 0 ? "" : amountOfMnreSubsidy,
                    (mask2 & 32) != 0 ? false : editMode);
        }

        /**
         * Returns the stored string unchanged.
         */
        public final String isEnddate() {
            return this.isEnddate;
        }

        /**
         * Zero means the flattened form carries no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in a fixed order. Lists are written as a size followed by each
         * element's own writeToParcel, scalars with the matching Parcel method, and the flag as an
         * int. CREATOR depends on this exact sequence.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            // A null target parcel fails here before anything is written.
            Intrinsics.checkNotNullParameter(parcel, "out");
            // For example, two modules write the int 2 followed by seven values each from
            // ModuleDetail.writeToParcel.
            parcel.writeInt(this.moduleDetails.size());
            for (ModuleDetail moduleDetail : this.moduleDetails) {
                moduleDetail.writeToParcel(parcel, flags);
            }

            // The inverter count follows the last module element directly, with no separator.
            parcel.writeInt(this.inverterDetails.size());
            for (InverterDetail inverterDetail : this.inverterDetails) {
                inverterDetail.writeToParcel(parcel, flags);
            }

            // The 17 scalars between the detail lists and the option lists. Their types here must
            // match the reads in CREATOR.
            parcel.writeString(this.mTypeModules);
            parcel.writeString(this.mTypeOther);
            parcel.writeString(this.iTypeModules);
            parcel.writeString(this.iTypeOther);
            parcel.writeString(this.iPhase);
            parcel.writeString(this.id);
            parcel.writeInt(this.mModules);
            parcel.writeInt(this.iModules);
            parcel.writeString(this.projectId);
            parcel.writeString(this.projectName);
            parcel.writeString(this.address);
            // Eight bytes of double. It is the only writeDouble in the stream.
            parcel.writeDouble(this.capacity);
            parcel.writeString(this.contact);
            parcel.writeInt(this.installerId);
            parcel.writeString(this.isStartdate);
            parcel.writeString(this.isEnddate);
            parcel.writeString(this.biDate);

            // Count-then-elements for each FilterOption list, in the same order CREATOR reads
            // them.
            parcel.writeInt(this.typeModules.size());
            for (FilterOption option : this.typeModules) {
                option.writeToParcel(parcel, flags);
            }

            parcel.writeInt(this.typeInverters.size());
            for (FilterOption option : this.typeInverters) {
                option.writeToParcel(parcel, flags);
            }

            parcel.writeInt(this.makeInverters.size());
            for (FilterOption option : this.makeInverters) {
                option.writeToParcel(parcel, flags);
            }

            parcel.writeInt(this.typePhaseInverter.size());
            for (FilterOption option : this.typePhaseInverter) {
                option.writeToParcel(parcel, flags);
            }

            // The trailing 14 strings, matching the readString calls in CREATOR.
            parcel.writeString(this.connectivityLevel);
            parcel.writeString(this.connectivityLevelPhase);
            parcel.writeString(this.connectivityLevelVoltage);
            parcel.writeString(this.latitude);
            parcel.writeString(this.longitude);
            parcel.writeString(this.meterManufacture);
            parcel.writeString(this.meterSerialNo);
            parcel.writeString(this.solarMeterManufacture);
            parcel.writeString(this.solarMeterSerialNo);
            parcel.writeString(this.nameOfApplicant);
            parcel.writeString(this.consumerno);
            parcel.writeString(this.totalCostInstallation);
            parcel.writeString(this.amountOfStateSubsidy);
            parcel.writeString(this.amountOfMnreSubsidy);
            // The boolean becomes 1 or 0, which the reader turns back with a non-zero test.
            parcel.writeInt(this.editMode ? 1 : 0);
        }

        /**
         * Returns true at once for the same object. Otherwise it compares all 38 fields in
         * declaration order and stops at the first mismatch. Lists compare element by element
         * through ArrayList equality, so element order matters. capacity is compared as a boxed
         * Double, so NaN equals NaN but 0.0 differs from -0.0, which agrees with Double.hashCode.
         */
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ExecutionDocumentationData) {
                    ExecutionDocumentationData other = (ExecutionDocumentationData)o;
                    if (Intrinsics.areEqual(this.moduleDetails, other.moduleDetails) && Intrinsics.areEqual(this.inverterDetails, other.inverterDetails) && Intrinsics.areEqual(this.mTypeModules, other.mTypeModules) && Intrinsics.areEqual(this.mTypeOther, other.mTypeOther) && Intrinsics.areEqual(this.iTypeModules, other.iTypeModules) && Intrinsics.areEqual(this.iTypeOther, other.iTypeOther) && Intrinsics.areEqual(this.iPhase, other.iPhase) && Intrinsics.areEqual(this.id, other.id) && this.mModules == other.mModules && this.iModules == other.iModules && Intrinsics.areEqual(this.projectId, other.projectId) && Intrinsics.areEqual(this.projectName, other.projectName) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual((Object) this.capacity, (Object) other.capacity) && Intrinsics.areEqual(this.contact, other.contact) && this.installerId == other.installerId && Intrinsics.areEqual(this.isStartdate, other.isStartdate) && Intrinsics.areEqual(this.isEnddate, other.isEnddate) && Intrinsics.areEqual(this.biDate, other.biDate) && Intrinsics.areEqual(this.typeModules, other.typeModules) && Intrinsics.areEqual(this.typeInverters, other.typeInverters) && Intrinsics.areEqual(this.makeInverters, other.makeInverters) && Intrinsics.areEqual(this.typePhaseInverter, other.typePhaseInverter) && Intrinsics.areEqual(this.connectivityLevel, other.connectivityLevel) && Intrinsics.areEqual(this.connectivityLevelPhase, other.connectivityLevelPhase) && Intrinsics.areEqual(this.connectivityLevelVoltage, other.connectivityLevelVoltage) && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.longitude, other.longitude) && Intrinsics.areEqual(this.meterManufacture, other.meterManufacture) && Intrinsics.areEqual(this.meterSerialNo, other.meterSerialNo) && Intrinsics.areEqual(this.solarMeterManufacture, other.solarMeterManufacture) && Intrinsics.areEqual(this.solarMeterSerialNo, other.solarMeterSerialNo) && Intrinsics.areEqual(this.nameOfApplicant, other.nameOfApplicant) && Intrinsics.areEqual(this.consumerno, other.consumerno) && Intrinsics.areEqual(this.totalCostInstallation, other.totalCostInstallation) && Intrinsics.areEqual(this.amountOfStateSubsidy, other.amountOfStateSubsidy) && Intrinsics.areEqual(this.amountOfMnreSubsidy, other.amountOfMnreSubsidy) && this.editMode == other.editMode) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the fields in declaration order with h = h * 31 + fieldHash, the same fields
         * equals compares. Int fields add their value directly and capacity adds Double.hashCode.
         */
        public int hashCode() {
            // The result is multiplied by 31 one last time to make room for editMode. For example,
            // a folded value of h gives h * 31 + 1 when editMode is true and h * 31 when it is
            // false. Overflow wraps silently.
            int result = ((((((((((((((((((((((((((((((((((((this.moduleDetails.hashCode() * 31 + this.inverterDetails.hashCode()) * 31 + this.mTypeModules.hashCode()) * 31 + this.mTypeOther.hashCode()) * 31 + this.iTypeModules.hashCode()) * 31 + this.iTypeOther.hashCode()) * 31 + this.iPhase.hashCode()) * 31 + this.id.hashCode()) * 31 + this.mModules) * 31 + this.iModules) * 31 + this.projectId.hashCode()) * 31 + this.projectName.hashCode()) * 31 + this.address.hashCode()) * 31 + Double.hashCode(this.capacity)) * 31 + this.contact.hashCode()) * 31 + this.installerId) * 31 + this.isStartdate.hashCode()) * 31 + this.isEnddate.hashCode()) * 31 + this.biDate.hashCode()) * 31 + this.typeModules.hashCode()) * 31 + this.typeInverters.hashCode()) * 31 + this.makeInverters.hashCode()) * 31 + this.typePhaseInverter.hashCode()) * 31 + this.connectivityLevel.hashCode()) * 31 + this.connectivityLevelPhase.hashCode()) * 31 + this.connectivityLevelVoltage.hashCode()) * 31 + this.latitude.hashCode()) * 31 + this.longitude.hashCode()) * 31 + this.meterManufacture.hashCode()) * 31 + this.meterSerialNo.hashCode()) * 31 + this.solarMeterManufacture.hashCode()) * 31 + this.solarMeterSerialNo.hashCode()) * 31 + this.nameOfApplicant.hashCode()) * 31 + this.consumerno.hashCode()) * 31 + this.totalCostInstallation.hashCode()) * 31 + this.amountOfStateSubsidy.hashCode()) * 31 + this.amountOfMnreSubsidy.hashCode()) * 31;
            return result + (this.editMode ? 1 : 0);
        }

        /**
         * Lists appear through ArrayList.toString, which calls each element's own toString.
         */
        public String toString() {
            return "ExecutionDocumentationData(moduleDetails=" + this.moduleDetails + ", inverterDetails=" + this.inverterDetails + ", mTypeModules=" + this.mTypeModules + ", mTypeOther=" + this.mTypeOther + ", iTypeModules=" + this.iTypeModules + ", iTypeOther=" + this.iTypeOther + ", iPhase=" + this.iPhase + ", id=" + this.id + ", mModules=" + this.mModules + ", iModules=" + this.iModules + ", projectId=" + this.projectId + ", projectName=" + this.projectName + ", address=" + this.address + ", capacity=" + this.capacity + ", contact=" + this.contact + ", installerId=" + this.installerId + ", isStartdate=" + this.isStartdate + ", isEnddate=" + this.isEnddate + ", biDate=" + this.biDate + ", typeModules=" + this.typeModules + ", typeInverters=" + this.typeInverters + ", makeInverters=" + this.makeInverters + ", typePhaseInverter=" + this.typePhaseInverter + ", connectivityLevel=" + this.connectivityLevel + ", connectivityLevelPhase=" + this.connectivityLevelPhase + ", connectivityLevelVoltage=" + this.connectivityLevelVoltage + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", meterManufacture=" + this.meterManufacture + ", meterSerialNo=" + this.meterSerialNo + ", solarMeterManufacture=" + this.solarMeterManufacture + ", solarMeterSerialNo=" + this.solarMeterSerialNo + ", nameOfApplicant=" + this.nameOfApplicant + ", consumerno=" + this.consumerno + ", totalCostInstallation=" + this.totalCostInstallation + ", amountOfStateSubsidy=" + this.amountOfStateSubsidy + ", amountOfMnreSubsidy=" + this.amountOfMnreSubsidy + ", editMode=" + this.editMode + ")";
        }

        /**
         * Passes mask -1, which sets all 32 bits, and mask2 63, which sets the low six bits, so
         * all 38 parameters take defaults and the nulls passed here are never used. Gson fills
         * fields by reflection after this constructor, so JSON keys that are absent keep these
         * empty or zero values.
         */
        public ExecutionDocumentationData() {
            this((ArrayList)null, (ArrayList)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, (String)null, (String)null, (String)null, 0.0D, (String)null, 0, (String)null, (String)null, (String)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (ArrayList)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, false, -1, 63, (DefaultConstructorMarker)null);
        }

        /**
         * Parcelable record for one module entry, with five strings and two ints. Like the outer
         * types, it rejects null strings in its constructor and compares every field in equals and
         * hashCode.
         */
        public static final class ModuleDetail implements Parcelable {
            /**
             * Stored as a string, so getCapacity returns text rather than a number.
             */
            @SerializedName("m_capacity")
            private final String mCapacity;
            @SerializedName("m_make")
            private final String mMake;
            @SerializedName("m_modules")
            private final int mModules;
            @SerializedName("m_type_modules")
            private final String mTypeModules;
            @SerializedName("m_type_other")
            private final String mTypeOther;
            @SerializedName("m_sr_no")
            private final String mSrNo;
            /**
             * The int bound to "milestone_id". It is the last value in this record's parcel
             * layout.
             */
            @SerializedName("milestone_id")
            private final int milestoneId;
            /**
             * Reads the seven values in the order writeToParcel writes them: string, string, int,
             * string, string, string, int.
             */
            public static final Parcelable.Creator<ModuleDetail> CREATOR = new Parcelable.Creator<ModuleDetail>() {
                public ModuleDetail createFromParcel(Parcel in) {
                    // A null parcel fails here before any read.
                    Intrinsics.checkNotNullParameter(in, "parcel");
                    // Java evaluates arguments left to right, so each read lands on the matching
                    // constructor parameter. Reordering the reads without reordering the writes
                    // would misalign the record.
                    return new ModuleDetail(in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt());
                }

                public ModuleDetail[] newArray(int size) {
                    return new ModuleDetail[size];
                }
            };

            /**
             * Returns the stored capacity text.
             */
            public final String getCapacity() {
                return this.mCapacity;
            }

            public final String getMake() {
                return this.mMake;
            }

            public final int getModules() {
                return this.mModules;
            }

            public final int getMilestoneId() {
                return this.milestoneId;
            }

            /**
             * The five string arguments are checked for null in order, and the first null throws.
             * The two ints are stored without checks.
             */
            public ModuleDetail(String mCapacity, String mMake, int mModules, String mTypeModules, String mTypeOther, String mSrNo, int milestoneId) {
                super();
                Intrinsics.checkNotNullParameter(mCapacity, "mCapacity");
                Intrinsics.checkNotNullParameter(mMake, "mMake");
                Intrinsics.checkNotNullParameter(mTypeModules, "mTypeModules");
                Intrinsics.checkNotNullParameter(mTypeOther, "mTypeOther");
                Intrinsics.checkNotNullParameter(mSrNo, "mSrNo");
                this.mCapacity = mCapacity;
                this.mMake = mMake;
                this.mModules = mModules;
                this.mTypeModules = mTypeModules;
                this.mTypeOther = mTypeOther;
                this.mSrNo = mSrNo;
                this.milestoneId = milestoneId;
            }

            // Arguments whose bit is set in mask are replaced by their default value.
            public ModuleDetail(String mCapacity, String mMake, int mModules, String mTypeModules, String mTypeOther, String mSrNo, int milestoneId, int mask, DefaultConstructorMarker marker) {
                // Bits 0 to 6 of mask map to the seven parameters in order. For example, mask 5
                // sets bits 0 and 2, so mCapacity becomes "" and mModules becomes 0 while the rest
                // keep the values passed in.
                this((mask & 1) != 0 ? "" : mCapacity,
                        (mask & 2) != 0 ? "" : mMake,
                        (mask & 4) != 0 ? 0 : mModules,
                        (mask & 8) != 0 ? "" : mTypeModules,
                        (mask & 16) != 0 ? "" : mTypeOther,
                        (mask & 32) != 0 ? "" : mSrNo,
                        (mask & 64) != 0 ? 0 : milestoneId);
            }

            /**
             * Zero means the flattened form carries no file descriptors.
             */
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the seven fields in declaration order. This layout is what the CREATOR reads
             * back.
             */
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeString(this.mCapacity);
                parcel.writeString(this.mMake);
                parcel.writeInt(this.mModules);
                parcel.writeString(this.mTypeModules);
                parcel.writeString(this.mTypeOther);
                parcel.writeString(this.mSrNo);
                parcel.writeInt(this.milestoneId);
            }

            /**
             * Returns true at once for the same object. Otherwise all seven fields must match,
             * with strings compared by value and ints by ==.
             */
            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof ModuleDetail) {
                        ModuleDetail other = (ModuleDetail)o;
                        if (Intrinsics.areEqual(this.mCapacity, other.mCapacity) && Intrinsics.areEqual(this.mMake, other.mMake) && this.mModules == other.mModules && Intrinsics.areEqual(this.mTypeModules, other.mTypeModules) && Intrinsics.areEqual(this.mTypeOther, other.mTypeOther) && Intrinsics.areEqual(this.mSrNo, other.mSrNo) && this.milestoneId == other.milestoneId) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Folds the seven fields in order with h = h * 31 + fieldHash, adding the int fields
             * directly. Overflow wraps silently.
             */
            public int hashCode() {
                return (((((this.mCapacity.hashCode() * 31 + this.mMake.hashCode()) * 31 + this.mModules) * 31 + this.mTypeModules.hashCode()) * 31 + this.mTypeOther.hashCode()) * 31 + this.mSrNo.hashCode()) * 31 + this.milestoneId;
            }

            public String toString() {
                return "ModuleDetail(mCapacity=" + this.mCapacity + ", mMake=" + this.mMake + ", mModules=" + this.mModules + ", mTypeModules=" + this.mTypeModules + ", mTypeOther=" + this.mTypeOther + ", mSrNo=" + this.mSrNo + ", milestoneId=" + this.milestoneId + ")";
            }

            /**
             * Mask 127 sets all seven bits, so every field starts as "" or 0 before Gson fills in
             * whatever keys are present.
             */
            public ModuleDetail() {
                this((String)null, (String)null, 0, (String)null, (String)null, (String)null, 0, 127, (DefaultConstructorMarker)null);
            }
        }

        /**
         * Parcelable record for one inverter entry, with seven strings and two ints. It works like
         * ModuleDetail, but has an extra make field and a phase field.
         */
        public static final class InverterDetail implements Parcelable {
            @SerializedName("i_capacity")
            private final String iCapacity;
            @SerializedName("i_make")
            private final String iMake;
            /**
             * Bound to "i_make_other". It is required non-null like the other strings, even though
             * no getter exposes it.
             */
            @SerializedName("i_make_other")
            private final String iMakeOther;
            @SerializedName("i_modules")
            private final int iModules;
            @SerializedName("i_type_modules")
            private final String iTypeModules;
            @SerializedName("i_type_other")
            private final String iTypeOther;
            @SerializedName("i_sr_no")
            private final String iSrNo;
            @SerializedName("i_phase")
            private final String iPhase;
            /**
             * The int bound to "milestone_id". It is the last value in this record's parcel
             * layout.
             */
            @SerializedName("milestone_id")
            private final int milestoneId;
            /**
             * Reads nine values in the order writeToParcel writes them: three strings, an int,
             * four strings and an int.
             */
            public static final Parcelable.Creator<InverterDetail> CREATOR = new Parcelable.Creator<InverterDetail>() {
                public InverterDetail createFromParcel(Parcel in) {
                    // A null parcel fails here before any read.
                    Intrinsics.checkNotNullParameter(in, "parcel");
                    // Java evaluates arguments left to right, so the fourth read, an int, lands on
                    // iModules and the last on milestoneId.
                    return new InverterDetail(in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
                }

                public InverterDetail[] newArray(int size) {
                    return new InverterDetail[size];
                }
            };

            /**
             * Returns the stored capacity text.
             */
            public final String getCapacity() {
                return this.iCapacity;
            }

            public final String getMake() {
                return this.iMake;
            }

            public final int getModules() {
                return this.iModules;
            }

            public final int getMilestoneId() {
                return this.milestoneId;
            }

            /**
             * The seven string arguments are checked for null in order, and the first null throws.
             * The two ints are stored as given.
             */
            public InverterDetail(String iCapacity, String iMake, String iMakeOther, int iModules, String iTypeModules, String iTypeOther, String iSrNo, String iPhase, int milestoneId) {
                super();
                Intrinsics.checkNotNullParameter(iCapacity, "iCapacity");
                Intrinsics.checkNotNullParameter(iMake, "iMake");
                Intrinsics.checkNotNullParameter(iMakeOther, "iMakeOther");
                Intrinsics.checkNotNullParameter(iTypeModules, "iTypeModules");
                Intrinsics.checkNotNullParameter(iTypeOther, "iTypeOther");
                Intrinsics.checkNotNullParameter(iSrNo, "iSrNo");
                Intrinsics.checkNotNullParameter(iPhase, "iPhase");
                this.iCapacity = iCapacity;
                this.iMake = iMake;
                this.iMakeOther = iMakeOther;
                this.iModules = iModules;
                this.iTypeModules = iTypeModules;
                this.iTypeOther = iTypeOther;
                this.iSrNo = iSrNo;
                this.iPhase = iPhase;
                this.milestoneId = milestoneId;
            }

            // Arguments whose bit is set in mask are replaced by their default value.
            public InverterDetail(String iCapacity, String iMake, String iMakeOther, int iModules, String iTypeModules, String iTypeOther, String iSrNo, String iPhase, int milestoneId, int mask, DefaultConstructorMarker marker) {
                // Bits 0 to 8 of mask map to the nine parameters in order. For example, mask 8
                // sets only bit 3, so iModules becomes 0 and every other argument is kept.
                this((mask & 1) != 0 ? "" : iCapacity,
                        (mask & 2) != 0 ? "" : iMake,
                        (mask & 4) != 0 ? "" : iMakeOther,
                        (mask & 8) != 0 ? 0 : iModules,
                        (mask & 16) != 0 ? "" : iTypeModules,
                        (mask & 32) != 0 ? "" : iTypeOther,
                        (mask & 64) != 0 ? "" : iSrNo,
                        (mask & 128) != 0 ? "" : iPhase,
                        (mask & 256) != 0 ? 0 : milestoneId);
            }

            /**
             * Zero means the flattened form carries no file descriptors.
             */
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the nine fields in declaration order, which is the sequence the CREATOR
             * reads.
             */
            public void writeToParcel(Parcel parcel, int flags) {
                // A null target parcel fails here before anything is written.
                Intrinsics.checkNotNullParameter(parcel, "out");
                parcel.writeString(this.iCapacity);
                parcel.writeString(this.iMake);
                parcel.writeString(this.iMakeOther);
                parcel.writeInt(this.iModules);
                parcel.writeString(this.iTypeModules);
                parcel.writeString(this.iTypeOther);
                parcel.writeString(this.iSrNo);
                parcel.writeString(this.iPhase);
                parcel.writeInt(this.milestoneId);
            }

            /**
             * Returns true at once for the same object. Otherwise all nine fields must match, with
             * strings compared by value and ints by ==.
             */
            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof InverterDetail) {
                        InverterDetail other = (InverterDetail)o;
                        if (Intrinsics.areEqual(this.iCapacity, other.iCapacity) && Intrinsics.areEqual(this.iMake, other.iMake) && Intrinsics.areEqual(this.iMakeOther, other.iMakeOther) && this.iModules == other.iModules && Intrinsics.areEqual(this.iTypeModules, other.iTypeModules) && Intrinsics.areEqual(this.iTypeOther, other.iTypeOther) && Intrinsics.areEqual(this.iSrNo, other.iSrNo) && Intrinsics.areEqual(this.iPhase, other.iPhase) && this.milestoneId == other.milestoneId) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Folds the nine fields in order with h = h * 31 + fieldHash, so two records that are
             * equal produce the same hash. Overflow wraps silently.
             */
            public int hashCode() {
                return (((((((this.iCapacity.hashCode() * 31 + this.iMake.hashCode()) * 31 + this.iMakeOther.hashCode()) * 31 + this.iModules) * 31 + this.iTypeModules.hashCode()) * 31 + this.iTypeOther.hashCode()) * 31 + this.iSrNo.hashCode()) * 31 + this.iPhase.hashCode()) * 31 + this.milestoneId;
            }

            /**
             * Lists the fields in declaration order.
             */
            public String toString() {
                return "InverterDetail(iCapacity=" + this.iCapacity + ", iMake=" + this.iMake + ", iMakeOther=" + this.iMakeOther + ", iModules=" + this.iModules + ", iTypeModules=" + this.iTypeModules + ", iTypeOther=" + this.iTypeOther + ", iSrNo=" + this.iSrNo + ", iPhase=" + this.iPhase + ", milestoneId=" + this.milestoneId + ")";
            }

            /**
             * Mask 511 sets all nine bits, so every field starts as "" or 0 before Gson fills in
             * whatever keys are present.
             */
            public InverterDetail() {
                this((String)null, (String)null, (String)null, 0, (String)null, (String)null, (String)null, (String)null, 0, 511, (DefaultConstructorMarker)null);
            }
        }
    }
}
