/*
 * Issues each route-related server call. Every method creates a fresh ApiRequest from the stored
 * context, attaches the matching callback with the caller's LiveData, sends to a fixed endpoint
 * and returns that same LiveData at once. Results come later, when the callback posts them.
 * Callbacks that show toasts receive this repository so they can read its context through
 * getContext(). Two methods switch to a file upload when a photo path is present.
 */
package app.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.model.OrderModel;

import app.model3.RouteDetail;
import app.model3.MyRouteDropDownResponse;
import app.model3.RouteListResponse;

import app.network.ApiRequest;
import androidx.lifecycle.MutableLiveData;

public final class RouteRepository {

    /**
     * Shared by every request and by callbacks for toasts. If it is null, each request method
     * throws NullPointerException at requireNonNull.
     */
    private final Context context;

    public RouteRepository(Context context) {
        this.context = context;
    }

    /**
     * filePath must be non-null. An empty string sends a plain form request, while any other value
     * uploads that file under the part name remark_photo along with the request fields.
     */
    public MutableLiveData<Boolean> updateRouteDetail(LinkedHashMap<String, String> request, String filePath, MutableLiveData<Boolean> apiResponse) {

        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new UpdateRouteCallback(apiResponse,this));
        // a photo path switches the call to a multipart upload
        if (filePath.length()>0)
            api.uploadFile(true, "route/updateroutedetail", filePath, "remark_photo", request);
        else
            api.sendRequest(true, "route/updateroutedetail", request);
        return apiResponse;
    }

    public MutableLiveData<Boolean> deleteRoute(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {

        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new DeleteRouteCallback(apiResponse,this));
        api.sendRequest(true, "route/deleteroute", request);
        return apiResponse;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Builds a new repository around the same context; there is no other state to copy.
     */
    public RouteRepository copy() {
        return new RouteRepository(this.context);
    }

    public MutableLiveData<RouteDetail> getRouteDetail(LinkedHashMap<String, String> request, MutableLiveData<RouteDetail> recentListResponse) {
        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new RouteDetailCallback(recentListResponse,this));
        api.sendRequest(true, "route/routedetail", request);
        return recentListResponse;
    }

    /**
     * isProgress is passed straight through as the first argument of sendRequest, which the other
     * calls fix at true, or at false for the lead list.
     */
    public MutableLiveData<MyRouteDropDownResponse> getRouteParameters(LinkedHashMap<String, String> request,
                                                                       MutableLiveData<MyRouteDropDownResponse> recentListResponse, boolean isProgress) {
        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new RouteParametersCallback(recentListResponse));
        api.sendRequest(isProgress, "route/getrouteparameters", request);
        return recentListResponse;
    }

    public MutableLiveData<RouteListResponse> getRouteListing(LinkedHashMap<String, String> request, MutableLiveData<RouteListResponse> recentListResponse, boolean isProgress) {
        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new RouteListingCallback(recentListResponse));
        api.sendRequest(isProgress, "route/routelisting", request);
        return recentListResponse;
    }

    /**
     * Uses false as the first sendRequest argument, unlike the other fixed calls in this class.
     */
    public MutableLiveData<ArrayList<OrderModel>> getProjectLeadList(LinkedHashMap<String, String> request, MutableLiveData<ArrayList<OrderModel>> apiResponse) {

        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new LeadListCallback(apiResponse));
        api.sendRequest(false, "Route/getProjectLeadList", request);
        return apiResponse;
    }

    public MutableLiveData<Boolean> saveRoute(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new SaveRouteCallback(apiResponse,this));
        api.sendRequest(true, "route/saveRoute", request);
        return apiResponse;
    }

    public MutableLiveData<Boolean> completeRoute(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {

        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new CompleteRouteCallback(apiResponse,this));
        // The request must contain a non-null remark_photo entry, or requireNonNull throws before
        // anything is sent; an empty value means no photo.
        String filePath = Objects.requireNonNull(request.get("remark_photo"));
        if (filePath.length()==0) {
            api.sendRequest(true, "route/completeroute", request);
        }
        else {
            // the photo is sent as a file part instead of a form field
            request.remove("remark_photo");
            // After this branch the caller's map no longer holds remark_photo, so reusing that map
            // for another completeRoute call fails the requireNonNull check.
            api.uploadFile(true, "route/completeroute", filePath, "remark_photo", request);
        }
        return apiResponse;
    }

    public MutableLiveData<Boolean> startRoute(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {

        ApiRequest api = new ApiRequest(Objects.requireNonNull(context));
        api.setResponseListener(new StartRouteCallback(apiResponse,this));
        api.sendRequest(true,"route/startroute", request);
        return apiResponse;
    }

}
