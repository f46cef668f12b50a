/*
 * Holds one work order whose JSON keys are fixed by Gson's @SerializedName, plus two nested types:
 * UploadImage, with nine strings and a list of OtherDoc entries. All three types are Parcelable
 * and follow one pattern. A main constructor refuses null for every reference argument. A mask
 * constructor swaps chosen arguments for empty strings, zero, false, empty lists or fresh default
 * objects. writeToParcel and the matching CREATOR write and read the fields in one fixed order,
 * and a nested object is carried inline through its own writeToParcel and CREATOR.
 */
package app.model;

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
 * Every field is final and the class exposes only getters. The two list getters hand back the held
 * ArrayList itself, so a caller that changes its contents changes this object's equals and
 * hashCode results.
 */
public final class WorkOrderResponse implements Parcelable {

    /**
     * Each annotation names the JSON key for the field below it. The keys keep their own spelling,
     * such as submbited_date and finacial_year, and must match the incoming JSON character for
     * character. Renaming the Java field alone leaves the mapping intact.
     */
    @SerializedName("canUploadShadow")
    private final int canUploadShadow;
    @SerializedName("display_cancelbutton")
    private final int displayCancelbutton;
    @SerializedName("total_milestone_amount")
    private final String totalMilestoneAmount;
    @SerializedName("submbited_date")
    private final String submbitedDate;
    @SerializedName("advanced_amount")
    private final String advancedAmount;
    @SerializedName("netpayable_amount")
    private final String netpayableAmount;
    @SerializedName("order_confirmed")
    private final int orderConfirmed;
    /**
     * The only boolean field. In a parcel it travels as an int, 1 for true and 0 for false, and is
     * read back as true for any nonzero value.
     */
    @SerializedName("edit_mode")
    private final boolean editMode;
    @SerializedName("proj_id")
    private final int projId;
    @SerializedName("project_name")
    private final String projectName;
    @SerializedName("wo_date")
    private final String woDate;
    @SerializedName("capacity")
    private final String capacity;
    @SerializedName("wo_number")
    private final String woNumber;
    @SerializedName("applicant_name")
    private final String applicantName;
    @SerializedName("finacial_year")
    private final String finacialYear;
    @SerializedName("payment_method")
    private final int paymentMethod;
    @SerializedName("reference_no")
    private final String referenceNo;
    @SerializedName("other_payment")
    private final String otherPayment;
    @SerializedName("workorder_confirm_date")
    private final String workorderConfirmDate;
    @SerializedName("warranty_time")
    private final String warrantyTime;
    /**
     * Nested object written inline by its own writeToParcel, so no class name or length marker
     * precedes it in the parcel. The reader must know to expect an UploadImage at this position.
     */
    @SerializedName("upload_image")
    private final UploadImage uploadImage;
    /**
     * Both FilterOption lists go into the parcel as a size followed by each element, and come back
     * through FilterOption.CREATOR.
     */
    @SerializedName("finacial_year_array")
    private final ArrayList<FilterOption> finacialYearArray;
    @SerializedName("payment_method_array")
    private final ArrayList<FilterOption> paymentMethodArray;
    /**
     * Unlike the other keys, this JSON key is capitalised; the mapping depends on that exact case.
     */
    @SerializedName("ModulePermission")
    private final ModulePermission modulePermission;
    /**
     * The two upload limits are plain ints that default to 0 and are the last two values written
     * to a parcel.
     */
    @SerializedName("workorder_upload_pdf_limit")
    private final int workOrderUploadPdfLimit;
    @SerializedName("workorder_upload_image_limit")
    private final int workOrderUploadImageLimit;


    /**
     * The mask 67108863 equals 2^26 − 1, so bits 0 through 25 are all set and every one of the 26
     * arguments is replaced by its default. The nulls passed alongside are therefore never stored.
     * The result has zero ints, false, empty strings, two empty lists, an all-default UploadImage
     * and a new ModulePermission.
     */
    public WorkOrderResponse() {
        this(0, 0, null, null, null, null, 0, false, 0, null, null, null, null, null, null, 0, null, null, null, null, null, null, null, null, 0, 0, 67108863, null);
    }

    /**
     * checkNotNullParameter throws a NullPointerException naming the parameter when a reference
     * argument is null. The ints and the boolean need no check. The lists and nested objects are
     * stored by reference, not copied, so later changes to a passed list show up here.
     */
    public WorkOrderResponse(int canUploadShadow, int displayCancelbutton, String totalMilestoneAmount, String submbitedDate, String advancedAmount, String netpayableAmount, int orderConfirmed, boolean editMode, int projId, String projectName, String woDate, String capacity, String woNumber, String applicantName, String finacialYear, int paymentMethod, String referenceNo, String otherPayment, String workorderConfirmDate, String warrantyTime, UploadImage uploadImage, ArrayList<FilterOption> finacialYearArray, ArrayList<FilterOption> paymentMethodArray, ModulePermission modulePermission, int workOrderUploadPdfLimit, int workOrderUploadImageLimit) {
        Intrinsics.checkNotNullParameter(totalMilestoneAmount, "totalMilestoneAmount");
        Intrinsics.checkNotNullParameter(submbitedDate, "submbitedDate");
        Intrinsics.checkNotNullParameter(advancedAmount, "advancedAmount");
        Intrinsics.checkNotNullParameter(netpayableAmount, "netpayableAmount");
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(woDate, "woDate");
        Intrinsics.checkNotNullParameter(capacity, "capacity");
        Intrinsics.checkNotNullParameter(woNumber, "woNumber");
        Intrinsics.checkNotNullParameter(applicantName, "applicantName");
        Intrinsics.checkNotNullParameter(finacialYear, "finacialYear");
        Intrinsics.checkNotNullParameter(referenceNo, "referenceNo");
        Intrinsics.checkNotNullParameter(otherPayment, "otherPayment");
        Intrinsics.checkNotNullParameter(workorderConfirmDate, "workorderConfirmDate");
        Intrinsics.checkNotNullParameter(warrantyTime, "warrantyTime");
        Intrinsics.checkNotNullParameter(uploadImage, "uploadImage");
        Intrinsics.checkNotNullParameter(finacialYearArray, "finacialYearArray");
        Intrinsics.checkNotNullParameter(paymentMethodArray, "paymentMethodArray");
        Intrinsics.checkNotNullParameter(modulePermission, "modulePermission");
        this.canUploadShadow = canUploadShadow;
        this.displayCancelbutton = displayCancelbutton;
        this.totalMilestoneAmount = totalMilestoneAmount;
        this.submbitedDate = submbitedDate;
        this.advancedAmount = advancedAmount;
        this.netpayableAmount = netpayableAmount;
        this.orderConfirmed = orderConfirmed;
        this.editMode = editMode;
        this.projId = projId;
        this.projectName = projectName;
        this.woDate = woDate;
        this.capacity = capacity;
        this.woNumber = woNumber;
        this.applicantName = applicantName;
        this.finacialYear = finacialYear;
        this.paymentMethod = paymentMethod;
        this.referenceNo = referenceNo;
        this.otherPayment = otherPayment;
        this.workorderConfirmDate = workorderConfirmDate;
        this.warrantyTime = warrantyTime;
        this.uploadImage = uploadImage;
        this.finacialYearArray = finacialYearArray;
        this.paymentMethodArray = paymentMethodArray;
        this.modulePermission = modulePermission;
        this.workOrderUploadPdfLimit = workOrderUploadPdfLimit;
        this.workOrderUploadImageLimit = workOrderUploadImageLimit;
    }

    // Default-argument constructor: each set bit in the mask replaces that argument with its default
    public WorkOrderResponse(int canUploadShadow, int displayCancelbutton, String totalMilestoneAmount, String submbitedDate, String advancedAmount, String netpayableAmount, int orderConfirmed, boolean editMode, int projId, String projectName, String woDate, String capacity, String woNumber, String applicantName, String finacialYear, int paymentMethod, String referenceNo, String otherPayment, String workorderConfirmDate, String warrantyTime, UploadImage uploadImage, ArrayList finacialYearArray, ArrayList paymentMethodArray, ModulePermission modulePermission, int workOrderUploadPdfLimit, int workOrderUploadImageLimit, int mask, DefaultConstructorMarker marker) {
        // Bit k of the mask stands for the k-th parameter, counting from zero. For example, mask
        // 12 (4 | 8) blanks totalMilestoneAmount and submbitedDate and passes everything else
        // through. Bit 1048576 (bit 20) replaces uploadImage with an UploadImage built from its
        // own all-defaults mask 1023.
        this((mask & 1) != 0 ? 0 : canUploadShadow, (mask & 2) != 0 ? 0 : displayCancelbutton, (mask & 4) != 0 ? "" : totalMilestoneAmount, (mask & 8) != 0 ? "" : submbitedDate, (mask & 16) != 0 ? "" : advancedAmount, (mask & 32) != 0 ? "" : netpayableAmount, (mask & 64) != 0 ? 0 : orderConfirmed, (mask & 128) != 0 ? false : editMode, (mask & 256) != 0 ? 0 : projId, (mask & 512) != 0 ? "" : projectName, (mask & 1024) != 0 ? "" : woDate, (mask & 2048) != 0 ? "" : capacity, (mask & 4096) != 0 ? "" : woNumber, (mask & 8192) != 0 ? "" : applicantName, (mask & 16384) != 0 ? "" : finacialYear, (mask & 32768) != 0 ? 0 : paymentMethod, (mask & 65536) != 0 ? "" : referenceNo, (mask & 131072) != 0 ? "" : otherPayment, (mask & 262144) != 0 ? "" : workorderConfirmDate, (mask & 524288) != 0 ? "" : warrantyTime, (mask & 1048576) != 0 ? new UploadImage(null, null, null, null, null, null, null, null, null, null, 1023, null) : uploadImage, (mask & 2097152) != 0 ? new ArrayList() : finacialYearArray, (mask & 4194304) != 0 ? new ArrayList() : paymentMethodArray, (mask & 8388608) != 0 ? new ModulePermission() : modulePermission, (mask & 16777216) != 0 ? 0 : workOrderUploadPdfLimit, (mask & 33554432) != 0 ? 0 : workOrderUploadImageLimit);
    }

    /**
     * Returns the nested UploadImage, which is never null because both constructors guarantee a
     * value.
     */
    public final UploadImage getUploadImage() {
        return this.uploadImage;
    }

    public final String getWarrantyTime() {
        return this.warrantyTime;
    }

    public final String getWoDate() {
        return this.woDate;
    }

    public final String getWoNumber() {
        return this.woNumber;
    }

    /**
     * Returns the image upload limit, which is 0 when the value was not supplied.
     */
    public final int getWorkOrderUploadImageLimit() {
        return this.workOrderUploadImageLimit;
    }

    public final int getWorkOrderUploadPdfLimit() {
        return this.workOrderUploadPdfLimit;
    }

    public final String getAdvancedAmount() {
        return this.advancedAmount;
    }

    public final String getApplicantName() {
        return this.applicantName;
    }

    public final int getCanUploadShadow() {
        return this.canUploadShadow;
    }

    public final String getCapacity() {
        return this.capacity;
    }


    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public final int getDisplayCancelbutton() {
        return this.displayCancelbutton;
    }

    /**
     * Compares all 26 fields in declaration order and returns false at the first difference, so
     * the cheap int checks for the first two fields run before any string comparison.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null. Because the class is final, no subclass can make this check
        // asymmetric.
        if (!(other instanceof WorkOrderResponse)) {
            return false;
        }
        WorkOrderResponse workOrderResponse = (WorkOrderResponse) other;
        if (this.canUploadShadow != workOrderResponse.canUploadShadow) {
            return false;
        }
        if (this.displayCancelbutton != workOrderResponse.displayCancelbutton) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise delegates to equals. Here the fields
        // are never null, so this amounts to String.equals.
        if (!Intrinsics.areEqual(this.totalMilestoneAmount, workOrderResponse.totalMilestoneAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submbitedDate, workOrderResponse.submbitedDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advancedAmount, workOrderResponse.advancedAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netpayableAmount, workOrderResponse.netpayableAmount)) {
            return false;
        }
        if (this.orderConfirmed != workOrderResponse.orderConfirmed) {
            return false;
        }
        if (this.editMode != workOrderResponse.editMode) {
            return false;
        }
        if (this.projId != workOrderResponse.projId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectName, workOrderResponse.projectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woDate, workOrderResponse.woDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacity, workOrderResponse.capacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.woNumber, workOrderResponse.woNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicantName, workOrderResponse.applicantName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finacialYear, workOrderResponse.finacialYear)) {
            return false;
        }
        if (this.paymentMethod != workOrderResponse.paymentMethod) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referenceNo, workOrderResponse.referenceNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherPayment, workOrderResponse.otherPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workorderConfirmDate, workOrderResponse.workorderConfirmDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warrantyTime, workOrderResponse.warrantyTime)) {
            return false;
        }
        // Compares the nested UploadImage through its own equals, which checks its nine strings
        // and its OtherDoc list.
        if (!Intrinsics.areEqual(this.uploadImage, workOrderResponse.uploadImage)) {
            return false;
        }
        // ArrayList equality needs the same size and pairwise-equal elements in the same order, so
        // the same options in a different order make the two objects unequal.
        if (!Intrinsics.areEqual(this.finacialYearArray, workOrderResponse.finacialYearArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethodArray, workOrderResponse.paymentMethodArray)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modulePermission, workOrderResponse.modulePermission)) {
            return false;
        }
        if (this.workOrderUploadPdfLimit != workOrderResponse.workOrderUploadPdfLimit) {
            return false;
        }
        // The last field's comparison is returned directly, so true is returned only when every
        // earlier check passed.
        return this.workOrderUploadImageLimit == workOrderResponse.workOrderUploadImageLimit;
    }

    public final String getFinacialYear() {
        return this.finacialYear;
    }

    public final ArrayList<FilterOption> getFinacialYearArray() {
        return this.finacialYearArray;
    }

    /**
     * Uses the usual multiply-by-31-and-add chain over the same fields equals compares, which
     * keeps equal objects at equal hashes. Reference fields are hashed without null checks,
     * relying on the constructor rule. For example, canUploadShadow 1 and displayCancelbutton 2
     * give 1 × 31 + 2 = 33 before the next field is mixed in.
     */
    public int hashCode() {
        int result = ((((((((((Integer.hashCode(this.canUploadShadow) * 31) + Integer.hashCode(this.displayCancelbutton)) * 31) + this.totalMilestoneAmount.hashCode()) * 31) + this.submbitedDate.hashCode()) * 31) + this.advancedAmount.hashCode()) * 31) + this.netpayableAmount.hashCode()) * 31;
        int hashCode = Integer.hashCode(this.orderConfirmed);
        // The local is only read, as 1 for true and 0 for false, when it is added into the chain
        // below.
        boolean editMode = this.editMode;
        if (editMode) {
            editMode = true;
        }
        // Continues the chain through the remaining fields in declaration order. int overflow
        // wraps silently, which is expected for hashing and does not affect correctness.
        return ((((((((((((((((((((((((((((((((((((((result + hashCode) * 31) + (editMode ? 1 : 0)) * 31) + Integer.hashCode(this.projId)) * 31) + this.projectName.hashCode()) * 31) + this.woDate.hashCode()) * 31) + this.capacity.hashCode()) * 31) + this.woNumber.hashCode()) * 31) + this.applicantName.hashCode()) * 31) + this.finacialYear.hashCode()) * 31) + Integer.hashCode(this.paymentMethod)) * 31) + this.referenceNo.hashCode()) * 31) + this.otherPayment.hashCode()) * 31) + this.workorderConfirmDate.hashCode()) * 31) + this.warrantyTime.hashCode()) * 31) + this.uploadImage.hashCode()) * 31) + this.finacialYearArray.hashCode()) * 31) + this.paymentMethodArray.hashCode()) * 31) + this.modulePermission.hashCode()) * 31) + Integer.hashCode(this.workOrderUploadPdfLimit)) * 31) + Integer.hashCode(this.workOrderUploadImageLimit);
    }

    public final ModulePermission getModulePermission() {
        return this.modulePermission;
    }

    public final String getNetpayableAmount() {
        return this.netpayableAmount;
    }

    public final int getOrderConfirmed() {
        return this.orderConfirmed;
    }

    public final String getOtherPayment() {
        return this.otherPayment;
    }

    public final int getPaymentMethod() {
        return this.paymentMethod;
    }

    public final ArrayList<FilterOption> getPaymentMethodArray() {
        return this.paymentMethodArray;
    }

    /**
     * Prints every field by name in declaration order. Nested objects and lists use their own
     * toString, so an UploadImage prints its ten fields inside this text.
     */
    public String toString() {
        return "WorkOrderResponse(canUploadShadow=" + this.canUploadShadow + ", displayCancelbutton=" + this.displayCancelbutton + ", totalMilestoneAmount=" + this.totalMilestoneAmount + ", submbitedDate=" + this.submbitedDate + ", advancedAmount=" + this.advancedAmount + ", netpayableAmount=" + this.netpayableAmount + ", orderConfirmed=" + this.orderConfirmed + ", editMode=" + this.editMode + ", projId=" + this.projId + ", projectName=" + this.projectName + ", woDate=" + this.woDate + ", capacity=" + this.capacity + ", woNumber=" + this.woNumber + ", applicantName=" + this.applicantName + ", finacialYear=" + this.finacialYear + ", paymentMethod=" + this.paymentMethod + ", referenceNo=" + this.referenceNo + ", otherPayment=" + this.otherPayment + ", workorderConfirmDate=" + this.workorderConfirmDate + ", warrantyTime=" + this.warrantyTime + ", uploadImage=" + this.uploadImage + ", finacialYearArray=" + this.finacialYearArray + ", paymentMethodArray=" + this.paymentMethodArray + ", modulePermission=" + this.modulePermission + ", workOrderUploadPdfLimit=" + this.workOrderUploadPdfLimit + ", workOrderUploadImageLimit=" + this.workOrderUploadImageLimit + ")";
    }

    public final int getProjId() {
        return this.projId;
    }

    public final String getProjectName() {
        return this.projectName;
    }


    /**
     * The order of writes here is the parcel format. CREATOR.createFromParcel reads the same
     * values in the same order, so adding, removing or moving a field requires the same change on
     * both sides, or every later value is read from the wrong position.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.canUploadShadow);
        out.writeInt(this.displayCancelbutton);
        out.writeString(this.totalMilestoneAmount);
        out.writeString(this.submbitedDate);
        out.writeString(this.advancedAmount);
        out.writeString(this.netpayableAmount);
        out.writeInt(this.orderConfirmed);
        // A boolean is stored as an int so the reader can restore it with a nonzero test.
        out.writeInt(this.editMode ? 1 : 0);
        out.writeInt(this.projId);
        out.writeString(this.projectName);
        out.writeString(this.woDate);
        out.writeString(this.capacity);
        out.writeString(this.woNumber);
        out.writeString(this.applicantName);
        out.writeString(this.finacialYear);
        out.writeInt(this.paymentMethod);
        out.writeString(this.referenceNo);
        out.writeString(this.otherPayment);
        out.writeString(this.workorderConfirmDate);
        out.writeString(this.warrantyTime);
        // Appends the nested object's nine strings, then its document count and documents, before
        // the first list count.
        this.uploadImage.writeToParcel(out, flags);
        ArrayList<FilterOption> arrayList = this.finacialYearArray;
        // The size comes first so the reader knows how many elements to read. An empty list writes
        // just 0 and no elements.
        out.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((FilterOption) it.next()).writeToParcel(out, flags);
        }
        ArrayList<FilterOption> arrayList2 = this.paymentMethodArray;
        out.writeInt(arrayList2.size());
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ((FilterOption) it2.next()).writeToParcel(out, flags);
        }
        // ModulePermission follows the two lists, and the two limits are the last values written.
        // The reader consumes them in that same order.
        this.modulePermission.writeToParcel(out, flags);
        out.writeInt(this.workOrderUploadPdfLimit);
        out.writeInt(this.workOrderUploadImageLimit);
    }

    /**
     * Returns the reference number string, which is empty when it was not supplied.
     */
    public final String getReferenceNo() {
        return this.referenceNo;
    }

    public final String getSubmbitedDate() {
        return this.submbitedDate;
    }

    public final String getTotalMilestoneAmount() {
        return this.totalMilestoneAmount;
    }

    /**
     * Groups nine document strings and a list of extra OtherDoc entries. Every string defaults to
     * empty and the list defaults to a new empty ArrayList.
     */
    public static final class UploadImage implements Parcelable {

        @SerializedName("aadhar")
        private final String aadhar;
        @SerializedName("aadhar_back")
        private final String aadharBack;
        @SerializedName("authletter")
        private final String authletter;
        @SerializedName("ebill")
        private final String ebill;
        /**
         * Extra documents. In a parcel they follow the nine strings as a count and then the
         * elements.
         */
        @SerializedName("other_docs")
        private final ArrayList<OtherDoc> otherDocs;
        @SerializedName("ownership")
        private final String ownership;
        @SerializedName("pan")
        private final String pan;
        @SerializedName("payment_receipt")
        private final String paymentReceipt;
        @SerializedName("profile")
        private final String profile;
        @SerializedName("shadow")
        private final String shadow;

        /**
         * The mask 1023 equals 2^10 − 1, so all ten bits are set and every argument becomes its
         * default: nine empty strings and an empty list.
         */
        public UploadImage() {
            this(null, null, null, null, null, null, null, null, null, null, 1023, null);
        }

        // Default-argument constructor: each set bit in the mask replaces that argument with its default
        public UploadImage(String profile, String aadhar, String aadharBack, String pan,
                           String ebill, String ownership, String authletter, String paymentReceipt,
                           String shadow, ArrayList otherDocs, int mask, DefaultConstructorMarker marker) {
            // The parameter order starts with profile, which differs from the field declaration
            // order. The constructor, equals, hashCode, toString and the parcel all follow the
            // parameter order. For example, mask 512 gives otherDocs a new empty list and keeps
            // all nine strings.
            this((mask & 1) != 0 ? "" : profile,
                    (mask & 2) != 0 ? "" : aadhar,
                    (mask & 4) != 0 ? "" : aadharBack,
                    (mask & 8) != 0 ? "" : pan,
                    (mask & 16) != 0 ? "" : ebill,
                    (mask & 32) != 0 ? "" : ownership,
                    (mask & 64) != 0 ? "" : authletter,
                    (mask & 128) != 0 ? "" : paymentReceipt,
                    (mask & 256) != 0 ? "" : shadow,
                    (mask & 512) != 0 ? new ArrayList() : otherDocs);
        }

        /**
         * Refuses null for every argument, so the getters, hashCode and writeToParcel never meet a
         * null field.
         */
        public UploadImage(String profile, String aadhar, String aadharBack, String pan, String ebill, String ownership, String authletter, String paymentReceipt, String shadow, ArrayList<OtherDoc> otherDocs) {
            Intrinsics.checkNotNullParameter(profile, "profile");
            Intrinsics.checkNotNullParameter(aadhar, "aadhar");
            Intrinsics.checkNotNullParameter(aadharBack, "aadharBack");
            Intrinsics.checkNotNullParameter(pan, "pan");
            Intrinsics.checkNotNullParameter(ebill, "ebill");
            Intrinsics.checkNotNullParameter(ownership, "ownership");
            Intrinsics.checkNotNullParameter(authletter, "authletter");
            Intrinsics.checkNotNullParameter(paymentReceipt, "paymentReceipt");
            Intrinsics.checkNotNullParameter(shadow, "shadow");
            Intrinsics.checkNotNullParameter(otherDocs, "otherDocs");
            this.profile = profile;
            this.aadhar = aadhar;
            this.aadharBack = aadharBack;
            this.pan = pan;
            this.ebill = ebill;
            this.ownership = ownership;
            this.authletter = authletter;
            this.paymentReceipt = paymentReceipt;
            this.shadow = shadow;
            this.otherDocs = otherDocs;
        }

        /**
         * Returns the stored aadhar string as given; an empty string means no value was supplied.
         */
        public final String getAadhar() {
            return this.aadhar;
        }

        public final String getAadharBack() {
            return this.aadharBack;
        }

        public final String getAuthletter() {
            return this.authletter;
        }

        public final String getEbill() {
            return this.ebill;
        }


        /**
         * Returns 0 because only strings and nested OtherDoc data are written.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the live list, not a copy, so changes through it alter this object's equality
         * and hash.
         */
        public final ArrayList<OtherDoc> getOtherDocs() {
            return this.otherDocs;
        }

        /**
         * Compares profile first and otherDocs last, in parameter order, and returns false at the
         * first mismatch. The list comparison depends on the order of its elements.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UploadImage)) {
                return false;
            }
            UploadImage uploadImage2 = (UploadImage) other;
            if (!Intrinsics.areEqual(this.profile, uploadImage2.profile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.aadhar, uploadImage2.aadhar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.aadharBack, uploadImage2.aadharBack)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pan, uploadImage2.pan)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ebill, uploadImage2.ebill)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ownership, uploadImage2.ownership)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authletter, uploadImage2.authletter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentReceipt, uploadImage2.paymentReceipt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shadow, uploadImage2.shadow)) {
                return false;
            }
            return Intrinsics.areEqual(this.otherDocs, uploadImage2.otherDocs);
        }

        public final String getOwnership() {
            return this.ownership;
        }

        public final String getPan() {
            return this.pan;
        }

        /**
         * Hashes the same ten values equals compares, in the same order, so equal objects always
         * hash alike.
         */
        public int hashCode() {
            return (((((((((((((((((this.profile.hashCode() * 31) + this.aadhar.hashCode()) * 31) + this.aadharBack.hashCode()) * 31) + this.pan.hashCode()) * 31) + this.ebill.hashCode()) * 31) + this.ownership.hashCode()) * 31) + this.authletter.hashCode()) * 31) + this.paymentReceipt.hashCode()) * 31) + this.shadow.hashCode()) * 31) + this.otherDocs.hashCode();
        }

        public final String getPaymentReceipt() {
            return this.paymentReceipt;
        }

        public final String getProfile() {
            return this.profile;
        }

        public final String getShadow() {
            return this.shadow;
        }

        public String toString() {
            return "UploadImage(profile=" + this.profile + ", aadhar=" + this.aadhar + ", aadharBack=" + this.aadharBack + ", pan=" + this.pan + ", ebill=" + this.ebill + ", ownership=" + this.ownership + ", authletter=" + this.authletter + ", paymentReceipt=" + this.paymentReceipt + ", shadow=" + this.shadow + ", otherDocs=" + this.otherDocs + ")";
        }

        /**
         * Writes profile through shadow, then the document count and each OtherDoc.
         * createFromParcel below must read in exactly this order.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.profile);
            out.writeString(this.aadhar);
            out.writeString(this.aadharBack);
            out.writeString(this.pan);
            out.writeString(this.ebill);
            out.writeString(this.ownership);
            out.writeString(this.authletter);
            out.writeString(this.paymentReceipt);
            out.writeString(this.shadow);
            ArrayList<OtherDoc> arrayList = this.otherDocs;
            out.writeInt(arrayList.size());
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((OtherDoc) it.next()).writeToParcel(out, flags);
            }
        }


        /**
         * Android rebuilds a Parcelable through its public static CREATOR field, so this field
         * must stay public, static and named CREATOR.
         */
        public static final Creator<UploadImage> CREATOR = new Creator<UploadImage>() {

            // Reads the nine strings in written order. They come back non-null because
            // writeToParcel only ever writes fields that the constructor already required to be
            // non-null.
            public UploadImage createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String profile = parcel.readString();
                String aadhar = parcel.readString();
                String aadharBack = parcel.readString();
                String pan = parcel.readString();
                String ebill = parcel.readString();
                String ownership = parcel.readString();
                String authletter = parcel.readString();
                String paymentReceipt = parcel.readString();
                String shadow = parcel.readString();
                // The count sizes the new list up front. A negative count would make the ArrayList
                // constructor throw IllegalArgumentException before any element is read.
                int otherDocsCount = parcel.readInt();
                ArrayList otherDocs = new ArrayList(otherDocsCount);
                int i = 0;
                // Runs exactly count times. A count of 0 leaves the list empty. Each pass consumes
                // one OtherDoc's four strings.
                while (i != otherDocsCount) {
                    i++;
                    otherDocs.add(OtherDoc.CREATOR.createFromParcel(parcel));
                }
                return new UploadImage(profile, aadhar, aadharBack, pan, ebill, ownership, authletter, paymentReceipt, shadow, otherDocs);
            }


            // Lets the framework allocate a typed array of the requested size, with every slot
            // null.
            public UploadImage[] newArray(int size) {
                return new UploadImage[size];
            }
        };
    }


    /**
     * Holds one extra document as four strings. Fields are declared id, title, type, url, but the
     * constructor, equals, hashCode, toString and the parcel all use the order title, url, id,
     * type.
     */
    public static final class OtherDoc implements Parcelable {
        @SerializedName("id")
        private final String id;
        @SerializedName("title")
        private final String title;
        @SerializedName("type")
        private final String type;
        @SerializedName("url")
        private final String url;

        public OtherDoc() {
            // The mask 15 sets bits 0 through 3, so all four strings become empty.
            this(null, null, null, null, 15, null);
        }

        // Default-argument constructor: each set bit in the mask replaces that argument with its default
        public OtherDoc(String title, String url, String id, String type, int mask, DefaultConstructorMarker marker) {
            // For example, mask 4 blanks only id, and mask 6 blanks both url and id.
            this((mask & 1) != 0 ? "" : title,
                    (mask & 2) != 0 ? "" : url,
                    (mask & 4) != 0 ? "" : id,
                    (mask & 8) != 0 ? "" : type);
        }

        /**
         * Refuses null for each of the four strings, which lets hashCode call hashCode on each
         * field directly.
         */
        public OtherDoc(String title, String url, String id, String type) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(type, "type");
            this.title = title;
            this.url = url;
            this.id = id;
            this.type = type;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrl() {
            return this.url;
        }


        public int describeContents() {
            return 0;
        }

        /**
         * Compares title, url, id and type in that order, and returns false at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtherDoc)) {
                return false;
            }
            OtherDoc otherDoc = (OtherDoc) other;
            if (!Intrinsics.areEqual(this.title, otherDoc.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, otherDoc.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, otherDoc.id)) {
                return false;
            }
            return Intrinsics.areEqual(this.type, otherDoc.type);
        }

        public int hashCode() {
            // Hashes the four strings in the equals order. For example, four empty strings give 0
            // because each "".hashCode() is 0.
            return (((((this.title.hashCode() * 31) + this.url.hashCode()) * 31) + this.id.hashCode()) * 31) + this.type.hashCode();
        }

        public String toString() {
            return "OtherDoc(title=" + this.title + ", url=" + this.url + ", id=" + this.id + ", type=" + this.type + ")";
        }

        /**
         * Writes title, url, id, type. The CREATOR below reads the same order back.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.title);
            out.writeString(this.url);
            out.writeString(this.id);
            out.writeString(this.type);
        }


        public static final Creator<OtherDoc> CREATOR = new Creator<OtherDoc>() {

            // Java evaluates arguments left to right, so the four readString calls fill title,
            // url, id and type in the order they were written. Splitting this into locals must
            // keep that sequence.
            public OtherDoc createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new OtherDoc(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }


            // Allocates a typed array of the requested size, with every slot null.
            public OtherDoc[] newArray(int size) {
                return new OtherDoc[size];
            }
        };
    }

    /**
     * Reads a WorkOrderResponse back in the exact order writeToParcel wrote it. A mismatch at any
     * step shifts every later read.
     */
    public static final Creator<WorkOrderResponse> CREATOR = new Creator<WorkOrderResponse>() {

        public WorkOrderResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first two ints, then four strings, mirror the opening writes.
            int canUploadShadow = parcel.readInt();
            int displayCancelbutton = parcel.readInt();
            String totalMilestoneAmount = parcel.readString();
            String submbitedDate = parcel.readString();
            String advancedAmount = parcel.readString();
            String netpayableAmount = parcel.readString();
            int orderConfirmed = parcel.readInt();
            // Any nonzero int becomes true, matching the 1 or 0 that writeToParcel stores.
            boolean editMode = parcel.readInt() != 0;
            int projId = parcel.readInt();
            String projectName = parcel.readString();
            String woDate = parcel.readString();
            String capacity = parcel.readString();
            String woNumber = parcel.readString();
            String applicantName = parcel.readString();
            String finacialYear = parcel.readString();
            int paymentMethod = parcel.readInt();
            String referenceNo = parcel.readString();
            String otherPayment = parcel.readString();
            String workorderConfirmDate = parcel.readString();
            String warrantyTime = parcel.readString();
            // The nested UploadImage is read inline through its own CREATOR. It consumes its nine
            // strings and document list before the finacialYearArray count is read.
            UploadImage uploadImage = UploadImage.CREATOR.createFromParcel(parcel);
            // Reads the count, then loops exactly that many times, adding one FilterOption per
            // pass. A count of 0 yields an empty list.
            int finacialYearArrayCount = parcel.readInt();
            ArrayList finacialYearArray = new ArrayList(finacialYearArrayCount);
            int i = 0;
            while (i != finacialYearArrayCount) {
                i++;
                finacialYearArray.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // The second list uses the same count-then-elements format, immediately after the
            // first list.
            int paymentMethodArrayCount = parcel.readInt();
            ArrayList paymentMethodArray = new ArrayList(paymentMethodArrayCount);
            int j = 0;
            while (j != paymentMethodArrayCount) {
                j++;
                paymentMethodArray.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // ModulePermission and the two limits are read inside the argument list. Left-to-right
            // evaluation reads ModulePermission first, then the PDF limit, then the image limit,
            // matching the last three writes. Moving these reads into locals must keep that order.
            return new WorkOrderResponse(canUploadShadow, displayCancelbutton, totalMilestoneAmount, submbitedDate, advancedAmount, netpayableAmount, orderConfirmed, editMode, projId, projectName, woDate, capacity, woNumber, applicantName, finacialYear, paymentMethod, referenceNo, otherPayment, workorderConfirmDate, warrantyTime, uploadImage, finacialYearArray, paymentMethodArray, ModulePermission.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt());
        }


        // Allocates a typed array of the requested size, with every slot null.
        public WorkOrderResponse[] newArray(int size) {
            return new WorkOrderResponse[size];
        }
    };
}
