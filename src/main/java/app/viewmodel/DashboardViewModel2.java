/*
 * Holds one LiveData of dashboard counts for the ViewModel's lifetime. initRepository must run
 * first, because the repository field stays null until then. fetchDashboard passes the caller's
 * request map and that same LiveData to the repository, and observers read it through
 * getDashboardData.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.api.DashboardRepository;
import app.model.MyDashboard;

public final class DashboardViewModel2 extends ViewModel {
    private final MutableLiveData<MyDashboard> dashboardData = new MutableLiveData<>();
    private DashboardRepository myDashboardRepository;

    public final void fetchDashboard(LinkedHashMap<String, String> request) {
        myDashboardRepository.fetchDashboardCount(request, dashboardData);
    }

    public final MutableLiveData<MyDashboard> getDashboardData() {
        return dashboardData;
    }

    public final void initRepository(Context context) {
        myDashboardRepository = new DashboardRepository(context).copy();
    }
}
