/*
 * Gson maps the meter and bill answers of a detailed survey to fields; the class is not
 * Parcelable. Several fields are named differently from their JSON keys, so the annotations, not
 * the names, decide where each value lands. All strings start as "", customerType as 0 and the
 * bill data as null.
 */
package app.model3;

import app.model3.MonthDetails;
import com.google.gson.annotations.SerializedName;

/**
 * Step 4 of a detailed site survey (meter and bills), as the server sends it for
 * SiteSurveys/sitesurvay_step step 4 and as the local store keeps an offline survey.
 */
public class SurveyDataResponse {
    /**
     * The key "id" fills a String, so a numeric id such as 42 is read as "42".
     */
    @SerializedName("id") private String surveyId = "";
    @SerializedName("distribution_company") private String distributionCompany = "";
    @SerializedName("customer_no") private String customerNo = "";
    @SerializedName("meter_type") private String meterType = "";
    /**
     * getAccuracyClass returns meter_accuracy, getUnitType is_snaction, getMonthlyBill
     * billing_cycle, getNetMetering common_meter, getNotes notes4 and getBillData month_details.
     * Renaming a field leaves parsing unchanged, while changing an annotation's key stops JSON
     * that uses the old key from filling the field.
     */
    @SerializedName("meter_accuracy") private String accuracyClass = "";
    @SerializedName("other_meter_type") private String otherMeterType = "";
    @SerializedName("other_meter_accuracy") private String otherMeterAccuracy = "";
    /**
     * The only number among the answers; a missing key leaves 0.
     */
    @SerializedName("customer_type") private int customerType = 0;
    @SerializedName("sanctioned_load") private String sanctionedLoad = "";
    @SerializedName("is_snaction") private String unitType = "";
    @SerializedName("billing_cycle") private String monthlyBill = "";
    @SerializedName("survey_capacity") private String surveyCapacity = "";
    @SerializedName("common_meter") private String netMetering = "";
    @SerializedName("notes4") private String notes = "";
    /**
     * Unlike the other fields it starts as null, so getBillData returns null until the reply or
     * setBillData supplies month details.
     */
    @SerializedName("month_details") private MonthDetails billData = null;

    public String getSurveyId() { return surveyId; }
    public void setSurveyId(String surveyId) { this.surveyId = surveyId; }
    public String getDistributionCompany() { return distributionCompany; }
    public void setDistributionCompany(String distributionCompany) { this.distributionCompany = distributionCompany; }
    public String getCustomerNo() { return customerNo; }
    public void setCustomerNo(String customerNo) { this.customerNo = customerNo; }
    public String getMeterType() { return meterType; }
    public void setMeterType(String meterType) { this.meterType = meterType; }
    public String getAccuracyClass() { return accuracyClass; }
    public void setAccuracyClass(String accuracyClass) { this.accuracyClass = accuracyClass; }
    public String getOtherMeterType() { return otherMeterType; }
    public void setOtherMeterType(String otherMeterType) { this.otherMeterType = otherMeterType; }
    public String getOtherMeterAccuracy() { return otherMeterAccuracy; }
    public void setOtherMeterAccuracy(String otherMeterAccuracy) { this.otherMeterAccuracy = otherMeterAccuracy; }
    public int getCustomerType() { return customerType; }
    public void setCustomerType(int customerType) { this.customerType = customerType; }
    public String getSanctionedLoad() { return sanctionedLoad; }
    public void setSanctionedLoad(String sanctionedLoad) { this.sanctionedLoad = sanctionedLoad; }
    public String getUnitType() { return unitType; }
    public void setUnitType(String unitType) { this.unitType = unitType; }
    public String getMonthlyBill() { return monthlyBill; }
    public void setMonthlyBill(String monthlyBill) { this.monthlyBill = monthlyBill; }
    public String getSurveyCapacity() { return surveyCapacity; }
    public void setSurveyCapacity(String surveyCapacity) { this.surveyCapacity = surveyCapacity; }
    public String getNetMetering() { return netMetering; }
    public void setNetMetering(String netMetering) { this.netMetering = netMetering; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public MonthDetails getBillData() { return billData; }
    public void setBillData(MonthDetails billData) { this.billData = billData; }
}
