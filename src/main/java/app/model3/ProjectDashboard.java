/*
 * Stores 24 integer counters or flags for dashboard entries, each filled from JSON under the exact
 * key shown on its field, and passes them through a Parcel. All fields are final, so values come
 * only from the constructors or from Gson. The no-argument constructor uses the mask constructor
 * to set every field to 0. writeToParcel writes the 24 ints in declaration order and CREATOR reads
 * them back into the main constructor in the same order, so adding, removing or moving a field
 * means changing the constructor, the mask bits, writeToParcel, createFromParcel, equals, hashCode
 * and toString together.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectDashboard implements Parcelable {
    /**
     * JSON keys are matched with their case, so "Contact_details" and "contact_details" are
     * different keys; a key missing from the JSON leaves the value the constructor set.
     */
    @SerializedName(value = "Contact_details")
    private final int contactDetails;
    @SerializedName(value = "Forward")
    private final int forward;
    @SerializedName(value = "Customer_confirm")
    private final int customerConfirm;
    @SerializedName(value = "Site_survey")
    private final int siteSurvey;
    @SerializedName(value = "Commercial")
    private final int commercial;
    @SerializedName(value = "Terms_and_condition")
    private final int termsAndCondition;
    @SerializedName(value = "Proposal")
    private final int proposal;
    @SerializedName(value = "Work_order")
    private final int workOrder;
    @SerializedName(value = "Execution")
    private final int execution;
    @SerializedName(value = "Commissioning")
    private final int commissioning;
    @SerializedName(value = "Payment_terms")
    private final int paymentTerms;
    @SerializedName(value = "Expenses")
    private final int expenses;
    /**
     * "My_Project" and "My_Projects" are two separate keys, each filling its own field.
     */
    @SerializedName(value = "My_Project")
    private final int myProject;
    @SerializedName(value = "Solar_Calculator")
    private final int solarCalculator;
    @SerializedName(value = "Apply_Online")
    private final int applyOnline;
    @SerializedName(value = "Important_document")
    private final int importantDocument;
    @SerializedName(value = "Financial_Incentives")
    private final int financialIncentives;
    @SerializedName(value = "Find_installer")
    private final int findInstaller;
    @SerializedName(value = "Profile")
    private final int profile;
    @SerializedName(value = "My_Projects")
    private final int myProjects;
    @SerializedName(value = "My_saved_survey")
    private final int mySavedSurvey;
    @SerializedName(value = "Subscription")
    private final int subscription;
    @SerializedName(value = "Offer")
    private final int offer;
    @SerializedName(value = "Call_Support")
    private final int callSupport;

    /**
     * Assigned once in the static block at the end of the class.
     */
    public static final Creator<ProjectDashboard> CREATOR;

    public int describeContents() {
        return 0;
    }

    /**
     * 16777215 is 2^24 - 1, so its low 24 bits are all set and each of the 24 arguments is
     * replaced by 0.
     */
    public ProjectDashboard() {
        this(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16777215, (DefaultConstructorMarker)null);
    }

    /**
     * Takes any int for each field without checks; the argument order is the parcel order used by
     * CREATOR.
     */
    public ProjectDashboard(int contactDetails, int forward, int customerConfirm, int siteSurvey, int commercial, int termsAndCondition, int proposal, int workOrder, int execution, int commissioning, int paymentTerms, int expenses, int myProject, int solarCalculator, int applyOnline, int importantDocument, int financialIncentives, int findInstaller, int profile, int myProjects, int mySavedSurvey, int subscription, int offer, int callSupport) {
        this.contactDetails = contactDetails;
        this.forward = forward;
        this.customerConfirm = customerConfirm;
        this.siteSurvey = siteSurvey;
        this.commercial = commercial;
        this.termsAndCondition = termsAndCondition;
        this.proposal = proposal;
        this.workOrder = workOrder;
        this.execution = execution;
        this.commissioning = commissioning;
        this.paymentTerms = paymentTerms;
        this.expenses = expenses;
        this.myProject = myProject;
        this.solarCalculator = solarCalculator;
        this.applyOnline = applyOnline;
        this.importantDocument = importantDocument;
        this.financialIncentives = financialIncentives;
        this.findInstaller = findInstaller;
        this.profile = profile;
        this.myProjects = myProjects;
        this.mySavedSurvey = mySavedSurvey;
        this.subscription = subscription;
        this.offer = offer;
        this.callSupport = callSupport;
    }

    // Each set bit in mask replaces the matching argument with its default value 0.
    public ProjectDashboard(int contactDetails, int forward, int customerConfirm, int siteSurvey, int commercial, int termsAndCondition, int proposal, int workOrder, int execution, int commissioning, int paymentTerms, int expenses, int myProject, int solarCalculator, int applyOnline, int importantDocument, int financialIncentives, int findInstaller, int profile, int myProjects, int mySavedSurvey, int subscription, int offer, int callSupport, int mask, DefaultConstructorMarker marker) {
        // Bit k (value 2^k) belongs to argument k + 1 in order. Example: mask 4097 = 4096 + 1 sets
        // bits 12 and 0, so myProject (13th) and contactDetails (1st) become 0 and the rest keep
        // their arguments.
        this((mask & 1) != 0 ? 0 : contactDetails,
                (mask & 2) != 0 ? 0 : forward,
                (mask & 4) != 0 ? 0 : customerConfirm,
                (mask & 8) != 0 ? 0 : siteSurvey,
                (mask & 16) != 0 ? 0 : commercial,
                (mask & 32) != 0 ? 0 : termsAndCondition,
                (mask & 64) != 0 ? 0 : proposal,
                (mask & 128) != 0 ? 0 : workOrder,
                (mask & 256) != 0 ? 0 : execution,
                (mask & 512) != 0 ? 0 : commissioning,
                (mask & 1024) != 0 ? 0 : paymentTerms,
                (mask & 2048) != 0 ? 0 : expenses,
                (mask & 4096) != 0 ? 0 : myProject,
                (mask & 8192) != 0 ? 0 : solarCalculator,
                (mask & 16384) != 0 ? 0 : applyOnline,
                (mask & 32768) != 0 ? 0 : importantDocument,
                (mask & 65536) != 0 ? 0 : financialIncentives,
                (mask & 131072) != 0 ? 0 : findInstaller,
                (mask & 262144) != 0 ? 0 : profile,
                (mask & 524288) != 0 ? 0 : myProjects,
                (mask & 1048576) != 0 ? 0 : mySavedSurvey,
                (mask & 2097152) != 0 ? 0 : subscription,
                (mask & 4194304) != 0 ? 0 : offer,
                (mask & 8388608) != 0 ? 0 : callSupport);
    }

    /**
     * Folds the fields in declaration order as result * 31 + next; the int arithmetic wraps on
     * overflow. Example: only offer = 1 and callSupport = 2 give 1 * 31 + 2 = 33, since the
     * earlier zero terms add nothing.
     */
    public int hashCode() {
        return ((((((((((((((((((((((this.contactDetails * 31 + this.forward) * 31 + this.customerConfirm) * 31 + this.siteSurvey) * 31 + this.commercial) * 31 + this.termsAndCondition) * 31 + this.proposal) * 31 + this.workOrder) * 31 + this.execution) * 31 + this.commissioning) * 31 + this.paymentTerms) * 31 + this.expenses) * 31 + this.myProject) * 31 + this.solarCalculator) * 31 + this.applyOnline) * 31 + this.importantDocument) * 31 + this.financialIncentives) * 31 + this.findInstaller) * 31 + this.profile) * 31 + this.myProjects) * 31 + this.mySavedSurvey) * 31 + this.subscription) * 31 + this.offer) * 31 + this.callSupport;
    }

    /**
     * Equal only when all 24 fields match; an object of another type, or null, returns false.
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ProjectDashboard) {
                ProjectDashboard that = (ProjectDashboard)other;
                // Checks run in declaration order and the first mismatch returns false; with no
                // mismatch control falls through to true.
                if (this.contactDetails != that.contactDetails) {
                    return false;
                }

                if (this.forward != that.forward) {
                    return false;
                }

                if (this.customerConfirm != that.customerConfirm) {
                    return false;
                }

                if (this.siteSurvey != that.siteSurvey) {
                    return false;
                }

                if (this.commercial != that.commercial) {
                    return false;
                }

                if (this.termsAndCondition != that.termsAndCondition) {
                    return false;
                }

                if (this.proposal != that.proposal) {
                    return false;
                }

                if (this.workOrder != that.workOrder) {
                    return false;
                }

                if (this.execution != that.execution) {
                    return false;
                }

                if (this.commissioning != that.commissioning) {
                    return false;
                }

                if (this.paymentTerms != that.paymentTerms) {
                    return false;
                }

                if (this.expenses != that.expenses) {
                    return false;
                }

                if (this.myProject != that.myProject) {
                    return false;
                }

                if (this.solarCalculator != that.solarCalculator) {
                    return false;
                }

                if (this.applyOnline != that.applyOnline) {
                    return false;
                }

                if (this.importantDocument != that.importantDocument) {
                    return false;
                }

                if (this.financialIncentives != that.financialIncentives) {
                    return false;
                }

                if (this.findInstaller != that.findInstaller) {
                    return false;
                }

                if (this.profile != that.profile) {
                    return false;
                }

                if (this.myProjects != that.myProjects) {
                    return false;
                }

                if (this.mySavedSurvey != that.mySavedSurvey) {
                    return false;
                }

                if (this.subscription != that.subscription) {
                    return false;
                }

                if (this.offer != that.offer) {
                    return false;
                }

                if (this.callSupport != that.callSupport) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @NotNull
    public String toString() {
        // Lists each field under its Java name, not its JSON key.
        return "ProjectDashboard(contactDetails=" + this.contactDetails + ", forward=" + this.forward + ", customerConfirm=" + this.customerConfirm + ", siteSurvey=" + this.siteSurvey + ", commercial=" + this.commercial + ", termsAndCondition=" + this.termsAndCondition + ", proposal=" + this.proposal + ", workOrder=" + this.workOrder + ", execution=" + this.execution + ", commissioning=" + this.commissioning + ", paymentTerms=" + this.paymentTerms + ", expenses=" + this.expenses + ", myProject=" + this.myProject + ", solarCalculator=" + this.solarCalculator + ", applyOnline=" + this.applyOnline + ", importantDocument=" + this.importantDocument + ", financialIncentives=" + this.financialIncentives + ", findInstaller=" + this.findInstaller + ", profile=" + this.profile + ", myProjects=" + this.myProjects + ", mySavedSurvey=" + this.mySavedSurvey + ", subscription=" + this.subscription + ", offer=" + this.offer + ", callSupport=" + this.callSupport + ")";
    }

    /**
     * The write order here is the exact read order in createFromParcel; 24 ints in all.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.contactDetails);
        out.writeInt(this.forward);
        out.writeInt(this.customerConfirm);
        out.writeInt(this.siteSurvey);
        out.writeInt(this.commercial);
        out.writeInt(this.termsAndCondition);
        out.writeInt(this.proposal);
        out.writeInt(this.workOrder);
        out.writeInt(this.execution);
        out.writeInt(this.commissioning);
        out.writeInt(this.paymentTerms);
        out.writeInt(this.expenses);
        out.writeInt(this.myProject);
        out.writeInt(this.solarCalculator);
        out.writeInt(this.applyOnline);
        out.writeInt(this.importantDocument);
        out.writeInt(this.financialIncentives);
        out.writeInt(this.findInstaller);
        out.writeInt(this.profile);
        out.writeInt(this.myProjects);
        out.writeInt(this.mySavedSurvey);
        out.writeInt(this.subscription);
        out.writeInt(this.offer);
        out.writeInt(this.callSupport);
    }

    static {
        // Builds the instance factory the Android runtime uses to turn parcel data back into
        // objects.
        CREATOR = new Creator<ProjectDashboard>() {
            @NotNull
            public ProjectDashboard createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments from left to right, so the nth readInt lands in the nth
                // constructor parameter, matching the nth writeInt.
                return new ProjectDashboard(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            @NotNull
            public ProjectDashboard[] newArray(int size) {
                // Returns an array of the requested size with every slot null.
                return new ProjectDashboard[size];
            }
        };
    }
}
