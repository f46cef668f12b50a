/*
 * Builds the installer home tab from a data-bound layout and a HomeViewModel whose LiveData fills
 * the banner pager and three lists. Banners come straight from the stored login data. The latest
 * activity, the updates and the menu options arrive through observers tied to the view lifecycle,
 * so they stop when the view is destroyed. Every adapter reports taps to onItemAction, which
 * handles its own two ids and passes the rest to the host activity.
 */
package app.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.adapter.ImagePagerAdapter
import app.adapter.LastActivityAdapter
import app.adapter.MenuOptionAdapter
import app.adapter.TopMenuAdapter
import app.databinding.DrawerBinding
import app.model.UserLastActivityModel
import app.model2.BannerImageModel
import app.util.AppConfig
import app.util.ViewUtils
import app.viewmodel.HomeViewModel
import com.gartelor.ahasolar.ui.activity.QuickMenuActivity
import com.gartelor.ahasolar.ui.activity.UserRecentActivityListActivity
import com.suryatechsolar.app.R
import listener.ItemActionListener
import java.util.Calendar

/**
 * Home tab of the professional (installer) home: greeting, payment quick actions, banners, the
 * latest project activity and the dashboard menu. Menu ids are routed to the activity's
 * onItemAction; 0 opens the full quick menu, 999 the project's recent activity.
 */
class HomeFragment : Fragment(), ItemActionListener {

    lateinit var mBinder: DrawerBinding
    lateinit var homeViewModel: HomeViewModel
    /**
     * Kept as a field because a 999 tap reads the item at the tapped position.
     */
    private val recentItems = ArrayList<UserLastActivityModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_main_basic_user, container, false)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        homeViewModel.initRepository(requireActivity())
        val loginData = AppConfig.loginData()

        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // Hour 11 gives "Good Morning", hour 16 gives "Good Afternoon", and hour 17 onward gives
        // "Good Evening".
        val greeting = if (hour < 12) "Good Morning" else if (hour < 17) "Good Afternoon" else "Good Evening"
        // The name is appended only when it is non-empty, so a blank name shows the greeting
        // alone.
        mBinder.setTitle(if (loginData.name.isNullOrEmpty()) greeting else "$greeting, ${loginData.name}")
        mBinder.fab.visibility = View.GONE

        val banners = ArrayList<BannerImageModel>()
        // A null banner list leaves the pager empty. Each image is wrapped with an empty first
        // value.
        loginData.bannerImages?.forEach { banners.add(BannerImageModel("", it)) }
        mBinder.pager.adapter = ImagePagerAdapter(requireActivity(), banners, this)

        val recentAdapter = LastActivityAdapter(recentItems, this)
        mBinder.secondRecycler.adapter = recentAdapter
        homeViewModel.loadInstallersForProject("", false).observe(viewLifecycleOwner) { list ->
            recentItems.clear()
            // Only the first item is kept, so the section shows at most one entry. The frame is
            // hidden when no items arrive.
            list?.let { recentItems.addAll(it.take(1)) }
            recentAdapter.notifyDataSetChanged()
            mBinder.frame.visibility = if (recentItems.isEmpty()) View.GONE else View.VISIBLE
        }

        homeViewModel.loadUpdates().observe(viewLifecycleOwner) { list ->
            list?.let { mBinder.firstRecycler.adapter = TopMenuAdapter(it, true, this) }
        }
        homeViewModel.loadRecentItems(true).observe(viewLifecycleOwner) { list ->
            list?.let { mBinder.thirdRecycler.adapter = MenuOptionAdapter(ArrayList(it), this) }
        }
        return mBinder.root
    }

    override fun onItemAction(position: Int, action: Int) {
        // Any other id goes to the host activity if it implements ItemActionListener and is
        // dropped otherwise.
        when (action) {
            0 -> ViewUtils.launch(requireActivity(), QuickMenuActivity::class.java, false)
            999 -> {
                val intent = Intent()
                // position indexes recentItems, which holds at most one entry.
                intent.putExtra("project_id", recentItems[position].id)
                ViewUtils.launchWithIntent(requireActivity(), UserRecentActivityListActivity::class.java, false, intent, 0)
            }
            else -> (activity as? ItemActionListener)?.onItemAction(position, action)
        }
    }
}
