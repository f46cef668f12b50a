/*
 * Wraps the proposal endpoints in the same way. Each call makes a new ApiRequest and sets a
 * callback that posts to the caller's MutableLiveData, which is returned unchanged at once.
 * sendProposal and sendProposalFlagged hit the same endpoint and differ only in what they post.
 * sendProposal posts the parsed ProposalResponse on an "ok" reply. sendProposalFlagged posts a
 * success Boolean for every reply and shows any non-empty server message.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.ApiResponse
import app.model3.ProposalResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import extensions.showMessage
import com.google.gson.GsonBuilder

class ProposalApi(val context: Context) {
    /**
     * Gives a fresh instance sharing this Context; no other state is carried over.
     */
    fun copy(): ProposalApi {
        return ProposalApi(context = context)
    }

    fun sendProposal(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ProposalResponse?>): MutableLiveData<ProposalResponse?> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                // The check is case-sensitive. Any other type leaves the LiveData unchanged, so
                // observers see no new value for that reply.
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    // The whole data string is parsed as a ProposalResponse, and the server
                    // message is not shown on this path.
                    apiResponse.postValue(gson.fromJson(serviceResponse.data as String, ProposalResponse::class.java))
                }
            }
        }
        apiRequest.requestMessage(showProgress = true, url = "proposals/sendproposal", request = request)
        return apiResponse
    }

    fun sendProposalFlagged(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                // Posts false instead of nothing when the type is not exactly "ok", so observers
                // can react to either outcome. The message is shown only when it is non-empty.
                apiResponse.postValue(serviceResponse.type == "ok")
                if (serviceResponse.message.length > 0) {
                    context.showMessage(serviceResponse.message)
                }
            }
        }
        apiRequest.requestMessage(showProgress = true, url = "proposals/sendproposal", request = request)
        return apiResponse
    }


    fun deleteProposal(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                // The type is lowercased, so "OK" also counts as success, unlike the two send
                // methods, which compare case-sensitively.
                val status = serviceResponse.type.lowercase()
                apiResponse.postValue(status == "ok")
                if (serviceResponse.message.length > 0) {
                    context.showMessage(serviceResponse.message)
                }
            }
        }
        apiRequest.sendRequest(showProgress = true, url = "proposals/deleteproposal", request = request)
        return apiResponse
    }
}
