/*
 * Holds ten integer values, each bound to a JSON key such as Profile or Offer through Gson, and
 * passes them between Android components as a Parcelable. writeToParcel writes the ten ints in
 * constructor order, and the creator hands ten consecutive reads straight to that constructor.
 * Both therefore depend on one parameter sequence, which differs from the field declaration order.
 * Equality, hashing and toString cover all ten values.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Sidebar implements Parcelable {
    /**
     * Factory that Android uses to rebuild instances from a Parcel; it is assigned once, in the
     * static block.
     */
    public static final android.os.Parcelable.Creator<Sidebar> CREATOR;

    @SerializedName("Call_Support")
    private final int callSupport;

    @SerializedName("Company_Profile")
    private final int companyProfile;

    @SerializedName("Customer_leads")
    private final int customerLeads;

    @SerializedName("Financial_Incentives")
    private final int financialIncentives;

    @SerializedName("My_Projects")
    private final int myProjects;

    @SerializedName("My_saved_survey")
    private final int mySavedSurvey;

    @SerializedName("Offer")
    private final int offer;

    @SerializedName("Profile")
    private final int profile;

    @SerializedName("Site_survey")
    private final int siteSurvey;

    @SerializedName("Subscription")
    private final int subscription;

    static {
        final class SidebarCreator implements Parcelable.Creator<Sidebar> {
            @Override
            public final Sidebar createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Left-to-right argument evaluation makes the ten reads land in constructor order,
                // from profile first to callSupport last.
                return new Sidebar(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            @Override
            public final Sidebar[] newArray(int size) {
                return new Sidebar[size];
            }
        }
        CREATOR = new SidebarCreator();
    }

    public Sidebar() {
        // Mask 1023 has the ten low bits set, so every value becomes 0, the same as the zero
        // arguments already passed.
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1023, null);
    }

    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sidebar)) {
            return false;
        }
        Sidebar sidebarModel = (Sidebar) other;
        // Two instances are equal only when all ten ints match.
        return this.profile == sidebarModel.profile && this.companyProfile == sidebarModel.companyProfile && this.myProjects == sidebarModel.myProjects && this.mySavedSurvey == sidebarModel.mySavedSurvey && this.subscription == sidebarModel.subscription && this.siteSurvey == sidebarModel.siteSurvey && this.customerLeads == sidebarModel.customerLeads && this.financialIncentives == sidebarModel.financialIncentives && this.offer == sidebarModel.offer && this.callSupport == sidebarModel.callSupport;
    }

    public final int hashCode() {
        // Each step multiplies the running total by 31 before adding the next value, so position
        // matters. For example, callSupport 1 with all others 0 hashes to 1, while offer 1 with
        // all others 0 hashes to 31.
        return (((((((((((((((((this.profile * 31) + this.companyProfile) * 31) + this.myProjects) * 31) + this.mySavedSurvey) * 31) + this.subscription) * 31) + this.siteSurvey) * 31) + this.customerLeads) * 31) + this.financialIncentives) * 31) + this.offer) * 31) + this.callSupport;
    }

    public final String toString() {
        return "Sidebar(profile=" + this.profile + ", companyProfile=" + this.companyProfile + ", myProjects=" + this.myProjects + ", mySavedSurvey=" + this.mySavedSurvey + ", subscription=" + this.subscription + ", siteSurvey=" + this.siteSurvey + ", customerLeads=" + this.customerLeads + ", financialIncentives=" + this.financialIncentives + ", offer=" + this.offer + ", callSupport=" + this.callSupport + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order must match the constructor parameter order that createFromParcel relies on;
        // a swap here would swap values on the receiving side.
        parcel.writeInt(this.profile);
        parcel.writeInt(this.companyProfile);
        parcel.writeInt(this.myProjects);
        parcel.writeInt(this.mySavedSurvey);
        parcel.writeInt(this.subscription);
        parcel.writeInt(this.siteSurvey);
        parcel.writeInt(this.customerLeads);
        parcel.writeInt(this.financialIncentives);
        parcel.writeInt(this.offer);
        parcel.writeInt(this.callSupport);
    }

    /**
     * Any int is accepted for each value; nothing is validated or range checked.
     */
    public Sidebar(int profile, int companyProfile, int myProjects, int mySavedSurvey, int subscription, int siteSurvey, int customerLeads, int financialIncentives, int offer, int callSupport) {
        this.profile = profile;
        this.companyProfile = companyProfile;
        this.myProjects = myProjects;
        this.mySavedSurvey = mySavedSurvey;
        this.subscription = subscription;
        this.siteSurvey = siteSurvey;
        this.customerLeads = customerLeads;
        this.financialIncentives = financialIncentives;
        this.offer = offer;
        this.callSupport = callSupport;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Sidebar(int profile, int companyProfile, int myProjects, int mySavedSurvey, int subscription, int siteSurvey, int customerLeads, int financialIncentives, int offer, int callSupport, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 512 resets only callSupport to 0, and mask 3 resets profile and
        // companyProfile.
        this((mask & 1) != 0 ? 0 : profile, (mask & 2) != 0 ? 0 : companyProfile, (mask & 4) != 0 ? 0 : myProjects, (mask & 8) != 0 ? 0 : mySavedSurvey, (mask & 16) != 0 ? 0 : subscription, (mask & 32) != 0 ? 0 : siteSurvey, (mask & 64) != 0 ? 0 : customerLeads, (mask & 128) != 0 ? 0 : financialIncentives, (mask & 256) != 0 ? 0 : offer, (mask & 512) != 0 ? 0 : callSupport);
    }
}
