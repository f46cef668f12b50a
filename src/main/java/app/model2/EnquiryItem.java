/*
 * Carries one solar enquiry that Gson fills from the list response, and hands it between screens
 * as a Parcelable made of one JSON string. Every field is private with getters only, so after
 * parsing the values change only through a new parse, and the list's status flags stay the ints
 * they arrive as. Two sets of getters read the same fields: the plain ones under the data's own
 * names and the row-binding ones at the end, so one field can be shown under several names.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One solar enquiry of Users/listASolarquote (the fields Users/AddSolarquote takes, plus the list's flags).
 * The row layout's binding (VehicleDetailBinding) reads it under its own getter names; those are at the end.
 */
public class EnquiryItem implements Parcelable {
    /**
     * Both id and inquiryId come from the server; nothing here links them, and each getter returns
     * its value as parsed.
     */
    @SerializedName("id") private int id;
    @SerializedName("inquiry_id") private int inquiryId;
    @SerializedName("s_name") private String name;
    @SerializedName("s_mobile") private String phone;
    @SerializedName("email") private String email;
    @SerializedName("address") private String address;
    @SerializedName("state") private String state;
    @SerializedName("state_id") private String stateId;
    /**
     * The JSON key district fills city and taluka fills postalCode below, so getCity and
     * getPostalCode return exactly those server values.
     */
    @SerializedName("district") private String city;
    @SerializedName("district_id") private String districtId;
    @SerializedName("taluka") private String postalCode;
    @SerializedName("taluka_id") private String talukaId;
    @SerializedName("roof_area") private String roofArea;
    @SerializedName("monthly_bill") private String monthlyBill;
    /**
     * A double, so a row without pv_capacity reads as 0.0, and getPower returns the same number.
     */
    @SerializedName("pv_capacity") private double capacityKw;
    @SerializedName("latitude") private String latitude;
    @SerializedName("longitude") private String longitude;
    @SerializedName("area_type") private String areaType;
    @SerializedName("ownership") private int ownership;
    @SerializedName("category_id") private int categoryId;
    @SerializedName("category_name") private String categoryName;
    @SerializedName("project_type_name") private String projectTypeName;
    @SerializedName("source") private String sourceLead;
    @SerializedName("source_name") private String sourceName;
    @SerializedName("source_note") private String sourceNote;
    @SerializedName("priority") private String priority;
    @SerializedName("status") private String status;
    @SerializedName("assigned_to") private String assignedTo;
    @SerializedName("followup_count") private int followUpCount;
    @SerializedName("created_date") private String createdDate;
    @SerializedName("remark") private String remark;
    @SerializedName("image_url") private String imageUrl;
    /**
     * These status ints stay 0 when their key is absent, since a primitive field keeps its zero
     * value.
     */
    @SerializedName("assign_status") private int assignStatus;
    @SerializedName("delete_status") private int deleteStatus;
    @SerializedName("followup_status") private int followUpStatus;
    @SerializedName("proceed_status") private int proceedStatus;
    @SerializedName("visible_flag") private int visibleFlag;

    public int getId() { return id; }
    public int getInquiryId() { return inquiryId; }
    public String getName() { return name; }
    public String getPhone() { return phone; }
    /**
     * Returns the same phone field as getPhone and getModel.
     */
    public String getMobileNumber() { return phone; }
    public String getEmail() { return email; }
    public String getAddress() { return address; }
    public String getState() { return state; }
    public String getStateId() { return stateId; }
    public String getCity() { return city; }
    public String getDistrictId() { return districtId; }
    public String getPostalCode() { return postalCode; }
    public String getTalukaId() { return talukaId; }
    public String getRoofArea() { return roofArea; }
    public String getMonthlyBill() { return monthlyBill; }
    public double getCapacityKw() { return capacityKw; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    /**
     * Only this getter turns a null area type into ""; getCode returns the raw field, null
     * included.
     */
    public String getAreaType() { return areaType == null ? "" : areaType; }
    public int getOwnership() { return ownership; }
    public int getCategoryId() { return categoryId; }
    public String getSourceLead() { return sourceLead; }
    public String getSourceNote() { return sourceNote; }
    public String getImageUrl() { return imageUrl; }
    public int getAssignStatus() { return assignStatus; }
    public int getDeleteStatus() { return deleteStatus; }
    public int getFollowUpStatus() { return followUpStatus; }
    public int getProceedStatus() { return proceedStatus; }
    public int getVisibleFlag() { return visibleFlag; }

    // Row binding names: "name (capacity kW)", monthly bill as price, priority as fuel ("-" shows "Low"),
    // roof area as mileage with its unit label chosen by the area type code (2001 = sq. m).
    public String getPowerLabel() { return name; }
    public double getPower() { return capacityKw; }
    public String getPrice() { return monthlyBill; }
    /**
     * Returns priority unchanged, "-" included.
     */
    public String getFuel() { return priority; }
    public String getCode() { return areaType; }
    public String getMileage() { return roofArea; }
    public String getModel() { return phone; }
    /**
     * Brand is the source_name text, not the source value held in sourceLead.
     */
    public String getBrand() { return sourceName; }
    public String getVariant() { return address; }
    public String getType() { return categoryName; }
    public String getColor() { return projectTypeName; }
    public String getEngine() { return assignedTo; }
    public String getSeries() { return state; }
    public String getYear() { return createdDate; }
    /**
     * An int, so a row without followup_count shows 0 seats.
     */
    public int getSeats() { return followUpCount; }
    public String getTransmission() { return status; }

    /**
     * Rebuilds the item with Gson from the one string writeToParcel wrote. Every field with a
     * SerializedName therefore round-trips under its JSON key, and no field order has to be kept
     * in step.
     */
    public static final Creator<EnquiryItem> CREATOR = new Creator<EnquiryItem>() {
        public EnquiryItem createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), EnquiryItem.class); }
        public EnquiryItem[] newArray(int size) { return new EnquiryItem[size]; }
    };

    public int describeContents() { return 0; }

    /**
     * A new Gson instance per call turns all fields into one JSON string. Gson leaves null strings
     * out by default, so they come back null after the round trip.
     */
    public void writeToParcel(Parcel out, int flags) { out.writeString(new Gson().toJson(this)); }
}
