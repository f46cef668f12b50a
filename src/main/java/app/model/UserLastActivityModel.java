/*
 * Describes one activity record: who did a stage, the stage itself, an id, a name, when it was
 * modified and two icon ints, most of them filled from JSON keys. The constructor's parameter
 * names differ from the fields: userName fills stageDoneBy, lastActivity fills stage, projectName
 * fills name, and date and time fill modified and modifiedTime. toString labels values with those
 * parameter names. As a Parcelable it writes the boolean as an int, then six strings, then two
 * ints, and CREATOR reads them back in the same order.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class UserLastActivityModel implements Parcelable {

    /**
     * Carries no JSON key annotation. It takes part in equals, hashCode and the parcel, where it
     * is written as 1 or 0.
     */
    private boolean isHeader;

    @SerializedName("stage_done_by")
    private final String stageDoneBy;

    @SerializedName("stage")
    private final String stage;

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private final String name;

    @SerializedName("modified")
    private final String modified;

    @SerializedName("modified_time")
    private final String modifiedTime;

    /**
     * Unlike the string fields, this int is not final.
     */
    @SerializedName("stage_icon_id")
    private int stageIconId;
    /**
     * Carries no JSON key annotation. It is the only field with a setter, so it can be assigned
     * after construction.
     */
    private int icon;

    public static final Parcelable.Creator<UserLastActivityModel> CREATOR = new Parcelable.Creator<UserLastActivityModel>() {

        @Override
        public final UserLastActivityModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads take the flag, then the six
            // strings, then the two ints, exactly as writeToParcel wrote them. Any non-zero flag
            // becomes true.
            return new UserLastActivityModel(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final UserLastActivityModel[] newArray(int size) {
            return new UserLastActivityModel[size];
        }
    };

    /**
     * The six string arguments must be non-null. The boolean and the two ints accept any value.
     */
    public UserLastActivityModel(boolean isHeader, String userName, String lastActivity, String id, String projectName,
                                 String date, String time, int stageIconId, int icon) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(lastActivity, "lastActivity");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        this.isHeader = isHeader;
        stageDoneBy = userName;
        stage = lastActivity;
        this.id = id;
        name = projectName;
        modified = date;
        modifiedTime = time;
        this.stageIconId = stageIconId;
        this.icon = icon;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public UserLastActivityModel(boolean isHeader, String userName, String lastActivity, String id, String projectName, String modified, String modifiedTime, int stageIconId, int icon, int mask, DefaultConstructorMarker marker) {
        // Bits 0x1 through 0x100 map to the nine arguments in order. For example, mask 0x30 (0x10
        // + 0x20) empties projectName and modified and keeps the rest.
        this((mask & 1) != 0 ? false : isHeader, (mask & 2) != 0 ? "" : userName, (mask & 4) != 0 ? "" : lastActivity, (mask & 8) != 0 ? "" : id, (mask & 0x10) != 0 ? "" : projectName, (mask & 0x20) != 0 ? "" : modified, (mask & 0x40) != 0 ? "" : modifiedTime, (mask & 0x80) != 0 ? 0 : stageIconId, (mask & 0x100) != 0 ? 0 : icon);
    }

    public UserLastActivityModel() {
        // 511 is 0x1FF, with all nine bits set, so every argument takes its default: false, empty
        // strings and zeros.
        this(false, null, null, null, null, null, null, 0, 0, 511, null);
    }

    public final int getIcon() {
        return icon;
    }

    public final String getId() {
        return id;
    }

    public final String getStage() {
        return stage;
    }

    public final String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getStageIconId() {
        return stageIconId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UserLastActivityModel))
            return false;
        UserLastActivityModel userlastactivitymodel = (UserLastActivityModel) obj;
        // Compares all nine fields, including isHeader and icon, so two records that differ only
        // in icon are not equal.
        return isHeader == userlastactivitymodel.isHeader && Intrinsics.areEqual(stageDoneBy, userlastactivitymodel.stageDoneBy) && Intrinsics.areEqual(stage, userlastactivitymodel.stage) && Intrinsics.areEqual(id, userlastactivitymodel.id) && Intrinsics.areEqual(name, userlastactivitymodel.name) && Intrinsics.areEqual(modified, userlastactivitymodel.modified) && Intrinsics.areEqual(modifiedTime, userlastactivitymodel.modifiedTime) && stageIconId == userlastactivitymodel.stageIconId && icon == userlastactivitymodel.icon;
    }

    public final String getModified() {
        return modified;
    }

    public final String getStageDoneBy() {
        return stageDoneBy;
    }

    @Override
    public int hashCode() {
        // The boolean counts as 1 or 0, and then each field is folded in with the multiplier 31 in
        // declaration order.
        int headerHash = isHeader ? 1 : 0;
        return (((((((headerHash * 31 + stageDoneBy.hashCode()) * 31 + stage.hashCode()) * 31 + id.hashCode()) * 31 + name
                .hashCode()) * 31 + modified.hashCode()) * 31 + modifiedTime.hashCode()) * 31 + stageIconId) * 31
                + icon;
    }

    /**
     * icon feeds equals and hashCode, so changing it changes the hash. Set it before the object is
     * stored in a hash-based set or used as a map key.
     */
    public final void setIcon(int i) {
        icon = i;
    }

    @Override
    public String toString() {
        return "UserLastActivityModel(isHeader=" + isHeader + ", userName=" + stageDoneBy + ", lastActivity=" + stage + ", id=" + id + ", projectName=" + name + ", date=" + modified + ", time=" + modifiedTime + ", stageIconId=" + stageIconId + ", icon=" + icon + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as 1 or 0 because CREATOR turns any non-zero int back into true.
        out.writeInt(isHeader ? 1 : 0);
        out.writeString(stageDoneBy);
        out.writeString(stage);
        out.writeString(id);
        out.writeString(name);
        out.writeString(modified);
        out.writeString(modifiedTime);
        // The two ints go last, after all six strings, to match the read order in CREATOR.
        out.writeInt(stageIconId);
        out.writeInt(icon);
    }
}
