/*
 * Gson parses one building of a project's survey list, and the building passes between Android
 * components as a Parcelable. The JSON keys fill the fields, and screens edit them through
 * setters. writeToParcel and CREATOR copy two ints, eight strings and the menu action list through
 * a Parcel in one order both sides must keep.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import app.model3.BuildingMenuAction;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A building of a project's site survey list (SiteSurveys/getProjectBuildingList).
 */
public class SiteSurveyBuilding implements Parcelable {
    /**
     * Both ids default to 0 when the reply leaves them out; they come from separate keys and are
     * kept apart.
     */
    @SerializedName("id") private int id = 0;
    @SerializedName("building_id") private int buildingId = 0;
    @SerializedName("building_name") private String name = "";
    @SerializedName("mobile") private String mobile = "";
    /**
     * getPrimaryText returns the value sent as contact_name, and getSecondaryText returns the one
     * sent as designation.
     */
    @SerializedName("contact_name") private String primaryText = "";
    @SerializedName("designation") private String secondaryText = "";
    @SerializedName("house_type") private String houseType = "";
    @SerializedName("billing_type") private String billingType = "";
    @SerializedName("billing_unit") private String billingUnit = "";
    @SerializedName("solar_load") private String solarLoad = "";
    /**
     * Starts empty, so a building without menu actions has an empty list, not null.
     */
    @SerializedName("menu_actions") private ArrayList<BuildingMenuAction> menuActions = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getBuildingId() { return buildingId; }
    public void setBuildingId(int buildingId) { this.buildingId = buildingId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getPrimaryText() { return primaryText; }
    public void setPrimaryText(String primaryText) { this.primaryText = primaryText; }
    public String getSecondaryText() { return secondaryText; }
    public void setSecondaryText(String secondaryText) { this.secondaryText = secondaryText; }
    public String getHouseType() { return houseType; }
    public void setHouseType(String houseType) { this.houseType = houseType; }
    public String getBillingType() { return billingType; }
    public void setBillingType(String billingType) { this.billingType = billingType; }
    public String getBillingUnit() { return billingUnit; }
    public void setBillingUnit(String billingUnit) { this.billingUnit = billingUnit; }
    public String getSolarLoad() { return solarLoad; }
    public void setSolarLoad(String solarLoad) { this.solarLoad = solarLoad; }
    public ArrayList<BuildingMenuAction> getMenuActions() { return menuActions; }
    public void setMenuActions(ArrayList<BuildingMenuAction> menuActions) { this.menuActions = menuActions; }

    @Override public int describeContents() { return 0; }

    /**
     * The parcel format is this order: id, buildingId, the eight strings from name to solarLoad,
     * then the list. createFromParcel reads it in the same order, so a change on one side must be
     * made on the other.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeInt(buildingId);
        out.writeString(name);
        out.writeString(mobile);
        out.writeString(primaryText);
        out.writeString(secondaryText);
        out.writeString(houseType);
        out.writeString(billingType);
        out.writeString(billingUnit);
        out.writeString(solarLoad);
        // writeList writes each element with Parcel.writeValue, so every BuildingMenuAction must
        // be a type Parcel can write, such as a Parcelable, or the write throws.
        out.writeList(menuActions);
    }

    public static final Creator<SiteSurveyBuilding> CREATOR = new Creator<SiteSurveyBuilding>() {
        @Override public SiteSurveyBuilding createFromParcel(Parcel in) {
            SiteSurveyBuilding m = new SiteSurveyBuilding();
            m.id = in.readInt();
            m.buildingId = in.readInt();
            m.name = in.readString();
            m.mobile = in.readString();
            m.primaryText = in.readString();
            m.secondaryText = in.readString();
            m.houseType = in.readString();
            m.billingType = in.readString();
            m.billingUnit = in.readString();
            m.solarLoad = in.readString();
            // readList adds to the list it is given; the fresh instance's list is empty, so it
            // ends with exactly the parcelled actions. The class loader is used to load each
            // element's class.
            in.readList(m.menuActions, SiteSurveyBuilding.class.getClassLoader());
            return m;
        }

        @Override public SiteSurveyBuilding[] newArray(int size) { return new SiteSurveyBuilding[size]; }
    };
}
