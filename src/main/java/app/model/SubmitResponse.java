/*
 * Holds the server's reply to one submitted survey; the implicit no-argument constructor lets Gson
 * keep the defaults "", 0 and false for keys the reply leaves out.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a submitted quick site survey (SiteSurveys/quick_site_survey): the local (offline)
 * project id it was sent under and the project id the server gave it.
 */
public class SubmitResponse {
    @SerializedName("offline_project_id") private String offlineId = "";
    @SerializedName("project_id") private int projectId = 0;
    @SerializedName("is_success") private boolean success = false;

    public String getOfflineId() { return offlineId; }
    public void setOfflineId(String offlineId) { this.offlineId = offlineId; }
    public int getProjectId() { return projectId; }
    public void setProjectId(int projectId) { this.projectId = projectId; }
    /**
     * getSuccess and isSuccess return the same field, so either name works for callers.
     */
    public boolean getSuccess() { return success; }
    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
}
