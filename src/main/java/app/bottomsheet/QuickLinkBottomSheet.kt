package app.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MenuOptionAdapter
import app.util.ViewUtils
import app.viewmodel.HomeViewModel
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import listener.ItemActionListener

/**
 * The quick links of the home FAB as a bottom sheet: Proposal, Work Order, Payments, Schedule Visit
 * and, for users with the shadow analysis, Shadow Analysis; a tap opens the project list filtered
 * by that link type.
 */
class QuickLinkBottomSheet : BottomSheetDialogFragment(), ItemActionListener {

    // The activity showing the sheet, so a sheet re-created after rotation uses the new one.
    private val host: FragmentActivity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(host)
        recyclerView.layoutManager = GridLayoutManager(host, 3)
        val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        homeViewModel.initRepository(host)
        homeViewModel.loadCategories().observe(this) { list ->
            list?.let { recyclerView.adapter = MenuOptionAdapter(ArrayList(it), this) }
        }
        return recyclerView
    }

    override fun onItemAction(position: Int, action: Int) {
        if (action !in 1..5) return
        val intent = Intent()
        intent.putExtra("isFromQuickLink", true)
        intent.putExtra("QUICK_LINK_TYPE", action)
        ViewUtils.launchWithIntent(host, MyProjectProUserActivity::class.java, false, intent, 0)
        dismiss()
    }
}
