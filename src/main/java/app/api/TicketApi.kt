/*
 * Wraps the ticket, project comment and chat endpoints behind one method per server call. Each
 * method creates its own ApiRequest, attaches a ServiceCallback, starts a plain request (or a file
 * upload when a path is given), and returns the same MutableLiveData the caller passed in. That
 * LiveData is filled only later, when the callback runs, so callers must observe it rather than
 * read it right away. List results arrive as loosely typed data and are turned into typed lists by
 * writing them back to JSON and parsing them again. The only state held between calls is the
 * context, which is used for requests and toasts.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.Assignee
import app.model.Complain
import app.model.ComplainStatus
import app.model.ServiceResponse
import app.model2.Complaint
import app.model2.FilterOption
import app.model3.RecentComplainListResponse
import app.model3.TicketDetail
import app.network.ApiRequest
import app.network.ServiceCallback
import app.util.ToastHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class TicketApi(val context: Context) {
    /**
     * Posts the caller's fields to Tickets/getTicketList. On an "ok" response it pairs the parsed
     * Complaint list with the response's pageCount and raiseComplain flag. On any other type the
     * LiveData is left as it was, so observers get no update and no message is shown.
     */
    fun getTicketList(
        request: LinkedHashMap<String, String>,
        recentListResponse: MutableLiveData<RecentComplainListResponse>,
        isProgressRequired: Boolean
    ) = recentListResponse.also {
        // The listener is set before sendRequest so it is already in place when the response comes
        // back; each call gets its own request object, so listeners never mix.
        ApiRequest(context).apply {
            setResponseListener(object : ServiceCallback {
                override fun onResponse(response: ServiceResponse) {
                    if (response.type == "ok") {
                        // The builder is configured by setLenient, and the result is converted by toJson with
                        // the target type before fromJson. The same pair appears in every list
                        // call, so a change to one should be made to all of them.
                        val gson: Gson = GsonBuilder().setLenient().create()
                        // The anonymous TypeToken subclass keeps the element type Complaint, which
                        // a plain class literal would lose to erasure, so Gson builds Complaint
                        // objects and not generic maps.
                        val complaintListType = object : TypeToken<ArrayList<Complaint>>() {}.type
                        val list =
                            gson.fromJson<ArrayList<Complaint>>(gson.toJson(response.result, complaintListType), complaintListType)

                        // recentListResponse is the same object as it, so this writes to the
                        // LiveData that getTicketList returned.
                        recentListResponse.value =
                            RecentComplainListResponse(response.pageCount, response.raiseComplain, list)
                    }
                }
            })
            sendRequest(isProgressRequired, "Tickets/getTicketList", request)
        }
    }

    /**
     * Same parse-and-publish flow as getTicketList, but the result is the bare FilterOption list
     * with no paging data. Note that isHorizontal is forwarded as sendRequest's first argument,
     * the slot the other methods fill with a progress flag.
     */
    fun getSubjectList(
        request: LinkedHashMap<String, String>,
        recentComplainSubjectListResponse: MutableLiveData<ArrayList<FilterOption>>,
        isHorizontal: Boolean
    ) =
        recentComplainSubjectListResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        if (response.type == "ok") {
                            val gson: Gson = GsonBuilder().setLenient().create()
                            val subjectListType = object : TypeToken<ArrayList<FilterOption>>() {}.type
                            val list =
                                gson.fromJson<ArrayList<FilterOption>>(
                                    gson.toJson(response.result, subjectListType),
                                    subjectListType
                                )

                            it.value = list
                        }
                    }
                })
                sendRequest(isHorizontal, "Tickets/getSubjectList", request)
            }
        }

    /**
     * Reports success as a Boolean that is set on every response, true only for type "ok". Any
     * non-empty server message is toasted, whether the call succeeded or failed.
     */
    fun generateTicket(
        request: LinkedHashMap<String, String>,
        filePath: String,
        apiResponse: MutableLiveData<Boolean>
    ) = apiResponse.also {
        ApiRequest(context).apply {
            setResponseListener(object : ServiceCallback {
                override fun onResponse(response: ServiceResponse) {
                    it.value = response.type == "ok"
                    if (response.message.isNotEmpty()) {
                        ToastHelper.show(context, response.message)
                    }
                }
            })
            // An empty path sends the fields as a plain request. Otherwise the same endpoint gets
            // a multipart upload carrying the same fields and the file under the part name "file".
            if (filePath.isEmpty()) {
                sendRequest(true, "Tickets/generateTicket", request)
            } else {
                uploadFile(
                    true,
                    "Tickets/generateTicket",
                    filePath,
                    "file",
                    request
                )
            }
        }
    }

    fun addProjectComment(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ) = apiResponse.also {
        ApiRequest(context).apply {
            setResponseListener(object : ServiceCallback {
                override fun onResponse(response: ServiceResponse) {
                    it.value = response.type == "ok"
                    if (response.message.isNotEmpty()) {
                        ToastHelper.show(context, response.message)
                    }
                }
            })
            sendRequest(true, "projects/addProjectComments", request)
        }
    }

    /**
     * Differs from the other readers in three ways: it calls requestMessage instead of
     * sendRequest, it reads response.data instead of result, and it parses with a non-lenient Gson
     * into a single ComplainStatus.
     */
    fun getProjectComments(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ComplainStatus>,
        isProgressRequired: Boolean
    ) =
        apiResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        if (response.type == "ok") {
                            GsonBuilder().create().apply {
                                // data must already hold a JSON string; any other runtime type
                                // makes the as String cast throw ClassCastException inside the
                                // callback, and null also fails the cast.
                                val list =
                                    fromJson<ComplainStatus>(
                                        response.data as String,
                                        ComplainStatus::class.java
                                    )
                                it.value = list
                            }
                        }
                    }
                })
                requestMessage(isProgressRequired, "projects/getProjectComments", request)
            }
        }

    /**
     * Sets true only for "ok" and shows no toast. Without a file it passes false as the first
     * sendRequest argument; with a file, the upload gets true in that position.
     */
    fun sendMessage(
        request: LinkedHashMap<String, String>,
        filePath: String,
        sendMessageResponse: MutableLiveData<Boolean>
    ) =
        sendMessageResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        it.value = response.type == "ok"
                    }
                })
                if (filePath.isEmpty()) {
                    sendRequest(false, "Projects/SendMessage", request)
                } else {
                    uploadFile(
                        true,
                        "Projects/SendMessage",
                        filePath,
                        "file",
                        request
                    )
                }


            }
        }

    /**
     * Parses result into an ArrayList of Complain items, the chat messages, and publishes them
     * only on "ok"; other responses leave the previous list in place.
     */
    fun showSendMessages(
        request: LinkedHashMap<String, String>,
        chatListResponse: MutableLiveData<ArrayList<Complain>>,
        isProgressRequired: Boolean
    ) =
        chatListResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        if (response.type == "ok") {
                            val gson: Gson = GsonBuilder().setLenient().create()
                            val complaintListType = object : TypeToken<ArrayList<Complain>>() {}.type
                            val list = gson.fromJson<ArrayList<Complain>>(
                                gson.toJson(response.result, complaintListType),
                                complaintListType
                            )

                            chatListResponse.value = list
                        }
                    }
                })
                sendRequest(isProgressRequired, "Projects/ShowSendMessages", request)
            }
        }


    /**
     * Reads one object rather than a list. toJson here gets no type argument, so Gson serializes
     * result by its runtime type, and the JSON is then mapped onto TicketDetail.
     */
    fun getTicketHistory(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<TicketDetail>,
        isProgressRequired: Boolean
    ) =
        apiResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        if (response.type == "ok") {
                            GsonBuilder().create().apply {
                                val list = fromJson<TicketDetail>(
                                    toJson(response.result),
                                    TicketDetail::class.java
                                )
                                it.value = list
                            }
                        }
                    }
                })
                sendRequest(isProgressRequired, "Tickets/ticketHistory", request)
            }
        }

    /**
     * Closes a ticket, with or without an attached file, and toasts any non-empty message.
     */
    fun closeTicket(
        request: LinkedHashMap<String, String>,
        filePath: String,
        apiResponse: MutableLiveData<Boolean>
    ) =
        apiResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        it.value = response.type == "ok"
                        if (response.message.isNotEmpty()) {
                            ToastHelper.show(context, response.message)
                        }
                    }
                })
                if (filePath.isEmpty()) {
                    // The endpoint depends only on whether the key verify_pin is present, not on
                    // its value. For example, a map with verify_pin=1234 goes to
                    // Tickets/closeTicket, and a map without that key goes to
                    // Tickets/closedTicketSupper. The upload branch below applies the same rule.
                    sendRequest(
                        true,
                        if (!request.containsKey("verify_pin")) "Tickets/closedTicketSupper" else
                            "Tickets/closeTicket",
                        request
                    )
                } else {
                    uploadFile(
                        true,
                        if (!request.containsKey("verify_pin")) "Tickets/closedTicketSupper" else
                            "Tickets/closeTicket",
                        filePath,
                        "file",
                        request
                    )
                }

            }
        }

    /**
     * Takes filePath as its last parameter, unlike generateTicket and closeTicket, so positional
     * callers must watch the order. It sets true only for "ok" and shows no toast.
     */
    fun replayTicket(
        request: LinkedHashMap<String, String>,
        chatListResponse: MutableLiveData<Boolean>,
        filePath: String
    ) =
        chatListResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        it.value = response.type == "ok"
                    }
                })
                if (filePath.isEmpty()) {
                    sendRequest(true, "Tickets/replayTicket", request)
                } else {
                    uploadFile(
                        true,
                        "Tickets/replayTicket",
                        filePath,
                        "file",
                        request
                    )
                }

            }
        }

    /**
     * Requests the close-ticket OTP. It reports "ok" as true and toasts any non-empty server
     * message.
     */
    fun sendCloseTicketOtp(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ) =
        apiResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        it.value = response.type == "ok"
                        if (response.message.isNotEmpty()) {
                            ToastHelper.show(context, response.message)
                        }
                    }
                })
                sendRequest(true, "Tickets/sendcloseticketotp", request)
            }
        }

    /**
     * Reports only whether the delete came back "ok"; server messages are not shown.
     */
    fun deleteComplaintTicket(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ) =
        apiResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        it.value = response.type == "ok"
                    }
                })
                sendRequest(true, "Tickets/deletecomplainticket", request)
            }
        }

    /**
     * Parses result into an Assignee list on "ok". On any other type it toasts a non-empty message
     * and leaves the LiveData untouched, so observers see no change on failure.
     */
    fun getServiceCoworkerList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<Assignee>>
    ) =
        apiResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        if (response.type == "ok") {
                            val gson: Gson = GsonBuilder().setLenient().create()
                            val complaintListType = object : TypeToken<ArrayList<Assignee>>() {}.type
                            val list = gson.fromJson<ArrayList<Assignee>>(
                                gson.toJson(response.result, complaintListType),
                                complaintListType
                            )

                            apiResponse.value = list
                        } else {
                            if (response.message.isNotEmpty()) {
                                ToastHelper.show(context, response.message)
                            }
                        }
                    }
                })
                sendRequest(true, "tickets/servicecoworkerlist", apiRequest)
            }
        }

    fun assignTicket(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ) =
        apiResponse.also {
            ApiRequest(context).apply {
                setResponseListener(object : ServiceCallback {
                    override fun onResponse(response: ServiceResponse) {
                        // Unlike the other Boolean calls, this toasts the message on every
                        // response, even an empty one.
                        apiResponse.value = response.type == "ok"
                        ToastHelper.show(context, response.message)
                    }
                })
                sendRequest(true, "tickets/assignticket", apiRequest)
            }
        }

    /**
     * Returns a separate TicketApi on the same context. Since context is the only state, the new
     * instance behaves the same as this one.
     */
    fun newInstance() = TicketApi(context)
}
