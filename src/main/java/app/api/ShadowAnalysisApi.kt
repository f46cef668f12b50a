/*
 * Wraps the shadow-analysis and sun-analyzer endpoints as one-shot calls. Each call builds a fresh
 * ApiRequest on the held Context, registers a one-off ServiceCallback and sends the request. It
 * returns the caller's MutableLiveData, which is filled later through postValue. Report generation
 * and project creation post a Boolean. The two data fetches post nothing on failure, except
 * getShadowProjectData, which posts null and shows the server message through ViewUtils.
 */
package app.api

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.GsonBuilder

import java.util.LinkedHashMap

import app.model.ProjectResponse
import app.model.ServiceResponse

import app.model3.SunAnalyzerResponse

import app.network.ApiRequest
import app.network.ServiceCallback

import app.util.ViewUtils

import okhttp3.ResponseBody

class ShadowAnalysisApi ( val context: Context) {
    /**
     * Posts whether type equals "ok" and shows the server message only on failure, so a success
     * stays silent.
     */
    fun generateShadowReport(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val w= ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.type == "ok")
                if(serviceResponse.type != "ok") {
                    ViewUtils.showMessage(context, serviceResponse.message)
                }

            }
        })
        w.sendRequest(true, "generate-shadow-analysis-report", apiRequest)
        return apiResponse
    }
    /**
     * Context is the only field, so the copy behaves the same as this instance.
     */
    fun copy(): ShadowAnalysisApi {
        return ShadowAnalysisApi(context)
    }
    /**
     * Sends through downloadFile and posts data cast to OkHttp's ResponseBody. That is a one-shot
     * stream, which the observer must read and close once. Failures post nothing.
     */
    fun downloadShadowReport(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
        val w= ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if(serviceResponse.type == "ok") {
                    apiResponse.postValue(serviceResponse.data as ResponseBody)
                }
            }
        })
        w.downloadFile(true, "download-shadow-analysis-report", apiRequest)
        return apiResponse
    }
    /**
     * Round-trips result through Gson into SunAnalyzerResponse. t is forwarded as the first
     * sendRequest argument.
     */
    fun fetchSunAnalyzer(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<SunAnalyzerResponse>, t: Boolean): MutableLiveData<SunAnalyzerResponse> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val rawData = GsonBuilder().create().toJson(serviceResponse.result)
                    val data = GsonBuilder().create().fromJson(
                        rawData,
                        SunAnalyzerResponse::class.java
                    )
                    apiResponse.postValue(data)
                }
            }
        })
        w.sendRequest(t, "Sunanalyzer", apiRequest)
        return apiResponse
    }

    fun getShadowProjectData(apiRequest: LinkedHashMap<String, String>, apiResponse: MutableLiveData<ProjectResponse>): MutableLiveData<ProjectResponse> {
        val w = ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                if (serviceResponse.type == "ok") {
                    val data = GsonBuilder().create().fromJson(
                        GsonBuilder().create().toJson(serviceResponse.result),
                        ProjectResponse::class.java
                    )
                    apiResponse.postValue(data)
                }
                else{
                    ViewUtils.showMessage(context,serviceResponse.message)
                    // Observers receive null on failure and must check for it before using the
                    // project.
                    apiResponse.postValue(null)
                }
            }
        })
        w.sendRequest(true, "get-shadow-project-data", apiRequest)
        return apiResponse
    }
    /**
     * Posts whether type equals "ok" and shows any non-empty message for both outcomes. params is
     * passed to uploadFiles ahead of apiRequest.
     */
    fun createShadowProject(apiRequest: LinkedHashMap<String, String>,params:LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
        val w= ApiRequest(context)
        w.setResponseListener(object : ServiceCallback {
            override fun onResponse(serviceResponse: ServiceResponse) {
                apiResponse.postValue(serviceResponse.type == "ok")
                if(serviceResponse.message.length>0){
                    ViewUtils.showMessage(context,serviceResponse.message)
                }
            }
        })
        w.uploadFiles(true, "create-shadow-analysis-project", params, apiRequest)
        return apiResponse
    }
}
