/*
 * Reports the company profile upload as true or false, the result being true only when the type
 * equals "ok" exactly; a non-empty message is toasted in either case.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.ServiceResponse
import app.network.ServiceCallback
import app.util.ToastHelper

public class CompanyProfileCallback(
   private val apiResponse: MutableLiveData<Boolean>,
   private val installerApi: InstallerApi
) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      this.apiResponse.postValue(serviceResponse.type == "ok");

      if (serviceResponse.message.length > 0) {
         ToastHelper.showToast(this.installerApi.context, serviceResponse.message);
      }

   }
}
