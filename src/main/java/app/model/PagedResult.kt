/*
 * Holds one page of enquiry rows plus the page count, both filled by Gson. The class has a
 * no-argument constructor, so absent keys keep their initial values: totalPages 1 and an empty
 * list.
 */
package app.model

import com.google.gson.annotations.SerializedName

/** One page of the user's marketplace enquiries or orders (Marketplace/userWiseEnquiryList, "data"). */
class PagedResult {
    @SerializedName("page_count") var totalPages: Int = 1
    @SerializedName("result") var items: ArrayList<ContactModel> = ArrayList()

    /**
     * Returns the same list object as items, not a copy.
     */
    val list: ArrayList<ContactModel> get() = items

    /** One enquiry row; [id] is the encoded enquiry id the history screen loads. */
    class ContactModel {
        /**
         * Declared non-null, but Gson sets fields by reflection and can still store null from a
         * JSON null.
         */
        @SerializedName("id") var id: String = ""
        @SerializedName("enquiry_no") var enquiryNo: String? = ""
        @SerializedName("name") var name: String? = ""
        @SerializedName("mobile") var mobile: String? = ""
        @SerializedName("email") var email: String? = ""
        @SerializedName("category_name") var category: String? = ""
        @SerializedName("status") var status: String? = ""
        @SerializedName("remarks") var remarks: String? = ""
        @SerializedName("created_at") var date: String? = ""
        @SerializedName("pi_url") var attachmentUrl: String = ""
    }
}
