/*
 * Builds route requests from screen inputs and forwards each one to a RouteRepository that
 * initRepository creates; until that runs the repository field is null. Single-result methods
 * create a fresh MutableLiveData per call and return the repository call's result. fetchRouteList
 * instead writes pages into the shared routeList, which getRouteList exposes to observers.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.RouteRepository;
import app.model.OrderModel;
import app.model3.MyRouteDropDownResponse;
import app.model3.RouteDetail;
import app.model3.RouteListResponse;
import app.util.ViewUtils;

public final class RouteViewModel extends ViewModel {
    private final MutableLiveData<RouteListResponse> routeList = new MutableLiveData<>();
    private RouteRepository repository;

    /**
     * filePath is passed next to the caller's map, not placed in it.
     */
    public final MutableLiveData<Boolean> uploadFile(LinkedHashMap<String, String> apiRequest, String filePath) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        return repository.updateRouteDetail(apiRequest, filePath, result);
    }

    /**
     * Builds a route_id request and hands it to the repository's delete call.
     */
    public final MutableLiveData<Boolean> deleteRoute(String id) {
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        apiRequest.put("route_id", id);
        return repository.deleteRoute(apiRequest, result);
    }

    public final MutableLiveData<RouteDetail> fetchRouteDetail(String id) {
        MutableLiveData<RouteDetail> result = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("route_id", id);
        return repository.getRouteDetail(apiRequest, result);
    }

    public final MutableLiveData<MyRouteDropDownResponse> fetchRandomRoutes() {
        MutableLiveData<MyRouteDropDownResponse> result = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("random", ViewUtils.generateRandomString(5));
        // The third argument is always true here.
        return repository.getRouteParameters(apiRequest, result, true);
    }

    public final void fetchRouteList(
            String page,
            String searchQuery,
            String selectedCoWorkerId,
            String selectedRouteDate,
            String selectedRouteStatusId,
            String selectedFromDate,
            String selectedToDate,
            boolean showProgress) {
        // Every filter is put in the map even when it is empty, unlike the payment lists, which
        // drop empty optional fields. The page size is fixed at "10".
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("page", page);
        apiRequest.put("route_name", searchQuery);
        apiRequest.put("created_by", selectedCoWorkerId);
        apiRequest.put("route_date", selectedRouteDate);
        apiRequest.put("status", selectedRouteStatusId);
        apiRequest.put("from_date", selectedFromDate);
        apiRequest.put("to_date", selectedToDate);
        apiRequest.put("length", "10");
        // Results arrive through the shared routeList, and showProgress is forwarded unchanged.
        repository.getRouteListing(apiRequest, routeList, showProgress);
    }

    public final MutableLiveData<RouteListResponse> getRouteList() {
        return routeList;
    }

    public final MutableLiveData<ArrayList<OrderModel>> searchRoutes(
            String searchQuery,
            String searchType) {
        MutableLiveData<ArrayList<OrderModel>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> mapData = new LinkedHashMap<>();
        mapData.put("search_text", searchQuery);
        mapData.put("search_type", searchType);
        // Both the text and the search type are always sent, and the request goes to the
        // repository's project-lead listing call.
        return repository.getProjectLeadList(mapData, result);
    }

    /**
     * Replaces any earlier repository with the copy of a new RouteRepository built from this
     * context.
     */
    public final void initRepository(Context context) {
        repository = new RouteRepository(context).copy();
    }

    public final MutableLiveData<Boolean> createRoute(LinkedHashMap<String, String> apiRequest) {
        MutableLiveData<Boolean> map = new MutableLiveData<>();
        return repository.saveRoute(apiRequest, map);
    }

    public final MutableLiveData<Boolean> updateRoute(LinkedHashMap<String, String> apiRequest) {
        MutableLiveData<Boolean> map = new MutableLiveData<>();
        // updateRoute forwards the caller's map to the repository's completeRoute call.
        return repository.completeRoute(apiRequest, map);
    }

    public final MutableLiveData<Boolean> startRoute(LinkedHashMap<String, String> apiRequest) {
        MutableLiveData<Boolean> map = new MutableLiveData<>();
        return repository.startRoute(apiRequest, map);
    }
}
