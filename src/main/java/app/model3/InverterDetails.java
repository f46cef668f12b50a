/*
 * Wraps two lists of inverter records for Gson parsing and Parcel transfer. The first list is
 * filled from the JSON key "InverterDetails"; the second can be replaced through a setter.
 * writeToParcel stores each list as a count followed by its items, handing each item to its own
 * writeToParcel. CREATOR reads them back in the same order using the item types' CREATORs. No
 * constructor or setter here leaves either list null.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class InverterDetails implements Parcelable {
    @SerializedName("InverterDetails")
    private ArrayList<InverterDetailResponseModel> inverterDetails;

    // Has no SerializedName annotation, so Gson maps it by its field name. It is not final because
    // setInverterDetailsOffline replaces it.
    private ArrayList<InverterDetailModel> inverterDetailsOffline;

    public static final Creator<InverterDetails> CREATOR = new Creator<InverterDetails>() {
        // Reads the first list, then the offline list. Each count tells its loop how many item
        // records to consume before the next count; for example, counts 2 and then 0 read two
        // response records and an empty offline list.
        public InverterDetails createFromParcel(Parcel in) {
          Intrinsics.checkNotNullParameter(in, "parcel");
          int detailCount = in.readInt();
          ArrayList<InverterDetailResponseModel> details = new ArrayList<>(detailCount);

          int i=0;


          while(i != detailCount) {
              details.add(app.model3.InverterDetailResponseModel.CREATOR.createFromParcel(in));
              ++i;
          }

          int offlineCount = in.readInt();
          ArrayList<InverterDetailModel> offlineDetails = new ArrayList<>(offlineCount);
          i = 0;
          while(i != offlineCount) {
              offlineDetails.add(app.model3.InverterDetailModel.CREATOR.createFromParcel(in));
              ++i;
          }

          return new app.model3.InverterDetails(details, offlineDetails);
          }

        public InverterDetails[] newArray(int size) {
           return new InverterDetails[size];
        }
    };

    public InverterDetails() {

        // Mask 3 sets bits 1 and 2, so both lists default to new empty ArrayLists.
        this(null, null,3,null);
    }

    public InverterDetails(ArrayList<InverterDetailResponseModel> inverterDetails, ArrayList<InverterDetailModel> inverterDetailsOffline) {
        // Throws on a null list. The given lists are stored directly, so changes the caller makes
        // to them remain visible.
        Intrinsics.checkNotNullParameter(inverterDetails, "inverterDetails");
        Intrinsics.checkNotNullParameter(inverterDetailsOffline, "inverterDetailsOffline");
        this.inverterDetails = inverterDetails;
        this.inverterDetailsOffline = inverterDetailsOffline;
    }


    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public InverterDetails(ArrayList inverterDetails, ArrayList inverterDetailsOffline, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new ArrayList() : inverterDetails,
                (mask & 2) != 0 ? new ArrayList() : inverterDetailsOffline);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof app.model3.InverterDetails)) {
                return false;
            } else {
                app.model3.InverterDetails details = (app.model3.InverterDetails)other;
                if(!Intrinsics.areEqual(this.inverterDetails, details.inverterDetails)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.inverterDetailsOffline, details.inverterDetailsOffline)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }


    // Returns the stored list itself, so changes made through it also change equals, hashCode and
    // what writeToParcel writes.
    public final ArrayList<InverterDetailResponseModel> getInverters() {
        return this.inverterDetails;
    }

    public final ArrayList<InverterDetailModel> getOfflineInverters() {
        return this.inverterDetailsOffline;
    }

    public final void setInverterDetailsOffline(ArrayList<InverterDetailModel> inverterDetailsOffline) {
       // Rejecting null lets hashCode and writeToParcel keep calling methods on this list without
       // checks.
       Intrinsics.checkNotNullParameter(inverterDetailsOffline, "<set-?>");
        this.inverterDetailsOffline = inverterDetailsOffline;

    }

    public int hashCode() {
        // Hashes the lists in the same order that equals compares them.
        return this.inverterDetails.hashCode() * 31 + this.inverterDetailsOffline.hashCode();
    }

    public String toString() {
        return "InverterDetails(inverterDetails=" + this.inverterDetails + ", inverterDetailsOffline=" + this.inverterDetailsOffline + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the first list before the offline list to match CREATOR's read order.
        ArrayList<InverterDetailResponseModel> details = this.inverterDetails;
        out.writeInt(details.size());

        for (app.model3.InverterDetailResponseModel it : details) {
            it.writeToParcel(out,flags);
        }

        ArrayList<InverterDetailModel> offlineDetails = this.inverterDetailsOffline;
        out.writeInt(offlineDetails.size());
        for (app.model3.InverterDetailModel offlineDetail : offlineDetails) {
            offlineDetail.writeToParcel(out,flags);

        }
    }
}
