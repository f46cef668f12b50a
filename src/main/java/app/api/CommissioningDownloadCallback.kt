/*
 * Hands a downloaded body to the waiting LiveData when the reply type is exactly "ok"; otherwise
 * nothing is posted.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.ServiceResponse
import app.network.ServiceCallback
import okhttp3.ResponseBody

public class CommissioningDownloadCallback(private val apiResponse: MutableLiveData<ResponseBody>) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      if (serviceResponse.type == "ok") {
         // The cast throws if data is not a ResponseBody.
         this.apiResponse.postValue(serviceResponse.data as ResponseBody);
      }

   }
}
