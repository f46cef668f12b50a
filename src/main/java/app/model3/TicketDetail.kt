/*
 * Gson fills the ticket id, subject and message list by reflection; a missing key leaves 0, "" or
 * an empty list.
 */
package app.model3

import app.model.ChatItem
import com.google.gson.annotations.SerializedName

/** A ticket's conversation (Tickets/ticketHistory). */
class TicketDetail {
    @SerializedName("ticket_id") var ticketId: Int = 0
    @SerializedName("subject") var subject: String? = ""
    @SerializedName("messages") var messages: ArrayList<ChatItem> = ArrayList()
}
