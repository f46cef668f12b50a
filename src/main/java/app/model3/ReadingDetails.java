/*
 * Holds two lists of readings: one filled from the JSON key "ReadingDetails" and one of LoginModel
 * entries kept beside it, both carried as a Parcelable. In the parcel each list is a count
 * followed by that many elements, with the ReadingDetail list first. CREATOR reads the counts and
 * elements back in that order and builds new lists. The getters return the stored lists
 * themselves, so a caller that adds to them changes this object, and setReadingDetailsOffline
 * swaps the second list for another reference.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class ReadingDetails implements Parcelable {

    @com.google.gson.annotations.SerializedName("ReadingDetails")
    private ArrayList<ReadingDetail> readingDetails;
    /**
     * Has no SerializedName, so Gson maps it under its own field name.
     */
    private ArrayList<LoginModel> readingDetailsOffline;

    public static final Parcelable.Creator<ReadingDetails> CREATOR = new Parcelable.Creator<ReadingDetails>() {
        @Override
        public final ReadingDetails createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            // Each count sets the initial capacity and is then counted down to zero, reading one
            // element per step. A count of 0 gives an empty list, and a negative count makes the
            // ArrayList constructor throw.
            int l = in.readInt();
            ArrayList arrayList = new ArrayList(l);
            while (l != 0) {
                arrayList.add(ReadingDetail.CREATOR.createFromParcel(in));
                l--;
            }
            int l1 = in.readInt();
            ArrayList arrayList2 = new ArrayList(l1);
            while (l1 != 0) {
                arrayList2.add(LoginModel.CREATOR.createFromParcel(in));
                l1--;
            }
            return new ReadingDetails(arrayList, arrayList2);
        }

        @Override
        public final ReadingDetails[] newArray(int size) {
            return new ReadingDetails[size];
        }
    };

    /**
     * Mask 3 gives each instance two new empty lists of its own instead of null.
     */
    public ReadingDetails() {
        this(null, null, 3, null);
    }

    public ReadingDetails(ArrayList<ReadingDetail> readingDetails, ArrayList<LoginModel> readingDetailsOffline) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readingDetails, "readingDetails");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readingDetailsOffline, "readingDetailsOffline");
        this.readingDetails = readingDetails;
        this.readingDetailsOffline = readingDetailsOffline;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public ReadingDetails(ArrayList readingDetails, ArrayList readingDetailsOffline, int i, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        this(
                ((i & 1) != 0 ? new ArrayList<ReadingDetail>() : readingDetails), ((i & 2) != 0 ? new ArrayList<LoginModel>() : readingDetailsOffline));
    }

    public final ArrayList<ReadingDetail> getReadings() {
        return this.readingDetails;
    }

    public final ArrayList<LoginModel> getOfflineReadings() {
        return this.readingDetailsOffline;
    }

    public final void setReadingDetailsOffline(ArrayList<LoginModel> readingDetails) {
        // A null list is rejected, which keeps the non-null rule that hashCode and writeToParcel
        // depend on when they call methods on this field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readingDetails, "<set-?>");
        this.readingDetailsOffline = readingDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadingDetails)) {
            return false;
        }

        ReadingDetails readingDetails = (ReadingDetails) other;

        // Lists compare by their elements in order, so two objects with equal readings in the same
        // sequence are equal even if they hold different list instances.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.readingDetails, readingDetails.readingDetails)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.readingDetailsOffline, readingDetails.readingDetailsOffline)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.readingDetails.hashCode();
        return result * 31 + this.readingDetailsOffline.hashCode();
    }

    @Override
    public String toString() {
        return "ReadingDetails(readingDetails=" + this.readingDetails + ", readingDetailsOffline=" + this.readingDetailsOffline + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        ArrayList arrayList = this.readingDetails;
        // The size must be written before the elements, because createFromParcel uses it to know
        // how many ReadingDetail entries to read before the LoginModel count begins.
        out.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ReadingDetail) it.next()).writeToParcel(out, i);
        }
        ArrayList arrayList2 = this.readingDetailsOffline;
        out.writeInt(arrayList2.size());
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ((LoginModel) it2.next()).writeToParcel(out, i);
        }
    }
}
