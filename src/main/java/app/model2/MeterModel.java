/*
 * Holds the meter and bill answers of one survey building while the screen fills them. Several
 * fields have two setters, one under the server's name and one under a screen name, and both write
 * the same field. Only the server names have getters, so every read goes through them, and the
 * last setter called wins whichever name it used.
 */
package app.model2;

/**
 * Step 4 of a detailed site survey (meter and bills) as the screen collects it. The screen sets the
 * values under its own names, the view model and the local store read them under the names of the
 * server's fields.
 */
public class MeterModel {
    /**
     * Choices are ints starting at 0, and the text and number answers are strings starting at "";
     * nothing is null until a setter stores null.
     */
    private int billingCycle = 0;
    private int customerType = 0;
    private int meterAccuracy = 0;
    private int meterType = 0;
    /**
     * Kept separately from meterType and meterAccuracy; no setter here links an int choice to its
     * text.
     */
    private String otherMeterType = "";
    private String otherMeterAccuracy = "";
    private String surveyCapacity = "";
    private String commonMeter = "";
    private String distributionCompany = "";
    private int discomType = 0;
    private int isSanction = 0;
    private String customerNo = "";
    private String sanctionedLoad = "";
    private String notes = "";

    public int getBillingCycle() { return billingCycle; }
    public void setBillingCycle(int billingCycle) { this.billingCycle = billingCycle; }
    /**
     * Writes billingCycle, so getBillingCycle returns what was passed here.
     */
    public void setMonthlyBillType(int billingCycle) { this.billingCycle = billingCycle; }
    public int getCustomerType() { return customerType; }
    public void setCustomerType(int customerType) { this.customerType = customerType; }
    public int getMeterAccuracy() { return meterAccuracy; }
    public void setMeterAccuracy(int meterAccuracy) { this.meterAccuracy = meterAccuracy; }
    /**
     * Writes meterAccuracy: setAccuracyClass(2) makes getMeterAccuracy() return 2.
     */
    public void setAccuracyClass(int meterAccuracy) { this.meterAccuracy = meterAccuracy; }
    public int getMeterType() { return meterType; }
    public void setMeterType(int meterType) { this.meterType = meterType; }
    public String getOtherMeterType() { return otherMeterType; }
    public void setOtherMeterType(String otherMeterType) { this.otherMeterType = otherMeterType; }
    public String getOtherMeterAccuracy() { return otherMeterAccuracy; }
    public void setOtherMeterAccuracy(String otherMeterAccuracy) { this.otherMeterAccuracy = otherMeterAccuracy; }
    public String getSurveyCapacity() { return surveyCapacity; }
    public void setSurveyCapacity(String surveyCapacity) { this.surveyCapacity = surveyCapacity; }
    /**
     * Writes surveyCapacity, read back with getSurveyCapacity.
     */
    public void setPvCapacity(String surveyCapacity) { this.surveyCapacity = surveyCapacity; }
    public String getCommonMeter() { return commonMeter; }
    public void setCommonMeter(String commonMeter) { this.commonMeter = commonMeter; }
    /**
     * Writes commonMeter, read back with getCommonMeter.
     */
    public void setNetMetering(String commonMeter) { this.commonMeter = commonMeter; }
    public String getDistributionCompany() { return distributionCompany; }
    public void setDistributionCompany(String distributionCompany) { this.distributionCompany = distributionCompany; }
    public int getDiscomType() { return discomType; }
    public void setDiscomType(int discomType) { this.discomType = discomType; }
    public int getIsSanction() { return isSanction; }
    public void setIsSanction(int isSanction) { this.isSanction = isSanction; }
    /**
     * Writes isSanction: after setKvaUnit(1), getIsSanction() returns 1.
     */
    public void setKvaUnit(int isSanction) { this.isSanction = isSanction; }
    public String getCustomerNo() { return customerNo; }
    public void setCustomerNo(String customerNo) { this.customerNo = customerNo; }
    /**
     * Writes customerNo, read back with getCustomerNo.
     */
    public void setServiceNumber(String customerNo) { this.customerNo = customerNo; }
    public String getSanctionedLoad() { return sanctionedLoad; }
    public void setSanctionedLoad(String sanctionedLoad) { this.sanctionedLoad = sanctionedLoad; }
    /**
     * Writes sanctionedLoad, the same field setSanctionedLoad sets.
     */
    public void setSanctionLoad(String sanctionedLoad) { this.sanctionedLoad = sanctionedLoad; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
}
