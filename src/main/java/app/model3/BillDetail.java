/*
 * Keeps one bill as six text fields, filled either by the six-argument constructor or by setters,
 * and copies them through a Parcel between Android components. Values are never parsed, so month,
 * year, consumption and amount stay exactly as typed.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One month's electricity bill of an offline survey (step 4), as the screen and the local store
 * keep it.
 */
public class BillDetail implements Parcelable {
    private String projectId = "";
    private String month = "";
    private String year = "";
    private String powerConsume = "";
    private String billAmount = "";
    private String buildingId = "";

    public BillDetail() {
    }

    /**
     * Arguments are stored as given. A null argument replaces the "" default with null.
     */
    public BillDetail(String projectId, String month, String year, String powerConsume, String billAmount, String buildingId) {
        this.projectId = projectId;
        this.month = month;
        this.year = year;
        this.powerConsume = powerConsume;
        this.billAmount = billAmount;
        this.buildingId = buildingId;
    }

    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    /**
     * setBillingCycle writes the same year field as setYear, so getYear returns whichever of the
     * two was called last.
     */
    public void setBillingCycle(String year) { this.year = year; }
    public String getPowerConsume() { return powerConsume; }
    public void setPowerConsume(String powerConsume) { this.powerConsume = powerConsume; }
    public String getBillAmount() { return billAmount; }
    public void setBillAmount(String billAmount) { this.billAmount = billAmount; }
    /**
     * setBill writes billAmount just as setBillAmount does.
     */
    public void setBill(String billAmount) { this.billAmount = billAmount; }
    public String getBuildingId() { return buildingId; }
    public void setBuildingId(String buildingId) { this.buildingId = buildingId; }

    @Override public int describeContents() { return 0; }

    /**
     * The six strings are written in a fixed order, and createFromParcel must read them in that
     * same order. A change on one side only would put values into the wrong fields.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(projectId);
        out.writeString(month);
        out.writeString(year);
        out.writeString(powerConsume);
        out.writeString(billAmount);
        out.writeString(buildingId);
    }

    public static final Creator<BillDetail> CREATOR = new Creator<BillDetail>() {
        @Override public BillDetail createFromParcel(Parcel in) {
            // Starts from the no-arg constructor and then overwrites every field. A null written
            // to the parcel comes back as null, not "".
            BillDetail m = new BillDetail();
            m.projectId = in.readString();
            m.month = in.readString();
            m.year = in.readString();
            m.powerConsume = in.readString();
            m.billAmount = in.readString();
            m.buildingId = in.readString();
            return m;
        }

        @Override public BillDetail[] newArray(int size) { return new BillDetail[size]; }
    };
}
