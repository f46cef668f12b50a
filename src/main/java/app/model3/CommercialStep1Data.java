/*
 * Holds one Gson-mapped costing response and carries it between Android components as a
 * Parcelable. The response holds text amounts, double totals, int flags, three option lists, two
 * category lists whose entries hold equipment lines, and a ModulePermission. Gson fills fields by
 * their @SerializedName keys. Each class has a no-argument constructor that sets every field to an
 * empty string, empty list, zero, false or a new object, so keys absent from the JSON keep those
 * defaults. Each writeToParcel writes in a fixed order, and the matching Creator reads back in
 * that same order. equals, hashCode and toString compare or print every field.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;
import app.model2.ModulePermission;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every field is final, but the lists are mutable ArrayLists that the getters hand out directly,
 * so callers that add to or remove from them change this object's state, equality and hash code.
 */
public final class CommercialStep1Data implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the object from
     * a Parcel. Renaming it or making it non-static would stop the class from being unparcelled.
     */
    public static final Parcelable.Creator<CommercialStep1Data> CREATOR = new Creator();
    @SerializedName("show_default_template")
    private final int showDefaultTemplate;
    @SerializedName("project_id")
    private final String projectId;
    @SerializedName("installer_id")
    private final String installerId;

    /**
     * The five fields from changeEpc to modulePermission are declared near the top but come near
     * the end of the constructor, the parcel stream, equals and hashCode. The order that counts is
     * the constructor's parameter order, not declaration order.
     */
    @SerializedName("changeepc")
    private final int changeEpc;
    @SerializedName("edit_mode")
    private final boolean editMode;
    /**
     * "is_lumpsum" here and "is_lumpsumcost" further down are separate keys in separate fields;
     * getIsLumpsum reads this one, and no getter reads the other.
     */
    @SerializedName("is_lumpsum")
    private final int isLumpsum;
    @SerializedName("res_disclaimer")
    private final String resDisclaimer;
    /**
     * The key is capitalised as written and must match the JSON exactly. writeToParcel and
     * hashCode both dereference this object, so it must be non-null; the default path supplies new
     * ModulePermission().
     */
    @SerializedName("ModulePermission")
    private final ModulePermission modulePermission;


    @SerializedName("template_name")
    private final String templateName;

    /**
     * These cost, quantity and rating values are kept as the text received and are never parsed
     * here, so callers do any numeric conversion and its error handling themselves.
     */
    @SerializedName("pv_capacity")
    private final String pvCapacity;

    @SerializedName("pv_cost")
    private final String pvCost;

    @SerializedName("pv_qty")
    private final String pvQty;

    @SerializedName("inverter_cost")
    private final String inverterCost;

    @SerializedName("inverter_qty")
    private final String inverterQty;

    @SerializedName("bos_cost")
    private final String bosCost;

    @SerializedName("bos_qty")
    private final String bosQty;

    @SerializedName("other_cost")
    private final String otherCost;

    @SerializedName("other_qty")
    private final String otherQty;

    /**
     * Read through getLumpsumTaxes, which returns this field under a different name.
     */
    @SerializedName("taxes")
    private final String taxes;

    @SerializedName("total_cost")
    private final String totalCost;

    @SerializedName("pv_rating")
    private final String pvRating;

    @SerializedName("inverter_rating")
    private final String inverterRating;

    @SerializedName("bos_rating")
    private final String bosRating;

    /**
     * lumpsumCost is returned by getLumpsumCost, while lumpsumCapacity below is returned by
     * getProjectSize.
     */
    @SerializedName("lumpsum_cost")
    private final String lumpsumCost;

    @SerializedName("lumpsum_capacity")
    private final String lumpsumCapacity;

    /**
     * Separate from isLumpsum above; this int is parcelled, compared and hashed but has no getter.
     */
    @SerializedName("is_lumpsumcost")
    private final int isLumpsumCost;

    @SerializedName("inc_cost")
    private final String incCost;

    @SerializedName("inc_tax")
    private final String incTax;

    @SerializedName("special_provision")
    private final String specialProvision;

    @SerializedName("lumpsum_taxtype")
    private final int lumpsumTaxType;

    @SerializedName("inc_taxtype")
    private final int incTaxType;

    @SerializedName("diff_cost")
    private final String diffCost;

    @SerializedName("tp_est_charges")
    private final String tpEstCharges;

    @SerializedName("tp_agree_charges")
    private final String tpAgreeCharges;

    /**
     * Unlike the text amounts above, this and the other double fields arrive as JSON numbers. This
     * one is returned by getProjectCost.
     */
    @SerializedName("project_system_cost")
    private final double projectSystemCost;

    @SerializedName("subsidy_amount")
    private final double subsidyAmount;

    @SerializedName("payable_by_client")
    private final String payableByClient;

    @SerializedName("grand_discount")
    private final String grandDiscount;

    @SerializedName("grand_discount_type")
    private final String grandDiscountType;

    @SerializedName("tax_in_amount")
    private final String taxInAmount;

    /**
     * Returned by getEpcCost; the epc_type int below is returned by getEpcType.
     */
    @SerializedName("epc_total")
    private final double epcTotal;

    @SerializedName("epc_type")
    private final int epcType;

    /**
     * Returned by getSubsidyType under that name.
     */
    @SerializedName("subsidy_not_subtracted")
    private final int subsidyNotSubtracted;

    @SerializedName("inc_total")
    private final String incTotal;

    /**
     * Category lists parcel each element through CommercialCategoryList's own parcel code, so an
     * element of another type fails on the cast there. getCategories returns this list and
     * getAdditionalCategories the one below.
     */
    @SerializedName("category_data")
    private final ArrayList<CommercialCategoryList> categoryData;

    @SerializedName("add_category_data")
    private final ArrayList<CommercialCategoryList> addCategoryData;

    @SerializedName("moduleCummulative")
    private final double moduleCummulative;

    @SerializedName("inverterCummulative")
    private final double inverterCummulative;

    /**
     * totalBasicAmount, totalTax and totalAmountWithTax are returned by getLumpsumAmount,
     * getLumpsumTaxAmount and getLumpsumTotal respectively.
     */
    @SerializedName("totalbasicamount")
    private final double totalBasicAmount;

    @SerializedName("totaltax")
    private final double totalTax;

    @SerializedName("totalamountwithtax")
    private final double totalAmountWithTax;

    /**
     * Returned by getTemplateId.
     */
    @SerializedName("commercialid")
    private final int commercialId;

    /**
     * Returned by getModuleQuantity.
     */
    @SerializedName("total_module_mapped")
    private final int totalModuleMapped;
    @SerializedName("exceed_capacity_msg")
    private final String exceedCapacityMsg;

    /**
     * The keys "Taxtype", "unitofmeasuremnt" and "Discounttype" are matched exactly as spelled;
     * changing the spelling to look tidier would stop Gson from filling these lists.
     */
    @SerializedName("Taxtype")
    private final ArrayList<FilterOption> taxtype;

    @SerializedName("unitofmeasuremnt")
    private final ArrayList<FilterOption> unitOfMeasurement;

    @SerializedName("Discounttype")
    private final ArrayList<FilterOption> discountType;

    /**
     * Passes mask1 = -1, which has all 32 bits set, so parameters 0 to 31 take their defaults.
     * mask2 = 33554431 is 2^25 - 1, bits 0 to 24, covering the remaining parameters 32 to 56.
     * Every null or zero passed here is therefore replaced, which is why the nulls are harmless.
     */
    public CommercialStep1Data() {
        this(0, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, null,
                null, null, 0, null,
                null, null, 0, 0,
                null, null, null, 0.0,
                0.0, null, null, null,
                null, 0.0, 0, 0,
                null, null, null, 0.0,
                0.0, 0.0, 0.0, 0.0, 0,
                0, false, 0, null,
                null, 0, null, -1,
                33554431, null);
    }

    /**
     * Stores each argument as given, with no null checks and no copies, so the caller's lists
     * become this object's lists. The parameter order here is the order writeToParcel writes and
     * createFromParcel reads.
     */
    public CommercialStep1Data(
            int showDefaultTemplate,
            @NotNull String projectId,
            @NotNull String installerId,
            @NotNull ArrayList<FilterOption> taxtype,
            @NotNull ArrayList<FilterOption> unitOfMeasurement,
            @NotNull ArrayList<FilterOption> discountType,
            @NotNull String templateName,
            @NotNull String pvCapacity,
            @NotNull String pvCost,
            @NotNull String pvQty,
            @NotNull String inverterCost,
            @NotNull String inverterQty,
            @NotNull String bosCost,
            @NotNull String bosQty,
            @NotNull String otherCost,
            @NotNull String otherQty,
            @NotNull String taxes,
            @NotNull String totalCost,
            @NotNull String pvRating,
            @NotNull String inverterRating,
            @NotNull String bosRating,
            @NotNull String lumpsumCost,
            @NotNull String lumpsumCapacity,
            int isLumpsumCost,
            @NotNull String incCost,
            @NotNull String incTax,
            @NotNull String specialProvision,
            int lumpsumTaxType,
            int incTaxType,
            @NotNull String diffCost,
            @NotNull String tpEstCharges,
            @NotNull String tpAgreeCharges,
            double projectSystemCost,
            double subsidyAmount,
            @NotNull String payableByClient,
            @NotNull String grandDiscount,
            @NotNull String grandDiscountType,
            @NotNull String taxInAmount,
            double epcTotal,
            int epcType,
            int subsidyNotSubtracted,
            @NotNull String incTotal,
            @NotNull ArrayList<CommercialCategoryList> categoryData,
            @NotNull ArrayList<CommercialCategoryList> addCategoryData,
            double moduleCummulative,
            double inverterCummulative,
            double totalBasicAmount,
            double totalTax,
            double totalAmountWithTax,
            int commercialId,
            int changeEpc,
            boolean editMode,
            int isLumpsum,
            @NotNull String resDisclaimer,
            @NotNull ModulePermission permissions,
            int totalModuleMapped,
            @NotNull String exceed_capacity_msg) {

        this.showDefaultTemplate = showDefaultTemplate;
        this.projectId = projectId;
        this.installerId = installerId;
        // taxtype and the other two option lists take parameter slots 3 to 5, right after
        // installerId, which is where the parcel stream puts them too.
        this.taxtype = taxtype;
        this.unitOfMeasurement = unitOfMeasurement;
        this.discountType = discountType;
        this.templateName = templateName;
        this.pvCapacity = pvCapacity;
        this.pvCost = pvCost;
        this.pvQty = pvQty;
        this.inverterCost = inverterCost;
        this.inverterQty = inverterQty;
        this.bosCost = bosCost;
        this.bosQty = bosQty;
        this.otherCost = otherCost;
        this.otherQty = otherQty;
        this.taxes = taxes;
        this.totalCost = totalCost;
        this.pvRating = pvRating;
        this.inverterRating = inverterRating;
        this.bosRating = bosRating;
        this.lumpsumCost = lumpsumCost;
        this.lumpsumCapacity = lumpsumCapacity;
        this.isLumpsumCost = isLumpsumCost;
        this.incCost = incCost;
        this.incTax = incTax;
        this.specialProvision = specialProvision;
        this.lumpsumTaxType = lumpsumTaxType;
        this.incTaxType = incTaxType;
        this.diffCost = diffCost;
        this.tpEstCharges = tpEstCharges;
        this.tpAgreeCharges = tpAgreeCharges;
        this.projectSystemCost = projectSystemCost;
        this.subsidyAmount = subsidyAmount;
        this.payableByClient = payableByClient;
        this.grandDiscount = grandDiscount;
        this.grandDiscountType = grandDiscountType;
        this.taxInAmount = taxInAmount;
        this.epcTotal = epcTotal;
        this.epcType = epcType;
        this.subsidyNotSubtracted = subsidyNotSubtracted;
        this.incTotal = incTotal;
        this.categoryData = categoryData;
        this.addCategoryData = addCategoryData;
        this.moduleCummulative = moduleCummulative;
        this.inverterCummulative = inverterCummulative;
        this.totalBasicAmount = totalBasicAmount;
        this.totalTax = totalTax;
        this.totalAmountWithTax = totalAmountWithTax;
        this.commercialId = commercialId;
        this.changeEpc = changeEpc;
        this.editMode = editMode;
        this.isLumpsum = isLumpsum;
        this.resDisclaimer = resDisclaimer;
        // The parameter named permissions fills the modulePermission field.
        this.modulePermission = permissions;
        this.totalModuleMapped = totalModuleMapped;
        // The snake_case parameter fills exceedCapacityMsg, the last value in the parcel stream.
        this.exceedCapacityMsg = exceed_capacity_msg;
    }

    // Default-argument constructor: a set bit in mask1 / mask2 replaces the matching argument with its default value.
    public CommercialStep1Data(int showDefaultTemplate, String projectId, String installerId, ArrayList taxtype, ArrayList unitOfMeasurement, ArrayList discountType, String templateName, String pvCapacity, String pvCost, String pvQty, String inverterCost, String inverterQty, String bosCost, String bosQty, String otherCost, String otherQty, String taxes, String totalCost, String pvRating, String inverterRating, String bosRating, String lumpsumCost, String lumpsumCapacity, int isLumpsumCost, String incCost, String incTax, String specialProvision, int lumpsumTaxType, int incTaxType, String diffCost, String tpEstCharges, String tpAgreeCharges, double projectSystemCost, double subsidyAmount, String payableByClient, String grandDiscount, String grandDiscountType, String taxInAmount, double epcTotal, int epcType, int subsidyNotSubtracted, String incTotal, ArrayList categoryData, ArrayList addCategoryData, double moduleCummulative, double inverterCummulative, double totalBasicAmount, double totalTax, double totalAmountWithTax, int commercialId, int changeEpc, boolean editMode, int isLumpsum, String resDisclaimer, ModulePermission modulePermission, int totalModuleMapped, String exceedCapacityMsg, int mask1, int mask2, DefaultConstructorMarker marker) {
        // Bit n of mask1 chooses the default for parameter n, for n from 0 to 31. Bit n of mask2
        // chooses the default for parameter 32 + n. For example, mask2 & 1 is projectSystemCost and
        // mask2 & 4194304 (bit 22) is the ModulePermission. The bit 65536 check is written with == 0
        // and the operands swapped, but it has the same effect as the others: a set bit gives 0.0.
        this((mask1 & 1) != 0 ? 0 : showDefaultTemplate, (mask1 & 2) != 0 ? "" : projectId, (mask1 & 4) != 0 ? "" : installerId, (mask1 & 8) != 0 ? new ArrayList() : taxtype, (mask1 & 16) != 0 ? new ArrayList() : unitOfMeasurement, (mask1 & 32) != 0 ? new ArrayList() : discountType, (mask1 & 64) != 0 ? "" : templateName, (mask1 & 128) != 0 ? "" : pvCapacity, (mask1 & 256) != 0 ? "" : pvCost, (mask1 & 512) != 0 ? "" : pvQty, (mask1 & 1024) != 0 ? "" : inverterCost, (mask1 & 2048) != 0 ? "" : inverterQty, (mask1 & 4096) != 0 ? "" : bosCost, (mask1 & 8192) != 0 ? "" : bosQty, (mask1 & 16384) != 0 ? "" : otherCost, (mask1 & 32768) != 0 ? "" : otherQty, (mask1 & 65536) != 0 ? "" : taxes, (mask1 & 131072) != 0 ? "" : totalCost, (mask1 & 262144) != 0 ? "" : pvRating, (mask1 & 524288) != 0 ? "" : inverterRating, (mask1 & 1048576) != 0 ? "" : bosRating, (mask1 & 2097152) != 0 ? "" : lumpsumCost, (mask1 & 4194304) != 0 ? "" : lumpsumCapacity, (mask1 & 8388608) != 0 ? 0 : isLumpsumCost, (mask1 & 16777216) != 0 ? "" : incCost, (mask1 & 33554432) != 0 ? "" : incTax, (mask1 & 67108864) != 0 ? "" : specialProvision, (mask1 & 134217728) != 0 ? 0 : lumpsumTaxType, (mask1 & 268435456) != 0 ? 0 : incTaxType, (mask1 & 536870912) != 0 ? "" : diffCost, (mask1 & 1073741824) != 0 ? "" : tpEstCharges, (mask1 & Integer.MIN_VALUE) != 0 ? "" : tpAgreeCharges, (mask2 & 1) != 0 ? 0.0d : projectSystemCost, (mask2 & 2) != 0 ? 0.0d : subsidyAmount, (mask2 & 4) != 0 ? "" : payableByClient, (mask2 & 8) != 0 ? "" : grandDiscount, (mask2 & 16) != 0 ? "" : grandDiscountType, (mask2 & 32) != 0 ? "" : taxInAmount, (mask2 & 64) != 0 ? 0.0d : epcTotal, (mask2 & 128) != 0 ? 0 : epcType, (mask2 & 256) != 0 ? 0 : subsidyNotSubtracted, (mask2 & 512) != 0 ? "" : incTotal, (mask2 & 1024) != 0 ? new ArrayList() : categoryData, (mask2 & 2048) != 0 ? new ArrayList() : addCategoryData, (mask2 & 4096) != 0 ? 0.0d : moduleCummulative, (mask2 & 8192) != 0 ? 0.0d : inverterCummulative, (mask2 & 16384) != 0 ? 0.0d : totalBasicAmount, (mask2 & 32768) != 0 ? 0.0d : totalTax, (mask2 & 65536) == 0 ? totalAmountWithTax : 0.0d, (mask2 & 131072) != 0 ? 0 : commercialId, (mask2 & 262144) != 0 ? 0 : changeEpc, (mask2 & 524288) != 0 ? false : editMode, (mask2 & 1048576) != 0 ? 0 : isLumpsum, (mask2 & 2097152) != 0 ? "" : resDisclaimer, (4194304 & mask2) != 0 ? new ModulePermission() : modulePermission, (mask2 & 8388608) != 0 ? 0 : totalModuleMapped, (mask2 & 16777216) != 0 ? "" : exceedCapacityMsg);
    }

    public final int getShowDefaultTemplate() {
        return this.showDefaultTemplate;
    }

    @NotNull
    public final String getPvCapacity() {
        return this.pvCapacity;
    }

    /**
     * Returns the same pvCapacity string as getPvCapacity, so the two always agree.
     */
    public final String getProjectCapacity() {
        return getPvCapacity();
    }

    @NotNull
    public final String getLumpsumTaxes() {
        // Returns the field mapped from "taxes"; no separate lumpsum tax field exists.
        return this.taxes;
    }

    @NotNull
    public final String getLumpsumCost() {
        return this.lumpsumCost;
    }

    @NotNull
    public final String getProjectSize() {
        // Returns lumpsumCapacity, the value mapped from "lumpsum_capacity".
        return this.lumpsumCapacity;
    }

    @NotNull
    public final String getIncCost() {
        return this.incCost;
    }

    @NotNull
    public final String getIncTax() {
        return this.incTax;
    }

    @NotNull
    public final String getSpecialProvision() {
        return this.specialProvision;
    }

    public final int getLumpsumTaxType() {
        return this.lumpsumTaxType;
    }

    public final int getIncTaxType() {
        return this.incTaxType;
    }

    /**
     * Returns projectSystemCost from "project_system_cost".
     */
    public final double getProjectCost() {
        return this.projectSystemCost;
    }

    public final double getSubsidyAmount() {
        return this.subsidyAmount;
    }

    @NotNull
    public final String getPayableByClient() {
        return this.payableByClient;
    }

    @NotNull
    public final String getGrandDiscount() {
        return this.grandDiscount;
    }

    @NotNull
    public final String getGrandDiscountType() {
        return this.grandDiscountType;
    }

    /**
     * Returns epcTotal from "epc_total".
     */
    public final double getEpcCost() {
        return this.epcTotal;
    }

    public final double getModuleCummulative() {
        return this.moduleCummulative;
    }

    public final double getInverterCummulative() {
        return this.inverterCummulative;
    }

    /**
     * Returns totalBasicAmount from "totalbasicamount".
     */
    public final double getLumpsumAmount() {
        return this.totalBasicAmount;
    }

    /**
     * Returns totalTax from "totaltax".
     */
    public final double getLumpsumTaxAmount() {
        return this.totalTax;
    }

    /**
     * Returns totalAmountWithTax from "totalamountwithtax".
     */
    public final double getLumpsumTotal() {
        return this.totalAmountWithTax;
    }

    /**
     * Returns commercialId from "commercialid".
     */
    public final int getTemplateId() {
        return this.commercialId;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object, its
     * parcel output and its hash code.
     */
    public final ArrayList<FilterOption> getTaxTypes() {
        return this.taxtype;
    }

    public final ArrayList<FilterOption> getUnitOfMeasurements() {
        return this.unitOfMeasurement;
    }

    public final ArrayList<FilterOption> getDiscountTypes() {
        return this.discountType;
    }

    public final String getResDisclaimer() {
        return this.resDisclaimer;
    }

    /**
     * Returns the stored ModulePermission, never a copy.
     */
    public final ModulePermission getPermissions() {
        return this.modulePermission;
    }

    /**
     * Returns subsidyNotSubtracted from "subsidy_not_subtracted".
     */
    public final int getSubsidyType() {
        return this.subsidyNotSubtracted;
    }

    public final int getEpcType() {
        return this.epcType;
    }

    /**
     * Like the other list getters, returns the live list; getAdditionalCategories below does the
     * same for addCategoryData.
     */
    public final ArrayList<CommercialCategoryList> getCategories() {
        return this.categoryData;
    }

    public final ArrayList<CommercialCategoryList> getAdditionalCategories() {
        return this.addCategoryData;
    }

    public final int getIsLumpsum() {
        return this.isLumpsum;
    }
    /**
     * Returns totalModuleMapped from "total_module_mapped".
     */
    public final int getModuleQuantity() {
        return totalModuleMapped;
    }
    public final String getExceedCapacityMsg() {
        return exceedCapacityMsg;
    }
    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in constructor-parameter order. Creator.createFromParcel reads the stream
     * back positionally with no keys, so adding, removing or reordering a write here needs the
     * same change there, or every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.showDefaultTemplate);
        out.writeString(this.projectId);
        out.writeString(this.installerId);
        // Each list is written as its size followed by each element's own parcel data; the reader
        // uses that size to know how many elements to rebuild. An empty list writes only the 0.
        ArrayList list = this.taxtype;
        out.writeInt(list.size());
        Iterator iterator = list.iterator();

        Object item;
        while (iterator.hasNext()) {
            // The raw Iterator yields Object, so each element is cast to FilterOption before
            // delegating.
            item = iterator.next();
            ((FilterOption) item).writeToParcel(out, flags);
        }
        list = this.unitOfMeasurement;
        out.writeInt(list.size());
        iterator = list.iterator();
        while (iterator.hasNext()) {
            item = iterator.next();
            ((FilterOption) item).writeToParcel(out, flags);
        }
        list = this.discountType;
        out.writeInt(list.size());
        iterator = list.iterator();
        while (iterator.hasNext()) {
            item = iterator.next();
            ((FilterOption) item).writeToParcel(out, flags);
        }
        // From templateName to lumpsumCapacity these are plain strings written one after another;
        // their count and order must match the run of readString calls in the Creator.
        out.writeString(this.templateName);
        out.writeString(this.pvCapacity);
        out.writeString(this.pvCost);
        out.writeString(this.pvQty);
        out.writeString(this.inverterCost);
        out.writeString(this.inverterQty);
        out.writeString(this.bosCost);
        out.writeString(this.bosQty);
        out.writeString(this.otherCost);
        out.writeString(this.otherQty);
        out.writeString(this.taxes);
        out.writeString(this.totalCost);
        out.writeString(this.pvRating);
        out.writeString(this.inverterRating);
        out.writeString(this.bosRating);
        out.writeString(this.lumpsumCost);
        out.writeString(this.lumpsumCapacity);
        // isLumpsumCost, lumpsumTaxType and incTaxType are ints mixed into the run of strings,
        // each in the same position the reader expects an int.
        out.writeInt(this.isLumpsumCost);
        out.writeString(this.incCost);
        out.writeString(this.incTax);
        out.writeString(this.specialProvision);
        out.writeInt(this.lumpsumTaxType);
        out.writeInt(this.incTaxType);
        out.writeString(this.diffCost);
        out.writeString(this.tpEstCharges);
        out.writeString(this.tpAgreeCharges);
        // Doubles use writeDouble, which the reader must match with readDouble at the same
        // position; reading them as ints would misalign everything after.
        out.writeDouble(this.projectSystemCost);
        out.writeDouble(this.subsidyAmount);
        out.writeString(this.payableByClient);
        out.writeString(this.grandDiscount);
        out.writeString(this.grandDiscountType);
        out.writeString(this.taxInAmount);
        out.writeDouble(this.epcTotal);
        out.writeInt(this.epcType);
        out.writeInt(this.subsidyNotSubtracted);
        out.writeString(this.incTotal);
        // Category lists follow the same size-then-elements layout, delegating each element to
        // CommercialCategoryList.writeToParcel.
        list = this.categoryData;
        out.writeInt(list.size());
        iterator = list.iterator();
        while (iterator.hasNext()) {
            item = iterator.next();
            ((CommercialCategoryList) item).writeToParcel(out, flags);
        }

        list = this.addCategoryData;
        out.writeInt(list.size());
        iterator = list.iterator();
        while (iterator.hasNext()) {
            item = iterator.next();
            ((CommercialCategoryList) item).writeToParcel(out, flags);
        }

        out.writeDouble(this.moduleCummulative);
        out.writeDouble(this.inverterCummulative);
        out.writeDouble(this.totalBasicAmount);
        out.writeDouble(this.totalTax);
        out.writeDouble(this.totalAmountWithTax);
        out.writeInt(this.commercialId);
        out.writeInt(this.changeEpc);
        // Parcel has no boolean write used here, so editMode goes out as 1 or 0; the reader treats
        // any nonzero int as true.
        out.writeInt(this.editMode ? 1 : 0);
        out.writeInt(this.isLumpsum);
        out.writeString(this.resDisclaimer);
        // The permission object writes its own fields inline, with no class name or null marker,
        // so it must be non-null and the reader must call ModulePermission.CREATOR directly at
        // this position.
        this.modulePermission.writeToParcel(out, flags);
        out.writeInt(this.totalModuleMapped);
        // The last value in the stream; anything added after it must also be read after
        // exceedCapacityMsg.
        out.writeString(this.exceedCapacityMsg);
    }

    /**
     * Builds a single string of every field. Several labels differ from the field names, such as
     * unitofmeasuremnt, discounttype, isLumpsumcost, subsidy_not_subtracted, commercialid,
     * changeepc, permissions, total_module_mapped and exceed_capacity_msg, so search logs by those
     * labels.
     */
    @NotNull
    @Override
    public String toString() {
        int showDefaultTemplate = this.showDefaultTemplate;
        String projectId = this.projectId;
        String installerId = this.installerId;
        ArrayList taxtype = this.taxtype;
        ArrayList unitOfMeasurement = this.unitOfMeasurement;
        ArrayList discountType = this.discountType;
        String templateName = this.templateName;
        String pvCapacity = this.pvCapacity;
        String pvCost = this.pvCost;
        String pvQty = this.pvQty;
        String inverterCost = this.inverterCost;
        String inverterQty = this.inverterQty;
        String bosCost = this.bosCost;
        String bosQty = this.bosQty;
        String otherCost = this.otherCost;
        String otherQty = this.otherQty;
        String taxes = this.taxes;
        String totalCost = this.totalCost;
        String pvRating = this.pvRating;
        String inverterRating = this.inverterRating;
        String bosRating = this.bosRating;
        String lumpsumCost = this.lumpsumCost;
        String lumpsumCapacity = this.lumpsumCapacity;
        int isLumpsumCost = this.isLumpsumCost;
        String incCost = this.incCost;
        String incTax = this.incTax;
        String specialProvision = this.specialProvision;
        int lumpsumTaxType = this.lumpsumTaxType;
        int incTaxType = this.incTaxType;
        String diffCost = this.diffCost;
        String tpEstCharges = this.tpEstCharges;
        String tpAgreeCharges = this.tpAgreeCharges;
        double projectSystemCost = this.projectSystemCost;
        double subsidyAmount = this.subsidyAmount;
        String payableByClient = this.payableByClient;
        String grandDiscount = this.grandDiscount;
        String grandDiscountType = this.grandDiscountType;
        String taxInAmount = this.taxInAmount;
        double epcTotal = this.epcTotal;
        int epcType = this.epcType;
        int subsidyNotSubtracted = this.subsidyNotSubtracted;
        String incTotal = this.incTotal;
        ArrayList categoryData = this.categoryData;
        ArrayList addCategoryData = this.addCategoryData;
        double moduleCummulative = this.moduleCummulative;
        double inverterCummulative = this.inverterCummulative;
        double totalBasicAmount = this.totalBasicAmount;
        double totalTax = this.totalTax;
        double totalAmountWithTax = this.totalAmountWithTax;
        int commercialId = this.commercialId;
        int changeEpc = this.changeEpc;
        boolean editMode = this.editMode;
        int isLumpsum = this.isLumpsum;
        String resDisclaimer = this.resDisclaimer;
        ModulePermission modulePermission = this.modulePermission;
        int totalModuleMapped = this.totalModuleMapped;
        String exceedCapacityMsg = this.exceedCapacityMsg;
        // Lists and the permission object are printed through their own toString, so the nested
        // category and equipment lines appear in full, which can make this string long.
        return "CommercialStep1Data(showDefaultTemplate=" + showDefaultTemplate + ", projectId=" + projectId + ", installerId=" + installerId + ", taxtype=" + taxtype + ", unitofmeasuremnt=" + unitOfMeasurement + ", discounttype=" + discountType + ", templateName=" + templateName + ", pvCapacity=" + pvCapacity + ", pvCost=" + pvCost + ", pvQty=" + pvQty + ", inverterCost=" + inverterCost + ", inverterQty=" + inverterQty + ", bosCost=" + bosCost + ", bosQty=" + bosQty + ", otherCost=" + otherCost + ", otherQty=" + otherQty + ", taxes=" + taxes + ", totalCost=" + totalCost + ", pvRating=" + pvRating + ", inverterRating=" + inverterRating + ", bosRating=" + bosRating + ", lumpsumCost=" + lumpsumCost + ", lumpsumCapacity=" + lumpsumCapacity + ", isLumpsumcost=" + isLumpsumCost + ", incCost=" + incCost + ", incTax=" + incTax + ", specialProvision=" + specialProvision + ", lumpsumTaxType=" + lumpsumTaxType + ", incTaxType=" + incTaxType + ", diffCost=" + diffCost + ", tpEstCharges=" + tpEstCharges + ", tpAgreeCharges=" + tpAgreeCharges + ", projectSystemCost=" + projectSystemCost + ", subsidyAmount=" + subsidyAmount + ", payableByClient=" + payableByClient + ", grandDiscount=" + grandDiscount + ", grandDiscountType=" + grandDiscountType + ", taxInAmount=" + taxInAmount + ", epcTotal=" + epcTotal + ", epcType=" + epcType + ", subsidy_not_subtracted=" + subsidyNotSubtracted + ", incTotal=" + incTotal + ", categoryData=" + categoryData + ", addCategoryData=" + addCategoryData + ", moduleCummulative=" + moduleCummulative + ", inverterCummulative=" + inverterCummulative + ", totalBasicAmount=" + totalBasicAmount + ", totalTax=" + totalTax + ", totalAmountWithTax=" + totalAmountWithTax + ", commercialid=" + commercialId + ", changeepc=" + changeEpc + ", editMode=" + editMode + ", isLumpsum=" + isLumpsum + ", resDisclaimer=" + resDisclaimer + ", permissions=" + modulePermission + ", total_module_mapped=" + totalModuleMapped + ", exceed_capacity_msg=" + exceedCapacityMsg + ")";
    }

    /**
     * Compares fields one by one in constructor order and returns false at the first difference.
     * Two objects are equal only when every one of the 57 fields matches.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommercialStep1Data)) {
            return false;
        } else {
            CommercialStep1Data that = (CommercialStep1Data) other;
            if (this.showDefaultTemplate != that.showDefaultTemplate) {
                return false;
            } else if (!Intrinsics.areEqual(this.projectId, that.projectId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.installerId, that.installerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taxtype, that.taxtype)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitOfMeasurement, that.unitOfMeasurement)) {
                return false;
            } else if (!Intrinsics.areEqual(this.discountType, that.discountType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.templateName, that.templateName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pvCapacity, that.pvCapacity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pvCost, that.pvCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pvQty, that.pvQty)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inverterCost, that.inverterCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inverterQty, that.inverterQty)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bosCost, that.bosCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bosQty, that.bosQty)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherCost, that.otherCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherQty, that.otherQty)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taxes, that.taxes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalCost, that.totalCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pvRating, that.pvRating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.inverterRating, that.inverterRating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bosRating, that.bosRating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lumpsumCost, that.lumpsumCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lumpsumCapacity, that.lumpsumCapacity)) {
                return false;
            } else if (this.isLumpsumCost != that.isLumpsumCost) {
                return false;
            } else if (!Intrinsics.areEqual(this.incCost, that.incCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.incTax, that.incTax)) {
                return false;
            } else if (!Intrinsics.areEqual(this.specialProvision, that.specialProvision)) {
                return false;
            } else if (this.lumpsumTaxType != that.lumpsumTaxType) {
                return false;
            } else if (this.incTaxType != that.incTaxType) {
                return false;
            } else if (!Intrinsics.areEqual(this.diffCost, that.diffCost)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tpEstCharges, that.tpEstCharges)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tpAgreeCharges, that.tpAgreeCharges)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.projectSystemCost, (Object) that.projectSystemCost)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.subsidyAmount, (Object) that.subsidyAmount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payableByClient, that.payableByClient)) {
                return false;
            } else if (!Intrinsics.areEqual(this.grandDiscount, that.grandDiscount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.grandDiscountType, that.grandDiscountType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taxInAmount, that.taxInAmount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.epcTotal, (Object) that.epcTotal)) {
                return false;
            } else if (this.epcType != that.epcType) {
                return false;
            } else if (this.subsidyNotSubtracted != that.subsidyNotSubtracted) {
                return false;
            } else if (!Intrinsics.areEqual(this.incTotal, that.incTotal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryData, that.categoryData)) {
                // The category lists compare through CommercialCategoryList.equals, which includes
                // the mutable isVisible flag, so toggling visibility on one side makes otherwise
                // identical objects unequal.
                return false;
            } else if (!Intrinsics.areEqual(this.addCategoryData, that.addCategoryData)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.moduleCummulative, (Object) that.moduleCummulative)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.inverterCummulative, (Object) that.inverterCummulative)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.totalBasicAmount, (Object) that.totalBasicAmount)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.totalTax, (Object) that.totalTax)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.totalAmountWithTax, (Object) that.totalAmountWithTax)) {
                return false;
            } else if (this.commercialId != that.commercialId) {
                return false;
            } else if (this.changeEpc != that.changeEpc) {
                return false;
            } else if (this.editMode != that.editMode) {
                return false;
            } else if (this.isLumpsum != that.isLumpsum) {
                return false;
            } else if (!Intrinsics.areEqual(this.resDisclaimer, that.resDisclaimer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modulePermission, that.modulePermission)) {
                return false;
            }
            else if (this.totalModuleMapped != that.totalModuleMapped) {
                return false;
            } else if (!Intrinsics.areEqual(this.exceedCapacityMsg, that.exceedCapacityMsg)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds each field into a running int as hash * 31 + fieldHash, in the same order as equals.
     * It calls hashCode on every reference field, so each must be non-null; the default path
     * supplies empty strings and lists.
     */
    @Override
    public int hashCode() {
        int hash = this.showDefaultTemplate;
        // Overflow simply wraps in int arithmetic. For example, showDefaultTemplate = 1 and
        // projectId = "" give 1 * 31 + 0 = 31 before installerId is folded in.
        int result = ((((((((((((((((((((((((((((((((((((((((((((((((((hash * 31 + this.projectId.hashCode()) * 31 + this.installerId.hashCode()) * 31 + this.taxtype.hashCode()) * 31 + this.unitOfMeasurement.hashCode()) * 31 + this.discountType.hashCode()) * 31 + this.templateName.hashCode()) * 31 + this.pvCapacity.hashCode()) * 31 + this.pvCost.hashCode()) * 31 + this.pvQty.hashCode()) * 31 + this.inverterCost.hashCode()) * 31 + this.inverterQty.hashCode()) * 31 + this.bosCost.hashCode()) * 31 + this.bosQty.hashCode()) * 31 + this.otherCost.hashCode()) * 31 + this.otherQty.hashCode()) * 31 + this.taxes.hashCode()) * 31 + this.totalCost.hashCode()) * 31 + this.pvRating.hashCode()) * 31 + this.inverterRating.hashCode()) * 31 + this.bosRating.hashCode()) * 31 + this.lumpsumCost.hashCode()) * 31 + this.lumpsumCapacity.hashCode()) * 31 + this.isLumpsumCost) * 31 + this.incCost.hashCode()) * 31 + this.incTax.hashCode()) * 31 + this.specialProvision.hashCode()) * 31 + this.lumpsumTaxType) * 31 + this.incTaxType) * 31 + this.diffCost.hashCode()) * 31 + this.tpEstCharges.hashCode()) * 31 + this.tpAgreeCharges.hashCode()) * 31 + Double.hashCode(this.projectSystemCost)) * 31 + Double.hashCode(this.subsidyAmount)) * 31 + this.payableByClient.hashCode()) * 31 + this.grandDiscount.hashCode()) * 31 + this.grandDiscountType.hashCode()) * 31 + this.taxInAmount.hashCode()) * 31 + Double.hashCode(this.epcTotal)) * 31 + this.epcType) * 31 + this.subsidyNotSubtracted) * 31 + this.incTotal.hashCode()) * 31 + this.categoryData.hashCode()) * 31 + this.addCategoryData.hashCode()) * 31 + Double.hashCode(this.moduleCummulative)) * 31 + Double.hashCode(this.inverterCummulative)) * 31 + Double.hashCode(this.totalBasicAmount)) * 31 + Double.hashCode(this.totalTax)) * 31 + Double.hashCode(this.totalAmountWithTax)) * 31 + this.commercialId) * 31 + this.changeEpc) * 31;
        boolean editMode = this.editMode;
        int editModeHash = 0;
        // editMode contributes 1 or 0, not Boolean.hashCode's 1231 or 1237; either is consistent
        // with equals, but changing it changes every stored hash value.
        if (editMode) {
            editModeHash = 1;
        }

        // Finishes with the last six fields in equals order: editMode, isLumpsum, resDisclaimer,
        // the permission object, totalModuleMapped and exceedCapacityMsg.
        hash = (((((result + editModeHash) * 31 + this.isLumpsum) * 31 + this.resDisclaimer.hashCode()) * 31 + this.modulePermission.hashCode()) * 31 + this.totalModuleMapped) * 31 + this.exceedCapacityMsg.hashCode();
        return hash;
    }

    /**
     * Rebuilds an instance from the stream writeToParcel produced, reading values in the same
     * order and passing them to the full constructor.
     */
    public static final class Creator implements android.os.Parcelable.Creator<CommercialStep1Data> {
        @NotNull
        @Override
        public CommercialStep1Data createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int showDefaultTemplate = parcel.readInt();
            String projectId = parcel.readString();
            String installerId = parcel.readString();
            // Reads the count written before the list; ArrayList(size) presizes the list, and a
            // negative count would make that constructor throw.
            int taxtypeSize = parcel.readInt();
            ArrayList taxtype = new ArrayList(taxtypeSize);
            // The loop runs exactly size times; each createFromParcel call consumes one element's
            // data, leaving the parcel at the start of the next value.
            for (int index = 0; index != taxtypeSize; ++index) {
                taxtype.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int unitOfMeasurementSize = parcel.readInt();
            ArrayList unitOfMeasurement = new ArrayList(unitOfMeasurementSize);
            for (int index = 0; index != unitOfMeasurementSize; ++index) {
                unitOfMeasurement.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            int discountTypeSize = parcel.readInt();
            ArrayList discountType = new ArrayList(discountTypeSize);
            for (int index = 0; index != discountTypeSize; ++index) {
                discountType.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            String templateName = parcel.readString();
            String pvCapacity = parcel.readString();
            String pvCost = parcel.readString();
            String pvQty = parcel.readString();
            String inverterCost = parcel.readString();
            String inverterQty = parcel.readString();
            String bosCost = parcel.readString();
            String bosQty = parcel.readString();
            String otherCost = parcel.readString();
            String otherQty = parcel.readString();
            String taxes = parcel.readString();
            String totalCost = parcel.readString();
            String pvRating = parcel.readString();
            String inverterRating = parcel.readString();
            String bosRating = parcel.readString();
            String lumpsumCost = parcel.readString();
            String lumpsumCapacity = parcel.readString();
            int isLumpsumCost = parcel.readInt();
            String incCost = parcel.readString();
            String incTax = parcel.readString();
            String specialProvision = parcel.readString();
            int lumpsumTaxType = parcel.readInt();
            int incTaxType = parcel.readInt();
            String diffCost = parcel.readString();
            String tpEstCharges = parcel.readString();
            String tpAgreeCharges = parcel.readString();
            // The doubles are read with readDouble at the same positions writeToParcel used
            // writeDouble.
            double projectSystemCost = parcel.readDouble();
            double subsidyAmount = parcel.readDouble();
            String payableByClient = parcel.readString();
            String grandDiscount = parcel.readString();
            String grandDiscountType = parcel.readString();
            String taxInAmount = parcel.readString();
            double epcTotal = parcel.readDouble();
            int epcType = parcel.readInt();
            int subsidyNotSubtracted = parcel.readInt();
            String incTotal = parcel.readString();
            int categoryDataSize = parcel.readInt();
            ArrayList categoryData = new ArrayList(categoryDataSize);
            for (int index = 0; index != categoryDataSize; ++index) {
                categoryData.add(CommercialCategoryList.CREATOR.createFromParcel(parcel));
            }
            int addCategoryDataSize = parcel.readInt();
            ArrayList addCategoryData = new ArrayList(addCategoryDataSize);
            for (int index = 0; index != addCategoryDataSize; ++index) {
                addCategoryData.add(CommercialCategoryList.CREATOR.createFromParcel(parcel));
            }
            double moduleCummulative = parcel.readDouble();
            double inverterCummulative = parcel.readDouble();
            double totalBasicAmount = parcel.readDouble();
            double totalTax = parcel.readDouble();
            double totalAmountWithTax = parcel.readDouble();
            int commercialId = parcel.readInt();
            int changeEpc = parcel.readInt();
            // Any nonzero int becomes true, matching the 1 or 0 written for editMode.
            boolean editMode = parcel.readInt() != 0;
            int isLumpsum = parcel.readInt();
            String resDisclaimer = parcel.readString();
            // Read inline through ModulePermission.CREATOR because writeToParcel wrote it inline
            // without a class name.
            ModulePermission permissions = ModulePermission.CREATOR.createFromParcel(parcel);
            int totalModuleMapped = parcel.readInt();
            String exceedCapacityMsg = parcel.readString();
            // The full constructor makes no null checks, so any null returned by readString is
            // stored as it is.
            return new CommercialStep1Data(showDefaultTemplate, projectId, installerId, taxtype, unitOfMeasurement,
                    discountType, templateName, pvCapacity, pvCost, pvQty, inverterCost, inverterQty, bosCost, bosQty,
                    otherCost, otherQty, taxes, totalCost, pvRating, inverterRating, bosRating, lumpsumCost,
                    lumpsumCapacity, isLumpsumCost, incCost, incTax, specialProvision, lumpsumTaxType, incTaxType,
                    diffCost, tpEstCharges, tpAgreeCharges, projectSystemCost, subsidyAmount, payableByClient,
                    grandDiscount, grandDiscountType, taxInAmount, epcTotal, epcType, subsidyNotSubtracted, incTotal,
                    categoryData, addCategoryData, moduleCummulative, inverterCummulative, totalBasicAmount, totalTax,
                    totalAmountWithTax, commercialId, changeEpc, editMode, isLumpsum, resDisclaimer, permissions,
                    totalModuleMapped, exceedCapacityMsg);
        }

        @NotNull
        @Override
        public CommercialStep1Data[] newArray(int size) {
            // Returns an array of nulls of the given length, as Parcelable.Creator requires.
            return new CommercialStep1Data[size];
        }
    }


    /**
     * One category from "category_data" or "add_category_data": an id, a name, its equipment lines
     * and a visibility flag. The flag is the one mutable field in this file, changed through
     * setVisible.
     */
    public static final class CommercialCategoryList implements Parcelable {
        public static final Parcelable.Creator<CommercialCategoryList> CREATOR = new Creator();

        /**
         * categoryId has no getter but is parcelled, compared and hashed.
         */
        @SerializedName("category_id")
        private final int categoryId;
        @SerializedName("category")
        private final String category;
        @SerializedName("equipment")
        private final ArrayList<CommercialEquipmentList> equipment;
        /**
         * Not final, so unlike the other fields it can change after construction through
         * setVisible.
         */
        @SerializedName("isVisible")
        private boolean isVisible;

        /**
         * Mask 15 sets bits 0 to 3, so all four arguments take defaults: 0, "", a new empty list
         * and false. That lets the nulls pass the non-null checks in the full constructor.
         */
        public CommercialCategoryList() {
            this(0, null, null, false, 15, null);
        }

        /**
         * Throws at once if category or equipment is null. A null from Gson or the parcel
         * therefore fails here, not later in hashCode.
         */
        public CommercialCategoryList(int categoryId,@NotNull String category,@NotNull ArrayList<CommercialEquipmentList> equipment, boolean isVisible) {
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(equipment, "equipment");
            this.categoryId = categoryId;
            this.category = category;
            this.equipment = equipment;
            this.isVisible = isVisible;
        }

        public CommercialCategoryList(int categoryId,String category,ArrayList<CommercialEquipmentList> equipment,boolean isVisible,int i,DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 0 is categoryId, bit 1 category, bit 2 equipment and bit 3 isVisible; a set bit
            // swaps in 0, "", a new ArrayList or false.
            this((i & 1) != 0 ? 0 : categoryId, (i & 2) != 0 ? "" : category, (i & 4) != 0 ? new ArrayList() : equipment, (i & 8) != 0 ? false : isVisible);
        }

        @NotNull
        public final String getCategory() {
            return this.category;
        }

        /**
         * Returns the live equipment list, so edits through it change this category's equality and
         * hash.
         */
        @NotNull
        public final ArrayList<CommercialEquipmentList> getEquipment() {
            return this.equipment;
        }

        public final boolean isVisible() {
            return this.isVisible;
        }

        /**
         * isVisible takes part in equals and hashCode, so changing it alters the hash of an object
         * already held in a hash-based set or map key.
         */
        public final void setVisible(boolean isVisible) {
            this.isVisible = isVisible;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the id, the name, the equipment count with each line's own data, then visibility
         * as 1 or 0. Creator.createFromParcel reads in exactly this order.
         */
        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.categoryId);
            out.writeString(this.category);
            ArrayList list = this.equipment;
            out.writeInt(list.size());
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                ((CommercialEquipmentList)item).writeToParcel(out, flags);
            }

            out.writeInt(this.isVisible ? 1 : 0);
        }

        public static final class Creator implements android.os.Parcelable.Creator<CommercialStep1Data.CommercialCategoryList> {
            @NotNull
            @Override
            public CommercialStep1Data.CommercialCategoryList createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int categoryId = parcel.readInt();
                String category = parcel.readString();
                // The equipment count comes before the elements, as written by writeToParcel.
                int size = parcel.readInt();
                ArrayList equipment = new ArrayList(size);

                for(int index = 0; index != size; ++index) {
                    // Each call consumes one equipment line's 18 values from the parcel.
                    equipment.add(CommercialStep1Data.CommercialEquipmentList.CREATOR.createFromParcel(parcel));
                }

                // Any nonzero int read here means visible, mirroring the 1 or 0 written.
                boolean isVisible = false;
                if (parcel.readInt() != 0) {
                    isVisible = true;
                }

                // A null category from readString makes the constructor's check throw.
                return new CommercialStep1Data.CommercialCategoryList(categoryId, category, equipment, isVisible);
            }

            @NotNull
            @Override
            public CommercialStep1Data.CommercialCategoryList[] newArray(int size) {
                return new CommercialStep1Data.CommercialCategoryList[size];
            }
        }

        /**
         * Compares id, name, equipment list element by element in order, then the visibility flag.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommercialStep1Data.CommercialCategoryList)) {
                return false;
            } else {
                CommercialStep1Data.CommercialCategoryList that = (CommercialStep1Data.CommercialCategoryList)other;
                if (this.categoryId != that.categoryId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.category, that.category)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.equipment, that.equipment)) {
                    return false;
                } else {
                    return this.isVisible != that.isVisible ? false : true;
                }
            }
        }

        /**
         * For example, categoryId = 2, category = "" (hash 0), an empty list (hash 1) and
         * isVisible = true give ((2*31+0)*31+1)*31+1 = 59614.
         */
        @Override
        public int hashCode() {
            int result = ((this.categoryId * 31 + this.category.hashCode()) * 31 + this.equipment.hashCode()) * 31;
            boolean isVisible = this.isVisible;
            int visibleHash = 0;
            if (isVisible) {
                visibleHash = 1;
            }

            return result + visibleHash;
        }

        @NotNull
        @Override
        public String toString() {
            // Prints the equipment list through each line's own toString.
            return "CommercialCategoryList(categoryId=" + this.categoryId + ", category=" + this.category + ", equipment=" + this.equipment + ", isVisible=" + this.isVisible + ")";
        }
    }


    /**
     * One equipment line: its text fields, three int type codes, identifiers and an additional
     * int. The full constructor rejects null for any of its 12 string fields, so hashCode can
     * always call hashCode on them.
     */
    public static final class CommercialEquipmentList implements Parcelable {
         /**
          * Returns the value mapped from "additional_data"; it is the last value in the parcel
          * stream.
          */
         public final int getAdditionalData() {
             return this.additionalData;
         }

        /**
         * Looked up by this name both by Android and directly by CommercialCategoryList's Creator
         * when it reads equipment lines.
         */
        public static final Parcelable.Creator<CommercialEquipmentList> CREATOR = new Creator();
        /**
         * Like the outer class, the price, tax, discount and other amounts here are text and are
         * never parsed in this class.
         */
        @SerializedName("eqp_name")
        private final String eqpName;

        @SerializedName("units")
        private final String eqpUnits;

        @SerializedName("wp")
        private final String wp;

        @SerializedName("price")
        private final String price;

        @SerializedName("tax")
        private final String tax;

        @SerializedName("discount")
        private final String discount;

        @SerializedName("description")
        private final String description;

        /**
         * taxType, discountType and unitMeasurement are ints, read from keys "tax_type",
         * "discount_type" and "unit_measurement".
         */
        @SerializedName("tax_type")
        private final int taxType;

        @SerializedName("discount_type")
        private final int discountType;

        @SerializedName("unit_measurement")
        private final int unitMeasurement;

        @SerializedName("hsncode")
        private final String hsncode;

        @SerializedName("make")
        private final String make;

        /**
         * The JSON "other" value is exposed through getDefaultEquipmentName.
         */
        @SerializedName("other")
        private final String other;

        @SerializedName("breakup_id")
        private final int breakupId;

        @SerializedName("category_id")
        private final int categoryId;

        /**
         * eqpId has no getter but is checked for null, parcelled, compared and hashed like the
         * other strings.
         */
        @SerializedName("eqp_id")
        private final String eqpId;

        @SerializedName("item_code")
        private final String itemCode;

        @SerializedName("additional_data")
        private final int additionalData;

        /**
         * Mask 262143 is 2^18 - 1, setting bits 0 to 17, one for each of the 18 parameters. Every
         * null becomes "" and every 0 stays 0, so the full constructor's null checks pass.
         */
        public CommercialEquipmentList() {
            this( null,  null,  null,  null,  null,  null, null,
            0, 0, 0,  null,
                    null,  null,  0, 0,
                    null,  null,  0, 262143,
                    null);
        }

        /**
         * Checks the 12 string parameters and throws on the first null; the six ints need no
         * check. The order of these parameters is the order the Creator reads them.
         */
        public CommercialEquipmentList(String eqpName, String eqpUnits, String wp, String price, String tax, String discount, String description,
                                       int taxType, int discountType, int unitMeasurement, String hsncode, String make, String other, int breakupId,
                                       int categoryId, String eqpId, String itemCode, int additionalData) {
            Intrinsics.checkNotNullParameter(eqpName, "eqpName");
            Intrinsics.checkNotNullParameter(eqpUnits, "eqpUnits");
            Intrinsics.checkNotNullParameter(wp, "wp");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(tax, "tax");
            Intrinsics.checkNotNullParameter(discount, "discount");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(hsncode, "hsncode");
            Intrinsics.checkNotNullParameter(make, "make");
            Intrinsics.checkNotNullParameter(other, "other");
            Intrinsics.checkNotNullParameter(eqpId, "eqpId");
            Intrinsics.checkNotNullParameter(itemCode, "itemCode");

            this.eqpName = eqpName;
            this.eqpUnits = eqpUnits;
            this.wp = wp;
            this.price = price;
            this.tax = tax;
            this.discount = discount;
            this.description = description;
            this.taxType = taxType;
            this.discountType = discountType;
            this.unitMeasurement = unitMeasurement;
            this.hsncode = hsncode;
            this.make = make;
            this.other = other;
            this.breakupId = breakupId;
            this.categoryId = categoryId;
            this.eqpId = eqpId;
            this.itemCode = itemCode;
            this.additionalData = additionalData;
        }

        public  CommercialEquipmentList(String eqpName, String eqpUnits, String wp, String price, String tax, String discount, String description, int taxType, int discountType, int unitMeasurement, String hsncode, String make, String other, int breakupId, int categoryId, String eqpId, String itemCode, int additionalData,int mask,DefaultConstructorMarker marker) {

            // Bit n of mask selects the default for parameter n, counted in order from eqpName at
            // bit 0 to additionalData at bit 17.
            this((mask & 1) != 0 ? "" : eqpName, (mask & 2) != 0 ? "" : eqpUnits, (mask & 4) != 0 ? "" : wp, (mask & 8) != 0 ? "" : price, (mask & 16) != 0 ? "" : tax, (mask & 32) != 0 ? "" : discount, (mask & 64) != 0 ? "" : description, (mask & 128) != 0 ? 0 : taxType, (mask & 256) != 0 ? 0 : discountType, (mask & 512) != 0 ? 0 : unitMeasurement, (mask & 1024) != 0 ? "" : hsncode, (mask & 2048) != 0 ? "" : make, (mask & 4096) != 0 ? "" : other, (mask & 8192) != 0 ? 0 : breakupId, (mask & 16384) != 0 ? 0 : categoryId, (mask & 32768) != 0 ? "" : eqpId, (mask & 65536) != 0 ? "" : itemCode, (mask & 131072) != 0 ? 0 : additionalData);
        }


        public final String getEqpName() {
            return this.eqpName;
        }

        public final String getEqpUnits() {
            return this.eqpUnits;
        }

        public final String getWp() {
            return this.wp;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getTax() {
            return this.tax;
        }

        public final String getDiscount() {
            return this.discount;
        }

        public final String getDescription() {
            return this.description;
        }

        public final int getTaxType() {
            return this.taxType;
        }

        public final int getDiscountType() {
            return this.discountType;
        }

        public final int getUnitMeasurement() {
            return this.unitMeasurement;
        }

        public final String getHsncode() {
            return this.hsncode;
        }

        /** The name the line shows when it has no equipment name of its own ("other"). */
        public final String getDefaultEquipmentName() {
            // Returns the field mapped from the "other" key, as stored.
            return this.other;
        }

        public final String getMake() {
            return this.make;
        }

        public final int getBreakupId() {
            return this.breakupId;
        }

        public final int getCategoryId() {
            return this.categoryId;
        }

        public final String getItemCode() {
            return this.itemCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 18 values in constructor order: seven strings, three ints, three strings, two
         * ints, two strings and one int. The Creator reads them in that exact sequence.
         */
        @Override
        public void writeToParcel(@NotNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.eqpName); 
            out.writeString(this.eqpUnits);
            out.writeString(this.wp); 
            out.writeString(this.price); 
            out.writeString(this.tax); 
            out.writeString(this.discount); 
            out.writeString(this.description); 
            out.writeInt(this.taxType); 
            out.writeInt(this.discountType); 
            out.writeInt(this.unitMeasurement); 
            out.writeString(this.hsncode); 
            out.writeString(this.make); 
            out.writeString(this.other); 
            out.writeInt(this.breakupId); 
            out.writeInt(this.categoryId); 
            out.writeString(this.eqpId); 
            out.writeString(this.itemCode); 
            out.writeInt(this.additionalData);
        }

        /**
         * Compares all 18 fields in constructor order and returns false at the first difference;
         * strings use null-safe equality.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CommercialStep1Data.CommercialEquipmentList)) {
                return false;
            } else {
                CommercialStep1Data.CommercialEquipmentList that = (CommercialStep1Data.CommercialEquipmentList)other;
                if (!Intrinsics.areEqual(this.eqpName, that.eqpName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.eqpUnits, that.eqpUnits)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.wp, that.wp)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.price, that.price)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.tax, that.tax)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.discount, that.discount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, that.description)) {
                    return false;
                } else if (this.taxType != that.taxType) {
                    return false;
                } else if (this.discountType != that.discountType) {
                    return false;
                } else if (this.unitMeasurement != that.unitMeasurement) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hsncode, that.hsncode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.make, that.make)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.other, that.other)) {
                    return false;
                } else if (this.breakupId != that.breakupId) {
                    return false;
                } else if (this.categoryId != that.categoryId) {
                    return false;
                } else if (!Intrinsics.areEqual(this.eqpId, that.eqpId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.itemCode, that.itemCode)) {
                    return false;
                } else {
                    return this.additionalData != that.additionalData ? false : true;
                }
            }
        }

        @Override
        public int hashCode() {
            // A 31-based fold over all 18 fields in equals order, seeded by eqpName's hash. The
            // constructor's null checks guarantee no string here is null.
            return ((((((((((((((((this.eqpName.hashCode() * 31 + this.eqpUnits.hashCode()) * 31 + this.wp.hashCode()) * 31 + this.price.hashCode()) * 31 + this.tax.hashCode()) * 31 + this.discount.hashCode()) * 31 + this.description.hashCode()) * 31 + this.taxType) * 31 + this.discountType) * 31 + this.unitMeasurement) * 31 + this.hsncode.hashCode()) * 31 + this.make.hashCode()) * 31 + this.other.hashCode()) * 31 + this.breakupId) * 31 + this.categoryId) * 31 + this.eqpId.hashCode()) * 31 + this.itemCode.hashCode()) * 31 + this.additionalData;
        }

        @NotNull
        @Override
        public String toString() {
            // Lists all 18 fields under their Java names, with other printed under "other".
            return "CommercialEquipmentList(eqpName=" + this.eqpName + ", eqpUnits=" + this.eqpUnits + ", wp=" + this.wp + ", price=" + this.price + ", tax=" + this.tax + ", discount=" + this.discount + ", description=" + this.description + ", taxType=" + this.taxType + ", discountType=" + this.discountType + ", unitMeasurement=" + this.unitMeasurement + ", hsncode=" + this.hsncode + ", make=" + this.make + ", other=" + this.other + ", breakupId=" + this.breakupId + ", categoryId=" + this.categoryId + ", eqpId=" + this.eqpId + ", itemCode=" + this.itemCode + ", additionalData=" + this.additionalData + ")";
        }

        /**
         * Rebuilds an equipment line from the values writeToParcel wrote.
         */
        public  static final class Creator implements android.os.Parcelable.Creator<CommercialStep1Data.CommercialEquipmentList> {
            @NotNull
            @Override
            public CommercialStep1Data.CommercialEquipmentList createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so these inline reads consume the parcel
                // in the same order writeToParcel wrote it. A null string read here makes the
                // constructor throw.
                return new CommercialStep1Data.CommercialEquipmentList( parcel.readString(),  parcel.readString(),  parcel.readString(),  parcel.readString(),  parcel.readString(),  parcel.readString(),  parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(),  parcel.readString(),  parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),parcel.readString(),parcel.readString(),parcel.readInt());
            }
            @NotNull
            @Override
            public CommercialStep1Data.CommercialEquipmentList[] newArray(int size) {
                // Returns an array of nulls of the requested length for the Parcelable framework.
                return new CommercialStep1Data.CommercialEquipmentList[size];
            }
        }
    }
}
