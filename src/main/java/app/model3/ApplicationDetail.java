/*
 * Holds the three lookup values Gson reads from the QR result; each is "" when its key is absent,
 * and the class has no setters.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

/**
 * An application read from its QR code (Application/fetchQRCodeDetails, inner "result"): the three
 * values the track screen searches by.
 */
public final class ApplicationDetail {
    @SerializedName("application_no")
    private String applicationNo = "";
    @SerializedName("consumer_no")
    private String consumerNo = "";
    /**
     * consumerMobileNo reads the key mobile_no.
     */
    @SerializedName("mobile_no")
    private String consumerMobileNo = "";

    public String getApplicationNo() {
        return applicationNo;
    }

    public String getConsumerNo() {
        return consumerNo;
    }

    public String getConsumerMobileNo() {
        return consumerMobileNo;
    }
}
