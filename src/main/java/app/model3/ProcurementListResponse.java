/*
 * Models a paged list of ProcurementModel records as Gson reads it and as it travels inside an
 * Android Parcel. The annotations nest the JSON twice: page_count and totalprocurement sit beside
 * a result object, and that object's own result key holds the record array. Parceling follows the
 * same nesting: the outer writeToParcel writes two ints and hands off to ProcurementList, which
 * writes a count and delegates each record to ProcurementModel. Each CREATOR reads the values back
 * in that same order. All three types have a mask constructor that fills chosen arguments with
 * empty strings, empty lists, zero or false.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class ProcurementListResponse implements Parcelable{

    /**
     * Read from page_count and stored and parceled as received.
     */
    @SerializedName("page_count")
    private final int pageCount;

    /**
     * The Java name differs from its JSON key totalprocurement. It has no getter but still takes
     * part in equals, hashCode and parceling.
     */
    @SerializedName("totalprocurement")
    private final int totalRowCount;



    /**
     * Itself a JSON object under the key result, whose inner list is also keyed result.
     */
    @SerializedName("result")
    private final @NonNull ProcurementList result;


    /**
     * 7 is binary 111, so all three mask bits are set: both counts become 0, and result becomes a
     * ProcurementList holding an empty list.
     */
    public ProcurementListResponse() {
        this(0, 0, null, 7, null);
    }

    /**
     * Keeps the given ProcurementList by reference; the parameter order is the order in which
     * CREATOR reads from the Parcel.
     */
    public ProcurementListResponse(int page_count, int totalRowCount, final @NonNull ProcurementList result) {
        this.pageCount = page_count;
        this.totalRowCount = totalRowCount;
        this.result = result;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ProcurementListResponse(int pageCount, int totalRowCount, final @NonNull ProcurementList result,
                                   int mask, DefaultConstructorMarker markers) {
        // Bit 1 defaults pageCount, bit 2 defaults totalRowCount and bit 4 defaults result. With
        // mask 4 the given counts are kept, but result is replaced by a new ProcurementList built
        // with its own mask 1, which gives it an empty list.
        this((mask & 1) != 0 ? 0 : pageCount,
                (mask & 2) != 0 ? 0 : totalRowCount,
                (mask & 4) != 0 ? new ProcurementList(null, 1, null) : result);
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final @NonNull ProcurementList getResult() {
        return result;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes pageCount, then totalRowCount, then lets result append its count and records. CREATOR
     * reads these back in the same order, so reordering either side shifts every later value.
     */
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeInt(this.pageCount);
        out.writeInt(this.totalRowCount);
        result.writeToParcel( out,flags);
    }

    @Override
    public String toString() {
        return "ProcurementListResponse(pageCount=" + pageCount + ", totalRowCount=" + totalRowCount + ", result=" + result+")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProcurementListResponse)) return false;
        ProcurementListResponse response = (ProcurementListResponse)other;
        if (this.pageCount != response.pageCount) return false;
        if (this.totalRowCount != response.totalRowCount) return false;
        if (!Intrinsics.areEqual(this.result, response.result)) return false;
            return true;
    }

    /**
     * Combines the fields with multiplier 31. For pageCount 2 and totalRowCount 5, it gives
     * (2*31+5)*31 = 2077 plus the hash of result. That hash comes from the record list, so it
     * changes whenever a record changes, including through setShowMore.
     */
    @Override
    public int hashCode() {
        return ((this.pageCount*31) + this.totalRowCount)*31 + result.hashCode();
    }

    /**
     * Matches the inner JSON result object and holds the record list that the outer response
     * parcels through it.
     */
    @SuppressLint("ParcelCreator")
    public static final class ProcurementList implements Parcelable{
        /**
         * Mask 1 sets the only bit, so the list starts as a new empty ArrayList.
         */
        public ProcurementList()
        {
            this(null, 1, null);
        }
        public ProcurementList(final @NonNull ArrayList<ProcurementModel> list) {
            this.list = list;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ProcurementList(ArrayList list, int mask, DefaultConstructorMarker markers)
        {
            // With bit 1 clear the given list is stored as is; with bit 1 set, a fresh empty list
            // is used instead.
            this((mask & 1) != 0 ? new ArrayList() : list);
        }
        public final @NonNull
        ArrayList<ProcurementModel> getList() {
            return list;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes the record count, then each ProcurementModel in list order; an empty list writes
         * just 0.
         */
        public void writeToParcel(@NonNull Parcel out, int flags) {
            out.writeInt(this.list.size());
            for(ProcurementModel procurement: list){
                procurement.writeToParcel(out, flags);
            }

        }


        @Override
        public String toString() {
            return "ProcurementList(list=" + list + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProcurementList)) return false;
            ProcurementList response = (ProcurementList)other;
            if (!Intrinsics.areEqual(this.list, response.list)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return list.hashCode();
        }

        @SerializedName("result")
        private final @NonNull ArrayList<ProcurementModel> list;

        public static final Parcelable.Creator<ProcurementList> CREATOR =
                (Parcelable.Creator<ProcurementList>)(new Parcelable.Creator<ProcurementList>() {
                    @Override
                    public @NonNull ProcurementList createFromParcel(@NonNull Parcel parcel) {
                        int readInt = parcel.readInt();
                        ArrayList list = new ArrayList<>(readInt);
                        // Counting down from the size read consumes exactly that many records, in
                        // written order; when the count is 0, the loop body never runs.
                        for (; readInt != 0; --readInt) {
                            list.add(ProcurementListResponse.ProcurementModel.CREATOR.createFromParcel(parcel));
                        }
                        return new ProcurementList(list);                }
                    public @NonNull ProcurementList[] newArray(int size) {
                        return new ProcurementList[size];
                    }
                });
    }

    /**
     * One record with sixteen fields. Fifteen are read from annotated JSON keys and are final.
     * isShowMore has no annotation and is the only field that can change after construction,
     * through setShowMore.
     */
    public static final class ProcurementModel implements Parcelable{
        /**
         * 65535 is sixteen set bits, one per argument, so every String becomes empty, every int
         * becomes 0, and isShowMore becomes false.
         */
        public ProcurementModel()
        {
            this(0, null, null,null,null,0,
                    null,0,null,null,null,0,
                    0,0,null,false, 65535, null);
        }

        /**
         * Stores the arguments as given, with isAddBarcode feeding the addBarcode field. This
         * argument order is the exact order CREATOR reads values from the Parcel.
         */
        public ProcurementModel(int id, @NonNull String srno, @NonNull String milestone, @NonNull String manufacturer,
                                @NonNull String rating, int totalBox,@NonNull String units, int quantity,
                                @NonNull String dueDate, @NonNull String receiptDate,@NonNull String paymentMethod, int isAddBarcode,
                                int isRed, int isCheckbox,@NonNull String description,boolean isShowMore) {
            this.recordId = id;
            this.srno = srno;
            this.milestone = milestone;
            this.manufacturer = manufacturer;
            this.rating = rating;
            this.totalBox = totalBox;
            this.units = units;
            this.quantity = quantity;
            this.dueDate = dueDate;
            this.receiptDate = receiptDate;
            this.paymentMethod = paymentMethod;
            this.addBarcode = isAddBarcode;
            this.isRed = isRed;
            this.isCheckbox = isCheckbox;
            this.description = description;
            this.isShowMore = isShowMore;
        }
        // Each set bit in mask replaces the matching argument with its default value.
        public ProcurementModel(int recordId, String srno, String milestone, String manufacturer,
                                    String rating, int totalBox,String units, int quantity, String dueDate,
                                    String receiptDate,String paymentMethod,int isAddBarcode, int isRed, int isCheckbox,
                                    String description, boolean isShowMore, int mask ,DefaultConstructorMarker markers)
        {
                // Bits run from 1 for recordId up to 32768 for isShowMore. The boolean uses a
                // different form: the expression yields false when bit 32768 is set and the given
                // value otherwise. So mask 32768 with isShowMore true still gives false.
                this((mask & 1) != 0 ? 0 : recordId,
                     (mask & 2) != 0 ? "" : srno,
                (mask & 4) != 0 ? "" : milestone,
                (mask & 8) != 0 ? "" : manufacturer,
                (mask & 16) != 0 ? "" : rating,
                (mask & 32) != 0 ? 0 : totalBox,
                (mask & 64) != 0 ? "" : units,
                (mask & 128) != 0 ? 0 : quantity,
                (mask & 256) != 0 ? "" : dueDate,
                (mask & 512) != 0 ? "" : receiptDate,
                (mask & 1024) != 0 ? "" : paymentMethod,
                (mask & 2048) != 0 ? 0 : isAddBarcode,
                (mask & 4096) != 0 ? 0 : isRed,
                (mask & 8192) != 0 ? 0 : isCheckbox,
                (mask & 16384) != 0 ? "" : description,
                (mask & 32768) == 0 && isShowMore);
        }

        public final @NonNull String getDescription() {
            return description;
        }

        public final @NonNull String getDueDate() {
            return dueDate;
        }

        public final @NonNull String getManufacturer() {
            return manufacturer;
        }

        public final @NonNull String getMilestone() {
            return milestone;
        }

        public int describeContents() {
            return 0;
        }

        public final @NonNull String getPaymentMethod() {
            return paymentMethod;
        }

        /**
         * Compares all sixteen fields including isShowMore, so after setShowMore toggles it, a
         * record no longer equals a copy taken before the toggle.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProcurementModel)) return false;
            ProcurementModel model = (ProcurementModel)other;
            if (this.recordId != model.recordId) return false;
            if (!Intrinsics.areEqual(this.srno,model.srno)) return false;
            if (!Intrinsics.areEqual(this.milestone,model.milestone)) return false;
            if (!Intrinsics.areEqual(this.manufacturer,model.manufacturer)) return false;
            if (!Intrinsics.areEqual(this.rating,model.rating)) return false;
            if (this.totalBox != model.totalBox) return false;
            if (!Intrinsics.areEqual(this.units,model.units)) return false;
            if (this.quantity != model.quantity) return false;
            if (!Intrinsics.areEqual(this.dueDate,model.dueDate)) return false;
            if (!Intrinsics.areEqual(this.receiptDate,model.receiptDate)) return false;
            if (!Intrinsics.areEqual(this.paymentMethod,model.paymentMethod)) return false;
            if (this.addBarcode != model.addBarcode) return false;
            if (this.isRed != model.isRed) return false;
            if (this.isCheckbox != model.isCheckbox) return false;
            if (!Intrinsics.areEqual(this.description,model.description)) return false;
            if (this.isShowMore != model.isShowMore) return false;
            return true;
        }

        public final int getQuantity() {
            return quantity;
        }

        public final @NonNull String getRating() {
            return rating;
        }

        /**
         * Applies the same multiply-by-31 fold over the fields in equals order, counting
         * isShowMore as 1 or 0. Because isShowMore is mutable, a record's hash changes when it is
         * toggled, so it must not be toggled while the record is a key in a hash-based collection.
         */
        @Override
        public int hashCode() {
            int result = recordId;
            result = (31*result) + srno.hashCode();
            result = (31*result) + milestone.hashCode();
            result = (31*result) + manufacturer.hashCode();
            result = (31*result) + rating.hashCode();
            result = (31*result) + totalBox;
            result = (31*result) + units.hashCode();
            result = (31 * result) + quantity;
            result = (31 * result) + dueDate.hashCode();
            result = (31 * result) + receiptDate.hashCode();
            result = (31 * result) + paymentMethod.hashCode();
            result = (31 * result) + addBarcode;
            result = (31 * result) + isRed;
            result = (31 * result) + isCheckbox;
            result = (31 * result) + description.hashCode();
            result = (31 * result) + (isShowMore ? 1 : 0);
            return result;
        }

        public final @NonNull String getReceiptDate() {
            return receiptDate;
        }

        public final @NonNull String getSrno() {
            return srno;
        }

        public final int getTotalBox() {
            return totalBox;
        }

        public final @NonNull String getUnits() {
            return units;
        }

        public final boolean isShowMore() {
            return isShowMore;
        }

        /**
         * Besides the flag itself, this changes the results of equals and hashCode and the last
         * int of the next parcel written.
         */
        public final void setShowMore(boolean showMore) {
            isShowMore = showMore;
        }

        @Override
        public String toString() {
            return "ProcurementModel(id=" + recordId + ", srno=" + srno +", milestone=" + milestone+
                    ", manufacturer=" + manufacturer+", rating=" + rating +", totalBox=" + totalBox+
                    ", units=" + units +", quantity=" + quantity +", dueDate=" + dueDate +
                    ", receiptDate=" + receiptDate+", paymentMethod=" + paymentMethod + ", addBarcode=" + addBarcode +
                    ", isRed=" + isRed + ", isCheckbox=" + isCheckbox +", description=" + description + ", isShowMore=" + isShowMore +
                    ")";
        }

        /**
         * Writes ints and strings in constructor argument order. isShowMore goes in as 1 or 0,
         * because the boolean is written as an int.
         */
        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            out.writeInt(this.recordId);
            out.writeString(this.srno);
            out.writeString(this.milestone);
            out.writeString(this.manufacturer);
            out.writeString(this.rating);
            out.writeInt(this.totalBox);
            out.writeString(this.units);
            out.writeInt(this.quantity);
            out.writeString(this.dueDate);
            out.writeString(this.receiptDate);
            out.writeString(this.paymentMethod);
            out.writeInt(this.addBarcode);
            out.writeInt(this.isRed);
            out.writeInt(this.isCheckbox);
            out.writeString(this.description);
            out.writeInt(this.isShowMore ? 1 : 0);

        }
        @SerializedName("id")
        private final int recordId;

        @SerializedName("srno")
        private final @NonNull String srno;

        @SerializedName("milestone")
        private final @NonNull String milestone;

        @SerializedName("manufacturer")
        private final @NonNull String manufacturer;

        @SerializedName("rating")
        private final @NonNull String rating;

        @SerializedName("total_box")
        private final int totalBox;

        @SerializedName("units")
        private final @NonNull String units;

        @SerializedName("quantity")
        private final int quantity;

        @SerializedName("due_date")
        private final @NonNull String dueDate;

        @SerializedName("receipt_date")
        private final @NonNull String receiptDate;

        @SerializedName("payment_method")
        private final String paymentMethod;


        /**
         * The barcode, red and checkbox flags are plain ints, parceled as their raw values rather
         * than reduced to 1 or 0 like isShowMore.
         */
        @SerializedName("add_barcode")
        private final int addBarcode;

        @SerializedName("is_red")
        private final int isRed;

        @SerializedName("is_checkbox")
        private final int isCheckbox;

        @SerializedName("description")
        private final @NonNull String description;

        /**
         * Has no JSON annotation and is not final. It defaults to false in the no-argument and
         * mask constructors and is parceled as an int.
         */
        private boolean isShowMore;


        public static final Parcelable.Creator<ProcurementModel> CREATOR =
                (Parcelable.Creator<ProcurementModel>)(new Parcelable.Creator<ProcurementModel>() {
                    @Override
                    public @NonNull ProcurementModel createFromParcel(@NonNull Parcel parcel) {
                        // Relies on Java evaluating arguments left to right, so each read call
                        // takes the next value in the order writeToParcel wrote it. The final int
                        // becomes the boolean again by comparison with 0.
                        return new ProcurementModel(parcel.readInt(), parcel.readString(),
                                parcel.readString(), parcel.readString(),
                                parcel.readString(), parcel.readInt(),
                                parcel.readString(), parcel.readInt(),
                                parcel.readString(), parcel.readString(),
                                parcel.readString(), parcel.readInt(),
                                parcel.readInt(), parcel.readInt(),
                                parcel.readString(), parcel.readInt() != 0);
                    }

                    public @NonNull ProcurementModel[] newArray(int size) {
                        return new ProcurementModel[size];
                    }
                });
    }



    /**
     * Reads the two counts, then hands the rest of the Parcel to ProcurementList.CREATOR.
     * Left-to-right argument evaluation makes pageCount the first int read, matching
     * writeToParcel.
     */
    public static final Creator<ProcurementListResponse> CREATOR =
            (Creator)(new Creator() {
                @Override
                public @NonNull ProcurementListResponse createFromParcel(@NonNull Parcel parcel) {
                    return new ProcurementListResponse(parcel.readInt(),
                            parcel.readInt(), ProcurementListResponse.ProcurementList.CREATOR.createFromParcel(parcel));
                }

                public @NonNull ProcurementListResponse[] newArray(int size) {
                    return new ProcurementListResponse[size];
                }
            });


}
