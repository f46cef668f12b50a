package app.api

import androidx.lifecycle.MutableLiveData
import app.model.CommissioningRequest
import app.model.ServiceResponse
import app.network.ServiceCallback
import com.google.gson.GsonBuilder

/**
 * Publishes a CommissioningRequest only on success; on any other type the holder is left
 * untouched.
 */
public class CommissioningCallback(private val apiResponse: MutableLiveData<CommissioningRequest>) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      // Lowercased so "OK" and "ok" both count as success.
      val type: String = serviceResponse.type.lowercase();
      if (type == "ok") {
         // The untyped result is serialised again so Gson can map it onto the model
         this.apiResponse.postValue(GsonBuilder().create().fromJson(GsonBuilder()
            .create().toJson(serviceResponse.result), CommissioningRequest::class.java));
      }

   }
}
