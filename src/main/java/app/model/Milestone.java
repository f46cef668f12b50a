/*
 * Holds the id and name that Gson reads for one serial-number entry; absent keys give 0 and null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** One serial-number entry of a procurement milestone (procurement/serialnumberlisting). */
public final class Milestone {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
