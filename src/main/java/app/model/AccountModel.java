/*
 * Gson fills the fields from the JSON keys, and the getters return them unchanged, so any text
 * field may be null when its key is missing. Latitude and longitude start as the text "0.0" and
 * keep it when the reply omits them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** The customer's contact details and site address of a project (installers/customercontactedetail). */
public class AccountModel {
    @SerializedName("account_name") private String accountName;
    @SerializedName("mobile") private String mobile;
    @SerializedName("status") private String status;
    @SerializedName("address") private String address;
    @SerializedName("city") private String city;
    @SerializedName("state") private String state;
    @SerializedName("country") private String country;
    @SerializedName("pincode") private String pincode;
    @SerializedName("latitude") private String latitude = "0.0";
    @SerializedName("longitude") private String longitude = "0.0";
    /**
     * Both flags are ints that stay 0 when their key is missing.
     */
    @SerializedName("address_editable") private int addressEditable;
    @SerializedName("email_available") private int emailAvailable;

    public String getAccountName() { return accountName; }
    public String getMobile() { return mobile; }
    public String getStatus() { return status; }
    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getCountry() { return country; }
    public String getPincode() { return pincode; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public int getAddressEditable() { return addressEditable; }
    public int getEmailAvailable() { return emailAvailable; }
}
