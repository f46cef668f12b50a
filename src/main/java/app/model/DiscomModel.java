/*
 * Holds the list of FilterOption entries read from the JSON key arrDiscoms and lets it travel
 * inside an Android Parcel. writeToParcel writes the element count and then each option, and
 * CREATOR reads the same layout back in the same order, so the two sides must be changed together.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model2.FilterOption;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

@SuppressLint("ParcelCreator")
public final class DiscomModel implements Parcelable {
    public static final Parcelable.Creator<DiscomModel> CREATOR = new Parcelable.Creator<DiscomModel>() {
        @Override
        public DiscomModel createFromParcel(Parcel parcel) {
            // The count written by writeToParcel comes first. Zero yields an empty list, and a
            // negative value makes the ArrayList constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            ArrayList<FilterOption> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                list.add(FilterOption.CREATOR.createFromParcel(parcel));
            }
            return new DiscomModel(list);
        }

        @Override
        public DiscomModel[] newArray(int size) {
            return new DiscomModel[size];
        }
    };
    @SerializedName("arrDiscoms")
    private final ArrayList<FilterOption> discomList;

    public DiscomModel() {
        this(new ArrayList<>());
    }

    public DiscomModel(ArrayList<FilterOption> discomList) {
        this.discomList = discomList;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers alter equals, hashCode
     * and what is later parceled.
     */
    public final ArrayList<FilterOption> getDiscomList() {
        return discomList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscomModel)) {
            return false;
        }
        DiscomModel model = (DiscomModel) other;
        return Objects.equals(discomList, model.discomList);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences the list directly, so the list must be non-null.
        return discomList.hashCode();
    }

    @Override
    public String toString() {
        return "DiscomModel(discomList=" + discomList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ArrayList<FilterOption> list = this.discomList;
        out.writeInt(list.size());
        for (FilterOption option : list) {
            option.writeToParcel(out, flags);
        }
    }
}
