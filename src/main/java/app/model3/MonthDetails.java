/*
 * Holds one month's electricity bill details as two lists. One list of BillDetailDto is filled by
 * Gson from the ElectricityBillDetails key; the other, of BillDetail, sits beside it and can be
 * replaced through its setter. Both lists are non-null after construction, because the main
 * constructor and the setter reject null. The object travels as a Parcelable: the first list as a
 * count and its elements, then the second list the same way. createFromParcel reads them back in
 * that order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class MonthDetails implements Parcelable {
    @SerializedName("ElectricityBillDetails")
    private ArrayList<BillDetailDto> electricityBillDetails;
    /**
     * Carries no SerializedName, so Gson maps it under its own field name. It is not final, unlike
     * the first list's role as plain data, because the setter below reassigns it.
     */
    private ArrayList<BillDetail> electricityBillDetailsOffline;

    public static final Creator<MonthDetails> CREATOR = new Creator<MonthDetails>() {
        public MonthDetails createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The first list is read first because writeToParcel writes it first. If the two
            // blocks were swapped on one side only, each list's count would be read from bytes of
            // the other.
            int size = in.readInt();
            ArrayList electricityBillDetails = new ArrayList(size);
            for (int i = 0; i != size; i++) {
                electricityBillDetails.add(BillDetailDto.CREATOR.createFromParcel(in));
            }
            int size2 = in.readInt();
            ArrayList electricityBillDetailsOffline = new ArrayList(size2);
            // Counts and elements of the second list follow directly after the last element of the
            // first.
            for (int i = 0; i != size2; i++) {
                electricityBillDetailsOffline.add(BillDetail.CREATOR.createFromParcel(in));
            }
            return new MonthDetails(electricityBillDetails, electricityBillDetailsOffline);
        }

        public MonthDetails[] newArray(int size) {
            return new MonthDetails[size];
        }
    };

    public MonthDetails() {
        // Mask 3 defaults both lists to new empty ones.
        this(null, null, 3, null);
    }

    public MonthDetails(ArrayList<BillDetailDto> electricityBillDetails, ArrayList<BillDetail> electricityBillDetailsOffline) {
        Intrinsics.checkNotNullParameter(electricityBillDetails, "electricityBillDetails");
        Intrinsics.checkNotNullParameter(electricityBillDetailsOffline, "electricityBillDetailsOffline");
        this.electricityBillDetails = electricityBillDetails;
        this.electricityBillDetailsOffline = electricityBillDetailsOffline;
    }

    public MonthDetails(ArrayList electricityBillDetails, ArrayList electricityBillDetailsOffline,
                        int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 picks the default for the first list and bit 2 for the second. Each default is a
        // fresh list, so defaulted instances never share one.
        this((i & 1) != 0 ? new ArrayList() : electricityBillDetails, (i & 2) != 0 ? new ArrayList() : electricityBillDetailsOffline);
    }

    public final ArrayList<BillDetailDto> getElectricityBillDetails() {
        return this.electricityBillDetails;
    }

    /**
     * Stores the passed reference rather than a copy, so later changes to the caller's list show
     * through this object. A null argument throws and leaves the old list in place.
     */
    public final void setElectricityBillDetailsOffline(ArrayList<BillDetail> parcelAbleData) {
        Intrinsics.checkNotNullParameter(parcelAbleData, "<set-?>");
        this.electricityBillDetailsOffline = parcelAbleData;
    }

    public final ArrayList<BillDetail> getElectricityBillDetailsOffline() {
        return this.electricityBillDetailsOffline;
    }

    public String toString() {
        return "MonthDetails(electricityBillDetails=" + this.electricityBillDetails + ", electricityBillDetailsOffline=" + this.electricityBillDetailsOffline + ")";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList electricityBillDetails = this.electricityBillDetails;
        // The count precedes the elements so the reader can size its list and stop its loop.
        parcel.writeInt(electricityBillDetails.size());
        Iterator loop_1_iterator = electricityBillDetails.iterator();
        while (loop_1_iterator.hasNext()) {
            ((BillDetailDto) loop_1_iterator.next()).writeToParcel(parcel, flags);
        }
        ArrayList electricityBillDetailsOffline = this.electricityBillDetailsOffline;
        parcel.writeInt(electricityBillDetailsOffline.size());
        Iterator loop_2_iterator = electricityBillDetailsOffline.iterator();
        while (loop_2_iterator.hasNext()) {
            ((BillDetail) loop_2_iterator.next()).writeToParcel(parcel, flags);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonthDetails)) {
            return false;
        }
        MonthDetails monthDetails = (MonthDetails) other;
        if (!Intrinsics.areEqual(this.electricityBillDetails, monthDetails.electricityBillDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.electricityBillDetailsOffline, monthDetails.electricityBillDetailsOffline)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The default instance has two empty lists, each hashing to 1, which gives 1*31+1 = 32.
        return (this.electricityBillDetails.hashCode() * 31) + this.electricityBillDetailsOffline.hashCode();
    }
}
