/*
 * Supplies the two pages of a ViewPager2 for one project. Position 0 builds QmrGedakFragment and
 * position 1 builds QmrPmFragment, each through its companion newInstance with the same projectId.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dashboard.QmrGedakFragment;
import app.dashboard.QmrPmFragment;

public final class ProjectPagerAdapter extends FragmentStateAdapter {

    private final String projectId;

    public ProjectPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String projectId) {
        super(fragmentManager, lifecycle);
        this.projectId = projectId;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return QmrGedakFragment.Companion.newInstance(projectId);
        }

        // Positions past 1 give an empty Fragment, though getItemCount keeps the pager from asking
        // for them.
        return (position == 1) ? QmrPmFragment.Companion.newInstance(projectId) : new Fragment();
    }
}
