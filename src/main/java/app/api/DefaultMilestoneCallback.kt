/*
 * Reads the default milestone from the reply's data, which must be a JSON string, and posts it
 * when the type is exactly "ok".
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.DefaultMilestone
import app.model.ServiceResponse
import app.network.ServiceCallback
import com.google.gson.GsonBuilder

public class DefaultMilestoneCallback(private val apiResponse: MutableLiveData<DefaultMilestone>) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      // Any other type, including "OK", leaves the LiveData untouched.
      if (serviceResponse.type == "ok") {
         this.apiResponse
            .postValue(GsonBuilder()
               .create()
               .fromJson(
                  serviceResponse.data as String,
                  DefaultMilestone::class.java
               ));
      }

   }
}
