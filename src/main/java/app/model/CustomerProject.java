/*
 * A minimal Gson model of one search hit: the project's id and name.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** A project found by the project search (projects/getLatestCustomerProjects, keyword). */
public final class CustomerProject {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
