/*
 * Holds one building's survey answers as mutable fields. Every text field starts as an empty
 * string, the image and outline lists as empty lists, and the position at 0, 0. The full
 * constructor sets every field in declaration order; the shorter one passes the same values with
 * the position fixed at 0, 0. Many fields have more than one getter returning the very same value,
 * and images and the outline have two setters each, so a change through any alias shows through
 * all of them.
 */
package app.model;

import app.model2.BuildingImage;
import app.model2.LatLng2;
import java.util.ArrayList;

/**
 * One building of a quick site survey: what the screen collects, what the server's
 * quick_site_survey_detail answer holds, and what the draft list ("arrBuilding" in Paper) keeps
 * until the survey is submitted. The screens read its values under several names.
 */
public class Building {
    private String ageOfBuilding = "";
    private String otherSpecificRequirement = "";
    private String buildingId = "";
    private String buildingName = "";
    private String avgEnergyConsumption = "";
    private String avgMonthlyBill = "";
    private String heightOfParapet = "";
    private String ladderToRoof = "";
    private String floorBelowTerrace = "";
    /**
     * Starts empty, but the constructors store whatever list they are given, null included, and
     * the getters return it as is.
     */
    private ArrayList<BuildingImage> images = new ArrayList<>();
    private String recommendedCapacity = "";
    private String sanctionedLoad = "";
    private String overall = "";
    private String shadowFree = "";
    private String shadowFreePercentage = "";
    private String roofType = "";
    private String roofTypeName = "";
    private String otherRoofType = "";
    private String inclinationOfRoof = "";
    private String voltagePhaseLevel = "";
    /**
     * Outline points follow the same rule as images: a list passed in is kept by reference, not
     * copied.
     */
    private ArrayList<LatLng2> latLongDetail = new ArrayList<>();
    private String overallFlag = "";
    private String mapImage = "";
    /**
     * Unlike the other measures these are doubles, and 0.0 is what both the default and the
     * shorter constructor leave.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    /**
     * Keeps every default: empty strings, empty lists and position 0, 0.
     */
    public Building() {
    }

    /** As the server's answer builds it: the site position is not known (0, 0). */
    public Building(String ageOfBuilding, String otherSpecificRequirement, String buildingId, String buildingName, String avgEnergyConsumption, String avgMonthlyBill, String heightOfParapet, String ladderToRoof, String floorBelowTerrace, ArrayList<BuildingImage> images, String recommendedCapacity, String sanctionedLoad, String overall, String shadowFree, String shadowFreePercentage, String roofType, String roofTypeName, String otherRoofType, String inclinationOfRoof, String voltagePhaseLevel, ArrayList<LatLng2> latLongDetail, String overallFlag, String mapImage) {
        // Appends 0.0, 0.0 and delegates, so both constructors set fields the same way.
        this(ageOfBuilding, otherSpecificRequirement, buildingId, buildingName, avgEnergyConsumption, avgMonthlyBill, heightOfParapet, ladderToRoof, floorBelowTerrace, images, recommendedCapacity, sanctionedLoad, overall, shadowFree, shadowFreePercentage, roofType, roofTypeName, otherRoofType, inclinationOfRoof, voltagePhaseLevel, latLongDetail, overallFlag, mapImage, 0.0, 0.0);
    }

    /**
     * Arguments are positional and mostly String, so two swapped strings still compile and fill
     * the wrong fields; the order follows the field declarations above.
     */
    public Building(String ageOfBuilding, String otherSpecificRequirement, String buildingId, String buildingName, String avgEnergyConsumption, String avgMonthlyBill, String heightOfParapet, String ladderToRoof, String floorBelowTerrace, ArrayList<BuildingImage> images, String recommendedCapacity, String sanctionedLoad, String overall, String shadowFree, String shadowFreePercentage, String roofType, String roofTypeName, String otherRoofType, String inclinationOfRoof, String voltagePhaseLevel, ArrayList<LatLng2> latLongDetail, String overallFlag, String mapImage, double latitude, double longitude) {
        this.ageOfBuilding = ageOfBuilding;
        this.otherSpecificRequirement = otherSpecificRequirement;
        this.buildingId = buildingId;
        this.buildingName = buildingName;
        this.avgEnergyConsumption = avgEnergyConsumption;
        this.avgMonthlyBill = avgMonthlyBill;
        this.heightOfParapet = heightOfParapet;
        this.ladderToRoof = ladderToRoof;
        this.floorBelowTerrace = floorBelowTerrace;
        // Stored by reference, so later changes to the caller's list show here.
        this.images = images;
        this.recommendedCapacity = recommendedCapacity;
        this.sanctionedLoad = sanctionedLoad;
        this.overall = overall;
        this.shadowFree = shadowFree;
        this.shadowFreePercentage = shadowFreePercentage;
        this.roofType = roofType;
        this.roofTypeName = roofTypeName;
        this.otherRoofType = otherRoofType;
        this.inclinationOfRoof = inclinationOfRoof;
        this.voltagePhaseLevel = voltagePhaseLevel;
        this.latLongDetail = latLongDetail;
        this.overallFlag = overallFlag;
        this.mapImage = mapImage;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAgeOfBuilding() { return ageOfBuilding; }
    /**
     * Setters store what they get, null included, so the empty-string defaults hold only until a
     * setter or constructor replaces them.
     */
    public void setAgeOfBuilding(String ageOfBuilding) { this.ageOfBuilding = ageOfBuilding; }
    public String getOtherSpecificRequirement() { return otherSpecificRequirement; }
    /**
     * Reads the same field as getOtherSpecificRequirement.
     */
    public String getOtherRequirement() { return otherSpecificRequirement; }
    public void setOtherSpecificRequirement(String otherSpecificRequirement) { this.otherSpecificRequirement = otherSpecificRequirement; }
    public String getBuildingId() { return buildingId; }
    /**
     * Returns the id itself, unchanged.
     */
    public String getBuildingKey() { return buildingId; }
    public void setBuildingId(String buildingId) { this.buildingId = buildingId; }
    public String getBuildingName() { return buildingName; }
    /**
     * Reads buildingName, the same value as getBuildingName.
     */
    public String getName() { return buildingName; }
    public void setBuildingName(String buildingName) { this.buildingName = buildingName; }
    public String getAvgEnergyConsumption() { return avgEnergyConsumption; }
    public String getEnergyConsumption() { return avgEnergyConsumption; }
    public void setAvgEnergyConsumption(String avgEnergyConsumption) { this.avgEnergyConsumption = avgEnergyConsumption; }
    public String getAvgMonthlyBill() { return avgMonthlyBill; }
    public String getMonthlyBill() { return avgMonthlyBill; }
    public void setAvgMonthlyBill(String avgMonthlyBill) { this.avgMonthlyBill = avgMonthlyBill; }
    public String getHeightOfParapet() { return heightOfParapet; }
    public String getParapetHeight() { return heightOfParapet; }
    public void setHeightOfParapet(String heightOfParapet) { this.heightOfParapet = heightOfParapet; }
    public String getLadderToRoof() { return ladderToRoof; }
    public String getLadder() { return ladderToRoof; }
    public void setLadderToRoof(String ladderToRoof) { this.ladderToRoof = ladderToRoof; }
    public String getFloorBelowTerrace() { return floorBelowTerrace; }
    public String getFloorsBelow() { return floorBelowTerrace; }
    public void setFloorBelowTerrace(String floorBelowTerrace) { this.floorBelowTerrace = floorBelowTerrace; }
    public ArrayList<BuildingImage> getImages() { return images; }
    public ArrayList<BuildingImage> getPhotos() { return images; }
    /**
     * Three names for the one images list: adding through getSubItems adds to what getImages and
     * getPhotos return.
     */
    public ArrayList<BuildingImage> getSubItems() { return images; }
    public void setImages(ArrayList<BuildingImage> images) { this.images = images; }
    /**
     * Replaces the list exactly as setImages does.
     */
    public void setPhotos(ArrayList<BuildingImage> images) { this.images = images; }
    public String getRecommendedCapacity() { return recommendedCapacity; }
    public void setRecommendedCapacity(String recommendedCapacity) { this.recommendedCapacity = recommendedCapacity; }
    public String getSanctionedLoad() { return sanctionedLoad; }
    public void setSanctionedLoad(String sanctionedLoad) { this.sanctionedLoad = sanctionedLoad; }
    public String getOverall() { return overall; }
    /**
     * Reads overall; there is no separate area field.
     */
    public String getTotalArea() { return overall; }
    public void setOverall(String overall) { this.overall = overall; }
    public String getShadowFree() { return shadowFree; }
    public void setShadowFree(String shadowFree) { this.shadowFree = shadowFree; }
    public String getShadowFreePercentage() { return shadowFreePercentage; }
    public void setShadowFreePercentage(String shadowFreePercentage) { this.shadowFreePercentage = shadowFreePercentage; }
    public String getRoofType() { return roofType; }
    public void setRoofType(String roofType) { this.roofType = roofType; }
    public String getRoofTypeName() { return roofTypeName; }
    public void setRoofTypeName(String roofTypeName) { this.roofTypeName = roofTypeName; }
    public String getOtherRoofType() { return otherRoofType; }
    public void setOtherRoofType(String otherRoofType) { this.otherRoofType = otherRoofType; }
    public String getInclinationOfRoof() { return inclinationOfRoof; }
    public String getInclination() { return inclinationOfRoof; }
    public void setInclinationOfRoof(String inclinationOfRoof) { this.inclinationOfRoof = inclinationOfRoof; }
    public String getVoltagePhaseLevel() { return voltagePhaseLevel; }
    /**
     * Reads voltagePhaseLevel, the same value as getVoltagePhaseLevel.
     */
    public String getPhase() { return voltagePhaseLevel; }
    public void setVoltagePhaseLevel(String voltagePhaseLevel) { this.voltagePhaseLevel = voltagePhaseLevel; }
    public ArrayList<LatLng2> getLatLongDetail() { return latLongDetail; }
    public ArrayList<LatLng2> getLatLong() { return latLongDetail; }
    /**
     * All three getters hand back the same outline list, and setLatLngs and setLatLongDetail both
     * replace it.
     */
    public ArrayList<LatLng2> getMapPoint() { return latLongDetail; }
    public void setLatLongDetail(ArrayList<LatLng2> latLongDetail) { this.latLongDetail = latLongDetail; }
    public void setLatLngs(ArrayList<LatLng2> latLongDetail) { this.latLongDetail = latLongDetail; }
    public String getOverallFlag() { return overallFlag; }
    /**
     * Reads overallFlag, the same value as getOverallFlag.
     */
    public String getMeasurementUnit() { return overallFlag; }
    public void setOverallFlag(String overallFlag) { this.overallFlag = overallFlag; }
    public String getMapImage() { return mapImage; }
    public void setMapImage(String mapImage) { this.mapImage = mapImage; }
    /**
     * The position has one getter and one setter per coordinate, with no aliases.
     */
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
}
