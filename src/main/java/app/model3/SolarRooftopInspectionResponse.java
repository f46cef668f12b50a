/*
 * Carries a list of inspection results with a page count and two lists of FilterOption entries.
 * Gson builds it from the JSON keys shown, and it can be written to and read from an Android
 * Parcel. The parcel is flat: pageCount first, then for each of the three lists its size followed
 * by its items written inline, and CREATOR reads the same sequence back. equals, hashCode and
 * toString use all four fields.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.FilterOption;
import kotlin.jvm.internal.Intrinsics;
import app.model.SolarRooftopInspectionModel;

@SuppressLint("ParcelCreator")
public final class SolarRooftopInspectionResponse implements Parcelable {
    @SerializedName("page_count")
    private final int pageCount;

    @SerializedName("result")
    private final ArrayList<SolarRooftopInspectionModel> result;

    @SerializedName("coworkerlist")
    private final ArrayList<FilterOption> coworkerList;

    @SerializedName("installerInsList")
    private ArrayList<FilterOption> installerInsList;

    /**
     * The three empty lists pass the constructor's checks, and pageCount starts at zero.
     */
    public SolarRooftopInspectionResponse() {
        this(0, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    /**
     * The parameter order is results, installer list, coworker list, which differs from the order
     * the fields are declared in. The no-argument constructor and CREATOR both pass arguments in
     * this order. The lists are kept by reference.
     */
    public SolarRooftopInspectionResponse(int pageCount, ArrayList<SolarRooftopInspectionModel> list, ArrayList<FilterOption> installerInspectionList, ArrayList<FilterOption> coworkerList) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(installerInspectionList, "installerInspectionList");
        Intrinsics.checkNotNullParameter(coworkerList, "coworkerList");
        this.pageCount = pageCount;
        this.result = list;
        this.installerInsList = installerInspectionList;
        this.coworkerList = coworkerList;
    }

    public final ArrayList<FilterOption> getCoworkerList() {
        return this.coworkerList;
    }

    public final ArrayList<FilterOption> getInstallerInsList() {
        return this.installerInsList;
    }

    public final ArrayList<SolarRooftopInspectionModel> getResult() {
        return this.result;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolarRooftopInspectionResponse)) {
            return false;
        }

        SolarRooftopInspectionResponse other = (SolarRooftopInspectionResponse) obj;
        if (this.pageCount != other.pageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerInsList, other.installerInsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coworkerList, other.coworkerList)) {
            return false;
        }
        return true;
    }

    /**
     * Example: pageCount 2 and three empty lists (each hashes to 1) give 2, then 31*2+1=63,
     * 31*63+1=1954, and 31*1954+1=60575.
     */
    public int hashCode() {
        int result = this.pageCount;
        result = (31 * result) + this.result.hashCode();
        result = (31 * result) + this.installerInsList.hashCode();
        result = (31 * result) + this.coworkerList.hashCode();
        return result;
    }

    public String toString() {
        return "SolarRooftopInspectionResponse(pageCount=" + this.pageCount + ", list=" + this.result + ", installerInspectionList=" + this.installerInsList + ", coworkerList=" + this.coworkerList + ")";
    }

    /**
     * The sequence is pageCount, result size and items, installer size and items, then coworker
     * size and items. CREATOR depends on this exact order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pageCount);
        ArrayList<SolarRooftopInspectionModel> results = this.result;
        out.writeInt(results.size());
        for (SolarRooftopInspectionModel solarRooftopInspectionModel : results) {
            solarRooftopInspectionModel.writeToParcel(out, flags);
        }

        ArrayList<FilterOption> installers = this.installerInsList;
        out.writeInt(installers.size());

        for (FilterOption filterOption : installers) {
            filterOption.writeToParcel(out, flags);
        }

        ArrayList<FilterOption> coworkers = this.coworkerList;
        out.writeInt(coworkers.size());

        for (FilterOption f : coworkers) {
            f.writeToParcel(out, flags);
        }
    }

    public static final Creator<SolarRooftopInspectionResponse> CREATOR = new Creator<>() {
        @Override
        public SolarRooftopInspectionResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each list is rebuilt by reading its count and then that many items through the
            // element type's CREATOR. A zero count gives an empty list.
            int pageCount = parcel.readInt();
            int resultCount = parcel.readInt();

            ArrayList<SolarRooftopInspectionModel> results = new ArrayList<>(resultCount);
            for (int i = 0; i != resultCount; i++) {
                results.add(SolarRooftopInspectionModel.CREATOR.createFromParcel(parcel));
            }

            // No capacity hint is given here, unlike the results list; the list grows as items are
            // added.
            ArrayList<FilterOption> installerList = new ArrayList<>();
            int installerListSize = parcel.readInt();

            for (int i = 0; i != installerListSize; i++) {
                installerList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            ArrayList<FilterOption> coworkers = new ArrayList<>();
            int coworkerCount = parcel.readInt();
            for (int i = 0; i != coworkerCount; i++) {
                coworkers.add(FilterOption.CREATOR.createFromParcel(parcel));
            }

            // The arguments follow the constructor's order, so installerList goes into
            // installerInsList and coworkers into coworkerList.
            return new SolarRooftopInspectionResponse(pageCount, results, installerList, coworkers);
        }

        public SolarRooftopInspectionResponse[] newArray(int i) {
            return new SolarRooftopInspectionResponse[i];
        }
    };
}
