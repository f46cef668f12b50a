/*
 * Handles the route detail reply. On success, the raw result is re-serialized with Gson and read
 * back as a RouteDetail that is posted to the caller's LiveData. On failure nothing is posted, and
 * only the server message, if any, is shown as a toast.
 */
package app.api;

import java.util.Objects;

import app.model.ServiceResponse;
import app.model3.RouteDetail;
import app.network.ServiceCallback;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.util.ToastHelper;

public final class RouteDetailCallback implements ServiceCallback {

    final MutableLiveData<RouteDetail> apiResponse;
    final RouteRepository routeRepository;

    RouteDetailCallback(MutableLiveData<RouteDetail> apiResponse,RouteRepository routeRepository) {
        this.apiResponse = apiResponse;
        this.routeRepository = routeRepository;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        if (Objects.equals(serviceResponse.getType(),"ok")) {
            Gson gson = new GsonBuilder().create();
            // The toJson/fromJson round trip turns the untyped result into RouteDetail fields by
            // matching JSON names.
            RouteDetail detail = gson.fromJson(gson.toJson(serviceResponse.getResult()),RouteDetail.class);
            apiResponse.postValue(detail);
        }
        else {
            if (serviceResponse.getMessage() != null && !(serviceResponse.getMessage().isEmpty()))
                ToastHelper.show(routeRepository.getContext(),serviceResponse.getMessage());
        }
    }

}
