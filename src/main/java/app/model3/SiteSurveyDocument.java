/*
 * Holds a record of an int id and six strings: title, URL, type, thumbnail name, video URL and
 * name. Gson reads it from JSON, and Android components pass it between each other as a
 * Parcelable. The Parcel layout is the id followed by the six strings in constructor-argument
 * order, and CREATOR reads them in that same order. All fields are final, and equals and hashCode
 * cover all seven.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class SiteSurveyDocument implements Parcelable {
    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("thumb_name")
    private final String thumbName;
    @SerializedName("title")
    private final String title;
    @SerializedName("type")
    private final String type;
    @SerializedName("url")
    private final String url;
    @SerializedName("video_url")
    private final String videoUrl;

    public static final Creator<SiteSurveyDocument> CREATOR = new Creator<SiteSurveyDocument>() {
        public SiteSurveyDocument createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Arguments are evaluated left to right, so the reads follow id, title, url, type,
            // thumbName, videoUrl and name. This is constructor order, not field declaration
            // order, and it must match writeToParcel, because six same-typed strings would swap
            // with no error.
            return new SiteSurveyDocument(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        public SiteSurveyDocument[] newArray(int size) {
            return new SiteSurveyDocument[size];
        }
    };


    public SiteSurveyDocument() {
        // Mask 127 sets all seven bits, so id becomes 0 and every string becomes empty, which
        // satisfies the main constructor's null checks.
        this(0,null,null,null,null,null,null,127,null);
    }

    // Throws if any of the six strings is null. writeToParcel writes only non-null strings, so a
    // Parcel round trip passes these checks.
    public SiteSurveyDocument(int id, String title, String url, String type, String thumbName, String videoUrl, String name) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(thumbName, "thumbName");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(name, "name");
      this.id = id;
      this.title = title;
      this.url = url;
      this.type = type;
      this.thumbName = thumbName;
      this.videoUrl = videoUrl;
      this.name = name;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public SiteSurveyDocument(int id, String title, String url, String type, String thumbName, String videoUrl, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : url,
                (mask & 8) != 0 ? "" : type,
                (mask & 16) != 0 ? "" : thumbName,
                (mask & 32) != 0 ? "" : videoUrl,
                (mask & 64) != 0 ? "" : name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof SiteSurveyDocument)) {
                return false;
            } else {
                SiteSurveyDocument document = (SiteSurveyDocument)other;
                if(!(this.id == document.id)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.title, document.title)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.url, document.url)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.type, document.type)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.thumbName, document.thumbName)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.videoUrl, document.videoUrl)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.name, document.name)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public int hashCode() {
        int result = this.id;
        // Starts from id and folds the six strings with multiplier 31 in equals order, and int
        // overflow wraps.
        return (((((result * 31 + this.title.hashCode()) * 31 + this.url.hashCode()) * 31 + this.type.hashCode()) * 31 + this.thumbName.hashCode()) * 31 + this.videoUrl.hashCode()) * 31 + this.name.hashCode();

    }

    public String toString() {
        return "SiteSurveyDocuments(id=" + this.id + ", title=" + this.title + ", url=" + this.url + ", type=" + this.type + ", thumbName=" + this.thumbName + ", videoUrl=" + this.videoUrl + ", name=" + this.name + ")";

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Keep this write order in step with CREATOR's read order.
        out.writeInt(id);
        out.writeString(title);
        out.writeString(url);
        out.writeString(type);
        out.writeString(thumbName);
        out.writeString(videoUrl);
        out.writeString(name);
    }
}
