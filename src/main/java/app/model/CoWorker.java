/*
 * Gson model of a user who can be picked from a list. The id and name come from the JSON; the name
 * defaults to "" when its key is absent. The local selected flag records the pick.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user of the installer's account (a paid customer seat) that can be picked in a list; the pick
 * is kept on the object.
 */
public final class CoWorker {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name = "";

    /**
     * Not annotated, so Gson would map a "selected" key by this name. Otherwise it starts false.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
