/*
 * Holds the generation figures read from the dashboard reply, all final and exposed only through
 * getters and toString. The plain constructor turns a null logDate into "". The second constructor
 * uses a bit mask to pick which arguments take default values, then calls the first.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The dashboard's generation log (GenerationLog): the log date and the day's, month's, year's and total kWh. */
public final class GenerationLog {
    @SerializedName("log_date") private final String logDate;
    @SerializedName("today_generation") private final double todayGeneration;
    @SerializedName("month_generation") private final double monthGeneration;
    @SerializedName("year_generation") private final double yearGeneration;
    @SerializedName("total_generation") private final double totalGeneration;

    public GenerationLog(String logDate, double todayGeneration, double monthGeneration, double yearGeneration, double totalGeneration) {
        // The "" replacement happens only when this constructor runs.
        this.logDate = logDate == null ? "" : logDate;
        this.todayGeneration = todayGeneration;
        this.monthGeneration = monthGeneration;
        this.yearGeneration = yearGeneration;
        this.totalGeneration = totalGeneration;
    }

    /** Kotlin default-argument form: defaulted values are "" and 0. */
    public GenerationLog(String logDate, double today, double month, double year, double total, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument with its default: 1 logDate, 2 today, 4 month, 8
        // year, 16 total. For example, mask 6 (2 + 4) gives today 0.0 and month 0.0, while
        // logDate, year and total keep the passed values. The marker is not read.
        this((mask & 1) != 0 ? "" : logDate, (mask & 2) != 0 ? 0.0 : today, (mask & 4) != 0 ? 0.0 : month,
                (mask & 8) != 0 ? 0.0 : year, (mask & 16) != 0 ? 0.0 : total);
    }

    public String getLogDate() { return logDate; }
    public double getTodayGeneration() { return todayGeneration; }
    public double getMonthGeneration() { return monthGeneration; }
    public double getYearGeneration() { return yearGeneration; }
    public double getTotalGeneration() { return totalGeneration; }

    @Override
    public String toString() {
        // Labels the figures today, month, year and total rather than by their field names.
        return "GenerationLog(logDate=" + logDate + ", today=" + todayGeneration + ", month=" + monthGeneration
                + ", year=" + yearGeneration + ", total=" + totalGeneration + ")";
    }
}
