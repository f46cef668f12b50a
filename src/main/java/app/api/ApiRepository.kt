/*
 * A Context-bound repository that turns each server endpoint into a LiveData result. Every request
 * method builds a fresh ApiRequest, attaches a ServiceCallback, starts the call and returns the
 * caller's own MutableLiveData at once; the value arrives later through postValue, which can be
 * called from any thread. A call succeeds when ServiceResponse.type equals "ok", compared exactly
 * in some methods and after lowercase() in others, and server messages are shown as toasts. List
 * and object results are turned into model classes with Gson, either from the untyped result field
 * or from the raw data string.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.BarcodeItem
import app.model.CheckListItem
import app.model.InspectionStatus
import app.model.Milestone
import app.model.ServiceResponse
import app.model2.FilterOption
import app.model3.ExecutionDocumentationResponse
import app.model3.ExecutionResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import app.util.ToastHelper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ApiRepository(val context: Context) {

    ///////////ScanApi
    fun addBarcodeData(request : LinkedHashMap<String, String>,parms:LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.type == "ok")
                if (serviceResponse.message.isNotEmpty())
                { ToastHelper.show(context, serviceResponse.message) }
            }
        }
        // request holds the files (serial_photo) and parms the fields: a multipart upload.
        webservice.uploadFiles(true, "Barcode/addBarcodeData", request,parms)
        return apiResponse
    }

    /**
     * Only a successful reply posts a value. A failed reply just toasts the message, so observers
     * keep whatever value they held before.
     */
    fun getSerialNumberList(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<Milestone>>): MutableLiveData<ArrayList<Milestone>> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val listType = object : TypeToken<ArrayList<Milestone?>?>() {}.type
                    // Writing result back to JSON and reading it again with the TypeToken turns
                    // whatever structure result holds into typed Milestone objects; a result
                    // holding a JSON array of two objects becomes an ArrayList of two Milestone
                    // instances. The lenient parser accepts loosely formed JSON.
                    val resultList: ArrayList<Milestone> = gson.fromJson(gson
                        .toJson(serviceResponse.result, listType), listType)
                    apiResponse.postValue(resultList)
                } else {
                    if (!serviceResponse.message.isNullOrEmpty()) { ToastHelper.show(context, serviceResponse.message) }}
            }
        }
        webservice.sendRequest(false, "procurement/serialnumberlisting", apiRequest)
        return apiResponse
    }

    /**
     * Reads the raw data string instead of result. It expects a top-level "result" object and
     * binds that object to one BarcodeItem. A non-"ok" reply posts nothing and shows no toast.
     */
    fun getBarcodeList(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<BarcodeItem>): MutableLiveData<BarcodeItem> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // The cast throws if data is not a String, and JSONObject or getJSONObject
                    // throw JSONException if the text is not JSON or has no "result" object.
                    val jobj = JSONObject(serviceResponse.data as String)
                    val resultObject: BarcodeItem = GsonBuilder().create().fromJson(jobj.getJSONObject("result").toString(),BarcodeItem::class.java)
                    apiResponse.postValue(resultObject)
                }
            }
        }
        // Unlike sendRequest, requestMessage is paired here with a callback that parses
        // serviceResponse.data.
        webservice.requestMessage(true, "procurement/barcodelist", apiRequest)
        return apiResponse
    }

    fun assignDatesAndStatus(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>):
            MutableLiveData<Boolean> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // The type comparison is case-sensitive, so a reply of "OK" posts false.
                apiResponse.postValue(serviceResponse.type == "ok")
                if (serviceResponse.message.length > 0)
                { ToastHelper.show(context, serviceResponse.message) }
            }
        }
        webservice.sendRequest(true, "Execution/assigndatesandstatus",
            request)
        return apiResponse
    }

    fun getInstallationStatus(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>)
            : MutableLiveData<Boolean> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Lowercasing first means "OK", "Ok" and "ok" all post true.
                apiResponse.postValue(
                    serviceResponse.type.lowercase() == "ok"
                )
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(
                        context,
                        serviceResponse.message
                    )
                }
            }
        }
        // The same path is called by getInstallation through requestMessage. This method keeps
        // only the success flag.
        webservice.sendRequest(true, "installations/getinstallastion", apiRequest)
        return apiResponse
    }


    fun checkInspected(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<InspectionStatus>)
            : MutableLiveData<InspectionStatus> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // On a non-"ok" reply nothing is posted and no toast is shown.
                if (serviceResponse.type.lowercase() == "ok") {
                    val gson = GsonBuilder().create()
                    // The result is re-serialized to JSON and bound to a single InspectionStatus
                    // object rather than a list.
                    val inspectionStatus = gson.fromJson(
                        gson.toJson(serviceResponse.result)
                            .toString(),
                        InspectionStatus::class.java
                    )
                    apiResponse.postValue(inspectionStatus)
                }
            }
        }
        webservice.sendRequest(false, "Barcode/checkInspected", apiRequest)
        return apiResponse
    }


    ///////////ExecuteApi


    fun createCopy(): ApiRepository {
        return ApiRepository(context)
    }


    /**
     * Returns checklists assigned for the given request through the same Gson round trip used for
     * serial numbers.
     */
    fun getAssignedChecklists(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<CheckListItem>>): MutableLiveData<ArrayList<CheckListItem>> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val listType = object : TypeToken<ArrayList<CheckListItem?>?>() {}.type
                    val resultList: ArrayList<CheckListItem> = gson.fromJson(gson
                        .toJson(serviceResponse.result, listType), listType)
                    apiResponse.postValue(resultList)
                } else {
                    // An empty list is posted only when the failure carries a message. A failure
                    // with a null or empty message posts nothing, so observers see no change.
                    if (!serviceResponse.message.isNullOrEmpty()) {
                        ToastHelper.show(context, serviceResponse.message)
                        apiResponse.postValue(arrayListOf())
                    }

                }
            }
        }
        webservice.sendRequest(true, "Execution/assignedchecklist", apiRequest)
        return apiResponse
    }


    fun assignChecklist(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // The check is case-insensitive like getInstallationStatus. The message is toasted
                // on both outcomes.
                apiResponse.postValue(serviceResponse.type.lowercase() == "ok")
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message) }
            }
        }
        webservice.sendRequest(true, "Execution/assignchecklist", apiRequest)
        return apiResponse
    }

    /**
     * Uploads the one file at filePath under the form field "checklistimage", with apiRequest sent
     * as the other fields.
     */
    fun uploadTaskImages(apiRequest: LinkedHashMap<String, String>, filePath: String, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Only success posts a value, and it is always true. A failure shows the message
                // but leaves the LiveData unchanged.
                if (serviceResponse.type == "ok") {
                    apiResponse.postValue(serviceResponse.type == "ok")
                } else {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        }
        webservice.uploadFile(true, "Execution/assignTaskUploadImages", filePath, "checklistimage", apiRequest)
        return apiResponse
    }


    fun deleteChecklist(apiRequest: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean>
    {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // The check is case-sensitive. False is posted on failure as well, so observers
                // can react to both outcomes.
                apiResponse.postValue(serviceResponse.type == "ok")
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.show(context, serviceResponse.message)
                }
            }
        }
        webservice.sendRequest(
            true,
            "Execution/deletechecklist",
            apiRequest
        )
        return apiResponse
    }

    /**
     * Calls the "projects" controller rather than "Execution". Like uploadTaskImages, it posts
     * only on success and only toasts on failure.
     */
    fun deleteExecutionImage(apiRequest: LinkedHashMap<String, String>,
                             apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean>
    {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    apiResponse.postValue(serviceResponse.type == "ok")
                } else {
                    ToastHelper.show(context, serviceResponse.message);            }
            }
        }
        webservice.sendRequest(true, "projects/deleteexecutionimage", apiRequest)
        return apiResponse
    }


    /**
     * Parses the same way as getAssignedChecklists but uses a different endpoint. On failure it
     * only toasts and posts no empty list.
     */
    fun getChecklistDetails(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<CheckListItem>>): MutableLiveData<ArrayList<CheckListItem>> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val listType = object : TypeToken<ArrayList<CheckListItem?>?>() {}.type
                    val resultList: ArrayList<CheckListItem> = gson.fromJson(gson
                        .toJson(serviceResponse.result, listType), listType)
                    apiResponse.postValue(resultList)
                } else {
                    if (!serviceResponse.message.isNullOrEmpty()) { ToastHelper.show(context, serviceResponse.message) }}
            }
        }
        webservice.sendRequest(true, "Execution/getassignedchecklist", apiRequest)
        return apiResponse
    }

    /**
     * Builds an ExecutionResponse from result and then overwrites installerList with the raw JSON
     * text of the "installerlist" object.
     */
    fun getExecutionSetting(apiRequest: java.util.LinkedHashMap<String, String>, apiResponse: MutableLiveData<ExecutionResponse>): MutableLiveData<ExecutionResponse> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type.lowercase() == "ok") {

                    // The result is serialized twice: once here to bind the model, and again below
                    // to give JSONObject text to inspect.
                    val executionResponse = GsonBuilder().create()
                        .fromJson(GsonBuilder().create().toJson(serviceResponse.result)
                            .toString(), ExecutionResponse::class.java)

                    val json = GsonBuilder().create()
                        .toJson(serviceResponse.result)
                        .toString()

                    // The installer list is kept as its raw JSON text
                    val jObject  =  JSONObject(json)
                    // has() skips the overwrite when the key is absent, leaving what Gson bound.
                    // getJSONObject throws JSONException if the value is an array or a plain
                    // value; an object such as {"a":1} is stored as the string {"a":1}.
                    if(jObject.has("installerlist"))
                    {
                        val  inspectoList1: String = jObject.getJSONObject("installerlist").toString()

                        executionResponse.installerList = inspectoList1
                    }
                    // The response is posted only on success, with installerList already replaced,
                    // so observers never see the Gson-bound version of that field.
                    apiResponse.postValue(executionResponse)
                }}
        }
        webservice.sendRequest(true, "Execution/executionsetting",
            apiRequest)
        return apiResponse
    }

    /**
     * Fetches template master data as FilterOption entries, using the same Gson round trip and
     * failure toast as the other list methods.
     */
    fun getExecutionTemplateMasterData(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ArrayList<FilterOption>>): MutableLiveData<ArrayList<FilterOption>> {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val gson = GsonBuilder().setLenient().create()
                    val listType = object : TypeToken<ArrayList<FilterOption?>?>() {}.type
                    val resultList: ArrayList<FilterOption> = gson.fromJson(gson
                        .toJson(serviceResponse.result, listType), listType)
                    apiResponse.postValue(resultList)
                } else {
                    if (!serviceResponse.message.isNullOrEmpty()) { ToastHelper.show(context, serviceResponse.message)}
                }
            }
        }
        webservice.sendRequest(true, "Execution/executionTemplateMasterData", apiRequest)
        return apiResponse
    }


    /**
     * Parses the whole raw data string as one ExecutionDocumentationResponse. A non-"ok" reply
     * posts nothing and shows no toast.
     */
    fun getInstallation(apiRequest: LinkedHashMap<String, String>,
                        apiResponse: MutableLiveData<ExecutionDocumentationResponse>
    ): MutableLiveData<ExecutionDocumentationResponse>
    {
        val webservice = ApiRequest(context)
        webservice.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type.lowercase() == "ok") {
                    apiResponse.postValue(
                        GsonBuilder().create().fromJson(
                            serviceResponse.data as String,
                            ExecutionDocumentationResponse::class.java
                        )
                    )
                }
            }
        }
        webservice.requestMessage(true, "installations/getinstallastion", apiRequest)
        return apiResponse
    }

}
