/*
 * Maps an "ok" reply onto CompanyProfile; the type is lower-cased first, so "OK" also counts, and
 * other types post nothing and show no message.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.CompanyProfile
import app.model.ServiceResponse
import app.network.ServiceCallback
import com.google.gson.GsonBuilder

public class InstallerProfileCallback(private val apiResponse: MutableLiveData<CompanyProfile>) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      val type: String = serviceResponse.type.lowercase();
      if (type == "ok") {
         this.apiResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder()
            .create().toJson(serviceResponse.result), CompanyProfile::class.java));
      }

   }
}
