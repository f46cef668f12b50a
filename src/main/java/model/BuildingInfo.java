/*
 * A Building subclass with nothing of its own. Its one constructor forwards every value to
 * Building's, so an instance behaves as a Building wherever a list of them is read.
 */
package model;

import java.util.ArrayList;

import app.model.Building;
import app.model2.BuildingImage;
import app.model2.LatLng2;

/**
 * A building as the quick site survey screen builds it for the draft list; the same values as
 * app.model.Building, which the other screens read the draft list as.
 */
public class BuildingInfo extends Building {

    /**
     * Takes twenty-five values, mostly strings. Latitude and longitude are the only doubles and
     * come last.
     */
    public BuildingInfo(String ageOfBuilding, String otherSpecificRequirement, String buildingId, String buildingName,
                        String avgEnergyConsumption, String avgMonthlyBill, String heightOfParapet, String ladderToRoof,
                        String floorBelowTerrace, ArrayList<BuildingImage> images, String recommendedCapacity,
                        String sanctionedLoad, String overall, String shadowFree, String shadowFreePercentage,
                        String roofType, String roofTypeName, String otherRoofType, String inclinationOfRoof,
                        String voltagePhaseLevel, ArrayList<LatLng2> latLongDetail, String overallFlag, String mapImage,
                        double latitude, double longitude) {
        // Arguments pass through unchanged and in the same order. Since most are strings, two
        // swapped here would still compile and land in each other's fields.
        super(ageOfBuilding, otherSpecificRequirement, buildingId, buildingName, avgEnergyConsumption, avgMonthlyBill,
                heightOfParapet, ladderToRoof, floorBelowTerrace, images, recommendedCapacity, sanctionedLoad, overall,
                shadowFree, shadowFreePercentage, roofType, roofTypeName, otherRoofType, inclinationOfRoof,
                voltagePhaseLevel, latLongDetail, overallFlag, mapImage, latitude, longitude);
    }
}
