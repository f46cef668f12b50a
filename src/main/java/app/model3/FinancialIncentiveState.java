/*
 * Pairs a state name with a selection flag, read from JSON keys state and isSelected, and passes
 * them between screens as a Parcelable. Only selected can change after construction, through
 * setSelected. Because equals and hashCode include the flag, flipping it on an instance stored in
 * a hash-based collection leaves that instance under its old hash.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class FinancialIncentiveState implements Parcelable {

    public static final Parcelable.Creator<FinancialIncentiveState> CREATOR = new FinancialIncentiveStateCreator();

    @SerializedName("state")
    private final String state;

    @SerializedName("isSelected")
    private boolean selected;

    public FinancialIncentiveState() {
        // Mask 3 sets both bits, so state becomes an empty string and selected becomes false.
        this(null, false, 3, null);
    }

    public FinancialIncentiveState(String state, boolean selected) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.selected = selected;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public FinancialIncentiveState(String state, boolean selected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : state, (mask & 2) != 0 ? false : selected);
    }

    public final String getState() {
        return this.state;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private static final class FinancialIncentiveStateCreator implements Creator<FinancialIncentiveState> {
        @Override
        public final FinancialIncentiveState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
            // Any non-zero int reads back as true.
            return new FinancialIncentiveState(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final FinancialIncentiveState[] newArray(int i) {
            return new FinancialIncentiveState[i];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinancialIncentiveState)) {
            return false;
        }
        FinancialIncentiveState financialIncentiveState = (FinancialIncentiveState) obj;
        return Intrinsics.areEqual(this.state, financialIncentiveState.state) && this.selected == financialIncentiveState.selected;
    }

    @Override
    public int hashCode() {
        int hashCode = this.state.hashCode();
        boolean z = this.selected;
        if (z) {
            z = true;
        }
        // The hash is the state hash times 31, plus 1 when selected and 0 otherwise. For state "A"
        // (hash 65) with selected true, that is 65 * 31 + 1 = 2016.
        return (hashCode * 31) + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FinancialIncentiveStateList(state=" + this.state + ", isSelected=" + this.selected + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the string first and then the flag as an int, and createFromParcel reads them in
        // this order.
        parcel.writeString(this.state);
        parcel.writeInt(this.selected ? 1 : 0);
    }
}
