/*
 * Hosts a home screen with a navigation drawer: it inflates the layout, shows a fragment in a
 * shared container, and fills the drawer's side menu from a view model's list. Taps on toolbar and
 * drawer views go through one shared click listener, while side-menu actions arrive through
 * onItemAction as integer codes that open activities or swap fragments. Each path first checks
 * network availability. The binding must be set in setupViews before anything else touches
 * getBinder, so onCreate calls it before attaching any later listener.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.suryatechsolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

import app.adapter.SideMenuAdapter;
import activity.BaseActivity;
import app.dashboard.DocumentReceivedFragment;
import app.dashboard.EMarketPlaceFragment;
import app.dashboard.FilterDashboardFragment;
import app.dashboard.VaranasiSolarFragment;
import app.databinding.ActivityVaranasiSolarBinding;
import app.util.AppHelper;
import listener.ItemActionListener;
import app.util.ViewUtils;
import viewmodel.EcoFyDashboardViewModel;

public final class VaranasiSolarActivity extends BaseActivity implements ItemActionListener {
    /**
     * One listener instance serves both the toolbar search card and the side-menu login button,
     * and it dispatches on the clicked view's id in handleClick.
     */
    private final View.OnClickListener clickListener;
    private EcoFyDashboardViewModel dashboardViewModel;
    /**
     * Set once by setupViews from the inflated layout and read through getBinder everywhere else.
     */
    public ActivityVaranasiSolarBinding mBinder;

    @Override
    public void onLastItemBound(int position) {
    }

    public VaranasiSolarActivity() {
        new LinkedHashMap<>();
        final VaranasiSolarActivity varanasiSolarActivity = this;
        // Built in the constructor so the listener exists before onCreate attaches it; it forwards
        // to the static handleClick with this activity passed in explicitly.
        this.clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VaranasiSolarActivity.handleClick(varanasiSolarActivity, view);
            }
        };
    }

    /**
     * Throws Kotlin's uninitialized-property exception instead of returning null when mBinder has
     * not yet been set, so any call made before setupViews fails fast rather than dereferencing
     * null later.
     */
    public final ActivityVaranasiSolarBinding getBinder() {
        ActivityVaranasiSolarBinding activityVaranasiSolarBinding = this.mBinder;
        if (activityVaranasiSolarBinding != null) {
            return activityVaranasiSolarBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final void setBinder(ActivityVaranasiSolarBinding activityVaranasiSolarBinding) {
        Intrinsics.checkNotNullParameter(activityVaranasiSolarBinding, "<set-?>");
        this.mBinder = activityVaranasiSolarBinding;
    }

    /**
     * With no network, it shows the no-internet error and nothing else happens. Otherwise btnLogin
     * opens login, and the search card or search field opens SearchActivity. Any other view id is
     * ignored.
     */
    private static final void handleClick(VaranasiSolarActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (!AppHelper.INSTANCE.isNetworkAvailable(activity)) {
            activity.showNoInternetError();
            return;
        }
        int id = view.getId();
        if (id != R.id.btnLogin) {
            if (id == R.id.cardViewSearch || id == R.id.edtSearch) {
                ViewUtils.startActivity(activity, SearchActivity.class, false);
                return;
            }
            return;
        }
        activity.openLogin();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
        // Must come after setupViews, because getBinder throws until the binding has been assigned
        // there.
        getBinder().toolbar.cardViewSearch.setOnClickListener(this.clickListener);
    }

    private final void openLogin() {
        Intent intent = new Intent();
        intent.setFlags(32768);
        intent.setFlags(67108864);
        // The flags stored on the intent are also passed separately as the last argument, so
        // ViewUtils receives them both ways.
        ViewUtils.startActivityWithIntent(this, LoginWithMobileNumberActivity.class, false, intent, intent.getFlags());
    }

    @Override
    public void onItemAction(int position, int action) {
        AppHelper appHelper = AppHelper.INSTANCE;
        if (appHelper.isNetworkAvailable(this)) {
            Intent intent = new Intent();
            Class cls;
            // Cases that only set cls end with break and fall through to the shared tail below,
            // which starts that activity and toggles the drawer. For example, action 1003 sets cls
            // to CompanyProfileActivity, breaks, then starts it and toggles. Cases that return
            // start their own activity, and only some of them toggle the drawer. Unknown codes
            // fall to default and do nothing.
            switch (action) {
                case 1001:
                    // Closes the drawer if open and reloads the home fragment rather than opening
                    // an activity.
                    toggleDrawer();
                    showFragment("home");
                    return;
                case 1002:
                    cls = RenewSubscriptionActivity.class;
                    break;
                case 1003:
                    cls = CompanyProfileActivity.class;
                    break;
                case 1004:
                    cls = ConnectedCustomerActivity.class;
                    break;
                case 1005:
                    ViewUtils.startActivity(this, MyProjectProUserActivity.class, false);
                    toggleDrawer();
                    return;
                case 1006:
                    cls = MyOfflineSiteSurveyActivity.class;
                    break;
                case 1007:
                case 2003:
                    // Both codes share this branch and pass isFrom=add to whichever survey
                    // activity is chosen, without toggling the drawer.
                    intent.putExtra("isFrom", "add");
                    Class surveyActivity;
                    if (appHelper.isNetworkAvailable(this)) {
                        surveyActivity = GetAreaMapActivity.class;
                    } else {
                        surveyActivity = QuickSiteSurveyActivity.class;
                    }
                    ViewUtils.startActivityWithIntent(this, surveyActivity, false, intent, 0);
                    return;
                case 1008:
                    ViewUtils.startActivity(this, LeadListActivity.class, false);
                    toggleDrawer();
                    return;
                case 1009:
                    cls = MyApplicationActivity.class;
                    break;
                case 1010:
                    intent.putExtra("projectState", "");
                    ViewUtils.startActivityWithIntent(this, FinancialIncentiveActivity.class, false, intent, 0);
                    toggleDrawer();
                    return;
                case 1011:
                    cls = CallSupportActivity.class;
                    break;
                case 1012:
                    intent.putExtra("webview_title", "About Us");
                    // The URL comes from the stored login data, so getLoginData must be non-null
                    // here.
                    intent.putExtra("webview_url", getLoginData().getAboutUs());
                    ViewUtils.startActivityWithIntent(this, CommonWebViewActivity.class, false, intent, 0);
                    toggleDrawer();
                    return;
                case 1013:
                    intent.putExtra("from", "dashboard");
                    ViewUtils.startActivityWithIntent(this, IntroActivity.class, false, intent, 0);
                    toggleDrawer();
                    return;
                case 1014:
                    intent.putExtra("webview_title", "FAQ");
                    intent.putExtra("webview_url", getLoginData().getFaqUrl());
                    ViewUtils.startActivityWithIntent(this, CommonWebViewActivity.class, false, intent, 0);
                    toggleDrawer();
                    return;
                case 1015:
                    cls = UpgradeToProActivity.class;
                    break;
                case 9999:
                    initLoginFlow();
                    toggleDrawer();
                    return;
                // Codes 2001 and 8001 open the calculator in add mode with the isFromSuryaGujarat
                // flag set to false.
                case 2001:
                case 8001:
                    intent.putExtra("isFrom", "add");
                    intent.putExtra("isFromSuryaGujarat", false);
                    ViewUtils.startActivityWithIntent(this, SolarCalculatorActivity.class, false, intent, 0);
                    return;
                case 2002:
                    ViewUtils.startActivity(this, MyProjectProUserActivity.class, false);
                    return;
                case 2004:
                    ViewUtils.startActivity(this, LeadListActivity.class, false);
                    return;
                case 2005:
                    ViewUtils.startActivity(this, GetSolarEnquiryActivity.class, false);
                    return;
                case 2006:
                    ViewUtils.startActivity(this, CreateEnquiryActivity.class, false);
                    return;
                case 2007:
                    ViewUtils.startActivity(this, FollowUpListActivity.class, false);
                    return;
                case 2010:
                    ViewUtils.startActivity(this, SuryaGujaratActivity.class, false);
                    return;
                case 2011:
                    ViewUtils.startActivity(this, RecentComplainActivity.class, false);
                    return;
                case 2015:
                    ViewUtils.startActivity(this, ImportantDocumentActivity.class, false);
                    return;
                case 2017:
                    intent.putExtra("projectState", "");
                    ViewUtils.startActivityWithIntent(this, FinancialIncentiveActivity.class, false, intent, 0);
                    return;
                case 3001:
                    getLoginData().getSideMenuItems().size();
                    return;
                case 8002:
                    // Opens the same project activity as 2002, but with extras that select the
                    // payment-history quick link type 6.
                    intent.putExtra("isFromQuickMenu", true);
                    intent.putExtra("quickMenuAction", "paymentHistory");
                    intent.putExtra("QUICK_LINK_TYPE", 6);
                    ViewUtils.startActivityWithIntent(this, MyProjectProUserActivity.class, false, intent, 0);
                    return;
                case 8003:
                    ViewUtils.startActivity(this, ReceivePaymentActivity.class, false);
                    return;
                case 8004:
                    ViewUtils.startActivity(this, PaymentRequestActivity.class, false);
                    return;
                default:
                    return;
            }
            // Reached only by cases that assign cls and break, so cls is always assigned here.
            ViewUtils.startActivity(this, cls, false);
            toggleDrawer();
        }
    }

    private static final void onNavigationClick(VaranasiSolarActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.toggleDrawer();
    }

    /**
     * Flips the drawer at the start edge. When it is open as an item is acted on, calling this
     * after starting an activity closes it. When it is closed, the same call opens it.
     */
    private final void toggleDrawer() {
        if (getBinder().drawerLayout.isDrawerOpen(GravityCompat.START)) {
            getBinder().drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            getBinder().drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    private final void setupViews() {
        // Inflating and storing the binding comes first, because every following step reads views
        // through getBinder.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_varanasi_solar);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026.activity_varanasi_solar)");
        setBinder((ActivityVaranasiSolarBinding) contentView);
        // The profile layout in the toolbar is shown only for a valid session and removed from
        // layout (GONE) otherwise.
        if (AppHelper.INSTANCE.isSessionValid(getLoginData())) {
            getBinder().toolbar.layoutUserProfile.setVisibility(View.VISIBLE);
        } else {
            getBinder().toolbar.layoutUserProfile.setVisibility(View.GONE);
        }
        // ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes. initialize runs before observeSideMenu subscribes to its
        // side-menu list.
        EcoFyDashboardViewModel melveVexDashboardViewModel = new ViewModelProvider(this).get(EcoFyDashboardViewModel.class);
        this.dashboardViewModel = melveVexDashboardViewModel;
        if (melveVexDashboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            melveVexDashboardViewModel = null;
        }
        melveVexDashboardViewModel.initialize(this);
        observeSideMenu();
        loadUserProfile();
        // The home screen is loaded on every setupViews call, and its fragment replaces whatever
        // the container held.
        showFragment("home");
        // The drawer login button appears only when the login data marks the user as a pro user,
        // and it shares the activity's click listener.
        getBinder().sideMenu.btnLogin.setVisibility(getLoginData().isProUser() ? View.VISIBLE : View.GONE);
        getBinder().sideMenu.textViewVersion.setText("version 1.0.0");
        getBinder().sideMenu.btnLogin.setOnClickListener(this.clickListener);
        final VaranasiSolarActivity varanasiSolarActivity = this;
        // The toolbar's navigation icon opens or closes the drawer through onNavigationClick.
        getBinder().toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VaranasiSolarActivity.onNavigationClick(varanasiSolarActivity, view);
            }
        });
    }

    // Hides all toolbar actions, then shows only those the chosen screen needs and swaps in its fragment.
    private final void showFragment(String screenName) {
        ViewUtils.hide(getBinder().toolbar.cardViewSearch);
        ViewUtils.hide(getBinder().toolbar.frameLayoutNotification);
        ViewUtils.hide(getBinder().toolbar.llFilter);
        ViewUtils.hide(getBinder().toolbar.textViewTitleText);
        ViewUtils.hide(getBinder().toolbar.llMakeZip);
        ViewUtils.hide(getBinder().toolbar.llDownload);
        ViewUtils.hide(getBinder().toolbar.llSearch);
        ViewUtils.hide(getBinder().toolbar.llCart);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A name outside these four cases still commits an empty transaction, which leaves the
        // current fragment in place with every toolbar action hidden.
        switch (screenName) {
            case "dashboard":
                ViewUtils.show(getBinder().toolbar.textViewTitleText);
                getBinder().toolbar.textViewTitleText.setText("My Dashboard");
                // The filter, zip, download and search views are found by the fragments that drive
                // them.
                transaction.replace(R.id.fragmentContainer, new FilterDashboardFragment());
                break;
            case "home":
                ViewUtils.hide(getBinder().toolbar.cardViewSearch);
                // The home screen shows no title text, so the toolbar keeps only what the hide
                // calls above left visible.
                transaction.replace(R.id.fragmentContainer, new VaranasiSolarFragment());
                break;
            case "download":
                ViewUtils.show(getBinder().toolbar.textViewTitleText);
                getBinder().toolbar.textViewTitleText.setText("Document Received");
                transaction.replace(R.id.fragmentContainer,
                        new DocumentReceivedFragment(""));
                break;
            case "eMarketPlace":
                // Only the marketplace screen shows the toolbar search layout.
                ViewUtils.show(getBinder().toolbar.llSearch);
                ViewUtils.show(getBinder().toolbar.textViewTitleText);
                getBinder().toolbar.textViewTitleText.setText("e-Marketplace");
                transaction.replace(R.id.fragmentContainer, new EMarketPlaceFragment());
                break;
            default:
                break;
        }
        // Because each case uses replace, the container holds at most one fragment from this
        // method at a time.
        transaction.commit();
    }

    private final void observeSideMenu() {
        EcoFyDashboardViewModel melveVexDashboardViewModel = this.dashboardViewModel;
        if (melveVexDashboardViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("melveVexDashboardViewModel");
            melveVexDashboardViewModel = null;
        }
        final VaranasiSolarActivity varanasiSolarActivity = this;
        // Observing with this activity as lifecycle owner delivers list updates only while the
        // activity is started and drops the observer when it is destroyed.
        melveVexDashboardViewModel.getSideMenuList().observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                VaranasiSolarActivity.onSideMenuChanged(varanasiSolarActivity, (List) value);
            }
        });
    }

    /**
     * Each new list builds a fresh SideMenuAdapter rather than updating the old one, and it passes
     * this activity, which implements ItemActionListener, as the adapter's listener.
     */
    private static final void onSideMenuChanged(VaranasiSolarActivity activity, List sideMenuList) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RecyclerView recyclerView = activity.getBinder().sideMenu.recyclerViewSideMenu;
        Intrinsics.checkNotNullExpressionValue(sideMenuList, "sideMenuList");
        recyclerView.setAdapter(new SideMenuAdapter(sideMenuList, activity));
    }

    private final void loadUserProfile() {
        // Skipped entirely when no login data is stored, leaving the default views untouched.
        if (getLoginData() != null) {
            getBinder().setUserImage(getLoginData().getInstallerCompanyLogo());
            getBinder().sideMenu.setUserName(getLoginData().getName());
            // The same company logo URL goes both into the drawer profile image and the toolbar
            // logo, each center-cropped, with the default user drawable as placeholder.
            Glide.with(this).load(getLoginData().getInstallerCompanyLogo()).centerCrop().placeholder(R.drawable.ic_default_user).into(getBinder().sideMenu.imageViewUserProfile);
            Glide.with(this).load(getLoginData().getInstallerCompanyLogo()).centerCrop().placeholder(R.drawable.ic_default_user).into(getBinder().toolbar.imageViewLogo);
            // Clears the toolbar title so that only the logo and profile views identify the
            // screen.
            getBinder().toolbar.setTitle("");
        }
    }
}
