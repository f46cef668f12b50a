/*
 * Carries one help-desk ticket as Gson fills it from the list response. Every property has an
 * initializer, so a key the server leaves out keeps its default: a row without ticket_status reads
 * as open because ticketStatus stays 1, and a row without can_delete keeps option3Flag at 0.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * A help-desk ticket (Tickets/getTicketList). [ticketStatus] 1 is open, 0 closed; [directClose] 1
 * closes without the customer's OTP; [option1Flag] allows assigning, [option3Flag] deleting.
 */
class Complaint {
    @SerializedName("ticket_id") var id: Int = 0
    /**
     * A JSON null still replaces the "" default, which is why the text properties are nullable.
     */
    @SerializedName("ticket_no") var ticketNo: String? = ""
    @SerializedName("project_id") var projectId: Int = 0
    @SerializedName("project_name") var projectName: String? = ""
    @SerializedName("subject") var subject: String? = ""
    @SerializedName("comment") var comment: String? = ""
    @SerializedName("status") var status: String? = ""
    @SerializedName("created_at") var date: String? = ""
    @SerializedName("mobile") var mobile: String? = ""
    @SerializedName("latitude") var latitude: String? = ""
    @SerializedName("longitude") var longitude: String? = ""
    @SerializedName("ticket_status") var ticketStatus: Int = 1
    @SerializedName("direct_close") var directClose: Int = 0
    @SerializedName("can_close_ticket") var canCloseTicket: Int = 0
    @SerializedName("can_assign") var option1Flag: Int = 0
    @SerializedName("can_delete") var option3Flag: Int = 0
}
