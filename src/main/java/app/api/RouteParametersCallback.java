/*
 * Parses the route parameter reply into a MyRouteDropDownResponse and posts it to the caller's
 * LiveData.
 */
package app.api;

import java.util.Objects;

import app.model.ServiceResponse;
import app.model3.MyRouteDropDownResponse;
import app.network.ServiceCallback;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class RouteParametersCallback implements ServiceCallback {

    final MutableLiveData<MyRouteDropDownResponse> apiResponse;

    RouteParametersCallback(MutableLiveData<MyRouteDropDownResponse> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {

        if (Objects.equals(serviceResponse.getType(),"ok")) {
            Gson gson = new GsonBuilder().create();
            // Re-serializing the result and reading it back maps its JSON fields onto the dropdown
            // model. Gson leaves any field absent from the reply as the model's constructor set
            // it.
            MyRouteDropDownResponse dropDown = gson.fromJson(gson.toJson(serviceResponse.getResult()), MyRouteDropDownResponse.class);
            apiResponse.postValue(dropDown);
        }
        else {
            // failed calls still publish an empty model with all defaults
            apiResponse.postValue(new MyRouteDropDownResponse());
        }
    }

}
