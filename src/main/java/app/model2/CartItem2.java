/*
 * Holds one filter row of a filter screen: Gson fills the server fields, while the active and
 * selected marks carry no @SerializedName key and are set by the screens. Getters turn null text
 * into "" and a null options list into a stored empty list. writeToParcel and the CREATOR move all
 * eleven fields in one fixed order, so the two must change together.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One filter of a filter screen (Filtersettings/projectFilterSetting): field type 0 text, 1 options,
 * 2 date; active while the user has set a value or picked an option; selected while it is the row shown.
 */
public final class CartItem2 implements Parcelable {
    @SerializedName("key")
    private String key;
    @SerializedName("field_type")
    private int type;
    @SerializedName("label_hint")
    private String labelHint;
    @SerializedName("label_title")
    private String labelTitle;
    @SerializedName("option")
    private ArrayList<FilterOption> options;
    @SerializedName("sub_items")
    private ArrayList<FilterOption> subItems;
    @SerializedName("value")
    private String value;
    @SerializedName("input_type")
    private String inputType;
    @SerializedName("parent_id")
    private int parentId;
    /**
     * active is written by both setChecked and setApplied and read by isActive; selected is a
     * separate mark.
     */
    private boolean active;
    private boolean selected;

    /**
     * Used by the CREATOR and by Gson; every field starts at null, 0 or false.
     */
    public CartItem2() {
    }

    /**
     * null becomes "" here and in getValue and getInputType, so callers can compare text without a
     * null check.
     */
    public String getKey() { return key == null ? "" : key; }
    public void setKey(String key) { this.key = key; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getLabelHint() { return labelHint; }
    public void setLabelHint(String labelHint) { this.labelHint = labelHint; }
    public String getLabelTitle() { return labelTitle; }
    public void setLabelTitle(String labelTitle) { this.labelTitle = labelTitle; }
    /**
     * Creates and stores an empty list on the first call when options is null, so options added to
     * the returned list stay with this item; getSubItems, by contrast, can return null.
     */
    public ArrayList<FilterOption> getOptions() { return options == null ? options = new ArrayList<>() : options; }
    public void setOptions(ArrayList<FilterOption> options) { this.options = options; }
    public ArrayList<FilterOption> getSubItems() { return subItems; }
    public void setSubItems(ArrayList<FilterOption> subItems) { this.subItems = subItems; }
    public String getValue() { return value == null ? "" : value; }
    public void setValue(String value) { this.value = value; }
    /** In use: a value set or an option picked. */
    public boolean isActive() { return active; }
    public void setChecked(boolean checked) { this.active = checked; }
    /** The marketplace filter screen's name for the same in-use mark. */
    public void setApplied(boolean applied) { this.active = applied; }
    /** Text field kind: "1" text, "2" number. */
    public String getInputType() { return inputType == null ? "" : inputType; }
    /** The option of another filter this one depends on (discoms of a state). */
    public void setParentId(int parentId) { this.parentId = parentId; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeInt(type);
        out.writeString(labelHint);
        out.writeString(labelTitle);
        // writeList tags each element with its type. A null list is written as a null marker and
        // reads back as null, so options may be null again after a parcel, which getOptions then
        // replaces.
        out.writeList(options);
        out.writeList(subItems);
        out.writeString(value);
        out.writeString(inputType);
        out.writeInt(parentId);
        // Booleans travel as 1 or 0 and are read back with == 1.
        out.writeInt(active ? 1 : 0);
        out.writeInt(selected ? 1 : 0);
    }

    public static final Creator<CartItem2> CREATOR = new Creator<CartItem2>() {
        public CartItem2 createFromParcel(Parcel in) {
            CartItem2 item = new CartItem2();
            item.key = in.readString();
            item.type = in.readInt();
            item.labelHint = in.readString();
            item.labelTitle = in.readString();
            // Both lists are rebuilt through the FilterOption class's loader.
            item.options = in.readArrayList(FilterOption.class.getClassLoader());
            item.subItems = in.readArrayList(FilterOption.class.getClassLoader());
            item.value = in.readString();
            item.inputType = in.readString();
            item.parentId = in.readInt();
            item.active = in.readInt() == 1;
            item.selected = in.readInt() == 1;
            return item;
        }

        public CartItem2[] newArray(int size) {
            return new CartItem2[size];
        }
    };
}
