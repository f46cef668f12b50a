/*
 * Runs the home screen of the basic-user flow. onCreateView inflates the binding and calls
 * initViews, which builds HomeViewModel, sets a time-of-day greeting and feeds three recyclers and
 * a banner pager from LiveData and loginData. The recent-activity card shows one entry of
 * pendingItems at a time through displayedItems, and moves to the next entry on each new data
 * batch and on every left or right swipe. sliderTimer is created in setupSlider, started in
 * onResume and cancelled in onPause, so the banners only advance while the fragment is resumed.
 * Adapter taps arrive in onItemAction, which, when the loggedIn argument is true, sends most ids
 * to a login prompt instead of opening a screen.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.ImagePagerAdapter
import app.adapter.LastActivityAdapter
import app.adapter.MenuOptionAdapter
import app.adapter.TopMenuAdapter
import app.databinding.DrawerBinding
import listener.ItemActionListener
import app.model.UserLastActivityModel
import app.model2.BannerImageModel
import app.util.AppConfig
import app.util.ViewUtils
import app.viewmodel.HomeViewModel
import com.gartelor.ahasolar.ui.activity.ConnectWithInstallerBasicUserActivity
import com.gartelor.ahasolar.ui.activity.CreateEnquiryActivity
import com.gartelor.ahasolar.ui.activity.FinancialIncentiveActivity
import com.gartelor.ahasolar.ui.activity.FindInstallerBasicUserActivity
import com.gartelor.ahasolar.ui.activity.FindMyProjectBasicUserActivity
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity
import com.gartelor.ahasolar.ui.activity.IGrowGreenActivity
import com.gartelor.ahasolar.ui.activity.ImportantDocumentActivity
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity
import com.gartelor.ahasolar.ui.activity.MainBasicUserActivity
import com.gartelor.ahasolar.ui.activity.MyProjectBasicUserActivity
import com.gartelor.ahasolar.ui.activity.QuickMenuActivity
import com.gartelor.ahasolar.ui.activity.ReceivePaymentActivity
import com.gartelor.ahasolar.ui.activity.RecentComplainActivity
import com.gartelor.ahasolar.ui.activity.SolarCalculatorActivity
import com.gartelor.ahasolar.ui.activity.SuryaGujaratActivity
import com.gartelor.ahasolar.ui.activity.UpgradeToProActivity
import com.gartelor.ahasolar.ui.activity.UserProfileActivity
import com.gartelor.ahasolar.ui.activity.UserRecentActivityListActivity
import com.suryatechsolar.app.R
import java.util.Calendar

/**
 * Passes itself as the ItemActionListener to every adapter it creates, so taps in the top menu,
 * menu options, recent-activity card and banners all reach onItemAction.
 */
class MainBasicUserFragment() : MediaPickerFragment(),
    ItemActionListener {
    /**
     * Stores the flag in the arguments bundle rather than a field, so the value survives when the
     * framework recreates the fragment through the no-arg constructor.
     */
    constructor(loggedIn: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("loggedIn", loggedIn) }
    }

    /**
     * Read from arguments on every access; requireArguments throws if the fragment was built with
     * the no-arg constructor and no bundle was ever set.
     */
    private val loggedIn: Boolean get() = requireArguments().getBoolean("loggedIn")

    lateinit var mBinder: DrawerBinding
    lateinit var homeViewModel: HomeViewModel
    lateinit var adapterUserLastActivity: LastActivityAdapter
    /**
     * Created in setupSlider and dereferenced with !! in onPause, onResume and the page listener,
     * so setupSlider must run before any of those.
     */
    private var sliderTimer: CountDownTimer? = null
    /**
     * Index into pendingItems of the entry to show next, not a ViewPager page; showNextItem wraps
     * it back to 0.
     */
    private var currentPage = 0
    /**
     * Backing list handed to LastActivityAdapter; showNextItem keeps it at no more than one entry
     * and mutates it in place before notifying the adapter.
     */
    private val displayedItems = ArrayList<UserLastActivityModel>()
    /**
     * Every entry received from loadInstallersForProject is appended here and never removed, so
     * swipes cycle through all of them.
     */
    private val pendingItems = ArrayList<UserLastActivityModel>()

    /**
     * Does nothing while loginData is null. The hour ranges cover 0 to 23, so a greeting is always
     * chosen: at 14:00, hourOfDay is 14 and the title becomes "Good Afternoon", followed by ", "
     * and the name when the name is not empty.
     */
    private fun updateGreeting() {
        loginData?.let {
            val calendar = Calendar.getInstance()
            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            var greeting = ""

            if (hourOfDay in 0..11) {
                greeting = "Good Morning"
            } else if (hourOfDay in 12..16) {
                greeting = "Good Afternoon"
            } else if (hourOfDay in 17..23) {
                greeting = "Good Evening"
            }

            greeting += if (it.name.isNotEmpty()) ", ${it.name}" else ""

            mBinder.setTitle(greeting)
        }
    }

    /**
     * Must run before the swipe helper is attached, because showNextItem uses the lateinit adapter
     * created here. Each emission is added to pendingItems and immediately shows the next entry.
     */
    private fun setupRecentActivity() {
        adapterUserLastActivity = LastActivityAdapter(displayedItems,this)
        mBinder.secondRecycler.adapter = adapterUserLastActivity

        // The view is the lifecycle owner here, so the observer goes with this fragment's view.
        homeViewModel.loadInstallersForProject("", false).observe(viewLifecycleOwner) { list ->
            pendingItems.addAll(list)
            showNextItem()
        }

    }

    /**
     * Shared by the label and the fab and dispatched on view id; any other id falls through and
     * nothing happens.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.fabUpgradeToPro -> {
                // When the flag is true, a yes/no dialog is shown and a positive answer opens the
                // login screen. Otherwise the upgrade screen opens directly. The cast requires the
                // host to be MainBasicUserActivity and throws otherwise.
                if (loggedIn) {
                    (activity as MainBasicUserActivity).let {
                        it.showYesNoDialog(
                            getString(R.string.alert_msg_access_this_feature_you_have_to_login)
                        ) { _, _ ->
                            // Clear previous activities and start a new one
                            val intent = Intent().apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            }
                            ViewUtils.openActivityWithIntent(
                                it,
                                LoginWithMobileNumberActivity::class.java,
                                false,
                                intent,
                                intent.flags
                            )
                        }
                    }
                } else {
                    ViewUtils.openActivity(
                        requireActivity(),
                        UpgradeToProActivity::class.java,
                        false
                    )
                }
            }

            R.id.textViewUserName -> {
                // The profile screen opens only when the flag is false; when it is true, the tap
                // is ignored.
                if (!loggedIn) {
                    ViewUtils.openActivity(
                        requireActivity(),
                        UserProfileActivity::class.java,
                        false
                    )
                }

            }
        }
    }

    /**
     * Drag flags of 0 turn off reordering, and only horizontal swipes are reported.
     */
    private val swipeCallback = object : ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        // The swiped entry is never removed from the lists. notifyDataSetChanged in showNextItem
        // rebinds the row with the following entry, so the card snaps back showing new content.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // When user swipes, show the next item
            showNextItem()
        }
    }

    /**
     * With three pending entries, successive calls show index 0, 1 and 2. currentPage then equals
     * the size, 3, and is reset, so the next call shows index 0 again.
     */
    private fun showNextItem() {
        if (pendingItems.size > 0) {
            if (currentPage == pendingItems.size) {
               currentPage=0
            }

            displayedItems.clear()
            displayedItems.add(pendingItems[currentPage])
            adapterUserLastActivity.notifyDataSetChanged()
            currentPage++
        }
        // The card's frame is hidden until at least one entry has arrived.
        mBinder.frame.visibility = if(pendingItems.size>0) View.VISIBLE else View.GONE
    }

    /**
     * The order matters. The view model must exist before the observers register, and setupSlider
     * must create sliderTimer before onResume starts it.
     */
    private fun initViews() {
        homeViewModel =
            ViewModelProvider(this)[HomeViewModel::class.java].also {
                it.initRepository(requireActivity())
            }

        updateGreeting()

        setupRecentActivity()

        setupSlider()

        observeProjects()

        observeMenu()

        ItemTouchHelper(swipeCallback).attachToRecyclerView(mBinder.secondRecycler)

        mBinder.label.setOnClickListener(clickListener)

        mBinder.fab.setOnClickListener(clickListener)

    }

    /**
     * loginData is dereferenced with !! here, so it must be non-null when the view is created,
     * unlike in updateGreeting, which skips a null.
     */
    private fun setupSlider() {
        val bannerUrlList = ArrayList<BannerImageModel>()

        loginData!!.bannerImages.forEach {
            bannerUrlList.add(BannerImageModel("", it))
        }

        mBinder.pager.adapter = ImagePagerAdapter(requireActivity(), bannerUrlList, this)
        mBinder.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Any page change, manual or from the timer, cancels the countdown and starts it
            // again, so a user swipe restarts the full three seconds.
            override fun onPageSelected(position: Int) {
                sliderTimer!!.cancel()
                sliderTimer!!.start()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The interval equals the total, so onTick has nothing to do. onFinish advances one page
        // and calls start again, which keeps the rotation looping.
        sliderTimer = object : CountDownTimer(3000, 3000) {

            override fun onFinish() {
                val currentItem = mBinder.pager.currentItem
                if (mBinder.pager.adapter != null) {
                    val nextIndex: Int =
                        if (currentItem == bannerUrlList.size - 1) 0 else currentItem + 1
                    mBinder.pager.setCurrentItem(nextIndex, true)
                    sliderTimer!!.start()
                }
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
    }

    /**
     * The list from loadProjects(true) fills thirdRecycler as menu options. Null emissions are
     * skipped, and each non-null one installs a fresh adapter over a copied ArrayList.
     */
    private fun observeMenu() {
        homeViewModel.loadProjects(true).observe(viewLifecycleOwner, Observer { menuList ->
            menuList?.let {
                Log.d("TAG", "menuList: $it")
                mBinder.thirdRecycler.adapter = MenuOptionAdapter(ArrayList(it), this)
            }
        })
    }


    /**
     * The list from loadMyProjects, keyed by the loggedIn flag, fills firstRecycler through
     * TopMenuAdapter. A null emission leaves the current adapter in place.
     */
    private fun observeProjects() {
        homeViewModel.loadMyProjects(loggedIn)
            .observe(
                viewLifecycleOwner
            ) { projectList ->
                projectList?.let {
                    mBinder.firstRecycler.adapter = TopMenuAdapter(
                        it,
                        true,
                        this
                    )
                }

            }
    }

    override fun onLastItemBound(position: Int) {

    }

    /**
     * initViews runs here, before the view is returned, so every observer it registers is tied to
     * this view's lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinder = DataBindingUtil
            .inflate(
                LayoutInflater.from(activity),
                R.layout.fragment_main_basic_user, container, false
            )

        initViews()

        return mBinder.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start in onResume, so the banner timer is stopped whenever the fragment
        // leaves the foreground.
        sliderTimer!!.cancel()
    }

    override fun onResume() {
        super.onResume()
        sliderTimer!!.start()

        if (homeViewModel != null) {
            // Reloads loginData from AppConfig on every resume, so a changed name shows in the
            // greeting when the user returns.
            loginData = AppConfig.loginData()
            updateGreeting()
        }

    }

    /**
     * Ids 1, 8001, 10, 11 and 8004 always open their screen. Any other id, including ids with no
     * branch below, shows the login dialog and returns early when the flag is true.
     */
    override fun onItemAction(position: Int, id: Int) {
        // Every action except these asks for a login first when the flag is set
        if (id != 8001 && id != 1 && id != 10 && id != 11 && id != 8004) {
            if (loggedIn) {
                (activity as MainBasicUserActivity).let {
                    it.showYesNoDialog(
                        getString(R.string.alert_msg_access_this_feature_you_have_to_login)
                    ) { _, _ ->
                        // Clear previous activities and start a new one
                        val intent = Intent().apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                        ViewUtils.openActivityWithIntent(
                            it,
                            LoginWithMobileNumberActivity::class.java,
                            false,
                            intent,
                            intent.flags
                        )
                    }
                }
                return
            }
        }

        when (id) {
            0 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    QuickMenuActivity::class.java,
                    false
                )
            }

            // Both ids open the calculator with the same two extras and a flags value of 0.
            1,
            8001 -> {
                val intent = Intent()
                //here this param is for solar calculator
                intent.putExtra("isFrom", "add")

                //this for is from surya gujarat
                intent.putExtra("isFromSuryaGujarat", false)

                ViewUtils.openActivityWithIntent(
                    requireActivity(),
                    SolarCalculatorActivity::class.java,
                    false,
                    intent,
                    0
                )
            }

            2 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    MyProjectBasicUserActivity::class.java,
                    false
                )

            }

            3 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    GetSolarEnquiryActivity::class.java,
                    false
                )

            }

            4 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    CreateEnquiryActivity::class.java,
                    false
                )

            }

            5 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    FindInstallerBasicUserActivity::class.java,
                    false
                )

            }

            6 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    ConnectWithInstallerBasicUserActivity::class.java,
                    false
                )

            }

            7 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    FindMyProjectBasicUserActivity::class.java,
                    false
                )

            }

            8 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    RecentComplainActivity::class.java,
                    false
                )

            }

            9 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    SuryaGujaratActivity::class.java,
                    false
                )

            }

            // Opens the incentive screen with an empty projectState extra.
            10 -> {
                val intent = Intent()
                intent.putExtra("projectState", "")
                ViewUtils.openActivityWithIntent(
                    requireActivity(),
                    FinancialIncentiveActivity::class.java,
                    false,
                    intent,
                    0
                )

            }

            11 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    ImportantDocumentActivity::class.java,
                    false
                )

            }

            12 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    IGrowGreenActivity::class.java,
                    false
                )

            }

            8002 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    ReceivePaymentActivity::class.java,
                    false
                )

            }

            8003 -> {
                val intent = Intent()
                // Opens the same project screen as id 2, but with extras that carry a
                // schedule-visit action.
                intent.putExtra("isFromQuickMenu", true)
                intent.putExtra("quickMenuAction", "scheduleVisit")
                ViewUtils.openActivityWithIntent(
                    requireActivity(),
                    MyProjectBasicUserActivity::class.java,
                    false,
                    intent,
                    0
                )

            }



            // Opens the same screen as id 4, but is exempt from the login gate above.
            8004 -> {
                ViewUtils.openActivity(
                    requireActivity(),
                    CreateEnquiryActivity::class.java,
                    false
                )

            }

            999 -> {
                val intent = Intent()
                // position indexes displayedItems, which holds at most one entry, so only position
                // 0 is in range.
                intent.putExtra("project_id", displayedItems[position].id)
                ViewUtils.openActivityWithIntent(requireActivity(), UserRecentActivityListActivity::class.java,false, intent,0)
            }

            3001 -> {
                if (loginData!!.bannerImages.size > position) {

                }
            }
        }
    }
}
