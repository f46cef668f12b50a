/*
 * Converts a successful dashboard count reply into a MyDashboard object and posts it to the
 * caller's LiveData. When the type is not "ok", nothing is posted, so observers keep their last
 * value.
 */
package app.api;

import java.util.Objects;

import app.model.MyDashboard;
import app.model.ServiceResponse;
import app.network.ServiceCallback;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class DashboardCountCallback implements ServiceCallback {

     final MutableLiveData<MyDashboard> apiResponse;

    DashboardCountCallback(MutableLiveData<MyDashboard> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        // Only the exact string "ok" counts as success; a null type fails the check without an
        // exception.
        if (Objects.equals(serviceResponse.getType(), "ok")) {
            Gson gson = new GsonBuilder().create();

            // re-serialize the raw result and read it back as the dashboard model
            MyDashboard dashboard = gson.fromJson(gson.toJson(serviceResponse.getResult()), MyDashboard.class);
            apiResponse.postValue(dashboard);
        }
    }

}
