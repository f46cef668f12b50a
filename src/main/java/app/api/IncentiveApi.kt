/*
 * Starts the financial incentive calls. Each method builds its own ApiRequest, attaches a callback
 * bound to the caller's LiveData, sends the request and returns the LiveData straight away; the
 * value is posted later and only on an "ok" reply.
 */
package app.api

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.model3.FinancialIncentiveState
import app.network.ApiRequest

/**
 * The context is private here, as neither callback needs it for toasts.
 */
public class IncentiveApi(private val context: Context) {
   public fun getFinancialIncentives(request: LinkedHashMap<String, String>,
      incentiveDetails: MutableLiveData<String>): MutableLiveData<String> {
      val apiRequest: ApiRequest = ApiRequest(context);
      apiRequest.setResponseListener(IncentiveDetailsCallback(incentiveDetails));
      apiRequest.sendRequest(true, "projects/getfinancialincentives", request);
      return incentiveDetails;
   }

   /**
    * Returns a new instance sharing the same context.
    */
   public fun newInstance(): IncentiveApi {
      return IncentiveApi(context);
   }

   public fun getIncentiveStateList(
      request: LinkedHashMap<String, String>,
      stateList: MutableLiveData<ArrayList<FinancialIncentiveState>>
   ): MutableLiveData<ArrayList<FinancialIncentiveState>> {
      val apiRequest: ApiRequest = ApiRequest(context);
      apiRequest.setResponseListener(IncentiveStateListCallback(stateList));
      apiRequest.sendRequest(true, "projects/get_financial_incentive_state_list", request);
      return stateList;
   }
}
