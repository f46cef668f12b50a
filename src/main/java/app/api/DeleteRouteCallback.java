/*
 * Reports the outcome of a route deletion. It posts true only when the reply type is "ok" and
 * false otherwise, then toasts any non-null, non-empty server message using the context held by
 * the owning RouteRepository.
 */
package app.api;

import java.util.Objects;

import app.model.ServiceResponse;
import app.network.ServiceCallback;
import androidx.lifecycle.MutableLiveData;
import app.util.ToastHelper;

public final class DeleteRouteCallback implements ServiceCallback {

    final MutableLiveData<Boolean> apiResponse;
    final RouteRepository routeRepository;

    DeleteRouteCallback(MutableLiveData<Boolean> apiResponse,RouteRepository routeRepository) {
        this.apiResponse = apiResponse;
        this.routeRepository = routeRepository;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        // A boolean is posted on every reply, before any toast is shown.
        apiResponse.postValue(Objects.equals(serviceResponse.getType(),"ok"));
        if (serviceResponse.getMessage() != null && !(serviceResponse.getMessage().isEmpty()))
            ToastHelper.show(routeRepository.getContext(),serviceResponse.getMessage());
    }

}
