/*
 * Holds one project's power, generation and revenue figures as strings, read from JSON keys and
 * passed between Android components as a Parcelable. All six fields are non-null: the mask
 * constructor puts "" in place of each flagged argument, the no-arg form flags all six, and the
 * main constructor rejects null. Parcelling writes the six strings in declaration order and the
 * creator reads them back in that order, so both sides must change together.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectInfo implements Parcelable {
    @SerializedName("power")
    private final String power;
    @SerializedName("current_generation")
    private final String currentGeneration;
    @SerializedName("daily_generation")
    private final String dailyGeneration;
    @SerializedName("monthly_generation")
    private final String monthlyGeneration;
    @SerializedName("yearly_generation")
    private final String yearlyGeneration;
    @SerializedName("daily_revenue")
    private final String dailyRevenue;

    public ProjectInfo() {
        // Mask 63 sets bits 1, 2, 4, 8, 16 and 32, so all six fields start as "".
        this(null, null, null, null, null, null, 63, null);
    }

    public ProjectInfo(
            String power,
            String currentGeneration,
            String dailyGeneration,
            String monthlyGeneration,
            String yearlyGeneration,
            String dailyRevenue) {
        // The checks run in parameter order, so the first null parameter is the one reported, and
        // no field is assigned before all checks pass.
        Intrinsics.checkNotNullParameter(power, "power");
        Intrinsics.checkNotNullParameter(currentGeneration, "currentGeneration");
        Intrinsics.checkNotNullParameter(dailyGeneration, "dailyGeneration");
        Intrinsics.checkNotNullParameter(monthlyGeneration, "monthlyGeneration");
        Intrinsics.checkNotNullParameter(yearlyGeneration, "yearlyGeneration");
        Intrinsics.checkNotNullParameter(dailyRevenue, "dailyRevenue");
        this.power = power;
        this.currentGeneration = currentGeneration;
        this.dailyGeneration = dailyGeneration;
        this.monthlyGeneration = monthlyGeneration;
        this.yearlyGeneration = yearlyGeneration;
        this.dailyRevenue = dailyRevenue;
    }

    public ProjectInfo(
            String power,
            String currentGeneration,
            String dailyGeneration,
            String monthlyGeneration,
            String yearlyGeneration,
            String dailyRevenue,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 48 = 16 + 32 blanks yearlyGeneration and dailyRevenue and keeps the
        // first four as passed. The trailing marker is not read.
        this(
                (mask & 1) != 0 ? "" : power,
                (mask & 2) != 0 ? "" : currentGeneration,
                (mask & 4) != 0 ? "" : dailyGeneration,
                (mask & 8) != 0 ? "" : monthlyGeneration,
                (mask & 16) != 0 ? "" : yearlyGeneration,
                (mask & 32) != 0 ? "" : dailyRevenue);
    }

    /**
     * The getters return the strings as received; nothing in this class parses them into numbers.
     */
    public final String getCurrentGeneration() {
        return currentGeneration;
    }

    public final String getDailyGeneration() {
        return dailyGeneration;
    }

    public final String getMonthlyGeneration() {
        return monthlyGeneration;
    }

    public final String getPower() {
        return power;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ProjectInfo))
            return false;

        ProjectInfo that = (ProjectInfo) other;
        if (!Intrinsics.areEqual(this.power, that.power))
            return false;
        if (!Intrinsics.areEqual(this.currentGeneration, that.currentGeneration))
            return false;
        if (!Intrinsics.areEqual(this.dailyGeneration, that.dailyGeneration))
            return false;
        if (!Intrinsics.areEqual(this.monthlyGeneration, that.monthlyGeneration))
            return false;
        if (!Intrinsics.areEqual(this.yearlyGeneration, that.yearlyGeneration))
            return false;
        if (!Intrinsics.areEqual(this.dailyRevenue, that.dailyRevenue))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For the default instance every "".hashCode() is 0, so the fold field + 31 * result stays
        // 0 throughout.
        int result = power.hashCode();
        result = currentGeneration.hashCode() + result * 31;
        result = dailyGeneration.hashCode() + result * 31;
        result = monthlyGeneration.hashCode() + result * 31;
        result = yearlyGeneration.hashCode() + result * 31;
        result = dailyRevenue.hashCode() + result * 31;
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled DataLogger(...).
        return "DataLogger(power=" + this.power + ", currentGeneration=" + this.currentGeneration + ", dailyGeneration="
                + this.dailyGeneration + ", monthlyGeneration=" + this.monthlyGeneration + ", yearlyGeneration="
                + this.yearlyGeneration + ", dailyRevenue=" + this.dailyRevenue + ')';
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The writes are positional: the creator's six readString calls map onto them in this same
        // order.
        out.writeString(this.power);
        out.writeString(this.currentGeneration);
        out.writeString(this.dailyGeneration);
        out.writeString(this.monthlyGeneration);
        out.writeString(this.yearlyGeneration);
        out.writeString(this.dailyRevenue);
    }

    /**
     * Android finds the creator through this public static CREATOR field.
     */
    public static final Parcelable.Creator<ProjectInfo> CREATOR = new ProjectInfoCreator();

    private static final class ProjectInfoCreator implements Parcelable.Creator<ProjectInfo> {
        @Override
        public final ProjectInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills power and the
            // last fills dailyRevenue. A null read from the parcel makes the constructor throw.
            return new ProjectInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final ProjectInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ProjectInfo[size];
        }
    }
}
