/*
 * Holds a payment-details response that Gson fills from JSON keys such as "result" and
 * "commission" and that Android components pass between each other as a Parcelable. The outer
 * object owns a list of PaymentMode entries, a list of Commission entries, an int displayDrop and
 * a double rate. PaymentMode entries nest further PaymentMode children to any depth. Each type
 * writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in exactly that
 * order. The outer writer and reader hand each list item to the nested type's own writeToParcel
 * and CREATOR. Only PaymentMode's selection flag can change after construction.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class ApplicationPaymentDetailResponse implements Parcelable {

    // Holds the JSON "commission" array. No constructor here leaves it null, so hashCode and
    // writeToParcel call methods on it without a null check.
    @SerializedName("commission")
    private final ArrayList<Commission> commission;

    @SerializedName("displayDrop")
    private final int displayDrop;

    @SerializedName("payumoney_gst")

    private final double payumoneyGst;

    // Gson fills this from the JSON key "result", not from a key matching the field name.
    @SerializedName("result")
    private final ArrayList<PaymentMode> paymentModeList;
    // Rebuilds the object from a Parcel written by writeToParcel below: a payment-mode count and
    // that many modes, then a commission count and that many commissions, then displayDrop and
    // payumoneyGst. Changing the order on one side without the other misreads every later value.
    public static final Creator<ApplicationPaymentDetailResponse> CREATOR = new Creator<ApplicationPaymentDetailResponse>() {
        public ApplicationPaymentDetailResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The count prefix tells the reader where the mode list ends and the commission data
            // begins; for example, a count of 2 makes the loop consume exactly two nested
            // PaymentMode records.
            int paymentModeCount = in.readInt();
            ArrayList<PaymentMode> paymentModes = new ArrayList<>(paymentModeCount);
            int i = 0;


            // Because the test is !=, a count of 0 skips the loop. Each pass lets PaymentMode's
            // CREATOR consume one full record, including that mode's own children.
            while(i != paymentModeCount) {
                paymentModes.add(ApplicationPaymentDetailResponse.PaymentMode.CREATOR.createFromParcel(in));
                ++i;
            }

            int commissionCount = in.readInt();
            ArrayList<Commission> commissions = new ArrayList<>(commissionCount);
            i = 0;
            while(i != commissionCount) {
                commissions.add(ApplicationPaymentDetailResponse.Commission.CREATOR.createFromParcel(in));
                ++i;
            }

            // Java evaluates arguments left to right, so readInt runs before readDouble, matching
            // the write order of displayDrop and then payumoneyGst.
            return new ApplicationPaymentDetailResponse(paymentModes, commissions, in.readInt(), in.readDouble());

        }

        public ApplicationPaymentDetailResponse[] newArray(int size) {
            return new ApplicationPaymentDetailResponse[size];

        }
    };

    // The mask 15 sets bits 1, 2, 4 and 8, so all four arguments take defaults: two new empty
    // lists, 0 and 0.0. When Gson builds the object through this constructor, keys missing from
    // the JSON keep these non-null defaults.
    public ApplicationPaymentDetailResponse() {
        this(null,null,0,0.0,15,null);
    }

    // Throws if either list is null. The lists are stored as given, so changes the caller later
    // makes to them show through the getters.
    public ApplicationPaymentDetailResponse(ArrayList<PaymentMode> paymentModeList, ArrayList<Commission> commission, int displayDrop, double payumoneyGst) {
        Intrinsics.checkNotNullParameter(paymentModeList, "paymentModeList");
        Intrinsics.checkNotNullParameter(commission, "commission");
        this.paymentModeList = paymentModeList;
        this.commission = commission;
        this.displayDrop = displayDrop;
        this.payumoneyGst = payumoneyGst;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public ApplicationPaymentDetailResponse(ArrayList paymentModeList, ArrayList commission, int displayDrop, double payumoneyGst, int mask, DefaultConstructorMarker marker) {
        // With the default constructor's mask 15, every condition is true, so the null arguments
        // passed from there are never stored.
        this((mask & 1) != 0 ? new ArrayList() : paymentModeList,
                (mask & 2) != 0 ? new ArrayList() : commission,
                (mask & 4) != 0 ? 0 : displayDrop,
                (mask & 8) != 0 ? 0.0D : payumoneyGst);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Compares the mode list, the commission list, displayDrop and payumoneyGst in that order. The
    // lists compare element by element through the nested types' equals.
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ApplicationPaymentDetailResponse)) {
                return false;
            } else {
                ApplicationPaymentDetailResponse response = (ApplicationPaymentDetailResponse)other;
                if(!Intrinsics.areEqual(this.paymentModeList, response.paymentModeList)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.commission, response.commission)) {
                    return false;
                } else if(!(this.displayDrop == response.displayDrop)) {
                    return false;
                } else if(!Intrinsics.areEqual((Double) this.payumoneyGst, (Double) response.payumoneyGst)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    public final ArrayList<Commission> getCommission() {
        return this.commission;
    }

    public final ArrayList<PaymentMode> getPaymentModeList() {
        return this.paymentModeList;
    }

    public final double getPayumoneyGst() {
        return this.payumoneyGst;

    }

    public int hashCode() {
        // Combines the four fields with multiplier 31 in the same order as equals, and int
        // overflow wraps. Toggling the selection of any contained PaymentMode changes this hash
        // too.
        return ((this.paymentModeList.hashCode() * 31 + this.commission.hashCode()) * 31 + this.displayDrop) * 31 + Double.hashCode(this.payumoneyGst);
    }

    public String toString() {
        return "ApplicationPaymentDetailResponse(paymentModeList=" + this.paymentModeList + ", commission=" + this.commission + ", displayDrop=" + this.displayDrop + ", payumoneyGst=" + this.payumoneyGst + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<PaymentMode> paymentModes = this.paymentModeList;
        // The size goes first so the reader can size its list and stop after that many items.
        out.writeInt(paymentModes.size());
        for (ApplicationPaymentDetailResponse.PaymentMode paymentMode : paymentModes) {
            paymentMode.writeToParcel(out, flags);

        }

        ArrayList<Commission> commissions = this.commission;
        out.writeInt(commissions.size());
        for (ApplicationPaymentDetailResponse.Commission item : commissions) {
            item.writeToParcel(out, flags);

        }

        out.writeInt(this.displayDrop);
        out.writeDouble(this.payumoneyGst);

    }

    // Holds a min, max and value triple read from JSON. All three fields are final, so an instance
    // never changes after construction.
    @SuppressLint({"ParcelCreator"})
    public static final class Commission implements Parcelable {
        @SerializedName("max")
        private final double max;
        @SerializedName("min")
        private final double min;
        @SerializedName("value")
        private final double value;


        public static final Creator<Commission> CREATOR = new Creator<Commission>() {
            public ApplicationPaymentDetailResponse.Commission createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // Arguments are evaluated left to right, so the three doubles are read as min, max
                // and value, the order writeToParcel writes them. Since all three are doubles, a
                // mismatch on either side would swap values with no error.
                return new ApplicationPaymentDetailResponse.Commission(in.readDouble(), in.readDouble(), in.readDouble());
            }

            public ApplicationPaymentDetailResponse.Commission[] newArray(int size) {
                return new ApplicationPaymentDetailResponse.Commission[size];
            }
        };

        public Commission() {
            // Mask 7 sets bits 1, 2 and 4, so min, max and value all default to 0.0.
            this(0.0D,0.0D,0.0D,7,(DefaultConstructorMarker)null);

        }

        public Commission(double min, double max, double value) {
            this.min = min;
            this.max = max;
            this.value = value;
        }

        // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
        public Commission(double min, double max, double value, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0.0D : min,
                    (mask & 2) != 0 ? 0.0D : max,
                    (mask & 4) != 0 ? 0.0D : value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof ApplicationPaymentDetailResponse.Commission)) {
                    return false;
                } else {
                    ApplicationPaymentDetailResponse.Commission commission = (ApplicationPaymentDetailResponse.Commission)other;
                    // The boxed comparison uses Double.equals, so NaN matches NaN and 0.0 does not
                    // match -0.0, consistent with the Double.hashCode terms in hashCode.
                    if(!Intrinsics.areEqual((Double) this.min, (Double) commission.min)) {
                        return false;
                    } else if(!Intrinsics.areEqual((Double) this.max, (Double) commission.max)) {
                        return false;
                    } else if(!Intrinsics.areEqual((Double) this.value, (Double) commission.value)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }

        public final double getMax() {
            return this.max;
        }

        public final double getMin() {
            return this.min;
        }

        public final double getValue() {
            return this.value;
        }

        public int hashCode() {
            // Hashes min, max and value in the same order that equals compares them.
            return (Double.hashCode(this.min) * 31 + Double.hashCode(this.max)) * 31 + Double.hashCode(this.value);
        }

        public String toString() {
            return "Commission(min=" + this.min + ", max=" + this.max + ", value=" + this.value + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");

            out.writeDouble(this.min);
            out.writeDouble(this.max);
            out.writeDouble(this.value);
        }
    }

    @SuppressLint({"ParcelCreator"})
    public static final class PaymentMode implements Parcelable {
        @SerializedName("childs")
        private final ArrayList<PaymentMode> childs;
        @SerializedName("conv_fee")
        private final String convFee;

        @SerializedName("has_child")
        private final int hasChild;

        @SerializedName("id")
        private final String id;
        @SerializedName("label")
        private final String label;
        @SerializedName("per")
        private final int per;

        // The only mutable field, changed through setSelected. It is included in equals, hashCode
        // and the Parcel record.
        private boolean isSelected;
        public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
            // Reads id, label, convFee, per and hasChild, then the child count and the children,
            // then the selection flag. It calls itself for each child, so a nested tree is rebuilt
            // depth-first in the order writeToParcel wrote it.
            public ApplicationPaymentDetailResponse.PaymentMode createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                // writeToParcel writes only non-null strings, so on a round trip these reads
                // return values that pass the constructor's null checks.
                String id = in.readString();
                String label = in.readString();
                String convFee = in.readString();
                int per = in.readInt();
                int hasChild = in.readInt();
                int childCount = in.readInt();
                ArrayList<PaymentMode> childs = new ArrayList<>(childCount);
                int i = 0;
                while(i != childCount) {
                    childs.add(ApplicationPaymentDetailResponse.PaymentMode.CREATOR.createFromParcel(in));
                    ++i;
                }

                // The flag travels as an int. Any non-zero value reads as true, and writeToParcel
                // writes only 1 or 0.
                return new ApplicationPaymentDetailResponse.PaymentMode(id, label, convFee, per, hasChild, childs, in.readInt() != 0);
            }

            public ApplicationPaymentDetailResponse.PaymentMode[] newArray(int size) {
                return new ApplicationPaymentDetailResponse.PaymentMode[size];
            }

        };

        public PaymentMode() {

            // Mask 127 sets all seven low bits, so every argument takes its default: empty
            // strings, zeros, a new empty child list and false.
            this(null,null,null,0,0,null,false,127,null);
        }

        // Throws if id, label, convFee or childs is null. per, hasChild and isSelected are
        // primitives and need no check.
        public PaymentMode(String id, String label, String convFee, int per, int hasChild, ArrayList<PaymentMode> childs, boolean isSelected) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(convFee, "convFee");
            Intrinsics.checkNotNullParameter(childs, "childs");
            this.id = id;
            this.label = label;
            this.convFee = convFee;
            this.per = per;
            this.hasChild = hasChild;
            this.childs = childs;
            this.isSelected = isSelected;
        }

        // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
        public PaymentMode(String id, String label, String convFee, int per, int hasChild, ArrayList childs, boolean isSelected, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : id,
                    (mask & 2) != 0 ? "" : label,
                    (mask & 4) != 0 ? "" : convFee,
                    (mask & 8) != 0 ? 0 : per,
                    (mask & 16) != 0 ? 0 : hasChild,
                    (mask & 32) != 0 ? new ArrayList() : childs,
                    (mask & 64) != 0 ? false : isSelected);
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof ApplicationPaymentDetailResponse.PaymentMode)) {
                    return false;
                } else {
                    ApplicationPaymentDetailResponse.PaymentMode paymentMode = (ApplicationPaymentDetailResponse.PaymentMode)other;
                    if(!Intrinsics.areEqual(this.id, paymentMode.id)) {
                        return false;
                    } else if(!Intrinsics.areEqual(this.label, paymentMode.label)) {
                        return false;
                    } else if(!Intrinsics.areEqual(this.convFee, paymentMode.convFee)) {
                        return false;
                    } else if(!(this.per == paymentMode.per)) {
                        return false;
                    } else if(!(this.hasChild == paymentMode.hasChild)) {
                        return false;
                    } else if(!Intrinsics.areEqual(this.childs, paymentMode.childs)) {
                        return false;
                    } else if(!(this.isSelected == paymentMode.isSelected)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }

        public final ArrayList<PaymentMode> getChilds() {
            return this.childs;
        }

        public final String getConvFee() {
            return this.convFee;
        }

        public final int getHasChild() {
            return this.hasChild;
        }

        public final String getId() {
            return this.id;
        }

        public final String getLabel() {
            return this.label;
        }

        public final int getPer() {
            return this.per;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public int hashCode() {
            // Folds the six non-flag fields with multiplier 31 in equals order, then adds 1 when
            // selected or 0 otherwise. For example, two modes that differ only in isSelected get
            // hashes that differ by exactly 1.
            int result = (((((this.id.hashCode() * 31 + this.label.hashCode()) * 31 + this.convFee.hashCode()) * 31 + this.per) * 31 + this.hasChild) * 31 + this.childs.hashCode()) * 31;
            int selected = this.isSelected ? 1 : 0;

            return result + selected;
        }

        // equals and hashCode read this flag, so changing it while the object sits in a hash-based
        // collection leaves it filed under its old hash.
        public final void setSelected(boolean selected) {
            this.isSelected = selected;
        }

        @Override
        public void writeToParcel(Parcel out, int  flags ) {

            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.id);
            out.writeString(this.label);
            out.writeString(this.convFee);
            out.writeInt(this.per);
            out.writeInt(this.hasChild);
            // Each child writes its full record, including its own subtree, before the parent's
            // flag is written. The reader must therefore finish the whole subtree before it reads
            // that flag.
            ArrayList<PaymentMode> children = this.childs;
            out.writeInt(children.size());
            for (ApplicationPaymentDetailResponse.PaymentMode child : children) {
                child.writeToParcel(out, flags);
            }

            // Encodes the boolean as 1 or 0 to match the != 0 test in CREATOR.
            out.writeInt(this.isSelected ? 1 : 0);

        }

        public String toString() {
            return "PaymentMode(id=" + this.id + ", label=" + this.label + ", convFee=" + this.convFee + ", per=" + this.per + ", hasChild=" + this.hasChild + ", childs=" + this.childs + ", isSelected=" + this.isSelected + ")";
        }
    }
}
