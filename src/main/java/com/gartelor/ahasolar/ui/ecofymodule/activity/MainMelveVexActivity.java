/*
 * Hosts the main screen of this module: a navigation drawer with a side menu, a toolbar, and a
 * fragment container. onCreate calls setupViews, which inflates the binding, creates the dashboard
 * view model, observes its side-menu list, binds the profile views and shows the home fragment.
 * Taps on side-menu items come back through onItemAction, which uses the numeric item id to either
 * launch another activity or swap the fragment in place. Every method reads its views through
 * mBinder, so the binding must be set before any of them runs.
 */
package com.gartelor.ahasolar.ui.ecofymodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gartelor.ahasolar.ui.activity.CallSupportActivity;
import com.gartelor.ahasolar.ui.activity.CommonWebViewActivity;
import com.gartelor.ahasolar.ui.activity.CompanyProfileActivity;
import com.gartelor.ahasolar.ui.activity.ConnectedCustomerActivity;
import com.gartelor.ahasolar.ui.activity.CreateEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.FinancialIncentiveActivity;
import com.gartelor.ahasolar.ui.activity.FollowUpListActivity;
import com.gartelor.ahasolar.ui.activity.GetAreaMapActivity;
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.ImportantDocumentActivity;
import com.gartelor.ahasolar.ui.activity.IntroActivity;
import com.gartelor.ahasolar.ui.activity.LeadListActivity;
import com.gartelor.ahasolar.ui.activity.MyApplicationActivity;
import com.gartelor.ahasolar.ui.activity.MyOfflineSiteSurveyActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.PaymentRequestActivity;
import com.gartelor.ahasolar.ui.activity.QuickMenuActivity;
import com.gartelor.ahasolar.ui.activity.QuickSiteSurveyActivity;
import com.gartelor.ahasolar.ui.activity.ReceivePaymentActivity;
import com.gartelor.ahasolar.ui.activity.RecentComplainActivity;
import com.gartelor.ahasolar.ui.activity.RenewSubscriptionActivity;
import com.gartelor.ahasolar.ui.activity.SearchActivity;
import com.gartelor.ahasolar.ui.activity.SolarCalculatorActivity;
import com.gartelor.ahasolar.ui.activity.SuryaGujaratActivity;
import com.suryatechsolar.app.R;

import java.util.List;

import app.adapter.SideMenuAdapter;
import activity.BaseActivity;
import app.dashboard.DocumentReceivedFragment;
import app.dashboard.EMarketPlaceFragment;
import app.dashboard.FilterDashboardFragment;
import app.dashboard.MediaPickerFragment;
import app.databinding.DrawerNavBinding;
import app.melvevex.dashboard.MelveVexDashboardFragment;
import app.util.AppHelper;
import listener.ItemActionListener;
import app.util.ViewUtils;
import viewmodel.EcoFyDashboardViewModel;

/**
 * Implements ItemActionListener so it can receive menu taps in onItemAction and onLastItemBound,
 * and passes itself to the side-menu adapter.
 */
public final class MainMelveVexActivity extends BaseActivity implements ItemActionListener {

    /**
     * Binding for the drawer layout, assigned once in setupViews; all other view access goes
     * through getMBinder, so reading it before setupViews returns null.
     */
    public DrawerNavBinding mBinder;

    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity; its side-menu list
     * feeds the drawer's RecyclerView.
     */
    private EcoFyDashboardViewModel melveVexDashboardViewModel;

    /**
     * Created once as a field so the same instance can be attached in onCreate; it forwards each
     * click, together with this activity, to the static onToolbarClick.
     */
    private final View.OnClickListener toolbarClickListener = view -> onToolbarClick(this, view);

    /**
     * Checks connectivity first. When offline, any click shows the no-internet error whatever view
     * was tapped. When online, only the search card or the search edit text opens SearchActivity,
     * and any other id is ignored.
     */
    private static final void onToolbarClick(MainMelveVexActivity activity, View it) {
        if (AppHelper.INSTANCE.isNetworkAvailable(activity)) {
            int id = it.getId();
            if (id == R.id.cardViewSearch || id == R.id.edtSearch) {
                ViewUtils.startActivity(activity, SearchActivity.class, false);
            }
        } else {
            activity.showNoInternetError();
        }
    }

    /**
     * Attached to the toolbar's navigation icon in setupViews; it just flips the drawer's state.
     */
    private static final void onNavigationIconClick(MainMelveVexActivity activity, View it) {
        activity.toggleDrawer();
    }

    // 8388611 is Gravity.START: the side menu drawer
    private final void toggleDrawer() {
        // Reads the current state, so one call opens a closed drawer and closes an open one; the
        // calls in onItemAction therefore close the drawer only if it is open at that moment.
        if (this.getMBinder().drawerLayout.isDrawerOpen(8388611)) {
            this.getMBinder().drawerLayout.closeDrawer(8388611);
        } else {
            this.getMBinder().drawerLayout.openDrawer(8388611);
        }
    }

    /**
     * Resets the toolbar by hiding all eight optional controls, then each case re-shows only what
     * its screen needs, so no control is left over from the previous screen. For example, "home"
     * ends with only the search card visible. Any key other than the four handled ones falls to
     * default: the container is left as it was, but the toolbar stays fully hidden.
     */
    private final void showFragment(String content) {
        CardView cardViewSearch = this.getMBinder().toolbar.cardViewSearch;
        ViewUtils.hideView(cardViewSearch);
        FrameLayout frameLayoutNotification = this.getMBinder().toolbar.frameLayoutNotification;
        ViewUtils.hideView(frameLayoutNotification);
        LinearLayout llFilter = this.getMBinder().toolbar.llFilter;
        ViewUtils.hideView(llFilter);
        TextView textViewTitleText = this.getMBinder().toolbar.textViewTitleText;
        ViewUtils.hideView(textViewTitleText);
        LinearLayout llMakeZip = this.getMBinder().toolbar.llMakeZip;
        ViewUtils.hideView(llMakeZip);
        LinearLayout llDownload = this.getMBinder().toolbar.llDownload;
        ViewUtils.hideView(llDownload);
        LinearLayout llSearch = this.getMBinder().toolbar.llSearch;
        ViewUtils.hideView(llSearch);
        LinearLayout llCart = this.getMBinder().toolbar.llCart;
        ViewUtils.hideView(llCart);
        // A single transaction is begun here, filled by at most one replace in the switch, and
        // committed once at the end.
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // Each case assigns its fragment to this MediaPickerFragment variable, so every fragment
        // used below must be a subtype of it.
        MediaPickerFragment fragment;
        switch (content) {
            case "dashboard": {
                // The title must be shown again explicitly because the reset above hid it.
                TextView titleView = this.getMBinder().toolbar.textViewTitleText;
                ViewUtils.showView(titleView);
                this.getMBinder().toolbar.textViewTitleText.setText("My Dashboard");
                // The fragment finds the toolbar's filter layout so it can drive that control
                // itself. The layout was just hidden above and is not shown again here.
                fragment = new FilterDashboardFragment();
                transaction.replace(R.id.fragmentContainer, fragment);
                break;
            }
            case "home": {
                // The home screen shows the search card and no title; the title stays hidden from
                // the reset.
                CardView searchView = this.getMBinder().toolbar.cardViewSearch;
                ViewUtils.showView(searchView);
                fragment = new MelveVexDashboardFragment();
                transaction.replace(R.id.fragmentContainer, fragment);
                break;
            }
            case "download": {
                TextView titleView = this.getMBinder().toolbar.textViewTitleText;
                ViewUtils.showView(titleView);
                this.getMBinder().toolbar.textViewTitleText.setText("Document Received");
                // The make-zip and download layouts start hidden. Showing them is left to the
                // fragment, so this screen opens with only its title visible.
                fragment = new DocumentReceivedFragment("");
                transaction.replace(R.id.fragmentContainer, fragment);
                break;
            }
            case "eMarketPlace": {
                LinearLayout searchLayout = this.getMBinder().toolbar.llSearch;
                ViewUtils.showView(searchLayout);
                TextView titleView = this.getMBinder().toolbar.textViewTitleText;
                ViewUtils.showView(titleView);
                this.getMBinder().toolbar.textViewTitleText.setText("e-Marketplace");
                // The fragment finds the llSearch view that was just made visible, so the
                // marketplace can use the toolbar search box.
                fragment = new EMarketPlaceFragment();
                transaction.replace(R.id.fragmentContainer, fragment);
                break;
            }
            default:
                break;
        }
        // Runs for every key, including unknown ones, for which the transaction holds no
        // operation.
        transaction.commit();
    }

    /**
     * Subscribes with this activity as the lifecycle owner; it must run after setupViews creates
     * the view model, because the field is read without a check.
     */
    private final void observeSideMenu() {
        EcoFyDashboardViewModel viewModel = this.melveVexDashboardViewModel;
        viewModel.getSideMenuList().observe(this, list -> populateSideMenu(this, list));
    }

    /**
     * Each emission builds a new SideMenuAdapter and replaces the previous one, so the drawer
     * always shows the latest list; the activity goes in as the second argument.
     */
    private static final void populateSideMenu(MainMelveVexActivity activity, List sideMenuList) {
        RecyclerView recyclerView = activity.getMBinder().layoutSideMenu.recyclerViewSideMenu;
        SideMenuAdapter adapter = new SideMenuAdapter(sideMenuList, activity);
        recyclerView.setAdapter(adapter);
    }

    private final void bindUserProfile() {
        // When no login data is available, nothing is bound and the profile views keep their
        // layout defaults.
        if (this.getLoginData() != null) {
            // The installer company logo is used three times: as the profile image binding
            // variable, and loaded by Glide into the side-menu avatar and the toolbar logo. The
            // default-user placeholder is shown while each load runs.
            this.getMBinder().setProfileImage(this.getLoginData().getInstallerCompanyLogo());
            this.getMBinder().layoutSideMenu.setUserName(this.getLoginData().getName());
            Glide.with(this).load(this.getLoginData().getInstallerCompanyLogo()).centerCrop()
                    .placeholder(R.drawable.ic_default_user)
                    .into(this.getMBinder().layoutSideMenu.imageViewUserProfile);
            Glide.with(this).load(this.getLoginData().getInstallerCompanyLogo()).centerCrop()
                    .placeholder(R.drawable.ic_default_user)
                    .into(this.getMBinder().toolbar.imageViewLogo);
            // Clears the toolbar's title binding, so the user's name appears only in the side
            // menu.
            this.getMBinder().toolbar.setTitle("");
        }
    }

    /**
     * The order matters. The binding is set first because every later step reads views through it.
     * The view model is created and initialized before observeSideMenu subscribes to it. The home
     * fragment is shown only after the profile is bound.
     */
    private final void setupViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main_melvevex);
        this.setMBinder((DrawerNavBinding) binding);
        this.melveVexDashboardViewModel = new ViewModelProvider(this).get(EcoFyDashboardViewModel.class);
        this.melveVexDashboardViewModel.initialize(this);
        this.observeSideMenu();
        this.bindUserProfile();
        this.showFragment("home");
        // The version label is set from this fixed string, not read from the installed package.
        this.getMBinder().layoutSideMenu.textViewVersion.setText("version 1.0.0");
        this.getMBinder().toolbar.toolbar.setNavigationOnClickListener(view -> onNavigationIconClick(this, view));
    }

    public final DrawerNavBinding getMBinder() {
        return this.mBinder;
    }

    public final void setMBinder(DrawerNavBinding binding) {
        this.mBinder = binding;
    }

    /**
     * No-op: this activity takes no action when the listener reports that the last item was bound.
     */
    @Override
    public void onLastItemBound(int groupId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before setupViews, which calls setContentView.
        super.onCreate(savedInstanceState);
        this.setupViews();
        // Attached only after setupViews, because the toolbar views exist only once the binding is
        // set. Only the search card gets the listener here, even though onToolbarClick also
        // recognizes edtSearch.
        this.getMBinder().toolbar.cardViewSearch.setOnClickListener(this.toolbarClickListener);
    }

    @Override
    public void onItemAction(int groupId, int menuItemId) {
        AppHelper helper = AppHelper.INSTANCE;
        if (helper.isNetworkAvailable(this)) {
            switch (menuItemId) {
                case 0:
                    ViewUtils.startActivity(this, QuickMenuActivity.class, false);
                    break;
                case 2015:
                    ViewUtils.startActivity(this, ImportantDocumentActivity.class, false);
                    break;
                // 2017 and 1010 open the same financial incentive screen with an empty
                // projectState and request code 0; only 1010 toggles the drawer afterward.
                case 2017: {
                    Intent intent = new Intent();
                    intent.putExtra("projectState", "");
                    ViewUtils.startActivityForResult(this, FinancialIncentiveActivity.class, false, intent, 0);
                    break;
                }
                case 3001:
                    this.getLoginData().getSideMenuItems().size();
                    break;
                // Starts the login flow and then toggles the drawer; nothing else is launched
                // here.
                case 9999:
                    this.initLoginFlow();
                    this.toggleDrawer();
                    break;
                case 2010:
                    ViewUtils.startActivity(this, SuryaGujaratActivity.class, false);
                    break;
                case 2011:
                    ViewUtils.startActivity(this, RecentComplainActivity.class, false);
                    break;
                // The only entry that stays in this activity: it toggles the drawer and reloads
                // the home fragment, which also resets the toolbar to the home state.
                case 1001:
                    this.toggleDrawer();
                    this.showFragment("home");
                    break;
                // The entries from here to 1015 follow the same pattern: launch the screen, then
                // toggle the drawer.
                case 1002:
                    ViewUtils.startActivity(this, RenewSubscriptionActivity.class, false);
                    this.toggleDrawer();
                    break;
                case 1003:
                    ViewUtils.startActivity(this, CompanyProfileActivity.class, false);
                    this.toggleDrawer();
                    break;
                case 1004:
                    ViewUtils.startActivity(this, ConnectedCustomerActivity.class, false);
                    this.toggleDrawer();
                    break;
                case 1005:
                    ViewUtils.startActivity(this, MyProjectProUserActivity.class, false);
                    this.toggleDrawer();
                    break;
                case 1006:
                    ViewUtils.startActivity(this, MyOfflineSiteSurveyActivity.class, false);
                    this.toggleDrawer();
                    break;
                case 1007:
                case 2003: {
                    // Site survey: map-based survey when online, quick survey otherwise
                    Intent intent = new Intent();
                    intent.putExtra("isFrom", "add");
                    Class<?> target = helper.isNetworkAvailable(this)
                            ? GetAreaMapActivity.class
                            : QuickSiteSurveyActivity.class;
                    ViewUtils.startActivityForResult(this, target, false, intent, 0);
                    break;
                }
                case 1008:
                    ViewUtils.startActivity(this, LeadListActivity.class, false);
                    this.toggleDrawer();
                    break;
                case 1009:
                    ViewUtils.startActivity(this, MyApplicationActivity.class, false);
                    this.toggleDrawer();
                    break;
                case 1010: {
                    Intent intent = new Intent();
                    intent.putExtra("projectState", "");
                    ViewUtils.startActivityForResult(this, FinancialIncentiveActivity.class, false, intent, 0);
                    this.toggleDrawer();
                    break;
                }
                case 1011:
                    ViewUtils.startActivity(this, CallSupportActivity.class, false);
                    this.toggleDrawer();
                    break;
                // 1012 and 1014 both open CommonWebViewActivity. They differ only in the title and
                // in which URL from the login data is passed.
                case 1012: {
                    Intent intent = new Intent();
                    intent.putExtra("webview_title", "About Us");
                    intent.putExtra("webview_url", this.getLoginData().getAboutUs());
                    ViewUtils.startActivityForResult(this, CommonWebViewActivity.class, false, intent, 0);
                    this.toggleDrawer();
                    break;
                }
                // Reopens the intro screen, marking it as started from the dashboard through the
                // "from" extra.
                case 1013: {
                    Intent intent = new Intent();
                    intent.putExtra("from", "dashboard");
                    ViewUtils.startActivityForResult(this, IntroActivity.class, false, intent, 0);
                    this.toggleDrawer();
                    break;
                }
                case 1014: {
                    Intent intent = new Intent();
                    intent.putExtra("webview_title", "FAQ");
                    intent.putExtra("webview_url", this.getLoginData().getFaqUrl());
                    ViewUtils.startActivityForResult(this, CommonWebViewActivity.class, false, intent, 0);
                    this.toggleDrawer();
                    break;
                }
                case 1015:
                    ViewUtils.startActivity(this, DataLoggerListActivity.class, false);
                    this.toggleDrawer();
                    break;
                // 2001 and 8001 both open the solar calculator in add mode, with
                // isFromSuryaGujarat set to false.
                case 2001:
                case 8001: {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom", "add");
                    intent.putExtra("isFromSuryaGujarat", false);
                    ViewUtils.startActivityForResult(this, SolarCalculatorActivity.class, false, intent, 0);
                    break;
                }
                // 2002 and 2004 open the same screens as 1005 and 1008, but leave the drawer as it
                // is.
                case 2002:
                    ViewUtils.startActivity(this, MyProjectProUserActivity.class, false);
                    break;
                case 2004:
                    ViewUtils.startActivity(this, LeadListActivity.class, false);
                    break;
                case 2005:
                    ViewUtils.startActivity(this, GetSolarEnquiryActivity.class, false);
                    break;
                case 2006:
                    ViewUtils.startActivity(this, CreateEnquiryActivity.class, false);
                    break;
                case 2007:
                    ViewUtils.startActivity(this, FollowUpListActivity.class, false);
                    break;
                // Reuses the project list screen, opened through quick-menu extras that ask for
                // payment history, instead of its default view.
                case 8002: {
                    Intent intent = new Intent();
                    intent.putExtra("isFromQuickMenu", true);
                    intent.putExtra("quickMenuAction", "paymentHistory");
                    intent.putExtra("QUICK_LINK_TYPE", 6);
                    ViewUtils.startActivityForResult(this, MyProjectProUserActivity.class, false, intent, 0);
                    break;
                }
                case 8003:
                    ViewUtils.startActivity(this, ReceivePaymentActivity.class, false);
                    break;
                case 8004:
                    ViewUtils.startActivity(this, PaymentRequestActivity.class, false);
                    break;
                default:
                    break;
            }
        }
    }
}
