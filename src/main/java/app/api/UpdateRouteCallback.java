/*
 * Handles the reply to a route detail update, whether it was sent as a form request or a photo
 * upload. It posts true for type "ok" and false otherwise, then toasts the server message when it
 * has any characters.
 */
package app.api;

import java.util.Objects;

import app.model.ServiceResponse;
import app.network.ServiceCallback;
import androidx.lifecycle.MutableLiveData;
import app.util.ToastHelper;

public final class UpdateRouteCallback implements ServiceCallback {

    final MutableLiveData<Boolean> apiResponse;
    final RouteRepository routeRepository;

    UpdateRouteCallback(MutableLiveData<Boolean> apiResponse,RouteRepository routeRepository) {
        this.apiResponse = apiResponse;
        this.routeRepository = routeRepository;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {

        apiResponse.postValue(Objects.equals(serviceResponse.getType(),"ok"));
        if (serviceResponse.getMessage().length()>0) {
            ToastHelper.show(routeRepository.getContext(), serviceResponse.getMessage());
        }
    }

}
