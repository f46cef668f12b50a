/*
 * Holds a document-list reply from JSON via Gson. It carries a message and a status for an applied
 * zip, a getLatest-link int, a zip URL and a list of DocumentsHeaderModel rows. The constructor
 * rejects null for both strings and the list, so equals, hashCode, toString and writeToParcel can
 * use those references directly. writeToParcel flattens the fields in a fixed order, and the
 * nested creator reads them back in that same order to rebuild an equal object, so the two must
 * always change together.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.DocumentsHeaderModel;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class DocumentReceivedResponse implements Parcelable {

    /**
     * Android looks up this static field by name when unparceling; it delegates to the private
     * creator class below.
     */
    public static final Parcelable.Creator<DocumentReceivedResponse> CREATOR = new DocumentReceivedResponseCreator();

    @SerializedName("appliedZipMsg")
    private final String appliedZipMsg;
    @SerializedName("appliedZipStatus")
    private final int appliedZipStatus;
    @SerializedName("result")
    private final ArrayList<DocumentsHeaderModel> documentList;
    @SerializedName("showGetLatestLink")
    private final int showGetLatestLink;
    @SerializedName("zipURL")
    private final String zipURL;

    /**
     * The parameter order differs from the field declaration order; the creator passes
     * showGetLatestLink third and zipURL fourth to match this signature, not the declaration
     * order.
     */
    public DocumentReceivedResponse(String appliedZipMsg, int appliedZipStatus, int showGetLatestLink, String zipURL, ArrayList<DocumentsHeaderModel> documentList) {
        Intrinsics.checkNotNullParameter(appliedZipMsg, "appliedZipMsg");
        Intrinsics.checkNotNullParameter(zipURL, "zipURL");
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        this.appliedZipMsg = appliedZipMsg;
        this.appliedZipStatus = appliedZipStatus;
        this.showGetLatestLink = showGetLatestLink;
        this.zipURL = zipURL;
        this.documentList = documentList;
    }

    public final String getAppliedZipMsg() {
        return this.appliedZipMsg;
    }

    public final int getAppliedZipStatus() {
        return this.appliedZipStatus;
    }

    public final ArrayList<DocumentsHeaderModel> getDocumentList() {
        return this.documentList;
    }

    public final int getShowGetLatestLink() {
        return this.showGetLatestLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getZipURL() {
        return this.zipURL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentReceivedResponse)) {
            return false;
        }
        DocumentReceivedResponse documentReceivedResponse = (DocumentReceivedResponse) obj;
        if (!Intrinsics.areEqual(this.appliedZipMsg, documentReceivedResponse.appliedZipMsg)) {
            return false;
        }
        if (this.appliedZipStatus != documentReceivedResponse.appliedZipStatus) {
            return false;
        }
        if (this.showGetLatestLink != documentReceivedResponse.showGetLatestLink) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipURL, documentReceivedResponse.zipURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentList, documentReceivedResponse.documentList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain from appliedZipMsg through appliedZipStatus,
        // showGetLatestLink and zipURL to documentList, the same fields equals compares, so equal
        // objects hash alike; int overflow simply wraps.
        return this.documentList.hashCode() + ((this.zipURL.hashCode() + ((this.showGetLatestLink + ((this.appliedZipStatus + (this.appliedZipMsg.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "DocumentReceivedResponse(appliedZipMsg=" + this.appliedZipMsg + ", appliedZipStatus=" + this.appliedZipStatus + ", showGetLatestLink=" + this.showGetLatestLink + ", zipURL=" + this.zipURL + ", documentList=" + this.documentList + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.appliedZipMsg);
        parcel.writeInt(this.appliedZipStatus);
        parcel.writeInt(this.showGetLatestLink);
        parcel.writeString(this.zipURL);
        ArrayList<DocumentsHeaderModel> arrayList = this.documentList;
        // The list goes out as its size followed by each element's own flattened form with no
        // separators, so the reader depends on this count to know where the list ends.
        parcel.writeInt(arrayList.size());
        Iterator<DocumentsHeaderModel> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(parcel, flags);
        }
    }

    private static final class DocumentReceivedResponseCreator implements Creator<DocumentReceivedResponse> {
        public DocumentReceivedResponseCreator() {
        }

        @Override
        public final DocumentReceivedResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads mirror writeToParcel exactly: string, int, int, string, then count and
            // elements; changing either order shifts every later read.
            String appliedZipMsg = parcel.readString();
            int appliedZipStatus = parcel.readInt();
            int showGetLatestLink = parcel.readInt();
            String zipURL = parcel.readString();
            int count = parcel.readInt();
            // The count pre-sizes the list; a negative count would make the ArrayList constructor
            // throw before any element is read.
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(DocumentsHeaderModel.CREATOR.createFromParcel(parcel));
            }
            // The strings read back are non-null because writeToParcel only wrote non-null fields,
            // so the constructor's checks pass on a round trip.
            return new DocumentReceivedResponse(appliedZipMsg, appliedZipStatus, showGetLatestLink, zipURL, arrayList);
        }

        @Override
        public final DocumentReceivedResponse[] newArray(int size) {
            return new DocumentReceivedResponse[size];
        }
    }
}
