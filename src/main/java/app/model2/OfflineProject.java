/*
 * Bundles one building's offline survey with its related lists for upload. Each list starts empty,
 * so a project with no gensets or bills returns an empty list rather than null. Setters keep the
 * list they are given, not a copy, and getters return the live list, so adding to a returned list
 * changes the project.
 */
package app.model2;

import app.model2.ImagePairModel;
import app.model3.BillDetail;
import app.model3.GensetDetail;
import app.model3.InverterDetailModel;
import app.model3.LoginModel;
import java.util.ArrayList;

/**
 * One building of an offline project gathered for upload: the survey record and its gensets,
 * inverters, voltage readings and monthly bills.
 */
public class OfflineProject {
    /**
     * A list, though one building has one survey record; nothing here limits its size.
     */
    private ArrayList<ImagePairModel> pairs = new ArrayList<>();
    private ArrayList<GensetDetail> gensets = new ArrayList<>();
    private ArrayList<InverterDetailModel> inverters = new ArrayList<>();
    private ArrayList<LoginModel> readings = new ArrayList<>();
    private ArrayList<BillDetail> bills = new ArrayList<>();

    public ArrayList<ImagePairModel> getPairs() { return pairs; }
    public void setPairs(ArrayList<ImagePairModel> pairs) { this.pairs = pairs; }
    public ArrayList<GensetDetail> getGensets() { return gensets; }
    public void setGensets(ArrayList<GensetDetail> gensets) { this.gensets = gensets; }
    public ArrayList<InverterDetailModel> getInverters() { return inverters; }
    public void setInverters(ArrayList<InverterDetailModel> inverters) { this.inverters = inverters; }
    public ArrayList<LoginModel> getReadings() { return readings; }
    public void setReadings(ArrayList<LoginModel> readings) { this.readings = readings; }
    public ArrayList<BillDetail> getBills() { return bills; }
    public void setBills(ArrayList<BillDetail> bills) { this.bills = bills; }
}
