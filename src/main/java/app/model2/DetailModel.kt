/*
 * Holds one installer row and passes it between screens as a Parcelable by turning the whole
 * object into one JSON string with Gson and back. The parcel is Gson's output rather than
 * field-by-field writes, so adding a property needs no parcel change. isSelected has no
 * SerializedName, so it travels under its own name and a row's pick survives the trip.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/** An installer (installers/getinstallerlist, find-installer-reference, ...); [isSelected] is the row's pick. */
class DetailModel : Parcelable {
    var isSelected: Boolean = false
    @SerializedName("id") var id: Int = 0
    @SerializedName("name") var name: String? = ""
    @SerializedName("company_name") var companyName: String? = ""
    @SerializedName("email") var email: String? = ""
    @SerializedName("mobile") var mobile: String? = ""
    @SerializedName("address") var address: String? = ""
    @SerializedName("city") var city: String? = ""
    @SerializedName("state") var state: String? = ""
    @SerializedName("logo") var logo: String? = ""
    @SerializedName("rating") var rating: String? = ""
    @SerializedName("refer_code") var referCode: String? = ""
    @SerializedName("distance") var distance: String? = ""

    /**
     * Computed from mobile with no backing field, so Gson never writes it into the parcel JSON.
     */
    val phone: String? get() = mobile

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailModel> {
            override fun createFromParcel(p: Parcel): DetailModel = Gson().fromJson(p.readString(), DetailModel::class.java)
            override fun newArray(size: Int) = arrayOfNulls<DetailModel>(size)
        }
    }
}
