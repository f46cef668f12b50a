/*
 * Starts the commissioning network calls. Each method builds a fresh ApiRequest, attaches a
 * callback holding the caller's LiveData, fires the call and returns that LiveData at once, so
 * callers must observe it for the later postValue. Three methods use the commissioning request
 * endpoint, differing in transport and in how the reply is mapped.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.CommissioningRequest
import app.model.CommissioningRequestModel
import app.network.ApiRequest
import okhttp3.ResponseBody

/**
 * The context is public because the callbacks given this instance read it to show toasts.
 */
public class CommissioningApi(public final val context: Context) {
   public fun requestCommissioning(apiRequest: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<CommissioningRequest>): MutableLiveData<CommissioningRequest> {
      val request: ApiRequest = ApiRequest(context);
      request.setResponseListener(CommissioningCallback(apiResponse));
      request.sendRequest(true, "SiteSurveys/commissioningrequest", apiRequest);
      // Returned before any reply exists; the value is posted later, and nothing is posted when
      // the reply type is not "ok".
      return apiResponse;
   }

   public fun newInstance(): CommissioningApi {
      return CommissioningApi(context);
   }

   public fun downloadWarrantyCard(apiRequest: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<ResponseBody>): MutableLiveData<ResponseBody> {
      val request: ApiRequest = ApiRequest(context);
      request.setResponseListener(CommissioningDownloadCallback(apiResponse));
      request.downloadFile(true, "SiteSurveys/download_warrnaty_Card", apiRequest);
      return apiResponse;
   }

   public fun postCommissioningRequest(
      request: LinkedHashMap<String, String>,
      parms: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<Boolean>
   ): MutableLiveData<Boolean> {
      val apiRequest: ApiRequest = ApiRequest(context);
      // Passing this lets the callback reach the context to toast the server message.
      apiRequest.setResponseListener(CommissioningPostCallback(apiResponse, this));
      apiRequest.uploadFiles(true, "SiteSurveys/commissioningrequest", request, parms);
      return apiResponse;
   }

   public fun uploadCommissioningImage(
      request: LinkedHashMap<String, String>,
      parms: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<Boolean>
   ): MutableLiveData<Boolean> {
      val apiRequest: ApiRequest = ApiRequest(context);
      apiRequest.setResponseListener(CommissioningImageCallback(apiResponse, this));
      apiRequest.uploadFiles(true, "SiteSurveys/uploadcommssioningimage", request, parms);
      return apiResponse;
   }

   /**
    * Same endpoint and call as requestCommissioning, but the reply is mapped onto
    * CommissioningRequestModel and any server message is toasted.
    */
   public fun requestCommissioningStatus(apiRequest: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<CommissioningRequestModel>): MutableLiveData<CommissioningRequestModel> {
      val request: ApiRequest = ApiRequest(context);
      request.setResponseListener(CommissioningStatusCallback(apiResponse, this));
      request.sendRequest(true, "SiteSurveys/commissioningrequest", apiRequest);
      return apiResponse;
   }
}
