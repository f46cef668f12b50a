/*
 * Holds seven document strings plus a list of further DocumentItem entries, filled from JSON
 * through the Gson SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel writes the seven strings in a fixed order, then a count, then each item, and the
 * nested creator reads them back in that same order, so the two must change together. The main
 * constructor rejects null for every argument, which lets equals, hashCode and the getters use the
 * fields directly. The mask and no-arg constructors fill in empty strings and an empty list.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.DocumentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class DocumentUploadResponse implements Parcelable {
    // Factory that Android uses to rebuild instances from a Parcel; it is assigned once, in the
    // static block below.
    public static final android.os.Parcelable.Creator<DocumentUploadResponse> CREATOR;

    @SerializedName("aadhar")
    private final String aadhar;

    @SerializedName("aadhar_back")
    private final String aadharBack;

    @SerializedName("authletter")
    private final String authletter;

    @SerializedName("ebill")
    private final String ebill;

    @SerializedName("ownership")
    private final String ownership;

    @SerializedName("other_docs")
    private final ArrayList<DocumentItem> otherDocs;

    @SerializedName("pan")
    private final String pan;

    @SerializedName("profile")
    private final String profile;

    static {
        final class DocumentUploadResponseCreator implements Parcelable.Creator<DocumentUploadResponse> {
            @Override
            public final DocumentUploadResponse createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // These reads follow the exact sequence of writeToParcel; reading in another order
                // would put values into the wrong fields. A null string read here reaches the main
                // constructor and makes its null check throw.
                String profile = parcel.readString();
                String aadhar = parcel.readString();
                String aadharBack = parcel.readString();
                String pan = parcel.readString();
                String ebill = parcel.readString();
                String ownership = parcel.readString();
                String authletter = parcel.readString();
                // Element count written just before the items. Zero yields an empty list, and a
                // negative count makes the ArrayList constructor throw before the loop runs.
                int size = parcel.readInt();
                ArrayList<DocumentItem> otherDocs = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // DocumentItem's own creator consumes each item's data from the current parcel
                    // position in turn.
                    otherDocs.add(DocumentItem.CREATOR.createFromParcel(parcel));
                }
                return new DocumentUploadResponse(profile, aadhar, aadharBack, pan, ebill, ownership, authletter, otherDocs);
            }

            @Override
            public final DocumentUploadResponse[] newArray(int size) {
                return new DocumentUploadResponse[size];
            }
        }
        CREATOR = new DocumentUploadResponseCreator();
    }

    public DocumentUploadResponse() {
        // Mask 255 has all eight low bits set, so every string becomes "" and otherDocs a new
        // empty ArrayList; the null arguments are never used. Gson can build instances through
        // this constructor, so keys missing from the JSON keep these defaults.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentUploadResponse)) {
            return false;
        }
        DocumentUploadResponse documentUploadResponse = (DocumentUploadResponse) other;
        // All eight fields must match; Intrinsics.areEqual tolerates nulls, and the lists compare
        // element by element through ArrayList.equals.
        return Intrinsics.areEqual(this.profile, documentUploadResponse.profile) && Intrinsics.areEqual(this.aadhar, documentUploadResponse.aadhar) && Intrinsics.areEqual(this.aadharBack, documentUploadResponse.aadharBack) && Intrinsics.areEqual(this.pan, documentUploadResponse.pan) && Intrinsics.areEqual(this.ebill, documentUploadResponse.ebill) && Intrinsics.areEqual(this.ownership, documentUploadResponse.ownership) && Intrinsics.areEqual(this.authletter, documentUploadResponse.authletter) && Intrinsics.areEqual(this.otherDocs, documentUploadResponse.otherDocs);
    }

    public final String getAadhar() {
        return this.aadhar;
    }

    public final String getAadharBack() {
        return this.aadharBack;
    }

    public final String getAuthletter() {
        return this.authletter;
    }

    public final String getEbill() {
        return this.ebill;
    }

    public final ArrayList<DocumentItem> getOtherDocs() {
        return this.otherDocs;
    }

    public final String getOwnership() {
        return this.ownership;
    }

    public final String getPan() {
        return this.pan;
    }

    public final String getProfile() {
        return this.profile;
    }

    public final int hashCode() {
        // Starts from profile and, for each later field in equals order, multiplies the running
        // total by 31 before adding that field's hash; int overflow wraps silently.
        return this.otherDocs.hashCode() + ((this.authletter.hashCode() + ((this.ownership.hashCode() + ((this.ebill.hashCode() + ((this.pan.hashCode() + ((this.aadharBack.hashCode() + ((this.aadhar.hashCode() + (this.profile.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "DocumentUploadResponse(profile=" + this.profile + ", aadhar=" + this.aadhar + ", aadharBack=" + this.aadharBack + ", pan=" + this.pan + ", ebill=" + this.ebill + ", ownership=" + this.ownership + ", authletter=" + this.authletter + ", otherDocs=" + this.otherDocs + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Strings go out in constructor order, not field declaration order, and must stay in step
        // with createFromParcel.
        parcel.writeString(this.profile);
        parcel.writeString(this.aadhar);
        parcel.writeString(this.aadharBack);
        parcel.writeString(this.pan);
        parcel.writeString(this.ebill);
        parcel.writeString(this.ownership);
        parcel.writeString(this.authletter);
        ArrayList<DocumentItem> arrayList = this.otherDocs;
        // The count goes before the items so that the reading side knows how many to read.
        parcel.writeInt(arrayList.size());
        for (DocumentItem writeToParcel : arrayList) {
            writeToParcel.writeToParcel(parcel, flags);
        }
    }

    // checkNotNullParameter throws on the first null argument, before any field is assigned, so no
    // partly built object results.
    public DocumentUploadResponse(String profile, String aadhar, String aadharBack, String pan, String ebill, String ownership, String authletter, ArrayList<DocumentItem> otherDocs) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(aadhar, "aadhar");
        Intrinsics.checkNotNullParameter(aadharBack, "aadharBack");
        Intrinsics.checkNotNullParameter(pan, "pan");
        Intrinsics.checkNotNullParameter(ebill, "ebill");
        Intrinsics.checkNotNullParameter(ownership, "ownership");
        Intrinsics.checkNotNullParameter(authletter, "authletter");
        Intrinsics.checkNotNullParameter(otherDocs, "otherDocs");
        this.profile = profile;
        this.aadhar = aadhar;
        this.aadharBack = aadharBack;
        this.pan = pan;
        this.ebill = ebill;
        this.ownership = ownership;
        this.authletter = authletter;
        this.otherDocs = otherDocs;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DocumentUploadResponse(String profile, String aadhar, String aadharBack, String pan, String ebill, String ownership, String authletter, ArrayList otherDocs, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects profile, 2 aadhar, 4 aadharBack, and so on up to 128 for otherDocs. For
        // example, mask 5 replaces profile and aadharBack with "" and keeps the other six
        // arguments.
        this((mask & 1) != 0 ? "" : profile, (mask & 2) != 0 ? "" : aadhar, (mask & 4) != 0 ? "" : aadharBack, (mask & 8) != 0 ? "" : pan, (mask & 16) != 0 ? "" : ebill, (mask & 32) != 0 ? "" : ownership, (mask & 64) != 0 ? "" : authletter, (mask & 128) != 0 ? new ArrayList() : otherDocs);
    }
}
