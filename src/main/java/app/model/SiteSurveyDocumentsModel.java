/*
 * Describes one document record: two int ids, a title, a URL, a type string, a thumbnail name, a
 * video URL and a media index. Gson fills it from JSON and Android Parcels carry it between
 * components. Five fields carry explicit JSON keys through @SerializedName; projectId and
 * mediaIndex have none. The Parcel layout is two ints followed by six strings, in the same order
 * as the constructor's parameters.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressLint("ParcelCreator")
public final class SiteSurveyDocumentsModel
    implements Parcelable {

    /**
     * The int parameters come first, in the same order as the Parcel layout.
     */
    public SiteSurveyDocumentsModel(
        @NonNull final int documentId,
        @NonNull final int projectId,
        @NonNull final String title,
        @NonNull final String url,
        @NonNull final String type,
        @NonNull final String thumbName,
        @NonNull final String videoUrl,
        @NonNull final String mediaIndex)
    {
        this.documentId = documentId;
        this.projectId = projectId;
        this.title = title;
        this.url = url;
        this.type = type;
        this.thumbName = thumbName;
        this.videoUrl = videoUrl;
        this.mediaIndex = mediaIndex;
    }

    /**
     * Defaults are 0 for both ids and an empty string for every text field, so hashCode and the
     * getters see non-null strings for an instance built this way.
     */
    public SiteSurveyDocumentsModel() {
        this(0, 0, "", "", "", "", "", "");
    }

    /**
     * The JSON key id maps onto documentId, and toString also prints it as id.
     */
    @SerializedName("id")
    private final int documentId;

    private final int projectId;

    @SerializedName("title")
    private final String title;

    @SerializedName("url")
    private final String url;

    @SerializedName("type")
    private final String type;

    @SerializedName("thumb_name")
    private final String thumbName;

    @SerializedName("video_url")
    private final String videoUrl;

    private final String mediaIndex;

    public int getDocumentId() {
        return documentId;
    }

    public String getMediaIndex() {
        return mediaIndex;
    }

    public int getProjectId() {
        return projectId;
    }

    @NonNull
    public String getType() {
        return type;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    public static final Creator<SiteSurveyDocumentsModel> CREATOR =
        new Creator<SiteSurveyDocumentsModel>() {
            // Reads documentId and projectId as ints before the six strings. The order must mirror
            // writeToParcel exactly, because a Parcel stores values without names.
            @Override
            public SiteSurveyDocumentsModel createFromParcel(Parcel parcel) {
                return new SiteSurveyDocumentsModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public SiteSurveyDocumentsModel[] newArray(int i) {
                return new SiteSurveyDocumentsModel[i];
            }
        };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SiteSurveyDocumentsModel)) {
            return false;
        }
        SiteSurveyDocumentsModel model = (SiteSurveyDocumentsModel) other;
        // The ints are compared with == and the strings with Objects.equals, which accepts null.
        return documentId == model.documentId
            && projectId == model.projectId
            && Objects.equals(title, model.title)
            && Objects.equals(url, model.url)
            && Objects.equals(type, model.type)
            && Objects.equals(thumbName, model.thumbName)
            && Objects.equals(videoUrl, model.videoUrl)
            && Objects.equals(mediaIndex, model.mediaIndex);
    }

    @Override
    public int hashCode() {
        // Both ints enter the hash directly. Example: documentId 2 and projectId 5 start the fold
        // at 2*31+5 = 67, and each string is then added after one more multiplication by 31.
        return ((((((documentId * 31 + projectId) * 31 + title.hashCode()) * 31 + url.hashCode()) * 31
            + type.hashCode()) * 31 + thumbName.hashCode()) * 31 + videoUrl.hashCode()) * 31
            + mediaIndex.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "SiteSurveyDocumentsModel(id=" + documentId + ", projectId=" + projectId + ", title=" + title
            + ", url=" + url + ", type=" + type + ", thumbName=" + thumbName + ", videoUrl=" + videoUrl
            + ", mediaIndex=" + mediaIndex + ")";
    }

    /**
     * The flags argument is unused, since only ints and strings are written.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(documentId);
        out.writeInt(projectId);
        out.writeString(title);
        out.writeString(url);
        out.writeString(type);
        out.writeString(thumbName);
        out.writeString(videoUrl);
        out.writeString(mediaIndex);
    }
}
