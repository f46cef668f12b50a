/*
 * Holds one menu action as an int id, a title and a url, read by Gson from the keys id, title and
 * url. It is copied through a Parcel with writeInt for the id and writeString for the two texts.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An action offered on a building of the site survey list (edit, report, ...): shown as a menu item,
 * a report action opens its URL.
 */
public class BuildingMenuAction implements Parcelable {
    /**
     * id is a primitive int that defaults to 0 when the key is absent. Nothing here maps ids to
     * particular actions.
     */
    @SerializedName("id") private int id = 0;
    @SerializedName("title") private String title = "";
    @SerializedName("url") private String url = "";

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    @Override public int describeContents() { return 0; }

    /**
     * The write order id, title, url matches the reads below. Reading the int and the strings in
     * another order would misread the Parcel.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(title);
        out.writeString(url);
    }

    public static final Creator<BuildingMenuAction> CREATOR = new Creator<BuildingMenuAction>() {
        @Override public BuildingMenuAction createFromParcel(Parcel in) {
            BuildingMenuAction m = new BuildingMenuAction();
            m.id = in.readInt();
            m.title = in.readString();
            m.url = in.readString();
            return m;
        }

        @Override public BuildingMenuAction[] newArray(int size) { return new BuildingMenuAction[size]; }
    };
}
