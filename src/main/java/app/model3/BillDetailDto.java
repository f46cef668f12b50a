/*
 * Maps four JSON keys to text fields through Gson and copies them through a Parcel. Unlike
 * BillDetail, it carries no project or building id.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One month's electricity bill of a survey as the server sends it (ElectricityBillDetails).
 */
public class BillDetailDto implements Parcelable {
    @SerializedName("month") private String month = "";
    @SerializedName("year") private String year = "";
    /**
     * power_consume and bill_amount are kept as text; no unit or number format is applied here.
     */
    @SerializedName("power_consume") private String powerConsume = "";
    @SerializedName("bill_amount") private String billAmount = "";

    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public String getPowerConsume() { return powerConsume; }
    public void setPowerConsume(String powerConsume) { this.powerConsume = powerConsume; }
    public String getBillAmount() { return billAmount; }
    public void setBillAmount(String billAmount) { this.billAmount = billAmount; }

    @Override public int describeContents() { return 0; }

    /**
     * The write order month, year, powerConsume, billAmount must match the reads in
     * createFromParcel one for one.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(month);
        out.writeString(year);
        out.writeString(powerConsume);
        out.writeString(billAmount);
    }

    public static final Creator<BillDetailDto> CREATOR = new Creator<BillDetailDto>() {
        @Override public BillDetailDto createFromParcel(Parcel in) {
            // Fields are set directly after the no-arg constructor. A null string read back
            // replaces the "" default.
            BillDetailDto m = new BillDetailDto();
            m.month = in.readString();
            m.year = in.readString();
            m.powerConsume = in.readString();
            m.billAmount = in.readString();
            return m;
        }

        @Override public BillDetailDto[] newArray(int size) { return new BillDetailDto[size]; }
    };
}
