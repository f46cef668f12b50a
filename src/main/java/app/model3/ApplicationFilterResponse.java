/*
 * Holds the option lists and dropdown flags that a filter endpoint returns; Gson reads them from
 * JSON through the @SerializedName keys, and Android components pass them to each other as a
 * Parcelable. The main constructor sets six ArrayLists of FilterOption and five int flags once,
 * and only branchList can be swapped later through its setter. The mask constructor fills chosen
 * slots with empty lists or 0, and the no-argument constructor uses it to start every slot at
 * those defaults. writeToParcel and CREATOR.createFromParcel share one fixed field order, so any
 * new field must go at the same position in both.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response model for my application filter API
 */
public final class ApplicationFilterResponse implements Parcelable {
    
    private ArrayList<FilterOption> branchList;
    
    @SerializedName("application_status")
    private ArrayList<FilterOption> applicationStatus;
    
    @SerializedName("scheme_list")
    private final ArrayList<FilterOption> schemeList;
    
    @SerializedName("coworkerlist")
    private final ArrayList<FilterOption> coworkers;
    
    @SerializedName("projectType")
    private final ArrayList<FilterOption> projectType;
    
    @SerializedName("customertype")
    private final ArrayList<FilterOption> customerType;
    
    /**
     * The five flags are kept as raw ints. This class only stores, compares and parcels them and
     * gives no meaning to any value.
     */
    @SerializedName("show_branch_dropdown")
    private final int showBranchDropdown;
    
    @SerializedName("show_coworker_dropdown")
    private final int showCoworkerDropdown;
    
    @SerializedName("show_scheme_dropdown")
    private final int showSchemeDropdown;
    
    @SerializedName("show_customertype_dropdown")
    private final int showCustomertypeDropdown;
    
    /**
     * Gson fills this field only from the JSON key written exactly as in the annotation, so
     * editing that string changes which response value lands here.
     */
    @SerializedName("show_projectTtype_dropdown")
    private final int showProjectTypeDropdown;
    
    public ApplicationFilterResponse() {
        // Mask 2047 has bits 1 through 1024 all set (2^11 - 1), so every null and 0 argument is
        // replaced: each list becomes a new empty ArrayList and each flag becomes 0. When Gson
        // uses this no-argument constructor, keys missing from the JSON keep those defaults.
        this(null, null, null, null, null, null, 0, 0, 0, 0, 0, 2047, null);
    }
    
    /**
     * Stores each argument as given, with no copy and no null check. The caller's lists are
     * therefore shared with this object, and later edits to them show through here.
     */
    public ApplicationFilterResponse(
            ArrayList<FilterOption> branchList,
            ArrayList<FilterOption> applicationStatus,
            ArrayList<FilterOption> schemeList,
            ArrayList<FilterOption> coworkers,
            ArrayList<FilterOption> projectType,
            ArrayList<FilterOption> customerType,
            int showBranchDropdown,
            int showCoworkerDropdown,
            int showSchemeDropdown,
            int showCustomertypeDropdown,
            int showProjectTypeDropdown) {
        
        this.branchList = branchList;
        this.applicationStatus = applicationStatus;
        this.schemeList = schemeList;
        this.coworkers = coworkers;
        this.projectType = projectType;
        this.customerType = customerType;
        this.showBranchDropdown = showBranchDropdown;
        this.showCoworkerDropdown = showCoworkerDropdown;
        this.showSchemeDropdown = showSchemeDropdown;
        this.showCustomertypeDropdown = showCustomertypeDropdown;
        this.showProjectTypeDropdown = showProjectTypeDropdown;
    }
    
    /**
     * Synthetic defaults constructor: each set bit of mask replaces the matching argument with its
     * default. Bits 1 to 32 pick the six lists in declaration order and give each a new empty
     * ArrayList. Bits 64 to 1024 pick the five flags and give each 0. For example, mask = 2047 sets
     * all eleven bits, so every passed value is ignored.
     */
    public ApplicationFilterResponse(
            ArrayList branchList,
            ArrayList applicationStatus,
            ArrayList schemeList,
            ArrayList coworkers,
            ArrayList projectType,
            ArrayList customerType,
            int showBranchDropdown,
            int showCoworkerDropdown,
            int showSchemeDropdown,
            int showCustomertypeDropdown,
            int showProjectTypeDropdown,
            int mask,
            DefaultConstructorMarker marker) {
        
        // Each defaulted slot gets its own new ArrayList, so two defaulted lists never share one
        // instance.
        this(
            (mask & 1) != 0 ? new ArrayList() : branchList,
            (mask & 2) != 0 ? new ArrayList() : applicationStatus,
            (mask & 4) != 0 ? new ArrayList() : schemeList,
            (mask & 8) != 0 ? new ArrayList() : coworkers,
            (mask & 16) != 0 ? new ArrayList() : projectType,
            (mask & 32) != 0 ? new ArrayList() : customerType,
            (mask & 64) != 0 ? 0 : showBranchDropdown,
            (mask & 128) != 0 ? 0 : showCoworkerDropdown,
            (mask & 256) != 0 ? 0 : showSchemeDropdown,
            (mask & 512) != 0 ? 0 : showCustomertypeDropdown,
            (mask & 1024) != 0 ? 0 : showProjectTypeDropdown);
    }

    /**
     * Returns the stored list itself, not a copy. Edits made by the caller change this object's
     * state, its hashCode and what it writes to a parcel.
     */
    public final ArrayList<FilterOption> getApplicationStatus() {
        return this.applicationStatus;
    }

    public final ArrayList<FilterOption> getBranchList() {
        return this.branchList;
    }

    public final ArrayList<FilterOption> getCoworkers() {
        return this.coworkers;
    }

    public final ArrayList<FilterOption> getCustomerType() {
        return this.customerType;
    }

    public final ArrayList<FilterOption> getProjectType() {
        return this.projectType;
    }

    public final ArrayList<FilterOption> getSchemeList() {
        return this.schemeList;
    }

    public final int getShowBranchDropdown() {
        return this.showBranchDropdown;
    }

    public final int getShowCoworkerDropdown() {
        return this.showCoworkerDropdown;
    }

    public final int getShowCustomertypeDropdown() {
        return this.showCustomertypeDropdown;
    }

    public final int getShowProjectTypeDropdown() {
        return this.showProjectTypeDropdown;
    }

    public final int getShowSchemeDropdown() {
        return this.showSchemeDropdown;
    }

    /**
     * Replaces only the reference. writeToParcel and hashCode call methods on this list, so
     * passing null here makes those calls throw NullPointerException.
     */
    public final void setBranchList(ArrayList<FilterOption> arrayList) {
        this.branchList = arrayList;
    }

    /**
     * The text begins with the prefix MyApplicationFilterResponse( and then lists the fields in
     * declaration order. Each list prints through ArrayList.toString, which shows every
     * FilterOption by its own toString inside square brackets.
     */
    public String toString() {
        StringBuilder p = new StringBuilder("MyApplicationFilterResponse(branchList=");
        p.append(this.branchList);
        p.append(", applicationStatus=");
        p.append(this.applicationStatus);
        p.append(", schemeList=");
        p.append(this.schemeList);
        p.append(", coworkers=");
        p.append(this.coworkers);
        p.append(", projectType=");
        p.append(this.projectType);
        p.append(", customerType=");
        p.append(this.customerType);
        p.append(", showBranchDropdown=");
        p.append(this.showBranchDropdown);
        p.append(", showCoworkerDropdown=");
        p.append(this.showCoworkerDropdown);
        p.append(", showSchemeDropdown=");
        p.append(this.showSchemeDropdown);
        p.append(", showCustomertypeDropdown=");
        p.append(this.showCustomertypeDropdown);
        p.append(", showProjectTypeDropdown=");
        p.append(this.showProjectTypeDropdown);
        p.append(")");
        return p.toString();
    }

    /**
     * Folds the eleven fields in declaration order with the usual multiply-by-31 step, and int
     * overflow simply wraps. An empty ArrayList hashes to 1, so two empty leading lists give 1 *
     * 31 + 1 = 32 after the first step. Each list is dereferenced, so every list must be non-null
     * when this runs.
     */
    public int hashCode() {
        return (((((((((this.branchList.hashCode() * 31 + this.applicationStatus.hashCode()) * 31
                + this.schemeList.hashCode()) * 31 + this.coworkers.hashCode()) * 31
                + this.projectType.hashCode()) * 31 + this.customerType.hashCode()) * 31
                + this.showBranchDropdown) * 31 + this.showCoworkerDropdown) * 31
                + this.showSchemeDropdown) * 31 + this.showCustomertypeDropdown) * 31
                + this.showProjectTypeDropdown;
    }

    public boolean equals(Object other) {
        // The same reference returns true at once without comparing any field.
        if (this != other) {
            if (other instanceof ApplicationFilterResponse) {
                ApplicationFilterResponse myApplicationFilterResponse = (ApplicationFilterResponse) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Two
                // lists therefore match when they hold equal FilterOption elements in the same
                // order, whatever their identity.
                if (!(Intrinsics.areEqual(this.branchList, myApplicationFilterResponse.branchList) && 
                      Intrinsics.areEqual(this.applicationStatus, myApplicationFilterResponse.applicationStatus) && 
                      Intrinsics.areEqual(this.schemeList, myApplicationFilterResponse.schemeList) && 
                      Intrinsics.areEqual(this.coworkers, myApplicationFilterResponse.coworkers) && 
                      Intrinsics.areEqual(this.projectType, myApplicationFilterResponse.projectType) && 
                      Intrinsics.areEqual(this.customerType, myApplicationFilterResponse.customerType))) {
                        return false;
                    }
                    
                // The flags are compared by value only after all six lists matched, and a
                // difference in any one flag makes the objects unequal.
                if (!(this.showBranchDropdown == myApplicationFilterResponse.showBranchDropdown &&
                      this.showCoworkerDropdown == myApplicationFilterResponse.showCoworkerDropdown &&
                      this.showSchemeDropdown == myApplicationFilterResponse.showSchemeDropdown &&
                      this.showCustomertypeDropdown == myApplicationFilterResponse.showCustomertypeDropdown &&
                      this.showProjectTypeDropdown == myApplicationFilterResponse.showProjectTypeDropdown)) {
                    return false;
                }
                return true;
            }
            // Any other type, and also null, fails the instanceof check and is unequal.
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors, and nothing written here adds
        // one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write branchList
        ArrayList<FilterOption> branchList = this.branchList;
        // Each list is written as an int count followed by every element written by
        // FilterOption.writeToParcel, with no null marker. Every list and every element must
        // therefore be non-null. For example, a branchList of two options writes 2 followed by the
        // two option records.
        out.writeInt(branchList.size());
        Iterator<FilterOption> it = branchList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        
        // Write applicationStatus
        ArrayList<FilterOption> applicationStatus = this.applicationStatus;
        out.writeInt(applicationStatus.size());
        Iterator<FilterOption> it2 = applicationStatus.iterator();
        while (it2.hasNext()) {
            it2.next().writeToParcel(out, flags);
        }
        
        // Write schemeList
        ArrayList<FilterOption> schemeList = this.schemeList;
        out.writeInt(schemeList.size());
        Iterator<FilterOption> it3 = schemeList.iterator();
        while (it3.hasNext()) {
            it3.next().writeToParcel(out, flags);
        }
        
        // Write coworkers
        ArrayList<FilterOption> coworkers = this.coworkers;
        out.writeInt(coworkers.size());
        Iterator<FilterOption> it4 = coworkers.iterator();
        while (it4.hasNext()) {
            it4.next().writeToParcel(out, flags);
        }
        
        // Write projectType
        ArrayList<FilterOption> projectType = this.projectType;
        out.writeInt(projectType.size());
        Iterator<FilterOption> it5 = projectType.iterator();
        while (it5.hasNext()) {
            it5.next().writeToParcel(out, flags);
        }
        
        // Write customerType
        ArrayList<FilterOption> customerType = this.customerType;
        out.writeInt(customerType.size());
        Iterator<FilterOption> it6 = customerType.iterator();
        while (it6.hasNext()) {
            it6.next().writeToParcel(out, flags);
        }
        
        // Write dropdown visibility flags
        out.writeInt(this.showBranchDropdown);
        // These five ints follow the six lists in the exact order createFromParcel reads them
        // back. Each is a bare int, so swapping two writes would mix up the flags without raising
        // any error.
        out.writeInt(this.showCoworkerDropdown);
        out.writeInt(this.showSchemeDropdown);
        out.writeInt(this.showCustomertypeDropdown);
        out.writeInt(this.showProjectTypeDropdown);
    }

    /**
     * Rebuilds an instance by reading the parcel in the same order writeToParcel wrote it: six
     * count-prefixed lists, then five ints.
     */
    public static final Parcelable.Creator<ApplicationFilterResponse> CREATOR = 
        new Parcelable.Creator<ApplicationFilterResponse>() {
            @Override
            public ApplicationFilterResponse createFromParcel(Parcel in) {
                // Read branchList
                int branchCount = in.readInt();
                // The count sizes the list up front, and a negative count makes the ArrayList
                // constructor throw IllegalArgumentException. FilterOption.CREATOR must consume
                // exactly what FilterOption.writeToParcel wrote, or every later read in this
                // method is shifted.
                ArrayList<FilterOption> branchList = new ArrayList<>(branchCount);
                // The loop stops when the index reaches the count, so a count of 0 reads nothing
                // and leaves the list empty.
                for (int i = 0; i != branchCount; i++) {
                    branchList.add(FilterOption.CREATOR.createFromParcel(in));
                }
                
                // Read applicationStatus
                int statusCount = in.readInt();
                ArrayList<FilterOption> applicationStatus = new ArrayList<>(statusCount);
                for (int j = 0; j != statusCount; j++) {
                    applicationStatus.add(FilterOption.CREATOR.createFromParcel(in));
                }
                
                // Read schemeList
                int schemeCount = in.readInt();
                ArrayList<FilterOption> schemeList = new ArrayList<>(schemeCount);
                for (int k = 0; k != schemeCount; k++) {
                    schemeList.add(FilterOption.CREATOR.createFromParcel(in));
                }
                
                // Read coworkers
                int coworkerCount = in.readInt();
                ArrayList<FilterOption> coworkers = new ArrayList<>(coworkerCount);
                for (int l = 0; l != coworkerCount; l++) {
                    coworkers.add(FilterOption.CREATOR.createFromParcel(in));
                }
                
                // Read projectType
                int projectTypeCount = in.readInt();
                ArrayList<FilterOption> projectType = new ArrayList<>(projectTypeCount);
                for (int m = 0; m != projectTypeCount; m++) {
                    projectType.add(FilterOption.CREATOR.createFromParcel(in));
                }
                
                // Read customerType
                int customerTypeCount = in.readInt();
                ArrayList<FilterOption> customerType = new ArrayList<>(customerTypeCount);
                for (int n = 0; n != customerTypeCount; n++) {
                    customerType.add(FilterOption.CREATOR.createFromParcel(in));
                }
                
                // Read dropdown visibility flags
                int showBranchDropdown = in.readInt();
                int showCoworkerDropdown = in.readInt();
                int showSchemeDropdown = in.readInt();
                int showCustomertypeDropdown = in.readInt();
                int showProjectTypeDropdown = in.readInt();
                
                // Uses the plain constructor, so the rebuilt lists are new ArrayLists held only by
                // this instance and not shared with the sender's object.
                return new ApplicationFilterResponse(
                    branchList,
                    applicationStatus,
                    schemeList,
                    coworkers,
                    projectType,
                    customerType,
                    showBranchDropdown,
                    showCoworkerDropdown,
                    showSchemeDropdown,
                    showCustomertypeDropdown,
                    showProjectTypeDropdown
                );
            }

            @Override
            public ApplicationFilterResponse[] newArray(int size) {
                // Returns an array of the given length with every slot null, for the Parcelable
                // framework to fill.
                return new ApplicationFilterResponse[size];
            }
        };
}
