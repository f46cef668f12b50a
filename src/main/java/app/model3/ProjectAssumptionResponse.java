/*
 * Holds eight project cost and rate figures, all kept as strings, which Gson fills from the JSON
 * keys in the SerializedName annotations and which pass between Android components as a
 * Parcelable. Every field is non-null once constructed, because the main constructor checks each
 * one and the mask constructor substitutes "" where its bits ask. writeToParcel writes the eight
 * strings in declaration order, and CREATOR reads them back in that order straight into the
 * constructor's parameter positions. Reordering a field therefore means changing the write, the
 * read and the constructor signature together. equals, hashCode and toString each cover all eight
 * fields.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public class ProjectAssumptionResponse implements Parcelable {
    @SerializedName("om_cost")
    private final String omCost;
    @SerializedName("escalation_om")
    private final String escalationOm;
    @SerializedName("debt")
    private final String debt;
    @SerializedName("interest_rate")
    private final String interestRate;
    @SerializedName("insurance_cost")
    private final String insuranceCost;
    @SerializedName("rate_of_desp_10")
    private final String rateOfDesp10;
    @SerializedName("rate_of_desp_15")
    private final String rateOfDesp15;
    @SerializedName("rate_of_acc_desp")
    private final String rateOfAccDesp;

    public static final Creator<ProjectAssumptionResponse> CREATOR = new Creator<ProjectAssumptionResponse>() {
        @Override
        public ProjectAssumptionResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the eight readString calls consume the
            // parcel in order and land in omCost through rateOfAccDesp; any string stored as null
            // fails the constructor check.
            return new ProjectAssumptionResponse(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public ProjectAssumptionResponse[] newArray(int i) {
            return new ProjectAssumptionResponse[i];
        }
    };

    public ProjectAssumptionResponse() {
        // Mask 255 has all eight low bits set, so every field becomes "" and none of the nulls
        // reach the null checks.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public ProjectAssumptionResponse(String omCost, String escalationOm, String debt, String interestRate,
                        String insuranceCost, String rateOfDesp10, String rateOfDesp15, String rateOfAccDesp) {
        // Every argument is checked before any field is assigned, so a null in any position makes
        // construction throw and no instance is returned.
        Intrinsics.checkNotNullParameter(omCost, "omCost");
        Intrinsics.checkNotNullParameter(escalationOm, "escalationOm");
        Intrinsics.checkNotNullParameter(debt, "debt");
        Intrinsics.checkNotNullParameter(interestRate, "interestRate");
        Intrinsics.checkNotNullParameter(insuranceCost, "insuranceCost");
        Intrinsics.checkNotNullParameter(rateOfDesp10, "rateOfDesp10");
        Intrinsics.checkNotNullParameter(rateOfDesp15, "rateOfDesp15");
        Intrinsics.checkNotNullParameter(rateOfAccDesp, "rateOfAccDesp");
        this.omCost = omCost;
        this.escalationOm = escalationOm;
        this.debt = debt;
        this.interestRate = interestRate;
        this.insuranceCost = insuranceCost;
        this.rateOfDesp10 = rateOfDesp10;
        this.rateOfDesp15 = rateOfDesp15;
        this.rateOfAccDesp = rateOfAccDesp;
    }

    public ProjectAssumptionResponse(String omCost, String escalationOm, String debt, String interestRate, String insuranceCost, String rateOfDesp10, String rateOfDesp15, String rateOfAccDesp,
                        int mask, DefaultConstructorMarker marker) {
        // Bit k of mask (1, 2, 4 ... 128) swaps the k-th string for "". For example, mask = 5 defaults
        // omCost and debt only.
        this((mask & 1) != 0 ? "" : omCost, (mask & 2) != 0 ? "" : escalationOm, (mask & 4) != 0 ? "" : debt, (mask & 8) != 0 ? "" : interestRate,
                (mask & 16) != 0 ? "" : insuranceCost, (mask & 32) != 0 ? "" : rateOfDesp10, (mask & 64) != 0 ? "" : rateOfDesp15, (mask & 128) != 0 ? "" : rateOfAccDesp);
    }

    /**
     * The figures come back as the raw strings from the response; no conversion to numbers happens
     * here.
     */
    public final String getDebt() {
        return this.debt;
    }

    public final String getEscalationOm() {
        return this.escalationOm;
    }

    public final String getInsuranceCost() {
        return this.insuranceCost;
    }


    public final String getInterestRate() {
        return this.interestRate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors.
        return 0;
    }

    public final String getOmCost() {
        return this.omCost;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectAssumptionResponse)) {
            return false;
        }
        ProjectAssumptionResponse projectAssumptionResponse = (ProjectAssumptionResponse) obj;
        // Compares all eight strings by content with Intrinsics.areEqual, stopping at the first
        // mismatch.
        return Intrinsics.areEqual(this.omCost, projectAssumptionResponse.omCost) && Intrinsics.areEqual(this.escalationOm, projectAssumptionResponse.escalationOm) && Intrinsics.areEqual(this.debt, projectAssumptionResponse.debt) && Intrinsics.areEqual(this.interestRate, projectAssumptionResponse.interestRate) && Intrinsics.areEqual(this.insuranceCost, projectAssumptionResponse.insuranceCost) && Intrinsics.areEqual(this.rateOfDesp10, projectAssumptionResponse.rateOfDesp10) && Intrinsics.areEqual(this.rateOfDesp15, projectAssumptionResponse.rateOfDesp15) && Intrinsics.areEqual(this.rateOfAccDesp, projectAssumptionResponse.rateOfAccDesp);
    }

    public final String getRateOfAccDesp() {
        return this.rateOfAccDesp;
    }

    public final String getRateOfDesp10() {
        return this.rateOfDesp10;
    }

    @Override
    public int hashCode() {
        // Folds the eight string hashes in field order as h = h*31 + next, matching the fields
        // that equals compares, so equal objects hash alike.
        return (((((((((((((this.omCost.hashCode() * 31) + this.escalationOm.hashCode()) * 31) + this.debt.hashCode()) * 31) + this.interestRate.hashCode()) * 31) + this.insuranceCost.hashCode()) * 31) + this.rateOfDesp10.hashCode()) * 31) + this.rateOfDesp15.hashCode()) * 31) + this.rateOfAccDesp.hashCode();
    }

    public final String getRateOfDesp15() {
        return this.rateOfDesp15;
    }

    @Override
    public String toString() {
        return "ProjectAssumptionResponse(omCost=" + this.omCost + ", escalationOm=" + this.escalationOm + ", debt=" + this.debt + ", interestRate=" + this.interestRate + ", insuranceCost=" + this.insuranceCost + ", rateOfDesp10=" + this.rateOfDesp10 + ", rateOfDesp15=" + this.rateOfDesp15 + ", rateOfAccDesp=" + this.rateOfAccDesp + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This write order is the read order in CREATOR; inserting a field anywhere other than the
        // end of both sequences shifts every later value.
        parcel.writeString(this.omCost);
        parcel.writeString(this.escalationOm);
        parcel.writeString(this.debt);
        parcel.writeString(this.interestRate);
        parcel.writeString(this.insuranceCost);
        parcel.writeString(this.rateOfDesp10);
        parcel.writeString(this.rateOfDesp15);
        parcel.writeString(this.rateOfAccDesp);
    }
}
