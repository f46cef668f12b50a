/*
 * Carries one genset row both as Gson JSON, through the @SerializedName keys, and as an Android
 * Parcelable, so it can move between components in an Intent or Bundle. writeToParcel and
 * CREATOR.createFromParcel must handle the five strings in the same order.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * One genset of a survey as the server sends it (GensetDetails): capacity in kVA and daily hours.
 */
public class GenSetDetailResponse implements Parcelable {
    @SerializedName("proj_id") private String projId = "";
    @SerializedName("genset_id") private String gensetId = "";
    @SerializedName("kva") private String kva = "";
    @SerializedName("hours") private String hours = "";
    @SerializedName("building_id") private String buildingId = "";

    public String getProjId() { return projId; }
    public void setProjId(String projId) { this.projId = projId; }
    public String getGensetId() { return gensetId; }
    public void setGensetId(String gensetId) { this.gensetId = gensetId; }
    public String getKva() { return kva; }
    public void setKva(String kva) { this.kva = kva; }
    public String getHours() { return hours; }
    public void setHours(String hours) { this.hours = hours; }
    public String getBuildingId() { return buildingId; }
    public void setBuildingId(String buildingId) { this.buildingId = buildingId; }

    @Override public int describeContents() { return 0; }

    /**
     * Writes the fields in the order projId, gensetId, kva, hours, buildingId. A new field must go
     * at the same position in createFromParcel, or every later read takes the wrong value.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(projId);
        out.writeString(gensetId);
        out.writeString(kva);
        out.writeString(hours);
        out.writeString(buildingId);
    }

    public static final Creator<GenSetDetailResponse> CREATOR = new Creator<GenSetDetailResponse>() {
        @Override public GenSetDetailResponse createFromParcel(Parcel in) {
            GenSetDetailResponse m = new GenSetDetailResponse();
            // readString gives back null for a field that was null when written, so the ""
            // defaults are replaced by whatever was parceled.
            m.projId = in.readString();
            m.gensetId = in.readString();
            m.kva = in.readString();
            m.hours = in.readString();
            m.buildingId = in.readString();
            return m;
        }

        @Override public GenSetDetailResponse[] newArray(int size) { return new GenSetDetailResponse[size]; }
    };
}
