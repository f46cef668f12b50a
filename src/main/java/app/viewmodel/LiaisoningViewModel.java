/*
 * Fetches and submits liaisoning data for a project through an ExecutionApi that initRepository
 * creates, so initRepository must run before either request method. Each request gets its own new
 * MutableLiveData, and the method returns whatever the ExecutionApi call returns.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.api.ExecutionApi;
import app.model3.OrderModel;

/**
 * ViewModel for Liaisoning functionality
 * <p>
 * Follows MVVM pattern with LiveData for reactive UI updates
 */
public final class LiaisoningViewModel extends ViewModel {
    private ExecutionApi liasoningRepository;

    /**
     * The project id is sent under "project_id".
     */
    public MutableLiveData<OrderModel> loadLiaisoningByProject(String id) {
        MutableLiveData<OrderModel> liaisoningLiveData = new MutableLiveData<>();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("project_id", id);

        return liasoningRepository.getLiasoningDetails(params, liaisoningLiveData);
    }

    public void initRepository(Context context) {
        liasoningRepository = new ExecutionApi(context).copy();
    }

    /**
     * Both maps are forwarded in this order to getLiasoning, with no keys added here.
     */
    public MutableLiveData<Boolean> submitLiaisoning(
            LinkedHashMap<String, String> apiRequest,
            LinkedHashMap<String,
                    String> params
    ) {
        MutableLiveData<Boolean> isFinished = new MutableLiveData<>();

        return liasoningRepository.getLiasoning(apiRequest, params, isFinished);
    }
}
