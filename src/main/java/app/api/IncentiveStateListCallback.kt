/*
 * Turns an "ok" reply's result into a list of FinancialIncentiveState and posts it; any other type
 * posts nothing.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.ServiceResponse
import app.model3.FinancialIncentiveState
import app.network.ServiceCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

public class IncentiveStateListCallback(
   private val apiResponse: MutableLiveData<ArrayList<FinancialIncentiveState>>
) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      val type: String? = serviceResponse.type;
      if (type != null && type.length != 0 && serviceResponse.type == "ok") {
         // Lenient mode relaxes Gson's strict JSON syntax rules.
         val builder: Gson = GsonBuilder().setLenient().create();
         val typeToken: Type = IncentiveStateListTypeToken().type;
         // The result is written to JSON against the list type and read back, so the posted list
         // holds FinancialIncentiveState objects.
         val statelist: ArrayList<FinancialIncentiveState> =
            builder.fromJson(builder.toJson(serviceResponse.result, typeToken), typeToken);
         this.apiResponse.postValue(statelist);
      }

   }
}
