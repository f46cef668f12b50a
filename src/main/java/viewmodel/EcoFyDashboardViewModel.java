package viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.api.HomeMenuRepository;
import app.model2.MenuItem2;

/**
 * View model of the EcoFy (MelveVex / Varanasi) homes. initialize must run first; the side menu is
 * the login's side menu items with their icons.
 */
public final class EcoFyDashboardViewModel extends ViewModel {

    private HomeMenuRepository homeRepository;

    private final MutableLiveData<List<MenuItem2>> sideMenuList = new MutableLiveData<>();

    public final void initialize(Context context) {
        homeRepository = new HomeMenuRepository(context);
    }

    public final MutableLiveData<List<MenuItem2>> getSideMenuList() {
        return homeRepository.loadProForUserSideMenu(sideMenuList);
    }
}
