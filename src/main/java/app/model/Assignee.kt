/*
 * Gson fills these mutable properties. name and image are nullable and start empty; id and
 * selected start at 0.
 */
package app.model

import com.google.gson.annotations.SerializedName

/** A co-worker a ticket or enquiry can be assigned to; [selected] 1 when picked. */
class Assignee {
    @SerializedName("id") var id: Int = 0
    @SerializedName("name") var name: String? = ""
    @SerializedName("image") var image: String? = ""
    @SerializedName("selected") var selected: Int = 0
}
