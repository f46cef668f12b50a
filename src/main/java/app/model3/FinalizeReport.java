/*
 * Holds a cost summary: a lump-sum amount, an int flag, total and system cost strings, and a list
 * of CumulativeDetail rows, each with quantity, total cost and value strings. Gson fills both
 * types from the snake_case JSON keys in their annotations. Both are Parcelable: the outer
 * writeToParcel hands each row to CumulativeDetail.writeToParcel, and the outer CREATOR reads the
 * rows back through CumulativeDetail.CREATOR. Field order in writeToParcel and createFromParcel
 * must match exactly, since a Parcel carries no names. All reference fields are checked non-null
 * at construction, so the defaults are empty strings and empty lists.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public final class FinalizeReport implements Parcelable {

    @SerializedName("lumpsum_cost")
    private final double lumpsumCost;

    @SerializedName("is_lumpsumcost")
    private final int isLumpsumCost;

    @SerializedName("cumulative_details")
    private final ArrayList<CumulativeDetail> cumulativeDetails;

    @SerializedName("total_cost")
    private final String totalCost;

    @SerializedName("project_system_cost")
    private final String projectSystemCost;

    public FinalizeReport() {
        // Mask 31 sets the five bits 1, 2, 4, 8 and 16, giving 0.0, 0, an empty list and two empty
        // strings. Gson then overwrites only the keys the JSON contains.
        this(0.0d, 0, null, null, null, 31, null);
    }

    /**
     * The lump-sum and flag values are primitives and need no check, but a null for any of the
     * three reference arguments throws before any field is set.
     */
    public FinalizeReport(double lumpsumCost, int isLumpsumcost, ArrayList<CumulativeDetail> cumulativeDetails, String totalCost, String projectSystemCost) {
        Intrinsics.checkNotNullParameter(cumulativeDetails, "cumulativeDetails");
        Intrinsics.checkNotNullParameter(totalCost, "totalCost");
        Intrinsics.checkNotNullParameter(projectSystemCost, "projectSystemCost");
        this.lumpsumCost = lumpsumCost;
        this.isLumpsumCost = isLumpsumcost;
        this.cumulativeDetails = cumulativeDetails;
        this.totalCost = totalCost;
        this.projectSystemCost = projectSystemCost;
    }

    // Bits in mask select which arguments fall back to their defaults
    public FinalizeReport(double lumpsumCost, int isLumpsumcost, ArrayList cumulativeDetails, String totalCost, String projectSystemCost, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0.0d : lumpsumCost, (mask & 2) != 0 ? 0 : isLumpsumcost, (mask & 4) != 0 ? new ArrayList() : cumulativeDetails, (mask & 8) != 0 ? "" : totalCost, (mask & 16) != 0 ? "" : projectSystemCost);
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this report,
     * including its equals and hashCode results.
     */
    public final ArrayList<CumulativeDetail> getCumulativeDetails() {
        return this.cumulativeDetails;
    }

    public final String getProjectSystemCost() {
        return this.projectSystemCost;
    }

    public final String getTotalCost() {
        return this.totalCost;
    }

    public final int getIsLumpsumCost() {
        return this.isLumpsumCost;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FinalizeReport)) return false;
        FinalizeReport finalizeReport = (FinalizeReport) other;
        // Boxing to Double compares with Double.equals, so two NaN costs count as equal while 0.0
        // and -0.0 do not. This keeps equals consistent with Double.hashCode in hashCode.
        if (!Intrinsics.areEqual(Double.valueOf(this.lumpsumCost), Double.valueOf(finalizeReport.lumpsumCost))) return false;
        if (this.isLumpsumCost != finalizeReport.isLumpsumCost) return false;
        if (!Intrinsics.areEqual(this.cumulativeDetails, finalizeReport.cumulativeDetails)) return false;
        if (!Intrinsics.areEqual(this.totalCost, finalizeReport.totalCost)) return false;
        if (!Intrinsics.areEqual(this.projectSystemCost, finalizeReport.projectSystemCost)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. With every field at its
        // default the value is 961: Double.hashCode(0.0) is 0 and an empty list hashes to 1, so
        // ((((0*31+0)*31+1)*31+0)*31+0) = 961.
        return (((Double.hashCode(this.lumpsumCost) * 31 + this.isLumpsumCost) * 31 + this.cumulativeDetails.hashCode()) * 31 + this.totalCost.hashCode()) * 31 + this.projectSystemCost.hashCode();
    }

    @Override
    public String toString() {
        return "CommercialFinalizeReport(lumpsumCost=" + this.lumpsumCost + ", isLumpsumcost=" + this.isLumpsumCost + ", cumulativeDetails=" + this.cumulativeDetails
                + ", totalCost=" + this.totalCost + ", projectSystemCost=" + this.projectSystemCost + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(this.lumpsumCost);
        out.writeInt(this.isLumpsumCost);
        ArrayList<CumulativeDetail> arrayList = this.cumulativeDetails;
        // The row count precedes the rows so createFromParcel can size its list and stop after
        // exactly that many rows, leaving the two cost strings next in the parcel.
        out.writeInt(arrayList.size());
        Iterator<CumulativeDetail> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        // The strings come after the rows, so the reader must consume every row before reading
        // them.
        out.writeString(this.totalCost);
        out.writeString(this.projectSystemCost);
    }

    public static final Creator<FinalizeReport> CREATOR = new Creator<FinalizeReport>() {
        @Override
        public final FinalizeReport createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double lumpsumCost = parcel.readDouble();
            int isLumpsumcost = parcel.readInt();
            int detailCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(detailCount);
            for (int index = 0; index != detailCount; index++) {
                arrayList.add(CumulativeDetail.CREATOR.createFromParcel(parcel));
            }
            // Java evaluates arguments left to right, so the first readString becomes totalCost
            // and the second projectSystemCost, matching the write order.
            return new FinalizeReport(lumpsumCost, isLumpsumcost, arrayList, parcel.readString(), parcel.readString());
        }

        @Override
        public final FinalizeReport[] newArray(int size) {
            // Parcel uses this to build typed arrays of reports.
            return new FinalizeReport[size];
        }
    };

    /**
     * One row of the cumulative details list. All three values are kept as strings, as they arrive
     * in the JSON, and none can be null after construction.
     */
    public static final class CumulativeDetail implements Parcelable {

        @SerializedName("qty")
        private final String qty;

        @SerializedName("total_cost")
        private final String totalCost;

        @SerializedName("para_value")
        private final String paraValue;

        public CumulativeDetail() {
            // Mask 7 makes all three strings empty.
            this(null, null, null, 7, null);
        }

        public CumulativeDetail(String qty, String totalCost, String paraValue) {
            Intrinsics.checkNotNullParameter(qty, "qty");
            Intrinsics.checkNotNullParameter(totalCost, "totalCost");
            Intrinsics.checkNotNullParameter(paraValue, "paraValue");
            this.qty = qty;
            this.totalCost = totalCost;
            this.paraValue = paraValue;
        }

        // Bits in mask select which arguments fall back to their defaults
        public CumulativeDetail(String qty, String totalCost, String paraValue, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : qty, (mask & 2) != 0 ? "" : totalCost, (mask & 4) != 0 ? "" : paraValue);
        }

        public final String getParaValue() {
            return this.paraValue;
        }

        public final String getQty() {
            return this.qty;
        }

        public final String getTotalCost() {
            return this.totalCost;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CumulativeDetail)) return false;
            CumulativeDetail cumulativeDetail = (CumulativeDetail) other;
            if (!Intrinsics.areEqual(this.qty, cumulativeDetail.qty)) return false;
            if (!Intrinsics.areEqual(this.totalCost, cumulativeDetail.totalCost)) return false;
            if (!Intrinsics.areEqual(this.paraValue, cumulativeDetail.paraValue)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For three empty strings every hashCode is 0, so the result is 0.
            return (this.qty.hashCode() * 31 + this.totalCost.hashCode()) * 31 + this.paraValue.hashCode();
        }

        @Override
        public String toString() {
            return "CumulativeDetail(qty=" + this.qty + ", totalCost=" + this.totalCost + ", paraValue=" + this.paraValue + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Written in constructor order so createFromParcel can pass the three reads straight
            // to the constructor.
            out.writeString(this.qty);
            out.writeString(this.totalCost);
            out.writeString(this.paraValue);
        }

        public static final Creator<CumulativeDetail> CREATOR = new Creator<CumulativeDetail>() {
            @Override
            public final CumulativeDetail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CumulativeDetail(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final CumulativeDetail[] newArray(int size) {
                return new CumulativeDetail[size];
            }
        };
    }
}
