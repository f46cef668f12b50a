/*
 * Holds the two fields that Gson reads from the inspected-barcode check; with no initializers, an
 * absent status reads 0 and an absent message null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/** Whether a scanned barcode was inspected (Barcode/checkInspected): status 0 no, 1 yes, with the message to show. */
public final class InspectionStatus {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public int getStatus() { return status; }
    public String getMessage() { return message; }
}
