/*
 * Holds one document entry that Gson fills from the JSON keys id, title, documentUrl and
 * documentName, and that Android can pass between components as a Parcelable. The seven-argument
 * constructor is where every field is null-checked and stored. The shorter constructors route
 * through the mask constructor, which swaps masked arguments for defaults before delegating.
 * writeToParcel and CREATOR.createFromParcel must move the seven values in the same order, and
 * equals and hashCode cover every field, including those the setters change.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class DocumentUploadModel implements android.os.Parcelable {

    /**
     * It has no setter, so the value comes only from a constructor, the parcel or the JSON key id.
     */
    @SerializedName("id")
    private final int documentId;

    @SerializedName("title")
    private String title;

    @SerializedName("documentUrl")
    private String documentUrl;

    @SerializedName("documentName")
    private String documentName;

    private boolean isTitleEditable;

    /**
     * It defaults to true, unlike isTitleEditable, so a model built by the no-argument,
     * four-argument or five-argument constructor starts visible.
     */
    private boolean isVisible;

    /**
     * It defaults to an empty string and can be changed after construction through
     * setPostParameterName.
     */
    private String postParameterName;

    /**
     * Mask 127 sets all seven low bits, so every argument is replaced: id 0, empty title, URL,
     * name and post parameter, isTitleEditable false and isVisible true. Gson can build through
     * this constructor, so JSON that lacks a key leaves that field at its default.
     */
    public DocumentUploadModel() {
        this(0, null, null, null, false, false, null, 127, null);
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null value, so all four string fields are
     * non-null once construction finishes. A parcel that yields a null string fails here too.
     */
    public DocumentUploadModel(int documentId, String title, String documentUrl, String documentName, boolean isTitleEditable, boolean isVisible, String postParameterName) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(documentUrl, "documentUrl");
        Intrinsics.checkNotNullParameter(documentName, "documentName");
        Intrinsics.checkNotNullParameter(postParameterName, "postParameterName");
        this.documentId = documentId;
        this.title = title;
        this.documentUrl = documentUrl;
        this.documentName = documentName;
        this.isTitleEditable = isTitleEditable;
        this.isVisible = isVisible;
        this.postParameterName = postParameterName;
    }

    /**
     * Mask 112 is 16 + 32 + 64, so isTitleEditable becomes false, isVisible true and
     * postParameterName empty, whatever values sit in those slots.
     */
    public DocumentUploadModel(int documentId, String title, String documentUrl, String documentName) {
        this(documentId, title, documentUrl, documentName, false, true, "", 112, null);
    }

    /**
     * Mask 96 is 32 + 64, so only isVisible and postParameterName are defaulted; the caller's
     * isTitleEditable is kept.
     */
    public DocumentUploadModel(int documentId, String title, String documentUrl, String documentName, boolean isTitleEditable) {
        this(documentId, title, documentUrl, documentName, isTitleEditable, true, "", 96, null);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public DocumentUploadModel(int documentId, String title, String documentUrl, String documentName, boolean isTitleEditable, boolean isVisible, String postParameterName, int mask, DefaultConstructorMarker marker) {
        // Example: mask 48 (16 + 32) keeps the id, title, URL, name and postParameterName passed
        // in, but forces isTitleEditable to false and isVisible to true.
        this((mask & 1) != 0 ? 0 : documentId, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : documentUrl, (mask & 8) != 0 ? "" : documentName, (mask & 16) != 0 ? false : isTitleEditable, (mask & 32) != 0 ? true : isVisible, (mask & 64) != 0 ? "" : postParameterName);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. The two booleans come back
     * from ints, where any non-zero value means true.
     */
    public static final android.os.Parcelable.Creator<DocumentUploadModel> CREATOR = new android.os.Parcelable.Creator<DocumentUploadModel>() {
        @Override
        public DocumentUploadModel createFromParcel(Parcel in) {
            return new DocumentUploadModel(in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        public DocumentUploadModel[] newArray(int size) {
            return new DocumentUploadModel[size];
        }
    };

    public final int getDocumentId() {
        return documentId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDocumentUrl() {
        return documentUrl;
    }

    public final String getDocumentName() {
        return documentName;
    }

    public final boolean isTitleEditable() {
        return isTitleEditable;
    }

    public final boolean isVisible() {
        return isVisible;
    }

    public final String getPostParameterName() {
        return postParameterName;
    }

    /**
     * documentUrl feeds equals and hashCode, so changing it while the object is a key in a
     * hash-based collection leaves the object filed under its old hash.
     */
    public final void setDocumentUrl(String documentUrl) {
        Intrinsics.checkNotNullParameter(documentUrl, "<set-?>");
        this.documentUrl = documentUrl;
    }

    public final void setDocumentName(String documentName) {
        Intrinsics.checkNotNullParameter(documentName, "<set-?>");
        this.documentName = documentName;
    }

    public final void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    public final void setPostParameterName(String postParameterName) {
        Intrinsics.checkNotNullParameter(postParameterName, "<set-?>");
        this.postParameterName = postParameterName;
    }

    public String toString() {
        return "DocumentsUploadModel(id=" + this.documentId + ", title=" + this.title + ", documentUrl=" + this.documentUrl + ", documentName=" + this.documentName + ", isTitleEditable=" + this.isTitleEditable + ", isVisible=" + this.isVisible + ", postParameterName=" + this.postParameterName + ")";
    }

    /**
     * Folds the fields with the multiplier 31, mapping true to 1 and false to 0. It uses the same
     * fields as equals, so equal models hash alike.
     */
    public int hashCode() {
        int result = documentId;
        result = 31 * result + title.hashCode();
        result = 31 * result + documentUrl.hashCode();
        result = 31 * result + documentName.hashCode();
        result = 31 * result + ( isTitleEditable ? 1 : 0);
        result = 31 * result + ( isVisible ? 1 : 0);
        result = 31 * result + postParameterName.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof DocumentUploadModel)) return false;
        DocumentUploadModel rhs = (DocumentUploadModel)other;
        if(this.documentId != rhs.documentId) return false;
        if(!(Intrinsics.areEqual(this.title, rhs.title))) return false;
        if(!(Intrinsics.areEqual(this.documentUrl, rhs.documentUrl))) return false;
        if(!(Intrinsics.areEqual(this.documentName, rhs.documentName))) return false;
        if(this.isTitleEditable != rhs.isTitleEditable) return false;
        if(this.isVisible != rhs.isVisible) return false;
        if(!(Intrinsics.areEqual(this.postParameterName, rhs.postParameterName))) return false;
        return true;
    }

    /**
     * Returns 0 because the parcel holds only ints and strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is id, title, URL, name, isTitleEditable, isVisible, postParameterName.
     * Adding or moving a field means changing createFromParcel the same way, or every later read
     * shifts.
     */
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeInt(documentId);
        out.writeString(title);
        out.writeString(documentUrl);
        out.writeString(documentName);
        out.writeInt(isTitleEditable ? 1 : 0);
        out.writeInt(isVisible ? 1 : 0);
        out.writeString(postParameterName);
    }
}
