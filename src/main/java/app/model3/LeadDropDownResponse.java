/*
 * Holds the FilterOption lists and integer settings that arrive together in one JSON response,
 * filled by Gson from the keys named in the @SerializedName annotations, and carries them between
 * Android components as a Parcelable. Every path to an instance ends in the 12-argument
 * constructor: the no-argument constructor and the mask constructor reach it with defaults filled
 * in, and CREATOR reaches it after reading a Parcel. The Parcel stores no field names, so
 * writeToParcel and CREATOR.createFromParcel must walk the fields in exactly the same order.
 * Setters exist only for the status and branch lists.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class LeadDropDownResponse implements Parcelable
{
    /**
     * Builds an instance with every field defaulted. 4095 is binary 111111111111, so all 12 mask
     * bits are set, and the mask constructor replaces each null or zero passed here with an empty
     * string, a new empty list or 0.
     */
    public LeadDropDownResponse()
            {
                this(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                null, 0, 4095,
                null);
            }
    /**
     * Stores each argument by reference, so a list passed in stays shared with the caller, and
     * later changes to it show through the getters, equals and hashCode. The argument order
     * matches both the mask constructor's bit order and the Parcel layout that CREATOR reads.
     */
    public LeadDropDownResponse(final @NonNull String token,
                                final @NonNull String type,
                                final @NonNull ArrayList<FilterOption> areaType,
                                final @NonNull ArrayList<FilterOption> category,
                                final @NonNull ArrayList<FilterOption> projectType,
                                final @NonNull ArrayList<FilterOption> sourceLead,
                                final @NonNull ArrayList<FilterOption> statusLead,
                                final @NonNull ArrayList<FilterOption> branchList,
                                final int isDealer,final int defaultSource,
                                final @NonNull ArrayList<FilterOption> priority,
                                final int displayPriority)
                                {
        this.token = token;
        this.type = type;
        this.areaType = areaType;
        this.category = category;
        this.projectType = projectType;
        this.sourceLead = sourceLead;
        this.statusLead = statusLead;
        this.branchList = branchList;
        this.isDealer = isDealer;
        this.defaultSourceId = defaultSource;
        this.priority = priority;
        this.displayPriority = displayPriority;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LeadDropDownResponse(String token, String type, ArrayList areaType, ArrayList category,
                                ArrayList projectType, ArrayList sourceLead, ArrayList statusLead,
                                ArrayList branchList, int isDealer, int defaultSource,
                                ArrayList priority, int displayPriority, int mask,
                                DefaultConstructorMarker markers)
    {
        // Bit n, with value 2 to the power n, belongs to the nth argument counting from zero. Mask
        // 3 defaults only token and type to empty strings, while mask 1024 gives priority a fresh
        // empty list. Each defaulted list is a new instance, so defaulted objects never share a
        // list.
        this((mask & 1) != 0 ? "" : token,
                (mask & 2) != 0 ? "" : type,
                (mask & 4) != 0 ? new ArrayList() : areaType,
                (mask & 8) != 0 ? new ArrayList() : category,
                (mask & 16) != 0 ? new ArrayList() : projectType,
                (mask & 32) != 0 ? new ArrayList() : sourceLead,
                (mask & 64) != 0 ? new ArrayList() : statusLead,
                (mask & 128) != 0 ? new ArrayList() : branchList,
                (mask & 256) != 0 ? 0 : isDealer,
                (mask & 512) != 0 ? 0 : defaultSource,
                (mask & 1024) != 0 ? new ArrayList() : priority,
                (mask & 2048) != 0 ? 0 : displayPriority);
    }

    public final String getType() { return type; }

    /**
     * Gson fills these fields by the key string in each annotation, so renaming a Java field
     * leaves parsing unchanged, but editing an annotation value changes which JSON key is read.
     */
    @SerializedName("token")
    private final @NonNull String token;

    @SerializedName ("type")
    private final @NonNull String type;

    /**
     * Read from the all-lowercase key displaypriority, not the camelCase Java name.
     */
    @SerializedName("displaypriority")
    private final int displayPriority;


    @SerializedName("defaultSourceId")
    private final int defaultSourceId;

    @SerializedName("priority")
    private final @NonNull ArrayList<FilterOption> priority;

    @SerializedName("areaType")
    private final @NonNull ArrayList<FilterOption> areaType;

    public final @NonNull ArrayList<FilterOption> getCategory() {
        return category;
    }

    @SerializedName("category")
    private final @NonNull ArrayList<FilterOption> category;

    @SerializedName("project_type")
    private final @NonNull ArrayList<FilterOption> projectType;

    public final @NonNull ArrayList<FilterOption> getProjectType() {
        return projectType;
    }


    /**
     * Not final, unlike most fields here, although no setter writes it; only Gson and the
     * constructors assign it.
     */
    @SerializedName("source_lead")
    private @NonNull ArrayList<FilterOption> sourceLead;

    public final @NonNull ArrayList<FilterOption> getSourceLead() {
        return sourceLead;
    }

    private @NonNull ArrayList<FilterOption> statusLead;
    public final @NonNull ArrayList<FilterOption> getStatusLead() {
        return statusLead;
    }

    public final @NonNull ArrayList<FilterOption> getBranchList() {
        return branchList;
    }

    public final void setBranchList(@NonNull ArrayList<FilterOption> branchList) {
        this.branchList = branchList;
    }

    public final void setStatusLead(@NonNull ArrayList<FilterOption> statusLead) {
        this.statusLead = statusLead;
    }

    private @NonNull ArrayList<FilterOption> branchList;

    @SerializedName("is_dealer")
    private final int isDealer;

    public final int getDisplayPriority() {
        return displayPriority;
    }

    public final int getDefaultSourceId() {
        return defaultSourceId;
    }

    public final @NonNull ArrayList<FilterOption> getPriority() {
        return priority;
    }

    /**
     * Writes token and type, then six lists, each as a size int followed by that many FilterOption
     * records. Then come isDealer, defaultSourceId, the priority list in the same size-then-items
     * form, and displayPriority last. Any change here must be mirrored in
     * CREATOR.createFromParcel, or every later field is read from the wrong position.
     */
    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeString(this.token);
        out.writeString(this.type);

        // Writing the count first tells the reader how many FilterOption records follow before the
        // next field starts.
        out.writeInt(this.areaType.size());
        for(FilterOption option: areaType){
            option.writeToParcel(out, flags);
        }
        out.writeInt(this.category.size());
        for(FilterOption option: category){
            option.writeToParcel(out, flags);
        }

        out.writeInt(this.projectType.size());
        for(FilterOption option: projectType){
            option.writeToParcel(out, flags);
        }

        out.writeInt(this.sourceLead.size());
        for(FilterOption option: sourceLead){
            option.writeToParcel(out, flags);
        }
        out.writeInt(this.statusLead.size());
        for(FilterOption option: statusLead){
            option.writeToParcel(out, flags);
        }
        out.writeInt(this.branchList.size());
        for(FilterOption option: branchList){
            option.writeToParcel(out, flags);
        }

        // isDealer and defaultSourceId sit between branchList and priority, which follows the
        // constructor's argument order rather than the order of the field declarations.
        out.writeInt(this.isDealer);
        out.writeInt(this.defaultSourceId);
        out.writeInt(this.priority.size());
        for(FilterOption option: priority){
            option.writeToParcel(out, flags);
        }
        out.writeInt(this.displayPriority);

    }

    /**
     * 0 declares that no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public String toString() {
        return "LeadDropDownResponse(token=" + token + ", type=" + type + ", areaType=" + areaType + ", category=" +
                category + ", projectType=" + projectType + ", sourceLead=" + sourceLead + ", statusLead=" + statusLead+", branchList=" + branchList +
                ", isDealer=" + isDealer+", defaultSourceId=" + defaultSourceId+", priority=" + priority+
                ", displayPriority=" +displayPriority+")";
    }

    /**
     * Two responses are equal only when all 12 fields match. The lists are compared element by
     * element through ArrayList.equals, so two separately built responses holding equal options in
     * the same order are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LeadDropDownResponse)) return false;
        LeadDropDownResponse response = (LeadDropDownResponse)other;
        if (!Intrinsics.areEqual(this.token,response.token)) return false;
        if (!Intrinsics.areEqual(this.type,response.type)) return false;
        if (!Intrinsics.areEqual(this.areaType, response.areaType)) return false;
        if (!Intrinsics.areEqual(this.category, response.category)) return false;
        if (!Intrinsics.areEqual(this.projectType, response.projectType)) return false;
        if (!Intrinsics.areEqual(this.sourceLead, response.sourceLead)) return false;
        if (!Intrinsics.areEqual(this.statusLead, response.statusLead)) return false;
        if (!Intrinsics.areEqual(this.branchList, response.branchList)) return false;
        if (this.isDealer != response.isDealer) return false;
        if (this.defaultSourceId != response.defaultSourceId) return false;
        if (!Intrinsics.areEqual(this.priority, response.priority)) return false;
        return this.displayPriority == response.displayPriority;
    }

    /**
     * Folds the 12 fields in equals order with the usual multiply-by-31 step, so equal objects get
     * equal codes. For a default instance, token and type hash to 0 and each empty list hashes to
     * 1. The running value goes 0, then 0, then 1 after areaType, then 32 after category.
     */
    @Override
    public int hashCode() {
        int result = token.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + areaType.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + projectType.hashCode();
        result = 31 * result + sourceLead.hashCode();
        result = 31 * result + statusLead.hashCode();
        result = 31 * result + branchList.hashCode();
        result = 31 * result + isDealer;
        result = 31 * result + defaultSourceId;
        result = 31 * result + priority.hashCode();
        result = 31 * result + displayPriority;
        return result;
    }

    /**
     * Rebuilds a response by reading values in exactly the order writeToParcel wrote them, then
     * passes them to the 12-argument constructor.
     */
    public static final Creator<LeadDropDownResponse> CREATOR =
            (Creator)(new Creator() {
                @Override
                public @NonNull LeadDropDownResponse createFromParcel(@NonNull Parcel parcel) {
                    String token = parcel.readString();
                    String type = parcel.readString();

                    // Each list is read as a count followed by that many records decoded by
                    // FilterOption.CREATOR. That decoder must consume exactly what
                    // FilterOption.writeToParcel wrote, so the next count lands on the right int.
                    // A count of 0 gives an empty list and reads nothing more; a negative count
                    // makes the ArrayList constructor throw.
                    int areaTypeSize = parcel.readInt();
                    ArrayList<FilterOption> areaType = new ArrayList<>(areaTypeSize);
                    for (int index = 0; index != areaTypeSize; index++) {
                        areaType.add(FilterOption.CREATOR.createFromParcel(parcel));
                    }
                    int categorySize = parcel.readInt();
                    ArrayList<FilterOption> category = new ArrayList<>(categorySize);
                    for (int index = 0; index != categorySize; index++) {
                        category.add(FilterOption.CREATOR.createFromParcel(parcel));
                    }
                    int projectTypeSize = parcel.readInt();
                    ArrayList<FilterOption> projectType = new ArrayList<>(projectTypeSize);
                    for (int index = 0; index != projectTypeSize; index++) {
                        projectType.add(FilterOption.CREATOR.createFromParcel(parcel));
                    }
                    int sourceLeadSize = parcel.readInt();
                    ArrayList<FilterOption> sourceLead = new ArrayList<>(sourceLeadSize);
                    for (int index = 0; index != sourceLeadSize; index++) {
                        sourceLead.add(FilterOption.CREATOR.createFromParcel(parcel));
                    }
                    int statusLeadSize = parcel.readInt();
                    ArrayList<FilterOption> statusLead = new ArrayList<>(statusLeadSize);
                    for (int index = 0; index != statusLeadSize; index++) {
                        statusLead.add(FilterOption.CREATOR.createFromParcel(parcel));
                    }
                    int branchListSize = parcel.readInt();
                    ArrayList<FilterOption> branchList = new ArrayList<>(branchListSize);
                    for (int index = 0; index != branchListSize; index++) {
                        branchList.add(FilterOption.CREATOR.createFromParcel(parcel));
                    }
                    // These two ints are read between branchList and priority because
                    // writeToParcel puts them there.
                    int isDealer = parcel.readInt();
                    int defaultSourceId = parcel.readInt();
                    int prioritySize = parcel.readInt();
                    ArrayList<FilterOption> priority = new ArrayList<>(prioritySize);
                    for (int index = 0; index != prioritySize; index++) {
                        priority.add(FilterOption.CREATOR.createFromParcel(parcel));
                    }
                    int displayPriority = parcel.readInt();
                    return new LeadDropDownResponse(token, type, areaType, category, projectType,
                            sourceLead, statusLead, branchList, isDealer, defaultSourceId,
                            priority, displayPriority);
                }
                // Called when a typed array of responses is unparceled; every slot starts as null.
                @NonNull
                public LeadDropDownResponse[] newArray(int size) {
                    return new LeadDropDownResponse[size];
                }
            });
}
