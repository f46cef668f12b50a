/*
 * Maps a commissioning status reply onto CommissioningRequestModel and toasts any server message.
 * The type is lower-cased first, so "OK" and "ok" both count as success; on any other type no
 * value is posted.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.CommissioningRequestModel
import app.model.ServiceResponse
import app.network.ServiceCallback
import app.util.ToastHelper
import com.google.gson.GsonBuilder

public class CommissioningStatusCallback(
   private val apiResponse: MutableLiveData<CommissioningRequestModel>,
   private val commissioningApi: CommissioningApi
) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      val type: String = serviceResponse.type.lowercase();
      if (type == "ok") {
         this.apiResponse
            .postValue(GsonBuilder()
               .create()
               .fromJson(
                  GsonBuilder().create().toJson(serviceResponse.result),
                  CommissioningRequestModel::class.java
               ));
      }

      // Runs after the success check and independently of it, so failure messages are shown too.
      if (serviceResponse.message.length > 0) {
         ToastHelper.showToast(this.commissioningApi.context, serviceResponse.message);
      }

   }
}
