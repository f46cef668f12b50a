/*
 * Wraps the app's lead, project, proposal and location endpoints. Each request method builds a
 * fresh ApiRequest from the held Context, attaches a ServiceCallback, sends one call through
 * sendRequest, requestMessage, uploadFiles or downloadFile, and returns the same MutableLiveData
 * it was given before any reply arrives. When the callback runs, a reply whose type is "ok" is
 * turned into a typed model, either by re-serializing result with Gson or by parsing data as JSON
 * text, and handed back through postValue. Most methods post nothing on a non-"ok" reply, so
 * observers see no update; the Boolean methods post false instead, and several show the server
 * message as a toast.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.app.model.LeadModel
import app.model.LeadResponse
import app.model.ServiceResponse
import app.model2.FilterOption
import app.model3.AhaLeadListResponse
import app.model3.LeadDropDownResponse
import app.model3.LeadListResponse
import app.model3.LeadProposalResponse
import app.model3.ModuleOrInverterModel
import app.model3.ProceedToLeadResponse
import app.model3.SolarEnquiryFilterListResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.jetbrains.anko.toast
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Holds only the Context, which builds each ApiRequest and, in some callbacks, shows toasts, so an
 * instance carries no per-request state between calls.
 */
class ApiService(val context: Context) {

    /**
     * Creates a new service bound to the same context
     */
    fun newInstance(): ApiService {
        // Because the service keeps nothing besides the context, the new instance behaves exactly
        // like this one.
        return ApiService(context)
    }

    /**
     * Get Lead Detail
     */
    fun getLeadDetail(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<LeadModel>
    ): MutableLiveData<LeadModel> {
        val apiData = ApiRequest(context)
        // The listener is attached before the request goes out, since sendRequest below takes no
        // callback of its own.
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Only an exact, case-sensitive "ok" counts as success here; any other type leaves
                // apiResponse untouched, so observers keep whatever value they already had.
                if (serviceResponse.type == "ok") {
                    // result is serialized back to JSON and parsed into LeadModel, which turns
                    // whatever object result holds into the typed model without a hand-written
                    // mapping.
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            GsonBuilder().create().toJson(serviceResponse.result),
                            LeadModel::class.java
                        )
                    // postValue may be called from any thread; LiveData delivers on the main
                    // thread, and if several posts land before it runs, observers see only the
                    // last one.
                    apiResponse.postValue(mainObject)
                }
            }
        })
        apiData.sendRequest(true, "leads/leaddetail", apiRequest)
        // The LiveData passed in is returned at once, before the reply, so callers must observe it
        // rather than read its value right away.
        return apiResponse
    }

    /**
     * getAllLeads
     */
    fun getAllLeads(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<LeadListResponse>,
        showLoader: Boolean
    ): MutableLiveData<LeadListResponse> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // Unlike getLeadDetail, this reads data as raw JSON text; the cast fails with
                    // ClassCastException if data holds anything other than a String.
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            serviceResponse.data as String,
                            LeadListResponse::class.java
                        )
                    apiResponse.postValue(mainObject)
                }
            }
        })
        // Goes through requestMessage instead of sendRequest, with the loader flag passed straight
        // through from the caller.
        apiData.requestMessage(
            showLoader, "leads/allleads", apiRequest
        )
        return apiResponse
    }

    /**
     * Get Solar Quote Dropdown
     */
    fun getSolarQuoteDropDown(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<SolarEnquiryFilterListResponse>,
        showLoader: Boolean
    ): MutableLiveData<SolarEnquiryFilterListResponse> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // The typed response is parsed first, then its two list fields are overwritten
                    // below with lists built by hand from the same JSON.
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            GsonBuilder().create().toJson(serviceResponse.result),
                            SolarEnquiryFilterListResponse::class.java
                        )

                    // Both lists start empty, so a reply without the matching key still replaces
                    // the parsed field with an empty list rather than leaving Gson's value.
                    val statusList = java.util.ArrayList<FilterOption>()
                    val coworkerList = java.util.ArrayList<FilterOption>()
                    val jsonObject = JSONObject(
                        GsonBuilder().create().toJson(serviceResponse.result)
                    )

                    if (jsonObject.has("lead_status_list")) {
                        val statusArray = jsonObject.getJSONArray("lead_status_list")
                        for (j in 0 until statusArray.length()) {
                            // Status options take their position as id and keep the server id only
                            // as dynamicValue; e.g.
                            // [{"id":"7","name":"New"},{"id":"9","name":"Won"}] gives ids 0 and 1
                            // with dynamicValue "7" and "9". getString throws JSONException if an
                            // entry lacks id or name.
                            statusList.add(
                                FilterOption(
                                    id = j,
                                    "",
                                    text = statusArray.getJSONObject(j).getString("name"),
                                    false,
                                    0,
                                    child = java.util.ArrayList(),
                                    dynamicValue = statusArray.getJSONObject(j).getString("id")
                                )
                            )
                        }
                    }
                    if (jsonObject.has("co_workers")) {
                        val statusArray = jsonObject.getJSONArray("co_workers")
                        for (j in 0 until statusArray.length()) {
                            // Co-worker options use the numeric customer_id as id and leave every
                            // field not passed here at FilterOption's defaults.
                            coworkerList.add(
                                FilterOption(
                                    id = statusArray.getJSONObject(j).getInt("customer_id"),
                                    "",
                                    text = statusArray.getJSONObject(j).getString("name")
                                )
                            )
                        }
                    }
                    // These assignments discard whatever Gson put into coWorkers and
                    // leadStatusList during the first parse.
                    mainObject.coWorkers = coworkerList
                    mainObject.leadStatusList = statusList

                    apiResponse.postValue(mainObject)
                } else {
                    // On failure a default-constructed response is posted, so observers of this
                    // dropdown always receive a value, unlike most methods in this class.
                    apiResponse.postValue(SolarEnquiryFilterListResponse())
                }
            }
        })
        apiData.sendRequest(
            showLoader, "Users/solarQuoteDropDown", request
        )
        return apiResponse
    }

    /**
     * check Mobile
     */
    fun checkMobile(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<LeadResponse>
    ): MutableLiveData<LeadResponse> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // The type is lowercased first, so "OK" or "Ok" also count as success here.
                if (serviceResponse.type.lowercase() == "ok") {
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            GsonBuilder().create().toJson(serviceResponse.result),
                            LeadResponse::class.java
                        )
                    apiResponse.postValue(mainObject)
                }
            }
        })
        apiData.sendRequest(true, "leads/checkmobile", apiRequest)
        return apiResponse
    }

    /**
     * Delete Leads
     */
    fun deleteLeads(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Posts true only for "ok" and false for every other type, so observers hear about
                // both outcomes.
                apiResponse.postValue((serviceResponse.type == "ok"))
                // The server message is toasted on success and failure alike.
                context.toast(serviceResponse.message)
            }
        })
        apiData.sendRequest(true, "leads/deleteleads", apiRequest)
        return apiResponse
    }

    /**
     * removeLeadsImages
     */
    fun removeLeadsImages(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Same Boolean-plus-toast pattern as deleteLeads, aimed at the image-removal
                // endpoint.
                apiResponse.postValue((serviceResponse.type == "ok"))
                context.toast(serviceResponse.message)
            }
        })
        apiData.sendRequest(true, "leads/removeLeadsImages", apiRequest)
        return apiResponse
    }

    /**
     * Delete Projects
     */
    fun deleteProjects(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Same Boolean-plus-toast pattern, but for projects rather than leads.
                apiResponse.postValue((serviceResponse.type == "ok"))
                context.toast(serviceResponse.message)
            }
        })
        apiData.sendRequest(true, "Projects/deleteprojects", apiRequest)
        return apiResponse
    }

    /**
     * add Lead
     */
    fun addLead(
        request: LinkedHashMap<String, String>,
        parms: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // equals("ok") is the same case-sensitive check as == used elsewhere.
                apiResponse.postValue((serviceResponse.type.equals("ok")))
                // Unlike the delete methods, an empty message shows no toast.
                if (serviceResponse.message.isNotEmpty()) {
                    context.toast(serviceResponse.message)
                }
            }
        })
        // parms is passed before request, the reverse of the order in which addLead declares them.
        apiData.uploadFiles(
            true,
            "leads/add", parms, request
        )
        return apiResponse
    }

    /**
     * change Installer Project Status
     */
    fun changeInstallerProjectStatus(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Posts the outcome and always toasts the message, whatever the status change was.
                apiResponse.postValue((serviceResponse.type == "ok"))
                context.toast(serviceResponse.message)
            }
        })
        apiData.sendRequest(
            true,
            "installers/changeInstallerProjectStatus", apiRequest
        )
        return apiResponse
    }

    /**
     * Fetches installer project leads through requestMessage and parses data as JSON text into
     * AhaLeadListResponse; nothing is posted on failure.
     */
    fun getInstallerProjectLead(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<AhaLeadListResponse>,
        showLoader: Boolean
    ): MutableLiveData<AhaLeadListResponse> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            serviceResponse.data as String,
                            AhaLeadListResponse::class.java
                        )
                    apiResponse.postValue(mainObject)
                }
            }
        })
        apiData.requestMessage(
            showLoader, "installers/getInstallerProjectLead", apiRequest
        )
        return apiResponse
    }

    /**
     * Get Dropdown
     */
    fun getLeadsDropdown(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<LeadDropDownResponse>
    ): MutableLiveData<LeadDropDownResponse> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // Parsed once into the model, then parsed again with org.json below so
                    // branchList and statusLead can be rebuilt by hand.
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            serviceResponse.data as String,
                            LeadDropDownResponse::class.java
                        )
                    val installerList = java.util.ArrayList<FilterOption>()
                    val statusList = java.util.ArrayList<FilterOption>()
                    val jsonObject = JSONObject(serviceResponse.data as String)
                    if (jsonObject.has("branchList")) {
                        val data = jsonObject.getJSONArray("branchList")
                        for (k in 0 until data.length()) {
                            val myList = java.util.ArrayList<FilterOption>()
                            // A branch with no child key, or an empty child array, gets an empty
                            // child list; otherwise each child object is parsed whole by Gson into
                            // a FilterOption.
                            if (data.getJSONObject(k).has("child")
                                && data.getJSONObject(k).getJSONArray("child").length() > 0
                            ) {
                                for (j in 0 until data.getJSONObject(k).getJSONArray("child")
                                    .length()) {
                                    myList.add(
                                        GsonBuilder().create().fromJson(
                                            data.getJSONObject(k).getJSONArray("child")
                                                .getJSONObject(j).toString(), FilterOption::class.java
                                        )
                                    )
                                }
                            }
                            // Branch options keep the server's integer id and text; e.g.
                            // {"id":3,"text":"North","child":[two objects]} becomes
                            // FilterOption(id = 3, text = "North") with two children.
                            installerList.add(
                                FilterOption(
                                    id = data.getJSONObject(k).getInt("id"),
                                    "",
                                    text = data.getJSONObject(k).getString("text"),
                                    false,
                                    0,
                                    child = myList
                                )
                            )
                        }
                    }
                    if (jsonObject.has("status_lead")) {
                        val statusArray = jsonObject.getJSONArray("status_lead")
                        for (j in 0 until statusArray.length()) {
                            // Status options use their position as id and carry the server id
                            // string twice, in the second constructor argument and in
                            // dynamicValue; e.g. index 2 with id "5" gives id = 2 and both strings
                            // "5".
                            statusList.add(
                                FilterOption(
                                    id = j,
                                    statusArray.getJSONObject(j).getString("id"),
                                    text = statusArray.getJSONObject(j).getString("name"),
                                    false,
                                    0,
                                    child = java.util.ArrayList(),
                                    dynamicValue = statusArray.getJSONObject(j).getString("id")
                                )
                            )
                        }
                    }
                    // Replaces the lists Gson produced, so the hand-built options are what
                    // observers see.
                    mainObject.branchList = installerList
                    mainObject.statusLead = statusList
                    apiResponse.postValue(mainObject)
                }
            }
        })
        // The loader flag is fixed to true for this call rather than taken from the caller.
        apiData.requestMessage(
            true, "leads/leadsdropdown", request
        )
        return apiResponse
    }

    /**
     * Get Lead Module
     */
    fun getLeadModuleMake(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ModuleOrInverterModel>
    ): MutableLiveData<ModuleOrInverterModel> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // data must hold the JSON text here, as in getAllLeads.
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            serviceResponse.data as String,
                            ModuleOrInverterModel::class.java
                        )
                    apiResponse.postValue(mainObject)
                }
            }
        })
        apiData.requestMessage(
            true, "leads-get-module-make", apiRequest
        )
        return apiResponse
    }


    /**
     * Get Lead Proposal Data
     */
    fun getLeadProposalData(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<LeadProposalResponse>
    ): MutableLiveData<LeadProposalResponse> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            GsonBuilder().create().toJson(serviceResponse.result),
                            LeadProposalResponse::class.java
                        )
                    apiResponse.postValue(mainObject)
                }
                // The toast check runs whatever the type is, so a failed fetch can still show the
                // server's message even though nothing is posted.
                if (serviceResponse.message?.isNotEmpty() == true) {
                    context.toast(serviceResponse.message)
                }
            }
        })
        apiData.sendRequest(
            true, "leads-proposal-data", apiRequest
        )
        return apiResponse
    }

    /**
     * Save Lead Proposal
     */
    fun saveLeadProposal(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Posts false for any non-"ok" type, then toasts only a non-empty message.
                apiResponse.postValue(serviceResponse.type.equals("ok"))
                if (serviceResponse.message?.isNotEmpty() == true) {
                    context.toast(serviceResponse.message)
                }
            }
        })
        apiData.sendRequest(
            true, "leads-proposal-save", apiRequest
        )
        return apiResponse
    }


    /**
     * Download Lead Proposal
     */
    fun downloadLeadProposal(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ResponseBody>
    ): MutableLiveData<ResponseBody> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // The OkHttp ResponseBody is handed over as it is; its content can be read
                    // only once, so only one observer should consume the stream.
                    apiResponse.postValue(serviceResponse.data as ResponseBody)
                }
            }
        })
        // The cast above requires that, on success, downloadFile delivers a ResponseBody in data
        // rather than JSON text.
        apiData.downloadFile(
            true, "download-lead-proposal", apiRequest
        )
        return apiResponse
    }

    /**
     * Proceed To Lead
     */
    fun proceedToLead(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ProceedToLeadResponse>
    ): MutableLiveData<ProceedToLeadResponse> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object :
            app.network.ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Lowercased before comparing, as in checkMobile, so any casing of "ok" succeeds.
                if (serviceResponse.type.lowercase() == "ok") {
                    val mainObject =
                        GsonBuilder().create().fromJson(
                            GsonBuilder().create().toJson(serviceResponse.result),
                            ProceedToLeadResponse::class.java
                        )
                    apiResponse.postValue(mainObject)
                }
            }
        })
        apiData.sendRequest(true, "users/proceedtolead", apiRequest)
        return apiResponse
    }

    /**
     * get District List; posts an empty list when the request fails
     */
    fun getDistrictList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // The if-expression gives productList a value on both branches, so a failed
                // request posts an empty list instead of leaving observers without an update.
                val productList: java.util.ArrayList<FilterOption> =
                    if (serviceResponse.type == "ok") {
                        // setLenient relaxes Gson's syntax checks for this serialize-and-parse
                        // round trip.
                        val gson = GsonBuilder().setLenient().create()
                        // The anonymous TypeToken subclass keeps the element type FilterOption,
                        // which a plain class literal would lose to erasure.
                        val type = object : TypeToken<java.util.ArrayList<FilterOption>>() {}.type
                        // data is serialized under the list type and parsed back, converting it
                        // into a typed ArrayList of FilterOption.
                        val data = gson.toJson(
                            serviceResponse.data,
                            type
                        )
                        gson.fromJson(data, type)
                    } else {
                        java.util.ArrayList()
                    }
                apiResponse.postValue(productList)
            }
        })
        apiData.sendRequest(
            true, "Customers/districts_list", apiRequest
        )
        return apiResponse
    }

    /**
     * get State List
     */
    fun getStateList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Same conversion as getDistrictList, but a non-"ok" reply posts nothing, so
                // observers get no empty list here.
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val type = object : TypeToken<java.util.ArrayList<FilterOption>>() {}.type
                    val data = gson.toJson(
                        serviceResponse.data,
                        type
                    )
                    val productList: java.util.ArrayList<FilterOption> = gson.fromJson(data, type)
                    apiResponse.postValue(productList)
                }
            }
        })
        apiData.sendRequest(
            true, "Customers/state_list", apiRequest
        )
        return apiResponse
    }

    /**
     * get Taluka List
     */
    fun getTalukaList(
        apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<ArrayList<FilterOption>>
    ): MutableLiveData<ArrayList<FilterOption>> {
        val apiData = ApiRequest(context)
        apiData.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Same conversion as getStateList; a failed request leaves apiResponse without a
                // new value.
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val type = object : TypeToken<java.util.ArrayList<FilterOption>>() {}.type
                    val data = gson.toJson(
                        serviceResponse.data,
                        type
                    )
                    val productList: java.util.ArrayList<FilterOption> = gson.fromJson(data, type)
                    apiResponse.postValue(productList)
                }
            }
        })
        apiData.sendRequest(
            true, "Customers/taluka_list", apiRequest
        )
        return apiResponse
    }

}
