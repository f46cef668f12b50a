/*
 * Builds a list of FilterOption from an "ok" reply's data and posts it; other types, including
 * "OK", post nothing.
 */
package app.api

import androidx.lifecycle.MutableLiveData
import app.model.ServiceResponse
import app.model2.FilterOption
import app.network.ServiceCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

public class StateListCallback(private val apiResponse: MutableLiveData<ArrayList<FilterOption>>) : ServiceCallback {

   public override fun onResponse(serviceResponse: ServiceResponse) {
      if (serviceResponse.type == "ok") {
         val builder: Gson = GsonBuilder().setLenient().create();
         val typeToken: Type = StateListTypeToken().type;
         // Writing data to JSON against the list type and reading it back yields FilterOption
         // objects; lenient mode loosens Gson's syntax checks.
         val statelist: ArrayList<FilterOption> =
            builder.fromJson(builder.toJson(serviceResponse.data, typeToken), typeToken);
         this.apiResponse.postValue(statelist);
      }

   }
}
