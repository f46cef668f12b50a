/*
 * Holds five document strings read from the JSON keys self_attested_aadhaar, self_attested_pan,
 * electricity_bill, dpr_doc and bank_statement, and passes them between components as a
 * Parcelable. The constructor's parameter order (aadhaar, pan, bill, dprDoc, bankStatement) is
 * also the order used by equals, hashCode, toString, writeToParcel and the Creator's reads, and it
 * differs from the field declaration order. Keeping writeToParcel and createFromParcel in that
 * same order is what lets each string return to its own field.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint({"ParcelCreator"})
public final class ProceedToLeadResponse
  implements Parcelable
{
  public static final Parcelable.Creator<ProceedToLeadResponse> CREATOR = new Creator();
  @SerializedName("bank_statement")
  private final String bankStatement;
  @SerializedName("electricity_bill")
  private final String electricityBill;
  @SerializedName("dpr_doc")
  private final String dprDoc;
  @SerializedName("self_attested_aadhaar")
  private final String selfAttestedAadhaar;
  @SerializedName("self_attested_pan")
  private final String selfAttestedPan;
  
  public ProceedToLeadResponse()
  {
    // 31 is 0x1F, which sets all five bits, so every field starts as an empty string.
    this(null, null, null, null, null, 31, null);
  }
  
  public ProceedToLeadResponse(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
  {
    // The labels given to these null checks and to toString follow the constructor's parameter
    // names, not the field names or JSON keys.
    Intrinsics.checkNotNullParameter(paramString1, "aadhar");
    Intrinsics.checkNotNullParameter(paramString2, "pan");
    Intrinsics.checkNotNullParameter(paramString3, "bill");
    Intrinsics.checkNotNullParameter(paramString4, "dprDoc");
    Intrinsics.checkNotNullParameter(paramString5, "bankStatement");
    this.selfAttestedAadhaar = paramString1;
    this.selfAttestedPan = paramString2;
    this.electricityBill = paramString3;
    this.dprDoc = paramString4;
    this.bankStatement = paramString5;
  }
  
  // Each set bit in paramInt replaces the matching argument with an empty string.
  public ProceedToLeadResponse(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, int paramInt, DefaultConstructorMarker paramDefaultConstructorMarker)
  {
    this((paramInt & 1) != 0 ? "" : paramString1, (paramInt & 2) != 0 ? "" : paramString2, (paramInt & 4) != 0 ? "" : paramString3,
        (paramInt & 8) != 0 ? "" : paramString4, (paramInt & 0x10) != 0 ? "" : paramString5);
  }
  
  public final String getBankStatement()
  {
    return this.bankStatement;
  }
  
  public final String getElectricityBill()
  {
    return this.electricityBill;
  }
  
  public final String getDprDoc()
  {
    return this.dprDoc;
  }
  
  public final String getSelfAttestedAadhaar()
  {
    return this.selfAttestedAadhaar;
  }
  
  public final String getSelfAttestedPan()
  {
    return this.selfAttestedPan;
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
    if (!(paramObject instanceof ProceedToLeadResponse)) {
      return false;
    }
    paramObject = (ProceedToLeadResponse)paramObject;
    // All five strings must match for equality, compared in constructor order; the method returns
    // false at the first differing field.
    if (!Intrinsics.areEqual(this.selfAttestedAadhaar, ((ProceedToLeadResponse)paramObject).selfAttestedAadhaar)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.selfAttestedPan, ((ProceedToLeadResponse)paramObject).selfAttestedPan)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.electricityBill, ((ProceedToLeadResponse)paramObject).electricityBill)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dprDoc, ((ProceedToLeadResponse)paramObject).dprDoc)) {
      return false;
    }
    return Intrinsics.areEqual(this.bankStatement, ((ProceedToLeadResponse)paramObject).bankStatement);
  }
  
  @Override
  public int hashCode()
  {
    // Applies the multiply-by-31 step four times, once before each of the last four fields, so the
    // first field's hash ends up scaled by 31 to the fourth power.
    return (((this.selfAttestedAadhaar.hashCode() * 31 + this.selfAttestedPan.hashCode()) * 31 + this.electricityBill.hashCode()) * 31 + this.dprDoc.hashCode()) * 31 + this.bankStatement.hashCode();
  }
  
  @Override
  public String toString()
  {
    return "ProceedToLeadResponse(aadhar=" + this.selfAttestedAadhaar + ", pan=" + this.selfAttestedPan + ", bill=" + this.electricityBill + ", dprDoc=" + this.dprDoc + ", bankStatement=" + this.bankStatement + ')';
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    Intrinsics.checkNotNullParameter(paramParcel, "out");
    // Writes five strings in constructor order with no count or marker, so readers must take
    // exactly five strings in this order.
    paramParcel.writeString(this.selfAttestedAadhaar);
    paramParcel.writeString(this.selfAttestedPan);
    paramParcel.writeString(this.electricityBill);
    paramParcel.writeString(this.dprDoc);
    paramParcel.writeString(this.bankStatement);
  }
  
  static final class Creator
    implements Parcelable.Creator<ProceedToLeadResponse>
  {
    @Override
    public final ProceedToLeadResponse createFromParcel(Parcel paramParcel)
    {
      // Java evaluates arguments left to right, so the five reads fill aadhaar, pan, bill, dprDoc
      // and bankStatement in writing order; a null string read here is rejected by the
      // constructor.
      return new ProceedToLeadResponse(paramParcel.readString(), paramParcel.readString(), paramParcel.readString(), paramParcel.readString(),
          paramParcel.readString());
    }
    
    @Override
    public final ProceedToLeadResponse[] newArray(int paramInt)
    {
      // Returns a null-filled array of the requested size, used by Parcel for arrays of this type.
      return new ProceedToLeadResponse[paramInt];
    }
  }
}
