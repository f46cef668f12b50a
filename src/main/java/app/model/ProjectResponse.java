package app.model;

import com.google.gson.annotations.SerializedName;

/** A project's saved shadow-analysis drawing (get-shadow-project-data): shadow and inner polygons as JSON arrays. */
public final class ProjectResponse {
    @SerializedName("shadow_json")
    private String shadowJson;
    @SerializedName("inner_json")
    private String innerJson;

    public String getShadowJson() { return shadowJson == null ? "" : shadowJson; }
    public String getInnerJson() { return innerJson == null ? "" : innerJson; }
}
