/*
 * Holds one stage entry (a number, a title and an int flag) read from JSON by Gson names and
 * passed between components as a Parcelable. writeToParcel writes int, string, int in that order,
 * and the private Creator reads back the same sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StageList implements Parcelable {
    public static final Parcelable.Creator<StageList> CREATOR = new Creator();

    @SerializedName("stage_no")
    private final int stageNo;

    @SerializedName("stage_title")
    private final String stageTitle;

    @SerializedName("stage_flag")
    private final int stageFlag;

    public StageList() {
        // Mask 7 sets all three bits, giving stage 0, an empty title and flag 0.
        this(0, null, 0, 7, null);
    }

    public StageList(int stageNo, String stageTitle, int stageFlag) {
        // The title is the only reference field, so it is the only one that needs a null check.
        Intrinsics.checkNotNullParameter(stageTitle, "stageTitle");
        this.stageNo = stageNo;
        this.stageTitle = stageTitle;
        this.stageFlag = stageFlag;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public StageList(int stageNo, String stageTitle, int stageFlag, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps both numbers and empties only the title.
        this((mask & 1) != 0 ? 0 : stageNo, (mask & 2) != 0 ? "" : stageTitle, (mask & 4) != 0 ? 0 : stageFlag);
    }

    public int getStageNo() {
        return this.stageNo;
    }

    public String getStageTitle() {
        return this.stageTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StageList)) {
            return false;
        }
        StageList stageListModel = (StageList) other;
        // Compares number, title and flag in that order and stops with false at the first
        // difference.
        if (this.stageNo != stageListModel.stageNo) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stageTitle, stageListModel.stageTitle)) {
            return false;
        }
        if (this.stageFlag != stageListModel.stageFlag) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The ints are added directly. For example, stageNo 2, title "A" (hash 65) and flag 1 give
        // (2*31 + 65)*31 + 1 = 3938.
        return (((stageNo * 31) + stageTitle.hashCode()) * 31) + stageFlag;
    }

    @Override
    public String toString() {
        return "StageList(stageNo=" + this.stageNo + ", stageTitle=" + this.stageTitle + ", stageFlag=" + this.stageFlag + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.stageNo);
        out.writeString(this.stageTitle);
        out.writeInt(this.stageFlag);
    }

    private static final class Creator implements Parcelable.Creator<StageList> {
        @Override
        public StageList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation reads int, string, int, matching writeToParcel; a null
            // title read here fails the constructor's check.
            return new StageList(parcel.readInt(), parcel.readString(), parcel.readInt());
        }

        @Override
        public StageList[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array support
            // expects.
            return new StageList[size];
        }
    }
}
