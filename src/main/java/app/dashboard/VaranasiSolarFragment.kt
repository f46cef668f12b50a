/*
 * Builds a dashboard screen with a greeting that depends on the time of day, a banner pager that
 * advances by itself, and a two-item menu. onCreateView inflates the binding, and setupViews then
 * creates the view model, sets the greeting, builds the banner pager and fills the menu. A
 * CountDownTimer moves the pager every 3 seconds, restarts whenever a page is selected and is
 * cancelled in onDestroyView. Menu taps come back through onItemAction with the item id as the
 * flag, and guest users are asked to log in before any item except id 11. The inherited loginData
 * is read again on each resume.
 */
package app.dashboard

import app.adapter.ImagePagerAdapter
import app.adapter.TopMenuAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import listener.ItemActionListener
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity
import com.gartelor.ahasolar.ui.activity.ImportantDocumentActivity
import com.gartelor.ahasolar.ui.activity.LoginWithMobileNumberActivity
import com.gartelor.ahasolar.ui.activity.UserProfileActivity
import com.gartelor.ahasolar.ui.activity.VaranasiSolarActivity
import com.suryatechsolar.app.R
import app.util.AppConfig
import app.viewmodel.DashboardViewModel
import app.databinding.SolarPagerLayoutBinding
import java.util.Calendar
import app.model2.BannerImageModel
import app.model2.MenuItem2
import app.util.ViewUtils

class VaranasiSolarFragment : MediaPickerFragment(), ItemActionListener {

    lateinit var mBinder: SolarPagerLayoutBinding
    /**
     * This one timer is shared by the page listener and by its own onFinish, and it stays null
     * until setupBannerSlider assigns it.
     */
    private var autoScrollTimer: CountDownTimer?= null
    lateinit var dashboardViewModel: DashboardViewModel

    private fun initOptionalViews() {
    }

    private fun setupViews() {
        dashboardViewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
        dashboardViewModel.initRepository(requireActivity())

        updateGreeting()
        setupBannerSlider()
        setupMenu()
        initOptionalViews()
    }

    private fun setupBannerSlider() {
        // Convert banner images to BannerImageModel
        val bannerList = ArrayList<BannerImageModel>()
            // Each banner image string becomes one page, so an empty image list gives a pager with
            // no pages.
            loginData.getBannerImages().forEach {
                bannerList.add(BannerImageModel("", it))
            }

        mBinder.bannerPager.adapter = ImagePagerAdapter(requireActivity(), bannerList, this)

        // Add listener to handle swipe events and reset the timer
        mBinder.bannerPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Every selection, whether from a swipe or from the timer's own setCurrentItem,
            // cancels and restarts the countdown, so the next advance comes 3 seconds after the
            // latest page change.
            override fun onPageSelected(position: Int) {
                // Restart the timer whenever a page is selected
                autoScrollTimer!!.cancel()
                autoScrollTimer!!.start()
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })


        // The total time and the interval are both 3000 ms, so onTick does nothing and onFinish
        // fires once per cycle.
        autoScrollTimer = object : CountDownTimer(3000, 3000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                val currentPosition = mBinder.bannerPager.currentItem
                if (mBinder.bannerPager.adapter != null) {
                    // Wraps back to the start after the last page. With 4 banners the order is
                    // 0→1→2→3→0.
                    val nextPosition = if (currentPosition == bannerList.size - 1) 0 else currentPosition + 1
                    mBinder.bannerPager.setCurrentItem(nextPosition, true)
                    // Restarting here keeps the rotation going, and the chain stops if the adapter
                    // is null.
                    autoScrollTimer!!.start()
                }

            }
        }
        autoScrollTimer!!.start()
    }

    private fun setupMenu(){


        // The ids 3 and 11 are the values that the when branch in onItemAction tests.
        val menuItemUserEnquiry = MenuItem2(3, R.drawable.ic_manage_enquiry, "Enquiry")

        val important_document = MenuItem2(11, R.drawable.ic_important_document,
            "Important Documents"
        )




        val baseMenuItemList =
            listOf(
                menuItemUserEnquiry , important_document
            )

            val topMenuAdapter = TopMenuAdapter(baseMenuItemList, true, this)
            mBinder.rvMenu.adapter = topMenuAdapter

    }

    override fun onLastItemBound(selectedCount: Int) {

    }

    fun setupClickListeners() {
        // Setup click listeners here
        mBinder.textViewTitle.setOnClickListener {
            ViewUtils.openActivityWithIntent(
                requireActivity(),
                UserProfileActivity::class.java,
                false,
                Intent(),
                0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinder = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_varanasi_solar,
            container,
            false
        )

        // This must come after inflation because every setup step writes to mBinder.
        setupViews()
        setupClickListeners()

        return mBinder.root
    }

    override fun onDestroyView() {
        // Cancelling here stops onFinish from touching the pager after the view is destroyed.
        autoScrollTimer?.cancel()
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        if(dashboardViewModel != null ) {
            // Reloaded on resume so the greeting shows any name change made in another screen,
            // such as the profile screen opened from the title.
            loginData= AppConfig.getLoginData()
            updateGreeting()
        }
    }


    private fun updateGreeting() {
        if( loginData !=null) {
            var greeting = ""
            val c: Calendar = Calendar.getInstance()
            val timeOfDay: Int = c.get(Calendar.HOUR_OF_DAY)
            // Hours 0–11 give morning, 12–16 give afternoon and 17–23 give evening. At 16:59
            // HOUR_OF_DAY is 16, so the greeting is afternoon.
            if (timeOfDay >= 0 && timeOfDay < 12)  greeting = "Good Morning, " + loginData.getName()
            else if (timeOfDay >= 12
                && timeOfDay < 17) greeting = "" + "Good Afternoon, " + loginData.getName()
            else if (timeOfDay >= 17
                && timeOfDay < 24) greeting = "" + "Good Evening, " + loginData.getName()


            mBinder.setTitle(greeting)
        }
    }

    override fun onItemAction(position: Int, flag: Int) {

        // Every item except the important documents needs a logged-in user
        if (flag != 11  && loginData.isGuestUser()) {
            val activity= this.activity
            // The cast requires the host to be VaranasiSolarActivity.
            val varanasiSolarActivity = activity as VaranasiSolarActivity
            varanasiSolarActivity.showYesNoDialog(
                (getString(R.string.alert_msg_access_this_feature_you_have_to_login)), DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->

                    val intent1 = Intent()
                    intent1.flags = 32768
                    // This second assignment replaces the first, so only FLAG_ACTIVITY_CLEAR_TOP
                    // is set and passed to the login launch.
                    intent1.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ViewUtils.openActivityWithIntent(varanasiSolarActivity, LoginWithMobileNumberActivity::class.java, false, intent1,
                        intent1.flags
                    )

                })
            return
        }

        // Flags other than 3 and 11 do nothing.
        when (flag) {
            3 -> ViewUtils.openActivity(requireActivity(), GetSolarEnquiryActivity::class.java, false)

            11 -> ViewUtils.openActivity(requireActivity(), ImportantDocumentActivity::class.java, false)

        }
    }

}
