/*
 * Maps the generation monitoring JSON into nested types: the top level holds a name and a Data
 * object, Data holds one Summary, and a Summary carries the plant texts and a list of Item
 * readings. Getters guard against the nulls that fields without initial values get: text getters
 * turn null into "", and getItems creates a list the first time it finds none. Status and Reading
 * also expose some values under second names, so getStatus, getPhone, getReadings and getLabel
 * reach the same data as getSummary, getContactNumber, getItems and getDate.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Generation monitoring of one project (projects/getgenerationmonitoring): the plant's details
 * and its readings for the asked day, month or year under data.summary. The customer lookup by
 * mobile number reads the customer's name from the same shape.
 */
public final class CustomerLookupResponse {
    /**
     * name and data have no initial value, so both stay null when their keys are absent. getName
     * turns that into "", while getData returns the null.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("data")
    private Data data;

    public String getName() { return name == null ? "" : name; }

    public Data getData() { return data; }

    public static final class Data {
        /**
         * Either key fills summary, and the field's type makes Gson build a Summary even when the
         * JSON uses status. If both keys are present, the one read last wins.
         */
        @SerializedName(value = "summary", alternate = {"status"})
        private Summary summary;

        public Summary getSummary() { return summary; }

        /** The same plant summary, under the name the project screen reads it by. */
        public Status getStatus() { return summary; }

        /** A plant's details and its readings; every text is "" when absent. */
        public static class Status {
            /**
             * These fields have no initial value; each getter below turns null into "", so callers
             * never see null text.
             */
            @SerializedName("project_name") private String projectName;
            @SerializedName("consumer_name") private String consumerName;
            @SerializedName("address") private String address;
            @SerializedName("contact_number") private String contactNumber;
            @SerializedName("plant_capacity") private String plantCapacity;
            @SerializedName("installed_capacity") private String installedCapacity;
            @SerializedName("total_generation") private String totalGeneration;
            @SerializedName("today_generation") private String todayGeneration;
            @SerializedName("latitude") private String latitude;
            @SerializedName("longitude") private String longitude;
            /**
             * A list under readings or items fills this same field.
             */
            @SerializedName(value = "readings", alternate = {"items"}) private ArrayList<Item> items;

            public Status(String projectName, String consumerName, String address, String contactNumber, String plantCapacity,
                          String installedCapacity, String totalGeneration, String todayGeneration, String latitude,
                          String longitude, ArrayList<Item> items) {
                this.projectName = projectName;
                this.consumerName = consumerName;
                this.address = address;
                this.contactNumber = contactNumber;
                this.plantCapacity = plantCapacity;
                this.installedCapacity = installedCapacity;
                this.totalGeneration = totalGeneration;
                this.todayGeneration = todayGeneration;
                this.latitude = latitude;
                this.longitude = longitude;
                this.items = items;
            }

            /** Kotlin default-argument form: the arguments whose bit is set in mask are left empty. */
            public Status(String projectName, String consumerName, String address, String contactNumber, String plantCapacity, String installedCapacity, String totalGeneration, String todayGeneration, String latitude, String longitude,
                          ArrayList<Item> items, int mask, DefaultConstructorMarker marker) {
                // Only bit 1024, the eleventh argument, is tested. For example, mask 1024 gives
                // items a fresh empty list, while other bits leave every argument as passed.
                this(projectName, consumerName, address, contactNumber, plantCapacity, installedCapacity, totalGeneration, todayGeneration, latitude, longitude, (mask & 1024) != 0 ? new ArrayList<>() : items);
            }

            /**
             * Only null is replaced; an empty or blank string is returned unchanged.
             */
            private static String orEmpty(String s) { return s == null ? "" : s; }

            public String getProjectName() { return orEmpty(projectName); }
            public String getConsumerName() { return orEmpty(consumerName); }
            public String getAddress() { return orEmpty(address); }
            public String getContactNumber() { return orEmpty(contactNumber); }
            public String getPhone() { return getContactNumber(); }
            public String getPlantCapacity() { return orEmpty(plantCapacity); }
            public String getInstalledCapacity() { return orEmpty(installedCapacity); }
            public String getTotalGeneration() { return orEmpty(totalGeneration); }
            public String getTodayGeneration() { return orEmpty(todayGeneration); }
            public String getLatitude() { return orEmpty(latitude); }
            public String getLongitude() { return orEmpty(longitude); }

            /**
             * The first call on a null list stores a fresh ArrayList, so later calls return that
             * same list and anything added to it stays.
             */
            public ArrayList<Item> getItems() { return items == null ? items = new ArrayList<>() : items; }

            /**
             * Copies the items into a new list typed by the parent Reading. Adding to or removing
             * from the copy leaves items unchanged, though both lists share the same elements.
             */
            public ArrayList<Reading> getReadings() { return new ArrayList<>(getItems()); }
        }

        public static final class Summary extends Status {
            /**
             * Summary adds no fields. It only passes the Kotlin default-argument form on to Status
             * and is the type Gson fills for summary.
             */
            public Summary(String projectName, String consumerName, String address, String contactNumber, String plantCapacity, String installedCapacity, String totalGeneration, String todayGeneration, String latitude, String longitude,
                           ArrayList<Item> items, int mask, DefaultConstructorMarker marker) {
                super(projectName, consumerName, address, contactNumber, plantCapacity, installedCapacity, totalGeneration, todayGeneration, latitude, longitude, items, mask, marker);
            }
        }
    }

    /** One reading: its date (the chart label) and the generated kWh. */
    public static class Reading {
        /**
         * date reads either the date or the label key.
         */
        @SerializedName(value = "date", alternate = {"label"}) private String date;
        @SerializedName("value") private String value;

        /**
         * Both getters return "" for null; value is never converted to a number here.
         */
        public String getDate() { return date == null ? "" : date; }
        public String getValue() { return value == null ? "" : value; }
    }

    public static final class Item extends Reading {
        /**
         * getLabel is a second name for getDate on the same field.
         */
        public String getLabel() { return getDate(); }
    }
}
