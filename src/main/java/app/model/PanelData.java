/*
 * Carries one roof area's panel layout and shadow query between screens as a Parcelable. It holds
 * plain values, each with a getter and setter, and does no validation or derived math. Some fields
 * have a second getter under another name that returns the same stored value. Parcelling writes
 * each field in a fixed order and CREATOR reads them back in that same order, so adding or moving
 * a field means changing both at the same position.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The panel layout of a roof area in the shadow analysis: pitch distance, tilt, azimuth, panel size
 * and output, offsets, the panel grid and its capacity, and the shadow query (date, hours, the
 * area's outline). The pitch-distance sheet reads the panel's side along the tilt, tilt and count under its
 * own names.
 */
public class PanelData implements Parcelable {
    /**
     * Every number starts at 0 and every string at "", so a fresh instance describes an empty
     * layout with no shadow query.
     */
    private double pitchDistance = 0.0;
    private int tilt = 0;
    private double azimuth = 0.0;
    private double wpPerPanel = 0.0;
    private double offset = 0.0;
    private double panelHeight = 0.0;
    private double panelWidth = 0.0;
    private double gridDistance = 0.0;
    /**
     * Capacity is kept as text rather than a number and is parcelled as a string.
     */
    private String totalCapacityKw = "";
    private int numberOfPanelX = 0;
    private int numberOfPanelY = 0;
    private int totalPanelCount = 0;
    private boolean horizontal = false;
    private double objectHeight = 0.0;
    private String shadowDate = "";
    private String shadowStartTime = "";
    private String shadowEndTime = "";
    private String shapeLatLong = "";

    public double getPitchDistance() { return pitchDistance; }
    public void setPitchDistance(double pitchDistance) { this.pitchDistance = pitchDistance; }
    public int getTilt() { return tilt; }
    /**
     * Returns the int tilt widened to double, so a tilt of 15 gives 15.0.
     */
    public double getTiltAngle() { return tilt; }
    public void setTilt(int tilt) { this.tilt = tilt; }
    public double getAzimuth() { return azimuth; }
    public void setAzimuth(double azimuth) { this.azimuth = azimuth; }
    public double getWpPerPanel() { return wpPerPanel; }
    public void setWpPerPanel(double wpPerPanel) { this.wpPerPanel = wpPerPanel; }
    public double getOffset() { return offset; }
    public void setOffset(double offset) { this.offset = offset; }
    public double getPanelHeight() { return panelHeight; }
    public double getPanelLength() { return panelHeight; }
    public void setPanelHeight(double panelHeight) { this.panelHeight = panelHeight; }
    public double getPanelWidth() { return panelWidth; }
    public void setPanelWidth(double panelWidth) { this.panelWidth = panelWidth; }
    public double getGridDistance() { return gridDistance; }
    public void setGridDistance(double gridDistance) { this.gridDistance = gridDistance; }
    public String getTotalCapacityKw() { return totalCapacityKw; }
    public String getTotalCapacityLabel() { return totalCapacityKw; }
    public void setTotalCapacityKw(String totalCapacityKw) { this.totalCapacityKw = totalCapacityKw; }
    public int getNumberOfPanelX() { return numberOfPanelX; }
    public void setNumberOfPanelX(int numberOfPanelX) { this.numberOfPanelX = numberOfPanelX; }
    public int getNumberOfPanelY() { return numberOfPanelY; }
    /**
     * Returns numberOfPanelY, the same value as getNumberOfPanelY. totalPanelCount is stored on
     * its own and is never derived from the X and Y counts.
     */
    public int getPanelCount() { return numberOfPanelY; }
    public void setNumberOfPanelY(int numberOfPanelY) { this.numberOfPanelY = numberOfPanelY; }
    public int getTotalPanelCount() { return totalPanelCount; }
    public void setTotalPanelCount(int totalPanelCount) { this.totalPanelCount = totalPanelCount; }
    public boolean getHorizontal() { return horizontal; }
    public boolean isHorizontal() { return horizontal; }
    /** The panel's height runs up the tilt, as in the work-area sheet's rise, when the panels are laid horizontally. */
    public boolean isPortrait() { return horizontal; }
    /**
     * One flag backs getHorizontal, isHorizontal and isPortrait, so setting it changes all three.
     */
    public void setHorizontal(boolean horizontal) { this.horizontal = horizontal; }
    public double getObjectHeight() { return objectHeight; }
    public void setObjectHeight(double objectHeight) { this.objectHeight = objectHeight; }
    public String getShadowDate() { return shadowDate; }
    public void setShadowDate(String shadowDate) { this.shadowDate = shadowDate; }
    public String getShadowStartTime() { return shadowStartTime; }
    public void setShadowStartTime(String shadowStartTime) { this.shadowStartTime = shadowStartTime; }
    public String getShadowEndTime() { return shadowEndTime; }
    public void setShadowEndTime(String shadowEndTime) { this.shadowEndTime = shadowEndTime; }
    public String getShapeLatLong() { return shapeLatLong; }
    public void setShapeLatLong(String shapeLatLong) { this.shapeLatLong = shapeLatLong; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        // This write order is the parcel format, matched field for field by createFromParcel. tilt
        // goes as an int between two doubles, and reading any slot with the wrong type would shift
        // every later value.
        out.writeDouble(pitchDistance);
        out.writeInt(tilt);
        out.writeDouble(azimuth);
        out.writeDouble(wpPerPanel);
        out.writeDouble(offset);
        out.writeDouble(panelHeight);
        out.writeDouble(panelWidth);
        out.writeDouble(gridDistance);
        // writeString also carries null, which readString returns as null, so a null set through a
        // setter survives the trip as null.
        out.writeString(totalCapacityKw);
        out.writeInt(numberOfPanelX);
        out.writeInt(numberOfPanelY);
        out.writeInt(totalPanelCount);
        // The flag travels as the int 1 or 0.
        out.writeInt(horizontal ? 1 : 0);
        out.writeDouble(objectHeight);
        out.writeString(shadowDate);
        out.writeString(shadowStartTime);
        out.writeString(shadowEndTime);
        out.writeString(shapeLatLong);
    }

    public static final Creator<PanelData> CREATOR = new Creator<PanelData>() {
        @Override public PanelData createFromParcel(Parcel in) {
            // Starts from the default constructor, so the field initializers run first and every
            // one is then overwritten from the parcel.
            PanelData m = new PanelData();
            m.pitchDistance = in.readDouble();
            m.tilt = in.readInt();
            m.azimuth = in.readDouble();
            m.wpPerPanel = in.readDouble();
            m.offset = in.readDouble();
            m.panelHeight = in.readDouble();
            m.panelWidth = in.readDouble();
            m.gridDistance = in.readDouble();
            m.totalCapacityKw = in.readString();
            m.numberOfPanelX = in.readInt();
            m.numberOfPanelY = in.readInt();
            m.totalPanelCount = in.readInt();
            // Any non-zero int reads as true, which matches the 1 written for true.
            m.horizontal = in.readInt() != 0;
            m.objectHeight = in.readDouble();
            m.shadowDate = in.readString();
            m.shadowStartTime = in.readString();
            m.shadowEndTime = in.readString();
            m.shapeLatLong = in.readString();
            return m;
        }

        @Override public PanelData[] newArray(int size) { return new PanelData[size]; }
    };
}
