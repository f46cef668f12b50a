/*
 * Carries app-wide settings: about-us text, a list of banner image strings, FAQ and document URLs,
 * upload limits kept as strings, and a marketplace flag. Gson annotations name the JSON key of
 * each field. The Parcelable pair, writeToParcel and Creator.createFromParcel, copies all seven
 * values through a Parcel in one fixed order. Values are read through the short accessors a
 * through f and h, and none can be changed after construction.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BasicSettingsModel implements Parcelable {
    /**
     * Android rebuilds instances through this static CREATOR, which reads back what writeToParcel
     * wrote.
     */
    @NotNull
    public static final Parcelable.Creator<BasicSettingsModel> CREATOR = new Creator();
    @SerializedName("about_us")
    private final String aboutUs;
    @SerializedName("banner_images")
    private final List<String> bannerImages;
    @SerializedName("faq_url")
    private final String faqUrl;
    @SerializedName("important_docs_url")
    private final String importantDocsUrl;
    @SerializedName("upload_image_limit")
    private final String uploadImageLimit;
    @SerializedName("upload_pdf_limit")
    private final String uploadPdfLimit;
    /**
     * The JSON key keeps the is prefix while the field drops it; toString prints it as
     * isShowMarketPlace.
     */
    @SerializedName("isShowMarketPlace")
    private final boolean showMarketPlace;

    public static final class Creator implements Parcelable.Creator<BasicSettingsModel> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public BasicSettingsModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel order: aboutUs, the banner list, faqUrl, importantDocsUrl,
            // uploadImageLimit, uploadPdfLimit, then an int turned back into the flag, where any
            // non-zero value means true.
            return new BasicSettingsModel(parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public BasicSettingsModel[] newArray(int size) {
            return new BasicSettingsModel[size];
        }
    }

    public BasicSettingsModel() {
        this(null, null, null, null, null, null, false, 127, null);
    }

    /**
     * Each reference argument goes through Intrinsics.checkNotNullParameter, which throws when it
     * is null, so every object field is non-null afterwards; the list reference is stored as
     * given.
     */
    public BasicSettingsModel(@NotNull String aboutUs, @NotNull List<String> bannerImages, @NotNull String faqUrl, @NotNull String importantDocsUrl, @NotNull String uploadImageLimit, @NotNull String uploadPdfLimit, boolean showMarketPlace) {
        Intrinsics.checkNotNullParameter(aboutUs, "aboutUs");
        Intrinsics.checkNotNullParameter(bannerImages, "bannerImages");
        Intrinsics.checkNotNullParameter(faqUrl, "faqUrl");
        Intrinsics.checkNotNullParameter(importantDocsUrl, "importantDocsUrl");
        Intrinsics.checkNotNullParameter(uploadImageLimit, "uploadImageLimit");
        Intrinsics.checkNotNullParameter(uploadPdfLimit, "uploadPdfLimit");
        this.aboutUs = aboutUs;
        this.bannerImages = bannerImages;
        this.faqUrl = faqUrl;
        this.importantDocsUrl = importantDocsUrl;
        this.uploadImageLimit = uploadImageLimit;
        this.uploadPdfLimit = uploadPdfLimit;
        this.showMarketPlace = showMarketPlace;
    }

    @NotNull
    public final String a() {
        return this.aboutUs;
    }

    /**
     * Hands out the list this object holds, not a copy of it.
     */
    @NotNull
    public final List<String> b() {
        return this.bannerImages;
    }

    @NotNull
    public final String c() {
        return this.faqUrl;
    }

    @NotNull
    public final String d() {
        return this.importantDocsUrl;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @NotNull
    public final String e() {
        return this.uploadImageLimit;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BasicSettingsModel) {
            BasicSettingsModel basicSettingsModel = (BasicSettingsModel) obj;
            // The list is compared with its own equals, so two lists holding the same strings in
            // the same order match.
            if (Intrinsics.areEqual(this.aboutUs, basicSettingsModel.aboutUs) && Intrinsics.areEqual(this.bannerImages, basicSettingsModel.bannerImages) && Intrinsics.areEqual(this.faqUrl, basicSettingsModel.faqUrl) && Intrinsics.areEqual(this.importantDocsUrl, basicSettingsModel.importantDocsUrl) && Intrinsics.areEqual(this.uploadImageLimit, basicSettingsModel.uploadImageLimit) && Intrinsics.areEqual(this.uploadPdfLimit, basicSettingsModel.uploadPdfLimit) && this.showMarketPlace == basicSettingsModel.showMarketPlace) {
                return true;
            }
            return false;
        }
        return false;
    }

    @NotNull
    public final String f() {
        return this.uploadPdfLimit;
    }

    public final boolean h() {
        return this.showMarketPlace;
    }

    public int hashCode() {
        // Folds the six object fields with the factor 31, then multiplies by 31 once more to leave
        // room for the flag.
        int hashCode = ((((((((((this.aboutUs.hashCode() * 31) + this.bannerImages.hashCode()) * 31) + this.faqUrl.hashCode()) * 31) + this.importantDocsUrl.hashCode()) * 31) + this.uploadImageLimit.hashCode()) * 31) + this.uploadPdfLimit.hashCode()) * 31;
        boolean marketPlace = this.showMarketPlace;
        // Together with the check below, flag ends as 1 when showMarketPlace is true and 0 when
        // false. For the all-default object the empty list hashes to 1 and every empty string to
        // 0, giving 1 * 31^5 = 28629151, plus flag 0.
        int flag = 1;
        if (!marketPlace) {
            flag = marketPlace ? 1 : 0;
        }
        return hashCode + flag;
    }

    @NotNull
    public String toString() {
        return "BasicSettingsModel(aboutUs=" + this.aboutUs + ", bannerImages=" + this.bannerImages + ", faqUrl=" + this.faqUrl + ", importantDocsUrl=" + this.importantDocsUrl + ", uploadImageLimit=" + this.uploadImageLimit + ", uploadPdfLimit=" + this.uploadPdfLimit + ", isShowMarketPlace=" + this.showMarketPlace + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.aboutUs);
        // writeStringList pairs with createStringArrayList in the Creator; the flag goes out last
        // as 1 or 0.
        out.writeStringList(this.bannerImages);
        out.writeString(this.faqUrl);
        out.writeString(this.importantDocsUrl);
        out.writeString(this.uploadImageLimit);
        out.writeString(this.uploadPdfLimit);
        out.writeInt(this.showMarketPlace ? 1 : 0);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public BasicSettingsModel(String aboutUs, List bannerImages, String faqUrl, String importantDocsUrl, String uploadImageLimit, String uploadPdfLimit, boolean showMarketPlace, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16, 32 and 64 select the seven arguments in order, so mask 127 from the
        // no-argument constructor replaces all of them: empty strings, false, and the list that
        // CollectionsKt.emptyList() returns for bannerImages.
        this((mask & 1) != 0 ? "" : aboutUs, (mask & 2) != 0 ? CollectionsKt.emptyList() : bannerImages, (mask & 4) != 0 ? "" : faqUrl, (mask & 8) != 0 ? "" : importantDocsUrl, (mask & 16) != 0 ? "" : uploadImageLimit, (mask & 32) != 0 ? "" : uploadPdfLimit, (mask & 64) != 0 ? false : showMarketPlace);
    }
}
