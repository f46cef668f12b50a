/*
 * Holds one survey step's roof and structure answers as flat fields that Gson reads from and
 * writes to JSON under the keys given in each @SerializedName, so the Java names can change freely
 * but the key strings cannot. Lengths and areas travel as strings, and a separate string holds the
 * unit for each. The five photo lists carry image strings. Gson builds the object through the
 * implicit no-arg constructor, so the field initializers run before any key is applied. The
 * accessors do no parsing, checking or copying, so callers must convert and validate the strings
 * themselves.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Step 2 of a detailed site survey (roof and structure) as the server sends it for
 * SiteSurveys/sitesurvay_step step 2 and as the local store keeps an offline survey. Units are the
 * metre/foot choice of each length or area, the three flags the yes/no answers.
 */
public class FormModel {
    /**
     * Every String field starts as an empty string, so a key absent from the JSON reads back as ""
     * rather than null. An explicit JSON null still overwrites it with null, because Gson sets
     * reference fields even from a null token.
     */
    @SerializedName("overall") private String overall = "";
    @SerializedName("shadow_free") private String shadowFree = "";
    /**
     * No code here links a unit to its value, and the only link is the shared wording of their
     * keys. For example, is_overall goes with overall and is_height_of_parapet with
     * height_of_parapet, but is_dc_cable_distance goes with dc_cabel_distance. Changing a value
     * without its unit leaves the two out of step.
     */
    @SerializedName("is_overall") private String overallAreaUnit = "";
    @SerializedName("is_shadow_free") private String shadowFreeAreaUnit = "";
    @SerializedName("is_height_of_parapet") private String parapetUnit = "";
    @SerializedName("is_dc_cable_distance") private String dcCableUnit = "";
    @SerializedName("is_height_of_front_leg") private String frontLegUnit = "";
    @SerializedName("is_height_of_rear_leg") private String rearLegUnit = "";
    @SerializedName("is_distance_of_ac_cable") private String acCableUnit = "";
    /**
     * acDistanceUnit holds is_distance_of_ac_earthing, which goes with distanceOfAcEarthing. The
     * AC cable unit is acCableUnit, so wire screens by the key, not by the field name.
     */
    @SerializedName("is_distance_of_ac_earthing") private String acDistanceUnit = "";
    @SerializedName("is_distance_of_dc_earthing") private String dcEarthingUnit = "";
    @SerializedName("is_distance_of_la_earthing") private String laDistanceUnit = "";
    /**
     * maleFlag is the only numeric field. It maps ladder_to_roof as a double, so Gson writes it as
     * a JSON number (1.0, not "1"). An absent or null key leaves 0.0, because Gson does not assign
     * null to a primitive. A non-numeric value there makes the whole parse fail.
     */
    @SerializedName("ladder_to_roof") private double maleFlag = 0.0;
    /**
     * unsureFlag and noFlag hold road_to_site and place_of_inverter as free strings, and no set of
     * allowed values is enforced here.
     */
    @SerializedName("road_to_site") private String unsureFlag = "";
    @SerializedName("place_of_inverter") private String noFlag = "";
    @SerializedName("structure_type") private String structureType = "";
    @SerializedName("structure_height") private String structureHeight = "";
    @SerializedName("distance_of_ac_cable") private String distanceOfAcCable = "";
    @SerializedName("distance_of_dc_earthing") private String distanceOfDcEarthing = "";
    @SerializedName("distance_of_la_earthing") private String distanceOfLaEarthing = "";
    @SerializedName("distance_of_ac_earthing") private String distanceOfAcEarthing = "";
    @SerializedName("roof_type") private String roofType = "";
    @SerializedName("azimuth") private String azimuth = "";
    @SerializedName("inclination_of_roof") private String inclinationOfRoof = "";
    /**
     * Key strings such as roof_strenght, floor_below_tarrace and dc_cabel_distance must stay
     * exactly as written, because Gson matches keys character for character. A respelled key
     * quietly leaves its field at the default.
     */
    @SerializedName("roof_strenght") private String roofStrength = "";
    @SerializedName("age_of_building") private String ageOfBuilding = "";
    @SerializedName("object_on_roof") private String objectOnRoof = "";
    @SerializedName("height_of_parapet") private String heightOfParapet = "";
    @SerializedName("height_of_front_leg") private String heightOfFrontLeg = "";
    @SerializedName("height_of_rear_leg") private String heightOfRearLeg = "";
    @SerializedName("floor_below_tarrace") private String floorBelowTerrace = "";
    @SerializedName("dc_cabel_distance") private String dcCableDistance = "";
    /**
     * notes2 keeps this step's notes apart from the notes3 key used for step 3, even though both
     * classes expose their notes as getNotes.
     */
    @SerializedName("notes2") private String notes = "";
    @SerializedName("other_roof_type") private String otherRoofType = "";
    /**
     * The image lists start empty rather than null, so an absent key still gives a list that
     * callers can iterate or add to. The element strings are stored as sent, with no format
     * checked here.
     */
    @SerializedName("place_inverter") private ArrayList<String> placeInverterImages = new ArrayList<>();
    @SerializedName("place_battery") private ArrayList<String> placeBatteryImages = new ArrayList<>();
    @SerializedName("place_for_ac_distribution_box") private ArrayList<String> placeAcDistributionBoxImages = new ArrayList<>();
    @SerializedName("metering_box") private ArrayList<String> meteringBoxImages = new ArrayList<>();
    @SerializedName("take_photographs") private ArrayList<String> photographImages = new ArrayList<>();

    public String getOverall() { return overall; }
    public void setOverall(String overall) { this.overall = overall; }
    public String getShadowFree() { return shadowFree; }
    public void setShadowFree(String shadowFree) { this.shadowFree = shadowFree; }
    public String getOverallAreaUnit() { return overallAreaUnit; }
    public void setOverallAreaUnit(String overallAreaUnit) { this.overallAreaUnit = overallAreaUnit; }
    public String getShadowFreeAreaUnit() { return shadowFreeAreaUnit; }
    public void setShadowFreeAreaUnit(String shadowFreeAreaUnit) { this.shadowFreeAreaUnit = shadowFreeAreaUnit; }
    public String getParapetUnit() { return parapetUnit; }
    public void setParapetUnit(String parapetUnit) { this.parapetUnit = parapetUnit; }
    public String getDcCableUnit() { return dcCableUnit; }
    public void setDcCableUnit(String dcCableUnit) { this.dcCableUnit = dcCableUnit; }
    public String getFrontLegUnit() { return frontLegUnit; }
    public void setFrontLegUnit(String frontLegUnit) { this.frontLegUnit = frontLegUnit; }
    public String getRearLegUnit() { return rearLegUnit; }
    public void setRearLegUnit(String rearLegUnit) { this.rearLegUnit = rearLegUnit; }
    public String getAcCableUnit() { return acCableUnit; }
    public void setAcCableUnit(String acCableUnit) { this.acCableUnit = acCableUnit; }
    public String getAcDistanceUnit() { return acDistanceUnit; }
    public void setAcDistanceUnit(String acDistanceUnit) { this.acDistanceUnit = acDistanceUnit; }
    public String getDcEarthingUnit() { return dcEarthingUnit; }
    public void setDcEarthingUnit(String dcEarthingUnit) { this.dcEarthingUnit = dcEarthingUnit; }
    public String getLaDistanceUnit() { return laDistanceUnit; }
    public void setLaDistanceUnit(String laDistanceUnit) { this.laDistanceUnit = laDistanceUnit; }
    /**
     * Returns the stored double as is. An absent key also gives 0.0, so a value of 0.0 alone
     * cannot tell an unanswered question from an answer of 0.
     */
    public double getMaleFlag() { return maleFlag; }
    public void setMaleFlag(double maleFlag) { this.maleFlag = maleFlag; }
    public String getUnsureFlag() { return unsureFlag; }
    public void setUnsureFlag(String unsureFlag) { this.unsureFlag = unsureFlag; }
    public String getNoFlag() { return noFlag; }
    public void setNoFlag(String noFlag) { this.noFlag = noFlag; }
    public String getStructureType() { return structureType; }
    public void setStructureType(String structureType) { this.structureType = structureType; }
    public String getStructureHeight() { return structureHeight; }
    public void setStructureHeight(String structureHeight) { this.structureHeight = structureHeight; }
    public String getDistanceOfAcCable() { return distanceOfAcCable; }
    public void setDistanceOfAcCable(String distanceOfAcCable) { this.distanceOfAcCable = distanceOfAcCable; }
    public String getDistanceOfDcEarthing() { return distanceOfDcEarthing; }
    public void setDistanceOfDcEarthing(String distanceOfDcEarthing) { this.distanceOfDcEarthing = distanceOfDcEarthing; }
    public String getDistanceOfLaEarthing() { return distanceOfLaEarthing; }
    public void setDistanceOfLaEarthing(String distanceOfLaEarthing) { this.distanceOfLaEarthing = distanceOfLaEarthing; }
    public String getDistanceOfAcEarthing() { return distanceOfAcEarthing; }
    public void setDistanceOfAcEarthing(String distanceOfAcEarthing) { this.distanceOfAcEarthing = distanceOfAcEarthing; }
    public String getRoofType() { return roofType; }
    public void setRoofType(String roofType) { this.roofType = roofType; }
    public String getAzimuth() { return azimuth; }
    public void setAzimuth(String azimuth) { this.azimuth = azimuth; }
    public String getInclinationOfRoof() { return inclinationOfRoof; }
    public void setInclinationOfRoof(String inclinationOfRoof) { this.inclinationOfRoof = inclinationOfRoof; }
    public String getRoofStrength() { return roofStrength; }
    public void setRoofStrength(String roofStrength) { this.roofStrength = roofStrength; }
    public String getAgeOfBuilding() { return ageOfBuilding; }
    public void setAgeOfBuilding(String ageOfBuilding) { this.ageOfBuilding = ageOfBuilding; }
    public String getObjectOnRoof() { return objectOnRoof; }
    public void setObjectOnRoof(String objectOnRoof) { this.objectOnRoof = objectOnRoof; }
    public String getHeightOfParapet() { return heightOfParapet; }
    public void setHeightOfParapet(String heightOfParapet) { this.heightOfParapet = heightOfParapet; }
    public String getHeightOfFrontLeg() { return heightOfFrontLeg; }
    public void setHeightOfFrontLeg(String heightOfFrontLeg) { this.heightOfFrontLeg = heightOfFrontLeg; }
    public String getHeightOfRearLeg() { return heightOfRearLeg; }
    public void setHeightOfRearLeg(String heightOfRearLeg) { this.heightOfRearLeg = heightOfRearLeg; }
    public String getFloorBelowTerrace() { return floorBelowTerrace; }
    public void setFloorBelowTerrace(String floorBelowTerrace) { this.floorBelowTerrace = floorBelowTerrace; }
    public String getDcCableDistance() { return dcCableDistance; }
    public void setDcCableDistance(String dcCableDistance) { this.dcCableDistance = dcCableDistance; }
    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }
    public String getOtherRoofType() { return otherRoofType; }
    public void setOtherRoofType(String otherRoofType) { this.otherRoofType = otherRoofType; }
    /**
     * The getters return the live list, not a copy, so adding to or clearing the returned list
     * changes what this model serializes.
     */
    public ArrayList<String> getPlaceInverterImages() { return placeInverterImages; }
    /**
     * The setters keep the caller's list itself, so later changes the caller makes show up here.
     * Passing null replaces the empty default with null.
     */
    public void setPlaceInverterImages(ArrayList<String> placeInverterImages) { this.placeInverterImages = placeInverterImages; }
    public ArrayList<String> getPlaceBatteryImages() { return placeBatteryImages; }
    public void setPlaceBatteryImages(ArrayList<String> placeBatteryImages) { this.placeBatteryImages = placeBatteryImages; }
    public ArrayList<String> getPlaceAcDistributionBoxImages() { return placeAcDistributionBoxImages; }
    public void setPlaceAcDistributionBoxImages(ArrayList<String> placeAcDistributionBoxImages) { this.placeAcDistributionBoxImages = placeAcDistributionBoxImages; }
    public ArrayList<String> getMeteringBoxImages() { return meteringBoxImages; }
    public void setMeteringBoxImages(ArrayList<String> meteringBoxImages) { this.meteringBoxImages = meteringBoxImages; }
    public ArrayList<String> getPhotographImages() { return photographImages; }
    public void setPhotographImages(ArrayList<String> photographImages) { this.photographImages = photographImages; }
}
