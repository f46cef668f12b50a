/*
 * Gson fills the four strings from the data object. The object crosses screens as a single JSON
 * string that writeToParcel writes and CREATOR parses back. Fee, GST and total are kept as text
 * exactly as sent, and nothing here checks that fee plus GST equals total.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Application fee for a PV capacity (ApplyOnlines/paymentfeebycapacity "data"): the fee, its GST
 * and the total to pay. An empty fee stops the application at step two. Parcelled as its JSON.
 */
public final class PaymentFeeByCapacity implements Parcelable {
    public static final Parcelable.Creator<PaymentFeeByCapacity> CREATOR = new Parcelable.Creator<PaymentFeeByCapacity>() {
        @Override
        public PaymentFeeByCapacity createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), PaymentFeeByCapacity.class);
        }

        @Override
        public PaymentFeeByCapacity[] newArray(int size) {
            return new PaymentFeeByCapacity[size];
        }
    };

    /**
     * Empty-string defaults mean a missing key reads as "" rather than null.
     */
    @SerializedName("capacity")
    private String capacity = "";
    @SerializedName("fee")
    private String fee = "";
    @SerializedName("gst")
    private String gst = "";
    @SerializedName("total")
    private String total = "";

    public String getCapacity() { return capacity; }

    public String getFee() { return fee; }

    public String getGst() { return gst; }

    public String getTotal() { return total; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // CREATOR reads back exactly one string, so any extra write here would break reading.
        out.writeString(new Gson().toJson(this));
    }
}
