/*
 * Holds one reply from the server. Gson fills the annotated fields from JSON keys, and code builds
 * replies through the constructors. Every shorter constructor chains into the nine-argument one,
 * which rejects a null message, type or token. That is why hashCode can call hashCode on those
 * three without null checks. equals, hashCode and toString all cover the same nine fields, so two
 * replies with equal fields also hash alike.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceResponse {
    @SerializedName("data")
    private final Object data;
    @SerializedName("msg")
    private final String message;
    private final int status;
    @SerializedName("page_count")
    private final int pageCount;
    @SerializedName("raisecomplain")
    private final int raiseComplain;
    @SerializedName("active_status")
    private final int activeStatus;
    /**
     * data and result are typed Object, so Gson parses whatever JSON sits under these keys into
     * its generic forms (maps, lists, doubles, strings, booleans). Callers must cast or re-parse
     * them.
     */
    @SerializedName("result")
    private final Object result;
    @SerializedName("type")
    private String type;
    @SerializedName("token")
    private String token;

    public ServiceResponse(String message, int status, Object data, String type, Object result, int pageCount, int raiseComplain, int activeStatus,
                           String token) {
        // These checks throw before any field is assigned. They guarantee that message, type and
        // token are never null, which hashCode depends on; data and result may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(token, "token");
        this.message = message;
        this.status = status;
        this.data = data;
        this.type = type;
        this.result = result;
        this.pageCount = pageCount;
        this.raiseComplain = raiseComplain;
        this.activeStatus = activeStatus;
        this.token = token;
    }

    /**
     * The replies ApiRequest builds itself (no network, HTTP errors, downloads) carry only these
     * values; type defaults to "" like the other unset strings.
     */
    public ServiceResponse(String message, int status, Object data) {
        this(message, status, data, "");
    }

    public ServiceResponse(String message, int status, Object data, String type) {
        // The four-argument form leaves result null, the three counters at 0 and token "". For
        // example, new ServiceResponse("ok", 1, null) ends with type "", result null and pageCount
        // 0.
        this(message, status, data, type, null, 0, 0, 0, "");
    }

    public ServiceResponse(String message, int status, Object data, String type, Object result, int pageCount, int raiseComplain, int activeStatus,
                           String token, int bitMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit swaps one trailing argument for its default: 8 type, 16 result, 32
        // pageCount, 64 raiseComplain, 128 activeStatus, 256 token. A mask of 264 (8+256) turns
        // type and token into "" and keeps the passed result and counters. Bits 1, 2 and 4 are not
        // read, so message, status and data always pass through unchanged, and the marker argument
        // is ignored.
        this(message, status, data, (bitMask & 8) != 0 ? "" : type, (bitMask & 16) != 0 ? null : result, (bitMask & 32) != 0 ? 0 : pageCount, (bitMask & 64) != 0 ?
                0 : raiseComplain, (bitMask & 128) != 0 ? 0 : activeStatus, (bitMask & 256) != 0 ? "" : token);
    }

    public final int getActiveStatus() {
        return this.activeStatus;
    }

    public final Object getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getRaiseComplain() {
        return this.raiseComplain;
    }

    /**
     * equals compares the same nine fields that hashCode mixes, so equal replies get equal hashes.
     * Intrinsics.areEqual treats a null data or result on both sides as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceResponse)) {
            return false;
        }
        ServiceResponse response = (ServiceResponse) other;
        if (!Intrinsics.areEqual(this.message, response.message)) {
            return false;
        }
        if (this.status != response.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, response.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, response.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, response.result)) {
            return false;
        }
        if (this.pageCount != response.pageCount) {
            return false;
        }
        if (this.raiseComplain != response.raiseComplain) {
            return false;
        }
        if (this.activeStatus != response.activeStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, response.token)) {
            return false;
        }
        return true;
    }

    public final Object getResult() {
        return this.result;
    }

    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // constructor-argument order. Ints add as themselves, and a null data or result adds 0.
        // For message "a" (hash 97) and status 1, the first two steps give 97*31+1 = 3008.
        int hashCode = this.message.hashCode() * 31;
        int result = this.status;
        int result2 = hashCode + result;
        result = result2 * 31;
        Object obj = this.data;
        result2 = obj != null ? obj.hashCode() : 0;
        result2 += result;
        result = result2 * 31;
        hashCode = this.type.hashCode();
        result2 = result + hashCode;
        result = result2 * 31;
        obj = this.result;
        result2 = obj != null ? obj.hashCode() : 0;
        result2 += result;
        result = result2 * 31;
        hashCode = this.pageCount;
        result2 = result + hashCode;
        result = result2 * 31;
        hashCode = this.raiseComplain;
        result2 = result + hashCode;
        result = result2 * 31;
        hashCode = this.activeStatus;
        return (((result + hashCode) * 31) + this.token.hashCode());
    }

    /**
     * The pageCount value is printed under the label "page_count", its JSON key, not under the
     * field name.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ServiceResponse(message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", result=");
        stringBuilder.append(this.result);
        stringBuilder.append(", page_count=");
        stringBuilder.append(this.pageCount);
        stringBuilder.append(", raiseComplain=");
        stringBuilder.append(this.raiseComplain);
        stringBuilder.append(", activeStatus=");
        stringBuilder.append(this.activeStatus);
        stringBuilder.append(", token=");
        stringBuilder.append(this.token);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
