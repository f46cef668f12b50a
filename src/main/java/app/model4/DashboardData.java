/*
 * Holds dashboard data-logger counts, generation figures and two chart series, mapped from JSON
 * keys by the @SerializedName annotations. The mask constructor substitutes zero, empty-string or
 * new-list defaults for flagged arguments, and the main constructor then rejects null strings and
 * lists. The no-arg form flags all eight arguments. equals, hashCode and toString cover every
 * field.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a model from the data model in dashboard response
 */
public final class DashboardData {
    /**
     * Gson matches these keys exactly and case-sensitively, so each one must follow the payload's
     * own mixed snake_case and capitalised spelling.
     */
    @SerializedName("total_datalogger")
    private final int totalDataLogger;
    @SerializedName("total_active_datalogger")
    private final int totalActiveDataLogger;
    @SerializedName("total_inactive_datalogger")
    private final int totalInactiveDataLogger;
    @SerializedName("Current_Generation")
    private final String currentGeneration;
    @SerializedName("Total_Generation")
    private final double totalGeneration;
    @SerializedName("Peak_Generation")
    private final double peakGeneration;
    /**
     * Both series hold EnergyPoint, whose label key accepts Month, Hour or day, so the same type
     * parses each chart.
     */
    @SerializedName("chart_data")
    private final ArrayList<EnergyPoint> chartData;
    @SerializedName("daily_generation_chart")
    private final ArrayList<EnergyPoint> dailyGenerationChart;

    public DashboardData() {
        // Mask 255 sets all eight low bits, so every argument here is replaced: counts 0,
        // currentGeneration "", doubles 0.0, both lists new and empty.
        this(0, 0, 0, null, 0.0, 0.0, null, null, 255, null);
    }

    public DashboardData(int totalDataLogger,
            int totalActiveDataLogger,
            int totalInactiveDataLogger,
            String currentGeneration,
            double totalGeneration,
            double peakGeneration,
            ArrayList<EnergyPoint> chartData,
            ArrayList<EnergyPoint> dailyGenerationChart) {
        // The checks run before any field is assigned, so a null string or list stops construction
        // rather than leaving a partly filled object.
        Intrinsics.checkNotNullParameter(currentGeneration, "currentGeneration");
        Intrinsics.checkNotNullParameter(chartData, "chartData");
        Intrinsics.checkNotNullParameter(dailyGenerationChart, "dailyGenerationChart");
        this.totalDataLogger = totalDataLogger;
        this.totalActiveDataLogger = totalActiveDataLogger;
        this.totalInactiveDataLogger = totalInactiveDataLogger;
        this.currentGeneration = currentGeneration;
        this.totalGeneration = totalGeneration;
        this.peakGeneration = peakGeneration;
        this.chartData = chartData;
        this.dailyGenerationChart = dailyGenerationChart;
    }

    /**
     * Bit values 1, 2, 4 … 128 each replace one argument with its default, in parameter order. For
     * example, mask 5 = 1 + 4 defaults totalDataLogger and totalInactiveDataLogger to 0 and keeps
     * the rest as passed. The trailing marker is never read.
     */
    public DashboardData(
            int totalDataLogger,
            int totalActiveDataLogger,
            int totalInactiveDataLogger,
            String currentGeneration,
            double totalGeneration,
            double peakGeneration,
            ArrayList<EnergyPoint> chartData,
            ArrayList<EnergyPoint> dailyGenerationChart,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (mask & 1) != 0 ? 0 : totalDataLogger,
                (mask & 2) != 0 ? 0 : totalActiveDataLogger,
                (mask & 4) != 0 ? 0 : totalInactiveDataLogger,
                (mask & 8) != 0 ? "" : currentGeneration,
                (mask & 16) != 0 ? 0.0 : totalGeneration,
                (mask & 32) != 0 ? 0.0 : peakGeneration,
                (mask & 64) != 0 ? new ArrayList() : chartData,
                (mask & 128) != 0 ? new ArrayList() : dailyGenerationChart);
    }

    /**
     * Returns the stored chartData list itself, so a caller's edits change this object and its
     * equals and hashCode results.
     */
    public final ArrayList<EnergyPoint> getGraphList() {
        return chartData;
    }

    public final int getTotalActiveDataLogger() {
        return totalActiveDataLogger;
    }

    public final int getTotalDataLogger() {
        return totalDataLogger;
    }

    public final double getTotalGeneration() {
        return totalGeneration;
    }

    public final int getTotalInactiveDataLogger() {
        return totalInactiveDataLogger;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DashboardData))
            return false;

        DashboardData that = (DashboardData) other;
        if (this.totalDataLogger != that.totalDataLogger)
            return false;
        if (this.totalActiveDataLogger != that.totalActiveDataLogger)
            return false;
        if (this.totalInactiveDataLogger != that.totalInactiveDataLogger)
            return false;
        if (!Intrinsics.areEqual(this.currentGeneration, that.currentGeneration))
            return false;
        // Boxing makes this a Double.equals comparison: NaN equals NaN, and 0.0 differs from -0.0,
        // which matches Double.hashCode below.
        if (!Intrinsics.areEqual((Object) this.totalGeneration, (Object) that.totalGeneration))
            return false;
        if (!Intrinsics.areEqual((Object) this.peakGeneration, (Object) that.peakGeneration))
            return false;
        if (!Intrinsics.areEqual(this.chartData, that.chartData))
            return false;
        if (!Intrinsics.areEqual(this.dailyGenerationChart, that.dailyGenerationChart))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as field + 31 * result. For the default instance
        // every term before the lists is 0 and each empty list hashes to 1, so the result becomes
        // 1, then 1 + 31 = 32.
        int result = totalDataLogger;
        result = totalActiveDataLogger + result * 31;
        result = totalInactiveDataLogger + result * 31;
        result = currentGeneration.hashCode() + result * 31;
        result = Double.hashCode(totalGeneration) + result * 31;
        result = Double.hashCode(peakGeneration) + result * 31;
        result = chartData.hashCode() + result * 31;
        result = dailyGenerationChart.hashCode() + result * 31;
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled DataLoggerInfo(...), which is the name logs show for this type.
        return ("DataLoggerInfo(totalDataLogger=" + this.totalDataLogger + ", totalActiveDataLogger="
                + this.totalActiveDataLogger + ", totalInactiveDataLogger=" + this.totalInactiveDataLogger
                + ", currentGeneration=" + this.currentGeneration + ", totalGeneration=" + this.totalGeneration
                + ", peakGeneration=" + this.peakGeneration + ", chartData=" + this.chartData
                + ", dailyGenerationChart=" + this.dailyGenerationChart + ')');
    }
}
