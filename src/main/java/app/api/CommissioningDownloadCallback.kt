package app.api

import androidx.lifecycle.u_2
import app.model.ServiceResponse
import app.network.ServiceCallback
import okhttp3.ResponseBody

/**
 * Unlike other callbacks, compares type case-sensitively.
 */
public class CommissioningDownloadCallback(private val apiResponse: u_2<ResponseBody>) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      if (serviceResponse.type == "ok") {
         // The cast throws if data is not a ResponseBody.
         this.apiResponse.m(serviceResponse.data as ResponseBody);
      }

   }
}
