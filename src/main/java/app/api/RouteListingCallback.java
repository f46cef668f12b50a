/*
 * Builds a RouteListResponse from the route listing reply, pairing the server's page count with
 * the parsed ImageItem list. A failed reply still posts a response, with page count 0 and an empty
 * list, so observers get a value on every reply.
 */
package app.api;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import app.model.ServiceResponse;
import app.model2.ImageItem;
import app.model3.RouteListResponse;
import app.network.ServiceCallback;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class RouteListingCallback implements ServiceCallback {

    final MutableLiveData<RouteListResponse> apiResponse;

    RouteListingCallback(MutableLiveData<RouteListResponse> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        if (Objects.equals(serviceResponse.getType(), "ok")) {

            Gson gson = new GsonBuilder().setLenient().create();

            Type type = new RouteListTypeToken().getType();
            // RouteListTypeToken supplies the generic list type, so each element becomes an
            // ImageItem rather than a generic map.
            ArrayList<ImageItem> responseList = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);

            apiResponse.postValue(new RouteListResponse(serviceResponse.getPageCount(), responseList));
        } else {
            ArrayList<ImageItem> responseList = new ArrayList<>();
            apiResponse.postValue(new RouteListResponse(0, responseList));
        }
    }

}
