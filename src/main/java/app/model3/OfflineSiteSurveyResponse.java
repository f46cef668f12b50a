/*
 * Holds an offline site-survey reply: three strings (token, type and sync flag) and a nested
 * SiteSurveyResult, filled by Gson from the mapped keys and carried as a Parcelable. All four
 * fields are final and non-null. The four-argument constructor rejects null, and the mask
 * constructor puts in empty strings or a new SiteSurveyResult. writeToParcel writes the three
 * strings and then has the nested result write itself. CREATOR reads in the same sequence and
 * hands the rest of the parcel to SiteSurveyResult.CREATOR.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class OfflineSiteSurveyResponse implements Parcelable {
    @com.google.gson.annotations.SerializedName("token")
    private final String token;
    @com.google.gson.annotations.SerializedName("type")
    private final String type;
    @com.google.gson.annotations.SerializedName("is_sync")
    private final String isSync;
    @com.google.gson.annotations.SerializedName("result")
    private final SiteSurveyResult result;

    /**
     * The three readString calls must stay in the order token, type, isSync, with the nested
     * result last, because that is where writeToParcel puts each value.
     */
    public static final Parcelable.Creator<OfflineSiteSurveyResponse> CREATOR = new Parcelable.Creator<OfflineSiteSurveyResponse>() {
        @Override
        public final OfflineSiteSurveyResponse createFromParcel(Parcel in) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(in, "parcel");
            return new OfflineSiteSurveyResponse(in.readString(), in.readString(), in.readString(), SiteSurveyResult.CREATOR.createFromParcel(in));
        }

        @Override
        public final OfflineSiteSurveyResponse[] newArray(int size) {
            return new OfflineSiteSurveyResponse[size];
        }
    };

    /**
     * Mask 15 has all four bits set, so every field takes its default: three empty strings and a
     * newly built SiteSurveyResult.
     */
    public OfflineSiteSurveyResponse() {
        this(null, null, null, null, 15, null);
    }

    public OfflineSiteSurveyResponse(String token, String type, String isSync, SiteSurveyResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSync, "isSync");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");

        this.token = token;
        this.type = type;
        this.isSync = isSync;
        this.result = result;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public OfflineSiteSurveyResponse(String token, String type, String isSync, SiteSurveyResult siteSurveyResult, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, mask 8 keeps the given strings and only replaces the result with a new
        // SiteSurveyResult. Mask 3 replaces token and type but keeps isSync and the result.
        this(
                ((mask & 1) != 0 ? "" : token), ((mask & 2) != 0 ? "" : type), ((mask & 4) != 0 ? "" : isSync), ((mask & 8) != 0 ? new SiteSurveyResult() : siteSurveyResult));

    }

    public final SiteSurveyResult getResult() {
        return this.result;
    }

    public final String getIsSync() {
        return this.isSync;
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
        if (!(other instanceof OfflineSiteSurveyResponse)) {
            return false;
        }

        OfflineSiteSurveyResponse offlineSiteSurveyResponse = (OfflineSiteSurveyResponse) other;

        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, offlineSiteSurveyResponse.token)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, offlineSiteSurveyResponse.type)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.isSync, offlineSiteSurveyResponse.isSync)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.result, offlineSiteSurveyResponse.result)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each addition:
        // ((token*31 + type)*31 + isSync)*31 + result, where each name stands for that field's
        // hash.
        int result = this.token.hashCode();
        result = result * 31;
        result = result + this.type.hashCode();
        result = result * 31;
        result = result + this.isSync.hashCode();
        return result * 31 + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "OfflineSiteSurveyResponse(token=" + this.token + ", type=" + this.type + ", isSync=" + this.isSync + ", result=" + this.result + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(this.token);
        out.writeString(this.type);
        out.writeString(this.isSync);
        // The nested result writes after the strings and gets the same flags argument.
        this.result.writeToParcel(out, i);
    }
}
