/*
 * Read-only Gson model that pairs each of two documents, the delivery challan and the gate pass,
 * with a status string and a url. There are no setters or defaults, so an absent key reads back as
 * null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** A dispatch's delivery challan and gate pass (procurement/challandetails); status "1" = ready to download. */
public final class ChallanModel {
    /**
     * The status is a String, so compare it as text against "1", not as a number.
     */
    @SerializedName("delivery_challan_status")
    private String deliveryChallanStatus;
    @SerializedName("delivery_challan_url")
    private String deliveryChallanUrl;
    @SerializedName("gate_pass_status")
    private String gatePassStatus;
    @SerializedName("gate_pass_url")
    private String gatePassUrl;

    public String getDeliveryChallanStatus() { return deliveryChallanStatus; }
    public String getDeliveryChallanUrl() { return deliveryChallanUrl; }
    public String getGatePassStatus() { return gatePassStatus; }
    public String getGatePassUrl() { return gatePassUrl; }
}
