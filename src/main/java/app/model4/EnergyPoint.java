/*
 * Represents one chart point as a label string and a generation value. The label is read from
 * whichever of Month, Hour or day appears in the JSON, so one type serves monthly, hourly and
 * daily series. Missing arguments default to "" and 0.0 through the mask constructor.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnergyPoint {
    @SerializedName(value = "Month", alternate = {"Hour", "day"})
    private final String hour;
    @SerializedName("Generation")
    private final double generation;

    public EnergyPoint() {
        // Mask 3 defaults both fields, giving label "" and value 0.0.
        this(null, 0.0, 3, null);
    }

    public EnergyPoint(String hour, double generation) {
        Intrinsics.checkNotNullParameter(hour, "hour");
        this.hour = hour;
        this.generation = generation;
    }

    public EnergyPoint(String hour, double generation, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : hour, (mask & 2) != 0 ? 0.0 : generation);
    }

    public final double getValue() {
        return generation;
    }

    public final String getLabel() {
        return hour;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof EnergyPoint))
            return false;

        EnergyPoint that = (EnergyPoint) other;
        if (!Intrinsics.areEqual(this.hour, that.hour))
            return false;
        // Boxed Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0.
        if (!Intrinsics.areEqual((Object) this.generation, (Object) that.generation))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Computes hour.hashCode() * 31 + Double.hashCode(generation). The default point hashes to
        // 0, and -0.0 hashes to a different value than 0.0, just as equals tells them apart.
        int result = hour.hashCode();
        result = Double.hashCode(generation) + result * 31;
        return result;
    }

    @Override
    public String toString() {
        return "ChartData(hour=" + this.hour + ", generation=" + this.generation + ')';
    }
}
