/*
 * Holds one page of connected customers read from JSON through the Gson field names, and passes it
 * between Android components as a Parcelable. The main constructor rejects a null in any string or
 * in the list, and hashCode relies on that when it calls hashCode on every field without a guard.
 * writeToParcel and the private Creator must agree field for field. Both use the strings and ints
 * in declaration order, then the result count, then each CustomerResult in that nested class's own
 * order. The mask constructors put empty strings, zeros or an empty list in place of any argument
 * whose bit is set.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ConnectedCustomerModel implements Parcelable {
    /**
     * Android looks this static field up by name when it rebuilds the object from a Parcel; the
     * private Creator does the reading.
     */
    public static final Parcelable.Creator<ConnectedCustomerModel> CREATOR = new Creator();

    @SerializedName("token")
    private final String token;

    @SerializedName("limit")
    private final int limit;

    @SerializedName("CurrentPage")
    private final String currentPage;

    @SerializedName("totalcustomer")
    private final int totalCustomer;

    @SerializedName("page_count")
    private final int pageCount;

    @SerializedName("msg")
    private final String message;

    @SerializedName("type")
    private final String type;

    @SerializedName("result")
    private final List<CustomerResult> result;

    public ConnectedCustomerModel() {
        // Mask 255 sets all eight bits (1 through 128), so every field takes its default: empty
        // strings, zero ints and an empty list. None of the nulls passed here reaches the null
        // checks.
        this(null, 0, null, 0, 0, null, null, null, 255, null);
    }

    public ConnectedCustomerModel(String token, int limit, String currentPage, int totalCustomer,
                                  int pageCount, String message, String type, List<CustomerResult> result) {
        // Each check throws on null, so after construction no reference field is null; equals,
        // hashCode and writeToParcel all depend on that.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(currentPage, "currentPage");
        Intrinsics.checkNotNullParameter(message, "msg");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(result, "result");
        this.token = token;
        this.limit = limit;
        this.currentPage = currentPage;
        this.totalCustomer = totalCustomer;
        this.pageCount = pageCount;
        this.message = message;
        this.type = type;
        // The list is stored as passed, so later changes the caller makes to it show through
        // getResult, equals and hashCode.
        this.result = result;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ConnectedCustomerModel(String token, int limit, String currentPage, int totalCustomer, int pageCount,
                                  String message, String type, List result, int mask,
                                  DefaultConstructorMarker marker) {
        // Bit 64 is tested the other way round from the rest, but the outcome is the same: when
        // the bit is set, type becomes an empty string. For example, mask 6 (2 + 4) resets limit
        // to 0 and currentPage to "" and keeps every other argument.
        this((mask & 1) != 0 ? "" : token, (mask & 2) != 0 ? 0 : limit, (mask & 4) != 0 ? "" : currentPage,
                (mask & 8) != 0 ? 0 : totalCustomer, (mask & 16) != 0 ? 0 : pageCount, (mask & 32) != 0 ? "" : message,
                (mask & 64) == 0 ? type : "", (mask & 128) != 0 ? CollectionsKt.emptyList() : result);
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public List<CustomerResult> getResult() {
        return this.result;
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
        if (!(other instanceof ConnectedCustomerModel)) {
            return false;
        }
        ConnectedCustomerModel conCustModel = (ConnectedCustomerModel) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual delegates to equals, so two result lists match only with the same
        // size and equal CustomerResult elements in the same order.
        if (!Intrinsics.areEqual(this.token, conCustModel.token)) {
            return false;
        }
        if (this.limit != conCustModel.limit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPage, conCustModel.currentPage)) {
            return false;
        }
        if (this.totalCustomer != conCustModel.totalCustomer) {
            return false;
        }
        if (this.pageCount != conCustModel.pageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, conCustModel.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, conCustModel.type)) {
            return false;
        }
        if (Intrinsics.areEqual(this.result, conCustModel.result)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines all eight fields with the 31 multiplier in the same order equals checks them,
        // so equal objects give equal hashes; int overflow just wraps.
        return (((((((((((((token.hashCode() * 31) + limit) * 31) + currentPage.hashCode()) * 31)
                + totalCustomer) * 31) + pageCount) * 31) + message.hashCode()) * 31)
                + type.hashCode()) * 31) + result.hashCode();
    }

    @Override
    public String toString() {
        // totalCustomer is printed under the label totalcustomer, the same spelling as its JSON
        // key.
        return "ConnectedCustomerModel(token=" + this.token + ", limit=" + this.limit + ", " +
                "currentPage=" + this.currentPage + ", totalcustomer=" + this.totalCustomer + ", " +
                "pageCount=" + this.pageCount + ", msg=" + this.message + ", type=" + this.type +
                ", result=" + this.result + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.token);
        out.writeInt(this.limit);
        out.writeString(this.currentPage);
        out.writeInt(this.totalCustomer);
        out.writeInt(this.pageCount);
        out.writeString(this.message);
        out.writeString(this.type);
        // The count is written first so the Creator knows how many CustomerResult records follow;
        // each element then writes its four strings into the same parcel.
        List<CustomerResult> list = this.result;
        out.writeInt(list.size());
        for (CustomerResult customerResult : list) {
            customerResult.writeToParcel(out, flags);
        }
    }

    /**
     * One customer row inside result, made of four non-null strings read from JSON by their Gson
     * names. It is parcelled as name, email, mobile and date, and the nested Creator reads them
     * back in that same order.
     */
    public static final class CustomerResult implements Parcelable {

        public static final Parcelable.Creator<CustomerResult> CREATOR = new Creator();

        @SerializedName("customer_name")
        private final String customerName;

        @SerializedName("customer_email")
        private final String customerEmail;

        @SerializedName("customer_mobile")
        private final String customerMobile;

        @SerializedName("connected_date")
        private final String connectedDate;

        public CustomerResult() {
            // Mask 15 sets all four bits, so every field becomes an empty string and the nulls
            // never reach the checks.
            this(null, null, null, null, 15, null);
        }

        public CustomerResult(String customerName, String customerEmail,
                              String customerMobile, String connectedDate) {
            Intrinsics.checkNotNullParameter(customerName, "customerName");
            Intrinsics.checkNotNullParameter(customerEmail, "customerEmail");
            Intrinsics.checkNotNullParameter(customerMobile, "customerMobile");
            Intrinsics.checkNotNullParameter(connectedDate, "connectedDate");
            this.customerName = customerName;
            this.customerEmail = customerEmail;
            this.customerMobile = customerMobile;
            this.connectedDate = connectedDate;
        }

        // Each set bit in mask replaces the matching argument with an empty string.
        public CustomerResult(String customerName, String customerEmail, String customerMobile,
                              String connectedDate, int mask, DefaultConstructorMarker marker) {
            // For example, mask 5 (1 + 4) empties customerName and customerMobile and keeps email
            // and date.
            this((mask & 1) != 0 ? "" : customerName, (mask & 2) != 0 ? "" : customerEmail,
                    (mask & 4) != 0 ? "" : customerMobile, (mask & 8) != 0 ? "" : connectedDate);
        }

        public String getConnectedDate() {
            return this.connectedDate;
        }

        public String getCustomerEmail() {
            return this.customerEmail;
        }

        public String getCustomerMobile() {
            return this.customerMobile;
        }

        public String getCustomerName() {
            return this.customerName;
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
            if (!(other instanceof CustomerResult)) {
                return false;
            }
            CustomerResult customerResult = (CustomerResult) other;
            // Compares the four strings in declaration order and returns false at the first
            // difference.
            if (!Intrinsics.areEqual(this.customerName, customerResult.customerName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customerEmail, customerResult.customerEmail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customerMobile, customerResult.customerMobile)) {
                return false;
            }
            if (Intrinsics.areEqual(this.connectedDate, customerResult.connectedDate)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same field order as equals, so equal rows hash alike; it calls hashCode
            // directly because the constructor has ruled out nulls.
            return (((((customerName.hashCode() * 31) + customerEmail.hashCode()) * 31) + customerMobile.hashCode()) * 31) + connectedDate.hashCode();
        }

        @Override
        public String toString() {
            return "Result(customerName=" + this.customerName + ", customerEmail=" + this.customerEmail + ", customerMobile=" + this.customerMobile + ", connectedDate=" + this.connectedDate + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // This order is the parcel layout; createFromParcel reads the four strings by
            // position, so reordering only one side swaps values between fields.
            out.writeString(this.customerName);
            out.writeString(this.customerEmail);
            out.writeString(this.customerMobile);
            out.writeString(this.connectedDate);
        }

        private static final class Creator implements Parcelable.Creator<CustomerResult> {
            @Override
            public CustomerResult createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the four reads line up with the write
                // order; a null string read here fails the constructor's null check.
                return new CustomerResult(parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString());
            }

            @Override
            public CustomerResult[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable array support
                // expects.
                return new CustomerResult[size];
            }
        }
    }

    private static final class Creator implements Parcelable.Creator<ConnectedCustomerModel> {
        @Override
        public ConnectedCustomerModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads mirror writeToParcel exactly: token, limit, currentPage, totalCustomer,
            // pageCount, message, type, then the list count.
            String token = parcel.readString();
            int limit = parcel.readInt();
            String currentPage = parcel.readString();
            int totalCustomer = parcel.readInt();
            int pageCount = parcel.readInt();
            String message = parcel.readString();
            String type = parcel.readString();
            int resultSize = parcel.readInt();
            // The count sizes the list up front, and the loop reads exactly that many
            // CustomerResult records of four strings each; a count of 0 gives an empty list.
            ArrayList arrayList = new ArrayList<>(resultSize);
            for (int i = 0; i != resultSize; i++) {
                arrayList.add(CustomerResult.CREATOR.createFromParcel(parcel));
            }
            // Goes through the checking constructor, so a null string read from the parcel is
            // rejected here.
            return new ConnectedCustomerModel(token, limit, currentPage, totalCustomer,
                    pageCount, message, type, arrayList);
        }

        @Override
        public ConnectedCustomerModel[] newArray(int size) {
            return new ConnectedCustomerModel[size];
        }
    }
}
