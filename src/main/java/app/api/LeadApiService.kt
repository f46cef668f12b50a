/*
 * Wraps the lead and solar-quote server calls. Each public method builds a new ApiRequest from the
 * held context, attaches a nested ServiceCallback bound to the caller's MutableLiveData, and
 * starts the request. It then returns that same LiveData for the caller to observe. Each callback
 * turns the ServiceResponse into a typed value: some round-trip the payload through Gson, some
 * also walk it with JSONObject to rebuild the list fields, and some show a toast. Results are set
 * with LiveData.setValue, which LiveData only allows on the main thread, so onResponse must be
 * delivered there.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.Assignee
import app.model3.CustomerLookupResponse
import app.model.ServiceResponse
import app.model2.EnquiryItem
import app.model2.FilterOption
import app.model3.LeadDropDownResponse
import app.model3.SolarEnquiryFilterListResponse
import app.model3.SolarEnquiryListResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import extensions.showToast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Holds no state besides the context, which every request and toast uses; one instance can serve
 * any number of calls.
 */
class LeadApiService(val context: Context) {

    /**
     * The returned LiveData is the one passed in, not a new object. Its value is set by
     * RecentListCallback when the response is handled, not by this method.
     */
    fun fetchRecentSolarQuotes(
        request: LinkedHashMap<String, String>,
        recentListResponse: MutableLiveData<SolarEnquiryListResponse>,
        showProgress: Boolean
    ): MutableLiveData<SolarEnquiryListResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = RecentListCallback(recentListResponse)
        apiRequest.sendRequest(showProgress, "Users/listASolarquote", request)
        return recentListResponse
    }

    /**
     * The caller's showProgress flag is passed straight to sendRequest; the other methods pass
     * true.
     */
    fun fetchSolarQuoteDropdown(
        request: LinkedHashMap<String, String>,
        recentListResponse: MutableLiveData<SolarEnquiryFilterListResponse>,
        showProgress: Boolean
    ): MutableLiveData<SolarEnquiryFilterListResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = SolarQuoteDropdownCallback(recentListResponse)
        apiRequest.sendRequest(showProgress, "Users/solarQuoteDropDown", request)
        return recentListResponse
    }

    /**
     * Calls the same endpoint as fetchRecentSolarQuotes but through downloadFile. The callback
     * expects the response data to be a raw ResponseBody rather than a parsed result.
     */
    fun listSolarQuotes(
            request: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<ResponseBody>
    ): MutableLiveData<ResponseBody> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = ListSolarQuotesCallback(apiResponse)
        apiRequest.downloadFile(true, "Users/listASolarquote", request)
        return apiResponse
    }

    fun addQuote(
            request: LinkedHashMap<String, String>,
            addQuoteStatus: MutableLiveData<String>
    ): MutableLiveData<String> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = AddQuoteCallback(addQuoteStatus, context)
        apiRequest.sendRequest(true, "Users/AddSolarquote", request)
        return addQuoteStatus
    }

    /**
     * Goes through uploadFiles rather than sendRequest. params is passed before request, so
     * swapping the two maps changes what the server receives.
     */
    fun addQuoteWithParams(
            request: LinkedHashMap<String, String>,
            params: LinkedHashMap<String, String>,
            apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = AddQuoteWithParamsCallback(apiResponse, context)
        apiRequest.uploadFiles(true, "Users/AddSolarquote", params, request)
        return apiResponse
    }

    fun deleteInquiry(
        request: LinkedHashMap<String, String>,
        status: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = DeleteInquiryCallback(status, context)
        apiRequest.sendRequest(true, "Users/deleteInquiry", request)
        return status
    }

    /**
     * Returns a fresh service on the same context. Because the class keeps no other state, the
     * copy behaves exactly like this one.
     */
    fun newInstance(): LeadApiService = LeadApiService(context)

    fun assignInquiry(
        request: LinkedHashMap<String, String>,
        status: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = AssignInquiryCallback(status, context)
        apiRequest.sendRequest(true, "Users/assigninquery", request)
        return status
    }

    fun checkMobile(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<CustomerLookupResponse>
    ): MutableLiveData<CustomerLookupResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = CheckMobileCallback(apiResponse)
        apiRequest.sendRequest(true, "leads/checkmobile", request)
        return apiResponse
    }

    fun fetchLeadFilters(
        request: LinkedHashMap<String, String>,
        leadFilterModel: MutableLiveData<LeadDropDownResponse>
    ): MutableLiveData<LeadDropDownResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = LeadFilterCallback(leadFilterModel)
        // The only method that uses requestMessage. LeadFilterCallback casts serviceResponse.data
        // to String, so this path must deliver the raw JSON text in data.
        apiRequest.requestMessage(true, "leads/leadsdropdown", request)
        return leadFilterModel
    }

    /**
     * The state, district and taluka callbacks read serviceResponse.data, while the coworker
     * callback reads serviceResponse.result.
     */
    fun fetchStates(
            request: LinkedHashMap<String, String>,
            stateList: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = StateListCallback(stateList)
        apiRequest.sendRequest(true, "Customers/state_list", request)
        return stateList
    }

    fun fetchDistricts(
            request: LinkedHashMap<String, String>,
            districtList: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = DistrictListCallback(districtList)
        apiRequest.sendRequest(true, "Customers/districts_list", request)
        return districtList
    }

    fun fetchTalukas(
            request: LinkedHashMap<String, String>,
            talukaList: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = TalukaListCallback(talukaList)
        apiRequest.sendRequest(true, "Customers/taluka_list", request)
        return talukaList
    }

    fun fetchCoworkers(
            request: LinkedHashMap<String, String>,
            assignees: MutableLiveData<ArrayList<Assignee>>
    ): MutableLiveData<ArrayList<Assignee>> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = CoworkerListCallback(assignees, context)
        apiRequest.sendRequest(true, "Users/coworkerlistforinquery", request)
        return assignees
    }

    class RecentListCallback(
        val data: MutableLiveData<SolarEnquiryListResponse>
    ) : ServiceCallback {
        /**
         * Only an exact "ok" counts as success. The result is serialised back to JSON with Gson
         * and parsed again against the captured generic type, which yields a typed
         * ArrayList<EnquiryItem> from an untyped result.
         */
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                val gson = GsonBuilder().setLenient().create()
                val type = RecentListType().type
                val recentList = gson.fromJson<ArrayList<EnquiryItem>>(
                    gson.toJson(serviceResponse.result, type),
                    type
                )
                data.value = SolarEnquiryListResponse(
                    serviceResponse.pageCount,
                    recentList
                )
            } else {
                // On failure, a page count of 0 and an empty list are posted, so observers always
                // get a value and can clear their list.
                data.value = SolarEnquiryListResponse(
                    0,
                    ArrayList<EnquiryItem>()
                )
            }
        }

        /**
         * A TypeToken subclass keeps the full ArrayList<EnquiryItem> type at runtime. A plain
         * class literal would lose the element type to erasure.
         */
        class RecentListType : TypeToken<ArrayList<EnquiryItem>>()
    }

    class SolarQuoteDropdownCallback(
        val data: MutableLiveData<SolarEnquiryFilterListResponse>
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                // The Gson pass fills the object's scalar fields. coWorkers and leadStatusList are
                // then replaced below by lists built by hand from the same JSON.
                val recentList: SolarEnquiryFilterListResponse =
                    GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result),SolarEnquiryFilterListResponse::class.java)
                // build the status and co-worker lists from the raw json
                val recentListStatus = ArrayList<FilterOption>()
                val tempUsersList = ArrayList<FilterOption>()
                val jsonObject = JSONObject(GsonBuilder().create().toJson(serviceResponse.result))
                // If the key is absent, the status list stays empty. For each entry, the array
                // position becomes the FilterOption's first argument and the server's string id
                // goes last; for example, the third entry gets 2 first. getString throws
                // JSONException if an entry lacks name or id.
                if (jsonObject.has("lead_status_list")){
                    val branchListJson = jsonObject.getJSONArray("lead_status_list")
                    for (i in 0 until branchListJson.length()){
                        val name = branchListJson.getJSONObject(i).getString("name")
                        val childList = ArrayList<FilterOption>()
                        val id = branchListJson.getJSONObject(i).getString("id")
                        recentListStatus.add(FilterOption(i, "",name, false, 0, childList, id))
                    }
                }
                // Unlike the status list, each co-worker's numeric customer_id becomes the first
                // argument, and the shorter FilterOption constructor leaves the remaining fields
                // at their defaults.
                if (jsonObject.has("co_workers")){
                    val branchListJson = jsonObject.getJSONArray("co_workers")
                    for (i in 0 until branchListJson.length()){
                        val branchId = branchListJson.getJSONObject(i).getInt("customer_id")
                        val branchName = branchListJson.getJSONObject(i).getString("name")
                        tempUsersList.add(FilterOption(branchId, "",branchName))
                    }
                }
                recentList.coWorkers = tempUsersList
                recentList.leadStatusList = recentListStatus
                data.value = recentList
            } else {
                // On failure, a default-constructed response is posted, so observers still receive
                // a value.
                data.value = SolarEnquiryFilterListResponse()
            }
        }
    }

    class ListSolarQuotesCallback(
            val data: MutableLiveData<ResponseBody>
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                // Nothing is posted on failure, so observers get no signal. The cast throws
                // ClassCastException if data is not a ResponseBody.
                data.value = serviceResponse.data as ResponseBody
            }
        }
    }

    class AddQuoteCallback(
            val response: MutableLiveData<String>, val context: Context
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // The posted string is only ever "ok". Failures post nothing, but the server message
            // is shown as a toast in both cases.
            if (serviceResponse.type == "ok"){
                response.value = serviceResponse.type
            }
            context.showToast(serviceResponse.message)
        }
    }

    class AddQuoteWithParamsCallback(
            val response: MutableLiveData<Boolean>, val context: Context
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // A Boolean is posted on both outcomes. The toast is skipped when the message is null
            // or empty.
            response.value = (serviceResponse.type == "ok")
            if (!serviceResponse.message.isNullOrEmpty()) {
                context.showToast(serviceResponse.message)
            }
        }
    }

    class DeleteInquiryCallback(
        val response: MutableLiveData<Boolean>, val context: Context
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Posts the success flag and always shows the server message, even when it is empty.
            response.value = (serviceResponse.type == "ok")
            context.showToast(serviceResponse.message)
        }
    }

    class AssignInquiryCallback(
        val response: MutableLiveData<Boolean>, val context: Context
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Same handling as deletion: a Boolean for every response, plus an unconditional
            // toast.
            response.value = (serviceResponse.type == "ok")
            context.showToast(serviceResponse.message)
        }
    }

    class CheckMobileCallback(
        val response: MutableLiveData<CustomerLookupResponse>
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Unlike the other callbacks, the type is lowercased first, so "OK" or "Ok" also count
            // as success. Failures post nothing.
            if (serviceResponse.type.lowercase() == "ok"){
                val gson = GsonBuilder().create()
                val data = gson.toJson(serviceResponse.result)
                val model = gson.fromJson(data, CustomerLookupResponse::class.java)
                response.value = (model)
            }
        }
    }

    class LeadFilterCallback(
            val status: MutableLiveData<LeadDropDownResponse>
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            if (serviceResponse.type == "ok") {
                val gson = GsonBuilder().create()
                // The same JSON text is parsed twice: by Gson for the object's scalar fields, then
                // by JSONObject to rebuild branchList and statusLead.
                val filters = gson.fromJson(
                        serviceResponse.data as String,
                        LeadDropDownResponse::class.java
                )
                val tempResultsFilter = ArrayList<FilterOption>()
                val tempUsersList = ArrayList<FilterOption>()
                val jsonObject = JSONObject(serviceResponse.data as String)
                if (jsonObject.has("branchList")){
                    val branchListJson = jsonObject.getJSONArray("branchList")
                    for (i in 0 until branchListJson.length()){

                        // Each branch needs an int id and a text. Its child entries are each
                        // decoded by Gson straight into a FilterOption, and a missing or empty
                        // child array gives the branch an empty child list.
                        val branchId = branchListJson.getJSONObject(i).getInt("id")
                        val branchName = branchListJson.getJSONObject(i).getString("text")
                        val childList = ArrayList<FilterOption>()
                        if (branchListJson.getJSONObject(i).has("child") &&
                            branchListJson.getJSONObject(i).getJSONArray("child").length() > 0){
                            for (j in 0 until branchListJson.getJSONObject(i).getJSONArray("child").length()){
                                childList.add(GsonBuilder().create().fromJson(branchListJson.getJSONObject(i).getJSONArray("child").getJSONObject(j).toString(), FilterOption::class.java))
                            }
                        }
                        tempResultsFilter.add(FilterOption(branchId, "",branchName, false, 0, childList))
                    }
                }
                if (jsonObject.has("status_lead")){
                    val jsonLead = jsonObject.getJSONArray("status_lead")
                    for (i in 0 until jsonLead.length()){
                        val leadName = jsonLead.getJSONObject(i).getString("name")
                        val childList = ArrayList<FilterOption>()
                        val id = jsonLead.getJSONObject(i).getString("id")
                        // Built the same way as lead_status_list in the dropdown callback: the
                        // position goes first and the string id last, so the first status gets 0
                        // whatever its server id.
                        tempUsersList.add(FilterOption(i, "",leadName, false, 0, childList, id))
                    }
                }
                filters.branchList = tempResultsFilter
                filters.statusLead = tempUsersList
                status.value = filters
            }
        }
    }


    /**
     * Get districts list
     * */
    class DistrictListCallback(
            val data: MutableLiveData<ArrayList<FilterOption>>
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Unlike the state and taluka callbacks, a failed response still posts an empty list,
            // so district observers are always notified.
            val statesList = if (serviceResponse.type == "ok") {
                val gson = GsonBuilder().setLenient().create()
                val type = DistrictListType().type
                gson.fromJson<ArrayList<FilterOption>>(
                        gson.toJson(
                                serviceResponse.data,
                                type
                        ), type
                )
            } else ArrayList<FilterOption>()
            data.value = statesList
        }

        /**
         * Captures ArrayList<FilterOption> for Gson. The state and taluka callbacks declare
         * identical tokens of their own.
         */
        class DistrictListType : TypeToken<ArrayList<FilterOption>>()
    }


    /**
     * Get States list
     * */
    class StateListCallback(
            val data: MutableLiveData<ArrayList<FilterOption>>
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // On a non-"ok" response, nothing is posted, so an earlier state list stays in place.
            if (serviceResponse.type == "ok") {
                val gson = GsonBuilder().setLenient().create()
                val type = StateListType().type
                val statesList = gson.fromJson<ArrayList<FilterOption>>(
                        gson.toJson(
                                serviceResponse.data,
                                type
                        ), type
                )
                data.value = statesList
            }
        }

        class StateListType : TypeToken<ArrayList<FilterOption>>()
    }

    /**
     * Get taluka list
     * */
    class TalukaListCallback(
            val data: MutableLiveData<ArrayList<FilterOption>>
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Same as the state callback: lenient Gson round-trip of data, and no value posted on
            // failure.
            if (serviceResponse.type == "ok") {
                val gson = GsonBuilder().setLenient().create()
                val type = TalukaListType().type
                val statesList = gson.fromJson<ArrayList<FilterOption>>(
                        gson.toJson(
                                serviceResponse.data,
                                type
                        ), type
                )
                data.value = statesList
            }
        }

        class TalukaListType : TypeToken<ArrayList<FilterOption>>()
    }

    /**
     * Get co-worker list
     * */
    class CoworkerListCallback(
            val data: MutableLiveData<ArrayList<Assignee>>, val context: Context
    ) : ServiceCallback {
        override fun onResponse(serviceResponse: ServiceResponse) {
            // Reads result, not data, unlike the other list callbacks. On failure, no list is
            // posted and a toast appears only when the message is non-empty.
            if (serviceResponse.type == "ok") {
                val gson = GsonBuilder().setLenient().create()
                val type = CoworkerListType().type
                val statesList = gson.fromJson<ArrayList<Assignee>>(
                        gson.toJson(
                                serviceResponse.result,
                                type
                        ), type
                )
                data.value = statesList
            } else if (serviceResponse.message.isNotEmpty()) {
                context.showToast(serviceResponse.message)
            }
        }

        class CoworkerListType : TypeToken<ArrayList<Assignee>>()
    }

}
