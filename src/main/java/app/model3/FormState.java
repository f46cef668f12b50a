/*
 * Holds the electrical answers of one survey step as Gson-mapped fields: ten strings, three nested
 * detail objects and a list of bill image strings. The strings and the list start empty, so absent
 * keys never give null for them. The three nested objects start as null and stay null unless the
 * JSON carries them, so readers must check them before use. The accessors only store and return
 * references.
 */
package app.model3;

import app.model3.GensetDetails;
import app.model3.InverterDetails;
import app.model3.ReadingDetails;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Step 3 of a detailed site survey (power readings, gensets, inverters, loads), as the server sends
 * it for SiteSurveys/sitesurvay_step step 3 and as the local store keeps an offline survey (under
 * the name models.ProjectDetailStep3).
 */
public class FormState {
    /**
     * phaseType reads the key voltage_pahse_level exactly as spelled. singlePhase is a separate
     * key, and no code here keeps the two consistent.
     */
    @SerializedName("voltage_pahse_level") private String phaseType = "";
    @SerializedName("single_phase") private String singlePhase = "";
    @SerializedName("measured_frequency") private String measuredFrequency = "";
    @SerializedName("avg_diesel_consumption") private String avgDieselConsumption = "";
    @SerializedName("critical_load") private String criticalLoad = "";
    /**
     * percentageOfLoad is filled from approx_power_consumed, so match on that key when building or
     * reading the JSON.
     */
    @SerializedName("approx_power_consumed") private String percentageOfLoad = "";
    @SerializedName("working_day_week") private String workingDays = "";
    @SerializedName("notes3") private String notes = "";
    @SerializedName("mcb_load") private String mcbOnLoadSide = "";
    @SerializedName("mcb_solar") private String mcbOnSolarMeterSide = "";
    /**
     * Unlike the strings above, the nested details default to null, and an absent or null key
     * leaves them null. Gson parses each one as its own declared type.
     */
    @SerializedName("reading_details") private ReadingDetails readingDetails = null;
    @SerializedName("genset_details") private GensetDetails genSetDetails = null;
    @SerializedName("inverter_details") private InverterDetails inverterDetails = null;
    /**
     * electricityBills starts as an empty list. The getter returns it live and the setter keeps
     * the given reference, so no copies are made.
     */
    @SerializedName("electricity_bill") private ArrayList<String> electricityBills = new ArrayList<>();

    public String getPhaseType() { return phaseType; }
    public void setPhaseType(String phaseType) { this.phaseType = phaseType; }
    public String getSinglePhase() { return singlePhase; }
    public void setSinglePhase(String singlePhase) { this.singlePhase = singlePhase; }
    public String getMeasuredFrequency() { return measuredFrequency; }
    public void setMeasuredFrequency(String measuredFrequency) { this.measuredFrequency = measuredFrequency; }
    public String getAvgDieselConsumption() { return avgDieselConsumption; }
    public void setAvgDieselConsumption(String avgDieselConsumption) { this.avgDieselConsumption = avgDieselConsumption; }
    public String getCriticalLoad() { return criticalLoad; }
    public void setCriticalLoad(String criticalLoad) { this.criticalLoad = criticalLoad; }
    public String getPercentageOfLoad() { return percentageOfLoad; }
    public void setPercentageOfLoad(String percentageOfLoad) { this.percentageOfLoad = percentageOfLoad; }
    public String getWorkingDays() { return workingDays; }
    public void setWorkingDays(String workingDays) { this.workingDays = workingDays; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getMcbOnLoadSide() { return mcbOnLoadSide; }
    public void setMcbOnLoadSide(String mcbOnLoadSide) { this.mcbOnLoadSide = mcbOnLoadSide; }
    public String getMcbOnSolarMeterSide() { return mcbOnSolarMeterSide; }
    public void setMcbOnSolarMeterSide(String mcbOnSolarMeterSide) { this.mcbOnSolarMeterSide = mcbOnSolarMeterSide; }
    public ReadingDetails getReadingDetails() { return readingDetails; }
    public void setReadingDetails(ReadingDetails readingDetails) { this.readingDetails = readingDetails; }
    public GensetDetails getGenSetDetails() { return genSetDetails; }
    public void setGenSetDetails(GensetDetails genSetDetails) { this.genSetDetails = genSetDetails; }
    public InverterDetails getInverterDetails() { return inverterDetails; }
    public void setInverterDetails(InverterDetails inverterDetails) { this.inverterDetails = inverterDetails; }
    public ArrayList<String> getElectricityBills() { return electricityBills; }
    public void setElectricityBills(ArrayList<String> electricityBills) { this.electricityBills = electricityBills; }
}
