/*
 * Models a project stage and the people who can be assigned to it, as read by Gson. Each Assignee
 * row keeps its own tick flag. The UI writes that flag with setSelected and reads it back through
 * getSelected or getState. Both getters return the same field.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** A project stage with the business developers who can be assigned to it (customers/buisnessDeveloperList); type 1 stages take assignees. */
public final class BusinessDeveloper {
    @SerializedName("stage_id")
    private int stageId;
    @SerializedName("stage_name")
    private String stageName;
    @SerializedName("type")
    private int type;
    @SerializedName("assignees")
    private ArrayList<Assignee> assignees;

    public int getStageId() { return stageId; }
    public String getStageName() { return stageName; }
    public int getType() { return type; }
    /**
     * An absent or null "assignees" key is replaced by a new empty list, which is stored in the
     * field. Later calls and any additions made through the returned reference therefore share one
     * list.
     */
    public ArrayList<Assignee> getAssignees() { return assignees == null ? assignees = new ArrayList<>() : assignees; }

    /** One business developer; selected 1 = ticked. */
    public static final class Assignee {
        /**
         * The id comes from the JSON; it is never set in code.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;
        @SerializedName("selected")
        private int selected;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getValue() { return value; }
        public int getSelected() { return selected; }
        /**
         * Writes the tick flag back into the row, so the stage object itself carries the current
         * picks.
         */
        public void setSelected(int selected) { this.selected = selected; }
        /** The tick state under the name the row binding reads. */
        public int getState() { return selected; }
    }
}
