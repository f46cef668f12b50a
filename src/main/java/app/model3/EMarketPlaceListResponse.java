/*
 * Carries one page of CartItem results together with a page count and a total product count, read
 * from JSON through Gson keys and moved between Android components as a Parcelable. writeToParcel
 * writes the two counts, then the list size, then each item, and the creator reads the same
 * sequence back. The no-arg and mask constructors default to zeros and an empty list.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.CartItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class EMarketPlaceListResponse implements Parcelable {
    public static final android.os.Parcelable.Creator<EMarketPlaceListResponse> CREATOR;

    @SerializedName("result")
    private final ArrayList<CartItem> list;

    @SerializedName("page_count")
    private final int pageCount;

    @SerializedName("total_product")
    private final int totalProduct;

    static {
        final class EMarketPlaceListResponseCreator implements Parcelable.Creator<EMarketPlaceListResponse> {
            @Override
            public final EMarketPlaceListResponse createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Both counts are read first, matching the order in writeToParcel.
                int pageCount = parcel.readInt();
                int totalProduct = parcel.readInt();
                // Item count. Zero gives an empty list, and a negative value makes the ArrayList
                // constructor throw.
                int size = parcel.readInt();
                ArrayList<CartItem> list = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    list.add(CartItem.CREATOR.createFromParcel(parcel));
                }
                return new EMarketPlaceListResponse(pageCount, totalProduct, list);
            }

            @Override
            public final EMarketPlaceListResponse[] newArray(int size) {
                return new EMarketPlaceListResponse[size];
            }
        }
        CREATOR = new EMarketPlaceListResponseCreator();
    }

    public EMarketPlaceListResponse() {
        // Mask 7 sets all three low bits, so both counts become 0 and the null list is replaced by
        // a new empty ArrayList.
        this(0, 0, null, 7, null);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EMarketPlaceListResponse)) {
            return false;
        }
        EMarketPlaceListResponse eMarketPlaceListResponse = (EMarketPlaceListResponse) other;
        return this.pageCount == eMarketPlaceListResponse.pageCount && this.totalProduct == eMarketPlaceListResponse.totalProduct && Intrinsics.areEqual(this.list, eMarketPlaceListResponse.list);
    }

    public final ArrayList<CartItem> getList() {
        return this.list;
    }

    public final int hashCode() {
        // Example: pageCount 2 and totalProduct 3 give (2*31+3)*31 = 2015, and an empty list adds
        // its hash of 1, for a total of 2016.
        return this.list.hashCode() + (((this.pageCount * 31) + this.totalProduct) * 31);
    }

    public final String toString() {
        return "EMarketPlaceListResponse(pageCount=" + this.pageCount + ", totalRowCount=" + this.totalProduct + ", list=" + this.list + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.pageCount);
        parcel.writeInt(this.totalProduct);
        ArrayList<CartItem> arrayList = this.list;
        // The size is written ahead of the items so that createFromParcel can size its loop.
        parcel.writeInt(arrayList.size());
        for (CartItem writeToParcel : arrayList) {
            writeToParcel.writeToParcel(parcel, flags);
        }
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public EMarketPlaceListResponse(int pageCount, int totalProduct, ArrayList<CartItem> arrayList) {
        // Only the list is null-checked; the counts are primitives and accept any int, including
        // negatives.
        Intrinsics.checkNotNullParameter(arrayList, "list");
        this.pageCount = pageCount;
        this.totalProduct = totalProduct;
        this.list = arrayList;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public EMarketPlaceListResponse(int pageCount, int totalProduct, ArrayList arrayList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 4 keeps both counts and substitutes an empty list.
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? 0 : totalProduct, (mask & 4) != 0 ? new ArrayList() : arrayList);
    }
}
