/*
 * Carries one page of data-logger items with paging counters and summary strings. It is read from
 * JSON through the @SerializedName keys and passed between Android components as a Parcelable. The
 * mask constructor fills flagged arguments with 0, "" or a new list before the main constructor
 * rejects a null list or strings; the no-arg form flags all six. writeToParcel and the nested
 * creator write and read the fields in the same order, with the item list stored as a count
 * followed by each item.
 */
package app.model4;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import datalogger.DataLoggerItem;

public final class DataLoggerListResponse implements Parcelable {
    @SerializedName("page_count")
    private final int pageCount;
    @SerializedName("CurrentPage")
    private final int currentPage;
    @SerializedName("data")
    private final ArrayList<DataLoggerItem> list;
    @SerializedName("totalProjects")
    private final String totalProjects;
    @SerializedName("limit")
    private final int limit;
    @SerializedName("total_project_and_capacity")
    private final String totalProjectAndCapacity;

    public DataLoggerListResponse() {
        // Mask 63 covers bits 1 through 32, so all six arguments default: counters 0, list empty,
        // strings "".
        this(0, 0, null, null, 0, null, 63, null);
    }

    public DataLoggerListResponse(
            int pageCount,
            int currentPage,
            ArrayList<DataLoggerItem> list,
            String totalProjects,
            int limit,
            String totalProjectAndCapacity) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(totalProjects, "totalProjects");
        Intrinsics.checkNotNullParameter(totalProjectAndCapacity, "totalProjectAndCapacity");
        this.pageCount = pageCount;
        this.currentPage = currentPage;
        this.list = list;
        this.totalProjects = totalProjects;
        this.limit = limit;
        this.totalProjectAndCapacity = totalProjectAndCapacity;
    }

    public DataLoggerListResponse(
            int pageCount,
            int currentPage,
            ArrayList list,
            String totalProjects,
            int limit,
            String totalProjectAndCapacity,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 12 = 4 + 8 replaces only list and totalProjects, with a new list and
        // "", and passes the other four through.
        this(
                (mask & 1) != 0 ? 0 : pageCount,
                (mask & 2) != 0 ? 0 : currentPage,
                (mask & 4) != 0 ? new ArrayList() : list,
                (mask & 8) != 0 ? "" : totalProjects,
                (mask & 16) != 0 ? 0 : limit,
                (mask & 32) != 0 ? "" : totalProjectAndCapacity);
    }

    /**
     * Returns the stored list itself, so a caller's edits change this object and its hash.
     */
    public final ArrayList<DataLoggerItem> getList() {
        return list;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final String getTotalProjects() {
        return totalProjects;
    }

    public final String getTotalProjectAndCapacity() {
        return totalProjectAndCapacity;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(
            Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DataLoggerListResponse))
            return false;

        DataLoggerListResponse that = (DataLoggerListResponse) other;
        if (this.pageCount != that.pageCount)
            return false;
        if (this.currentPage != that.currentPage)
            return false;
        if (!Intrinsics.areEqual(this.list, that.list))
            return false;
        if (!Intrinsics.areEqual(this.totalProjects, that.totalProjects))
            return false;
        if (this.limit != that.limit)
            return false;
        if (!Intrinsics.areEqual(this.totalProjectAndCapacity, that.totalProjectAndCapacity))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The default instance hashes to 29791. The two zero counters give 0, the empty list gives
        // 1, and each following zero-hash field multiplies by 31: 31, 961, 29791.
        int result = pageCount;
        result = currentPage + result * 31;
        result = list.hashCode() + result * 31;
        result = totalProjects.hashCode() + result * 31;
        result = limit + result * 31;
        result = totalProjectAndCapacity.hashCode() + result * 31;
        return result;
    }

    @Override
    public String toString() {
        // The output is labelled MelveVexProjectListResponse(...).
        return "MelveVexProjectListResponse(pageCount=" + this.pageCount + ", CurrentPage=" + this.currentPage + ", list="
                + this.list + ", totalProjects=" + this.totalProjects + ", limit=" + this.limit
                + ", totalProjectAndCapacity=" + this.totalProjectAndCapacity + ')';
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.pageCount);
        out.writeInt(this.currentPage);
        ArrayList<DataLoggerItem> list = this.list;
        // The size goes ahead of the items so createFromParcel knows how many items to read back.
        out.writeInt(list.size());
        for (DataLoggerItem element : list) {
            // Each item writes itself with the same flags and is read back by
            // DataLoggerItem.CREATOR, so those two must stay symmetric.
            element.writeToParcel(out, flags);
        }
        // The order totalProjects, limit, totalProjectAndCapacity must match the reads after the
        // item loop.
        out.writeString(this.totalProjects);
        out.writeInt(this.limit);
        out.writeString(this.totalProjectAndCapacity);
    }

    /**
     * Android locates a Parcelable's creator through this public static CREATOR field.
     */
    public static final Parcelable.Creator<DataLoggerListResponse> CREATOR = new DataLoggerListResponseCreator();

    private static final class DataLoggerListResponseCreator implements Parcelable.Creator<DataLoggerListResponse> {
        @Override
        public final DataLoggerListResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int pageCount = parcel.readInt();
            int currentPage = parcel.readInt();
            // A count of 0 gives an empty list and skips the loop, while a negative count makes
            // the ArrayList constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            ArrayList<DataLoggerItem> list = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                list.add(DataLoggerItem.CREATOR.createFromParcel(parcel));
            }
            // A null string read here is rejected by the main constructor's null checks.
            String totalProjects = parcel.readString();
            int limit = parcel.readInt();
            String totalProjectAndCapacity = parcel.readString();
            return new DataLoggerListResponse(pageCount, currentPage, list, totalProjects, limit,
                    totalProjectAndCapacity);
        }

        @Override
        public final DataLoggerListResponse[] newArray(int size) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
            return new DataLoggerListResponse[size];
        }
    }
}
