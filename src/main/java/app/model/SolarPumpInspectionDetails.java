/*
 * Carries one solar pump inspection record. It is filled from JSON through the annotated keys and
 * passed between Android components as a Parcelable. Each constructor ends in the 25-argument one,
 * which refuses null strings, so the two shortcut constructors first turn unset values into "" and
 * false. writeToParcel and the static CREATOR must keep the same field order, because values
 * travel through the parcel by position only. equals and hashCode walk all 25 fields in the same
 * order, so equal records always hash alike.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * To parse response from api.
 * contains below fields:
 * suppliedBy, dateOfInstallation, dateOfInspection, servingPeriodFrom, servingPeriodTo, loanNumber, beneficiaryName,
 * beneficiaryAddress, beneficiaryMobileNo, beneficiaryApplicationNo, moduleSerialNumber, moduleMakeId, moduleCapacity,
 * acSubmersiblePumpMake, acSubmersiblePumpSerialNumber, correctInclinationOrientation, cleaningOfDust,
 * interconnectionOfModules, fuseOfChargeController, difficultiesInOperation, diagnosisDetails,
 * dateOnWhichSystemWasLastAttended, remarks, beneficiarySignature, company.
 */
@SuppressLint("ParcelCreator")
public final class SolarPumpInspectionDetails implements Parcelable {
    /**
     * Android looks up this public static field by name when it rebuilds an instance from a
     * Parcel. It is assigned exactly once, in the static block at the end of the class.
     */
    public static final Parcelable.Creator<SolarPumpInspectionDetails> CREATOR;
    @SerializedName("supplied_by")
    private final String suppliedBy;
    @SerializedName("date_of_installation")
    private final String dateOfInstallation;
    @SerializedName("date_of_inspection")
    private final String dateOfInspection;
    @SerializedName("serving_period_from")
    private final String servingPeriodFrom;
    @SerializedName("serving_period_to")
    private final String servingPeriodTo;
    @SerializedName("loan_number")
    private final String loanNumber;
    @SerializedName("beneficiary_name")
    private final String beneficiaryName;
    @SerializedName("beneficiary_address")
    private final String beneficiaryAddress;
    @SerializedName("beneficiary_mobile_no")
    private final String beneficiaryMobileNo;
    @SerializedName("beneficiary_application_no")
    private final String beneficiaryApplicationNo;
    @SerializedName("module_serial_number")
    private final String moduleSerialNumber;
    @SerializedName("module_make_id")
    private final String moduleMakeId;
    @SerializedName("module_capacity")
    private final String moduleCapacity;
    @SerializedName("ac_submersible_pump_make")
    private final String acSubmersiblePumpMake;
    @SerializedName("ac_submersible_pump_serial_number")
    private final String acSubmersiblePumpSerialNumber;
    /**
     * The four check results are primitive booleans, so they can never be null. They default to
     * false through the shortcut constructors, and the parcel carries them as ints.
     */
    @SerializedName("correct_inclination_orientation")
    private final boolean correctInclinationOrientation;
    @SerializedName("cleaning_of_dust")
    private final boolean cleaningOfDust;
    @SerializedName("interconnection_of_modules")
    private final boolean interconnectionOfModules;
    @SerializedName("fuse_of_charge_controller")
    private final boolean fuseOfChargeController;
    @SerializedName("difficulties_in_operation")
    private final String difficultiesInOperation;
    @SerializedName("diagnosis_details")
    private final String diagnosisDetails;
    @SerializedName("date_on_which_system_was_last_attended")
    private final String dateOnWhichSystemWasLastAttended;
    @SerializedName("remarks")
    private final String remarks;
    @SerializedName("beneficiary_signature")
    private final String beneficiarySignature;
    /**
     * company is the last of the 25 values in every ordered step: the constructor, equals,
     * hashCode, toString, writeToParcel and createFromParcel.
     */
    @SerializedName("jjsolar_pvt_ltd")
    private final String company;

    /**
     * The mask 33554431 is 2^25 - 1, with bits 0 through 24 set, one bit per parameter. Every
     * string therefore becomes "" and every flag false, and the null arguments are replaced before
     * the checked constructor sees them. Because this no-argument constructor exists, Gson can
     * start from it, so keys missing from the JSON keep these defaults.
     */
    public SolarPumpInspectionDetails() {
        this(null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                null, false, false, false, false, null, null, null,
                null, null, null, 33554431, null);
    }

    /**
     * Any null string makes the matching check below throw before a single field is assigned, so a
     * half-built object never escapes. The four booleans need no check. hashCode, toString and
     * writeToParcel all assume that no string field is null.
     */
    public SolarPumpInspectionDetails(String suppliedBy, String dateOfInstallation,
                                      String dateOfInspection, String servingPeriodFrom, String servingPeriodTo,
                                      String loanNumber, String beneficiaryName, String beneficiaryAddress,
                                      String beneficiaryMobileNo, String beneficiaryApplicationNo, String moduleSerialNumber,
                                      String moduleMakeId, String moduleCapacity, String acSubmersiblePumpMake,
                                      String acSubmersiblePumpSerialNumber, boolean correctInclinationOrientation, boolean cleaningOfDust,
                                      boolean interconnectionOfModules, boolean fuseOfChargeController, String difficultiesInOperation,
                                      String diagnosisDetails, String dateOnWhichSystemWasLastAttended, String remarks,
                                      String beneficiarySignature, String company) {
        Intrinsics.checkNotNullParameter(suppliedBy, "suppliedBy");
        Intrinsics.checkNotNullParameter(dateOfInstallation, "dateOfInstallation");
        Intrinsics.checkNotNullParameter(dateOfInspection, "dateOfInspection");
        Intrinsics.checkNotNullParameter(servingPeriodFrom, "servingPeriodFrom");
        Intrinsics.checkNotNullParameter(servingPeriodTo, "servingPeriodTo");
        Intrinsics.checkNotNullParameter(loanNumber, "loanNumber");
        Intrinsics.checkNotNullParameter(beneficiaryName, "beneficiaryName");
        Intrinsics.checkNotNullParameter(beneficiaryAddress, "beneficiaryAddress");
        Intrinsics.checkNotNullParameter(beneficiaryMobileNo, "beneficiaryMobileNo");
        Intrinsics.checkNotNullParameter(beneficiaryApplicationNo, "beneficiaryApplicationNo");
        Intrinsics.checkNotNullParameter(moduleSerialNumber, "moduleSerialNumber");
        Intrinsics.checkNotNullParameter(moduleMakeId, "moduleMakeId");
        Intrinsics.checkNotNullParameter(moduleCapacity, "moduleCapacity");
        Intrinsics.checkNotNullParameter(acSubmersiblePumpMake, "acSubmersiblePumpMake");
        Intrinsics.checkNotNullParameter(acSubmersiblePumpSerialNumber, "acSubmersiblePumpSerialNumber");
        Intrinsics.checkNotNullParameter(difficultiesInOperation, "difficultiesInOperation");
        Intrinsics.checkNotNullParameter(diagnosisDetails, "diagnosisDetails");
        Intrinsics.checkNotNullParameter(dateOnWhichSystemWasLastAttended, "dateOnWhichSystemWasLastAttended");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        Intrinsics.checkNotNullParameter(beneficiarySignature, "beneficiarySignature");
        // A null company is reported in the exception message under the name "exampleCompany", not
        // under the parameter name.
        Intrinsics.checkNotNullParameter(company, "exampleCompany");
        this.suppliedBy = suppliedBy;
        this.dateOfInstallation = dateOfInstallation;
        this.dateOfInspection = dateOfInspection;
        this.servingPeriodFrom = servingPeriodFrom;
        this.servingPeriodTo = servingPeriodTo;
        this.loanNumber = loanNumber;
        this.beneficiaryName = beneficiaryName;
        this.beneficiaryAddress = beneficiaryAddress;
        this.beneficiaryMobileNo = beneficiaryMobileNo;
        this.beneficiaryApplicationNo = beneficiaryApplicationNo;
        this.moduleSerialNumber = moduleSerialNumber;
        this.moduleMakeId = moduleMakeId;
        this.moduleCapacity = moduleCapacity;
        this.acSubmersiblePumpMake = acSubmersiblePumpMake;
        this.acSubmersiblePumpSerialNumber = acSubmersiblePumpSerialNumber;
        this.correctInclinationOrientation = correctInclinationOrientation;
        this.cleaningOfDust = cleaningOfDust;
        this.interconnectionOfModules = interconnectionOfModules;
        this.fuseOfChargeController = fuseOfChargeController;
        this.difficultiesInOperation = difficultiesInOperation;
        this.diagnosisDetails = diagnosisDetails;
        this.dateOnWhichSystemWasLastAttended = dateOnWhichSystemWasLastAttended;
        this.remarks = remarks;
        this.beneficiarySignature = beneficiarySignature;
        this.company = company;
    }

    public SolarPumpInspectionDetails(
            String suppliedBy, String dateOfInstallation, String dateOfInspection, String servingPeriodFrom, String servingPeriodTo,
            String loanNumber, String beneficiaryName, String beneficiaryAddress, String beneficiaryMobileNo, String beneficiaryApplicationNo,
            String moduleSerialNumber, String moduleMakeId, String moduleCapacity, String acSubmersiblePumpMake, String acSubmersiblePumpSerialNumber,
            boolean correctInclinationOrientation, boolean cleaningOfDust, boolean interconnectionOfModules, boolean fuseOfChargeController, String difficultiesInOperation,
            String diagnosisDetails, String dateOnWhichSystemWasLastAttended, String remarks, String beneficiarySignature, String company,
            int bitMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit n of the mask stands for the (n+1)th parameter. When the bit is set, that argument
        // is replaced by "" for a string or false for a flag; when it is clear, the passed value
        // is kept. With mask 3 (bits 0 and 1), suppliedBy and dateOfInstallation become "" and the
        // other 23 arguments pass through, so those strings must then be non-null. The marker
        // argument is never read.
        this(
                (bitMask & (1 << 0)) != 0 ? "" : suppliedBy,
                (bitMask & (1 << 1)) != 0 ? "" : dateOfInstallation,
                (bitMask & (1 << 2)) != 0 ? "" : dateOfInspection,
                (bitMask & (1 << 3)) != 0 ? "" : servingPeriodFrom,
                (bitMask & (1 << 4)) != 0 ? "" : servingPeriodTo,
                (bitMask & (1 << 5)) != 0 ? "" : loanNumber,
                (bitMask & (1 << 6)) != 0 ? "" : beneficiaryName,
                (bitMask & (1 << 7)) != 0 ? "" : beneficiaryAddress,
                (bitMask & (1 << 8)) != 0 ? "" : beneficiaryMobileNo,
                (bitMask & (1 << 9)) != 0 ? "" : beneficiaryApplicationNo,
                (bitMask & (1 << 10)) != 0 ? "" : moduleSerialNumber,
                (bitMask & (1 << 11)) != 0 ? "" : moduleMakeId,
                (bitMask & (1 << 12)) != 0 ? "" : moduleCapacity,
                (bitMask & (1 << 13)) != 0 ? "" : acSubmersiblePumpMake,
                (bitMask & (1 << 14)) != 0 ? "" : acSubmersiblePumpSerialNumber,
                (bitMask & (1 << 15)) != 0 ? false : correctInclinationOrientation,
                (bitMask & (1 << 16)) != 0 ? false : cleaningOfDust,
                (bitMask & (1 << 17)) != 0 ? false : interconnectionOfModules,
                (bitMask & (1 << 18)) != 0 ? false : fuseOfChargeController,
                (bitMask & (1 << 19)) != 0 ? "" : difficultiesInOperation,
                (bitMask & (1 << 20)) != 0 ? "" : diagnosisDetails,
                (bitMask & (1 << 21)) != 0 ? "" : dateOnWhichSystemWasLastAttended,
                (bitMask & (1 << 22)) != 0 ? "" : remarks,
                (bitMask & (1 << 23)) != 0 ? "" : beneficiarySignature,
                (bitMask & (1 << 24)) != 0 ? "" : company
        );
    }

    /**
     * Getters return the stored value as is. A field left unset by the shortcut constructors reads
     * back as "" or false, never as null.
     */
    public final String getModuleMakeId() {
        return moduleMakeId;
    }

    public final String getModuleSerialNumber() {
        return moduleSerialNumber;
    }

    public final String getRemarks() {
        return remarks;
    }

    public final String getServingPeriodFrom() {
        return servingPeriodFrom;
    }

    public final String getSuppliedBy() {
        return suppliedBy;
    }

    public final String getAcSubmersiblePumpMake() {
        return acSubmersiblePumpMake;
    }

    public final String getAcSubmersiblePumpSerialNumber() {
        return acSubmersiblePumpSerialNumber;
    }

    public final String getBeneficiaryAddress() {
        return beneficiaryAddress;
    }

    public final String getBeneficiaryApplicationNo() {
        return beneficiaryApplicationNo;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors; writeToParcel writes only
     * strings and ints.
     */
    public int describeContents() {
        return 0;
    }

    public final String getBeneficiaryMobileNo() {
        return beneficiaryMobileNo;
    }

    /**
     * Compares all 25 fields in declaration order and returns false at the first difference.
     * Strings are compared with Intrinsics.areEqual and flags with !=, so this matches hashCode
     * field for field.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolarPumpInspectionDetails)) {
            return false;
        }
        SolarPumpInspectionDetails response = (SolarPumpInspectionDetails) other;
        if (!Intrinsics.areEqual(this.suppliedBy, response.suppliedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfInstallation, response.dateOfInstallation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfInspection, response.dateOfInspection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servingPeriodFrom, response.servingPeriodFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servingPeriodTo, response.servingPeriodTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanNumber, response.loanNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryName, response.beneficiaryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryAddress, response.beneficiaryAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryMobileNo, response.beneficiaryMobileNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiaryApplicationNo, response.beneficiaryApplicationNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleSerialNumber, response.moduleSerialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleMakeId, response.moduleMakeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moduleCapacity, response.moduleCapacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acSubmersiblePumpMake, response.acSubmersiblePumpMake)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acSubmersiblePumpSerialNumber, response.acSubmersiblePumpSerialNumber)) {
            return false;
        }
        if (this.correctInclinationOrientation != response.correctInclinationOrientation) {
            return false;
        }
        if (this.cleaningOfDust != response.cleaningOfDust) {
            return false;
        }
        if (this.interconnectionOfModules != response.interconnectionOfModules) {
            return false;
        }
        if (this.fuseOfChargeController != response.fuseOfChargeController) {
            return false;
        }
        if (!Intrinsics.areEqual(this.difficultiesInOperation, response.difficultiesInOperation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diagnosisDetails, response.diagnosisDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOnWhichSystemWasLastAttended, response.dateOnWhichSystemWasLastAttended)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarks, response.remarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beneficiarySignature, response.beneficiarySignature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.company, response.company)) {
            return false;
        }
        return true;
    }

    public final String getBeneficiaryName() {
        return this.beneficiaryName;
    }

    public final String getBeneficiarySignature() {
        return this.beneficiarySignature;
    }

    public int hashCode() {
        int result;
        int flagResult;
        // Folds the fields in the same order equals checks them. Each step multiplies the running
        // value by 31 and adds the next field's hash. String hashCode is called directly, relying
        // on the constructor's rule that no string is null.
        int hashCode = this.suppliedBy.hashCode()
                * 31;
        hashCode += this.dateOfInstallation.hashCode();
        result = hashCode
                * 31;
        hashCode = this.dateOfInspection.hashCode();
        flagResult = result + hashCode;
        result = flagResult
                * 31;
        hashCode = this.servingPeriodFrom.hashCode();
        flagResult = result + hashCode;
        result = flagResult
                * 31;
        hashCode = this.servingPeriodTo.hashCode();
        flagResult = result + hashCode;
        result = flagResult
                * 31;
        hashCode = this.loanNumber.hashCode();
        flagResult = result + hashCode;
        result = flagResult
                * 31;
        hashCode = this.beneficiaryName.hashCode();
        flagResult = result + hashCode;
        result = flagResult
                * 31;
        hashCode = this.beneficiaryAddress.hashCode();
        flagResult = result + hashCode;
        result = flagResult
                * 31;
        hashCode = this.beneficiaryMobileNo.hashCode();
        flagResult = result
                + hashCode;
        // From here on, each string step is written as a single multiply-and-add. This gives the
        // same result as the longer three-line form used for the earlier fields.
        result = flagResult * 31
                + this.beneficiaryApplicationNo.hashCode();
        result = result * 31 + this.moduleSerialNumber.hashCode();
        result = result * 31 + this.moduleMakeId.hashCode();
        result = result * 31 + this.moduleCapacity.hashCode();
        result = result * 31 + this.acSubmersiblePumpMake.hashCode();
        result = result * 31 + this.acSubmersiblePumpSerialNumber.hashCode();
        result = result * 31;
        // Each flag adds 1 for true and 0 for false, and the if below only keeps the value at 1.
        // If r is the running value after acSubmersiblePumpSerialNumber, a true
        // correctInclinationOrientation yields r*31+1 and a false one yields r*31.
        flagResult = this.correctInclinationOrientation ? 1 : 0;
        if (flagResult != 0) {
            flagResult = 1;
        }
        result += flagResult;
        result = result * 31;
        flagResult = this.cleaningOfDust ? 1 : 0;
        if (flagResult != 0) {
            flagResult = 1;
        }
        result += flagResult;
        result = result * 31;
        flagResult = this.interconnectionOfModules ? 1 : 0;
        if (flagResult != 0) {
            flagResult = 1;
        }
        result += flagResult;
        result = result * 31;
        flagResult = this.fuseOfChargeController ? 1 : 0;
        // The last flag and the six trailing strings are folded in this one expression, using the
        // same multiply-by-31-then-add pattern. That keeps the order identical to equals.
        return ((((((((((((result + (flagResult != 0 ? 1 : flagResult)) * 31) + this.difficultiesInOperation.hashCode()) * 31) + this.diagnosisDetails.hashCode())
                * 31) + this.dateOnWhichSystemWasLastAttended.hashCode()) * 31) + this.remarks.hashCode()) * 31) + this.beneficiarySignature.hashCode())
                * 31) + this.company.hashCode();
    }

    public final boolean getCleaningOfDust() {
        return this.cleaningOfDust;
    }

    public final boolean getCorrectInclinationOrientation() {
        return this.correctInclinationOrientation;
    }

    public final String getDateOfInspection() {
        return this.dateOfInspection;
    }

    public final String getDateOfInstallation() {
        return this.dateOfInstallation;
    }

    public final String getDateOnWhichSystemWasLastAttended() {
        return this.dateOnWhichSystemWasLastAttended;
    }

    public final String getDiagnosisDetails() {
        return this.diagnosisDetails;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The output begins with "GetKusumBDetailsResponseModel(" and labels company as
        // "exampleCompany". Log lines from this class carry those labels rather than the class and
        // field names.
        stringBuilder.append("GetKusumBDetailsResponseModel(suppliedBy=");
        stringBuilder.append(this.suppliedBy);
        stringBuilder.append(", dateOfInstallation=");
        stringBuilder.append(this.dateOfInstallation);
        stringBuilder.append(", dateOfInspection=");
        stringBuilder.append(this.dateOfInspection);
        stringBuilder.append(", servingPeriodFrom=");
        stringBuilder.append(this.servingPeriodFrom);
        stringBuilder.append(", servingPeriodTo=");
        stringBuilder.append(this.servingPeriodTo);
        stringBuilder.append(", loanNumber=");
        stringBuilder.append(this.loanNumber);
        stringBuilder.append(", beneficiaryName=");
        stringBuilder.append(this.beneficiaryName);
        stringBuilder.append(", beneficiaryAddress=");
        stringBuilder.append(this.beneficiaryAddress);
        stringBuilder.append(", beneficiaryMobileNo=");
        stringBuilder.append(this.beneficiaryMobileNo);
        stringBuilder.append(", beneficiaryApplicationNo=");
        stringBuilder.append(this.beneficiaryApplicationNo);
        stringBuilder.append(", moduleSerialNumber=");
        stringBuilder.append(this.moduleSerialNumber);
        stringBuilder.append(", moduleMakeId=");
        stringBuilder.append(this.moduleMakeId);
        stringBuilder.append(", moduleCapacity=");
        stringBuilder.append(this.moduleCapacity);
        stringBuilder.append(", acSubmersiblePumpMake=");
        stringBuilder.append(this.acSubmersiblePumpMake);
        stringBuilder.append(", acSubmersiblePumpSerialNumber=");
        stringBuilder.append(this.acSubmersiblePumpSerialNumber);
        stringBuilder.append(", correctInclinationOrientation=");
        stringBuilder.append(this.correctInclinationOrientation);
        stringBuilder.append(", cleaningOfDust=");
        stringBuilder.append(this.cleaningOfDust);
        stringBuilder.append(", interconnectionOfModules=");
        stringBuilder.append(this.interconnectionOfModules);
        stringBuilder.append(", fuseOfChargeController=");
        stringBuilder.append(this.fuseOfChargeController);
        stringBuilder.append(", difficultiesInOperation=");
        stringBuilder.append(this.difficultiesInOperation);
        stringBuilder.append(", diagnosisDetails=");
        stringBuilder.append(this.diagnosisDetails);
        stringBuilder.append(", dateOnWhichSystemWasLastAttended=");
        stringBuilder.append(this.dateOnWhichSystemWasLastAttended);
        stringBuilder.append(", remarks=");
        stringBuilder.append(this.remarks);
        stringBuilder.append(", beneficiarySignature=");
        stringBuilder.append(this.beneficiarySignature);
        stringBuilder.append(", exampleCompany=");
        stringBuilder.append(this.company);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final String getDifficultiesInOperation() {
        return this.difficultiesInOperation;
    }

    public final boolean getFuseOfChargeController() {
        return this.fuseOfChargeController;
    }

    /**
     * Writes the 15 leading strings, then the four flags as ints, then the last six strings.
     * createFromParcel reads back by position only. Adding, removing or reordering a write here
     * without the same change there shifts every later value into the wrong field. The flags
     * argument is not used.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.suppliedBy);
        out.writeString(this.dateOfInstallation);
        out.writeString(this.dateOfInspection);
        out.writeString(this.servingPeriodFrom);
        out.writeString(this.servingPeriodTo);
        out.writeString(this.loanNumber);
        out.writeString(this.beneficiaryName);
        out.writeString(this.beneficiaryAddress);
        out.writeString(this.beneficiaryMobileNo);
        out.writeString(this.beneficiaryApplicationNo);
        out.writeString(this.moduleSerialNumber);
        out.writeString(this.moduleMakeId);
        out.writeString(this.moduleCapacity);
        out.writeString(this.acSubmersiblePumpMake);
        out.writeString(this.acSubmersiblePumpSerialNumber);
        // Each flag goes out as 1 or 0, and the reading side turns it back with readInt() != 0.
        // Any nonzero int would therefore also read as true.
        out.writeInt(this.correctInclinationOrientation ? 1 : 0);
        out.writeInt(this.cleaningOfDust ? 1 : 0);
        out.writeInt(this.interconnectionOfModules ? 1 : 0);
        out.writeInt(this.fuseOfChargeController ? 1 : 0);
        out.writeString(this.difficultiesInOperation);
        out.writeString(this.diagnosisDetails);
        out.writeString(this.dateOnWhichSystemWasLastAttended);
        out.writeString(this.remarks);
        out.writeString(this.beneficiarySignature);
        out.writeString(this.company);
    }

    public final boolean getInterconnectionOfModules() {
        return this.interconnectionOfModules;
    }

    public final String getLoanNumber() {
        return this.loanNumber;
    }

    public final String getModuleCapacity() {
        return this.moduleCapacity;
    }

    /**
     * Each call consumes exactly one string entry and advances the parcel's read position. Each
     * call site in createFromParcel therefore matches one writeString in writeToParcel.
     */
    private static String readStringOrEmpty(Parcel parcel) {
        String value = parcel.readString();
        return value != null ? value : "";
    }

    static {
        // Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. It
        // goes through the checked constructor, and a String that comes back null is read as "",
        // the same default the no-arg constructor uses.
        final class ParcelCreator implements Parcelable.Creator<SolarPumpInspectionDetails> {
            @Override
            public final SolarPumpInspectionDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the arguments left to right, so the 25 reads happen in parameter
                // order. This is what lines them up with the writes; splitting the call into local
                // variables must keep that order.
                return new SolarPumpInspectionDetails(readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel),
                        readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel),
                        readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel),
                        parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, readStringOrEmpty(parcel),
                        readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel), readStringOrEmpty(parcel));
            }

            /**
             * Returns an array of the requested size with every slot null, as the
             * Parcelable.Creator contract asks. Filling it is left to the caller.
             */
            public final SolarPumpInspectionDetails[] newArray(int size) {
                return new SolarPumpInspectionDetails[size];
            }
        }

        // Runs once, when the class initialises, so CREATOR is set before any Parcel can ask for
        // it.
        CREATOR = new ParcelCreator();
    }
}
