/*
 * Holds one lead record as an immutable value read from JSON, with each field bound to a JSON key
 * through Gson's SerializedName, and lets that record move between Android components as a
 * Parcelable. The nested value types hold the sub-objects and the items of the two lists. Each of
 * them follows the same pattern: a null-checked constructor, a mask constructor that fills
 * defaults, field-by-field equals and hashCode, and a parcel writer paired with a CREATOR reader.
 * The no-argument constructors go through the mask constructors, so every field starts at an empty
 * string, zero, false, "-1" for three region ids, an empty nested object or an empty list.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because the parcel
 * holds only values by position, with list sizes written in front of their items.
 */
package app.app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

/**
 * Turns off the Android lint check called ParcelCreator for this type. The class still declares
 * its own static CREATOR further down, and Parcel uses that field to rebuild instances from a
 * parcel.
 */
@SuppressLint("ParcelCreator")
public final class LeadModel implements Parcelable {

    /**
     * Bound to the JSON key id. It is the first value written to and read from a parcel, and
     * hashCode starts its running total from it.
     */
    @SerializedName("id") private final int id;

    @SerializedName("category_id") private final int categoryId;

    @SerializedName("customer_id") private final int customerId;

    @SerializedName("installer_id") private final int installerId;

    /**
     * Like every String field of this class, it must be non-null when the full constructor runs,
     * because that constructor checks each reference argument before assigning anything. The
     * no-argument path supplies an empty string instead of the null it passes.
     */
    @SerializedName("project_name") private final String projectName;

    @SerializedName("organization") private final int organization;

    @SerializedName("location") private final String location;

    @SerializedName("address") private final String address;

    @SerializedName("city") private final String city;

    @SerializedName("state") private final String state;

    @SerializedName("statename") private final String statename;

    /**
     * Held as a String even though the key names an id. The mask constructor defaults it to "-1"
     * rather than the empty string used for the other text fields, and districtId and talukaId get
     * the same default.
     */
    @SerializedName("state_id") private final String stateId;

    @SerializedName("districtname") private final String districtName;

    /**
     * Defaults to "-1" through bit 0x2000 of mask0 when the object is built without arguments,
     * matching stateId and talukaId.
     */
    @SerializedName("district_id") private final String districtId;

    @SerializedName("talukaname") private final String talukaName;

    /**
     * Defaults to "-1" through bit 0x8000 of mask0. Its null check in the full constructor uses
     * the label "taluka_ID", and toString prints the same label.
     */
    @SerializedName("taluka_id") private final String talukaId;

    @SerializedName("state_short_name") private final String stateShortName;

    @SerializedName("country") private final String country;

    @SerializedName("pincode") private final String pincode;

    /**
     * Doubles like this one are compared in equals through boxed Double equality and hashed with
     * Double.hashCode. They travel through the parcel as eight-byte values through writeDouble and
     * readDouble.
     */
    @SerializedName("latitude") private final double latitude;

    @SerializedName("longitude") private final double longitude;

    @SerializedName("area_type") private final String areaType;

    @SerializedName("area") private final String area;

    @SerializedName("status_message") private final String statusMessage;

    /**
     * A plain double with no range check, so negative values and NaN are stored as given. It
     * defaults to 0.0 through bit 0x1000000 of mask0.
     */
    @SerializedName("avg_monthly_bill") private final double avgMonthlyBill;

    @SerializedName("avg_energy_consum") private final double avgEnergyConsum;

    @SerializedName("contract_load") private final double contractLoad;

    @SerializedName("capacity_kw") private final double capacityKw;

    /**
     * A numeric code stored next to sourceLeadName, which comes from a separate key. The two are
     * set independently, and nothing in this class keeps them in step.
     */
    @SerializedName("source_lead") private final int sourceLead;

    @SerializedName("lead_cold_calling") private final String leadColdCalling;

    @SerializedName("lead_reference") private final String leadReference;

    @SerializedName("lead_other") private final String leadOther;

    /**
     * A status string kept separately from statusName and statusArchived, each from its own key.
     * Each is checked, compared and parceled on its own.
     */
    @SerializedName("status") private final String status;

    @SerializedName("status_archived") private final String statusArchived;

    @SerializedName("projects_id") private final int projectsId;

    @SerializedName("userlat") private final double userlat;

    @SerializedName("userlong") private final double userlong;

    @SerializedName("contact_no") private final String contactNo;

    @SerializedName("dealer_name") private final String dealerName;

    @SerializedName("dealer_id") private final int dealerId;

    /**
     * The only boolean field of LeadModel. writeToParcel stores it as the int 1 or 0, and
     * createFromParcel turns any non-zero int back into true.
     */
    @SerializedName("is_delete") private final boolean isDelete;

    @SerializedName("deleted_at") private final String deletedAt;

    @SerializedName("email") private final String email;

    @SerializedName("inquiry_id") private final int inquiryId;

    @SerializedName("unique_id") private final String uniqueId;

    @SerializedName("branch_id") private final int branchId;

    @SerializedName("pv_capacity") private final double pvCapacity;

    @SerializedName("project_type") private final int projectType;

    @SerializedName("mobile_no") private final String mobileNo;

    /**
     * Bound to the JSON key "comman_meter". The key string, not the Java field name, decides what
     * Gson matches, so renaming the field leaves the JSON mapping unchanged.
     */
    @SerializedName("comman_meter") private final int commonMeter;

    @SerializedName("network") private final int network;

    @SerializedName("loan_required") private final int loanRequired;

    @SerializedName("is_enhancement") private final int isEnhancement;

    @SerializedName("existing_capacity") private final double existingCapacity;

    @SerializedName("created") private final String created;

    @SerializedName("created_by") private final int createdBy;

    @SerializedName("modified") private final String modified;

    @SerializedName("modified_by") private final int modifiedBy;

    /**
     * A nested object from the customers key. In a parcel it is written inline by its own
     * writeToParcel with no presence marker, so writeToParcel and hashCode need it to be non-null.
     */
    @SerializedName("customers") private final Customers customers;

    @SerializedName("parameters") private final Parameters parameters;

    @SerializedName("installer_branches") private final InstallerBranches installerBranches;

    /**
     * Bound to the key "TimeLog" with a capital T, unlike the lower-case keys around it. Gson
     * matches keys by their exact spelling.
     */
    @SerializedName("TimeLog") private final TimeLog timeLog;

    @SerializedName("creator_name") private final String creatorName;

    @SerializedName("source_lead_name") private final String sourceLeadName;

    @SerializedName("status_name") private final String statusName;

    @SerializedName("createdDate") private final String createdDate;

    @SerializedName("createdTime") private final String createdTime;

    /**
     * The list of notes. In a parcel it is stored as an int count followed by three strings for
     * each AllNote. getAllnotes returns this same list object, so a caller that changes it changes
     * this instance.
     */
    @SerializedName("allnotes") private final ArrayList<AllNote> allnotes;

    /**
     * The list of documents. In a parcel it is stored as an int count followed by one int and two
     * strings for each LeadDoc, written right after the notes.
     */
    @SerializedName("leadDoc") private final ArrayList<LeadDoc> leadDoc;

    @SerializedName("category_name") private final String categoryName;

    @SerializedName("displayAssigned") private final int displayAssigned;

    @SerializedName("assigned_to") private final String assignedTo;

    @SerializedName("branch_name") private final String branchName;

    @SerializedName("allow_delete_option") private final int allowDeleteOption;

    @SerializedName("is_followup") private final int isFollowup;

    @SerializedName("isFollowupCreated") private final int isFollowupCreated;

    /**
     * These five document strings are the last fields checked, compared, hashed and parceled, in
     * this order. A new field placed after them must be appended at the same point in both
     * writeToParcel and createFromParcel.
     */
    @SerializedName("self_attested_aadhaar") private final String selfAttestedAadhaar;
    @SerializedName("self_attested_pan") private final String selfAttestedPan;
    @SerializedName("electricity_bill") private final String electricityBill;
    @SerializedName("dpr_doc") private final String dprDoc;
    @SerializedName("bank_statement") private final String bankStatement;

    /**
     * Wraps the single para_value string from the parameters object. An instance built without
     * arguments holds an empty string, and rebuilding it from a parcel reads exactly one string.
     */
    @SuppressLint("ParcelCreator")
    public static final class Parameters implements Parcelable {

        @SerializedName("para_value") private final String paraValue;

        /**
         * Calls the mask constructor with mask 1, whose low bit selects the default, so paraValue
         * becomes "" instead of the null passed in.
         */
        public Parameters() {
            this(null, 1, null);
        }

        /**
         * Throws through checkNotNullParameter when paraValue is null. Because of this check,
         * hashCode and writeToParcel can call into the field without a null test.
         */
        public Parameters(String paraValue) {
            Intrinsics.checkNotNullParameter(paraValue, "paraValue");
            this.paraValue = paraValue;
        }

        // Applies the default value for each argument whose bit is set in mask.
        public Parameters(String paraValue, int mask, DefaultConstructorMarker marker) {
            // With mask 1 the argument is ignored and "" is used. With mask 0 the argument passes
            // through and still meets the null check in the one-argument constructor.
            this((mask & 1) != 0 ? "" : paraValue);
        }

        /**
         * Returns 0 because the parcel form of this object contains no file descriptors or other
         * special objects.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Returns true for the same instance, or for another Parameters whose paraValue is equal.
         * Intrinsics.areEqual would also count two nulls as equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Parameters) {
                    Parameters parameters = (Parameters) other;
                    if (Intrinsics.areEqual(this.paraValue, parameters.paraValue)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * Uses paraValue's hash directly, which agrees with equals, since equals compares only
         * that field.
         */
        public int hashCode() {
            return this.paraValue.hashCode();
        }

        public String toString() {
            return "Parameters(paraValue=" + this.paraValue + ")";
        }

        /**
         * Writes only paraValue. The CREATOR below reads exactly one string back, so the two must
         * change together. The flags argument is not used.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.paraValue);
        }

        /**
         * Parcel finds this static field by its name to rebuild instances. LeadModel's own CREATOR
         * also calls it directly, so the nested value is read inline at its position in the
         * parent's stream.
         */
        public static final Creator<Parameters> CREATOR =
                new Creator<Parameters>() {

                    @Override
                    public final Parameters createFromParcel(Parcel in) {
                        Intrinsics.checkNotNullParameter(in, "parcel");
                        // Passes the string straight to the checked constructor. If a parcel's
                        // string slot holds null, construction throws instead of producing an
                        // instance with a null field.
                        return new Parameters(in.readString());
                    }

                    @Override
                    public final Parameters[] newArray(int size) {
                        // Returns an array of the requested size whose elements start as null. The
                        // caller fills them when it reads a typed array.
                        return new Parameters[size];
                    }
                };
    }

    /**
     * Same shape as Parameters, but for the name key inside customers: one string, defaulting to
     * "", that is compared, hashed and parceled on its own.
     */
    @SuppressLint("ParcelCreator")
    public static final class Customers implements Parcelable {

        @SerializedName("name") private final String name;

        public Customers() {
            // Mask 1 replaces the null name with "", so an instance built without arguments prints
            // as Customers(name=).
            this(null, 1, null);
        }

        /**
         * Rejects a null name. This is the only place a Customers instance gets its value, so
         * equals, hashCode and writeToParcel rely on this check.
         */
        public Customers(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        // Applies the default value for each argument whose bit is set in mask.
        public Customers(String name, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask chooses between the given name and "". Any other bits are ignored,
            // because there is only one argument.
            this((mask & 1) != 0 ? "" : name);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * An identity shortcut comes first, then a type test. A Parameters holding the same string
         * is not equal to a Customers, because the instanceof test fails.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Customers) {
                    Customers customers = (Customers) other;
                    if (Intrinsics.areEqual(this.name, customers.name)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * Calls name.hashCode without a null test, relying on the constructor check. Equal names
         * give equal hashes, as equals requires.
         */
        public int hashCode() {
            return this.name.hashCode();
        }

        public String toString() {
            return "Customers(name=" + this.name + ")";
        }

        /**
         * Writes the one name string. LeadModel.writeToParcel calls this in the middle of its own
         * stream, right before Parameters writes its string.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.name);
        }

        public static final Creator<Customers> CREATOR =
                new Creator<Customers>() {

                    @Override
                    public final Customers createFromParcel(Parcel in) {
                        Intrinsics.checkNotNullParameter(in, "parcel");
                        // Reads one string, so the parent stream moves on by exactly the slot that
                        // writeToParcel filled.
                        return new Customers(in.readString());
                    }

                    @Override
                    public final Customers[] newArray(int size) {
                        return new Customers[size];
                    }
                };
    }

    /**
     * One entry of the allnotes list: the note text, its creation date string and the creator's
     * name, all non-null strings. Its parcel block is three strings in declaration order.
     */
    @SuppressLint("ParcelCreator")
    public static final class AllNote implements Parcelable {

        @SerializedName("notes") private final String notes;

        @SerializedName("created_date") private final String createdDate;

        @SerializedName("created_name") private final String createdName;

        /**
         * Mask 7 is binary 111, so all three arguments are replaced: notes, createdDate and
         * createdName each become "".
         */
        public AllNote() {
            this(null, null, null, 7, null);
        }

        /**
         * The checks run in parameter order and stop at the first null. If both notes and
         * createdName are null, the reported label is "notes".
         */
        public AllNote(String notes, String createdDate, String createdName) {
            Intrinsics.checkNotNullParameter(notes, "notes");
            Intrinsics.checkNotNullParameter(createdDate, "createdDate");
            Intrinsics.checkNotNullParameter(createdName, "createdName");
            this.notes = notes;
            this.createdDate = createdDate;
            this.createdName = createdName;
        }

        // Applies the default value for each argument whose bit is set in mask.
        public AllNote(
                String notes, String createdDate, String createdName, int mask, DefaultConstructorMarker marker) {
            // Bit 1 selects notes, bit 2 createdDate and bit 4 createdName. For example, mask 5
            // defaults notes and createdName but keeps the given createdDate.
            this(
                    (mask & 1) != 0 ? "" : notes,
                    (mask & 2) != 0 ? "" : createdDate,
                    (mask & 4) != 0 ? "" : createdName);
        }

        /**
         * Returns the date exactly as stored; no parsing or formatting happens in this class.
         */
        public final String getCreatedDate() {
            return this.createdDate;
        }

        public final String getCreatedName() {
            return this.createdName;
        }

        public final String getNotes() {
            return this.notes;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Compares the three strings in declaration order and returns false at the first
         * difference. The same order is used by hashCode and by the parcel layout.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AllNote) {
                    AllNote note = (AllNote) other;
                    if (!Intrinsics.areEqual(this.notes, note.notes)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.createdDate, note.createdDate)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.createdName, note.createdName)) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Folds the three hashes with the multiplier 31. With hashes a, b and c the result is
            // (a*31 + b)*31 + c, and int overflow simply wraps around.
            int notesHash = this.notes.hashCode();
            return (notesHash * 31 + this.createdDate.hashCode()) * 31
                    + this.createdName.hashCode();
        }

        public String toString() {
            return "AllNote(notes="
                    + this.notes
                    + ", createdDate="
                    + this.createdDate
                    + ", createdName="
                    + this.createdName
                    + ")";
        }

        /**
         * Writes notes, createdDate and createdName in that order. LeadModel writes one such block
         * for each list item, after the count.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.notes);
            out.writeString(this.createdDate);
            out.writeString(this.createdName);
        }

        public static final Creator<AllNote> CREATOR =
                new Creator<AllNote>() {

                    @Override
                    public final AllNote createFromParcel(Parcel in) {
                        Intrinsics.checkNotNullParameter(in, "parcel");
                        // Java evaluates constructor arguments from left to right, so the three
                        // readString calls take the strings in the same order writeToParcel wrote
                        // them.
                        return new AllNote(in.readString(), in.readString(), in.readString());
                    }

                    @Override
                    public final AllNote[] newArray(int size) {
                        // Returns an array of the given size with null elements, for Parcel's
                        // typed array reading.
                        return new AllNote[size];
                    }
                };
    }

    /**
     * Holds the title and city from the installer_branches object as two non-null strings that
     * default to "". Its parcel block is title first, then city.
     */
    @SuppressLint("ParcelCreator")
    public static final class InstallerBranches implements Parcelable {

        @SerializedName("title") private final String title;

        @SerializedName("city") private final String city;

        public InstallerBranches() {
            // Mask 3 sets bits 1 and 2, so both title and city default to "".
            this(null, null, 3, null);
        }

        /**
         * Checks title before city, so when both are null the reported label is "title".
         */
        public InstallerBranches(String title, String city) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(city, "city");
            this.title = title;
            this.city = city;
        }

        // Applies the default value for each argument whose bit is set in mask.
        public InstallerBranches(String title, String city, int mask, DefaultConstructorMarker marker) {
            // Bit 1 governs title and bit 2 governs city. Mask 2 would keep the given title and
            // default only city.
            this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : city);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Returns false as soon as the titles differ; it compares the cities only when the titles
         * match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InstallerBranches) {
                    InstallerBranches branches = (InstallerBranches) other;
                    if (!Intrinsics.areEqual(this.title, branches.title)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.city, branches.city)) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Multiplies title's hash by 31 before adding city's hash. Because of this, swapping
            // title and city usually gives a different result.
            return this.title.hashCode() * 31 + this.city.hashCode();
        }

        public String toString() {
            return "InstallerBranches(title=" + this.title + ", city=" + this.city + ")";
        }

        /**
         * Writes title then city. The CREATOR reads them back in that order, and LeadModel places
         * this block right after Parameters.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.title);
            out.writeString(this.city);
        }

        public static final Creator<InstallerBranches> CREATOR =
                new Creator<InstallerBranches>() {

                    @Override
                    public final InstallerBranches createFromParcel(Parcel in) {
                        Intrinsics.checkNotNullParameter(in, "parcel");
                        // Left-to-right argument evaluation maps the first string read to title
                        // and the second to city.
                        return new InstallerBranches(in.readString(), in.readString());
                    }

                    @Override
                    public final InstallerBranches[] newArray(int size) {
                        return new InstallerBranches[size];
                    }
                };
    }

    /**
     * Wraps the no_of_days string from the TimeLog key. The value stays text, so this class does
     * no numeric parsing or checking on it.
     */
    @SuppressLint("ParcelCreator")
    public static final class TimeLog implements Parcelable {

        @SerializedName("no_of_days") private final String noOfDays;

        public TimeLog() {
            // Mask 1 turns the null argument into "", so a default TimeLog prints as
            // TimeLog(noOfDays=).
            this(null, 1, null);
        }

        /**
         * Rejects a null noOfDays. hashCode and writeToParcel use the field without their own null
         * test.
         */
        public TimeLog(String noOfDays) {
            Intrinsics.checkNotNullParameter(noOfDays, "noOfDays");
            this.noOfDays = noOfDays;
        }

        // Applies the default value for each argument whose bit is set in mask.
        public TimeLog(String noOfDays, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 of mask matters, and it chooses "" over the given value.
            this((mask & 1) != 0 ? "" : noOfDays);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Equal when it is the same instance, or when the noOfDays strings are equal by
         * String.equals.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TimeLog) {
                    TimeLog timeLog = (TimeLog) other;
                    if (Intrinsics.areEqual(this.noOfDays, timeLog.noOfDays)) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        /**
         * Uses noOfDays' hash alone, consistent with equals comparing only that field.
         */
        public int hashCode() {
            return this.noOfDays.hashCode();
        }

        public String toString() {
            return "TimeLog(noOfDays=" + this.noOfDays + ")";
        }

        /**
         * Writes one string. In LeadModel's stream this is the last of the four nested blocks,
         * before creatorName.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.noOfDays);
        }

        public static final Creator<TimeLog> CREATOR =
                new Creator<TimeLog>() {

                    @Override
                    public final TimeLog createFromParcel(Parcel in) {
                        Intrinsics.checkNotNullParameter(in, "parcel");
                        // Reads the single string; a null read here makes the checked constructor
                        // throw.
                        return new TimeLog(in.readString());
                    }

                    @Override
                    public final TimeLog[] newArray(int size) {
                        return new TimeLog[size];
                    }
                };
    }

    /**
     * One entry of the leadDoc list: an int id and two file-name strings from the filename and
     * filename_only keys. Its parcel block is one int followed by two strings.
     */
    @SuppressLint("ParcelCreator")
    public static final class LeadDoc implements Parcelable {

        @SerializedName("id")
        private final int id;
        
        @SerializedName("filename")
        private final String fileName;
        
        @SerializedName("filename_only")
        private final String filenameOnly;

        public LeadDoc() {
            // Mask 7 defaults all three arguments: id becomes 0 and both names become "". The 0
            // passed for id is replaced either way.
            this(0, null, null, 7, null);
        }

        /**
         * Checks only the two strings; id is a primitive int and cannot be null.
         */
        public LeadDoc(int id, String fileName, String filenameOnly) {
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            Intrinsics.checkNotNullParameter(filenameOnly, "filenameOnly");
            this.id = id;
            this.fileName = fileName;
            this.filenameOnly = filenameOnly;
        }

        // Applies the default value for each argument whose bit is set in mask.
        public LeadDoc(int id, String fileName, String filenameOnly, int mask, DefaultConstructorMarker marker) {
            // Bit 1 selects id, bit 2 fileName and bit 4 filenameOnly. For example, mask 1 alone
            // would set id to 0 and keep both given names.
            this(
                    (mask & 1) != 0 ? 0 : id,
                    (mask & 2) != 0 ? "" : fileName,
                    (mask & 4) != 0 ? "" : filenameOnly);
        }

        /**
         * Returns the value from the filename key, not from filename_only.
         */
        public final String getFileName() {
            return this.fileName;
        }

        public final int getId() {
            return this.id;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Compares the int ids first with !=, then the two strings through Intrinsics.areEqual.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof LeadDoc) {
                    LeadDoc doc = (LeadDoc) other;
                    if (this.id != doc.id) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.fileName, doc.fileName)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.filenameOnly, doc.filenameOnly)) {
                        return false;
                    }

                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Starts from the raw id, so the result equals id*961 + hash(fileName)*31 +
            // hash(filenameOnly). Ids 1 and 2 with the same names give hashes that differ by 961.
            int idHash = this.id;
            return (idHash * 31 + this.fileName.hashCode()) * 31 + this.filenameOnly.hashCode();
        }

        public String toString() {
            return "LeadDoc(id="
                    + this.id
                    + ", fileName="
                    + this.fileName
                    + ", filenameOnly="
                    + this.filenameOnly
                    + ")";
        }

        /**
         * Writes id with writeInt before the strings. The CREATOR reads readInt first, so the int
         * and string slots line up.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.id);
            out.writeString(this.fileName);
            out.writeString(this.filenameOnly);
        }

        public static final Creator<LeadDoc> CREATOR =
                new Creator<LeadDoc>() {

                    @Override
                    public final LeadDoc createFromParcel(Parcel in) {
                        Intrinsics.checkNotNullParameter(in, "parcel");
                        // Arguments are evaluated left to right, so readInt takes the id and the
                        // two readString calls take fileName and then filenameOnly.
                        return new LeadDoc(in.readInt(), in.readString(), in.readString());
                    }

                    @Override
                    public final LeadDoc[] newArray(int size) {
                        return new LeadDoc[size];
                    }
                };
    }

    /**
     * Passes zeros, nulls and false as placeholders, then the masks -1, -1 and 131071. -1 has all
     * 32 bits set, so every argument under mask0 and mask1 takes its default. 131071 is 0x1FFFF,
     * the low 17 bits, which covers the 17 arguments from statusName to bankStatement. So no
     * placeholder null reaches the null checks.
     */
    public LeadModel() {
        this(
                0,
                0,
                0,
                0,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0.0,
                0.0,
                null,
                null,
                null,
                0.0,
                0.0,
                0.0,
                0.0,
                0,
                null,
                null,
                null,
                null,
                null,
                0,
                0.0,
                0.0,
                null,
                null,
                0,
                false,
                null,
                null,
                0,
                null,
                0,
                0.0,
                0,
                null,
                0,
                0,
                0,
                0,
                0.0,
                null,
                0,
                null,
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                null,
                null,
                0,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                -1,
                -1,
                131071,
                null);
    }

    // This is an Parcelable CREATOR field that generates instances of our Parcelable class from a
    // Parcel.
    public static final Creator<LeadModel> CREATOR =
            new Creator<LeadModel>() {

                // Reads the fields in exactly the order writeToParcel writes them. The parcel
                // holds no names, so one read out of place shifts every later value onto the wrong
                // field and can mix int, double and string slots.
                @Override
                public final LeadModel createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    int id = parcel.readInt();
                    int categoryId = parcel.readInt();
                    int customerId = parcel.readInt();
                    int installerId = parcel.readInt();
                    // Strings are read with readString and passed unchanged to the full
                    // constructor, which throws if any of them arrives as null.
                    String projectName = parcel.readString();
                    int organization = parcel.readInt();
                    String location = parcel.readString();
                    String address = parcel.readString();
                    String city = parcel.readString();
                    String state = parcel.readString();
                    String statename = parcel.readString();
                    String stateId = parcel.readString();
                    String districtName = parcel.readString();
                    String districtId = parcel.readString();
                    String talukaName = parcel.readString();
                    String talukaId = parcel.readString();
                    String stateShortName = parcel.readString();
                    String country = parcel.readString();
                    String pincode = parcel.readString();
                    // Doubles take eight bytes each in the parcel; latitude and longitude are read
                    // back to back, as they were written.
                    double latitude = parcel.readDouble();
                    double longitude = parcel.readDouble();
                    String areaType = parcel.readString();
                    String area = parcel.readString();
                    String statusMessage = parcel.readString();
                    double avgMonthlyBill = parcel.readDouble();
                    double avgEnergyConsum = parcel.readDouble();
                    double contractLoad = parcel.readDouble();
                    double capacityKw = parcel.readDouble();
                    int sourceLead = parcel.readInt();
                    String leadColdCalling = parcel.readString();
                    String leadReference = parcel.readString();
                    String leadOther = parcel.readString();
                    String status = parcel.readString();
                    String statusArchived = parcel.readString();
                    int projectsId = parcel.readInt();
                    double userlat = parcel.readDouble();
                    double userlong = parcel.readDouble();
                    String contactNo = parcel.readString();
                    String dealerName = parcel.readString();
                    int dealerId = parcel.readInt();
                    // Decodes the 1/0 int written for isDelete; any non-zero value becomes true.
                    boolean isDelete = parcel.readInt() != 0;
                    String deletedAt = parcel.readString();
                    String email = parcel.readString();
                    int inquiryId = parcel.readInt();
                    String uniqueId = parcel.readString();
                    int branchId = parcel.readInt();
                    double pvCapacity = parcel.readDouble();
                    int projectType = parcel.readInt();
                    String mobileNo = parcel.readString();
                    int commonMeter = parcel.readInt();
                    int network = parcel.readInt();
                    int loanRequired = parcel.readInt();
                    int isEnhancement = parcel.readInt();
                    double existingCapacity = parcel.readDouble();
                    String created = parcel.readString();
                    int createdBy = parcel.readInt();
                    String modified = parcel.readString();
                    int modifiedBy = parcel.readInt();
                    // Reads the nested objects inline by calling each nested CREATOR directly, in
                    // the order customers, parameters, installerBranches, timeLog that
                    // writeToParcel uses. No marker comes before them, so each one is always read.
                    Customers customers = Customers.CREATOR.createFromParcel(parcel);
                    Parameters parameters = Parameters.CREATOR.createFromParcel(parcel);
                    InstallerBranches installerBranches =
                            InstallerBranches.CREATOR.createFromParcel(parcel);
                    TimeLog timeLog = TimeLog.CREATOR.createFromParcel(parcel);
                    String creatorName = parcel.readString();
                    String sourceLeadName = parcel.readString();
                    String statusName = parcel.readString();
                    String createdDate = parcel.readString();
                    String createdTime = parcel.readString();
                    // The count written before the notes says how many AllNote blocks follow. For
                    // example, a count of 2 reads six strings, three per note, before reading the
                    // document count.
                    int notesSize = parcel.readInt();
                    // The count also sets the initial capacity. A negative count makes the
                    // ArrayList constructor throw before the loop starts.
                    ArrayList<AllNote> allnotes = new ArrayList<>(notesSize);
                    // The loop stops when i equals the count, so a count of 0 gives an empty list
                    // and reads nothing more for notes.
                    for (int i = 0; i != notesSize; i++) {
                        allnotes.add(AllNote.CREATOR.createFromParcel(parcel));
                    }
                    // Each LeadDoc block is an int and two strings, so a count of 3 reads three
                    // ints and six strings in alternating groups.
                    int docsSize = parcel.readInt();
                    ArrayList<LeadDoc> leadDoc = new ArrayList<>(docsSize);
                    for (int i = 0; i != docsSize; i++) {
                        leadDoc.add(LeadDoc.CREATOR.createFromParcel(parcel));
                    }
                    // The remaining scalars come after both lists, in the same order as the last
                    // part of writeToParcel.
                    String categoryName = parcel.readString();
                    int displayAssigned = parcel.readInt();
                    String assignedTo = parcel.readString();
                    String branchName = parcel.readString();
                    int allowDeleteOption = parcel.readInt();
                    int isFollowup = parcel.readInt();
                    int isFollowupCreated = parcel.readInt();
                    String selfAttestedAadhaar = parcel.readString();
                    String selfAttestedPan = parcel.readString();
                    String electricityBill = parcel.readString();
                    String dprDoc = parcel.readString();
                    String bankStatement = parcel.readString();
                    // Passes every value to the full constructor, so parceled data goes through
                    // the same null checks as direct construction.
                    return new LeadModel(
                            id,
                            categoryId,
                            customerId,
                            installerId,
                            projectName,
                            organization,
                            location,
                            address,
                            city,
                            state,
                            statename,
                            stateId,
                            districtName,
                            districtId,
                            talukaName,
                            talukaId,
                            stateShortName,
                            country,
                            pincode,
                            latitude,
                            longitude,
                            areaType,
                            area,
                            statusMessage,
                            avgMonthlyBill,
                            avgEnergyConsum,
                            contractLoad,
                            capacityKw,
                            sourceLead,
                            leadColdCalling,
                            leadReference,
                            leadOther,
                            status,
                            statusArchived,
                            projectsId,
                            userlat,
                            userlong,
                            contactNo,
                            dealerName,
                            dealerId,
                            isDelete,
                            deletedAt,
                            email,
                            inquiryId,
                            uniqueId,
                            branchId,
                            pvCapacity,
                            projectType,
                            mobileNo,
                            commonMeter,
                            network,
                            loanRequired,
                            isEnhancement,
                            existingCapacity,
                            created,
                            createdBy,
                            modified,
                            modifiedBy,
                            customers,
                            parameters,
                            installerBranches,
                            timeLog,
                            creatorName,
                            sourceLeadName,
                            statusName,
                            createdDate,
                            createdTime,
                            allnotes,
                            leadDoc,
                            categoryName,
                            displayAssigned,
                            assignedTo,
                            branchName,
                            allowDeleteOption,
                            isFollowup,
                            isFollowupCreated,
                            selfAttestedAadhaar,
                            selfAttestedPan,
                            electricityBill,
                            dprDoc,
                            bankStatement);
                }

                // This method creates an array of the LeadModel class.
                @Override
                public LeadModel[] newArray(int i) {
                    // Returns an array of nulls of the given size; Parcel fills the elements when
                    // it reads a typed LeadModel array.
                    return new LeadModel[i];
                }
            };

    /**
     * Checks every reference argument, then stores each one unchanged. The lists and nested
     * objects are kept by reference, so later changes to a caller's ArrayList show through
     * getAllnotes, getLeadDoc, equals and hashCode.
     */
    public LeadModel(
            int id,
            int categoryId,
            int customerId,
            int installerId,
            String projectName,
            int organization,
            String location,
            String address,
            String city,
            String state,
            String statename,
            String stateId,
            String districtName,
            String districtId,
            String talukaName,
            String talukaId,
            String stateShortName,
            String country,
            String pincode,
            double latitude,
            double longitude,
            String areaType,
            String area,
            String statusMessage,
            double avgMonthlyBill,
            double avgEnergyConsum,
            double contractLoad,
            double capacityKw,
            int sourceLead,
            String leadColdCalling,
            String leadReference,
            String leadOther,
            String status,
            String statusArchived,
            int projectsId,
            double userlat,
            double userlong,
            String contactNo,
            String dealerName,
            int dealerId,
            boolean isDelete,
            String deletedAt,
            String email,
            int inquiryId,
            String uniqueId,
            int branchId,
            double pvCapacity,
            int projectType,
            String mobileNo,
            int commonMeter,
            int network,
            int loanRequired,
            int isEnhancement,
            double existingCapacity,
            String created,
            int createdBy,
            String modified,
            int modifiedBy,
            Customers customers,
            Parameters parameters,
            InstallerBranches installerBranches,
            TimeLog timeLog,
            String creatorName,
            String sourceLeadName,
            String statusName,
            String createdDate,
            String createdTime,
            ArrayList<AllNote> allNotesDetails,
            ArrayList<LeadDoc> leadDocs,
            String categoryName,
            int displayAssigned,
            String assignedTo,
            String branchName,
            int allowDeleteOption,
            int isFollowup,
            int isFollowupCreated,
            String selfAttestedAadhaar,
            String selfAttestedPan,
            String electricityBill,
            String dprDoc,
            String bankStatement) {
        // Each non-primitive argument is passed to Intrinsics.f together with a label. Several labels
        // differ from the parameter names, for example "stateID", "taluka_ID", "aadhar", "pan" and
        // "bill".
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        // The checks run in parameter order and stop at the first null, so the error names the
        // earliest null argument. No field is assigned until every check has passed.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(statename, "statename");
        Intrinsics.checkNotNullParameter(stateId, "stateID");
        Intrinsics.checkNotNullParameter(districtName, "districtname");
        Intrinsics.checkNotNullParameter(districtId, "districtId");
        Intrinsics.checkNotNullParameter(talukaName, "talukaname");
        Intrinsics.checkNotNullParameter(talukaId, "taluka_ID");
        Intrinsics.checkNotNullParameter(stateShortName, "stateShortName");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(pincode, "pincode");
        Intrinsics.checkNotNullParameter(areaType, "areaType");
        Intrinsics.checkNotNullParameter(area, "area");
        Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
        Intrinsics.checkNotNullParameter(leadColdCalling, "leadColdCalling");
        Intrinsics.checkNotNullParameter(leadReference, "leadReference");
        Intrinsics.checkNotNullParameter(leadOther, "leadOther");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusArchived, "statusArchived");
        Intrinsics.checkNotNullParameter(contactNo, "contactNo");
        Intrinsics.checkNotNullParameter(dealerName, "dealerName");
        Intrinsics.checkNotNullParameter(deletedAt, "deletedAt");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(uniqueId, "uniqueId");
        Intrinsics.checkNotNullParameter(mobileNo, "mobileNo");
        Intrinsics.checkNotNullParameter(created, "created");
        Intrinsics.checkNotNullParameter(modified, "modified");
        Intrinsics.checkNotNullParameter(customers, "customers");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(installerBranches, "installerBranches");
        Intrinsics.checkNotNullParameter(timeLog, "timeLog");
        Intrinsics.checkNotNullParameter(creatorName, "creatorName");
        Intrinsics.checkNotNullParameter(sourceLeadName, "sourceLeadName");
        Intrinsics.checkNotNullParameter(statusName, "statusName");
        Intrinsics.checkNotNullParameter(createdDate, "createdDate");
        Intrinsics.checkNotNullParameter(createdTime, "createdTime");
        // The two list arguments are labelled with the field names "allnotes" and "leadDoc", not
        // with the parameter names allNotesDetails and leadDocs.
        Intrinsics.checkNotNullParameter(allNotesDetails, "allnotes");
        Intrinsics.checkNotNullParameter(leadDocs, "leadDoc");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(assignedTo, "assignedTo");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(selfAttestedAadhaar, "aadhar");
        Intrinsics.checkNotNullParameter(selfAttestedPan, "pan");
        Intrinsics.checkNotNullParameter(electricityBill, "bill");
        Intrinsics.checkNotNullParameter(dprDoc, "dprDoc");
        Intrinsics.checkNotNullParameter(bankStatement, "bankStatement");
        // Primitive values are stored without range checks, so negative ids, zero capacities and
        // NaN coordinates are all accepted as given.
        this.id = id;
        this.categoryId = categoryId;
        this.customerId = customerId;
        this.installerId = installerId;
        this.projectName = projectName;
        this.organization = organization;
        this.location = location;
        this.address = address;
        this.city = city;
        this.state = state;
        this.statename = statename;
        this.stateId = stateId;
        this.districtName = districtName;
        this.districtId = districtId;
        this.talukaName = talukaName;
        this.talukaId = talukaId;
        this.stateShortName = stateShortName;
        this.country = country;
        this.pincode = pincode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.areaType = areaType;
        this.area = area;
        this.statusMessage = statusMessage;
        this.avgMonthlyBill = avgMonthlyBill;
        this.avgEnergyConsum = avgEnergyConsum;
        this.contractLoad = contractLoad;
        this.capacityKw = capacityKw;
        this.sourceLead = sourceLead;
        this.leadColdCalling = leadColdCalling;
        this.leadReference = leadReference;
        this.leadOther = leadOther;
        this.status = status;
        this.statusArchived = statusArchived;
        this.projectsId = projectsId;
        this.userlat = userlat;
        this.userlong = userlong;
        this.contactNo = contactNo;
        this.dealerName = dealerName;
        this.dealerId = dealerId;
        this.isDelete = isDelete;
        this.deletedAt = deletedAt;
        this.email = email;
        this.inquiryId = inquiryId;
        this.uniqueId = uniqueId;
        this.branchId = branchId;
        this.pvCapacity = pvCapacity;
        this.projectType = projectType;
        this.mobileNo = mobileNo;
        this.commonMeter = commonMeter;
        this.network = network;
        this.loanRequired = loanRequired;
        this.isEnhancement = isEnhancement;
        this.existingCapacity = existingCapacity;
        this.created = created;
        this.createdBy = createdBy;
        this.modified = modified;
        this.modifiedBy = modifiedBy;
        this.customers = customers;
        this.parameters = parameters;
        this.installerBranches = installerBranches;
        this.timeLog = timeLog;
        this.creatorName = creatorName;
        this.sourceLeadName = sourceLeadName;
        this.statusName = statusName;
        this.createdDate = createdDate;
        this.createdTime = createdTime;
        // Stores the caller's list object itself, not a copy, and the same applies to leadDoc.
        this.allnotes = allNotesDetails;
        this.leadDoc = leadDocs;
        this.categoryName = categoryName;
        this.displayAssigned = displayAssigned;
        this.assignedTo = assignedTo;
        this.branchName = branchName;
        this.allowDeleteOption = allowDeleteOption;
        this.isFollowup = isFollowup;
        this.isFollowupCreated = isFollowupCreated;
        this.selfAttestedAadhaar = selfAttestedAadhaar;
        this.selfAttestedPan = selfAttestedPan;
        this.electricityBill = electricityBill;
        this.dprDoc = dprDoc;
        this.bankStatement = bankStatement;
    }

    // Applies the default value for each argument whose bit is set in mask0, mask1 or mask2.
    public LeadModel(
            int id,
            int categoryId,
            int customerId,
            int installerId,
            String projectName,
            int organization,
            String location,
            String address,
            String city,
            String state,
            String statename,
            String stateId,
            String districtName,
            String districtId,
            String talukaName,
            String talukaId,
            String stateShortName,
            String country,
            String pincode,
            double latitude,
            double longitude,
            String areaType,
            String area,
            String statusMessage,
            double avgMonthlyBill,
            double avgEnergyConsum,
            double contractLoad,
            double capacityKw,
            int sourceLead,
            String leadColdCalling,
            String leadReference,
            String leadOther,
            String status,
            String statusArchived,
            int projectsId,
            double userlat,
            double userlong,
            String contactNo,
            String dealerName,
            int dealerId,
            boolean isDelete,
            String deletedAt,
            String email,
            int inquiryId,
            String uniqueId,
            int branchId,
            double pvCapacity,
            int projectType,
            String mobileNo,
            int commonMeter,
            int network,
            int loanRequired,
            int isEnhancement,
            double existingCapacity,
            String created,
            int createdBy,
            String modified,
            int modifiedBy,
            Customers customers,
            Parameters parameters,
            InstallerBranches installerBranches,
            TimeLog timeLog,
            String creatorName,
            String sourceLeadName,
            String statusName,
            String createdDate,
            String createdTime,
            ArrayList<AllNote> allNotesDetails,
            ArrayList<LeadDoc> leadDocs,
            String categoryName,
            int displayAssigned,
            String assignedTo,
            String branchName,
            int allowDeleteOption,
            int isFollowup,
            int isFollowupCreated,
            String selfAttestedAadhaar,
            String selfAttestedPan,
            String electricityBill,
            String dprDoc,
            String bankStatement,
            int mask0,
            int mask1,
            int mask2,
            DefaultConstructorMarker marker) {
        // Each argument is kept or replaced by its default according to one bit. mask0 bits 1 to
        // 0x80000000 cover id to leadOther, mask1 covers status to sourceLeadName, and mask2 bits
        // 1 to 0x10000 cover statusName to bankStatement. 0x80000000 is a negative int, but the &
        // still tests only the top bit. Defaults are "" for text, 0 for numbers, false, "-1" for
        // the three region ids, and new empty nested objects or lists on each call. For example,
        // mask0 = 0x800 alone replaces only stateId, with "-1". The talukaId and existingCapacity
        // tests are written the other way round but choose the same way.
        this(
                (mask0 & 1) != 0 ? 0 : id,
                (mask0 & 2) != 0 ? 0 : categoryId,
                (mask0 & 4) != 0 ? 0 : customerId,
                (mask0 & 8) != 0 ? 0 : installerId,
                (mask0 & 0x10) != 0 ? "" : projectName,
                (mask0 & 0x20) != 0 ? 0 : organization,
                (mask0 & 0x40) != 0 ? "" : location,
                (mask0 & 0x80) != 0 ? "" : address,
                (mask0 & 0x100) != 0 ? "" : city,
                (mask0 & 0x200) != 0 ? "" : state,
                (mask0 & 0x400) != 0 ? "" : statename,
                (mask0 & 0x800) != 0 ? "-1" : stateId,
                (mask0 & 0x1000) != 0 ? "" : districtName,
                (mask0 & 0x2000) != 0 ? "-1" : districtId,
                (mask0 & 0x4000) != 0 ? "" : talukaName,
                (mask0 & 0x8000) == 0 ? talukaId : "-1",
                (mask0 & 0x10000) != 0 ? "" : stateShortName,
                (mask0 & 0x20000) != 0 ? "" : country,
                (mask0 & 0x40000) != 0 ? "" : pincode,
                (mask0 & 0x80000) != 0 ? 0.0 : latitude,
                (mask0 & 0x100000) != 0 ? 0.0 : longitude,
                (mask0 & 0x200000) != 0 ? "" : areaType,
                (mask0 & 0x400000) != 0 ? "" : area,
                (mask0 & 0x800000) != 0 ? "" : statusMessage,
                (mask0 & 0x1000000) != 0 ? 0.0 : avgMonthlyBill,
                (mask0 & 0x2000000) != 0 ? 0.0 : avgEnergyConsum,
                (mask0 & 0x4000000) != 0 ? 0.0 : contractLoad,
                (mask0 & 0x8000000) != 0 ? 0.0 : capacityKw,
                (mask0 & 0x10000000) != 0 ? 0 : sourceLead,
                (mask0 & 0x20000000) != 0 ? "" : leadColdCalling,
                (mask0 & 0x40000000) != 0 ? "" : leadReference,
                (mask0 & 0x80000000) != 0 ? "" : leadOther,
                (mask1 & 1) != 0 ? "" : status,
                (mask1 & 2) != 0 ? "" : statusArchived,
                (mask1 & 4) != 0 ? 0 : projectsId,
                (mask1 & 8) != 0 ? 0.0 : userlat,
                (mask1 & 0x10) != 0 ? 0.0 : userlong,
                (mask1 & 0x20) != 0 ? "" : contactNo,
                (mask1 & 0x40) != 0 ? "" : dealerName,
                (mask1 & 0x80) != 0 ? 0 : dealerId,
                (mask1 & 0x100) != 0 ? false : isDelete,
                (mask1 & 0x200) != 0 ? "" : deletedAt,
                (mask1 & 0x400) != 0 ? "" : email,
                (mask1 & 0x800) != 0 ? 0 : inquiryId,
                (mask1 & 0x1000) != 0 ? "" : uniqueId,
                (mask1 & 0x2000) != 0 ? 0 : branchId,
                (mask1 & 0x4000) != 0 ? 0.0 : pvCapacity,
                (mask1 & 0x8000) != 0 ? 0 : projectType,
                (mask1 & 0x10000) != 0 ? "" : mobileNo,
                (mask1 & 0x20000) != 0 ? 0 : commonMeter,
                (mask1 & 0x40000) != 0 ? 0 : network,
                (mask1 & 0x80000) != 0 ? 0 : loanRequired,
                (mask1 & 0x100000) != 0 ? 0 : isEnhancement,
                (mask1 & 0x200000) == 0 ? existingCapacity : 0.0,
                (mask1 & 0x400000) != 0 ? "" : created,
                (mask1 & 0x800000) != 0 ? 0 : createdBy,
                (mask1 & 0x1000000) != 0 ? "" : modified,
                (mask1 & 0x2000000) != 0 ? 0 : modifiedBy,
                (mask1 & 0x4000000) != 0 ? new Customers(null, 1, null) : customers,
                (mask1 & 0x8000000) != 0 ? new Parameters(null, 1, null) : parameters,
                (0x10000000 & mask1) != 0
                        ? new InstallerBranches(null, null, 3, null)
                        : installerBranches,
                (0x20000000 & mask1) != 0 ? new TimeLog(null, 1, null) : timeLog,
                (0x40000000 & mask1) != 0 ? "" : creatorName,
                (mask1 & 0x80000000) != 0 ? "" : sourceLeadName,
                (mask2 & 1) != 0 ? "" : statusName,
                (mask2 & 2) != 0 ? "" : createdDate,
                (mask2 & 4) != 0 ? "" : createdTime,
                (mask2 & 8) != 0 ? new ArrayList<AllNote>() : allNotesDetails,
                (mask2 & 0x10) != 0 ? new ArrayList<LeadDoc>() : leadDocs,
                (mask2 & 0x20) != 0 ? "" : categoryName,
                (mask2 & 0x40) != 0 ? 0 : displayAssigned,
                (mask2 & 0x80) != 0 ? "" : assignedTo,
                (mask2 & 0x100) != 0 ? "" : branchName,
                (mask2 & 0x200) != 0 ? 0 : allowDeleteOption,
                (mask2 & 0x400) != 0 ? 0 : isFollowup,
                (mask2 & 0x800) != 0 ? 0 : isFollowupCreated,
                (mask2 & 0x1000) != 0 ? "" : selfAttestedAadhaar,
                (mask2 & 0x2000) != 0 ? "" : selfAttestedPan,
                (mask2 & 0x4000) != 0 ? "" : electricityBill,
                (mask2 & 0x8000) != 0 ? "" : dprDoc,
                (mask2 & 0x10000) != 0 ? "" : bankStatement);
    }

    /**
     * Returns the value from the mobile_no key, which is a separate field from contact_no; the two
     * are not linked here.
     */
    public final String getMobileNo() {
        return mobileNo;
    }

    /**
     * Returns the stored double as it is. The value is 0.0 both for an object built without
     * arguments and for one whose capacity was zero, so this result alone cannot tell them apart.
     */
    public final double getPvCapacity() {
        return pvCapacity;
    }

    public final String getLeadReference() {
        return leadReference;
    }

    public final String getLeadOther() {
        return leadOther;
    }

    public final String getEmail() {
        return email;
    }

    public final String getContactNo() {
        return contactNo;
    }

    /**
     * Returns the int from dealer_id; dealerName is a separate string field.
     */
    public final int getDealerId() {
        return dealerId;
    }

    /**
     * Returns the raw int from loan_required. No conversion to boolean happens, unlike isDelete,
     * which is a boolean field.
     */
    public final int getLoanRequired() {
        return loanRequired;
    }

    public final int getCommonMeter() {
        return commonMeter;
    }

    public final int getProjectType() {
        return projectType;
    }

    public final int getNetwork() {
        return network;
    }

    public final String getLeadColdCalling() {
        return leadColdCalling;
    }

    /**
     * Returns 0.0 when built without arguments, through the inverted test on bit 0x200000 of
     * mask1.
     */
    public final double getExistingCapacity() {
        return existingCapacity;
    }

    /**
     * Returns the raw int from is_enhancement, with no check on its range.
     */
    public final int getIsEnhancement() {
        return isEnhancement;
    }

    public final String getCreatorName() {
        return creatorName;
    }

    /**
     * Returns the text from the createdDate key. It is a different field from created, which comes
     * from its own key and has no getter here.
     */
    public final String getCreatedDate() {
        return createdDate;
    }

    /**
     * Returns the name text from status_name; getStatus returns the separate status string.
     */
    public final String getStatusName() {
        return statusName;
    }

    public final double getAvgEnergyConsum() {
        return avgEnergyConsum;
    }

    public final double getAvgMonthlyBill() {
        return avgMonthlyBill;
    }

    public final double getContractLoad() {
        return contractLoad;
    }

    public final double getCapacityKw() {
        return capacityKw;
    }

    /**
     * Returns the coordinate from the latitude key. The userlat value is a separate field.
     */
    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    public final String getArea() {
        return area;
    }

    public final String getAreaType() {
        return areaType;
    }

    /**
     * Returns the district id as text, which is "-1" for an object built without arguments.
     */
    public final String getDistrictId() {
        return districtId;
    }

    /**
     * Returns the taluka id as text, which is "-1" for an object built without arguments.
     */
    public final String getTalukaId() {
        return talukaId;
    }

    /**
     * Returns the state id as text, which is "-1" for an object built without arguments.
     */
    public final String getStateId() {
        return stateId;
    }

    /**
     * Returns the value from the statename key. The state and state_short_name keys fill other
     * fields.
     */
    public final String getStatename() {
        return statename;
    }

    public final String getDistrictName() {
        return districtName;
    }

    public final String getTalukaName() {
        return talukaName;
    }

    public final String getAddress() {
        return address;
    }

    /**
     * Returns the numeric category id. categoryName comes from its own key, and this class derives
     * neither value from the other.
     */
    public final int getCategoryId() {
        return categoryId;
    }

    public final int getId() {
        return id;
    }

    /**
     * Returns the numeric source code. getSourceLeadName returns a separately stored string.
     */
    public final int getSourceLead() {
        return sourceLead;
    }

    public final String getSourceLeadName() {
        return sourceLeadName;
    }

    /**
     * Returns the live list, not a copy. Adding or removing notes through it changes this model's
     * equals and hashCode results.
     */
    public final ArrayList<AllNote> getAllnotes() {
        return allnotes;
    }

    public final String getProjectName() {
        return projectName;
    }

    public final String getStatus() {
        return status;
    }

    public final String getStatusArchived() {
        return statusArchived;
    }

    public final String getStatusMessage() {
        return statusMessage;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final int getBranchId() {
        return branchId;
    }

    public final String getBranchName() {
        return branchName;
    }

    /**
     * Returns the raw int from allow_delete_option, with no conversion to boolean.
     */
    public final int getAllowDeleteOption() {
        return allowDeleteOption;
    }

    public final int getIsFollowup() {
        return isFollowup;
    }

    /**
     * Returns the int from isFollowupCreated, which is stored separately from the is_followup
     * value returned by getIsFollowup.
     */
    public final int getIsFollowupCreated() {
        return isFollowupCreated;
    }

    /**
     * Returns the string from self_attested_aadhaar, "" when the object was built without
     * arguments.
     */
    public final String getSelfAttestedAadhaar() {
        return selfAttestedAadhaar;
    }

    public final String getSelfAttestedPan() {
        return selfAttestedPan;
    }

    public final String getElectricityBill() {
        return electricityBill;
    }

    public final String getDprDoc() {
        return dprDoc;
    }

    public final String getBankStatement() {
        return bankStatement;
    }

    /**
     * Compares every field one by one and returns false at the first mismatch. Ints and the
     * boolean use !=, references use Intrinsics.areEqual, and nested objects and lists use their
     * own equals, so two leads whose notes are equal and in the same order match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeadModel)) {
            return false;
        }
        LeadModel model = (LeadModel) other;
        if (this.id != model.id) {
            return false;
        }
        if (this.categoryId != model.categoryId) {
            return false;
        }
        if (this.customerId != model.customerId) {
            return false;
        }
        if (this.installerId != model.installerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectName, model.projectName)) {
            return false;
        }
        if (this.organization != model.organization) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, model.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, model.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, model.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, model.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statename, model.statename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateId, model.stateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtName, model.districtName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtId, model.districtId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.talukaName, model.talukaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.talukaId, model.talukaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateShortName, model.stateShortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, model.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pincode, model.pincode)) {
            return false;
        }
        // Casting to Object boxes the double, so the comparison uses Double.equals. NaN then
        // matches NaN, and 0.0 does not match -0.0, which agrees with Double.hashCode in hashCode.
        if (!Intrinsics.areEqual((Object) this.latitude, model.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.longitude, model.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areaType, model.areaType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.area, model.area)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusMessage, model.statusMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.avgMonthlyBill, model.avgMonthlyBill)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.avgEnergyConsum, model.avgEnergyConsum)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contractLoad, model.contractLoad)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.capacityKw, model.capacityKw)) {
            return false;
        }
        if (this.sourceLead != model.sourceLead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadColdCalling, model.leadColdCalling)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadReference, model.leadReference)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadOther, model.leadOther)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, model.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusArchived, model.statusArchived)) {
            return false;
        }
        if (this.projectsId != model.projectsId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userlat, model.userlat)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userlong, model.userlong)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactNo, model.contactNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealerName, model.dealerName)) {
            return false;
        }
        if (this.dealerId != model.dealerId) {
            return false;
        }
        if (this.isDelete != model.isDelete) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAt, model.deletedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, model.email)) {
            return false;
        }
        if (this.inquiryId != model.inquiryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uniqueId, model.uniqueId)) {
            return false;
        }
        if (this.branchId != model.branchId) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.pvCapacity, model.pvCapacity)) {
            return false;
        }
        if (this.projectType != model.projectType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobileNo, model.mobileNo)) {
            return false;
        }
        if (this.commonMeter != model.commonMeter) {
            return false;
        }
        if (this.network != model.network) {
            return false;
        }
        if (this.loanRequired != model.loanRequired) {
            return false;
        }
        if (this.isEnhancement != model.isEnhancement) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.existingCapacity, model.existingCapacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, model.created)) {
            return false;
        }
        if (this.createdBy != model.createdBy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modified, model.modified)) {
            return false;
        }
        if (this.modifiedBy != model.modifiedBy) {
            return false;
        }
        // Nested values are compared by content through their own equals, not by identity, so two
        // separately built default Customers are equal.
        if (!Intrinsics.areEqual(this.customers, model.customers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, model.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installerBranches, model.installerBranches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeLog, model.timeLog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorName, model.creatorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceLeadName, model.sourceLeadName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusName, model.statusName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, model.createdDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdTime, model.createdTime)) {
            return false;
        }
        // ArrayList equality checks each element in order, so the same notes in a different order
        // make two leads unequal.
        if (!Intrinsics.areEqual(this.allnotes, model.allnotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leadDoc, model.leadDoc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, model.categoryName)) {
            return false;
        }
        if (this.displayAssigned != model.displayAssigned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assignedTo, model.assignedTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, model.branchName)) {
            return false;
        }
        if (this.allowDeleteOption != model.allowDeleteOption) {
            return false;
        }
        if (this.isFollowup != model.isFollowup) {
            return false;
        }
        if (this.isFollowupCreated != model.isFollowupCreated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selfAttestedAadhaar, model.selfAttestedAadhaar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selfAttestedPan, model.selfAttestedPan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.electricityBill, model.electricityBill)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dprDoc, model.dprDoc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankStatement, model.bankStatement)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field into a running total with result*31 + next, in the same field order as
     * equals, wrapping on overflow. Strings and nested objects use their own hashCode, doubles use
     * Double.hashCode, and the boolean adds 1 or 0.
     */
    @Override
    public int hashCode() {
        // With id 1 and categoryId 2, the total after two steps is 1*31 + 2 = 33. Each later field
        // multiplies everything before it by 31 again.
        int result = this.id;
        result = result * 31 + this.categoryId;
        result = result * 31 + this.customerId;
        result = result * 31 + this.installerId;
        result = result * 31 + this.projectName.hashCode();
        result = result * 31 + this.organization;
        result = result * 31 + this.location.hashCode();
        result = result * 31 + this.address.hashCode();
        result = result * 31 + this.city.hashCode();
        result = result * 31 + this.state.hashCode();
        result = result * 31 + this.statename.hashCode();
        result = result * 31 + this.stateId.hashCode();
        result = result * 31 + this.districtName.hashCode();
        result = result * 31 + this.districtId.hashCode();
        result = result * 31 + this.talukaName.hashCode();
        result = result * 31 + this.talukaId.hashCode();
        result = result * 31 + this.stateShortName.hashCode();
        result = result * 31 + this.country.hashCode();
        result = result * 31 + this.pincode.hashCode();
        // Double.hashCode mixes the upper and lower halves of the bit pattern, so 0.0 hashes to 0
        // and -0.0 to 0x80000000, in line with the boxed comparison in equals.
        result = result * 31 + Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + this.areaType.hashCode();
        result = result * 31 + this.area.hashCode();
        result = result * 31 + this.statusMessage.hashCode();
        result = result * 31 + Double.hashCode(this.avgMonthlyBill);
        result = result * 31 + Double.hashCode(this.avgEnergyConsum);
        result = result * 31 + Double.hashCode(this.contractLoad);
        result = result * 31 + Double.hashCode(this.capacityKw);
        result = result * 31 + this.sourceLead;
        result = result * 31 + this.leadColdCalling.hashCode();
        result = result * 31 + this.leadReference.hashCode();
        result = result * 31 + this.leadOther.hashCode();
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.statusArchived.hashCode();
        result = result * 31 + this.projectsId;
        result = result * 31 + Double.hashCode(this.userlat);
        result = result * 31 + Double.hashCode(this.userlong);
        result = result * 31 + this.contactNo.hashCode();
        result = result * 31 + this.dealerName.hashCode();
        result = result * 31 + this.dealerId;
        // Adds 1 for true and 0 for false, so two leads that differ only in isDelete differ by
        // exactly the amount that all later steps multiply by 31.
        result = result * 31 + (this.isDelete ? 1 : 0);
        result = result * 31 + this.deletedAt.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.inquiryId;
        result = result * 31 + this.uniqueId.hashCode();
        result = result * 31 + this.branchId;
        result = result * 31 + Double.hashCode(this.pvCapacity);
        result = result * 31 + this.projectType;
        result = result * 31 + this.mobileNo.hashCode();
        result = result * 31 + this.commonMeter;
        result = result * 31 + this.network;
        result = result * 31 + this.loanRequired;
        result = result * 31 + this.isEnhancement;
        result = result * 31 + Double.hashCode(this.existingCapacity);
        result = result * 31 + this.created.hashCode();
        result = result * 31 + this.createdBy;
        result = result * 31 + this.modified.hashCode();
        result = result * 31 + this.modifiedBy;
        // Calls hashCode on customers and the other nested objects without a null test, relying on
        // the constructor checks.
        result = result * 31 + this.customers.hashCode();
        result = result * 31 + this.parameters.hashCode();
        result = result * 31 + this.installerBranches.hashCode();
        result = result * 31 + this.timeLog.hashCode();
        result = result * 31 + this.creatorName.hashCode();
        result = result * 31 + this.sourceLeadName.hashCode();
        result = result * 31 + this.statusName.hashCode();
        result = result * 31 + this.createdDate.hashCode();
        result = result * 31 + this.createdTime.hashCode();
        // ArrayList.hashCode combines the element hashes in order, so the order of the notes
        // affects the result.
        result = result * 31 + this.allnotes.hashCode();
        result = result * 31 + this.leadDoc.hashCode();
        result = result * 31 + this.categoryName.hashCode();
        result = result * 31 + this.displayAssigned;
        result = result * 31 + this.assignedTo.hashCode();
        result = result * 31 + this.branchName.hashCode();
        result = result * 31 + this.allowDeleteOption;
        result = result * 31 + this.isFollowup;
        result = result * 31 + this.isFollowupCreated;
        result = result * 31 + this.selfAttestedAadhaar.hashCode();
        result = result * 31 + this.selfAttestedPan.hashCode();
        result = result * 31 + this.electricityBill.hashCode();
        result = result * 31 + this.dprDoc.hashCode();
        result = result * 31 + this.bankStatement.hashCode();
        return result;
    }

    /**
     * Lists every field as name=value in declaration order, and nested objects and lists print
     * through their own toString. For a default instance this gives, for example,
     * customers=Customers(name=) and allnotes=[]. Some labels match the null-check labels instead
     * of the field names, such as stateID, talukaname and aadhar.
     */
    public String toString() {
        return "LeadModel(id="
                + this.id
                + ", categoryId="
                + this.categoryId
                + ", customerId="
                + this.customerId
                + ", installerId="
                + this.installerId
                + ", projectName="
                + this.projectName
                + ", organization="
                + this.organization
                + ", location="
                + this.location
                + ", address="
                + this.address
                + ", city="
                + this.city
                + ", state="
                + this.state
                + ", statename="
                + this.statename
                + ", stateID="
                + this.stateId
                + ", districtname="
                + this.districtName
                + ", districtId="
                + this.districtId
                + ", talukaname="
                + this.talukaName
                + ", taluka_ID="
                + this.talukaId
                + ", stateShortName="
                + this.stateShortName
                + ", country="
                + this.country
                + ", pincode="
                + this.pincode
                + ", latitude="
                + this.latitude
                + ", longitude="
                + this.longitude
                + ", areaType="
                + this.areaType
                + ", area="
                + this.area
                + ", statusMessage="
                + this.statusMessage
                + ", avgMonthlyBill="
                + this.avgMonthlyBill
                + ", avgEnergyConsum="
                + this.avgEnergyConsum
                + ", contractLoad="
                + this.contractLoad
                + ", capacityKw="
                + this.capacityKw
                + ", sourceLead="
                + this.sourceLead
                + ", leadColdCalling="
                + this.leadColdCalling
                + ", leadReference="
                + this.leadReference
                + ", leadOther="
                + this.leadOther
                + ", status="
                + this.status
                + ", statusArchived="
                + this.statusArchived
                + ", projectsId="
                + this.projectsId
                + ", userlat="
                + this.userlat
                + ", userlong="
                + this.userlong
                + ", contactNo="
                + this.contactNo
                + ", dealerName="
                + this.dealerName
                + ", dealerId="
                + this.dealerId
                + ", isDelete="
                + this.isDelete
                + ", deletedAt="
                + this.deletedAt
                + ", email="
                + this.email
                + ", inquiryId="
                + this.inquiryId
                + ", uniqueId="
                + this.uniqueId
                + ", branchId="
                + this.branchId
                + ", pvCapacity="
                + this.pvCapacity
                + ", projectType="
                + this.projectType
                + ", mobileNo="
                + this.mobileNo
                + ", commonMeter="
                + this.commonMeter
                + ", network="
                + this.network
                + ", loanRequired="
                + this.loanRequired
                + ", isEnhancement="
                + this.isEnhancement
                + ", existingCapacity="
                + this.existingCapacity
                + ", created="
                + this.created
                + ", createdBy="
                + this.createdBy
                + ", modified="
                + this.modified
                + ", modifiedBy="
                + this.modifiedBy
                + ", customers="
                + this.customers
                + ", parameters="
                + this.parameters
                + ", installerBranches="
                + this.installerBranches
                + ", timeLog="
                + this.timeLog
                + ", creatorName="
                + this.creatorName
                + ", sourceLeadName="
                + this.sourceLeadName
                + ", statusName="
                + this.statusName
                + ", createdDate="
                + this.createdDate
                + ", createdTime="
                + this.createdTime
                + ", allnotes="
                + this.allnotes
                + ", leadDoc="
                + this.leadDoc
                + ", categoryName="
                + this.categoryName
                + ", displayAssigned="
                + this.displayAssigned
                + ", assignedTo="
                + this.assignedTo
                + ", branchName="
                + this.branchName
                + ", allowDeleteOption="
                + this.allowDeleteOption
                + ", isFollowup="
                + this.isFollowup
                + ", isFollowupCreated="
                + this.isFollowupCreated
                + ", aadhar="
                + this.selfAttestedAadhaar
                + ", pan="
                + this.selfAttestedPan
                + ", bill="
                + this.electricityBill
                + ", dprDoc="
                + this.dprDoc
                + ", bankStatement="
                + this.bankStatement + ")";
    }

    /**
     * Returns the live document list; changes made through it show up in equals, hashCode and
     * later parcels.
     */
    public final ArrayList<LeadDoc> getLeadDoc() {
        return this.leadDoc;
    }

    /**
     * Returns 0 because the parcel form of a lead contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // This is the required method that writes the properties of the instance
    // to a Parcel to be stored.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // size and iterator are reused for both lists, first for allnotes and then for leadDoc.
        int size;
        Iterator iterator;
        // The write order below is the parcel layout. createFromParcel reads the same sequence, so
        // any write that is added, removed or moved needs the same change there.
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeInt(this.id);
        out.writeInt(this.categoryId);
        out.writeInt(this.customerId);
        out.writeInt(this.installerId);
        // Each string is written in sequence without a name; the reader finds it only by its
        // position.
        out.writeString(this.projectName);
        out.writeInt(this.organization);
        out.writeString(this.location);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.statename);
        out.writeString(this.stateId);
        out.writeString(this.districtName);
        out.writeString(this.districtId);
        out.writeString(this.talukaName);
        out.writeString(this.talukaId);
        out.writeString(this.stateShortName);
        out.writeString(this.country);
        out.writeString(this.pincode);
        // Doubles go in as eight-byte values and must be read back with readDouble at the same
        // point.
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
        out.writeString(this.areaType);
        out.writeString(this.area);
        out.writeString(this.statusMessage);
        out.writeDouble(this.avgMonthlyBill);
        out.writeDouble(this.avgEnergyConsum);
        out.writeDouble(this.contractLoad);
        out.writeDouble(this.capacityKw);
        out.writeInt(this.sourceLead);
        out.writeString(this.leadColdCalling);
        out.writeString(this.leadReference);
        out.writeString(this.leadOther);
        out.writeString(this.status);
        out.writeString(this.statusArchived);
        out.writeInt(this.projectsId);
        out.writeDouble(this.userlat);
        out.writeDouble(this.userlong);
        out.writeString(this.contactNo);
        out.writeString(this.dealerName);
        out.writeInt(this.dealerId);
        // Encodes the boolean as the int 1 or 0. The reader treats any non-zero value as true.
        out.writeInt(this.isDelete ? 1 : 0);
        out.writeString(this.deletedAt);
        out.writeString(this.email);
        out.writeInt(this.inquiryId);
        out.writeString(this.uniqueId);
        out.writeInt(this.branchId);
        out.writeDouble(this.pvCapacity);
        out.writeInt(this.projectType);
        out.writeString(this.mobileNo);
        out.writeInt(this.commonMeter);
        out.writeInt(this.network);
        out.writeInt(this.loanRequired);
        out.writeInt(this.isEnhancement);
        out.writeDouble(this.existingCapacity);
        out.writeString(this.created);
        out.writeInt(this.createdBy);
        out.writeString(this.modified);
        out.writeInt(this.modifiedBy);
        // Each nested object appends its own fields inline: customers adds one string, parameters
        // one, installerBranches two and timeLog one, in the order the CREATOR reads them back.
        this.customers.writeToParcel(out, flags);
        this.parameters.writeToParcel(out, flags);
        this.installerBranches.writeToParcel(out, flags);
        this.timeLog.writeToParcel(out, flags);
        out.writeString(this.creatorName);
        out.writeString(this.sourceLeadName);
        out.writeString(this.statusName);
        out.writeString(this.createdDate);
        out.writeString(this.createdTime);

        // The count comes before the items so the reader knows how many AllNote blocks to read; an
        // empty list writes only the 0.
        size = this.allnotes.size();
        out.writeInt(size);

        for (iterator = this.allnotes.iterator(); iterator.hasNext(); ) {
            // The raw Iterator needs a cast; each note then writes its three strings.
            AllNote item = (AllNote) iterator.next();
            item.writeToParcel(out, flags);
        }

        // The document count is written only after every note block, which is the point where
        // createFromParcel reads it.
        size = this.leadDoc.size();
        out.writeInt(size);

        for (iterator = this.leadDoc.iterator(); iterator.hasNext(); ) {
            LeadDoc item = (LeadDoc) iterator.next();
            item.writeToParcel(out, flags);
        }

        // The remaining scalars follow both lists, ending with the five document strings, in the
        // same order createFromParcel reads them.
        out.writeString(this.categoryName);
        out.writeInt(this.displayAssigned);
        out.writeString(this.assignedTo);
        out.writeString(this.branchName);
        out.writeInt(this.allowDeleteOption);
        out.writeInt(this.isFollowup);
        out.writeInt(this.isFollowupCreated);
        // The document strings are the last values in the parcel, so a new field can be appended
        // after bankStatement here and in createFromParcel without moving any existing slot.
        out.writeString(this.selfAttestedAadhaar);
        out.writeString(this.selfAttestedPan);
        out.writeString(this.electricityBill);
        out.writeString(this.dprDoc);
        out.writeString(this.bankStatement);
    }
}
