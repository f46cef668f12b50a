/*
 * Holds one reading row as plain strings plus a visible flag, and passes it between Android
 * components as a Parcelable. All strings start empty, but the no-arg constructor used by CREATOR
 * keeps those defaults only until each field is overwritten from the parcel. writeToParcel and
 * createFromParcel share one field order, which is also the argument order of the full
 * constructor.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of voltage readings of an offline survey (step 3): the phase and line voltages as the
 * screen and the local store keep them.
 */
public class LoginModel implements Parcelable {
    private String projectId = "";
    private String readingId = "";
    private String bPhaseRb = "";
    private String yPhase = "";
    private String bPhase = "";
    private String rPhaseRy = "";
    private String yPhaseYb = "";
    private String rPhase = "";
    private String rPhaseRn = "";
    private String yPhaseYn = "";
    private String bPhaseBn = "";
    private String buildingId = "";
    private boolean visible = false;

    public LoginModel() {
    }

    /**
     * Stores every argument as given, nulls included, with no trimming or checking. The thirteen
     * arguments are positional strings, so swapping two phase values still compiles and goes
     * unnoticed.
     */
    public LoginModel(String projectId, String readingId, String bPhaseRb, String yPhase, String bPhase, String rPhaseRy, String yPhaseYb, String rPhase, String rPhaseRn, String yPhaseYn, String bPhaseBn, String buildingId, boolean visible) {
        this.projectId = projectId;
        this.readingId = readingId;
        this.bPhaseRb = bPhaseRb;
        this.yPhase = yPhase;
        this.bPhase = bPhase;
        this.rPhaseRy = rPhaseRy;
        this.yPhaseYb = yPhaseYb;
        this.rPhase = rPhase;
        this.rPhaseRn = rPhaseRn;
        this.yPhaseYn = yPhaseYn;
        this.bPhaseBn = bPhaseBn;
        this.buildingId = buildingId;
        this.visible = visible;
    }

    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public String getReadingId() { return readingId; }
    public void setReadingId(String readingId) { this.readingId = readingId; }
    public String getBPhaseRb() { return bPhaseRb; }
    public void setBPhaseRb(String bPhaseRb) { this.bPhaseRb = bPhaseRb; }
    /**
     * setRB is a second setter for bPhaseRb, just as setRY, setYB, setRN, setYN and setBN are for
     * their fields, and either name writes the same field. yPhase, bPhase and rPhase have only the
     * long-form setter, and no short-form getters exist.
     */
    public void setRB(String bPhaseRb) { this.bPhaseRb = bPhaseRb; }
    public String getYPhase() { return yPhase; }
    public void setYPhase(String yPhase) { this.yPhase = yPhase; }
    public String getBPhase() { return bPhase; }
    public void setBPhase(String bPhase) { this.bPhase = bPhase; }
    public String getRPhaseRy() { return rPhaseRy; }
    public void setRPhaseRy(String rPhaseRy) { this.rPhaseRy = rPhaseRy; }
    public void setRY(String rPhaseRy) { this.rPhaseRy = rPhaseRy; }
    public String getYPhaseYb() { return yPhaseYb; }
    public void setYPhaseYb(String yPhaseYb) { this.yPhaseYb = yPhaseYb; }
    public void setYB(String yPhaseYb) { this.yPhaseYb = yPhaseYb; }
    public String getRPhase() { return rPhase; }
    public void setRPhase(String rPhase) { this.rPhase = rPhase; }
    public String getRPhaseRn() { return rPhaseRn; }
    public void setRPhaseRn(String rPhaseRn) { this.rPhaseRn = rPhaseRn; }
    public void setRN(String rPhaseRn) { this.rPhaseRn = rPhaseRn; }
    public String getYPhaseYn() { return yPhaseYn; }
    public void setYPhaseYn(String yPhaseYn) { this.yPhaseYn = yPhaseYn; }
    public void setYN(String yPhaseYn) { this.yPhaseYn = yPhaseYn; }
    public String getBPhaseBn() { return bPhaseBn; }
    public void setBPhaseBn(String bPhaseBn) { this.bPhaseBn = bPhaseBn; }
    public void setBN(String bPhaseBn) { this.bPhaseBn = bPhaseBn; }
    public String getBuildingId() { return buildingId; }
    public void setBuildingId(String buildingId) { this.buildingId = buildingId; }
    public boolean getVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    @Override public int describeContents() { return 0; }

    /**
     * The write order must match createFromParcel exactly. For example, adding a string before
     * buildingId in this method alone would make the reader take the new value as buildingId, then
     * read buildingId's string where it expects the visible int.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(projectId);
        out.writeString(readingId);
        out.writeString(bPhaseRb);
        out.writeString(yPhase);
        out.writeString(bPhase);
        out.writeString(rPhaseRy);
        out.writeString(yPhaseYb);
        out.writeString(rPhase);
        out.writeString(rPhaseRn);
        out.writeString(yPhaseYn);
        out.writeString(bPhaseBn);
        out.writeString(buildingId);
        // visible is written as 1 or 0, and the reader turns any nonzero int back into true, so
        // true and false round-trip unchanged.
        out.writeInt(visible ? 1 : 0);
    }

    public static final Creator<LoginModel> CREATOR = new Creator<LoginModel>() {
        @Override public LoginModel createFromParcel(Parcel in) {
            LoginModel m = new LoginModel();
            // readString returns null for any string written as null, so a row built with null
            // arguments comes back with nulls rather than the "" defaults.
            m.projectId = in.readString();
            m.readingId = in.readString();
            m.bPhaseRb = in.readString();
            m.yPhase = in.readString();
            m.bPhase = in.readString();
            m.rPhaseRy = in.readString();
            m.yPhaseYb = in.readString();
            m.rPhase = in.readString();
            m.rPhaseRn = in.readString();
            m.yPhaseYn = in.readString();
            m.bPhaseBn = in.readString();
            m.buildingId = in.readString();
            m.visible = in.readInt() != 0;
            return m;
        }

        @Override public LoginModel[] newArray(int size) { return new LoginModel[size]; }
    };
}
