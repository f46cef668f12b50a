/*
 * Wraps a single ProjectInfo, read from the JSON key ProjectInfo, and passes it between Android
 * components as a Parcelable. Parcel writing, reading, equality and hashing all delegate to the
 * wrapped object, so this wrapper adds nothing of its own to the parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class InverterInfo implements Parcelable {
    @SerializedName("ProjectInfo")
    private final ProjectInfo projectInfo;
    public static final Parcelable.Creator<InverterInfo> CREATOR=new Parcelable.Creator<InverterInfo>() {
        public final InverterInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter((Object) parcel, "parcel");
            // The parcel holds only the ProjectInfo's own fields, so reading starts directly with
            // ProjectInfo's CREATOR.
            return new InverterInfo(ProjectInfo.CREATOR.createFromParcel(parcel));
        }

        public final InverterInfo[] newArray(int i) {
            return new InverterInfo[i];
        }
    };

    public int describeContents() {
        return 0;
    }

    public InverterInfo() {
        // Mask 1 sets the only bit, so the wrapped value is a newly built ProjectInfo.
        this((ProjectInfo) null, 1, (DefaultConstructorMarker) null);
    }

    // Bit 0 of mask replaces the argument with an empty ProjectInfo.
    public InverterInfo(ProjectInfo projectInfo, int mask, DefaultConstructorMarker marker) {
        // The 127 passed here is 2^7 - 1, one set bit for each of the seven value arguments before
        // it.
        this((mask & 1) != 0 ? new ProjectInfo(null, null, null, null, null, null, 0, 127, null) : projectInfo);
    }

    public InverterInfo(ProjectInfo projectInfo) {
        Intrinsics.checkNotNullParameter((Object) projectInfo, "ProjectInfo");
        this.projectInfo = projectInfo;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InverterInfo(ProjectInfo=");
        sb.append(this.projectInfo);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Equal wrappers have equal ProjectInfo values, so reusing its hash keeps hashCode
        // consistent with equals.
        return this.projectInfo.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InverterInfo) && Intrinsics.areEqual((Object) this.projectInfo, (Object) ((InverterInfo) obj).projectInfo);
        }
        return true;
    }

    public final ProjectInfo getProjectInfo() {
        return this.projectInfo;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.projectInfo.writeToParcel(parcel, i);
    }
}
