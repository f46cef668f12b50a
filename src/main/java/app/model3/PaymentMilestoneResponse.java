/*
 * Holds a payment-milestone payload that Gson fills from JSON keys and that Android can pass
 * between components as a Parcel. The data nests four levels deep: the response holds one details
 * object, two option lists and a permission object; the details hold a list of milestone records;
 * each milestone record holds a list of single payment entries. At every level, writeToParcel
 * writes the scalar fields and then each child list as a count followed by its children, and the
 * matching Creator reads that same sequence back. A change to the read order or the write order at
 * any level must be made to the other as well. Constructors reject null for every object argument,
 * and the no-argument constructors go through mask-driven default constructors that supply empty
 * strings, zeros and fresh lists.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;
import app.model2.ModulePermission;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * All four fields are final and set once through the four-argument constructor. The getters return
 * the stored lists themselves, not copies, so a caller that changes one of those lists changes
 * this object's equals and hashCode results.
 */
public final class PaymentMilestoneResponse implements Parcelable {
    /**
     * Android finds a Parcelable's Creator through a public static field with this exact name, so
     * the field must not be renamed.
     */
    public static final Creator<PaymentMilestoneResponse> CREATOR = new PaymentMilestoneResponseCreator();
    /**
     * Gson matches the JSON key in the annotation, not the Java field name. The key text must stay
     * exactly as written, and the field can be renamed without breaking parsing.
     */
    @SerializedName("MiltestoneDropDown")
    private final ArrayList<FilterOption> miltestoneDropDown;
    /**
     * Read from the JSON object under the key shown. It is parcelled last, after both option
     * lists, and is read last in the Creator.
     */
    @SerializedName("ModulePermission")
    private final ModulePermission modulePermission;
    /**
     * Second option list. It is parcelled after miltestoneDropDown, so the two lists must keep
     * this relative order in both writeToParcel and createFromParcel.
     */
    @SerializedName("payment_method")
    private final ArrayList<FilterOption> paymentMethod;
    /**
     * Root of the nested milestone tree. It is written to the parcel first, ahead of every other
     * field of this class.
     */
    @SerializedName("result")
    private final PaymentMilestoneDetails result;

    /**
     * Holds the totals plus the milestone list. Twelve fields come in through the constructor.
     * Three others (milestoneName, paidAmount, status) are mutable, are not constructor
     * parameters, and are assigned after construction by Gson or by this class's Creator.
     */
    public static final class PaymentMilestoneDetails implements Parcelable {
        /**
         * Required public static Creator. Both the outer Creator and any code unparcelling this
         * type alone go through it.
         */
        public static final Creator<PaymentMilestoneDetails> CREATOR = new PaymentMilestoneDetailsCreator();
        @SerializedName("advanced_amount")
        private final double advancedAmount;
        @SerializedName("advanced_amount_receipt")
        private final String advancedAmountReceipt;
        @SerializedName("application_submited_date")
        private final String applicationSubmitedDate;
        @SerializedName("estimated_cost")
        private final double estimatedCost;
        @SerializedName("is_add_milestone_button")
        private final int isAddMilestoneButton;
        @SerializedName("is_submited")
        private final int isSubmited;
        @SerializedName("milestone_data")
        private final ArrayList<MilestoneData> milestoneData;
        /**
         * Starts as an empty string on every construction path, because it is initialised here
         * rather than in a constructor. The Creator overwrites it after construction, and Gson can
         * replace it when the key is present.
         */
        @SerializedName("milestone_name")
        private String milestoneName = "";
        @SerializedName("net_amount")
        private final double netAmount;
        /**
         * Non-final and left at 0.0 by every constructor. It changes only through direct field
         * assignment, as done in the Creator, and it is not part of equals, hashCode or toString.
         */
        @SerializedName("paid_amount")
        private double paidAmount;
        @SerializedName("pending_amount")
        private final double pendingAmount;
        @SerializedName("receive_amount")
        private final double receiveAmount;
        @SerializedName("remain_amount_message")
        private final String remainAmountMessage;
        /**
         * Like paidAmount, it is outside the constructor and outside equals, hashCode and
         * toString. Two details objects that differ only in status therefore compare equal and
         * hash alike.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("total_amount")
        private final double totalAmount;

        /**
         * One milestone entry with its amounts, flags and due date, plus the list of payments
         * recorded against it. It parcels fifteen scalars followed by that list.
         */
        public static final class MilestoneData implements Parcelable {
            /**
             * Used by PaymentMilestoneDetails' Creator to read each element of its milestoneData
             * list in turn.
             */
            public static final Creator<MilestoneData> CREATOR = new MilestoneDataCreator();
            @SerializedName("amount")
            private final double amount;
            @SerializedName("due_date")
            private final String dueDate;
            @SerializedName("id")
            private final int id;
            @SerializedName("is_completed")
            private final int isCompleted;
            @SerializedName("is_last_milestone_id")
            private final int isLastMilestoneId;
            @SerializedName("milestone")
            private final String milestone;
            /**
             * Stored as a String here, while PaymentMilestoneDetail keeps the same JSON key as an
             * int. Comparing the two values needs a conversion.
             */
            @SerializedName("milestone_dropdown_id")
            private final String milestoneDropdownId;
            @SerializedName("milestone_dropdown_name")
            private final String milestoneDropdownName;
            /**
             * Each element is written and read with PaymentMilestoneDetail's own parcel methods,
             * nested inside this record's bytes.
             */
            @SerializedName("payment_milestone_detail")
            private final ArrayList<PaymentMilestoneDetail> paymentMilestoneDetail;
            @SerializedName("pending_amount")
            private final double pendingAmount;
            @SerializedName("percentage")
            private final double percentage;
            @SerializedName("previous_pending_amount")
            private final double previousPendingAmount;
            @SerializedName("previous_receive_amount")
            private final double previousReceiveAmount;
            @SerializedName("read_only_detail")
            private final int readOnlyDetail;
            @SerializedName("receive_amount")
            private final double receiveAmount;
            @SerializedName("total_receiveable_amount")
            private final double totalReceiveableAmount;

            /**
             * A single payment entry under a milestone. All fourteen fields are final, and the
             * parcel order follows the constructor's parameter order, not the order of the field
             * declarations.
             */
            public static final class PaymentMilestoneDetail implements Parcelable {
                /**
                 * Called once per list element by MilestoneDataCreator, so each call must consume
                 * exactly the fourteen values one detail wrote.
                 */
                public static final Creator<PaymentMilestoneDetail> CREATOR = new PaymentMilestoneDetailCreator();
                @SerializedName("file_name")
                private final String fileName;
                @SerializedName("id")
                private final int id;
                @SerializedName("milestone")
                private final String milestone;
                @SerializedName("milestone_dropdown_id")
                private final int milestoneDropdownId;
                @SerializedName("milestone_dropdown_name")
                private final String milestoneDropdownName;
                @SerializedName("milestone_id")
                private final int milestoneId;
                /**
                 * The JSON key payment_methodname fills selectedPaymentMethodname, and
                 * payment_method at the next annotation fills selectedPaymentMethod. The two keys
                 * differ by only the name suffix.
                 */
                @SerializedName("payment_methodname")
                private final String selectedPaymentMethodname;
                @SerializedName("payment_receipt_link")
                private final String paymentReceiptLink;
                @SerializedName("project_id")
                private final int projectId;
                @SerializedName("receipt_date")
                private final String receiptDate;
                @SerializedName("receive_amount")
                private final double receiveAmount;
                @SerializedName("reference_no")
                private final String referenceNo;
                @SerializedName("payment_method")
                private final String selectedPaymentMethod;
                @SerializedName("wave_off")
                private final int waveOff;

                /**
                 * Rebuilds one detail from a parcel positioned at its first value. It leaves the
                 * parcel positioned just past its last value, ready for the next sibling.
                 */
                static final class PaymentMilestoneDetailCreator implements Parcelable.Creator<PaymentMilestoneDetail> {
                    public final PaymentMilestoneDetail createFromParcel(Parcel parcel) {
                        Intrinsics.checkNotNullParameter(parcel, "parcel");
                        // Java evaluates arguments left to right, so these inline reads happen in
                        // the written order. That order is four ints (id, milestoneId, projectId,
                        // milestoneDropdownId), two strings, a double, five strings, an int and a
                        // final string. It mirrors writeToParcel exactly.
                        return new PaymentMilestoneDetail(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
                    }

                    /**
                     * Part of the Parcelable.Creator contract. Android uses it to allocate typed
                     * arrays when unparcelling arrays of this type.
                     */
                    public final PaymentMilestoneDetail[] newArray(int size) {
                        return new PaymentMilestoneDetail[size];
                    }
                }

                /**
                 * The mask 16383 has its low fourteen bits set, one per argument. Every null
                 * passed here is therefore replaced by an empty string, and every number stays
                 * zero, before the non-null checks run.
                 */
                public PaymentMilestoneDetail() {
                    this(0, 0, 0, 0, null, null, 0.0d, null, null, null, null, null, 0, null, 16383, null);
                }

                /**
                 * Each String argument must be non-null; a null one makes the check throw before
                 * any field is assigned. A parcel string that was written as null would fail here
                 * when read back.
                 */
                public PaymentMilestoneDetail(int id, int milestoneId, int projectId, int milestoneDropdownId, String milestoneDropdownName, String milestone, double receiveAmount, String receiptDate, String selectedPaymentMethod, String selectedPaymentMethodname, String fileName, String referenceNo, int waveOff, String paymentReceiptLink) {
                    Intrinsics.checkNotNullParameter(milestoneDropdownName, "milestoneDropdownName");
                    Intrinsics.checkNotNullParameter(milestone, "milestone");
                    Intrinsics.checkNotNullParameter(receiptDate, "receiptDate");
                    Intrinsics.checkNotNullParameter(selectedPaymentMethod, "selectedPaymentMethod");
                    Intrinsics.checkNotNullParameter(selectedPaymentMethodname, "selectedPaymentMethodname");
                    Intrinsics.checkNotNullParameter(fileName, "fileName");
                    Intrinsics.checkNotNullParameter(referenceNo, "referenceNo");
                    Intrinsics.checkNotNullParameter(paymentReceiptLink, "paymentReceiptLink");
                    this.id = id;
                    this.milestoneId = milestoneId;
                    this.projectId = projectId;
                    this.milestoneDropdownId = milestoneDropdownId;
                    this.milestoneDropdownName = milestoneDropdownName;
                    this.milestone = milestone;
                    this.receiveAmount = receiveAmount;
                    this.receiptDate = receiptDate;
                    this.selectedPaymentMethod = selectedPaymentMethod;
                    this.selectedPaymentMethodname = selectedPaymentMethodname;
                    this.fileName = fileName;
                    this.referenceNo = referenceNo;
                    this.waveOff = waveOff;
                    this.paymentReceiptLink = paymentReceiptLink;
                }

                // Default-argument constructor: each set bit in mask replaces that argument with its default.
                public /* synthetic */ PaymentMilestoneDetail(int id, int milestoneId, int projectId, int milestoneDropdownId, String milestoneDropdownName, String milestone, double receiveAmount, String receiptDate, String selectedPaymentMethod, String selectedPaymentMethodname, String fileName, String referenceNo, int waveOff, String paymentReceiptLink, int mask, DefaultConstructorMarker marker) {
                    // Each argument keeps its value unless its bit in mask is set. For example,
                    // mask 16 | 8192 = 8208 replaces only milestoneDropdownName and
                    // paymentReceiptLink with empty strings and passes the other twelve through
                    // unchanged.
                    this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? 0 : milestoneId, (mask & 4) != 0 ? 0 : projectId, (mask & 8) != 0 ? 0 : milestoneDropdownId, (mask & 16) != 0 ? "" : milestoneDropdownName, (mask & 32) != 0 ? "" : milestone, (mask & 64) != 0 ? 0.0d : receiveAmount, (mask & 128) != 0 ? "" : receiptDate, (mask & 256) != 0 ? "" : selectedPaymentMethod, (mask & 512) != 0 ? "" : selectedPaymentMethodname, (mask & 1024) != 0 ? "" : fileName, (mask & 2048) != 0 ? "" : referenceNo, (mask & 4096) != 0 ? 0 : waveOff, (mask & 8192) != 0 ? "" : paymentReceiptLink);
                }

                /**
                 * Only some fields have getters. milestoneId, projectId, milestoneDropdownId,
                 * selectedPaymentMethod and waveOff are reachable only through equals, hashCode,
                 * toString and the parcel.
                 */
                public final String getFileName() {
                    return this.fileName;
                }

                public final int getId() {
                    return this.id;
                }

                public final String getMilestone() {
                    return this.milestone;
                }

                public final String getMilestoneDropdownName() {
                    return this.milestoneDropdownName;
                }

                public final String getPaymentReceiptLink() {
                    return this.paymentReceiptLink;
                }

                /**
                 * Returns 0 because the flattened data holds only primitives and strings, with no
                 * file descriptors.
                 */
                public int describeContents() {
                    return 0;
                }

                /**
                 * Value equality over all fourteen fields, so two separately parsed entries with
                 * identical content are equal.
                 */
                public boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof PaymentMilestoneDetail)) {
                        return false;
                    }
                    PaymentMilestoneDetail paymentMilestoneDetail = (PaymentMilestoneDetail) other;
                    // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and
                    // -0.0 differ; this matches Double.hashCode. Intrinsics.areEqual accepts null
                    // on either side.
                    return this.id == paymentMilestoneDetail.id && this.milestoneId == paymentMilestoneDetail.milestoneId && this.projectId == paymentMilestoneDetail.projectId && this.milestoneDropdownId == paymentMilestoneDetail.milestoneDropdownId && Intrinsics.areEqual(this.milestoneDropdownName, paymentMilestoneDetail.milestoneDropdownName) && Intrinsics.areEqual(this.milestone, paymentMilestoneDetail.milestone) && Double.compare(this.receiveAmount, paymentMilestoneDetail.receiveAmount) == 0 && Intrinsics.areEqual(this.receiptDate, paymentMilestoneDetail.receiptDate) && Intrinsics.areEqual(this.selectedPaymentMethod, paymentMilestoneDetail.selectedPaymentMethod) && Intrinsics.areEqual(this.selectedPaymentMethodname, paymentMilestoneDetail.selectedPaymentMethodname) && Intrinsics.areEqual(this.fileName, paymentMilestoneDetail.fileName) && Intrinsics.areEqual(this.referenceNo, paymentMilestoneDetail.referenceNo) && this.waveOff == paymentMilestoneDetail.waveOff && Intrinsics.areEqual(this.paymentReceiptLink, paymentMilestoneDetail.paymentReceiptLink);
                }

                public final String getReceiptDate() {
                    return this.receiptDate;
                }

                public final double getReceiveAmount() {
                    return this.receiveAmount;
                }

                /**
                 * Folds the fields with a multiplier of 31 in the same order equals checks them.
                 * Int overflow simply wraps, which is normal for this kind of hash.
                 */
                public int hashCode() {
                    // The string fields are dereferenced directly, relying on the non-null values
                    // the constructor guarantees.
                    int result = ((((((Integer.hashCode(this.id) * 31 + Integer.hashCode(this.milestoneId)) * 31 + Integer.hashCode(this.projectId)) * 31 + Integer.hashCode(this.milestoneDropdownId)) * 31 + this.milestoneDropdownName.hashCode()) * 31 + this.milestone.hashCode()) * 31 + Double.hashCode(this.receiveAmount)) * 31;
                    // Continues the fold from the partial result, so splitting the expression
                    // across two statements does not change the value.
                    return ((((((result + this.receiptDate.hashCode()) * 31 + this.selectedPaymentMethod.hashCode()) * 31 + this.selectedPaymentMethodname.hashCode()) * 31 + this.fileName.hashCode()) * 31 + this.referenceNo.hashCode()) * 31 + Integer.hashCode(this.waveOff)) * 31 + this.paymentReceiptLink.hashCode();
                }

                public final String getReferenceNo() {
                    return this.referenceNo;
                }

                public final String getSelectedPaymentMethodname() {
                    return this.selectedPaymentMethodname;
                }

                /**
                 * Produces PaymentMilestoneDetail(id=..., ...) with every field in constructor
                 * order. Doubles print in Java's default form, for example 1500.0.
                 */
                public String toString() {
                    int id = this.id;
                    int milestoneId = this.milestoneId;
                    int projectId = this.projectId;
                    int milestoneDropdownId = this.milestoneDropdownId;
                    String milestoneDropdownName = this.milestoneDropdownName;
                    String milestone = this.milestone;
                    double receiveAmount = this.receiveAmount;
                    String receiptDate = this.receiptDate;
                    String selectedPaymentMethod = this.selectedPaymentMethod;
                    String selectedPaymentMethodname = this.selectedPaymentMethodname;
                    String fileName = this.fileName;
                    String referenceNo = this.referenceNo;
                    int waveOff = this.waveOff;
                    String paymentReceiptLink = this.paymentReceiptLink;
                    // A fresh builder is used on each call, so toString holds no shared state
                    // between calls.
                    StringBuilder sb = new StringBuilder();
                    sb.append("PaymentMilestoneDetail(id=");
                    sb.append(id);
                    sb.append(", milestoneId=");
                    sb.append(milestoneId);
                    sb.append(", projectId=");
                    sb.append(projectId);
                    sb.append(", milestoneDropdownId=");
                    sb.append(milestoneDropdownId);
                    sb.append(", milestoneDropdownName=");
                    sb.append(milestoneDropdownName);
                    sb.append(", milestone=");
                    sb.append(milestone);
                    sb.append(", receiveAmount=");
                    sb.append(receiveAmount);
                    sb.append(", receiptDate=");
                    sb.append(receiptDate);
                    sb.append(", selectedPaymentMethod=");
                    sb.append(selectedPaymentMethod);
                    sb.append(", selectedPaymentMethodname=");
                    sb.append(selectedPaymentMethodname);
                    sb.append(", fileName=");
                    sb.append(fileName);
                    sb.append(", referenceNo=");
                    sb.append(referenceNo);
                    sb.append(", waveOff=");
                    sb.append(waveOff);
                    sb.append(", paymentReceiptLink=");
                    sb.append(paymentReceiptLink);
                    sb.append(")");
                    return sb.toString();
                }

                /**
                 * The order here is the contract with createFromParcel above. A new field needs a
                 * write here, a read at the same position in the Creator, and a matching
                 * constructor argument.
                 */
                public void writeToParcel(Parcel out, int flags) {
                    Intrinsics.checkNotNullParameter(out, "out");
                    out.writeInt(this.id);
                    out.writeInt(this.milestoneId);
                    out.writeInt(this.projectId);
                    out.writeInt(this.milestoneDropdownId);
                    out.writeString(this.milestoneDropdownName);
                    out.writeString(this.milestone);
                    out.writeDouble(this.receiveAmount);
                    // The local copy writes the same value as the neighbouring direct field
                    // writes.
                    String receiptDate = this.receiptDate;
                    out.writeString(receiptDate);
                    out.writeString(this.selectedPaymentMethod);
                    out.writeString(this.selectedPaymentMethodname);
                    out.writeString(this.fileName);
                    out.writeString(this.referenceNo);
                    // waveOff is written as a full int, so any flag value it carries survives the
                    // round trip unchanged.
                    out.writeInt(this.waveOff);
                    // Last value of the record. The parcel position after this belongs to the next
                    // sibling detail or to the parent's remaining data.
                    out.writeString(this.paymentReceiptLink);
                }
            }

            /**
             * Rebuilds one milestone record, including its nested payment list, from the parcel
             * position where that record begins.
             */
            static final class MilestoneDataCreator implements Parcelable.Creator<MilestoneData> {
                public final MilestoneData createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Fifteen scalars come first, in the order of writeToParcel: an int, three
                    // strings, four doubles, the due-date string, three ints and three doubles.
                    int id = parcel.readInt();
                    String milestoneDropdownId = parcel.readString();
                    String milestoneDropdownName = parcel.readString();
                    String milestone = parcel.readString();
                    double percentage = parcel.readDouble();
                    double amount = parcel.readDouble();
                    double receiveAmount = parcel.readDouble();
                    double pendingAmount = parcel.readDouble();
                    String dueDate = parcel.readString();
                    int isCompleted = parcel.readInt();
                    int readOnlyDetail = parcel.readInt();
                    int isLastMilestoneId = parcel.readInt();
                    double previousPendingAmount = parcel.readDouble();
                    double previousReceiveAmount = parcel.readDouble();
                    double totalReceiveableAmount = parcel.readDouble();
                    // The child count written just before the children. A count of zero produces
                    // an empty list and skips the loop; a negative count makes the ArrayList
                    // constructor throw.
                    int size = parcel.readInt();
                    // The list is pre-sized from the count, so adding elements never has to grow
                    // the backing array.
                    ArrayList paymentMilestoneDetail = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        // Each nested call consumes one detail's fourteen values, so the details
                        // are read back in the order they were written.
                        paymentMilestoneDetail.add(PaymentMilestoneDetail.CREATOR.createFromParcel(parcel));
                    }
                    // The raw list is passed straight to the constructor, which stores that same
                    // instance without copying it.
                    return new MilestoneData(id, milestoneDropdownId, milestoneDropdownName, milestone, percentage, amount, receiveAmount, pendingAmount, dueDate, isCompleted, readOnlyDetail, isLastMilestoneId, previousPendingAmount, previousReceiveAmount, totalReceiveableAmount, paymentMilestoneDetail);
                }

                /**
                 * Allocates a typed array for Android when it unparcels arrays of MilestoneData.
                 */
                public final MilestoneData[] newArray(int size) {
                    return new MilestoneData[size];
                }
            }

            /**
             * The mask 65535 sets all sixteen argument bits. Strings become empty, numbers stay
             * zero, and the list becomes a new ArrayList, so no two default instances share one
             * list.
             */
            public MilestoneData() {
                this(0, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, null, 0, 0, 0, 0.0d, 0.0d, 0.0d, null, 65535, null);
            }

            /**
             * The four strings and the list must be non-null. The list is stored by reference, so
             * later changes made through the getter show up in equals and hashCode.
             */
            public MilestoneData(int id, String milestoneDropdownId, String milestoneDropdownName, String milestone, double percentage, double amount, double receiveAmount, double pendingAmount, String dueDate, int isCompleted, int readOnlyDetail, int isLastMilestoneId, double previousPendingAmount, double previousReceiveAmount, double totalReceiveableAmount, ArrayList<PaymentMilestoneDetail> paymentMilestoneDetail) {
                Intrinsics.checkNotNullParameter(milestoneDropdownId, "milestoneDropdownId");
                Intrinsics.checkNotNullParameter(milestoneDropdownName, "milestoneDropdownName");
                Intrinsics.checkNotNullParameter(milestone, "milestone");
                Intrinsics.checkNotNullParameter(dueDate, "dueDate");
                Intrinsics.checkNotNullParameter(paymentMilestoneDetail, "paymentMilestoneDetail");
                this.id = id;
                this.milestoneDropdownId = milestoneDropdownId;
                this.milestoneDropdownName = milestoneDropdownName;
                this.milestone = milestone;
                this.percentage = percentage;
                this.amount = amount;
                this.receiveAmount = receiveAmount;
                this.pendingAmount = pendingAmount;
                this.dueDate = dueDate;
                this.isCompleted = isCompleted;
                this.readOnlyDetail = readOnlyDetail;
                this.isLastMilestoneId = isLastMilestoneId;
                this.previousPendingAmount = previousPendingAmount;
                this.previousReceiveAmount = previousReceiveAmount;
                this.totalReceiveableAmount = totalReceiveableAmount;
                this.paymentMilestoneDetail = paymentMilestoneDetail;
            }

            // Default-argument constructor: each set bit in mask replaces that argument with its default.
            public /* synthetic */ MilestoneData(int id, String milestoneDropdownId, String milestoneDropdownName, String milestone, double percentage, double amount, double receiveAmount, double pendingAmount, String dueDate, int isCompleted, int readOnlyDetail, int isLastMilestoneId, double previousPendingAmount, double previousReceiveAmount, double totalReceiveableAmount, ArrayList paymentMilestoneDetail, int mask, DefaultConstructorMarker marker) {
                // For example, mask 32768 alone keeps fifteen arguments as given and replaces only
                // paymentMilestoneDetail with an empty list; mask 256 replaces only dueDate with
                // an empty string.
                this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : milestoneDropdownId, (mask & 4) != 0 ? "" : milestoneDropdownName, (mask & 8) != 0 ? "" : milestone, (mask & 16) != 0 ? 0.0d : percentage, (mask & 32) != 0 ? 0.0d : amount, (mask & 64) != 0 ? 0.0d : receiveAmount, (mask & 128) != 0 ? 0.0d : pendingAmount, (mask & 256) != 0 ? "" : dueDate, (mask & 512) != 0 ? 0 : isCompleted, (mask & 1024) != 0 ? 0 : readOnlyDetail, (mask & 2048) != 0 ? 0 : isLastMilestoneId, (mask & 4096) != 0 ? 0.0d : previousPendingAmount, (mask & 8192) != 0 ? 0.0d : previousReceiveAmount, (mask & 16384) != 0 ? 0.0d : totalReceiveableAmount, (mask & 32768) != 0 ? new ArrayList() : paymentMilestoneDetail);
            }

            /**
             * Returns the milestone amount exactly as parsed or parcelled; no derived arithmetic
             * happens in this class.
             */
            public final double getAmount() {
                return this.amount;
            }

            public final String getDueDate() {
                return this.dueDate;
            }

            public final int getId() {
                return this.id;
            }

            public final String getMilestone() {
                return this.milestone;
            }

            /**
             * Returns 0 because the record and its nested details contain no file descriptors.
             */
            public int describeContents() {
                return 0;
            }

            public final String getMilestoneDropdownId() {
                return this.milestoneDropdownId;
            }

            /**
             * Compares all sixteen fields, including the nested list. List equality checks size,
             * then each pair of elements in order with PaymentMilestoneDetail.equals.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof MilestoneData)) {
                    return false;
                }
                MilestoneData milestoneData = (MilestoneData) other;
                // Doubles use Double.compare, so NaN matches NaN and 0.0 differs from -0.0, in
                // line with Double.hashCode below.
                return this.id == milestoneData.id && Intrinsics.areEqual(this.milestoneDropdownId, milestoneData.milestoneDropdownId) && Intrinsics.areEqual(this.milestoneDropdownName, milestoneData.milestoneDropdownName) && Intrinsics.areEqual(this.milestone, milestoneData.milestone) && Double.compare(this.percentage, milestoneData.percentage) == 0 && Double.compare(this.amount, milestoneData.amount) == 0 && Double.compare(this.receiveAmount, milestoneData.receiveAmount) == 0 && Double.compare(this.pendingAmount, milestoneData.pendingAmount) == 0 && Intrinsics.areEqual(this.dueDate, milestoneData.dueDate) && this.isCompleted == milestoneData.isCompleted && this.readOnlyDetail == milestoneData.readOnlyDetail && this.isLastMilestoneId == milestoneData.isLastMilestoneId && Double.compare(this.previousPendingAmount, milestoneData.previousPendingAmount) == 0 && Double.compare(this.previousReceiveAmount, milestoneData.previousReceiveAmount) == 0 && Double.compare(this.totalReceiveableAmount, milestoneData.totalReceiveableAmount) == 0 && Intrinsics.areEqual(this.paymentMilestoneDetail, milestoneData.paymentMilestoneDetail);
            }

            public final String getMilestoneDropdownName() {
                return this.milestoneDropdownName;
            }

            /**
             * Returns the live list. Appending to it adds a detail that the next writeToParcel
             * call will also write.
             */
            public final ArrayList<PaymentMilestoneDetail> getPaymentMilestoneDetail() {
                return this.paymentMilestoneDetail;
            }

            /**
             * Same 31-multiplier fold in the order equals uses. The list's hash combines each
             * detail's hash, so changing any nested detail changes this value.
             */
            public int hashCode() {
                // Splitting the expression into result and result2 only shortens the lines; the
                // final value is the same as one continuous fold.
                int result = ((((((((((Integer.hashCode(this.id) * 31) + this.milestoneDropdownId.hashCode()) * 31) + this.milestoneDropdownName.hashCode()) * 31) + this.milestone.hashCode()) * 31) + Double.hashCode(this.percentage)) * 31) + Double.hashCode(this.amount)) * 31;
                int result2 = (((result + Double.hashCode(this.receiveAmount)) * 31 + Double.hashCode(this.pendingAmount)) * 31 + this.dueDate.hashCode()) * 31;
                // Calls hashCode on the nested list directly, relying on the constructor's
                // non-null check for it.
                return ((((((result2 + Integer.hashCode(this.isCompleted)) * 31 + Integer.hashCode(this.readOnlyDetail)) * 31 + Integer.hashCode(this.isLastMilestoneId)) * 31 + Double.hashCode(this.previousPendingAmount)) * 31 + Double.hashCode(this.previousReceiveAmount)) * 31 + Double.hashCode(this.totalReceiveableAmount)) * 31 + this.paymentMilestoneDetail.hashCode();
            }

            public final double getPendingAmount() {
                return this.pendingAmount;
            }

            public final double getPercentage() {
                return this.percentage;
            }

            public final double getPreviousPendingAmount() {
                return this.previousPendingAmount;
            }

            public final double getPreviousReceiveAmount() {
                return this.previousReceiveAmount;
            }

            public final int getReadOnlyDetail() {
                return this.readOnlyDetail;
            }

            public final double getReceiveAmount() {
                return this.receiveAmount;
            }

            /**
             * Fields print in constructor order. The nested list prints through ArrayList.toString
             * as bracketed, comma-separated PaymentMilestoneDetail(...) texts.
             */
            public String toString() {
                int id = this.id;
                String milestoneDropdownId = this.milestoneDropdownId;
                StringBuilder sb = new StringBuilder();
                sb.append("MilestoneData(id=");
                sb.append(id);
                sb.append(", milestoneDropdownId=");
                sb.append(milestoneDropdownId);
                sb.append(", milestoneDropdownName=");
                sb.append(this.milestoneDropdownName);
                sb.append(", milestone=");
                sb.append(this.milestone);
                sb.append(", percentage=");
                sb.append(this.percentage);
                sb.append(", amount=");
                sb.append(this.amount);
                sb.append(", receiveAmount=");
                sb.append(this.receiveAmount);
                sb.append(", pendingAmount=");
                sb.append(this.pendingAmount);
                sb.append(", dueDate=");
                sb.append(this.dueDate);
                sb.append(", isCompleted=");
                sb.append(this.isCompleted);
                sb.append(", readOnlyDetail=");
                sb.append(this.readOnlyDetail);
                sb.append(", isLastMilestoneId=");
                sb.append(this.isLastMilestoneId);
                sb.append(", previousPendingAmount=");
                sb.append(this.previousPendingAmount);
                sb.append(", previousReceiveAmount=");
                sb.append(this.previousReceiveAmount);
                sb.append(", totalReceiveableAmount=");
                sb.append(this.totalReceiveableAmount);
                sb.append(", paymentMilestoneDetail=");
                sb.append(this.paymentMilestoneDetail);
                sb.append(")");
                return sb.toString();
            }

            public final double getTotalReceiveableAmount() {
                return this.totalReceiveableAmount;
            }

            /**
             * An int flag exactly as received; this class never interprets its value.
             */
            public final int getIsCompleted() {
                return this.isCompleted;
            }

            /**
             * Writes the fifteen scalars that MilestoneDataCreator reads first, then the child
             * count, then each child in list order.
             */
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(this.id);
                out.writeString(this.milestoneDropdownId);
                out.writeString(this.milestoneDropdownName);
                out.writeString(this.milestone);
                out.writeDouble(this.percentage);
                out.writeDouble(this.amount);
                out.writeDouble(this.receiveAmount);
                out.writeDouble(this.pendingAmount);
                out.writeString(this.dueDate);
                out.writeInt(this.isCompleted);
                out.writeInt(this.readOnlyDetail);
                out.writeInt(this.isLastMilestoneId);
                out.writeDouble(this.previousPendingAmount);
                out.writeDouble(this.previousReceiveAmount);
                out.writeDouble(this.totalReceiveableAmount);
                ArrayList paymentMilestoneDetail = this.paymentMilestoneDetail;
                // The count goes out before the children so the reader knows how many nested
                // records to read and can size its list in advance.
                out.writeInt(paymentMilestoneDetail.size());
                // Each child writes straight into the same parcel, so its bytes sit between this
                // record's count and whatever the parent writes next.
                Iterator it = paymentMilestoneDetail.iterator();
                while (it.hasNext()) {
                    ((PaymentMilestoneDetail) it.next()).writeToParcel(out, flags);
                }
            }

            /**
             * Another int flag kept as received and copied unchanged into the parcel.
             */
            public final int getIsLastMilestoneId() {
                return this.isLastMilestoneId;
            }
        }

        /**
         * Rebuilds the details object and its whole milestone tree from a parcel, calling the
         * nested Creators for every child record.
         */
        static final class PaymentMilestoneDetailsCreator implements Parcelable.Creator<PaymentMilestoneDetails> {
            /**
             * Fourteen scalar fields come first in writeToParcel order, then the milestoneData count
             * and that many MilestoneData records. Each record in turn consumes its own nested
             * detail list before the next record starts.
             */
            public final PaymentMilestoneDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int isSubmited = parcel.readInt();
                double estimatedCost = parcel.readDouble();
                String applicationSubmitedDate = parcel.readString();
                double totalAmount = parcel.readDouble();
                double advancedAmount = parcel.readDouble();
                String advancedAmountReceipt = parcel.readString();
                double netAmount = parcel.readDouble();
                double receiveAmount = parcel.readDouble();
                double pendingAmount = parcel.readDouble();
                int isAddMilestoneButton = parcel.readInt();
                String remainAmountMessage = parcel.readString();
                // milestoneName, paidAmount and status are read here even though the constructor
                // does not take them; they are assigned after construction below.
                String milestoneName = parcel.readString();
                double paidAmount = parcel.readDouble();
                int status = parcel.readInt();
                // Number of milestone records that follow. Each record carries its own count of
                // nested details inside its bytes.
                int size = parcel.readInt();
                ArrayList milestoneData = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    milestoneData.add(MilestoneData.CREATOR.createFromParcel(parcel));
                }
                // Only twelve values go through the constructor, so the three extra fields briefly
                // hold their defaults: an empty string, 0.0 and 0.
                PaymentMilestoneDetails details = new PaymentMilestoneDetails(isSubmited, estimatedCost, applicationSubmitedDate, totalAmount, advancedAmount, advancedAmountReceipt, netAmount, receiveAmount, pendingAmount, isAddMilestoneButton, remainAmountMessage, milestoneData);
                // Must come after construction, otherwise the empty-string field initialiser would
                // win. The Creator can assign these private fields directly because both classes
                // sit inside the same top-level class.
                details.milestoneName = milestoneName;
                details.paidAmount = paidAmount;
                // With this, all three post-construction fields are restored from the parcel and
                // the object matches the one that was written.
                details.status = status;
                return details;
            }

            /**
             * Allocates a typed array for Android when it unparcels arrays of
             * PaymentMilestoneDetails.
             */
            public final PaymentMilestoneDetails[] newArray(int size) {
                return new PaymentMilestoneDetails[size];
            }
        }

        /**
         * The mask 4095 sets the twelve argument bits, giving empty strings, zeros and a fresh
         * list. The three extra fields keep their declared defaults.
         */
        public PaymentMilestoneDetails() {
            this(0, 0.0d, null, 0.0d, 0.0d, null, 0.0d, 0.0d, 0.0d, 0, null, null, 4095, null);
        }

        /**
         * Three strings and the list are checked for null. milestoneName, paidAmount and status
         * are not touched here and keep the values set at their declarations.
         */
        public PaymentMilestoneDetails(int isSubmited, double estimatedCost, String applicationSubmitedDate, double totalAmount, double advancedAmount, String advancedAmountReceipt, double netAmount, double receiveAmount, double pendingAmount, int isAddMilestoneButton, String remainAmountMessage, ArrayList<MilestoneData> milestoneData) {
            Intrinsics.checkNotNullParameter(applicationSubmitedDate, "applicationSubmitedDate");
            Intrinsics.checkNotNullParameter(advancedAmountReceipt, "advancedAmountReceipt");
            Intrinsics.checkNotNullParameter(remainAmountMessage, "remainAmountMessage");
            Intrinsics.checkNotNullParameter(milestoneData, "milestoneData");
            this.isSubmited = isSubmited;
            this.estimatedCost = estimatedCost;
            this.applicationSubmitedDate = applicationSubmitedDate;
            this.totalAmount = totalAmount;
            this.advancedAmount = advancedAmount;
            this.advancedAmountReceipt = advancedAmountReceipt;
            this.netAmount = netAmount;
            this.receiveAmount = receiveAmount;
            this.pendingAmount = pendingAmount;
            this.isAddMilestoneButton = isAddMilestoneButton;
            this.remainAmountMessage = remainAmountMessage;
            this.milestoneData = milestoneData;
        }

        // Default-argument constructor: each set bit in mask replaces that argument with its default.
        public /* synthetic */ PaymentMilestoneDetails(int isSubmited, double estimatedCost, String applicationSubmitedDate, double totalAmount, double advancedAmount, String advancedAmountReceipt, double netAmount, double receiveAmount, double pendingAmount, int isAddMilestoneButton, String remainAmountMessage, ArrayList milestoneData, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2048 alone replaces only milestoneData with a new empty list. Mask
            // 4 | 32 | 1024 = 1060 replaces the three strings applicationSubmitedDate,
            // advancedAmountReceipt and remainAmountMessage with empty strings.
            this((mask & 1) != 0 ? 0 : isSubmited, (mask & 2) != 0 ? 0.0d : estimatedCost, (mask & 4) != 0 ? "" : applicationSubmitedDate, (mask & 8) != 0 ? 0.0d : totalAmount, (mask & 16) != 0 ? 0.0d : advancedAmount, (mask & 32) != 0 ? "" : advancedAmountReceipt, (mask & 64) != 0 ? 0.0d : netAmount, (mask & 128) != 0 ? 0.0d : receiveAmount, (mask & 256) != 0 ? 0.0d : pendingAmount, (mask & 512) != 0 ? 0 : isAddMilestoneButton, (mask & 1024) != 0 ? "" : remainAmountMessage, (mask & 2048) != 0 ? new ArrayList() : milestoneData);
        }

        public final String getApplicationSubmitedDate() {
            return this.applicationSubmitedDate;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public final ArrayList<MilestoneData> getMilestoneData() {
            return this.milestoneData;
        }

        /**
         * Returns whatever was last assigned: the empty-string default, the parsed JSON value, or
         * the value restored from a parcel.
         */
        public final String getMilestoneName() {
            return this.milestoneName;
        }

        public final double getNetAmount() {
            return this.netAmount;
        }

        /**
         * There is no setter. The value changes only through direct assignment, such as the one in
         * the Creator.
         */
        public final double getPaidAmount() {
            return this.paidAmount;
        }

        public final double getPendingAmount() {
            return this.pendingAmount;
        }

        /**
         * Read from the status key or from the parcel. Not part of equality or hashing.
         */
        public final int getStatus() {
            return this.status;
        }

        public final double getTotalAmount() {
            return this.totalAmount;
        }

        /**
         * Returns 0 because nothing in the tree holds a file descriptor.
         */
        public int describeContents() {
            return 0;
        }

        public final double getReceiveAmount() {
            return this.receiveAmount;
        }

        /**
         * Compares only the twelve constructor fields. milestoneName, paidAmount and status are
         * ignored, so objects that differ only in those compare equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentMilestoneDetails)) {
                return false;
            }
            PaymentMilestoneDetails paymentMilestoneDetails = (PaymentMilestoneDetails) other;
            // The milestone list is compared element by element through MilestoneData.equals,
            // which in turn compares each nested detail list.
            return this.isSubmited == paymentMilestoneDetails.isSubmited && Double.compare(this.estimatedCost, paymentMilestoneDetails.estimatedCost) == 0 && Intrinsics.areEqual(this.applicationSubmitedDate, paymentMilestoneDetails.applicationSubmitedDate) && Double.compare(this.totalAmount, paymentMilestoneDetails.totalAmount) == 0 && Double.compare(this.advancedAmount, paymentMilestoneDetails.advancedAmount) == 0 && Intrinsics.areEqual(this.advancedAmountReceipt, paymentMilestoneDetails.advancedAmountReceipt) && Double.compare(this.netAmount, paymentMilestoneDetails.netAmount) == 0 && Double.compare(this.receiveAmount, paymentMilestoneDetails.receiveAmount) == 0 && Double.compare(this.pendingAmount, paymentMilestoneDetails.pendingAmount) == 0 && this.isAddMilestoneButton == paymentMilestoneDetails.isAddMilestoneButton && Intrinsics.areEqual(this.remainAmountMessage, paymentMilestoneDetails.remainAmountMessage) && Intrinsics.areEqual(this.milestoneData, paymentMilestoneDetails.milestoneData);
        }

        public final String getRemainAmountMessage() {
            return this.remainAmountMessage;
        }

        public final int getIsAddMilestoneButton() {
            return this.isAddMilestoneButton;
        }

        /**
         * Hashes the same twelve fields equals compares, so equal objects always produce equal
         * hashes even when their status values differ.
         */
        public int hashCode() {
            int result = ((((((Integer.hashCode(this.isSubmited) * 31) + Double.hashCode(this.estimatedCost)) * 31) + this.applicationSubmitedDate.hashCode()) * 31) + Double.hashCode(this.totalAmount)) * 31;
            // result2 only splits the fold; multiplying by 31 here continues the same sequence as
            // one long expression would.
            int result2 = (result + Double.hashCode(this.advancedAmount)) * 31;
            return ((((((result2 + this.advancedAmountReceipt.hashCode()) * 31 + Double.hashCode(this.netAmount)) * 31 + Double.hashCode(this.receiveAmount)) * 31 + Double.hashCode(this.pendingAmount)) * 31 + Integer.hashCode(this.isAddMilestoneButton)) * 31 + this.remainAmountMessage.hashCode()) * 31 + this.milestoneData.hashCode();
        }

        public final int getIsSubmited() {
            return this.isSubmited;
        }

        /**
         * Prints the twelve constructor fields and the nested milestone texts. milestoneName,
         * paidAmount and status do not appear in the output.
         */
        public String toString() {
            int isSubmited = this.isSubmited;
            double estimatedCost = this.estimatedCost;
            String applicationSubmitedDate = this.applicationSubmitedDate;
            double totalAmount = this.totalAmount;
            double advancedAmount = this.advancedAmount;
            String advancedAmountReceipt = this.advancedAmountReceipt;
            double netAmount = this.netAmount;
            double receiveAmount = this.receiveAmount;
            double pendingAmount = this.pendingAmount;
            int isAddMilestoneButton = this.isAddMilestoneButton;
            String remainAmountMessage = this.remainAmountMessage;
            ArrayList milestoneData = this.milestoneData;
            StringBuilder sb = new StringBuilder();
            sb.append("PaymentMilestoneDetails(isSubmited=");
            sb.append(isSubmited);
            sb.append(", estimatedCost=");
            sb.append(estimatedCost);
            sb.append(", applicationSubmitedDate=");
            sb.append(applicationSubmitedDate);
            sb.append(", totalAmount=");
            sb.append(totalAmount);
            sb.append(", advancedAmount=");
            sb.append(advancedAmount);
            sb.append(", advancedAmountReceipt=");
            sb.append(advancedAmountReceipt);
            sb.append(", netAmount=");
            sb.append(netAmount);
            sb.append(", receiveAmount=");
            sb.append(receiveAmount);
            sb.append(", pendingAmount=");
            sb.append(pendingAmount);
            sb.append(", isAddMilestoneButton=");
            sb.append(isAddMilestoneButton);
            sb.append(", remainAmountMessage=");
            sb.append(remainAmountMessage);
            sb.append(", milestoneData=");
            sb.append(milestoneData);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Writes fourteen scalars (the eleven non-list constructor fields, then milestoneName,
         * paidAmount and status), followed by the milestone count and the records. The Creator
         * reads them in exactly this order.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.isSubmited);
            out.writeDouble(this.estimatedCost);
            out.writeString(this.applicationSubmitedDate);
            out.writeDouble(this.totalAmount);
            out.writeDouble(this.advancedAmount);
            out.writeString(this.advancedAmountReceipt);
            out.writeDouble(this.netAmount);
            out.writeDouble(this.receiveAmount);
            out.writeDouble(this.pendingAmount);
            out.writeInt(this.isAddMilestoneButton);
            out.writeString(this.remainAmountMessage);
            // Parcel.writeString accepts null and readString gives it back. Because the Creator
            // assigns this field without a null check, a null name survives the round trip.
            out.writeString(this.milestoneName);
            out.writeDouble(this.paidAmount);
            out.writeInt(this.status);
            ArrayList milestoneData = this.milestoneData;
            // The count comes before the records so MilestoneDataCreator calls can be looped
            // exactly that many times.
            out.writeInt(milestoneData.size());
            Iterator it = milestoneData.iterator();
            while (it.hasNext()) {
                ((MilestoneData) it.next()).writeToParcel(out, flags);
            }
        }
    }

    /**
     * Reads the parts in the order writeToParcel writes them. It relies on FilterOption and
     * ModulePermission each reading exactly what their own writeToParcel writes.
     */
    static final class PaymentMilestoneResponseCreator implements Parcelable.Creator<PaymentMilestoneResponse> {
        public final PaymentMilestoneResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The details Creator consumes the whole nested tree, so the parcel is positioned at
            // the drop-down count when this call returns.
            PaymentMilestoneDetails result = PaymentMilestoneDetails.CREATOR.createFromParcel(parcel);
            // Count of drop-down options. Zero yields an empty list, and a negative value makes
            // the ArrayList constructor throw.
            int dropDownSize = parcel.readInt();
            ArrayList miltestoneDropDown = new ArrayList(dropDownSize);
            for (int i = 0; i != dropDownSize; i++) {
                miltestoneDropDown.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Second count. It is read only after every drop-down option has been consumed, which
            // is why the two lists cannot be swapped on one side alone.
            int paymentMethodSize = parcel.readInt();
            ArrayList paymentMethod = new ArrayList(paymentMethodSize);
            for (int i = 0; i != paymentMethodSize; i++) {
                paymentMethod.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // ModulePermission is read last, as the final constructor argument, matching the final
            // write in writeToParcel.
            return new PaymentMilestoneResponse(result, miltestoneDropDown, paymentMethod, ModulePermission.CREATOR.createFromParcel(parcel));
        }

        /**
         * Allocates a typed array for Android when it unparcels arrays of responses.
         */
        public final PaymentMilestoneResponse[] newArray(int size) {
            return new PaymentMilestoneResponse[size];
        }
    }

    /**
     * The mask 15 sets the four argument bits, so each null here becomes an empty details object,
     * two new lists and a default ModulePermission.
     */
    public PaymentMilestoneResponse() {
        this(null, null, null, null, 15, null);
    }

    /**
     * All four arguments must be non-null. They are stored by reference without copying.
     */
    public PaymentMilestoneResponse(PaymentMilestoneDetails result, ArrayList<FilterOption> miltestoneDropDown, ArrayList<FilterOption> paymentMethod, ModulePermission modulePermission) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(miltestoneDropDown, "miltestoneDropDown");
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(modulePermission, "modulePermission");
        this.result = result;
        this.miltestoneDropDown = miltestoneDropDown;
        this.paymentMethod = paymentMethod;
        this.modulePermission = modulePermission;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default.
    public /* synthetic */ PaymentMilestoneResponse(PaymentMilestoneDetails result, ArrayList miltestoneDropDown, ArrayList paymentMethod, ModulePermission modulePermission, int mask, DefaultConstructorMarker marker) {
        // Bit 1 builds an empty details object through its own default constructor with mask 4095.
        // Bits 2 and 4 create separate new lists, and bit 8 calls ModulePermission's no-argument
        // constructor.
        this((mask & 1) != 0 ? new PaymentMilestoneDetails(0, 0.0d, null, 0.0d, 0.0d, null, 0.0d, 0.0d, 0.0d, 0, null, null, 4095, null) : result, (mask & 2) != 0 ? new ArrayList() : miltestoneDropDown, (mask & 4) != 0 ? new ArrayList() : paymentMethod, (mask & 8) != 0 ? new ModulePermission() : modulePermission);
    }

    /**
     * Returns the live list that writeToParcel and equals also read.
     */
    public final ArrayList<FilterOption> getMiltestoneDropDown() {
        return this.miltestoneDropDown;
    }

    public final ModulePermission getModulePermission() {
        return this.modulePermission;
    }

    /**
     * Same sharing as the drop-down getter: changes to the returned list affect this object.
     */
    public final ArrayList<FilterOption> getPaymentMethod() {
        return this.paymentMethod;
    }

    /**
     * Returns the shared details object. Its three mutable fields can change after this response
     * was built.
     */
    public final PaymentMilestoneDetails getResult() {
        return this.result;
    }

    /**
     * Returns 0 because the tree holds no file descriptors, provided the nested types do not
     * either.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Deep equality: it recurses through the details, both option lists and the permission object,
     * using each type's own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentMilestoneResponse)) {
            return false;
        }
        PaymentMilestoneResponse response = (PaymentMilestoneResponse) other;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise; the
        // constructor keeps all four fields non-null.
        return Intrinsics.areEqual(this.result, response.result) && Intrinsics.areEqual(this.miltestoneDropDown, response.miltestoneDropDown) && Intrinsics.areEqual(this.paymentMethod, response.paymentMethod) && Intrinsics.areEqual(this.modulePermission, response.modulePermission);
    }

    /**
     * With a details hash of 1 and the other three hashes 0, the result is ((1*31+0)*31+0)*31+0 =
     * 29791.
     */
    public int hashCode() {
        return (((((this.result.hashCode() * 31) + this.miltestoneDropDown.hashCode()) * 31) + this.paymentMethod.hashCode()) * 31) + this.modulePermission.hashCode();
    }

    /**
     * Nested toString calls make the output contain the whole tree, which can be long for
     * responses with many milestones.
     */
    public String toString() {
        PaymentMilestoneDetails result = this.result;
        ArrayList<FilterOption> miltestoneDropDown = this.miltestoneDropDown;
        ArrayList<FilterOption> paymentMethod = this.paymentMethod;
        ModulePermission modulePermission = this.modulePermission;
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentMilestoneResponse(result=");
        sb.append(result);
        sb.append(", miltestoneDropDown=");
        sb.append(miltestoneDropDown);
        sb.append(", paymentMethod=");
        sb.append(paymentMethod);
        sb.append(", modulePermission=");
        sb.append(modulePermission);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Order: the details tree, the drop-down count and options, the payment-method count and
     * options, then the permission object. createFromParcel reads in that same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written first, so every nested milestone and detail comes before either option list in
        // the parcel.
        this.result.writeToParcel(out, flags);
        ArrayList<FilterOption> miltestoneDropDown = this.miltestoneDropDown;
        // The count goes first so the reader knows where the drop-down options end and the
        // payment-method count begins.
        out.writeInt(miltestoneDropDown.size());
        Iterator dropDownIterator = miltestoneDropDown.iterator();
        while (dropDownIterator.hasNext()) {
            ((FilterOption) dropDownIterator.next()).writeToParcel(out, flags);
        }
        ArrayList<FilterOption> paymentMethod = this.paymentMethod;
        // Same count-then-items layout as the drop-down list, read back by the second loop in the
        // Creator.
        out.writeInt(paymentMethod.size());
        Iterator methodIterator = paymentMethod.iterator();
        while (methodIterator.hasNext()) {
            ((FilterOption) methodIterator.next()).writeToParcel(out, flags);
        }
        // Last item written. Anything added after it must also be read after ModulePermission in
        // createFromParcel.
        this.modulePermission.writeToParcel(out, flags);
    }
}
