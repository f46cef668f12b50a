/*
 * Models a project's drawing photos and the user's rights on them, as read by Gson. Both getters
 * never return null: they substitute a new default that is not stored.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.ModulePermission;

/** A project's drawing photos (drawings/getdrawingphoto) with the user's rights on them. */
public final class DrawingPhotoModel {
    @SerializedName("items")
    private ArrayList<DrawingModel> items;
    @SerializedName("permission")
    private ModulePermission permission;

    /**
     * While items is null, each call returns a different empty list, so additions to it are lost.
     */
    public ArrayList<DrawingModel> getItems() { return items == null ? new ArrayList<>() : items; }
    /**
     * A missing permission key yields a new ModulePermission with that class's own defaults.
     */
    public ModulePermission getPermission() { return permission == null ? new ModulePermission() : permission; }
}
