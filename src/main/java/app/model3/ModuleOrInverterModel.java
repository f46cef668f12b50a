/*
 * Holds a reply made of a token, a type, a message and a list of FilterOption entries, read from
 * JSON keys token, type, msg and result, and parcels it for passing between Android components.
 * Only the list has a getter, so the three strings are reachable only through equals, hashCode,
 * toString and the parcel. All four values are set once in the constructor and never reassigned,
 * though the list itself stays mutable through getResult.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleOrInverterModel implements Parcelable {

    public static final Parcelable.Creator<ModuleOrInverterModel> CREATOR = new Creator();

    @SerializedName("msg")
    private final String msg;

    @SerializedName("result")
    private final ArrayList<FilterOption> result;

    @SerializedName("token")
    private final String token;

    @SerializedName("type")
    private final String type;

    public ModuleOrInverterModel() {
        // Mask 15 sets all four bits, giving three empty strings and a new empty list.
        this(null, null, null, null, 15, null);
    }

    public ModuleOrInverterModel(String token, String type, String msg, ArrayList<FilterOption> result) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(result, "result");
        this.token = token;
        this.type = type;
        this.msg = msg;
        this.result = result;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public ModuleOrInverterModel(String token, String type, String msg, ArrayList result, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 keeps the three strings as passed and substitutes a new empty ArrayList
        // for result.
        this((mask & 1) != 0 ? "" : token, (mask & 2) != 0 ? "" : type, (mask & 4) != 0 ? "" : msg, (mask & 8) != 0 ? new ArrayList() : result);
    }

    public final ArrayList<FilterOption> getResult() {
        // Returns the stored list itself, not a copy, so changes the caller makes alter equals and
        // hashCode of this object.
        return this.result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private static final class Creator implements android.os.Parcelable.Creator<ModuleOrInverterModel> {
        @Override
        public final ModuleOrInverterModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the three strings first and then the list count and elements, mirroring
            // writeToParcel. A null string read here fails the constructor's null check.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // A count of 0 leaves the list empty, and a negative count has already thrown when the
            // ArrayList was sized.
            for (int i = 0; i != readInt; i++) {
                arrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            return new ModuleOrInverterModel(readString, readString2, readString3, arrayList);
        }

        @Override
        public final ModuleOrInverterModel[] newArray(int i) {
            return new ModuleOrInverterModel[i];
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModuleOrInverterModel)) {
            return false;
        }
        ModuleOrInverterModel moduleOrInverterModel = (ModuleOrInverterModel) obj;
        return Intrinsics.areEqual(this.token, moduleOrInverterModel.token) && Intrinsics.areEqual(this.type, moduleOrInverterModel.type) && Intrinsics.areEqual(this.msg, moduleOrInverterModel.msg) && Intrinsics.areEqual(this.result, moduleOrInverterModel.result);
    }

    @Override
    public int hashCode() {
        // Example: with token, type and msg all empty (hash 0) and an empty list (hash 1), the
        // result is ((0 * 31 + 0) * 31 + 0) * 31 + 1 = 1.
        return (((((this.token.hashCode() * 31) + this.type.hashCode()) * 31) + this.msg.hashCode()) * 31) + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "ModuleOrInverterModel(token=" + this.token + ", type=" + this.type + ", msg=" + this.msg + ", result=" + this.result + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.token);
        parcel.writeString(this.type);
        parcel.writeString(this.msg);
        ArrayList arrayList = this.result;
        // The size comes before the elements so createFromParcel knows how many FilterOption
        // records to read.
        parcel.writeInt(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((FilterOption) it.next()).writeToParcel(parcel, i);
        }
    }
}
