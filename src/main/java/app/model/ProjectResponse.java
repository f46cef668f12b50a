/*
 * Holds a project's saved shadow drawing as Gson reads it; the getters stand between the raw
 * fields and callers.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** A project's saved shadow-analysis drawing (get-shadow-project-data): shadow and inner polygons as JSON arrays, the work areas' panel settings as a JSON object by area tag, and the project's name. */
public final class ProjectResponse {
    @SerializedName("shadow_json")
    private String shadowJson;
    @SerializedName("inner_json")
    private String innerJson;
    @SerializedName("panel_json")
    private String panelJson;
    @SerializedName("project_name")
    private String projectName;

    /**
     * Each getter turns a missing or null key into "", so callers parsing the JSON text get an
     * empty string rather than null.
     */
    public String getShadowJson() { return shadowJson == null ? "" : shadowJson; }
    public String getInnerJson() { return innerJson == null ? "" : innerJson; }
    public String getPanelJson() { return panelJson == null ? "" : panelJson; }
    public String getProjectName() { return projectName == null ? "" : projectName; }
}
