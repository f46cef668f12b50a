/*
 * Holds the step 1 survey form as twenty separate text values, each starting as "" and changed
 * only through its setter. Nothing is checked or converted: mobileNo, pincode, date, time and the
 * coordinates all stay text. A setter given null stores null, so a getter returns "" only until a
 * setter overrides it. The class has no Gson annotations and does not implement Parcelable, so it
 * carries no wire key names and cannot travel in a Parcel by itself.
 */
package app.model2;

/**
 * Step 1 of a new (offline) detailed site survey as the screen collects it, before the local store
 * saves it.
 */
public class SurveyRequest {
    /**
     * Every field starts as "" so a form read before the user types anything yields empty text,
     * not null.
     */
    private String surveyorName = "";
    private String buildingName = "";
    private String projectName = "";
    private String contactPerson = "";
    private String designation = "";
    private String mobileNo = "";
    private String landline = "";
    private String email = "";
    private String address = "";
    private String city = "";
    private String state = "";
    private String country = "";
    private String pincode = "";
    private String notes = "";
    /**
     * date and time are free text; no format is parsed or checked here.
     */
    private String date = "";
    private String time = "";
    /**
     * Two coordinate pairs are kept side by side: latitude/longitude and
     * siteLatitude/siteLongitude. Setting one pair never changes the other.
     */
    private String latitude = "";
    private String longitude = "";
    private String siteLatitude = "";
    private String siteLongitude = "";

    /**
     * Getters return the stored reference as it is, and setters overwrite it without trimming,
     * validation or null checks.
     */
    public String getSurveyorName() { return surveyorName; }
    public void setSurveyorName(String surveyorName) { this.surveyorName = surveyorName; }
    public String getBuildingName() { return buildingName; }
    public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public String getContactPerson() { return contactPerson; }
    public void setContactPerson(String contactPerson) { this.contactPerson = contactPerson; }
    public String getDesignation() { return designation; }
    public void setDesignation(String designation) { this.designation = designation; }
    public String getMobileNo() { return mobileNo; }
    public void setMobileNo(String mobileNo) { this.mobileNo = mobileNo; }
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
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getSiteLatitude() { return siteLatitude; }
    public void setSiteLatitude(String siteLatitude) { this.siteLatitude = siteLatitude; }
    public String getSiteLongitude() { return siteLongitude; }
    public void setSiteLongitude(String siteLongitude) { this.siteLongitude = siteLongitude; }
}
