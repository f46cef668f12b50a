/*
 * Holds the four pit answers of one building, keyed by a building number fixed at construction.
 * The constructor turns each null answer into "", so a fresh reading never holds null. The setters
 * store their argument as given, null included.
 */
package app.model2;

/**
 * The earthing readings of one building on the inspection's earthing tab: body pits 1-2 and
 * lightning pits 1-2, each "1" (R < 0.5 Ohm), "0" or "" (not answered).
 */
public final class EarthingReading {
    /**
     * Final and without a setter, so a reading stays tied to the building it was created for.
     */
    private final int buildingNumber;
    private String bodyPit1;
    private String bodyPit2;
    private String lightningPit1;
    private String lightningPit2;

    public EarthingReading(int buildingNumber, String bodyPit1, String bodyPit2, String lightningPit1, String lightningPit2) {
        this.buildingNumber = buildingNumber;
        this.bodyPit1 = bodyPit1 == null ? "" : bodyPit1;
        this.bodyPit2 = bodyPit2 == null ? "" : bodyPit2;
        this.lightningPit1 = lightningPit1 == null ? "" : lightningPit1;
        this.lightningPit2 = lightningPit2 == null ? "" : lightningPit2;
    }

    public int getBuildingNumber() { return buildingNumber; }
    public String getBodyPit1() { return bodyPit1; }
    public void setBodyPit1(String v) { bodyPit1 = v; }
    public String getBodyPit2() { return bodyPit2; }
    public void setBodyPit2(String v) { bodyPit2 = v; }
    public String getLightningPit1() { return lightningPit1; }
    public void setLightningPit1(String v) { lightningPit1 = v; }
    public String getLightningPit2() { return lightningPit2; }
    public void setLightningPit2(String v) { lightningPit2 = v; }
}
