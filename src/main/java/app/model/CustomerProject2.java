/*
 * Models the customer, bank and connection details of one project, as read by Gson. It also
 * carries the lists of states and discoms offered for choosing. String fields default to "" and
 * numeric fields to 0 when their keys are absent. The getters return the stored values and lists
 * directly, so changes made through getStates or getDiscoms alter this object. The same key names
 * are expected when the details are saved.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.FilterOption;

/** The customer details of a project (projects/getcustomerinfo; keys as projects/savecustomerinfo sends them), with the state and discom choices. */
public class CustomerProject2 {
    @SerializedName("project_name") private String projectName = "";
    @SerializedName("application_no") private String applicationNo = "";
    @SerializedName("consumerno") private String consumerNo = "";
    /**
     * The capacity is text here, while existingCapacity below is a double.
     */
    @SerializedName("capacity_kw") private String capacityKw = "";
    @SerializedName("existing_capacity") private double existingCapacity;
    /**
     * The key string is matched literally against the JSON. Changing its spelling would leave
     * submittedDate empty.
     */
    @SerializedName("submbited_date") private String submittedDate = "";
    @SerializedName("account_type") private int accountType;
    /**
     * The bank details, from account number to address, are plain strings, and each defaults to
     * "".
     */
    @SerializedName("bank_ac_no") private String bankAccountNo = "";
    @SerializedName("ac_holder_name") private String accountHolderName = "";
    @SerializedName("ifsc_code") private String ifscCode = "";
    @SerializedName("micr_code") private String micrCode = "";
    @SerializedName("bank_name") private String bankName = "";
    @SerializedName("branch_name") private String branchName = "";
    @SerializedName("bank_address") private String bankAddress = "";
    @SerializedName("mobile") private String mobile = "";
    @SerializedName("email") private String email = "";
    @SerializedName("pan") private String pan = "";
    /**
     * A reference to the cancelled-cheque image, kept as a string.
     */
    @SerializedName("cancelled_cheque_image") private String cancelledChequeImage = "";
    @SerializedName("category_id") private int categoryId;
    /**
     * discomId is the saved choice; the discoms list holds the options to choose from. The same
     * pairing applies to stateId and states below.
     */
    @SerializedName("discom_id") private int discomId;
    @SerializedName("discoms") private ArrayList<FilterOption> discoms = new ArrayList<>();
    /**
     * This and loanRequired are int values read from the JSON and are not interpreted here.
     */
    @SerializedName("enhancement_enabled") private int enhancementEnabled;
    @SerializedName("loan_required") private int loanRequired;
    @SerializedName("network") private String network = "";
    @SerializedName("state_id") private int stateId;
    @SerializedName("states") private ArrayList<FilterOption> states = new ArrayList<>();

    public String getProjectName() { return projectName; }
    public String getApplicationNo() { return applicationNo; }
    public String getConsumerNo() { return consumerNo; }
    public String getCapacityKw() { return capacityKw; }
    public double getExistingCapacity() { return existingCapacity; }
    public String getSubmittedDate() { return submittedDate; }
    public int getAccountType() { return accountType; }
    public String getBankAccountNo() { return bankAccountNo; }
    public String getAccountHolderName() { return accountHolderName; }
    public String getIfscCode() { return ifscCode; }
    public String getMicrCode() { return micrCode; }
    public String getBankName() { return bankName; }
    public String getBranchName() { return branchName; }
    public String getBankAddress() { return bankAddress; }
    public String getMobile() { return mobile; }
    public String getEmail() { return email; }
    public String getPan() { return pan; }
    public String getCancelledChequeImage() { return cancelledChequeImage; }
    public int getCategoryId() { return categoryId; }
    public int getDiscomId() { return discomId; }
    public ArrayList<FilterOption> getDiscoms() { return discoms; }
    public int getEnhancementEnabled() { return enhancementEnabled; }
    public int getLoanRequired() { return loanRequired; }
    public String getNetwork() { return network; }
    public int getStateId() { return stateId; }
    public ArrayList<FilterOption> getStates() { return states; }
}
