/*
 * Wraps the follow-up endpoints. Each method creates a new ApiRequest on the held Context and
 * attaches a ServiceCallback. It then sends the caller's request map to a fixed endpoint path and
 * returns the caller's MutableLiveData at once. The result arrives later through postValue inside
 * the callback, so observers see it on the main thread after the reply is handled. The parsing
 * methods post only when the reply type is "ok" and otherwise leave the LiveData as it was. The
 * Boolean methods post true or false for every reply and show the server message.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.ApiResponse
import app.model.FollowUpHistoryItem
import app.model2.FilterOption
import app.model3.FollowUpFilterResponse
import app.model3.FollowUpListResponse
import app.model3.FollowUpSettingResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import extensions.showMessage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class FollowupApi(val context: Context) {


    /**
     * Gson parses the whole data string as a FollowUpListResponse. A reply whose type is not
     * exactly "ok" posts nothing, so observers keep whatever value they held before. showDialog is
     * passed straight through as showProgress.
     */
    fun getFollowupListing(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<FollowUpListResponse?>, showDialog: Boolean): MutableLiveData<FollowUpListResponse?> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().create()
                    val latLngList: FollowUpListResponse? = gson.fromJson(serviceResponse.data as String, FollowUpListResponse::class.java)
                    apiResponse.postValue(latLngList)
                }
            }
        }
        apiRequest.requestMessage(showProgress = showDialog, url = "Followup/followup_listing", request = request)
        return apiResponse
    }

    fun addFollowup(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                // Posts false for any type other than exactly "ok", so the comparison is
                // case-sensitive. The message is then always shown, whereas closeAndReschedule
                // skips empty messages.
                apiResponse.postValue(serviceResponse.type == "ok")
                context.showMessage(serviceResponse.message)
            }
        }
        apiRequest.requestMessage(showProgress = true, url = "Followup/addfollowup", request = request)
        return apiResponse
    }

    fun closeAndReschedule(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                apiResponse.postValue(serviceResponse.type == "ok")
                // The Boolean is already posted whatever the outcome; only a non-empty message is
                // shown.
                if (serviceResponse.message.length > 0) {
                    context.showMessage(serviceResponse.message)
                }
            }
        }
        apiRequest.sendRequest(url = "Followup/closeandreschedule", request = request, showProgress = true)
        return apiResponse
    }

    /**
     * Builds the dropdown filter data from one reply. Scalar fields come from Gson, and the five
     * lists are rebuilt by hand from JSON arrays.
     */
    fun getFollowUpListDropdown(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<FollowUpFilterResponse?>): MutableLiveData<FollowUpFilterResponse?> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                if (serviceResponse.type == "ok") {
                    val allCategoryList = ArrayList<FilterOption>()
                    val leadEnquiryCategoryList = ArrayList<FilterOption>()
                    val followUpCategory = ArrayList<FilterOption>()
                    val followUpFor = ArrayList<FilterOption>()
                    val branches = ArrayList<FilterOption>()

                    // Only the "result" object inside data is used. Gson fills
                    // FollowUpFilterResponse from it, and the five list properties are replaced
                    // further down.
                    val jsonObject = JSONObject(serviceResponse.data as String).getJSONObject("result")
                    val response = Gson().fromJson(jsonObject.toString(), FollowUpFilterResponse::class.java)

                    // Each filter list is built from the "text"/"id" pairs of its JSON array
                    if (jsonObject.has("allCategory")) {
                        val jsonList = jsonObject.getJSONArray("allCategory")
                        for (i in 0 until jsonList.length()) {
                            // The loop index becomes the first FilterOption argument and the
                            // string id is passed last. For example, result
                            // {"allCategory":[{"id":"7","text":"Hot"}]} yields FilterOption(0, "",
                            // "Hot", false, 0, [], "7").
                            allCategoryList.add(FilterOption(i, "", jsonList.getJSONObject(i).getString("text"), false, 0, ArrayList(), jsonList.getJSONObject(i).getString("id")))
                        }
                    }
                    if (jsonObject.has("Lead_Enquiry_category")) {
                        val jsonList = jsonObject.getJSONArray("Lead_Enquiry_category")
                        for (i in 0 until jsonList.length()) {
                            leadEnquiryCategoryList.add(FilterOption(i, "", jsonList.getJSONObject(i).getString("text"), false, 0, ArrayList(), jsonList.getJSONObject(i).getString("id")))
                        }
                    }
                    if (jsonObject.has("Project_category")) {
                        val jsonList = jsonObject.getJSONArray("Project_category")
                        for (i in 0 until jsonList.length()) {
                            followUpCategory.add(FilterOption(i, "", jsonList.getJSONObject(i).getString("text"), false, 0, ArrayList(), jsonList.getJSONObject(i).getString("id")))
                        }
                    }
                    if (jsonObject.has("followupArr")) {
                        val jsonList = jsonObject.getJSONArray("followupArr")
                        for (i in 0 until jsonList.length()) {
                            followUpFor.add(FilterOption(i, "", jsonList.getJSONObject(i).getString("text"), false, 0, ArrayList(), jsonList.getJSONObject(i).getString("id")))
                        }
                    }
                    if (jsonObject.has("branchArr")) {
                        val jsonList = jsonObject.getJSONArray("branchArr")
                        for (i in 0 until jsonList.length()) {
                            // Branches differ from the other lists: the id is read with getInt and
                            // takes the index's place as the first argument, and no string id is
                            // passed. For example, {"id":12,"text":"North"} yields
                            // FilterOption(12, "", "North", false, 0, []).
                            branches.add(FilterOption(jsonList.getJSONObject(i).getInt("id"), "", jsonList.getJSONObject(i).getString("text"), false, 0, ArrayList()))
                        }
                    }
                    // A key missing from result leaves its list empty rather than null. After an
                    // "ok" reply, observers therefore get five non-null lists.
                    response.allCategoryList = allCategoryList
                    response.leadEnquiryCategoryList = leadEnquiryCategoryList
                    response.followUpCategory = followUpCategory
                    response.followUpFor = followUpFor
                    response.branches = branches
                    apiResponse.postValue(response)
                }
            }
        }
        apiRequest.requestMessage(showProgress = true, url = "Followup/followUp_list_dropdown", request = request)
        return apiResponse
    }


    /**
     * Posts the follow-up history as a typed list of FollowUpHistoryItem. The source is the
     * reply's result field rather than its data string.
     */
    fun getFollowupHistory(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<FollowUpHistoryItem>?>): MutableLiveData<ArrayList<FollowUpHistoryItem>?> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                // The type is lowercased first, so "OK" and "ok" both count as success, unlike the
                // other methods here.
                val status = serviceResponse.type.lowercase()
                if (status == "ok") {
                    // setLenient lets Gson accept JSON that strict parsing would reject.
                    val gson = GsonBuilder().setLenient().create()
                    val type = object : TypeToken<ArrayList<FollowUpHistoryItem?>?>() {}.type
                    // The raw result is serialized again so it can be parsed into the typed list
                    val list: ArrayList<FollowUpHistoryItem> = gson.fromJson(gson.toJson(serviceResponse.result, type), type)
                    apiResponse.postValue(list)
                }
            }
        }
        // Sent with showProgress false, so this call runs without a progress indicator.
        apiRequest.sendRequest(showProgress = false, url = "Followup/followupHistory", request = request)

        return apiResponse
    }

    /**
     * Returns a new instance over the same Context. The class holds no other state, so the copy
     * behaves the same as the original.
     */
    fun copy(): FollowupApi {
        return FollowupApi(context = context)
    }

    fun getFollowupSettings(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<FollowUpSettingResponse?>): MutableLiveData<FollowUpSettingResponse?> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ApiResponse) {
                if (serviceResponse.type == "ok") {
                    // The data string goes through JSONObject and back to text before Gson reads
                    // it. Text that is not a JSON object therefore fails here with a
                    // JSONException.
                    val json = JSONObject(serviceResponse.data as String)
                    val gson = Gson()
                    val latLngList: FollowUpSettingResponse? = gson.fromJson(json.toString(), FollowUpSettingResponse::class.java)
                    apiResponse.postValue(latLngList)
                }
            }
        }
        apiRequest.requestMessage(showProgress = true, url = "Followup/followupSettings", request = request)
        return apiResponse
    }
}
