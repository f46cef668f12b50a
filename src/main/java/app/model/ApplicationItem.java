/*
 * Gson fills each field from its JSON key, and the getters return them as stored. Every field
 * starts as an empty string, which stays when the reply omits the key. All values, ids and is_edit
 * included, are kept as text, so getIsEdit must be compared with a string, not a number.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the online-application list (ApplyOnlines/apply_online_listapi); "is_edit" is "1" when
 * the application may still be edited.
 */
public final class ApplicationItem {
    @SerializedName("application_id")
    private String applicationId = "";
    @SerializedName("application_no")
    private String applicationNo = "";
    @SerializedName("customer_name")
    private String customerName = "";
    @SerializedName("consumer_no")
    private String consumerNo = "";
    @SerializedName("status")
    private String status = "";
    @SerializedName("created")
    private String created = "";
    @SerializedName("is_edit")
    private String isEdit = "";

    public String getApplicationId() {
        return applicationId;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getConsumerNo() {
        return consumerNo;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated() {
        return created;
    }

    public String getIsEdit() {
        return isEdit;
    }
}
