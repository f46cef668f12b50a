/*
 * Keeps two LiveData streams filled from an IncentiveApi: city data for a chosen state, and a list
 * of incentive states. Each fetch passes the matching field's holder to the repository, then posts
 * whatever value the returned holder has when the call comes back. initRepository must run first;
 * the fetches check the field with checkNotNull, so a missing call surfaces as
 * NullPointerException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.api.IncentiveApi;
import kotlin.jvm.internal.Intrinsics;
import app.model3.FinancialIncentiveState;
import app.util.ViewUtils;

public final class LocationViewModel extends ViewModel {
    private IncentiveApi repository;

    private final MutableLiveData<ArrayList<FinancialIncentiveState>> listLiveData = new MutableLiveData<>();

    private final MutableLiveData<String> cityLiveData = new MutableLiveData<>();

    public final void fetchCities(String stateName) {
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        LinkedHashMap map = new LinkedHashMap();
        map.put("state", stateName);
        // city is always sent as an empty string alongside the chosen state.
        map.put("city", "");
        MutableLiveData liveData = this.cityLiveData;
        IncentiveApi repository = this.repository;
        Intrinsics.checkNotNull(repository);
        // Reads the returned holder's value at the moment the call returns, and postValue hands it
        // to cityLiveData on the main thread.
        liveData.postValue(repository.getFinancialIncentives(map, this.cityLiveData).getValue());
    }

    public final MutableLiveData<String> getCityLiveData() {
        return this.cityLiveData;
    }

    public final void fetchRandomValue() {
        String str = "random";
        LinkedHashMap map = new LinkedHashMap();
        // The map's only entry is random, holding the value ViewUtils.randomString(5) returns.
        map.put(str, ViewUtils.randomString(5));
        MutableLiveData liveData = this.listLiveData;
        IncentiveApi repository = this.repository;
        Intrinsics.checkNotNull(repository);
        // Same post-back pattern as fetchCities, but aimed at listLiveData.
        liveData.postValue(repository.getIncentiveStateList(map, this.listLiveData).getValue());
    }

    public final MutableLiveData<ArrayList<FinancialIncentiveState>> getListLiveData() {
        return this.listLiveData;
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The result of newInstance() is stored without a check here; the fetch methods check it
        // instead.
        this.repository = new IncentiveApi(context).newInstance();
    }
}
