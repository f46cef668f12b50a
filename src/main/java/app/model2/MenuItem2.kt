/*
 * Describes one menu entry that screens pass as a Parcelable. The parcel carries the five
 * constructor values and then count, and CREATOR reads them in that order, setting count after
 * construction. count and sortOrder sit outside the constructor, so the data class's equals,
 * hashCode and copy ignore them.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

/** One entry of a home, side or quick menu: id, drawable, title; id 0 with no title is a separator. */
data class MenuItem2 @JvmOverloads constructor(
    var id: Int = 0,
    var icon: Int = 0,
    var title: String? = "",
    var isSelected: Boolean = false,
    var isSeparator: Boolean = false,
) : Parcelable {

    /** Badge number shown on the entry. */
    var count: Int = 0

    /** Position in a sorted menu; null sorts first. */
    var sortOrder: Int? = null

    /** The id is the action a click on the entry asks for. */
    val actionId: Int get() = id
    /**
     * Same value as icon under another name.
     */
    val iconRes: Int get() = icon

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(icon)
        dest.writeString(title)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isSeparator) 1 else 0)
        dest.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MenuItem2> {
            override fun createFromParcel(p: Parcel) =
                MenuItem2(p.readInt(), p.readInt(), p.readString(), p.readInt() == 1, p.readInt() == 1).also { it.count = p.readInt() }

            override fun newArray(size: Int) = arrayOfNulls<MenuItem2>(size)
        }
    }
}
