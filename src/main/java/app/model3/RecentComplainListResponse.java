/*
 * Carries one page of Complaint items together with a page count and a raiseComplain number. It is
 * a plain value holder with value-based equals, hashCode and toString, without Parcelable support.
 */
package app.model3;

import app.model2.Complaint;
import java.util.ArrayList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecentComplainListResponse {

    private final ArrayList<Complaint> list;

    private final int pageCount;

    private final int raiseComplain;

    public RecentComplainListResponse() {
        // Mask 7 gives pageCount 0, raiseComplain 0 and a new empty ArrayList, so together with
        // the null check below, list is never null after construction.
        this(0, 0, null, 7, null);
    }

    public RecentComplainListResponse(final int pageCount, final int raiseComplain, final ArrayList<Complaint> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.pageCount = pageCount;
        this.raiseComplain = raiseComplain;
        // The caller's list is stored as is, and getList returns that same object. Changes made
        // through either reference alter this response, including its equals and hashCode results.
        this.list = list;
    }

    // Arguments whose bit is set in mask are replaced by their defaults (0 or an empty list).
    public RecentComplainListResponse(int pageCount, int raiseComplain, ArrayList list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : pageCount, (mask & 2) == 0 ? raiseComplain : 0, (mask & 4) != 0 ? new ArrayList() : list);
    }

    public final ArrayList<Complaint> getList() {
        return this.list;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getRaiseComplain() {
        return this.raiseComplain;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentComplainListResponse)) {
            return false;
        }
        RecentComplainListResponse recentComplainListResponse = (RecentComplainListResponse) obj;
        // The lists compare element by element through ArrayList.equals, which relies on each
        // Complaint's own equals.
        return this.pageCount == recentComplainListResponse.pageCount && this.raiseComplain == recentComplainListResponse.raiseComplain && Intrinsics.areEqual(this.list, recentComplainListResponse.list);
    }

    public int hashCode() {
        return (((this.pageCount * 31) + this.raiseComplain) * 31) + this.list.hashCode();
    }

    public String toString() {
        return "RecentComplainListResponse(pageCount=" + this.pageCount + ", raiseComplain=" + this.raiseComplain + ", list=" + this.list + ")";
    }
}
