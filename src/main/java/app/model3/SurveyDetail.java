/*
 * Pairs the building being edited with the other buildings of its project, and has no JSON keys of
 * its own. The no-arg constructor leaves building null and the list empty. The other constructor
 * and the setters keep the objects passed in without copying them.
 */
package app.model3;

import app.model.Building;
import java.util.ArrayList;

/**
 * A quick site survey's building being edited, with the other buildings of its project.
 */
public class SurveyDetail {
    private Building building = null;
    private ArrayList<Building> buildings = new ArrayList<>();

    public SurveyDetail() {
    }

    public SurveyDetail(Building building, ArrayList<Building> buildings) {
        this.building = building;
        this.buildings = buildings;
    }

    public Building getBuilding() { return building; }
    public void setBuilding(Building building) { this.building = building; }
    public ArrayList<Building> getBuildings() { return buildings; }
    public void setBuildings(ArrayList<Building> buildings) { this.buildings = buildings; }
}
