package app.model3;

import com.google.gson.annotations.SerializedName;

/** The GEDA QMR form of a project (getJJsolarFormTab1Details): readings, signatures and the stamp. */
public final class QmrResponse {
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
    @SerializedName("meter_present_quarter")
    private String meterPresentQuarter;
    @SerializedName("meter_last_quarter")
    private String meterLastQuarter;
    @SerializedName("meter_difference")
    private String meterDifference;
    @SerializedName("meter_efficiency")
    private String meterEfficiency;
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
    @SerializedName("system_satisfaction")
    private boolean systemSatisfaction;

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
}
