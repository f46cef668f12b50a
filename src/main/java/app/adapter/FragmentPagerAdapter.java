/*
 * Feeds a ViewPager2 from a fixed list of Fragment instances. The page count is the list size, and
 * each requested page returns the fragment stored at that index. FragmentStateAdapter calls
 * createFragment only when it needs to build a page, and each such call is logged with its index.
 */
package app.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentPagerAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragmentList;

    public FragmentPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, ArrayList<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragmentList = fragmentList;
    }

    @Override
    public int getItemCount() {
        return this.fragmentList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Logs every page creation at error level under the tag fragment_adapter, with the page
        // index as the message.
        Log.e("fragment_adapter", String.valueOf(position));
        // Returns the stored instance itself rather than a new one, so the same Fragment object
        // comes back if the pager asks for that page again.
        Object fragment = this.fragmentList.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragmentList[position]");
        return (Fragment) fragment;
    }
}
