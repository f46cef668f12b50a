/*
 * Reports an image upload result as a Boolean: true only when the reply type is exactly "ok",
 * false otherwise, so observers always get a value.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.ServiceResponse
import app.network.ServiceCallback
import app.util.ToastHelper

public class CommissioningImageCallback(
   private val apiResponse: MutableLiveData<Boolean>,
   private val commissioningApi: CommissioningApi
) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      this.apiResponse.postValue(serviceResponse.type == "ok");

      // The message is toasted whether or not the upload succeeded.
      if (serviceResponse.message.length > 0) {
         ToastHelper.showToast(this.commissioningApi.context, serviceResponse.message);
      }

   }
}
