/*
 * Carries one notification record, mapped from JSON by the SerializedName keys and passed between
 * Android components as a Parcel. writeToParcel emits the eight fields as int, string, string,
 * int, int, int, int, string. CREATOR reads them back in exactly that order into the full
 * constructor, so a reordering on one side must be mirrored on the other. isRead is the only field
 * that changes after construction, through setRead.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressLint("ParcelCreator")
public final class NotificationModel implements Parcelable {
    public static final Parcelable.Creator<NotificationModel> CREATOR = new Parcelable.Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, which is what lines these reads up with the
            // write order in writeToParcel.
            return new NotificationModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString());
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };
    @SerializedName("id")
    private final int id;
    @SerializedName("title")
    private final String title;
    @SerializedName("body")
    private String body;
    @SerializedName("notification_type")
    private final int notificationType;
    @SerializedName("type")
    private final int type;
    @SerializedName("is_read")
    private int isRead;
    @SerializedName("project_id")
    private final int projectId;
    @SerializedName("created")
    private final String created;

    public NotificationModel() {
        // Empty strings and zeros stay in place for any key Gson does not find, since Gson builds
        // instances through the no-argument constructor when one exists.
        this(0, "", "", 0, 0, 0, 0, "");
    }

    public NotificationModel(int id, String title, String body, int notificationType, int type, int isRead,
            int projectId, String created) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.notificationType = notificationType;
        this.type = type;
        this.isRead = isRead;
        this.projectId = projectId;
        this.created = created;
    }

    public final String getBody() {
        return body;
    }

    public final String getCreated() {
        return created;
    }

    public final int getId() {
        return id;
    }

    public final int getNotificationType() {
        return notificationType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getProjectId() {
        return projectId;
    }

    public final int getType() {
        return type;
    }

    public final int getIsRead() {
        return isRead;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationModel)) {
            return false;
        }
        NotificationModel model = (NotificationModel) other;
        if (id != model.id) {
            return false;
        }
        if (!Objects.equals(title, model.title)) {
            return false;
        }
        if (!Objects.equals(body, model.body)) {
            return false;
        }
        if (notificationType != model.notificationType) {
            return false;
        }
        if (type != model.type) {
            return false;
        }
        if (isRead != model.isRead) {
            return false;
        }
        if (projectId != model.projectId) {
            return false;
        }
        return Objects.equals(created, model.created);
    }

    public final String getTitle() {
        return title;
    }

    public final int isRead() {
        return isRead;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over all fields in declaration order, and int overflow wraps
        // silently. With id 1 and every other field zero or empty, the value reaches 27512614111,
        // which wraps to 1742810335. Every string field must be non-null here, unlike in equals.
        return ((((((id * 31 + title.hashCode()) * 31 + body.hashCode()) * 31 + notificationType) * 31 + type) * 31
                + isRead) * 31 + projectId) * 31 + created.hashCode();
    }

    /**
     * isRead takes part in equals and hashCode, so changing it on an instance already stored in a
     * hash-based collection makes later lookups miss that instance.
     */
    public final void setRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    public String toString() {
        return "NotificationModel(id=" + id + ", title=" + title + ", body=" + body + ", notificationType="
                + notificationType + ", type=" + type + ", isRead=" + isRead + ", projectId=" + projectId
                + ", created=" + created + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(title);
        out.writeString(body);
        out.writeInt(notificationType);
        out.writeInt(type);
        out.writeInt(isRead);
        out.writeInt(projectId);
        out.writeString(created);
    }
}
