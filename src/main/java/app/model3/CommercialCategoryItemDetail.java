/*
 * Holds one item record read from JSON keys such as item_code and rate, and carries it between
 * Android components as a Parcelable. Construction always ends in the ten-argument constructor,
 * which rejects null for every string; the masked and no-arg constructors fill in empty strings
 * and zeros first. writeToParcel and Creator.createFromParcel form a pair that must list the ten
 * fields in the same order and with the same types, and that order follows the constructor rather
 * than the field declarations. equals, hashCode and toString cover all ten fields, so two records
 * with identical values compare equal and hash alike.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommercialCategoryItemDetail implements Parcelable {

    /**
     * Android looks up this static field by name when unparcelling, and its Creator rebuilds
     * instances from the stream that writeToParcel wrote.
     */
    public static final Parcelable.Creator<CommercialCategoryItemDetail> CREATOR = new Creator();

    /**
     * Each field is filled from the JSON key in its annotation rather than from its Java name, so
     * the annotation string, not the field name, has to match the payload.
     */
    @SerializedName("hsncode")
    private final String hsncode;

    @SerializedName("item_code")
    private final String itemCode;

    @SerializedName("item_description")
    private final String itemDescription;

    @SerializedName("item_name")
    private final String itemName;

    @SerializedName("make_name")
    private final String makeName;

    @SerializedName("makeid")
    private final int makeId;

    @SerializedName("rate")
    private final double rate;

    @SerializedName("rating")
    private final String rating;

    @SerializedName("unit_of_measure")
    private final int unitOfMeasure;

    @SerializedName("unit_of_measure_name")
    private final String unitOfMeasureName;

    public CommercialCategoryItemDetail() {
        // Mask 1023 is binary 1111111111, one bit for each of the ten parameters, so every null or
        // zero passed here is replaced by a default: an empty string for text and 0 for numbers.
        this(0, null, null, null, 0.0d, null, 0, null, null, null, 1023, null);
    }

    public CommercialCategoryItemDetail(int makeId, String makeName, String itemCode, String itemName, double rate, String itemDescription, int unitOfMeasure, String unitOfMeasureName, String rating, String hsncode) {
        // Each string must be non-null because checkNotNullParameter throws and names the
        // parameter. A null string read back from a parcel also stops construction here.
        Intrinsics.checkNotNullParameter(makeName, "makeName");
        Intrinsics.checkNotNullParameter(itemCode, "itemCode");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(itemDescription, "itemDescription");
        Intrinsics.checkNotNullParameter(unitOfMeasureName, "unitOfMeasureName");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(hsncode, "hsncode");
        this.makeId = makeId;
        this.makeName = makeName;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.rate = rate;
        this.itemDescription = itemDescription;
        this.unitOfMeasure = unitOfMeasure;
        this.unitOfMeasureName = unitOfMeasureName;
        this.rating = rating;
        this.hsncode = hsncode;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public CommercialCategoryItemDetail(int makeId, String makeName, String itemCode, String itemName, double rate, String itemDescription, int unitOfMeasure, String unitOfMeasureName, String rating, String hsncode, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 sets bits 2 and 4, so makeName and itemCode become empty strings and the
        // other eight arguments are kept as passed.
        this((mask & 1) != 0 ? 0 : makeId, (mask & 2) != 0 ? "" : makeName, (mask & 4) != 0 ? "" : itemCode, (mask & 8) != 0 ? "" : itemName, (mask & 16) != 0 ? 0.0d : rate, (mask & 32) != 0 ? "" : itemDescription, (mask & 64) != 0 ? 0 : unitOfMeasure, (mask & 128) != 0 ? "" : unitOfMeasureName, (mask & 256) != 0 ? "" : rating, (mask & 512) != 0 ? "" : hsncode);
    }

    public final String getHsncode() {
        return this.hsncode;
    }

    public final String getItemDescription() {
        return this.itemDescription;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getMakeName() {
        return this.makeName;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    public final int getMakeId() {
        return this.makeId;
    }

    private static final class Creator implements android.os.Parcelable.Creator<CommercialCategoryItemDetail> {
        @Override
        public final CommercialCategoryItemDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel writes: an int, three strings, a double, a
            // string, an int, then three strings. Reordering either side shifts every later value
            // into the wrong field.
            return new CommercialCategoryItemDetail(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final CommercialCategoryItemDetail[] newArray(int i) {
            return new CommercialCategoryItemDetail[i];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommercialCategoryItemDetail) {
            CommercialCategoryItemDetail commercialCategoryItemDetail = (CommercialCategoryItemDetail) obj;
            // rate is compared through Double.equals, which compares bit patterns, so NaN equals
            // NaN while 0.0 and -0.0 differ. Double.hashCode uses the same bits, which keeps
            // hashCode consistent with this.
            return this.makeId == commercialCategoryItemDetail.makeId && Intrinsics.areEqual(this.makeName, commercialCategoryItemDetail.makeName) && Intrinsics.areEqual(this.itemCode, commercialCategoryItemDetail.itemCode) && Intrinsics.areEqual(this.itemName, commercialCategoryItemDetail.itemName) && Intrinsics.areEqual((Object) Double.valueOf(this.rate), (Object) Double.valueOf(commercialCategoryItemDetail.rate)) && Intrinsics.areEqual(this.itemDescription, commercialCategoryItemDetail.itemDescription) && this.unitOfMeasure == commercialCategoryItemDetail.unitOfMeasure && Intrinsics.areEqual(this.unitOfMeasureName, commercialCategoryItemDetail.unitOfMeasureName) && Intrinsics.areEqual(this.rating, commercialCategoryItemDetail.rating) && Intrinsics.areEqual(this.hsncode, commercialCategoryItemDetail.hsncode);
        }
        return false;
    }

    public final double getRate() {
        return this.rate;
    }

    public final String getRating() {
        return this.rating;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the ten fields in constructor order, with ints added as
        // they are. For example, with every string empty (hash 0) and rate 0.0, makeId 1 alone
        // gives 1 multiplied by 31 nine times, with int wraparound.
        return (((((((((((((((((this.makeId * 31) + this.makeName.hashCode()) * 31) + this.itemCode.hashCode()) * 31) + this.itemName.hashCode()) * 31) + Double.hashCode(this.rate)) * 31) + this.itemDescription.hashCode()) * 31) + this.unitOfMeasure) * 31) + this.unitOfMeasureName.hashCode()) * 31) + this.rating.hashCode()) * 31) + this.hsncode.hashCode();
    }

    public final int getUnitOfMeasure() {
        return this.unitOfMeasure;
    }

    public final String getUnitOfMeasureName() {
        return this.unitOfMeasureName;
    }

    @Override
    public String toString() {
        return "CommercialCategoryItemDetail(makeid=" + this.makeId + ", makeName=" + this.makeName + ", itemCode=" + this.itemCode + ", itemName=" + this.itemName + ", rate=" + this.rate + ", itemDescription=" + this.itemDescription + ", unitOfMeasure=" + this.unitOfMeasure + ", unitOfMeasureName=" + this.unitOfMeasureName + ", rating=" + this.rating + ", hsncode=" + this.hsncode + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Field order here defines the layout that createFromParcel reads back. The flags argument
        // is not used because no field is itself a Parcelable.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.makeId);
        parcel.writeString(this.makeName);
        parcel.writeString(this.itemCode);
        parcel.writeString(this.itemName);
        parcel.writeDouble(this.rate);
        parcel.writeString(this.itemDescription);
        parcel.writeInt(this.unitOfMeasure);
        parcel.writeString(this.unitOfMeasureName);
        parcel.writeString(this.rating);
        parcel.writeString(this.hsncode);
    }
}
