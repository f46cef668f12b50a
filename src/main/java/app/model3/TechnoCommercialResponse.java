/*
 * Carries one response of seventeen fields: an int, seven strings, eight doubles and a nested
 * ChartData that holds three GraphAxis lists and a string. Gson fills it by the annotated JSON
 * keys, and Android moves it through a Parcel. The main constructor requires every string and the
 * ChartData to be non-null, and the no-argument path supplies empty strings, zeros and an empty
 * ChartData instead. writeToParcel emits fields in declaration order and ends by letting ChartData
 * write itself. The nested creators read back in the same order, each list prefixed by its element
 * count.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TechnoCommercialResponse implements Parcelable {
    @SerializedName("customer_type")
    private final int customerType;
    @SerializedName("overall")
    private final String overall;
    @SerializedName("is_overall")
    private final String isOverall;
    @SerializedName("avg_energy_consumption")
    private final String avgEnergyConsumption;
    @SerializedName("avg_monthly_bill")
    private final double avgMonthlyBill;
    @SerializedName("recommended_capacity")
    private final double recommendedCapacity;
    @SerializedName("estimated_cost")
    private final String estimatedCost;
    @SerializedName("avg_generate")
    private final double avgGenerate;
    @SerializedName("cost_solar")
    private final double costSolar;
    @SerializedName("payback")
    private final double payback;
    @SerializedName("cost_electricty")
    private final double costElectricty;
    @SerializedName("cost_solar_energy_benifit")
    private final String costSolarEnergyBenifit;
    @SerializedName("energy_con_detail")
    private final double energyConDetail;
    @SerializedName("bill_detail")
    private final double billDetail;
    @SerializedName("fin_incentive")
    private final String finIncentive;
    @SerializedName("estimated_cost_subsidy")
    private final String estimatedCostSubsidy;
    @SerializedName("chart_data")
    private final ChartData chartData;

    public TechnoCommercialResponse() {
        // Mask 131071 is 2^17 - 1, one bit for each of the seventeen fields, so every argument
        // here is replaced: strings become empty, doubles 0.0, customerType 0 and chartData a
        // default ChartData.
        this(0, null, null, null, 0.0, 0.0, null, 0.0, 0.0,
                0.0, 0.0, null, 0.0, 0.0, null,
                null, null, 131071, null);
    }

    /**
     * Every construction path ends here. The seven strings and chartData are checked for null,
     * while the int and the eight doubles are primitives and need no check.
     */
    public TechnoCommercialResponse(int customerType, String overall, String isOverall, String avgEnergyConsumption,
                                    double avgMonthlyBill, double recommendedCapacity, String estimatedCost,
                                    double avgGenerate, double costSolar, double payback, double costElectricty,
                                    String costSolarEnergyBenifit, double energyConDetail, double billDetail,
                                    String finIncentive, String estimatedCostSubsidy, ChartData chartData) {
        Intrinsics.checkNotNullParameter(overall, "overall");
        Intrinsics.checkNotNullParameter(isOverall, "isOverall");
        Intrinsics.checkNotNullParameter(avgEnergyConsumption, "avgEnergyConsumption");
        Intrinsics.checkNotNullParameter(estimatedCost, "estimatedCost");
        Intrinsics.checkNotNullParameter(costSolarEnergyBenifit, "costSolarEnergyBenifit");
        Intrinsics.checkNotNullParameter(finIncentive, "finIncentive");
        Intrinsics.checkNotNullParameter(estimatedCostSubsidy, "estimatedCostSubsidy");
        Intrinsics.checkNotNullParameter(chartData, "chartData");
        this.customerType = customerType;
        this.overall = overall;
        this.isOverall = isOverall;
        this.avgEnergyConsumption = avgEnergyConsumption;
        this.avgMonthlyBill = avgMonthlyBill;
        this.recommendedCapacity = recommendedCapacity;
        this.estimatedCost = estimatedCost;
        this.avgGenerate = avgGenerate;
        this.costSolar = costSolar;
        this.payback = payback;
        this.costElectricty = costElectricty;
        this.costSolarEnergyBenifit = costSolarEnergyBenifit;
        this.energyConDetail = energyConDetail;
        this.billDetail = billDetail;
        this.finIncentive = finIncentive;
        this.estimatedCostSubsidy = estimatedCostSubsidy;
        this.chartData = chartData;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public TechnoCommercialResponse(int customerType, String overall, String isOverall, String avgEnergyConsumption, double avgMonthlyBill, double recommendedCapacity,
                                    String estimatedCost, double avgGenerate, double costSolar, double payback, double costElectricty, String costSolarEnergyBenifit, double energyConDetail,
                                    double billDetail, String finIncentive, String estimatedCostSubsidy, ChartData chartData, int defaultsMask,
                                    DefaultConstructorMarker marker) {
        // Bit 65536 covers chartData, whose default is a ChartData built with mask 15: three empty
        // lists and an empty chart string. Example: mask 1 alone keeps every argument except
        // customerType, which becomes 0.
        this((defaultsMask & 1) != 0 ? 0 : customerType, (defaultsMask & 2) != 0 ? "" : overall, (defaultsMask & 4) != 0 ? "" : isOverall, (defaultsMask & 8) != 0 ? "" : avgEnergyConsumption, (defaultsMask & 16) != 0 ? 0.0d : avgMonthlyBill, (defaultsMask & 32) != 0 ? 0.0d : recommendedCapacity, (defaultsMask & 64) != 0 ? "" : estimatedCost, (defaultsMask & 128) != 0 ? 0.0d : avgGenerate, (defaultsMask & 256) != 0 ? 0.0d : costSolar, (defaultsMask & 512) != 0 ? 0.0d : payback, (defaultsMask & 1024) != 0 ? 0.0d : costElectricty, (defaultsMask & 2048) != 0 ? "" : costSolarEnergyBenifit, (defaultsMask & 4096) != 0 ? 0.0d : energyConDetail, (defaultsMask & 8192) != 0 ? 0.0d : billDetail, (defaultsMask & 16384) != 0 ? "" : finIncentive, (defaultsMask & 32768) != 0 ? "" : estimatedCostSubsidy, (defaultsMask & 65536) != 0 ? new ChartData(null, null, null, null, 15, null) : chartData);
    }

    public final String getAvgEnergyConsumption() {
        return this.avgEnergyConsumption;
    }

    public final double getAvgMonthlyBill() {
        return this.avgMonthlyBill;
    }

    public final double getAvgGenerate() {
        return this.avgGenerate;
    }

    public final double getCostSolar() {
        return this.costSolar;
    }

    public final ChartData getChartData() {
        return this.chartData;
    }

    public final String getEstimatedCost() {
        return this.estimatedCost;
    }

    public final String getEstimatedCostSubsidy() {
        return this.estimatedCostSubsidy;
    }

    public final String getFinIncentive() {
        return this.finIncentive;
    }

    public final double getPayback() {
        return this.payback;
    }

    public final double getRecommendedCapacity() {
        return this.recommendedCapacity;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. It ends with
     * the ChartData comparison, which in turn compares its three lists element by element plus the
     * chart string.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechnoCommercialResponse)) {
            return false;
        }
        TechnoCommercialResponse technoCommercialResponse = (TechnoCommercialResponse) obj;
        if (this.customerType != technoCommercialResponse.customerType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overall, technoCommercialResponse.overall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isOverall, technoCommercialResponse.isOverall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avgEnergyConsumption, technoCommercialResponse.avgEnergyConsumption)) {
            return false;
        }
        // Boxing to Double makes the comparison use Double.equals, so two NaN values count as
        // equal while 0.0 and -0.0 do not, unlike the == used for customerType.
        if (!Intrinsics.areEqual(Double.valueOf(this.avgMonthlyBill), Double.valueOf(technoCommercialResponse.avgMonthlyBill))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.recommendedCapacity), Double.valueOf(technoCommercialResponse.recommendedCapacity))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimatedCost, technoCommercialResponse.estimatedCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.avgGenerate), Double.valueOf(technoCommercialResponse.avgGenerate))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.costSolar), Double.valueOf(technoCommercialResponse.costSolar))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.payback), Double.valueOf(technoCommercialResponse.payback))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.costElectricty), Double.valueOf(technoCommercialResponse.costElectricty))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.costSolarEnergyBenifit, technoCommercialResponse.costSolarEnergyBenifit)) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.energyConDetail), Double.valueOf(technoCommercialResponse.energyConDetail))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.billDetail), Double.valueOf(technoCommercialResponse.billDetail))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finIncentive, technoCommercialResponse.finIncentive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimatedCostSubsidy, technoCommercialResponse.estimatedCostSubsidy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chartData, technoCommercialResponse.chartData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each double contributes Double.hashCode, which folds its 64-bit pattern into an int and
        // so stays consistent with the Double.equals test in equals.
        // Integer.valueOf(customerType).hashCode() is just customerType. The 31-multiplier chain
        // over seventeen fields overflows and wraps, which is harmless for hashing.
        return (((((((((((((((((((((((((((((((Integer.valueOf(this.customerType).hashCode() * 31) + this.overall.hashCode()) * 31) + this.isOverall.hashCode()) * 31) + this.avgEnergyConsumption.hashCode()) * 31) + Double.valueOf(this.avgMonthlyBill).hashCode()) * 31) + Double.valueOf(this.recommendedCapacity).hashCode()) * 31) + this.estimatedCost.hashCode()) * 31) + Double.valueOf(this.avgGenerate).hashCode()) * 31) + Double.valueOf(this.costSolar).hashCode()) * 31) + Double.valueOf(this.payback).hashCode()) * 31) + Double.valueOf(this.costElectricty).hashCode()) * 31) + this.costSolarEnergyBenifit.hashCode()) * 31) + Double.valueOf(this.energyConDetail).hashCode()) * 31) + Double.valueOf(this.billDetail).hashCode()) * 31) + this.finIncentive.hashCode()) * 31) + this.estimatedCostSubsidy.hashCode()) * 31) + this.chartData.hashCode();
    }

    public String toString() {
        // The nested chartData prints through its own toString, which prints each list via
        // ArrayList's toString and so through the GraphAxis entries.
        return "TechnoCommercialResponse(customerType=" + this.customerType + ", overall=" + this.overall + ", isOverall=" + this.isOverall + ", avgEnergyConsumption=" + this.avgEnergyConsumption + ", avgMonthlyBill=" + this.avgMonthlyBill + ", recommendedCapacity=" + this.recommendedCapacity + ", estimatedCost=" + this.estimatedCost + ", avgGenerate=" + this.avgGenerate + ", costSolar=" + this.costSolar + ", payback=" + this.payback + ", costElectricty=" + this.costElectricty + ", costSolarEnergyBenifit=" + this.costSolarEnergyBenifit + ", energyConDetail=" + this.energyConDetail + ", billDetail=" + this.billDetail + ", finIncentive=" + this.finIncentive + ", estimatedCostSubsidy=" + this.estimatedCostSubsidy + ", chartData=" + this.chartData + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.customerType);
        parcel.writeString(this.overall);
        parcel.writeString(this.isOverall);
        parcel.writeString(this.avgEnergyConsumption);
        // writeDouble keeps the full 64-bit value, so each double comes back unchanged after
        // readDouble.
        parcel.writeDouble(this.avgMonthlyBill);
        parcel.writeDouble(this.recommendedCapacity);
        parcel.writeString(this.estimatedCost);
        parcel.writeDouble(this.avgGenerate);
        parcel.writeDouble(this.costSolar);
        parcel.writeDouble(this.payback);
        parcel.writeDouble(this.costElectricty);
        parcel.writeString(this.costSolarEnergyBenifit);
        parcel.writeDouble(this.energyConDetail);
        parcel.writeDouble(this.billDetail);
        parcel.writeString(this.finIncentive);
        parcel.writeString(this.estimatedCostSubsidy);
        // ChartData appends its own fields last. The reader relies on this by calling
        // ChartData.CREATOR only after every top-level field is read.
        this.chartData.writeToParcel(parcel, flags);
    }

    /**
     * Nested chart payload of three GraphAxis lists and one string, parcelled as count-prefixed
     * lists with the string between the second and third. It has its own creator, and its mask
     * constructor supplies empty defaults.
     */
    public static final class ChartData implements Parcelable {
        @SerializedName("yearArr_FE")
        private final ArrayList<GraphAxis> yearArr;
        @SerializedName("monthArr_FE")
        private final ArrayList<GraphAxis> monthArr;
        @SerializedName("paybackChart")
        private final String paybackChart;
        @SerializedName("paybackArr_FE")
        private final ArrayList<GraphAxis> paybackArr;

        public ChartData() {
            // Mask 15 sets all four bits, giving three new empty lists and an empty string.
            this(null, null, null, null, 15, null);
        }

        /**
         * Returns the list held from monthArrFE (JSON key monthArr_FE). The year and payback lists
         * have no getter.
         */
        public final ArrayList<GraphAxis> getAxisList() {
            return this.monthArr;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Rejects null for all four arguments, so equals, hashCode and writeToParcel can
         * dereference the fields directly.
         */
        public ChartData(ArrayList<GraphAxis> yearArrFE, ArrayList<GraphAxis> monthArrFE, String paybackChart, ArrayList<GraphAxis> paybackArrFE) {
            Intrinsics.checkNotNullParameter(yearArrFE, "yearArrFE");
            Intrinsics.checkNotNullParameter(monthArrFE, "monthArrFE");
            Intrinsics.checkNotNullParameter(paybackChart, "paybackChart");
            Intrinsics.checkNotNullParameter(paybackArrFE, "paybackArrFE");
            this.yearArr = yearArrFE;
            this.monthArr = monthArrFE;
            this.paybackChart = paybackChart;
            this.paybackArr = paybackArrFE;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChartData)) {
                return false;
            }
            ChartData chartData = (ChartData) obj;
            if (!Intrinsics.areEqual(this.yearArr, chartData.yearArr)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.monthArr, chartData.monthArr)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paybackChart, chartData.paybackChart)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paybackArr, chartData.paybackArr)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: empty lists (hash 1 each) with paybackChart "A" (hash 65) give
            // ((1*31+1)*31+65)*31+1 = 32768.
            return (((((this.yearArr.hashCode() * 31) + this.monthArr.hashCode()) * 31) + this.paybackChart.hashCode()) * 31) + this.paybackArr.hashCode();
        }

        public String toString() {
            return "ChartData(yearArrFE=" + this.yearArr + ", monthArrFE=" + this.monthArr + ", paybackChart=" + this.paybackChart + ", paybackArrFE=" + this.paybackArr + ")";
        }

        /**
         * Writes no null markers, which relies on the constructor's guarantee that each field is
         * non-null.
         */
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            ArrayList<GraphAxis> yearList = this.yearArr;
            // Each list is preceded by its size so the reader knows where it ends. The order year,
            // month, string, payback must match ChartDataCreator.
            parcel.writeInt(yearList.size());
            for (GraphAxis entry : yearList) {
                // GraphAxis writes its own fields inline, so GraphAxis.CREATOR must consume
                // exactly what this call produced for the data that follows to line up.
                entry.writeToParcel(parcel, flags);
            }
            ArrayList<GraphAxis> monthList = this.monthArr;
            parcel.writeInt(monthList.size());
            for (GraphAxis entry : monthList) {
                entry.writeToParcel(parcel, flags);
            }
            parcel.writeString(this.paybackChart);
            ArrayList<GraphAxis> paybackList = this.paybackArr;
            parcel.writeInt(paybackList.size());
            for (GraphAxis entry : paybackList) {
                entry.writeToParcel(parcel, flags);
            }
        }

        // Each set bit in defaultsMask replaces the matching argument with its default value
        public ChartData(ArrayList yearArrFE, ArrayList monthArrFE, String paybackChart, ArrayList paybackArrFE, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? new ArrayList() : yearArrFE, (defaultsMask & 2) != 0 ? new ArrayList() : monthArrFE, (defaultsMask & 4) != 0 ? "" : paybackChart, (defaultsMask & 8) != 0 ? new ArrayList() : paybackArrFE);
        }

        private static final class ChartDataCreator implements Parcelable.Creator<ChartData> {
            @Override
            public ChartData[] newArray(int size) {
                return new ChartData[size];
            }

            @Override
            public ChartData createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                int yearCount = in.readInt();
                ArrayList yearList = new ArrayList(yearCount);
                int yearIndex = 0;
                // Loops until the index reaches the count. A count of 0 reads nothing and leaves
                // the list empty, and the month and payback lists repeat the same pattern.
                while (yearIndex != yearCount) {
                    yearList.add(GraphAxis.CREATOR.createFromParcel(in));
                    yearIndex++;
                }
                int monthCount = in.readInt();
                ArrayList monthList = new ArrayList(monthCount);
                int monthIndex = 0;
                while (monthIndex != monthCount) {
                    monthList.add(GraphAxis.CREATOR.createFromParcel(in));
                    monthIndex++;
                }
                // The chart string sits between the month and payback lists, mirroring
                // writeToParcel. Reading it at any other point would misalign every later read.
                String paybackChart = in.readString();
                int paybackCount = in.readInt();
                ArrayList paybackList = new ArrayList(paybackCount);
                int paybackIndex = 0;
                while (paybackIndex != paybackCount) {
                    paybackList.add(GraphAxis.CREATOR.createFromParcel(in));
                    paybackIndex++;
                }
                // A null paybackChart read from the parcel would fail the constructor's null
                // check.
                return new ChartData(yearList, monthList, paybackChart, paybackList);
            }
        }

        public static final Parcelable.Creator<ChartData> CREATOR = new ChartDataCreator();
    }

    /**
     * Rebuilds a TechnoCommercialResponse in writeToParcel's order, reading twelve fields into
     * locals and the last five inline as constructor arguments.
     */
    private static final class TechnoCommercialResponseCreator implements Parcelable.Creator<TechnoCommercialResponse> {
        @Override
        public TechnoCommercialResponse[] newArray(int size) {
            return new TechnoCommercialResponse[size];
        }

        /**
         * Called with the parcel positioned at this object's first field. On return the position
         * sits just past the ChartData, so a surrounding reader can continue from there.
         */
        @Override
        public TechnoCommercialResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            int customerType = in.readInt();
            String overall = in.readString();
            String isOverall = in.readString();
            String avgEnergyConsumption = in.readString();
            double avgMonthlyBill = in.readDouble();
            double recommendedCapacity = in.readDouble();
            String estimatedCost = in.readString();
            double avgGenerate = in.readDouble();
            double costSolar = in.readDouble();
            double payback = in.readDouble();
            double costElectricty = in.readDouble();
            String costSolarEnergyBenifit = in.readString();
            // The inline reads rely on Java's left-to-right argument evaluation: two doubles for
            // energyConDetail and billDetail, two strings for finIncentive and
            // estimatedCostSubsidy, then the ChartData. Reordering these arguments would swap the
            // values without any error.
            return new TechnoCommercialResponse(customerType, overall, isOverall, avgEnergyConsumption,
                    avgMonthlyBill, recommendedCapacity, estimatedCost, avgGenerate, costSolar, payback, costElectricty,
                    costSolarEnergyBenifit, in.readDouble(), in.readDouble(), in.readString(),
                    in.readString(), ChartData.CREATOR.createFromParcel(in));
        }
    }

    /**
     * Android's Parcelable contract requires this public static CREATOR field; it is used to
     * rebuild instances of this type from a Parcel.
     */
    public static final Parcelable.Creator<TechnoCommercialResponse> CREATOR = new TechnoCommercialResponseCreator();
}
