/*
 * Sends the dashboard count request through ApiRequest and returns the same LiveData the caller
 * passed in. The parsed result arrives later, when DashboardCountCallback posts it.
 */
package app.api;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Objects;

import app.model.MyDashboard;
import app.network.ApiRequest;
import androidx.lifecycle.MutableLiveData;

public final class DashboardRepository {

    private final Context context;

    public DashboardRepository(Context context) {
        this.context = context;
    }


    public MutableLiveData<MyDashboard> fetchDashboardCount(LinkedHashMap<String, String> apiRequest, MutableLiveData<MyDashboard> apiResponse) {

        // Throws NullPointerException here if the repository was built with a null context, before
        // any request is sent.
        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new DashboardCountCallback(apiResponse));
        api.sendRequest(true, "Dashboard/DashboardCountAndFilter", apiRequest);
        return apiResponse;
    }

    public DashboardRepository copy() {
        return new DashboardRepository(this.context);
    }

}
