/*
 * Gson fills every field from the server's answer, and the class offers only getters, so the
 * values reach the checkout unchanged. Each field defaults to an empty string, so an absent key
 * yields "" rather than null.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

/**
 * The fields of a PayU checkout that the server prepares for a payment (transaction id, amount,
 * payer, return urls and the user-defined fields); the app adds key and hash and posts them.
 */
public final class PaymentRequest {
    /**
     * The keys are the short lowercase names such as txnid, productinfo and surl; they must keep
     * exactly this spelling.
     */
    @SerializedName("txnid")
    private String txnId = "";
    @SerializedName("amount")
    private String amount = "";
    @SerializedName("productinfo")
    private String productInfo = "";
    @SerializedName("firstname")
    private String firstName = "";
    @SerializedName("email")
    private String email = "";
    @SerializedName("phone")
    private String phone = "";
    @SerializedName("surl")
    private String surl = "";
    @SerializedName("furl")
    private String furl = "";
    @SerializedName("curl")
    private String curl = "";
    @SerializedName("udf1")
    private String udf1 = "";
    @SerializedName("udf2")
    private String udf2 = "";
    @SerializedName("udf3")
    private String udf3 = "";
    @SerializedName("udf4")
    private String udf4 = "";
    @SerializedName("udf5")
    private String udf5 = "";

    public String getTxnId() { return txnId; }
    public String getAmount() { return amount; }
    public String getProductInfo() { return productInfo; }
    public String getFirstName() { return firstName; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }
    /**
     * getSurl and getSuccessUrl read the same field, as do getFurl with getFailureUrl and getCurl
     * with getCancelUrl, so either name gives the same value.
     */
    public String getSurl() { return surl; }
    public String getFurl() { return furl; }
    public String getCurl() { return curl; }
    public String getSuccessUrl() { return surl; }
    public String getFailureUrl() { return furl; }
    public String getCancelUrl() { return curl; }
    /**
     * The five user-defined fields are passed through as received and never interpreted here.
     */
    public String getUdf1() { return udf1; }
    public String getUdf2() { return udf2; }
    public String getUdf3() { return udf3; }
    public String getUdf4() { return udf4; }
    public String getUdf5() { return udf5; }
}
