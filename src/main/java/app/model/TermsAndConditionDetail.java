/*
 * Holds the terms-and-conditions payload: one record of scalar terms plus ten lists of selectable
 * options, filled from JSON by Gson through the @SerializedName keys and passed between Android
 * components as a Parcelable. TermsAndConditionDetail pairs a TermsDetails with a Dropdownvalues,
 * and its parcel form is the TermsDetails bytes followed directly by the Dropdownvalues bytes.
 * Each type's writeToParcel and its CREATOR read the same values in the same order with no tags or
 * lengths between scalars, so the two must always be changed together. The no-argument
 * constructors fill every field through mask-driven constructors, so a default instance has 0,
 * 0.0, empty strings and empty lists rather than nulls.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper that pairs the scalar terms with the option lists; both fields are final, set only in
 * the constructors, and are compared, hashed, printed and parcelled in the order termsDetails then
 * dropdownvalues.
 */
public final class TermsAndConditionDetail implements Parcelable {

    /**
     * Rebuilds an instance by letting each nested CREATOR consume its own part of the parcel in
     * turn; it has no framing of its own, so it only works if writeToParcel below wrote
     * termsDetails first and dropdownvalues second.
     */
    public static final Parcelable.Creator<TermsAndConditionDetail> CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {
        @Override
        @NotNull
        public TermsAndConditionDetail createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, so the TermsDetails read
            // finishes before the Dropdownvalues read begins, which keeps the reads in the same
            // order as the writes.
            return new TermsAndConditionDetail(TermsAndConditionDetail.TermsDetails.CREATOR.createFromParcel(parcel), TermsAndConditionDetail.Dropdownvalues.CREATOR.createFromParcel(parcel));
        }

        @Override
        @NotNull
        public TermsAndConditionDetail[] newArray(int size) {
            // Part of the Parcelable.Creator contract; the array comes back filled with nulls,
            // ready for the framework to fill.
            return new TermsAndConditionDetail[size];
        }
    });
    /**
     * Gson fills this from the JSON key "dropdownvalues"; the key must match exactly or the field
     * keeps whatever the constructor set.
     */
    @SerializedName("dropdownvalues")
    @NotNull
    private final Dropdownvalues dropdownvalues;
    /**
     * Gson fills this from the JSON key "terms_details"; it is written to the parcel before
     * dropdownvalues.
     */
    @SerializedName("terms_details")
    @NotNull
    private final TermsDetails termsDetails;


    /**
     * Builds a fully defaulted instance, so keys missing from JSON keep these defaults if Gson
     * builds the object through this constructor.
     */
    public TermsAndConditionDetail() {
        // The 43-argument call picks the TermsDetails mask constructor: mask -1 has all 32 bits
        // set and mask2 255 sets the low eight, so all 40 fields take 0, "" or 0.0 and the nulls
        // passed are never stored. For Dropdownvalues, 1023 is 0x3FF, the ten low bits, so every
        // one of the ten lists becomes a new empty ArrayList.
        this(new TermsDetails(0, null, 0, null, 0, null,
                0, null, 0.0, 0, null, 0.0, 0, null,
                0, null, 0, null, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, null,
                0, null, 0, null, 0, null, 0.0, 0.0, -1, 255, null), new Dropdownvalues(null, null, null,
                null, null, null, null, null,
                null, null, 1023, null));
    }

    /**
     * Stores the two given objects as they are, with no copying and no checks beyond the
     * annotations.
     */
    public TermsAndConditionDetail(@NotNull TermsDetails termsDetails, @NotNull Dropdownvalues dropdownvalues) {
        this.termsDetails = termsDetails;
        this.dropdownvalues = dropdownvalues;
    }

    @NotNull
    public final Dropdownvalues getDropdownvalues() {
        return this.dropdownvalues;
    }

    @NotNull
    public final TermsDetails getTermsDetails() {
        return this.termsDetails;
    }

    /**
     * Zero means the parcel holds no file descriptors; the nested types return zero too.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when both parts are equal; Intrinsics.areEqual treats two nulls as
     * equal and otherwise defers to TermsDetails.equals and Dropdownvalues.equals, and it stops at
     * the first part that differs.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TermsAndConditionDetail)) {
            return false;
        } else {
            TermsAndConditionDetail that = (TermsAndConditionDetail)other;
            if (!Intrinsics.areEqual(this.termsDetails, that.termsDetails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dropdownvalues, that.dropdownvalues)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Combines the two part hashes in the same order that equals checks them, so equal objects
        // hash alike; for example part hashes 2 and 5 give 2 * 31 + 5 = 67, and larger values wrap
        // around silently in int arithmetic.
        return this.termsDetails.hashCode() * 31 + this.dropdownvalues.hashCode();
    }

    @NotNull
    public String toString() {
        // Delegates to the nested toString methods, so the output nests the full field listings of
        // both parts.
        return "TermsAndConditionDetail(termsDetails=" + this.termsDetails + ", dropdownvalues=" + this.dropdownvalues + ")";
    }

    /**
     * Writes the scalar part first and the lists second; CREATOR above reads in exactly this
     * order, so swapping these two calls without swapping the reads would decode list bytes as
     * scalar terms.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Fails fast with an exception on a null parcel, before any bytes are written.
        Intrinsics.checkNotNullParameter(out, "out");
        this.termsDetails.writeToParcel(out, flags);
        this.dropdownvalues.writeToParcel(out, flags);
    }

    // Uses a default value for every argument whose bit is set in mask.
    public TermsAndConditionDetail(TermsDetails  termsDetails, Dropdownvalues dropdownvalues, int mask, DefaultConstructorMarker  marker) {
        // Bit 1 of mask swaps in a fully defaulted TermsDetails and bit 2 a Dropdownvalues with
        // ten empty lists; for example mask 3 replaces both arguments, mask 2 keeps the given
        // TermsDetails, and mask 0 passes both through unchanged.
        this((mask & 1) != 0 ? new TermsDetails(0, null, 0, null, 0, null,
                0, null, 0.0, 0, null, 0.0, 0, null,
                0, null, 0, null, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0.0, null,
                0, null, 0, null, 0, null, 0.0, 0.0, -1, 255, null) : termsDetails,
                (mask & 2) != 0 ? new Dropdownvalues(null, null, null,
                        null, null, null, null,
                        null, null, null, 1023, null) : dropdownvalues);
    }

    /**
     * Flat record of 40 scalar terms: int id fields each followed by a String value field, a run
     * of doubles for numeric figures, and the offer-validity trio of double, int and String.
     * Equality, hashing, printing and parcelling all walk the fields in declaration order.
     */
    public static final class TermsDetails implements Parcelable {

        /**
         * Reads the 40 values back with readInt, readString and readDouble in exactly the order
         * and types writeToParcel uses; one mismatched type or position shifts every later read
         * and corrupts the rest of the parcel, including the Dropdownvalues that follows.
         */
        public static final Parcelable.Creator<TermsDetails> CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {

            @Override
            public TermsDetails createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Arguments map by position onto the 40-parameter constructor, and left-to-right
                // evaluation makes each read happen in that same order, so the argument list is
                // the read order.
                return new TermsDetails(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(),
                        parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(),
                        parcel.readDouble(), parcel.readInt(), parcel.readString(), parcel.readDouble(),
                        parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(),
                        parcel.readInt(), parcel.readString(), parcel.readDouble(), parcel.readDouble(),
                        parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                        parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                        parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString(),
                        parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(),
                        parcel.readInt(), parcel.readString(), parcel.readDouble(), parcel.readDouble());
            }


            @Override
            @NotNull
            public TermsDetails[] newArray(int size) {
                return new TermsDetails[size];
            }
        });

        /**
         * Gson maps each JSON key named here to the field below it; each *_id int is followed by
         * its *_value String, and the mask constructor defaults them to 0 and "".
         */
        @SerializedName("solar_plant_id")
        private final int solarPlantId;
        @SerializedName("solar_plant_value")
        @NotNull
        private final String solarPlantValue;
        @SerializedName("fees_deposits_id")
        private final int feesDepositsId;
        @SerializedName("fees_deposits_value")
        @NotNull
        private final String feesDepositsValue;
        @SerializedName("taxes_duties_id")
        private final int taxesDutiesId;
        @SerializedName("taxes_duties_value")
        @NotNull
        private final String taxesDutiesValue;
        @SerializedName("taxes_safeguard_duties_id")
        private final int taxesSafeguardDutiesId;
        @SerializedName("taxes_safeguard_duties_value")
        @NotNull
        private final String taxesSafeguardDutiesValue;
        /**
         * Three related keys with three types: a double, an int flag and a String label; parcel,
         * equals and hashCode all handle them in this order and with these types.
         */
        @SerializedName("offer_validity")
        private final double offerValidity;
        @SerializedName("offer_validity_flag")
        private final int offerValidityFlag;
        @SerializedName("offer_validity_label_text")
        @NotNull
        private final String offerValidityLabelText;
        @SerializedName("project_completion_period")
        private final double projectCompletionPeriod;
        @SerializedName("project_start_date_id")
        private final int projectStartDateId;
        @SerializedName("project_start_date_value")
        @NotNull
        private final String projectStartDateValue;
        @SerializedName("transport_charges_id")
        private final int transportChargesId;
        @SerializedName("transport_charges_value")
        @NotNull
        private final String transportChargesValue;
        @SerializedName("insurance_charges_id")
        private final int insuranceChargesId;
        @SerializedName("insurance_charges_value")
        @NotNull
        private final String insuranceChargesValue;
        /**
         * From here through windVelocity there are thirteen consecutive doubles, written and read
         * as one run of writeDouble and readDouble; a field inserted into this run needs the same
         * position in the constructor, CREATOR, writeToParcel, equals, hashCode and toString.
         */
        @SerializedName("system_workship_warranty")
        private final double systemWorkshipWarranty;
        @SerializedName("module_output_warranty")
        private final double moduleOutputWarranty;
        @SerializedName("inverter_warranty")
        private final double inverterWarranty;
        @SerializedName("amc_duration")
        private final double amcDuration;
        @SerializedName("visit_during_amc")
        private final double visitDuringAmc;
        @SerializedName("cleaning_contract")
        private final double cleaningContract;
        @SerializedName("o_n_m_escalation")
        private final double oNMEscalation;
        @SerializedName("approx_generation")
        private final double approxGeneration;
        @SerializedName("extra_visit_charges")
        private final double extraVisitCharges;
        @SerializedName("cable_loss")
        private final double cableLoss;
        @SerializedName("data_logger_charges")
        private final double dataLoggerCharges;
        @SerializedName("sim_card_charges")
        private final double simCardCharges;
        @SerializedName("wind_velocity")
        private final double windVelocity;
        /**
         * Jurisdiction is the 32nd argument, so its default is chosen by mask bit 0x80000000, the
         * int sign bit; any negative mask, such as -1, therefore resets it to "".
         */
        @SerializedName("jurisdiction")
        @NotNull
        private final String jurisdiction;
        /**
         * The last three id/value pairs use mask2 bits 1 to 0x20, since the first mask has no bits
         * left after jurisdiction.
         */
        @SerializedName("geo_technical_survey_id")
        private final int geoTechnicalSurveyId;
        @SerializedName("geo_technical_survey_value")
        @NotNull
        private final String geoTechnicalSurveyValue;
        @SerializedName("soil_test_id")
        private final int soilTestId;
        @SerializedName("soil_test_value")
        @NotNull
        private final String soilTestValue;
        @SerializedName("structural_audit_id")
        private final int structuralAuditId;
        @SerializedName("structural_audit_value")
        @NotNull
        private final String structuralAuditValue;
        /**
         * The final two doubles, chosen by mask2 bits 0x40 and 0x80; they are the last values
         * written to a TermsDetails parcel.
         */
        @SerializedName("proj_penalty_charges")
        private final double projPenaltyCharges;
        @SerializedName("less_gen_penalty_charges")
        private final double lessGenPenaltyCharges;

        @NotNull
        public final String getOfferValidityLabelText() {
            return this.offerValidityLabelText;
        }

        /**
         * Passes mask -1 and mask2 255 to the mask constructor, so every field is defaulted; for
         * example -1 & 0x80000000 is nonzero, so jurisdiction becomes "", and 255 & 0x80 is
         * nonzero, so lessGenPenaltyCharges becomes 0.0.
         */
        public TermsDetails() {
            this(0, null, 0, null, 0,
                    null, 0, null, 0.0,
                    0, null, 0.0, 0, null,
                    0, null, 0, null,
                    0.0, 0.0, 0.0,
                    0.0, 0.0, 0.0,
                    0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                    0.0, null, 0, null, 0, null,
                    0, null,
                    0.0, 0.0, -1, 255, null);
        }

        /**
         * Stores all 40 values exactly as given, with no range checks; the parameter order is the
         * same order used by the parcel, equals, hashCode, toString and the mask bits, which is
         * what lets each of them be read positionally.
         */
        public TermsDetails(int solarPlantId, @NotNull String solarPlantValue, int feesDepositsId, @NotNull String feesDepositsValue, int taxesDutiesId,
                            @NotNull String taxesDutiesValue,
                            int taxesSafeguardDutiesId,
                            @NotNull String taxesSafeguardDutiesValue, double offerValidity,
                            int offerValidityFlag,
                            @NotNull String offerValidityLabelText,
                            double projectCompletionPeriod,
                            int projectStartDateId,
                            @NotNull String projectStartDateValue, int transportChargesId,
                            @NotNull String transportChargesValue,
                            int insuranceChargesId,
                            @NotNull String insuranceChargesValue,
                            double systemWorkshipWarranty,
                            double moduleOutputWarranty, double inverterWarranty, double amcDuration, double visitDuringAmc, double cleaningContract, double oNMEscalation, double approxGeneration, double extraVisitCharges, double cableLoss, double dataLoggerCharges, double simCardCharges, double windVelocity, @NotNull String jurisdiction, int geoTechnicalSurveyId, @NotNull String geoTechnicalSurveyValue, int soilTestId, @NotNull String soilTestValue, int structuralAuditId, @NotNull String structuralAuditValue, double projPenaltyCharges, double lessGenPenaltyCharges) {
            super();
            this.solarPlantId = solarPlantId;
            this.solarPlantValue = solarPlantValue;
            this.feesDepositsId = feesDepositsId;
            this.feesDepositsValue = feesDepositsValue;
            this.taxesDutiesId = taxesDutiesId;
            this.taxesDutiesValue = taxesDutiesValue;
            this.taxesSafeguardDutiesId = taxesSafeguardDutiesId;
            this.taxesSafeguardDutiesValue = taxesSafeguardDutiesValue;
            this.offerValidity = offerValidity;
            this.offerValidityFlag = offerValidityFlag;
            this.offerValidityLabelText = offerValidityLabelText;
            this.projectCompletionPeriod = projectCompletionPeriod;
            this.projectStartDateId = projectStartDateId;
            this.projectStartDateValue = projectStartDateValue;
            this.transportChargesId = transportChargesId;
            this.transportChargesValue = transportChargesValue;
            this.insuranceChargesId = insuranceChargesId;
            this.insuranceChargesValue = insuranceChargesValue;
            this.systemWorkshipWarranty = systemWorkshipWarranty;
            this.moduleOutputWarranty = moduleOutputWarranty;
            this.inverterWarranty = inverterWarranty;
            this.amcDuration = amcDuration;
            this.visitDuringAmc = visitDuringAmc;
            this.cleaningContract = cleaningContract;
            this.oNMEscalation = oNMEscalation;
            this.approxGeneration = approxGeneration;
            this.extraVisitCharges = extraVisitCharges;
            this.cableLoss = cableLoss;
            this.dataLoggerCharges = dataLoggerCharges;
            this.simCardCharges = simCardCharges;
            this.windVelocity = windVelocity;
            this.jurisdiction = jurisdiction;
            this.geoTechnicalSurveyId = geoTechnicalSurveyId;
            this.geoTechnicalSurveyValue = geoTechnicalSurveyValue;
            this.soilTestId = soilTestId;
            this.soilTestValue = soilTestValue;
            this.structuralAuditId = structuralAuditId;
            this.structuralAuditValue = structuralAuditValue;
            this.projPenaltyCharges = projPenaltyCharges;
            this.lessGenPenaltyCharges = lessGenPenaltyCharges;
        }

        // Uses a default value for every argument whose bit is set in mask (first 32 arguments) or mask2 (the rest).
        public TermsDetails(int solarPlantId, String solarPlantValue, int feesDepositsId, String feesDepositsValue, int taxesDutiesId,
                            String taxesDutiesValue, int taxesSafeguardDutiesId, String taxesSafeguardDutiesValue, double offerValidity,
                            int offerValidityFlag, String offerValidityLabelText, double projectCompletionPeriod, int projectStartDateId,
                            String projectStartDateValue, int transportChargesId, String transportChargesValue, int insuranceChargesId,
                            String insuranceChargesValue, double systemWorkshipWarranty, double moduleOutputWarranty, double inverterWarranty,
                            double amcDuration, double visitDuringAmc, double cleaningContract, double oNMEscalation, double approxGeneration,
                            double extraVisitCharges, double cableLoss, double dataLoggerCharges, double simCardCharges, double windVelocity,
                            String jurisdiction, int geoTechnicalSurveyId, String geoTechnicalSurveyValue, int soilTestId, String soilTestValue,
                            int structuralAuditId, String structuralAuditValue, double projPenaltyCharges, double lessGenPenaltyCharges,
                            int mask, int mask2, DefaultConstructorMarker marker) {
            // Each argument is tested against its own bit; for example mask 0x400 with mask2 0
            // resets only offerValidityLabelText to "" and keeps the other 39 arguments, while
            // mask 0 and mask2 0 pass every argument through unchanged.
            this((mask & 1) != 0 ? 0 : solarPlantId, (mask & 2) != 0 ? "" : solarPlantValue,
                    (mask & 4) != 0 ? 0 : feesDepositsId, (mask & 8) != 0 ? "" : feesDepositsValue,
                    (mask & 0x10) != 0 ? 0 : taxesDutiesId, (mask & 0x20) != 0 ? "" : taxesDutiesValue,
                    (mask & 0x40) != 0 ? 0 : taxesSafeguardDutiesId, (mask & 0x80) != 0 ? "" : taxesSafeguardDutiesValue,
                    (mask & 0x100) != 0 ? 0.0 : offerValidity, (mask & 0x200) != 0 ? 0 : offerValidityFlag,
                    (mask & 0x400) != 0 ? "" : offerValidityLabelText, (mask & 0x800) != 0 ? 0.0 : projectCompletionPeriod,
                    (mask & 0x1000) != 0 ? 0 : projectStartDateId, (mask & 0x2000) != 0 ? "" : projectStartDateValue,
                    (mask & 0x4000) != 0 ? 0 : transportChargesId, (mask & 0x8000) != 0 ? "" : transportChargesValue,
                    (mask & 0x10000) != 0 ? 0 : insuranceChargesId, (mask & 0x20000) != 0 ? "" : insuranceChargesValue,
                    (mask & 0x40000) != 0 ? 0.0 : systemWorkshipWarranty, (mask & 0x80000) != 0 ? 0.0 : moduleOutputWarranty,
                    (mask & 0x100000) != 0 ? 0.0 : inverterWarranty, (mask & 0x200000) != 0 ? 0.0 : amcDuration,
                    (mask & 0x400000) != 0 ? 0.0 : visitDuringAmc, (mask & 0x800000) != 0 ? 0.0 : cleaningContract,
                    (mask & 0x1000000) != 0 ? 0.0 : oNMEscalation, (mask & 0x2000000) != 0 ? 0.0 : approxGeneration,
                    (mask & 0x4000000) != 0 ? 0.0 : extraVisitCharges, (mask & 0x8000000) != 0 ? 0.0 : cableLoss,
                    (mask & 0x10000000) != 0 ? 0.0 : dataLoggerCharges, (mask & 0x20000000) != 0 ? 0.0 : simCardCharges,
                    (mask & 0x40000000) != 0 ? 0.0 : windVelocity, (mask & 0x80000000) != 0 ? "" : jurisdiction,
                    (mask2 & 1) != 0 ? 0 : geoTechnicalSurveyId, (mask2 & 2) != 0 ? "" : geoTechnicalSurveyValue,
                    (mask2 & 4) != 0 ? 0 : soilTestId, (mask2 & 8) != 0 ? "" : soilTestValue,
                    (mask2 & 0x10) != 0 ? 0 : structuralAuditId, (mask2 & 0x20) != 0 ? "" : structuralAuditValue,
                    (mask2 & 0x40) != 0 ? 0.0 : projPenaltyCharges, (mask2 & 0x80) != 0 ? 0.0 : lessGenPenaltyCharges);
        }

        /**
         * Each getter returns its stored field with nothing computed; the String getters hand back
         * the same reference held here.
         */
        public final int getSolarPlantId() {
            return this.solarPlantId;
        }

        @NotNull
        public final String getSolarPlantValue() {
            return this.solarPlantValue;
        }

        public final int getFeesDepositsId() {
            return this.feesDepositsId;
        }

        @NotNull
        public final String getFeesDepositsValue() {
            return this.feesDepositsValue;
        }

        public final int getTaxesDutiesId() {
            return this.taxesDutiesId;
        }

        @NotNull
        public final String getTaxesDutiesValue() {
            return this.taxesDutiesValue;
        }

        public final int getTaxesSafeguardDutiesId() {
            return this.taxesSafeguardDutiesId;
        }

        @NotNull
        public final String getTaxesSafeguardDutiesValue() {
            return this.taxesSafeguardDutiesValue;
        }

        public final double getOfferValidity() {
            return this.offerValidity;
        }

        public final int getOfferValidityFlag() {
            return this.offerValidityFlag;
        }

        public final double getSystemWorkshipWarranty() {
            return this.systemWorkshipWarranty;
        }

        public final double getModuleOutputWarranty() {
            return this.moduleOutputWarranty;
        }

        public final double getInverterWarranty() {
            return this.inverterWarranty;
        }

        public final double getAmcDuration() {
            return this.amcDuration;
        }

        public final double getApproxGeneration() {
            return this.approxGeneration;
        }

        public final double getCableLoss() {
            return this.cableLoss;
        }

        public final double getONMEscalation() {
            return this.oNMEscalation;
        }

        public final double getDataLoggerCharges() {
            return this.dataLoggerCharges;
        }

        public final double getWindVelocity() {
            return this.windVelocity;
        }

        public final double getProjPenaltyCharges() {
            return this.projPenaltyCharges;
        }

        public final double getLessGenPenaltyCharges() {
            return this.lessGenPenaltyCharges;
        }

        /**
         * Zero means no file descriptors are written by writeToParcel.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Compares fields in declaration order and returns false at the first difference; ints use
         * !=, Strings use the null-safe Intrinsics.areEqual, and doubles use Double.compare.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TermsDetails)) {
                return false;
            } else {
                TermsDetails that = (TermsDetails)other;
                if (this.solarPlantId != that.solarPlantId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.solarPlantValue, that.solarPlantValue)) {
                    return false;
                } else if (this.feesDepositsId != that.feesDepositsId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.feesDepositsValue, that.feesDepositsValue)) {
                    return false;
                } else if (this.taxesDutiesId != that.taxesDutiesId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.taxesDutiesValue, that.taxesDutiesValue)) {
                    return false;
                } else if (this.taxesSafeguardDutiesId != that.taxesSafeguardDutiesId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.taxesSafeguardDutiesValue, that.taxesSafeguardDutiesValue)) {
                    return false;
                } else if (Double.compare(this.offerValidity, that.offerValidity) != 0) {
                    return false;
                } else if (this.offerValidityFlag != that.offerValidityFlag) {
                    return false;
                } else if (!Intrinsics.areEqual(this.offerValidityLabelText, that.offerValidityLabelText)) {
                    return false;
                } else if (Double.compare(this.projectCompletionPeriod, that.projectCompletionPeriod) != 0) {
                    return false;
                } else if (this.projectStartDateId != that.projectStartDateId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.projectStartDateValue, that.projectStartDateValue)) {
                    return false;
                } else if (this.transportChargesId != that.transportChargesId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.transportChargesValue, that.transportChargesValue)) {
                    return false;
                } else if (this.insuranceChargesId != that.insuranceChargesId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.insuranceChargesValue, that.insuranceChargesValue)) {
                    return false;
                } else if (Double.compare(this.systemWorkshipWarranty, that.systemWorkshipWarranty) != 0) {
                    return false;
                } else if (Double.compare(this.moduleOutputWarranty, that.moduleOutputWarranty) != 0) {
                    return false;
                } else if (Double.compare(this.inverterWarranty, that.inverterWarranty) != 0) {
                    return false;
                } else if (Double.compare(this.amcDuration, that.amcDuration) != 0) {
                    return false;
                } else if (Double.compare(this.visitDuringAmc, that.visitDuringAmc) != 0) {
                    return false;
                } else if (Double.compare(this.cleaningContract, that.cleaningContract) != 0) {
                    return false;
                } else if (Double.compare(this.oNMEscalation, that.oNMEscalation) != 0) {
                    return false;
                } else if (Double.compare(this.approxGeneration, that.approxGeneration) != 0) {
                    return false;
                } else if (Double.compare(this.extraVisitCharges, that.extraVisitCharges) != 0) {
                    return false;
                } else if (Double.compare(this.cableLoss, that.cableLoss) != 0) {
                    return false;
                } else if (Double.compare(this.dataLoggerCharges, that.dataLoggerCharges) != 0) {
                    return false;
                } else if (Double.compare(this.simCardCharges, that.simCardCharges) != 0) {
                    return false;
                } else if (Double.compare(this.windVelocity, that.windVelocity) != 0) {
                    return false;
                } else if (!Intrinsics.areEqual(this.jurisdiction, that.jurisdiction)) {
                    return false;
                } else if (this.geoTechnicalSurveyId != that.geoTechnicalSurveyId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.geoTechnicalSurveyValue, that.geoTechnicalSurveyValue)) {
                    return false;
                } else if (this.soilTestId != that.soilTestId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.soilTestValue, that.soilTestValue)) {
                    return false;
                } else if (this.structuralAuditId != that.structuralAuditId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.structuralAuditValue, that.structuralAuditValue)) {
                    return false;
                } else if (Double.compare(this.projPenaltyCharges, that.projPenaltyCharges) != 0) {
                    return false;
                } else if (Double.compare(this.lessGenPenaltyCharges, that.lessGenPenaltyCharges) != 0) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Folds all 40 fields in equals order as h = h * 31 + fieldHash; for example
            // solarPlantId 3 with solarPlantValue hash h starts at 3 * 31 + h = 93 + h.
            // Double.hashCode and Double.compare both go by the value's bit pattern, so records
            // that equals accepts always hash alike, and int overflow wraps silently.
            return ((((((((((((((((((((((((((((((((((((((this.solarPlantId * 31 + this.solarPlantValue.hashCode()) * 31 + this.feesDepositsId) * 31 + this.feesDepositsValue.hashCode()) * 31 + this.taxesDutiesId) * 31 + this.taxesDutiesValue.hashCode()) * 31 + this.taxesSafeguardDutiesId) * 31 + this.taxesSafeguardDutiesValue.hashCode()) * 31 + Double.hashCode(this.offerValidity)) * 31 + this.offerValidityFlag) * 31 + this.offerValidityLabelText.hashCode()) * 31 + Double.hashCode(this.projectCompletionPeriod)) * 31 + this.projectStartDateId) * 31 + this.projectStartDateValue.hashCode()) * 31 + this.transportChargesId) * 31 + this.transportChargesValue.hashCode()) * 31 + this.insuranceChargesId) * 31 + this.insuranceChargesValue.hashCode()) * 31 + Double.hashCode(this.systemWorkshipWarranty)) * 31 + Double.hashCode(this.moduleOutputWarranty)) * 31 + Double.hashCode(this.inverterWarranty)) * 31 + Double.hashCode(this.amcDuration)) * 31 + Double.hashCode(this.visitDuringAmc)) * 31 + Double.hashCode(this.cleaningContract)) * 31 + Double.hashCode(this.oNMEscalation)) * 31 + Double.hashCode(this.approxGeneration)) * 31 + Double.hashCode(this.extraVisitCharges)) * 31 + Double.hashCode(this.cableLoss)) * 31 + Double.hashCode(this.dataLoggerCharges)) * 31 + Double.hashCode(this.simCardCharges)) * 31 + Double.hashCode(this.windVelocity)) * 31 + this.jurisdiction.hashCode()) * 31 + this.geoTechnicalSurveyId) * 31 + this.geoTechnicalSurveyValue.hashCode()) * 31 + this.soilTestId) * 31 + this.soilTestValue.hashCode()) * 31 + this.structuralAuditId) * 31 + this.structuralAuditValue.hashCode()) * 31 + Double.hashCode(this.projPenaltyCharges)) * 31 + Double.hashCode(this.lessGenPenaltyCharges);
        }

        @NotNull
        public String toString() {
            // Prints every field as name=value in declaration order; doubles use Java's default
            // formatting, so a defaulted figure shows as 0.0.
            return "TermsDetails(solarPlantId=" + this.solarPlantId + ", solarPlantValue=" + this.solarPlantValue + ", feesDepositsId=" + this.feesDepositsId + ", feesDepositsValue=" + this.feesDepositsValue + ", taxesDutiesId=" + this.taxesDutiesId + ", taxesDutiesValue=" + this.taxesDutiesValue + ", taxesSafeguardDutiesId=" + this.taxesSafeguardDutiesId + ", taxesSafeguardDutiesValue=" + this.taxesSafeguardDutiesValue + ", offerValidity=" + this.offerValidity + ", offerValidityFlag=" + this.offerValidityFlag + ", offerValidityLabelText=" + this.offerValidityLabelText + ", projectCompletionPeriod=" + this.projectCompletionPeriod + ", projectStartDateId=" + this.projectStartDateId + ", projectStartDateValue=" + this.projectStartDateValue + ", transportChargesId=" + this.transportChargesId + ", transportChargesValue=" + this.transportChargesValue + ", insuranceChargesId=" + this.insuranceChargesId + ", insuranceChargesValue=" + this.insuranceChargesValue + ", systemWorkshipWarranty=" + this.systemWorkshipWarranty + ", moduleOutputWarranty=" + this.moduleOutputWarranty + ", inverterWarranty=" + this.inverterWarranty + ", amcDuration=" + this.amcDuration + ", visitDuringAmc=" + this.visitDuringAmc + ", cleaningContract=" + this.cleaningContract + ", oNMEscalation=" + this.oNMEscalation + ", approxGeneration=" + this.approxGeneration + ", extraVisitCharges=" + this.extraVisitCharges + ", cableLoss=" + this.cableLoss + ", dataLoggerCharges=" + this.dataLoggerCharges + ", simCardCharges=" + this.simCardCharges + ", windVelocity=" + this.windVelocity + ", jurisdiction=" + this.jurisdiction + ", geoTechnicalSurveyId=" + this.geoTechnicalSurveyId + ", geoTechnicalSurveyValue=" + this.geoTechnicalSurveyValue + ", soilTestId=" + this.soilTestId + ", soilTestValue=" + this.soilTestValue + ", structuralAuditId=" + this.structuralAuditId + ", structuralAuditValue=" + this.structuralAuditValue + ", projPenaltyCharges=" + this.projPenaltyCharges + ", lessGenPenaltyCharges=" + this.lessGenPenaltyCharges + ")";
        }

        /**
         * Writes the 40 fields in declaration order with no tags or lengths, so the reader depends
         * entirely on position.
         */
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Each writeInt, writeString or writeDouble here must face a read of the same kind at
            // the same position in CREATOR.
            out.writeInt(this.solarPlantId);
            out.writeString(this.solarPlantValue);
            out.writeInt(this.feesDepositsId);
            out.writeString(this.feesDepositsValue);
            out.writeInt(this.taxesDutiesId);
            out.writeString(this.taxesDutiesValue);
            out.writeInt(this.taxesSafeguardDutiesId);
            out.writeString(this.taxesSafeguardDutiesValue);
            // Here the int/String rhythm breaks: a double, then the int flag, then the String
            // label, then another double, which are the positions most easily misaligned when
            // editing.
            out.writeDouble(this.offerValidity);
            out.writeInt(this.offerValidityFlag);
            out.writeString(this.offerValidityLabelText);
            out.writeDouble(this.projectCompletionPeriod);
            out.writeInt(this.projectStartDateId);
            out.writeString(this.projectStartDateValue);
            out.writeInt(this.transportChargesId);
            out.writeString(this.transportChargesValue);
            out.writeInt(this.insuranceChargesId);
            out.writeString(this.insuranceChargesValue);
            out.writeDouble(this.systemWorkshipWarranty);
            out.writeDouble(this.moduleOutputWarranty);
            out.writeDouble(this.inverterWarranty);
            out.writeDouble(this.amcDuration);
            out.writeDouble(this.visitDuringAmc);
            out.writeDouble(this.cleaningContract);
            out.writeDouble(this.oNMEscalation);
            out.writeDouble(this.approxGeneration);
            out.writeDouble(this.extraVisitCharges);
            out.writeDouble(this.cableLoss);
            out.writeDouble(this.dataLoggerCharges);
            out.writeDouble(this.simCardCharges);
            out.writeDouble(this.windVelocity);
            // Jurisdiction sits between the run of doubles and the last three id/value pairs,
            // matching its place in the constructor.
            out.writeString(this.jurisdiction);
            out.writeInt(this.geoTechnicalSurveyId);
            out.writeString(this.geoTechnicalSurveyValue);
            out.writeInt(this.soilTestId);
            out.writeString(this.soilTestValue);
            out.writeInt(this.structuralAuditId);
            out.writeString(this.structuralAuditValue);
            // These two doubles end the TermsDetails bytes; the outer writeToParcel goes straight
            // on to Dropdownvalues.
            out.writeDouble(this.projPenaltyCharges);
            out.writeDouble(this.lessGenPenaltyCharges);
        }

        /**
         * The remaining getters also return stored fields unchanged; their place in the class has
         * no effect on parcel or equality order.
         */
        public final int getSoilTestId() {
            return this.soilTestId;
        }

        public final int getStructuralAuditId() {
            return this.structuralAuditId;
        }

        public final int getTransportChargesId() {
            return this.transportChargesId;
        }

        public final int getGeoTechnicalSurveyId() {
            return this.geoTechnicalSurveyId;
        }

        public final int getInsuranceChargesId() {
            return this.insuranceChargesId;
        }

        public final int getProjectStartDateId() {
            return this.projectStartDateId;
        }

        public final double getProjectCompletionPeriod() {
            return this.projectCompletionPeriod;
        }

        @NotNull
        public final String getTransportChargesValue() {
            return this.transportChargesValue;
        }

        @NotNull
        public final String getInsuranceChargesValue() {
            return this.insuranceChargesValue;
        }

        @NotNull
        public final String getJurisdiction() {
            return this.jurisdiction;
        }

        @NotNull
        public final String getGeoTechnicalSurveyValue() {
            return this.geoTechnicalSurveyValue;
        }

        public final double getExtraVisitCharges() {
            return this.extraVisitCharges;
        }

        public final double getSimCardCharges() {
            return this.simCardCharges;
        }

        @NotNull
        public final String getStructuralAuditValue() {
            return this.structuralAuditValue;
        }

        @NotNull
        public final String getProjectStartDateValue() {
            return this.projectStartDateValue;
        }

        public final double getCleaningContract() {
            return this.cleaningContract;
        }

        @NotNull
        public final String getSoilTestValue() {
            return this.soilTestValue;
        }

        public final double getVisitDuringAmc() {
            return this.visitDuringAmc;
        }

    }


    /**
     * Ten lists of FilterOption, each serialized as a count followed by that many FilterOption
     * entries, in a fixed list order shared by the constructor, CREATOR, writeToParcel, equals,
     * hashCode and toString.
     */
    public static final class Dropdownvalues implements Parcelable {

        /**
         * For each list in turn it reads a count, then calls FilterOption.CREATOR that many times;
         * for example a count of 2 yields two entries and a count of 0 skips the loop and leaves
         * an empty list. A negative count makes the ArrayList constructor throw
         * IllegalArgumentException before any entry is read.
         */
        public static final Parcelable.Creator<Dropdownvalues> CREATOR = (Parcelable.Creator)(new Parcelable.Creator() {

            @Override
            public Dropdownvalues createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // count and index are reused for all ten lists; each block overwrites count with
                // the next size read from the parcel.
                int count = parcel.readInt();
                ArrayList installationSolarPlant = new ArrayList(count);

                int index;
                // The loop stops when index reaches count exactly, and the list was already sized
                // to count, so it never grows while being filled.
                for(index = 0; index != count; ++index) {
                    installationSolarPlant.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList transportCharges = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    transportCharges.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList insuranceCharges = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    insuranceCharges.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList govermentFeesDuties = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    govermentFeesDuties.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList taxesDuties = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    taxesDuties.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList taxesSafeguardDuties = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    taxesSafeguardDuties.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList geoTechnicalSurvey = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    geoTechnicalSurvey.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList soilTest = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    soilTest.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList structureAudit = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    structureAudit.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                count = parcel.readInt();
                ArrayList projectStartDate = new ArrayList(count);

                for(index = 0; index != count; ++index) {
                    projectStartDate.add(FilterOption.CREATOR.createFromParcel(parcel));
                }

                // Arguments follow the same list order in which writeToParcel emits them, so a
                // reordered list here would pair bytes with the wrong field.
                return new Dropdownvalues(installationSolarPlant, transportCharges, insuranceCharges, govermentFeesDuties, taxesDuties, taxesSafeguardDuties, geoTechnicalSurvey, soilTest, structureAudit, projectStartDate);
            }


            @Override
            @NotNull
            public Dropdownvalues[] newArray(int size) {
                return new Dropdownvalues[size];
            }
        });
        /**
         * Gson fills each list from the JSON key named here, matched exactly; when a key is
         * absent, the list keeps the value set by the constructor.
         */
        @SerializedName("installation_solar_plant")
        @NotNull
        private final ArrayList<FilterOption> installationSolarPlant;
        @SerializedName("transport_charges")
        @NotNull
        private final ArrayList<FilterOption> transportCharges;
        @SerializedName("insurance_charges")
        @NotNull
        private final ArrayList<FilterOption> insuranceCharges;
        @SerializedName("goverment_fees_duties")
        @NotNull
        private final ArrayList<FilterOption> govermentFeesDuties;
        @SerializedName("taxes_duties")
        @NotNull
        private final ArrayList<FilterOption> taxesDuties;
        @SerializedName("taxes_safeguard_duties")
        @NotNull
        private final ArrayList<FilterOption> taxesSafeguardDuties;
        @SerializedName("geo_technical_survey")
        @NotNull
        private final ArrayList<FilterOption> geoTechnicalSurvey;
        @SerializedName("soil_test")
        @NotNull
        private final ArrayList<FilterOption> soilTest;
        @SerializedName("structure_audit")
        @NotNull
        private final ArrayList<FilterOption> structureAudit;
        @SerializedName("project_start_date")
        @NotNull
        private final ArrayList<FilterOption> projectStartDate;

        /**
         * 1023 is 0x3FF, the ten low bits, so the mask constructor swaps every null here for a new
         * empty ArrayList and no field is ever left null.
         */
        public Dropdownvalues() {
            this(null, null, null,
                    null, null, null, null,
                    null, null, null, 1023, null);
        }

        /**
         * Stores the ten list references as given, without copying, so a caller who keeps a
         * reference can change a list later and that change shows up in this object.
         */
        public Dropdownvalues(@NotNull ArrayList<FilterOption> installationSolarPlant, @NotNull ArrayList<FilterOption> transportCharges, @NotNull ArrayList<FilterOption> insuranceCharges, @NotNull ArrayList<FilterOption> govermentFeesDuties, @NotNull ArrayList<FilterOption> taxesDuties, @NotNull ArrayList<FilterOption> taxesSafeguardDuties, @NotNull ArrayList<FilterOption> geoTechnicalSurvey, @NotNull ArrayList<FilterOption> soilTest, @NotNull ArrayList<FilterOption> structureAudit, @NotNull ArrayList<FilterOption> projectStartDate) {
            super();
            this.installationSolarPlant = installationSolarPlant;
            this.transportCharges = transportCharges;
            this.insuranceCharges = insuranceCharges;
            this.govermentFeesDuties = govermentFeesDuties;
            this.taxesDuties = taxesDuties;
            this.taxesSafeguardDuties = taxesSafeguardDuties;
            this.geoTechnicalSurvey = geoTechnicalSurvey;
            this.soilTest = soilTest;
            this.structureAudit = structureAudit;
            this.projectStartDate = projectStartDate;
        }

        // Uses an empty list for every argument whose bit is set in mask.
        public Dropdownvalues(ArrayList installationSolarPlant, ArrayList transportCharges, ArrayList insuranceCharges, ArrayList govermentFeesDuties, ArrayList taxesDuties, ArrayList taxesSafeguardDuties, ArrayList geoTechnicalSurvey, ArrayList soilTest, ArrayList structureAudit, ArrayList projectStartDate, int mask, DefaultConstructorMarker marker) {
            // Each bit picks one list to replace with a new empty ArrayList; for example mask
            // 0x201 empties installationSolarPlant and projectStartDate and passes the other eight
            // through.
            this((mask & 1) != 0 ? new ArrayList() : installationSolarPlant, (mask & 2) != 0 ? new ArrayList() : transportCharges,
                    (mask & 4) != 0 ? new ArrayList() : insuranceCharges, (mask & 8) != 0 ? new ArrayList() : govermentFeesDuties,
                    (mask & 0x10) != 0 ? new ArrayList() : taxesDuties, (mask & 0x20) != 0 ? new ArrayList() : taxesSafeguardDuties,
                    (mask & 0x40) != 0 ? new ArrayList() : geoTechnicalSurvey, (mask & 0x80) != 0 ? new ArrayList() : soilTest,
                    (mask & 0x100) != 0 ? new ArrayList() : structureAudit, (mask & 0x200) != 0 ? new ArrayList() : projectStartDate);
        }

        /**
         * The list getters return the stored lists themselves, not copies, so adding to a returned
         * list changes this object's contents, equals result and hash.
         */
        @NotNull
        public final ArrayList<FilterOption> getInstallationSolarPlant() {
            return this.installationSolarPlant;
        }

        @NotNull
        public final ArrayList<FilterOption> getTransportCharges() {
            return this.transportCharges;
        }

        @NotNull
        public final ArrayList<FilterOption> getInsuranceCharges() {
            return this.insuranceCharges;
        }

        @NotNull
        public final ArrayList<FilterOption> getGovermentFeesDuties() {
            return this.govermentFeesDuties;
        }

        @NotNull
        public final ArrayList<FilterOption> getTaxesDuties() {
            return this.taxesDuties;
        }

        @NotNull
        public final ArrayList<FilterOption> getTaxesSafeguardDuties() {
            return this.taxesSafeguardDuties;
        }

        @NotNull
        public final ArrayList<FilterOption> getGeoTechnicalSurvey() {
            return this.geoTechnicalSurvey;
        }

        @NotNull
        public final ArrayList<FilterOption> getSoilTest() {
            return this.soilTest;
        }

        @NotNull
        public final ArrayList<FilterOption> getStructureAudit() {
            return this.structureAudit;
        }

        @NotNull
        public final ArrayList<FilterOption> getProjectStartDate() {
            return this.projectStartDate;
        }

        /**
         * Zero means no file descriptors are written.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Lists are compared with ArrayList.equals, which needs the same size and pairwise equal
         * elements in the same order, so the same options in a different order make two instances
         * unequal.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Dropdownvalues)) {
                return false;
            } else {
                Dropdownvalues that = (Dropdownvalues)other;
                if (!Intrinsics.areEqual(this.installationSolarPlant, that.installationSolarPlant)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.transportCharges, that.transportCharges)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.insuranceCharges, that.insuranceCharges)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.govermentFeesDuties, that.govermentFeesDuties)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.taxesDuties, that.taxesDuties)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.taxesSafeguardDuties, that.taxesSafeguardDuties)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.geoTechnicalSurvey, that.geoTechnicalSurvey)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.soilTest, that.soilTest)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.structureAudit, that.structureAudit)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.projectStartDate, that.projectStartDate)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // Folds the ten list hashes in equals order with a factor of 31; each list hash is
            // recomputed from its current elements on every call, so the result changes whenever a
            // list is modified.
            return ((((((((this.installationSolarPlant.hashCode() * 31 + this.transportCharges.hashCode()) * 31 + this.insuranceCharges.hashCode()) * 31 + this.govermentFeesDuties.hashCode()) * 31 + this.taxesDuties.hashCode()) * 31 + this.taxesSafeguardDuties.hashCode()) * 31 + this.geoTechnicalSurvey.hashCode()) * 31 + this.soilTest.hashCode()) * 31 + this.structureAudit.hashCode()) * 31 + this.projectStartDate.hashCode();
        }

        @NotNull
        public String toString() {
            // Each list prints in ArrayList form, in brackets with commas between elements, using
            // FilterOption's own toString for each element.
            return "Dropdownvalues(installationSolarPlant=" + this.installationSolarPlant + ", transportCharges=" + this.transportCharges + ", insuranceCharges=" + this.insuranceCharges + ", govermentFeesDuties=" + this.govermentFeesDuties + ", taxesDuties=" + this.taxesDuties + ", taxesSafeguardDuties=" + this.taxesSafeguardDuties + ", geoTechnicalSurvey=" + this.geoTechnicalSurvey + ", soilTest=" + this.soilTest + ", structureAudit=" + this.structureAudit + ", projectStartDate=" + this.projectStartDate + ")";
        }

        /**
         * Emits each list as its size followed by each element's own parcel form, in the same list
         * order CREATOR reads.
         */
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // list, iterator and option are reused for all ten lists; each block reassigns them
            // before writing.
            ArrayList list = this.installationSolarPlant;
            // The size goes first so the reader knows how many FilterOption entries to decode; an
            // empty list writes only 0.
            out.writeInt(list.size());
            Iterator iterator = list.iterator();

            FilterOption option;
            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            // Second list; its position after installationSolarPlant matches the second read block
            // in CREATOR.
            list = this.transportCharges;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            list = this.insuranceCharges;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            list = this.govermentFeesDuties;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            list = this.taxesDuties;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            list = this.taxesSafeguardDuties;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            list = this.geoTechnicalSurvey;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            list = this.soilTest;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            list = this.structureAudit;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

            // Last list written; nothing follows it in this object's parcel data.
            list = this.projectStartDate;
            out.writeInt(list.size());
            iterator = list.iterator();

            while(iterator.hasNext()) {
                option = (FilterOption)iterator.next();
                option.writeToParcel(out, flags);
            }

        }

    }


}
