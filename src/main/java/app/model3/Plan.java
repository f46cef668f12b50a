/*
 * Describes a pricing plan parsed from JSON: a price, minimum and maximum user counts, and a
 * default-selected value, all as ints. The object is immutable and only exposes getters. For
 * Parcel transfer, the four ints are written in declaration order and read back by the creator in
 * the same order.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class Plan implements Parcelable {
    public static final Parcelable.Creator<Plan> CREATOR = new PlanCreator();
    @SerializedName("plan_price")
    private final int planPrice;
    @SerializedName("minimum_user")
    private final int minimumUser;
    @SerializedName("maximum_user")
    private final int maximumUser;
    /**
     * Stored as an int, not a boolean. The shown code does not limit its range.
     */
    @SerializedName("default_selected")
    private final int defaultSelected;

    /**
     * No range checks are made, so for example minimumUser may exceed maximumUser.
     */
    public Plan(int planPrice, int minimumUser, int maximumUser, int defaultSelected) {
        this.planPrice = planPrice;
        this.minimumUser = minimumUser;
        this.maximumUser = maximumUser;
        this.defaultSelected = defaultSelected;
    }

    // Default constructor with default values
    public Plan() {
        // Every value defaults to zero.
        this(0, 0, 0, 0);
    }

    public final int getDefaultSelected() {
        return defaultSelected;
    }

    public final int getMaximumUser() {
        return maximumUser;
    }

    public final int getMinimumUser() {
        return minimumUser;
    }

    public final int getPlanPrice() {
        return planPrice;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Plan)) {
            return false;
        } else {
            Plan that = (Plan)other;
            if (this.planPrice != that.planPrice) {
                return false;
            } else if (this.minimumUser != that.minimumUser) {
                return false;
            } else if (this.maximumUser != that.maximumUser) {
                return false;
            } else {
                return this.defaultSelected == that.defaultSelected;
            }
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself. For example, price 100, min 1, max 10 and
        // default 5 give 100*31+1 = 3101, then 3101*31+10 = 96141, then 96141*31+5 = 2980376.
        int result = Integer.hashCode(this.planPrice);
        result = result * 31 + Integer.hashCode(this.minimumUser);
        result = result * 31 + Integer.hashCode(this.maximumUser);
        return result * 31 + Integer.hashCode(this.defaultSelected);
    }

    public String toString() {
        return "Plan(planPrice=" + this.planPrice + ", minimumUser=" + this.minimumUser + ", maximumUser=" + this.maximumUser + ", defaultSelected=" + this.defaultSelected + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is price, minimum, maximum, default, and the four readInt calls in the
        // creator must follow it.
        out.writeInt(this.planPrice);
        out.writeInt(this.minimumUser);
        out.writeInt(this.maximumUser);
        out.writeInt(this.defaultSelected);
    }


    private static final class PlanCreator implements Parcelable.Creator<Plan> {
        public Plan createFromParcel(Parcel caller) {
            Intrinsics.checkNotNullParameter(caller, "parcel");
            // The four readInt arguments are evaluated left to right, so they fill the constructor
            // parameters in the same order they were written.
            return new Plan(caller.readInt(), caller.readInt(), caller.readInt(), caller.readInt());
        }

        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    }
}
