/*
 * Holds one signature entry, made of a name, a designation and a document URL, for Gson and for
 * Android Parcels. The name and designation can be replaced through setters, while the URL is
 * fixed when the entry is built. getPath, getTitle and getId read the same three fields as
 * getDocumentUrl, getDesignation and getName, under a second set of names.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@SuppressLint("ParcelCreator")
public final class SignatureModel
    implements Parcelable {

    /**
     * Parameter order is name, designation, documentUrl, which is also the Parcel order.
     */
    public SignatureModel(
        @NonNull final String name,
        @NonNull final String designation,
        @NonNull final String documentUrl)
    {
        this.name = name;
        this.designation = designation;
        this.documentUrl = documentUrl;
    }

    public SignatureModel() {
        this("", "", "");
    }

    /**
     * Not final, because setName can replace it after construction.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("designation")
    private String designation;

    /**
     * Final, because no setter exists for it; getDocumentUrl and getPath both return this value.
     */
    @SerializedName("documentUrl")
    private final String documentUrl;

    @NonNull
    public String getDesignation() {
        return designation;
    }

    @NonNull
    public String getDocumentUrl() {
        return documentUrl;
    }

    @NonNull
    /** The path of the signature image (the other signatures of a quick survey keep it here). */
    public String getPath() {
        return this.documentUrl;
    }

    /** The document title an other signature is uploaded with (doc_title): the designation. */
    public String getTitle() {
        return this.designation;
    }

    /** The signer's name an other signature is uploaded with (other_name). */
    public String getId() {
        return this.name;
    }

    public String getName() {
        return name;
    }

    public void setDesignation(@NonNull String designation) {
        this.designation = designation;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public static final Creator<SignatureModel> CREATOR =
        new Creator<SignatureModel>() {
        // Reads name, designation and documentUrl in the order writeToParcel writes them and the
        // constructor takes them.
        @Override public SignatureModel createFromParcel(Parcel parcel) {
            return new SignatureModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString());
        }

        @Override public SignatureModel[] newArray(int i) {
            return new SignatureModel[i];
        }
    };

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Compares the current name and designation, so the result can change after setName or
     * setDesignation.
     */
    @Override public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignatureModel)) {
            return false;
        }
        SignatureModel model = (SignatureModel) other;
        return Objects.equals(name, model.name)
            && Objects.equals(designation, model.designation)
            && Objects.equals(documentUrl, model.documentUrl);
    }

    /**
     * Uses the current name and designation. An instance already stored in a hash-based collection
     * gets a different hash after setName or setDesignation and may no longer be found there.
     */
    @Override public int hashCode() {
        return (name.hashCode() * 31 + designation.hashCode()) * 31 + documentUrl.hashCode();
    }

    @NonNull @Override public String toString() {
        return "SignatureModel(name=" + name + ", designation=" + designation + ", documentUrl=" + documentUrl + ")";
    }

    @Override public void writeToParcel(Parcel out, int i) {
        out.writeString(name);
        out.writeString(designation);
        out.writeString(documentUrl);
    }
}
