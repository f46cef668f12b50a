/*
 * Wraps the liaisoning answer in two parts, the saved form data and the user's module rights, each
 * filled by Gson from its key. The two getters treat a missing part differently. getData creates
 * an OrderItem once and keeps it, so later calls return the same instance. getPermission returns a
 * new ModulePermission on every call and keeps nothing. OrderItem's fields have no initializers,
 * so its absent text keys read back as null rather than empty strings.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import app.model2.ModulePermission;

/** A project's liaisoning details (Execution/liasoningdetails): the saved form values and documents, with the user's rights. */
public final class OrderModel {
    /**
     * Null until Gson fills it, or until getData first runs when the key was missing.
     */
    @SerializedName("data")
    private OrderItem data;
    @SerializedName("permission")
    private ModulePermission permission;

    /**
     * The assignment inside the conditional stores the new OrderItem, so a second call returns
     * that same instance, with all strings null and ceigApprove 0.
     */
    public OrderItem getData() { return data == null ? data = new OrderItem() : data; }
    /**
     * The default is built fresh and not stored, so changes made to it are lost on the next call.
     */
    public ModulePermission getPermission() { return permission == null ? new ModulePermission() : permission; }

    /** The liaisoning form as saved (Execution/liasoning keys); document fields hold file URLs. */
    public static final class OrderItem {
        /**
         * An int, so an absent key and a stored 0 look the same.
         */
        @SerializedName("ceig_approve")
        private int ceigApprove;
        /**
         * No field below has a default, so every getter can return null when its key is missing;
         * callers must check before parsing an amount or loading a document URL.
         */
        @SerializedName("registration_fees")
        private String registrationFees;
        /**
         * Dates are kept as the server's strings; nothing here parses them or checks their format.
         */
        @SerializedName("registration_date")
        private String registrationDate;
        @SerializedName("registration_receipt_number")
        private String registrationReceiptNumber;
        @SerializedName("est_amount")
        private String estAmount;
        @SerializedName("est_receipt_number")
        private String estReceiptNumber;
        @SerializedName("est_duedate")
        private String estDuedate;
        @SerializedName("est_paiddate")
        private String estPaiddate;
        @SerializedName("purchase_date")
        private String purchaseDate;
        @SerializedName("purchase_remark")
        private String purchaseRemark;
        @SerializedName("purchase_receipt_number")
        private String purchaseReceiptNumber;
        @SerializedName("ppa_date")
        private String ppaDate;
        @SerializedName("document_submission_date")
        private String documentSubmissionDate;
        @SerializedName("document_received_date")
        private String documentReceivedDate;
        @SerializedName("pcr_no")
        private String pcrNo;
        @SerializedName("pcr_date")
        private String pcrDate;
        @SerializedName("subsidy_inward_date")
        private String subsidyInwardDate;
        @SerializedName("subsidy_received_date")
        private String subsidyReceivedDate;
        @SerializedName("subsidy_claim_no")
        private String subsidyClaimNo;
        @SerializedName("subsidy_inward_amount")
        private String subsidyInwardAmount;
        @SerializedName("subsidy_received_amount")
        private String subsidyReceivedAmount;
        /**
         * From here on the fields hold document and image references rather than typed values, and
         * they are null when their keys are absent.
         */
        @SerializedName("registration_receipt")
        private String registrationReceipt;
        @SerializedName("est_receipt")
        private String estReceipt;
        @SerializedName("purchase_receipt")
        private String purchaseReceipt;
        @SerializedName("ppa_doc")
        private String ppaDoc;
        @SerializedName("ppa_receipt")
        private String ppaReceipt;
        @SerializedName("ppa_signed_doc")
        private String ppaSignedDoc;
        @SerializedName("ceig_image1")
        private String ceigImage1;
        @SerializedName("ceig_image2")
        private String ceigImage2;
        @SerializedName("subsidy_file_inward")
        private String subsidyFileInward;

        /**
         * Getters only: OrderItem has no setters, so its values come from Gson alone.
         */
        public int getCeigApprove() { return ceigApprove; }
        public String getRegistrationFees() { return registrationFees; }
        public String getRegistrationDate() { return registrationDate; }
        public String getRegistrationReceiptNumber() { return registrationReceiptNumber; }
        public String getEstAmount() { return estAmount; }
        public String getEstReceiptNumber() { return estReceiptNumber; }
        public String getEstDuedate() { return estDuedate; }
        public String getEstPaiddate() { return estPaiddate; }
        public String getPurchaseDate() { return purchaseDate; }
        public String getPurchaseRemark() { return purchaseRemark; }
        public String getPurchaseReceiptNumber() { return purchaseReceiptNumber; }
        public String getPpaDate() { return ppaDate; }
        public String getDocumentSubmissionDate() { return documentSubmissionDate; }
        public String getDocumentReceivedDate() { return documentReceivedDate; }
        public String getPcrNo() { return pcrNo; }
        public String getPcrDate() { return pcrDate; }
        public String getSubsidyInwardDate() { return subsidyInwardDate; }
        public String getSubsidyReceivedDate() { return subsidyReceivedDate; }
        public String getSubsidyClaimNo() { return subsidyClaimNo; }
        public String getSubsidyInwardAmount() { return subsidyInwardAmount; }
        public String getSubsidyReceivedAmount() { return subsidyReceivedAmount; }
        public String getRegistrationReceipt() { return registrationReceipt; }
        public String getEstReceipt() { return estReceipt; }
        public String getPurchaseReceipt() { return purchaseReceipt; }
        public String getPpaDoc() { return ppaDoc; }
        public String getPpaReceipt() { return ppaReceipt; }
        public String getPpaSignedDoc() { return ppaSignedDoc; }
        public String getCeigImage1() { return ceigImage1; }
        public String getCeigImage2() { return ceigImage2; }
        public String getSubsidyFileInward() { return subsidyFileInward; }
    }
}
