/*
 * Holds a key, a value string and a list of FilterOption children, which Gson fills from the JSON
 * keys key, value and child, and passes them between Android components as a Parcelable. Every
 * instance is built by the three-argument constructor, which rejects null strings and lists, so
 * every field stays non-null. The no-argument and mask constructors only supply 0, an empty string
 * or a new empty list. writeToParcel and CREATOR.createFromParcel must keep the same order: key,
 * value, child count, then each child.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public final class DefaultTemplateResult implements Parcelable {

    @SerializedName("key")
    private final int key;

    @SerializedName("value")
    private final String value;

    @SerializedName("child")
    private final ArrayList<FilterOption> child;

    public DefaultTemplateResult() {
        // Mask 7 is bits 1, 2 and 4, so all three arguments take their defaults: key 0, an empty
        // value and a new empty child list. Gson builds objects through this constructor and then
        // sets only the keys present in the JSON, so an absent key keeps these defaults.
        this(0, null, null, 7, null);
    }

    /**
     * key has no null check because it is a primitive; value and child are passed to Intrinsics.f first,
     * so a null for either stops construction.
     */
    public DefaultTemplateResult(int key, String value, ArrayList<FilterOption> child) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(child, "child");
        this.key = key;
        this.value = value;
        this.child = child;
    }

    // Bits in mask select which arguments fall back to their defaults
    public DefaultTemplateResult(int key, String value, ArrayList child, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : key, (mask & 2) != 0 ? "" : value, (mask & 4) != 0 ? new ArrayList() : child);
    }

    public final ArrayList<FilterOption> getChild() {
        return this.child;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultTemplateResult)) return false;
        DefaultTemplateResult defaultTemplateResult = (DefaultTemplateResult) other;
        if (this.key != defaultTemplateResult.key) return false;
        if (!Intrinsics.areEqual(this.value, defaultTemplateResult.value)) return false;
        if (!Intrinsics.areEqual(this.child, defaultTemplateResult.child)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31. For key 2, an empty value (hash 0) and an
        // empty list (hash 1), the result is (2*31+0)*31+1 = 1923.
        return (this.key * 31 + this.value.hashCode()) * 31 + this.child.hashCode();
    }

    @Override
    public String toString() {
        return "CommercialDefaultTemplateResult(key=" + this.key + ", value=" + this.value + ", child=" + this.child + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.key);
        out.writeString(this.value);
        ArrayList<FilterOption> arrayList = this.child;
        // The size goes first so createFromParcel knows how many FilterOption entries to read back
        // before the parcel position moves on to anything else.
        out.writeInt(arrayList.size());
        Iterator<FilterOption> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }

    public static final Creator<DefaultTemplateResult> CREATOR = new Creator<DefaultTemplateResult>() {
        @Override
        public final DefaultTemplateResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            int childCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(childCount);
            for (int index = 0; index != childCount; index++) {
                arrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            return new DefaultTemplateResult(readInt, readString, arrayList);
        }

        @Override
        public final DefaultTemplateResult[] newArray(int size) {
            return new DefaultTemplateResult[size];
        }
    };
}
