/*
 * Holds one data-logger plant's fields, which Gson maps from server JSON by their serialized
 * names, and lets an instance travel between Android components as a Parcelable. Every constructor
 * parameter has a default, so an instance can be built with no arguments. writeToParcel flattens
 * the fields in a fixed order. CREATOR rebuilds an instance by reading them back in that same
 * order through the primary constructor, so the two must change together.
 */
package datalogger

import android.os.Parcel
import android.os.Parcelable
import app.model4.ProjectInfo
import com.google.gson.annotations.SerializedName

/** One data-logger plant as the server lists and details it. */
data class DataLoggerItem(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("capacity_kw") var capacity: Double = 0.0,
    @SerializedName("project_info") var projectInfo: ProjectInfo? = null,
    @SerializedName("customer_name") var customerName: String? = "",
    @SerializedName("customer_mobile") var mobileNumber: String? = "",
    @SerializedName("address") var address: String? = "",
    @SerializedName("inverter_make") var inverterMake: String? = "",
    @SerializedName("inverter_make_id") var inverterMakeId: Int = 0,
    @SerializedName("model_no") var modelNo: String? = "",
    @SerializedName("inverter_model_id") var inverterModelId: Int = 0,
    @SerializedName("datalogger_installer_id") var installerId: Int = 0,
    @SerializedName("project_image") var projectImage: String? = "",
) : Parcelable {

    /**
     * A Parcel carries no field names, so adding or reordering a write here without the same
     * change in createFromParcel shifts every later read. Null strings are written as null and
     * read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(status)
        dest.writeDouble(capacity)
        // projectInfo is nested as its own Parcelable; a null value is written as a null marker,
        // which readParcelable returns as null.
        dest.writeParcelable(projectInfo, flags)
        dest.writeString(customerName)
        dest.writeString(mobileNumber)
        dest.writeString(address)
        dest.writeString(inverterMake)
        dest.writeInt(inverterMakeId)
        dest.writeString(modelNo)
        dest.writeInt(inverterModelId)
        dest.writeInt(installerId)
        dest.writeString(projectImage)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataLoggerItem> {
            // Reads follow the write order exactly, and ProjectInfo's class loader is passed so
            // the nested Parcelable can be instantiated.
            override fun createFromParcel(p: Parcel) = DataLoggerItem(
                p.readInt(), p.readString(), p.readString(), p.readDouble(),
                p.readParcelable(ProjectInfo::class.java.classLoader), p.readString(), p.readString(), p.readString(),
                p.readString(), p.readInt(), p.readString(), p.readInt(), p.readInt(), p.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DataLoggerItem>(size)
        }
    }
}
