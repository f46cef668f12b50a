/*
 * Holds the set of document references for one record as nine strings, each read from and written
 * to the JSON key in its @SerializedName annotation, and copies them through an Android Parcel.
 * The public constructor rejects null arguments. The no-argument constructor goes through the mask
 * constructor at the end, so every field starts as "". writeToParcel and
 * DocCreator.createFromParcel must agree on field order. equals, hashCode and toString cover the
 * same nine fields.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class Doc implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild a Doc from a Parcel, so it
     * must stay public, static and keep that name.
     */
    public static final Parcelable.Creator<Doc> CREATOR = new DocCreator();
    @SerializedName("self_attested_aadhaar")
    private final String aadhaar;
    @SerializedName("self_attested_pan")
    private final String pan;
    @SerializedName("electricity_bill")
    private final String bill;
    @SerializedName("dpr_doc")
    private final String dprDoc;
    @SerializedName("bank_statement")
    private final String bankStatement;
    @SerializedName("sanction_letter")
    private final String sanctionLetter;
    @SerializedName("margin_money_receipt")
    private final String marginMoneyReceipt;
    @SerializedName("PIPO")
    private final String pipo;
    @SerializedName("PIUO")
    private final String piuo;

    public Doc(String aadhar, String pan, String bill, String dprDoc, String bankStatement, String sanctionLetter, String marginMoneyReceipt, String pipo, String piuo) {
        // Each check throws, naming the parameter, when an argument is null, so a Doc built here
        // never holds a null field; createFromParcel also passes its readString results through
        // these checks.
        Intrinsics.checkNotNullParameter(aadhar, "aadhar");
        Intrinsics.checkNotNullParameter(pan, "pan");
        Intrinsics.checkNotNullParameter(bill, "bill");
        Intrinsics.checkNotNullParameter(dprDoc, "dprDoc");
        Intrinsics.checkNotNullParameter(bankStatement, "bankStatement");
        Intrinsics.checkNotNullParameter(sanctionLetter, "sanctionLetter");
        Intrinsics.checkNotNullParameter(marginMoneyReceipt, "marginMoneyReceipt");
        Intrinsics.checkNotNullParameter(pipo, "pipo");
        Intrinsics.checkNotNullParameter(piuo, "piuo");
        this.aadhaar = aadhar;
        this.pan = pan;
        this.bill = bill;
        this.dprDoc = dprDoc;
        this.bankStatement = bankStatement;
        this.sanctionLetter = sanctionLetter;
        this.marginMoneyReceipt = marginMoneyReceipt;
        this.pipo = pipo;
        this.piuo = piuo;
    }

    public Doc() {
        // Mask 511 is binary 1_1111_1111, so all nine bits are set and the mask constructor turns
        // every null into "" before the checks run; this gives Gson a no-argument constructor, and
        // fields absent from the JSON keep "".
        this(null, null, null, null, null, null, null, null, null,511, null);
    }

    public final String getAadhaar() {
        return this.aadhaar;
    }

    public final String getBankStatement() {
        return this.bankStatement;
    }

    public final String getBill() {
        return this.bill;
    }

    public final String getDprDoc() {
        return this.dprDoc;
    }

    public final String getMarginMoneyReceipt() {
        return this.marginMoneyReceipt;
    }

    public final String getPan() {
        return this.pan;
    }

    public final String getPipo() {
        return this.pipo;
    }

    public final String getPiuo() {
        return this.piuo;
    }

    public final String getSanctionLetter() {
        return this.sanctionLetter;
    }

    @Override
    public int describeContents() {
        // Zero means none of the contents is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The nine writes in this order form the parcel layout; createFromParcel reads nine
        // strings back by position, so adding or reordering a field means changing both methods
        // together.
        out.writeString(this.aadhaar);
        out.writeString(this.pan);
        out.writeString(this.bill);
        out.writeString(this.dprDoc);
        out.writeString(this.bankStatement);
        out.writeString(this.sanctionLetter);
        out.writeString(this.marginMoneyReceipt);
        out.writeString(this.pipo);
        out.writeString(this.piuo);
    }

    public static final class DocCreator implements Creator<Doc> {
        @Override
        public Doc createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the nine readString calls consume the
            // parcel in the same order writeToParcel wrote the fields.
            return new Doc(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Doc[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new Doc[size];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Doc)) {
            return false;
        }
        Doc doc = (Doc) obj;
        // Fields are compared one by one with a null-tolerant check, returning false at the first
        // mismatch; all nine must match for true.
        if (!Intrinsics.areEqual(this.aadhaar, doc.aadhaar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pan, doc.pan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bill, doc.bill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dprDoc, doc.dprDoc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankStatement, doc.bankStatement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sanctionLetter, doc.sanctionLetter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marginMoneyReceipt, doc.marginMoneyReceipt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pipo, doc.pipo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.piuo, doc.piuo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes as h1*31^8 + h2*31^7 + ... + h9, with int overflow wrapping.
        // It covers the same fields as equals, so equal Docs hash alike. For example, with aadhaar
        // "" (hash 0), the result after the next line is just pan.hashCode().
        int result = this.aadhaar.hashCode();
        result = (result * 31) + this.pan.hashCode();
        result = (result * 31) + this.bill.hashCode();
        result = (result * 31) + this.dprDoc.hashCode();
        result = (result * 31) + this.bankStatement.hashCode();
        result = (result * 31) + this.sanctionLetter.hashCode();
        result = (result * 31) + this.marginMoneyReceipt.hashCode();
        result = (result * 31) + this.pipo.hashCode();
        result = (31 * result) + this.piuo.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Doc(aadhar=" + this.aadhaar + ", pan=" + this.pan + ", bill=" + this.bill + ", dprDoc=" + this.dprDoc + ", bankStatement=" + this.bankStatement + ", sanctionLetter=" + this.sanctionLetter + ", marginMoneyReceipt=" + this.marginMoneyReceipt + ", pipo=" + this.pipo + ", piuo=" + this.piuo + ')';
    }

    // Each bit set in mask replaces the matching argument with its default ("").
    public Doc(String aadhaar, String pan, String bill, String dprDoc, String bankStatement, String sanctionLetter, String marginMoneyReceipt, String pipo, String piuo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit picks one argument in declaration order, from bit 1 for aadhaar to bit 256 for
        // piuo; for example, mask 6 (2|4) replaces pan and bill with "" and keeps the other seven.
        // The marker parameter is never read; it only keeps this signature distinct from the
        // nine-argument one.
        this((mask & 1) != 0 ? "" : aadhaar, (mask & 2) != 0 ? "" : pan, (mask & 4) != 0 ? "" : bill, (mask & 8) != 0 ? "" : dprDoc, (mask & 16) != 0 ? "" : bankStatement, (mask & 32) != 0 ? "" : sanctionLetter, (mask & 64) != 0 ? "" : marginMoneyReceipt, (mask & 128) != 0 ? "" : pipo, (mask & 256) != 0 ? "" : piuo);
    }
}
