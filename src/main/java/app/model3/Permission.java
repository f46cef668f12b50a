/*
 * Holds four ModulePermission values, one per module, and moves them across screens by writing
 * each into the parcel in a fixed order. Gson fills the fields by key. The class has no
 * no-argument constructor, so a key missing from the JSON leaves its field null rather than
 * defaulted. The masked constructor supplies defaults for the selected modules and then delegates
 * to the four-argument one.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import app.model2.ModulePermission;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The login's dashboard module rights (JSON "Permission"): add/edit/view for complaints,
 * enquiries, leads and site surveys. The parcel holds the four in constructor order.
 */
public final class Permission implements Parcelable {
    public static final Parcelable.Creator<Permission> CREATOR = new Parcelable.Creator<Permission>() {
        @Override
        public Permission createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the four reads come back as complaint,
            // enquiry, leads and siteSurvey, matching the write order in writeToParcel.
            return new Permission(ModulePermission.CREATOR.createFromParcel(parcel), ModulePermission.CREATOR.createFromParcel(parcel),
                    ModulePermission.CREATOR.createFromParcel(parcel), ModulePermission.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Permission[] newArray(int size) {
            return new Permission[size];
        }
    };

    /**
     * Final fields: set once by a constructor or by Gson reflection, and never replaced
     * afterwards.
     */
    @SerializedName("complaint")
    private final ModulePermission complaint;
    @SerializedName("enquiry")
    private final ModulePermission enquiry;
    @SerializedName("leads")
    private final ModulePermission leads;
    @SerializedName("site_survey")
    private final ModulePermission siteSurvey;

    public Permission(ModulePermission complaint, ModulePermission enquiry, ModulePermission leads, ModulePermission siteSurvey) {
        this.complaint = complaint;
        this.enquiry = enquiry;
        this.leads = leads;
        this.siteSurvey = siteSurvey;
    }

    // Each set bit of mask (1, 2, 4, 8 in parameter order) gives that module no rights.
    public Permission(ModulePermission complaint, ModulePermission enquiry, ModulePermission leads, ModulePermission siteSurvey,
                      int mask, DefaultConstructorMarker marker) {
        // With mask 6 (bits 2 and 4), enquiry and leads become new ModulePermission objects, while
        // complaint and siteSurvey keep the passed values.
        this((mask & 1) != 0 ? new ModulePermission() : complaint, (mask & 2) != 0 ? new ModulePermission() : enquiry,
                (mask & 4) != 0 ? new ModulePermission() : leads, (mask & 8) != 0 ? new ModulePermission() : siteSurvey);
    }

    public final ModulePermission getComplaint() {
        return complaint;
    }

    public final ModulePermission getEnquiry() {
        return enquiry;
    }

    public final ModulePermission getLeads() {
        return leads;
    }

    public final ModulePermission getSiteSurvey() {
        return siteSurvey;
    }

    @Override
    public boolean equals(Object other) {
        // A null or an object of another type is unequal. Otherwise equality rests on
        // ModulePermission's own equals for each of the four fields.
        if (!(other instanceof Permission)) {
            return false;
        }
        Permission that = (Permission) other;
        return Objects.equals(complaint, that.complaint) && Objects.equals(enquiry, that.enquiry)
                && Objects.equals(leads, that.leads) && Objects.equals(siteSurvey, that.siteSurvey);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike.
        return Objects.hash(complaint, enquiry, leads, siteSurvey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each field is dereferenced, so all four must be non-null before parcelling. The order
        // here must match the reads in CREATOR.
        complaint.writeToParcel(out, flags);
        enquiry.writeToParcel(out, flags);
        leads.writeToParcel(out, flags);
        siteSurvey.writeToParcel(out, flags);
    }
}
