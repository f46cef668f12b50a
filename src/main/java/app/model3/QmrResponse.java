/*
 * Holds one saved QMR form as Gson reads it. Every text field is null when its key is missing, and
 * every getter turns that null into an empty string, so code binding the form never sees null.
 * Readings, differences and efficiencies are stored as the server's strings, and nothing here
 * calculates one from another. The single boolean, systemSatisfaction, reads false when its key is
 * absent.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

/** The GEDA QMR form of a project (getJJsolarFormTab1Details): readings, signatures and the stamp. */
public final class QmrResponse {
    /**
     * The service period is split across two keys, service_period_from here and service_period_to
     * further down; both are plain text, not parsed dates.
     */
    @SerializedName("service_period_from")
    private String servicePeriodFrom;
    @SerializedName("of_capacity")
    private String ofCapacity;
    @SerializedName("sr_no")
    private String srNo;
    @SerializedName("system_capacity")
    private String systemCapacity;
    @SerializedName("rating")
    private String rating;
    /**
     * Meter figures come as four strings: present, last, difference and efficiency. Difference is
     * not derived from present minus last in this class, so a mismatch from the server is shown as
     * sent.
     */
    @SerializedName("meter_present_quarter")
    private String meterPresentQuarter;
    @SerializedName("meter_last_quarter")
    private String meterLastQuarter;
    @SerializedName("meter_difference")
    private String meterDifference;
    @SerializedName("meter_efficiency")
    private String meterEfficiency;
    /**
     * The inverter figures follow the same four-key pattern as the meter ones and are equally
     * unchecked.
     */
    @SerializedName("inverter_present_quarter")
    private String inverterPresentQuarter;
    @SerializedName("inverter_last_quarter")
    private String inverterLastQuarter;
    @SerializedName("inverter_difference")
    private String inverterDifference;
    @SerializedName("inverter_efficiency")
    private String inverterEfficiency;
    @SerializedName("consumer_address")
    private String consumerAddress;
    /**
     * Signatures and the stamp are held as whatever string the server sends; this class neither
     * loads nor validates them.
     */
    @SerializedName("consumer_signature")
    private String consumerSignature;
    @SerializedName("name_consumer")
    private String nameConsumer;
    @SerializedName("technician_signature")
    private String technicianSignature;
    @SerializedName("name_technician")
    private String nameTechnician;
    @SerializedName("rubber_stamp")
    private String rubberStamp;
    /**
     * A primitive boolean, so false covers both an explicit no and a missing key;
     * satisfaction_no_reason below is a separate text field.
     */
    @SerializedName("system_satisfaction")
    private boolean systemSatisfaction;

    /**
     * Each getter checks its own field for null and returns "" in its place, leaving the field
     * itself unchanged.
     */
    public String getServicePeriodFrom() { return servicePeriodFrom == null ? "" : servicePeriodFrom; }
    public String getOfCapacity() { return ofCapacity == null ? "" : ofCapacity; }
    public String getSrNo() { return srNo == null ? "" : srNo; }
    public String getSystemCapacity() { return systemCapacity == null ? "" : systemCapacity; }
    public String getRating() { return rating == null ? "" : rating; }
    public String getMeterPresentQuarter() { return meterPresentQuarter == null ? "" : meterPresentQuarter; }
    public String getMeterLastQuarter() { return meterLastQuarter == null ? "" : meterLastQuarter; }
    public String getMeterDifference() { return meterDifference == null ? "" : meterDifference; }
    public String getMeterEfficiency() { return meterEfficiency == null ? "" : meterEfficiency; }
    public String getInverterPresentQuarter() { return inverterPresentQuarter == null ? "" : inverterPresentQuarter; }
    public String getInverterLastQuarter() { return inverterLastQuarter == null ? "" : inverterLastQuarter; }
    public String getInverterDifference() { return inverterDifference == null ? "" : inverterDifference; }
    public String getInverterEfficiency() { return inverterEfficiency == null ? "" : inverterEfficiency; }
    public String getConsumerAddress() { return consumerAddress == null ? "" : consumerAddress; }
    public String getConsumerSignature() { return consumerSignature == null ? "" : consumerSignature; }
    public String getNameConsumer() { return nameConsumer == null ? "" : nameConsumer; }
    public String getTechnicianSignature() { return technicianSignature == null ? "" : technicianSignature; }
    public String getNameTechnician() { return nameTechnician == null ? "" : nameTechnician; }
    public String getRubberStamp() { return rubberStamp == null ? "" : rubberStamp; }
    public boolean getSystemSatisfaction() { return systemSatisfaction; }
    // The form's other saved answers (keys as submitQmr sends them); SolarSurveyFormBinding binds them to the form.
    @SerializedName("at_place")
    private String atPlace;
    @SerializedName("date_of_commissioning")
    private String dateOfCommissioning;
    @SerializedName("date_of_report")
    private String dateOfReport;
    /**
     * consumer_name is a different key from name_consumer above; both are kept, and each getter
     * reads only its own field.
     */
    @SerializedName("consumer_name")
    private String consumerName;
    /**
     * Stored as text, so a consumer number keeps any leading zeros.
     */
    @SerializedName("consumer_no")
    private String consumerNo;
    @SerializedName("service_period_to")
    private String servicePeriodTo;
    @SerializedName("dust_cleaning_spv_panel")
    private String dustCleaningSpvPanel;
    @SerializedName("interconnection_of_module")
    private String interconnectionOfModule;
    @SerializedName("fuse_of_distribution_box")
    private String fuseOfDistributionBox;
    @SerializedName("problems_faced")
    private String problemsFaced;
    @SerializedName("diagnosis_details")
    private String diagnosisDetails;
    @SerializedName("satisfaction_no_reason")
    private String satisfactionNoReason;
    /**
     * last_quarter_reading and present_quarter_reading are distinct keys from the meter and
     * inverter quarter fields above, and nothing here keeps them in step.
     */
    @SerializedName("last_quarter_reading")
    private String lastQuarterReading;
    @SerializedName("present_quarter_reading")
    private String presentQuarterReading;
    /**
     * Same null-to-empty pattern as the earlier getters. Gson maps these later fields the same
     * way, since it does not depend on declaration order.
     */
    public String getAtPlace() { return atPlace == null ? "" : atPlace; }
    public String getDateOfCommissioning() { return dateOfCommissioning == null ? "" : dateOfCommissioning; }
    public String getDateOfReport() { return dateOfReport == null ? "" : dateOfReport; }
    public String getConsumerName() { return consumerName == null ? "" : consumerName; }
    public String getConsumerNo() { return consumerNo == null ? "" : consumerNo; }
    public String getServicePeriodTo() { return servicePeriodTo == null ? "" : servicePeriodTo; }
    public String getDustCleaningSpvPanel() { return dustCleaningSpvPanel == null ? "" : dustCleaningSpvPanel; }
    public String getInterconnectionOfModule() { return interconnectionOfModule == null ? "" : interconnectionOfModule; }
    public String getFuseOfDistributionBox() { return fuseOfDistributionBox == null ? "" : fuseOfDistributionBox; }
    public String getProblemsFaced() { return problemsFaced == null ? "" : problemsFaced; }
    public String getDiagnosisDetails() { return diagnosisDetails == null ? "" : diagnosisDetails; }
    public String getSatisfactionNoReason() { return satisfactionNoReason == null ? "" : satisfactionNoReason; }
    public String getLastQuarterReading() { return lastQuarterReading == null ? "" : lastQuarterReading; }
    public String getPresentQuarterReading() { return presentQuarterReading == null ? "" : presentQuarterReading; }
}
