/*
 * Describes one installer record made of twelve string fields, bound to JSON keys through Gson and
 * passed between Android components as a Parcelable. writeToParcel writes the strings in
 * constructor order, and the creator passes twelve consecutive reads straight into that
 * constructor. Both therefore rely on the same parameter sequence, which differs from the field
 * declaration order. Every field is non-null after construction, and the mask and no-arg
 * constructors supply empty strings.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class InstallerList2 implements Parcelable {
    // Factory that Android uses to rebuild instances from a Parcel; it is set once, in the static
    // block.
    public static final android.os.Parcelable.Creator<InstallerList2> CREATOR;

    @SerializedName("id")
    private final String id;

    @SerializedName("address")
    private final String address;

    @SerializedName("city")
    private final String city;

    @SerializedName("contact")
    private final String contact;

    @SerializedName("contact1")
    private final String contact1;

    @SerializedName("contact_person")
    private final String contactPerson;

    @SerializedName("customer_id")
    private final String customerId;

    @SerializedName("email")
    private final String email;

    @SerializedName("installer_name")
    private final String installerName;

    @SerializedName("state")
    private final String state;

    @SerializedName("suryagujarat_rate")
    private final String suryagujaratRate;

    @SerializedName("website")
    private final String website;

    static {
        final class InstallerListCreator implements Parcelable.Creator<InstallerList2> {
            @Override
            public final InstallerList2 createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the twelve reads fill the constructor
                // parameters in the order writeToParcel wrote them. A null string read here makes
                // the constructor throw.
                return new InstallerList2(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final InstallerList2[] newArray(int size) {
                return new InstallerList2[size];
            }
        }
        CREATOR = new InstallerListCreator();
    }

    public InstallerList2() {
        // Mask 4095 is 2^12 - 1, so all twelve low bits are set and every field becomes ""; the
        // null arguments are ignored. Gson can create instances through this constructor, which
        // leaves absent keys empty.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallerList2)) {
            return false;
        }
        InstallerList2 installerList2 = (InstallerList2) other;
        // Equality needs all twelve strings to match, compared in constructor order rather than
        // declaration order.
        return Intrinsics.areEqual(this.id, installerList2.id) && Intrinsics.areEqual(this.installerName, installerList2.installerName) && Intrinsics.areEqual(this.contactPerson, installerList2.contactPerson) && Intrinsics.areEqual(this.address, installerList2.address) && Intrinsics.areEqual(this.city, installerList2.city) && Intrinsics.areEqual(this.state, installerList2.state) && Intrinsics.areEqual(this.email, installerList2.email) && Intrinsics.areEqual(this.contact, installerList2.contact) && Intrinsics.areEqual(this.contact1, installerList2.contact1) && Intrinsics.areEqual(this.website, installerList2.website) && Intrinsics.areEqual(this.suryagujaratRate, installerList2.suryagujaratRate) && Intrinsics.areEqual(this.customerId, installerList2.customerId);
    }

    public final String getId() {
        return this.id;
    }

    public final int hashCode() {
        // Begins with id and, for each following field up to customerId, multiplies by 31 and adds
        // that field's hash. The constructor's null checks keep these hashCode calls from failing.
        return this.customerId.hashCode() + ((this.suryagujaratRate.hashCode() + ((this.website.hashCode() + ((this.contact1.hashCode() + ((this.contact.hashCode() + ((this.email.hashCode() + ((this.state.hashCode() + ((this.city.hashCode() + ((this.address.hashCode() + ((this.contactPerson.hashCode() + ((this.installerName.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "InstallerList(id=" + this.id + ", installerName=" + this.installerName + ", contactPerson=" + this.contactPerson + ", address=" + this.address + ", city=" + this.city + ", state=" + this.state + ", email=" + this.email + ", contact=" + this.contact + ", contact1=" + this.contact1 + ", website=" + this.website + ", suryagujaratRate=" + this.suryagujaratRate + ", customerId=" + this.customerId + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order must stay in step with the reads in createFromParcel; swapping two writes
        // would silently swap those fields on the receiving side.
        parcel.writeString(this.id);
        parcel.writeString(this.installerName);
        parcel.writeString(this.contactPerson);
        parcel.writeString(this.address);
        parcel.writeString(this.city);
        parcel.writeString(this.state);
        parcel.writeString(this.email);
        parcel.writeString(this.contact);
        parcel.writeString(this.contact1);
        parcel.writeString(this.website);
        parcel.writeString(this.suryagujaratRate);
        parcel.writeString(this.customerId);
    }

    public InstallerList2(String id, String installerName, String contactPerson, String address, String city, String state, String email, String contact, String contact1, String website, String suryagujaratRate, String customerId) {
        // Each parameter is checked before any assignment, so a null anywhere throws and no partly
        // built object results.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(installerName, "installerName");
        Intrinsics.checkNotNullParameter(contactPerson, "contactPerson");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(contact1, "contact1");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(suryagujaratRate, "suryagujaratRate");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        this.id = id;
        this.installerName = installerName;
        this.contactPerson = contactPerson;
        this.address = address;
        this.city = city;
        this.state = state;
        this.email = email;
        this.contact = contact;
        this.contact1 = contact1;
        this.website = website;
        this.suryagujaratRate = suryagujaratRate;
        this.customerId = customerId;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public InstallerList2(String id, String installerName, String contactPerson, String address, String city, String state, String email, String contact, String contact1, String website, String suryagujaratRate, String customerId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits map to parameters in order: 1 for id, 2 for installerName, and so on up to 2048 for
        // customerId. For instance, mask 3 blanks id and installerName and keeps the rest.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : installerName, (mask & 4) != 0 ? "" : contactPerson, (mask & 8) != 0 ? "" : address, (mask & 16) != 0 ? "" : city, (mask & 32) != 0 ? "" : state, (mask & 64) != 0 ? "" : email, (mask & 128) != 0 ? "" : contact, (mask & 256) != 0 ? "" : contact1, (mask & 512) != 0 ? "" : website, (mask & 1024) != 0 ? "" : suryagujaratRate, (mask & 2048) != 0 ? "" : customerId);
    }
}
