/*
 * Gson fills the fields from the JSON keys, and the getters never hand back null. Missing text
 * reads as an empty string. A missing list or status is created on first read and stored, so later
 * calls return that same object.
 */
package app.datalogger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.state.ViewState;

/**
 * A data logger's string readings (datalogger-generation-string-data): a title, the total, one
 * text per string, and the colour scale of the readings.
 */
public final class DataloggerData {
    @SerializedName("title") private String title;
    @SerializedName("total") private String total;
    @SerializedName("items") private ArrayList<String> items;
    @SerializedName("status") private ViewState status;

    public String getTitle() { return title == null ? "" : title; }
    public String getTotal() { return total == null ? "" : total; }
    public ArrayList<String> getItems() { return items == null ? items = new ArrayList<>() : items; }
    public ViewState getStatus() { return status == null ? status = new ViewState() : status; }
}
