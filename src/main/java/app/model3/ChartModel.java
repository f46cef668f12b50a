/*
 * Gathers the summary response into one Gson-mapped object: two capacities as doubles, the roof
 * type, six flag texts, two lists of GraphAxis points and a list of PhotoList entries. Each list
 * starts empty and each text starts as "", so a key missing from the JSON leaves an empty value
 * instead of null. Setters replace whole lists by reference. Getters hand out the stored lists
 * themselves, so changes made through them alter this object.
 */
package app.model3;

import app.model3.GraphAxis;
import app.model3.PhotoList;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A survey summary (SiteSurveys/getsurveydetail): recommended and maximum capacity, monthly and
 * yearly generation, roof type, the yes/no facts the summary shows (the screen names them only by
 * letter) and the photos.
 */
public class ChartModel {
    /**
     * capacity and maxCapacity are primitive doubles, so an absent key reads as 0.0.
     */
    @SerializedName("capacity") private double capacity = 0.0;
    @SerializedName("max_capacity") private double maxCapacity = 0.0;
    @SerializedName("roof_type") private String roofType = "";
    /**
     * flagA to flagF keep the text the server sends; no yes or no value is parsed or checked here.
     */
    @SerializedName("flag_a") private String flagA = "";
    @SerializedName("flag_b") private String flagB = "";
    @SerializedName("flag_c") private String flagC = "";
    @SerializedName("flag_d") private String flagD = "";
    @SerializedName("flag_e") private String flagE = "";
    @SerializedName("flag_f") private String flagF = "";
    /**
     * monthlyGraph and yearlyGraph are separate lists. Each keeps the element order of its JSON
     * array.
     */
    @SerializedName("monthly_graph") private ArrayList<GraphAxis> monthlyGraph = new ArrayList<>();
    @SerializedName("yearly_graph") private ArrayList<GraphAxis> yearlyGraph = new ArrayList<>();
    @SerializedName("photos") private ArrayList<PhotoList> photos = new ArrayList<>();

    public double getCapacity() { return capacity; }
    public void setCapacity(double capacity) { this.capacity = capacity; }
    public double getMaxCapacity() { return maxCapacity; }
    public void setMaxCapacity(double maxCapacity) { this.maxCapacity = maxCapacity; }
    public String getRoofType() { return roofType; }
    public void setRoofType(String roofType) { this.roofType = roofType; }
    public String getFlagA() { return flagA; }
    public void setFlagA(String flagA) { this.flagA = flagA; }
    public String getFlagB() { return flagB; }
    public void setFlagB(String flagB) { this.flagB = flagB; }
    public String getFlagC() { return flagC; }
    public void setFlagC(String flagC) { this.flagC = flagC; }
    public String getFlagD() { return flagD; }
    public void setFlagD(String flagD) { this.flagD = flagD; }
    public String getFlagE() { return flagE; }
    public void setFlagE(String flagE) { this.flagE = flagE; }
    public String getFlagF() { return flagF; }
    public void setFlagF(String flagF) { this.flagF = flagF; }
    public ArrayList<GraphAxis> getMonthlyGraph() { return monthlyGraph; }
    public void setMonthlyGraph(ArrayList<GraphAxis> monthlyGraph) { this.monthlyGraph = monthlyGraph; }
    public ArrayList<GraphAxis> getYearlyGraph() { return yearlyGraph; }
    public void setYearlyGraph(ArrayList<GraphAxis> yearlyGraph) { this.yearlyGraph = yearlyGraph; }
    public ArrayList<PhotoList> getPhotos() { return photos; }
    public void setPhotos(ArrayList<PhotoList> photos) { this.photos = photos; }
}
