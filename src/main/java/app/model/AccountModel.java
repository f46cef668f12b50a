package app.model;

import com.google.gson.annotations.SerializedName;

/** The customer's contact and bank details of a project (installers/customercontactedetail). */
public class AccountModel {
    @SerializedName("account_name") private String accountName;
    @SerializedName("account_number") private String accountNumber;
    @SerializedName("bank_name") private String bankName;
    @SerializedName("branch") private String branch;
    @SerializedName("ifsc") private String ifsc;
    @SerializedName("address") private String address;
    @SerializedName("phone") private String phone;
    @SerializedName("mobile") private String mobile;
    @SerializedName("status") private String status;
    @SerializedName("latitude") private String latitude = "0.0";
    @SerializedName("longitude") private String longitude = "0.0";
    @SerializedName("address_editable") private int addressEditable;
    @SerializedName("email_available") private int emailAvailable;

    public String getAccountName() { return accountName; }
    public String getAccountNumber() { return accountNumber; }
    public String getBankName() { return bankName; }
    public String getBranch() { return branch; }
    public String getIfsc() { return ifsc; }
    public String getAddress() { return address; }
    public String getPhone() { return phone; }
    public String getMobile() { return mobile; }
    public String getStatus() { return status; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public int getAddressEditable() { return addressEditable; }
    public int getEmailAvailable() { return emailAvailable; }
}
