/*
 * Starts the installer account network calls. Each method creates its own ApiRequest, sets a
 * callback that holds the caller's LiveData, starts the call and returns the same LiveData at
 * once, with the value posted later. Read calls post a parsed model only on success, while update
 * calls post a Boolean for any reply and toast the server message, which is why they pass this for
 * its context.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model.CompanyProfile
import app.model.ConnectedCustomerModel
import app.model.DefaultMilestone
import app.model2.FilterOption
import app.network.ApiRequest

public class InstallerApi(public final val context: Context) {
   public fun getInstallerProfile(apiRequest: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<CompanyProfile>): MutableLiveData<CompanyProfile> {
      val request: ApiRequest = ApiRequest(context);
      request.setResponseListener(InstallerProfileCallback(apiResponse));
      request.sendRequest(true, "installers/getInstallerProfile", apiRequest);
      return apiResponse;
   }

   /**
    * This and getDefaultMilestone use requestMessage; only this method takes the first flag from
    * the caller, as isLoadingDlu_CFRequired, where the others pass true.
    */
   public fun getCustomersConnected(apiRequest: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<ConnectedCustomerModel>, isLoadingDlu_CFRequired: Boolean):
      MutableLiveData<ConnectedCustomerModel> {
      val request: ApiRequest = ApiRequest(context);
      request.setResponseListener(CustomersCallback(apiResponse));
      request.requestMessage(isLoadingDlu_CFRequired, "customers-connected", apiRequest);
      return apiResponse;
   }

   /**
    * Returns a fresh instance with the same context.
    */
   public fun newInstance(): InstallerApi {
      return InstallerApi(context);
   }

   /**
    * Reads from the same endpoint that setDefaultMilestone writes to, but through requestMessage;
    * the callback expects the data as a JSON string.
    */
   public fun getDefaultMilestone(
      apiRequest: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<DefaultMilestone>
   ): MutableLiveData<DefaultMilestone> {
      val request: ApiRequest = ApiRequest(context);
      request.setResponseListener(DefaultMilestoneCallback(apiResponse));
      request.requestMessage(true, "Users/default_milestone", apiRequest);
      return apiResponse;
   }

   /**
    * The state list callback reads the reply's data field, unlike the incentive state list which
    * reads result.
    */
   public fun getStateList(
      apiRequest: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<ArrayList<FilterOption>>
   ): MutableLiveData<ArrayList<FilterOption>> {
      val request: ApiRequest = ApiRequest(context);
      request.setResponseListener(StateListCallback(apiResponse));
      request.sendRequest(true, "Customers/state_list", apiRequest);
      return apiResponse;
   }

   public fun setDefaultMilestone(
      request: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<Boolean>
   ): MutableLiveData<Boolean> {
      val apiRequest: ApiRequest = ApiRequest(context);
      apiRequest.setResponseListener(DefaultMilestoneUpdateCallback(apiResponse, this));
      apiRequest.sendRequest(true, "Users/default_milestone", request);
      return apiResponse;
   }

   /**
    * Sends both maps through uploadFiles, the same path the commissioning image and post uploads
    * use.
    */
   public fun updateCompanyProfile(request: LinkedHashMap<String, String>,
      parms: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
      val apiRequest: ApiRequest = ApiRequest(context);
      apiRequest.setResponseListener(CompanyProfileCallback(apiResponse, this));
      apiRequest.uploadFiles(true, "installers/updatecompanyprofile", request, parms);
      return apiResponse;
   }

   /**
    * Posts false on any reply type but exact "ok".
    */
   public fun saveWorkArea(request: LinkedHashMap<String, String>, apiResponse: MutableLiveData<Boolean>):
      MutableLiveData<Boolean> {
      val apiRequest: ApiRequest = ApiRequest(context);
      apiRequest.setResponseListener(WorkAreaCallback(apiResponse, this));
      apiRequest.sendRequest(true, "installers/saveworkarea", request);
      return apiResponse;
   }

   public fun updateCompanyDetails(request: LinkedHashMap<String, String>,
      apiResponse: MutableLiveData<Boolean>): MutableLiveData<Boolean> {
      val apiRequest: ApiRequest = ApiRequest(context);
      apiRequest.setResponseListener(CompanyDetailsCallback(apiResponse, this));
      apiRequest.sendRequest(true, "installers/updatecompanydetails", request);
      return apiResponse;
   }
}
