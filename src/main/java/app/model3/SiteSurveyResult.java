/*
 * Gson parses the server's reply for one synced survey, which then travels as a Parcelable.
 * writeToParcel writes the string projectId and then the int id, and createFromParcel reads them
 * back in that order. Both default to "" and 0 when a key is missing.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * The project a saved offline survey became on the server: the local project id and the server id.
 */
public class SiteSurveyResult implements Parcelable {
    @SerializedName("project_id") private String projectId = "";
    @SerializedName("id") private int id = 0;

    public String getProjectId() { return projectId; }
    public void setProjectId(String projectId) { this.projectId = projectId; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(projectId);
        out.writeInt(id);
    }

    public static final Creator<SiteSurveyResult> CREATOR = new Creator<SiteSurveyResult>() {
        // Begins with the no-arg constructor, so the defaults are replaced by whatever the parcel
        // holds, including a null projectId.
        @Override public SiteSurveyResult createFromParcel(Parcel in) {
            SiteSurveyResult m = new SiteSurveyResult();
            m.projectId = in.readString();
            m.id = in.readInt();
            return m;
        }

        @Override public SiteSurveyResult[] newArray(int size) { return new SiteSurveyResult[size]; }
    };
}
