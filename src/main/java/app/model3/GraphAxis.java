/*
 * Holds one pair of long coordinates read from the JSON keys "x" and "y", compared by value and
 * parcelled as two longs in x-then-y order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class GraphAxis implements Parcelable {

    @SerializedName("x")
    private final long axisX;

    @SerializedName("y")
    private final long axisY;
    public static final Parcelable.Creator<GraphAxis> CREATOR = new Parcelable.Creator<GraphAxis>() {
        @Override // android.os.Parcelable.Creator
        public GraphAxis createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads x first and then y, the same order writeToParcel uses; swapping the order on
            // either side alone transposes the point.
            return new GraphAxis(parcel.readLong(), parcel.readLong());
        }

        @Override // android.os.Parcelable.Creator
        public GraphAxis[] newArray(int size) {
            return new GraphAxis[size];
        }
    };

    public GraphAxis() {
        // Mask 3 sets bits 0 and 1, so both coordinates default to 0.
        this(0L, 0L, 3, null);
    }

    public GraphAxis(long axisX, long axisY) {
        this.axisX = axisX;
        this.axisY = axisY;
    }

    // Arguments whose bit is set in mask are replaced by 0.
    public GraphAxis(long axisX, long axisY, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : axisX, (mask & 2) != 0 ? 0L : axisY);
    }

    public final long getAxisX() {
        return this.axisX;
    }

    public final long getAxisY() {
        return this.axisY;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GraphAxis)) {
            return false;
        }
        GraphAxis graphAxis = (GraphAxis) obj;
        if (this.axisX != graphAxis.axisX) {
            return false;
        }
        return this.axisY == graphAxis.axisY;
    }

    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of each value. For x = 1 and y = 2 both
        // hashes equal the values, giving 1 * 31 + 2 = 33.
        return (Long.hashCode(this.axisX) * 31) + Long.hashCode(this.axisY);
    }

    public String toString() {
        return "GraphAxis(x=" + this.axisX + ", y=" + this.axisY + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeLong(this.axisX);
        parcel.writeLong(this.axisY);
    }
}
