/*
 * Holds a title and message pair for display, which can be read from JSON by key and passed
 * between components as a Parcelable. Unlike the models that parcel through Gson, it writes its
 * two strings directly, so writeToParcel and CREATOR must use the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One response line of a tracked application (TrackApplicationDetail "application_data"): a title
 * and its message, listed by TrackAppMessageAdapter (which lists AllCommentsSheet's comments too).
 */
public final class ListViewModel implements Parcelable {
    public static final Parcelable.Creator<ListViewModel> CREATOR = new Parcelable.Creator<ListViewModel>() {
        @Override
        public ListViewModel createFromParcel(Parcel in) {
            // Starts from the no-argument constructor and then overwrites both fields in the order
            // they were written, title first and then message; a null that was written comes back
            // null.
            ListViewModel m = new ListViewModel();
            m.title = in.readString();
            m.message = in.readString();
            return m;
        }

        @Override
        public ListViewModel[] newArray(int size) {
            return new ListViewModel[size];
        }
    };

    @SerializedName("title")
    private String title = "";
    @SerializedName("message")
    private String message = "";

    public ListViewModel() {
    }

    public ListViewModel(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(message);
    }
}
