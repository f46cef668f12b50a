/*
 * Holds a building list and two display flags read from JSON by the keys on the fields, and moves
 * that data between Android components through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: list size, each building, then the two
 * flags. Each building is written and read by SiteSurveyBuilding's own parcel methods. The
 * no-argument constructor goes through the mask constructor, so a fresh instance holds an empty
 * list and two false flags, not null.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Parcelable factory is the public static CREATOR field declared below.
 */
@SuppressLint({"ParcelCreator"})
public final class BuildingListResponse implements Parcelable {
    // Never null once built, because every constructor path checks it or puts an empty list in its
    // place; there is no setter, but the list itself can still be changed.
    @SerializedName(
            value = "buildingList"
    )
    @NotNull
    private ArrayList<SiteSurveyBuilding> buildingList;
    @SerializedName(
            value = "is_show_summary"
    )
    private boolean isShowSummary;
    @SerializedName(
            value = "is_show_jkreport"
    )
    private boolean isShowJkReport;

    public int describeContents() {
        return 0;
    }

    // Mask 7 is binary 111, which sets all three bits: the list becomes a new empty ArrayList and
    // both flags become false.
    public BuildingListResponse() {
        this((ArrayList)null, false, false, 7, (DefaultConstructorMarker)null);
    }

    @NotNull
    public final ArrayList<SiteSurveyBuilding> getBuildingList() {
        return this.buildingList;
    }

    public final boolean isShowSummary() {
        return this.isShowSummary;
    }

    public final boolean isShowJkReport() {
        return this.isShowJkReport;
    }

    // A null list makes the Kotlin intrinsic throw before any field is set. The list is kept by
    // reference, so later changes by the caller show in this object.
    public BuildingListResponse(@NotNull ArrayList<SiteSurveyBuilding> buildingList, boolean isShowSummary, boolean isShowJkReport) {
        Intrinsics.checkNotNullParameter(buildingList, "buildingList");
        this.buildingList = buildingList;
        this.isShowSummary = isShowSummary;
        this.isShowJkReport = isShowJkReport;
    }

    // Each set bit in mask replaces the matching argument with its default (empty list or false).
    public BuildingListResponse(ArrayList buildingList, boolean isShowSummary, boolean isShowJkReport, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : buildingList,
                (mask & 2) != 0 ? false : isShowSummary,
                (mask & 4) != 0 ? false : isShowJkReport);
    }

    @NotNull
    public String toString() {
        return "BuildingListResponse(buildingList=" + this.buildingList + ", isShowSummary=" + this.isShowSummary + ", isShowJkReport=" + this.isShowJkReport + ")";
    }

    // Example: an empty list (List hash 1), summary true and report false give 1 * 31 + 1 = 32,
    // then 32 * 31 + 0 = 992.
    public int hashCode() {
        int result = this.buildingList.hashCode();
        result = result * 31 + (this.isShowSummary ? 1 : 0);
        return result * 31 + (this.isShowJkReport ? 1 : 0);
    }

    // Two instances are equal only when their lists are equal element by element and both flags
    // match; the same reference returns true at once.
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BuildingListResponse) {
                BuildingListResponse that = (BuildingListResponse)other;
                if (!Intrinsics.areEqual(this.buildingList, that.buildingList)) {
                    return false;
                }

                if (this.isShowSummary != that.isShowSummary) {
                    return false;
                }

                if (this.isShowJkReport != that.isShowJkReport) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    // Writes the size first so the reader knows how many buildings follow; the flags go as ints 1
    // or 0.
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList list = this.buildingList;
        out.writeInt(list.size());
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            SiteSurveyBuilding building = (SiteSurveyBuilding)item;
            building.writeToParcel(out, flags);
        }

        out.writeInt(this.isShowSummary ? 1 : 0);
        out.writeInt(this.isShowJkReport ? 1 : 0);
    }

    public static final Creator<BuildingListResponse> CREATOR = new Creator<BuildingListResponse>() {
        @NotNull
        public BuildingListResponse createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The loop runs exactly count times; with 0 it adds nothing and the flags are read
            // next.
            int count = parcel.readInt();
            ArrayList buildingList = new ArrayList(count);

            for (int i = 0; i != count; ++i) {
                SiteSurveyBuilding building = SiteSurveyBuilding.CREATOR.createFromParcel(parcel);
                buildingList.add(building);
            }

            // Any non-zero int reads as true, which matches the 1 or 0 that writeToParcel stores.
            boolean isShowSummary = parcel.readInt() != 0;
            boolean isShowJkReport = parcel.readInt() != 0;
            return new BuildingListResponse(buildingList, isShowSummary, isShowJkReport);
        }

        @NotNull
        public BuildingListResponse[] newArray(int size) {
            return new BuildingListResponse[size];
        }
    };

}
