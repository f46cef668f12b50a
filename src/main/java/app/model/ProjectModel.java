/*
 * Holds one project row as Gson reads it from JSON, plus a selection mark for list screens, and
 * moves it between Android components as a Parcelable. The parcel layout groups the fields by
 * kind: one int array for all int flags and the selection, one string array for all text, then the
 * capacity, the comment list and the inverter info. The CREATOR must read them back in that same
 * order and at the same indices. The mask constructor builds an instance field by field, leaving
 * any field whose bit is set at its Java default.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One project of the project lists (projects/getprojectlist, installers/getInstallerProject) and the basic user's project detail. */
public final class ProjectModel implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("is_followup")
    private int isFollowup;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("state")
    private String state;
    @SerializedName("customer_mobile")
    private String customerMobile;
    @SerializedName("cus_type")
    private String cusType;
    @SerializedName("is_followup_created")
    private int isFollowupCreated;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("app_id_encode")
    private String appIdEncode;
    @SerializedName("proj_date")
    private String projDate;
    @SerializedName("proj_time")
    private String projTime;
    @SerializedName("project_creator")
    private String projectCreator;
    @SerializedName("capacity_kw")
    private double capacityKw;
    @SerializedName("stages")
    private String stages;
    @SerializedName("last_comments")
    private ArrayList<CommentModel.Comment> lastComments;
    @SerializedName("inverter_info")
    private InverterInfo inverterInfo;
    @SerializedName("document_received")
    private int documentReceived;
    @SerializedName("has_installer")
    private int has_installer;
    @SerializedName("find_more_installer")
    private int findMoreInstaller;
    @SerializedName("schedule")
    private int schedule;
    @SerializedName("raise_complaint")
    private int raise_complaint;
    @SerializedName("comments")
    private int comments;
    @SerializedName("apply_online")
    private int applyOnline;
    @SerializedName("detail_apply_online")
    private int detailApplyOnline;
    @SerializedName("can_make_payment")
    private int canMakePayment;
    @SerializedName("can_view_generation")
    private int canViewGeneration;
    /**
     * Selection state for list screens, changed only through setSelected; it survives a parcel as
     * index 13 of the int array.
     */
    private boolean selected;

    /**
     * Used by the CREATOR and available to Gson; every field starts at 0, null or false, since
     * none has an initializer.
     */
    public ProjectModel() {
    }

    /**
     * The Kotlin default-argument constructor as its callers spell it: 37 values, then two masks
     * whose set bits (one per value position) leave that field at its default, and the marker.
     * Positions 16, 17, 25, 26, 33, 34 and 35 carry values this app does not read.
     */
    public ProjectModel(int id, int isFollowup, String name, String address, String city, String state, String customerMobile, String cusType,
                        int isFollowupCreated, String lat, String lon, String appIdEncode, String projDate, String projTime, String projectCreator,
                        double capacityKw, double p16, double p17, String stages, ArrayList<CommentModel.Comment> lastComments, InverterInfo inverterInfo,
                        int documentReceived, int hasInstaller, int findMoreInstaller, int schedule, Object p25, Object p26, int raiseComplaint,
                        int comments, int applyOnline, int detailApplyOnline, int canMakePayment, int canViewGeneration, int p33, int p34,
                        Object p35, boolean selected, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Each test reads a set bit as "keep the default", so the field stays 0 or null; for
        // example mask1 = 5 (bits 0 and 2) leaves id at 0 and name at null while every other
        // listed field takes its argument.
        if ((mask1 & 1) == 0) this.id = id;
        if ((mask1 & 2) == 0) this.isFollowup = isFollowup;
        if ((mask1 & 4) == 0) this.name = name;
        if ((mask1 & 8) == 0) this.address = address;
        if ((mask1 & 16) == 0) this.city = city;
        if ((mask1 & 32) == 0) this.state = state;
        if ((mask1 & 64) == 0) this.customerMobile = customerMobile;
        if ((mask1 & 128) == 0) this.cusType = cusType;
        if ((mask1 & 256) == 0) this.isFollowupCreated = isFollowupCreated;
        if ((mask1 & 512) == 0) this.lat = lat;
        if ((mask1 & 1024) == 0) this.lon = lon;
        if ((mask1 & 2048) == 0) this.appIdEncode = appIdEncode;
        if ((mask1 & 4096) == 0) this.projDate = projDate;
        if ((mask1 & 8192) == 0) this.projTime = projTime;
        if ((mask1 & 16384) == 0) this.projectCreator = projectCreator;
        // Bit 15 (32768) is capacityKw; bits 16 and 17 belong to the unused p16 and p17, so the
        // next test jumps to bit 18 for stages.
        if ((mask1 & 32768) == 0) this.capacityKw = capacityKw;
        if ((mask1 & (1 << 18)) == 0) this.stages = stages;
        if ((mask1 & (1 << 19)) == 0) this.lastComments = lastComments;
        if ((mask1 & (1 << 20)) == 0) this.inverterInfo = inverterInfo;
        if ((mask1 & (1 << 21)) == 0) this.documentReceived = documentReceived;
        if ((mask1 & (1 << 22)) == 0) this.has_installer = hasInstaller;
        if ((mask1 & (1 << 23)) == 0) this.findMoreInstaller = findMoreInstaller;
        if ((mask1 & (1 << 24)) == 0) this.schedule = schedule;
        // Bits 25 and 26 (p25, p26) are skipped. The last bit, 1 << 31, is Integer.MIN_VALUE, a
        // negative int, but the single-bit AND test works the same.
        if ((mask1 & (1 << 27)) == 0) this.raise_complaint = raiseComplaint;
        if ((mask1 & (1 << 28)) == 0) this.comments = comments;
        if ((mask1 & (1 << 29)) == 0) this.applyOnline = applyOnline;
        if ((mask1 & (1 << 30)) == 0) this.detailApplyOnline = detailApplyOnline;
        if ((mask1 & (1 << 31)) == 0) this.canMakePayment = canMakePayment;
        // Positions past 31 move to mask2, counted from bit 0: position 32 is bit 0, and bits 1 to
        // 3 (p33 to p35) are never tested, so position 36, selected, is bit 4 (16).
        if ((mask2 & 1) == 0) this.canViewGeneration = canViewGeneration;
        if ((mask2 & 16) == 0) this.selected = selected;
    }

    public int getId() { return id; }
    public int getIsFollowup() { return isFollowup; }
    public String getName() { return name; }
    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getCustomerMobile() { return customerMobile; }
    public String getCusType() { return cusType; }
    public int getIsFollowupCreated() { return isFollowupCreated; }
    public String getLat() { return lat; }
    public String getLon() { return lon; }
    public String getAppIdEncode() { return appIdEncode; }
    public String getProjDate() { return projDate; }
    public String getProjTime() { return projTime; }
    public String getProjectCreator() { return projectCreator; }
    public double getCapacityKw() { return capacityKw; }
    public String getStages() { return stages; }
    public ArrayList<CommentModel.Comment> getLastComments() { return lastComments; }
    public InverterInfo getInverterInfo() { return inverterInfo; }
    public int getDocumentReceived() { return documentReceived; }
    /**
     * Unlike the other flags, has_installer and raise_complaint keep underscore names, so their
     * getters are getHas_installer and getRaise_complaint.
     */
    public int getHas_installer() { return has_installer; }
    public int getFindMoreInstaller() { return findMoreInstaller; }
    public int getSchedule() { return schedule; }
    public int getRaise_complaint() { return raise_complaint; }
    public int getComments() { return comments; }
    public int getApplyOnline() { return applyOnline; }
    public int getDetailApplyOnline() { return detailApplyOnline; }
    public int getCanMakePayment() { return canMakePayment; }
    public int getCanViewGeneration() { return canViewGeneration; }
    public boolean isSelected() { return selected; }
    /**
     * The only mutator; every other field changes only through Gson, the mask constructor or the
     * CREATOR.
     */
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fourteen ints in one array. The boolean selected becomes 1 or 0, and the CREATOR turns
        // it back with == 1; canViewGeneration, for example, sits at index 12.
        out.writeIntArray(new int[]{id, isFollowup, isFollowupCreated, documentReceived, has_installer, findMoreInstaller, schedule,
                raise_complaint, comments, applyOnline, detailApplyOnline, canMakePayment, canViewGeneration, selected ? 1 : 0});
        // Thirteen strings in one array, nulls included; their positions must match the s[0] to
        // s[12] reads in the CREATOR.
        out.writeStringArray(new String[]{name, address, city, state, customerMobile, cusType, lat, lon, appIdEncode, projDate, projTime,
                projectCreator, stages});
        out.writeDouble(capacityKw);
        // writeList records each element with its own type tag, and the CREATOR rebuilds the list
        // through the Comment class's loader; a null list reads back as null.
        out.writeList(lastComments);
        // A null inverterInfo is written as a null marker and comes back as null from
        // readParcelable.
        out.writeParcelable(inverterInfo, flags);
    }

    public static final Creator<ProjectModel> CREATOR = new Creator<ProjectModel>() {
        public ProjectModel createFromParcel(Parcel in) {
            ProjectModel p = new ProjectModel();
            // Reads the same three blocks in the same order as writeToParcel; reading the string
            // array first would misread the data, since the parcel position is still at the int
            // array.
            int[] i = in.createIntArray();
            p.id = i[0]; p.isFollowup = i[1]; p.isFollowupCreated = i[2]; p.documentReceived = i[3]; p.has_installer = i[4];
            p.findMoreInstaller = i[5]; p.schedule = i[6]; p.raise_complaint = i[7]; p.comments = i[8]; p.applyOnline = i[9];
            p.detailApplyOnline = i[10]; p.canMakePayment = i[11]; p.canViewGeneration = i[12]; p.selected = i[13] == 1;
            String[] s = in.createStringArray();
            p.name = s[0]; p.address = s[1]; p.city = s[2]; p.state = s[3]; p.customerMobile = s[4]; p.cusType = s[5]; p.lat = s[6];
            p.lon = s[7]; p.appIdEncode = s[8]; p.projDate = s[9]; p.projTime = s[10]; p.projectCreator = s[11]; p.stages = s[12];
            p.capacityKw = in.readDouble();
            p.lastComments = in.readArrayList(CommentModel.Comment.class.getClassLoader());
            p.inverterInfo = in.readParcelable(InverterInfo.class.getClassLoader());
            return p;
        }

        public ProjectModel[] newArray(int size) {
            return new ProjectModel[size];
        }
    };
}
