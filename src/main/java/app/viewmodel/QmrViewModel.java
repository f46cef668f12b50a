/*
 * Gives screens a ViewModel over SolarFormRepository for a project's summary, detail and item
 * list, plus save calls for two tabs. The three load methods each key the request by project_id
 * and pass one of the ViewModel's own LiveData fields to the repository, so a view that observes
 * the matching getter once keeps receiving results across reloads. The save methods instead create
 * a new MutableLiveData per call and return what the repository returns. init must run first,
 * since every load and save dereferences qmrRepository.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.SolarPumpInspectionDetails;

import app.model2.FilterOption;

import app.model3.QmrResponse;

import app.api.SolarFormRepository;

public final class QmrViewModel extends ViewModel {

    /**
     * Null until init assigns it, so any load or save called before init throws
     * NullPointerException.
     */
    private SolarFormRepository qmrRepository;

    /**
     * Final and created once, so the same instance serves every loadItems call and is what
     * getItemsResult returns.
     */
    private final MutableLiveData<ArrayList<FilterOption>> itemsResult = new MutableLiveData<>();
    private final MutableLiveData<SolarPumpInspectionDetails> detailResult = new MutableLiveData<>();
    private final MutableLiveData<QmrResponse> summaryResult = new MutableLiveData<>();

    public final void init(Context context) {
        qmrRepository = new SolarFormRepository(context).copy();
    }

    public final MutableLiveData<QmrResponse> getSummaryResult(){
        return summaryResult;
    }

    public final void loadSummary(String projectId) {
        LinkedHashMap<String, String> mapParams = new LinkedHashMap<>();
        mapParams.put("project_id",projectId);

        // The trailing true is passed through unchanged, as in loadDetail, while fetchTab2List
        // takes no such flag.
        qmrRepository.fetchTab1Details(mapParams,summaryResult,true);
    }

    public final MutableLiveData<SolarPumpInspectionDetails> getDetailResult() {
        return detailResult;
    }

    public final void loadDetail(String projectId) {
        LinkedHashMap<String, String> mapParams = new LinkedHashMap<>();
        mapParams.put("project_id",projectId);

        qmrRepository.fetchTab2Details(mapParams,detailResult,true);
    }

    public final void loadItems(String projectId) {
        LinkedHashMap<String, String> mapParams = new LinkedHashMap<>();
        mapParams.put("project_id",projectId);

        qmrRepository.fetchTab2List(mapParams,itemsResult);
    }

    public final MutableLiveData<ArrayList<FilterOption>> getItemsResult() {
        return itemsResult;
    }

    /**
     * Returns a new LiveData per call.
     */
    public final MutableLiveData<Boolean> saveTab1(LinkedHashMap<String, String> request) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        return qmrRepository.saveTab1Details(request,result);
    }

    /**
     * Both maps go to the repository exactly as given; request and param are kept as separate
     * arguments rather than merged here.
     */
    public final MutableLiveData<Boolean> saveTab1WithParams(LinkedHashMap<String, String> request,LinkedHashMap<String, String> param) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        return qmrRepository.saveTab1DetailsWithParams(request,param,result);
    }

    public final MutableLiveData<Boolean> saveTab2(LinkedHashMap<String, String> request) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        return qmrRepository.saveTab2Details(request,result);
    }

    public final MutableLiveData<Boolean> saveTab2WithParams(LinkedHashMap<String, String> request,LinkedHashMap<String, String> param) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        return qmrRepository.saveTab2DetailsWithParams(request,param, result);
    }

}
