/*
 * Feeds a two-page ViewPager2 for one project. Page 0 is a TermsAndConditionDetailFragment and
 * page 1 is a TermsUploadFragment. Each page gets the project id and module permission held here.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dashboard.TermsAndConditionDetailFragment;
import app.dashboard.TermsUploadFragment;

import kotlin.jvm.internal.Intrinsics;

import app.model2.ModulePermission;

public final class ProjectTabsAdapter extends FragmentStateAdapter {
    private final String projectId;
    private final ModulePermission permission;

    public ProjectTabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle,
                              String projectId, ModulePermission permission) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.projectId = projectId;
        this.permission = permission;
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, matching cases 0 and 1 in createFragment.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                // Each call builds a fresh fragment. FragmentStateAdapter decides when pages are
                // created and restored.
                return (Fragment) (new TermsAndConditionDetailFragment(projectId, permission));
            case 1:
                return (Fragment) (new TermsUploadFragment(projectId, permission));
            // Any other position falls back to the upload page, so the method never returns null.
            default:
                return (Fragment) (new TermsUploadFragment(projectId, permission));
        }
    }
}
