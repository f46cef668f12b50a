/*
 * Bundles the data for one tracked application: ordered stage entries, the consumer name, rows of
 * application data, the latest comment and the full comment list, plus file size, file extension
 * and application id. It is filled from JSON by SerializedName keys and moved between Android
 * components as a Parcel. writeToParcel lays out the fields in declaration order, writing each
 * list as a count followed by its elements, and CREATOR must read that exact sequence back.
 * StageList, ListViewModel and LastComment each write and read their own elements through their
 * writeToParcel and CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public final class TrackApplicationDetail implements Parcelable {
    public static final Parcelable.Creator<TrackApplicationDetail> CREATOR = new Parcelable.Creator<TrackApplicationDetail>() {
        @Override
        public TrackApplicationDetail createFromParcel(Parcel parcel) {
            // Each list is read as a count and then that many elements, so a count that does not
            // match what was written shifts every following read. A negative count makes the
            // ArrayList constructor throw IllegalArgumentException.
            int stageCount = parcel.readInt();
            ArrayList<StageList> stages = new ArrayList<>(stageCount);
            for (int i = 0; i != stageCount; i++) {
                stages.add(StageList.CREATOR.createFromParcel(parcel));
            }
            String consumerName = parcel.readString();
            int dataCount = parcel.readInt();
            ArrayList<ListViewModel> applicationData = new ArrayList<>(dataCount);
            for (int i = 0; i != dataCount; i++) {
                applicationData.add(ListViewModel.CREATOR.createFromParcel(parcel));
            }
            // lastComment has no count or presence marker in the stream, so exactly one
            // LastComment is always read here, matching the unconditional write.
            LastComment lastComment = LastComment.CREATOR.createFromParcel(parcel);
            int commentCount = parcel.readInt();
            ArrayList<LastComment> allComments = new ArrayList<>(commentCount);
            for (int i = 0; i != commentCount; i++) {
                allComments.add(LastComment.CREATOR.createFromParcel(parcel));
            }
            // The three trailing scalars come last, in the order int, string, string.
            int fileSize = parcel.readInt();
            String fileExtension = parcel.readString();
            String applicationId = parcel.readString();
            return new TrackApplicationDetail(stages, consumerName, applicationData, lastComment, allComments,
                    fileSize, fileExtension, applicationId);
        }

        @Override
        public TrackApplicationDetail[] newArray(int size) {
            return new TrackApplicationDetail[size];
        }
    };
    @SerializedName("stages")
    private final ArrayList<StageList> stages;
    @SerializedName("consumer_name")
    private final String consumerName;
    @SerializedName("application_data")
    private final ArrayList<ListViewModel> applicationData;
    @SerializedName("last_comment")
    private final LastComment lastComment;
    @SerializedName("all_comments")
    private final ArrayList<LastComment> allComments;
    @SerializedName("file_size")
    private final int fileSize;
    @SerializedName("file_extension")
    private final String fileExtension;
    @SerializedName("application_id")
    private final String applicationId;

    public TrackApplicationDetail() {
        // Gives every list an empty instance and lastComment a fresh LastComment, so a default
        // object can be hashed and parceled without null checks. Gson keeps these values for any
        // key absent from the JSON.
        this(new ArrayList<>(), "", new ArrayList<>(), new LastComment(), new ArrayList<>(), 0, "", "");
    }

    public TrackApplicationDetail(ArrayList<StageList> stages, String consumerName,
            ArrayList<ListViewModel> applicationData, LastComment lastComment, ArrayList<LastComment> allComments,
            int fileSize, String fileExtension, String applicationId) {
        this.stages = stages;
        this.consumerName = consumerName;
        this.applicationData = applicationData;
        this.lastComment = lastComment;
        this.allComments = allComments;
        this.fileSize = fileSize;
        this.fileExtension = fileExtension;
        this.applicationId = applicationId;
    }

    /**
     * The getters hand out the live lists and objects, not copies, so changes made by callers
     * affect equals, hashCode and later parcel writes.
     */
    public final ArrayList<LastComment> getAllComments() {
        return allComments;
    }

    public final ArrayList<ListViewModel> getApplicationData() {
        return applicationData;
    }

    public final String getApplicationId() {
        return applicationId;
    }

    public final String getConsumerName() {
        return consumerName;
    }

    public final LastComment getLastComment() {
        return lastComment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final ArrayList<StageList> getStages() {
        return stages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackApplicationDetail)) {
            return false;
        }
        TrackApplicationDetail detail = (TrackApplicationDetail) other;
        if (!Objects.equals(stages, detail.stages)) {
            return false;
        }
        if (!Objects.equals(consumerName, detail.consumerName)) {
            return false;
        }
        if (!Objects.equals(applicationData, detail.applicationData)) {
            return false;
        }
        if (!Objects.equals(lastComment, detail.lastComment)) {
            return false;
        }
        if (!Objects.equals(allComments, detail.allComments)) {
            return false;
        }
        if (fileSize != detail.fileSize) {
            return false;
        }
        if (!Objects.equals(fileExtension, detail.fileExtension)) {
            return false;
        }
        return Objects.equals(applicationId, detail.applicationId);
    }

    @Override
    public int hashCode() {
        // Every reference field is dereferenced, so all must be non-null. The intermediate
        // products overflow and wrap like any int arithmetic.
        return ((((((stages.hashCode() * 31 + consumerName.hashCode()) * 31 + applicationData.hashCode()) * 31
                + lastComment.hashCode()) * 31 + allComments.hashCode()) * 31 + fileSize) * 31
                + fileExtension.hashCode()) * 31 + applicationId.hashCode();
    }

    @Override
    public String toString() {
        return "TrackApplicationDetail(stages=" + stages + ", consumerName=" + consumerName + ", applicationData="
                + applicationData + ", lastComment=" + lastComment + ", allComments=" + allComments + ", fileSize="
                + fileSize + ", fileExtension=" + fileExtension + ", applicationId=" + applicationId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Stages are written first because CREATOR reads the stage count before anything else.
        ArrayList<StageList> stageList = this.stages;
        out.writeInt(stageList.size());
        for (StageList stage : stageList) {
            stage.writeToParcel(out, flags);
        }
        out.writeString(consumerName);
        ArrayList<ListViewModel> dataList = this.applicationData;
        out.writeInt(dataList.size());
        for (ListViewModel data : dataList) {
            data.writeToParcel(out, flags);
        }
        // Written with no null marker, so lastComment must be non-null. CREATOR reads it
        // unconditionally between applicationData and allComments.
        lastComment.writeToParcel(out, flags);
        ArrayList<LastComment> commentList = this.allComments;
        out.writeInt(commentList.size());
        for (LastComment comment : commentList) {
            comment.writeToParcel(out, flags);
        }
        // These three writes must stay after allComments and in this order to match the last three
        // reads in CREATOR.
        out.writeInt(fileSize);
        out.writeString(fileExtension);
        out.writeString(applicationId);
    }
}
