/*
 * Carries one external project's id and name from JSON to the screens and, as a Parcelable,
 * between components, writing the int before the string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** One external project of Execution/externalprojectlist. */
public final class ResultItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * Both fields are set only here; there are no setters.
     */
    public ResultItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }
    public String getName() { return name; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(name);
    }

    public static final Creator<ResultItem> CREATOR = new Creator<ResultItem>() {
        public ResultItem createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so readInt runs before readString, matching
            // the write order.
            return new ResultItem(in.readInt(), in.readString());
        }

        public ResultItem[] newArray(int size) {
            return new ResultItem[size];
        }
    };
}
