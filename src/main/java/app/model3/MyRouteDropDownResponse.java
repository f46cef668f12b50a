/*
 * Holds four lists of filter options decoded from JSON by Gson and carries them between Android
 * components as a Parcelable. Each list goes into the parcel as a count followed by that many
 * FilterOption records, always in the order reasons, routeStatus, routeDate, coworker.
 * createFromParcel reads them back in that same order, so the two methods must change together.
 * The four-argument constructor rejects null lists, so the getters never return null.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyRouteDropDownResponse implements Parcelable {

    @SerializedName("reasons")
    private final ArrayList<FilterOption> reasons;

    @SerializedName("route_status")
    private final ArrayList<FilterOption> routeStatus;

    @SerializedName("route_date")
    private final ArrayList<FilterOption> routeDate;

    @SerializedName("coworker")
    private final ArrayList<FilterOption> coworker;

    public MyRouteDropDownResponse() {
        // Mask 15 sets all four bits, so each list becomes its own new empty ArrayList rather than
        // a shared instance.
        this(null, null, null, null, 15, null);
    }

    public MyRouteDropDownResponse(ArrayList<FilterOption> reasons, ArrayList<FilterOption> routeStatus, ArrayList<FilterOption> routeDate, ArrayList<FilterOption> coworker) {
        Intrinsics.checkNotNullParameter(reasons, "reasons");
        Intrinsics.checkNotNullParameter(routeStatus, "routeStatus");
        Intrinsics.checkNotNullParameter(routeDate, "routeDate");
        Intrinsics.checkNotNullParameter(coworker, "coworker");
        this.reasons = reasons;
        this.routeStatus = routeStatus;
        this.routeDate = routeDate;
        this.coworker = coworker;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MyRouteDropDownResponse(ArrayList reasons, ArrayList routeStatus, ArrayList routeDate, ArrayList coworker, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : reasons, (mask & 2) != 0 ? new ArrayList() : routeStatus, (mask & 4) != 0 ? new ArrayList() : routeDate, (mask & 8) != 0 ? new ArrayList() : coworker);
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this
     * object, including its equals and hashCode results.
     */
    public final ArrayList<FilterOption> getCoworker() {
        return this.coworker;
    }

    public final ArrayList<FilterOption> getReasons() {
        return this.reasons;
    }

    public final ArrayList<FilterOption> getRouteDate() {
        return this.routeDate;
    }

    public final ArrayList<FilterOption> getRouteStatus() {
        return this.routeStatus;
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MyRouteDropDownResponse> CREATOR = new Parcelable.Creator<MyRouteDropDownResponse>() {
        @Override
        public MyRouteDropDownResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count written by writeToParcel sizes the list up front; a negative count makes
            // the ArrayList constructor throw IllegalArgumentException before the loop runs.
            int reasonsCount = parcel.readInt();
            ArrayList reasons = new ArrayList(reasonsCount);
            for (int i = 0; i != reasonsCount; i++) {
                // Each element consumes exactly the bytes FilterOption wrote for itself; if they
                // differ, every later count and list in this parcel is read from the wrong
                // position.
                reasons.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int routeStatusCount = parcel.readInt();
            ArrayList routeStatus = new ArrayList(routeStatusCount);
            for (int i = 0; i != routeStatusCount; i++) {
                routeStatus.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int routeDateCount = parcel.readInt();
            ArrayList routeDate = new ArrayList(routeDateCount);
            for (int i = 0; i != routeDateCount; i++) {
                routeDate.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int coworkerCount = parcel.readInt();
            ArrayList coworker = new ArrayList(coworkerCount);
            for (int i = 0; i != coworkerCount; i++) {
                coworker.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Example: reasons with two options and three empty lists arrive as 2, two option
            // records, 0, 0, 0, and come back as one two-element list and three empty lists.
            return new MyRouteDropDownResponse(reasons, routeStatus, routeDate, coworker);
        }

        @Override
        public MyRouteDropDownResponse[] newArray(int i) {
            return new MyRouteDropDownResponse[i];
        }
    };

    /**
     * Compares the four lists in order with list equality, so two objects match only when each
     * list has equal elements in the same order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRouteDropDownResponse)) {
            return false;
        }
        MyRouteDropDownResponse myRouteDropDownResponse = (MyRouteDropDownResponse) obj;
        if (!Intrinsics.areEqual(this.reasons, myRouteDropDownResponse.reasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeStatus, myRouteDropDownResponse.routeStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeDate, myRouteDropDownResponse.routeDate)) {
            return false;
        }
        return Intrinsics.areEqual(this.coworker, myRouteDropDownResponse.coworker);
    }

    public int hashCode() {
        // Folds the four list hash codes with multiplier 31; an all-empty object gives
        // ((1*31+1)*31+1)*31+1 = 30784, since an empty ArrayList hashes to 1.
        return (((((this.reasons.hashCode() * 31) + this.routeStatus.hashCode()) * 31) + this.routeDate.hashCode()) * 31) + this.coworker.hashCode();
    }

    @Override
    public String toString() {
        return "MyRouteDropDownResponse(reasons=" + this.reasons + ", routeStatus=" + this.routeStatus + ", routeDate=" + this.routeDate + ", coworker=" + this.coworker + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<FilterOption> arrayList = this.reasons;
        // Writing the size first is what lets createFromParcel know how many elements belong to
        // this list before the next list's count starts.
        parcel.writeInt(arrayList.size());
        for (FilterOption filterOption : arrayList) {
            filterOption.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList2 = this.routeStatus;
        parcel.writeInt(arrayList2.size());
        for (FilterOption filterOption2 : arrayList2) {
            filterOption2.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList3 = this.routeDate;
        parcel.writeInt(arrayList3.size());
        for (FilterOption filterOption3 : arrayList3) {
            filterOption3.writeToParcel(parcel, i);
        }
        ArrayList<FilterOption> arrayList4 = this.coworker;
        parcel.writeInt(arrayList4.size());
        for (FilterOption filterOption4 : arrayList4) {
            filterOption4.writeToParcel(parcel, i);
        }
    }
}
