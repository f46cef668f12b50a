/*
 * Maps the step 1 JSON object to twenty String fields through Gson's @SerializedName keys and
 * gives plain getters and setters to the screen and the local store. Every field starts as "", so
 * a key missing from the JSON leaves "" when Gson builds the object through the implicit no-arg
 * constructor. Java names and JSON keys differ in several places. Renaming a field leaves the JSON
 * unchanged as long as its annotation stays, while editing an annotation changes which key is read
 * and written.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

/**
 * Step 1 of a detailed site survey (building, contact and address), as the server sends it for
 * SiteSurveys/sitesurvay_step step 1 and as the local store keeps an offline survey.
 */
public class Account {
    /**
     * id is text. Gson reads a JSON number into a String field as its digits, so either form of id
     * ends up here.
     */
    @SerializedName("id") private String id = "";
    @SerializedName("proj_name") private String projectName = "";
    /**
     * The key is spelled surveyer_name. The annotation must match the server's spelling, not the
     * field name.
     */
    @SerializedName("surveyer_name") private String surveyorName = "";
    @SerializedName("building_name") private String buildingName = "";
    @SerializedName("contact_name") private String contactName = "";
    @SerializedName("designation") private String designation = "";
    @SerializedName("mobile") private String mobile = "";
    @SerializedName("landline") private String landline = "";
    /**
     * email reads the key email_id, and contactName reads contact_name.
     */
    @SerializedName("email_id") private String email = "";
    /**
     * address, city and state read address1, address2 and address3 in that order. Swapping these
     * annotations would move values between the three fields.
     */
    @SerializedName("address1") private String address = "";
    @SerializedName("address2") private String city = "";
    @SerializedName("address3") private String state = "";
    @SerializedName("country") private String country = "";
    @SerializedName("pincode") private String pincode = "";
    /**
     * notes reads notes1; there is no other notes key in this class.
     */
    @SerializedName("notes1") private String notes = "";
    /**
     * latitude and longitude read site_lat and site_log. Unlike the form model, this class has
     * only this one coordinate pair.
     */
    @SerializedName("site_lat") private String latitude = "";
    @SerializedName("site_log") private String longitude = "";
    /**
     * stateId, districtId and talukaId are kept as text beside the state name. Nothing here keeps
     * them consistent with each other or with state.
     */
    @SerializedName("state_id") private String stateId = "";
    @SerializedName("district_id") private String districtId = "";
    @SerializedName("taluka_id") private String talukaId = "";

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public String getSurveyorName() { return surveyorName; }
    public void setSurveyorName(String surveyorName) { this.surveyorName = surveyorName; }
    public String getBuildingName() { return buildingName; }
    public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
    public String getContactName() { return contactName; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public String getDesignation() { return designation; }
    public void setDesignation(String designation) { this.designation = designation; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getLandline() { return landline; }
    public void setLandline(String landline) { this.landline = landline; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getPincode() { return pincode; }
    public void setPincode(String pincode) { this.pincode = pincode; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getStateId() { return stateId; }
    public void setStateId(String stateId) { this.stateId = stateId; }
    public String getDistrictId() { return districtId; }
    public void setDistrictId(String districtId) { this.districtId = districtId; }
    public String getTalukaId() { return talukaId; }
    public void setTalukaId(String talukaId) { this.talukaId = talukaId; }
}
