/*
 * Posts the incentive details as text when the reply type is exactly "ok"; the cast throws if the
 * result is not a String.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.ServiceResponse
import app.network.ServiceCallback

public class IncentiveDetailsCallback(private val apiResponse: MutableLiveData<String>) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      val type: String? = serviceResponse.type;
      if (type != null && type.length != 0 && serviceResponse.type == "ok") {
         this.apiResponse.postValue(serviceResponse.result as String);
      }

   }
}
