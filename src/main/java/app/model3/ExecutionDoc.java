/*
 * Groups image entries into three lists (others, inverters and modules) that are read from JSON
 * and passed between Android components as a Parcelable; the nested ImageData holds a single image
 * URL string. ExecutionDoc writes each list as a count followed by ImageData entries, and its
 * Creator rebuilds the lists in that order, calling ImageData's own parcel methods for each
 * element. The constructor takes its lists in the order others, inverters, modules, which differs
 * from the field declarations but matches the parcel order. No list or URL is null after
 * construction, since null arguments are rejected or replaced by empty values.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import com.google.gson.annotations.SerializedName;

public final class ExecutionDoc
  implements Parcelable
{
  public static final Parcelable.Creator<ExecutionDoc> CREATOR = new Creator();
  @SerializedName("inverters")
  private final ArrayList<ImageData> inverters;
  @SerializedName("modules")
  private final ArrayList<ImageData> modules;
  @SerializedName("others")
  private final ArrayList<ImageData> others;
  
  public ExecutionDoc()
  {
    // 7 sets all three low bits, so the instance starts with three empty lists.
    this(null, null, null, 7, null);
  }
  
  public ExecutionDoc(ArrayList<ImageData> paramArrayList1, ArrayList<ImageData> paramArrayList2, ArrayList<ImageData> paramArrayList3)
  {
    Intrinsics.checkNotNullParameter(paramArrayList1, "others");
    Intrinsics.checkNotNullParameter(paramArrayList2, "inverters");
    Intrinsics.checkNotNullParameter(paramArrayList3, "modules");
    this.others = paramArrayList1;
    this.inverters = paramArrayList2;
    this.modules = paramArrayList3;
  }
  
  // Each set bit in paramInt replaces the matching argument with an empty list.
  public ExecutionDoc(ArrayList paramArrayList1, ArrayList paramArrayList2, ArrayList paramArrayList3, int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this((paramInt & 1) != 0 ? new ArrayList() : paramArrayList1, (paramInt & 2) != 0 ? new ArrayList() : paramArrayList2,
        (paramInt & 4) != 0 ? new ArrayList() : paramArrayList3);
  }
  
  /**
   * Like the other two getters, returns the stored list itself, so caller edits change this
   * object's equality, hash and parcel contents.
   */
  public final ArrayList<ImageData> getInverters()
  {
    return this.inverters;
  }
  
  public final ArrayList<ImageData> getModules()
  {
    return this.modules;
  }
  
  public final ArrayList<ImageData> getOthers()
  {
    return this.others;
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
    if (!(paramObject instanceof ExecutionDoc)) {
      return false;
    }
    paramObject = (ExecutionDoc)paramObject;
    // Fields are compared in constructor order (others, inverters, modules); ArrayList equality
    // compares elements in order, so the same images in a different order are unequal.
    if (!Intrinsics.areEqual(this.others, ((ExecutionDoc)paramObject).others)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.inverters, ((ExecutionDoc)paramObject).inverters)) {
      return false;
    }
    return Intrinsics.areEqual(this.modules, ((ExecutionDoc)paramObject).modules);
  }
  
  @Override
  public int hashCode()
  {
    // Three empty lists hash to (1*31+1)*31+1 = 993.
    return (this.others.hashCode() * 31 + this.inverters.hashCode()) * 31 + this.modules.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "ExecutionDoc(others=" + this.others + ", inverters=" + this.inverters + ", modules=" + this.modules + ')';
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "out");
    // The layout per list is an int size followed by each ImageData as one string; the three lists
    // follow in the order others, inverters, modules.
    paramParcel.writeInt(this.others.size());
    Iterator localIterator = this.others.iterator();
    while (localIterator.hasNext()) {
      ((ExecutionDoc.ImageData)localIterator.next()).writeToParcel(paramParcel, paramInt);
    }
    paramParcel.writeInt(this.inverters.size());
    localIterator = this.inverters.iterator();
    while (localIterator.hasNext()) {
      ((ExecutionDoc.ImageData)localIterator.next()).writeToParcel(paramParcel, paramInt);
    }
    paramParcel.writeInt(this.modules.size());
    localIterator = this.modules.iterator();
    while (localIterator.hasNext()) {
      ((ExecutionDoc.ImageData)localIterator.next()).writeToParcel(paramParcel, paramInt);
    }
  }
  
  static final class Creator
    implements Parcelable.Creator<ExecutionDoc>
  {
    @Override
    public final ExecutionDoc createFromParcel(Parcel paramParcel)
    {
      // Counts are read back in writing order; a negative count makes the ArrayList constructor
      // throw IllegalArgumentException.
      int i = paramParcel.readInt();
      ArrayList<ImageData> localArrayList1 = new ArrayList<>(i);
      for (int j = 0; j != i; j++) {
        localArrayList1.add(ImageData.CREATOR.createFromParcel(paramParcel));
      }
      i = paramParcel.readInt();
      ArrayList<ImageData> localArrayList2 = new ArrayList<>(i);
      for (int j = 0; j != i; j++) {
        localArrayList2.add(ImageData.CREATOR.createFromParcel(paramParcel));
      }
      i = paramParcel.readInt();
      ArrayList<ImageData> localArrayList3 = new ArrayList<>(i);
      for (int j = 0; j != i; j++) {
        localArrayList3.add(ImageData.CREATOR.createFromParcel(paramParcel));
      }
      // Arguments go in constructor order, others first, which is also the order they were read.
      return new ExecutionDoc(localArrayList1, localArrayList2, localArrayList3);
    }
    
    @Override
    public final ExecutionDoc[] newArray(int paramInt)
    {
      return new ExecutionDoc[paramInt];
    }
  }
  
  public static final class ImageData
    implements Parcelable
  {
    public static final Parcelable.Creator<ImageData> CREATOR = new Creator();
    @SerializedName("imageurl")
    private final String imageUrl;
    
    public ImageData()
    {
      // Bit 1 is set, so the URL starts as an empty string instead of null.
      this(null, 1, null);
    }
    
    public ImageData(String paramString)
    {
      // Throws if the URL is null, so a parcel holding a null string fails in createFromParcel
      // rather than producing an ImageData with a null URL.
      Intrinsics.checkNotNullParameter(paramString, "imageUrl");
      this.imageUrl = paramString;
    }
    
    // A set lowest bit in paramInt replaces the argument with an empty string.
    public ImageData(String paramString, int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
    {
      this((paramInt & 1) != 0 ? "" : paramString);
    }
    
    public final String getImageUrl()
    {
      return this.imageUrl;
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
      if (!(paramObject instanceof ImageData)) {
        return false;
      }
      return Intrinsics.areEqual(this.imageUrl, ((ImageData)paramObject).imageUrl);
    }
    
    @Override
    public int hashCode()
    {
      return this.imageUrl.hashCode();
    }
    
    @Override
    public String toString()
    {
      return "ImageData(imageUrl=" + this.imageUrl + ')';
    }
    
    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt)
    {
      Intrinsics.checkNotNullParameter(paramParcel, "out");
      // The URL is the only data written, so createFromParcel reads exactly one string per
      // ImageData.
      paramParcel.writeString(this.imageUrl);
    }
    
    static final class Creator
      implements Parcelable.Creator<ImageData>
    {
      @Override
      public final ImageData createFromParcel(Parcel paramParcel)
      {
        return new ImageData(paramParcel.readString());
      }
      
      @Override
      public final ImageData[] newArray(int paramInt)
      {
        return new ImageData[paramInt];
      }
    }
  }
}
