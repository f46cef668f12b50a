/*
 * Hosts the main screen for a logged-in professional user. A bottom navigation bar swaps four
 * fragments into one container. Side-menu rows and the quick-link sheet report taps back as
 * numeric codes through onItemAction, and toolbar controls open other screens. onCreate builds the
 * views, binds them to HomeViewModel LiveData (side menu, notification count, cart sync) and then
 * acts on any pending notification target read from Paper storage. Paper storage also holds the
 * offline cart and records which one-time prompts were accepted. Each onResume refreshes login
 * data and reschedules the background sync job, and each onStart may show up to two one-time
 * prompts.
 */
package com.gartelor.ahasolar.ui.activity

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gartelor.ahasolar.dataservice.backgroundservice.AhaSolarAppService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.suryatechsolar.app.R
import app.adapter.SideMenuAdapter
import activity.BaseActivity
import app.bottomsheet.QuickLinkBottomSheet
import app.dashboard.DocumentReceivedFragment
import app.dashboard.EMarketPlaceFragment
import app.dashboard.FilterDashboardFragment
import app.dashboard.HomeFragment
import app.databinding.MainScreenBinding
import app.model2.CartItem
import app.util.AppHelper
import app.util.AppConfig
import app.viewmodel.HomeViewModel
import io.paperdb.Paper
import listener.ItemActionListener
import app.util.ViewUtils
import org.json.JSONArray
import org.json.JSONObject

class MainProfessionalUserActivity : BaseActivity(), ItemActionListener {

    /**
     * Set by setupViews during onCreate; touching it earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinder: MainScreenBinding
    /**
     * Created through ViewModelProvider, so it is scoped to this activity and survives
     * configuration changes while the activity itself is recreated.
     */
    lateinit var homeViewModel: HomeViewModel

    /**
     * Order matters here. The binding must exist before any view is touched, and the repository
     * must be initialised before observeSideMenu and syncLocalCart ask the view model for data.
     */
    private fun setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_main_professional_user)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        homeViewModel.initRepository(this)

        findViewById<BottomNavigationView>(R.id.nav_view)!!.background = null
        mBinder.toolbar.toolbar.setNavigationOnClickListener { toggleDrawer() }
        // The listener is attached before selectedItemId is set below, because setting the
        // selected item behaves like a tap and runs this listener to load the first fragment.
        mBinder.bottomNavigation.setOnNavigationItemSelectedListener(navigationItemListener)
        setupUserHeader()

        observeSideMenu()
        // Runs after the view model is ready, because a non-empty offline cart is uploaded through
        // it.
        syncLocalCart()

        // Selecting Home triggers navigationItemListener, which shows HomeFragment when the device
        // is online. When offline, the listener still shows home but returns false.
        mBinder.bottomNavigation?.selectedItemId = R.id.Home
        mBinder.navHeader.textViewVersion.text = "version 1.0.0"

        // Set Listeners
        mBinder.navHeader.imageViewUserProfile.setOnClickListener(toolbarClickListener)
        mBinder.toolbar.frameLayoutNotification.setOnClickListener(toolbarClickListener)
        mBinder.fabQuickLink.setOnClickListener(toolbarClickListener)
        mBinder.toolbar.cardViewSearch.setOnClickListener(toolbarClickListener)
        mBinder.toolbar.edtSearch.setOnClickListener(toolbarClickListener)
        mBinder.toolbar.llCart.setOnClickListener(toolbarClickListener)



        // Handle Notification Click
        handleNotificationIntent()
    }

    /**
     * Routes a notification tap recorded in Paper under "notificationTypeId" and "projectId" to
     * the matching screen. It then resets both keys so the same notification is not replayed on a
     * later launch. A type of 0, the default, or any code not listed matches no branch and only
     * triggers the reset.
     */
    private fun handleNotificationIntent() {
        try {
            val notificationTypeId: Int? = Paper.book().read("notificationTypeId", 0)
            val projectId = Paper.book().read<String>("projectId", "")

            Log.e("Notification", "Notification Type: $notificationTypeId Project Id: $projectId")

            when (notificationTypeId) {
                102, 103, 106, 107, 108, 110, 11 -> {  // Existing project details
                    // With no project id, the project list opens instead of a details screen that
                    // would have nothing to load.
                    if (projectId.isNullOrEmpty()) {
                        ViewUtils.launch(this, MyProjectProUserActivity::class.java, false)
                    } else {
                        val bundle = Intent().apply {
                            putExtra("project_id", projectId)
                        }
                        ViewUtils.launchWithIntent(
                            this,
                            ProjectDetailsProUserActivity::class.java,
                            false,
                            bundle,
                            0
                        )
                    }
                }

                101 -> {  // Solar Enquiry
                    ViewUtils.launch(this, GetSolarEnquiryActivity::class.java, false)
                }

                1 -> {  // Lead List
                    ViewUtils.launch(this, LeadListActivity::class.java, false)
                }

                // Unlike the project-details codes, this branch passes projectId even when it is
                // empty.
                10 -> {  // Schedule Visit
                    val bundle = Intent().apply {
                        putExtra("project_id", projectId)
                    }
                    ViewUtils.launchWithIntent(
                        this,
                        ScheduleVisitActivity::class.java,
                        false,
                        bundle,
                        0
                    )
                }

                112 -> {  // Payment Request
                    ViewUtils.launch(this, PaymentRequestActivity::class.java, false)
                }

                114 -> {  // Payment Received
                    ViewUtils.launch(this, ReceivePaymentActivity::class.java, false)
                }

                115 -> {  // Receive payment for a project
                    val bundle = Intent().apply {
                        putExtra("project_id", projectId)
                    }
                    ViewUtils.launchWithIntent(
                        this,
                        ReceivePaymentActivity::class.java,
                        false,
                        bundle,
                        0
                    )
                }
            }

            // Clear notification data
            Paper.book().write("projectId", "")
            Paper.book().write("notificationTypeId", 0)

        } catch (ex: Exception) {
            // Handle silently
        }
    }

    /**
     * Toggles the start-side drawer. Side-menu handlers call this after launching a screen so the
     * drawer is closed on return.
     */
    private fun toggleDrawer() {
        if (mBinder.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinder.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            mBinder.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Every toolbar control is hidden first and each case re-shows only its own controls, so no
     * control leaks from the previous tab. An unknown type still commits an empty transaction: the
     * current fragment stays and the toolbar is left bare.
     */
    private fun showFragment(type: String) {
        ViewUtils.hideView(mBinder.toolbar.cardViewSearch)
        ViewUtils.hideView(mBinder.toolbar.frameLayoutNotification)
        ViewUtils.hideView(mBinder.toolbar.llFilter)
        ViewUtils.hideView(mBinder.toolbar.textViewTitleText)
        ViewUtils.hideView(mBinder.toolbar.llMakeZip)
        ViewUtils.hideView(mBinder.toolbar.llDownload)
        ViewUtils.hideView(mBinder.toolbar.llSearch)
        ViewUtils.hideView(mBinder.toolbar.llCart)

        val transaction = supportFragmentManager.beginTransaction()

        when (type) {
            "home" -> {
                ViewUtils.showView(mBinder.toolbar.cardViewSearch)
                ViewUtils.showView(mBinder.toolbar.frameLayoutNotification)
                // replace always builds a new fragment instance, so returning to a tab reloads it
                // from scratch rather than restoring earlier state.
                transaction.replace(R.id.fragmentContainer, HomeFragment())
            }
            "eMarketPlace" -> {
                ViewUtils.showView(mBinder.toolbar.llSearch)
                ViewUtils.showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "e-Marketplace"
                transaction.replace(R.id.fragmentContainer, EMarketPlaceFragment())
                // The cart control was just hidden above. This sets its count and shows it again,
                // so only the marketplace tab displays the cart.
                updateCartVisibility()
            }
            "dashboard" -> {
                ViewUtils.showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "My Dashboard"
                transaction.replace(R.id.fragmentContainer, FilterDashboardFragment())
            }
            "download" -> {
                ViewUtils.showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "Document Received"
                // DocumentReceivedFragment finds the toolbar's zip and download controls so it can
                // drive them itself.
                transaction.replace(R.id.fragmentContainer, DocumentReceivedFragment(""))
            }
        }
        // This is committed without being added to the back stack, so Back is handled by
        // onBackPressed instead of popping fragments.
        transaction.commit()
    }

    /**
     * Each emission of the side-menu list replaces the adapter wholesale. The activity is passed
     * as ItemActionListener, so row taps arrive in onItemAction.
     */
    private fun observeSideMenu() {
        homeViewModel.loadPopular().observe(this) { sideMenuList ->
            mBinder.navHeader.recyclerViewSideMenu.adapter = SideMenuAdapter(sideMenuList, this)
        }
    }

    /**
     * Without login data this returns at once, leaving the header empty, the marketplace tab in
     * its menu default and the notification badge unobserved.
     */
    private fun setupUserHeader() {
        val loginData = this.loginData ?: return
        mBinder.setDisplayName(loginData.name)
        mBinder.navHeader.setEmailAddress(loginData.email)

        Glide.with(this)
            .load(loginData.installerCompanyLogo)
            .centerCrop()
            .placeholder(R.drawable.ic_default_user)
            .into(mBinder.navHeader.imageViewUserProfile)

        Glide.with(this)
            .load(loginData.installerCompanyLogo)
            .centerCrop()
            .placeholder(R.drawable.ic_default_user)
            .into(mBinder.toolbar.imageViewLogo)

        // The toolbar subtitle slot carries the notification badge text, so it is cleared here
        // until the count arrives.
        mBinder.toolbar.setSubtitle("")

        // The same bottom tab is relabelled. With the marketplace enabled it reads e-Marketplace,
        // otherwise Chat, and navigationItemListener branches on the same flag.
        if (loginData.isShowMarketPlace) {
            mBinder.bottomNavigation.menu.findItem(R.id.EMarketPlace).icon = getDrawable(R.drawable.ic_e_market_place_store)
            mBinder.bottomNavigation.menu.findItem(R.id.EMarketPlace).title = "e-Marketplace"
        } else {
            mBinder.bottomNavigation.menu.findItem(R.id.EMarketPlace).icon = getDrawable(R.drawable.ic_chat)
            mBinder.bottomNavigation.menu.findItem(R.id.EMarketPlace).title = "Chat"
        }

        homeViewModel.loadRandomFeed().observe(this) { count ->
            if (!count.isNullOrEmpty() && count != "0") {
                // Caps the badge text. A count of "150" shows as "99+", "42" shows as-is, and "0"
                // or an empty value clears the badge in the else branch.
                val displayCount = if (count.toInt() > 99) "99+" else count
                mBinder.toolbar.setSubtitle(displayCount)

                // REVERSE makes each repeat play the fade backwards so the badge pulses. onResume
                // clears this animation, and a fresh count starts it again.
                val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in_out).apply {
                    repeatMode = Animation.REVERSE
                }
                mBinder.toolbar.textViewNotificationCount.animation = animation
                mBinder.toolbar.textViewNotificationCount.startAnimation(animation)
            } else {
                mBinder.toolbar.setSubtitle("")
            }
        }
    }

    /**
     * Schedules AhaSolarAppService under job id 101. From API 24 it is a one-shot job that may
     * start 30 seconds after scheduling at the earliest. Below that it is periodic every 30
     * seconds.
     */
    private fun scheduleSyncJob() {
        Log.e("job starting","starting")
        val jobScheduler = applicationContext.getSystemService("jobscheduler") as JobScheduler
        val componentName = ComponentName(
            applicationContext,
            AhaSolarAppService::class.java
        )

        val jobInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JobInfo.Builder(101,componentName).setMinimumLatency(30000)
        } else {
            JobInfo.Builder(101,componentName).setPeriodic(30000)
        }

        val jobInfoObj = jobInfo
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setRequiresCharging(false)
            .setPersisted(true).build()

        jobScheduler.schedule(jobInfoObj)
    }

    /**
     * A cart built while logged out is kept in Paper under "localCart". For a non-guest user with
     * items, it is sent to the server as a JSON array, for example
     * [{"category_id":"3","product_id":"12","quantity":…,"quantity_detail":…}]. The local copy is
     * deleted only once the response arrives.
     */
    private fun syncLocalCart() {
        // The empty-list default means a missing key reads as an empty cart.
        val localProductData = Paper.book().read<ArrayList<CartItem>>("localCart", ArrayList())!!
        if (localProductData.isNotEmpty() && !loginData.isGuestUser) {
            val jsonArray = JSONArray()
            for (item in localProductData) {
                val jsonItem = JSONObject().apply {
                    put("category_id", item.categoryId.toString())
                    put("product_id", item.productId.toString())
                    put("quantity", item.quantity)
                    put("quantity_detail", item.quantityDetail)
                }
                jsonArray.put(jsonItem)
            }
            homeViewModel.fetchCartItems(jsonArray.toString()).observe(this) { items ->
                Paper.book().delete("localCart")
                // The count returned by the server replaces the stored count before the toolbar is
                // refreshed.
                saveCartItemCount(items)
                updateCartVisibility()
            }
        } else {
            // With nothing to upload, or for a guest, the count sent with the login data is used.
            saveCartItemCount(loginData.cartItemCount)
            updateCartVisibility()
        }
    }

    /**
     * Writes the stored cart count into the toolbar title slot and shows the cart control.
     * showFragment hides that control on every tab switch.
     */
    private fun updateCartVisibility() {
        if (mBinder != null) {
            mBinder.toolbar.setTitle(getCartItemCount())
            ViewUtils.showView(mBinder.toolbar.llCart)
        }
    }

    /**
     * ItemActionListener callback with nothing to do on this screen; only onItemAction acts.
     */
    override fun onLastItemBound(itemId: Int) {}

    /**
     * On the Home tab, Back asks before finishing the activity. On any other tab it switches to
     * Home, which runs navigationItemListener and reloads HomeFragment.
     */
    override fun onBackPressed() {
        if (mBinder.bottomNavigation.selectedItemId == R.id.Home) {
            showYesNoDialog("Are you sure you want to exit the application?") { _, _ ->
                super.onBackPressed()
            }
        } else {
            mBinder.bottomNavigation.selectedItemId = R.id.Home
        }
    }

    /**
     * Returning true marks the tapped tab as selected. When offline, home content is shown but
     * false is returned, so the highlighted tab stays where it was.
     */
    private val navigationItemListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        if (AppHelper.isNetworkAvailable(this)) {
            when (item.itemId) {
                R.id.Home -> showFragment("home")
                R.id.Dashboard -> showFragment("dashboard")
                // When the marketplace is off, this tab opens the project list in its comments
                // quick action. It still returns true, so the tab is highlighted.
                R.id.EMarketPlace -> {
                    if (loginData.isShowMarketPlace) {
                        showFragment("eMarketPlace")
                    } else {
                        val bundle =
                            Intent().apply {
                                putExtra("isFromQuickMenu", true)
                                putExtra("quickMenuAction", "comments")
                            }
                        ViewUtils.launchWithIntent(
                            this,
                            MyProjectProUserActivity::class.java,
                            false,
                            bundle,
                            0
                        )
                    }
                }
                R.id.Download -> showFragment("download")
                else -> return@OnNavigationItemSelectedListener false
            }
            return@OnNavigationItemSelectedListener true
        } else {
            showFragment("home")
            return@OnNavigationItemSelectedListener false
        }
    }

    /**
     * Shared by the profile image, notification bell, quick-link button, search box and cart. Each
     * view id maps to an activity class to open. The cart and quick-link cases do their own work
     * and yield null, so the generic launch below is skipped.
     */
    private val toolbarClickListener = View.OnClickListener { v ->
        if (AppHelper.isNetworkAvailable(this)) {
            val intent: Class<*>? = when (v.id) {
                R.id.llCart -> {
                    run {
                        ViewUtils.launchWithIntent(this, EMarketPlaceCartActivity::class.java, false, Intent().apply { putExtra("test", "test") }, 0)
                    }
                    null
                }
                R.id.cardViewSearch, R.id.edtSearch -> SearchActivity::class.java
                R.id.frameLayoutNotification -> NotificationListActivity::class.java
                R.id.imageViewUserProfile -> UserProfileActivity::class.java
                R.id.fabQuickLink -> {
                    QuickLinkBottomSheet().show(supportFragmentManager, "taf")
                    null
                }
                else -> null
            }
            intent?.let {
                ViewUtils.launch(this, it, false)
            }
        } else {
            // Any of these controls tapped while offline only shows the no-internet error.
            showNoInternetError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    /**
     * Receives numeric action codes from side-menu rows and quick links. Codes in the 1000s close
     * the drawer after launching, while quick-link codes (2000s, 8000s) leave it alone. Codes not
     * listed do nothing.
     */
    override fun onItemAction(position: Int, resultCode: Int) {
        val appHelper = AppHelper

        // Offline, only four codes still work: the offline survey list (1006), a new site survey
        // (1007, 2003) and call support (1011). Every other code shows the no-internet error and
        // the method returns.
        if (!appHelper.isNetworkAvailable(this)) {
            when (resultCode) {
                1006, 1007, 1011, 2003 -> {
                    when (resultCode) {
                        1006 -> {
                            ViewUtils.launch(this, MyOfflineSiteSurveyActivity::class.java, false)
                            toggleDrawer()
                        }
                        1007, 2003 -> {
                            val bundle =
                                Intent().apply {
                                    putExtra("isFrom", "add")
                                }

                            // The device was just found offline, so this check normally fails and
                            // the quick site survey opens in place of the map screen.
                            if (appHelper.isNetworkAvailable(this)) {
                                ViewUtils.launchWithIntent(
                                    this,
                                    GetAreaMapActivity::class.java,
                                    false,
                                    bundle,
                                    0
                                )
                            } else {
                                ViewUtils.launchWithIntent(
                                    this,
                                    QuickSiteSurveyActivity::class.java,
                                    false,
                                    bundle,
                                    0
                                )
                            }
                        }
                        1011 -> {
                            ViewUtils.launch(this, CallSupportActivity::class.java, false)
                            toggleDrawer()
                        }
                    }
                }
                else -> showNoInternetError()
            }
            return
        }

        when (resultCode) {
            // Side Menu Items
            1001 -> {
                toggleDrawer()
                showFragment("home")
            }
            1002 -> {
                ViewUtils.launch(this, RenewSubscriptionActivity::class.java, false)
                toggleDrawer()
            }
            1003 -> {
                ViewUtils.launch(this, CompanyProfileActivity::class.java, false)
                toggleDrawer()
            }
            1004 -> {
                ViewUtils.launch(this, ConnectedCustomerActivity::class.java, false)
                toggleDrawer()
            }
            1005 -> {
                ViewUtils.launch(this, MyProjectProUserActivity::class.java, false)
                toggleDrawer()
            }
            1006 -> {
                ViewUtils.launch(this, MyOfflineSiteSurveyActivity::class.java, false)
                toggleDrawer()
            }
            1008 -> {
                ViewUtils.launch(this, LeadListActivity::class.java, false)
                toggleDrawer()
            }
            1009 -> {
                ViewUtils.launch(this, MyApplicationActivity::class.java, false)
                toggleDrawer()
            }
            1010 -> {
                ViewUtils.launchWithIntent(
                    this, FinancialIncentiveActivity::class.java, false,
                    Intent().apply { putExtra("projectState", "") },
                    0
                )
                toggleDrawer()
            }
            1011 -> {
                ViewUtils.launch(this, CallSupportActivity::class.java, false)
                toggleDrawer()
            }
            1012 -> {
                ViewUtils.launchWithIntent(
                    this, CommonWebViewActivity::class.java, false,
                    Intent().apply {
                        putExtra("webview_title", "About Us")
                        putExtra("webview_url", loginData.aboutUs)
                    },
                    0
                )
                toggleDrawer()
            }
            1013 -> {
                ViewUtils.launchWithIntent(
                    this, IntroActivity::class.java, false,
                    Intent().apply { putExtra("from", "dashboard") },
                    0
                )
                toggleDrawer()
            }
            1014 -> {
                ViewUtils.launchWithIntent(
                    this, CommonWebViewActivity::class.java, false,
                    Intent().apply {
                        putExtra("webview_title", "FAQ")
                        putExtra("webview_url", loginData.faqUrl)
                    },
                    0
                )
                toggleDrawer()
            }

            // Quick Menu Items
            2001, 8001 -> {
                val bundle =
                    Intent().apply {
                        putExtra("isFrom", "add")
                        putExtra("isFromSuryaGujarat", false)
                    }
                ViewUtils.launchWithIntent(
                    this,
                    SolarCalculatorActivity::class.java,
                    false,
                    bundle,
                    0
                )
            }
            2002 -> {
                ViewUtils.launch(this, MyProjectProUserActivity::class.java, false)
            }
            2004 -> {
                ViewUtils.launch(this, LeadListActivity::class.java, false)
            }
            2005 -> {
                ViewUtils.launch(this, GetSolarEnquiryActivity::class.java, false)
            }
            2006 -> {
                ViewUtils.launch(this, CreateEnquiryActivity::class.java, false)
            }
            2007 -> {
                ViewUtils.launch(this, FollowUpListActivity::class.java, false)
            }
            2010 -> {
                ViewUtils.launch(this, SuryaGujaratActivity::class.java, false)
            }
            2011 -> {
                ViewUtils.launch(this, RecentComplainActivity::class.java, false)
            }
            2015 -> {
                ViewUtils.launch(this, ImportantDocumentActivity::class.java, false)
            }
            2017 -> {
                ViewUtils.launchWithIntent(
                    this, FinancialIncentiveActivity::class.java, false,
                    Intent().apply { putExtra("projectState", "") },
                    0
                )
            }
            8002 -> {
                ViewUtils.launchWithIntent(
                    this, MyProjectProUserActivity::class.java, false,
                    Intent().apply {
                        putExtra("isFromQuickMenu", true)
                        putExtra("quickMenuAction", "paymentHistory")
                        putExtra("QUICK_LINK_TYPE", 6)
                    },
                    0
                )
            }
            8003 -> {
                ViewUtils.launch(this, ReceivePaymentActivity::class.java, false)
            }
            8004 -> {
                ViewUtils.launch(this, PaymentRequestActivity::class.java, false)
            }
            // Online, a new survey opens on the map screen. If the network dropped since the check
            // at the top, the quick survey form opens instead.
            1007, 2003 -> {
                val bundle =
                    Intent().apply {
                        putExtra("isFrom", "add")
                    }

                if (appHelper.isNetworkAvailable(this)) {
                    ViewUtils.launchWithIntent(
                        this,
                        GetAreaMapActivity::class.java,
                        false,
                        bundle,
                        0
                    )
                } else {
                    ViewUtils.launchWithIntent(
                        this,
                        QuickSiteSurveyActivity::class.java,
                        false,
                        bundle,
                        0
                    )
                }
            }
            // 9999 restarts the login flow via the base activity and closes the drawer.
            9999, 3001 -> {
                if (resultCode == 9999) {
                    initLoginFlow()
                    toggleDrawer()
                } else {
                    loginData.sideMenuItems.size
                }
            }
        }
    }

    /**
     * After returning from another screen, this refreshes view-model data and reloads login data,
     * since the user may have changed the profile, settings or cart elsewhere.
     */
    override fun onResume() {
        super.onResume()

        homeViewModel?.let { viewModel ->
            viewModel.refreshAll()
            loginData = AppConfig.currentLogin()
            // The badge animation is cleared here and restarted only if the feed observer receives
            // a non-zero count again.
            mBinder.toolbar.textViewNotificationCount?.clearAnimation()

            // The cart count is redrawn only when the marketplace tab is showing, as another
            // screen may have changed the cart.
            if (mBinder.bottomNavigation.selectedItemId == R.id.EMarketPlace && loginData.isShowMarketPlace) {
                updateCartVisibility()
            }

            // HomeFragment is rebuilt on every resume while Home is selected.
            if (mBinder.bottomNavigation.selectedItemId == R.id.Home) {
                showFragment("home")
            }
        }

        val jobScheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // All jobs this app has scheduled are cancelled before the sync job is scheduled again. On
        // API 24 and later, every resume therefore pushes the job's earliest start another 30
        // seconds ahead.
        jobScheduler.cancelAll()
        scheduleSyncJob()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Shows up to two one-time prompts when online, each gated by a flag from the login data and a
     * Paper key. The key is written only when the user taps the positive button, so Cancel means
     * the prompt returns on the next onStart. onStart runs before onResume, so this uses loginData
     * as it stood before onResume reloads it.
     */
    override fun onStart() {
        super.onStart()
        if (AppHelper.isNetworkAvailable(this)) {
            val isTrackApplicationDialogShown =
                loginData.showTrackApplication == "1" &&
                        Paper.book().read<String>("isUserShownTrackApplicationPrevious", "")!!.isEmpty()
            if (isTrackApplicationDialogShown) {
                showCustomDialog(
                    loginData.trackApplicationMsg,
                    "Go",
                    "Cancel"
                ) { _, _ ->
                    Paper.book().write("isUserShownTrackApplicationPrevious", "1")
                    ViewUtils.launch(this, TrackApplicationActivity::class.java, false)
                }
            }

            val isJREDARedirectionDialogShown =
                loginData.flagJreda == "1" &&
                        Paper.book().read<String>("isShownJREDAAppUrl", "")!!.isEmpty()
            if (isJREDARedirectionDialogShown) {
                showCustomDialog(
                    loginData.jredaMsg,
                    "Download Brightfield JREDA App",
                    "Cancel"
                ) { _, _ ->
                    Paper.book().write("isShownJREDAAppUrl", "1")

                    // Opens loginData.androidUrl with ACTION_VIEW, so whichever app handles that
                    // URL (store or browser) receives it.
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(loginData.androidUrl)
                        startActivity(this)
                    }
                }
            }
        }
    }
}
