/*
 * Gson fills the answer's type, msg and data. type and message default to empty strings, but data
 * stays null when absent, so callers must check getData before use. Setters allow each part to be
 * replaced after parsing.
 */
package app.model3;

import app.model3.CommercialStep1Data;
import com.google.gson.annotations.SerializedName;

/**
 * A project's commercial costing, step 1 (commercials/getcommercialData): the whole answer, whose
 * data holds the costing.
 */
public class ProjectInfo {
    @SerializedName("type") private String type = "";
    @SerializedName("msg") private String message = "";
    @SerializedName("data") private CommercialStep1Data data = null;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public CommercialStep1Data getData() { return data; }
    public void setData(CommercialStep1Data data) { this.data = data; }
}
