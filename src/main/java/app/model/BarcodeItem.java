/*
 * Gson fills three lists of Serial entries. When a list exists, its getter returns the stored list
 * itself. When it is missing, the getter returns a new empty list each time without storing it, so
 * adding to that list changes nothing here.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** The serial numbers scanned for a project (procurement/barcodelist), by kind. */
public final class BarcodeItem {
    @SerializedName("modules")
    private ArrayList<Serial> modules;
    @SerializedName("inverters")
    private ArrayList<Serial> inverters;
    @SerializedName("others")
    private ArrayList<Serial> others;

    /**
     * For example, with no "modules" key, two calls give two different empty lists.
     */
    public ArrayList<Serial> getModules() { return modules == null ? new ArrayList<>() : modules; }
    public ArrayList<Serial> getInverters() { return inverters == null ? new ArrayList<>() : inverters; }
    public ArrayList<Serial> getOthers() { return others == null ? new ArrayList<>() : others; }

    /** One scanned serial number with its photo (barcode). */
    public static final class Serial {
        @SerializedName("serial_number")
        private String serialNumber;
        @SerializedName("barcode")
        private String barcode;

        public String getSerialNumber() { return serialNumber; }
        public String getBarcode() { return barcode; }
    }
}
