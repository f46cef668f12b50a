/*
 * Carries a set of commercial inputs that Gson binds from JSON through @SerializedName keys: 22
 * strings plus a list of FilterOption entries, which Android can pass between components as a
 * Parcelable. Every constructor path ends in the 23-argument constructor, which refuses nulls, so
 * hashCode and writeToParcel call methods on each field without checking for null. writeToParcel
 * and CREATOR share one fixed layout: the 22 strings in declaration order, then a count, then each
 * FilterOption. The field references are final, but the list they point to can still be changed
 * through its getter.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommercialStep2Response implements Parcelable {
    /**
     * Every value is kept as the raw JSON string, and nothing in this class parses, trims or
     * validates it, so any numeric meaning is left to callers. Each field reads the JSON key named
     * in the annotation above it, not its own name. Renaming a field therefore leaves the JSON
     * mapping unchanged, while editing an annotation changes which key is read.
     */
    @SerializedName("om_cost")
    private final String omCost;
    @SerializedName("escalation_om")
    private final String escalationOm;
    @SerializedName("debt")
    private final String debt;
    @SerializedName("interest")
    private final String interest;
    @SerializedName("insurance_cost")
    private final String insuranceCost;
    @SerializedName("depreciation_model")
    private final String depreciationModel;
    @SerializedName("deprecation")
    private final String deprecation;
    @SerializedName("rate_of_desp_15")
    private final String rateOfDesp15;
    @SerializedName("rate_of_acc_desp")
    private final String rateOfAccDesp;
    @SerializedName("cuf")
    private final String cuf;
    @SerializedName("loanternure")
    private final String loanternure;
    @SerializedName("accelerated")
    private final String accelerated;
    @SerializedName("degredation")
    private final String degredation;
    @SerializedName("roe")
    private final String roe;
    @SerializedName("discount")
    private final String discount;
    @SerializedName("subsidy")
    private final String subsidy;
    @SerializedName("moratorium")
    private final String moratorium;
    @SerializedName("minalternate")
    private final String minalternate;
    @SerializedName("alternate")
    private final String alternate;
    @SerializedName("corporate")
    private final String corporate;
    @SerializedName("bill")
    private final String bill;
    @SerializedName("energy")
    private final String energy;
    /**
     * This is the only field that is not a string. Its elements write themselves to the parcel and
     * are read back by FilterOption.CREATOR, so the parcel layout also depends on that class.
     */
    @SerializedName("type_depreciation")
    private final ArrayList<FilterOption> typeDepreciation;

    /**
     * Gson uses a no-argument constructor when one exists, so an object built from JSON starts
     * from these defaults, and keys missing from the payload stay empty strings or an empty list
     * instead of null.
     */
    public CommercialStep2Response() {
        // 0x7fffff sets the low 23 bits, one per parameter, so the mask constructor swaps every
        // null here for a default: each string becomes "" and typeDepreciation becomes a new
        // ArrayList. With a mask of 0x3fffff the list would stay null, and the checks in the main
        // constructor would throw.
        this(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null,
                0x7fffff, null);
    }
    /**
     * Every other constructor path reaches this one. It stores the arguments as given and does not
     * copy the list, so the caller and this object hold the same ArrayList.
     */
    public CommercialStep2Response(String omCost, String escalationOm, String debt, String interest, String insuranceCost, String depreciationModel, String deprecation, String rateOfDesp15, String rateOfAccDesp, String cuf, String loanternure, String accelerated, String degredation, String roe, String discount, String subsidy, String moratorium, String minalternate, String alternate, String corporate, String bill, String energy, ArrayList<FilterOption> typeDepreciation) {
        // Each check throws as soon as its argument is null, naming that parameter, so no object
        // is ever built with a null field. From here on all 23 fields are non-null, which hashCode
        // and writeToParcel rely on.
        Intrinsics.checkNotNullParameter(omCost, "omCost");
        Intrinsics.checkNotNullParameter(escalationOm, "escalationOm");
        Intrinsics.checkNotNullParameter(debt, "debt");
        Intrinsics.checkNotNullParameter(interest, "interest");
        Intrinsics.checkNotNullParameter(insuranceCost, "insuranceCost");
        Intrinsics.checkNotNullParameter(depreciationModel, "depreciationModel");
        Intrinsics.checkNotNullParameter(deprecation, "deprecation");
        Intrinsics.checkNotNullParameter(rateOfDesp15, "rateOfDesp15");
        Intrinsics.checkNotNullParameter(rateOfAccDesp, "rateOfAccDesp");
        Intrinsics.checkNotNullParameter(cuf, "cuf");
        Intrinsics.checkNotNullParameter(loanternure, "loanternure");
        Intrinsics.checkNotNullParameter(accelerated, "accelerated");
        Intrinsics.checkNotNullParameter(degredation, "degredation");
        Intrinsics.checkNotNullParameter(roe, "roe");
        Intrinsics.checkNotNullParameter(discount, "discount");
        Intrinsics.checkNotNullParameter(subsidy, "subsidy");
        Intrinsics.checkNotNullParameter(moratorium, "moratorium");
        Intrinsics.checkNotNullParameter(minalternate, "minalternate");
        Intrinsics.checkNotNullParameter(alternate, "alternate");
        Intrinsics.checkNotNullParameter(corporate, "corporate");
        Intrinsics.checkNotNullParameter(bill, "bill");
        Intrinsics.checkNotNullParameter(energy, "energy");
        Intrinsics.checkNotNullParameter(typeDepreciation, "typeDepreciation");
        this.omCost = omCost;
        this.escalationOm = escalationOm;
        this.debt = debt;
        this.interest = interest;
        this.insuranceCost = insuranceCost;
        this.depreciationModel = depreciationModel;
        this.deprecation = deprecation;
        this.rateOfDesp15 = rateOfDesp15;
        this.rateOfAccDesp = rateOfAccDesp;
        this.cuf = cuf;
        this.loanternure = loanternure;
        this.accelerated = accelerated;
        this.degredation = degredation;
        this.roe = roe;
        this.discount = discount;
        this.subsidy = subsidy;
        this.moratorium = moratorium;
        this.minalternate = minalternate;
        this.alternate = alternate;
        this.corporate = corporate;
        this.bill = bill;
        this.energy = energy;
        this.typeDepreciation = typeDepreciation;
    }

    /**
     * Fills in defaults by bit mask. Bit n, counted from 0, matches the n-th parameter, and a set
     * bit replaces that argument with "", or with a new empty list for bit 22 (4194304). For
     * example, mask 5 is bits 0 and 2, so omCost and debt become "" while every other argument
     * passes through unchanged. The marker argument is never read.
     */
    public CommercialStep2Response(String omCost, String escalationOm, String debt, String interest, String insuranceCost, String depreciationModel, String deprecation, String rateOfDesp15, String rateOfAccDesp, String cuf, String loanternure, String accelerated, String degredation, String roe, String discount, String subsidy, String moratorium, String minalternate, String alternate, String corporate, String bill, String energy, ArrayList typeDepreciation, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : omCost, (mask & 2) != 0 ? "" : escalationOm, (mask & 4) != 0 ? "" : debt, (mask & 8) != 0 ? "" : interest, (mask & 16) != 0 ? "" : insuranceCost, (mask & 32) != 0 ? "" : depreciationModel, (mask & 64) != 0 ? "" : deprecation, (mask & 128) != 0 ? "" : rateOfDesp15, (mask & 256) != 0 ? "" : rateOfAccDesp, (mask & 512) != 0 ? "" : cuf, (mask & 1024) != 0 ? "" : loanternure, (mask & 2048) != 0 ? "" : accelerated, (mask & 4096) != 0 ? "" : degredation, (mask & 8192) != 0 ? "" : roe, (mask & 16384) != 0 ? "" : discount, (mask & 32768) != 0 ? "" : subsidy, (mask & 65536) != 0 ? "" : moratorium, (mask & 131072) != 0 ? "" : minalternate, (mask & 262144) != 0 ? "" : alternate, (mask & 524288) != 0 ? "" : corporate,
                (mask & 1048576) != 0 ? "" : bill, (mask & 2097152) != 0 ? "" : energy, (mask & 4194304) != 0 ? new ArrayList() : typeDepreciation);
    }

    public final String getRoe() {
        return this.roe;
    }

    public final String getSubsidy() {
        return this.subsidy;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing options through it changes
     * this object's equals, hashCode and parcel output.
     */
    public final ArrayList<FilterOption> getTypeDepreciation() {
        return this.typeDepreciation;
    }

    public final String getAccelerated() {
        return this.accelerated;
    }

    public final String getAlternate() {
        return this.alternate;
    }

    public final String getBill() {
        return this.bill;
    }

    public final String getCorporate() {
        return this.corporate;
    }

    public final String getCuf() {
        return this.cuf;
    }

    /**
     * Zero declares that the parcel written below holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getDebt() {
        return this.debt;
    }

    /**
     * Two responses are equal only when all 23 fields match. The fields are checked in declaration
     * order, and the method returns false at the first difference. The list is compared with
     * ArrayList.equals, so element order and each FilterOption's own equals decide that last step.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialStep2Response)) {
            return false;
        }
        CommercialStep2Response commercialStep2Response = (CommercialStep2Response) obj;
        if (!Intrinsics.areEqual(this.omCost, commercialStep2Response.omCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.escalationOm, commercialStep2Response.escalationOm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.debt, commercialStep2Response.debt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.interest, commercialStep2Response.interest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insuranceCost, commercialStep2Response.insuranceCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depreciationModel, commercialStep2Response.depreciationModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deprecation, commercialStep2Response.deprecation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rateOfDesp15, commercialStep2Response.rateOfDesp15)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rateOfAccDesp, commercialStep2Response.rateOfAccDesp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cuf, commercialStep2Response.cuf)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanternure, commercialStep2Response.loanternure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accelerated, commercialStep2Response.accelerated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.degredation, commercialStep2Response.degredation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roe, commercialStep2Response.roe)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, commercialStep2Response.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subsidy, commercialStep2Response.subsidy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moratorium, commercialStep2Response.moratorium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minalternate, commercialStep2Response.minalternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, commercialStep2Response.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.corporate, commercialStep2Response.corporate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bill, commercialStep2Response.bill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.energy, commercialStep2Response.energy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeDepreciation, commercialStep2Response.typeDepreciation)) {
            return false;
        }
        return true;
    }

    public final String getDegredation() {
        return this.degredation;
    }

    public final String getDeprecation() {
        return this.deprecation;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = h * 31 + field.hashCode(), starting from
        // omCost, so the result agrees with equals. The arithmetic wraps silently on int overflow.
        // With every string empty and an empty list, each string adds 0 and the list adds 1,
        // giving 1.
        return (((((((((((((((((((((((((((((((((((((((((((this.omCost.hashCode() * 31) + this.escalationOm.hashCode()) * 31) + this.debt.hashCode()) * 31) + this.interest.hashCode()) * 31) + this.insuranceCost.hashCode()) * 31) + this.depreciationModel.hashCode()) * 31) + this.deprecation.hashCode()) * 31) + this.rateOfDesp15.hashCode()) * 31) + this.rateOfAccDesp.hashCode()) * 31) + this.cuf.hashCode()) * 31) + this.loanternure.hashCode()) * 31) + this.accelerated.hashCode()) * 31) + this.degredation.hashCode()) * 31) + this.roe.hashCode()) * 31) + this.discount.hashCode()) * 31) + this.subsidy.hashCode()) * 31) + this.moratorium.hashCode()) * 31) + this.minalternate.hashCode()) * 31) + this.alternate.hashCode()) * 31) + this.corporate.hashCode()) * 31) + this.bill.hashCode()) * 31) + this.energy.hashCode()) * 31) + this.typeDepreciation.hashCode();
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getEnergy() {
        return this.energy;
    }

    public final String getEscalationOm() {
        return this.escalationOm;
    }

    public final String getInsuranceCost() {
        return this.insuranceCost;
    }

    public final String getInterest() {
        return this.interest;
    }

    public final String getLoanternure() {
        return this.loanternure;
    }

    @Override
    public String toString() {
        // Prints every field with its name and the raw string value, so an empty value shows as
        // nothing after its equals sign.
        return "CommercialStep2Response(omCost=" + this.omCost + ", escalationOm=" + this.escalationOm + ", debt=" + this.debt + ", interest=" + this.interest + ", insuranceCost=" + this.insuranceCost + ", depreciationModel=" + this.depreciationModel + ", deprecation=" + this.deprecation + ", rateOfDesp15=" + this.rateOfDesp15 + ", rateOfAccDesp=" + this.rateOfAccDesp + ", cuf=" + this.cuf + ", loanternure=" + this.loanternure + ", accelerated=" + this.accelerated + ", degredation=" + this.degredation + ", roe=" + this.roe + ", discount=" + this.discount + ", subsidy=" + this.subsidy + ", moratorium=" + this.moratorium + ", minalternate=" + this.minalternate + ", alternate=" + this.alternate + ", corporate=" + this.corporate + ", bill=" + this.bill + ", energy=" + this.energy + ", typeDepreciation=" + this.typeDepreciation + ")";
    }

    public final String getMinalternate() {
        return this.minalternate;
    }

    public final String getMoratorium() {
        return this.moratorium;
    }

    /**
     * The write order here is the contract with createFromParcel below. Adding, removing or
     * reordering a write without the matching read shifts every value that follows it. The flags
     * argument is only passed on to each FilterOption.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.omCost);
        out.writeString(this.escalationOm);
        out.writeString(this.debt);
        out.writeString(this.interest);
        out.writeString(this.insuranceCost);
        out.writeString(this.depreciationModel);
        out.writeString(this.deprecation);
        out.writeString(this.rateOfDesp15);
        out.writeString(this.rateOfAccDesp);
        out.writeString(this.cuf);
        out.writeString(this.loanternure);
        out.writeString(this.accelerated);
        out.writeString(this.degredation);
        out.writeString(this.roe);
        out.writeString(this.discount);
        out.writeString(this.subsidy);
        out.writeString(this.moratorium);
        out.writeString(this.minalternate);
        out.writeString(this.alternate);
        out.writeString(this.corporate);
        out.writeString(this.bill);
        out.writeString(this.energy);
        ArrayList<FilterOption> arrayList = this.typeDepreciation;
        // The list goes last, as a count followed by each element's own payload. For two options
        // that is the int 2 and then two FilterOption records, and the reader uses the count to
        // bound its loop.
        out.writeInt(arrayList.size());
        Iterator<FilterOption> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when it rebuilds the
     * object from a Parcel, so its name and modifiers must stay as they are.
     */
    final public static Parcelable.Creator<CommercialStep2Response> CREATOR = new Parcelable.Creator<CommercialStep2Response>() {
        // Reads the 22 strings back in the same order writeToParcel wrote them, then the
        // FilterOption count and that many options. It passes everything to the main constructor,
        // whose null checks throw if any string comes back null.
        @Override
        public final CommercialStep2Response createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String omCost = parcel.readString();
            String escalationOm = parcel.readString();
            String debt = parcel.readString();
            String interest = parcel.readString();
            String insuranceCost = parcel.readString();
            String depreciationModel = parcel.readString();
            String deprecation = parcel.readString();
            String rateOfDesp15 = parcel.readString();
            String rateOfAccDesp = parcel.readString();
            String cuf = parcel.readString();
            String loanternure = parcel.readString();
            String accelerated = parcel.readString();
            String degredation = parcel.readString();
            String roe = parcel.readString();
            String discount = parcel.readString();
            String subsidy = parcel.readString();
            String moratorium = parcel.readString();
            String minalternate = parcel.readString();
            String alternate = parcel.readString();
            String corporate = parcel.readString();
            String bill = parcel.readString();
            String energy = parcel.readString();
            int typeCount = parcel.readInt();
            // The count also sets the list's initial capacity. A count of 0 gives an empty list
            // and skips the loop entirely.
            ArrayList arrayList = new ArrayList(typeCount);
            int i = 0;
            // Reads exactly typeCount options, and each one consumes its own bytes from the
            // parcel. After the loop, the parcel position sits just past the last option.
            while (i != typeCount) {
                arrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
                i++;
            }
            return new CommercialStep2Response(omCost, escalationOm, debt, interest, insuranceCost, depreciationModel, deprecation, rateOfDesp15, rateOfAccDesp, cuf, loanternure, accelerated, degredation, roe, discount, subsidy, moratorium, minalternate, alternate, corporate, bill, energy, arrayList);
        }

        // Returns an array of the requested length with every slot null, which Android then fills.
        @Override
        public final CommercialStep2Response[] newArray(int size) {
            return new CommercialStep2Response[size];
        }
    };

    public final String getOmCost() {
        return this.omCost;
    }

    public final String getRateOfAccDesp() {
        return this.rateOfAccDesp;
    }

    public final String getRateOfDesp15() {
        return this.rateOfDesp15;
    }
}
