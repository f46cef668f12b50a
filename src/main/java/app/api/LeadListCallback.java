/*
 * Parses the project lead list reply into an ArrayList of OrderModel and posts it. Any reply whose
 * type is not "ok" posts a new empty list rather than nothing, so observers get a value for
 * failures too.
 */
package app.api;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import app.model.OrderModel;
import app.model.ServiceResponse;
import app.network.ServiceCallback;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class LeadListCallback implements ServiceCallback {

    final MutableLiveData<ArrayList<OrderModel>> apiResponse;

    LeadListCallback(MutableLiveData<ArrayList<OrderModel>> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        ArrayList<OrderModel> responseList;
        if (Objects.equals(serviceResponse.getType(),"ok")) {

            Gson gson = new GsonBuilder().setLenient().create();

            // LeadListTypeToken keeps the generic element type, which a plain ArrayList.class
            // would lose, so Gson builds OrderModel items instead of maps.
            Type type = new LeadListTypeToken().getType();
            // The builder option setLenient() and the round trip through toJson() produce a typed OrderModel
            // list from the raw result.
            responseList = gson.fromJson(gson.toJson(serviceResponse.getResult(),type),type);
        } else {
            responseList = new ArrayList<>();
        }
        apiResponse.postValue(responseList);
    }

}
