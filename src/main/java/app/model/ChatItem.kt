/*
 * Holds one chat row, which is either a message or a date header. @JvmOverloads gives Java callers
 * constructors that take any leading run of the parameters, with the rest left at their defaults.
 * isHeader and isLeft carry no @SerializedName and are normally set in code.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * A message of a ticket or project conversation, or a date header row ([isHeader], [date]).
 * [isLeft] (also read as received / mine) puts the message on the left: sent by someone else.
 */
data class ChatItem @JvmOverloads constructor(
    var isHeader: Boolean = false,
    var isLeft: Boolean = false,
    @SerializedName("date") var date: String = "",
    @SerializedName("message") var message: String? = "",
    @SerializedName("sender_name") var senderName: String? = "",
    @SerializedName("attachment") var attachment: String? = "",
    @SerializedName("sender_id") var senderId: Int = 0,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("time") var time: String? = "",
    @SerializedName("profile_image") var profileImage: String? = ""
) {
    /**
     * isReceived and isMine are both aliases of isLeft. Reading or writing either one touches the
     * same flag, so setting isMine to true also puts the row on the left.
     */
    var isReceived: Boolean get() = isLeft; set(v) { isLeft = v }
    var isMine: Boolean get() = isLeft; set(v) { isLeft = v }
    /**
     * Another read-only name for attachment.
     */
    val mediaPath: String? get() = attachment
}
