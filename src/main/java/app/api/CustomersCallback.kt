/*
 * Parses the connected-customers reply into ConnectedCustomerModel when the type is exactly "ok";
 * other types post nothing.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.ConnectedCustomerModel
import app.model.ServiceResponse
import app.network.ServiceCallback
import com.google.gson.GsonBuilder

public class CustomersCallback(private val apiResponse: MutableLiveData<ConnectedCustomerModel>) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      // Here the data field must already hold JSON text; a non-String value makes the cast throw.
      if (serviceResponse.type == "ok") {
         this.apiResponse
            .postValue(GsonBuilder()
               .create()
               .fromJson(
                  serviceResponse.data as String,
                  ConnectedCustomerModel::class.java
               ));
      }

   }
}
