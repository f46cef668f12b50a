/*
 * Wraps a list of ProjectModel entries with an int flag, which Gson maps from the JSON keys list
 * and flag_showprojectlisting. Both go through a Parcel as the list size, then each model via its
 * own writeToParcel, then the flag. CREATOR reads the same sequence back, so the two methods must
 * change together.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ProjectModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint({"ParcelCreator"})
public final class ProjectListResponse implements Parcelable {

    @SerializedName("list")
    private final ArrayList<ProjectModel> list;

    @SerializedName("flag_showprojectlisting")
    private final int flagShowProjectListing;

    public ProjectListResponse() {
        // Mask 3 sets bits 1 and 2, giving an empty list and flag 0.
        this(null, 0, 3, null);
    }

    // Only the list is checked: a null list throws, while any int is accepted for the flag.
    public ProjectListResponse(ArrayList<ProjectModel> list, int flagShowProjectListing) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.flagShowProjectListing = flagShowProjectListing;
    }

    // Bits in mask select which arguments fall back to their defaults
    public ProjectListResponse(ArrayList list, int flagShowProjectListing, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : list, (mask & 2) != 0 ? 0 : flagShowProjectListing);
    }

    public final int getFlagShowProjectListing() {
        return this.flagShowProjectListing;
    }

    // Returns the stored list itself, so changes by a caller show up in this object's equals and
    // hashCode.
    public final ArrayList<ProjectModel> getList() {
        return this.list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProjectListResponse)) return false;
        ProjectListResponse projectListResponse = (ProjectListResponse) other;
        if (!Intrinsics.areEqual(this.list, projectListResponse.list)) return false;
        if (this.flagShowProjectListing != projectListResponse.flagShowProjectListing) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so this is the list hash times 31 plus the
        // flag. An empty list with flag 1 gives 1*31+1 = 32.
        return Integer.hashCode(this.flagShowProjectListing) + (this.list.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ProjectListByConsumerNumberResponse(list=" + this.list + ", flagShowProjectListing=" + this.flagShowProjectListing + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<ProjectModel> arrayList = this.list;
        out.writeInt(arrayList.size());
        Iterator<ProjectModel> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        // The flag is written after the models, so the reader gets it only once the whole list is
        // consumed.
        out.writeInt(this.flagShowProjectListing);
    }

    public static final Creator<ProjectListResponse> CREATOR = new Creator<ProjectListResponse>() {
        @Override
        public final ProjectListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int projectCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(projectCount);
            for (int index = 0; index != projectCount; index++) {
                arrayList.add(ProjectModel.CREATOR.createFromParcel(parcel));
            }
            // The flag read here is the int written last by writeToParcel, after all projectCount
            // models.
            return new ProjectListResponse(arrayList, parcel.readInt());
        }

        @Override
        public final ProjectListResponse[] newArray(int size) {
            return new ProjectListResponse[size];
        }
    };
}
