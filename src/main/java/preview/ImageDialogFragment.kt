/*
 * A paging dialog that shows image addresses taken from its arguments. The full-screen style is
 * set in onCreate because the framework builds the dialog afterwards, and a style set later would
 * not apply.
 */
package preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import app.adapter.ImagePagerAdapter2
import app.databinding.DialogPagerBinding
import com.suryatechsolar.app.R
import com.viewpagerindicator.CirclePageIndicator

/**
 * Full-screen preview of the images in argument "imageArrayList", one page each, opened at
 * "position"; the indicator follows the pager and the close icon dismisses.
 */
class ImageDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when no arguments were set; a missing list gives an empty pager.
        val images = requireArguments().getStringArrayList("imageArrayList") ?: arrayListOf()
        val binding: DialogPagerBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_pager, container, false)
        // the binding keeps none of its views, so they are reached through its root
        val pager = binding.root.requireViewById<ViewPager>(R.id.pager)
        pager.adapter = ImagePagerAdapter2(requireContext(), images)
        // Set after the adapter, since ViewPager ignores the position while it has no pages. An
        // index past the end goes to the last image.
        pager.currentItem = requireArguments().getInt("position", 0)
        // The indicator is attached only once the pager has its adapter, which it needs for the
        // page count.
        binding.root.requireViewById<CirclePageIndicator>(R.id.indicator).setViewPager(pager)
        binding.root.requireViewById<View>(R.id.imgDialogClose).setOnClickListener { dismiss() }
        return binding.root
    }
}
