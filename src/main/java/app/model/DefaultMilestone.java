/*
 * Models the installer's default payment milestones, as read by Gson. Each FormModel row has a
 * name, a percentage and a number of days, and all three have setters. Edited rows stay in the
 * same list that getMilestones returns.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The installer's default payment milestones (Users/default_milestone, data): rows of name,
 * percentage of the amount and days.
 */
public class DefaultMilestone {

    @SerializedName("milestones")
    private ArrayList<FormModel> milestones = new ArrayList<>();

    public ArrayList<FormModel> getMilestones() {
        return milestones;
    }

    public static class FormModel {
        @SerializedName("name")
        private String name = "";
        /**
         * A double, so values with decimals such as 12.5 are kept exactly as sent.
         */
        @SerializedName("percentage")
        private double percentage;
        /**
         * A whole number of days.
         */
        @SerializedName("days")
        private int days;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPercentage() {
            return percentage;
        }

        public void setPercentage(double percentage) {
            this.percentage = percentage;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
