/*
 * Hosts the basic-user home screen, with a drawer and bottom navigation that swap dashboard
 * fragments into one container and send toolbar, drawer and notification taps to other activities.
 * onCreate calls setupViews, which binds the layout and wires the listeners. It then loads the
 * user info and side menu through HomeViewModel, syncs any offline cart, selects Home and finally
 * handles a pending notification stored in Paper. Most entry points check loginData first, and
 * guest users get a login prompt instead of the target screen. onResume refreshes the view model,
 * reloads the login from AppConfig, redraws the header and reschedules the background job.
 */
package com.gartelor.ahasolar.ui.activity

import android.annotation.SuppressLint
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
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
import app.dashboard.GenerationMonitoringFragment
import app.dashboard.MainBasicUserFragment
import app.databinding.MainDrawerBinding
import listener.ItemActionListener
import app.model2.CartItem
import app.util.AppConfig
import app.util.AppHelper
import app.util.ViewUtils
import app.viewmodel.HomeViewModel
import io.paperdb.Paper
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject

class MainBasicUserActivity : BaseActivity(), ItemActionListener {

    /**
     * Assigned in setupViews; the listeners and helpers below read it, so none of them may run
     * before onCreate has bound the layout.
     */
    lateinit var mBinder: MainDrawerBinding

    /**
     * Holds views found by id; an entry is stored only when findViewById returns non-null, so a
     * missing id is searched again on the next call instead of being cached as null.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Built lazily on first access, which is the initRepository call in setupViews;
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }

    /**
     * One listener is shared by the toolbar, drawer header and add button, and it dispatches on
     * the clicked view id; ids not listed below do nothing.
     */
    private val toolbarClickListener = View.OnClickListener { v ->
        when (v.id) {

            R.id.btnLogin -> {
                launchLogin()
            }

            // Search, profile, notifications and quick links share the same guard: a guest sees
            // the login dialog instead of the screen.
            R.id.cardViewSearch, R.id.edtSearch -> {
                if (loginData.isGuestUser) {
                    showLoginRequiredDialog()
                } else {
                    ViewUtils.startActivity(this, SearchActivity::class.java, false)
                }
            }

            R.id.imageViewUserProfile, R.id.textViewUserName -> {
                if (loginData.isGuestUser) {
                    showLoginRequiredDialog()
                } else {
                    ViewUtils.startActivity(this, UserProfileActivity::class.java, false)
                }
            }

            R.id.frameLayoutNotification -> {
                if (loginData.isGuestUser) {
                    showLoginRequiredDialog()
                } else {
                    ViewUtils.startActivity(this, NotificationListActivity::class.java, false)
                }
            }

            R.id.fabQuickLink -> {
                if (loginData.isGuestUser) {
                    showLoginRequiredDialog()
                } else {
                    QuickLinkBottomSheet().show(supportFragmentManager, "taf")
                }
            }

            // Unlike the branches above, the cart opens without a guest check.
            R.id.llCart -> {
                val intent = Intent()
                intent.putExtra("test", "test")
                ViewUtils.startActivityWithIntent(this, EMarketPlaceCartActivity::class.java, false, intent, 0)
            }
        }
    }

    /**
     * Builds CLEAR_TASK | CLEAR_TOP, because the second assignment ORs onto the first rather than
     * replacing it; the combined value is both set on the intent and passed to ViewUtils.
     */
    private fun launchLogin() {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        ViewUtils.startActivityWithIntent(
            this,
            LoginWithMobileNumberActivity::class.java,
            false,
            intent,
            intent.flags
        )
    }

    /**
     * Returning true tells BottomNavigationView to mark the item selected, so a tab still becomes
     * selected when a guest is shown the login dialog instead of its content.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.Home -> {
                showFragment("home")
                true
            }

            // The tab's meaning depends on the user: pro users get the marketplace fragment, other
            // signed-in users open the project list in quick-menu "comments" mode, and guests get
            // the login prompt. This matches the icon and title that setupUserInfo gives the tab.
            R.id.EMarketPlace -> {
                val intent = Intent()
                if (loginData.isProUser) {
                    showFragment("eMarketPlace")
                } else {
                    if (loginData.isGuestUser) {
                        showLoginRequiredDialog()
                    } else {
                        intent.putExtra("isFromQuickMenu", true)
                        intent.putExtra("quickMenuAction", "comments")
                        ViewUtils.startActivityWithIntent(this, MyProjectBasicUserActivity::class.java, false, intent, 0)
                    }
                }
                true
            }

            R.id.Dashboard -> {
                if (loginData.isGuestUser) {
                    showLoginRequiredDialog()
                } else {
                    showFragment("generationMonitoring")
                }
                true
            }

            R.id.Download -> {
                if (loginData.isGuestUser) {
                    showLoginRequiredDialog()
                } else {
                    showFragment("download")
                }
                true
            }

            else -> false
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.instance.registerActivity("MainBasicUserActivity", this)
        setupViews()
    }


    /**
     * Order matters here: binding first, then the repository, then the listeners. Selecting Home
     * fires navigationListener and commits the home fragment, and the pending notification is
     * handled last so its activity opens on top of a ready home screen.
     */
    @SuppressLint("NonConstantResourceId", "UseCompatLoadingForDrawables")
    private fun setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_main_basic_user)
        viewModel.initRepository(this)
        (findViewCached(R.id.bottomNav) as BottomNavigationView).background = null
        mBinder.toolbar.toolbar.setNavigationOnClickListener { toggleDrawer() }
        // This must be attached before selectedItemId is set below, otherwise selecting Home would
        // not load any fragment.
        mBinder.bottomNav.setOnNavigationItemSelectedListener(navigationListener)
        setupUserInfo()
        observeSideMenu()
        syncLocalCart()
        if (mBinder.bottomNav != null) {
            mBinder.bottomNav.selectedItemId = R.id.Home
        }
        // The login button in the drawer header appears only for guests; onResume repeats this so
        // it updates after a login elsewhere.
        mBinder.navigationHeader.btnLogin.visibility = if (loginData.isGuestUser) View.VISIBLE else View.GONE
        mBinder.navigationHeader.textViewVersion.text = "version 1.0.0"
        mBinder.navigationHeader.imageViewUserProfile.setOnClickListener(toolbarClickListener)
        mBinder.navigationHeader.btnLogin.setOnClickListener(toolbarClickListener)
        mBinder.toolbar.frameLayoutNotification.setOnClickListener(toolbarClickListener)
        mBinder.addButton.setOnClickListener(toolbarClickListener)
        mBinder.toolbar.cardViewSearch.setOnClickListener(toolbarClickListener)
        mBinder.toolbar.edtSearch.setOnClickListener(toolbarClickListener)
        mBinder.toolbar.llCart.setOnClickListener(toolbarClickListener)
        handleNotificationIntent()
    }

    /**
     * Each emission replaces the adapter with a new SideMenuAdapter; passing this makes the
     * activity the ItemActionListener that receives onItemAction for drawer taps.
     */
    private fun observeSideMenu() {
        viewModel.getProjectList().observe(this) { sideMenuList ->
            mBinder.navigationHeader.recyclerViewSideMenu.adapter = SideMenuAdapter(sideMenuList, this)
        }
    }

    /**
     * Calls the base onBackPressed directly, since the override below would only show this dialog
     * again.
     */
    private val onBackTapListener = DialogInterface.OnClickListener { dialog, which ->
        super@MainBasicUserActivity.onBackPressed()
    }

    /**
     * Back on any other tab first returns to Home; only from Home does it ask before leaving the
     * app.
     */
    override fun onBackPressed() {
        if (mBinder.bottomNav.selectedItemId == R.id.Home) {
            showYesNoDialog("Are you sure you want to exit the application?", onBackTapListener)
        } else {
            mBinder.bottomNav.selectedItemId = R.id.Home
        }
    }

    /**
     * loginData is read again on every resume, so a login or upgrade done in another activity
     * changes the guest and pro checks here.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel != null) {
            viewModel.refreshAll()
            this.loginData = AppConfig.currentLogin()
            mBinder.toolbar.textViewNotificationCount?.clearAnimation()
            // The cart is refreshed only when the marketplace fragment is actually showing, which
            // means a pro user on that tab.
            if (mBinder.bottomNav.selectedItemId == R.id.EMarketPlace && loginData.isProUser) {
                updateCartVisibility()
            }
            mBinder.navigationHeader.btnLogin.visibility = if (loginData.isGuestUser) View.VISIBLE else View.GONE
            setupUserInfo()
        }
        // Cancels every job this app has registered before scheduling one again, so each resume
        // restarts the job's delay.
        val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        jobScheduler.cancelAll()
        scheduleJob()
    }

    /**
     * Reads a pending notification that was saved to Paper under "notificationTypeId" and
     * "projectId". The defaults 0 and "" match no branch, so a normal launch opens nothing. Both
     * keys are reset afterwards so the same notification is not handled again on the next
     * creation, but an exception skips that reset and leaves them stored.
     */
    private fun handleNotificationIntent() {
        try {
            val notificationType = Paper.book().read("notificationTypeId", 0)
            val projectId = Paper.book().read("projectId", "")
            Log.e("Notification", "Notification Type: $notificationType Project Id: $projectId")
            when (notificationType) {
                2, 3 -> {
                    ViewUtils.startActivity(this, MyProjectBasicUserActivity::class.java, false)
                }

                4, 10 -> {
                    val intent = Intent()
                    intent.putExtra("project_id", projectId)
                    ViewUtils.startActivityWithIntent(this, ScheduleVisitActivity::class.java, false, intent, 0)
                }

                // For type 113, a stored project id opens that project's details with an empty
                // header title; without one, the project list opens instead.
                113 -> {
                    if (projectId.isNullOrEmpty()) {
                        ViewUtils.startActivity(this, MyProjectBasicUserActivity::class.java, false)
                    } else {
                        val intent = Intent()
                        intent.putExtra("header_title", "")
                        intent.putExtra("project_id", projectId)
                        ViewUtils.startActivityWithIntent(
                            this,
                            ProjectDetailsBasicUserActivity::class.java,
                            false,
                            intent,
                            0
                        )
                    }
                }

                114 -> {
                    ViewUtils.startActivity(this, ReceivePaymentActivity::class.java, false)
                }

                // Type 115 passes the project id to the payment screen, while type 114 opens it
                // with no extras.
                115 -> {
                    val intent = Intent()
                    intent.putExtra("project_id", projectId)
                    ViewUtils.startActivityWithIntent(this, ReceivePaymentActivity::class.java, false, intent, 0)
                }
            }
            Paper.book().write("projectId", "")
            Paper.book().write("notificationTypeId", 0)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds job 101 for the background service. From API 24 on it is a one-shot job delayed at
     * least 30000 ms; below that it is periodic every 30000 ms. Both variants accept any network,
     * don't need charging and persist across reboots, and scheduling the same id replaces a
     * pending job with that id.
     */
    private fun scheduleJob() {
        Log.e("job starting", "starting")
        val jobScheduler = applicationContext.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
        val jobService = ComponentName(applicationContext, AhaSolarAppService::class.java)
        val jobBuilder: JobInfo.Builder
        jobBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            JobInfo.Builder(101, jobService)
                .setMinimumLatency(30000L)
        } else {
            JobInfo.Builder(101, jobService)
                .setPeriodic(30000L)
        }
        jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setRequiresCharging(false)
            .setPersisted(true)
        jobScheduler.schedule(jobBuilder.build())
    }

    /**
     * Items held under "localCart" are sent only when the current user is not a guest. Each one
     * becomes a JSON object, for example category 3, product 7 and quantity 2 give
     * {"category_id":"3","product_id":"7","quantity":2,...}. The ids are sent as strings and the
     * quantity as stored.
     */
    private fun syncLocalCart() {
        val localProductData = Paper.book().read("localCart", ArrayList<CartItem>())!!
        if (localProductData.isNotEmpty() && !loginData.isGuestUser) {
            val jsonArray = JSONArray()
            for (cartItem in localProductData) {
                val itemJson = JSONObject()
                itemJson.put("category_id", cartItem.categoryId.toString())
                itemJson.put("product_id", cartItem.productId.toString())
                itemJson.put("quantity", cartItem.quantity)
                itemJson.put("quantity_detail", cartItem.quantityDetail)
                jsonArray.put(itemJson)
            }
           // The local copy is deleted only when fetchCartItems emits, and the emitted count is
           // then saved and shown.
           viewModel.fetchCartItems(jsonArray.toString()).observe(this) {
               Paper.book().delete("localCart")
               saveCartItemCount(it)
               updateCartVisibility()
           }
        } else {
            // With nothing to sync, or for a guest, the count comes from the login data.
            saveCartItemCount(this.loginData.cartItemCount)
            updateCartVisibility()
        }
    }

    /**
     * showFragment hides llCart before every switch, so the marketplace case and onResume call
     * this to show it again with the stored count as its title.
     */
    private fun updateCartVisibility() {
        if (mBinder != null) {
            mBinder.toolbar.setTitle(getCartItemCount())
            ViewUtils.showView(mBinder.toolbar.llCart)
        }
    }

    /**
     * Memoizes findViewById per id in viewCache; it returns null when the layout has no such view.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun onLastItemBound(projectId: Int) {
    }

    /**
     * Action 1001 toggles the drawer and reloads the home fragment; every other id is passed to
     * routeItemAction, whose return value decides whether the drawer is toggled.
     */
    override fun onItemAction(projectId: Int, actionId: Int) {
        // These drawer actions stay available to guest users
        if (actionId == 1001 || actionId == 1010 ||
            actionId == 1011 || actionId == 1012 ||
            actionId == 1013 || actionId == 1014 ||
            !loginData.isGuestUser
        ) {
            if (actionId == 1001) {
                toggleDrawer()
                showFragment("home")
            } else {
                if (routeItemAction(actionId)) {
                    toggleDrawer()
                }
            }
        } else {
            showLoginRequiredDialog()
        }
    }

    // Returns true when the drawer has to be toggled after the action
    private fun routeItemAction(actionId: Int): Boolean = when (actionId) {
        // Ids 1–11 and the 8000 range open a screen and leave the drawer alone. 1005–1015 and 9999
        // return true, so the drawer toggles after the launch, and unknown ids do nothing.
        1, 8001 -> {
            openSolarCalculator()
            false
        }

        2 -> {
            ViewUtils.startActivity(this, MyProjectBasicUserActivity::class.java, false)
            false
        }

        3 -> {
            ViewUtils.startActivity(this, GetSolarEnquiryActivity::class.java, false)
            false
        }

        4, 8004 -> {
            ViewUtils.startActivity(this, CreateEnquiryActivity::class.java, false)
            false
        }

        5 -> {
            ViewUtils.startActivity(this, FindInstallerBasicUserActivity::class.java, false)
            false
        }

        6 -> {
            ViewUtils.startActivity(this, ConnectWithInstallerBasicUserActivity::class.java, false)
            false
        }

        7 -> {
            ViewUtils.startActivity(this, FindMyProjectBasicUserActivity::class.java, false)
            false
        }

        8 -> {
            ViewUtils.startActivity(this, RecentComplainActivity::class.java, false)
            false
        }

        9 -> {
            ViewUtils.startActivity(this, SuryaGujaratActivity::class.java, false)
            false
        }

        // Ids 10 and 1010 open the same screen with an empty projectState; only 1010 toggles the
        // drawer, and only 1010 is open to guests.
        10 -> {
            val intent = Intent()
            intent.putExtra("projectState", "")
            ViewUtils.startActivityWithIntent(this, FinancialIncentiveActivity::class.java, false, intent, 0)
            false
        }

        11 -> {
            ViewUtils.startActivity(this, ImportantDocumentActivity::class.java, false)
            false
        }

        1005 -> {
            ViewUtils.startActivity(this, MyProjectBasicUserActivity::class.java, false)
            true
        }

        1009 -> {
            ViewUtils.startActivity(this, MyApplicationActivity::class.java, false)
            true
        }

        1010 -> {
            val intent = Intent()
            intent.putExtra("projectState", "")
            ViewUtils.startActivityWithIntent(this, FinancialIncentiveActivity::class.java, false, intent, 0)
            true
        }

        1011 -> {
            ViewUtils.startActivity(this, CallSupportActivity::class.java, false)
            true
        }

        // Ids 1012 and 1014 share the web view activity and differ only in the title and the URL
        // taken from the login data.
        1012 -> {
            val intent = Intent()
            intent.putExtra("webview_title", "About Us")
            intent.putExtra("webview_url", loginData.aboutUs)
            ViewUtils.startActivityWithIntent(this, CommonWebViewActivity::class.java, false, intent, 0)
            true
        }

        1013 -> {
            val intent = Intent()
            intent.putExtra("from", "dashboard")
            ViewUtils.startActivityWithIntent(this, IntroActivity::class.java, false, intent, 0)
            true
        }

        1014 -> {
            val intent = Intent()
            intent.putExtra("webview_title", "FAQ")
            intent.putExtra("webview_url", loginData.faqUrl)
            ViewUtils.startActivityWithIntent(this, CommonWebViewActivity::class.java, false, intent, 0)
            true
        }

        1015 -> {
            ViewUtils.startActivity(this, UpgradeToProActivity::class.java, false)
            true
        }

        3001 -> {
            loginData.sideMenuItems.size
            false
        }

        8002 -> {
            ViewUtils.startActivity(this, ReceivePaymentActivity::class.java, false)
            false
        }

        8003 -> {
            val intent = Intent()
            intent.putExtra("isFromQuickMenu", true)
            intent.putExtra("quickMenuAction", "scheduleVisit")
            ViewUtils.startActivityWithIntent(this, MyProjectBasicUserActivity::class.java, false, intent, 0)
            false
        }

        // Id 9999 starts the login flow and toggles the drawer.
        9999 -> {
            initLoginFlow()
            true
        }

        else -> false
    }

    /**
     * Resets the toolbar by hiding all eight optional views, then each case shows only its own. An
     * unknown name leaves them all hidden and commits an empty transaction, so the current
     * fragment stays. replace builds a new fragment instance on every tab switch, and nothing is
     * added to the back stack, so Back is handled only by onBackPressed.
     */
    @Suppress("DEPRECATION")
    private fun showFragment(fragmentName: String) {
        ViewUtils.hideView(mBinder.toolbar.cardViewSearch)
        ViewUtils.hideView(mBinder.toolbar.frameLayoutNotification)
        ViewUtils.hideView(mBinder.toolbar.llFilter)
        ViewUtils.hideView(mBinder.toolbar.textViewTitleText)
        ViewUtils.hideView(mBinder.toolbar.llMakeZip)
        ViewUtils.hideView(mBinder.toolbar.llDownload)
        ViewUtils.hideView(mBinder.toolbar.llSearch)
        ViewUtils.hideView(mBinder.toolbar.llCart)
        val transaction = supportFragmentManager.beginTransaction()

        when (fragmentName) {
            "home" -> {
                ViewUtils.showView(mBinder.toolbar.cardViewSearch)
                ViewUtils.showView(mBinder.toolbar.frameLayoutNotification)
                // The guest flag is fixed when the fragment is built; it is rebuilt only when Home
                // is selected again.
                transaction.replace(R.id.fragmentContainer, MainBasicUserFragment(loginData.isGuestUser))
            }

            "generationMonitoring" -> {
                ViewUtils.showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "Generation Monitoring"
                transaction.replace(R.id.fragmentContainer, GenerationMonitoringFragment(""))
            }

            "download" -> {
                ViewUtils.showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "Document Received"
                transaction.replace(
                    R.id.fragmentContainer,
                    DocumentReceivedFragment("")
                )
            }

            "eMarketPlace" -> {
                ViewUtils.showView(mBinder.toolbar.llSearch)
                ViewUtils.showView(mBinder.toolbar.textViewTitleText)
                mBinder.toolbar.textViewTitleText.text = "e-Marketplace"
                transaction.replace(
                    R.id.fragmentContainer, EMarketPlaceFragment()
                )
                updateCartVisibility()
            }
        }
        transaction.commit()
    }

    /**
     * Fills the drawer header, logos, tab labels and greeting from loginData. It runs from
     * setupViews and on every onResume, so Glide reloads the images and a new loadRandomFeed
     * observer is attached on each call.
     */
    private fun setupUserInfo() {
        if (loginData != null) {
            mBinder.setTitleText(loginData.installerCompanyLogo)
            mBinder.navigationHeader.setTitle(loginData.name)
            Glide.with(this).load(loginData.installerCompanyLogo).centerCrop().placeholder(R.drawable.ic_default_user).into(
                mBinder.navigationHeader.imageViewUserProfile
            )
            Glide.with(this).load(loginData.installerCompanyLogo).centerCrop().placeholder(R.mipmap.ic_launcher).into(
                mBinder.toolbar.imageViewLogo
            )
            mBinder.setSubtitleText("")

            if (loginData.isProUser) {
                mBinder.bottomNav.menu.findItem(R.id.EMarketPlace)
                    .setIcon(getDrawable(R.drawable.ic_e_market_place_store))
                mBinder.bottomNav.menu.findItem(R.id.EMarketPlace).title = "e-Marketplace"
            } else {
                mBinder.bottomNav.menu.findItem(R.id.EMarketPlace)
                    .setIcon(getDrawable(R.drawable.ic_chat))
                mBinder.bottomNav.menu.findItem(R.id.EMarketPlace).title = "Chat"
            }
            mBinder.bottomNav.menu.findItem(R.id.Dashboard).title = "Monitoring"

            //Display Good morning and good afternoon message
            val c = Calendar.getInstance()
            val timeOfDay = c[Calendar.HOUR_OF_DAY]

            var message = ""
            // The ranges cover hours 0–23, so the message is always set; for example 14 gives
            // "Good Afternoon, " plus the name and 16 gives evening.
            if (timeOfDay in 0..11) {
                message = "Good Morning, " + loginData.name
            } else if (timeOfDay in 12..15) {
                message = "Good Afternoon, " + loginData.name
            } else if (timeOfDay in 16..23) {
                message = "Good Evening, " + loginData.name
            }
            mBinder.setBadgeText(message)
            // Each emitted value goes to updateCartBadge, which sets the toolbar subtitle and
            // animates textViewNotificationCount.
            viewModel.loadRandomFeed().observe(this@MainBasicUserActivity) { s ->
                updateCartBadge(s)
            }

            // A user who is both pro and guest starts on the marketplace tab, and because
            // navigationListener checks isProUser first, that user sees the marketplace fragment
            // rather than the login prompt.
            if (loginData.isProUser && loginData.isGuestUser) {
                mBinder.bottomNav.selectedItemId = R.id.EMarketPlace
            }
        }
    }

    /**
     * Opens or closes the start-side drawer depending on its current state; callers use it both to
     * open the menu and to close it after an action.
     */
    private fun toggleDrawer() {
        if (mBinder.drawer.isDrawerOpen(GravityCompat.START)) {
            mBinder.drawer.closeDrawer(GravityCompat.START)
        } else {
            mBinder.drawer.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Null, empty or "0" clears the badge. Counts above 99 show "99+", so "150" becomes "99+" and
     * "5" stays "5". Non-numeric text makes toInt throw NumberFormatException.
     */
    private fun updateCartBadge(count: String?) {
        if (count == null || count.isEmpty() || count == "0") {
            mBinder.toolbar.setSubtitle("")
        } else {
            mBinder.toolbar.setSubtitle(if (count.toInt() > 99) "99+" else count)
            // The fade animation reverses on each repeat; onResume clears it from the same view.
            val anim = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in_out)
            anim.repeatMode = Animation.REVERSE
            mBinder.toolbar.textViewNotificationCount?.let { it.animation = anim }
            mBinder.toolbar.textViewNotificationCount?.startAnimation(anim)
        }
    }

    /**
     * Confirming the login dialog runs launchLogin, which clears this task before showing the
     * login screen.
     */
    private val onLoginDialogTapListener = DialogInterface.OnClickListener { dialog, which ->
        launchLogin()
    }

    private fun showLoginRequiredDialog() {
        showYesNoDialog(
            getString(R.string.alert_msg_access_this_feature_you_have_to_login),
            onLoginDialogTapListener
        )
    }

    /**
     * Opens the calculator in "add" mode; drawer actions 1 and 8001 both lead here.
     */
    private fun openSolarCalculator() {
        val intent = Intent()
        intent.putExtra("isFrom", "add")
        intent.putExtra("isFromSuryaGujarat", false)
        ViewUtils.startActivityWithIntent(this, SolarCalculatorActivity::class.java, false, intent, 0)
    }
}
