/*
 * Shows a menu screen with two lists, a main grid and a top row, filled from HomeViewModel and
 * sorted by each item's sort order. initializeViews picks the data sources by whether the
 * logged-in user is a pro user: loadRecentItems and loadUpdates for pro users, loadProjects and
 * loadMyProjectsDefault otherwise. Each non-null result replaces the matching RecyclerView
 * adapter. Taps return through onItemAction, which turns a menu id into a screen launch, a share
 * chooser or nothing.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MenuOptionAdapter;
import app.adapter.TopMenuAdapter;
import activity.BaseActivity;
import com.suryatechsolar.app.R;
import app.databinding.CoordinatorListBinding;
import app.model2.MenuItem2;
import app.viewmodel.HomeViewModel;

import ids.ViewIds;

import listener.ItemActionListener;

import app.util.AppHelper;

import app.util.ViewUtils;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QuickMenuActivity extends BaseActivity implements ItemActionListener {
    public CoordinatorListBinding mBinder;
    public HomeViewModel homeViewModel;


    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * No action is taken when the last row is bound.
     */
    @Override
    public void onLastItemBound(int position) {
    }

    private final List<MenuItem2> sortMenuItems(List<MenuItem2> list) {
        // sortedWith returns a new sorted list and leaves the loaded list unchanged;
        // MenuItemComparator orders by getSortOrder ascending.
        return CollectionsKt.sortedWith(list, new MenuItemComparator<>());
    }

    private static final void onProUserItemsLoaded(QuickMenuActivity quickMenuActivity, List list) {
        if (list != null) {
            // A null list is ignored; the sorted copy goes into a new adapter, replacing whatever
            // the grid showed.
            quickMenuActivity.getBinding().rvItems.setAdapter(new MenuOptionAdapter(new java.util.ArrayList<>(quickMenuActivity.sortMenuItems(list)), quickMenuActivity));
        }
    }

    private static final void onItemsLoaded(QuickMenuActivity quickMenuActivity, List list) {
        if (list != null) {
            // Same as the pro-user handler, except the unsorted list is logged first.
            Log.d("TAG", "menuList: " + list);
            quickMenuActivity.getBinding().rvItems.setAdapter(new MenuOptionAdapter(new java.util.ArrayList<>(quickMenuActivity.sortMenuItems(list)), quickMenuActivity));
        }
    }

    private static final void onProUserTopMenuLoaded(QuickMenuActivity quickMenuActivity, List list) {
        if (list != null) {
            quickMenuActivity.getBinding().rvTopMenu.setAdapter(new TopMenuAdapter(quickMenuActivity.sortMenuItems(list), false, quickMenuActivity));
        }
    }

    /**
     * Both top-row handlers build the same adapter; only the LiveData feeding them differs.
     */
    private static final void onTopMenuLoaded(QuickMenuActivity quickMenuActivity, List list) {
        if (list != null) {
            quickMenuActivity.getBinding().rvTopMenu.setAdapter(new TopMenuAdapter(quickMenuActivity.sortMenuItems(list), false, quickMenuActivity));
        }
    }

    private final void initializeViews() {
        setBinding((CoordinatorListBinding) DataBindingUtil.setContentView(this, R.layout.activity_quick_menu));
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Menu", true);
        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        getHomeViewModel().initRepository(this);

        LiveData loadProjects;
        final QuickMenuActivity quickMenuActivity = this;
        // The pro-user flag is read from the login data once for each list, so both lists come
        // from the same group of sources.
        if (getLoginData().isProUser()) {
            loadProjects = getHomeViewModel().loadRecentItems(false);
            loadProjects.observe(this, (Observer<List>) list -> onProUserItemsLoaded(quickMenuActivity, list));
        } else {
            loadProjects = getHomeViewModel().loadProjects(false);
            loadProjects.observe(this, (Observer<List>) list -> onItemsLoaded(quickMenuActivity, list));
        }
        LiveData loadUpdates;
        if (getLoginData().isProUser()) {
            loadUpdates = getHomeViewModel().loadUpdates();
            loadUpdates.observe(this, (Observer<List>) list -> onProUserTopMenuLoaded(quickMenuActivity, list));
            // Returning here keeps a pro user from also observing the default project list.
            return;
        }
        loadUpdates = HomeViewModel.loadMyProjectsDefault(getHomeViewModel(), false, 1, null);
        loadUpdates.observe(this, (Observer<List>) list -> onTopMenuLoaded(quickMenuActivity, list));
    }

    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null && (view = findViewById(id)) != null) {
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public final HomeViewModel getHomeViewModel() {
        return this.homeViewModel;
    }

    public final CoordinatorListBinding getBinding() {
        return this.mBinder;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // A window feature must be requested before the content view is set, and initializeViews
        // sets it, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        super.onCreate(bundle);
        initializeViews();
    }

    public final void setBinding(CoordinatorListBinding coordinatorListBinding) {
        this.mBinder = coordinatorListBinding;
    }

    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    // Opens the screen for the tapped menu id; unknown ids are ignored
    @Override
    public void onItemAction(int position, int menuId) {
        // IGrowGreenActivity is the default target, used by ids 2018 and 12, whose case only
        // breaks.
        Class<?> cls = IGrowGreenActivity.class;
        switch (menuId) {
            case 2001:
            // Ids from both numbering schemes share cases, e.g. 2001 and 1 both open
            // SolarCalculatorActivity with isFrom set to add.
            case 1:
                Intent intent = new Intent();
                intent.putExtra("isFrom", "add");
                intent.putExtra("isFromSuryaGujarat", false);
                ViewUtils.openActivityWithIntent(this, SolarCalculatorActivity.class, false, intent, 0);
                return;
            case 2002:
                cls = MyProjectProUserActivity.class;
                break;
            case 2003:
                Intent intent2 = new Intent();
                intent2.putExtra("isFrom", "add");
                // Picks GetAreaMapActivity when the network is available and
                // QuickSiteSurveyActivity when it is not, both with isFrom set to add.
                Class<?> screenClass = AppHelper.INSTANCE.isNetworkAvailable(this) ? GetAreaMapActivity.class : QuickSiteSurveyActivity.class;
                ViewUtils.openActivityWithIntent(this, screenClass, false, intent2, 0);
                return;
            case 2004:
                cls = LeadListActivity.class;
                break;
            case 2005:
                cls = GetSolarEnquiryActivity.class;
                break;
            case 2006:
                cls = CreateEnquiryActivity.class;
                break;
            case 2007:
                cls = FollowUpListActivity.class;
                break;
            case 2008:
                cls = QuickLinkActivity.class;
                break;
            case 2009:
                cls = MyDashboardActivity.class;
                break;
            case 2010:
                cls = SuryaGujaratActivity.class;
                break;
            case 2011:
                cls = RecentComplainActivity.class;
                break;
            case 2012:
                cls = MyRouteListActivity.class;
                break;
            case 2013:
                cls = SolarRooftopInspectionActivity.class;
                break;
            case 2014:
                cls = ExternalProjectListActivity.class;
                break;
            case 2015:
            case 11:
                cls = ImportantDocumentActivity.class;
                break;
            case 2016:
                Intent intent3 = new Intent();
                // Shares the installer referral message as plain text through the system chooser
                // instead of opening an app screen.
                intent3.setAction("android.intent.action.SEND");
                intent3.setType("text/plain");
                intent3.putExtra("android.intent.extra.TEXT", getLoginData().getInstallerRefCodeMsgAndroid());
                startActivity(Intent.createChooser(intent3, "Send to"));
                return;
            case 2017:
            case 10:
                Intent intent4 = new Intent();
                // An empty projectState is passed to FinancialIncentiveActivity.
                intent4.putExtra("projectState", "");
                ViewUtils.openActivityWithIntent(this, FinancialIncentiveActivity.class, false, intent4, 0);
                return;
            case 2018:
            case 12:
                break;
            case 2019:
            case 8003:
                cls = ReceivePaymentActivity.class;
                break;
            case 8004:
                cls = PaymentRequestActivity.class;
                break;
            case 2:
                cls = MyProjectBasicUserActivity.class;
                break;
            case 3:
                cls = GetSolarEnquiryActivity.class;
                break;
            case 4:
                cls = CreateEnquiryActivity.class;
                break;
            case 5:
                cls = FindInstallerBasicUserActivity.class;
                break;
            case 6:
                cls = ConnectWithInstallerBasicUserActivity.class;
                break;
            case 7:
                cls = FindMyProjectBasicUserActivity.class;
                break;
            case 8:
                cls = RecentComplainActivity.class;
                break;
            case 9:
                cls = SuryaGujaratActivity.class;
                break;
            // Unlisted ids return here, so no screen opens.
            default:
                return;
        }
        // Cases that only set cls end here and open that class without extras.
        ViewUtils.openActivity(this, cls, false);
    }
}
