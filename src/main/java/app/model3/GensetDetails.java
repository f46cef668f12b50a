/*
 * Holds two genset lists: gensetDetails, which Gson reads from the JSON key GensetDetails, and
 * gensetDetailsOffline, which has no annotation and so maps to its own field name. Both lists are
 * non-null on every construction path and after the setter. Both feed equals, hashCode and the
 * parcel, where they are written as two count-prefixed lists with gensetDetails first. The offline
 * list can be replaced after construction, which changes the hash of an object already stored in a
 * hash-based collection.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class GensetDetails implements Parcelable {
    @SerializedName("GensetDetails")
    private ArrayList<GenSetDetailResponse> gensetDetails;
    private ArrayList<GensetDetail> gensetDetailsOffline;

    public GensetDetails() {
        // Mask 3 sets both bits, so each list starts as a new empty ArrayList, and a key missing
        // from the JSON leaves its list empty rather than null.
        this(null, null, 3, null);
    }
    public GensetDetails(ArrayList<GenSetDetailResponse> gensetDetails, ArrayList<GensetDetail> gensetDetailsOffline) {
        Intrinsics.checkNotNullParameter(gensetDetails, "gensetDetails");
        Intrinsics.checkNotNullParameter(gensetDetailsOffline, "gensetDetailsOffline");
        this.gensetDetails = gensetDetails;
        this.gensetDetailsOffline = gensetDetailsOffline;
    }

    public GensetDetails(ArrayList gensetDetails, ArrayList gensetDetailsOffline, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : gensetDetails, (mask & 2) != 0 ? new ArrayList() : gensetDetailsOffline);
    }

    /**
     * Returns the live JSON-backed list, not a copy.
     */
    public final ArrayList<GenSetDetailResponse> getGenSets() {
        return this.gensetDetails;
    }

    public final ArrayList<GensetDetail> getOfflineGenSets() {
        return this.gensetDetailsOffline;
    }

    /**
     * Replaces the offline list reference and rejects null. Because this field takes part in
     * equals and hashCode, calling the setter on an object used as a map key or set element leaves
     * it unfindable there.
     */
    public final void setGensetDetailsOffline(ArrayList<GensetDetail> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.gensetDetailsOffline = arrayList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GensetDetails)) {
            return false;
        }
        GensetDetails gensetDetails = (GensetDetails) obj;
        if (!Intrinsics.areEqual(this.gensetDetails, gensetDetails.gensetDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gensetDetailsOffline, gensetDetails.gensetDetailsOffline)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equals 31 * gensetDetails.hashCode() + gensetDetailsOffline.hashCode(). With both lists
        // empty, each hashes to 1, so the result is 32.
        return this.gensetDetailsOffline.hashCode() + (this.gensetDetails.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "GensetDetails(gensetDetails=" + this.gensetDetails + ", gensetDetailsOffline=" + this.gensetDetailsOffline + ")";
    }

    /**
     * The two lists are written one after the other, each as its size followed by each element's
     * own payload. createFromParcel reads them in the same order, so swapping the two blocks would
     * read offline entries as online ones.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<GenSetDetailResponse> arrayList = this.gensetDetails;
        out.writeInt(arrayList.size());
        Iterator<GenSetDetailResponse> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        ArrayList<GensetDetail> arrayList2 = this.gensetDetailsOffline;
        out.writeInt(arrayList2.size());
        Iterator<GensetDetail> it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            it2.next().writeToParcel(out, flags);
        }
    }

    public final static Parcelable.Creator<GensetDetails> CREATOR = new Parcelable.Creator<GensetDetails>() {
        @Override
        public final GensetDetails createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int detailCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(detailCount);
            // Each loop runs until i equals the count read just before it, so each list consumes
            // exactly as many records as were written.
            for (int i = 0; i != detailCount; i++) {
                arrayList.add(GenSetDetailResponse.CREATOR.createFromParcel(parcel));
            }
            int offlineCount = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(offlineCount);
            for (int i = 0; i != offlineCount; i++) {
                arrayList2.add(GensetDetail.CREATOR.createFromParcel(parcel));
            }
            return new GensetDetails(arrayList, arrayList2);
        }

        @Override
        public final GensetDetails[] newArray(int size) {
            return new GensetDetails[size];
        }
    };
}
