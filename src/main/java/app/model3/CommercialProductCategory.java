/*
 * Maps one category to an int id, a name and a list of CommercialProductCategoryItem read by Gson.
 * The list starts empty, so a category without an items key yields an empty list rather than null.
 */
package app.model3;

import app.model3.CommercialProductCategoryItem;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A category of commercial equipment (commercials/getcommercialcategory) with the item codes that
 * can be chosen in it.
 */
public class CommercialProductCategory {
    @SerializedName("id") private int id = 0;
    @SerializedName("name") private String name = "";
    @SerializedName("items") private ArrayList<CommercialProductCategoryItem> items = new ArrayList<>();

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Returns the stored list itself, and setItems replaces it by reference.
     */
    public ArrayList<CommercialProductCategoryItem> getItems() { return items; }
    public void setItems(ArrayList<CommercialProductCategoryItem> items) { this.items = items; }
}
