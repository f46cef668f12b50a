/*
 * Holds one media record for a project: an int id, a project id string, an int media type and a
 * media path, each mapped to a JSON key by Gson annotations. Every field can be changed after
 * construction through the single-letter setters, and all four take part in equals and hashCode.
 * writeToParcel and the nested Creator move the four values through a Parcel in one fixed order.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class SummaryMediaModel implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<SummaryMediaModel> CREATOR = new Creator();

    @SerializedName("id")
    private int id;
    @SerializedName("project_id")
    @NotNull
    private String projectId;
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("media_path")
    @NotNull
    private String mediaPath;

    public static final class Creator implements Parcelable.Creator<SummaryMediaModel> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public SummaryMediaModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads id, projectId, mediaType and mediaPath, matching the order writeToParcel
            // writes them.
            return new SummaryMediaModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public SummaryMediaModel[] newArray(int size) {
            return new SummaryMediaModel[size];
        }
    }

    public SummaryMediaModel() {
        // Mask 15 sets all four bits: id and mediaType become 0, and projectId and mediaPath
        // become empty.
        this(0, null, 0, null, 15, null);
    }

    public SummaryMediaModel(int id, @NotNull String projectId, int mediaType, @NotNull String mediaPath) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(mediaPath, "mediaPath");
        this.id = id;
        this.projectId = projectId;
        this.mediaType = mediaType;
        this.mediaPath = mediaPath;
    }

    public final int a() {
        return this.id;
    }

    @NotNull
    public final String b() {
        return this.mediaPath;
    }

    @NotNull
    public final String c() {
        return this.projectId;
    }

    /**
     * Changing id, like any setter here, changes the hash, so an instance held in a hash-based
     * collection should not be changed in place.
     */
    public final void d(int id) {
        this.id = id;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final void e(@NotNull String mediaPath) {
        // The "<set-?>" label only names the parameter in the exception thrown when mediaPath is
        // null.
        Intrinsics.checkNotNullParameter(mediaPath, "<set-?>");
        this.mediaPath = mediaPath;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SummaryMediaModel) {
            SummaryMediaModel summaryMediaModel = (SummaryMediaModel) obj;
            if (this.id == summaryMediaModel.id && Intrinsics.areEqual(this.projectId, summaryMediaModel.projectId) && this.mediaType == summaryMediaModel.mediaType && Intrinsics.areEqual(this.mediaPath, summaryMediaModel.mediaPath)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * mediaType has no getter here; only equals, hashCode, toString and writeToParcel read it.
     */
    public final void f(int mediaType) {
        this.mediaType = mediaType;
    }

    public final void h(@NotNull String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "<set-?>");
        this.projectId = projectId;
    }

    public int hashCode() {
        // Example: id 1, empty strings and mediaType 2 give ((1*31+0)*31+2)*31+0 = 29853.
        return (((((this.id * 31) + this.projectId.hashCode()) * 31) + this.mediaType) * 31) + this.mediaPath.hashCode();
    }

    @NotNull
    public String toString() {
        return "SummaryMediaModel(id=" + this.id + ", projectId=" + this.projectId + ", mediaType=" + this.mediaType + ", mediaPath=" + this.mediaPath + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.projectId);
        out.writeInt(this.mediaType);
        out.writeString(this.mediaPath);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public SummaryMediaModel(int id, String projectId, int mediaType, String mediaPath, int mask, DefaultConstructorMarker marker) {
        // With mask 5, id and mediaType become 0 while both strings pass through.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : projectId, (mask & 4) != 0 ? 0 : mediaType, (mask & 8) != 0 ? "" : mediaPath);
    }
}
