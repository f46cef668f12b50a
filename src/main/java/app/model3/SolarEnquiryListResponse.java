/*
 * Holds one page of enquiry results as a page count and a list of EnquiryItem entries. equals,
 * hashCode and toString are all based on both fields.
 */
package app.model3;

import java.util.ArrayList;

import app.model2.EnquiryItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SolarEnquiryListResponse {
    private final int pageCount;
    private final ArrayList<EnquiryItem> list;

    public SolarEnquiryListResponse() {
        // Mask 3 sets both bits, so the page count is 0 and the list is a new empty ArrayList.
        this(0, (ArrayList) null, 3, (DefaultConstructorMarker) null);
    }

    public SolarEnquiryListResponse(int pageCount, ArrayList<EnquiryItem> list) {
        // The list must be non-null, since checkNotNullParameter throws otherwise, which lets
        // hashCode call list.hashCode with no guard.
        Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = pageCount;
        this.list = list;
    }

    // Bits of mask mark the arguments that take their default value.
    public SolarEnquiryListResponse(int pageCount, ArrayList list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) != 0 ? new ArrayList() : list);
    }

    public final ArrayList<EnquiryItem> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolarEnquiryListResponse)) {
            return false;
        }
        SolarEnquiryListResponse solarEnquiryListResponse = (SolarEnquiryListResponse) obj;
        if (this.pageCount != solarEnquiryListResponse.pageCount) {
            return false;
        }
        // ArrayList equality needs the same size and pairwise equal items in order, so the result
        // depends on EnquiryItem's own equals.
        if (Intrinsics.areEqual(this.list, solarEnquiryListResponse.list)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return (Integer.hashCode(this.pageCount) * 31) + this.list.hashCode();
    }

    public String toString() {
        return "SolarEnquiryListResponse(pageCount=" + this.pageCount + ", list=" + this.list + ")";
    }
}
