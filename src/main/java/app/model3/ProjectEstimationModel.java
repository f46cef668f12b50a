/*
 * Holds one project estimate as a value object. Gson fills its fields from the JSON keys given in
 * SerializedName, and Android can pass it between components as a Parcelable. The full constructor
 * requires every object field to be non-null, and the no-argument constructor delegates to it with
 * empty strings, zeros and empty lists. equals, hashCode and toString cover all twenty-four
 * fields. writeToParcel and the nested creator must keep the same field order, and each chart list
 * is written as a count followed by its entries.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and set only in the constructor. The two chart lists can still change,
 * because their getters return them directly.
 */
@SuppressLint("ParcelCreator")
final public class ProjectEstimationModel implements Parcelable
{
    /**
     * Each SerializedName key is the JSON name Gson reads and writes. Renaming the Java field
     * keeps the mapping, but changing the key string does not.
     */
    @SerializedName("proj_id")
    private final String projectId;
    @SerializedName("capacity")
    private final double capacity;
    @SerializedName("highcapacity")
    private final double highCapacity;
    @SerializedName("project_state")
    private final String projectState;
    @SerializedName("user_latitude")
    private final String userLatitude;
    @SerializedName("user_longitude")
    private final String userLongitude;
    @SerializedName("yearChart")
    private final String yearChart;
    /**
     * Chart entries keep their list order through parceling, because they are written and read
     * back one by one in sequence.
     */
    @SerializedName("yearArr_FE")
    private final ArrayList<ChartEntry> yearArrFE;
    @SerializedName("monthArr_FE")
    private final ArrayList<ChartEntry> monthArrFE;
    @SerializedName("monthChart")
    private final String monthChart;
    @SerializedName("name")
    private final String name;
    @SerializedName("paybackChart")
    private final String paybackChart;
    @SerializedName("cost_solar")
    private final double costSolar;
    @SerializedName("saving_month")
    private final String savingMonth;
    @SerializedName("est_cost")
    private final String estCost;
    @SerializedName("est_cost_subsidy")
    private final String estCostSubsidy;
    @SerializedName("avg_gen")
    private final String avgGen;
    @SerializedName("payback")
    private final double payback;
    @SerializedName("solar_ratio")
    private final String solarRatio;
    @SerializedName("project_latitude")
    private final String projectLatitude;
    @SerializedName("project_longitude")
    private final String projectLongitude;
    @SerializedName("sendemail")
    private final int sendEmail;
    @SerializedName("cost_system_after_subsidy")
    private final String costSystemAfterSubsidy;
    @SerializedName("inverter_ac_capacity")
    private final double inverterAcCapacity;

    /**
     * Builds an all-default model by passing empty strings, zero numbers and two fresh empty lists
     * through the checked constructor, so even an empty model meets the non-null rule. Each call
     * gets its own lists.
     */
    public ProjectEstimationModel()
    {
        this("", 0, 0, "", "", "", "", new ArrayList<ChartEntry>(), new ArrayList<ChartEntry>(), "", "", "", 0, "", "", "", "", 0, "", "", "", 0, "", 0);
    }
    /**
     * Parameters come in the same order as the parcel layout that the creator reads positionally.
     * Changing the argument order here means changing writeToParcel and createFromParcel to match.
     */
    public ProjectEstimationModel(String projId, double capacity,  double highcapacity, String projectState, String userLatitude, String userLongitude, String yearChart, ArrayList<ChartEntry> yearArrFE, ArrayList<ChartEntry> monthArrFE, String monthChart, String name, String paybackChart, double costSolar, String savingMonth, String estCost, String estCostSubsidy, String avgGen, double payback, String solarRatio, String projectLatitude, String projectLongitude, int sendEmail, String costSystemAfterSubsidy, double inverterACCapacity)
    {
        // All eighteen reference parameters are checked before any field is set, so a null throws
        // and no half-filled model is ever made. Primitive parameters need no check.
        Intrinsics.checkNotNullParameter(projId, "projId");
        Intrinsics.checkNotNullParameter(projectState, "projectState");
        Intrinsics.checkNotNullParameter(userLatitude, "userLatitude");
        Intrinsics.checkNotNullParameter(userLongitude, "userLongitude");
        Intrinsics.checkNotNullParameter(yearChart, "yearChart");
        Intrinsics.checkNotNullParameter(yearArrFE, "yearArrFE");
        Intrinsics.checkNotNullParameter(monthArrFE, "monthArrFE");
        Intrinsics.checkNotNullParameter(monthChart, "monthChart");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(paybackChart, "paybackChart");
        Intrinsics.checkNotNullParameter(savingMonth, "savingMonth");
        Intrinsics.checkNotNullParameter(estCost, "estCost");
        Intrinsics.checkNotNullParameter(estCostSubsidy, "estCostSubsidy");
        Intrinsics.checkNotNullParameter(avgGen, "avgGen");
        Intrinsics.checkNotNullParameter(solarRatio, "solarRatio");
        Intrinsics.checkNotNullParameter(projectLatitude, "projectLatitude");
        Intrinsics.checkNotNullParameter(projectLongitude, "projectLongitude");
        Intrinsics.checkNotNullParameter(costSystemAfterSubsidy, "costSystemAfterSubsidy");
        this.projectId = projId;
        this.capacity = capacity;
        this.highCapacity = highcapacity;
        this.projectState = projectState;
        this.userLatitude = userLatitude;
        this.userLongitude = userLongitude;
        this.yearChart = yearChart;
        // The lists are stored as given, not copied, so the caller and this model share them.
        this.yearArrFE = yearArrFE;
        this.monthArrFE = monthArrFE;
        this.monthChart = monthChart;
        this.name = name;
        this.paybackChart = paybackChart;
        this.costSolar = costSolar;
        this.savingMonth = savingMonth;
        this.estCost = estCost;
        this.estCostSubsidy = estCostSubsidy;
        this.avgGen = avgGen;
        this.payback = payback;
        this.solarRatio = solarRatio;
        this.projectLatitude = projectLatitude;
        this.projectLongitude = projectLongitude;
        this.sendEmail = sendEmail;
        this.costSystemAfterSubsidy = costSystemAfterSubsidy;
        this.inverterAcCapacity = inverterACCapacity;
    }

    public final int getSendEmail() {
        return this.sendEmail;
    }
    public final String getAvgGen() {
        return this.avgGen;
    }

    public final double getCapacity() {
        return this.capacity;
    }

    public final String getCostSystemAfterSubsidy() {
        return this.costSystemAfterSubsidy;
    }

    public final String getEstCost() {
        return this.estCost;
    }

    public final String getEstCostSubsidy() {
        return estCostSubsidy;
    }

    /**
     * Zero tells Android the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final double getHighCapacity() {
        return this.highCapacity;
    }

    public final double getInverterAcCapacity() {
        return inverterAcCapacity;
    }
    /**
     * Returns the stored list itself. Adding or removing entries through it changes this model,
     * including what equals, hashCode and writeToParcel see.
     */
    public final ArrayList<ChartEntry> getMonthArrFE() {
        return monthArrFE;
    }

    public final ArrayList<ChartEntry> getYearArrFE() {
        return yearArrFE;
    }

    public final double getPayback() {
        return payback;
    }

    public final String getPaybackChart() {
        return paybackChart;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getProjectState() {
        return projectState;
    }

    public final String getSavingMonth() {
        return savingMonth;
    }

    public final String getSolarRatio() {
        return solarRatio;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The doubles are
     * boxed so that Double.equals applies: NaN equals NaN but 0.0 differs from -0.0, which is
     * consistent with Double.hashCode.
     */
    @Override
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        if(!(other instanceof ProjectEstimationModel))
            return false;
        ProjectEstimationModel projectEstimationModel = (ProjectEstimationModel)other;
        if(!Intrinsics.areEqual(projectId, projectEstimationModel.projectId))
            return false;
        if(!Intrinsics.areEqual(Double.valueOf(capacity), Double.valueOf(projectEstimationModel.capacity)))
            return false;
        if(!Intrinsics.areEqual(Double.valueOf(highCapacity), Double.valueOf(projectEstimationModel.highCapacity)))
            return false;
        if(!Intrinsics.areEqual(projectState, projectEstimationModel.projectState))
            return false;
        if(!Intrinsics.areEqual(userLatitude, projectEstimationModel.userLatitude))
            return false;
        if(!Intrinsics.areEqual(userLongitude, projectEstimationModel.userLongitude))
            return false;
        if(!Intrinsics.areEqual(yearChart, projectEstimationModel.yearChart))
            return false;
        // ArrayList equality goes element by element in order, so the same chart entries in a
        // different order make two models unequal.
        if(!Intrinsics.areEqual(yearArrFE, projectEstimationModel.yearArrFE))
            return false;
        if(!Intrinsics.areEqual(monthArrFE, projectEstimationModel.monthArrFE))
            return false;
        if(!Intrinsics.areEqual(monthChart, projectEstimationModel.monthChart))
            return false;
        if(!Intrinsics.areEqual(name, projectEstimationModel.name))
            return false;
        if(!Intrinsics.areEqual(paybackChart, projectEstimationModel.paybackChart))
            return false;
        if(!Intrinsics.areEqual(Double.valueOf(costSolar), Double.valueOf(projectEstimationModel.costSolar)))
            return false;
        if(!Intrinsics.areEqual(savingMonth, projectEstimationModel.savingMonth))
            return false;
        if(!Intrinsics.areEqual(estCost, projectEstimationModel.estCost))
            return false;
        if(!Intrinsics.areEqual(estCostSubsidy, projectEstimationModel.estCostSubsidy))
            return false;
        if(!Intrinsics.areEqual(avgGen, projectEstimationModel.avgGen))
            return false;
        if(!Intrinsics.areEqual(Double.valueOf(payback), Double.valueOf(projectEstimationModel.payback)))
            return false;
        if(!Intrinsics.areEqual(solarRatio, projectEstimationModel.solarRatio))
            return false;
        if(!Intrinsics.areEqual(projectLatitude, projectEstimationModel.projectLatitude))
            return false;
        if(!Intrinsics.areEqual(projectLongitude, projectEstimationModel.projectLongitude))
            return false;
        // sendEmail is a primitive int, so it is compared directly without boxing.
        if(sendEmail != projectEstimationModel.sendEmail)
            return false;
        if(!Intrinsics.areEqual(costSystemAfterSubsidy, projectEstimationModel.costSystemAfterSubsidy))
            return false;
        if(!Intrinsics.areEqual(Double.valueOf(inverterAcCapacity), Double.valueOf(projectEstimationModel.inverterAcCapacity)))
            return false;
        return true;
    }

    /**
     * Folds each field into result as result*31 plus that field's hash, in the same order as
     * equals, so equal models hash equally. For example, a running result of 2 followed by a field
     * hash of 5 gives 2*31+5 = 67. Int overflow wraps and is part of the scheme.
     */
    @Override
    public int hashCode()
    {
        // hashCode is called on each object field directly, which relies on the constructor having
        // refused nulls.
        int result = projectId.hashCode();
        result = result*31+ Double.hashCode(capacity);
        result = result*31+ Double.hashCode(highCapacity);
        result = result*31+ projectState.hashCode();
        result = result*31+userLatitude.hashCode();
        result = result*31+userLongitude.hashCode();
        result = result*31+yearChart.hashCode();
        result = result*31+yearArrFE.hashCode();
        result = result*31+monthArrFE.hashCode();
        result = result*31+monthChart.hashCode();
        result = result*31+name.hashCode();
        result = result*31+paybackChart.hashCode();
        result = result*31+ Double.hashCode(costSolar);
        result = result*31+savingMonth.hashCode();
        result = result*31+estCost.hashCode();
        result = result*31+estCostSubsidy.hashCode();
        result = result*31+avgGen.hashCode();
        result = result*31+ Double.hashCode(payback);
        result = result*31+solarRatio.hashCode();
        result = result*31+projectLatitude.hashCode();
        result = result*31+projectLongitude.hashCode();
        // The int field adds its own value as its hash.
        result = result*31+sendEmail;
        result = result*31+costSystemAfterSubsidy.hashCode();
        result = result*31+ Double.hashCode(inverterAcCapacity);
        return result;
    }

    /**
     * Prints every field, labelling two of them projId and highcapacity. The lists print through
     * each entry's toString, so the text grows with chart size.
     */
    public String toString()
    {
        return "ProjectEstimationModel(projId="+projectId+", capacity="+capacity+", highcapacity="+highCapacity+", projectState="+projectState+", userLatitude="+userLatitude+", userLongitude="+userLongitude+", yearChart="+yearChart+", yearArrFE="+yearArrFE+", monthArrFE="+monthArrFE+", monthChart="+monthChart+", name="+name+", paybackChart="+paybackChart+", costSolar="+costSolar+", savingMonth="+savingMonth+", estCost="+estCost+", estCostSubsidy="+estCostSubsidy+", avgGen="+avgGen+", payback="+payback+", solarRatio="+solarRatio+", projectLatitude="+projectLatitude+", projectLongitude="+projectLongitude+", sendEmail="+sendEmail+", costSystemAfterSubsidy="+costSystemAfterSubsidy+", inverterAcCapacity="+inverterAcCapacity+")";
    }
    /**
     * Writes fields in the constructor's order. createFromParcel reads by position with no keys,
     * so any change of order or type here must be mirrored there, or every later field reads the
     * wrong bytes.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(projectId);
        out.writeDouble(capacity);
        out.writeDouble(highCapacity);
        out.writeString(projectState);
        out.writeString(userLatitude);
        out.writeString(userLongitude);
        out.writeString(yearChart);
        // Each list is written as its size followed by that many entries, each entry writing
        // itself. A list of three entries gives the int 3 and then three entry records, which
        // readChartEntries reads back using the same count.
        out.writeInt(yearArrFE.size());
        for(final ChartEntry chartEntry:yearArrFE)
            chartEntry.writeToParcel(out, flags);
        out.writeInt(monthArrFE.size());
        for(final ChartEntry chartEntry:monthArrFE)
            chartEntry.writeToParcel(out, flags);
        out.writeString(monthChart);
        out.writeString(name);
        out.writeString(paybackChart);
        out.writeDouble(costSolar);
        out.writeString(savingMonth);
        out.writeString(estCost);
        out.writeString(estCostSubsidy);
        out.writeString(avgGen);
        out.writeDouble(payback);
        out.writeString(solarRatio);
        out.writeString(projectLatitude);
        out.writeString(projectLongitude);
        out.writeInt(sendEmail);
        out.writeString(costSystemAfterSubsidy);
        out.writeDouble(inverterAcCapacity);
    }

    /**
     * Rebuilds a model from a parcel written by writeToParcel, one value per constructor argument.
     */
    private static final class ProjectEstimationModelCreator implements Parcelable.Creator<ProjectEstimationModel>
    {
        public final ProjectEstimationModel createFromParcel(Parcel parcel)
        {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates constructor arguments left to right, which is what makes these inline
            // reads line up with the written order. The two readChartEntries calls consume the
            // year list before the month list.
            return new ProjectEstimationModel(parcel.readString(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    readChartEntries(parcel),
                    readChartEntries(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readDouble());
        }

        // Reads a size-prefixed list of chart entries
        private static ArrayList<ChartEntry> readChartEntries(Parcel parcel)
        {
            // Reads the count written just before the list. A count of zero gives an empty list
            // and no entry reads, while a negative count makes the ArrayList constructor throw
            // before anything else is read.
            final int size = parcel.readInt();
            final ArrayList<ChartEntry> entries = new ArrayList<ChartEntry>(size);
            // Using != rather than < makes no difference here, because a negative count has
            // already thrown.
            for(int i=0;i!=size;i++)
                entries.add(ChartEntry.CREATOR.createFromParcel(parcel));
            return entries;
        }

        /**
         * Lets Android allocate a typed array when it unparcels several models; every slot starts
         * null.
         */
        public final ProjectEstimationModel[] newArray(int size)
        {
            return new ProjectEstimationModel[size];
        }
    }
    /**
     * Android finds a Parcelable's creator through this public static CREATOR field. Renaming or
     * removing it stops instances from being rebuilt from a parcel.
     */
    public static final Parcelable.Creator<ProjectEstimationModel> CREATOR = new ProjectEstimationModelCreator();
}
