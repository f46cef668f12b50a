/*
 * Holds three lists of FilterOption values read from the JSON keys bill_category, discom_list and
 * discoms, and carries them between Android components as a Parcelable. writeToParcel stores each
 * list as a size followed by its elements, and the nested Creator reads them back in that same
 * order, so the two methods must change together. No list is null after construction: the
 * three-list constructor rejects null, and the other two constructors substitute empty lists.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class BillCategoryResponse
  implements Parcelable
{
  // Android looks up this public static field by name to rebuild instances from a Parcel; it
  // delegates to the nested Creator.
  public static final Parcelable.Creator<BillCategoryResponse> CREATOR = new Creator();
  @SerializedName("bill_category")
  private final ArrayList<FilterOption> billCategory;
  @SerializedName("discom_list")
  private final ArrayList<FilterOption> discomList;
  @SerializedName("discoms")
  private final ArrayList<FilterOption> discoms;
  
  public BillCategoryResponse()
  {
    // 7 sets the bits 1, 2 and 4, so all three nulls become empty lists; if Gson builds the object
    // through this constructor, keys absent from the JSON keep these empty lists.
    this(null, null, null, 7, null);
  }
  
  public BillCategoryResponse(ArrayList<FilterOption> paramArrayList1, ArrayList<FilterOption> paramArrayList2, ArrayList<FilterOption> paramArrayList3)
  {
    Intrinsics.checkNotNullParameter(paramArrayList1, "billCategory");
    Intrinsics.checkNotNullParameter(paramArrayList2, "discomList");
    Intrinsics.checkNotNullParameter(paramArrayList3, "discoms");
    this.billCategory = paramArrayList1;
    this.discomList = paramArrayList2;
    this.discoms = paramArrayList3;
  }
  
  // Each set bit in paramInt replaces the matching argument with an empty list.
  public BillCategoryResponse(ArrayList paramArrayList1, ArrayList paramArrayList2, ArrayList paramArrayList3, int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this((paramInt & 1) != 0 ? new ArrayList() : paramArrayList1, (paramInt & 2) != 0 ? new ArrayList() : paramArrayList2,
        (paramInt & 4) != 0 ? new ArrayList() : paramArrayList3);
  }
  
  public final ArrayList<FilterOption> getBillCategory()
  {
    // Returns the stored list itself rather than a copy, so changes made by the caller also change
    // equals, hashCode and what is parcelled.
    return this.billCategory;
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof BillCategoryResponse)) {
      return false;
    }
    paramObject = (BillCategoryResponse)paramObject;
    if (!Intrinsics.areEqual(this.billCategory, ((BillCategoryResponse)paramObject).billCategory)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.discomList, ((BillCategoryResponse)paramObject).discomList)) {
      return false;
    }
    return Intrinsics.areEqual(this.discoms, ((BillCategoryResponse)paramObject).discoms);
  }
  
  @Override
  public int hashCode()
  {
    // Combines the three list hashes with the factor 31 in the same field order as equals; with
    // three empty lists (each hash 1) the result is (1*31+1)*31+1 = 993.
    return (this.billCategory.hashCode() * 31 + this.discomList.hashCode()) * 31 + this.discoms.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "BillCategoryResponse(billCategory=" + this.billCategory + ", discomList=" + this.discomList + ", discoms=" + this.discoms + ')';
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "out");
    // Each list is written as an int count followed by that many FilterOption entries, in the
    // order billCategory, discomList, discoms.
    paramParcel.writeInt(this.billCategory.size());
    Iterator localIterator = this.billCategory.iterator();
    while (localIterator.hasNext()) {
      ((FilterOption)localIterator.next()).writeToParcel(paramParcel, paramInt);
    }
    paramParcel.writeInt(this.discomList.size());
    localIterator = this.discomList.iterator();
    while (localIterator.hasNext()) {
      ((FilterOption)localIterator.next()).writeToParcel(paramParcel, paramInt);
    }
    paramParcel.writeInt(this.discoms.size());
    localIterator = this.discoms.iterator();
    while (localIterator.hasNext()) {
      ((FilterOption)localIterator.next()).writeToParcel(paramParcel, paramInt);
    }
  }
  
  static final class Creator
    implements Parcelable.Creator<BillCategoryResponse>
  {
    @Override
    public final BillCategoryResponse createFromParcel(Parcel paramParcel)
    {
      // A negative count makes the ArrayList constructor throw IllegalArgumentException; otherwise
      // the loop reads exactly count FilterOption entries before the next list's count.
      int i = paramParcel.readInt();
      ArrayList<FilterOption> localArrayList1 = new ArrayList<>(i);
      for (int j = 0; j != i; j++) {
        localArrayList1.add(FilterOption.CREATOR.createFromParcel(paramParcel));
      }
      i = paramParcel.readInt();
      ArrayList<FilterOption> localArrayList2 = new ArrayList<>(i);
      for (int j = 0; j != i; j++) {
        localArrayList2.add(FilterOption.CREATOR.createFromParcel(paramParcel));
      }
      i = paramParcel.readInt();
      ArrayList<FilterOption> localArrayList3 = new ArrayList<>(i);
      for (int j = 0; j != i; j++) {
        localArrayList3.add(FilterOption.CREATOR.createFromParcel(paramParcel));
      }
      // The reading order matches writeToParcel, so the lists land back in billCategory,
      // discomList and discoms respectively.
      return new BillCategoryResponse(localArrayList1, localArrayList2, localArrayList3);
    }
    
    @Override
    public final BillCategoryResponse[] newArray(int paramInt)
    {
      // Returns an array of nulls of the requested length, for Parcel to fill.
      return new BillCategoryResponse[paramInt];
    }
  }
}
