package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.FilterOption;

/** The customer details of a project (projects/getcustomerinfo), with the state and discom choices. */
public class CustomerProject2 {
    @SerializedName("account_type") private int accountType;
    @SerializedName("address") private String address = "";
    @SerializedName("cancelled_cheque_image") private String cancelledChequeImage = "";
    @SerializedName("capacity") private double capacity;
    @SerializedName("category_id") private int categoryId;
    @SerializedName("city") private String city = "";
    @SerializedName("consumer_name") private String consumerName = "";
    @SerializedName("discom_id") private int discomId;
    @SerializedName("discoms") private ArrayList<FilterOption> discoms = new ArrayList<>();
    @SerializedName("district") private String district = "";
    @SerializedName("enhancement_enabled") private int enhancementEnabled;
    @SerializedName("existing_capacity") private double existingCapacity;
    @SerializedName("loan_required") private int loanRequired;
    @SerializedName("mobile") private String mobile = "";
    @SerializedName("network") private String network = "";
    @SerializedName("note") private String note = "";
    @SerializedName("owner") private String owner = "";
    @SerializedName("phase") private String phase = "";
    @SerializedName("phase_length") private String phaseLength = "";
    @SerializedName("pm_capacity") private double pmCapacity;
    @SerializedName("power") private String power = "";
    @SerializedName("project_code") private String projectCode = "";
    @SerializedName("project_name") private String projectName = "";
    @SerializedName("state") private String state = "";
    @SerializedName("state_id") private int stateId;
    @SerializedName("states") private ArrayList<FilterOption> states = new ArrayList<>();
    @SerializedName("type") private String type = "";
    @SerializedName("units") private String units = "";

    public int getAccountType() { return accountType; }
    public String getAddress() { return address; }
    public String getCancelledChequeImage() { return cancelledChequeImage; }
    public double getCapacity() { return capacity; }
    public int getCategoryId() { return categoryId; }
    public String getCity() { return city; }
    public String getConsumerName() { return consumerName; }
    public int getDiscomId() { return discomId; }
    public ArrayList<FilterOption> getDiscoms() { return discoms; }
    public String getDistrict() { return district; }
    public int getEnhancementEnabled() { return enhancementEnabled; }
    public double getExistingCapacity() { return existingCapacity; }
    public int getLoanRequired() { return loanRequired; }
    public String getMobile() { return mobile; }
    public String getNetwork() { return network; }
    public String getNote() { return note; }
    public String getOwner() { return owner; }
    public String getPhase() { return phase; }
    public String getPhaseLength() { return phaseLength; }
    public double getPmCapacity() { return pmCapacity; }
    public String getPower() { return power; }
    public String getProjectCode() { return projectCode; }
    public String getProjectName() { return projectName; }
    public String getState() { return state; }
    public int getStateId() { return stateId; }
    public ArrayList<FilterOption> getStates() { return states; }
    public String getType() { return type; }
    public String getUnits() { return units; }
}
