/*
 * Wraps the server endpoints for an online application flow. Each method builds a fresh
 * ApiRequest, attaches a one-off ServiceCallback, sends the caller's request map to a fixed
 * endpoint path, and returns the same MutableLiveData it was given. That LiveData is filled later,
 * when the server answers. Most answers are decoded by turning the ServiceResponse's result or
 * data back into JSON text with Gson and parsing that into a model class; two endpoints hand back
 * raw JSON text in data instead. On failure most methods only show the server message as a toast
 * or do nothing, so observers get no new value; the upload method is the exception. The Context is
 * the only state shared between calls.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.ApplicationItem
import app.model.ServiceResponse
import app.model2.FilterOption
import app.model3.ApplicationFilterResponse
import app.model3.ApplicationListResponse
import app.model3.ConsumerDetailResponse
import app.model3.FinalizeApplyOnlineResponse
import app.model3.InstallerResponse
import app.model3.MyApplicationDetailsResponse
import app.model3.PaymentFeeByCapacity
import app.model3.PaymentRequest
import app.model3.ProjectDetailsResponse
import app.model3.SubmitApplyOnlineResponse
import app.network.ApiRequest
import app.network.ServiceCallback
import app.util.ToastHelper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

class ApplyOnlineRepository(val context: Context) {

    /**
     * Returns a new repository with the same Context on every call, so no single shared instance
     * is kept.
     */
    fun getInstance(): ApplyOnlineRepository {
        return ApplyOnlineRepository(context)
    }

    fun uploadDocument(
        request: LinkedHashMap<String, String>,
        params: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<Boolean>
    ): MutableLiveData<Boolean> {
        // Unlike the other methods, this one sets the LiveData on failure too: true when type is
        // "ok", false for any other type.
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.value = (serviceResponse.type == "ok")
                try {
                    // The toast is shown whether the upload succeeded or failed. It runs after the
                    // value is set, so an exception it throws is swallowed without losing the
                    // result.
                    ToastHelper.showToast(context, serviceResponse.message)
                } catch (exception: Exception) {
                }
            }
        }
        // The method returns at once with apiResponse unchanged; the Boolean arrives only when
        // uploadFiles calls the listener back.
        apiRequest.uploadFiles(true, "ApplyOnlines/uploadAplicationDoc", request, params)
        return apiResponse
    }

    fun addApplication(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<SubmitApplyOnlineResponse>
    ): MutableLiveData<SubmitApplyOnlineResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // The result object is serialized back to JSON and parsed into
                    // SubmitApplyOnlineResponse, so the server's field names must match the
                    // model's. A null result becomes the text "null", which Gson parses to a null
                    // value.
                    val response = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), SubmitApplyOnlineResponse::class.java)
                    apiResponse.value = response
                } else {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    } catch (exception: Exception) {
                    }
                }
            }
        }
        // On a non-"ok" answer apiResponse is never updated, so observers see only the toast.
        apiRequest.sendRequest(true, "Application/addApplication", request)
        return apiResponse
    }
    fun fetchProjectDetail(
        request: LinkedHashMap<String, String>,
        applicationDetailsResponse: MutableLiveData<ProjectDetailsResponse>
    ): MutableLiveData<ProjectDetailsResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Uses the same round-trip decoding as addApplication, but parses result into
                // ProjectDetailsResponse for the "projects/getprojectdetail" endpoint.
                if (serviceResponse.type == "ok") {
                    val response =
                        GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result),
                            ProjectDetailsResponse::class.java
                        )
                    applicationDetailsResponse.value = response
                } else {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    } catch (exception: Exception) {
                    }
                }
            }
        }
        apiRequest.sendRequest(true, "projects/getprojectdetail", request)
        return applicationDetailsResponse
    }

    fun fetchPaymentFee(
            request: LinkedHashMap<String, String>,
            consumerData: MutableLiveData<PaymentFeeByCapacity>
    ): MutableLiveData<PaymentFeeByCapacity> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // Reads data rather than result, unlike its neighbours.
                    val response = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.data), PaymentFeeByCapacity::class.java)
                    consumerData.value = response
                } else {
                    // This toast has no try/catch, so an exception from showToast escapes the
                    // callback.
                    ToastHelper.showToast(context, serviceResponse.message)
                }
            }
        }
        apiRequest.sendRequest(true, "ApplyOnlines/paymentfeebycapacity", request)
        return consumerData
    }

    fun submitPayment(
        request: LinkedHashMap<String, String>,
        apiResponse: MutableLiveData<PaymentRequest>
    ): MutableLiveData<PaymentRequest> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val response = GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result), PaymentRequest::class.java)
                    // postValue is used here instead of setting value, so the update is queued to
                    // the main thread rather than applied at once.
                    apiResponse.postValue(response)
                }

                // The message is toasted for any outcome whenever it is non-empty, so a success
                // message is shown as well as an error.
                if (!serviceResponse.message.isNullOrEmpty()) {
                    ToastHelper.showToast(context, serviceResponse.message)
                }
            }
        }
        apiRequest.sendRequest(true, "payutransfer/payumoney_app", request)
        return apiResponse
    }

    fun fetchApplyOnlineList(
        request: LinkedHashMap<String, String>,
        applicationListResponse: MutableLiveData<ApplicationListResponse>,
        isShowLoading: Boolean
    ): MutableLiveData<ApplicationListResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Only "ok" answers are handled; any other type leaves the LiveData untouched and
                // shows nothing.
                if (serviceResponse.type == "ok") {
                    val gson =
                        GsonBuilder().setLenient().create()
                    // The TypeToken keeps the generic ArrayList<ApplicationItem> type, which a
                    // plain class literal would lose to erasure; without it Gson could not build
                    // ApplicationItem elements.
                    val appListType = object : TypeToken<ArrayList<ApplicationItem>>() {}.type
                    val myApplicationList =
                        gson.fromJson<ArrayList<ApplicationItem>>(gson.toJson(serviceResponse.result, appListType), appListType)
                    // The pageCount sent with the response is kept next to the list, so the caller
                    // can tell how many pages exist when it pages through results.
                    applicationListResponse.value = ApplicationListResponse(serviceResponse.pageCount, myApplicationList)
                }
            }
        }
        // The loading flag comes from the caller here, while every other method passes true.
        apiRequest.sendRequest(isShowLoading, "ApplyOnlines/apply_online_listapi", request)
        return applicationListResponse
    }

    fun fetchApplicationDetails(
        request: LinkedHashMap<String, String>,
        applicationDetailsResponse: MutableLiveData<MyApplicationDetailsResponse>
    ): MutableLiveData<MyApplicationDetailsResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // A non-"ok" answer is ignored silently, with no toast and no value.
                if (serviceResponse.type == "ok") {
                    val response =
                        GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result),
                                MyApplicationDetailsResponse::class.java
                        )
                    applicationDetailsResponse.value = response
                }
            }
        }
        apiRequest.sendRequest(true, "ApplyOnlines/view_api", request)
        return applicationDetailsResponse
    }

    fun fetchApplicationList(
        request: LinkedHashMap<String, String>,
        applicationListResponse: MutableLiveData<ApplicationFilterResponse>
    ): MutableLiveData<ApplicationFilterResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val response =
                        GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result),
                            ApplicationFilterResponse::class.java
                        )
                    // branchList is built by hand from the raw JSON and not taken from the Gson
                    // result. If the "branchlist" key is absent it stays empty, never null.
                    val branchList = ArrayList<FilterOption>()
                    val branch = GsonBuilder().create().toJson(serviceResponse.result).toString()
                    // The result is serialized again so that org.json can walk it; this needs the
                    // result to be a JSON object, or the JSONObject constructor throws.
                    val jsonObject = JSONObject(branch)
                    if(jsonObject.has("branchlist")){
                        val jsonArray = jsonObject.getJSONArray("branchlist")
                        for (j in 0 until  jsonArray.length()){
                            // Each entry must have an int "id" and a "text", or getInt or
                            // getString throws JSONException. Its text goes into value, and the
                            // FilterOption's own text is left empty. For example,
                            // {"id":3,"text":"North"} becomes FilterOption(id=3, text="",
                            // value="North").
                            branchList.add(FilterOption(id = jsonArray.getJSONObject(j).getInt("id"), text = "", value = jsonArray.getJSONObject(j).getString("text")))
                        }
                    }
                    // This overwrites whatever Gson put into branchList, so the hand-built list is
                    // what observers get.
                    response.branchList = branchList
                    applicationListResponse.value = response
                }
            }
        }
        apiRequest.sendRequest(true, "ApplyOnlines/application_list_dropdown", request)
        return applicationListResponse
    }

    fun fetchInstallerList(
            request: LinkedHashMap<String, String>,
            myData: MutableLiveData<InstallerResponse>
    ): MutableLiveData<InstallerResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // Here data is expected to be raw JSON text and is cast straight to String. If
                    // data is not a String the cast throws ClassCastException; no Gson round-trip
                    // is done.
                    val response = GsonBuilder().create().fromJson(serviceResponse.data as String, InstallerResponse::class.java)
                    myData.value = response
                } else {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    } catch (exception: Exception) {
                    }
                }
            }
        }
        // Uses requestMessage rather than sendRequest, which matches reading data as a String
        // above.
        apiRequest.requestMessage(true, "ApplyOnlines/getInstallerGuvnlList", request)
        return myData
    }

    fun fetchConsumerData(
        request: LinkedHashMap<String, String>,
        consumerData: MutableLiveData<ConsumerDetailResponse>
    ): MutableLiveData<ConsumerDetailResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Parsed with the same round-trip as the other result-based methods. On failure
                // nothing is shown and consumerData keeps its previous value.
                if (serviceResponse.type == "ok") {
                    val response =
                        GsonBuilder().create().fromJson(GsonBuilder().create().toJson(serviceResponse.result),
                            ConsumerDetailResponse::class.java
                        )
                    consumerData.value = response
                }
            }
        }
        apiRequest.sendRequest(true, "application/fetchConsumerData", request)
        return consumerData
    }

    fun saveApplication(
        request: LinkedHashMap<String, String>,
        finalizeApplyOnlineResponse: MutableLiveData<FinalizeApplyOnlineResponse>
    ): MutableLiveData<FinalizeApplyOnlineResponse> {
        val apiRequest = ApiRequest(context)
        apiRequest.responseListener = object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    // Like fetchInstallerList, this casts data to String and parses it directly
                    // into FinalizeApplyOnlineResponse.
                    val resp = GsonBuilder().create().fromJson(serviceResponse.data as String, FinalizeApplyOnlineResponse::class.java)
                    finalizeApplyOnlineResponse.value = resp
                } else {
                    try {
                        ToastHelper.showToast(context, serviceResponse.message)
                    } catch (exception: Exception) {
                    }
                }
            }
        }
        // The save goes through requestMessage; the caller sees the outcome only through
        // finalizeApplyOnlineResponse or a toast.
        apiRequest.requestMessage(true, "ApplyOnlines/app_save", request)
        return finalizeApplyOnlineResponse
    }


}
