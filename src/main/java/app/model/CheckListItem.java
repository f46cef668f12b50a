/*
 * Models an assigned checklist and its activities, as read by Gson. The checklist keeps a local
 * checked flag for its row. Each CheckboxFormModel keeps a done flag, a remark and start and end
 * dates, all of which can be edited in place. Edits go into the same objects that getSubItems
 * returns.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** An execution checklist assigned on a project (Execution/assignedchecklist, Execution/getassignedchecklist) with its activities. */
public final class CheckListItem {
    @SerializedName("checklist_id")
    private String checklistId;
    @SerializedName("checklist_name")
    private String name;
    @SerializedName("sub_items")
    private ArrayList<CheckboxFormModel> subItems;
    /**
     * This field is not annotated, so Gson still maps it by its field name. Without a "checked"
     * key at this level it starts false.
     */
    private boolean checked;

    public String getChecklistId() { return checklistId; }
    /**
     * getChecklistName and getName return the same field.
     */
    public String getChecklistName() { return name; }
    public String getName() { return name; }
    /**
     * A null list is replaced by an empty list, which is stored in the field. Items added through
     * the result therefore stay on this checklist.
     */
    public ArrayList<CheckboxFormModel> getSubItems() { return subItems == null ? subItems = new ArrayList<>() : subItems; }
    /** Flipped by a tap on its row. */
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }

    /** One activity of a checklist: done flag (1 = done), a remark and its photo. */
    public static final class CheckboxFormModel {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * This is an int, not a boolean: 1 means done.
         */
        @SerializedName("checked")
        private int checked;
        @SerializedName("remark")
        private String inputText;
        @SerializedName("image_url")
        private String imageUrl;
        @SerializedName("start_date")
        private String startDate;
        @SerializedName("end_date")
        private String endDate;

        public String getId() { return id; }
        public String getName() { return name; }
        public int getChecked() { return checked; }
        public void setChecked(int checked) { this.checked = checked; }
        /**
         * This getter and the ones below it return "" for a null field. A missing key then reads
         * as empty text instead of null.
         */
        public String getInputText() { return inputText == null ? "" : inputText; }
        public void setInputText(String inputText) { this.inputText = inputText; }
        public String getImageUrl() { return imageUrl == null ? "" : imageUrl; }
        public String getStartDate() { return startDate == null ? "" : startDate; }
        public void setStartDate(String startDate) { this.startDate = startDate; }
        public String getEndDate() { return endDate == null ? "" : endDate; }
        public void setEndDate(String endDate) { this.endDate = endDate; }
    }
}
