/*
 * Wraps the list of uploaded site survey documents found under the JSON key "upload_image", and
 * makes it parcelable. writeToParcel writes the element count and then each SiteSurveyDocument.
 * The creator reads the count, rebuilds that many documents through SiteSurveyDocument.CREATOR and
 * wraps them again. getUploadImages returns the held list itself, so changes made through it
 * affect this object.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class SiteSurveyDocumentList implements Parcelable {
    public static final Parcelable.Creator<SiteSurveyDocumentList> CREATOR = new SiteSurveyDocumentListCreator();
    @SerializedName("upload_image")
    private final ArrayList<SiteSurveyDocument> uploadImages;

    /**
     * A null list is rejected by the Kotlin intrinsic check, which throws.
     */
    public SiteSurveyDocumentList(ArrayList<SiteSurveyDocument> uploadImage) {
        Intrinsics.checkNotNullParameter(uploadImage, "uploadImage");
        this.uploadImages = uploadImage;
    }

    // Default constructor with default values
    public SiteSurveyDocumentList() {
        // An empty list gives an instance with no documents that still passes the non-null check.
        this(new ArrayList<>());
    }

    public final ArrayList<SiteSurveyDocument> getUploadImages() {
        return uploadImages;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SiteSurveyDocumentList)) {
            return false;
        } else {
            SiteSurveyDocumentList that = (SiteSurveyDocumentList)other;
            // Two instances are equal when their lists hold equal documents in the same order.
            return Intrinsics.areEqual(this.uploadImages, that.uploadImages);
        }
    }


    @Override
    public int hashCode() {
        return this.uploadImages.hashCode();
    }

    public String toString() {
        // The label reads uploadImage, while the field is named uploadImages.
        return "SiteSurveyDocumentList(uploadImage=" + this.uploadImages + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<SiteSurveyDocument> images = this.uploadImages;
        // The count must come first so the creator knows how many documents to read.
        out.writeInt(images.size());

        for(SiteSurveyDocument image : images) {
            image.writeToParcel(out, flags);
        }

    }

    private static final class SiteSurveyDocumentListCreator implements Parcelable.Creator<SiteSurveyDocumentList> {
        public SiteSurveyDocumentList createFromParcel(Parcel caller) {
            Intrinsics.checkNotNullParameter(caller, "parcel");
            int size = caller.readInt();
            // A negative count makes this ArrayList constructor throw IllegalArgumentException. A
            // count of zero yields an empty list.
            ArrayList<SiteSurveyDocument> list = new ArrayList<>(size);
            int index = 0;
            while (index != size) {
                // Each document reads its own fields from the shared parcel position, so documents
                // must be read in the order they were written.
                list.add(SiteSurveyDocument.CREATOR.createFromParcel(caller));
                index++;
            }
            SiteSurveyDocumentList siteSurveyDocument = new SiteSurveyDocumentList(list);

            return siteSurveyDocument;
        }

        public SiteSurveyDocumentList[] newArray(int size) {
            return new SiteSurveyDocumentList[size];
        }
    }
}
