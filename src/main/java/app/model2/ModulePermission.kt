/*
 * Holds the add, edit and view rights of one module, filled by Gson from those keys and passed
 * between screens as a Parcelable. The JvmName annotations give Java callers canAdd(), canEdit()
 * and canView() in place of the usual getters, while getAdd and getEdit supply plain getter names.
 * Every other check returns one of the three rights unchanged.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What the user may do in one module, as the server grants it. Screens ask under several names:
 * submit/manage/write need the add right, delete/full access the edit right, download the view right.
 */
data class ModulePermission @JvmOverloads constructor(
    @get:JvmName("canAdd") @SerializedName("add") var canAdd: Boolean = false,
    @get:JvmName("canEdit") @SerializedName("edit") var canEdit: Boolean = false,
    @get:JvmName("canView") @SerializedName("view") var canView: Boolean = false,
) : Parcelable {

    fun getAdd() = canAdd
    fun getEdit() = canEdit
    fun canSubmit() = canAdd
    fun canManage() = canAdd
    fun canDelete() = canEdit
    fun canDownload() = canView
    fun hasWriteAccess() = canAdd
    fun hasFullAccess() = canEdit

    /**
     * Each right goes out as 1 or 0 in add, edit, view order, and createFromParcel reads them back
     * by position in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (canAdd) 1 else 0)
        dest.writeInt(if (canEdit) 1 else 0)
        dest.writeInt(if (canView) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ModulePermission> {
            override fun createFromParcel(p: Parcel) = ModulePermission(p.readInt() == 1, p.readInt() == 1, p.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<ModulePermission>(size)
        }
    }
}
