/*
 * Models one conversation thread, as read by Gson. Its messages become ChatItem rows. Both
 * properties have defaults, so absent keys give an empty title and an empty list.
 */
package app.model

import com.google.gson.annotations.SerializedName

/** A project conversation thread (Projects/ShowSendMessages): its title and messages. */
class Complain {
    @SerializedName("title") var title: String? = ""
    @SerializedName("messages") var chatItems: ArrayList<ChatItem> = ArrayList()
}
