/*
 * Wraps a list of inspection entries, each a numeric status paired with a name, read by Gson from
 * the "inspection_status" key. The outer class and the nested InspectionStatus each have a
 * no-argument constructor that goes through the mask constructor. A freshly built object therefore
 * has an empty list, or status 0 and an empty name, instead of nulls. The outer object parcels as
 * a count followed by each entry's int-then-string form, and its creator rebuilds the entries
 * through InspectionStatus.CREATOR in that order.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public final class InspectionDetailsResponse implements Parcelable {

    public static final Parcelable.Creator<InspectionDetailsResponse> CREATOR = new InspectionDetailsResponseCreator();

    @SerializedName("inspection_status")
    private final ArrayList<InspectionStatus> inspectionStatus;

    public InspectionDetailsResponse() {
        // Mask 1 sets the only bit, so the null list argument is ignored and a new empty ArrayList
        // is used; the marker is passed as null.
        this(null, 1, null);
    }

    public InspectionDetailsResponse(ArrayList<InspectionStatus> inspectionStatus) {
        // Because null is rejected here, the field is never null and hashCode, toString and
        // writeToParcel dereference it without checks.
        Intrinsics.checkNotNullParameter(inspectionStatus, "inspectionStatus");
        this.inspectionStatus = inspectionStatus;
    }

    // Uses the default value for each argument whose bit is set in mask
    public InspectionDetailsResponse(ArrayList inspectionStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : inspectionStatus);
    }

    public final ArrayList<InspectionStatus> getInspectionStatus() {
        return inspectionStatus;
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
        if (!(obj instanceof InspectionDetailsResponse)) {
            return false;
        }
        InspectionDetailsResponse inspectionDetailsResponse = (InspectionDetailsResponse) obj;
        if (!Intrinsics.areEqual(this.inspectionStatus, inspectionDetailsResponse.inspectionStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to ArrayList.hashCode, which folds each entry's hashCode in list order; an
        // empty list hashes to 1.
        return this.inspectionStatus.hashCode();
    }

    @Override
    public String toString() {
        return "InspectionDetailsResponse(inspectionStatus=" + this.inspectionStatus + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ArrayList<InspectionStatus> arrayList = this.inspectionStatus;
        // Size first, then each entry; the creator reads this count to know how many entries
        // follow.
        parcel.writeInt(arrayList.size());
        Iterator<InspectionStatus> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    /**
     * One entry of the outer list; the outer writeToParcel calls its writeToParcel directly, so
     * entries are stored inline without any class name in the parcel.
     */
    public static final class InspectionStatus implements Parcelable {

        public static final Parcelable.Creator<InspectionStatus> CREATOR = new InspectionStatusCreator();

        @SerializedName("name")
        private final String name;
        @SerializedName("status")
        private final int status;

        public InspectionStatus() {
            // Mask 3 has bits 1 and 2 set, so both defaults apply: status 0 and the empty string
            // for name.
            this(0, null, 3, null);
        }

        public InspectionStatus(int status, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.status = status;
            this.name = name;
        }

        // Uses the default value for each argument whose bit is set in mask
        public InspectionStatus(int status, String name, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the given status but replaces name with the empty string.
            this((mask & 1) != 0 ? 0 : status, (mask & 2) != 0 ? "" : name);
        }

        public final String getName() {
            return this.name;
        }

        public final int getStatus() {
            return this.status;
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
            if (!(obj instanceof InspectionStatus)) {
                return false;
            }
            InspectionStatus inspectionStatus = (InspectionStatus) obj;
            if (this.status != inspectionStatus.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, inspectionStatus.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: status 1 and name "A" give 65 + 1 * 31 = 96, since "A".hashCode() is 65.
            return this.name.hashCode() + (this.status * 31);
        }

        @Override
        public String toString() {
            return "InspectionStatus(status=" + this.status + ", name=" + this.name + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Int before string; createFromParcel reads in this same order, and swapping either
            // side would misread the stored data.
            parcel.writeInt(this.status);
            parcel.writeString(this.name);
        }

        private static final class InspectionStatusCreator implements Parcelable.Creator<InspectionStatus> {
            public InspectionStatusCreator() {
            }

            @Override
            public final InspectionStatus createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so readInt runs before readString,
                // matching the write order.
                return new InspectionStatus(parcel.readInt(), parcel.readString());
            }

            @Override
            public final InspectionStatus[] newArray(int size) {
                return new InspectionStatus[size];
            }
        }
    }

    private static final class InspectionDetailsResponseCreator implements Creator<InspectionDetailsResponse> {
        public InspectionDetailsResponseCreator() {
        }

        @Override
        public final InspectionDetailsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // Pre-sizes to the count read just above; a negative count makes the ArrayList
            // constructor throw.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                // Each call consumes one entry's int and string, leaving the parcel positioned at
                // the next entry.
                arrayList.add(InspectionStatus.CREATOR.createFromParcel(parcel));
            }
            return new InspectionDetailsResponse(arrayList);
        }

        @Override
        public final InspectionDetailsResponse[] newArray(int size) {
            return new InspectionDetailsResponse[size];
        }
    }
}
