/*
 * Holds nine voltage reading strings of one survey row, filled by Gson from the keys in the
 * annotations and moved between Android components as a Parcelable. Gson writes the fields by
 * reflection, and screens read and edit them through the getters and setters. writeToParcel and
 * CREATOR copy the fields through a Parcel in one fixed order that both sides must share.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One row of voltage readings of a survey as the server sends it (ReadingDetails).
 */
public class ReadingDetail implements Parcelable {
    /**
     * Every reading starts as "" so a key the JSON leaves out reads as empty rather than null; a
     * JSON null still sets null, and writeString and readString carry that null through the Parcel
     * unchanged.
     */
    @SerializedName("r_phase") private String rPhase = "";
    @SerializedName("r_phase_ry") private String rPhaseRy = "";
    @SerializedName("r_phase_rn") private String rPhaseRn = "";
    @SerializedName("b_phase") private String bPhase = "";
    @SerializedName("b_phase_bn") private String bPhaseBn = "";
    @SerializedName("b_phase_rb") private String bPhaseRb = "";
    @SerializedName("y_phase") private String yPhase = "";
    @SerializedName("y_phase_yb") private String yPhaseYb = "";
    @SerializedName("y_phase_yn") private String yPhaseYn = "";

    public String getRPhase() { return rPhase; }
    public void setRPhase(String rPhase) { this.rPhase = rPhase; }
    public String getRPhaseRy() { return rPhaseRy; }
    public void setRPhaseRy(String rPhaseRy) { this.rPhaseRy = rPhaseRy; }
    public String getRPhaseRn() { return rPhaseRn; }
    public void setRPhaseRn(String rPhaseRn) { this.rPhaseRn = rPhaseRn; }
    public String getBPhase() { return bPhase; }
    public void setBPhase(String bPhase) { this.bPhase = bPhase; }
    public String getBPhaseBn() { return bPhaseBn; }
    public void setBPhaseBn(String bPhaseBn) { this.bPhaseBn = bPhaseBn; }
    public String getBPhaseRb() { return bPhaseRb; }
    public void setBPhaseRb(String bPhaseRb) { this.bPhaseRb = bPhaseRb; }
    public String getYPhase() { return yPhase; }
    public void setYPhase(String yPhase) { this.yPhase = yPhase; }
    public String getYPhaseYb() { return yPhaseYb; }
    public void setYPhaseYb(String yPhaseYb) { this.yPhaseYb = yPhaseYb; }
    public String getYPhaseYn() { return yPhaseYn; }
    public void setYPhaseYn(String yPhaseYn) { this.yPhaseYn = yPhaseYn; }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override public int describeContents() { return 0; }

    /**
     * The write order (the R group, then B, then Y, each followed by its two paired values) is the
     * parcel format. A field added here must be read at the same position in createFromParcel, or
     * every later read shifts; for example, an extra write placed before bPhase would land its
     * value in bPhase.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(rPhase);
        out.writeString(rPhaseRy);
        out.writeString(rPhaseRn);
        out.writeString(bPhase);
        out.writeString(bPhaseBn);
        out.writeString(bPhaseRb);
        out.writeString(yPhase);
        out.writeString(yPhaseYb);
        out.writeString(yPhaseYn);
    }

    public static final Creator<ReadingDetail> CREATOR = new Creator<ReadingDetail>() {
        @Override public ReadingDetail createFromParcel(Parcel in) {
            // Starts from the no-arg constructor and overwrites each field in the write order; the
            // anonymous class can assign the private fields directly because it is nested in
            // ReadingDetail.
            ReadingDetail m = new ReadingDetail();
            m.rPhase = in.readString();
            m.rPhaseRy = in.readString();
            m.rPhaseRn = in.readString();
            m.bPhase = in.readString();
            m.bPhaseBn = in.readString();
            m.bPhaseRb = in.readString();
            m.yPhase = in.readString();
            m.yPhaseYb = in.readString();
            m.yPhaseYn = in.readString();
            return m;
        }

        // Android uses this to size arrays when unparcelling ReadingDetail[] values.
        @Override public ReadingDetail[] newArray(int size) { return new ReadingDetail[size]; }
    };
}
