/*
 * Holds a notification list response: a page count, the notifications under the JSON key result,
 * and a nested set of filter choices under filter_array. Both the outer object and its nested
 * NotificationFilterArray are Parcelable. The outer writeToParcel writes the page count and a
 * count-prefixed notification list, then hands the same parcel to the nested object, and CREATOR
 * reads everything back in that order. Every reference field is non-null after construction, and
 * missing values default to zero or to empty lists.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.NotificationModel;
import app.model2.CommonCategoryTypeModel;
import app.model2.FilterOption;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationListResponse implements Parcelable {
    @SerializedName("page_count")
    private final int pageCount;
    @SerializedName("result")
    private final ArrayList<NotificationModel> result;
    @SerializedName("filter_array")
    private final NotificationFilterArray filterArray;

    public NotificationListResponse() {
        // Mask 7 sets all three bits. The page count becomes 0, the list becomes a new empty
        // ArrayList, and the filter becomes a NotificationFilterArray whose two lists are empty.
        this(0, null, null, 7, null);
    }
    /**
     * The parameters list and filter are named differently from the fields result and filterArray,
     * and toString prints the parameter names, so log output does not match the JSON keys. Neither
     * reference may be null, and the list is stored as given, not copied.
     */
    public NotificationListResponse(int pageCount, ArrayList<NotificationModel> list, NotificationFilterArray filter) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.pageCount = pageCount;
        this.result = list;
        this.filterArray = filter;
    }

    public NotificationListResponse(int pageCount, ArrayList list, NotificationFilterArray filter, int mask, DefaultConstructorMarker marker) {
        // Bit 0 defaults the int to 0, bit 1 defaults the list and bit 2 defaults the filter. For
        // example, mask 4 keeps pageCount and list but builds a new empty filter.
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? new ArrayList() : list, (mask & 4) != 0 ? new NotificationFilterArray(null, null, 3, null) : filter);
    }

    public final NotificationFilterArray getFilterArray() {
        return this.filterArray;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in equals, hashCode and
     * the next parcel write.
     */
    public final ArrayList<NotificationModel> getResult() {
        return this.result;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationListResponse)) {
            return false;
        }
        NotificationListResponse notificationListResponse = (NotificationListResponse) obj;
        if (this.pageCount != notificationListResponse.pageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, notificationListResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterArray, notificationListResponse.filterArray)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same as (31 * pageCount + result.hashCode()) * 31 + filterArray.hashCode(). For
        // pageCount 2 with an empty list and an empty filter, (62 + 1) * 31 = 1953, and adding the
        // filter's 32 gives 1985.
        return this.filterArray.hashCode() + ((this.result.hashCode() + (this.pageCount * 31)) * 31);
    }

    @Override
    public String toString() {
        return "NotificationListResponse(pageCount=" + this.pageCount + ", list=" + this.result + ", filter=" + this.filterArray + ")";
    }

    /**
     * The nested filter is written last, after the notification list, with the same flags.
     * createFromParcel must read it from that same final position.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pageCount);
        ArrayList<NotificationModel> arrayList = this.result;
        out.writeInt(arrayList.size());
        Iterator<NotificationModel> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        this.filterArray.writeToParcel(out, flags);
    }

    final public static Parcelable.Creator<NotificationListResponse> CREATOR = new Parcelable.Creator<NotificationListResponse>() {
        @Override
        public final NotificationListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int pageCount = parcel.readInt();
            int resultCount = parcel.readInt();
            ArrayList arrayList = new ArrayList(resultCount);
            for (int i = 0; i != resultCount; i++) {
                arrayList.add(NotificationModel.CREATOR.createFromParcel(parcel));
            }
            // The filter is read only after the loop, because its bytes follow the notifications
            // in the parcel. Reading it earlier would misparse both the filter and the
            // notifications.
            return new NotificationListResponse(pageCount, arrayList, NotificationFilterArray.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final NotificationListResponse[] newArray(int size) {
            return new NotificationListResponse[size];
        }
    };

    /**
     * Filter choices attached to the notification list: date ranges as FilterOption entries and
     * stages as CommonCategoryTypeModel entries, exposed through getRangeList and getTypeList. It
     * parcels itself as two count-prefixed lists, dateRange first. It is read back in that order
     * both on its own and as the tail of a NotificationListResponse.
     */
    final public static class NotificationFilterArray implements Parcelable {
        @SerializedName("dateRange")
        private final ArrayList<FilterOption> dateRange;
        @SerializedName("notification_stage")
        private final ArrayList<CommonCategoryTypeModel> notificationStage;

        public NotificationFilterArray() {
            // Mask 3 replaces both nulls with new empty lists, so the object is never built with a
            // null list.
            this(null, null, 3, null);
        }

        public NotificationFilterArray(ArrayList<FilterOption> dateRange, ArrayList<CommonCategoryTypeModel> notificationStage) {
            Intrinsics.checkNotNullParameter(dateRange, "dateRange");
            Intrinsics.checkNotNullParameter(notificationStage, "notificationStage");
            this.dateRange = dateRange;
            this.notificationStage = notificationStage;
        }

        public NotificationFilterArray(ArrayList dateRange, ArrayList notificationStage, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new ArrayList() : dateRange, (mask & 2) != 0 ? new ArrayList() : notificationStage);
        }

        public final ArrayList<FilterOption> getRangeList() {
            return this.dateRange;
        }

        public final ArrayList<CommonCategoryTypeModel> getTypeList() {
            return this.notificationStage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationFilterArray)) {
                return false;
            }
            NotificationFilterArray notificationFilterArray = (NotificationFilterArray) obj;
            if (!Intrinsics.areEqual(this.dateRange, notificationFilterArray.dateRange)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationStage, notificationFilterArray.notificationStage)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equals 31 * dateRange.hashCode() + notificationStage.hashCode(). Two empty lists
            // give 31 + 1 = 32.
            return this.notificationStage.hashCode() + (this.dateRange.hashCode() * 31);
        }

        @Override
        public String toString() {
            return "NotificationFilterArray(dateRange=" + this.dateRange + ", notificationStage=" + this.notificationStage + ")";
        }

        /**
         * The layout is the dateRange size and its FilterOption records, then the
         * notificationStage size and its CommonCategoryTypeModel records. The reader below mirrors
         * this order exactly.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            ArrayList<FilterOption> arrayList = this.dateRange;
            out.writeInt(arrayList.size());
            Iterator<FilterOption> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(out, flags);
            }
            ArrayList<CommonCategoryTypeModel> arrayList2 = this.notificationStage;
            out.writeInt(arrayList2.size());
            Iterator<CommonCategoryTypeModel> it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                it2.next().writeToParcel(out, flags);
            }
        }

        final public static Parcelable.Creator<NotificationFilterArray> CREATOR = new Parcelable.Creator<NotificationFilterArray>() {
            @Override
            public final NotificationFilterArray createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int dateRangeCount = parcel.readInt();
                ArrayList arrayList = new ArrayList(dateRangeCount);
                for (int i = 0; i != dateRangeCount; i++) {
                    arrayList.add(FilterOption.CREATOR.createFromParcel(parcel));
                }
                // The second count is read only after all date-range records, because it sits
                // right after them in the parcel.
                int stageCount = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(stageCount);
                for (int i = 0; i != stageCount; i++) {
                    arrayList2.add(CommonCategoryTypeModel.CREATOR.createFromParcel(parcel));
                }
                return new NotificationFilterArray(arrayList, arrayList2);
            }

            @Override
            public final NotificationFilterArray[] newArray(int size) {
                return new NotificationFilterArray[size];
            }
        };
    }
}
