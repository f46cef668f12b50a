/*
 * Holds a response read from JSON: a nested Doc, a name, an int eligibility value, an email, a
 * mobile, a city and a link. It passes this response through Android Parcels. writeToParcel lets
 * Doc write its own part first and then appends the remaining fields. CREATOR reads through
 * Doc.CREATOR before reading the rest in the same order. equals, hashCode and toString cover all
 * seven fields.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressLint("ParcelCreator")
public final class GetSolarLoanResponseModel
    implements Parcelable {

    public GetSolarLoanResponseModel(
        @NonNull final Doc document,
        @NonNull final String name,
        @NonNull final int isEligible,
        @NonNull final String email,
        @NonNull final String mobile,
        @NonNull final String city,
        @NonNull final String link) {
        this.document = document;
        this.name = name;
        this.isEligible = isEligible;
        this.email = email;
        this.mobile = mobile;
        this.city = city;
        this.link = link;
    }

    /**
     * Defaults are an empty Doc, empty strings and 0 for isEligible.
     */
    public GetSolarLoanResponseModel() {
        this(new Doc(), "", 0, "", "", "", "");
    }

    @SerializedName("doc")
    @NonNull private final Doc document;

    @SerializedName("name")
    @NonNull private final String name;

    /**
     * Kept as an int rather than a boolean. It is written with writeInt, compared with == in
     * equals and added to the hash as its raw value.
     */
    @SerializedName("is_eligible")
    @NonNull private final int isEligible;

    @SerializedName("email")
    @NonNull private final String email;

    @SerializedName("mobile")
    @NonNull private final String mobile;

    @SerializedName("city")
    @NonNull private final String city;

    @SerializedName("link")
    @NonNull private final String link;

    @NonNull
    public String getCity() {
        return city;
    }

    @NonNull public Doc getDocument() {
        return document;
    }

    @NonNull
    public String getEmail() {
        return email;
    }

    @NonNull
    public String getLink() {
        return link;
    }

    @NonNull
    public String getMobile() {
        return mobile;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public int getIsEligible() {
        return isEligible;
    }

    public static final Creator<GetSolarLoanResponseModel> CREATOR =
        new Creator<GetSolarLoanResponseModel>() {
        // Doc consumes its own values first; then name, the int isEligible and four strings follow
        // exactly as writeToParcel wrote them. Reading a string where the int was written would
        // misalign every later field.
        @Override public GetSolarLoanResponseModel createFromParcel(Parcel parcel) {
            return new GetSolarLoanResponseModel(
                Doc.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
        }

        @Override public GetSolarLoanResponseModel[] newArray(int i) {
            return new GetSolarLoanResponseModel[i];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetSolarLoanResponseModel)) {
            return false;
        }
        GetSolarLoanResponseModel model = (GetSolarLoanResponseModel) other;
        return Objects.equals(document, model.document)
            && Objects.equals(name, model.name)
            && isEligible == model.isEligible
            && Objects.equals(email, model.email)
            && Objects.equals(mobile, model.mobile)
            && Objects.equals(city, model.city)
            && Objects.equals(link, model.link);
    }

    /**
     * Combines all seven fields with multiplier 31 in declaration order. isEligible is then
     * multiplied by 31 four more times, so models that differ only by 1 in that value hash 31^4 =
     * 923521 apart.
     */
    @Override public int hashCode() {
        return (((((document.hashCode() * 31 + name.hashCode()) * 31 + isEligible) * 31
            + email.hashCode()) * 31 + mobile.hashCode()) * 31 + city.hashCode()) * 31
            + link.hashCode();
    }

    @NonNull @Override public String toString() {
        return "GetSolarLoanResponseModel(doc=" + document + ", name=" + name + ", isEligible=" + isEligible
            + ", email=" + email + ", mobile=" + mobile + ", city=" + city + ", link=" + link + ")";
    }

    /**
     * Passes flags on to Doc unchanged; the remaining fields do not use them.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        document.writeToParcel(out, flags);
        out.writeString(name);
        out.writeInt(isEligible);
        out.writeString(email);
        out.writeString(mobile);
        out.writeString(city);
        out.writeString(link);
    }
}
