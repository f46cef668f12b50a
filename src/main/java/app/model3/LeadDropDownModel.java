/*
 * Describes one selectable option with a numeric id, a display name and a selected flag, mapped
 * from the JSON keys id, name and isSelected and passed between components as a Parcelable.
 * writeToParcel and the nested Creator share a fixed layout of int, string, int.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class LeadDropDownModel
  implements Parcelable
{
  public static final Parcelable.Creator<LeadDropDownModel> CREATOR = new Creator();
  @SerializedName("id")
  private final int leadId;
  @SerializedName("name")
  private final String leadName;
  // This is the only non-final field; equals and hashCode include it, so two entries for the same
  // lead differ when only their selection differs.
  @SerializedName("isSelected")
  private boolean selected;
  
  public LeadDropDownModel()
  {
    // 7 sets all three bits, giving id 0, an empty name and selected false.
    this(0, null, false, 7, null);
  }
  
  public LeadDropDownModel(int paramInt, String paramString, boolean paramBoolean)
  {
    Intrinsics.checkNotNullParameter(paramString, "name");
    this.leadId = paramInt;
    this.leadName = paramString;
    this.selected = paramBoolean;
  }
  
  // Each set bit in paramInt2 replaces the matching argument with its default.
  public LeadDropDownModel(int paramInt1, String paramString, boolean paramBoolean, int paramInt2, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this((paramInt2 & 1) != 0 ? 0 : paramInt1, (paramInt2 & 2) != 0 ? "" : paramString, (paramInt2 & 4) != 0 ? false : paramBoolean);
  }
  
  public final String getLeadName()
  {
    return this.leadName;
  }
  
  public final boolean getSelected()
  {
    return this.selected;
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
    if (!(paramObject instanceof LeadDropDownModel)) {
      return false;
    }
    paramObject = (LeadDropDownModel)paramObject;
    if (this.leadId != ((LeadDropDownModel)paramObject).leadId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.leadName, ((LeadDropDownModel)paramObject).leadName)) {
      return false;
    }
    return this.selected == ((LeadDropDownModel)paramObject).selected;
  }
  
  @Override
  public int hashCode()
  {
    // The boolean adds 1 or 0 after two rounds of 31; for id 2, name "a" (hash 97) and selected
    // true, the result is (2*31+97)*31+1 = 4930.
    int j = (this.leadId * 31 + this.leadName.hashCode()) * 31;
    int i;
    if (this.selected) {
      i = 1;
    } else {
      i = 0;
    }
    return j + i;
  }
  
  @Override
  public String toString()
  {
    // The labels use the JSON key names, not the field names.
    return "LeadDropDownModel(id=" + this.leadId + ", name=" + this.leadName + ", isSelected=" + this.selected + ')';
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "out");
    paramParcel.writeInt(this.leadId);
    paramParcel.writeString(this.leadName);
    paramParcel.writeInt(this.selected ? 1 : 0);
  }
  
  static final class Creator
    implements Parcelable.Creator<LeadDropDownModel>
  {
    @Override
    public final LeadDropDownModel createFromParcel(Parcel paramParcel)
    {
      // Reads in the written order (id, name, flag); any nonzero flag value becomes true, and a
      // null name string is rejected by the constructor.
      return new LeadDropDownModel(paramParcel.readInt(), paramParcel.readString(), paramParcel.readInt() != 0);
    }
    
    @Override
    public final LeadDropDownModel[] newArray(int paramInt)
    {
      return new LeadDropDownModel[paramInt];
    }
  }
}
