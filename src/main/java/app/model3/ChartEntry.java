/*
 * Holds one chart point read by Gson from the keys x and y, with x as text and y as a double, and
 * copies both through a Parcel.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One point of a generation or payback chart of an estimate or report: its label (year or month)
 * and its value.
 */
public class ChartEntry implements Parcelable {
    @SerializedName("x") private String x = "";
    /**
     * y is a primitive double, so a missing key gives 0.0 rather than null.
     */
    @SerializedName("y") private double y = 0.0;

    public String getX() { return x; }
    public void setX(String x) { this.x = x; }
    public double getY() { return y; }
    public void setY(double y) { this.y = y; }

    @Override public int describeContents() { return 0; }

    /**
     * x is written before y and read back in the same order; changing one side alone corrupts both
     * values.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(x);
        out.writeDouble(y);
    }

    public static final Creator<ChartEntry> CREATOR = new Creator<ChartEntry>() {
        @Override public ChartEntry createFromParcel(Parcel in) {
            ChartEntry m = new ChartEntry();
            m.x = in.readString();
            m.y = in.readDouble();
            return m;
        }

        @Override public ChartEntry[] newArray(int size) { return new ChartEntry[size]; }
    };
}
