/*
 * Models one page of a project's remark history, as read by Gson. totalPages tells a pager how
 * many pages there are, and getRemarks returns the rows on this page. The remarks list starts
 * empty when the "result" key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** One page of a project's remarks (projects/getProjectComments): the page count and the remarks (OrderLine). */
public class ComplainStatus {
    /**
     * The page count sent by the server. A missing key leaves it at 0.
     */
    @SerializedName("page_count") private int totalPages;
    @SerializedName("result") private ArrayList<OrderLine> remarks = new ArrayList<>();

    public int getTotalPages() { return totalPages; }
    public ArrayList<OrderLine> getRemarks() { return remarks; }

    /**
     * One remark: its text, who wrote it and when. All four values come straight from the JSON.
     */
    public static class OrderLine {
        @SerializedName("id") private int id;
        @SerializedName("comment") private String comment;
        @SerializedName("created_by") private String createdBy;
        @SerializedName("created_date") private String createdDate;

        public int getId() { return id; }
        public String getComment() { return comment; }
        public String getCreatedBy() { return createdBy; }
        public String getCreatedDate() { return createdDate; }
    }
}
