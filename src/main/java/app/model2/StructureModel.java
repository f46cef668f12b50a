/*
 * Holds the roof and structure answers of one survey building while the screen fills them. Most
 * fields have a second setter under a screen name that writes the very same field, and only the
 * server-named getters exist, so whichever setter runs last decides the value read back. Every
 * field except the two leg heights is a string starting at ""; the leg heights are doubles
 * starting at 0.0.
 */
package app.model2;

/**
 * Step 2 of a detailed site survey (roof and structure) as the screen collects it. The screen sets
 * the values under its own names, the view model and the local store read them under the names of
 * the server's fields (the "is..." values are the metre/foot unit of each length or area).
 */
public class StructureModel {
    /**
     * overall and shadowFree hold the two areas, while their units sit apart in isOverall and
     * isShadowFree, so a value and its unit are set by separate calls.
     */
    private String overall = "";
    private String shadowFree = "";
    private String isOverall = "";
    private String isShadowFree = "";
    /**
     * Each unit starts as "", so a length set without its unit carries an empty unit.
     */
    private String isHeightOfParapet = "";
    private String isDcCableDistance = "";
    private String isHeightOfFrontLeg = "";
    private String isHeightOfRearLeg = "";
    private String isDistanceOfAcCable = "";
    private String isDistanceOfAcEarthing = "";
    private String isDistanceOfDcEarthing = "";
    private String isDistanceOfLaEarthing = "";
    /**
     * These three are also set through flag-named setters (setMaleFlag, setUnsureFlag, setNoFlag),
     * and the strings are stored exactly as passed.
     */
    private String ladderToRoof = "";
    private String roadToSite = "";
    private String placeOfInverter = "";
    private String structureType = "";
    private String structureHeight = "";
    private String distanceOfAcCable = "";
    private String distanceOfDcEarthing = "";
    private String distanceOfLaEarthing = "";
    private String distanceOfAcEarthing = "";
    private String roofType = "";
    /**
     * azimuth, roofType, roofStrength, structureType and structureHeight have only the
     * server-named setter.
     */
    private String azimuth = "";
    private String inclinationOfRoof = "";
    private String roofStrength = "";
    private String ageOfBuilding = "";
    private String objectOnRoof = "";
    private String heightOfParapet = "";
    /**
     * Doubles, unlike the other lengths, so an unset leg height reads as 0.0.
     */
    private double heightOfFrontLeg = 0.0;
    private double heightOfRearLeg = 0.0;
    private String floorBelowTerrace = "";
    private String dcCableDistance = "";
    private String notes = "";
    /**
     * Free text kept beside roofType; no code here ties the two together.
     */
    private String otherRoofType = "";

    public String getOverall() { return overall; }
    public void setOverall(String overall) { this.overall = overall; }
    /**
     * Alias of setOverall: setOverallArea("250") makes getOverall() return "250".
     */
    public void setOverallArea(String overall) { this.overall = overall; }
    public String getShadowFree() { return shadowFree; }
    public void setShadowFree(String shadowFree) { this.shadowFree = shadowFree; }
    /**
     * Alias of setShadowFree; both store the string as given, with no parsing.
     */
    public void setShadowFreeArea(String shadowFree) { this.shadowFree = shadowFree; }
    public String getIsOverall() { return isOverall; }
    public void setIsOverall(String isOverall) { this.isOverall = isOverall; }
    /**
     * Unit of overall; setOverallAreaUnit and setIsOverall write the same field.
     */
    public void setOverallAreaUnit(String isOverall) { this.isOverall = isOverall; }
    public String getIsShadowFree() { return isShadowFree; }
    public void setIsShadowFree(String isShadowFree) { this.isShadowFree = isShadowFree; }
    /**
     * Unit of shadowFree, written by either setter.
     */
    public void setShadowFreeAreaUnit(String isShadowFree) { this.isShadowFree = isShadowFree; }
    public String getIsHeightOfParapet() { return isHeightOfParapet; }
    public void setIsHeightOfParapet(String isHeightOfParapet) { this.isHeightOfParapet = isHeightOfParapet; }
    /**
     * Unit of heightOfParapet; setParapetUnit and setIsHeightOfParapet are interchangeable.
     */
    public void setParapetUnit(String isHeightOfParapet) { this.isHeightOfParapet = isHeightOfParapet; }
    public String getIsDcCableDistance() { return isDcCableDistance; }
    public void setIsDcCableDistance(String isDcCableDistance) { this.isDcCableDistance = isDcCableDistance; }
    /**
     * Writes isDcCableDistance, the unit of dcCableDistance.
     */
    public void setDcCableUnit(String isDcCableDistance) { this.isDcCableDistance = isDcCableDistance; }
    public String getIsHeightOfFrontLeg() { return isHeightOfFrontLeg; }
    public void setIsHeightOfFrontLeg(String isHeightOfFrontLeg) { this.isHeightOfFrontLeg = isHeightOfFrontLeg; }
    /**
     * Unit of the front leg height, stored as a string even though the height itself is a double.
     */
    public void setFrontLegUnit(String isHeightOfFrontLeg) { this.isHeightOfFrontLeg = isHeightOfFrontLeg; }
    public String getIsHeightOfRearLeg() { return isHeightOfRearLeg; }
    public void setIsHeightOfRearLeg(String isHeightOfRearLeg) { this.isHeightOfRearLeg = isHeightOfRearLeg; }
    /**
     * Unit of the rear leg height, likewise a string beside a double value.
     */
    public void setRearLegUnit(String isHeightOfRearLeg) { this.isHeightOfRearLeg = isHeightOfRearLeg; }
    public String getIsDistanceOfAcCable() { return isDistanceOfAcCable; }
    public void setIsDistanceOfAcCable(String isDistanceOfAcCable) { this.isDistanceOfAcCable = isDistanceOfAcCable; }
    /**
     * Writes isDistanceOfAcCable, the unit of distanceOfAcCable.
     */
    public void setAcCableUnit(String isDistanceOfAcCable) { this.isDistanceOfAcCable = isDistanceOfAcCable; }
    public String getIsDistanceOfAcEarthing() { return isDistanceOfAcEarthing; }
    public void setIsDistanceOfAcEarthing(String isDistanceOfAcEarthing) { this.isDistanceOfAcEarthing = isDistanceOfAcEarthing; }
    /**
     * Writes isDistanceOfAcEarthing, the unit of distanceOfAcEarthing.
     */
    public void setAcDistanceUnit(String isDistanceOfAcEarthing) { this.isDistanceOfAcEarthing = isDistanceOfAcEarthing; }
    public String getIsDistanceOfDcEarthing() { return isDistanceOfDcEarthing; }
    public void setIsDistanceOfDcEarthing(String isDistanceOfDcEarthing) { this.isDistanceOfDcEarthing = isDistanceOfDcEarthing; }
    /**
     * Writes isDistanceOfDcEarthing, the unit of distanceOfDcEarthing.
     */
    public void setDcEarthingUnit(String isDistanceOfDcEarthing) { this.isDistanceOfDcEarthing = isDistanceOfDcEarthing; }
    public String getIsDistanceOfLaEarthing() { return isDistanceOfLaEarthing; }
    public void setIsDistanceOfLaEarthing(String isDistanceOfLaEarthing) { this.isDistanceOfLaEarthing = isDistanceOfLaEarthing; }
    /**
     * Writes isDistanceOfLaEarthing, the unit of distanceOfLaEarthing.
     */
    public void setLaDistanceUnit(String isDistanceOfLaEarthing) { this.isDistanceOfLaEarthing = isDistanceOfLaEarthing; }
    public String getLadderToRoof() { return ladderToRoof; }
    public void setLadderToRoof(String ladderToRoof) { this.ladderToRoof = ladderToRoof; }
    /**
     * Writes ladderToRoof: setMaleFlag("1") makes getLadderToRoof() return "1".
     */
    public void setMaleFlag(String ladderToRoof) { this.ladderToRoof = ladderToRoof; }
    public String getRoadToSite() { return roadToSite; }
    public void setRoadToSite(String roadToSite) { this.roadToSite = roadToSite; }
    /**
     * Writes roadToSite, read back with getRoadToSite.
     */
    public void setUnsureFlag(String roadToSite) { this.roadToSite = roadToSite; }
    public String getPlaceOfInverter() { return placeOfInverter; }
    public void setPlaceOfInverter(String placeOfInverter) { this.placeOfInverter = placeOfInverter; }
    /**
     * Writes placeOfInverter, read back with getPlaceOfInverter.
     */
    public void setNoFlag(String placeOfInverter) { this.placeOfInverter = placeOfInverter; }
    public String getStructureType() { return structureType; }
    public void setStructureType(String structureType) { this.structureType = structureType; }
    public String getStructureHeight() { return structureHeight; }
    public void setStructureHeight(String structureHeight) { this.structureHeight = structureHeight; }
    public String getDistanceOfAcCable() { return distanceOfAcCable; }
    public void setDistanceOfAcCable(String distanceOfAcCable) { this.distanceOfAcCable = distanceOfAcCable; }
    /**
     * Alias of setDistanceOfAcCable; both write distanceOfAcCable.
     */
    public void setDistanceAcCable(String distanceOfAcCable) { this.distanceOfAcCable = distanceOfAcCable; }
    public String getDistanceOfDcEarthing() { return distanceOfDcEarthing; }
    public void setDistanceOfDcEarthing(String distanceOfDcEarthing) { this.distanceOfDcEarthing = distanceOfDcEarthing; }
    /**
     * Alias of setDistanceOfDcEarthing; both write distanceOfDcEarthing.
     */
    public void setDistanceDcEarthing(String distanceOfDcEarthing) { this.distanceOfDcEarthing = distanceOfDcEarthing; }
    public String getDistanceOfLaEarthing() { return distanceOfLaEarthing; }
    public void setDistanceOfLaEarthing(String distanceOfLaEarthing) { this.distanceOfLaEarthing = distanceOfLaEarthing; }
    /**
     * Alias of setDistanceOfLaEarthing; both write distanceOfLaEarthing.
     */
    public void setDistanceLaEarthing(String distanceOfLaEarthing) { this.distanceOfLaEarthing = distanceOfLaEarthing; }
    public String getDistanceOfAcEarthing() { return distanceOfAcEarthing; }
    public void setDistanceOfAcEarthing(String distanceOfAcEarthing) { this.distanceOfAcEarthing = distanceOfAcEarthing; }
    /**
     * Alias of setDistanceOfAcEarthing; both write distanceOfAcEarthing.
     */
    public void setDistanceAcEarthing(String distanceOfAcEarthing) { this.distanceOfAcEarthing = distanceOfAcEarthing; }
    public String getRoofType() { return roofType; }
    public void setRoofType(String roofType) { this.roofType = roofType; }
    public String getAzimuth() { return azimuth; }
    public void setAzimuth(String azimuth) { this.azimuth = azimuth; }
    public String getInclinationOfRoof() { return inclinationOfRoof; }
    public void setInclinationOfRoof(String inclinationOfRoof) { this.inclinationOfRoof = inclinationOfRoof; }
    /**
     * Writes inclinationOfRoof: setTiltAngle("15") makes getInclinationOfRoof() return "15".
     */
    public void setTiltAngle(String inclinationOfRoof) { this.inclinationOfRoof = inclinationOfRoof; }
    public String getRoofStrength() { return roofStrength; }
    public void setRoofStrength(String roofStrength) { this.roofStrength = roofStrength; }
    public String getAgeOfBuilding() { return ageOfBuilding; }
    public void setAgeOfBuilding(String ageOfBuilding) { this.ageOfBuilding = ageOfBuilding; }
    /**
     * Writes ageOfBuilding, read back with getAgeOfBuilding.
     */
    public void setBuildingAge(String ageOfBuilding) { this.ageOfBuilding = ageOfBuilding; }
    public String getObjectOnRoof() { return objectOnRoof; }
    public void setObjectOnRoof(String objectOnRoof) { this.objectOnRoof = objectOnRoof; }
    /**
     * Writes objectOnRoof, read back with getObjectOnRoof.
     */
    public void setMajorShadowCastingObject(String objectOnRoof) { this.objectOnRoof = objectOnRoof; }
    public String getHeightOfParapet() { return heightOfParapet; }
    public void setHeightOfParapet(String heightOfParapet) { this.heightOfParapet = heightOfParapet; }
    /**
     * Writes heightOfParapet; its unit stays in isHeightOfParapet.
     */
    public void setParapetHeight(String heightOfParapet) { this.heightOfParapet = heightOfParapet; }
    public double getHeightOfFrontLeg() { return heightOfFrontLeg; }
    public void setHeightOfFrontLeg(double heightOfFrontLeg) { this.heightOfFrontLeg = heightOfFrontLeg; }
    /**
     * Writes the double heightOfFrontLeg: setFrontLegHeight(2.5) makes getHeightOfFrontLeg()
     * return 2.5.
     */
    public void setFrontLegHeight(double heightOfFrontLeg) { this.heightOfFrontLeg = heightOfFrontLeg; }
    public double getHeightOfRearLeg() { return heightOfRearLeg; }
    public void setHeightOfRearLeg(double heightOfRearLeg) { this.heightOfRearLeg = heightOfRearLeg; }
    /**
     * Writes the double heightOfRearLeg: setRearLegHeight(3.0) makes getHeightOfRearLeg() return
     * 3.0.
     */
    public void setRearLegHeight(double heightOfRearLeg) { this.heightOfRearLeg = heightOfRearLeg; }
    public String getFloorBelowTerrace() { return floorBelowTerrace; }
    public void setFloorBelowTerrace(String floorBelowTerrace) { this.floorBelowTerrace = floorBelowTerrace; }
    /**
     * Writes floorBelowTerrace: setNoOfFloors("3") makes getFloorBelowTerrace() return "3".
     */
    public void setNoOfFloors(String floorBelowTerrace) { this.floorBelowTerrace = floorBelowTerrace; }
    public String getDcCableDistance() { return dcCableDistance; }
    public void setDcCableDistance(String dcCableDistance) { this.dcCableDistance = dcCableDistance; }
    /**
     * Writes dcCableDistance, whose unit is held in isDcCableDistance.
     */
    public void setDistanceDcCable(String dcCableDistance) { this.dcCableDistance = dcCableDistance; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getOtherRoofType() { return otherRoofType; }
    public void setOtherRoofType(String otherRoofType) { this.otherRoofType = otherRoofType; }
}
