/*
 * Holds one selectable choice that Gson fills from either of two key spellings ("text" or "name",
 * "child" or "options") and that screens pass around as a Parcelable. The shown text lives in text
 * and the nested choices in child. Most other properties are views onto those two, so writing
 * label, selectedName, options or subItems changes the same value. The parcel writes fields in a
 * fixed order that CREATOR reads back in exactly that order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One choice of a filter, drop-down or selection list. The server sends entries such as
 * `{"id": 4, "text": "North"}`; nested choices sit in [child]. Screens read the shown text under
 * several names (name, label, title, ...), all of them [text].
 */
data class FilterOption @JvmOverloads constructor(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("value") var value: String? = "",
    @get:JvmName("getName") @set:JvmName("setName")
    @SerializedName(value = "text", alternate = ["name"]) var text: String? = "",
    @SerializedName("selected") var isSelected: Boolean = false,
    @SerializedName("icon") var icon: Int = 0,
    @SerializedName(value = "child", alternate = ["options"]) var child: ArrayList<FilterOption>? = ArrayList(),
    @SerializedName("dynamic_value") var dynamicValue: String? = "",
    @SerializedName("mobile") var mobile: String? = "",
    @SerializedName("email") var email: String? = "",
    @SerializedName("is_temp") var isTemp: Boolean = false,
    @SerializedName("code") var code: String? = "",
    @SerializedName("type") var type: String? = "",
) : Parcelable {

    /**
     * Writing label writes text, so name, title and every other text view change with it.
     */
    var label: String?
        get() = text
        set(v) { text = v }
    var selectedName: String?
        get() = text
        set(v) { text = v }
    /**
     * Never null: a null text reads as "".
     */
    val title: String get() = text ?: ""
    /**
     * Callable as getText only because the text property's getter is renamed to getName; without
     * that rename the two would clash on the JVM.
     */
    fun getText(): String? = text
    /** Second line of a choice (e.g. a user account's detail), searched with the title. */
    @SerializedName("subtitle") var subtitle: String = ""
    val stateName: String? get() = text
    val displayName: String? get() = text
    /** Shown as a card of its own (the quick lists' rows) when it has a text. */
    val isVisible: Boolean get() = !text.isNullOrEmpty()

    /**
     * Same list as child: options and subItems assign to child, while children only reads it.
     */
    var options: ArrayList<FilterOption>?
        get() = child
        set(v) { child = v }
    val children: ArrayList<FilterOption>? get() = child
    var subItems: ArrayList<FilterOption>?
        get() = child
        set(v) { child = v }

    /**
     * Writes the twelve constructor fields in declaration order, then subtitle last.
     * writeTypedList writes child, or a null marker when child is null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(value)
        dest.writeString(text)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(icon)
        dest.writeTypedList(child)
        dest.writeString(dynamicValue)
        dest.writeString(mobile)
        dest.writeString(email)
        dest.writeInt(if (isTemp) 1 else 0)
        dest.writeString(code)
        dest.writeString(type)
        dest.writeString(subtitle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterOption> {
            // Reads back in write order: Kotlin evaluates the arguments left to right, and the
            // also block reads subtitle only after the constructor's reads, matching its last
            // place in writeToParcel. Passing this to createTypedArrayList rebuilds nested
            // children with the same creator.
            override fun createFromParcel(p: Parcel) = FilterOption(
                p.readInt(), p.readString(), p.readString(), p.readInt() == 1, p.readInt(),
                p.createTypedArrayList(this), p.readString(), p.readString(), p.readString(), p.readInt() == 1,
                p.readString(), p.readString()
            ).also { it.subtitle = p.readString() ?: "" }

            override fun newArray(size: Int) = arrayOfNulls<FilterOption>(size)
        }
    }
}
