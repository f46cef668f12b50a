/*
 * Holds a comment entry: its author, an IP address, the message text and a creation value, all
 * kept as non-null strings read from JSON by Gson names. As a Parcelable, writeToParcel writes the
 * strings in declaration order, and the private Creator reads them back by position into the
 * checking constructor. equals and hashCode both cover all four fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LastComment implements Parcelable {
    /**
     * Android looks this static field up by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LastComment> CREATOR = new Creator();

    @SerializedName("comment_by")
    private final String commentBy;

    @SerializedName("ip_address")
    private final String ipAddress;

    @SerializedName("message")
    private final String message;

    @SerializedName("created")
    private final String created;

    public LastComment() {
        // Mask 15 sets all four bits, so every field is an empty string and the nulls passed here
        // never reach the checks.
        this(null, null, null, null, 15, null);
    }

    public LastComment(String commentBy, String ipAddress, String message, String created) {
        // A null in any argument throws, which lets hashCode call hashCode on each field without a
        // guard.
        Intrinsics.checkNotNullParameter(commentBy, "commentBy");
        Intrinsics.checkNotNullParameter(ipAddress, "ipAddress");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(created, "created");
        this.commentBy = commentBy;
        this.ipAddress = ipAddress;
        this.message = message;
        this.created = created;
    }

    // Each set bit in mask replaces the matching argument with an empty string.
    public LastComment(String commentBy, String ipAddress, String message, String created, int mask,
                       DefaultConstructorMarker marker) {
        // For example, mask 8 empties only created and keeps the other three arguments.
        this((mask & 1) != 0 ? "" : commentBy, (mask & 2) != 0 ? "" : ipAddress,
                (mask & 4) != 0 ? "" : message, (mask & 8) != 0 ? "" : created);
    }

    public String getCommentBy() {
        return this.commentBy;
    }

    public String getCreated() {
        return this.created;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastComment)) {
            return false;
        }
        LastComment lastComment = (LastComment) other;
        // Compares the fields in declaration order and stops with false at the first difference.
        if (!Intrinsics.areEqual(this.commentBy, lastComment.commentBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipAddress, lastComment.ipAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, lastComment.message)) {
            return false;
        }
        if (Intrinsics.areEqual(this.created, lastComment.created)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the four string hashes with the 31 multiplier in the same order as equals, so
        // equal comments hash alike.
        return (((((commentBy.hashCode() * 31) + ipAddress.hashCode()) * 31) + message.hashCode()) * 31) + created.hashCode();
    }

    @Override
    public String toString() {
        return "LastComment(commentBy=" + this.commentBy + ", ipAddress=" + this.ipAddress + ", message=" + this.message + ", created=" + this.created + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This order is the parcel layout; the Creator reads the strings back by position.
        out.writeString(this.commentBy);
        out.writeString(this.ipAddress);
        out.writeString(this.message);
        out.writeString(this.created);
    }

    private static final class Creator implements Parcelable.Creator<LastComment> {
        @Override
        public LastComment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation makes the reads follow the write order; a null string read
            // from the parcel fails the constructor's check.
            return new LastComment(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public LastComment[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable array support
            // expects.
            return new LastComment[size];
        }
    }
}
