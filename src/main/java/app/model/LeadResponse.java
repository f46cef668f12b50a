/*
 * Holds the message of the mobile-number check. It reads "" when the key is absent, but a JSON
 * null or setMessage(null) stores null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * What leads/checkmobile answers about a mobile number: the message to show (for example that the
 * number already belongs to a lead or project).
 */
public class LeadResponse {
    @SerializedName("message") private String message = "";

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
