/*
 * Wraps the dashboard response's data-logger block and generation log, and the main constructor
 * requires both to be non-null. The no-arg form passes mask 3, so both parts are replaced with
 * freshly built default objects.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a model of the dashboard response
 */
public final class DashboardModel {
    @SerializedName("datalogger_info")
    private final DashboardData dataLoggerInfo;
    @SerializedName("GenerationLog")
    private final GenerationLog generationLog;

    public DashboardModel() {
        this(null, null, 3, null);
    }

    public DashboardModel(DashboardData dataLoggerInfo, GenerationLog generationLog) {
        Intrinsics.checkNotNullParameter(dataLoggerInfo, "dataLoggerInfo");
        Intrinsics.checkNotNullParameter(generationLog, "generationLog");
        this.dataLoggerInfo = dataLoggerInfo;
        this.generationLog = generationLog;
    }

    public DashboardModel(
            DashboardData dataLoggerInfo,
            GenerationLog generationLog,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        this(
                (mask & 1) != 0 ? new DashboardData(0, 0, 0, null, 0.0, 0.0, null, null, 255, null) : dataLoggerInfo,
                (mask & 2) != 0 ? new GenerationLog(null, 0.0, 0.0, 0.0, 0.0, 31, null) : generationLog);
    }

    /**
     * Returns the stored data-logger object itself, not a copy.
     */
    public final DashboardData getData() {
        return dataLoggerInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DashboardModel))
            return false;

        DashboardModel that = (DashboardModel) other;
        if (!Intrinsics.areEqual(this.dataLoggerInfo, that.dataLoggerInfo))
            return false;
        if (!Intrinsics.areEqual(this.generationLog, that.generationLog))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Computes generationLog.hashCode() + 31 * dataLoggerInfo.hashCode(), over the same two
        // fields that equals compares.
        int result = dataLoggerInfo.hashCode();
        result = generationLog.hashCode() + result * 31;
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled DashboardResponse(...).
        return "DashboardResponse(dataLoggerInfo=" + this.dataLoggerInfo + ", generationLog=" + this.generationLog
                + ')';
    }
}
