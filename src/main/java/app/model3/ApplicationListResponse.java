/*
 * Holds a page count and a list of application items in two final fields, with value equality over
 * both. The no-argument constructor passes through the mask constructor so both fields get
 * defaults. Every construction path ends in the two-argument constructor, which rejects a null
 * list.
 */
package app.model3;

import java.util.ArrayList;

import app.model.ApplicationItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationListResponse {
    private final int pageCount;
    private final ArrayList<ApplicationItem> list;

    public ApplicationListResponse() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced: pageCount becomes 0 and the
        // null passed for the list becomes a new empty ArrayList.
        this(0, null, 3, null);
    }

    public ApplicationListResponse(int pageCount, ArrayList<ApplicationItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = pageCount;
        this.list = list;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value
    public ApplicationListResponse(int pageCount, ArrayList list, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0 : pageCount, (defaultsMask & 2) != 0 ? new ArrayList() : list);
    }

    public final ArrayList<ApplicationItem> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplicationListResponse)) {
            return false;
        }
        ApplicationListResponse applicationListResponse = (ApplicationListResponse) obj;
        if (this.pageCount != applicationListResponse.pageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, applicationListResponse.list)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: pageCount 2 with an empty list, whose List hash is 1, gives 2*31+1 = 63. equals
        // compares the same two fields, so equal objects always share a hash.
        return (this.pageCount * 31) + this.list.hashCode();
    }

    public String toString() {
        return "MyApplicationListResponse(pageCount=" + this.pageCount + ", list=" + this.list + ")";
    }
}
