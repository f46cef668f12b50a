/*
 * Reports the outcome of a route completion call. The reply type decides a true or false result on
 * the caller's LiveData, and any server message is shown as a toast through the repository's
 * context.
 */
package app.api;

import java.util.Objects;

import app.model.ServiceResponse;
import app.network.ServiceCallback;
import androidx.lifecycle.MutableLiveData;
import app.util.ToastHelper;

public final class CompleteRouteCallback implements ServiceCallback {

    final MutableLiveData<Boolean> apiResponse;
    final RouteRepository routeRepository;

    CompleteRouteCallback(MutableLiveData<Boolean> apiResponse,RouteRepository routeRepository) {
        this.apiResponse = apiResponse;
        this.routeRepository = routeRepository;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        // Objects.equals is null-safe, so a missing type posts false rather than throwing.
        apiResponse.postValue(Objects.equals(serviceResponse.getType(),"ok"));
        if (serviceResponse.getMessage() != null && !(serviceResponse.getMessage().isEmpty()))
            ToastHelper.show(routeRepository.getContext(),serviceResponse.getMessage());
    }

}
