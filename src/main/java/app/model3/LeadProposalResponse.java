/*
 * Holds a proposal payload built from a lead: four lists of FilterOption for module and inverter
 * makes, a ProposalInformation record of project, cost, warranty and term fields, a list of
 * AdditionalItem rows, and a list of discount types. Gson fills the fields from the JSON keys
 * named in the SerializedName annotations, and the Android Parcelable methods move the object
 * between components. writeToParcel writes each list as a count followed by its elements and
 * writes the information record inline, and LeadProposalResponseCreator reads the values back in
 * exactly that order. The constructors reject null, so every field is non-null after construction,
 * and hashCode, equals and writeToParcel dereference fields without null checks.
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
 * Value object for the whole response; equality, hashing and parcelling are all field by field,
 * and the three private Creator classes below supply the CREATOR instances of this class and its
 * two nested types.
 */
public final class LeadProposalResponse implements Parcelable {

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<LeadProposalResponse> CREATOR = new LeadProposalResponseCreator();

    /**
     * Each list field is final, but its contents are not; the getters hand out these same list
     * objects, so any change made through a getter shows up in equals, hashCode and the parcelled
     * form.
     */
    @SerializedName("module_make")
    private final ArrayList<FilterOption> moduleMake;

    @SerializedName("selected_module_make")
    private final ArrayList<FilterOption> selectedModuleMake;

    @SerializedName("inverter_make")
    private final ArrayList<FilterOption> inverterMake;

    @SerializedName("selected_inverter_make")
    private final ArrayList<FilterOption> selectedInverterMake;

    /**
     * Unlike the lists, this record has no element count in the parcel layout; it is written and
     * read inline between the fourth and fifth lists.
     */
    @SerializedName("information")
    private final ProposalInformation information;

    @SerializedName("additional_items")
    private final ArrayList<AdditionalItem> additionalItems;

    @SerializedName("discount_type")
    private final ArrayList<FilterOption> discountTypeArray;

    /**
     * Mask 127 is binary 1111111, which sets all seven bits, so every list starts empty and
     * information gets an all-default record; Gson can use this no-arg constructor, which leaves
     * absent JSON keys at these non-null values rather than null.
     */
    public LeadProposalResponse() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Every argument is checked for null before any assignment, so a failed check leaves no
     * half-built object.
     */
    public LeadProposalResponse(ArrayList<FilterOption> moduleMake, ArrayList<FilterOption> selectedModuleMake, ArrayList<FilterOption> inverterMake, ArrayList<FilterOption> selectedInverterMake, ProposalInformation information, ArrayList<AdditionalItem> additionalItems, ArrayList<FilterOption> discountTypeArray) {
        Intrinsics.checkNotNullParameter(moduleMake, "moduleMake");
        Intrinsics.checkNotNullParameter(selectedModuleMake, "selectedModuleMake");
        Intrinsics.checkNotNullParameter(inverterMake, "inverterMake");
        Intrinsics.checkNotNullParameter(selectedInverterMake, "selectedInverterMake");
        Intrinsics.checkNotNullParameter(information, "information");
        Intrinsics.checkNotNullParameter(additionalItems, "additionalItems");
        Intrinsics.checkNotNullParameter(discountTypeArray, "discountTypeArray");
        this.moduleMake = moduleMake;
        this.selectedModuleMake = selectedModuleMake;
        this.inverterMake = inverterMake;
        this.selectedInverterMake = selectedInverterMake;
        this.information = information;
        this.additionalItems = additionalItems;
        this.discountTypeArray = discountTypeArray;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LeadProposalResponse(ArrayList moduleMake, ArrayList selectedModuleMake, ArrayList inverterMake, ArrayList selectedInverterMake, ProposalInformation information, ArrayList additionalItems, ArrayList discountTypeArray, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (bits 1 and 4) replaces moduleMake and inverterMake with new empty
        // lists and keeps the other five arguments; bit 16 builds a ProposalInformation with mask
        // 524287, i.e. every one of its nineteen fields at its default.
        this((mask & 1) != 0 ? new ArrayList() : moduleMake, (mask & 2) != 0 ? new ArrayList() : selectedModuleMake, (mask & 4) != 0 ? new ArrayList() : inverterMake, (mask & 8) != 0 ? new ArrayList() : selectedInverterMake, (mask & 16) != 0 ? new ProposalInformation(null, null, null, null, null, null, null, 0.0d, null, false, null, 0, null, null, null, null, null, null, null, 524287, null) : information, (mask & 32) != 0 ? new ArrayList() : additionalItems, (mask & 64) != 0 ? new ArrayList() : discountTypeArray);
    }

    public final ArrayList<AdditionalItem> getAdditionalItems() {
        return this.additionalItems;
    }

    public final ArrayList<FilterOption> getDiscountTypeArray() {
        return this.discountTypeArray;
    }

    public final ProposalInformation getInformation() {
        return this.information;
    }

    public final ArrayList<FilterOption> getInverterMake() {
        return this.inverterMake;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final ArrayList<FilterOption> getModuleMake() {
        return this.moduleMake;
    }

    public final ArrayList<FilterOption> getSelectedInverterMake() {
        return this.selectedInverterMake;
    }

    public final ArrayList<FilterOption> getSelectedModuleMake() {
        return this.selectedModuleMake;
    }

    /**
     * Nested lists and the information record print through their own toString methods, so the
     * output can be long when the lists are large.
     */
    public String toString() {
        return "LeadToProposalResponse(moduleMake=" + this.moduleMake + ", selectedModuleMake=" + this.selectedModuleMake + ", inverterMake=" + this.inverterMake + ", selectedInverterMake=" + this.selectedInverterMake + ", information=" + this.information + ", additionalItems=" + this.additionalItems + ", discountTypeArray=" + this.discountTypeArray + ")";
    }

    /**
     * Combines the seven field hashes with the usual multiply-by-31 chain in the same field order
     * as equals, so equal objects get equal hashes; it relies on the non-null invariant set up by
     * the constructors.
     */
    public int hashCode() {
        return (((((((((((this.moduleMake.hashCode() * 31) + this.selectedModuleMake.hashCode()) * 31) + this.inverterMake.hashCode()) * 31) + this.selectedInverterMake.hashCode()) * 31) + this.information.hashCode()) * 31) + this.additionalItems.hashCode()) * 31) + this.discountTypeArray.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeadProposalResponse)) {
            return false;
        }
        LeadProposalResponse leadProposalResponse = (LeadProposalResponse) other;
        // Intrinsics.areEqual falls back to equals, so two lists match only when they hold equal
        // elements in the same order.
        return Intrinsics.areEqual(this.moduleMake, leadProposalResponse.moduleMake) && Intrinsics.areEqual(this.selectedModuleMake, leadProposalResponse.selectedModuleMake) && Intrinsics.areEqual(this.inverterMake, leadProposalResponse.inverterMake) && Intrinsics.areEqual(this.selectedInverterMake, leadProposalResponse.selectedInverterMake) && Intrinsics.areEqual(this.information, leadProposalResponse.information) && Intrinsics.areEqual(this.additionalItems, leadProposalResponse.additionalItems) && Intrinsics.areEqual(this.discountTypeArray, leadProposalResponse.discountTypeArray);
    }

    /**
     * Zero means the flattened form carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Layout in order: for each of moduleMake, selectedModuleMake, inverterMake and
     * selectedInverterMake an int count then the elements; then the information fields; then
     * additionalItems and discountTypeArray the same way. LeadProposalResponseCreator reads these
     * in the same order, so any change here must be mirrored there.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        ArrayList<FilterOption> arrayList = this.moduleMake;
        // The count goes first so the reader knows how many elements to read before the next
        // section starts; an empty list writes just 0.
        out.writeInt(arrayList.size());
        Iterator<FilterOption> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> arrayList2 = this.selectedModuleMake;
        out.writeInt(arrayList2.size());
        Iterator<FilterOption> it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            it2.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> arrayList3 = this.inverterMake;
        out.writeInt(arrayList3.size());
        Iterator<FilterOption> it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            it3.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> arrayList4 = this.selectedInverterMake;
        out.writeInt(arrayList4.size());
        Iterator<FilterOption> it4 = arrayList4.iterator();
        while (it4.hasNext()) {
            it4.next().writeToParcel(out, flags);
        }
        // Delegates to ProposalInformation.writeToParcel, which writes its nineteen values with no
        // length prefix.
        this.information.writeToParcel(out, flags);
        ArrayList<AdditionalItem> arrayList5 = this.additionalItems;
        out.writeInt(arrayList5.size());
        Iterator<AdditionalItem> it5 = arrayList5.iterator();
        while (it5.hasNext()) {
            it5.next().writeToParcel(out, flags);
        }
        ArrayList<FilterOption> arrayList6 = this.discountTypeArray;
        out.writeInt(arrayList6.size());
        Iterator<FilterOption> it6 = arrayList6.iterator();
        while (it6.hasNext()) {
            it6.next().writeToParcel(out, flags);
        }
    }

    /**
     * Rebuilds an AdditionalItem from the three strings its writeToParcel emits.
     */
    private static final class AdditionalItemCreator implements Creator<AdditionalItem> {
        public final AdditionalItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads fill name, rate and discount in
            // the same order writeToParcel wrote them.
            return new AdditionalItem(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final AdditionalItem[] newArray(int size) {
            return new AdditionalItem[size];
        }
    }

    /**
     * Mirrors LeadProposalResponse.writeToParcel: reads a count, then that many elements, for each
     * list in turn, and parses the information record in the middle.
     */
    private static final class LeadProposalResponseCreator implements Creator<LeadProposalResponse> {
        public final LeadProposalResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count also sizes the ArrayList up front; a negative count makes the ArrayList
            // constructor throw IllegalArgumentException.
            int moduleMakeCount = parcel.readInt();
            ArrayList moduleMake = new ArrayList(moduleMakeCount);
            // The loop stops when i reaches the count, so a count of 0 reads no elements and
            // yields an empty list.
            for (int i = 0; i != moduleMakeCount; i++) {
                moduleMake.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int selectedModuleMakeCount = parcel.readInt();
            ArrayList selectedModuleMake = new ArrayList(selectedModuleMakeCount);
            // discountTypeIndex is declared early but used only as the counter for the last list, the discount
            // types. It stays 0 until that loop starts.
            int discountTypeIndex = 0;
            for (int i = 0; i != selectedModuleMakeCount; i++) {
                selectedModuleMake.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int inverterMakeCount = parcel.readInt();
            ArrayList inverterMake = new ArrayList(inverterMakeCount);
            for (int i = 0; i != inverterMakeCount; i++) {
                inverterMake.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int selectedInverterMakeCount = parcel.readInt();
            ArrayList selectedInverterMake = new ArrayList(selectedInverterMakeCount);
            for (int i = 0; i != selectedInverterMakeCount; i++) {
                selectedInverterMake.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            // Read inline at the same point where writeToParcel wrote it, after the four
            // FilterOption lists and before additionalItems.
            ProposalInformation information = ProposalInformation.CREATOR.createFromParcel(parcel);
            int additionalItemsCount = parcel.readInt();
            ArrayList additionalItems = new ArrayList(additionalItemsCount);
            for (int i = 0; i != additionalItemsCount; i++) {
                additionalItems.add(AdditionalItem.CREATOR.createFromParcel(parcel));
            }
            int discountTypeArrayCount = parcel.readInt();
            ArrayList discountTypeArray = new ArrayList(discountTypeArrayCount);
            while (discountTypeIndex != discountTypeArrayCount) {
                discountTypeArray.add(FilterOption.CREATOR.createFromParcel(parcel));
                discountTypeIndex++;
            }
            // Goes through the null-checking constructor, so parcelled data must produce non-null
            // lists and information; the lists built above never are null.
            return new LeadProposalResponse(moduleMake, selectedModuleMake, inverterMake, selectedInverterMake, information, additionalItems, discountTypeArray);
        }

        /**
         * Android calls this to allocate typed arrays; the slots start as null.
         */
        public final LeadProposalResponse[] newArray(int size) {
            return new LeadProposalResponse[size];
        }
    }

    /**
     * Parses the nineteen values ProposalInformation.writeToParcel writes: seven strings, a
     * double, a string, an int flag, a string, an int, then seven strings.
     */
    private static final class ProposalInformationCreator implements Creator<ProposalInformation> {
        public final ProposalInformation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The argument order equals the write order, and left-to-right evaluation keeps the
            // reads in that sequence; sendEmail becomes true for any nonzero int, so a written 1
            // reads back as true.
            return new ProposalInformation(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final ProposalInformation[] newArray(int size) {
            return new ProposalInformation[size];
        }
    }

    /**
     * Flat record of proposal details; all String fields must be non-null, and costAfterSubsidy,
     * sendEmail and grandDiscountType are primitives defaulting to 0.0, false and 0.
     */
    public static final class ProposalInformation implements Parcelable {
        public static final Creator<ProposalInformation> CREATOR = new ProposalInformationCreator();

        @SerializedName("project_name")
        private final String projectName;

        @SerializedName("common_meter")
        private final String commonMeter;

        /**
         * The only field held as a double, while estimatedCost, subsidy and totalEstimatedCost are
         * kept as strings.
         */
        @SerializedName("cost_after_subsidy")
        private final double costAfterSubsidy;

        @SerializedName("dc_capacity")
        private final String dcCapacity;

        @SerializedName("estimated_cost")
        private final String estimatedCost;

        @SerializedName("existing_capacity")
        private final String existingCapacity;

        /**
         * Plain int, compared with == in equals and added directly into hashCode.
         */
        @SerializedName("grand_discount_type")
        private final int grandDiscountType;

        @SerializedName("grand_discount")
        private final String grandDiscount;

        @SerializedName("important_notes")
        private final String importantNotes;

        @SerializedName("inverter_warranty")
        private final String inverterWarranty;

        @SerializedName("lead_enhancement")
        private final String leadEnhancement;

        @SerializedName("manufacturing_defects_warranty")
        private final String manufacturingDefectsWarranty;

        @SerializedName("module_output_warranty")
        private final String moduleOutputWarranty;

        @SerializedName("payment_terms")
        private final String paymentTerms;

        @SerializedName("performance_description")
        private final String performanceDescription;

        @SerializedName("pv_ac_capacity")
        private final String pvAcCapacity;

        /**
         * Parcels have no boolean slot here, so writeToParcel stores this as the int 1 or 0.
         */
        @SerializedName("send_email")
        private final boolean sendEmail;

        @SerializedName("subsidy")
        private final String subsidy;

        @SerializedName("total_estimated_cost")
        private final String totalEstimatedCost;

        public ProposalInformation() {
            // Mask 524287 is 2^19 − 1, setting all nineteen bits, so every string becomes empty,
            // costAfterSubsidy 0.0, sendEmail false and grandDiscountType 0.
            this(null, null, null, null, null, null, null, 0.0d, null, false, null, 0, null, null, null, null, null, null, null, 524287, null);
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProposalInformation)) {
                return false;
            }
            ProposalInformation proposalInformation = (ProposalInformation) other;
            // costAfterSubsidy is compared through boxed Double.equals, which matches
            // Double.hashCode: two NaN values count as equal, while 0.0 and -0.0 do not.
            return Intrinsics.areEqual(this.projectName, proposalInformation.projectName) && Intrinsics.areEqual(this.commonMeter, proposalInformation.commonMeter) && Intrinsics.areEqual(this.dcCapacity, proposalInformation.dcCapacity) && Intrinsics.areEqual(this.leadEnhancement, proposalInformation.leadEnhancement) && Intrinsics.areEqual(this.existingCapacity, proposalInformation.existingCapacity) && Intrinsics.areEqual(this.estimatedCost, proposalInformation.estimatedCost) && Intrinsics.areEqual(this.subsidy, proposalInformation.subsidy) && Intrinsics.areEqual((Object) Double.valueOf(this.costAfterSubsidy), (Object) Double.valueOf(proposalInformation.costAfterSubsidy)) && Intrinsics.areEqual(this.pvAcCapacity, proposalInformation.pvAcCapacity) && this.sendEmail == proposalInformation.sendEmail && Intrinsics.areEqual(this.totalEstimatedCost, proposalInformation.totalEstimatedCost) && this.grandDiscountType == proposalInformation.grandDiscountType && Intrinsics.areEqual(this.grandDiscount, proposalInformation.grandDiscount) && Intrinsics.areEqual(this.moduleOutputWarranty, proposalInformation.moduleOutputWarranty) && Intrinsics.areEqual(this.manufacturingDefectsWarranty, proposalInformation.manufacturingDefectsWarranty) && Intrinsics.areEqual(this.inverterWarranty, proposalInformation.inverterWarranty) && Intrinsics.areEqual(this.performanceDescription, proposalInformation.performanceDescription) && Intrinsics.areEqual(this.paymentTerms, proposalInformation.paymentTerms) && Intrinsics.areEqual(this.importantNotes, proposalInformation.importantNotes);
        }

        public final String getCommonMeter() {
            return this.commonMeter;
        }

        public final double getCostAfterSubsidy() {
            return this.costAfterSubsidy;
        }

        public final String getDcCapacity() {
            return this.dcCapacity;
        }

        public final String getEstimatedCost() {
            return this.estimatedCost;
        }

        public final String getExistingCapacity() {
            return this.existingCapacity;
        }

        public final String getGrandDiscount() {
            return this.grandDiscount;
        }

        public final int getGrandDiscountType() {
            return this.grandDiscountType;
        }

        public final String getImportantNotes() {
            return this.importantNotes;
        }

        public final String getInverterWarranty() {
            return this.inverterWarranty;
        }

        public final String getLeadEnhancement() {
            return this.leadEnhancement;
        }

        public final String getManufacturingDefectsWarranty() {
            return this.manufacturingDefectsWarranty;
        }

        public final String getModuleOutputWarranty() {
            return this.moduleOutputWarranty;
        }

        public final String getPaymentTerms() {
            return this.paymentTerms;
        }

        public final String getPerformanceDescription() {
            return this.performanceDescription;
        }

        public final String getProjectName() {
            return this.projectName;
        }

        public final String getPvAcCapacity() {
            return this.pvAcCapacity;
        }

        public final String getSubsidy() {
            return this.subsidy;
        }

        public final boolean getSendEmail() {
            return this.sendEmail;
        }

        public final String getTotalEstimatedCost() {
            return this.totalEstimatedCost;
        }

        public int hashCode() {
            // Hashes fields in the order equals compares them, through pvAcCapacity, with
            // Double.hashCode for the double; the running value is then continued below after the
            // boolean term.
            int hashCode = ((((((((((((((((this.projectName.hashCode() * 31) + this.commonMeter.hashCode()) * 31) + this.dcCapacity.hashCode()) * 31) + this.leadEnhancement.hashCode()) * 31) + this.existingCapacity.hashCode()) * 31) + this.estimatedCost.hashCode()) * 31) + this.subsidy.hashCode()) * 31) + Double.hashCode(this.costAfterSubsidy)) * 31) + this.pvAcCapacity.hashCode()) * 31;
            // true contributes 1 and false 0 to the hash chain.
            int iHashCode2 = this.sendEmail ? 1 : 0;
            return ((((((((((((((((((hashCode + iHashCode2) * 31) + this.totalEstimatedCost.hashCode()) * 31) + this.grandDiscountType) * 31) + this.grandDiscount.hashCode()) * 31) + this.moduleOutputWarranty.hashCode()) * 31) + this.manufacturingDefectsWarranty.hashCode()) * 31) + this.inverterWarranty.hashCode()) * 31) + this.performanceDescription.hashCode()) * 31) + this.paymentTerms.hashCode()) * 31) + this.importantNotes.hashCode();
        }

        public String toString() {
            return "Information(projectName=" + this.projectName + ", commonMeter=" + this.commonMeter + ", dcCapacity=" + this.dcCapacity + ", leadEnhancement=" + this.leadEnhancement + ", existingCapacity=" + this.existingCapacity + ", estimatedCost=" + this.estimatedCost + ", subsidy=" + this.subsidy + ", costAfterSubsidy=" + this.costAfterSubsidy + ", pvAcCapacity=" + this.pvAcCapacity + ", sendEmail=" + this.sendEmail + ", totalEstimatedCost=" + this.totalEstimatedCost + ", grand_discount_type=" + this.grandDiscountType + ", grand_discount=" + this.grandDiscount + ", module_output_warranty=" + this.moduleOutputWarranty + ", manufacturing_defects_warranty=" + this.manufacturingDefectsWarranty + ", inverter_warranty=" + this.inverterWarranty + ", performance_description=" + this.performanceDescription + ", payment_terms=" + this.paymentTerms + ", important_notes=" + this.importantNotes + ")";
        }

        /**
         * Field order here is the wire format that ProposalInformationCreator depends on; it
         * follows the constructor parameter order, not the order the fields are declared.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.projectName);
            out.writeString(this.commonMeter);
            out.writeString(this.dcCapacity);
            out.writeString(this.leadEnhancement);
            out.writeString(this.existingCapacity);
            out.writeString(this.estimatedCost);
            out.writeString(this.subsidy);
            out.writeDouble(this.costAfterSubsidy);
            out.writeString(this.pvAcCapacity);
            // Encodes the flag as 1 or 0; the creator treats any nonzero value as true.
            out.writeInt(this.sendEmail ? 1 : 0);
            out.writeString(this.totalEstimatedCost);
            out.writeInt(this.grandDiscountType);
            out.writeString(this.grandDiscount);
            out.writeString(this.moduleOutputWarranty);
            out.writeString(this.manufacturingDefectsWarranty);
            out.writeString(this.inverterWarranty);
            out.writeString(this.performanceDescription);
            out.writeString(this.paymentTerms);
            out.writeString(this.importantNotes);
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ProposalInformation(String projectName, String commonMeter, String dcCapacity, String leadEnhancement, String existingCapacity, String estimatedCost, String subsidy, double costAfterSubsidy, String pvAcCapacity, boolean sendEmail, String totalEstimatedCost, int grandDiscountType, String grandDiscount, String moduleOutputWarranty, String manufacturingDefectsWarranty, String inverterWarranty, String performanceDescription, String paymentTerms, String importantNotes, int mask, DefaultConstructorMarker marker) {
            // For example, mask 2176 (128 + 2048) sets costAfterSubsidy to 0.0 and
            // grandDiscountType to 0 while keeping every other argument as passed.
            this((mask & 1) != 0 ? "" : projectName, (mask & 2) != 0 ? "" : commonMeter, (mask & 4) != 0 ? "" : dcCapacity, (mask & 8) != 0 ? "" : leadEnhancement, (mask & 16) != 0 ? "" : existingCapacity, (mask & 32) != 0 ? "" : estimatedCost, (mask & 64) != 0 ? "" : subsidy, (mask & 128) != 0 ? 0.0d : costAfterSubsidy, (mask & 256) != 0 ? "" : pvAcCapacity, (mask & 512) != 0 ? false : sendEmail, (mask & 1024) != 0 ? "" : totalEstimatedCost, (mask & 2048) != 0 ? 0 : grandDiscountType, (mask & 4096) != 0 ? "" : grandDiscount, (mask & 8192) != 0 ? "" : moduleOutputWarranty, (mask & 16384) != 0 ? "" : manufacturingDefectsWarranty, (mask & 32768) != 0 ? "" : inverterWarranty, (mask & 65536) != 0 ? "" : performanceDescription, (mask & 131072) != 0 ? "" : paymentTerms, (mask & 262144) != 0 ? "" : importantNotes);
        }

        public ProposalInformation(String projectName, String commonMeter, String dcCapacity, String leadEnhancement, String existingCapacity, String estimatedCost, String subsidy, double costAfterSubsidy, String pvAcCapacity, boolean sendEmail, String totalEstimatedCost, int grandDiscountType, String grandDiscount, String moduleOutputWarranty, String manufacturingDefectsWarranty, String inverterWarranty, String performanceDescription, String paymentTerms, String importantNotes) {
            // Only the sixteen String parameters are checked; the double, boolean and int
            // parameters cannot be null.
            Intrinsics.checkNotNullParameter(projectName, "projectName");
            Intrinsics.checkNotNullParameter(commonMeter, "commonMeter");
            Intrinsics.checkNotNullParameter(dcCapacity, "dcCapacity");
            Intrinsics.checkNotNullParameter(leadEnhancement, "leadEnhancement");
            Intrinsics.checkNotNullParameter(existingCapacity, "existingCapacity");
            Intrinsics.checkNotNullParameter(estimatedCost, "estimatedCost");
            Intrinsics.checkNotNullParameter(subsidy, "subsidy");
            Intrinsics.checkNotNullParameter(pvAcCapacity, "pvAcCapacity");
            Intrinsics.checkNotNullParameter(totalEstimatedCost, "totalEstimatedCost");
            Intrinsics.checkNotNullParameter(grandDiscount, "grand_discount");
            Intrinsics.checkNotNullParameter(moduleOutputWarranty, "module_output_warranty");
            Intrinsics.checkNotNullParameter(manufacturingDefectsWarranty, "manufacturing_defects_warranty");
            Intrinsics.checkNotNullParameter(inverterWarranty, "inverter_warranty");
            Intrinsics.checkNotNullParameter(performanceDescription, "performance_description");
            Intrinsics.checkNotNullParameter(paymentTerms, "payment_terms");
            Intrinsics.checkNotNullParameter(importantNotes, "important_notes");
            this.projectName = projectName;
            this.commonMeter = commonMeter;
            this.dcCapacity = dcCapacity;
            this.leadEnhancement = leadEnhancement;
            this.existingCapacity = existingCapacity;
            this.estimatedCost = estimatedCost;
            this.subsidy = subsidy;
            this.costAfterSubsidy = costAfterSubsidy;
            this.pvAcCapacity = pvAcCapacity;
            this.sendEmail = sendEmail;
            this.totalEstimatedCost = totalEstimatedCost;
            this.grandDiscountType = grandDiscountType;
            this.grandDiscount = grandDiscount;
            this.moduleOutputWarranty = moduleOutputWarranty;
            this.manufacturingDefectsWarranty = manufacturingDefectsWarranty;
            this.inverterWarranty = inverterWarranty;
            this.performanceDescription = performanceDescription;
            this.paymentTerms = paymentTerms;
            this.importantNotes = importantNotes;
        }
    }

    /**
     * Mutable row of name, rate and discount strings, each kept non-null by the constructor and
     * setters.
     */
    public static final class AdditionalItem implements Parcelable {
        public static final Creator<AdditionalItem> CREATOR = new AdditionalItemCreator();

        /**
         * Not final, unlike the other fields in this file, because the setters below replace these
         * values after construction.
         */
        @SerializedName("discount")
        private String discount;

        @SerializedName("name")
        private String name;

        @SerializedName("rate")
        private String rate;

        public AdditionalItem() {
            // Mask 7 sets bits 1, 2 and 4, so name, rate and discount all start as empty strings.
            this(null, null, null, 7, null);
        }

        /**
         * Rejects a null for any of the three strings before assigning them.
         */
        public AdditionalItem(String name, String rate, String discount) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(rate, "rate");
            Intrinsics.checkNotNullParameter(discount, "discount");
            this.name = name;
            this.rate = rate;
            this.discount = discount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getDiscount() {
            return this.discount;
        }

        public final String getName() {
            return this.name;
        }

        public final String getRate() {
            return this.rate;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdditionalItem)) {
                return false;
            }
            AdditionalItem additionalItem = (AdditionalItem) other;
            return Intrinsics.areEqual(this.name, additionalItem.name) && Intrinsics.areEqual(this.rate, additionalItem.rate) && Intrinsics.areEqual(this.discount, additionalItem.discount);
        }

        /**
         * Each setter rejects null, so the non-null rule that hashCode and writeToParcel rely on
         * holds after updates too.
         */
        public final void setDiscount(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.discount = str;
        }

        public final void setName(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.name = str;
        }

        public final void setRate(String str) {
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            this.rate = str;
        }

        /**
         * Depends on the current field values, so a setter call changes the hash; an item mutated
         * while stored in a hash-based collection will no longer be found under its old hash.
         */
        public int hashCode() {
            return (((this.name.hashCode() * 31) + this.rate.hashCode()) * 31) + this.discount.hashCode();
        }

        public String toString() {
            return "AdditionalItem(name=" + this.name + ", rate=" + this.rate + ", discount=" + this.discount + ")";
        }

        /**
         * Writes name, rate, discount in that order, the same order AdditionalItemCreator reads
         * them.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.name);
            out.writeString(this.rate);
            out.writeString(this.discount);
        }

        // Each set bit in mask replaces the matching argument with an empty string.
        public AdditionalItem(String name, String rate, String discount, int mask, DefaultConstructorMarker marker) {
            // For example, mask 6 (2 + 4) keeps the given name and sets rate and discount to empty
            // strings.
            this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : rate, (mask & 4) != 0 ? "" : discount);
        }
    }
}
