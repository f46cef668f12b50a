/*
 * Gson fills the fields from the server reply, and the same Gson round trip carries a lead through
 * a Parcel. writeToParcel stores the whole object as one JSON string, and CREATOR reads that
 * string back into a new instance. The can_accept, can_reject and can_forward values come back as
 * ints through canAccept, canReject and canForward.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** A project lead that AHA passes to the installer (installers/getInstallerProjectLead). */
public class AhaLead implements Parcelable {
    @SerializedName("id") private int id;
    @SerializedName("project_name") private String projectName;
    @SerializedName("customer_name") private String customerName;
    @SerializedName("mobile") private String mobile;
    @SerializedName("address") private String address;
    @SerializedName("capacity") private String capacity;
    @SerializedName("status") private String status;
    @SerializedName("created_date") private String createdDate;
    @SerializedName("can_accept") private int canAccept;
    @SerializedName("can_reject") private int canReject;
    @SerializedName("can_forward") private int canForward;

    public int getId() { return id; }
    public String getProjectName() { return projectName; }
    public String getCustomerName() { return customerName; }
    public String getMobile() { return mobile; }
    public String getAddress() { return address; }
    public String getCapacity() { return capacity; }
    public String getStatus() { return status; }
    public String getCreatedDate() { return createdDate; }
    public int canAccept() { return canAccept; }
    public int canReject() { return canReject; }
    public int canForward() { return canForward; }

    /**
     * Must read exactly the one string writeToParcel writes; any other write order would break
     * unparcelling.
     */
    public static final Creator<AhaLead> CREATOR = new Creator<AhaLead>() {
        public AhaLead createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), AhaLead.class); }
        public AhaLead[] newArray(int size) { return new AhaLead[size]; }
    };

    /**
     * 0: the parcel holds only a string, no file descriptors.
     */
    public int describeContents() { return 0; }

    /**
     * A new Gson on each call. The serialized names set the JSON keys, so the parcel uses the same
     * keys as the server reply.
     */
    public void writeToParcel(Parcel out, int flags) { out.writeString(new Gson().toJson(this)); }
}
