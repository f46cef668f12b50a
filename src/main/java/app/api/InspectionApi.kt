/*
 * Wraps the inspection endpoints of a remote service as one-shot calls. Each call builds a fresh
 * ApiRequest on the held Context, registers a one-off ServiceCallback and sends the request. It
 * then returns the caller's own MutableLiveData at once, so the result arrives later through
 * postValue. Typed replies are decoded with Gson, either by re-serializing the response's result
 * field or by parsing its data string. Boolean calls post whether type equals "ok" and can show
 * the server message as a toast. Nothing but the Context is kept between calls.
 */
package app.api

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import java.util.LinkedHashMap

import app.model.InspectionData
import app.model.ServiceResponse
import app.model.SolarRooftopInspectionExcelFile

import app.model3.InspectionDetailsResponse
import app.model3.InspectionProjectDetailsResponse
import app.model3.SolarRooftopInspectionResponse

import app.network.ApiRequest
import app.network.ServiceCallback

import app.util.ToastHelper

import org.json.JSONObject

class InspectionApi(val context: Context) {
    /**
     * Decodes a successful reply by writing result back to JSON text with Gson and reading that
     * text as InspectionDetailsResponse. On any other type nothing is posted, so observers keep
     * their previous value. t is forwarded as the first sendRequest argument, which the other
     * calls here fix at true.
     */
    fun fetchInspectionStatus(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<InspectionDetailsResponse>, t: Boolean): MutableLiveData<InspectionDetailsResponse> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val rawData = GsonBuilder().create().toJson(serviceResponse.result)
                    val data = GsonBuilder().create().fromJson(
                        rawData,
                        InspectionDetailsResponse::class.java
                    )
                    apiResponse.postValue(data)
                }
            }
        })
        w.sendRequest(t, "Inspection/inspectionstatus", apiRequest)
        return apiResponse
    }

    fun downloadInspectionExcel(apiRequest: LinkedHashMap<String, String>, apiResponse:MutableLiveData<SolarRooftopInspectionExcelFile>):MutableLiveData<SolarRooftopInspectionExcelFile> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // data is cast to String and parsed with org.json before Gson sees it. Data that
                // is not a string throws ClassCastException inside this callback. A body without a
                // "result" object throws JSONException there too.
                if (serviceResponse.type == "ok") {
                    // The file details sit under the "result" object of the raw response
                    val rawData = GsonBuilder().create().fromJson(JSONObject(serviceResponse.data as String).getJSONObject("result").toString(), SolarRooftopInspectionExcelFile::class.java)
                    apiResponse.postValue(rawData)
                  }
             }
        })
        // Every requestMessage call here that decodes a body reads it from data, while the
        // sendRequest calls read result.
        w.requestMessage(true, "Inspection/downloadinspectionexcel", apiRequest)

        return apiResponse
    }
    /**
     * Uses the same result-field round trip as fetchInspectionStatus, decoded to InspectionData,
     * with the first sendRequest argument fixed at true.
     */
    fun viewInspection(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<InspectionData>): MutableLiveData<InspectionData> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val rawData = GsonBuilder().create().toJson(serviceResponse.result)
                    val data = GsonBuilder().create().fromJson(
                        rawData,
                        InspectionData::class.java
                    )
                    apiResponse.postValue(data)
                }
            }
        })
        w.sendRequest(true, "Inspection/viewInspection", apiRequest)
        return apiResponse
    }
    /**
     * Parses the whole data string as InspectionProjectDetailsResponse. checkRegistrationNumber
     * and checkRegistrationNumberWithParams hit the same endpoint but keep only whether type was
     * "ok".
     */
    fun fetchInspectionDetails(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<InspectionProjectDetailsResponse>): MutableLiveData<InspectionProjectDetailsResponse> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val rawData = GsonBuilder().create().fromJson(serviceResponse.data as String, InspectionProjectDetailsResponse::class.java)
                    apiResponse.postValue(rawData)
                }
            }
        })
        w.requestMessage(true, "Inspection/fetchDetailsRegisrationNumber", apiRequest)
        return apiResponse
    }
    /**
     * Context is the only field, so the new instance behaves the same as this one.
     */
    fun copy(): InspectionApi {
        return InspectionApi(context)
    } fun listInspections(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<SolarRooftopInspectionResponse>, t: Boolean): MutableLiveData<SolarRooftopInspectionResponse> {
        // listInspections parses the whole data string as SolarRooftopInspectionResponse and
        // passes t through as the first argument. Failures post nothing.
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val rawData = GsonBuilder().create().fromJson(serviceResponse.data as String, SolarRooftopInspectionResponse::class.java)
                    apiResponse.postValue(rawData)
                }
            }
        })
        w.requestMessage(t, "Inspection/listInspection", apiRequest)
        return apiResponse
    }
    /**
     * Posts true when type equals "ok" and false otherwise, then toasts the server message only if
     * it is not empty. parms is handed to uploadFiles ahead of request.
     */
    fun uploadSignature(request: LinkedHashMap<String,String>,parms: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.type == "ok")
                if (serviceResponse.message.length > 0) {
                    ToastHelper.showToast(context, serviceResponse.message)
                }
            }
        })
        w.uploadFiles(true, "Inspection/upload_inspection_signature", parms, request)
        return apiResponse
    }
    /**
     * Reports the outcome as a Boolean rather than a decoded body. An empty message skips the
     * toast.
     */
    fun checkRegistrationNumber(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.type == "ok")
                if (serviceResponse.message.length > 0) {
                    ToastHelper.showToast(context, serviceResponse.message)
                }
            }
        })
        w.requestMessage(true, "Inspection/fetchDetailsRegisrationNumber", apiRequest)
        return apiResponse
    }
    /**
     * Handles the outcome the same way as checkRegistrationNumber, but sends through uploadFiles
     * with parms before request.
     */
    fun checkRegistrationNumberWithParams(request: LinkedHashMap<String,String>,parms: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.type == "ok")
                if (serviceResponse.message.length > 0) {
                    ToastHelper.showToast(context, serviceResponse.message)
                }
            }
        })
        w.uploadFiles(true, "Inspection/fetchDetailsRegisrationNumber", parms, request)
        return apiResponse
    }

    fun approveInspection(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                // Unlike the other Boolean calls, this one toasts the message for both outcomes,
                // even when it is empty.
                apiResponse.postValue(serviceResponse.type == "ok")
                ToastHelper.showToast(context, serviceResponse.message)


            }
        })
        w.sendRequest(true, "Inspection/ApproveInspection", apiRequest)
        return apiResponse
    }


}
