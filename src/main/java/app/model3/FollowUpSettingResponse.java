/*
 * Bundles one FollowUpDetail with four CategoryItem lists (category, allCategory, todayTimeSlot,
 * timeSlots), which Gson reads from the JSON keys in the annotations, and passes them between
 * Android components as a Parcelable. writeToParcel writes the detail through its own
 * writeToParcel, then each list as a count followed by its items. CREATOR reads the same sequence
 * back in the same order. The constructor rejects null for every argument, so the no-argument
 * constructor defaults to a fresh FollowUpDetail and four empty lists.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.model2.CategoryItem;
import app.model.FollowUpDetail;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Silences Android lint's ParcelCreator check for this class; the CREATOR field below still
 * supplies the Parcelable factory.
 */
@SuppressLint({"ParcelCreator"})
public final class FollowUpSettingResponse implements Parcelable {

    @SerializedName("result")
    private final FollowUpDetail followUpDetail;

    @SerializedName("category")
    private final ArrayList<CategoryItem> category;

    @SerializedName("allCategory")
    private final ArrayList<CategoryItem> allCategory;

    @SerializedName("todayTimeSlot")
    private final ArrayList<CategoryItem> todayTimeSlot;

    @SerializedName("timeSlots")
    private final ArrayList<CategoryItem> timeSlots;

    public FollowUpSettingResponse() {
        // Mask 31 sets the five bits 1, 2, 4, 8 and 16, so every argument takes its default. Gson
        // then replaces only the keys present in the JSON.
        this(null, null, null, null, null, 31, null);
    }

    // Every argument is checked by Intrinsics.f, so no field is ever null; an absent list should be
    // passed as an empty one.
    public FollowUpSettingResponse(FollowUpDetail followUpDetail, ArrayList<CategoryItem> category, ArrayList<CategoryItem> allCategory, ArrayList<CategoryItem> todayTimeSlot, ArrayList<CategoryItem> timeSlots) {
        Intrinsics.checkNotNullParameter(followUpDetail, "followUpDetail");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(allCategory, "allCategory");
        Intrinsics.checkNotNullParameter(todayTimeSlot, "todayTimeSlot");
        Intrinsics.checkNotNullParameter(timeSlots, "timeSlots");
        this.followUpDetail = followUpDetail;
        this.category = category;
        this.allCategory = allCategory;
        this.todayTimeSlot = todayTimeSlot;
        this.timeSlots = timeSlots;
    }

    // Bits in mask select which arguments fall back to their defaults
    public FollowUpSettingResponse(FollowUpDetail followUpDetail, ArrayList category, ArrayList allCategory, ArrayList todayTimeSlot, ArrayList timeSlots, int mask, DefaultConstructorMarker marker) {
        // Each list default is a new ArrayList per call, so two default-built responses never
        // share a list.
        this((mask & 1) != 0 ? new FollowUpDetail(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 65535, null) : followUpDetail, (mask & 2) != 0 ? new ArrayList() : category, (mask & 4) != 0 ? new ArrayList() : allCategory, (mask & 8) != 0 ? new ArrayList() : todayTimeSlot, (mask & 16) != 0 ? new ArrayList() : timeSlots);
    }

    // The getters return the stored lists themselves, not copies, so edits by a caller change this
    // object and its hashCode.
    public final ArrayList<CategoryItem> getCategory() {
        return this.category;
    }

    public final FollowUpDetail getFollowUpDetail() {
        return this.followUpDetail;
    }

    public final ArrayList<CategoryItem> getTimeSlots() {
        return this.timeSlots;
    }

    public final ArrayList<CategoryItem> getTodayTimeSlot() {
        return this.todayTimeSlot;
    }

    @Override
    public int describeContents() {
        // Zero: none of the written values are file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FollowUpSettingResponse)) return false;
        FollowUpSettingResponse followUpSettingResponse = (FollowUpSettingResponse) other;
        // Fields are compared in declaration order, and the first mismatch returns false. Lists
        // compare element by element through ArrayList.equals.
        if (!Intrinsics.areEqual(this.followUpDetail, followUpSettingResponse.followUpDetail)) return false;
        if (!Intrinsics.areEqual(this.category, followUpSettingResponse.category)) return false;
        if (!Intrinsics.areEqual(this.allCategory, followUpSettingResponse.allCategory)) return false;
        if (!Intrinsics.areEqual(this.todayTimeSlot, followUpSettingResponse.todayTimeSlot)) return false;
        if (!Intrinsics.areEqual(this.timeSlots, followUpSettingResponse.timeSlots)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With the default lists this is ((((h*31+1)*31+1)*31+1)*31+1), where h is the
        // FollowUpDetail hash and each empty list contributes 1.
        return (((this.followUpDetail.hashCode() * 31 + this.category.hashCode()) * 31 + this.allCategory.hashCode()) * 31 + this.todayTimeSlot.hashCode()) * 31 + this.timeSlots.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as FollowUpSettingResponse(followUpDetail=..., category=[], ...),
        // using each field's own toString.
        StringBuilder sb = new StringBuilder("FollowUpSettingResponse(followUpDetail=");
        sb.append(this.followUpDetail);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", allCategory=");
        sb.append(this.allCategory);
        sb.append(", todayTimeSlot=");
        sb.append(this.todayTimeSlot);
        sb.append(", timeSlots=");
        sb.append(this.timeSlots);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The detail is written first with no marker, so CREATOR must read it first through
        // FollowUpDetail.CREATOR, before any list count.
        this.followUpDetail.writeToParcel(out, flags);
        ArrayList<CategoryItem> arrayList = this.category;
        // Each of the four lists is written as its size followed by its items, in the order
        // category, allCategory, todayTimeSlot, timeSlots. The reader relies on that order to
        // split the item stream.
        out.writeInt(arrayList.size());
        Iterator<CategoryItem> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        ArrayList<CategoryItem> arrayList2 = this.allCategory;
        out.writeInt(arrayList2.size());
        Iterator<CategoryItem> it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            it2.next().writeToParcel(out, flags);
        }
        ArrayList<CategoryItem> arrayList3 = this.todayTimeSlot;
        out.writeInt(arrayList3.size());
        Iterator<CategoryItem> it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            it3.next().writeToParcel(out, flags);
        }
        ArrayList<CategoryItem> arrayList4 = this.timeSlots;
        out.writeInt(arrayList4.size());
        Iterator<CategoryItem> it4 = arrayList4.iterator();
        while (it4.hasNext()) {
            it4.next().writeToParcel(out, flags);
        }
    }

    public static final Creator<FollowUpSettingResponse> CREATOR = new Creator<FollowUpSettingResponse>() {
        @Override
        public final FollowUpSettingResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            FollowUpDetail followUpDetail = FollowUpDetail.CREATOR.createFromParcel(parcel);
            int categoryCount = parcel.readInt();
            ArrayList category = new ArrayList(categoryCount);
            // The loop runs exactly the written count of times. Reading one item too few or too
            // many would shift every later list and put items in the wrong slots.
            for (int index = 0; index != categoryCount; index++) {
                category.add(CategoryItem.CREATOR.createFromParcel(parcel));
            }
            int allCategoryCount = parcel.readInt();
            ArrayList allCategory = new ArrayList(allCategoryCount);
            for (int index = 0; index != allCategoryCount; index++) {
                allCategory.add(CategoryItem.CREATOR.createFromParcel(parcel));
            }
            int todaySlotCount = parcel.readInt();
            ArrayList todayTimeSlot = new ArrayList(todaySlotCount);
            for (int index = 0; index != todaySlotCount; index++) {
                todayTimeSlot.add(CategoryItem.CREATOR.createFromParcel(parcel));
            }
            int slotCount = parcel.readInt();
            ArrayList timeSlots = new ArrayList(slotCount);
            for (int index = 0; index != slotCount; index++) {
                timeSlots.add(CategoryItem.CREATOR.createFromParcel(parcel));
            }
            // Constructor order matches the read order, so each list lands in the field it was
            // written from.
            return new FollowUpSettingResponse(followUpDetail, category, allCategory, todayTimeSlot, timeSlots);
        }

        @Override
        public final FollowUpSettingResponse[] newArray(int size) {
            return new FollowUpSettingResponse[size];
        }
    };
}
