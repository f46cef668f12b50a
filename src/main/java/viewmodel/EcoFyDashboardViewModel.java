/*
 * Keeps one LiveData field per screen data set and passes that field, with a map of string request
 * parameters, to a DataloggerRepository. The repository is created only in initialize, so any
 * method that uses it throws NullPointerException if called earlier; the plain field getters do
 * not use it. Observers subscribe through a getter and then call the matching load method. The
 * create, update and add calls take a new LiveData each time instead of sharing a field.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.datalogger.DataloggerRepository;
import app.model2.FilterOption;
import app.model2.MenuItem2;
import app.model4.DashboardModel;
import app.model4.DataLoggerListResponse;
import datalogger.DataLoggerItem;

/**
 * View model of the EcoFy (MelveVex / Varanasi) homes and the data-logger (plant) screens.
 * initialize must run first; every call goes through DataloggerRepository.
 */
public final class EcoFyDashboardViewModel extends ViewModel {

    /**
     * This stays null until initialize runs, and each call to initialize replaces it with a new
     * repository.
     */
    private DataloggerRepository repository;

    private final MutableLiveData<List<MenuItem2>> sideMenuList = new MutableLiveData<>();
    private final MutableLiveData<DashboardModel> dashboardLiveData = new MutableLiveData<>();
    private final MutableLiveData<DataLoggerListResponse> dataLoggerListData = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<FilterOption>> installers = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<FilterOption>> inverterMakes = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<FilterOption>> modelNumbers = new MutableLiveData<>();
    private final MutableLiveData<DataLoggerItem> plantDetail = new MutableLiveData<>();

    public final void initialize(Context context) {
        repository = new DataloggerRepository(context);
    }

    public final MutableLiveData<List<MenuItem2>> getSideMenuList() {
        // Unlike the other getters, this starts a repository load on every call and returns the
        // repository's result instead of the field directly.
        return repository.loadSideMenu(sideMenuList);
    }

    public final MutableLiveData<DashboardModel> getDashboardLiveData() {
        return dashboardLiveData;
    }

    /** The plant summary with today's generation. */
    public final void loadDashboard() {
        repository.getDashboard(new LinkedHashMap<>(), dashboardLiveData, true);
    }

    /** The generation chart for plants of a status ("1".."4"), by period type (D/W/M/Y) and date. */
    public final void loadGeneration(String status, String type, String day, String month, String year) {
        // All five keys are always put, even when a caller passes null for a date part its period
        // type does not use. The final false flag is the only other difference from loadDashboard,
        // which shares dashboardLiveData.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("type", type);
        map.put("log_date", day);
        map.put("log_month", month);
        map.put("log_year", year);
        repository.getDashboard(map, dashboardLiveData, false);
    }

    public final MutableLiveData<DataLoggerListResponse> getDataLoggerListData() {
        return dataLoggerListData;
    }

    /** One page of plants; status "1" active, "0" in-active, "" all. */
    public final void fetchDataLoggerList(int page, String search, boolean loader, String status) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The page number is sent as a decimal string, so page 3 becomes "3". Search and status
        // are sent unchanged, and an empty search is still sent as a key.
        map.put("page", String.valueOf(page));
        map.put("search", search);
        map.put("status", status);
        // loader is forwarded as given, so the caller chooses per page. Every page targets the
        // same dataLoggerListData.
        repository.getProjectList(map, dataLoggerListData, loader);
    }

    public final MutableLiveData<ArrayList<FilterOption>> getInstallers() {
        return installers;
    }

    /** Reloads the installer list (after an installer was added). */
    public final void refresh() {
        // Despite its general name, this reloads only the installer list and leaves the other
        // lists alone.
        repository.getInstallerList(new LinkedHashMap<>(), installers);
    }

    public final MutableLiveData<ArrayList<FilterOption>> getInverterMakes() {
        return inverterMakes;
    }

    public final void loadInverterMakes() {
        repository.getInverterMakeList(new LinkedHashMap<>(), inverterMakes);
    }

    public final MutableLiveData<ArrayList<FilterOption>> getModelNumbers() {
        return modelNumbers;
    }

    public final void loadModelNumbers(int inverterMakeId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The id is sent as a string, so 7 becomes "7". Every make shares the same modelNumbers
        // field.
        map.put("inverter_make_id", String.valueOf(inverterMakeId));
        repository.getInverterModelList(map, modelNumbers);
    }

    public final MutableLiveData<DataLoggerItem> getPlantDetail() {
        return plantDetail;
    }

    public final void loadPlantDetail(String projectId) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("project_id", projectId);
        repository.getProjectDetails(map, plantDetail, true);
    }

    public final MutableLiveData<Boolean> createPlant(LinkedHashMap<String, String> map) {
        // Each call gets its own LiveData, so the caller must observe the returned object; nothing
        // is kept in this view model.
        return repository.addOrEditProject(map, new MutableLiveData<>());
    }

    /** Saves the plant with its new image (files: key -> local path). */
    public final MutableLiveData<Boolean> updatePlant(LinkedHashMap<String, String> map, LinkedHashMap<String, String> files) {
        // map holds the plain form fields, while files is passed separately so the repository can
        // attach the local files.
        return repository.addOrEditProjectWithParams(map, files, new MutableLiveData<>());
    }

    public final MutableLiveData<Boolean> addInstaller(LinkedHashMap<String, String> map) {
        // The installers field is not touched here, so observers of getInstallers only see the new
        // entry after refresh runs.
        return repository.addOrEditInstaller(map, new MutableLiveData<>());
    }
}
