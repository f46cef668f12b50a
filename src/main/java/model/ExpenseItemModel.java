/*
 * An expense that Gson reads from the server's JSON and that is also passed between screens as a
 * Parcelable. Parceling goes through JSON: writeToParcel writes the whole object, media included,
 * as one Gson string, and CREATOR parses it back. The parcel therefore uses the same keys as the
 * server's JSON.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A project expense (Projects/addexpenses list), with its documents. */
public class ExpenseItemModel implements Parcelable {
    @SerializedName("id") private int id;
    @SerializedName("item") private String item;
    @SerializedName("name") private String name;
    @SerializedName("e_date") private String date;
    @SerializedName("amount") private double amount;
    @SerializedName("remark") private String remark;
    @SerializedName("created_by") private String createdBy;
    @SerializedName("created_date") private String createdDate;
    @SerializedName("media") private ArrayList<Media> media;
    @SerializedName("status") private String status;

    public ExpenseItemModel(int id, String item, String name, String date, double amount, String remark, String createdBy,
                            String createdDate, ArrayList<Media> media, String status) {
        this.id = id;
        this.item = item;
        this.name = name;
        this.date = date;
        this.amount = amount;
        this.remark = remark;
        this.createdBy = createdBy;
        this.createdDate = createdDate;
        this.media = media;
        this.status = status;
    }

    /** Kotlin-style defaults: a set bit of mask (1 << argument index) gives that argument its default. */
    public ExpenseItemModel(int id, String item, String name, String date, double amount, String remark, String createdBy,
                            String createdDate, ArrayList<Media> media, String status, int mask, DefaultConstructorMarker marker) {
        // Bits 0 to 9 stand for the ten arguments in order. The defaults are 0, 0.0, "" or a new
        // empty list. For mask 513 (bits 0 and 9), id becomes 0 and status becomes "", and the
        // rest keep the passed values. The marker is never read.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : item, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? "" : date,
                (mask & 16) != 0 ? 0.0 : amount, (mask & 32) != 0 ? "" : remark, (mask & 64) != 0 ? "" : createdBy,
                (mask & 128) != 0 ? "" : createdDate, (mask & 256) != 0 ? new ArrayList<>() : media, (mask & 512) != 0 ? "" : status);
    }

    public int getId() { return id; }
    public String getItem() { return item; }
    public String getName() { return name; }
    public String getDate() { return date; }
    public double getAmount() { return amount; }
    public String getRemark() { return remark; }
    public String getCreatedBy() { return createdBy; }
    public String getCreatedDate() { return createdDate; }
    public ArrayList<Media> getMedia() { return media; }
    public String getStatus() { return status; }

    public static final Creator<ExpenseItemModel> CREATOR = new Creator<ExpenseItemModel>() {
        // Reads the single string that writeToParcel writes, so the two methods have to change
        // together.
        public ExpenseItemModel createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), ExpenseItemModel.class); }
        public ExpenseItemModel[] newArray(int size) { return new ExpenseItemModel[size]; }
    };

    /**
     * Returns 0 because the parcel carries only a string and no file descriptors.
     */
    public int describeContents() { return 0; }

    public void writeToParcel(Parcel out, int flags) { out.writeString(new Gson().toJson(this)); }

    /** A document of an expense. */
    public static class Media {
        /**
         * Media has no setters or constructor taking values, so its values come only from Gson
         * filling the fields by their serialized names.
         */
        @SerializedName("id") private int id;
        @SerializedName("url") private String url;

        public int getId() { return id; }
        public String getUrl() { return url; }
    }
}
