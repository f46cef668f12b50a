/*
 * Gson fills the amounts and the payment list from the result object. isPermission has no
 * @SerializedName, so Gson fills it only from a key spelled isPermission; otherwise it stays false
 * until setPermission is called. Amounts stay strings, so sums or comparisons need parsing first.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A project's payment history (Payutransfer/view_project_payments "result"): total, paid and due
 * amounts and the payments made. isPermission comes from the answer's top level (set by
 * ProjectRepository.getProjectPayments): whether this user may manage the payment milestones.
 */
public final class PaymentData {
    /**
     * Amounts default to the string "0", so a missing key shows as 0 instead of null.
     */
    @SerializedName("total_amount")
    private String total = "0";
    @SerializedName("paid_amount")
    private String paid = "0";
    @SerializedName("due_amount")
    private String due = "0";
    /**
     * Starts empty, so an answer without payments gives an empty list rather than null.
     */
    @SerializedName("payments")
    private ArrayList<PaymentHistoryItem> items = new ArrayList<>();
    private boolean isPermission;

    public String getTotal() {
        return total;
    }

    public String getPaid() {
        return paid;
    }

    public String getDue() {
        return due;
    }

    public ArrayList<PaymentHistoryItem> getItems() {
        return items;
    }

    public boolean isPermission() {
        return isPermission;
    }

    /**
     * The only setter. It is called after parsing, because the flag comes from outside the result
     * object.
     */
    public void setPermission(boolean permission) {
        isPermission = permission;
    }

    /** One payment made on the project. */
    public static final class PaymentHistoryItem {
        @SerializedName("txn_id")
        private String txnId = "";
        @SerializedName("amount")
        private String amount = "";
        @SerializedName("payment_mode")
        private String paymentMode = "";
        @SerializedName("payment_date")
        private String paymentDate = "";
        @SerializedName("status")
        private String status = "";

        public String getTxnId() {
            return txnId;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getStatus() {
            return status;
        }
    }
}
