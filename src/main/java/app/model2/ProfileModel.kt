/*
 * Holds a contact's name, designation, mobile and email as Gson reads them under the same keys.
 * Each starts as "", so a missing key reads as empty rather than null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/** A contact person of a marketplace enquiry. */
class ProfileModel {
    @SerializedName("name") var name: String? = ""
    @SerializedName("designation") var designation: String? = ""
    @SerializedName("mobile") var mobile: String? = ""
    @SerializedName("email") var email: String? = ""
}
